package com.telrebex.application.toolkit.ui.platform;

/**
 * A cell panel of a table view.
 */
public interface ITableViewCell extends IPanel {
}
