package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;

/**
 * A line chart of several series, drawn on the chart canvas like the line chart.
 */
public class MultiLineChartControl extends LineChartControl {

    public MultiLineChartControl(UIApplication application, String name) {
        super(application, name);
    }
}
