/*
 * Shows a WaitCursor as an Android dialog. The constructor picks a translucent theme when the
 * cursor has a background. A blocking cursor dims what is behind it, while a non-blocking one lets
 * touches and focus stay with the screen. The window wraps its content and is placed by the
 * cursor's alignment. The inner view arranges an indeterminate progress bar, optionally drawn from
 * the cursor's image frames, next to an optional styled label, and its measurement applies the
 * cursor's width and height types. Back cannot cancel the dialog, so it has to be dismissed in
 * code.
 */
package com.telrebex.android.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.android.core.ui.views.ItalicTextView;
import com.telrebex.application.toolkit.bl.images.AnimatedImageList;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.WaitCursor;

public class WaitCursorDialog extends Dialog {

    /**
     * Read by the inner view while it is built, so it is assigned before setContentView.
     */
    WaitCursor m_waitCursor;

    public WaitCursorDialog(Context context, WaitCursor waitCursor) {
        // The theme must be chosen in the super call, before the field is set, so it reads the
        // background straight from the argument.
        super(context, (waitCursor.getBackground() != null) ? android.R.style.Theme_Translucent_NoTitleBar : android.R.style.Theme_Dialog);
        m_waitCursor = waitCursor;

        Window w = getWindow();
        if (m_waitCursor.isBlocking()) {
            WindowManager.LayoutParams lp = w.getAttributes();
            // Dims the content behind the dialog to 30 percent strength while the cursor blocks
            // input.
            lp.dimAmount = 0.3f;
            w.setAttributes(lp);
            w.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
        // Non-blocking wait cursor need to have these properties to keep the rest of the screen touchable.
            w.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            w.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        // The view reads m_waitCursor in its constructor, so this call must follow the assignment
        // above.
        setContentView(new WaitCursorView(context));
        // Wrap-content lets the measured size from onMeasure decide the window size.
        w.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        w.setGravity(AlignmentUtils.getGravityForAlignment(m_waitCursor.getHorizontalAlignment(), m_waitCursor.getVerticalAlignment()));
        setCancelable(false);
    }

    private class WaitCursorView extends LinearLayout {
        public WaitCursorView(Context context) {
            super(context);
            this.setOrientation(LinearLayout.HORIZONTAL);
            this.setGravity(Gravity.CENTER);
            // Padding, margin and shadow radius here are raw pixels, not density-scaled.
            this.setPadding(8, 10, 8, 10);
            ProgressBar pb = new ProgressBar(getContext());
            pb.setIndeterminate(true);
            this.addView(pb);
            if (m_waitCursor.getBackground() != null) {
                setBackgroundDrawable(((BackgroundImpl) m_waitCursor.getBackground()).getDrawable());
            }
            // Use the custom animation frames, if any, as the progress indicator
            AnimatedImageList list = m_waitCursor.getImageList();
            if (list != null && list.size() > 0) {
                AnimationDrawable animation = new AnimationDrawable();
                // The cast applies to getDuration before dividing, so frames share the total by
                // integer division; for example, 1000 over 8 images gives 125 each, and any
                // remainder is dropped.
                int duration = (int) list.getDuration() / list.size();
                for (int i = 0; i < list.size(); i++) {
                    // Each frame must be an ImageImpl so its bitmap can be wrapped.
                    animation.addFrame(new BitmapDrawable(getContext().getResources(), ((ImageImpl) list.getImage(i)).getImage()), duration);
                }
                pb.setIndeterminateDrawable(animation);
            }

            if (m_waitCursor.getText() != null) {
                ItalicTextView tv = new ItalicTextView(getContext());
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // A 12 pixel left margin separates the label from the progress indicator.
                lp.setMargins(12, 0, 0, 0);
                this.addView(tv, lp);
                tv.setText(m_waitCursor.getText());
                ApplicationFont font = m_waitCursor.getFont();
                if (font != null) {
                    FontProvider.applyFontToTextView(tv, font);
                }
                if (m_waitCursor.getForeColor() != null) {
                    tv.setTextColor(m_waitCursor.getForeColor().getValue());
                }
                TextShadow shadow = m_waitCursor.getTextShadow();
                if (shadow != null) {
                    tv.setShadowLayer(1, shadow.getShadowXOffset(), shadow.getShadowYOffset(), shadow.getShadowColor().getValue());
                }
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The superclass measures first so that the preferred type can reuse the measured
            // width and height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int finalWidth = 0;
            int finalHeight = 0;
            // Size types: 0 = preferred, 1 = pixels, 2 = percent of the display
            switch (m_waitCursor.getWidthType()) {
                case 1: {
                    finalWidth = m_waitCursor.getWidth();
                    break;
                }
                case 2: {
                    // Example: a display 1080 wide with a width of 50 gives 540; integer
                    // arithmetic truncates.
                    finalWidth = com.telrebex.android.core.ui.Display.getWidth() * m_waitCursor.getWidth() / 100;
                    break;
                }
                case 0: {
                    finalWidth = getMeasuredWidth();
                    break;
                }
            }
            switch (m_waitCursor.getHeightType()) {
                case 1: {
                    finalHeight = m_waitCursor.getHeight();
                    break;
                }
                case 2: {
                    finalHeight = com.telrebex.android.core.ui.Display.getHeight() * m_waitCursor.getHeight() / 100;
                    break;
                }
                case 0: {
                    finalHeight = getMeasuredHeight();
                    break;
                }
            }
            // A size type outside the three cases leaves that dimension at 0.
            setMeasuredDimension(finalWidth, finalHeight);
        }

    }

}
