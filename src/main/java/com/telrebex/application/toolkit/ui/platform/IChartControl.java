package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;

/**
 * A chart of rows of values, each row with a label; one item can be selected.
 */
public interface IChartControl extends ICanvasControl {
    public int getNRows();

    public void setNRows(int rows);

    public String getRowLabel(int row);

    public void setRowLabel(int row, String label);

    public int getSelectedItem();

    public void setSelectedItem(int index);

    public ApplicationColor getChartBackColor();

    public void setChartBackColor(ApplicationColor color);

    public boolean isChartBackgroundGradient();

    public void setChartBackgroundGradient(boolean gradient);

    public boolean isValueLabelShown();

    public void setValueLabelShown(boolean shown);
}
