package com.telrebex.application.toolkit.ui.collections;

public class MutableObjectList
{
}
