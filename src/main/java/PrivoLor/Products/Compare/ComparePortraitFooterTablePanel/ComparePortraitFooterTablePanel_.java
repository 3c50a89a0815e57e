/*
 * Renders the last comparison row beneath the scrolling list. The two products sit side by side,
 * each column holding a type label, a content label, a spacer and a details button, with a
 * horizontal line underneath. _ComparePortraitFooterTablePanel_ must be called after the
 * constructor; it creates the controls and registers this object as both container and button
 * listener. The create event then styles and arranges those controls, and updateLabels fills in
 * the text. A tap on either details button sends a product-details request for prodId1 or prodId2,
 * but only when the network status reads as available.
 */
package PrivoLor.Products.Compare.ComparePortraitFooterTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ComparePortraitFooterTablePanel_ extends TablePanel implements
		ContainerListener, ControlActionListener {

	public BackgroundButtonControl bgBtnDetailsProduct1;
	public BackgroundButtonControl bgBtnDetailsProduct2;
	public PrivoLor_ _PrivoLor;
	/**
	 * Set to 0 in init and computed only at create time, so any code reading it before the create
	 * event sees 0.
	 */
	public int iCellWidth;
	public LabelControl lblContent1;
	public LabelControl lblContent2;
	public LabelControl lblType1;
	public LabelControl lblType2;
	public SeparatorControl separator1;
	public SeparatorControl separator2;
	public TablePanel vertPanel1;
	public TablePanel vertPanel2;

	public ComparePortraitFooterTablePanel_(UIApplication uiapplication,
			String id) {
		super(uiapplication, id);
	}

	public void destroy() {
		try {
			_D_ComparePortraitFooterTablePanel_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * Removes the three listeners added in init; it dereferences both buttons, so init must have
	 * run first or the resulting exception is rethrown wrapped.
	 */
	public ComparePortraitFooterTablePanel_ _D_ComparePortraitFooterTablePanel_() {
		try {
			bgBtnDetailsProduct2.removeListener(this);
			bgBtnDetailsProduct1.removeListener(this);
			removeListener(this);

			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"_D_ComparePortraitFooterTablePanel_", t);
		}
	}

	/**
	 * Every control is created here, while none is placed until the create event. Listener
	 * registration must happen before _I_TablePanel(), or neither onCreate nor onClick would be
	 * called.
	 */
	public ComparePortraitFooterTablePanel_ _ComparePortraitFooterTablePanel_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			vertPanel1 = new TablePanel(getApplication(), "vertPanel1");
			vertPanel2 = new TablePanel(getApplication(), "vertPanel2");
			bgBtnDetailsProduct1 = new BackgroundButtonControl(
					getApplication(), "bgBtnDetailsProduct1");
			bgBtnDetailsProduct2 = new BackgroundButtonControl(
					getApplication(), "bgBtnDetailsProduct2");
			separator1 = new SeparatorControl(getApplication(), "separator1");
			separator2 = new SeparatorControl(getApplication(), "separator2");
			lblType1 = new LabelControl(getApplication(), "lblType1");
			lblContent1 = new LabelControl(getApplication(), "lblContent1");
			lblType2 = new LabelControl(getApplication(), "lblType2");
			lblContent2 = new LabelControl(getApplication(), "lblContent2");

			iCellWidth = 0;

			bgBtnDetailsProduct2.addListener(this);
			bgBtnDetailsProduct1.addListener(this);
			addListener(this);
			_I_TablePanel();

			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"_ComparePortraitFooterTablePanel_", t);
		}
	}

	public void onFocusLost(Control source) {
	}

	public void onFocusGained(Control source) {
	}

	/**
	 * Dispatch is by object identity, and each button matches only its own branch, so a single
	 * click runs at most one handler.
	 */
	public void onClick(Control source) {
		if (source == bgBtnDetailsProduct2) {
			bgBtnDetailsProduct2_onClick(source);
		}
		if (source == bgBtnDetailsProduct1) {
			bgBtnDetailsProduct1_onClick(source);
		}
	}

	/**
	 * Each column panel is filled top to bottom with a type label, content label, separator and
	 * button. The result is that row 2 is the separator in both panels.
	 */
	public void ComparePortraitFooterTablePanel__onCreate(Container source) {
		try {
			iCellWidth = _PrivoLor.comnFunc.getHeightByPixels(
					_PrivoLor.DEVICE_WIDTH, 44);
			lblContent1.setForeColor(_PrivoLor.dellVisualStyle
					.getDellTextColor());
			lblContent2.setForeColor(_PrivoLor.dellVisualStyle
					.getDellTextColor());
			lblContent1.setWordWrapWidth(1, iCellWidth);
			lblContent2.setWordWrapWidth(1, iCellWidth);
			lblType1.setForeColor(_PrivoLor.dellVisualStyle
					.getDellHeaderTextColor());
			lblType2.setForeColor(_PrivoLor.dellVisualStyle
					.getDellHeaderTextColor());
			lblType1.setWordWrapWidth(1, iCellWidth);
			lblType2.setWordWrapWidth(1, iCellWidth);
			vertPanel1.add(lblType1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel1.add(lblContent1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel2.setBackColor(ApplicationColors.White);
			vertPanel1.setBackColor(ApplicationColors.WhiteSmoke);
			vertPanel1.setHGap(_PrivoLor.comnFunc.getHeightByPixels(
					_PrivoLor.DEVICE_WIDTH, 3));
			vertPanel2.setHGap(_PrivoLor.comnFunc.getHeightByPixels(
					_PrivoLor.DEVICE_WIDTH, 3));
			vertPanel1.setVGap(3);
			vertPanel2.setVGap(3);
			lblType1.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblType2.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblContent1.setFont(_PrivoLor.dellVisualStyle
					.getCompareContentFont());
			lblContent2.setFont(_PrivoLor.dellVisualStyle
					.getCompareContentFont());
			vertPanel2.add(lblType2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel2.add(lblContent2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			// Both spacers are three pixels shorter than TOP_MARGIN, matching the vertical gap of
			// 3 set on each column panel.
			separator2
					.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN - 3);
			separator1
					.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN - 3);
			vertPanel2.add(separator2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel1.add(separator1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel2.add(bgBtnDetailsProduct2,
					"halign=center,valign=bottom");
			vertPanel2.startNewRow();
			vertPanel1.add(bgBtnDetailsProduct1,
					"halign=center,valign=bottom");
			vertPanel1.startNewRow();
			// Row 2 is the separator row in both column panels, so it is the row that receives the
			// height setting here.
			vertPanel1.setRowHeight(2, 0, 1);
			vertPanel2.setRowHeight(2, 0, 1);
			vertPanel1.setColumnWidth(0, 2, 50);
			vertPanel2.setColumnWidth(0, 2, 50);
			_PrivoLor.dellVisualStyle
					.setBackgroundButtonDetailsProperties(bgBtnDetailsProduct1);
			_PrivoLor.dellVisualStyle
					.setBackgroundButtonDetailsProperties(bgBtnDetailsProduct2);
			// The two column panels share the first row, and the line added next spans both
			// columns of the second row.
			add(vertPanel1, "vfill=fill,hfill=fill");
			add(vertPanel2, "vfill=fill,hfill=fill");
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),
					"hfill=fill,vfill=fill,colspan=2");
			setColumnWidth(0, 2, 50);
			setColumnWidth(1, 2, 50);
			setBackColor(ApplicationColors.WhiteSmoke);
			// Top and bottom insets come from the same style margins for both columns, so the two
			// sides stay aligned.
			vertPanel1.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0,
					_PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
			vertPanel2.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0,
					_PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"ComparePortraitFooterTablePanel__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	}

	/**
	 * Requests details for the first product id held in the shared sort data; any failure is
	 * rethrown wrapped with the handler name.
	 */
	public void bgBtnDetailsProduct1_onClick(Control source) {
		try {
			getProductDetails(_PrivoLor.classProductDetailsSort.prodId1);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bgBtnDetailsProduct1_onClick", t);
		}
	}

	public void bgBtnDetailsProduct2_onClick(Control source) {
		try {
			getProductDetails(_PrivoLor.classProductDetailsSort.prodId2);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bgBtnDetailsProduct2_onClick", t);
		}
	}

	/**
	 * The status is read twice, and the request is sent only when both reads equal
	 * NETWORK_AVAILABLE. Otherwise nothing happens and no error is raised. The reply timeout is
	 * set on the shared request object before each send.
	 */
	public void getProductDetails(String productId) {
		try {
			if (StringUtils.equals(_PrivoLor.appCommPanel
					.checkNetworkStatus(), _PrivoLor.NETWORK_AVAILABLE)) {
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
					_PrivoLor.vrpcProductDetails.setReplyTimeout(0,
							_PrivoLor.replyTimeOut);
					_PrivoLor.vrpcProductDetails.sendVRPCProducts(productId);

				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getProductDetails", t);
		}
	}

	public void onCreate(Container source) {
		if (source == this) {
			ComparePortraitFooterTablePanel__onCreate(source);
		}
	}

	public void onOpen(Container source) {
	}

	public void onClose(Container source) {
	}

	public void onDeactivate(Container source) {
	}

	public void onActivate(Container source) {
	}

	/**
	 * The same type text goes to both columns, so the footer row shows one label value on each
	 * side above that product's content.
	 */
	public void updateLabels(String strType, String strContent1,
			String strContent2) {
		try {
			lblType1.setText(strType);

			lblContent1.setText(strContent1);

			lblType2.setText(strType);

			lblContent2.setText(strContent2);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("updateLabels", t);
		}
	}
}
