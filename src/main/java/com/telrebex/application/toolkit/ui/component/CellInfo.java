package com.telrebex.application.toolkit.ui.component;

public class CellInfo
{
}
