/*
 * A chart data model that also reports its number of series and fills a ChartItemInfo for one
 * series and row.
 */
package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.component.ChartItemInfo;

public interface BarChartDataModel extends ChartDataModel
{
    public int getNSeries();

    public void fillItemInfo(int series, int row, boolean fromInput, ChartItemInfo info);
}
