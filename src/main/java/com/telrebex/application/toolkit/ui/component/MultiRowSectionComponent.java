/*
 * Lays out and paints the rows of the base table as a section of three parts: a header, a row
 * template drawn once per row, and a footer. Each part is a Part holding its entries and a
 * TableLayout. Components, column widths, line heights and gaps are set up first. Height queries
 * then measure each entry with the registry's font metrics and ask the layout for its preferred
 * size. The paint calls bind row components to a data row, measure again with the graphics, lay
 * the part out in the given box and draw each entry. One row part serves every row, so its
 * components and entry positions hold whatever the last painted row left in them.
 */
package com.telrebex.application.toolkit.ui.component;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.CoreClientUIRegistry;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.HasImage;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.layout.GridBagConstraints;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.layout.ILayoutContainer;
import com.telrebex.application.toolkit.ui.layout.TableLayout;
import com.telrebex.application.toolkit.ui.model.SectionDataModel;
import com.telrebex.application.toolkit.ui.platform.IAdvancedGraphics;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * The rows of a query shown as a section: a header, one laid-out line set per row and a footer,
 * each made of components placed in a table (column widths by weight, pixels or percent of the
 * width). A component bound to attributes shows its value from the row (the text it was added
 * with while it has none); any other shows that text in its font and colours.
 */
public class MultiRowSectionComponent extends TableComponent implements SectionDataModel
{
    private final Part m_header = new Part();
    private final Part m_row = new Part();
    private final Part m_footer = new Part();

    /** One component placed in a part. */
    private static final class Entry implements ILayoutComponent
    {
        final String m_text;
        final Component m_component;
        /**
         * Position and size set by the layout through setDimensions, relative to the part's
         * origin; paint adds the part's x and y.
         */
        int m_x;
        int m_y;
        int m_width;
        int m_height;

        Entry(final String text, final Component component)
        {
            m_text = text;
            m_component = component;
        }

        String getText()
        {
            // Only a component bound to attributes supplies a value; a null value falls back to
            // the text given when the entry was added.
            String value = m_component.hasAttributes() ? m_component.getValue() : null;
            return (value != null) ? value : m_text;
        }

        IImage getImage()
        {
            return (m_component instanceof HasImage) ? ((HasImage)m_component).getImage() : null;
        }

        Dimension measure(final IFontMetrics metrics, final boolean focused)
        {
            IImage image = getImage();

            // An image wins over text: its own size is the preferred size and the font is not
            // consulted.
            if(image != null)
            {
                return new Dimension(image.getWidth(), image.getHeight());
            }
            ApplicationFont font = m_component.getFont(focused);
            // Without a font the metrics keep the font last set on them, such as that of the entry
            // measured before.
            if(font != null)
            {
                metrics.setFont(font);
            }
            String text = getText();
            // Both sizes are rounded up to whole pixels; a null text counts as empty, giving width
            // 0 but the full font height, so an empty cell still takes a line.
            return new Dimension((int)Math.ceil(metrics.getStringWidth(text != null ? text : "")), (int)Math.ceil(metrics.getFontHeight()));
        }

        /**
         * Replaced by prepare before each layout; the layout reads it through
         * getPreferredDimensions.
         */
        Dimension m_preferred = new Dimension();

        public Dimension getPreferredDimensions()
        {
            return m_preferred;
        }

        /**
         * Called by the table layout while it places the entries.
         */
        public void setDimensions(final int x, final int y, final int width, final int height)
        {
            m_x = x;
            m_y = y;
            m_width = width;
            m_height = height;
        }

        public int getX()
        {
            return m_x;
        }

        public int getY()
        {
            return m_y;
        }

        public int getWidth()
        {
            return m_width;
        }

        public int getHeight()
        {
            return m_height;
        }
    }

    /** A header, row or footer: its components and their table. */
    private final class Part implements ILayoutContainer
    {
        /**
         * Entries in the order added; this order is both the paint order and the index order the
         * layout sees through getComponent.
         */
        final ArrayImpl m_entries = new ArrayImpl();
        /**
         * Percent widths as {column, percent} pairs, kept aside because the pixel value depends on
         * the width of each call.
         */
        final ArrayImpl m_columnWidths = new ArrayImpl();
        TableLayout m_layout;
        int m_width;
        int m_height;

        TableLayout layout()
        {
            // Created on first use, so a part that is never configured or filled holds no layout.
            if(m_layout == null)
            {
                m_layout = new TableLayout(getLog(), 0, 0);
            }
            return m_layout;
        }

        void add(final String text, final Component component, final String constraints)
        {
            Entry entry = new Entry(text, component);
            m_entries.add(entry);
            // The constraints text goes to the layout, which keeps the entry's place; the entry
            // itself goes to the list.
            layout().addLayoutComponent(entry, constraints);
        }

        /**
         * Percent widths are turned into pixels of the width when the part is laid out.
         */
        void setColumnWidth(final int column, final int type, final int value)
        {
            // Type 2 is recorded and resolved in prepare; weights and pixels go to the layout at
            // once.
            if(type == 2)
            {
                m_columnWidths.add(new int[] {column, value});
            }
            else
            {
                layout().setColumnWidth(column, type, value);
            }
        }

        boolean isEmpty()
        {
            return m_entries.size() == 0;
        }

        private void prepare(final IFontMetrics metrics, final int width, final boolean focused)
        {
            for(int i = 0; i < m_columnWidths.size(); i++)
            {
                int[] spec = (int[])m_columnWidths.getElement(i);
                // A percent becomes a pixel width of the current width, cut by integer division:
                // 33 percent of 301 is 301*33/100 = 99.
                layout().setColumnWidth(spec[0], 1, width * spec[1] / 100);
            }
            // Every entry is measured again since its text, image or font can change with the
            // bound row and the focus.
            for(int i = 0; i < m_entries.size(); i++)
            {
                Entry entry = (Entry)m_entries.getElement(i);
                entry.m_preferred = entry.measure(metrics, focused);
            }
        }

        int getHeight(final int width)
        {
            // An empty part is 0 high without touching metrics or layout, so hasHeader false pairs
            // with a header height of 0.
            if(isEmpty())
            {
                return 0;
            }
            // Heights are measured unfocused with the factory's metrics, so fonts used only when
            // focused do not affect them.
            prepare(CoreClientUIRegistry.getClientUIFactory().getFontMetrics(), width, false);
            // The preferred size comes from the entries' m_preferred just set by prepare; only its
            // height is used.
            return layout().preferredLayoutDimensions(this).m_height;
        }

        void paint(final IGraphics graphics, final DataRow row, final int x, final int y, final int width, final int height, final boolean focused)
        {
            // Binding comes first so that the measuring below sees the row's values; header and
            // footer pass a null row and bind nothing.
            for(int i = 0; i < m_entries.size(); i++)
            {
                Entry entry = (Entry)m_entries.getElement(i);
                if(row != null && entry.m_component.hasAttributes())
                {
                    entry.m_component.setRowSilentAndUpdateValue(row);
                }
            }
            // The graphics serve as the font metrics here, so the font set while measuring stays
            // on them until drawing sets one.
            prepare(graphics, width, focused);
            // Stored so that getDimensions gives the layout this paint box.
            m_width = width;
            m_height = height;
            // Places every entry through setDimensions from the preferred sizes just measured.
            layout().layoutContainer(this);

            for(int i = 0; i < m_entries.size(); i++)
            {
                Entry entry = (Entry)m_entries.getElement(i);
                IImage image = entry.getImage();

                if(image != null)
                {
                    // An image is drawn into its cell's box at the part's offset.
                    graphics.drawImage(image, x + entry.m_x, y + entry.m_y, entry.m_width, entry.m_height, false, false);
                    continue;
                }
                ApplicationFont font = entry.m_component.getFont(focused);
                ApplicationColor color = entry.m_component.getForeColor(focused);
                if(font != null)
                {
                    graphics.setFont(font);
                }
                // Advanced graphics draw the text inside the cell box with the horizontal
                // alignment of its constraints, 0 when the layout holds none, and take the colour
                // as an argument.
                if(graphics instanceof IAdvancedGraphics)
                {
                    GridBagConstraints constraints = layout().getConstraints(entry);
                    int alignment = (constraints != null) ? constraints.getHorizontalAlignment() : 0;
                    ((IAdvancedGraphics)graphics).drawString(entry.getText(), x + entry.m_x, y + entry.m_y, entry.m_width, entry.m_height, alignment, 0, color, null);
                }
                else
                {
                    // Plain graphics draw at the cell's corner without alignment; a null colour
                    // leaves the colour set before.
                    if(color != null)
                    {
                        graphics.setColor(color);
                    }
                    graphics.drawString(entry.getText(), x + entry.m_x, y + entry.m_y);
                }
            }
        }

        public int getComponentCount()
        {
            return m_entries.size();
        }

        public ILayoutComponent getComponent(final int index)
        {
            return (Entry)m_entries.getElement(index);
        }

        /**
         * No insets are reported for a part.
         */
        public Insets getInsets()
        {
            return null;
        }

        public Dimension getDimensions()
        {
            // The size of the last paint, 0 by 0 before any; height queries use
            // preferredLayoutDimensions instead of this box.
            return new Dimension(m_width, m_height);
        }
    }

    public MultiRowSectionComponent(final UIApplication application, final String name)
    {
        super(application, name);
    }

    public void addHeaderComponent(final String text, final Component component, final String constraints)
    {
        m_header.add(text, component, constraints);
    }

    public void addRowComponent(final String text, final Component component, final String constraints)
    {
        m_row.add(text, component, constraints);
    }

    public void addFooterComponent(final String text, final Component component, final String constraints)
    {
        m_footer.add(text, component, constraints);
    }

    /**
     * The next row components go on a new line of each row.
     */
    public void startNewRowLine()
    {
        // Affects only the components added to the row after this call.
        m_row.layout().startNewRow();
    }

    /**
     * @param type 0 weight, 1 pixels, 2 percent of the width
     */
    public void setHeaderColumnWidth(final int column, final int type, final int value)
    {
        // Type 2 is kept as a percent and turned into pixels against the width of each height
        // query or paint; 0 and 1 go to the layout as given.
        m_header.setColumnWidth(column, type, value);
    }

    public void setRowColumnWidth(final int column, final int type, final int value)
    {
        m_row.setColumnWidth(column, type, value);
    }

    public void setFooterColumnWidth(final int column, final int type, final int value)
    {
        m_footer.setColumnWidth(column, type, value);
    }

    /**
     * @param type 0 weight, 1 pixels
     */
    public void setHeaderRowHeight(final int line, final int type, final int value)
    {
        // Passed straight to the layout; heights have no percent type here.
        m_header.layout().setRowHeight(line, type, value);
    }

    public void setRowHeight(final int line, final int type, final int value)
    {
        m_row.layout().setRowHeight(line, type, value);
    }

    public void setFooterRowHeight(final int line, final int type, final int value)
    {
        m_footer.layout().setRowHeight(line, type, value);
    }

    public void setHeaderHGap(final int gap)
    {
        m_header.layout().setHGap(gap);
    }

    public void setRowHGap(final int gap)
    {
        m_row.layout().setHGap(gap);
    }

    /**
     * Only the row part takes a vertical gap here.
     */
    public void setRowVGap(final int gap)
    {
        m_row.layout().setVGap(gap);
    }

    public boolean hasHeader()
    {
        return !m_header.isEmpty();
    }

    public boolean hasFooter()
    {
        return !m_footer.isEmpty();
    }

    public int getRowCount()
    {
        // The count held by the base table, which paintRow raises by filling its cache.
        return getCurrentItemCount();
    }

    public int getHeaderHeight(final int width)
    {
        // The width is needed because percent columns depend on it; the result is 0 when no header
        // component was added.
        return m_header.getHeight(width);
    }

    public int getRowHeight(final int width)
    {
        return m_row.getHeight(width);
    }

    public int getFooterHeight(final int width)
    {
        return m_footer.getHeight(width);
    }

    public void paintHeader(final IGraphics graphics, final int x, final int y, final int width, final int height, final boolean focused)
    {
        // A null row, so header components keep their current values.
        m_header.paint(graphics, null, x, y, width, height, focused);
    }

    public void paintRow(final IGraphics graphics, final int row, final int x, final int y, final int width, final int height, final boolean focused)
    {
        try
        {
            // Painting the last cached row, or a later one, while more rows exist fills the cache
            // with 0 and row plus the page size: with 20 cached and a page of 10, painting row 19
            // gives fillCache(0, 29).
            if(row >= getCurrentItemCount() - 1 && hasMore())
            {
                fillCache(0, row + getPageSize());
            }
            m_row.paint(graphics, getRow(row), x, y, width, height, focused);
        }
        catch(DataSourceException exception)
        {
            // A failed row is logged rather than thrown, so the remaining rows can still be
            // painted.
            getLog().println(70, "Error painting row " + row + " of " + getName(), exception);
        }
    }

    public void paintFooter(final IGraphics graphics, final int x, final int y, final int width, final int height, final boolean focused)
    {
        m_footer.paint(graphics, null, x, y, width, height, focused);
    }

    public void select(final int row)
    {
        // Selection is kept by the base table.
        setSelectedItem(row);
    }
}
