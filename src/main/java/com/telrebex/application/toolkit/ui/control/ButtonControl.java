/*
 * Wraps a platform button widget and keeps a local copy of each setting it pushes to it: the text,
 * per-state border and back colors, and whether a focus rectangle is shown. Each public setter
 * stores the value and then forwards it to the widget, so the getters answer from the local copy
 * without asking the widget. A visual style fills in only settings that are still unset, so values
 * set directly on the control take precedence over the style. Long-press events from the widget go
 * to listeners that are button listeners.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IButtonControl;
import com.telrebex.application.toolkit.ui.styles.ButtonStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.clientvdsc.application.strings.StringResource;

public class ButtonControl extends BaseSelectableControl implements ButtonControlActionCallback {
	private String m_txt;
	/**
	 * Per-state slots indexed by the state constants used below; a null slot means unset and can
	 * still be filled from a style.
	 */
	private ApplicationColor[] m_backColor = new ApplicationColor[4];
	private ApplicationColor[] m_borderColor = new ApplicationColor[4];
	/**
	 * The style may set the focus rectangle only while this value is still in its default state.
	 */
	private Value m_isFocusRectangleShown = new Value(false);
	
	public ButtonControl(UIApplication _app,String _name) {
		super(_app,_name);
		
		m_widget = UIPlatform.getControlFactory().createButtonControl(this);
	}


    private IButtonControl getButtonControl() {
        return (IButtonControl) m_widget;
    }

	/**
	 * Returns the cached text, not a value read back from the widget.
	 */
	public final String getText() {
		return m_txt;
	}

	public final void setText(String text) {
		m_txt = text;

		getButtonControl().setText(m_txt);
	}

	public final void setText(StringResource _s) {
		// The resource is turned into a string once, at call time, and only that string is stored
		// and shown.
		setText(_s.getString());
	}
	
	private ApplicationColor getBackColor(int index) {
		return m_backColor[index];
	}

	private void setBackColor(int index,ApplicationColor color) {
		m_backColor[index] = color;
	}
	
	private ApplicationColor getBorderColor(int index) {
		return m_borderColor[index];
	}

	private void setBorderColor(int index,ApplicationColor color) {
		m_borderColor[index] = color;
	}
	
	
	public ApplicationColor getBorderColor() {
		return getBorderColor(PLAIN);
	}

	
	public void setBorderColor(ApplicationColor color) {
		setBorderColor(PLAIN,color);
		getButtonControl().setBorderColor(color);	
	}

	public ApplicationColor getFocusedBorderColor() {
		return getBorderColor(FOCUSED);
	}

	
	public void setFocusedBorderColor(ApplicationColor color) {
		setBorderColor(FOCUSED,color);
		getButtonControl().setFocusedBorderColor(color);	
	}	

	public ApplicationColor getSelectedBackColor() {
		return getBackColor(SELECTED);
	}

	
	public void setSelectedBackColor(ApplicationColor color) {
		setBackColor(SELECTED,color);
		 getButtonControl().setSelectedBackColor(color);	
	}	

	public ApplicationColor getSelectedBorderColor() {
		return getBorderColor(SELECTED);
	}


	public void setSelectedBorderColor(ApplicationColor color) {
		setBorderColor(SELECTED,color);
		 getButtonControl().setSelectedBorderColor(color);	
	}


	public ApplicationColor getDisabledBorderColor() {
		return getBorderColor(DISABLED);
	}

	
	public void setDisabledBorderColor(ApplicationColor color) {
		setBorderColor(DISABLED,color);
		 getButtonControl().setDisabledBorderColor(color);	
	}


	public boolean isFocusRectangleShown() {
		return m_isFocusRectangleShown.isTrue();
	}

	
	public void setShowFocusRectangle(boolean show) {
		m_isFocusRectangleShown.setValue(show);
		getButtonControl().setShowFocusRectangle(show);			
	}


	/**
	 * @description applies control style
	 */
	public void setVisualStyle(VisualStyleHider _style) {
		super.setVisualStyle(_style);

		VisualStyle vs = _style.getStyle();

		ButtonStyle bstyle = null;

		// A container style gives its font and its nested Button style, and a bare ButtonStyle is
		// used directly. Otherwise null reaches both apply calls.
		if (vs instanceof ContainerStyle) {
			applyFont(((ContainerStyle)vs).getFont());

			bstyle = ((ContainerStyle)vs).Button;
		} else if (vs instanceof ButtonStyle) {
			bstyle = (ButtonStyle) vs;
		}

		applyControlStyle(bstyle);
		
		applyButtonStyle(bstyle);
	}
	
	
	private void applyButtonStyle(ButtonStyle _style) {
		// Every setting follows one rule: the style's value is copied only if the style has one,
		// the control's own value is still null and the control is not disposed. For example, a
		// border color set to red before the style arrives stays red even if the style says blue.
		if (_style != null) {
			ApplicationColor color = _style.getBorderColor();
			if ( color != null) {
				if ((getBorderColor() == null && !isDisposed()) )  {
						setBorderColor(color);
				}
			}
			color = _style.getFocusedBorderColor();
			if ( color != null) {
				if ((getFocusedBorderColor() == null && !isDisposed())) {
					setFocusedBorderColor(color);
				}
			}
			color = _style.getSelectedBorderColor();
			if ( color != null) {
				if ((getSelectedBorderColor() == null && !isDisposed())) {
					setSelectedBorderColor(color);
				}
			}
			color = _style.getSelectedForeColor();
			if ( color != null) {
				if ((getSelectedForeColor() == null && !isDisposed())) {
					setSelectedForeColor(color);
				}
			}
			color = _style.getSelectedBackColor();
			if ( color != null) {
				if ((getSelectedBackColor() == null && !isDisposed())) {
					setSelectedBackColor(color);
				}
			}
			TextShadow tstyle = _style.getSelectedTextShadow();
			if ( tstyle != null) {
				if ((m_selectedTextShadow == null && !isDisposed())) {
					setSelectedTextShadow(tstyle);
				}
			}
			color = _style.getDisabledBackColor();
			if ( color != null) {
				if ((getDisabledBackColor() == null && !isDisposed())) {
					setDisabledBackColor(color);
				}				
			}
			// The focus rectangle comes from the style only when the style's value is itself
			// non-default and the control's value is still default.
			if ( m_isFocusRectangleShown.isDefault() && !_style.getFocusRectangleShown().isDefault()) {
				setShowFocusRectangle(_style.getFocusRectangleShown().isTrue());
			}
		}	
	}

	
	public void fireOnLongPress() {
		// Only ButtonControlActionListener instances are told of the long press.
		ControlActionListener[] ls = this.getActionListeners();
		for (int i = 0; i < ls.length; i++) {
			if (ls[i] instanceof ButtonControlActionListener) {
				((ButtonControlActionListener) ls[i]).onLongPress(this);
			}
		}		
	}
}
