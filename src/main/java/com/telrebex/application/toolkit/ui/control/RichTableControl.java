package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IRichTableControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.RichTableStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * Rich Table control. Uses a native rich table widget where the platform's
 * control factory provides one, and falls back to a rich table canvas widget otherwise.
 *  
 */
public class RichTableControl extends RichTableCanvasControl implements RichTableActionCallback {

	public RichTableControl(UIApplication application, String name) {
		super(application, name);
		// Replaces any widget set by the superclass constructor. A null result means the factory
		// offers no native rich table, so the canvas widget is used instead.
		m_widget = UIPlatform.getControlFactory().createRichTableControl(this);
		if (m_widget == null) {
			// revert to RichTableCanvasControl
			m_widget = UIPlatform.getControlFactory().createRichTableCanvasControl(this);
		}
	}

	@Override
	protected void _refresh() {
		// The canvas refresh applies only to the fallback canvas widget; with a native widget this
		// does nothing.
		if (!(m_widget instanceof IRichTableControl)) {
			super._refresh();
		}
	}

	@Override
	public void setVisualStyle(VisualStyleHider hider) {
		super.setVisualStyle(hider);

		VisualStyle style = hider.getStyle();
		RichTableStyle richTableStyle = null;
		if (style instanceof ContainerStyle) {
			// Only a ContainerStyle supplies a font. A style of neither type leaves richTableStyle
			// null, which skips the colour and grid steps below.
			applyFont(((ContainerStyle)style).getFont()); // apply font that control has inherited
			richTableStyle = ((ContainerStyle)style).RichTable;
		} else if (style instanceof RichTableStyle) {
			richTableStyle = (RichTableStyle)style;
		}

		applyControlStyle(richTableStyle);

		if (richTableStyle != null) {
			// Colours already set on the control take precedence over the stylesheet; a null
			// stylesheet colour leaves the field unset.
			if (m_headerBackground == null) {
				// custom colors not set
				if (richTableStyle.getHeaderBackground() != null) {
					setHeaderBackground(richTableStyle.getHeaderBackground());
				}
			}
			if (m_evenUIRowBackground == null) {
				// custom colors not set
				if (richTableStyle.getEvenUIRowBackground() != null) {
					setEvenUIRowBackground(richTableStyle.getEvenUIRowBackground());
				}
			}
			if (m_oddUIRowBackground == null) {
				// custom colors not set
				if (richTableStyle.getOddUIRowBackground() != null) {
					setOddUIRowBackground(richTableStyle.getOddUIRowBackground());
				}
			}
			if (m_focusedUIRowBackground == null) {
				// custom colors not set
				if (richTableStyle.getFocusedUIRowBackground() != null) {
					setFocusedUIRowBackground(richTableStyle.getFocusedUIRowBackground());
				}
			}
			super.applyGridStyle(richTableStyle);
		}
	}

}
