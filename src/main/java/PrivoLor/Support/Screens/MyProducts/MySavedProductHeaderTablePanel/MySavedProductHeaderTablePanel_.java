/*
 * Builds the header row of the saved-products screen: a rich button holding a title label and a
 * barcode-scan image, with a horizontal line beneath it, and tapping the button opens the
 * service-tag scan screen. `_MySavedProductHeaderTablePanel_` creates the controls, registers the
 * panel as listener for its own container events and for the button's actions, then calls
 * `_I_TablePanel`. `onCreate`, limited to this panel, sets column widths and styling, adds the
 * children in column order and adds the separator on a second row. `onClick` sends clicks from the
 * button to `richBtnHeader_onClick`, and destroy removes both listener registrations. Each method
 * rethrows any failure as a VScriptRuntimeException tagged with its own name.
 */
package PrivoLor.Support.Screens.MyProducts.MySavedProductHeaderTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class MySavedProductHeaderTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener {
	public void destroy() {
		try {
			_D_MySavedProductHeaderTablePanel_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	public MySavedProductHeaderTablePanel_(UIApplication pApplication, String pName) {
		super(pApplication, pName);
	}

	/**
	 * Needs richBtnHeader to be set, so it assumes the initializer ran; otherwise the null
	 * dereference is rethrown wrapped.
	 */
	public MySavedProductHeaderTablePanel_ _D_MySavedProductHeaderTablePanel_() {
		try {
			removeListener(this);
			richBtnHeader.removeListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_MySavedProductHeaderTablePanel_", e);
		}
	}

	/**
	 * The controls are only created here; they are placed in the layout later, in the creation
	 * handler.
	 */
	public MySavedProductHeaderTablePanel_ _MySavedProductHeaderTablePanel_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			richBtnHeader = new RichButtonControl(getApplication(), "richBtnHeader");
			picBtnScan = new ImageControl(getApplication(), "picBtnScan");
			lblHeader = new LabelControl(getApplication(), "lblHeader");
			btnEditFlag = true;
			// One object serves both roles, so onCreate and onClick compare their argument with
			// the expected source before acting.
			addListener(this);
			richBtnHeader.addListener(this);
			_I_TablePanel();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_MySavedProductHeaderTablePanel_", e);
		}
	}

	public void onFocusLost(Control pControl) {
	}

	public void onFocusGained(Control pControl) {
	}

	/**
	 * Clicks from any other control are ignored.
	 */
	public void onClick(Control pControl) {
		if (pControl == richBtnHeader) {
			richBtnHeader_onClick(pControl);
		}
	}

	public void MySavedProductHeaderTablePanel__onCreate(Container pContainer) {
		try {
			picBtnScan.setImageDrawMode(2);

			// Four columns: 0 and 3 take the left and right margins from the shared visual style,
			// and 1 and 2, sized 70 and 20, hold the title and the scan image.
			richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			richBtnHeader.setColumnWidth(1, 2, 70);
			richBtnHeader.setColumnWidth(2, 2, 20);
			richBtnHeader.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			// The button shows the header background normally and a plain color rectangle from the
			// visual style while focused.
			richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			richBtnHeader.setRowHeight(0, 2, 9);

			picBtnScan.setImage(_PrivoLor.Images.img_BarcodeUnFocused.getImage());

			lblHeader.setText(_PrivoLor.SupportStrings.LBL_MY_SAVED_PRODUCTS.getString());
			
			// A null device model falls through to header-label styling; only a model containing
			// the device constant gets subtitle styling.
			if (_PrivoLor.deviceModel != null 
					&& _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				_PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblHeader);
			}
			else
			{
				_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblHeader);
			}

			// Children fill the four columns in the order added: empty spacer, title, scan image
			// (right-aligned, vertically centered), empty spacer.
			richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");
			richBtnHeader.add(lblHeader, "hfill=fill,vfill=fill");
			richBtnHeader.add(picBtnScan, "halign=right,valign=center");
			richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");
			add(richBtnHeader, "hfill=fill,valign=center");

			// The separator sits on its own row below the button and spans all four columns.
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,colspan=4");
			setColumnWidth(0, 0, 1);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("MySavedProductHeaderTablePanel__onCreate", e);
		}
	}

	public void applyVisualStyle(Widget pWidget, Stylizable pStyle) {
	}

	public void onCreate(Container pContainer) {
		if (pContainer == this)
			MySavedProductHeaderTablePanel__onCreate(pContainer);
	}

	public void onOpen(Container pContainer) {
	}

	public void onClose(Container pContainer) {
	}

	public void onDeactivate(Container pContainer) {
	}

	public void onActivate(Container pContainer) {
	}
	
	/**
	 * The screen-function call runs first, then the scan screen takes the saved-products screen's
	 * screenFlag, and only after that is it pushed without animation, so the flag is in place
	 * before the screen appears.
	 */
	public void richBtnHeader_onClick(Control c) {
		try {
			_PrivoLor.scrFunctions.getNewServiceTagScanScreen();
			_PrivoLor.scanServiceTagScreen.screenFlag = _PrivoLor.srcMySavedProductsScreen.screenFlag;			
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scanServiceTagScreen, Screen.ANIMATION_NONE);	
		} 
		catch (Throwable e) {

			throw new VScriptRuntimeException("richBtnHeader_onClick", e);
		}

	}

	/**
	 * Cached once in the initializer; every handler reads styles, strings, images, device data and
	 * screens through it.
	 */
	public PrivoLor_ _PrivoLor;
	
	public RichButtonControl richBtnHeader;
	
	public ImageControl picBtnScan;
	
	public LabelControl lblHeader;
	
	public boolean btnEditFlag;
}
