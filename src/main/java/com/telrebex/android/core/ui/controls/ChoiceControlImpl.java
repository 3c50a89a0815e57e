/*
 * Wraps an Android Spinner as a choice control whose strings live in one ArrayAdapter, shared by
 * the spinner and by the dialog that lists the choices. m_selectedIndex caches the chosen
 * position, with -1 for none, and a value-change event fires on the owning control only when a
 * selection callback reports a position different from that cache. Tapping the spinner opens an
 * untitled AlertDialog over the same adapter rather than the spinner's own popup, and registers it
 * with the current ScreenActivity when there is one.
 */
package com.telrebex.android.core.ui.controls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.telrebex.android.core.ui.ApplicationUI;
import com.telrebex.android.core.ui.ScreenActivity;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IChoiceControl;

public class ChoiceControlImpl extends ControlImpl implements IChoiceControl,
		AdapterView.OnItemSelectedListener
{
	private Spinner							m_spinner;
	private ArrayAdapter<String>			m_adapter;
	private int								m_selectedIndex	= -1;

	public ChoiceControlImpl(Control parent)
	{
		super(parent);
		m_spinner = new ChoiceSpinner(getContext());
		m_view = m_spinner;

		// The closed spinner draws rows with simple_spinner_item, and the list uses the dropdown
		// layout set on the next line.
		m_adapter = new ArrayAdapter<String>(m_spinner.getContext(), android.R.layout.simple_spinner_item);
		m_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_spinner.setAdapter(m_adapter);
		m_spinner.setOnItemSelectedListener(this);
	}

	public void addChoice(String choice)
	{
		m_adapter.add(choice);
	}

	public void clearAllChoices()
	{
		m_adapter.clear();
	}

	public String getChoice(int index)
	{
		return m_adapter.getItem(index);
	}

	public List getChoices()
	{
		List list = new List();
		// Copies each adapter item into a new List, so a caller editing the result does not change
		// the choices.
		for (int i = 0, n = m_adapter.getCount(); i < n; i++)
			list.getArray().add(m_adapter.getItem(i));
		return list;
	}

	public int getNChoices()
	{
		return m_adapter.getCount();
	}

	public int getSelectedIndex()
	{
		return m_selectedIndex;
	}

	public void setChoices(List choices)
	{
		// A null list leaves the current choices untouched; otherwise they are replaced, and
		// m_selectedIndex is not reset.
		if (choices != null)
		{
			m_adapter.clear();
			for (int i = 0, n = choices.getArray().size(); i < n; i++)
				m_adapter.add(choices.getItem(i));
		}
	}

	public void setMenuItemLabel(String label)
	{}

	public void setSelectedIndex(String item)
	{
		// getPosition gives -1 when the string is not among the choices, so an unknown item leaves
		// the index at -1.
		int pos = m_adapter.getPosition(item);
		m_spinner.setSelection(pos);
		m_selectedIndex = pos == -1 ? -1 : pos;
	}

	public void setSelectedIndex(int index)
	{
		// With three choices, index 2 is kept, while 3 or -5 both end up as -1.
		if (index >= 0 && index < m_adapter.getCount())
		{
			// The cache is set before setSelection, so the later onItemSelected for the same
			// position sees no change and fires no event.
			m_selectedIndex = index;
			m_spinner.setSelection(m_selectedIndex);
		}
		else
		{
			m_selectedIndex = -1;
			m_spinner.setSelection(-1);
		}
	}

	/**
	 * Override for inheritance
	 */
	public void setEditBorder(Border border)
	{}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Only a move to a new position fires the event, so a repeated callback for the same row
		// stays silent.
		if (m_selectedIndex != position)
		{
			m_selectedIndex = position;
			m_control.fireControlValueChangeEvent(1);
		}
	}

	public void onNothingSelected(AdapterView<?> parent)
	{}

	private class ChoiceSpinner extends Spinner
	{
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			// After the normal measure, the spinner's measured size becomes the control's
			// preferred size.
			m_preferred.m_width = getMeasuredWidth();
			m_preferred.m_height = getMeasuredHeight();
		}

		public ChoiceSpinner(Context context)
		{
			super(context);
		}

		private AlertDialog getChoicesDialog()
		{
			ApplicationUI uiprofile = (ApplicationUI) m_control.getApplication().getUI();

			Activity parent = uiprofile.getCurrentActivity();
			AlertDialog.Builder builder = new AlertDialog.Builder(parent);

			// The spinner itself is the click listener, so a tapped row goes through the spinner's
			// own dialog-click handling and selects that row.
			builder.setAdapter(m_adapter, this);

			AlertDialog dlg = builder.create();

			dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);

			if (parent instanceof ScreenActivity)
				((ScreenActivity) parent).setCurrentDialog(dlg);

			return dlg;
		}

		@Override
		public boolean performClick()
		{
			// The base click is not called, so only this dialog opens.
			getChoicesDialog().show();
			return true;
		}
	}
}
