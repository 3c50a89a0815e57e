/*
 * Flattens the sections into one ListView: an adapter lists, for each section in the order added,
 * its header if any, each row, and its footer if any, and a custom view sizes and paints each
 * entry by calling back into its section. The entry list is rebuilt from the sections on each
 * adapter query, so row counts are read live; addSection and reload only tell the list to query
 * again. A tap is mapped from its list position back to a section and row before it is reported.
 */
package com.telrebex.android.core.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.telrebex.android.core.ui.GraphicsImpl;
import com.telrebex.application.toolkit.ui.control.SectionedTableControl;
import com.telrebex.application.toolkit.ui.platform.ISectionedTableControl;
import com.telrebex.application.toolkit.ui.widgets.Section;

import java.util.ArrayList;

/**
 * A list of the sections one below the other: each section's header, rows and footer are list
 * items that the section paints. A tap on a row or a footer is reported to the control with the
 * section (and row).
 */
public class SectionedTableControlImpl extends ControlImpl implements ISectionedTableControl
{
    /**
     * Markers for entries that are not rows; real rows use 0 and up, so these must stay negative.
     */
    private static final int HEADER = -1;
    private static final int FOOTER = -2;

    private final ArrayList<Section> m_sections = new ArrayList<Section>();
    private final ListView m_listView;
    private final SectionAdapter m_adapter = new SectionAdapter();

    public SectionedTableControlImpl(final SectionedTableControl control)
    {
        super(control);
        m_listView = new ListView(getContext());
        m_listView.setAdapter(m_adapter);
        m_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Example: a section with a header, two rows and a footer gives position 0 header,
                // 1 row 0, 2 row 1, 3 footer; a tap at position 2 reports row 1.
                Item item = m_adapter.getItem(position);
                // A header matches neither branch, so tapping one reports nothing.
                if (item.m_row >= 0)
                {
                    control.fireEnterKeyDown(item.m_section, item.m_row);
                }
                else if (item.m_row == FOOTER)
                {
                    control.fireFooterEnterKeyDown(item.m_section);
                }
            }
        });
        m_view = m_listView;
    }

    public void addSection(Section section)
    {
        m_sections.add(section);
        // Sections keep the order they were added in, which is the order they appear in the list.
        m_adapter.notifyDataSetChanged();
    }

    public void reload()
    {
        m_adapter.notifyDataSetChanged();
    }

    /** A list item: a section's header, footer or row. */
    private static class Item
    {
        final Section m_section;
        final int m_row;

        Item(Section section, int row)
        {
            m_section = section;
            m_row = row;
        }
    }

    private class SectionAdapter extends BaseAdapter
    {
        private ArrayList<Item> items()
        {
            // Built anew on each call, so a change to a section's row count, header or footer
            // shows once the list queries again.
            ArrayList<Item> items = new ArrayList<Item>();
            for (Section section : m_sections)
            {
                if (section.hasHeader())
                {
                    items.add(new Item(section, HEADER));
                }
                for (int row = 0; row < section.getRowCount(); row++)
                {
                    items.add(new Item(section, row));
                }
                if (section.hasFooter())
                {
                    items.add(new Item(section, FOOTER));
                }
            }
            return items;
        }

        @Override
        public int getCount()
        {
            return items().size();
        }

        @Override
        public Item getItem(int position)
        {
            return items().get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The id is the position itself, so ids shift when entries before it change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled view is reused only if it is an ItemView; setItem then gives it its new
            // entry and height.
            ItemView view = (convertView instanceof ItemView) ? (ItemView)convertView : new ItemView(parent.getContext());
            // The list's current width is passed so the section can compute a height for it.
            view.setItem(getItem(position), parent.getWidth());
            return view;
        }
    }

    /** Paints one list item through its section. */
    private class ItemView extends View
    {
        private final GraphicsImpl m_graphics = new GraphicsImpl();
        private Item m_item;

        ItemView(Context context)
        {
            super(context);
        }

        void setItem(Item item, int width)
        {
            m_item = item;
            int height;
            if (item.m_row == HEADER)
            {
                height = item.m_section.getHeaderHeight(width);
            }
            else if (item.m_row == FOOTER)
            {
                height = item.m_section.getFooterHeight(width);
            }
            else
            {
                height = item.m_section.getRowHeight(width);
            }
            // The height set here fixes the list entry's height, while its width always fills the
            // list.
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            m_graphics.setCanvas(canvas);
            // Pressed or selected both count as focused for painting.
            boolean focused = isPressed() || isSelected();
            if (m_item.m_row == HEADER)
            {
                m_item.m_section.paintHeader(m_graphics, 0, 0, getWidth(), getHeight(), focused);
            }
            else if (m_item.m_row == FOOTER)
            {
                m_item.m_section.paintFooter(m_graphics, 0, 0, getWidth(), getHeight(), focused);
            }
            else
            {
                ((SectionedTableControl)m_control).fireCellInfo(m_item.m_section, m_item.m_row, focused);
                // The control's fireCellInfo is called before the row is painted, with the same
                // focused flag.
                m_item.m_section.paintRow(m_graphics, m_item.m_row, 0, 0, getWidth(), getHeight(), focused);
            }
        }
    }
}
