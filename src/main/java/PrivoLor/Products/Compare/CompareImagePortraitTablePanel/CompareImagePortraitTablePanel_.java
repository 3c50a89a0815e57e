/*
 * Builds a one-row strip of two product image slots above a full-width divider line, used in a
 * product comparison view. The constructor only passes the application and name to the base panel.
 * The second-stage setup creates the image controls and two holder panels and registers the panel
 * as a listener on itself. When a create event names this panel, onCreate fills both slots with a
 * shared placeholder and lays out the two columns, with the row height scaled to the device width.
 * updateImageURI later replaces single slots with downloaded images, and destroy removes the
 * listener before the base panel is torn down.
 */
package PrivoLor.Products.Compare.CompareImagePortraitTablePanel;

import PrivoLor.PrivoLor_;

public class CompareImagePortraitTablePanel_ extends com.telrebex.application.toolkit.ui.panel.TablePanel
		implements com.telrebex.application.toolkit.ui.ContainerListener {

	/**
	 * Holds the owning application cast to PrivoLor_, which gives access to images, the download
	 * helper, common functions and DEVICE_WIDTH. It stays null until the second-stage setup runs.
	 */
	public PrivoLor_ _PrivoLor;

	public com.telrebex.application.toolkit.ui.control.ImageControl picBoxProduct1;
	public com.telrebex.application.toolkit.ui.control.ImageControl picBoxProduct2;
	public com.telrebex.application.toolkit.ui.control.ImageControl picBoxProduct3;

	/**
	 * Holder panels for the two columns of row 0. Each holds one centred, filling image on a white
	 * background.
	 */
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl1;
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl2;

	public CompareImagePortraitTablePanel_(com.telrebex.application.toolkit.ui.UIApplication application, java.lang.String name) {
		super(application, name);
	}

	/**
	 * Unregisters the listener, then tears down the base panel. Any throwable from either step is
	 * wrapped and tagged "destroy".
	 */
	public void destroy() {
		try {
			_D_CompareImagePortraitTablePanel_();
			super.destroy();
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
		}
	}

	public CompareImagePortraitTablePanel_ _D_CompareImagePortraitTablePanel_() {
		try {
			this.removeListener(this);

			return this;
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"_D_CompareImagePortraitTablePanel_", e);
		}
	}

	/**
	 * Second-stage setup that must run after the constructor and before onCreate. onCreate and
	 * updateImageURI dereference the fields assigned here. The cast fails unless the application
	 * is a PrivoLor_.
	 */
	public CompareImagePortraitTablePanel_ _CompareImagePortraitTablePanel_() {
		try {
			this._PrivoLor = (PrivoLor_) this.getApplication();
			this.picBoxProduct1 = new com.telrebex.application.toolkit.ui.control.ImageControl(this.getApplication(),
			    "picBoxProduct1");
			this.picBoxProduct2 = new com.telrebex.application.toolkit.ui.control.ImageControl(this.getApplication(),
			    "picBoxProduct2");
			this.picBoxProduct3 = new com.telrebex.application.toolkit.ui.control.ImageControl(this.getApplication(),
			    "picBoxProduct3");

			this.tblPnl1 = new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnl1");
			this.tblPnl2 = new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnl2");
			// The listener is registered only after the child controls exist, because onCreate
			// dereferences them.
			this.addListener(this);
			this._I_TablePanel();

			return this;
		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"_CompareImagePortraitTablePanel_", e);
		}
	}

	/**
	 * Only picBoxProduct1 and picBoxProduct2 are placed, one per holder. Both start with the
	 * imgCompareProd placeholder.
	 */
	public void CompareImagePortraitTablePanel__onCreate(com.telrebex.application.toolkit.ui.Container container) {
		try {
			this.picBoxProduct1.setImage(this._PrivoLor.Images.imgCompareProd.getImage());
			this.picBoxProduct2.setImage(this._PrivoLor.Images.imgCompareProd.getImage());

			this.picBoxProduct1
			    .setImageDrawMode(3);
			this.picBoxProduct2
			    .setImageDrawMode(3);

			this.tblPnl1.add(this.picBoxProduct1, "hfill=fill,vfill=fill,halign=center,valign=center");
			this.tblPnl2.add(this.picBoxProduct2, "hfill=fill,vfill=fill,halign=center,valign=center");
			this.tblPnl1.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
			this.tblPnl2.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
			this.add(tblPnl1, "hfill=fill,vfill=fill");
			this.add(tblPnl2, "hfill=fill,vfill=fill");
			// The divider goes in row 1 and spans both columns through colspan=2.
			this.startNewRow();
			this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=2");

			// The two columns split 50 and 50, which adds up to 100.
			this.setColumnWidth(0, 2, 50);
			this.setColumnWidth(1, 2, 50);

			// The image row height is not fixed: getHeightByPixels converts 30 against
			// DEVICE_WIDTH, and the outer row 0 uses the same scaled value. The divider row keeps
			// a fixed height of 2.
			this.tblPnl1.setRowHeight(0, 1, this._PrivoLor.comnFunc.getHeightByPixels(30, _PrivoLor.DEVICE_WIDTH));
			this.tblPnl2.setRowHeight(0, 1, this._PrivoLor.comnFunc.getHeightByPixels(30, _PrivoLor.DEVICE_WIDTH));
			this.tblPnl1.setColumnWidth(0, 2, 50);
			this.tblPnl2.setColumnWidth(0, 2, 50);

			this.setRowHeight(0, 1, this._PrivoLor.comnFunc.getHeightByPixels(30, _PrivoLor.DEVICE_WIDTH));
			this.setRowHeight(1, 1, 2);

		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
					"CompareImagePortraitTablePanel__onCreate", e);
		}
	}

	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget,
	    com.telrebex.application.toolkit.ui.styles.Stylizable style) {
	}

	/**
	 * Layout runs only for create events whose container is this panel.
	 */
	public void onCreate(com.telrebex.application.toolkit.ui.Container container) {
		if (container == this) {
			this.CompareImagePortraitTablePanel__onCreate(container);
		}
	}

	public void onOpen(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onClose(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onDeactivate(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onActivate(com.telrebex.application.toolkit.ui.Container container) {
	}

	/**
	 * Arguments map to slots by position, as index 0 or 1 in getImageByType with the compare image
	 * list. A null or empty argument leaves that slot's current image in place, so
	 * updateImageURI("", "y") changes only the right slot.
	 */
	public void updateImageURI(String strURI1, String strURI2) {
		try {
			if (strURI1 != null && !com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(strURI1, ""))
				this.picBoxProduct1.setImage(_PrivoLor.imgDwnldHelper.getImageByType(
				    _PrivoLor.imgDwnldHelper.IMAGE_LIST_COMPARE, 0, strURI1));

			if (strURI2 != null && !com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(strURI2, ""))
				this.picBoxProduct2.setImage(_PrivoLor.imgDwnldHelper.getImageByType(
				    _PrivoLor.imgDwnldHelper.IMAGE_LIST_COMPARE, 1, strURI2));

		} catch (java.lang.Throwable e) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("updateImageURI", e);
		}
	}

}
