/*
 * Builds and runs a search form for looking up orders: one choice of what to search by, one choice
 * of what to verify with, and an edit field for each that switches between numeric, text and email
 * input. _OrderStatusRequestScreen_ must be called after the constructor to create the widgets and
 * register the screen as listener on them and on itself. The generic callbacks (onCreate,
 * onActivate, onClick, onValueChange, onEnterKeyPressed, onFocusGained) then route by identity to
 * per-control handlers. The visibility flags are shared state: picker handlers set them,
 * switchSearchByFields and switchVerifyWithFields apply them, and btnSearch_onClick reads them to
 * choose which field's text to send.
 */
package PrivoLor.Kapow.Screens.Orders.OrderStatusRequestScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * One class acts as the screen and as its own listener for container, screen, control, enter-key
 * and value events, so every widget event comes back here and is told apart by comparing the
 * source with the fields below.
 */
public class OrderStatusRequestScreen_ extends Screen implements ContainerListener, ScreenListener,
        ControlActionListener, EnterKeyActionListener, ValueControlActionListener {
    /**
     * The application object cast to PrivoLor_, set once in _OrderStatusRequestScreen_; locale,
     * device model, properties, styles and request objects are all read through it.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * When true, switchVerifyWithFields shows the email field and hides both other verify fields,
     * whatever isVerifyWithTextVisible holds.
     */
    public boolean isEmailFieldVisible;
    /**
     * True shows txtFieldSearchBy and hides intFieldSearchBy, false the reverse; btnSearch_onClick
     * reads the value from whichever of the two this flag selects.
     */
    public boolean isSearchByTextVisible;
    /**
     * Chooses between txtFieldVerifyWith (true) and intFieldVerifyWith (false), but only while
     * isEmailFieldVisible is false.
     */
    public boolean isVerifyWithTextVisible;
    /**
     * The four search and verify strings are filled by btnSearch_onClick and later copied to the
     * list-response screen by pushOrderListResponseScreen.
     */
    public String searchType;
    public String searchValue;
    public String verifyType;
    public String verifyValue;
    public int selectedIndexSearchBy;
    public int selectedIndexVerifyWith;
    public String cachedDpId;
    /**
     * Page number sent with the order-list request as a decimal string; it is set to 0 at
     * initialization and not changed in this class.
     */
    public int pageIndex;
    /**
     * Data model for pickerVerifyWith; onCreate and resetVerifyWithPicker replace its rows, and
     * the search and change handlers read its key or display text.
     */
    public ChoiceComponent cmVerifyWith;
    public ScrollableTablePanel tblScrollablePnlOrderRequest;
    public TablePanel tblPnlSignIn;
    public TablePanel tblPnlFields;
    public TablePanel tblPnlButtons;
    public BackgroundButtonControl btnSearch;
    public BackgroundButtonControl btnCancel;
    public BackgroundButtonControl btnSignIn;
    public IntegerEditControl intFieldSearchBy;
    public IntegerEditControl intFieldVerifyWith;
    public EditControl txtFieldSearchBy;
    public EditControl txtFieldVerifyWith;
    public EmailEditControl emailFldVerifyWith;
    public PickerControl pickerVerifyWith;
    public BackgroundButtonControl bgBtnHelpFindOrder;
    public LabelControl lblSignInInfo;
    public LabelControl lblFindOrderHeading;
    public LabelControl lblUserHintText;
    /**
     * Data model for pickerSearchBy; its key value decides the field kinds in
     * pickerSearchBy_onValueChange and the request chosen in btnSearch_onClick.
     */
    public ChoiceComponent cmSearchBy;
    public PickerControl pickerSearchBy;
    public CommonTaskBar_ tskBarCommon;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    /**
     * Created only on the DEVICE_ANALYTIC_IPHONE model in onCreate; onActivate passes it with
     * selectedFooter to refreshFooterIcon on every device.
     */
    public TabBarTablePanel_ tabBarPanel;
    public TablePanel tblPnlFooter;
    public int selectedFooter;
    /**
     * Key image button attached as the done button of txtFieldSearchBy on the
     * DEVICE_ANALYTIC_IPHONE model.
     */
    public SoftKeyboardButton skb;
    /**
     * Supplies the key and value attributes and row queries for the search-by choices on every
     * locale.
     */
    public PickerValueVO_ searchByVO;
    /**
     * Row source for verify choices on the US locale; resetVerifyWithPicker rebuilds US rows from
     * it without the current search key.
     */
    public PickerValueVO_ verifyWithVO;
    /**
     * Row source for verify choices on UK and AUS, where the rows are cascaded from the selected
     * search key and the device locale.
     */
    public PickerValueVO_ searchVerifyVO;
    public PickerValueVO_ verifyWithVOTemp;
    /**
     * Message box reused for the empty-field error; getMessageBoxForError returns the box that is
     * stored back here.
     */
    public MessageBox promptActMsg;

    /**
     * Only passes the application and name to Screen; every widget field stays null until
     * _OrderStatusRequestScreen_ runs.
     */
    public OrderStatusRequestScreen_(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * The listener interfaces require these callbacks; the screen takes no action on escape, raw
     * input, orientation, full-screen, keyboard-visibility or menu events.
     */
    @Override
    public void onEscapeKeyPressed(Control control) {
    }

    @Override
    public void onInputEvent(Screen screen, InputEvent event) {
    }

    @Override
    public void onStartOrientationChange(Screen screen, int orientation) {
    }

    @Override
    public void onOrientationLayoutChange(Screen screen, int orientation) {
    }

    @Override
    public void onEndOrientationChange(Screen screen, int orientation) {
    }

    @Override
    public void onBeginChangeToFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onEndChangeToFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onBeginChangeFromFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onEndChangeFromFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
    }

    @Override
    public void onScreenOrientationChange(Screen screen, int orientation) {
    }

    @Override
    public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {
    }

    @Override
    public void onMenuDisplay(Screen screen) {
    }

    /**
     * Listeners are detached before Screen.destroy runs; any Throwable from either step is
     * rethrown wrapped in VScriptRuntimeException tagged "destroy".
     */
    @Override
    public void destroy() {
        try {
            _D_OrderStatusRequestScreen_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Undoes the registrations made in _OrderStatusRequestScreen_, after first calling _D_Screen,
     * and returns this so it can be chained.
     */
    public OrderStatusRequestScreen_ _D_OrderStatusRequestScreen_() {
        _D_Screen();
        try {
            // Each removeListener here pairs with an addListener call made during initialization,
            // including the pairs on the screen itself and on both pickers.
            txtFieldSearchBy.removeListener(this);
            intFieldSearchBy.removeListener(this);
            bgBtnHelpFindOrder.removeListener(this);
            removeListener(this);
            removeListener(this);
            btnSearch.removeListener(this);
            btnCancel.removeListener(this);
            btnSignIn.removeListener(this);
            txtFieldVerifyWith.removeListener(this);
            pickerSearchBy.removeListener(this);
            pickerSearchBy.removeListener(this);
            pickerVerifyWith.removeListener(this);
            pickerVerifyWith.removeListener(this);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_OrderStatusRequestScreen_", e);
        }
        return this;
    }

    /**
     * Second-phase initializer returning this, so callers write new OrderStatusRequestScreen_(app,
     * name)._OrderStatusRequestScreen_(), the same pattern used here for the header and task bar.
     */
    public OrderStatusRequestScreen_ _OrderStatusRequestScreen_() {
        try {
            // A ClassCastException, when the application is not a PrivoLor_, reaches the catch
            // below and leaves as VScriptRuntimeException.
            _PrivoLor = (PrivoLor_) getApplication();
            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")
                    ._CommonHeaderTablePanel_();
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            lblUserHintText = new LabelControl(getApplication(), "lblUserHintText");
            bgBtnHelpFindOrder = new BackgroundButtonControl(getApplication(), "bgBtnHelpFindOrder");
            tblScrollablePnlOrderRequest = new ScrollableTablePanel(getApplication(), "tblScrollablePnlOrderRequest");
            tblPnlSignIn = new TablePanel(getApplication(), "tblPnlSignIn");
            tblPnlFields = new TablePanel(getApplication(), "tblPnlFields");
            lblSignInInfo = new LabelControl(getApplication(), "lblSignInInfo");
            btnSignIn = new BackgroundButtonControl(getApplication(), "btnSignIn");
            pickerSearchBy = new PickerControl(getApplication(), "pickerSearchBy");
            cmSearchBy = new ChoiceComponent(getApplication(), "cmSearchBy");
            pickerVerifyWith = new PickerControl(getApplication(), "pickerVerifyWith");
            cmVerifyWith = new ChoiceComponent(getApplication(), "cmVerifyWith");
            tblPnlButtons = new TablePanel(getApplication(), "tblPnlButtons");
            btnSearch = new BackgroundButtonControl(getApplication(), "btnSearch");
            btnCancel = new BackgroundButtonControl(getApplication(), "btnCancel");
            intFieldSearchBy = new IntegerEditControl(getApplication(), "intFieldSearchBy");
            intFieldVerifyWith = new IntegerEditControl(getApplication(), "intFieldVerifyWith");
            txtFieldSearchBy = new EditControl(getApplication(), "txtFieldSearchBy");
            txtFieldVerifyWith = new EditControl(getApplication(), "txtFieldVerifyWith");
            emailFldVerifyWith = new EmailEditControl(getApplication(), "emailFldVerifyWith");
            // Defaults show the numeric variant of every field pair until onCreate sets
            // locale-specific flags.
            isSearchByTextVisible = false;
            isVerifyWithTextVisible = false;
            isEmailFieldVisible = false;
            lblFindOrderHeading = new LabelControl(getApplication(), "lblFindOrderHeading");
            selectedIndexSearchBy = 0;
            selectedIndexVerifyWith = 0;
            pageIndex = 0;
            // Empty strings mean no search has run yet; btnSearch_onClick treats an empty value as
            // missing input.
            searchType = "";
            searchValue = "";
            verifyType = "";
            verifyValue = "";
            cachedDpId = "";
            promptActMsg = new MessageBox(getApplication(), "promptActMsg");
            skb = new SoftKeyboardButton();
            // Registering the screen on each control is what makes the dispatch methods onClick,
            // onValueChange, onEnterKeyPressed and onFocusGained receive that control's events.
            txtFieldSearchBy.addListener(this);
            intFieldSearchBy.addListener(this);
            bgBtnHelpFindOrder.addListener(this);
            // The screen listens to itself, which is how onCreate and onActivate are delivered
            // with this as the container.
            addListener(this);
            addListener(this);
            btnSearch.addListener(this);
            btnCancel.addListener(this);
            btnSignIn.addListener(this);
            txtFieldVerifyWith.addListener(this);
            pickerSearchBy.addListener(this);
            pickerSearchBy.addListener(this);
            pickerVerifyWith.addListener(this);
            pickerVerifyWith.addListener(this);
            // _I_Screen runs last, after all widgets exist and listeners are attached.
            _I_Screen();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_OrderStatusRequestScreen_", e);
        }
        return this;
    }

    /**
     * Routes by reference equality; intFieldVerifyWith and emailFldVerifyWith are not matched here
     * and are not registered for these events.
     */
    public void onEnterKeyPressed(Control _Ctrl_) {
        if ((_Ctrl_ == intFieldSearchBy)) {
            intFieldSearchBy_onEnterKeyPressed(_Ctrl_);
        }
        if ((_Ctrl_ == txtFieldSearchBy)) {
            txtFieldSearchBy_onEnterKeyPressed(_Ctrl_);
        }
        if ((_Ctrl_ == txtFieldVerifyWith)) {
            txtFieldVerifyWith_onEnterKeyPressed(_Ctrl_);
        }
    }

    /**
     * Only the two pickers trigger value-change handling; the edit fields' value changes fall
     * through both tests.
     */
    public void onValueChange(Control _Ctrl_) {
        if ((_Ctrl_ == pickerVerifyWith)) {
            pickerVerifyWith_onValueChange(_Ctrl_);
        }
        if ((_Ctrl_ == pickerSearchBy)) {
            pickerSearchBy_onValueChange(_Ctrl_);
        }
    }

    /**
     * Runs each time the screen becomes active, not only once: it re-marks this as the current
     * screen, reapplies picker padding, refreshes the footer and sends a page-view analytics
     * event.
     */
    public void OrderStatusRequestScreen__onActivate(Container _Ctr_) {
        try {
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_FIND_ORDER_REQUEST;
            // The back-menu action is set only when deviceModel equals the DEVICE_ANALYTIC_IPHONE
            // constant exactly.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                _PrivoLor.backMenu
                        .setBackMenuAction(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString(), (Screen) _Ctr_);
            }
            // Gives each picker element a left spacing of 15; resetVerifyWithPicker applies the
            // same spacing after it replaces the verify rows.
            for (int i = 0; i < pickerVerifyWith.getSize(); i++) {
                pickerVerifyWith.getElement(i).setSpacing(15, 0, 0, 0);
            }
            for (int i = 0; i < pickerSearchBy.getSize(); i++) {
                pickerSearchBy.getElement(i).setSpacing(15, 0, 0, 0);
            }
            _PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
            // Content type is the analytics prefix constant joined directly to the
            // find-order-request constant, with no separator.
            _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX
                    + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_FIND_ORDER_REQUEST;
            _PrivoLor.current_Screen = (Screen) _Ctr_;
            tskBarCommon.deSelectAll();
            // Page name is prefix, title, a single space, then content type; a prefix P, title T
            // and type C give "PT C".
            _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX
                    + _PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString() + " "
                    + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_FIND_ORDER_REQUEST;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("OrderStatusRequestScreen__onActivate", e);
        }
    }

    /**
     * Builds the whole layout once: fills the header and panels, configures choice rows and
     * starting field kinds for the device locale, prefills the stored id, adds rows to the
     * scrolling grid and then applies the visibility flags.
     */
    public void OrderStatusRequestScreen__onCreate(Container _Ctr_) {
        try {
            _PrivoLor.current_Screen = (Screen) _Ctr_;
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                _PrivoLor.backMenu
                        .setBackMenuAction(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString(), (Screen) _Ctr_);
            }
            tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString());
            // The three panel builders must run before their panels and labels are added to the
            // grid further down.
            createUserHintTextPanel();
            createSignInPanel();
            createButtonPanel();
            lblFindOrderHeading.setText(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString());
            _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblFindOrderHeading);
            bgBtnHelpFindOrder.setFont(_PrivoLor.dellVisualStyle.getDefaultBodySubTitleFont());
            bgBtnHelpFindOrder.setForeColor(Colors_.DellLight);
            bgBtnHelpFindOrder.setFocusedForeColor(Colors_.DellDark);
            bgBtnHelpFindOrder.setSelectedForeColor(Colors_.DellDark);
            bgBtnHelpFindOrder.setText(_PrivoLor.OrderStrings.SCREEN1_BREADCRUMB.getString());
            // Each picker shows the rows of its ChoiceComponent, so later setRows and
            // setSelectedIndex calls on the components change what the pickers list.
            pickerSearchBy.setDataModel(cmSearchBy);
            pickerVerifyWith.setDataModel(cmVerifyWith);
            searchByVO = _PrivoLor.kapowComnFunc.getOrderSearchByVO();
            cmSearchBy.setChoicesKeyAttribute(searchByVO.Key);
            cmSearchBy.setChoicesAttribute(searchByVO.Value);
            // US: search rows exclude "QuotationNumber", verify rows come from verifyWithVO, and
            // both fields start numeric with verify choice index 2 selected.
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                cmSearchBy.setRows(searchByVO.Q_GetRowsExcept("QuotationNumber"));
                verifyWithVO = _PrivoLor.kapowComnFunc.getOrderVerifyWithVO();
                cmVerifyWith.setChoicesKeyAttribute(verifyWithVO.Key);
                cmVerifyWith.setChoicesAttribute(verifyWithVO.Value);
                cmVerifyWith.setRows(verifyWithVO.createQuery());
                cmSearchBy.setSelectedIndex(0);
                pickerSearchBy.setSelectedIndex(0);
                // The component and its picker are both set to the same index so the displayed
                // choice and the key read by btnSearch_onClick agree.
                cmVerifyWith.setSelectedIndex(2);
                pickerVerifyWith.setSelectedIndex(2);
                isSearchByTextVisible = false;
                isVerifyWithTextVisible = false;
            } else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                cmSearchBy.setRows(searchByVO.Q_GetRowsSearchUK("common"));
                searchVerifyVO = _PrivoLor.kapowComnFunc.getOrderSearchVerifyVO();
                cmVerifyWith.setChoicesKeyAttribute(searchVerifyVO.Key);
                cmVerifyWith.setChoicesAttribute(searchVerifyVO.verifyValue);
                cmVerifyWith.setRows(searchVerifyVO.Q_GetRowsCascaded("IrNumber", _PrivoLor.DEVICE_LOCALE));
                cmSearchBy.setSelectedIndex(0);
                pickerSearchBy.setSelectedIndex(0);
                cmVerifyWith.setSelectedIndex(0);
                pickerVerifyWith.setSelectedIndex(0);
                isSearchByTextVisible = true;
                isVerifyWithTextVisible = false;
                isEmailFieldVisible = true;
            } else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                cmSearchBy.setRows(searchByVO.Q_GetRowsExcept("LinkNumber"));
                searchVerifyVO = _PrivoLor.kapowComnFunc.getOrderSearchVerifyVO();
                cmVerifyWith.setChoicesKeyAttribute(searchVerifyVO.Key);
                cmVerifyWith.setChoicesAttribute(searchVerifyVO.verifyValue);
                cmVerifyWith.setRows(searchVerifyVO.Q_GetRowsCascaded("IrNumber", _PrivoLor.DEVICE_LOCALE));
                cmSearchBy.setSelectedIndex(0);
                pickerSearchBy.setSelectedIndex(0);
                cmVerifyWith.setSelectedIndex(0);
                pickerVerifyWith.setSelectedIndex(0);
                isSearchByTextVisible = true;
                isVerifyWithTextVisible = true;
                isEmailFieldVisible = false;
            }
            verifyWithVOTemp = _PrivoLor.kapowComnFunc.getOrderVerifyWithVO();
            // A stored DPID property prefills the search field: the numeric one on the US locale
            // and the text one elsewhere, matching which field that locale shows first.
            if (_PrivoLor.clientProperties.containsProperty("DPID")) {
                if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
                    intFieldSearchBy.setText(_PrivoLor.clientProperties.getString("DPID", ""));
                else
                    txtFieldSearchBy.setText(_PrivoLor.clientProperties.getString("DPID", ""));
            }
            pickerSearchBy.setLeftSpacing(10);
            _PrivoLor.dellVisualStyle.setPickerProperties(pickerSearchBy);
            pickerVerifyWith.setLeftSpacing(10);
            _PrivoLor.dellVisualStyle.setPickerProperties(pickerVerifyWith);
            // Three columns of 5, 90 and 5 width: most rows below place a separator, the content
            // and a separator across them.
            tblScrollablePnlOrderRequest.setColumnWidth(0, 2, 5);
            tblScrollablePnlOrderRequest.setColumnWidth(1, 2, 90);
            tblScrollablePnlOrderRequest.setColumnWidth(2, 2, 5);
            tblScrollablePnlOrderRequest.setVGap(4);
            tblScrollablePnlOrderRequest.delayTouches(true);
            // Full-width rows use colspan 3 to cover all three grid columns.
            tblScrollablePnlOrderRequest.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(6),
                    "hfill=fill,vfill=fill,colspan=" + 3);
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(lblUserHintText, "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(_PrivoLor.uiDesignFunctions.getHorizontalEngravedGrayLine(),
                    "hfill=fill,vfill=fill,colspan=" + 3);
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(tblPnlSignIn, "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            // When the user is logged in, the sign-in panel stays in the grid but hidden, and the
            // divider line that follows it is not added.
            if (_PrivoLor.isUserLoggedIn) {
                tblPnlSignIn.setVisible(false);
            } else {
                tblScrollablePnlOrderRequest.startNewRow();
                tblScrollablePnlOrderRequest.add(_PrivoLor.uiDesignFunctions.getHorizontalEngravedGrayLine(),
                        "hfill=fill,vfill=fill,colspan=" + 3);
            }
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(lblFindOrderHeading, "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.startNewRow();
            // A single column holding both search fields and all three verify fields in stacked
            // rows; the switch methods later hide all but one per group.
            tblPnlFields.setColumnWidth(0, 2, 90);
            tblPnlFields.setVGap(4);
            tblPnlFields.add(pickerSearchBy, "hfill=fill,vfill=fill");
            tblPnlFields.startNewRow();
            tblPnlFields.add(intFieldSearchBy, "hfill=fill,vfill=fill");
            tblPnlFields.startNewRow();
            tblPnlFields.add(txtFieldSearchBy, "hfill=fill,vfill=fill");
            tblPnlFields.startNewRow();
            tblPnlFields
                    .add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(5), "hfill=fill,vfill=fill,colspan=" + 3);
            tblPnlFields.startNewRow();
            tblPnlFields.add(pickerVerifyWith, "hfill=fill,vfill=fill");
            tblPnlFields.startNewRow();
            tblPnlFields.add(intFieldVerifyWith, "hfill=fill,vfill=fill");
            tblPnlFields.startNewRow();
            tblPnlFields.add(txtFieldVerifyWith, "hfill=fill,vfill=fill");
            tblPnlFields.startNewRow();
            tblPnlFields.add(emailFldVerifyWith, "hfill=fill,vfill=fill");
            // Places the fields panel in the middle column of the row begun just above.
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(tblPnlFields, "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(bgBtnHelpFindOrder, "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(_PrivoLor.uiDesignFunctions.getHorizontalEngravedGrayLine(),
                    "hfill=fill,vfill=fill,colspan=" + 3);
            tblScrollablePnlOrderRequest.startNewRow();
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(tblPnlButtons, "hfill=fill,vfill=fill");
            tblScrollablePnlOrderRequest.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            // Android gets a header row sized to the search-bar image height and the task-bar
            // menu; the DEVICE_ANALYTIC_IPHONE model gets a fixed top row height of 86.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
                setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                setRowHeight(1, 0, 1);
                add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
                tskBarCommon.initializeMenu((Screen) _Ctr_);
                setMenu(tskBarCommon.menuTaskBar);
            } else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                setRowHeight(0, 2, 86);
                setRowHeight(1, 0, 1);
            }
            add(tblScrollablePnlOrderRequest, "hfill=fill, vfill=fill");
            // Applies the flags set by the locale branch; it must follow the adds so the hidden
            // field in each pair is already in the panel.
            switchSearchByFields();
            switchVerifyWithFields();
            setBackColor(ApplicationColors.WhiteSmoke);
            // The DEVICE_ANALYTIC_IPHONE model gets a bottom tab bar and footer selection; every
            // other device gets the task-bar menu.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
                tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
                add(tabBarPanel, "hfill=fill,valign=bottom");
            } else {
                tskBarCommon.initializeMenu((Screen) _Ctr_);
                setMenu(tskBarCommon.menuTaskBar);
            }
            // This test uses indexOf, so any model string containing the constant matches, while
            // the tests above require exact equality.
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                // Keeps the keyboard up when editing ends so the enter-key handlers can move focus
                // to the next field; hideKeyBoard sets these back to true.
                txtFieldSearchBy.setHidesKeyboardOnFinishEditing(false);
                txtFieldVerifyWith.setHidesKeyboardOnFinishEditing(false);
                intFieldSearchBy.setHidesKeyboardOnFinishEditing(false);
                intFieldVerifyWith.setHidesKeyboardOnFinishEditing(false);
                emailFldVerifyWith.setHidesKeyboardOnFinishEditing(false);
                skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
                skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
                txtFieldSearchBy.setDoneButton(skb);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("OrderStatusRequestScreen__onCreate", e);
        }
    }

    /**
     * Sends the help request only when checkNetworkStatus returns NETWORK_AVAILABLE; for any other
     * status the method does nothing further.
     */
    public void bgBtnHelpFindOrder_onClick(Control _Ctrl_) {
        try {
            String statusConnAlert = _PrivoLor.appCommPanel.checkNetworkStatus();
            if (_PrivoLor.NETWORK_AVAILABLE.equals(statusConnAlert)) {
                _PrivoLor.vrpcHelpMeFindIt.setReplyTimeout(0, _PrivoLor.replyTimeOut);
                _PrivoLor.vrpcHelpMeFindIt.sendVRPC();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("bgBtnHelpFindOrder_onClick", e);
        }
    }

    /**
     * Closes this screen without reading or sending any field values.
     */
    public void btnCancel_onClick(Control _Ctrl_) {
        try {
            close();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("btnCancel_onClick", e);
        }
    }

    /**
     * Reads the selected keys and the text of whichever fields the flags mark visible, stops with
     * an error box if either value is empty, and otherwise sends one of two requests when the
     * network is available.
     */
    public void btnSearch_onClick(Control _Ctrl_) {
        try {
            searchType = cmSearchBy.getKeyValue();
            if (isSearchByTextVisible)
                searchValue = txtFieldSearchBy.getText();
            else
                searchValue = intFieldSearchBy.getText();
            verifyType = cmVerifyWith.getKeyValue();
            // Email is checked first because it overrides the text/number choice; for example,
            // email false and text true reads txtFieldVerifyWith.
            if (isEmailFieldVisible)
                verifyValue = emailFldVerifyWith.getText();
            else if (isVerifyWithTextVisible)
                verifyValue = txtFieldVerifyWith.getText();
            else
                verifyValue = intFieldVerifyWith.getText();
            // Example: search "123" with verify "" shows the validation error and sends nothing;
            // both must be non-empty to continue.
            if (StringUtils.equals(searchValue, "") || StringUtils.equals(verifyValue, ""))
                promptActMsg = _PrivoLor.comnFunc.getMessageBoxForError(promptActMsg, 0, true, null,
                        _PrivoLor.OrderStrings.ERR_VALIDATE_VERIFY.getString(),
                        _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            else {
                String statusConnAlert = _PrivoLor.appCommPanel.checkNetworkStatus();
                if (_PrivoLor.NETWORK_AVAILABLE.equals(statusConnAlert)) {
                    // Search key "OrderNumber" requests one order's details; every other key
                    // requests a list of orders.
                    if (StringUtils.equals(searchType, "OrderNumber")) {
                        _PrivoLor.vrpcGetOrderDetails.setReplyTimeout(0, _PrivoLor.replyTimeOut);
                        _PrivoLor.vrpcGetOrderDetails.sendVRPC(searchValue, verifyType, verifyValue);
                    } else {
                        _PrivoLor.vrpcGetOrders.setReplyTimeout(0, _PrivoLor.replyTimeOut);
                        // The list request takes the verify pair first, then the search pair, then
                        // pageIndex as a string ("0" by default).
                        _PrivoLor.vrpcGetOrders.sendVRPC(verifyType, verifyValue, searchType, searchValue,
                                pageIndex + "");
                    }
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("btnSearch_onClick", e);
        }
    }

    /**
     * Lays out Search and Cancel in columns of 44 and 44 with a 2-wide separator between them.
     */
    public void createButtonPanel() {
        try {
            _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnSearch);
            _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCancel);
            btnSearch.setText(_PrivoLor.OrderStrings.BTN_SEARCH.getString());
            btnCancel.setText(_PrivoLor.OrderStrings.BTN_CANCEL.getString());
            tblPnlButtons.setColumnWidth(0, 2, 44);
            tblPnlButtons.setColumnWidth(1, 2, 2);
            tblPnlButtons.setColumnWidth(2, 2, 44);
            tblPnlButtons.add(btnSearch, "hfill=fill,vfill=fill");
            tblPnlButtons.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlButtons.add(btnCancel, "hfill=fill,vfill=fill");
        } catch (Throwable e) {
            throw new VScriptRuntimeException("createButtonPanel", e);
        }
    }

    /**
     * Replaces the label made during initialization with a new one; onCreate calls this before
     * adding lblUserHintText to the grid, so the new label is the one shown.
     */
    public void createUserHintTextPanel() {
        try {
            lblUserHintText = new LabelControl(getApplication(), "");
            _PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblUserHintText);
            lblUserHintText.setText(_PrivoLor.OrderStrings.FIND_ORDER_USER_HINT_TEXT.getString());
            // Wraps the hint text at width 92 with mode 2, the same mode used for the grid column
            // widths.
            lblUserHintText.setWordWrapWidth(2, 92);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("createUserHintTextPanel", e);
        }
    }

    /**
     * Turns keyboard hiding back on for all five edit fields; both picker focus handlers call this
     * on the DEVICE_ANALYTIC_IPHONE model.
     */
    public void hideKeyBoard() {
        try {
            txtFieldSearchBy.setHidesKeyboardOnFinishEditing(true);
            txtFieldVerifyWith.setHidesKeyboardOnFinishEditing(true);
            intFieldSearchBy.setHidesKeyboardOnFinishEditing(true);
            intFieldVerifyWith.setHidesKeyboardOnFinishEditing(true);
            emailFldVerifyWith.setHidesKeyboardOnFinishEditing(true);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("hideKeyBoard", e);
        }
    }

    /**
     * Moves focus to whichever verify field is visible, testing email first, then text, and
     * falling back to the numeric field.
     */
    public void intFieldSearchBy_onEnterKeyPressed(Control _Ctrl_) {
        try {
            if (emailFldVerifyWith.isVisible())
                emailFldVerifyWith.setFocus();
            else if (txtFieldVerifyWith.isVisible())
                txtFieldVerifyWith.setFocus();
            else
                intFieldVerifyWith.setFocus();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("intFieldSearchBy_onEnterKeyPressed", e);
        }
    }

    /**
     * Runs the create handler only for events about this screen, since the listener interface can
     * report other containers.
     */
    public void onCreate(Container _Ctr_) {
        if (_Ctr_ == this)
            OrderStatusRequestScreen__onCreate(_Ctr_);
    }

    public void onOpen(Container _Ctr_) {
    }

    public void onClose(Container _Ctr_) {
    }

    public void onDeactivate(Container _Ctr_) {
    }

    /**
     * Same identity filter as onCreate; activation of other containers is ignored.
     */
    public void onActivate(Container _Ctr_) {
        if (_Ctr_ == this)
            OrderStatusRequestScreen__onActivate(_Ctr_);
    }

    public void OrderStatusRequestScreen__applyVisualStyle(Widget _Wdg_, Stylizable _CtrlSty_) {
        try {
            _CtrlSty_.applyVisualStyle(_PrivoLor.dellVisualStyle);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("OrderStatusRequestScreen__applyVisualStyle", e);
        }
    }

    /**
     * Applies the application's visual style to the given stylizable only when the widget is this
     * screen.
     */
    public void applyVisualStyle(Widget _Wdg_, Stylizable _CtrlSty_) {
        if (_Wdg_ == this)
            OrderStatusRequestScreen__applyVisualStyle(_Wdg_, _CtrlSty_);
    }

    /**
     * Creates a fresh sign-in screen through scrFunctions, then pushes the scrSignIn it stored,
     * with no animation.
     */
    public void btnSignIn_onClick(Control _Ctrl_) {
        try {
            _PrivoLor.scrFunctions.getNewSignInScreen();
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn, Screen.ANIMATION_NONE);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("btnSignIn_onClick", e);
        }
    }

    /**
     * Only the pickers have focus-gained handlers; focus on other controls is ignored.
     */
    public void onFocusGained(Control _Ctrl_) {
        if ((_Ctrl_ == pickerVerifyWith)) {
            pickerVerifyWith_onFocusGained(_Ctrl_);
        }
        if ((_Ctrl_ == pickerSearchBy)) {
            pickerSearchBy_onFocusGained(_Ctrl_);
        }
    }

    public void onFocusLost(Control _Ctrl_) {
    }

    /**
     * Independent tests rather than else-if, but the four buttons are distinct objects, so at most
     * one handler runs per click.
     */
    public void onClick(Control _Ctrl_) {
        if ((_Ctrl_ == btnSearch)) {
            btnSearch_onClick(_Ctrl_);
        }
        if ((_Ctrl_ == bgBtnHelpFindOrder)) {
            bgBtnHelpFindOrder_onClick(_Ctrl_);
        }
        if ((_Ctrl_ == btnCancel)) {
            btnCancel_onClick(_Ctrl_);
        }
        if ((_Ctrl_ == btnSignIn)) {
            btnSignIn_onClick(_Ctrl_);
        }
    }

    /**
     * Stacks the sign-in label over the button in a 90-wide column; the button gets the grey style
     * only when the device model contains the DEVICE_ANALYTIC_IPHONE constant.
     */
    public void createSignInPanel() {
        try {
            lblSignInInfo.setText(_PrivoLor.OrderStrings.LBL_SIGNIN_INFO.getString());
            _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblSignInInfo);
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnSignIn);
            } else {
                _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnSignIn);
            }
            btnSignIn.setText(_PrivoLor.OrderStrings.BTN_SIGNIN.getString());
            tblPnlSignIn.add(lblSignInInfo, "hfill=fill,vfill=fill");
            tblPnlSignIn.startNewRow();
            tblPnlSignIn.add(btnSignIn, "hfill=fill,vfill=fill");
            tblPnlSignIn.setVGap(5);
            tblPnlSignIn.setColumnWidth(0, 2, 90);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("createSignInPanel", e);
        }
    }

    /**
     * Opening a picker on the DEVICE_ANALYTIC_IPHONE model restores keyboard hiding for the edit
     * fields.
     */
    public void pickerSearchBy_onFocusGained(Control _Ctrl_) {
        try {
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                hideKeyBoard();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("pickerSearchBy_onFocusGained", e);
        }
    }

    /**
     * Switches the search field to the input kind the new key needs, clears and focuses it, then
     * rebuilds the verify choices for that key; keys not listed for the locale leave everything
     * unchanged.
     */
    public void pickerSearchBy_onValueChange(Control _Ctrl_) {
        try {
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)
                    || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                String searchKey = cmSearchBy.getKeyValue();
                // Cleared first so that only the UK "IrNumber" case below turns email back on
                // before the verify picker is rebuilt.
                isEmailFieldVisible = false;
                if (StringUtils.equals(searchKey, "DellPurchaseId")) {
                    isSearchByTextVisible = false;
                    switchSearchByFields();
                    intFieldSearchBy.setText("");
                    intFieldSearchBy.setFocus();
                    // The field is cleared and then refilled from the stored DPID property when
                    // one exists, so the stored id wins.
                    if (_PrivoLor.clientProperties.containsProperty("DPID"))
                        intFieldSearchBy.setText(_PrivoLor.clientProperties.getString("DPID", ""));

                    // On UK, the second argument true sets the verify field to text; on AUS, false
                    // sets it to numeric, through isVerifyWithTextVisible in
                    // resetVerifyWithPicker.
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                        resetVerifyWithPicker(searchKey, true);
                    else
                        resetVerifyWithPicker(searchKey, false);
                } else if (StringUtils.equals(searchKey, "CustomerNumber")) {
                    // Customer numbers take text input on UK but numeric input on AUS; either way
                    // the verify field becomes text.
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                        isSearchByTextVisible = true;
                        switchSearchByFields();
                        txtFieldSearchBy.setText("");
                        txtFieldSearchBy.setFocus();
                    } else {
                        isSearchByTextVisible = false;
                        switchSearchByFields();
                        intFieldSearchBy.setText("");
                        intFieldSearchBy.setFocus();
                    }
                    resetVerifyWithPicker(searchKey, true);
                } else if (StringUtils.equals(searchKey, "OrderNumber")) {
                    isSearchByTextVisible = false;
                    switchSearchByFields();
                    intFieldSearchBy.setText("");
                    intFieldSearchBy.setFocus();
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                        resetVerifyWithPicker(searchKey, true);
                    else
                        resetVerifyWithPicker(searchKey, false);
                } else if (StringUtils.equals(searchKey, "PoNumber")) {
                    isSearchByTextVisible = true;
                    switchSearchByFields();
                    txtFieldSearchBy.setText("");
                    txtFieldSearchBy.setFocus();
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                        resetVerifyWithPicker(searchKey, true);
                    else
                        resetVerifyWithPicker(searchKey, false);
                } else if (StringUtils.equals(searchKey, "QuotationNumber")) {
                    isSearchByTextVisible = true;
                    switchSearchByFields();
                    txtFieldSearchBy.setText("");
                    txtFieldSearchBy.setFocus();
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                        resetVerifyWithPicker(searchKey, true);
                    else
                        resetVerifyWithPicker(searchKey, false);
                } else if (StringUtils.equals(searchKey, "IrNumber")) {
                    isSearchByTextVisible = true;
                    switchSearchByFields();
                    txtFieldSearchBy.setText("");
                    txtFieldSearchBy.setFocus();
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                        isEmailFieldVisible = true;
                    resetVerifyWithPicker(searchKey, false);
                }
            } else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                String searchKey = cmSearchBy.getKeyValue();
                if (StringUtils.equals(searchKey, "DellPurchaseId")) {
                    isSearchByTextVisible = false;
                    switchSearchByFields();
                    intFieldSearchBy.setText("");
                    intFieldSearchBy.setFocus();
                    if (_PrivoLor.clientProperties.containsProperty("DPID")) {
                        intFieldSearchBy.setText(_PrivoLor.clientProperties.getString("DPID", ""));
                    }
                    resetVerifyWithPicker(searchKey, false);
                } else if (StringUtils.equals(searchKey, "LinkNumber")
                        || StringUtils.equals(searchKey, "CustomerNumber")) {
                    isSearchByTextVisible = false;
                    switchSearchByFields();
                    intFieldSearchBy.setText("");
                    intFieldSearchBy.setFocus();
                    resetVerifyWithPicker(searchKey, true);
                } else if (StringUtils.equals(searchKey, "OrderNumber")) {
                    isSearchByTextVisible = false;
                    switchSearchByFields();
                    intFieldSearchBy.setText("");
                    intFieldSearchBy.setFocus();
                    resetVerifyWithPicker(searchKey, false);
                } else if (StringUtils.equals(searchKey, "PoNumber")) {
                    isSearchByTextVisible = true;
                    switchSearchByFields();
                    txtFieldSearchBy.setText("");
                    txtFieldSearchBy.setFocus();
                    resetVerifyWithPicker(searchKey, false);
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("pickerSearchBy_onValueChange", e);
        }
    }

    public void pickerVerifyWith_onFocusGained(Control _Ctrl_) {
        try {
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                hideKeyBoard();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("pickerVerifyWith_onFocusGained", e);
        }
    }

    /**
     * Sets the verify field kind for the newly chosen verification type, then clears and focuses
     * that field.
     */
    public void pickerVerifyWith_onValueChange(Control _Ctrl_) {
        try {
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)
                    || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                // UK and AUS compare the displayed text of the choice, so these literals must
                // match the row display values exactly; the US branch below compares key values
                // instead.
                String verifyWith = cmVerifyWith.getText();
                if (StringUtils.equals(verifyWith, "Order Number") || StringUtils.equals(verifyWith, "Mobile Number")
                        || StringUtils.equals(verifyWith, "Quotation Number")) {
                    isVerifyWithTextVisible = false;
                    isEmailFieldVisible = false;
                    switchVerifyWithFields();
                    intFieldVerifyWith.setText("");
                    intFieldVerifyWith.setFocus();
                } else if (StringUtils.equals(verifyWith, "PO Number") || StringUtils.equals(verifyWith, "Company Name")
                        || StringUtils.equals(verifyWith, "IR Number")) {
                    isVerifyWithTextVisible = true;
                    isEmailFieldVisible = false;
                    switchVerifyWithFields();
                    txtFieldVerifyWith.setText("");
                    txtFieldVerifyWith.setFocus();
                } else if (StringUtils.equals(verifyWith, "Email Address")) {
                    isEmailFieldVisible = true;
                    isVerifyWithTextVisible = false;
                    switchVerifyWithFields();
                    emailFldVerifyWith.setText("");
                    emailFldVerifyWith.setFocus();
                } else if (StringUtils.equals(verifyWith, "Customer Number")) {
                    isEmailFieldVisible = false;
                    if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
                        isVerifyWithTextVisible = true;
                        switchVerifyWithFields();
                        txtFieldVerifyWith.setText("");
                        txtFieldVerifyWith.setFocus();
                    } else {
                        isVerifyWithTextVisible = false;
                        switchVerifyWithFields();
                        intFieldVerifyWith.setText("");
                        intFieldVerifyWith.setFocus();
                    }
                }
            } else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                String verifyWith = cmVerifyWith.getKeyValue();
                if (StringUtils.equals(verifyWith, "CustomerNumber") || StringUtils.equals(verifyWith, "LinkNumber")
                        || StringUtils.equals(verifyWith, "PostalCode")) {
                    isVerifyWithTextVisible = false;
                    isEmailFieldVisible = false;
                    switchVerifyWithFields();
                    intFieldVerifyWith.setText("");
                    intFieldVerifyWith.setFocus();
                } else if (StringUtils.equals(verifyWith, "CompanyName")) {
                    isVerifyWithTextVisible = true;
                    isEmailFieldVisible = false;
                    switchVerifyWithFields();
                    txtFieldVerifyWith.setText("");
                    txtFieldVerifyWith.setFocus();
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("pickerVerifyWith_onValueChange", e);
        }
    }

    /**
     * Creates a new order-list screen, copies the four search values captured by btnSearch_onClick
     * into it, pushes it without animation and then clears the wait cursor.
     */
    public void pushOrderListResponseScreen() {
        try {
            _PrivoLor.scrFunctions.getNewOrderListResponseScreen();
            _PrivoLor.scrOrderListResponse.searchType = searchType;
            _PrivoLor.scrOrderListResponse.searchValue = searchValue;
            _PrivoLor.scrOrderListResponse.verifyType = verifyType;
            _PrivoLor.scrOrderListResponse.verifyValue = verifyValue;
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrOrderListResponse, Screen.ANIMATION_NONE);
            setWaitCursor(null);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("pushOrderListResponseScreen", e);
        }
    }

    /**
     * Rebuilds the verify choices after the search key changes; on UK and AUS the flag argument
     * becomes isVerifyWithTextVisible, while on US it only decides whether to force the
     * postal-code choice.
     */
    public void resetVerifyWithPicker(String searchKey, boolean toBeReset) {
        try {
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)
                    || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                cmVerifyWith.setChoicesKeyAttribute(searchVerifyVO.Key);
                cmVerifyWith.setChoicesAttribute(searchVerifyVO.verifyValue);
                // Rows are cascaded from the search key and locale, and the first row is selected
                // on both component and picker.
                cmVerifyWith.setRows(searchVerifyVO.Q_GetRowsCascaded(searchKey, _PrivoLor.DEVICE_LOCALE));
                cmVerifyWith.setSelectedIndex(0);
                pickerVerifyWith.setSelectedIndex(0);
                isVerifyWithTextVisible = toBeReset;
                switchVerifyWithFields();
            } else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
                cmVerifyWith.setChoicesKeyAttribute(verifyWithVO.Key);
                cmVerifyWith.setChoicesAttribute(verifyWithVO.Value);
                // The US list drops the row matching the current search key, so the same type
                // cannot be used for both search and verify.
                cmVerifyWith.setRows(verifyWithVO.Q_GetRowsExcept(searchKey));
                if (toBeReset) {
                    // When the choice is already PostalCode nothing further changes, including the
                    // current field visibility.
                    if (!StringUtils.equals(cmVerifyWith.getKeyValue(), "PostalCode")) {
                        cmVerifyWith.setText("PostalCode");
                        // setText selects by text on the component, and the picker is moved to the
                        // resulting index so both stay in step.
                        pickerVerifyWith.setSelectedIndex(cmVerifyWith.getSelectedIndex());
                        isVerifyWithTextVisible = false;
                        isEmailFieldVisible = false;
                        switchVerifyWithFields();
                    }
                }
            }
            // New rows mean new picker elements, so the left spacing of 15 set in onActivate is
            // applied again.
            for (int i = 0; i < pickerVerifyWith.getSize(); i++) {
                pickerVerifyWith.getElement(i).setSpacing(15, 0, 0, 0);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("resetVerifyWithPicker", e);
        }
    }

    /**
     * Shows exactly one of the two search fields from isSearchByTextVisible; on the
     * DEVICE_ANALYTIC_IPHONE model the scrolling grid is laid out again after the change.
     */
    public void switchSearchByFields() {
        try {
            txtFieldSearchBy.setVisible(isSearchByTextVisible);
            intFieldSearchBy.setVisible(!isSearchByTextVisible);
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                tblScrollablePnlOrderRequest.layout(false);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("switchSearchByFields", e);
        }
    }

    /**
     * Shows exactly one verify field: email when its flag is set, otherwise text or numeric from
     * isVerifyWithTextVisible; for example, email false and text false shows intFieldVerifyWith.
     */
    public void switchVerifyWithFields() {
        try {
            if (isEmailFieldVisible) {
                txtFieldVerifyWith.setVisible(false);
                intFieldVerifyWith.setVisible(false);
                emailFldVerifyWith.setVisible(true);
            } else {
                emailFldVerifyWith.setVisible(false);
                txtFieldVerifyWith.setVisible(isVerifyWithTextVisible);
                intFieldVerifyWith.setVisible(!isVerifyWithTextVisible);
            }
            if (_PrivoLor.deviceModel != null
                    && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                tblScrollablePnlOrderRequest.layout(false);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("switchVerifyWithFields", e);
        }
    }

    /**
     * Same focus order as intFieldSearchBy_onEnterKeyPressed: email, then text, then the numeric
     * verify field.
     */
    public void txtFieldSearchBy_onEnterKeyPressed(Control _Ctrl_) {
        try {
            if (emailFldVerifyWith.isVisible())
                emailFldVerifyWith.setFocus();
            else if (txtFieldVerifyWith.isVisible())
                txtFieldVerifyWith.setFocus();
            else
                intFieldVerifyWith.setFocus();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("txtFieldSearchBy_onEnterKeyPressed", e);
        }
    }

    /**
     * Enter in the verify text field moves focus to the Search button without starting a search.
     */
    public void txtFieldVerifyWith_onEnterKeyPressed(Control _Ctrl_) {
        try {
            btnSearch.setFocus();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("txtFieldVerifyWith_onEnterKeyPressed", e);
        }
    }
}
