package com.telrebex.application.toolkit.ui.component;

/**
 * What a table shows in a column header.
 */
public class ColumnInfo extends ItemInfo
{
}
