package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.Background;

/**
 * A header or footer panel of a table view group, with a background while focused.
 */
public interface ITableViewPanel extends IPanel {
    public void setFocusedBackground(Background background);
}
