package com.telrebex.android.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.android.core.ui.panels.PanelImpl;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPopup;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * The Android popup: the popup's panel shown in a dialog over the screen's activity. Its
 * height and width each come with a type: 2 is a percentage of the display, 1 pixels, and any
 * other type, or a size of 0, takes the panel's own size.
 */
public class PopupImpl extends PanelImpl implements IPopup {
    private final Popup m_popup;
    private Dialog m_dialog;
    private String m_title;
    private IImage m_image;
    private TitleBarStyle m_titleBarStyle;
    private int m_heightType;
    private int m_height;
    private int m_widthType;
    private int m_width;

    public PopupImpl(Popup popup) {
        super(popup, true);
        m_popup = popup;
    }

    /**
     * Keeps the size that ScreenActivity applies once the screen has an activity.
     */
    public void setConfiguration(int heightType, int height, int widthType, int width) {
        m_heightType = heightType;
        m_height = height;
        m_widthType = widthType;
        m_width = width;
    }

    public int getHeightType() {
        return m_heightType;
    }

    public int getHeight() {
        return m_height;
    }

    public int getWidthType() {
        return m_widthType;
    }

    public int getWidth() {
        return m_width;
    }

    public boolean isShowing() {
        return m_dialog != null && m_dialog.isShowing();
    }

    /**
     * Makes the dialog that shows the popup's view in the activity; the position is the popup's
     * animation type (Popup.FROM_TOP, FROM_BOTTOM, FROM_CENTER).
     */
    public Dialog getDialog(Activity activity, int position, int heightType, int height, int widthType, int width) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        View view = getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        m_dialog = new Dialog(activity);
        if (m_title == null) {
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            if (m_image != null) {
                m_dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
            }
            m_dialog.setTitle(m_title);
        }
        m_dialog.setContentView(view);
        if (m_titleBarStyle != null && m_titleBarStyle.getBackground() instanceof BackgroundImpl) {
            m_dialog.getWindow().setBackgroundDrawable(((BackgroundImpl) m_titleBarStyle.getBackground()).getDrawable());
        }
        // The image is the title bar's left icon, so a popup without a title shows none.
        if (m_image != null && m_title != null) {
            m_dialog.getWindow().setFeatureDrawable(Window.FEATURE_LEFT_ICON, new BitmapDrawable(((ImageImpl) m_image).getImage()));
        }
        WindowManager.LayoutParams params = m_dialog.getWindow().getAttributes();
        params.gravity = position == Popup.FROM_TOP ? Gravity.TOP : position == Popup.FROM_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        params.width = size(widthType, width, Display.getWidth());
        params.height = size(heightType, height, Display.getHeight());
        m_dialog.getWindow().setAttributes(params);
        m_dialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
            public void onCancel(android.content.DialogInterface dialog) {
                m_popup.hide(Popup.NONE);
            }
        });
        m_popup.onShow(true);
        return m_dialog;
    }

    private static int size(int type, int value, int displaySize) {
        if (type == 2 && value > 0) {
            return displaySize * value / 100;
        }
        if (type == 1 && value > 0) {
            return value;
        }
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void hide(int animType) {
        if (m_dialog != null) {
            m_dialog.dismiss();
            m_dialog = null;
        }
    }

    @Override
    public void setImage(IImage image) {
        m_image = image;
    }

    @Override
    public void setTitle(String title) {
        m_title = title;
        if (m_dialog != null) {
            m_dialog.setTitle(title);
        }
    }

    @Override
    public void setTitleBarStyle(TitleBarStyle style) {
        m_titleBarStyle = style;
    }
}
