package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;

/**
 * The platform dialog behind a MessageBox. Each ask, error, info and warning call returns whether
 * the dialog could be shown; the answer comes back to the MessageBox later.
 */
public interface IMessageBox {
    public boolean ask(String message, VisualStyle style);

    public boolean ask(boolean useIcon, String question, String message, List choices, int defaultChoice, VisualStyle style);

    public boolean ask(boolean useIcon, String question, String message, String yes, String no, VisualStyle style);

    public boolean ask(boolean useIcon, String question, String message, List choices, int defaultChoice, String yes, String no, VisualStyle style);

    public boolean error(String message, VisualStyle style);

    public boolean error(boolean useIcon, String question, String message, String choice1Text, String choice2Text, VisualStyle style);

    public boolean info(String message, VisualStyle style);

    public boolean info(boolean useIcon, String question, String message, String ok, String cancel, VisualStyle style);

    public boolean warning(String message, VisualStyle style);

    public boolean warning(boolean useIcon, String question, String message, String choice1Text, String choice2Text, VisualStyle style);

    public boolean dismiss();

    public boolean isShowing();

    public void dispose();
}
