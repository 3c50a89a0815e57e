/*
 * Shows a popup whose only content is a header table panel used as a search bar. Construction
 * takes two steps: the constructor only passes the application and name up, then
 * _HeaderSearchPopup_() builds the panel, registers the popup as its own container listener and
 * initialises the popup. The create event then reloads the search field and places the panel.
 * destroy() runs the teardown and rethrows any failure as a VScriptRuntimeException named after
 * the method.
 */
package PrivoLor.Header.HeaderSearchPopup;

import PrivoLor.PrivoLor_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class HeaderSearchPopup_ extends Popup implements ContainerListener {
	public PrivoLor_ _PrivoLor;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public HeaderSearchPopup_(UIApplication app, String name) {
		super(app, name);
	}
	public void destroy() {
		try {
			_D_HeaderSearchPopup_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	public HeaderSearchPopup_ _D_HeaderSearchPopup_() {
		super._D_Popup();
		try {
			removeListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_HeaderSearchPopup_", e);
		}
	}
	/**
	 * Has to run after the constructor and before the create event, since the create handler reads
	 * both fields; the cast expects the running application to be a PrivoLor_.
	 */
	public HeaderSearchPopup_ _HeaderSearchPopup_() {
		try {
			_PrivoLor = (PrivoLor_)getApplication();
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			addListener(this);
			_I_Popup();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_HeaderSearchPopup_", e);
		}
	}
	public void HeaderSearchPopup__onCreate(Container c) {
		try {
			tblPnlHeaderBar.reloadSearchField(true);
			add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top"); {
				// Row 0 takes the height of the search-bar image.
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("HeaderSearchPopup__onCreate", e);
		}
	}
	public void applyVisualStyle(Widget widget, Stylizable style) {
	}
	public void onCreate(Container c) {
		// The identity check limits creation work to this popup's own create event.
		if (c == this)
			HeaderSearchPopup__onCreate(c);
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
