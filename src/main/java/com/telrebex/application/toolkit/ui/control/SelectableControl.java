package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IBackgroundButtonControl;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.ISelectableControl;
import com.telrebex.application.toolkit.ui.styles.SelectableControlStyle;

/**
 * A button-like control drawn from backgrounds and an optional image for its plain, focused,
 * selected and disabled states; background buttons also align their text and keep spacing
 * around their content.
 */
public class SelectableControl extends HeavyweightControl {
    private IImage[] m_image = new IImage[4];
    private int m_leftSpacing;
    private int m_rightSpacing;
    private int m_topSpacing;
    private int m_bottomSpacing;

    public SelectableControl(UIApplication application, String name) {
        super(application, name);
    }

    private ISelectableControl getSelectableControl() {
        return (ISelectableControl) m_widget;
    }

    /**
     * Text alignment and spacing exist on background buttons and the pickers built on them.
     */
    private IBackgroundButtonControl getBackgroundButton() {
        return (IBackgroundButtonControl) m_widget;
    }

    public IImage getImage() {
        return m_image[PLAIN];
    }

    public void setImage(IImage image) {
        m_image[PLAIN] = image;
        getSelectableControl().setImage(image);
    }

    public IImage getFocusedImage() {
        return m_image[FOCUSED];
    }

    public void setFocusedImage(IImage image) {
        m_image[FOCUSED] = image;
        getSelectableControl().setFocusedImage(image);
    }

    public IImage getSelectedImage() {
        return m_image[SELECTED];
    }

    public void setSelectedImage(IImage image) {
        m_image[SELECTED] = image;
        getSelectableControl().setSelectedImage(image);
    }

    public IImage getDisabledImage() {
        return m_image[DISABLED];
    }

    public void setDisabledImage(IImage image) {
        m_image[DISABLED] = image;
        getSelectableControl().setDisabledImage(image);
    }

    /**
     * @param align LabelControl.TOP_LEFT, TOP_CENTER or TOP_RIGHT
     */
    public void setHorizontalTextAlignment(int align) {
        getBackgroundButton().setHorizontalTextAlignment(align);
    }

    public void setVerticalTextAlignment(int align) {
        getBackgroundButton().setVerticalTextAlignment(align);
    }

    public void setHorizontalImageAlignment(int align) {
        getBackgroundButton().setHorizontalImageAlignment(align);
    }

    public void setVerticalImageAlignment(int align) {
        getBackgroundButton().setVerticalImageAlignment(align);
    }

    /**
     * Sets the space between the control's edges and its content.
     */
    public void setSpacing(int left, int right, int top, int bottom) {
        m_leftSpacing = left;
        m_rightSpacing = right;
        m_topSpacing = top;
        m_bottomSpacing = bottom;
        getBackgroundButton().setSpacing(left, right, top, bottom);
    }

    public void setLeftSpacing(int spacing) {
        setSpacing(spacing, m_rightSpacing, m_topSpacing, m_bottomSpacing);
    }

    public void setRightSpacing(int spacing) {
        setSpacing(m_leftSpacing, spacing, m_topSpacing, m_bottomSpacing);
    }

    public void setTopSpacing(int spacing) {
        setSpacing(m_leftSpacing, m_rightSpacing, spacing, m_bottomSpacing);
    }

    public void setBottomSpacing(int spacing) {
        setSpacing(m_leftSpacing, m_rightSpacing, m_topSpacing, spacing);
    }

    /**
     * Sets the space between the image and the text, side by side.
     */
    public void setHorizontalSpacing(int spacing) {
        getBackgroundButton().setHorizontalSpacing(spacing);
    }

    /**
     * Sets the space between the image and the text, one above the other.
     */
    public void setVerticalSpacing(int spacing) {
        getBackgroundButton().setVerticalSpacing(spacing);
    }

    /**
     * Like applyControlStyle, fills only the selected-state values that are still unset.
     */
    protected void applySelectableControlStyle(SelectableControlStyle style) {
        if (style == null || isDisposed()) {
            return;
        }
        ApplicationColor color = style.getSelectedForeColor();
        if (color != null && getSelectedForeColor() == null) {
            setSelectedForeColor(color);
        }
        Background bg = style.getSelectedBackground();
        if (bg != null && getSelectedBackground() == null) {
            setSelectedBackground(bg);
        }
    }
}
