package com.telrebex.application.toolkit.ui.layout;

public class CellConstraint
{
}
