/*
 * Builds and drives a screen that shows one additional-information page, either as HTML in an
 * embedded browser or as a scrolling list of label pairs built from a data row set. The screen is
 * set up by calling _TermsOfSaleScreen_ after construction, which creates the child controls and
 * registers the screen as listener on itself, the header button and the browser. onCreate builds
 * the layout once, choosing between the two forms from the application's
 * scrHeaderCellForAdditionalItem, device model and locale. onActivate records which page is
 * current, updates the footer and reports an analytics page view. destroy detaches the listeners
 * again through _D_TermsOfSaleScreen_.
 */
package PrivoLor.AdditionalItems.TermsOfSaleScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.BrowserActionListener;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

/*
 * Screen that shows the content of the selected additional item, such as Terms Of Sale,
 * Customer Support, About, Copyright and Legal Notice.
 */
public class TermsOfSaleScreen_ extends Screen implements ContainerListener, ScreenListener, BrowserActionListener, StyleCallbackListener
{

    /**
     * The constructor only passes the application and name to Screen; every control field stays
     * null until _TermsOfSaleScreen_ is called.
     */
    public TermsOfSaleScreen_(UIApplication app, String sName)
    {
        super(app, sName);
    }

    /**
     * Typed reference to the running application, cast once in _TermsOfSaleScreen_; nearly every
     * method reads device model, locale, styles and shared HTML through it.
     */
    public PrivoLor_ _PrivoLor;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    public CommonTaskBar_ tskBarCommon;
    /**
     * Created in _TermsOfSaleScreen_, but no other method in this class reads or writes it.
     */
    public RowSetComponent termsOfSaleRowModel;
    public ScrollableTablePanel containerPanel;
    /**
     * Header text for this screen, empty after initialization; it feeds the header label, the
     * back-menu action and the analytics page name.
     */
    public String strHeaderTxt;
    public BrowserControl objBrowser;
    public RichButtonControl richBtnHeader;
    public ImageControl picBoxArrow;
    /**
     * Never assigned in this class, so it must be set before onCreate runs for header cell 0 or 4,
     * and before addRows is called, or calling first() on it throws.
     */
    public DataRowSet rowSetTermsOfSale;
    /**
     * Both footer fields are assigned in onCreate only when the device model equals the iPhone
     * constant; on other models onActivate passes their default values (0 and null).
     */
    public int selectedFooter;
    public TabBarTablePanel_ tabBarPanel;
    public TablePanel tblPnlFooter;

    /**
     * Teardown runs this class's listener removal before Screen's own destroy, and wraps any
     * failure in a VScriptRuntimeException tagged "destroy".
     */
    @Override
    public void destroy()
    {
        try
        {
            _D_TermsOfSaleScreen_();
            super.destroy();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("destroy", t);
        }
    }

    /**
     * Calls the base _D_Screen() first, then removes the four listener registrations made in
     * _TermsOfSaleScreen_; it returns this so it can be chained like the initializer.
     */
    public TermsOfSaleScreen_ _D_TermsOfSaleScreen_()
    {
        _D_Screen();
        try
        {
            // Remove all listeners added during initialization
            richBtnHeader.removeListener(this);
            objBrowser.removeListener(this);
            removeListener((ContainerListener) this);
            removeListener((ScreenListener) this);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_D_TermsOfSaleScreen_", t);
        }
        return this;
    }

    /**
     * Initializer that must follow the constructor: it builds the header bar and task bar through
     * their own initializers and creates the remaining controls before any lifecycle callback can
     * reach them.
     */
    public TermsOfSaleScreen_ _TermsOfSaleScreen_()
    {
        try
        {
            _PrivoLor = (PrivoLor_) getApplication();
            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            termsOfSaleRowModel = new RowSetComponent(getApplication(), "termsOfSaleRowModel");
            containerPanel = new ScrollableTablePanel(getApplication(), "containerPanel");
            strHeaderTxt = "";
            objBrowser = new BrowserControl(getApplication(), "objBrowser");
            richBtnHeader = new RichButtonControl(getApplication(), "richBtnHeader");
            picBoxArrow = new ImageControl(getApplication(), "picBoxArrow");
            //Add listeners		
            richBtnHeader.addListener(this);
            objBrowser.addListener(this);
            addListener((ScreenListener) this);
            addListener((ContainerListener) this);
            // _I_Screen runs last, after every field it may trigger callbacks on has been created.
            _I_Screen();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_TermsOfSaleScreen_", t);
        }
        return this;
    }

    /**
     * Builds a two-row table for one data row: a heading label from "word.text" in row 0 and a
     * content label from "word.value" in row 1. A null row yields an empty table, still laid out
     * and styled.
     */
    public TablePanel getRowTablePanel(DataRow dtRow)
    {
        TablePanel containerTable;
        LabelControl lblType, lblContent;
        try
        {
            containerTable = new TablePanel(getApplication(), "containerTable");
            lblType = new LabelControl(getApplication(), "lblType");
            lblContent = new LabelControl(getApplication(), "lblContent");
            // Both labels wrap at the width returned by getWidthByPixels(90), so long terms text
            // flows onto several lines instead of widening the table.
            lblType.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
            lblContent.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
            containerTable.add(lblType, "hfill=fill,vfill=fill");
            _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblType);
            // The model test is a substring match, so any model string containing the Android
            // constant gets the heading row height set here.
            if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1))
                containerTable.setRowHeight(0, 0, 0);
            containerTable.startNewRow();
            containerTable.add(lblContent, "hfill=fill,vfill=fill");
            _PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblContent);
            containerTable.setRowHeight(1, 0, 0);
            // Top inset of 10 and equal left and right margins taken from the shared visual style;
            // the bottom inset is 0.
            containerTable.setInsets(10, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            if (dtRow != null)
            {
                // Under the UK locale a row whose trimmed "word.text" equals SECURE_CART gets the
                // localized SECURE_CART_LBL heading instead of the raw text; any other row shows
                // its trimmed text.
                if ((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) && (dtRow.getString("word.text").trim().equals(_PrivoLor.clientConstants.SECURE_CART)))
                    lblType.setText(_PrivoLor.Default.SECURE_CART_LBL.getString());
                else
                    lblType.setText(dtRow.getString("word.text").trim());
                lblContent.setText(dtRow.getString("word.value").trim());
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("getRowTablePanel", t);
        }
        return containerTable;
    }

    /**
     * Runs on each activation, not only the first. It maps the header cell to a current-screen id
     * and analytics content type, then reloads the shared HTML into the browser.
     */
    public void TermsOfSaleScreen__onActivate(Container c)
    {
        try
        {

            // Cell 4 maps to the checkout FAQ ids and cell 5 to the secure cart ids; every other
            // value, including 0 and 2, falls back to the terms-of-sale ids.
            if (_PrivoLor.scrHeaderCellForAdditionalItem == 4)
            {
                _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SHOPPING_CHECKOUT_FAQS;
                _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.SHOPPING_CHECKOUT_FAQS;
            }
            else if (_PrivoLor.scrHeaderCellForAdditionalItem == 5)
            {
                _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SECURE_CART;
                _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.SECURE_CART;
            }
            else
            {
                _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_TERMS_OF_SALE;
                _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_TERMS_OF_SALE;
            }
            // The activated container is stored as the application's current screen so that shared
            // code can reach it later.
            _PrivoLor.current_Screen = (Screen) c;
            // On iPhone models the back-menu action is registered again each time the screen
            // becomes active, with the current header text.
            if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
                _PrivoLor.backMenu.setBackMenuAction(strHeaderTxt, (Screen) c);
            _PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
            tskBarCommon.deSelectAll();
            // The page name always ends with the terms-of-sale content type, whatever header cell
            // is active. For example, with header text "Legal" it is the page-name prefix +
            // "Legal" + " " + that content type.
            _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + strHeaderTxt + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_TERMS_OF_SALE;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
            // Reloading the HTML here means that a change to termsAndConditionOfSaleHtml made
            // while the screen was inactive shows on return.
            objBrowser.setHtml(_PrivoLor.termsAndConditionOfSaleHtml);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("TermsOfSaleScreen__onActivate", t);
        }

    }

    /**
     * Only activations of this screen itself are handled; other containers reporting to this
     * listener are ignored.
     */
    @Override
    public void onActivate(Container c)
    {
        if (c == this)
            TermsOfSaleScreen__onActivate(c);
    }

    /**
     * Fills containerPanel with one table per row of rowSetTermsOfSale, each in its own panel row,
     * where i counts the panel rows already used. An empty row set adds nothing.
     */
    public void addRows()
    {
        DataRow dtRow;
        try
        {
            dtRow = rowSetTermsOfSale.first();
            if (dtRow != null)
            {
                int i = 0;
                // The first row is added unconditionally, without the UK secure-cart check that
                // later rows get.
                containerPanel.add(getRowTablePanel(dtRow), "hfill = fill,vfill = fill");
                if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1))
                    containerPanel.setRowHeight(0, 0, 0);
                // Advancing the cursor before the loop keeps the first row from being added twice.
                dtRow = rowSetTermsOfSale.next();
                i++;
                while (dtRow != null)
                {
                    // The skip test compares the untrimmed "word.text", while getRowTablePanel
                    // compares the trimmed text. Example under the UK locale with rows A,
                    // SECURE_CART, B: A goes in row 0, SECURE_CART is skipped, B goes in row 1 and
                    // i ends at 2.
                    String key = dtRow.getString("word.text");
                    // The secure cart row is skipped for the UK locale
                    if (!key.equals(_PrivoLor.clientConstants.SECURE_CART) || !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                    {
                        containerPanel.startNewRow();
                        containerPanel.add(getRowTablePanel(dtRow), "hfill = fill,vfill = fill");
                        // Row height is set by the panel row counter i, not by the data row
                        // position, so skipped rows leave no gap.
                        containerPanel.setRowHeight(i, 0, 0);
                        i++;
                    }
                    dtRow = rowSetTermsOfSale.next();
                }
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("addRows", t);
        }
    }

    /**
     * Builds the layout once when the screen is created. Three layouts are chosen from the header
     * cell: the browser with an optional header button (cells 0, 4 and 5, and 2 under the UK
     * locale), the row list with no header button added (cell 2 otherwise), and the row list alone
     * (any other value).
     */
    public void TermsOfSaleScreen__onCreate(Container c)
    {
        try
        {
            setBackColor(ApplicationColors.WhiteSmoke);
            tblPnlHeaderBar.lblHeaderBar.setText(strHeaderTxt);
            // Unlike the other model checks this one is an exact match; only then is the header
            // bar added as the first row and the task-bar menu attached to the screen.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
            {
                setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
                tskBarCommon.initializeMenu((Screen) c);
                setMenu(tskBarCommon.menuTaskBar);
            }
            else if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
            {
                _PrivoLor.backMenu.setBackMenuAction(strHeaderTxt, (Screen) c);
            }
            // Cell 2 enters this branch only under the UK locale; for other locales it goes to the
            // cell 2 branch below.
            if ((_PrivoLor.scrHeaderCellForAdditionalItem == 0) || (_PrivoLor.scrHeaderCellForAdditionalItem == 4) || 
                (_PrivoLor.scrHeaderCellForAdditionalItem == 5) || 
                (_PrivoLor.scrHeaderCellForAdditionalItem == 2 && (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))))
            {
                LabelControl lblTxt = new LabelControl(getApplication(), "lblTxt");
                // Header button grid: left margin, a column with value 81, a column with value 10
                // for the arrow, then the right margin; empty labels fill the two margin cells.
                richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
                richBtnHeader.setColumnWidth(1, 2, 81);
                richBtnHeader.setColumnWidth(2, 2, 10);
                richBtnHeader.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
                richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
                richBtnHeader.setRowHeight(0, 2, 9);
                richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");
                richBtnHeader.add(lblTxt, "hfill=fill,vfill=fill");
                richBtnHeader.add(picBoxArrow, "halign=right,valign=center");
                richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");
                richBtnHeader.setRowHeight(0, 2, 9);
                if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1))
                {
                    picBoxArrow.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
                    richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
                }
                // For cells 0 and 4 the header label takes the first row's trimmed "word.text",
                // for cell 5 the SHIP_FAST_HEADER string, and for cell 2 it stays empty.
                if ((_PrivoLor.scrHeaderCellForAdditionalItem == 0) || (_PrivoLor.scrHeaderCellForAdditionalItem == 4))
                {
                    DataRow dtRow = rowSetTermsOfSale.first();
                    if (dtRow != null)
                        lblTxt.setText(dtRow.getString("word.text").trim());
                }
                else if (_PrivoLor.scrHeaderCellForAdditionalItem == 5)
                    lblTxt.setText(_PrivoLor.ProductStrings.SHIP_FAST_HEADER.getString());

                if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
                {
                    // The viewport meta tag is prepended to the application's shared HTML field
                    // itself, not to a local copy, so the later setHtml calls here and in
                    // onActivate load the prefixed text.
                    _PrivoLor.termsAndConditionOfSaleHtml = "<meta name=\"viewport\" content=\"width=320\">" + _PrivoLor.termsAndConditionOfSaleHtml;
                    objBrowser.enableScroll(false);
                    _PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblTxt);
                }
                else
                {
                    _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblTxt);
                }
                objBrowser.setForeColor(ApplicationColors.Black);
                // The browser gets the HTML and is started here; objBrowser_onLoadFinished stops
                // it once the page has loaded.
                objBrowser.setHtml(_PrivoLor.termsAndConditionOfSaleHtml);
                objBrowser.start();
                // Cells 4, 5 and 2 show only the browser; cell 0 adds the header button above it.
                if ((_PrivoLor.scrHeaderCellForAdditionalItem == 4) || (_PrivoLor.scrHeaderCellForAdditionalItem == 5) || 
                    (_PrivoLor.scrHeaderCellForAdditionalItem == 2))
                {
                    add(objBrowser, "hfill=fill,vfill=fill");
                }
                else
                {
                    add(richBtnHeader, "hfill=fill,vfill=fill");
                    add(objBrowser, "hfill=fill,vfill=fill");
                }
                // Row heights depend on how many rows were added. For cell 0 on an Android model
                // the header bar is row 0, the header button row 1 and the browser row 2.
                if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                {
                    if ((_PrivoLor.scrHeaderCellForAdditionalItem == 4) || (_PrivoLor.scrHeaderCellForAdditionalItem == 5) || 
                        (_PrivoLor.scrHeaderCellForAdditionalItem == 2))
                    {
                        setRowHeight(0, 0, 1);
                    }
                    else
                    {
                        setRowHeight(0, 2, 9);
                        setRowHeight(1, 1, 331);
                        setRowHeight(2, 0, 1);
                    }
                }
                else
                {
                    if ((_PrivoLor.scrHeaderCellForAdditionalItem == 4) || (_PrivoLor.scrHeaderCellForAdditionalItem == 5) || 
                        (_PrivoLor.scrHeaderCellForAdditionalItem == 2))
                    {
                        setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                        setRowHeight(1, 0, 1);
                    }
                    else
                    {
                        setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                        setRowHeight(1, 2, 9);
                        setRowHeight(2, 0, 1);
                    }
                }
            }
            else if (_PrivoLor.scrHeaderCellForAdditionalItem == 2)
            {
                LabelControl lblTxt = new LabelControl(getApplication(), "lblTxt");
                lblTxt.setText(_PrivoLor.Default.SECURE_CART.getString());
                richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
                richBtnHeader.setColumnWidth(1, 2, 81);
                richBtnHeader.setColumnWidth(2, 2, 10);
                richBtnHeader.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
                richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
                richBtnHeader.setRowHeight(0, 2, 9);
                richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");
                richBtnHeader.add(lblTxt, "hfill=fill,vfill=fill");
                richBtnHeader.add(picBoxArrow, "halign=right,valign=center");
                richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");
                richBtnHeader.setRowHeight(0, 2, 9);
                if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1))
                {
                    picBoxArrow.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
                    richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
                }
                // containerPanel is added empty here; its rows come from addRows.
                add(containerPanel, "hfill = fill,vfill = fill");
                if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
                {
                    _PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblTxt);
                }
                else
                {
                    _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblTxt);
                }
                if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                {
                    setRowHeight(0, 0, 1);
                }
                else
                {
                    setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                    setRowHeight(1, 0, 1);
                }
            }
            else
            {
                // Any header cell other than 0, 2, 4 or 5 shows only containerPanel, with row
                // heights that depend on whether the model equals the iPhone constant.
                add(containerPanel, "hfill = fill,vfill = fill");
                if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                {
                    setRowHeight(0, 1, 368);
                    setRowHeight(1, 0, 1);
                }
                else
                {
                    setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                    setRowHeight(1, 0, 1);
                }
            }
            // On iPhone models the tab bar is created and added at the bottom, and the footer
            // selection is taken from a client constant for onActivate to use.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            {
                objBrowser.setBackColor(ApplicationColors.WhiteSmoke);
                selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
                tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
                add(tabBarPanel, "hfill=fill,valign=bottom");
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("TermsOfSaleScreen__onCreate", t);
        }

    }

    /**
     * Creation callbacks from other containers are ignored, so the layout is built only for this
     * screen.
     */
    @Override
    public void onCreate(Container c)
    {
        if (c == this)
            TermsOfSaleScreen__onCreate(c);
    }

    /**
     * Open, close and deactivate events need no handling on this screen.
     */
    @Override
    public void onOpen(Container c)
    {
    }

    @Override
    public void onClose(Container c)
    {
    }

    @Override
    public void onDeactivate(Container c)
    {
    }

    /**
     * Stops the browser once its page has finished loading, pairing with the start() call in
     * onCreate.
     */
    public void objBrowser_onLoadFinished(BrowserControl c)
    {
        try
        {
            objBrowser.stop();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("objBrowser_onLoadFinished", t);
        }
    }

    @Override
    public void onLoadFinished(BrowserControl c)
    {
        if (c == objBrowser)
            objBrowser_onLoadFinished(c);
    }

    /**
     * Catches link requests from the embedded page: a request with load type 0 whose URL begins
     * with "http" is handed to the application's goToWebPage and cancelled in the embedded
     * browser. A URL beginning with "https" also matches, because the test is a prefix check.
     */
    public void objBrowser_onURLRequest(BrowserControl c, IURL url, int iLoadType, RequestEvent evt)
    {
        String strUrl;
        try
        {
            // Other load types, and URLs with any other scheme, are left for the embedded browser
            // to load.
            strUrl = url.getAbsoluteString();
            // Open http links of load type 0 outside the embedded browser
            if ((iLoadType == 0) && (StringUtils.starts(strUrl, "http")))
            {
                _PrivoLor.goToWebPage(strUrl);
                evt.setCancel(true);
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("objBrowser_onURLRequest", t);
        }
    }

    /**
     * Requests from any browser other than objBrowser are ignored.
     */
    @Override
    public void onURLRequest(BrowserControl c, IURL url, int iLoadType, RequestEvent evt)
    {
        if (c == objBrowser)
            objBrowser_onURLRequest(c, url, iLoadType, evt);
    }

    /**
     * Browser start and failure events, and all orientation, full-screen, input, menu, keyboard
     * and focus callbacks below, are left empty on purpose; they exist only to satisfy the
     * listener interfaces.
     */
    @Override
    public void onLoadStarted(BrowserControl c)
    {
    }

    @Override
    public void onLoadFailed(BrowserControl c, String sLoadFailureInfo)
    {
    }

    @Override
    public void onStartOrientationChange(Screen s, int iOrientation)
    {
    }

    @Override
    public void onOrientationLayoutChange(Screen s, int iOrientation)
    {
    }

    @Override
    public void onEndOrientationChange(Screen s, int iOrientation)
    {
    }

    @Override
    public void onBeginChangeToFullScreen(Screen s, Container c)
    {
    }

    @Override
    public void onBeginChangeFromFullScreen(Screen s, Container c)
    {
    }

    @Override
    public void onEndChangeToFullScreen(Screen s, Container c)
    {
    }

    @Override
    public void onInputEvent(Screen s, InputEvent e)
    {
    }

    @Override
    public void onEndChangeFromFullScreen(Screen s, Container c)
    {
    }

    @Override
    public void onMenuDisplay(Screen s)
    {
    }

    @Override
    public void onScreenKeyboardVisibilityChange(Screen s, boolean bKBVisible)
    {
    }

    @Override
    public void onScreenOrientationChange(Screen s, int orientation)
    {
    }

    @Override
    public void onScreenOrientationChange(Screen s, int orientation, int suggestedHeight)
    {
    }

    @Override
    public void onFocusLost(Control c)
    {
    }

    @Override
    public void onFocusGained(Control c)
    {
    }

    /**
     * Tapping the header button closes the screen only when the model string contains the Android
     * constant; on other models the tap does nothing.
     */
    public void richBtnHeader_onClick(Control c)
    {
        try
        {
            if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1))
            {
                close();
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("richBtnHeader_onClick", t);
        }
    }

    /**
     * Clicks from any control other than richBtnHeader are ignored.
     */
    @Override
    public void onClick(Control c)
    {
        if (c == richBtnHeader)
            richBtnHeader_onClick(c);
    }

    /**
     * Applies the application's shared visual style to this screen's stylizable, so the screen
     * uses the same styling as the rest of the application.
     */
    public void TermsOfSaleScreen__applyVisualStyle(Widget w, Stylizable style)
    {
        try
        {
            style.applyVisualStyle(_PrivoLor.dellVisualStyle);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("TermsOfSaleScreen__applyVisualStyle", t);
        }
    }

    /**
     * Style callbacks for other widgets are ignored, so the shared style is applied only when this
     * screen itself asks for it.
     */
    @Override
    public void applyVisualStyle(Widget w, Stylizable style)
    {
        if (w == this)
            TermsOfSaleScreen__applyVisualStyle(w, style);
    }
}
