package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.widgets.HasMetrics;

/**
 * A table of cells in groups, edited in place: cells and groups are inserted, deleted and reloaded
 * between beginUpdates and endUpdates; in editing mode they can be deleted or moved.
 */
public interface ITableViewControl extends IRepeatableControl, HasMetrics {
    public void beginUpdates();

    public void endUpdates();

    public void insert(int group);

    public void insert(int group, int row);

    public void delete(int group);

    public void delete(int group, int row);

    public void reload(int group);

    public void reload(int group, int row);

    public void scrollTo(int group, int row, int position);

    public boolean isEditing();

    public void setEditing(boolean editing, boolean animated);

    public void setEditStyle(int editingStyle);

    public void setEditableAnimationType(int animation);

    public void setDeleteButtonText(String text);

    public boolean getCouldRearrangeCells();

    public void setCouldRearrangeCells(boolean could);

    public void enableDirectionalScroll(boolean enable);

    /**
     * Group headers stop sticking to the top while their group scrolls.
     */
    public void disableStickiness();
}
