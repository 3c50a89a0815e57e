/*
 * Builds a table cell with a light-gray subheader showing the total order count and an
 * active-order label, followed by a horizontal line. The init method casts the application and
 * registers the cell as its own container listener. After that, onCreate builds the content only
 * for events about this cell, and destroy deregisters the cell before the superclass teardown.
 * Each step wraps any failure in a VScriptRuntimeException named after the method.
 */
package PrivoLor.Kapow.Screens.Account.ActiveOrderHeaderTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ActiveOrderHeaderTableViewCell_ extends TableViewCell implements ContainerListener {
	public PrivoLor_ _PrivoLor;

	public ActiveOrderHeaderTableViewCell_(UIApplication app, String name) {
		super(app, name);
	}

	public void destroy() {
		try {
			// Deregistering comes before super.destroy, so the cell stops handling its own
			// container events before the base teardown runs.
			this._D_ActiveOrderHeaderTableViewCell_();
			super.destroy();
		} catch (Throwable t_fini) {
			throw new VScriptRuntimeException("destroy", t_fini);
		}
	}

	public ActiveOrderHeaderTableViewCell_ _D_ActiveOrderHeaderTableViewCell_() {
		try {
			removeListener(this);
			return this;
		} catch (Throwable t_fini) {
			throw new VScriptRuntimeException("_D_ActiveOrderHeaderTableViewCell_", t_fini);
		}
	}

	/**
	 * Must run before the cell is created, since the create handler reads _PrivoLor; it also
	 * registers this cell as its own listener, and removal in _D_ActiveOrderHeaderTableViewCell_
	 * must follow.
	 */
	public ActiveOrderHeaderTableViewCell_ _ActiveOrderHeaderTableViewCell_() {
		try {
			// The cast throws if the application is not a PrivoLor_; the catch below rethrows that
			// as a VScriptRuntimeException.
			_PrivoLor = (PrivoLor_)getApplication();
			addListener(this);
			return this;
		} catch (Throwable t_init) {
			throw new VScriptRuntimeException("_ActiveOrderHeaderTableViewCell_", t_init);
		}
	}
	
	public void ActiveOrderHeaderTableViewCell__onCreate(Container container) {
		try {
			// The label is the count, a space, then the localized string, so a count of 3 gives "3
			// " followed by that text.
			TablePanel tblPnlActiveOrderHeader = _PrivoLor.utilFunc.addSubHeader(_PrivoLor.totalNumberOfOrders + " " + _PrivoLor.MyAccountStrings.MYACCOUNT_ACTIVEORDER.getString());
			tblPnlActiveOrderHeader.setBackColor(ApplicationColors.LightGray);
			tblPnlActiveOrderHeader.setRowHeight(0, 2, 9);

			add (tblPnlActiveOrderHeader,"hfill=fill,valign=center");
			// Starting a new row puts the horizontal line below the header instead of beside it.
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
		} catch (Throwable t) {
			throw new VScriptRuntimeException("ActiveOrderHeaderTableViewCell__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget target, Stylizable style) {

	}

	public void onCreate(Container container) {
		// The cell listens to itself, so this check limits content building to create events for
		// this very cell.
		if (container == this) {
			ActiveOrderHeaderTableViewCell__onCreate(container);
		}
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
