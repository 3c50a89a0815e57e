/*
 * Builds shared UI pieces and handles footer tab clicks by changing state on the owning PrivoLor_
 * application and showing screens. The pieces are separators, engraved or plain line panels, a
 * two-label comparison cell and a footer that depends on the device. Every method reaches styles,
 * images, constants and screens through the _PrivoLor field, so _CommonUIFunctions_ must run
 * before any of them. Each method catches any Throwable and rethrows it as a
 * VScriptRuntimeException named after itself. The Shop and Support handlers reuse the home screen
 * and switch its category and promotion panels, while the other tab handlers push a separate
 * screen through scrFunctions.
 */
package PrivoLor.Functions.CommonUIFunctions;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.HomeScreenFooterTablePanel.HomeScreenFooterTablePanel_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CommonUIFunctions_ extends UIObject{

    public CommonUIFunctions_(UIApplication providedApp, String name) {
        super(providedApp, name);
    }

    /**
     * Runs the _D_CommonUIFunctions_ hook before the superclass teardown. An error from either
     * step is rethrown as a VScriptRuntimeException labelled "destroy".
     */
    public void destroy() {
        try {
            _D_CommonUIFunctions_();
            super.destroy();
        }catch(Throwable e) {
            throw new VScriptRuntimeException("destroy",e);
        }
    }

    /**
     * Teardown hook called by destroy. It changes no state and only returns this.
     */
    public CommonUIFunctions_ _D_CommonUIFunctions_() {
        return this;
    }

    /**
     * Application object that every helper and handler here uses. Only _CommonUIFunctions_ assigns
     * it.
     */
    public PrivoLor_ _PrivoLor;
    /**
     * Must run once before any other method here, because every helper reads _PrivoLor and it
     * stays null until this assignment. The cast fails if the owning application is not a
     * PrivoLor_; that failure is rethrown wrapped like every other error in this class.
     */
    public CommonUIFunctions_ _CommonUIFunctions_(){
        try {
            _PrivoLor = (PrivoLor_) getApplication();
            return this;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("_CommonUIFunctions_",e);
        }
    }




    /**
     * Makes a one-pixel-wide separator whose height is the style's DEFAULT_CELL_SIZE, so it
     * carries the standard cell height into whatever row holds it.
     */
    public SeparatorControl getDefaultCellHeightSeparator(){
        try {
            SeparatorControl sepHorizontal = new SeparatorControl(getApplication() , "sepHorizontal");
            sepHorizontal.setHeight(_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
            sepHorizontal.setWidth(1);
            return sepHorizontal;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getDefaultCellHeightSeparator",e);
        }
    }

    /**
     * Same as getDefaultCellHeightSeparator but uses DEFAULT_CELL_SIZE_IOS. It makes no device
     * check, so the caller decides which variant fits.
     */
    public SeparatorControl getDefaultCellHeightSeparatorForIos(){
        try {
            SeparatorControl sepHorizontal = new SeparatorControl(getApplication() , "sepHorizontal");
            sepHorizontal.setHeight(_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE_IOS);
            sepHorizontal.setWidth(1);
            return sepHorizontal;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getDefaultCellHeightSeparatorForIos",e);
        }
    }


    /**
     * Only the width is set. The height is left at whatever the SeparatorControl default is.
     */
    public SeparatorControl getHorizontalSeparator(int width){
        try {
            SeparatorControl sepHorizontal = new SeparatorControl(getApplication() , "sepHorizontal");
            sepHorizontal.setWidth(width);
            return sepHorizontal;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getHorizontalSeparator",e);
        }
    }

    /**
     * Only the height is set. The width is left at the control default, mirroring
     * getHorizontalSeparator.
     */
    public SeparatorControl getVerticalSeparator(int height){
        try {
            SeparatorControl sepVertical = new SeparatorControl(getApplication() , "sepVertical");
            sepVertical.setHeight(height);
            return sepVertical;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getVerticalSeparator",e);
        }
    }

    /**
     * Builds a one-column, two-row cell with the type label on top and the content label below.
     * Each label uses its own style colour and font and wraps at iCellWidth. Both labels are added
     * with fill in both directions, so they stretch to the cell.
     */
    public TablePanel getCompareRichButton(String strType, String strContent1, int iCellWidth, ApplicationColor cellColor){
        try {
            TablePanel richBtn = new TablePanel(getApplication(), "richBtn");
            LabelControl lblType1 = new LabelControl(getApplication(), "lblType1");
            LabelControl lblContent1 = new LabelControl(getApplication(), "lblContent1");

            lblContent1.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
            lblContent1.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
            lblContent1.setWordWrapWidth(1, iCellWidth);


            lblType1.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
            lblType1.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
            lblType1.setWordWrapWidth(1, iCellWidth);

            lblType1.setText(strType);
            lblContent1.setText(strContent1);

            richBtn.add(lblType1, "hfill = fill,vfill = fill");
            richBtn.startNewRow();
            richBtn.add(lblContent1, "hfill = fill,vfill = fill");
            // The coloured rectangle fills the whole panel, so cellColor shows behind both labels.
            richBtn.setBackground(Background.createColorRectangleBackground(cellColor));
            // The gap is not a fixed number: comnFunc.getHeightByPixels converts 3 against
            // DEVICE_WIDTH, so the spacing scales with the device.
            richBtn.setHGap(_PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH,3));
            // Vertical padding comes from the style's top and bottom margins. Left and right
            // insets stay zero, so the width is set only by the labels and iCellWidth.
            richBtn.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
            return richBtn;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getCompareRichButton",e);
        }
    }


    /**
     * Picks the footer by device model. An exact match with the Android constant gets
     * HomeScreenFooterTablePanel_, and a model containing the iPhone constant gets
     * TabBarTablePanel_. Anything else gets an empty TablePanel, including a null model, because
     * the explicit null check stops the indexOf call.
     */
    public  TablePanel getFooterTablePanel(){
        try {
            return  StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) ? new HomeScreenFooterTablePanel_(getApplication(), "")._HomeScreenFooterTablePanel_()
                :  (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) ? new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_()
                : new TablePanel(getApplication(), "");
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getFooterTablePanel",e);
        }
    }


    /**
     * The gray line image is tiled horizontally as the background. The panel holds no visible
     * content of its own: the separator inside only sets its size, with the image's height and a
     * width from getWidthByPixels(100).
     */
    public  TablePanel getHorizontalEngravedGrayLine(){
        try {
            TablePanel tblPnlHrzLine = new TablePanel(getApplication(), "tblPnlHrzLine");
            tblPnlHrzLine.setBackground (Background.createImageRectangleBackground(_PrivoLor.Images.imgSeparatorGrayLine.getImage(),Background.REPEAT_HORIZONTAL));

            SeparatorControl sepLine = new SeparatorControl(getApplication() ,"sepLine");
            sepLine.setHeight(_PrivoLor.Images.imgSeparatorGrayLine.getImage().getHeight());
            sepLine.setWidth(_PrivoLor.comnFunc.getWidthByPixels(100));
            tblPnlHrzLine.add(sepLine,"hfill=fill,vfill=fill");
            // Pins the first row to the image height, so the panel is exactly one image tall.
            tblPnlHrzLine.setRowHeight(0,1,_PrivoLor.Images.imgSeparatorGrayLine.getImage().getHeight());
            return tblPnlHrzLine;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getHorizontalEngravedGrayLine",e);
        }
    }

    /**
     * Same build as the gray variant with the white image. It has no setRowHeight call, so the row
     * height comes only from the separator's height.
     */
    public  TablePanel getHorizontalEngravedWhiteLine(){
        try {
            TablePanel tblPnlHrzLine = new TablePanel(getApplication(), "tblPnlHrzLine");
            tblPnlHrzLine.setBackground (Background.createImageRectangleBackground(_PrivoLor.Images.imgSeparatorWhiteLine.getImage(),Background.REPEAT_HORIZONTAL));

            SeparatorControl sepLine = new SeparatorControl(getApplication() ,"sepLine");
            sepLine.setHeight(_PrivoLor.Images.imgSeparatorWhiteLine.getImage().getHeight());
            sepLine.setWidth(_PrivoLor.comnFunc.getWidthByPixels(100));
            tblPnlHrzLine.add(sepLine,"hfill=fill,vfill=fill");
            return tblPnlHrzLine;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getHorizontalEngravedWhiteLine",e);
        }
    }

    /**
     * Checks the network before any request. If the status equals NETWORK_AVAILABLE, it sends the
     * get-cart VRPC with the device ID. Otherwise the status string itself becomes the message of
     * an error box with an OK button.
     */
    public void  onCartBtnClick(){
        try {_PrivoLor.isRespondedToThread = false;
            String  status =   _PrivoLor.appCommPanel.checkNetworkStatus();
            if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
            {
                // The timeout is set before sendVRPC, so this request waits up to replyTimeKapow
                // for a reply.
                _PrivoLor.vrpcGetCart.setReplyTimeout(0,_PrivoLor.replyTimeKapow);
                _PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
            }
            else
            {
                _PrivoLor.comnFunc.getMessageBoxForError(null,0,true,null,status, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
            }
        }catch(Throwable e) {
            throw new VScriptRuntimeException("onCartBtnClick",e);
        }
    }


    /**
     * Marks More as the selected footer tab and builds the additional screen. It then pushes
     * scrAdditionalItem without animation.
     */
    public void  onMoreBtnClick(){
        try {_PrivoLor.clientConstants.selectedFooterTabIcon = _PrivoLor.clientConstants.SELECTEDTAB_MORE;
            _PrivoLor.isRespondedToThread = false;
            _PrivoLor.scrFunctions.getAdditionalScreen();
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAdditionalItem,Screen.ANIMATION_NONE);
        }catch(Throwable e) {
            throw new VScriptRuntimeException("onMoreBtnClick",e);
        }
    }

    /**
     * Resets loginRequestFrom to an empty string. A logged-in user gets the account overview
     * screen and anyone else gets the sign-in screen; both are pushed without animation.
     */
    public void onMyAccountBtnClick(){
        try {_PrivoLor.clientConstants.selectedFooterTabIcon = _PrivoLor.clientConstants.SELECTEDTAB_MYACCOUNT;
            _PrivoLor.isRespondedToThread = false;
            _PrivoLor.loginRequestFrom ="";
            if (_PrivoLor.isUserLoggedIn)
            {
                _PrivoLor.scrFunctions.getMyAccountOverviewScreen();
                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview,Screen.ANIMATION_NONE);
            }
            else{
                _PrivoLor.scrFunctions.getNewSignInScreen();
                _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn,Screen.ANIMATION_NONE);
            }
        }catch(Throwable e) {
            throw new VScriptRuntimeException("onMyAccountBtnClick",e);
        }
    }

    /**
     * Rebuilds and pushes the home screen only when CURR_SCREEN is not already home; otherwise it
     * reuses the existing scrHome. Either way it then switches the category and promotion stacks
     * to their shop panels. Unlike the other tab handlers, it leaves isRespondedToThread
     * unchanged.
     */
    public void onShopBtnClick()
    {
        try {
            _PrivoLor.isSupportGroupTab = false;
            _PrivoLor.clientConstants.selectedFooterTabIcon = _PrivoLor.clientConstants.SELECTEDTAB_SHOP;
            if(!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
                _PrivoLor.scrFunctions.getNewHomeScreen();
                _PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
            }
            // iPhone models pass 0 as the second select argument and all other devices pass 15.
            // This is the only difference between the two branches.
            if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!= -1)
            {
                _PrivoLor.scrHome.stkPnlSwitcher.stkPnlCategories.select(_PrivoLor.scrHome.stkPnlSwitcher.pnlTableCategoriesShop,0);
                _PrivoLor.scrHome.stkPnlPromotions.select(_PrivoLor.scrHome.tblPnlPromotionsShop,0);
            }
            else
            {
                _PrivoLor.scrHome.stkPnlSwitcher.stkPnlCategories.select(_PrivoLor.scrHome.stkPnlSwitcher.pnlTableCategoriesShop,15);
                _PrivoLor.scrHome.stkPnlPromotions.select(_PrivoLor.scrHome.tblPnlPromotionsShop,15);
            }


            // After the switch, it reloads the header's search field and records that the home
            // screen now shows the shop group rather than support.
            _PrivoLor.scrHome.tblPnlHeaderBar.reloadSearchField(true);
            _PrivoLor.scrHome.isSupportGroup = false;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("onShopBtnClick",e);
        }
    }

    /**
     * Mirrors onShopBtnClick: same home-screen reuse rule and same device split for the select
     * argument. It selects the support panels and sets both support flags to true.
     */
    public  void  onSupportBtnClick(){
        try {_PrivoLor.clientConstants.selectedFooterTabIcon = _PrivoLor.clientConstants.SELECTEDTAB_SUPPORT;
            _PrivoLor.isSupportGroupTab = true;
            _PrivoLor.isRespondedToThread = false;
            if(!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_HOME)){
                _PrivoLor.scrFunctions.getNewHomeScreen();
                _PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
            }
            if(_PrivoLor.deviceModel != null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!= -1)
            {
                _PrivoLor.scrHome.stkPnlSwitcher.stkPnlCategories.select(_PrivoLor.scrHome.stkPnlSwitcher.pnlTableCategoriesSupport,0);
                _PrivoLor.scrHome.stkPnlPromotions.select(_PrivoLor.scrHome.tblPnlPromotionsSupport,0);
            }
            else
            {
                _PrivoLor.scrHome.stkPnlSwitcher.stkPnlCategories.select(_PrivoLor.scrHome.stkPnlSwitcher.pnlTableCategoriesSupport,15);
                _PrivoLor.scrHome.stkPnlPromotions.select(_PrivoLor.scrHome.tblPnlPromotionsSupport,15);
            }
            _PrivoLor.scrHome.tblPnlHeaderBar.reloadSearchField(true);
            _PrivoLor.scrHome.isSupportGroup = true;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("onSupportBtnClick",e);
        }
    }

    /**
     * Tiles imgHorizontalLine across a one-pixel-high separator. The width comes from
     * getWidthByPixels(100).
     */
    public  TablePanel getHorizontalLine(){
        try {
            TablePanel tblPnlHrzLine = new TablePanel(getApplication(), "tblPnlHrzLine");
            tblPnlHrzLine.setBackground (Background.createImageRectangleBackground(_PrivoLor.Images.imgHorizontalLine.getImage(),Background.REPEAT_HORIZONTAL));

            SeparatorControl sepLine = new SeparatorControl(getApplication() ,"sepLine");
            sepLine.setWidth(_PrivoLor.comnFunc.getWidthByPixels(100));
            sepLine.setHeight(1);
            tblPnlHrzLine.add(sepLine,"hfill=fill,vfill=fill");
            return tblPnlHrzLine;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getHorizontalLine",e);
        }
    }

    /**
     * Built exactly like getHorizontalLine. getTablePnlUnderScreenHeader calls this one for its
     * first row.
     */
    public  TablePanel getHorizontalLineUnderHeader(){
        try {
            TablePanel tblPnlHrzLine = new TablePanel(getApplication(), "tblPnlHrzLine");
            tblPnlHrzLine.setBackground (Background.createImageRectangleBackground(_PrivoLor.Images.imgHorizontalLine.getImage(),Background.REPEAT_HORIZONTAL));

            SeparatorControl sepLine = new SeparatorControl(getApplication() ,"sepLine");
            sepLine.setWidth(_PrivoLor.comnFunc.getWidthByPixels(100));
            sepLine.setHeight(1);
            tblPnlHrzLine.add(sepLine,"hfill=fill,vfill=fill");
            return tblPnlHrzLine;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getHorizontalLineUnderHeader",e);
        }
    }

    /**
     * Wraps one unnamed separator with no size set, filling its cell. The panel's size therefore
     * comes from the surrounding layout.
     */
    public TablePanel getTablePanelForSeparator(){
        try {
            TablePanel tblPnlForSeparator = new TablePanel(getApplication(), "tblPnlForSeparator");
            tblPnlForSeparator.add(new SeparatorControl(getApplication() ,""), "hfill=fill,vfill=fill");
            return tblPnlForSeparator;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getTablePanelForSeparator",e);
        }
    }

    /**
     * Builds a two-row block: the header line in row 0, then an empty separator in row 1. Row 1's
     * height is set to the style's TOP_MARGIN, leaving a fixed gap below the line.
     */
    public TablePanel getTablePnlUnderScreenHeader(){
        try {
            TablePanel tblPnlHrzLine = new TablePanel(getApplication(), "tblPnlHrzLine");
            tblPnlHrzLine.setColumnWidth(0,2,100);
            tblPnlHrzLine.add(getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
            tblPnlHrzLine.startNewRow();
            tblPnlHrzLine.setRowHeight(1,1,_PrivoLor.dellVisualStyle.TOP_MARGIN);
            tblPnlHrzLine.add(new SeparatorControl(getApplication() ,""), "hfill=fill,vfill=fill");
            return tblPnlHrzLine;
        }catch(Throwable e) {
            throw new VScriptRuntimeException("getTablePnlUnderScreenHeader",e);
        }
    }
    
    /**
     * Sets the sticky table's grid line colour to the style separator colour only when DEVICE_DPI
     * equals DEVICE_DPI_MD. Tables on other DPI classes keep their existing grid colour. A null
     * DEVICE_DPI makes equals throw, and that error is rethrown wrapped.
     */
    public void setStkGridLineColor(StickyTableViewControl stkTbl){
        try {
            if(_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD))
            {
                stkTbl.setGridLineColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
            }
        }catch(Throwable e) {
            throw new VScriptRuntimeException("setStkGridLineColor",e);
        }
    }
}
