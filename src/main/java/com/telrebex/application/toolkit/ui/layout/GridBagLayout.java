package com.telrebex.application.toolkit.ui.layout;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.Rectangle;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Lays components out in a grid of columns and rows. Each column is as wide as the widest
 * component in it (a spanning component widens the columns it spans), unless a fixed width is set;
 * the space left over (or missing) is shared between the columns by their weights. Rows likewise,
 * each component as tall as it is at the width its columns give it.
 * Inside its cell a component fills the cell or keeps its preferred size and is aligned.
 */
public class GridBagLayout implements ILayoutManager
{
    protected static final int MINSIZE = 1;
    protected static final int PREFERREDSIZE = 2;

    /** The constraints of each component. */
    protected IHashtable m_comptable = Platform.createHashtable();
    /** The grid computed by the last layout. */
    protected GridBagLayoutInfo m_layoutInfo;
    /** Weights of whole columns, indexed by column (NaN: no width set); may be null or shorter than the grid. */
    protected double[] m_columnWeights;
    /** Weights of whole rows, indexed by row; may be null or shorter than the grid. */
    protected double[] m_rowWeights;

    public void addLayoutComponent(final ILayoutComponent component, final Object constraints)
    {
        if(constraints instanceof GridBagConstraints)
        {
            m_comptable.putItem(component, constraints);
        }
        else if(constraints == null)
        {
            m_comptable.putItem(component, new GridBagConstraints());
        }
    }

    public void removeLayoutComponent(final ILayoutComponent component)
    {
        m_comptable.remove(component);
    }

    protected GridBagConstraints lookupConstraints(final ILayoutComponent component)
    {
        return (GridBagConstraints)m_comptable.getItem(component);
    }

    /**
     * @return the component's constraints, or null if it is not laid out here
     */
    public GridBagConstraints getConstraints(final ILayoutComponent component)
    {
        return lookupConstraints(component);
    }

    /**
     * Shrinks the cell rectangle to where the component goes: inside its gaps, and unless it
     * fills a direction, to its current size aligned in the cell.
     */
    public void AdjustForGravity(final GridBagConstraints c, final Rectangle r)
    {
        r.m_x += c.m_insetLeft;
        r.m_y += c.m_insetTop;
        r.m_width = Math.max(0, r.m_width - c.m_insetLeft - c.m_insetRight);
        r.m_height = Math.max(0, r.m_height - c.m_insetTop - c.m_insetBottom);

        if((c.m_fill & GridBagConstraints.HORIZONTAL) == 0 && c.m_currWidth < r.m_width)
        {
            r.m_x += offset(c.getHorizontalAlignment(), r.m_width - c.m_currWidth);
            r.m_width = c.m_currWidth;
        }
        if((c.m_fill & GridBagConstraints.VERTICAL) == 0 && c.m_currHeight < r.m_height)
        {
            r.m_y += offset(c.getVerticalAlignment(), r.m_height - c.m_currHeight);
            r.m_height = c.m_currHeight;
        }
    }

    /**
     * @return a fixed width for the column, or -1 to size it from its components
     */
    protected int getColumnWidthOverride(final int column)
    {
        return -1;
    }

    /**
     * @return a fixed height for the row, or -1 to size it from its components
     */
    protected int getRowHeightOverride(final int row)
    {
        return -1;
    }

    /**
     * Computes the grid for the container's components at their preferred sizes.
     *
     * @param sizeflag MINSIZE or PREFERREDSIZE (both use the preferred sizes)
     */
    protected GridBagLayoutInfo getLayoutInfo(final ILayoutContainer parent, final int sizeflag)
    {
        int count = parent.getComponentCount();
        int columns = 0;
        int rows = 0;

        for(int i = 0; i < count; i++)
        {
            GridBagConstraints c = lookupConstraints(parent.getComponent(i));
            if(c != null)
            {
                columns = Math.max(columns, c.m_gridx + c.m_gridwidth);
                rows = Math.max(rows, c.m_gridy + c.m_gridheight);
            }
        }
        if(m_columnWeights != null)
        {
            columns = Math.max(columns, m_columnWeights.length);
        }
        if(m_rowWeights != null)
        {
            rows = Math.max(rows, m_rowWeights.length);
        }

        GridBagLayoutInfo info = new GridBagLayoutInfo(columns, rows);

        for(int x = 0; x < columns; x++)
        {
            info.m_weightX[x] = (m_columnWeights != null && x < m_columnWeights.length) ? m_columnWeights[x] : Double.NaN;
        }
        // A column with no width set (NaN) takes a share of the free space when a component in it
        // fills its width, as a component's fill does in a grid bag; otherwise it keeps its size.
        for(int i = 0; i < count; i++)
        {
            GridBagConstraints c = lookupConstraints(parent.getComponent(i));
            if(c != null && c.m_gridwidth == 1 && (c.m_fill & GridBagConstraints.HORIZONTAL) != 0 && Double.isNaN(info.m_weightX[c.m_gridx]))
            {
                info.m_weightX[c.m_gridx] = 1.0;
            }
        }
        for(int x = 0; x < columns; x++)
        {
            if(Double.isNaN(info.m_weightX[x]))
            {
                info.m_weightX[x] = 0.0;
            }
        }
        for(int y = 0; y < rows; y++)
        {
            info.m_weightY[y] = (m_rowWeights != null && y < m_rowWeights.length) ? m_rowWeights[y] : 0.0;
        }

        // Single cells first, then spanning components widen what they span (shortest spans first).
        for(int pass = 1; pass <= Math.max(columns, rows); pass++)
        {
            for(int i = 0; i < count; i++)
            {
                ILayoutComponent component = parent.getComponent(i);
                GridBagConstraints c = lookupConstraints(component);
                if(c == null || (c.m_gridwidth != pass && c.m_gridheight != pass))
                {
                    continue;
                }
                Dimension d = component.getPreferredDimensions();
                if(c.m_gridwidth == pass)
                {
                    int width = d.m_width + c.m_insetLeft + c.m_insetRight;
                    grow(info.m_minWidth, info.m_weightX, c.m_gridx, c.m_gridwidth, width);
                }
                if(c.m_gridheight == pass)
                {
                    int height = d.m_height + c.m_insetTop + c.m_insetBottom;
                    grow(info.m_minHeight, info.m_weightY, c.m_gridy, c.m_gridheight, height);
                }
            }
        }

        for(int x = 0; x < columns; x++)
        {
            int width = getColumnWidthOverride(x);
            if(width >= 0)
            {
                info.m_minWidth[x] = width;
            }
        }
        for(int y = 0; y < rows; y++)
        {
            int height = getRowHeightOverride(y);
            if(height >= 0)
            {
                info.m_minHeight[y] = height;
            }
        }
        return info;
    }

    /**
     * Widens the spanned cells so together they are at least size: the missing part goes to the
     * weighted cells by weight, or else to the last cell.
     */
    private static void grow(final int[] sizes, final double[] weights, final int start, final int span, final int size)
    {
        int current = 0;
        double totalWeight = 0;

        for(int k = start; k < start + span; k++)
        {
            current += sizes[k];
            totalWeight += weights[k];
        }
        int missing = size - current;
        if(missing <= 0)
        {
            return;
        }
        if(totalWeight > 0)
        {
            int given = 0;
            int last = start;
            for(int k = start; k < start + span; k++)
            {
                if(weights[k] > 0)
                {
                    int part = (int)(missing * weights[k] / totalWeight);
                    sizes[k] += part;
                    given += part;
                    last = k;
                }
            }
            sizes[last] += missing - given;
        }
        else
        {
            sizes[start + span - 1] += missing;
        }
    }

    /**
     * @return the size of the grid plus the container's insets
     */
    protected Dimension getMinSize(final ILayoutContainer parent, final GridBagLayoutInfo info)
    {
        Insets insets = parent.getInsets();
        int width = 0;
        int height = 0;

        for(int x = 0; x < info.m_width; x++)
        {
            width += info.m_minWidth[x];
        }
        for(int y = 0; y < info.m_height; y++)
        {
            height += info.m_minHeight[y];
        }
        if(insets != null)
        {
            width += insets.getLeft() + insets.getRight();
            height += insets.getTop() + insets.getBottom();
        }
        return new Dimension(width, height);
    }

    public Dimension preferredLayoutDimensions(final ILayoutContainer parent)
    {
        return preferredLayoutDimensions(parent, -1);
    }

    /**
     * @param width the container's width, or -1 for the width its columns want
     * @return the size the container needs in that width: its rows as tall as their components
     *         are at the widths their columns get
     */
    public Dimension preferredLayoutDimensions(final ILayoutContainer parent, final int width)
    {
        GridBagLayoutInfo info = getLayoutInfo(parent, PREFERREDSIZE);
        int preferredWidth = getMinSize(parent, info).m_width;

        fitColumns(parent, info, (width < 0) ? preferredWidth : width, preferredWidth);
        return new Dimension(preferredWidth, getMinSize(parent, info).m_height);
    }

    /**
     * Shares the width among the columns, then sizes the rows for the widths they got.
     *
     * @return each component's height at the width its columns got, by its index
     */
    private int[] fitColumns(final ILayoutContainer parent, final GridBagLayoutInfo info, final int width, final int preferredWidth)
    {
        Insets insets = parent.getInsets();
        int[] heights = new int[parent.getComponentCount()];

        distribute(info.m_minWidth, info.m_weightX, width - preferredWidth);
        fit(info.m_minWidth, width - ((insets != null) ? insets.getLeft() + insets.getRight() : 0));
        for(int y = 0; y < info.m_height; y++)
        {
            info.m_minHeight[y] = 0;
        }
        for(int pass = 1; pass <= info.m_height; pass++)
        {
            for(int i = 0, count = parent.getComponentCount(); i < count; i++)
            {
                ILayoutComponent component = parent.getComponent(i);
                GridBagConstraints c = lookupConstraints(component);
                if(c != null && c.m_gridheight == pass)
                {
                    heights[i] = heightAt(component, c, cellWidth(info, c), component.getPreferredDimensions());
                    grow(info.m_minHeight, info.m_weightY, c.m_gridy, c.m_gridheight, heights[i] + c.m_insetTop + c.m_insetBottom);
                }
            }
        }
        for(int y = 0; y < info.m_height; y++)
        {
            if(getRowHeightOverride(y) >= 0)
            {
                info.m_minHeight[y] = getRowHeightOverride(y);
            }
        }
        return heights;
    }

    private static int cellWidth(final GridBagLayoutInfo info, final GridBagConstraints c)
    {
        int width = 0;

        for(int x = c.m_gridx; x < c.m_gridx + c.m_gridwidth; x++)
        {
            width += info.m_minWidth[x];
        }
        return width;
    }

    /**
     * @return the component's height at the width it takes in a cell that wide (all of it when it
     *         fills it, else no more than it wants): a wrapped text or a fitted picture follows it
     */
    private static int heightAt(final ILayoutComponent component, final GridBagConstraints c, final int cellWidth, final Dimension preferred)
    {
        int width = cellWidth - c.m_insetLeft - c.m_insetRight;

        if((c.m_fill & GridBagConstraints.HORIZONTAL) == 0)
        {
            width = Math.min(width, preferred.m_width);
        }
        return (width <= 0 || width == preferred.m_width) ? preferred.m_height : component.getPreferredHeight(width);
    }

    public void layoutContainer(final ILayoutContainer parent)
    {
        arrangeGrid(parent);
    }

    /**
     * Shares the difference between the container's size and the grid's among the weighted
     * columns and rows, then places each component in its cells.
     */
    protected void arrangeGrid(final ILayoutContainer parent)
    {
        GridBagLayoutInfo info = getLayoutInfo(parent, PREFERREDSIZE);
        Dimension needed = getMinSize(parent, info);
        Dimension size = parent.getDimensions();
        Insets insets = parent.getInsets();

        m_layoutInfo = info;
        int[] heights = fitColumns(parent, info, size.m_width, needed.m_width);
        distribute(info.m_minHeight, info.m_weightY, size.m_height - getMinSize(parent, info).m_height);

        int originX = (insets != null) ? insets.getLeft() : 0;
        int originY = (insets != null) ? insets.getTop() : 0;

        for(int i = 0, count = parent.getComponentCount(); i < count; i++)
        {
            ILayoutComponent component = parent.getComponent(i);
            GridBagConstraints c = lookupConstraints(component);
            if(c == null)
            {
                continue;
            }
            int cellX = originX;
            int cellY = originY;
            int cellWidth = cellWidth(info, c);
            int cellHeight = 0;

            for(int x = 0; x < c.m_gridx; x++)
            {
                cellX += info.m_minWidth[x];
            }
            for(int y = 0; y < c.m_gridy; y++)
            {
                cellY += info.m_minHeight[y];
            }
            for(int y = c.m_gridy; y < c.m_gridy + c.m_gridheight; y++)
            {
                cellHeight += info.m_minHeight[y];
            }
            Dimension preferred = component.getPreferredDimensions();
            Rectangle r = new Rectangle(cellX, cellY, cellWidth, cellHeight);

            c.setCurrWidth(preferred.m_width);
            c.setCurrHeight(heights[i]);
            AdjustForGravity(c, r);
            component.setDimensions(r.m_x, r.m_y, r.m_width, r.m_height);
        }
    }

    private static int sum(final int[] sizes)
    {
        int total = 0;

        for(int k = 0; k < sizes.length; k++)
        {
            total += sizes[k];
        }
        return total;
    }

    /**
     * Keeps the columns within the width: columns still wider together than it (no weighted
     * column could give up the difference) each give up their share of it.
     */
    private static void fit(final int[] sizes, final int width)
    {
        int total = sum(sizes);

        if(width <= 0 || total <= width)
        {
            return;
        }
        int given = 0;
        int last = -1;
        for(int k = 0; k < sizes.length; k++)
        {
            if(sizes[k] > 0)
            {
                int part = (int)((long)sizes[k] * width / total);
                given += part;
                sizes[k] = part;
                last = k;
            }
        }
        sizes[last] += width - given;
    }

    private static int offset(final int alignment, final int free)
    {
        if(alignment == GridBagConstraints.CENTER)
        {
            return free / 2;
        }
        if(alignment == GridBagConstraints.RIGHT)
        {
            return free;
        }
        return 0;
    }

    /**
     * Adds the extra space (or takes the missing space) from the weighted cells, by weight.
     */
    private static void distribute(final int[] sizes, final double[] weights, final int extra)
    {
        double totalWeight = 0;

        for(int k = 0; k < weights.length; k++)
        {
            totalWeight += weights[k];
        }
        if(extra == 0 || totalWeight <= 0)
        {
            return;
        }
        int given = 0;
        int last = -1;
        for(int k = 0; k < sizes.length; k++)
        {
            if(weights[k] > 0)
            {
                int part = (int)(extra * weights[k] / totalWeight);
                sizes[k] = Math.max(0, sizes[k] + part);
                given += part;
                last = k;
            }
        }
        if(last >= 0)
        {
            sizes[last] = Math.max(0, sizes[last] + extra - given);
        }
    }
}
