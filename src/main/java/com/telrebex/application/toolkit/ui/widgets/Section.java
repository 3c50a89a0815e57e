package com.telrebex.application.toolkit.ui.widgets;

public class Section
{
}
