/*
 * Declares a data model for charts: the row count, row labels and the index of the selected item.
 */
package com.telrebex.application.toolkit.ui.model;

public interface ChartDataModel extends DataModel
{
    public int getNRows();

    public String getRowLabel(int row);

    public int getSelectedItem();

    public void setSelectedItem(int index);
}
