package com.telrebex.application.toolkit.ui.platform;

/**
 * A chart of several lines.
 */
public interface IMultiLineChartControl extends IChartControl {
}
