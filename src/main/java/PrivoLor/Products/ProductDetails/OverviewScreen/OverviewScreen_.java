/*
 * Builds and runs the product overview screen: a header button with an icon, the overview label
 * and an arrow image, above a two-row sticky table whose first row is a product-description cell
 * and second an overview cell. The object is made in two steps: the constructor, then
 * _OverviewScreen_(), which creates the child controls and registers the screen as its own
 * container, screen, table and click listener. Framework callbacks are filtered by source and
 * forwarded to named handlers. onCreate lays the screen out per device, and onActivate records it
 * as the application's current screen and sends a page-view analytics event. Every handler wraps
 * any Throwable in a VScriptRuntimeException named after the method.
 */
package PrivoLor.Products.ProductDetails.OverviewScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.ProductDetails.OverviewPdctDescrptnTableViewCell.OverviewPdctDescrptnTableViewCell_;
import PrivoLor.Products.ProductDetails.OverviewTableViewCell.OverviewTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class OverviewScreen_ extends Screen implements ContainerListener,
		ScreenListener, TableViewActionListener, StyleCallbackListener {

	/**
	 * Application object cast from getApplication() in _OverviewScreen_; handlers read device
	 * model, styles, strings and shared state through it, so it must be set before any callback
	 * runs.
	 */
	public PrivoLor_ _PrivoLor;

	/**
	 * Created and added only on iPhone in onCreate; on other devices it stays null when onActivate
	 * passes it to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tabBarPanel;

	public CommonTaskBar_ tskBarCommon;

	public ImageControl picBoxIcon;

	public LabelControl lblOverview;
	/**
	 * Set only on iPhone, by stkOverview_onCellSize for a non-zero row, and then handed to the
	 * table as that row's panel in stkOverview_onCellCreateInfo.
	 */
	public OverviewTableViewCell_ overviewTVC;

	/**
	 * Set only on iPhone, by stkOverview_onCellSize for row 0, and then used as row 0's panel in
	 * stkOverview_onCellCreateInfo.
	 */
	public OverviewPdctDescrptnTableViewCell_ overviewPdtTVC;

	public ImageControl PicBoxArrow;

	public CommonHeaderTablePanel_ tblPnlHeaderBar;

	public TablePanel tblPnlHomeScrFooter;

	/**
	 * Tab index copied from the client constants on iPhone only; on other devices it keeps the
	 * default 0.
	 */
	public int selectedFooter;
	public RichButtonControl richBtnHeader;
	public TablePanel tblPnlOverview;

	public SeparatorControl sepLine;

	/**
	 * Its cell size, creation, type and configuration callbacks are routed to the stkOverview_
	 * handlers below.
	 */
	public StickyTableViewControl stkOverview;

	public OverviewScreen_(UIApplication app, String strContainerID) {
		super(app, strContainerID);
	}

	public void onStartOrientationChange(Screen screen, int orientation) {
	}

	public void onOrientationLayoutChange(Screen screen, int orientation) {
	}

	public void onEndChangeToFullScreen(Screen screen,
			Container fullScreenContainer) {
	}

	public void onInputEvent(Screen screen, InputEvent event) {
	}

	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
	}

	public void onScreenOrientationChange(Screen screen, int orientation) {

	}

	public void onScreenOrientationChange(Screen screen, int orientation,
			int suggestedHeight) {
	}

	public void onMenuDisplay(Screen screen) {
	}

	public void onEndChangeFromFullScreen(Screen screen,
			Container activeContainer) {
	}

	public void onEndOrientationChange(Screen screen, int orientation) {
	}

	public void onBeginChangeToFullScreen(Screen screen,
			Container fullScreenContainer) {
	}

	public void onBeginChangeFromFullScreen(Screen screen,
			Container fullScreenContainer) {
	}

	/**
	 * Detaches listeners through _D_OverviewScreen_ before the base class destroys itself; any
	 * failure is rethrown as a VScriptRuntimeException tagged destroy.
	 */
	public void destroy() {
		try {

			_D_OverviewScreen_();
			super.destroy();
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("destroy", exc);
		}
	}

	/**
	 * Calls _D_Screen() first, then detaches this object from the screen and from the two child
	 * controls it listens to. The two removeListener(this) calls mirror the two addListener calls
	 * in _OverviewScreen_, one made as ContainerListener and one as ScreenListener. Returns this
	 * so the call can be chained.
	 */
	public OverviewScreen_ _D_OverviewScreen_() {
		_D_Screen();
		try {

			removeListener(this);
			removeListener(this);
			stkOverview.removeListener(this);
			richBtnHeader.removeListener(this);

		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("_D_OverviewScreen_", exc);
		}
		return this;
	}

	/**
	 * Second construction step; it must run after the constructor and before the screen is used,
	 * since the handlers read _PrivoLor and the child fields set here. Plain controls get their
	 * container IDs, composite panels are built through their own init methods, and the screen
	 * registers itself as listener before _I_Screen() runs. Returns this so it can be chained onto
	 * new.
	 */
	public OverviewScreen_ _OverviewScreen_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			tblPnlHeaderBar = (new CommonHeaderTablePanel_(getApplication(),
					"tblPnlHeaderBar"))._CommonHeaderTablePanel_();

			lblOverview = new LabelControl(getApplication(), "lblOverview");

			richBtnHeader = new RichButtonControl(getApplication(),
					"richBtnHeader");

			tblPnlOverview = new TablePanel(getApplication(), "tblPnlOverview");

			sepLine = new SeparatorControl(getApplication(), "sepLine");

			picBoxIcon = new ImageControl(getApplication(), "picBoxIcon");

			PicBoxArrow = new ImageControl(getApplication(), "PicBoxArrow");
			stkOverview = new StickyTableViewControl(getApplication(),
					"stkOverview");
			tskBarCommon = (new CommonTaskBar_(getApplication(),
					"tskBarCommon"))._CommonTaskBar_();
			tblPnlHomeScrFooter = new TablePanel(getApplication(),
					"tblPnlHomeScrFooter");

			// Empty until onCreate reads the product name, so an activation before creation would
			// build the analytics page name from an empty string.
			strProductName = "";

			this.addListener((ContainerListener) this);

			this.addListener((ScreenListener) this);

			stkOverview.addListener((TableViewActionListener) this);
			richBtnHeader.addListener(this);

			_I_Screen();
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("_OverviewScreen_", exc);
		}
		return this;
	}

	public void onFocusLost(Control control) {
	}

	public void onFocusGained(Control control) {
	}

	/**
	 * Only clicks on the header button are handled; clicks from any other control are ignored.
	 */
	public void onClick(Control control) {

		if (control == richBtnHeader) {
			richBtnHeader_onClick(control);
		}
	}
	
	public void onHeaderInfo(TableViewControl view, TableViewPanel panel,
			HeaderInfo info, int group) {
	}

	/**
	 * Callbacks from any table other than stkOverview are ignored; the same source check guards
	 * onCellSize, onCellCreateInfo and onCellType.
	 */
	public void onCellConfigure(TableViewControl view,
			CellConfigurationInfo info, int grp) {
		if (view == stkOverview) {
			stkOverview_onCellConfigure(view, info, grp);
		}
	}

	public void onHeaderEnterKey(TableViewControl view, int group) {
	}

	public void onFooterConfigure(TableViewControl view,
			CellConfigurationInfo conf, int group) {
	}

	public void onEnterKey(TableViewControl view, int group, int row) {
	}

	public void onEditEnd(TableViewControl view, int group, int item) {
	}

	public void onFooterEnterKey(TableViewControl control, int group) {
	}

	public void onAccessory(TableViewControl control, int group, int item) {
	}

	public void onCellSize(TableViewControl view, Dimension dim, int grp,
			int row) {
		if (view == stkOverview) {
			stkOverview_onCellSize(view, dim, grp, row);
		}
	}

	public void onFooterCreateInfo(TableViewControl view, TableViewPanelCreateInfo info, int group) {
		
	}

	public void onEditStart(TableViewControl view, int group, int item) {
	}

	public void onCellInfo(TableViewControl view, TableViewCell cell, CellInfo cellInfo, int grp, int row) {
		
	}

	public void onEditAction(TableViewControl view, int group, int item) {
	}

	public void onCellCreateInfo(TableViewControl view, TableViewCellCreateInfo info, int grp, int row) {
		if (view == stkOverview) {
			stkOverview_onCellCreateInfo(view, info, grp, row);
		}
	}

	public void onCellType(TableViewControl view, CellType type, int grp, int row) {
		if (view == stkOverview) {
			stkOverview_onCellType(view, type, grp, row);
		}
	}

	public void onFooterInfo(TableViewControl tableView,
			TableViewPanel tableViewPanel, FooterInfo footInfo, int group) {
	}

	public void onSelectionChanged(TableViewControl view, int group, int item) {
	}

	public void onHeaderCreateInfo(TableViewControl view, TableViewPanelCreateInfo info, int group) {
		
	}

	public void onHeaderConfigure(TableViewControl view, CellConfigurationInfo info, int group) {
		
	}

	public void onMove(TableViewControl view, int group, int row, int newGroup, int newRow) {
		
	}

	/**
	 * Creation and activation events are forwarded only when the container is this screen itself.
	 */
	public void onCreate(Container container) {
		if (container == this) {
			OverviewScreen__onCreate(container);
		}
	}

	public void onOpen(Container container) {
	}

	public void onClose(Container container) {
	}

	public void onDeactivate(Container container) {
	}

	public void onActivate(Container container) {
		if (container == this) {
			OverviewScreen__onActivate(container);
		}
	}

	/**
	 * Product name read from the current product details row in onCreate; used as header text, in
	 * the iPhone back menu, and as the first part of the analytics page name.
	 */
	public String strProductName;

	public void OverviewScreen__applyVisualStyle(Widget widget,
			Stylizable theme) {
		try {
			// Applies the application's shared visual style to whatever theme object the framework
			// passes in.
			theme.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("OverviewScreen__applyVisualStyle", exc);
		}
	}

	/**
	 * Marks this screen as the application's current screen, refreshes the footer icons, clears
	 * the task bar selection and sends a page-view event. The page name is the product name, a
	 * space, then the overview content-type constant; a product named Laptop 15 gives "Laptop 15 "
	 * followed by that constant.
	 */
	public void OverviewScreen__onActivate(Container container) {
		try {
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_OVERVIEW;
			_PrivoLor.current_Screen = _PrivoLor.overviewScreen;
			// On non-iPhone devices tabBarPanel is still null and selectedFooter still 0 here,
			// since only the iPhone path in onCreate sets them.
			_PrivoLor
					.refreshFooterIcon(tabBarPanel, selectedFooter);
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_OVERVIEW;

			tskBarCommon.deSelectAll();

			_PrivoLor.omniturePageName = strProductName
					+ " "
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_OVERVIEW;

			_PrivoLor.sendAnalyticsEvent(
					_PrivoLor.omniturePageName, null, null, null,
					_PrivoLor.strParentCategory, null, null,
					_PrivoLor.OMNITURE_EVENT);
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("OverviewScreen__onActivate", exc);
		}
	}

	/**
	 * Lays out the screen top to bottom: an optional Android header bar, the header button, a
	 * horizontal line, the sticky table, then a device-specific menu or tab bar. Each add returns
	 * the new row's index, which is passed to setRowHeight to size that row.
	 */
	public void OverviewScreen__onCreate(Container container) {
		try {
			strProductName = _PrivoLor.dtRowProdDetails
					.getString("product.ProductName");
			_PrivoLor.dtRowProdDetails
					.getString("product.productDescription");

			tblPnlHeaderBar.lblHeaderBar.setText(strProductName);
			lblOverview.setText(_PrivoLor.ProductStrings.LBL_OVERVIEW
					.getString());
			// When the model string contains the iPhone constant, the back menu gets a shortened
			// product name and the overview label uses the subtitle style; any other model,
			// including null, gets the header-label style.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.backMenu
						.setBackMenuAction(_PrivoLor.comnFunc
								.modifyHeaderTextByDevice(strProductName,
										30),
								_PrivoLor.overviewScreen);
				_PrivoLor.dellVisualStyle
						.setScreenSubTitleProperties(lblOverview);
			} else{
				_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblOverview);
			}
			
			sepLine.setWidth(320);

			sepLine.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			setBackColor(ApplicationColors.WhiteSmoke);

			// Five columns are sized here, and five controls are added to the button below in the
			// order spacer, icon, label, arrow, spacer.
			richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			richBtnHeader.setColumnWidth(1, 2, 10);
			richBtnHeader.setColumnWidth(2, 2, 78);
			richBtnHeader.setColumnWidth(3, 2, 8);
			richBtnHeader.setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			richBtnHeader.setRowHeight(0, 2, 9);

			picBoxIcon.setImage(_PrivoLor.Images.imgOverview.getImage());

			// The arrow image is set only when the model contains the Android constant;
			// PicBoxArrow is still added below on other devices, just with no image set.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
				PicBoxArrow.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
			}
			// Empty labels with fill layout sit at both ends of the header button.
			LabelControl dummyLbl = new LabelControl(getApplication(), "");

			richBtnHeader.add(dummyLbl, "hfill=fill, valign=center");
			richBtnHeader.add(picBoxIcon, "halign=left,valign=center");
			richBtnHeader.add(lblOverview, "hfill=fill,vfill=fill");
			richBtnHeader.add(PicBoxArrow, "halign=left,valign=center");
			LabelControl dummyLbl1 = new LabelControl(getApplication(), "");
			richBtnHeader.add(dummyLbl1, "hfill=fill, valign=center");

			tblPnlOverview.setColumnWidth(0, 2, 4);
			tblPnlOverview.setColumnWidth(1, 2, 95);
			tblPnlOverview.setRowHeight(0, 0, 1);
			tblPnlOverview.setRowHeight(1, 0, 0);

			// This test needs the model to equal the Android constant exactly, unlike the
			// substring tests used elsewhere. On a match the screen is locked to portrait and the
			// shared header bar is added as the first row, as tall as the search bar image.
			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) == true) {
				setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
				int rowHeaderBar = add(tblPnlHeaderBar, "hfill=fill,vfill=fill");
				int height = _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight();
				setRowHeight(rowHeaderBar, 1, height);
				richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			}

			// The header button is added after the optional Android header bar, so its row index
			// is 0 or 1 depending on the device.
			richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			int rowRichButtonHeader = add(richBtnHeader, "hfill=fill,vfill=fill");
			setRowHeight(rowRichButtonHeader, 2, 9);

			// The variable is reused to hold the row index of the line under the header.
			rowRichButtonHeader = add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill, vfill=fill, halign=center");
			setRowHeight(rowRichButtonHeader, 1, 1);

			stkOverview.setGridLineThickness(0);
			stkOverview.setGridLineColor(ApplicationColors.White);

			// One group with two cells: row 0 becomes the product-description cell and row 1 the
			// overview cell in stkOverview_onCellCreateInfo.
			stkOverview.setNumberOfGroups(1);		
		    stkOverview.setNumberOfCellsInGroup(0, 2);
			
			// The returned value is the table's row index, not a height.
			int stickyHeight = add(stkOverview, "hfill=fill,vfill=fill");
			setRowHeight(stickyHeight, 0, 1);

			// An exact Android match gets the task-bar menu; a model containing the iPhone
			// constant gets a tab bar docked at the bottom; any other model gets neither.
			if (StringUtils.equals(_PrivoLor.deviceModel,
					_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) == true) {
				tskBarCommon.initializeMenu((Screen)container);
				this.setMenu(tskBarCommon.menuTaskBar);
			} else if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tabBarPanel = (new TabBarTablePanel_(getApplication(), ""))._TabBarTablePanel_();
				add(tabBarPanel, "hfill=fill,valign=bottom");
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("OverviewScreen__onCreate", exc);
		}

	}

	public void applyVisualStyle(Widget widget, Stylizable theme) {
		if (widget == this) {
			OverviewScreen__applyVisualStyle(widget, theme);
		}
	}

	/**
	 * Closes the screen only when the model contains the Android constant; on other devices the
	 * click has no effect.
	 */
	public void richBtnHeader_onClick(Control touchedControl) {
		try {
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
			close();
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("richBtnHeader_onClick", exc);
		}
	}

	/**
	 * Applies the same configuration to every group, whatever grp is.
	 */
	public void stkOverview_onCellConfigure(TableViewControl view, CellConfigurationInfo cellConfig, int grp)
    {
		try {
	        cellConfig.setHeight(0,1);
	        cellConfig.setWidth(0,1);
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("stkOverview_onCellConfigure", exc);
		}
    }

	/**
	 * Row 0 gets a product-description cell and every other row an overview cell. On iPhone the
	 * panels come from the fields, so stkOverview_onCellSize must have run for the same row first
	 * or a null panel is passed; on other devices a fresh cell is built on each call.
	 */
	public void stkOverview_onCellCreateInfo(TableViewControl view, TableViewCellCreateInfo info, int grp, int row) {
		try {
			// On iPhone the cells were already built while sizing them
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				if (row == 0) {
					info.setPanel(overviewPdtTVC);
				} else {
					info.setPanel(overviewTVC);
				}
			} else {
				if (row == 0) {
					OverviewPdctDescrptnTableViewCell_ widget_overviewPdtTVC = (new OverviewPdctDescrptnTableViewCell_(getApplication(), ""))._OverviewPdctDescrptnTableViewCell_();
					info.setPanel(widget_overviewPdtTVC);
				} else  {				
					OverviewTableViewCell_ widget_overviewTVC = (new OverviewTableViewCell_(getApplication(), ""))._OverviewTableViewCell_();
					info.setPanel(widget_overviewTVC);	
				}
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("stkOverview_onCellCreateInfo", exc);
		}
	}
	
	/**
	 * Only iPhone rows get an explicit height: each call builds a new cell, stores it in
	 * overviewTVC or overviewPdtTVC, and sets dim to that cell's getRowHeight(row). For row 1 an
	 * overview cell is built and its height for row 1 used; for row 0 a description cell. On other
	 * devices dim is left as passed in.
	 */
	public void stkOverview_onCellSize(TableViewControl view, Dimension dim, int grp, int row) {
		try {
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 && row != 0) {
				overviewTVC = (new OverviewTableViewCell_(getApplication(), ""))._OverviewTableViewCell_();
				dim.setHeight(overviewTVC.getRowHeight(row));
			} else if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				overviewPdtTVC = (new OverviewPdctDescrptnTableViewCell_(getApplication(), ""))._OverviewPdctDescrptnTableViewCell_();
				dim.setHeight(overviewPdtTVC.getRowHeight(row));
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("stkOverview_onCellSize", exc);
		}
	}

	/**
	 * Cell type callbacks for stkOverview arrive here and leave the type as given.
	 */
	public void stkOverview_onCellType(TableViewControl view, CellType type, int grp, int row) {
	}
}
