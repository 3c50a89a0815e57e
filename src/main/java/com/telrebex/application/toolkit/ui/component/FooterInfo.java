package com.telrebex.application.toolkit.ui.component;

/**
 * What a table view hands to the listeners filling a group Footer.
 */
public class FooterInfo extends CellInfo
{
}
