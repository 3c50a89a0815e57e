/*
 * Picker style: it adds an active background and an item stamp to the selection values of
 * SelectableControlStyle, and falls back on the native container's Picker entry.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.widgets.Stamp;

public class PickerStyle extends SelectableControlStyle
{
    /**
     * Null until setActiveBackground is called; this class takes no default for it from the native
     * style.
     */
    private Background m_activeBackground;
    /**
     * Created with the style and never replaced; the getter hands out this same instance, so
     * callers set item values on it directly.
     */
    private final Stamp m_itemVisualElement = new Stamp();
    public static final String NAME = "Picker";

    public PickerStyle(final UIApplication application)
    {
        super(application, NAME);
    }

    /**
     * Lets subclasses keep these values under their own style name.
     */
    protected PickerStyle(final UIApplication application, final String name)
    {
        super(application, name);
    }

    @Override
    protected VisualStyle getNativeStyle()
    {
        ContainerStyle containerStyle = this.loadNativeStyle();

        return containerStyle == null ? null : containerStyle.Picker;
    }

    public Background getActiveBackground()
    {
        return m_activeBackground;
    }

    public void setActiveBackground(final Background value)
    {
        m_activeBackground = value;
    }

    /**
     * @return how the picker's items look
     */
    public Stamp getItemVisualElement()
    {
        return m_itemVisualElement;
    }
}
