/*
 * Builds a two-column portrait comparison of two products from the row data in
 * _PrivoLor.classProductDetailsSort. A header panel sits on top, then a scrollable panel holding
 * the product images, one button pair per row, and a footer panel for the final row. An optional
 * switcher row is placed above the header. The constructor only stores the id;
 * _ComparePortraitABTablePanel_ must run next to create the child panels and register the
 * listener, and the layout itself happens when the panel's own create event reaches onCreate.
 */
package PrivoLor.Products.Compare.ComparePortraitABTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.Compare.CompareABHeaderTablePanel.CompareABHeaderTablePanel_;
import PrivoLor.Products.Compare.CompareImagePortraitTablePanel.CompareImagePortraitTablePanel_;
import PrivoLor.Products.Compare.ComparePortraitFooterTablePanel.ComparePortraitFooterTablePanel_;
import PrivoLor.Products.Compare.CompareSwitcherPanel.CompareSwitcherPanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ComparePortraitABTablePanel_ extends TablePanel implements
		ContainerListener {

	/**
	 * Left null by the init method; it is only created during the create event, so it is not
	 * usable before the layout is built.
	 */
	public CompareImagePortraitTablePanel_ tblPnlCompareImagePortrait;
	public PrivoLor_ _PrivoLor;
	public ComparePortraitABTablePanel_ _this;
	public CompareABHeaderTablePanel_ tblPnlCompareABHdr;
	public ScrollableTablePanel tblPnlScrollablePortrait;
	public CompareSwitcherPanel_ compareSwitcherPanel;

	public ComparePortraitABTablePanel_(UIApplication uiapplication, String id) {
		super(uiapplication, id);
	}

	/**
	 * Runs the teardown before super.destroy(), so the listener added in init is removed while the
	 * panel still exists; any failure is rethrown wrapped with the method name.
	 */
	public void destroy() {
		try {
			_D_ComparePortraitABTablePanel_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	public ComparePortraitABTablePanel_ _D_ComparePortraitABTablePanel_() {
		try {
			removeListener(this);

			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_ComparePortraitABTablePanel_",
					t);
		}
	}

	/**
	 * Creates the header, scrollable and switcher children, then registers this object as its own
	 * container listener before _I_TablePanel(). Without addListener, onCreate would never be
	 * called and nothing would be laid out. Returns this so construction and init can be chained.
	 */
	public ComparePortraitABTablePanel_ _ComparePortraitABTablePanel_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			tblPnlCompareABHdr = (new CompareABHeaderTablePanel_(
					getApplication(), "tblPnlCompareABHdr"))
					._CompareABHeaderTablePanel_();
			tblPnlScrollablePortrait = new ScrollableTablePanel(
					getApplication(), "tblPnlScrollablePortrait");
			compareSwitcherPanel = (new CompareSwitcherPanel_(
					getApplication(), "compareSwitcherPanel"))
					._CompareSwitcherPanel_();

			addListener(this);
			_I_TablePanel();

			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_ComparePortraitABTablePanel_",
					t);
		}
	}

	public void ComparePortraitABTablePanel__onCreate(Container container) {
		try {

			// A null deviceModel is treated as not Android, so the switcher row is skipped; when
			// it is added, every later row index shifts down by one.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
				add(compareSwitcherPanel, "hfill=fill,vfill=fill");
				startNewRow();
			}
			add(tblPnlCompareABHdr, "hfill=fill,vfill=fill");
			startNewRow();

			// The image panel spans both columns so the two product images line up above their own
			// column of rows.
			tblPnlCompareImagePortrait = (new CompareImagePortraitTablePanel_(
					getApplication(), ""))._CompareImagePortraitTablePanel_();
			tblPnlCompareImagePortrait.updateImageURI(
					_PrivoLor.classProductDetailsSort.strProd1URI,
					_PrivoLor.classProductDetailsSort.strProd2URI);
			tblPnlScrollablePortrait.add(tblPnlCompareImagePortrait,
					"hfill=fill,colspan=2");
			tblPnlScrollablePortrait.startNewRow();
			// One cell width is shared by every row button, so both columns wrap text at the same
			// width.
			int iCellWidth = _PrivoLor.comnFunc.getHeightByPixels(
					_PrivoLor.DEVICE_WIDTH, 44);
			int i = 0;

			// Every row except the last; the last one goes into the footer panel
			for (i = 0; i < _PrivoLor.classProductDetailsSort.arrProductType
					.length() - 1; ++i) {
				tblPnlScrollablePortrait
						.add(_PrivoLor.uiDesignFunctions
								.getCompareRichButton(
										_PrivoLor.classProductDetailsSort.arrProductType
												.getItem(i),
										_PrivoLor.classProductDetailsSort.arrProduct1Content
												.getItem(i), iCellWidth,
										ApplicationColors.WhiteSmoke),
								"hfill=fill,vfill=fill");
				tblPnlScrollablePortrait
						.add(_PrivoLor.uiDesignFunctions
								.getCompareRichButton(
										_PrivoLor.classProductDetailsSort.arrProductType
												.getItem(i),
										_PrivoLor.classProductDetailsSort.arrProduct2Content
												.getItem(i), iCellWidth,
										ApplicationColors.White),
								"hfill=fill,vfill=fill");
				tblPnlScrollablePortrait.startNewRow();
				tblPnlScrollablePortrait.add(
						_PrivoLor.uiDesignFunctions.getHorizontalLine(),
						"hfill=fill,vfill=fill,colspan=2");
				tblPnlScrollablePortrait.startNewRow();
			}

			// After the loop, i equals arrProductType.length() - 1, so the footer receives the
			// last index; with four types, rows 0 to 2 become buttons and item 3 goes to the
			// footer.
			ComparePortraitFooterTablePanel_ tblPnlFooterComparePortrait = (new ComparePortraitFooterTablePanel_(
					getApplication(), "tblPnlFooterComparePortrait"))
					._ComparePortraitFooterTablePanel_();

			tblPnlFooterComparePortrait.updateLabels(
					_PrivoLor.classProductDetailsSort.arrProductType
							.getItem(i),
					_PrivoLor.classProductDetailsSort.arrProduct1Content
							.getItem(i),
					_PrivoLor.classProductDetailsSort.arrProduct2Content
							.getItem(i));
			tblPnlScrollablePortrait.add(tblPnlFooterComparePortrait,
					"hfill=fill,colspan=2");

			// Both columns of the scrollable panel get the same value of 50, giving the two
			// products an even split.
			tblPnlScrollablePortrait.setColumnWidth(0, 2, 50);
			tblPnlScrollablePortrait.setColumnWidth(1, 2, 50);

			tblPnlScrollablePortrait.enableDirectionalScroll(true);
			add(tblPnlScrollablePortrait, "hfill=fill,vfill=fill");

			// With a single product in arrayCompare, column 1 of both the header and the
			// scrollable panel is set to width 0, so only the first product's column is visible.
			if (_PrivoLor.arrayCompare.length() > 1) {
				setColumnWidth(0, 2, 100);
			} else {
				tblPnlCompareABHdr.setColumnWidth(1, 2, 0);
				tblPnlScrollablePortrait.setColumnWidth(1, 2, 0);

			}
			// The iPhone branch addresses rows 0 and 1, which are the header and the scroller when
			// no switcher row exists; the other branch addresses rows 0 to 2, the layout built
			// when the switcher row comes first.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				setRowHeight(0, 0, 0);
				setRowHeight(1, 0, 1);
			} else {

				setRowHeight(0, 2, 10);
				setRowHeight(1, 0, 0);
				setRowHeight(2, 0, 1);
			}
			setBackColor(ApplicationColors.White);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"ComparePortraitABTablePanel__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	}

	/**
	 * Only events raised by this panel trigger the layout; create events from other containers are
	 * ignored.
	 */
	public void onCreate(Container source) {
		if (source == this) {
			ComparePortraitABTablePanel__onCreate(source);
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
}
