/*
 * Shows a side-by-side product comparison, either as a two-product portrait panel or, when three
 * or more products are selected, as a landscape grid with one row per product attribute, both held
 * in one stack panel. Shared state lives on the application object: the compare list
 * (arrayCompare), the sorted product details with contents and image URIs, the device model, and
 * the back menu. _CompareScreen_ must run after the constructor to create the base panels and
 * register listeners. The toolkit's onCreate, onActivate, onRun and applyVisualStyle callbacks
 * then dispatch to the named handlers. destroy unregisters everything through _D_CompareScreen_
 * before the superclass tears the screen down.
 */
package PrivoLor.Products.Compare.CompareScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Products.Compare.CompareFooterLandscapeTablePanel.CompareFooterLandscapeTablePanel_;
import PrivoLor.Products.Compare.CompareImageLandscapeTablePanel.CompareImageLandscapeTablePanel_;
import PrivoLor.Products.Compare.CompareLandscapeHeaderTablePanel.CompareLandscapeHeaderTablePanel_;
import PrivoLor.Products.Compare.ComparePortraitABTablePanel.ComparePortraitABTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Implements four listener interfaces and registers itself for them. Most screen callbacks are
 * left empty; only create, activate, action-run and style events lead to work.
 */
public class CompareScreen_ extends Screen implements ApplicationActionListener, ContainerListener, ScreenListener, StyleCallbackListener {
    /**
     * Cast from getApplication() in _CompareScreen_; every handler reads and writes shared compare
     * state through it, so it must be set before any callback fires.
     */
    public PrivoLor_ _PrivoLor;
    public CompareScreen_ _this;
    public ApplicationAction landscapeBackAction;
    /**
     * Set to the shop tab only on iPhone with fewer than three products; otherwise it keeps Java's
     * default of 0 when onActivate passes it to refreshFooterIcon.
     */
    public int selectedFooter;
    /**
     * Holds the portrait panel and, for three or more products, the landscape panel; select()
     * decides which one is visible.
     */
    public StackPanel stkPnlCompare;
    /**
     * Created in onCreate only on iPhone with fewer than three products; it is still passed to
     * refreshFooterIcon on every activation.
     */
    public TabBarTablePanel_ tabBarPanel;
    public ComparePortraitABTablePanel_ tblPnlABCompare;
    public CompareImageLandscapeTablePanel_ tblPnlCompareImageLandscape;
    public TablePanel tblPnlCompareLandScape;
    public CompareLandscapeHeaderTablePanel_ tblPnlCompareLandscapeHdr;
    /**
     * Reassigned from uiDesignFunctions and added at the bottom each time onActivate takes the
     * iPhone, fewer-than-three path.
     */
    public TablePanel tblPnlHomeScrFooter;
    public ScrollableTablePanel tblPnlScrollableLandscape;
    public CommonTaskBar_ tskBarCommon;

    /**
     * Only hands the arguments to Screen; no panel exists until _CompareScreen_ is called on the
     * new instance.
     */
    public CompareScreen_(UIApplication application, String name) {
        super(application, name);
    }

    public void onStartOrientationChange(Screen source, int startOrientation) {
    }

    public void onOrientationLayoutChange(Screen source, int newScreenOrientationLayout) {
    }

    public void onEndChangeToFullScreen(Screen source, Container widget) {
    }

    public void onInputEvent(Screen source, InputEvent event) {
    }

    public void onScreenKeyboardVisibilityChange(Screen source, boolean visible) {
    }

    public void onScreenOrientationChange(Screen source, int screenOrientation) {
    }

    public void onScreenOrientationChange(Screen source, int screenOrientation, int suggestedHeight) {
    }

    public void onMenuDisplay(Screen source) {
    }

    public void onEndChangeFromFullScreen(Screen source, Container widget) {
    }

    public void onEndOrientationChange(Screen source, int endOrientation) {
    }

    public void onBeginChangeToFullScreen(Screen source, Container widget) {
    }

    public void onBeginChangeFromFullScreen(Screen source, Container widget) {
    }

    /**
     * The screen-specific teardown runs before super.destroy, so the listeners are removed while
     * the action and screen still exist. Any failure is rethrown as VScriptRuntimeException tagged
     * "destroy".
     */
    public void destroy() {
        try {
            _D_CompareScreen_();
            super.destroy();
        } catch(Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Runs _D_Screen first, then undoes the listener registrations made in _CompareScreen_.
     */
    public CompareScreen_ _D_CompareScreen_() {
        _D_Screen();
        try {
            // The two removals match the two addListener(this) calls made during construction.
            removeListener(this);
            removeListener(this);
            landscapeBackAction.removeListener(this);
        } catch(Throwable e) {
            throw new VScriptRuntimeException("_D_CompareScreen_", e);
        }
        return this;
    }

    /**
     * Builds only the panels that do not depend on how many products are compared; the portrait
     * panel and the landscape header and image panels are made in onCreate, once arrayCompare's
     * length is known.
     */
    public CompareScreen_ _CompareScreen_() {
        try {
            _PrivoLor = (PrivoLor_)getApplication();
            this.tblPnlScrollableLandscape = new ScrollableTablePanel(getApplication(), "tblPnlScrollableLandscape");
            this.tblPnlCompareLandScape = new TablePanel(getApplication(), "tblPnlCompareLandScape");
            this.tskBarCommon = (new CommonTaskBar_(getApplication(), "tskBarCommon"))._CommonTaskBar_();
            // Stays null unless onCreate builds the landscape layout for three or more products.
            // updateImages checks that it was built before using it.
            this.tblPnlCompareImageLandscape = null;
            this.stkPnlCompare = new StackPanel(getApplication(), "stkPnlCompare");
            this.landscapeBackAction = new ApplicationAction(getApplication(), "landscapeBackAction");
            // Registered twice, mirrored by the two removeListener calls in _D_CompareScreen_.
            this.addListener(this);
            this.addListener(this);
            this.landscapeBackAction.addListener(this);
            _I_Screen();
        } catch(Throwable e) {
            throw new VScriptRuntimeException("_CompareScreen_", e);
        }
        return this;
    }

    /**
     * Only the landscape back action is handled; runs from any other action are ignored.
     */
    public void onRun(ApplicationAction source) {
        if(source == landscapeBackAction)
            landscapeBackAction_onRun(source);
    }

    /**
     * Filters on source so that create events from other containers reaching this listener do not
     * rebuild the layout.
     */
    public void onCreate(Container source) {
        if(source == this)
            CompareScreen__onCreate(source);
    }

    public void onOpen(Container source) {
    }

    public void onClose(Container source) {
    }

    public void onDeactivate(Container source) {
    }

    /**
     * As with onCreate, only activation of this screen itself triggers the refresh logic.
     */
    public void onActivate(Container source) {
        if(source == this)
            CompareScreen__onActivate(source);
    }

    /**
     * Applies the application-wide visual style to this screen; reached only through
     * applyVisualStyle when the source is this screen.
     */
    public void CompareScreen__applyVisualStyle(Widget source, Stylizable style) {
        try {
            style.applyVisualStyle(_PrivoLor.dellVisualStyle);
        } catch(Throwable e) {
            throw new VScriptRuntimeException("CompareScreen__applyVisualStyle", e);
        }
    }

    /**
     * Re-evaluates the compare list on each activation, because products may have been added or
     * removed while the screen was hidden.
     */
    public void CompareScreen__onActivate(Container source) {
        try {
            // Records this screen as current before anything else, so the footer refresh and
            // analytics below see the compare screen state.
            _PrivoLor.current_Screen = (Screen)source;
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_COMPARE;
            _PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
            _PrivoLor.omnitureContentType = (new StringBuilder(String.valueOf(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX))).append(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMPARE).toString();
            // An empty compare list clears the shared product details and closes the screen; no
            // analytics event is sent.
            if(_PrivoLor.arrayCompare.length() < 1) {
                cleanResources();
                close();
            } else if(_PrivoLor.arrayCompare.length() < 2 && !StringUtils.equals(_PrivoLor.classProductDetailsSort.prodId2, " "))
                _PrivoLor.refreshCompareScreen();
            else {
                // With fewer than three products and prodId3 not equal to " ", the portrait panel
                // is brought forward and orientation is limited to portrait (the constant 1 on
                // iPhone), then the switcher text and compare data are refreshed. For example,
                // length 2 with prodId3 "X" takes this path, and length 3 skips it.
                if(_PrivoLor.arrayCompare.length() < 3 && !StringUtils.equals(_PrivoLor.classProductDetailsSort.prodId3, " ")) {
                    stkPnlCompare.select(tblPnlABCompare);
                    if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
                        _PrivoLor.scrCompare.setSupportedScreenOrientations(1);
                    else
                        _PrivoLor.scrCompare.setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
                    tblPnlABCompare.compareSwitcherPanel.setProductText();
                    _PrivoLor.refreshCompareScreen();
                }
                // iPhone only: the back-menu title is PRODUCT_COMPARE_SELECTED, then the product
                // count, then PRODUCT_COMPARE_BRACKET. Fewer than three products uses the portrait
                // back menu plus a bottom footer; three or more uses the landscape variant.
                if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
                    if(_PrivoLor.arrayCompare.length() < 3) {
                        _PrivoLor.backMenu.setBackMenuAction((new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString()))).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString(), (Screen)source);
                        tblPnlHomeScrFooter = _PrivoLor.uiDesignFunctions.getFooterTablePanel();
                        add(tblPnlHomeScrFooter, "valign=bottom");
                    } else
                        _PrivoLor.backMenu.setLandscapeBackMenuAction((new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString()))).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString(), (Screen)source);
                // The page name and analytics event are sent on every activation that reaches this
                // else branch, whichever layout was chosen.
                _PrivoLor.omniturePageName = (new StringBuilder(String.valueOf(_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX))).append(" ").append(_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMPARE).toString();
                _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
            }
        } catch(Throwable e) {
            throw new VScriptRuntimeException("CompareScreen__onActivate", e);
        }
    }

    /**
     * Builds the whole layout once, choosing landscape or portrait from arrayCompare's length at
     * creation time.
     */
    public void CompareScreen__onCreate(Container source) {
        try {
            // The portrait panel is always created and added to the stack, even for three or more
            // products, so onActivate can later switch to it when the list shrinks.
            this.tblPnlABCompare = (new ComparePortraitABTablePanel_(getApplication(), ""))._ComparePortraitABTablePanel_();
            stkPnlCompare.add(tblPnlABCompare);
            int i;
            // Three or more products: landscape-only orientation (constant 8 on iPhone), a header
            // row, then a scrolling grid below it.
            if(_PrivoLor.arrayCompare.length() >= 3) {
                if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
                    setSupportedScreenOrientations(8);
                else
                    setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_LANDSCAPE);
                tblPnlCompareLandscapeHdr = (new CompareLandscapeHeaderTablePanel_(getApplication(), ""))._CompareLandscapeHeaderTablePanel_();
                tblPnlCompareLandScape.add(tblPnlCompareLandscapeHdr, "hfill=fill,vfill=fill");
                tblPnlCompareLandScape.startNewRow();
                tblPnlCompareImageLandscape = (new CompareImageLandscapeTablePanel_(getApplication(), ""))._CompareImageLandscapeTablePanel_();
                // Loads images for exactly three products from the sorted details' three URIs.
                tblPnlCompareImageLandscape.updateImageURI(_PrivoLor.classProductDetailsSort.strProd1URI, _PrivoLor.classProductDetailsSort.strProd2URI, _PrivoLor.classProductDetailsSort.strProd3URI);
                tblPnlScrollableLandscape.add(tblPnlCompareImageLandscape, "hfill=fill,colspan = 3");
                tblPnlScrollableLandscape.startNewRow();
                // Each cell's width comes from comnFunc.getHeightByPixels applied to DEVICE_HEIGHT
                // and 30.
                int iCellWidth = _PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_HEIGHT, 30);
                // Stops one short of the attribute count. Each iteration adds a row of three
                // buttons with WhiteSmoke, White, WhiteSmoke backgrounds, then a three-column
                // divider line. With 5 attribute types, rows 0 to 3 are built here and i ends at
                // 4.
                for(i = 0; i < _PrivoLor.classProductDetailsSort.arrProductType.length() - 1; i++) {
                    tblPnlScrollableLandscape.add(_PrivoLor.uiDesignFunctions.getCompareRichButton(_PrivoLor.classProductDetailsSort.arrProductType.getItem(i), _PrivoLor.classProductDetailsSort.arrProduct1Content.getItem(i), iCellWidth, ApplicationColors.WhiteSmoke), "hfill=fill,vfill=fill");
                    tblPnlScrollableLandscape.add(_PrivoLor.uiDesignFunctions.getCompareRichButton(_PrivoLor.classProductDetailsSort.arrProductType.getItem(i), _PrivoLor.classProductDetailsSort.arrProduct2Content.getItem(i), iCellWidth, ApplicationColors.White), "hfill=fill,vfill=fill");
                    tblPnlScrollableLandscape.add(_PrivoLor.uiDesignFunctions.getCompareRichButton(_PrivoLor.classProductDetailsSort.arrProductType.getItem(i), _PrivoLor.classProductDetailsSort.arrProduct3Content.getItem(i), iCellWidth, ApplicationColors.WhiteSmoke), "hfill=fill,vfill=fill");
                    tblPnlScrollableLandscape.startNewRow();
                    tblPnlScrollableLandscape.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=3");
                    tblPnlScrollableLandscape.startNewRow();
                }

                // The last product row is shown in the footer panel instead of the scrolling list
                CompareFooterLandscapeTablePanel_ tblPnlFooterCompareLandscape = (new CompareFooterLandscapeTablePanel_(getApplication(), "tblPnlFooterCompareLandscape"))._CompareFooterLandscapeTablePanel_();
                // i holds arrProductType.length() - 1 after the loop, so this reads the final
                // attribute, for example index 4 of 5.
                tblPnlFooterCompareLandscape.updateLabels(_PrivoLor.classProductDetailsSort.arrProductType.getItem(i), _PrivoLor.classProductDetailsSort.arrProduct1Content.getItem(i), _PrivoLor.classProductDetailsSort.arrProduct2Content.getItem(i), _PrivoLor.classProductDetailsSort.arrProduct3Content.getItem(i));
                tblPnlScrollableLandscape.add(tblPnlFooterCompareLandscape, "hfill=fill,colspan = 3");
                // The three column values 33, 34 and 33 add up to 100.
                tblPnlScrollableLandscape.setColumnWidth(0, 2, 33);
                tblPnlScrollableLandscape.setColumnWidth(1, 2, 34);
                tblPnlScrollableLandscape.setColumnWidth(2, 2, 33);
                tblPnlCompareLandScape.add(tblPnlScrollableLandscape, "hfill=fill,vfill=fill");
                tblPnlCompareLandScape.setRowHeight(1, 0, 1);
                tblPnlCompareLandScape.setRowHeight(0, 0, 0);
                stkPnlCompare.add(tblPnlCompareLandScape);
                // The landscape panel is shown on top, while the portrait panel stays in the stack
                // beneath it.
                stkPnlCompare.select(tblPnlCompareLandScape);
                // iPhone gets the landscape back-menu title with the product count, and the
                // screen's row heights are adjusted for it; other devices get a single row
                // setting.
                if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction((new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString()))).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString(), (Screen)source);
                    setRowHeight(0, 2, 100);
                    setRowHeight(1, 1, 0);
                } else {
                    setRowHeight(0, 0, 1);
                }
            } else {
                // Fewer than three products: portrait orientation. On iPhone the call goes to the
                // application's scrCompare reference instead of directly to this screen.
                if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
                    _PrivoLor.scrCompare.setSupportedScreenOrientations(1);
                else
                    setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
                if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                    _PrivoLor.backMenu.setBackMenuAction((new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString()))).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString(), (Screen)source);
                    setRowHeight(0, 1, 368);
                    setRowHeight(1, 0, 1);
                } else {
                    setRowHeight(0, 0, 1);
                }
            }
            // The stack is added to the screen only after its contents and selection are final.
            add(stkPnlCompare, "hfill=fill,vfill=fill");
            setBackColor(ApplicationColors.White);
            // Footer choice: iPhone with fewer than three products gets a tab bar with the shop
            // tab selected, Android gets the common task-bar menu, and any other case gets
            // neither.
            if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 && _PrivoLor.arrayCompare.length() < 3) {
                selectedFooter = _PrivoLor.clientConstants.SELECTEDTAB_SHOP;
                tabBarPanel = (new TabBarTablePanel_(getApplication(), ""))._TabBarTablePanel_();
                add(tabBarPanel, "hfill=fill,valign=bottom");
            } else if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
                tskBarCommon.initializeMenu((Screen)source);
                setMenu(tskBarCommon.menuTaskBar);
            }
        } catch(Throwable e) {
            throw new VScriptRuntimeException("CompareScreen__onCreate", e);
        }
    }

    /**
     * Styles only this screen; style callbacks for child widgets pass through without change.
     */
    public void applyVisualStyle(Widget source, Stylizable style) {
        if(source == this)
            CompareScreen__applyVisualStyle(source, style);
    }

    /**
     * Sets the application's shared product details to null. onActivate calls this just before
     * closing when the compare list is empty.
     */
    public void cleanResources() {
        try {
            _PrivoLor.classProductDetailsSort = null;
        } catch(Throwable e) {
            throw new VScriptRuntimeException("cleanResources", e);
        }
    }

    /**
     * The landscape title-bar back button simply closes this screen.
     */
    public void landscapeBackAction_onRun(ApplicationAction source) {
        try {
            close();
        } catch(Throwable e) {
            throw new VScriptRuntimeException("landscapeBackAction_onRun", e);
        }
    }

    /**
     * Builds a custom title bar whose left action is landscapeBackAction, styled with the
     * back-button images and showing the count title.
     */
    public void setLandscapeBackMenuAction() {
        try {
            TitleBarStyle titleBarStyle = new TitleBarStyle(getApplication(), "titleBarStyle");
            _PrivoLor.dellVisualStyle.setBackButtonProperties(landscapeBackAction);
            landscapeBackAction.setText(_PrivoLor.Default.BTN_BACK.getString());
            // The left inset is a quarter of the back image's width.
            landscapeBackAction.setLeftSpacing(_PrivoLor.Images.image_back_unfocused.getImage().getWidth() / 4);
            // Centers the text vertically on the image and shifts it up by 9, using integer
            // arithmetic. For example, an image height of 40 and a font size of 16 give (40 - 16)
            // / 2 - 9 = 3.
            landscapeBackAction.setTopSpacing(((-_PrivoLor.dellVisualStyle.fntDefaultTextSize + _PrivoLor.Images.image_back_unfocused.getImage().getHeight()) / 2 - 9));
            landscapeBackAction.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_unfocused.getImage(), Background.REPEAT_NONE));
            landscapeBackAction.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_focused.getImage(), Background.REPEAT_NONE));
            setLeftTitleBarAction(landscapeBackAction);
            setTitle((new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString()))).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString());
            _PrivoLor.dellVisualStyle.setTitleBarProperties(titleBarStyle);
            titleBarStyle.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgLandscapeHeader.getImage(), Background.REPEAT_NONE));
            setTitleBarStyle(titleBarStyle);
            showTitleBar(true, false);
        } catch(Throwable e) {
            throw new VScriptRuntimeException("setLandscapeBackMenuAction", e);
        }
    }

    /**
     * Pushes the current product image URIs into whichever compare panels exist, skipping any that
     * onCreate did not build.
     */
    public void updateImages() {
        try {
            // The portrait update runs only when the panel and sorted details exist and the first
            // two URIs are non-null.
            if(tblPnlABCompare != null && _PrivoLor.classProductDetailsSort != null && _PrivoLor.classProductDetailsSort.strProd1URI != null && _PrivoLor.classProductDetailsSort.strProd2URI != null)
                tblPnlABCompare.tblPnlCompareImagePortrait.updateImageURI(_PrivoLor.classProductDetailsSort.strProd1URI, _PrivoLor.classProductDetailsSort.strProd2URI);
            // The landscape update needs the landscape panel to exist and more than two products
            // in the compare list.
            if(tblPnlCompareImageLandscape != null && _PrivoLor.arrayCompare.length() > 2)
                tblPnlCompareImageLandscape.updateImageURI(_PrivoLor.classProductDetailsSort.strProd1URI, _PrivoLor.classProductDetailsSort.strProd2URI, _PrivoLor.classProductDetailsSort.strProd3URI);
        } catch(Throwable e) {
            throw new VScriptRuntimeException("updateImages", e);
        }
    }
}
