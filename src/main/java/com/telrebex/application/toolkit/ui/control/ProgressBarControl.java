/*
 * Wraps a platform progress-bar widget made by the control factory and keeps no state of its own:
 * each getter and setter reads or writes the widget directly. Values passed to setValue are
 * clamped into the widget's current min..max range, and visual styles are applied either from a
 * container style's nested progress-bar style or from a progress-bar style given directly.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IProgressBarControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.ProgressBarStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

public class ProgressBarControl extends HeavyweightControl {

	/**
	 * Creates ProgressBar control
	 *
	 * @param application
	 *          UI Application object
	 * @param id
	 *          Unique id of the control.
	 */
	public ProgressBarControl(UIApplication application, String id) {
		super(application, id);
		m_widget = UIPlatform.getControlFactory().createProgressBarControl(this);
	}
	
	/**
	 * Skips widget creation, so a subclass must assign m_widget itself before any getter or setter
	 * runs.
	 */
	protected ProgressBarControl(UIApplication application, String id, boolean toBeExtended) {
		super(application,id);
	}
	
	private IProgressBarControl getProgressBarControl(){
		return (IProgressBarControl)m_widget;
	}

	protected void setModelValueFromControl(int value) {
		//TODO:implement model interaction.
	}

	/**
	 * Retrieves maximum bound of progress bar.
	 * @return
	 */
	public int getMax() {
		return getProgressBarControl().getMax();
	}

	public void setValue(int progress) {
		// Clamps into the bounds: with min 0 and max 100, 150 becomes 100 and -5 becomes 0; if min
		// exceeds max, min wins.
		int val = Math.max(Math.min(progress, getMax()), getMin());
		getProgressBarControl().setValue(val);
	}
	
	/**
	 * Changing a bound does not re-clamp the current value; only setValue clamps.
	 */
	public void setMin(int val){
		getProgressBarControl().setMin(val);
	}

	public void setMax(int max) {
		getProgressBarControl().setMax(max);
	}
	
	public int getValue(){
		return getProgressBarControl().getValue();
	}

	public int getMin() {
		return getProgressBarControl().getMin();
	}

	public void setVisualStyle(VisualStyleHider styleHider) {
		super.setVisualStyle(styleHider);
		VisualStyle style = styleHider.getStyle();
		ProgressBarStyle controlStyle = null;
			
		// A container style also supplies the font, and its ProgressBar member is used; any other
		// style type leaves controlStyle null for both apply calls.
		if(style instanceof ContainerStyle) {
			ContainerStyle containerStyle = (ContainerStyle)style;
			
			applyFont(containerStyle.getFont());
			controlStyle = containerStyle.ProgressBar;
		}
		else if(style instanceof ProgressBarStyle) {
			controlStyle = (ProgressBarStyle)style;
		}
		
		applyControlStyle(controlStyle);
		applyProgressBarStyle(controlStyle);
	}
	
	private void applyProgressBarStyle(ProgressBarStyle style) {	
	}

}
