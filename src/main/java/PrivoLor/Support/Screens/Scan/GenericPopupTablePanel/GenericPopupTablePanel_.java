/*
 * Builds the contents of the generic popup: a centred, word-wrapped message label above an OK
 * button. The chained _GenericPopupTablePanel_ call creates both controls and registers this panel
 * as listener on itself and on the button. Its onCreate then lays out a three-column grid with the
 * message spanning all columns, two spacer rows and the button in the middle column. A click on OK
 * hides the application's genericPopup, and destroy removes both listener registrations.
 */
package PrivoLor.Support.Screens.Scan.GenericPopupTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class GenericPopupTablePanel_ extends TablePanel
        implements ContainerListener, ControlActionListener {

    /**
     * Set from getApplication() during init and used to read string resources and to reach the
     * popup to hide.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Public because GenericPopup_.configurePopup writes the message text and toggles the button's
     * visibility directly.
     */
    public LabelControl lblForPopupMsg;
    public ButtonControl btnOK;

    public GenericPopupTablePanel_(UIApplication uiApplication, String widgetName) {
        super(uiApplication, widgetName);
    }

    public void destroy() {
        try {
            _D_GenericPopupTablePanel_();
            super.destroy();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }//end try/catch
    }

    /**
     * btnOK is null if init never ran, so this throws and is rethrown tagged
     * "_D_GenericPopupTablePanel_".
     */
    public GenericPopupTablePanel_ _D_GenericPopupTablePanel_() {
        try {
            removeListener(this);
            btnOK.removeListener(this);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_D_GenericPopupTablePanel_", t);
        }//end try/catch
        return this;
    }

    public GenericPopupTablePanel_ _GenericPopupTablePanel_() {

        try {
            // screen objects
            _PrivoLor = (PrivoLor_) getApplication();
            lblForPopupMsg = new LabelControl(getApplication(), "lblForPopupMsg");
            btnOK = new ButtonControl(getApplication(), "btnOK");

            // Both registrations are needed: the panel listener delivers onCreate for the layout,
            // and the button listener delivers onClick.
            addListener(this);
            btnOK.addListener(this);
            _I_TablePanel();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_GenericPopupTablePanel_", t);
        }//end try/catch
        return this;
    }

    public void onFocusLost(Control control) {
    }

    public void onFocusGained(Control control) {
    }

    public void onClick(Control control) {
        // Dispatches by identity, so clicks from any other control are ignored.
        if (control == btnOK) {
            btnOK_onClick(control);
        }
    }

    public void GenericPopupTablePanel__onCreate(Container contaner) {
        try {
            // Gives the panel a rounded white-and-black background and equal 30-unit insets on all
            // four sides.
            setBackground(Background.createColorRoundedBackground(ApplicationColors.White, ApplicationColors.Black, 1));
            setInsets(30, 30, 30, 30);

            lblForPopupMsg.setWordWrapWidth(2, 60);
            lblForPopupMsg.setForeColor(ApplicationColors.Black);
            // Row 0 holds the message centred across all three columns, so wrapped text is not
            // limited to one column.
            add(lblForPopupMsg, "halign = center,colspan=3");
            startNewRow();


            // The same black and white colours are set for the normal, focused and selected
            // states, so the button looks identical in each of them.
            btnOK.setBorder(Border.createRoundedBorder(ApplicationColors.Black));
            btnOK.setForeColor(ApplicationColors.Black);
            btnOK.setFocusedForeColor(ApplicationColors.Black);
            btnOK.setSelectedForeColor(ApplicationColors.Black);
            btnOK.setBackColor(ApplicationColors.White);
            btnOK.setFocusedBackColor(ApplicationColors.White);
            btnOK.setSelectedBackColor(ApplicationColors.White);
            btnOK.setDisabledBorderColor(ApplicationColors.Black);
            btnOK.setBorderColor(ApplicationColors.Black);
            btnOK.setFocusedBorderColor(ApplicationColors.Black);
            btnOK.setSelectedBorderColor(ApplicationColors.Black);

            // startNewRow returns the index of the new row, so each row's height is set as it is
            // created; these two separator rows space the message from the button.
            setRowHeight(startNewRow(), 1, 60);
            add(new SeparatorControl(getApplication(), ""), "hfill=fill");
            setRowHeight(startNewRow(), 0, 0);
            add(new SeparatorControl(getApplication(), ""), "hfill=fill");

            // The caption comes from the application's string resources, not from a literal.
            btnOK.setText(_PrivoLor.SupportStrings.BTN_OK.getString());
            // The button follows the separator in the last row, which puts it in column 1.
            add(btnOK, "halign=center");

            // Columns 0 and 2 get the same settings, and column 1, which holds the button, is
            // sized apart from them; this keeps the button centred between two equal side columns.
            setColumnWidth(0, 0, 1);
            setColumnWidth(1, 0, 0);
            setColumnWidth(2, 0, 1);

            setRowHeight(0, 0, 0);

        } catch (Throwable t) {
            throw new VScriptRuntimeException("GenericPopupTablePanel__onCreate", t);
        }//end try/catch
    }


    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
    }

    public void onCreate(Container container) {
        if (container == this) {
            GenericPopupTablePanel__onCreate(container);
        }//end if
    }


    public void onOpen(Container container) {
    }


    public void onClose(Container container) {
    }


    public void onDeactivate(Container container) {
    }


    public void onActivate(Container container) {
    }


    public void btnOK_onClick(Control c) {
        try {

            // Hides the popup held in the application's genericPopup field, whichever popup
            // actually contains this panel.
            _PrivoLor.genericPopup.hide(0);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("btnOK_onClick", t);
        }//end try/catch
    }

}
