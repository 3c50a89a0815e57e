/*
 * Adds to the chart model a call that fills a ChartItemInfo for one row.
 */
package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.component.ChartItemInfo;

public interface PieChartDataModel extends ChartDataModel
{
    public void fillItemInfo(int row, boolean fromInput, ChartItemInfo info);
}
