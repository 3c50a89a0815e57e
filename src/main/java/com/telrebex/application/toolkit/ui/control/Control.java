package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.FontSupport;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.model.DataModelChangeListener;
import com.telrebex.application.toolkit.ui.model.GenericDataModel;
import com.telrebex.application.toolkit.ui.platform.IControl;
import com.telrebex.application.toolkit.ui.styles.ControlStyle;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Base of every control: a drawable with action listeners, colors, backgrounds and a font for
 * each state, an enabled flag, and an optional data model that it shows and writes back.
 * Colors, backgrounds and the font are cached here as well as pushed to the widget; a style only
 * fills what is still unset.
 */
public class Control extends Drawable implements ControlActionCallback, DataModelChangeListener {
    /** State indexes of the color and background arrays. */
    public static final int PLAIN = 0;
    public static final int FOCUSED = 1;
    public static final int SELECTED = 2;
    public static final int DISABLED = 3;

    private static final ControlActionListener[] NO_ACTION_LISTENERS = new ControlActionListener[0];
    private static final StyleCallbackListener[] NO_STYLE_LISTENERS = new StyleCallbackListener[0];

    private final Object m_listenersLock = new Object();
    /**
     * Action and style listeners in the order they were added; action listeners are style
     * listeners too.
     */
    private ArrayImpl m_listeners;

    private ApplicationColor[] m_foreColor = new ApplicationColor[4];
    private ApplicationColor[] m_backColor = new ApplicationColor[4];
    private Background[] m_background = new Background[4];
    private ApplicationFont m_font;
    protected TextShadow m_textShadow;
    protected TextShadow m_selectedTextShadow;
    private boolean m_enabled = true;

    protected DataModel m_dataModel;
    /**
     * Set while the control writes to or reloads from its model, so that the change events this
     * causes are not taken as outside changes.
     */
    protected boolean m_changing;

    public Control(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * @return the platform control
     */
    public IControl getControl() {
        return (IControl) m_widget;
    }

    /* Listeners */

    public void addListener(StyleCallbackListener listener) {
        synchronized (m_listenersLock) {
            if (m_listeners == null) {
                m_listeners = new ArrayImpl();
            }
            if (!m_listeners.contains(listener)) {
                m_listeners.add(listener);
            }
        }
    }

    public void removeListener(StyleCallbackListener listener) {
        synchronized (m_listenersLock) {
            if (m_listeners != null) {
                m_listeners.remove(listener);
            }
        }
    }

    public void addListener(ControlActionListener listener) {
        addListener((StyleCallbackListener) listener);
    }

    public void removeListener(ControlActionListener listener) {
        removeListener((StyleCallbackListener) listener);
    }

    /**
     * @return a copy of the action listeners, so a listener may remove itself while called
     */
    public ControlActionListener[] getActionListeners() {
        synchronized (m_listenersLock) {
            if (m_listeners == null) {
                return NO_ACTION_LISTENERS;
            }
            int n = 0;
            for (int i = 0; i < m_listeners.size(); i++) {
                if (m_listeners.getElement(i) instanceof ControlActionListener) {
                    n++;
                }
            }
            ControlActionListener[] res = new ControlActionListener[n];
            n = 0;
            for (int i = 0; i < m_listeners.size(); i++) {
                Object l = m_listeners.getElement(i);
                if (l instanceof ControlActionListener) {
                    res[n++] = (ControlActionListener) l;
                }
            }
            return res;
        }
    }

    protected StyleCallbackListener[] getStyleListeners() {
        synchronized (m_listenersLock) {
            if (m_listeners == null) {
                return NO_STYLE_LISTENERS;
            }
            StyleCallbackListener[] res = new StyleCallbackListener[m_listeners.size()];
            m_listeners.copyTo(res);
            return res;
        }
    }

    /* Events from the widget */

    public void fireOnClick() {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            ls[i].onClick(this);
        }
    }

    public void fireOnFocusGained() {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            ls[i].onFocusGained(this);
        }
    }

    public void fireOnFocusLost() {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            ls[i].onFocusLost(this);
        }
    }

    /**
     * Fired by the widget when the user changed the value shown: the value is written to the
     * model, then the value listeners are told.
     *
     * @param how passed on to setModelValueFromControl
     */
    public void fireControlValueChangeEvent(int how) {
        if (m_dataModel != null && !m_changing) {
            m_changing = true;
            try {
                setModelValueFromControl(how);
            } finally {
                m_changing = false;
            }
        }
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof ValueControlActionListener) {
                ((ValueControlActionListener) ls[i]).onValueChange(this);
            }
        }
    }

    /**
     * Fired by the widget when the user ends editing with Enter (the keyboard's done key).
     */
    public void fireEnterKeyPressed() {
        ControlActionListener[] ls = getActionListeners();
        for (int i = 0; i < ls.length; i++) {
            if (ls[i] instanceof EnterKeyActionListener) {
                ((EnterKeyActionListener) ls[i]).onEnterKeyPressed(this);
            }
        }
    }

    /* State */

    public boolean isEnabled() {
        return m_enabled;
    }

    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
        if (!isDisposed()) {
            getControl().setEnabled(enabled);
        }
    }

    public void setFocus() {
        if (!isDisposed()) {
            getControl().setFocus();
        }
    }

    public void refresh() {
        repaint();
    }

    /* Colors */

    public ApplicationColor getForeColor() {
        return m_foreColor[PLAIN];
    }

    public void setForeColor(ApplicationColor color) {
        m_foreColor[PLAIN] = color;
        getControl().setForeColor(color);
    }

    public ApplicationColor getFocusedForeColor() {
        return m_foreColor[FOCUSED];
    }

    public void setFocusedForeColor(ApplicationColor color) {
        m_foreColor[FOCUSED] = color;
        getControl().setFocusedForeColor(color);
    }

    public ApplicationColor getSelectedForeColor() {
        return m_foreColor[SELECTED];
    }

    public void setSelectedForeColor(ApplicationColor color) {
        m_foreColor[SELECTED] = color;
        getControl().setSelectedForeColor(color);
    }

    public ApplicationColor getDisabledForeColor() {
        return m_foreColor[DISABLED];
    }

    public void setDisabledForeColor(ApplicationColor color) {
        m_foreColor[DISABLED] = color;
        getControl().setDisabledForeColor(color);
    }

    public ApplicationColor getBackColor() {
        return m_backColor[PLAIN];
    }

    public void setBackColor(ApplicationColor color) {
        m_backColor[PLAIN] = color;
        getControl().setBackColor(color);
    }

    public ApplicationColor getFocusedBackColor() {
        return m_backColor[FOCUSED];
    }

    public void setFocusedBackColor(ApplicationColor color) {
        m_backColor[FOCUSED] = color;
        getControl().setFocusedBackColor(color);
    }

    public ApplicationColor getDisabledBackColor() {
        return m_backColor[DISABLED];
    }

    public void setDisabledBackColor(ApplicationColor color) {
        m_backColor[DISABLED] = color;
        getControl().setDisabledBackColor(color);
    }

    /* Backgrounds */

    public Background getBackground() {
        return m_background[PLAIN];
    }

    public void setBackground(Background background) {
        m_background[PLAIN] = background;
        getControl().setBackground(background);
    }

    public Background getFocusedBackground() {
        return m_background[FOCUSED];
    }

    public void setFocusedBackground(Background background) {
        m_background[FOCUSED] = background;
        getControl().setFocusedBackground(background);
    }

    public Background getSelectedBackground() {
        return m_background[SELECTED];
    }

    public void setSelectedBackground(Background background) {
        m_background[SELECTED] = background;
        getControl().setSelectedBackground(background);
    }

    public Background getDisabledBackground() {
        return m_background[DISABLED];
    }

    public void setDisabledBackground(Background background) {
        m_background[DISABLED] = background;
        getControl().setDisabledBackground(background);
    }

    public void setBorder(Border border) {
        getControl().setBorder(border);
    }

    /* Text look */

    public TextShadow getTextShadow() {
        return m_textShadow;
    }

    public void setTextShadow(TextShadow shadow) {
        m_textShadow = shadow;
        getControl().setTextShadow(shadow);
    }

    public TextShadow getSelectedTextShadow() {
        return m_selectedTextShadow;
    }

    public void setSelectedTextShadow(TextShadow shadow) {
        m_selectedTextShadow = shadow;
        getControl().setSelectedTextShadow(shadow);
    }

    public ApplicationFont getFont() {
        return m_font;
    }

    public void setFont(ApplicationFont font) {
        m_font = font;
        getControl().setFont(font);
    }

    /**
     * Fills the parts of the font that are still unset from the given font.
     */
    protected void applyFont(ApplicationFont font) {
        ApplicationFont merged = FontSupport.apply(font, m_font, false);
        if (merged != null && !isDisposed()) {
            setFont(merged);
        }
    }

    /* Styles */

    /**
     * Sets the style through the base class only, for controls whose own setVisualStyle reads
     * the style itself.
     */
    protected void baseSetStyle(VisualStyleHider hider) {
        super.setVisualStyle(hider);
    }

    /**
     * A style only fills values that are still null; values set directly, or by an earlier style,
     * win. Nothing is applied to a disposed control.
     */
    protected void applyControlStyle(ControlStyle style) {
        if (style == null || isDisposed()) {
            return;
        }
        applyFont(style.getFont());
        ApplicationColor color = style.getForeColor();
        if (color != null && getForeColor() == null) {
            setForeColor(color);
        }
        color = style.getBackColor();
        if (color != null && getBackColor() == null) {
            setBackColor(color);
        }
        color = style.getFocusedForeColor();
        if (color != null && getFocusedForeColor() == null) {
            setFocusedForeColor(color);
        }
        color = style.getFocusedBackColor();
        if (color != null && getFocusedBackColor() == null) {
            setFocusedBackColor(color);
        }
        color = style.getDisabledForeColor();
        if (color != null && getDisabledForeColor() == null) {
            setDisabledForeColor(color);
        }
        color = style.getDisabledBackColor();
        if (color != null && getDisabledBackColor() == null) {
            setDisabledBackColor(color);
        }
        Background bg = style.getBackground();
        if (bg != null && getBackground() == null) {
            setBackground(bg);
        }
        bg = style.getFocusedBackground();
        if (bg != null && getFocusedBackground() == null) {
            setFocusedBackground(bg);
        }
        TextShadow shadow = style.getTextShadow();
        if (shadow != null && m_textShadow == null) {
            setTextShadow(shadow);
        }
    }

    /* Data model */

    public DataModel getDataModel() {
        return m_dataModel;
    }

    /**
     * Binds the control to a model: the control then shows the model's value and writes its own
     * value back to it.
     */
    public void setDataModel(DataModel model) throws DataSourceException {
        if (m_dataModel != model) {
            if (m_dataModel instanceof GenericDataModel) {
                ((GenericDataModel) m_dataModel).removeListener(this);
            }
            m_dataModel = model;
            if (m_dataModel instanceof GenericDataModel) {
                ((GenericDataModel) m_dataModel).addListener(this);
            }
        }
        setFromDataModel();
    }

    /**
     * Shows the model's value in the control.
     */
    protected void setFromDataModel() throws DataSourceException {
        boolean changing = m_changing;
        m_changing = true;
        try {
            setValueFromDataModel();
        } finally {
            m_changing = changing;
        }
    }

    /**
     * Subclasses copy their value from their model here.
     */
    protected void setValueFromDataModel() {
    }

    /**
     * Subclasses write their value to their model here.
     */
    protected void setModelValueFromControl(int value) {
    }

    /**
     * Subclasses drop the model-specific references they hold here.
     */
    protected void cleanDataModel() {
    }

    public void modelChanged(DataModelChangeEvent event) throws DataSourceException {
        if (!m_changing && event.getModel() == m_dataModel) {
            setFromDataModel();
        }
    }

    public void destroy() {
        if (m_dataModel != null) {
            cleanDataModel();
            if (m_dataModel instanceof GenericDataModel) {
                ((GenericDataModel) m_dataModel).removeListener(this);
            }
            m_dataModel = null;
        }
        synchronized (m_listenersLock) {
            m_listeners = null;
        }
        super.destroy();
    }
}
