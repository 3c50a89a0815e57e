package com.telrebex.application.toolkit.ui.platform;

/**
 * A control the user taps, laid out by the table panel it holds, with a background for each state.
 */
public interface IClickableTablePanel extends IHeavyweightControl {
    public ITablePanel getTablePanel();
}
