package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.platform.IClickableTablePanel;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * RichButton control
 * 
 * It's a complex button as it could be seen from its name - a button which is composed of 
 * a number of simple controls. It could be image, label, animation. 
 * It allows to set backgrounds for normal, focused and selected state.
 * 
 * RichButton dispatches long press events to its listeners.
 * 
 * see RichButtonControlActionListener
 * see ImageControl, LabelControl, AnimationControl, 
 * 		SeparatorControl, ProgressBarControl, ProgressIndicatorControl
 */
public class RichButtonControl extends Control implements ValueControlActionCallback, RichButtonControlActionCallback {
		
	/*
	 * Insets of the button
	 */
	private Insets m_insets;
	
	/**
	 * Holds the added child controls so that destroy can destroy them with the button.
	 */
	protected ArrayImpl m_widgets = new ArrayImpl();

	/**
	 * Creates empty ClickableTablePanel control
	 *
	 * @param application
	 *          UI Application object
	 * @param id
	 *          Unique id of the control.
	 */
	public RichButtonControl(UIApplication application, String id) {
		super(application, id);
		// The clickable table panel is created here. Children are laid out in its inner table
		// panel.
		m_widget = UIPlatform.getControlFactory().createClickableTablePanel(this);
	}
	
	private IClickableTablePanel getClickableTablePanel() {
		return (IClickableTablePanel)m_widget;
	}
	
	private ITablePanel getTablePanel() {
		return ((IClickableTablePanel)m_widget).getTablePanel();
	}
	
	/**
	 * Add Label control on the button
	 * 
	 * @param LabelControl - into rich button
	 * @param constraints on row, col (simplified)
	 * @see Control for geometric constraints
	 */
	public void add(LabelControl w, String constraints) {
		m_widgets.add(w);
		// The child is recorded first, then its drawable is placed in the table with the given
		// constraints.
		getTablePanel().add(w.getDrawable(), constraints);
	}
	
	/**
	 * Add image control on the button; interactive images are ignored
	 * 
	 * @param ImageControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void add(ImageControl w, String constraints) {
		// Interactive images are dropped silently. They are neither recorded nor placed in the
		// table.
		if(w instanceof InteractiveImageControl) return;
		m_widgets.add(w);
		getTablePanel().add(w.getDrawable(), constraints);
	}
	
	/**
	 * Add animation control on the button
	 * 
	 * @param AnimationControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void add(AnimationControl w, String constraints) {
		m_widgets.add(w);
		getTablePanel().add(w.getDrawable(), constraints);
	}
	
	/**
	 * Add separator control on the button
	 * 
	 * @param SeparatorControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void add(SeparatorControl w, String constraints) {
		m_widgets.add(w);
		getTablePanel().add(w.getDrawable(), constraints);
	}
	
	
	/**
	 * Add progress bar control on the button
	 * 
	 * @param ProgressBarControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void add(ProgressBarControl w, String constraints) {
		m_widgets.add(w);
		getTablePanel().add(w.getDrawable(), constraints);
	}
	
	/**
	 * Add progress indicator control on the button
	 * 
	 * @param ProgressIndicatorControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void add(ProgressIndicatorControl w, String constraints) {
		m_widgets.add(w);
		getTablePanel().add(w.getDrawable(), constraints);
	}
	
	/**
	 * Add label control on the button
	 * 
	 * @param LabelControl - into rich button
	 * @param constraints on row, col (simplified)
	 * @see Control for geometric constraints
	 */
	public void addLabel(LabelControl w, String constraints) {
		// These addX methods only pick the typed add overload, so addImage also ignores
		// interactive images.
		add(w, constraints);
	}
	
	/**
	 * Add image control on the button
	 * 
	 * @param ImageControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void addImage(ImageControl w, String constraints) {
		add(w, constraints);
	}
	
	/**
	 * Add animation control on the button
	 * 
	 * @param AnimationControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void addAnimation(AnimationControl w, String constraints) {
		add(w, constraints);
	}
	
	/**
	 * Add separator control on the button
	 * 
	 * @param SeparatorControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void addSeparator(SeparatorControl w, String constraints) {
		add(w, constraints);
	}
	
	
	/**
	 * Add progress bar control on the button
	 * 
	 * @param ProgressBarControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void addProgressBar(ProgressBarControl w, String constraints) {
		add(w, constraints);	
	}
	
	/**
	 * Add progress indicator control on the button
	 * 
	 * @param ProgressIndicatorControl - into rich button
	 * @see Control for geometric constraints
	 */
	public void addProgressIndicator(ProgressIndicatorControl w, String constraints) {
		add(w, constraints);
	}
	
	/**
	 * @see Control for geometric constraints
	 * 
	 * Calls TablePanel.setColumnWidth(column, preffered, scale) method*
	 */
	public void setColumnWidth(int column, int preferred, int scale) {
		getTablePanel().setColumnWidth(column, preferred, scale);
	}
	
	/**
	 * @see Control for geometric constraints
	 * 
	 * Calls TablePanel.setHGap(gap) method*
	 */
	public void setHGap(int gap) {
		getTablePanel().setHGap(gap);
	}
	
	/**
	 * Sets rich button background
	 * 
	 * @param bg
	 */
	public void setBackground(Background bg) {
		getClickableTablePanel().setBackground(bg);
	}
	
	/**
	 * Background when rich button has focus
	 * 
	 * @param bg
	 */
	public void setFocusedBackground(Background bg) {
		getClickableTablePanel().setFocusedBackground(bg);
	}
	
	/**
	 * Set background for selected rich button
	 * 
	 * @param bg
	 */
	public void setSelectedBackground(Background bg) {
		getClickableTablePanel().setSelectedBackground(bg);
	}
	
	/**
	 * See Control for geometric constraints
	 * for details see TablePanel.setRowHeight
	 * 
	 * @param row
	 * @param preffered
	 * @param scale
	 */
	public void setRowHeight(int row, int preferred, int scale) {
		getTablePanel().setRowHeight(row,preferred,scale);
	}
	
	/**
	 * VGap in table
	 * 
	 * @param gap
	 */
	public void setVGap(int gap) {
		getTablePanel().setVGap(gap);
	}
	
	/**
	 * Start a new row in table - moves to next row*
	 * 
	 * @return the value returned by TablePanel.startNewRow()
	 */
	public int startNewRow() {
		return getTablePanel().startNewRow();
	}
	
	/*
	 * Paint the button
	 * see Control.refresh()
	 */
	public void refresh() {
		// The table is laid out before repainting, so newly added children and size changes are
		// reflected.
		getTablePanel().layout();
		repaint();
	}
	
	/**
	 * Sets the insets of button
	 *
	 * @param left
	 * @param top
	 * @param right
	 *          Right inset
	 * @param bottom
	 */
	public final void setInsets(int left, int top, int right, int bottom) {
		// Insets are always stored, but they reach the table panel only while the control is not
		// disposed. getInsets returns null until this is called.
		m_insets = new Border(left, top, right, bottom);
		if(!isDisposed()) {
			getTablePanel().setInsets(m_insets);
		}
	}

	/**
	 * Retrieves the insets of the button.
	 */
	public final Insets getInsets() {
		return m_insets;
	}
	
	/**
	 * This does nothing, because the button holds no model value.
	 */
	protected void setModelValueFromControl(int value) {
		
	}
	
	public void destroy() {
		// Only entries that are Widgets are destroyed. The list is emptied before the base destroy
		// runs.
		for(int i =0, size = m_widgets.size(); i < size; ++i) {
			Object obj = m_widgets.getElement(i);
			if(obj instanceof Widget) {
				Widget w = (Widget)obj;
				w.destroy();
			}
		}
		m_widgets.clear();
		super.destroy();
	}

	public void fireOnLongPress() {
	    // Only listeners that implement RichButtonControlActionListener receive the long press.
	    ControlActionListener[] listeners = getActionListeners();
        for (ControlActionListener listener: listeners) {
            if (listener instanceof RichButtonControlActionListener) {
                RichButtonControlActionListener l = (RichButtonControlActionListener)listener;
                l.onLongPress(this);
            }
        }
	}
	
}
