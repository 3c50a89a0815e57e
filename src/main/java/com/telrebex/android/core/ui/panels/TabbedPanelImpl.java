/*
 * Keeps panel views and headers in two parallel lists indexed by tab number, and the tab views in
 * m_tabs at the same index. All panel views are stacked in one FrameLayout, and each is GONE
 * except the selected one. show sets each panel's visibility and each tab's selected state and
 * image. The first tab added is shown at once. Because getContentView returns the frame, PanelImpl
 * places alerts over the panel area below the tabs.
 */
package com.telrebex.android.core.ui.panels;

import java.util.ArrayList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrebex.android.core.ui.DrawableImpl;
import com.telrebex.android.core.ui.ImageImpl;
import com.telrebex.application.toolkit.ui.panel.TabHeader;
import com.telrebex.application.toolkit.ui.panel.TabbedPanel;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPanel;
import com.telrebex.application.toolkit.ui.platform.ITabbedPanel;

/**
 * The Android peer of a tabbed panel: a row of tabs above the panel of the selected tab. A tap on
 * a tab shows its panel.
 */
public class TabbedPanelImpl extends PanelImpl implements ITabbedPanel
{
    /**
     * One child per tab in the order added, so a child index equals its tab index.
     */
    private final LinearLayout m_tabs;
    /**
     * Holds every tab's panel view; visibility alone decides which one is seen.
     */
    private final FrameLayout m_content;
    /**
     * m_panels and m_headers grow together in add, so index i in both lists refers to the same
     * tab.
     */
    private final ArrayList<View> m_panels = new ArrayList<View>();
    private final ArrayList<TabHeader> m_headers = new ArrayList<TabHeader>();
    /**
     * -1 until the first add, which then shows tab 0.
     */
    private int m_selected = -1;

    public TabbedPanelImpl(final TabbedPanel panel)
    {
        // False, because this class builds its own vertical layout instead of a LayoutView.
        super(panel, false);
        Context context = DrawableImpl.getContext(panel);
        LinearLayout layout = new LinearLayout(context);

        layout.setOrientation(LinearLayout.VERTICAL);
        m_tabs = new LinearLayout(context);
        m_tabs.setOrientation(LinearLayout.HORIZONTAL);
        m_content = new FrameLayout(context);
        // The tab row takes only its content's height.
        layout.addView(m_tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the content frame all the height left below the tabs.
        layout.addView(m_content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        m_view = layout;
    }

    public int add(final IPanel panel, final TabHeader header)
    {
        // The index is captured in the click listener, so tab i always shows panel i.
        final int index = m_panels.size();
        View view = ((DrawableImpl)panel).getView();
        View tab = createTab(header);

        m_panels.add(view);
        m_headers.add(header);
        // GONE hides the panel and frees its space until it is selected.
        view.setVisibility(View.GONE);
        m_content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tab.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(final View v)
            {
                show(index);
            }
        });
        // Width 0 with weight 1 gives each tab an equal share of the row, e.g. 4 tabs on 480 px
        // get 120 px each.
        m_tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Only the first tab added is selected here; later tabs stay hidden until shown.
        if(m_selected < 0)
        {
            show(index);
        }
        return index;
    }

    private View createTab(final TabHeader header)
    {
        Context context = m_tabs.getContext();

        // A header with an image gets an image tab, and its text is not shown.
        if(header.getImage() != null)
        {
            ImageView image = new ImageView(context);
            image.setImageBitmap(((ImageImpl)header.getImage()).getImage());
            return image;
        }
        TextView text = new TextView(context);
        text.setText(header.getText());
        return text;
    }

    /**
     * Shows the panel of the tab and marks the tab selected (its selected image, if it has one).
     */
    public void show(final int index)
    {
        // An index of -1 from setSelected, for a panel that was never added, also lands here and
        // changes nothing.
        if(index < 0 || index >= m_panels.size())
        {
            return;
        }
        // Every tab is visited, so each tab's selected state and image are reset, not only those
        // of the old and new tabs.
        for(int i = 0; i < m_panels.size(); i++)
        {
            boolean selected = (i == index);
            m_panels.get(i).setVisibility(selected ? View.VISIBLE : View.GONE);
            setTabImage(i, selected);
        }
        // Brings back a tab that hide had removed from the row.
        m_tabs.getChildAt(index).setVisibility(View.VISIBLE);
        m_selected = index;
    }

    public void hide(final int index)
    {
        if(index >= 0 && index < m_panels.size())
        {
            // m_selected is left unchanged and no other tab is shown, so hiding the selected tab
            // leaves the content area empty.
            m_tabs.getChildAt(index).setVisibility(View.GONE);
            m_panels.get(index).setVisibility(View.GONE);
        }
    }

    public void setSelected(final IPanel panel, final int position, final boolean isSelected)
    {
        // isSelected false changes nothing.
        if(isSelected)
        {
            show(m_panels.indexOf(((DrawableImpl)panel).getView()));
        }
    }

    /**
     * The Android tabs switch without an animation.
     */
    public void setAnimationType(final int type)
    {
    }

    private void setTabImage(final int index, final boolean selected)
    {
        View tab = m_tabs.getChildAt(index);
        TabHeader header = m_headers.get(index);
        // The selected image is used only while the tab is selected and the header has one;
        // otherwise the normal image.
        IImage image = (selected && header.getSelectedImage() != null) ? header.getSelectedImage() : header.getImage();

        tab.setSelected(selected);
        // A text tab only gets its selected state.
        if(tab instanceof ImageView && image != null)
        {
            ((ImageView)tab).setImageBitmap(((ImageImpl)image).getImage());
        }
    }

    protected ViewGroup getContentView()
    {
        return m_content;
    }
}
