/*
 * Builds and runs a screen that shows the details of a scanned service tag. It has a header with
 * the product description, a row of two navigation buttons, and a scrollable panel whose modules
 * depend on warranty data held on the shared application object. The factory method
 * _ScannedServiceTagDetailsScreen_ must run first, because it creates the child panels and
 * registers the listeners that _D_ScannedServiceTagDetailsScreen_ later removes. When the screen
 * is created, ScannedServiceTagDetailsScreen__onCreate compares the warranty end date with today
 * to pick a label text, a support-option constant and a module count, then lays out rows and fills
 * the scroll panel through getScrolablePanelForWarranty or getScrolablePanelForNoWarranty. Button
 * clicks go through onClick to navigation handlers, and each activation updates the application's
 * current-screen state and sends an analytics event.
 */
package PrivoLor.Support.Screens.Scan.ScannedServiceTagDetailsScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Support.Screens.Scan.NoWarrantyTablePanel.NoWarrantyTablePanel_;
import PrivoLor.Support.Screens.Scan.RenewUpgradeTablePanel.RenewUpgradeTablePanel_;
import PrivoLor.Support.Screens.Scan.ScannedDetailsTablePanel.ScannedDetailsTablePanel_;
import PrivoLor.Support.Screens.Scan.TechSupportTablePanel.TechSupportTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

public class ScannedServiceTagDetailsScreen_ extends Screen implements ContainerListener,
    ScreenListener, ControlActionListener, StyleCallbackListener
{
    /**
     * Shared application object, assigned in the factory method; every handler reads data rows,
     * strings, constants and helpers through it, so it must be set before any callback fires.
     */
    public PrivoLor_             _PrivoLor;
    public BackgroundButtonControl  bgBtnSave;
    public BackgroundButtonControl  bgBtnmyProducts;
    public BackgroundButtonControl  bgbtnScanAnother;
    /**
     * Result of comparing the warranty end date with today in onCreate, where 1 or 0 selects the
     * not-yet-expired branch and -1 the expired branch; any other value selects neither.
     */
    public int                      dateCompareVal;
    public int                      rowNumber;
    public ScrollableTablePanel     scrTblPnlServiceTagDetails;
    /**
     * Tab index copied from the client constants on the iPhone path of onCreate, then passed to
     * refreshFooterIcon on each activation.
     */
    public int                      selectedFooter;
    public String                   strProductDescription;
    /**
     * Support-option constant chosen in onCreate and handed to the first tech-support module; it
     * stays empty when no warranty branch assigns it.
     */
    public String                   strSetClientConstant;
    /**
     * Text placed before the formatted warranty end date on the first tech-support module's label;
     * it stays empty when no warranty branch assigns it.
     */
    public String                   strWarrantyTxt;
    public TabBarTablePanel_        tabBarPanel;
    public TablePanel               tblPnlBtn;
    public TablePanel               tblPnlFooter;
    public CommonHeaderTablePanel_  tblPnlHeaderBar;
    public RenewUpgradeTablePanel_  tblPnlRenewupgrade;
    public ScannedDetailsTablePanel_ tblPnlScanDetails;
    public CommonTaskBar_           tskBarCommon;
    
    /**
     * Only hands the application and name to Screen; every field stays null until
     * _ScannedServiceTagDetailsScreen_ is called on the new instance.
     */
    public ScannedServiceTagDetailsScreen_(UIApplication application, String name)
    {
        super(application, name);
    }
    
    /**
     * The callbacks from here down are empty bodies required by the listener interfaces, so
     * orientation, full-screen, keyboard, menu and input events have no effect on this screen.
     */
    public void onStartOrientationChange(Screen screen, int orientation) {}
    public void onOrientationLayoutChange(Screen screen, int orientation) {}
    public void onEndChangeToFullScreen(Screen screen, Container container) {}
    public void onInputEvent(Screen screen, InputEvent event) {}
    public void onScreenKeyboardVisibilityChange(Screen screen, boolean shown) {}
    public void onScreenOrientationChange(Screen screen, int orientation) {}
    public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {}
    public void onMenuDisplay(Screen screen) {}
    public void onEndChangeFromFullScreen(Screen screen, Container container) {}
    public void onEndOrientationChange(Screen screen, int orientation) {}
    public void onBeginChangeToFullScreen(Screen screen, Container container) {}
    public void onBeginChangeFromFullScreen(Screen screen, Container container) {}
    
    /**
     * Runs this class's teardown before super.destroy, so listener removal happens before the base
     * screen is destroyed; any throwable is wrapped in a VScriptRuntimeException tagged with the
     * method name.
     */
    public void destroy()
    {
        try
        {
            _D_ScannedServiceTagDetailsScreen_();
            super.destroy();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("destroy", t);
        }
    }
    
    /**
     * Calls _D_Screen first, then detaches this object from both buttons and from itself as screen
     * and container listener, mirroring the registrations in the factory method. If the factory
     * method never ran, the buttons are null and the resulting exception is wrapped and rethrown.
     */
    public ScannedServiceTagDetailsScreen_ _D_ScannedServiceTagDetailsScreen_()
    {
        _D_Screen();
        
        try
        {
            bgBtnmyProducts.removeListener(this);
            bgbtnScanAnother.removeListener(this);
            removeListener(this);
            removeListener((ContainerListener)this);
            return this;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_D_ScannedServiceTagDetailsScreen_", t);
        }
    }
    
    /**
     * Second step of construction: creates the header, task bar, detail panel, buttons and scroll
     * panel, resets the strings, and registers listeners before calling _I_Screen. It returns this
     * so a caller can chain it after the constructor, the same way the child panels are built
     * here.
     */
    public ScannedServiceTagDetailsScreen_ _ScannedServiceTagDetailsScreen_()
    {
        try
        {
            _PrivoLor = (PrivoLor_)getApplication();
            strProductDescription = "";
            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            tblPnlScanDetails = new ScannedDetailsTablePanel_(getApplication(), "tblPnlScanDetails")._ScannedDetailsTablePanel_();
            tblPnlBtn = new TablePanel(getApplication(), "tblPnlBtn");
            bgBtnSave = new BackgroundButtonControl(getApplication(), "bgBtnSave");
            bgBtnmyProducts = new BackgroundButtonControl(getApplication(), "bgBtnmyProducts");
            bgbtnScanAnother = new BackgroundButtonControl(getApplication(), "bgbtnScanAnother");
            scrTblPnlServiceTagDetails = new ScrollableTablePanel(getApplication(), "scrTblPnlServiceTagDetails");
            strWarrantyTxt = "";
            tblPnlRenewupgrade = new RenewUpgradeTablePanel_(getApplication(), "tblPnlRenewupgrade")._RenewUpgradeTablePanel_();
            strSetClientConstant = "";
            bgBtnmyProducts.addListener(this);
            bgbtnScanAnother.addListener(this);
            addListener(this);
            // The cast selects the ContainerListener overload of addListener, which is what
            // delivers onCreate and onActivate to this object; the uncast call on the line above
            // registers through a different overload.
            addListener((ContainerListener)this);
            _I_Screen();
            return this;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_ScannedServiceTagDetailsScreen_", t);
        }
    }
    
    public void onFocusLost(Control control) {}
    public void onFocusGained(Control control) {}
    
    /**
     * Matches the control by identity against the two buttons this screen listens to; a click from
     * any other control is ignored.
     */
    public void onClick(Control control)
    {
        if (control == bgbtnScanAnother)
        {
            bgbtnScanAnother_onClick(control);
        }
        if (control == bgBtnmyProducts)
        {
            bgBtnmyProducts_onClick(control);
        }
    }
    
    /**
     * Used when the warranty-details array is empty. It appends three rows to the shared scroll
     * panel: the scan-details panel, a newly built no-warranty panel with red text, and the
     * renew/upgrade panel. Each call appends to the same scroll panel, and onCreate calls it once.
     */
    public ScrollableTablePanel getScrolablePanelForNoWarranty(int actionListItmNo)
    {
        try
        {
            scrTblPnlServiceTagDetails.add(tblPnlScanDetails, "hfill=fill,vfill=fill");
            scrTblPnlServiceTagDetails.startNewRow();
            // declare new instance.
            NoWarrantyTablePanel_ tblPnlNoWarranty;
            // assign and create object component.
            tblPnlNoWarranty = new NoWarrantyTablePanel_(getApplication(), "tblPnlNoWarranty")._NoWarrantyTablePanel_();
            tblPnlNoWarranty.lblNoWarrantyTxt.setForeColor(ApplicationColors.Red);
            scrTblPnlServiceTagDetails.add(tblPnlNoWarranty, "hfill=fill,vfill=fill");
            scrTblPnlServiceTagDetails.startNewRow();
            // add RenewUpgrade Module to scrollable panel
            scrTblPnlServiceTagDetails.add(tblPnlRenewupgrade, "hfill=fill,vfill=fill");
            return scrTblPnlServiceTagDetails;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("getScrolablePanelForNoWarranty", t);
        }
    }
    
    /**
     * Appends the scan-details panel, then one tech-support module per index from 0 to
     * actionListItmNo - 1, then the renew/upgrade panel. Index 0 shows the warranty status, 1 the
     * videos and forum entry, and 2 contact tech support. For example, a count of 3 yields all
     * three modules, 2 omits the contact module, and 0 leaves only the details and renew/upgrade
     * panels.
     */
    public ScrollableTablePanel getScrolablePanelForWarranty(int actionListItmNo)
    {
        try
        {
            // add the unique part or modules that is to be added based any factor within this function
            scrTblPnlServiceTagDetails.add(tblPnlScanDetails, "hfill=fill,vfill=fill");
            scrTblPnlServiceTagDetails.startNewRow();
            for (int i=0; i<actionListItmNo; i++)
            {
                // different type of technical support modules.
                TechSupportTablePanel_ tblPnlTechSupport;
                // assign and create object component.
                tblPnlTechSupport = new TechSupportTablePanel_(getApplication(), "tblPnlTechSupport")._TechSupportTablePanel_();
                // label to be added to each module.
                switch (i)
                {
                    case 0  :
                    {
                        tblPnlTechSupport.strTechSupportOption = strSetClientConstant; // Support Valid or Warranty expires soon.
                        // The label is strWarrantyTxt, a single space, and the end date read as a
                        // string from the product-detail row and formatted by the date helper.
                        // Both strings must already be set by onCreate before this runs.
                        tblPnlTechSupport.setLabelText(strWarrantyTxt + " " + _PrivoLor.dateFunc.getFormattedDateFromLongValue(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate")));
                        break;
                    }
                    case 1  :
                    {
                        tblPnlTechSupport.strTechSupportOption = _PrivoLor.clientConstants.SERVICETAG_SUPPORT_VIDEO;
                        tblPnlTechSupport.setLabelText(_PrivoLor.SupportStrings.LBL_SUPPORT_VIDEOS_FORUM.getString());
                        break;
                    }
                    case 2  :
                    {
                        tblPnlTechSupport.strTechSupportOption = _PrivoLor.clientConstants.SERVICETAG_CONTACT_TECHSUPPORT;
                        tblPnlTechSupport.setLabelText(_PrivoLor.SupportStrings.LBL_CONTACT_TECH_SUPPORT.getString());
                        break;
                    }
                }
                scrTblPnlServiceTagDetails.add(tblPnlTechSupport, "hfill=fill,vfill=fill");
                scrTblPnlServiceTagDetails.startNewRow();
            }
            scrTblPnlServiceTagDetails.startNewRow();
            // add RenewUpgrade Module to scrollable panel
            scrTblPnlServiceTagDetails.add(tblPnlRenewupgrade, "hfill=fill,vfill=fill");
            return scrTblPnlServiceTagDetails;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("getScrolablePanelForWarranty", t);
        }
    }
    
    /**
     * Prepares the saved-products screen, then pushes it with no animation through
     * pushScreenTitleBar so that screen gets its title-bar shortcut menu. After the push it tags
     * the screen with the saved-products screen constant.
     */
    public void bgBtnmyProducts_onClick(Control control)
    {
        try
        {
            _PrivoLor.scrFunctions.getMySavedProductsScreen();
            //to get shortcut menu on title bar, need to invoke below FUNCTION
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.srcMySavedProductsScreen, Screen.ANIMATION_NONE);
            _PrivoLor.srcMySavedProductsScreen.screenFlag = _PrivoLor.clientConstants.CURR_SCREEN_MY_SAVED_PRODUCTS;
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("bgBtnmyProducts_onClick", t);
        }
    }
    
    /**
     * Same pattern as the saved-products handler: prepares a new scan screen, then pushes it with
     * no animation through the title-bar helper.
     */
    public void bgbtnScanAnother_onClick(Control control)
    {
        try
        {
            // below function is used to Scan Another product.
            _PrivoLor.scrFunctions.getNewServiceTagScanScreen();
            //to get shortcut menu on title bar, need to invoke below FUNCTION
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scanServiceTagScreen, Screen.ANIMATION_NONE);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("bgbtnScanAnother_onClick", t);
        }
    }

    /**
     * Uses a bundled image when the product-detail row has an empty image URL. Otherwise it asks
     * the download helper for an image keyed by the scan-product type, the given row and the URL.
     * Only the download branch re-lays out the details panel afterwards.
     */
    public void getScannedServiceTagProductImage(int row)
    {
        try
        {
            String strURL = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ImageUrl");
            if (_PrivoLor.utilFunc.isEmpty(strURL))
            {
                tblPnlScanDetails.picBoxScannedImg.setImage(_PrivoLor.Images.imgLaptopsAndMinisSelected.getImage());
            }
            else
            {
                IImage imgProduct = _PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SCAN_SERVICETAG_PRODUCT, row, strURL);
                tblPnlScanDetails.picBoxScannedImg.setImage(imgProduct);
                tblPnlScanDetails.layout();
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("getScannedServiceTagProductImage", t);
        }
    }
    
    /**
     * Reacts only when the event's container is this screen; create events from any other
     * container are ignored. onActivate below filters activation events the same way.
     */
    public void onCreate(Container container)
    {
        if (container == this)
        {
            ScannedServiceTagDetailsScreen__onCreate(container);
        }
    }
    
    public void onOpen(Container container) {}
    public void onClose(Container container) {}
    public void onDeactivate(Container container) {}
    
    public void onActivate(Container container)
    {
        if (container == this)
        {
            ScannedServiceTagDetailsScreen__onActivate(container);
        }
    }
    
    /**
     * Applies the application's shared visual style to whatever receptor the style callback
     * supplies.
     */
    public void ScannedServiceTagDetailsScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor)
    {
        try
        {
            styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("ScannedServiceTagDetailsScreen__applyVisualStyle", t);
        }
    }
    
    /**
     * Runs on every activation, not only the first. It refreshes the footer icons, records this
     * screen as current by constant and by instance, and builds the analytics content type (prefix
     * joined directly) and page name (prefix, a space, then the type) before sending the event. It
     * then clears the task bar selection.
     */
    public void ScannedServiceTagDetailsScreen__onActivate(Container container)
    {
        try
        {
            _PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
            // set current screen.
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SERVICETAG_DETAILS;
            _PrivoLor.current_Screen = (Screen)container;
            // Send Omniture code below.
            _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SERVICETAG_PRODUCT_DETAILS;
            _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SERVICETAG_PRODUCT_DETAILS;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
            // to de select footer icon from task bar.
            tskBarCommon.deSelectAll();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("ScannedServiceTagDetailsScreen__onActivate", t);
        }
    }
    
    public void ScannedServiceTagDetailsScreen__onCreate(Container container)
    {
        try
        {
            setBackColor(ApplicationColors.WhiteSmoke);
            // checking the string is not null using checkStringNotNull().
            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription")))
            {
                // assign product description value to header bar label
                strProductDescription = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription");
            }
            tblPnlHeaderBar.lblHeaderBar.setText(strProductDescription);
            tblPnlHeaderBar.adjustHeaderPanelSpace();
            int row;
            // On Android the header becomes the first row, sized to the search-bar image height.
            // On iPhone the header is not added and the description goes to the back menu instead.
            // Any other device model gets neither.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
            {
                row = add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
                setRowHeight(row, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
            }
            else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            {
                _PrivoLor.backMenu.setBackMenuAction(strProductDescription, (Screen)container);
            }
            // apply the button styles.
            _PrivoLor.dellVisualStyle.setScanDetailsBackgroundButtonWithWhiteForeColor(bgBtnSave);
            _PrivoLor.dellVisualStyle.setScanDetailsBackgroundButtonWithWhiteForeColor(bgBtnmyProducts);
            _PrivoLor.dellVisualStyle.setScanDetailsBackgroundButtonWithWhiteForeColor(bgbtnScanAnother);
            bgBtnSave.setText(_PrivoLor.SupportStrings.SCAN_BTN_REFERESH_TXT.getString());
            bgBtnmyProducts.setText(_PrivoLor.SupportStrings.SCAN_BTN_MYPROD_TXT.getString());
            bgbtnScanAnother.setText(_PrivoLor.SupportStrings.SCAN_BTN_ANOTHER_TXT.getString());
            // assign column width to button panel
            tblPnlBtn.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlBtn.setColumnWidth(1, 2, 43);
            tblPnlBtn.setColumnWidth(2, 2, 5);
            tblPnlBtn.setColumnWidth(3, 2, 43);
            tblPnlBtn.setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            // add columns to button panel.
            tblPnlBtn.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlBtn.add(bgBtnmyProducts, "hfill=fill,vfill=fill");
            tblPnlBtn.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlBtn.add(bgbtnScanAnother, "hfill=fill,vfill=fill");
            tblPnlBtn.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            // to display warranty expire or valid on label.
            int actionListItems = 0; // variable that will used to loop through the ActionList.
            if (_PrivoLor.dtRowArrayServiceTagWarrantyDetails.length()>0)
            {
                if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate")))
                {
                    // warranty end date.
                    IDate dtVal = _PrivoLor.dateFunc.getDateFromMilliSeconds(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate"));
                    // compare date function.
                    dateCompareVal = _PrivoLor.dateFunc.dateComparison(dtVal, Platform.createDate());
                    // Going by the texts chosen in each branch, 1 and 0 count as still covered and
                    // -1 as expired.
                    if ((dateCompareVal==1) || (dateCompareVal==0))
                    {
                        // configuration file variables.
                        actionListItems = 3;
                        int warrantyAlertDays;
                        IDate todaysDate = Platform.createDate();
                        // Today's time as a millisecond string, so it can be passed to the
                        // day-difference helper in the same form as the stored end date.
                        String strTodaysDate = Platform.toString(todaysDate.getTime()); // this will give today date in milliseconds.
                        String strWarrantyEndDate = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate");
                        // The alert period comes from the config row when present, otherwise from
                        // minWarrantyAlertDays; a value that does not parse throws and is wrapped
                        // by the catch below.
                        if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagPConfigDetail.getString("serviceTagConfigDetails_response.WarrantyAlertPeriod")))
                        {
                            warrantyAlertDays = Platform.parseInt(_PrivoLor.dtRowServiceTagPConfigDetail.getString("serviceTagConfigDetails_response.WarrantyAlertPeriod"));
                        }
                        else
                        {
                            warrantyAlertDays = _PrivoLor.minWarrantyAlertDays;
                        }
                        // For example, with an alert period of 30 days, an end date 45 days away
                        // chooses the valid-until text, while one 30 or fewer days away chooses
                        // the expires-on text.
                        if (_PrivoLor.dateFunc.getNumberOfDaysDifferenceFromMilliSeconds(strWarrantyEndDate, strTodaysDate) > warrantyAlertDays)
                        {
                            strWarrantyTxt = _PrivoLor.SupportStrings.WARRANTY_VALID_UNTIL.getString();
                            strSetClientConstant = _PrivoLor.clientConstants.SERVICETAG_WARRANTY_VALID;
                        }
                        else
                        {
                            strWarrantyTxt = _PrivoLor.SupportStrings.LBL_WARRANTY_EXP_ON.getString();
                            strSetClientConstant = _PrivoLor.clientConstants.WARRANTY_EXPIRES_ON;
                        }
                    }
                    else if (dateCompareVal==-1)
                    {
                        // An expired warranty gets two modules, so the contact tech support module
                        // is not built.
                        actionListItems = 2;
                        strWarrantyTxt = _PrivoLor.SupportStrings.LBL_WARRANTY_EXPIRED.getString();
                        strSetClientConstant = _PrivoLor.clientConstants.SERVICETAG_WARRANTY_VALID;
                    }
                }
            }
            else
            {
                // With no warranty details, the no-warranty panel is used, and it does not read
                // this count.
                actionListItems = 2;
            }
            // Rows below the header, in order: a top-margin spacer, the button panel sized to the
            // email-button image height, a bottom-margin spacer, a one-unit horizontal line, then
            // a spacer before the scroll panel.
            row = add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
            setRowHeight(row, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN);
            row = add(tblPnlBtn, "hfill=fill,vfill=fill");
            setRowHeight(row, 1, _PrivoLor.Images.img_btn_Email_unfocused.getImage().getHeight());
            row = add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
            setRowHeight(row, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN);
            row = add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
            setRowHeight(row, 1, 1);
            // scrollable panel.
            add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            // The same array-length test as above chooses the panel, so the count computed earlier
            // always matches the branch that uses it.
            if (_PrivoLor.dtRowArrayServiceTagWarrantyDetails.length()>0)
            {
                row = add(getScrolablePanelForWarranty(actionListItems), "hfill=fill,vfill=fill,valign=top");
            }
            else
            {
                row = add(getScrolablePanelForNoWarranty(actionListItems), "hfill=fill,vfill=fill,valign=top");
            }
            setRowHeight(row, 0, 1);
            // Enables directional scrolling on the scroll panel that the chosen builder method has
            // just filled.
            scrTblPnlServiceTagDetails.enableDirectionalScroll(true);
            // Android gets the task-bar menu bound to this screen; iPhone instead stores the
            // selected tab index and adds a tab bar at the bottom.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
            {
                // taskbar code below.
                tskBarCommon.initializeMenu((Screen)container);
                setMenu(tskBarCommon.menuTaskBar);
            }
            else if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            {
                // assign selected tab index, on which ever tab is being selected.
                selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
                //Tab bar Panel code below.
                tabBarPanel = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
                add(tabBarPanel, "hfill=fill,valign=bottom");
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("ScannedServiceTagDetailsScreen__onCreate", t);
        }
    }
    
    // The following section was overridden.
    
    public void applyVisualStyle(Widget widget, Stylizable styleReceptor)
    {
        if (widget == this)
        {
            ScannedServiceTagDetailsScreen__applyVisualStyle(widget, styleReceptor);
        }
    }
}
