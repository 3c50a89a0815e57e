package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.richtext.RichTextContainer;

/**
 * A label showing a rich text document, which reports its loading and selections back to it; its
 * width is fixed or follows the text.
 */
public interface IRichLabelControl extends IControl, RichTextContainer {
    public void setWidthType(int type, int width);
}
