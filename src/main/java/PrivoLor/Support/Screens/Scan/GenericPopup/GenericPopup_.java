/*
 * Shows a modal message with an optional OK button by wrapping a single GenericPopupTablePanel_
 * that fills the whole popup. After construction, callers must run _GenericPopup_ to build the
 * inner panel and register the popup as its own container listener. The onCreate event then
 * reaches GenericPopup__onCreate, which lays out the panel. configurePopup fills in the message
 * text and OK visibility, and destroy removes the listener before the superclass teardown.
 */
package PrivoLor.Support.Screens.Scan.GenericPopup;

import PrivoLor.PrivoLor_;
import PrivoLor.Support.Screens.Scan.GenericPopupTablePanel.GenericPopupTablePanel_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class GenericPopup_ extends Popup implements ContainerListener {

    //app
    public PrivoLor_ _PrivoLor;
    //panels
    public GenericPopupTablePanel_ tblPnlGenericPopup;

    /**
     * Only passes through to the superclass, so _PrivoLor and tblPnlGenericPopup stay null until
     * _GenericPopup_ runs.
     */
    public GenericPopup_(UIApplication uiApplication, String widgetName) {
        super(uiApplication, widgetName);
    }

    /**
     * Runs the popup-specific teardown before super.destroy, and wraps any failure in a
     * VScriptRuntimeException tagged "destroy".
     */
    public void destroy() {
        try {
            _D_GenericPopup_();
            super.destroy();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }//end try/catch
    }

    public GenericPopup_ _D_GenericPopup_() {
        // Called outside the try block, so a failure here propagates unwrapped instead of as a
        // "_D_GenericPopup_" exception.
        _D_Popup();
        try {
            removeListener(this);

        } catch (Throwable t) {
            throw new VScriptRuntimeException("_D_GenericPopup_", t);
        }//end try/catch
        return this;
    }

    /**
     * Returns this, so construction and initialisation chain as new
     * GenericPopup_(...)._GenericPopup_().
     */
    public GenericPopup_ _GenericPopup_() {

        try {
            // screen objects
            _PrivoLor = (PrivoLor_) getApplication();
            // The inner panel is built and initialised through its own chained init before the
            // popup registers itself, so it exists by the time onCreate lays it out.
            tblPnlGenericPopup = new GenericPopupTablePanel_(getApplication(), "tblPnlGenericPopup")._GenericPopupTablePanel_();

            // Without this registration, onCreate is never delivered here and the popup stays
            // empty.
            addListener(this);
            _I_Popup();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_GenericPopup_", t);
        }//end try/catch
        return this;
    }

    public void GenericPopup__onCreate(Container c) {
        try {
            // Sizes the only column and row, then places the panel there filling both directions.
            setColumnWidth(0, 0, 0);
            setRowHeight(0, 0, 0);
            add(tblPnlGenericPopup, "hfill=fill,vfill=fill");
        } catch (Throwable t) {
            throw new VScriptRuntimeException("GenericPopup__onCreate", t);
        }//end try/catch
    }


    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
    }

    // Sets the popup message; the OK button is shown only when ok is "true" (case-insensitive)
    public void configurePopup(String msg, String ok) {
        try {
            tblPnlGenericPopup.lblForPopupMsg.setText(msg);
            // Compares case-insensitively: "True" or "TRUE" shows the button, while "yes" or ""
            // hides it; a null ok throws and is rethrown as a "configurePopup" exception.
            if (ok.toUpperCase().equals("TRUE")) {
                tblPnlGenericPopup.btnOK.setVisible(true);
            } else {
                tblPnlGenericPopup.btnOK.setVisible(false);
            }
            // Refreshes from the innermost control outwards so that the new text and button
            // visibility are redrawn.
            tblPnlGenericPopup.btnOK.refresh();
            tblPnlGenericPopup.refresh();
            refresh();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("configurePopup", t);
        }//end try/catch
    }

    public void onCreate(Container container) {
        // Events from other containers are ignored, so the layout is built only for this popup.
        if (container == this) {
            GenericPopup__onCreate(container);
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

}
