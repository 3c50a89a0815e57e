/*
 * Shows the end-user agreement as a popup that wraps a single agreement table panel filling its
 * area. _PopUPEndUserAgreement_() must follow the constructor: it builds the inner panel,
 * registers the popup as its own container listener and initialises the popup, after which the
 * create event lays the panel out. destroy() runs _D_PopUPEndUserAgreement_(), which tears down
 * the popup base before removing the listener, and then the base destroy. Each step rethrows
 * failures as a VScriptRuntimeException tagged with its method name.
 */
package PrivoLor.Home.Agreement.PopUPEndUserAgreement;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Agreement.TablePanelEndUserAgreement.TablePanelEndUserAgreement_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class PopUPEndUserAgreement_ extends Popup implements ContainerListener {
	public PrivoLor_ _PrivoLor;
	public TablePanelEndUserAgreement_ tblpnlEndUserAgreement;
	public PopUPEndUserAgreement_(UIApplication app, String name) {
		super(app, name);
	}
	public void destroy() {
		try {
			_D_PopUPEndUserAgreement_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	public PopUPEndUserAgreement_ _D_PopUPEndUserAgreement_() {
		super._D_Popup();
		try {
			removeListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_PopUPEndUserAgreement_", e);
		}
	}
	/**
	 * The inner panel runs its own initialiser here, so its controls exist before this popup's
	 * create event adds it.
	 */
	public PopUPEndUserAgreement_ _PopUPEndUserAgreement_() {
		try {
			_PrivoLor = (PrivoLor_)getApplication();
			tblpnlEndUserAgreement = new TablePanelEndUserAgreement_(getApplication(), "tblpnlEndUserAgreement")._TablePanelEndUserAgreement_();
			addListener(this);
			_I_Popup();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_PopUPEndUserAgreement_", e);
		}
	}
	public void PopUPEndUserAgreement__onCreate(Container c) {
		try {
			setColumnWidth(0, 0, 0);
			setRowHeight(0, 0, 0);
			add(tblpnlEndUserAgreement, "hfill=fill,vfill=fill");
			// The popup's own background is transparent and rounded, so what shows is the inner
			// panel's black rounded background.
			setBackground(Background.createColorRoundedBackground(ApplicationColors.Transparent));
		} catch (Throwable e) {
			throw new VScriptRuntimeException("PopUPEndUserAgreement__onCreate", e);
		}
	}
	public void applyVisualStyle(Widget widget, Stylizable style) {
	}
	public void onCreate(Container c) {
		// Only this popup's own create event triggers the layout.
		if (c == this)
			PopUPEndUserAgreement__onCreate(c);
	}
	public void onOpen(Container c) {
	}
	public void onClose(Container c) {
	}
	public void onDeactivate(Container c) {
	}
	public void onActivate(Container c) {
	}
}
