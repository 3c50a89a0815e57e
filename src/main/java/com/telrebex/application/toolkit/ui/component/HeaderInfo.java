package com.telrebex.application.toolkit.ui.component;

/**
 * What a table view hands to the listeners filling a group Header.
 */
public class HeaderInfo extends CellInfo
{
}
