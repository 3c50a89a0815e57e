package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IRichLabelControl;
import com.telrebex.application.toolkit.ui.richtext.RichTextDocument;
import com.telrebex.application.toolkit.ui.richtext.TagStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.RichLabelStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;

/**
 * Rich Text Label is a UI label control that supports rich text formatting
 * expressed in a tag syntax parsed by a RichTextDocument.
 * 
 */
public class RichLabelControl extends LightweightControl implements RichTextActionCallback {

	String m_text;

	RichTextDocument m_document;

	public RichLabelControl(UIApplication application, String name) {
		super(application, name);
		m_widget = UIPlatform.getControlFactory().createRichLabelControl(this);
		// The widget must be created first because the document is bound to it through the
		// IRichLabelControl cast.
		m_document = new RichTextDocument(application, (IRichLabelControl)m_widget);
		// Runs after widget creation since setWidthType casts m_widget to IRichLabelControl.
		setWidthType(2, 100);
	}

	@Override
	public void setVisualStyle(VisualStyleHider hider) {
		super.setVisualStyle(hider);
		VisualStyle style = hider.getStyle();
		RichLabelStyle richLabelStyle = null;
		// Only a ContainerStyle supplies a font; a RichLabelStyle set directly leaves the current
		// font unchanged. Any other style type leaves richLabelStyle null.
		if (style instanceof ContainerStyle) {
			applyFont(((ContainerStyle)style).getFont()); // apply font that control has inherited
			richLabelStyle = ((ContainerStyle)style).RichLabel;
		} else if (style instanceof RichLabelStyle) {
			richLabelStyle = (RichLabelStyle)style;
		}

		applyControlStyle(richLabelStyle);
		applyRichLabelStyle(richLabelStyle);
	}

	protected void applyRichLabelStyle(RichLabelStyle style) {
		// A null style keeps the document's current parent stylesheet.
		if (style != null) {
			m_document.setParentStyle(style.getStylesheet());
		}

	}

	/**
	 * Sets constraints on control size on the underlying widget.
	 * 
	 * @param sizeType width constraint type
	 * @param width
	 */
	public void setWidthType(int sizeType, int width) {
		((IRichLabelControl)m_widget).setWidthType(sizeType, width);
	}

	/*
	 * Calculate height of the control
	 * 
	 */
	public int getPreferedHeight(int width) {
		return m_document.getPreferedHeight(width);
	}

	/**
	 * Returns RichTextDocument instance associated with the control. 
	 */
	public RichTextDocument getDocument() {
		return m_document;
	}

	/**
	 * Registers a tag with the document.
	 * @param tag
	 */
	public void registerTag(String tag) {
		m_document.registerTag(tag);
	}

	public int getNumberOfLines() {
		return m_document.getNumberOfLines();
	}

	public void setNumberOfLines(int numberOfLines) {
		m_document.setNumberOfLines(numberOfLines);
	}

	public int getHGap() {
		return m_document.getHGap();
	}

	public int getVGap() {
		return m_document.getVGap();
	}

	public void setHGap(int gap) {
		m_document.setHGap(gap);
	}

	public void setVGap(int gap) {
		m_document.setVGap(gap);
	}

	public void setOffset(int offset) {
		m_document.setOffset(offset);
	}

	public int getOffset() {
		return m_document.getOffset();
	}

	/**
	 * Adds or overrides a stylesheet tag element value
	 * @param tagName
	 * @param tagStyle
	 */
	public boolean addStyle(String tagName, TagStyle tagStyle) {
		return m_document.getStyles().addStyle(tagName, tagStyle);
	}

	@Override
	protected void setModelValueFromControl(int modelValueType) {
		// not supported
	}

	/**
	 * Returns the raw tagged text last passed to setText, or null before the first call.
	 */
	public String getText() {
		return m_text;
	}

	public void setText(String text) {
		m_text = text;
		// should always parse text when setText is called 
		m_document.parse(text);
	}

	public boolean isEditable() {
		return false;
	}

	@Override
	public void refresh() {
		// Both flags are set before the base refresh so the document recalculates and lays out
		// again on the next pass.
		m_document.setNeedsRecalc(true);
		m_document.setNeedsLayout(true);
		super.refresh();
	}

	@Override
	public void fireOnSelection(String tag, String attr, String attrValue) {
		for (ControlActionListener listener : getActionListeners()) {
			// Listeners that are not RichTextActionListener receive no selection callback.
			if (listener instanceof RichTextActionListener) {
				((RichTextActionListener)listener).onSelection(this, tag, attr, attrValue);
			}
		}
	}

	@Override
	public void destroy() {
		// The null check lets destroy run more than once; afterwards every method that delegates
		// to m_document throws NullPointerException.
		if (m_document != null) {
			m_document.dispose();
			m_document = null;
		}
		super.destroy();
	}
}
