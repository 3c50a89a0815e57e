package com.telrebex.application.toolkit.ui.platform;

/**
 * Rows repeated in groups from a data model: the control is told when the groups or the row count
 * of a group change, reloads, and selects a row of a group.
 */
public interface IRepeatableControl extends IHeavyweightControl, HasGrid {
    public void groupCountChanged(int group, int count);

    public void groupsChanged(int group);

    public void reload();

    public void select(int group, int row);
}
