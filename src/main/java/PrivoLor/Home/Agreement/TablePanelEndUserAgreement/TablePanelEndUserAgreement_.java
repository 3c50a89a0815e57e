/*
 * Builds the agreement popup's content and handles the user's answer. The panel stacks three rows:
 * a title between two separators, a browser that renders the agreement HTML, and a footer with OK
 * and No Thanks buttons. The HTML comes from the first row of the banners Agreement row set, and
 * only when the device locale equals the AUS locale. It is kept in desclaimerValue and loaded into
 * the browser at creation and again on each activation. OK stores a client property and hides the
 * popup, No Thanks shuts the application down, and http links are handed to an external web page
 * view.
 */
package PrivoLor.Home.Agreement.TablePanelEndUserAgreement;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.BrowserActionListener;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

public class TablePanelEndUserAgreement_ extends TablePanel implements ContainerListener, BrowserActionListener {
	public PrivoLor_ _PrivoLor;
	public TablePanel tblPnlPopupHeader;
	public TablePanel tblPnlPopupFooter;
	public TablePanel scrtblPnlPopupMain;
	public LabelControl lblPopupDesclaimer;
	public LabelControl lblEndUserHeader;
	public BrowserControl eulaBrowser;
	public BackgroundButtonControl btnOkay;
	public BackgroundButtonControl btnNoThanks;
	/**
	 * Trimmed agreement HTML. It stays null when the row set is missing, the locale differs or
	 * there is no first row, and then the browser gets no HTML.
	 */
	public String desclaimerValue;
	public TablePanelEndUserAgreement_(UIApplication app, String name) {
		super(app, name);
	}
	public void destroy() {
		try {
			_D_TablePanelEndUserAgreement_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	/**
	 * Removes the four listeners added in the initialiser, so destroy leaves none of these
	 * controls or this panel calling back into it.
	 */
	public TablePanelEndUserAgreement_ _D_TablePanelEndUserAgreement_() {
		try {
			removeListener(this);
			btnNoThanks.removeListener(this);
			eulaBrowser.removeListener(this);
			btnOkay.removeListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_TablePanelEndUserAgreement_", e);
		}
	}
	/**
	 * Must run after the constructor. It creates every child before registering listeners on them,
	 * and onCreate reads all these fields, so skipping it makes onCreate fail on a null reference.
	 */
	public TablePanelEndUserAgreement_ _TablePanelEndUserAgreement_() {
		try {
			_PrivoLor = (PrivoLor_)getApplication();
			tblPnlPopupHeader = new TablePanel(getApplication(), "tblPnlPopupHeader");
			tblPnlPopupFooter = new TablePanel(getApplication(), "tblPnlPopupFooter");
			scrtblPnlPopupMain = new TablePanel(getApplication(), "scrtblPnlPopupMain");
			lblPopupDesclaimer = new LabelControl(getApplication(), "lblPopupDesclaimer");
			lblEndUserHeader = new LabelControl(getApplication(), "lblEndUserHeader");
			eulaBrowser = new BrowserControl(getApplication(), "eulaBrowser");
			btnOkay = new BackgroundButtonControl(getApplication(), "btnOkay");
			btnNoThanks = new BackgroundButtonControl(getApplication(), "btnNoThanks");
			addListener(this);
			btnNoThanks.addListener(this);
			eulaBrowser.addListener(this);
			btnOkay.addListener(this);
			_I_TablePanel();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_TablePanelEndUserAgreement_", e);
		}
	}
	public void TablePanelEndUserAgreement__onActivate(Container c) {
		try {
			// Each activation reloads the stored HTML; with no agreement text, the browser keeps
			// whatever it showed.
			if (desclaimerValue != null) {
				eulaBrowser.setHtml(desclaimerValue.trim());
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("TablePanelEndUserAgreement__onActivate", e);
		}
	}
	public void TablePanelEndUserAgreement__onCreate(Container c) {
		try {
			DataRowSet dtRwSet = _PrivoLor.vrpcBanners.Agreement.getRowSet();
			// equals is called on DEVICE_LOCALE, so that field must not be null. For any other
			// locale, desclaimerValue keeps its earlier value.
			if (dtRwSet != null && _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
				DataRow dtRowLoc = dtRwSet.first();
				// Only the first row is read; if first() yields null, desclaimerValue is left
				// unchanged.
				if (dtRowLoc != null) {
					desclaimerValue = dtRowLoc.getString("Agreement.Verbiage");
				}
				if (desclaimerValue != null) {
					desclaimerValue = desclaimerValue.trim();
					Platform.println("desclaimerValue>" + desclaimerValue.trim());
				}
			}
			_PrivoLor.dellVisualStyle.setAgreementBackgroundButtonWithWhiteForeColor(btnOkay);
			_PrivoLor.dellVisualStyle.setAgreementBackgroundButtonWithWhiteForeColor(btnNoThanks);
			btnOkay.setText(_PrivoLor.Default.BTN_OK.getString());
			btnNoThanks.setText(_PrivoLor.Default.BTN_NO_THANKS.getString());
			eulaBrowser.setForeColor(ApplicationColors.White);
			eulaBrowser.setBackColor(ApplicationColors.Black);
			if (desclaimerValue != null) {
				eulaBrowser.setHtml(desclaimerValue.trim());
			}
			// The browser is started here and stopped in eulaBrowser_onLoadFinished once loading
			// ends.
			eulaBrowser.start();
			lblEndUserHeader.setText(_PrivoLor.Default.LBL_EULA_HEADER.getString());
			lblEndUserHeader.setForeColor(ApplicationColors.White);
			lblEndUserHeader.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			// Columns 0 and 2 hold the two separators with identical settings on either side of
			// the title in column 1, so the centred title sits evenly between them.
			tblPnlPopupHeader.setColumnWidth(0, 2, 3);
			tblPnlPopupHeader.setColumnWidth(1, 0, 1);
			tblPnlPopupHeader.setColumnWidth(2, 2, 3);
			tblPnlPopupHeader.setInsets(10, 10, 10, 10);
			tblPnlPopupHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPnlPopupHeader.add(lblEndUserHeader, "halign=center");
			tblPnlPopupHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			// The four adds below fill columns 0 to 3 in order: separator, OK, separator, No
			// Thanks. Each button column gets the value 40 and each spacer column gets 1, all with
			// the same mode 2.
			tblPnlPopupFooter.setColumnWidth(0, 2, 1);
			tblPnlPopupFooter.setColumnWidth(1, 2, 40);
			tblPnlPopupFooter.setColumnWidth(2, 2, 1);
			tblPnlPopupFooter.setColumnWidth(3, 2, 40);
			tblPnlPopupFooter.setHGap(4);
			tblPnlPopupFooter.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPnlPopupFooter.setRowHeight(0, 0, 0);
			tblPnlPopupFooter.setVGap(13);
			tblPnlPopupFooter.add(btnOkay, "halign=right,valign=center,hfill=fill");
			tblPnlPopupFooter.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPnlPopupFooter.add(btnNoThanks, "halign=right,valign=center,hfill=fill");
			scrtblPnlPopupMain.setColumnWidth(0, 2, 85);
			scrtblPnlPopupMain.setRowHeight(0, 2, 50);
			scrtblPnlPopupMain.add(eulaBrowser, "halign=center,vfill=fill");
			scrtblPnlPopupMain.setBackColor(ApplicationColors.Black);
			setBackColor(ApplicationColors.Black);
			// The three adds split by startNewRow land in rows 0, 1 and 2 (header, browser,
			// footer). Only rows 1 and 2 are sized, with values 50 and 10.
			setColumnWidth(0, 2, 83);
			setRowHeight(1, 2, 50);
			setRowHeight(2, 2, 10);
			add(tblPnlPopupHeader, "hfill=fill,vfill=fill,halign=center");
			startNewRow();
			add(scrtblPnlPopupMain, "hfill=fill,vfill=fill,halign=center");
			startNewRow();
			add(tblPnlPopupFooter, "hfill=fill,vfill=fill,halign=center,valign=center");
			setBackground(Background.createColorRoundedBackground(ApplicationColors.Black));
		} catch (Throwable e) {
			throw new VScriptRuntimeException("TablePanelEndUserAgreement__onCreate", e);
		}
	}
	public void btnNoThanks_onClick(Control c) {
		try {
			// Declining writes no client property and ends the application instead of closing the
			// popup.
			_PrivoLor.shutdown();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("btnNoThanks_onClick", e);
		}
	}
	public void btnOkay_onClick(Control c) {
		try {
			// Accepting stores "1" under Show-Agreement, then hides the popup through the
			// application's popUpEndUserAgreement field rather than through this panel.
			_PrivoLor.clientProperties.setString("Show-Agreement", "1");
			_PrivoLor.popUpEndUserAgreement.hide(Popup.POPUP_TYPE_NONE);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("btnOkay_onClick", e);
		}
	}
	public void onCreate(Container c) {
		if (c == this)
			TablePanelEndUserAgreement__onCreate(c);
	}
	public void onOpen(Container c) {
	}
	public void onClose(Container c) {
	}
	public void onDeactivate(Container c) {
	}
	public void onActivate(Container c) {
		if (c == this)
			TablePanelEndUserAgreement__onActivate(c);
	}
	public void applyVisualStyle(Widget widget, Stylizable style) {
	}
	public void onFocusLost(Control widget) {
	}
	public void onFocusGained(Control widget) {
	}
	/**
	 * Both buttons share this handler; each is matched by identity, and clicks from any other
	 * control do nothing.
	 */
	public void onClick(Control widget) {
		if (widget == btnNoThanks)
			btnNoThanks_onClick(widget);
		if (widget == btnOkay)
			btnOkay_onClick(widget);
	}
	public void onLoadStarted(BrowserControl widget) {
	}
	public void onLoadFinished(BrowserControl widget) {
		if (widget == eulaBrowser)
			eulaBrowser_onLoadFinished(widget);
	}
	public void onLoadFailed(BrowserControl widget, String errorMessage) {
	}
	public void onURLRequest(BrowserControl widget, IURL url, int target, RequestEvent e) {
		if (widget == eulaBrowser)
			eulaBrowser_onURLRequest(widget, url, target, e);
	}
	public void eulaBrowser_onLoadFinished(BrowserControl c) {
		try {
			eulaBrowser.stop();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("eulaBrowser_onLoadFinished", e);
		}
	}
	public void eulaBrowser_onURLRequest(BrowserControl c, IURL url, int target, RequestEvent event) {
		try {
			String strUrl = url.getAbsoluteString();
			// Links clicked in the agreement open in the external web page view
			if (target == 0 && StringUtils.starts(strUrl, "http")) {
				_PrivoLor.goToWebPage(strUrl);
				event.setCancel(true);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("eulaBrowser_onURLRequest", e);
		}
	}
}
