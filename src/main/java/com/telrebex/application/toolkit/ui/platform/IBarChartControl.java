package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.component.ChartItemInfo;

/**
 * A chart of bars: one bar per series in each row, each series in its own colour.
 */
public interface IBarChartControl extends IChartControl {
    public int getNSeries();

    public void setNSeries(int series);

    public ApplicationColor getSeriesColor(int series);

    public void setSeriesColor(int series, ApplicationColor color);

    public int getBarVisualStyle();

    public void setBarVisualStyle(int style);

    public boolean isBarBorderDrawn();

    public void setBarBorderDrawn(boolean drawn);

    public boolean isBarLabelShown();

    public void setBarLabelShown(boolean shown);

    public void setValue(int series, int row, ChartItemInfo info);
}
