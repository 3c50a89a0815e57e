/*
 * Lays out one view per added button in a horizontal LinearLayout, each backed by a state list
 * built from the button's plain, focused and selected backgrounds. Selection is shown by setting
 * the views' selected flag, which makes the state list pick the selected background. m_buttons
 * keeps the views in the order added, so a view's index matches the tool bar's button index.
 */
package com.telrebex.android.core.ui.controls;

import android.view.View;
import android.widget.LinearLayout;

import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.control.ToolBar;
import com.telrebex.application.toolkit.ui.control.ToolBarButton;
import com.telrebex.application.toolkit.ui.platform.IToolBar;

import java.util.ArrayList;

/**
 * A row of buttons, each drawn from its tool bar button's backgrounds; the selected one shows its
 * selected background. A tap selects the button and reports it to the tool bar.
 */
public class ToolBarImpl extends ControlImpl implements IToolBar
{
    private LinearLayout m_row;
    private ArrayList<View> m_buttons = new ArrayList<View>();
    private int m_buttonSpacing;

    public ToolBarImpl(ToolBar control)
    {
        super(control);
        m_row = new LinearLayout(getContext());
        m_row.setOrientation(LinearLayout.HORIZONTAL);
        m_view = m_row;
    }

    private static android.graphics.drawable.Drawable drawableOf(Background background)
    {
        // Only BackgroundImpl backgrounds give a drawable; any other kind, or null, leaves that
        // state unset.
        return (background instanceof BackgroundImpl) ? ((BackgroundImpl)background).getDrawable() : null;
    }

    public void addButton(ToolBarButton button)
    {
        MultiStateDrawableContainer states = new MultiStateDrawableContainer();
        states.setEnabled(drawableOf(button.getBackground()));
        states.setFocused(drawableOf(button.getFocusedBackground()));
        states.setSelected(drawableOf(button.getSelectedBackground()));

        View view = new View(getContext());
        view.setBackgroundDrawable(states.getStateListDrawable());
        view.setFocusable(true);
        // Captured once: the index is the button's position when added and does not change
        // afterwards.
        final int index = m_buttons.size();
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Selecting first means the views already show the new selection when the tool
                // bar's listeners run.
                setSelectedIndex(index);
                ((ToolBar)m_control).fireButtonClicked(index, false);
            }
        });
        m_buttons.add(view);
        m_row.addView(view, layoutParams(button));
        invalidateLayout();
    }

    private LinearLayout.LayoutParams layoutParams(ToolBarButton button)
    {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Example: horizontal spacing 2 and button spacing 10 give 7 on each side, so two
        // neighbours sit 14 apart; an odd button spacing such as 5 loses its remainder, giving 2 a
        // side.
        int margin = button.getHorizontalSpacing() + m_buttonSpacing / 2;
        params.setMargins(margin, 0, margin, 0);
        return params;
    }

    /**
     * Sets the space between two buttons; half of it goes on each side of every button.
     */
    public void setButtonSpacing(int spacing)
    {
        m_buttonSpacing = spacing;
        ToolBar toolBar = (ToolBar)m_control;
        for (int i = 0; i < m_buttons.size(); i++)
        {
            // Relies on the tool bar's button i being the one whose view was added i-th.
            m_buttons.get(i).setLayoutParams(layoutParams(toolBar.getButton(i)));
        }
        invalidateLayout();
    }

    /**
     * Shows the button at index as selected, and the others not.
     */
    public void setSelectedIndex(int index)
    {
        for (int i = 0; i < m_buttons.size(); i++)
        {
            // An index outside the range deselects every button.
            m_buttons.get(i).setSelected(i == index);
        }
    }
}
