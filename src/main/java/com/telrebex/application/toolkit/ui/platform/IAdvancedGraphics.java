package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.TextShadow;

/**
 * Graphics that also draw text inside a box, aligned and truncated, in a colour and with a shadow.
 */
public interface IAdvancedGraphics extends IGraphics {
    public void drawString(String text, float x, float y, float width, float height, int alignment, int truncation, ApplicationColor color, TextShadow shadow);
}
