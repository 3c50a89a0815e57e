package com.telrebex.application.toolkit.ui.model;

import com.telrebex.application.toolkit.ui.platform.IGraphics;

/**
 * The rows of a section of a sectioned table, with an optional header and footer: it measures
 * them for a width and paints them.
 */
public interface SectionDataModel extends DataModel
{
    public boolean hasHeader();

    public boolean hasFooter();

    public int getRowCount();

    public int getHeaderHeight(int width);

    public int getRowHeight(int width);

    public int getFooterHeight(int width);

    public void paintHeader(IGraphics graphics, int x, int y, int width, int height, boolean focused);

    public void paintRow(IGraphics graphics, int row, int x, int y, int width, int height, boolean focused);

    public void paintFooter(IGraphics graphics, int x, int y, int width, int height, boolean focused);

    /**
     * Makes the row the selected one (getRow then gives it).
     */
    public void select(int row);
}
