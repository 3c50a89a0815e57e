package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.component.ChartItemInfo;

/**
 * A chart of sectors, one per row, each in its own colour, flat or in 3D.
 */
public interface IPieChartControl extends IChartControl {
    public ApplicationColor getSectorColor(int index);

    public void setSectorColor(int index, ApplicationColor color);

    public boolean is3D();

    public void set3D(boolean on);

    public boolean isBorderDrawn();

    public void setBorderDrawn(boolean on);

    public boolean isLabelShown();

    public void setLabelShown(boolean on);

    public void setValue(int index, ChartItemInfo info);
}
