/*
 * Shows a paged list of orders, read from the application's shared order data object (ordersVObj),
 * in a sticky table view, with a header bar, a "load more" button and a footer that depends on the
 * device. The screen is its own listener for itself, its table and its button, and each framework
 * callback passes on to a handler only when the event comes from one of those widgets.
 * _OrderListResponseScreen_ must run after the constructor: it builds the child widgets and
 * registers the listeners. onCreate then lays out the screen and binds the row-set model to a
 * query on the order data. requestMoreOrders sends the request for the next page, and
 * reloadScreenOnResultReceived rebinds the rows, scrolls the table and shows or hides the button;
 * state is shared through the application object _PrivoLor, and handler bodies wrap any Throwable
 * in a VScriptRuntimeException named after the method.
 */
package PrivoLor.Kapow.Screens.Orders.OrderListResponseScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Orders.OrderListItemTableViewCell.OrderListItemTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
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
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

/**
 * Order List Response Screen class
 *
 **/

public class OrderListResponseScreen_ extends Screen
        implements ContainerListener,
        ScreenListener,
        ControlActionListener,
        TableViewActionListener,
        StyleCallbackListener {
    /**
     * Holds the last row found by getRowAtIndex, which is also that method's return value, so it
     * keeps its old value when the order data has no row set.
     */
    public DataRow dataRowOrdr;
    /**
     * Set from the client constants only on the iPhone layout in onCreate, and passed with
     * tabBarPanel to refreshFooterIcon each time the screen is activated.
     */
    public int selectedFooter;
    public TabBarTablePanel_ tabBarPanel;
    public TablePanel tblPnlFooter;
    /**
     * Scratch state left over from the most recent getRowHeight call: the row it measured.
     */
    public DataRow dataRowOrder;
    /**
     * Scratch state from getRowHeight: that row's description text, which the init sets to a
     * single space.
     */
    public String description;
    public OrderListItemTableViewCell_ orderListTVC;
    /**
     * Scratch state from getRowHeight: the wrapped text height before the fixed padding is added.
     */
    public int height;
    /**
     * These four values start empty in the init and go out unchanged with every page request in
     * requestMoreOrders.
     */
    public String searchType;
    public String searchValue;
    public String verifyType;
    public String verifyValue;
    public HorizontalPanel hzPnlMore;
    public BackgroundButtonControl btnMore;
    /**
     * Decides whether btnMore is visible; recomputed in onCreate and again after each page of
     * results arrives.
     */
    public boolean isLoadMoreResults;
    /**
     * Set to 10 in the init; onCreate compares it with the total order count, while
     * requestMoreOrders multiplies by its own literal 10.
     */
    public int resultsPerPage;
    /**
     * Counts pages from 1 and starts at 1, since the first page is taken to be already loaded;
     * requestMoreOrders sends it minus one.
     */
    public int pageIndex;
    public CommonTaskBar_ tskBarCommon;
    public PrivoLor_ _PrivoLor;
    /**
     * Row-set model behind stickyTableOrderList; onCreate and reloadScreenOnResultReceived fill it
     * from a new query on ordersVObj, and onClose empties it.
     */
    public RowSetComponent getOrdersRowsetModel;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    public BackgroundButtonControl lblScreenHeaderBar;
    public TablePanel tblPnlHeader;
    public StickyTableViewControl stickyTableOrderList;

    /**
     * Only passes the arguments to Screen; the child widgets and listeners do not exist until
     * _OrderListResponseScreen_ is called.
     */
    public OrderListResponseScreen_(UIApplication application, String name) {
        super(application, name);
    }

    /* See comments in ScreenListener. */
    public void onEndChangeFromFullScreen(Screen screen, Container container) {
    }


    /* See comments in ScreenListener. */
    public void onScreenOrientationChange(Screen screen, int orientation,
                                          int previousOrientation) {
    }

    /* See comments in ScreenListener. */
    public void onEndChangeToFullScreen(Screen screen, Container container) {
    }

    /* See comments in ScreenListener. */
    public void onBeginChangeToFullScreen(Screen screen, Container container) {
    }

    /* See comments in ScreenListener. */
    public void onEndOrientationChange(Screen screen, int orientation) {
    }

    /* See comments in ScreenListener. */
    public void onStartOrientationChange(Screen screen, int orientation) {
    }

    /* See comments in ScreenListener. */
    public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
    }

    /* See comments in ScreenListener. */
    public void onScreenOrientationChange(Screen screen, int orientation) {
    }

    /* See comments in ScreenListener. */
    public void onOrientationLayoutChange(Screen screen, int orientation) {
    }

    /* See comments in ScreenListener. */
    public void onBeginChangeFromFullScreen(Screen screen, Container container) {
    }

    public void onInputEvent(Screen screen, InputEvent inputEvent) {
    }

    /* See comments in ScreenListener. */
    public void onMenuDisplay(Screen screen) {
    }

    /**
     * Runs this class's teardown before Screen's own destroy, and wraps any failure in a
     * VScriptRuntimeException named "destroy".
     */
    public void destroy() {

        try {
            _D_OrderListResponseScreen_();
            super.destroy();
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
        }
    }


    /**
     * Calls _D_Screen first, then detaches this object from each source it was attached to in the
     * init, so no more callbacks arrive after teardown.
     */
    public OrderListResponseScreen_ _D_OrderListResponseScreen_() {

        _D_Screen();

        try {

            // These removals mirror the registrations in _OrderListResponseScreen_ one for one,
            // including the screen being both added and removed twice.
            stickyTableOrderList.removeListener(this);
            removeListener(this);
            removeListener(this);
            btnMore.removeListener(this);

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_OrderListResponseScreen_", e);
        }


        return this;
    }


    /**
     * Second-stage initializer that returns this, so a caller can chain it after the constructor.
     * It creates the child widgets, sets the default search values and paging state, registers
     * this object as a listener, and ends with _I_Screen.
     */
    public OrderListResponseScreen_ _OrderListResponseScreen_() {


        try {

            _PrivoLor = (PrivoLor_) getApplication();
            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            tblPnlHeader = new TablePanel(getApplication(), "tblPnlHeader");
            lblScreenHeaderBar = new BackgroundButtonControl(getApplication(), "lblScreenHeaderBar");
            stickyTableOrderList = new StickyTableViewControl(getApplication(), "stickyTableOrderList");
            getOrdersRowsetModel = new RowSetComponent(getApplication(), "getOrdersRowsetModel");
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            hzPnlMore = new HorizontalPanel(getApplication(), "hzPnlMore");
            btnMore = new BackgroundButtonControl(getApplication(), "btnMore");
            searchType = "";
            searchValue = "";
            verifyType = "";
            verifyValue = "";
            description = " ";
            resultsPerPage = 10;
            isLoadMoreResults = false;
            pageIndex = 1;
            // The listeners are registered only after every child exists, so the dispatch methods
            // can compare sources against fields that are already set.
            stickyTableOrderList.addListener(this);
            addListener(this);
            addListener(this);
            btnMore.addListener(this);
            _I_Screen();

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_OrderListResponseScreen_", e);
        }


        return this;
    }


    /**
     * Walks ordersVObj's row set from the first row, taking one next() per step, until the step
     * count equals row. For row 2 it goes first → r0 (flag 0), next → r1 (flag 1), next → r2 (flag
     * 2), then stops and returns r2. Row 0 returns the first row without moving.
     */
    public DataRow getRowAtIndex(int row) {


        try {

            DataRowSet dataRowSet = _PrivoLor.ordersVObj.getDataRowSet();
            int flag = 0;

            if (dataRowSet != null) {
                dataRowOrdr = dataRowSet.first();
                do {
                    if (flag == row) {
                        break;
                    } else {
                        dataRowOrdr = dataRowSet.next();
                        flag++;
                    }
                } while (true);
            }

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getRowAtIndex", e);
        }
        return dataRowOrdr;
    }


    /**
     * Counts the rows by walking a new query's row set until next() returns null. With rows r1,
     * r2, r3 the loop runs three times: r2, r3, then null, ending at 3. It returns 0 when
     * ordersVObj is null or the first row is null.
     */
    public int getOrdersVOSize() {

        int rowSize = 0;
        try {

            if (_PrivoLor.ordersVObj != null) {

                // Reads from a query created from ordersVObj, whereas getRowAtIndex uses the
                // object's own data row set.
                DataRowSet dtRowOrderList = _PrivoLor.ordersVObj.createQuery().getRowSet();
                DataRow dtRowLoc = dtRowOrderList.first();

                while (dtRowLoc != null) {
                    dtRowLoc = dtRowOrderList.next();
                    rowSize = rowSize + 1;
                }
            }

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getOrdersVOSize", e);
        }

        return rowSize;
    }


    /**
     * Measures the row's description wrapped in the body-subtitle font at the width that
     * getWidthByPixels(80) gives, then adds fixed padding. It uses getRowAtIndex to find the row,
     * so each call walks the row set from the start.
     */
    public int getRowHeight(int row) {


        int height;

        try {

            int width_Title;

            ApplicationFont fnt_Title = _PrivoLor.dellVisualStyle.getDefaultBodySubTitleLabelDark();
            width_Title = _PrivoLor.comnFunc.getWidthByPixels(80);
            dataRowOrder = getRowAtIndex(row);
            description = _PrivoLor.ordersVObj.Description.getStringValue(dataRowOrder);
            // Writes the measurement to the field as well as using it, so height, description and
            // dataRowOrder all describe the last row measured.
            this.height = fnt_Title.getWrappedTextHeight(description, width_Title);
            height = this.height;

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getRowHeight", e);
        }


        // The 120 is fixed padding on top of the text: if the wrapped description measures 60, the
        // cell is given a height of 180.
        return height + 120;
    }


    public void onHeaderInfo(TableViewControl table, TableViewPanel panel,
                             HeaderInfo headerInfo,
                             int column) {
    }


    public void onCellConfigure(TableViewControl table,
                                CellConfigurationInfo cellInfo,
                                int row) {
    }


    public void onHeaderEnterKey(TableViewControl table, int column) {
    }


    public void onFooterConfigure(TableViewControl table, CellConfigurationInfo cellInfo,
                                  int fgroup) {
    }


    /**
     * The table callbacks that are not empty all pass the event on only when it comes from
     * stickyTableOrderList.
     */
    public void onEnterKey(TableViewControl table, int group, int row) {


        if (table == stickyTableOrderList) {
            stickyTableOrderList_onEnterKey(table, group, row);
        }

    }


    public void onEditEnd(TableViewControl table, int group, int row) {
    }


    public void onFooterEnterKey(TableViewControl table, int column) {
    }


    public void onAccessory(TableViewControl table, int group, int row) {
    }


    /**
     * Passes sizing on to stickyTableOrderList_onCellSize, which changes the size only on the
     * iPhone model.
     */
    public void onCellSize(TableViewControl table, Dimension cellSize, int group,
                           int row) {


        if (table == stickyTableOrderList) {
            stickyTableOrderList_onCellSize(table, cellSize, group, row);
        }

    }


    public void onFooterCreateInfo(TableViewControl table,
                                   TableViewPanelCreateInfo footerInfo,
                                   int fgroup) {
    }


    public void onEditStart(TableViewControl table, int group, int row) {
    }


    public void onCellInfo(TableViewControl table, TableViewCell panel,
                           CellInfo info, int group, int row) {
    }


    public void onEditAction(TableViewControl table, int group, int row) {
    }


    public void onCellCreateInfo(TableViewControl table,
                                 TableViewCellCreateInfo cellInfo,
                                 int group,
                                 int row) {

        if (table == stickyTableOrderList) {
            stickyTableOrderList_onCellCreateInfo(table, cellInfo, group, row);
        }

    }


    public void onCellType(TableViewControl table, CellType cellType, int group,
                           int row) {

        if (table == stickyTableOrderList) {
            stickyTableOrderList_onCellType(table, cellType, group, row);
        }

    }


    public void onFooterInfo(TableViewControl table, TableViewPanel panel,
                             FooterInfo footerInfo,
                             int fgroup) {
    }


    public void onSelectionChanged(TableViewControl table, int group, int row) {
    }


    public void onHeaderCreateInfo(TableViewControl table,
                                   TableViewPanelCreateInfo headerInfo,
                                   int column) {
    }


    public void onHeaderConfigure(TableViewControl table, CellConfigurationInfo cellInfo,
                                  int column) {
    }


    public void onMove(TableViewControl table, int fgroup, int frow, int tgroup,
                       int trow) {
    }


    public void onFocusLost(Control component) {
    }


    public void onFocusGained(Control component) {
    }


    /**
     * Only btnMore is handled; clicks from other controls are ignored.
     */
    public void onClick(Control component) {


        if (component == btnMore) {
            btnMore_onClick(component);
        }

    }


    /**
     * Create, close and activate events are handled only when the container is this screen itself.
     */
    public void onCreate(Container component) {


        if (component == this) {
            OrderListResponseScreen__onCreate(component);
        }

    }


    public void onOpen(Container component) {
    }


    public void onClose(Container component) {


        if (component == this) {
            OrderListResponseScreen__onClose(component);
        }

    }


    public void onDeactivate(Container component) {
    }


    public void onActivate(Container component) {


        if (component == this) {
            OrderListResponseScreen__onActivate(component);
        }

    }


    /**
     * Applies the application's shared visual style object to the style it is given; it is reached
     * through applyVisualStyle only for this screen.
     */
    public void OrderListResponseScreen__applyVisualStyle(Widget widget, Stylizable style) {


        try {

            style.applyVisualStyle(_PrivoLor.dellVisualStyle);

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("OrderListResponseScreen__applyVisualStyle", e);
        }


    }


    /**
     * Runs each time the screen becomes active: it records itself as the current screen, refreshes
     * the footer icon, clears the task-bar selection and sends an analytics page event.
     */
    public void OrderListResponseScreen__onActivate(Container component) {


        try {

            _PrivoLor.current_Screen = (Screen) component;
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ORDERS_LIST;
            // On models other than iPhone this class never assigns tabBarPanel or selectedFooter,
            // so null and 0 are passed here.
            _PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
            _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDERS_LIST;
            tskBarCommon.deSelectAll();

            // The page name is the prefix, the find-order title, a space and the orders-list
            // content type, joined in that order.
            _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDERS_LIST;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("OrderListResponseScreen__onActivate", e);
        }


    }


    /**
     * Releases the list when the screen closes: the table loses its model, the model loses its
     * rows, and the shared order data is cleared.
     */
    public void OrderListResponseScreen__onClose(Container component) {


        try {

            if (stickyTableOrderList != null) {
                stickyTableOrderList.setDataModel(null);
            }
            if (getOrdersRowsetModel != null) {
                getOrdersRowsetModel.setRows((MutableDataQuery) null);
                // Clearing ordersVObj here empties the data for everything that reads it, not only
                // this screen.
                _PrivoLor.ordersVObj.clear();
            }

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("OrderListResponseScreen__onClose", e);
        }


    }


    /**
     * Builds the layout once, when the screen is created: header, "load more" row, bound table,
     * device-specific rows and footer, and background colour.
     */
    public void OrderListResponseScreen__onCreate(Container component) {


        try {

            tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString());
            createScreenHeader();

            //Create 'More Button';
            btnMore.setText(_PrivoLor.LOAD_MORE_RESULTS);
            // The button is placed in hzPnlMore here, but this method never adds hzPnlMore to the
            // screen.
            hzPnlMore.add(btnMore, "hfill=fill, valign=center, halign=center");
            hzPnlMore.setColumnWidth(0, 2, 95);
            hzPnlMore.setInsets(10, 0, 0, 0);

            // The button shows when more than a full page exists: 11 orders with 10 per page shows
            // it, 10 hides it.
            if (_PrivoLor.totalNumberOfOrders <= resultsPerPage) {
                isLoadMoreResults = false;
            } else {
                isLoadMoreResults = true;
            }

            // The rows go through the application's scrOrderListResponse reference, while the
            // table is bound to this screen's own model, so the table only gets these rows when
            // that reference is this screen.
            MutableDataQuery getOrdersQuery = _PrivoLor.ordersVObj.createQuery();

            stickyTableOrderList.setNumberOfGroups(1);
            _PrivoLor.scrOrderListResponse.getOrdersRowsetModel.setRows(getOrdersQuery);

            btnMore.setVisible(isLoadMoreResults);
            _PrivoLor.dellVisualStyle.setDefaultBackgroundButtonProperties(btnMore);

            // The model is bound before layout() so that the first layout already has the rows.
            stickyTableOrderList.setDataModel(getOrdersRowsetModel);
            stickyTableOrderList.setGridLineThickness(0);
            stickyTableOrderList.setGridLineColor(_PrivoLor.dellVisualStyle.getSeparatorColor());

            stickyTableOrderList.layout();

            // The layout branches test the device model for exact equality, whereas
            // createScreenHeader and the cell sizing test whether it contains the iPhone constant.
            // A model that only contains it gets the iPhone header style and row heights but
            // neither iPhone layout branch, and it gets the task-bar menu.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                setRowHeight(0, 1, (_PrivoLor.Images.imgSearchBarTablePanel.getImage()).getHeight());
                setRowHeight(1, 2, 9);
                setRowHeight(3, 0, 1);
                // On Android the shared header bar panel is added first, so it sits above the
                // header that every model gets.
                add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
            } else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                setRowHeight(0, 2, 9);
                setRowHeight(1, 1, 1);
                setRowHeight(2, 2, 77);
                setRowHeight(3, 0, 1);
                _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString(), (Screen) component);
            }

            // The order of these add calls sets the top-to-bottom order: screen header, horizontal
            // line, then the order table.
            add(tblPnlHeader, "hfill=fill,vfill=fill");
            add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),
                    "hfill=fill,vfill=fill, halign=center");
            add(stickyTableOrderList, "hfill=fill,vfill=fill");

            // iPhone gets a new tab bar fixed to the bottom; every other model gets the common
            // task-bar menu, set up for this screen.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
                tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
                add(tabBarPanel, "hfill=fill,valign=bottom");
            } else {
                tskBarCommon.initializeMenu((Screen) component);
                setMenu(tskBarCommon.menuTaskBar);
            }

            setBackColor(ApplicationColors.WhiteSmoke);
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("OrderListResponseScreen__onCreate", e);
        }


    }


    /**
     * Only this screen gets the shared style; style callbacks for other widgets are ignored.
     */
    public void applyVisualStyle(Widget widget, Stylizable style) {


        if (widget == this) {
            OrderListResponseScreen__applyVisualStyle(widget, style);
        }

    }


    /**
     * Delegates to requestMoreOrders, which decides on its own whether a request goes out.
     */
    public void btnMore_onClick(Control component) {


        try {

            requestMoreOrders();

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnMore_onClick", e);
        }


    }


    /**
     * Builds a three-column header: separator, title label, separator. The label style depends on
     * whether the device model contains the iPhone constant.
     */
    public void createScreenHeader() {

        try {

            if (_PrivoLor.deviceModel != null &&
                    (_PrivoLor.deviceModel.indexOf((_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1)) {
                _PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
            } else {
                _PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
            }

            lblScreenHeaderBar.setText(_PrivoLor.OrderStrings.HEADER_FIND_ORDER.getString());

            tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");
            tblPnlHeader.add(lblScreenHeaderBar, "hfill=fill, valign=center");
            tblPnlHeader.add(new SeparatorControl(getApplication(), ""), "hfill=fill, valign=center");

            // The outer columns take the style's left and right margins, and the label in the
            // middle gets the rest.
            tblPnlHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlHeader.setColumnWidth(1, 2, 90);
            tblPnlHeader.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            tblPnlHeader.setRowHeight(0, 2, 9);
            tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("createScreenHeader", e);
        }

    }


    /**
     * Handles the arrival of a page of results: rebinds the model to a new query, reloads the
     * table, scrolls to the last row seen, updates the button and ends the wait state.
     */
    public void reloadScreenOnResultReceived() {


        try {

            btnMore.setText(_PrivoLor.LOAD_MORE_RESULTS);
            MutableDataQuery getOrdersQuery = _PrivoLor.ordersVObj.createQuery();

            _PrivoLor.scrOrderListResponse.getOrdersRowsetModel.setRows(getOrdersQuery);
            _PrivoLor.scrOrderListResponse.stickyTableOrderList.reload();
            // iCurrRowOrderList is taken as the number of rows reached, so with 20 it scrolls to
            // row 19; at 0 there is no scroll.
            if (_PrivoLor.iCurrRowOrderList > 0) {
                _PrivoLor.scrOrderListResponse.stickyTableOrderList.scrollTo(0, _PrivoLor.iCurrRowOrderList - 1, 2);
            }

            // With 25 orders in total, a value of 20 keeps the button visible and 25 hides it; any
            // value at or above the total hides it.
            if (_PrivoLor.iCurrRowOrderList >= _PrivoLor.totalNumberOfOrders) {
                isLoadMoreResults = false;
            } else {
                isLoadMoreResults = true;
            }
            btnMore.setVisible(isLoadMoreResults);
            // Clears the wait cursor and the network activity indicator only on the success path;
            // if a step above throws, they are left as they were.
            setWaitCursor(null);
            _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("reloadScreenOnResultReceived", e);
        }


    }


    public void requestMoreOrders() {

        try {
            // The check uses the page number from before the increment, and pageIndex advances
            // only when a request goes out. With 25 orders: page 1
            // gives 10 < 25, so page 2 is requested; page 2 gives 20 < 25, so page 3 is requested;
            // page 3 gives 30, which is not below 25, so nothing is sent and pageIndex stays 3.
            // Nor is anything sent while the page asked for last has not come back (until then its
            // request holds no order rows). The server counts pages from 0, as the first request
            // (page "0") does, so shown page 2 goes out as "1".
            if (pageIndex * 10 < _PrivoLor.totalNumberOfOrders && _PrivoLor.vrpcGetOrders.orders.getRowSet().getSize() > 0) {
                String status;
                // When the network status is not available, nothing is sent and pageIndex keeps
                // its value, so a later click asks for the same page again.
                status = _PrivoLor.appCommPanel.checkNetworkStatus();
                if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    pageIndex += 1;
                    // The reply timeout is set again before each send, using the application-wide
                    // value.
                    _PrivoLor.vrpcGetOrders.setReplyTimeout(0, _PrivoLor.replyTimeOut);
                    _PrivoLor.vrpcGetOrders.sendVRPC(verifyType, verifyValue, searchType, searchValue, (pageIndex - 1) + "");
                }
            }
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("requestMoreOrders", e);
        }


    }


    /**
     * Gives each created cell a new OrderListItemTableViewCell_ panel, initialized through its own
     * chained initializer.
     */
    public void stickyTableOrderList_onCellCreateInfo(TableViewControl table,
                                                      TableViewCellCreateInfo cellInfo,
                                                      int group,
                                                      int row) {


        try {

            cellInfo.setPanel(new OrderListItemTableViewCell_(getApplication(), "")._OrderListItemTableViewCell_());

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stickyTableOrderList_onCellCreateInfo", e);
        }


    }


    /**
     * Only models whose name contains the iPhone constant get heights measured by getRowHeight; on
     * other models the table keeps the size it proposed.
     */
    public void stickyTableOrderList_onCellSize(TableViewControl table,
                                                Dimension cellSize, int group, int row) {


        try {
            if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) != -1) {
                cellSize.setHeight(getRowHeight(row));
            }
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stickyTableOrderList_onCellSize", e);
        }


    }


    /**
     * Every row in the table gets the same cell type, whatever its group or row.
     */
    public void stickyTableOrderList_onCellType(TableViewControl table,
                                                CellType cellType, int grp,
                                                int row) {


        try {

            cellType.setType(1);

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stickyTableOrderList_onCellType", e);
        }


    }


    /**
     * Opening a row asks the server for that order's details, sending its order number and
     * "CustomerNumber" with the customer number as the lookup pair.
     */
    public void stickyTableOrderList_onEnterKey(TableViewControl table,
                                                int group, int row) {


        try {

            DataRow dtRowLoc;

            // The entry in arrRowsOrderList only decides whether a request is made; its contents
            // are not read.
            dtRowLoc = _PrivoLor.arrRowsOrderList.getItem(row);
            // The order and customer numbers come from the model's current row, not from the row
            // index passed in; if that row is null, both go out as empty strings.
            DataRow dataRowOrders = getOrdersRowsetModel.getRow();

            if (dtRowLoc != null) {

                String orderNumber = "";
                String customerNumber = "";
                if (dataRowOrders != null) {
                    orderNumber = _PrivoLor.ordersVObj.OrderNumber.getStringValue(dataRowOrders);
                    customerNumber = _PrivoLor.ordersVObj.CustomerNumber.getStringValue(dataRowOrders);
                }

                String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    _PrivoLor.vrpcGetOrderDetails.setReplyTimeout(0, _PrivoLor.replyTimeOut);
                    // The request goes out only when the network is available; if it is not,
                    // pressing enter does nothing and shows nothing.
                    _PrivoLor.vrpcGetOrderDetails.sendVRPC(orderNumber, "CustomerNumber", customerNumber);
                }

            }

        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stickyTableOrderList_onEnterKey", e);
        }


    }
}
