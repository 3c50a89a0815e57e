/*
 * Turns a button control into a single-choice picker. Elements are kept in a list, and a press on
 * the button opens a dialog whose rows come from an adapter reading that same list. Choosing a row
 * stores its index, shows its text on the button and fires a value change event. Programmatic
 * selection changes the text without an event. With no selection, the button shows the
 * placeholder's text, or three spaces when no placeholder is set.
 */
package com.telrebex.android.core.ui.controls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.FontProvider;
import com.telrebex.android.core.ui.ScreenActivity;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.PickerElement;
import com.telrebex.application.toolkit.ui.platform.IPickerControl;

import java.util.ArrayList;

public class PickerControlImpl extends BackgroundButtonControlImpl implements IPickerControl, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener
{
    private ArrayList<PickerElement> m_choices;
    private PickerAdapter m_adapter;
    private PickerElement m_placeHolder;
    private int m_selectedIndex;

    public PickerControlImpl(Control control)
    {
        super(control);

        // -1 means nothing is selected.
        m_selectedIndex = -1;
        m_choices = new ArrayList<PickerElement>();
        m_adapter = new PickerAdapter();
    }

    /**
     * Adds an element to the list.
     * 
     * @param element
     *        The element to add.
     * @return The size of the list
     */
    @Override
    public int addElement(PickerElement element)
    {
        m_choices.add(element);
        // The adapter reads m_choices directly, so it is told of each change.
        m_adapter.notifyDataSetChanged();

        return m_choices.size();
    }

    /**
     * 
     * Sets the selected index and updates the text on the button.
     * 
     * @param index
     *        The index to set.
     */
    @Override
    public void setSelectedIndex(int index)
    {
        setSelectedIndex(index, false);
    }

    private void setSelectedIndex(int index, boolean fireValueChangeEvent)
    {
        // Repeating the current index, or giving an index at or past the end, is ignored. Negative
        // values are allowed and mean no selection. With 3 choices, index 3 does nothing, while -1
        // shows the placeholder text.
        if (m_selectedIndex != index && index < m_choices.size())
        {
            m_selectedIndex = index;

            if (m_selectedIndex >= 0)
            {
                setText(m_choices.get(m_selectedIndex).getText());
            }
            else
            {
                // With no placeholder, the button shows three spaces instead of an empty string.
                setText(m_placeHolder != null ? m_placeHolder.getText() : "   ");
            }

            if (fireValueChangeEvent)
            {
                // Only a pick in the dialog reaches here with fireValueChangeEvent set.
                m_control.fireControlValueChangeEvent(1);
            }
        }
    }

    /**
     * Clears all elements.
     */
    @Override
    public void clearAll()
    {
        m_choices.clear();
        // The setter skips an unchanged index, so the button text is only reset here when an
        // element had been selected.
        setSelectedIndex(-1);
    }

    @Override
    public void doneAddingElements()
    {
    }

    @Override
    public PickerElement getElement(int index)
    {
        // Out-of-range indexes, negative ones included, give null rather than throwing.
        return index >= 0 && index < m_choices.size() ? m_choices.get(index) : null;
    }

    /**
     * Gets the selected index.
     * 
     * @return The selected index
     */
    @Override
    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    /**
     * Gets the list size.
     * 
     * @return The size of the list
     */
    @Override
    public int getSize()
    {
        return m_choices.size();
    }

    @Override
    public void setActiveBackground(Background activeBackground)
    {
        // Just do nothing
    }

    private void restoreBackground()
    {
        Background background = ((PickerControl)m_control).getBackground();
        if (background == null)
        {
            setBackColor(((PickerControl)m_control).getBackColor());
        }
        else
        {
            setBackground(background);
        }

        invalidate();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
    }

    @Override
    public void setMenuItemLabel(String label)
    {

    }

    @Override
    public void setPlaceHolder(PickerElement placeholder)
    {
        m_placeHolder = placeholder;
        // With nothing picked the button shows the placeholder at once.
        if (m_selectedIndex < 0 && placeholder != null)
        {
            setText(placeholder.getText());
        }
    }

    /**
     * Gets an array of string choices.
     * 
     * @return An array of string choices.
     */
    private String[] getChoices()
    {
        String[] choices = new String[m_choices.size()];

        int i = 0;

        for (PickerElement element : m_choices)
        {
            choices[i++] = element.getText();
        }

        return choices;
    }

    private AlertDialog getPickerDialog()
    {
        // The dialog is built on the current activity, and a new one is made on every button
        // press.
        Activity currentActivity = ((ApplicationUI)m_control.getApplication().getUI()).getCurrentActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);

        builder.setAdapter(m_adapter, this);

        AlertDialog dialog = builder.create();
        // Called before show, since window features must be requested before the dialog sets up
        // its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(this);
        
        // A ScreenActivity is handed the dialog as its current dialog.
        if(currentActivity instanceof ScreenActivity)
        	((ScreenActivity)currentActivity).setCurrentDialog(dialog);

        return dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // which is the position of the tapped row. It matches the element index because the
        // adapter lists m_choices in order.
        setSelectedIndex(which, true);
        dialog.dismiss();
    }

    @Override
    public void onButtonClick()
    {
        super.onButtonClick();
        // The base click handling runs before the picker dialog opens.
        getPickerDialog().show();
    }

    /**
     * Adapter showing the picker elements as single-choice rows.
     */
    final private class PickerAdapter extends BaseAdapter
    {
        LayoutInflater m_inflater;

        public PickerAdapter()
        {
            m_inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount()
        {
            // The dialog list length always follows m_choices.
            return m_choices.size();
        }

        @Override
        public Object getItem(int position)
        {
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            if (convertView == null || convertView.getTag() != null)
            {
                // A row is only recycled when its earlier element set no font, color or background
                // of its own. The text, spacing and checked state below are always set.
                convertView = m_inflater.inflate(android.R.layout.select_dialog_singlechoice, null);
            }

            PickerElement e = m_choices.get(position);

            CheckedTextView text1 = (CheckedTextView)convertView.findViewById(android.R.id.text1);
            text1.setText(e.getText());
            text1.setPadding(e.getLeftSpacing(), e.getTopSpacing(), e.getRightSpacing(), e.getBottomSpacing());
            // The row for the current selection is shown checked, so an open dialog marks the
            // selected element.
            text1.setChecked(position == m_selectedIndex);

            ApplicationFont font = e.getFont();
            if (font != null || e.getForeColor() != null || e.getBackColor() != null || e.getBackground() != null)
            {
                // Tagging the row keeps its font, colors or background from carrying over to
                // another element's row.
                convertView.setTag(Boolean.TRUE);
            }
            if (font != null)
            {
                FontProvider.applyFontToTextView(text1, font);
            }

            if (e.getForeColor() != null)
            {
                text1.setTextColor(e.getForeColor().getValue());
            }

            if (e.getBackColor() != null)
            {
                text1.setBackgroundColor(e.getBackColor().getValue());
            }

            if (e.getBackground() != null)
            {
                // When both a back color and a background are set, the background drawable is
                // applied last and replaces the color.
                text1.setBackgroundDrawable(((BackgroundImpl)e.getBackground()).getDrawable());
            }

            return convertView;
        }
    }
}
