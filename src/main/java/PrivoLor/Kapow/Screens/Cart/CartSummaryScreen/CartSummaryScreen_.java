/*
 * Builds and runs the cart summary screen: a scrolling column of totals, a shipping-and-handling
 * picker, a coupon box, a checkout button and one detail panel per cart line, laid out differently
 * for the US, UK and AUS device locales. After the constructor, the init method
 * _CartSummaryScreen_ must run to create the widgets and register this screen as their listener.
 * The framework callbacks then reach the named handlers through identity checks. On create,
 * reloadCartSummaryScreen turns the first cart-summary row into display strings, the header panels
 * are prepared from them, and prepareCartItemBlock builds each line panel, which is stored in
 * cartItemObjArray at the same index as its row in arrCartRows. Image updates, quantity resets and
 * checkout validation later read panels back by that index, and the chosen shipping option lives
 * in the application object's selectedShipNHandling, which the coupon and checkout requests share.
 */
package PrivoLor.Kapow.Screens.Cart.CartSummaryScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CartFooterTablePanel.CartFooterTablePanel_;
import PrivoLor.Footer.CartFooterTablePanelUK.CartFooterTablePanelUK_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartSummaryDetailsTablePanel.CartSummaryDetailsTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartSummaryDetailsTablePanelUK.CartSummaryDetailsTablePanelUK_;
import PrivoLor.Kapow.Screens.Cart.ScreenHelper.GenericHeaderCreator.GenericHeaderCreator_;
import PrivoLor.Kapow.Screens.Cart.UkTaxDiscountDetailTablePanel.UkTaxDiscountDetailTablePanel_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Serves as its own listener for timers, containers, screen events, value controls and style
 * callbacks. Most callbacks are empty. The rest forward to a named handler only when the event
 * source is the matching field, so a new control needs both a listener registration in the init
 * method and a branch in the dispatcher that receives its event.
 */
public class CartSummaryScreen_ extends Screen implements ApplicationTimerListener, ContainerListener, ScreenListener, ValueControlActionListener, StyleCallbackListener
{

    /**
     * Application object, cast from getApplication() in the init method. It holds the locale, the
     * device model, the cart data rows, the remote calls and the shared shipping choice that this
     * screen reads and writes.
     */
    public PrivoLor_ _PrivoLor;

    
    public CartSummaryScreen_ _this;

    /**
     * Coupon apply button; its clicks reach applyBtn_onClick through onClick.
     */
    public BackgroundButtonControl applyBtn;

    public HorizontalPanel applyBtnPanel;

    public MutableList arrayOfShipNHandlingLabel;

    /**
     * One line-item panel per cart row, in row order. Elements are CartSummaryDetailsTablePanelUK_
     * for the UK and AUS locales and CartSummaryDetailsTablePanel_ otherwise, and every reader
     * casts them by the same locale test, so the two must stay in step.
     */
    public MutableObjectList cartItemObjArray;

    /**
     * Checkout button; its clicks reach checkOutBtn_onClick through onClick.
     */
    public BackgroundButtonControl checkOutBtn;

    /**
     * Data model behind shipNHandlingPicker. Its key value, not its display text, is what gets
     * stored as the selected shipping option.
     */
    public ChoiceComponent cmShipNHand;

    /**
     * Display strings that reloadCartSummaryScreen computes and onCreate passes to the generic
     * header; couponCodeVal and deliveryDiscount end up with a leading minus sign.
     */
    public String couponCodeVal;
    
    /**
     * Holds the raw deliveryDiscountWithTax value first, then is overwritten with "-" followed by
     * its formatted amount.
     */
    public String deliveryDiscount;

    /**
     * Builds the locale-specific totals header from the display strings; onCreate prepares it
     * before adding it to the scroll body.
     */
    public GenericHeaderCreator_ genericHeader;

    public ApplicationTimer imgTimerControl;

    public String itemTotalVal;

    public LabelControl lblCouponTitle;

    public LabelControl lblCouponValue;

    public LabelControl lblItemTotalVal;

    public LabelControl lblSubTotalFinalVal;

    /**
     * Checkout info box. It is replaced by the box the message helper returns and is dismissed
     * when timerControl fires.
     */
    public MessageBox msgBoxAlert;

    /**
     * Collects only the image boxes of UK and AUS line panels.
     */
    public MutableObjectList picArray;

    public int row1;

    public int row2;

    public int row3;

    public int row4;

    /**
     * Scrolling body. Everything except the header bar and the bottom tab bar is appended here row
     * by row in CartSummaryScreen__onCreate.
     */
    public ScrollableTablePanel scrTblPnlCartSummary;

    /**
     * Footer tab index, copied from clientConstants on tab-bar devices and passed to
     * refreshFooterIcon on each activation.
     */
    public int selectedFooter;

    /**
     * Shipping options value object built from the first cart-summary row. onActivate reads its
     * Key and Value attribute names and its query into cmShipNHand, so it must be set by onCreate
     * before the screen activates.
     */
    public PickerValueVO_ shipNHandVO;

    /**
     * Shipping picker, shown only in the US layout; value changes reach
     * shipNHandlingPicker_onValueChange.
     */
    public PickerControl shipNHandlingPicker;

    public HorizontalPanel shipNHandlingPickerPanel;

    public String subTotalVal;

    public String summaryDelivery;

    public String taxRateVal;

    public TablePanel tblPnlCouponCode;

    /**
     * Footer panel chosen in onCreate: the UK footer type for UK and AUS, the standard one for
     * every other locale.
     */
    public TablePanel tblPnlFooterBar;

    /**
     * Header bar added at the top of the screen only on devices that are not tab-bar devices.
     */
    public CommonHeaderTablePanel_ tblPnlHeaderBar;

    public TablePanel tblPnlHeaderData;
    
    /**
     * Bottom tab bar, created in onCreate only on tab-bar devices (deviceModel containing the
     * clientConstants analytic device marker); it stays null elsewhere.
     */
    public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
    
    /**
     * The only timer this screen listens to. startTimer arms it after the checkout request is
     * sent.
     */
    public ApplicationTimer timerControl;

    public String totalPriceVal;

    /**
     * Task bar whose menu becomes the screen menu on devices that are not tab-bar devices;
     * onActivate deselects all its items.
     */
    public CommonTaskBar_ tskBarCommon;

    /**
     * Coupon code entry; an empty or null value stops applyBtn_onClick with an error box.
     */
    public EditControl txtCouponCode;

    /**
     * UK tax panel; only its item-total label is set, and only for the UK locale in
     * reloadCartSummaryScreen.
     */
    public UkTaxDiscountDetailTablePanel_ ukTaxDetails;




    /**
     * Passes only the application and name up. Widgets and listeners come from
     * _CartSummaryScreen_, which the caller must invoke next, the same way this file builds its
     * other panels with new X(...)._X_().
     */
    public CartSummaryScreen_(UIApplication inApplication, String inName)
    {
        super(inApplication, inName);
    }




    /**
     * The screen callbacks from here through onBeginChangeFromFullScreen are required by
     * ScreenListener and do nothing on this screen.
     */
    @Override
    public void onStartOrientationChange(Screen screenReceptor, int inOrientation)
    {
    }




    @Override
    public void onOrientationLayoutChange(Screen screenReceptor, int inOrientation)
    {
    }




    @Override
    public void onEndChangeToFullScreen(Screen screenReceptor, Container inControl)
    {
    }




    @Override
    public void onInputEvent(Screen screenReceptor, InputEvent inEvent)
    {
    }




    @Override
    public void onScreenKeyboardVisibilityChange(Screen screenReceptor, boolean inVisibility)
    {
    }




    @Override
    public void onScreenOrientationChange(Screen screenReceptor, int inOrientation)
    {
    }




    @Override
    public void onScreenOrientationChange(Screen screenReceptor, int inOrientation, int suggestedHeight)
    {
    }




    @Override
    public void onMenuDisplay(Screen screenReceptor)
    {
    }




    @Override
    public void onEndChangeFromFullScreen(Screen screenReceptor, Container inControl)
    {
    }




    @Override
    public void onEndOrientationChange(Screen screenReceptor, int inOrientation)
    {
    }




    @Override
    public void onBeginChangeToFullScreen(Screen screenReceptor, Container inControl)
    {
    }




    @Override
    public void onBeginChangeFromFullScreen(Screen screenReceptor, Container inControl)
    {
    }




    /**
     * Runs this class's teardown before the framework's own destroy. Any Throwable, checked or
     * not, is rethrown as VScriptRuntimeException tagged with the method name, the same wrapping
     * every handler in this class uses.
     */
    @Override
    public void destroy()
    {
        try
        {
        	this._D_CartSummaryScreen_();
        	super.destroy();
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("destroy", e);
        }
    }




    /**
     * Mirror of the init method: after the base screen teardown it unregisters this screen from
     * the sources that _CartSummaryScreen_ registered it on, then returns this. It dereferences
     * each field, so it expects init to have run; a null field surfaces as the wrapped exception.
     */
    public CartSummaryScreen_ _D_CartSummaryScreen_()
    {
    	this._D_Screen();
    	try
        {
    		// Each removal pairs with an addListener in _CartSummaryScreen_; keep the two lists in
    		// step when a control is added or removed.
    		this.checkOutBtn.removeListener(this);
            this.shipNHandlingPicker.removeListener(this);
            this.removeListener(this);
            this.removeListener(this);
            this.applyBtn.removeListener(this);
            this.timerControl.removeListener(this);
            return this;
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("_D_CartSummaryScreen_", e);
        }
    }




    /**
     * Creates every widget and helper panel, sets all display strings to empty, registers
     * listeners and finally runs the base screen init. It returns this so that construction and
     * init can be chained in one expression.
     */
    public CartSummaryScreen_ _CartSummaryScreen_()
    {
        try
        {
            // The cast to the application type is checked at run time; a mismatch is wrapped like
            // every other failure in this method.
            this._PrivoLor = (PrivoLor_) getApplication();
            this.scrTblPnlCartSummary = new ScrollableTablePanel(getApplication(), "scrTblPnlCartSummary");
            this.ukTaxDetails = new UkTaxDiscountDetailTablePanel_(getApplication(), "ukTaxDetails")._UkTaxDiscountDetailTablePanel_();
            this.genericHeader = new GenericHeaderCreator_(getApplication(), "genericHeader")._GenericHeaderCreator_();
            // Empty-string defaults mean that the header and formatAmount receive strings rather
            // than null for any value that reloadCartSummaryScreen does not overwrite for the
            // current locale.
            this.itemTotalVal = "";
            this.couponCodeVal = "";
            this.subTotalVal = "";
            this.gstVal = "";
            this.totalPriceVal = "";
            this.taxRateVal = "";
            this.summaryDelivery = "";
            this.deliveryDiscount = "";
            this.picArray = new MutableObjectList();
            this.tblPnlHeaderData = new TablePanel(getApplication(), "tblPnlHeaderData");
            this.tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            this.tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            this.txtCouponCode = new EditControl(getApplication(), "txtCouponCode");
            this.applyBtn = new BackgroundButtonControl(getApplication(), "applyBtn");
            this.checkOutBtn = new BackgroundButtonControl(getApplication(), "checkOutBtn");
            this.tblPnlCouponCode = new TablePanel(getApplication(), "tblPnlCouponCode");
            this.applyBtnPanel = new HorizontalPanel(getApplication(), "applyBtnPanel");
            this.lblItemTotalVal = new LabelControl(getApplication(), "lblItemTotalVal");
            this.lblSubTotalFinalVal = new LabelControl(getApplication(), "lblSubTotalFinalVal");
            this.lblCouponValue = new LabelControl(getApplication(), "lblCouponValue");
            this.lblCouponTitle = new LabelControl(getApplication(), "lblCouponTitle");
            this.shipNHandlingPicker = new PickerControl(getApplication(), "shipNHandlingPicker");
            this.cmShipNHand = new ChoiceComponent(getApplication(), "cmShipNHand");
            this.timerControl = new ApplicationTimer(getApplication(), "timerControl");
            this.msgBoxAlert = new MessageBox(getApplication(), "msgBoxAlert");
            this.imgTimerControl = new ApplicationTimer(getApplication(), "imgTimerControl");
            this.cartItemObjArray = new MutableObjectList();
            this.shipNHandlingPickerPanel = new HorizontalPanel(getApplication(), "shipNHandlingPickerPanel");
            // This screen listens to the checkout button, the picker, itself (for container,
            // screen and style callbacks), the apply button and timerControl.
            this.checkOutBtn.addListener(this);
            this.shipNHandlingPicker.addListener(this);
            this.addListener(this);
            this.addListener(this);
            this.applyBtn.addListener(this);
            this.timerControl.addListener(this);
            // Base init runs last, after every field it may reach exists.
            this._I_Screen();
            return this;
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("_CartSummaryScreen_", e);
        }
    }




    /**
     * Forwards only timerControl events; any other timer firing is ignored.
     */
    @Override
    public void timerFired(ApplicationTimer timer)
    {
        if (timer == this.timerControl)
        {
            timerControl_timerFired(timer);
        }
    }




    @Override
    public void onFocusLost(Control inValueControl)
    {
    }




    @Override
    public void onFocusGained(Control inValueControl)
    {
    }




    /**
     * Two independent identity checks; a click from any other control does nothing.
     */
    @Override
    public void onClick(Control inButton)
    {
        if (inButton == this.applyBtn)
        {
            applyBtn_onClick(inButton);
        }        
        if (inButton == this.checkOutBtn)
        {
            checkOutBtn_onClick(inButton);
        }
    }




    /**
     * Only the shipping picker is routed; other value changes are ignored.
     */
    @Override
    public void onValueChange(Control inValueControl)
    {
        if (inValueControl == this.shipNHandlingPicker)
        {
            this.shipNHandlingPicker_onValueChange(inValueControl);
        }
    }




    /**
     * Builds the detail panel for cart line i from its data row. UK and AUS get the UK panel type
     * with a fast-shipping marker, and every other locale gets the standard panel. The locale test
     * is repeated before each step, so exactly one of itemDetailsUK and itemDetails is non-null
     * and only that one is touched. All fields come from the getCart_CartLineItemOut_response
     * columns, and i doubles as the image cell number for the downloader.
     */
    public TablePanel prepareCartItemBlock(int i, DataRow dtRowLoc)
    {
        try
        {
            TablePanel item = null;
            CartSummaryDetailsTablePanel_ itemDetails = null;
            CartSummaryDetailsTablePanelUK_ itemDetailsUK = null;

            // UK and AUS share one panel type; the shipping marker is resolved before any text is
            // set so the first layout sees the right visibility.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                itemDetailsUK = new CartSummaryDetailsTablePanelUK_(getApplication(), "")._CartSummaryDetailsTablePanelUK_();
                String strProductId = dtRowLoc.getString("getCart_CartLineItemOut_response.productId");
                String lrStrDoesShiPFast = "false";
                // The product id is lower-cased before the lookup in ShipFast_ProductId_Map, so
                // only lower-case map keys can match. A null or empty id, or an id missing from
                // the map, both leave "false".
                if (strProductId != null && !strProductId.equals(""))
                {
                    strProductId = strProductId.toLowerCase();
                    lrStrDoesShiPFast = (String) this._PrivoLor.ShipFast_ProductId_Map.getValue(strProductId);
                    if (lrStrDoesShiPFast == null)
                    {
                        lrStrDoesShiPFast = "false";
                    }
                }
                itemDetailsUK.doesShipFast = lrStrDoesShiPFast;
                item = itemDetailsUK;
                itemDetails = null;

                // The comparison ignores case: "true", "TRUE" and "True" all show the fast-ship
                // panel, and any other value hides it.
                if (lrStrDoesShiPFast.toUpperCase().equals("TRUE"))
                {
                    itemDetailsUK.tblPnlShipFast.setVisible(true);
                }
                else
                {
                    itemDetailsUK.tblPnlShipFast.setVisible(false);
                }

                // Laid out here after the visibility change, and again at the end of the method
                // once all text is set.
                itemDetailsUK.layout();
            }
            else
            {
                itemDetails = new CartSummaryDetailsTablePanel_(getApplication(), "")._CartSummaryDetailsTablePanel_();
                item = itemDetails;
                itemDetailsUK = null;
            }

            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                itemDetailsUK.lineItemNumber = i;
                // The UK panel formats both the line subtotal and the unit price with
                // formatAmount.
                itemDetailsUK.lblItemSubTotalValUK.setText(this._PrivoLor.utilFunc.formatAmount(dtRowLoc.getString("getCart_CartLineItemOut_response.lineItemSubTotal")));
                itemDetailsUK.lblItemPriceVal.setText(this._PrivoLor.utilFunc.formatAmount(dtRowLoc.getString("getCart_CartLineItemOut_response.dellPrice")));
                itemDetailsUK.lblItemName.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.productName"));
            }
            else
            {
                // The standard panel also records its line number and formats the unit price
                // through formatAmount.
                itemDetails.lineItemNumber = i;
                itemDetails.lblCartItemDetails.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.productName"));
                itemDetails.lblDellPriceVal.setText(this._PrivoLor.utilFunc.formatAmount(dtRowLoc.getString("getCart_CartLineItemOut_response.dellPrice")));
                itemDetails.lblItemSubTotalVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.lineItemSubTotal"));
            }

            // The quantity falls back to 1 when the field is missing or parses to zero, and the
            // value shown is also stored as itemQtyInit, which setItemQtyToDefault later restores.
            // Examples: "0" shows 1, "3" shows 3, no field shows 1.
            if (dtRowLoc.getString("getCart_CartLineItemOut_response.quantity") != null)
            {
                int iItemQty = Platform.parseInt(dtRowLoc.getString("getCart_CartLineItemOut_response.quantity"));
                if (iItemQty == 0)
                {
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        itemDetailsUK.txtItemQty.setText("1");
                        itemDetailsUK.itemQtyInit = 1;
                    }
                    else
                    {
                        itemDetails.txtItemQty.setText("1");
                        itemDetails.itemQtyInit = 1;
                    }
                }
                else if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.txtItemQty.setText(Platform.toString(iItemQty));
                    itemDetailsUK.itemQtyInit = iItemQty;
                }
                else
                {
                    itemDetails.txtItemQty.setText(Platform.toString(iItemQty));
                    itemDetails.itemQtyInit = iItemQty;
                }
            }
            else if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                itemDetailsUK.txtItemQty.setText("1");
                itemDetailsUK.itemQtyInit = 1;
            }
            else
            {
                itemDetails.txtItemQty.setText("1");
                itemDetails.itemQtyInit = 1;
            }

            // The image URL is read once and used both for the empty check and as part of the
            // downloader key.
            String strURL = dtRowLoc.getString("getCart_CartLineItemOut_response.imageURL");
            // Only UK/AUS image boxes are collected in picArray. Draw mode 3 is set on the UK box
            // here and on the US box just below; a locale that is neither keeps the box's own
            // mode.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                itemDetailsUK.picBoxItemImage.setImageDrawMode(3);
                this.picArray.addItem(itemDetailsUK.picBoxItemImage);
            }

            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US))
            {
                itemDetails.picBoxItemImage.setImageDrawMode(3);
            }

            // An empty URL gets the bundled product image. Otherwise the image is fetched from the
            // downloader by cart-summary type, cell i and URL; updateImageCart and
            // setImagesWithSameUrl later re-set it with the same key.
            if (this._PrivoLor.utilFunc.isEmpty(strURL))
            {
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.picBoxItemImage.setImage(this._PrivoLor.Images.dellProductImage.getImage());
                }
                else
                {
                    itemDetails.picBoxItemImage.setImage(this._PrivoLor.Images.dellProductImage.getImage());
                }
            }
            else if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                itemDetailsUK.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY, i, strURL));
                Platform.println("##### Original Object" + itemDetailsUK.picBoxItemImage.toString());

            }
            else
            {
                itemDetails.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY, i, strURL));
            }

            // Only the US panel shows a date. The ship date wins when present, otherwise the
            // delivery date is used, each with its own caption label.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US))
            {
                String dateStr = dtRowLoc.getString("getCart_CartLineItemOut_response.estimatedShipDate");
                String dateDeliveryStr = dtRowLoc.getString("getCart_CartLineItemOut_response.estimatedDeliveryDate");

                // A value whose first character is a digit is shown as delivered. Otherwise the
                // text up to and including the first colon stays on line one, and the rest moves
                // to line two with the single character after the colon dropped. Example: "Ships
                // in: 5 days" has its colon at index 8, giving "Ships in:\n5 days". Math.min keeps
                // the second substring in range when the colon is last: "Ships:" gives "Ships:\n".
                // With no colon, or a colon at index 0, the value is blanked but the caption is
                // still set.
                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dateStr))
                {
                    String strFirstLetter = Platform.toString(dateStr.substring(0, 1));
                    boolean isNumber = Platform.isInt(strFirstLetter);
                    if (isNumber)
                    {
                        itemDetails.lblShipDateVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.estimatedShipDate"));
                        itemDetails.lblShipDateLbl.setText(this._PrivoLor.CartStrings.SHIP_DATE_LBL.getString());
                    }
                    else
                    {
                        int lrIndxSpce = dateStr.indexOf(":");
                        if (lrIndxSpce > 0)
                        {
                            String modifiedString = dateStr.substring(0, lrIndxSpce + 1) + "\n" + dateStr.substring(Math.min(lrIndxSpce + 2, dateStr.length()), dateStr.length());
                            itemDetails.lblShipDateVal.setText(modifiedString);
                            itemDetails.lblShipDateVal.setWordWrapWidth(2, 60);

                            itemDetails.lblShipDateLbl.setText(this._PrivoLor.CartStrings.SHIP_DATE_LBL.getString());
                        }
                        else
                        {
                            itemDetails.lblShipDateVal.setText("");
                            itemDetails.lblShipDateLbl.setText(this._PrivoLor.CartStrings.SHIP_DATE_LBL.getString());
                        }

                    }
                }
                else if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dateDeliveryStr))
                {
                    String strFirstLetter = Platform.toString(dateDeliveryStr.substring(0, 1));
                    boolean isNumber = Platform.isInt(strFirstLetter);
                    if (isNumber)
                    {
                        itemDetails.lblShipDateVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.estimatedDeliveryDate"));
                        itemDetails.lblShipDateLbl.setText(this._PrivoLor.CartStrings.EST_DELIVERY_DATE_LBL.getString());
                    }
                    else
                    {
                        int lrIndxSpce = dateDeliveryStr.indexOf(":");
                        if (lrIndxSpce > 0)
                        {
                            String modifiedString = dateDeliveryStr.substring(0, lrIndxSpce + 1) + "\n" + dateDeliveryStr.substring(Math.min(lrIndxSpce + 2, dateDeliveryStr.length()), dateDeliveryStr.length());
                            itemDetails.lblShipDateVal.setText(modifiedString);
                            itemDetails.lblShipDateVal.setWordWrapWidth(2, 60);
                            itemDetails.lblShipDateLbl.setText(this._PrivoLor.CartStrings.EST_DELIVERY_DATE_LBL.getString());
                        }
                        else
                        {
                            itemDetails.lblShipDateVal.setText("");
                            itemDetails.lblShipDateLbl.setText(this._PrivoLor.CartStrings.EST_DELIVERY_DATE_LBL.getString());
                        }
                    }
                }
            }

            // Sub item 1 is shown only when its name is present, and its quantity falls back to
            // the line quantity when its own is missing. The unit price is set on both panel
            // types, and the estimated ship date only on the standard panel.
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1Name")))
            {
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.lblSubLineItem1Name.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1Name"));
                }
                else
                {
                    itemDetails.lblSubLineItem1Name.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1Name"));
                }

                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1Quantity")))
                {
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        itemDetailsUK.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1Quantity"));
                    }
                    else
                    {
                        itemDetails.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1Quantity"));
                    }
                }
                else
                {
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        itemDetailsUK.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.quantity"));
                    }
                    else
                    {
                        itemDetails.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.quantity"));
                    }
                }

                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.lblSubLineItem1PriceVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1UnitPrice"));
                }
                else
                {
                    itemDetails.lblSubLineItem1PriceVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1UnitPrice"));
                    itemDetails.lblSubLineItem1EstiShipDateVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem1EstShipDate"));
                }
            }
            else
            {
                // Without a sub item 1 name, its labels and titles are hidden. The standard panel
                // also calls setRowHeight on row 4 of its right detail table with a value of 0.
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.lblSubLineItem1Name.setVisible(false);
                    itemDetailsUK.lblSubLineItem1QtyVal.setVisible(false);
                    itemDetailsUK.lblSubLineItem1PriceVal.setVisible(false);

                    itemDetailsUK.lblSubLineItem1QtyTitle.setVisible(false);
                    itemDetailsUK.lblSubLineItem1PriceTitle.setVisible(false);
                }
                else
                {
                    itemDetails.lblSubLineItem1Name.setVisible(false);
                    itemDetails.lblSubLineItem1QtyVal.setVisible(false);
                    itemDetails.lblSubLineItem1PriceVal.setVisible(false);
                    itemDetails.lblSubLineItem1EstiShipDateVal.setVisible(false);

                    itemDetails.lblSubLineItem1QtyTitle.setVisible(false);
                    itemDetails.lblSubLineItem1PriceTitle.setVisible(false);
                    itemDetails.lblSubLineItem1EstiShipDate.setVisible(false);
                    itemDetails.tblPnlItemDetailRight.setRowHeight(4, 2, 0);
                }

            }

            // Sub item 2 uses the same rules as sub item 1: name required, quantity falls back to
            // the line quantity, and the ship date goes only on the standard panel.
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2Name")))
            {
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.lblSubLineItem2Name.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2Name"));
                }
                else
                {
                    itemDetails.lblSubLineItem2Name.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2Name"));
                }

                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2Quantity")))
                {
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        itemDetailsUK.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2Quantity"));

                    }
                    else
                    {
                        itemDetails.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2Quantity"));
                    }
                }
                else
                {
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        itemDetailsUK.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.quantity"));
                    }
                    else
                    {
                        itemDetails.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.quantity"));
                    }
                }

                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.lblSubLineItem2PriceVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2UnitPrice"));
                }
                else
                {
                    itemDetails.lblSubLineItem2PriceVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2UnitPrice"));
                    itemDetails.lblSubLineItem2EstiShipDateVal.setText(dtRowLoc.getString("getCart_CartLineItemOut_response.subLineItem2EstShipDate"));
                }
            }
            else
            {
                // Without a sub item 2 name, its labels are hidden, and on the standard panel row
                // 11 of the right detail table gets setRowHeight with 0.
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    itemDetailsUK.lblSubLineItem2Name.setVisible(false);
                    itemDetailsUK.lblSubLineItem2QtyVal.setVisible(false);
                    itemDetailsUK.lblSubLineItem2PriceVal.setVisible(false);

                    itemDetailsUK.lblSubLineItem2QtyTitle.setVisible(false);
                    itemDetailsUK.lblSubLineItem2PriceTitle.setVisible(false);

                }
                else
                {
                    itemDetails.lblSubLineItem2Name.setVisible(false);
                    itemDetails.lblSubLineItem2QtyVal.setVisible(false);
                    itemDetails.lblSubLineItem2PriceVal.setVisible(false);
                    itemDetails.lblSubLineItem2EstiShipDateVal.setVisible(false);
                    itemDetails.lblSubLineItem2QtyTitle.setVisible(false);
                    itemDetails.lblSubLineItem2PriceTitle.setVisible(false);
                    itemDetails.lblSubLineItem2EstiShipDate.setVisible(false);
                    itemDetails.tblPnlItemDetailRight.setRowHeight(11, 2, 0);
                }

            }

            dtRowLoc.applyUpdates();
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                // Only UK panels get the right inset from the visual style before their final
                // layout.
                itemDetailsUK.setInsets(0, 0, 0, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN);
                itemDetailsUK.layout();
            }
            else
            {
                itemDetails.layout();
            }

            // The returned panel is the one built for the locale; the caller stores it at index i
            // in cartItemObjArray.
            return item;
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("prepareCartItemBlock", e);
        }
    }




    /**
     * Container callbacks forward only when the container is this screen itself, so events from
     * child containers do not trigger the screen handlers.
     */
    @Override
    public void onCreate(Container inContainer)
    {
        if (inContainer == this)
        {
            CartSummaryScreen__onCreate(inContainer);
        }
    }




    @Override
    public void onOpen(Container inContainer)
    {
    }




    /**
     * Routes only this screen's own close to the image cleanup.
     */
    @Override
    public void onClose(Container inContainer)
    {
        if (inContainer == this)
        {
            CartSummaryScreen__onClose(inContainer);
        }
    }




    @Override
    public void onDeactivate(Container inContainer)
    {
    }




    /**
     * Routes only this screen's own activation to CartSummaryScreen__onActivate.
     */
    @Override
    public void onActivate(Container inContainer)
    {
        if (inContainer == this)
        {
            CartSummaryScreen__onActivate(inContainer);
        }
    }




    /**
     * Applies the application's visual style object to whichever receptor the style callback
     * names.
     */
    public void CartSummaryScreen__applyVisualStyle(Widget inControl, Stylizable inReceptor)
    {
        try
        {
            inReceptor.applyVisualStyle(this._PrivoLor.dellVisualStyle);
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("CartSummaryScreen__applyVisualStyle", e);
        }
    }




    /**
     * Runs on each activation. It records this as the current screen and sends the analytics page
     * name, then refills the shipping choices from shipNHandVO and restores the saved choice by
     * its text. On tab-bar devices it also resets the back-menu action and the footer highlight,
     * and relays the scroll body.
     */
    public void CartSummaryScreen__onActivate(Container inContainer)
    {
        try
        {
            this._PrivoLor.current_Screen = (Screen) inContainer;
            this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_CART_SUMMARY;
            // The analytics content type is the client prefix followed by the cart-summary type.
            // The page name built next is the page prefix, the shopping-cart title string, one
            // space, and that same cart-summary type.
            this._PrivoLor.omnitureContentType = this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_SUMMARY;
            this.tskBarCommon.deSelectAll();
			this._PrivoLor.omniturePageName = this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX
					+ this._PrivoLor.CartStrings.SHOPPING_CART.getString() + " "
					+ this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_SUMMARY;
			this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName,this._PrivoLor.OMNITURE_EVENT);
			// Key and Value are attribute names, not values. The rows come from the value object's
			// query, and they are set before the text so that setText can match the saved choice
			// against the current rows.
			cmShipNHand.setChoicesKeyAttribute(shipNHandVO.Key);
			cmShipNHand.setChoicesAttribute(shipNHandVO.Value);
			cmShipNHand.setRows(shipNHandVO.createQuery());
			cmShipNHand.setText(this._PrivoLor.selectedShipNHandling);
			// This runs after the choice text is set from selectedShipNHandling. The picker is put
			// back on index 0 only when the saved choice is not among the choices.
			if (cmShipNHand.getSelectedIndex() < 0)
			{
				shipNHandlingPicker.setSelectedIndex(0);
			}

		// Gives each picker entry a left spacing of 15.
		for (int vI = 0; vI < shipNHandlingPicker.getSize(); vI++) {
			shipNHandlingPicker.getElement(vI).setSpacing(15, 0, 0, 0);
		}
        // On tab-bar devices the back menu and footer icon are refreshed each activation, then the
        // scroll body is laid out without the argument's default behaviour (layout(false)).
        if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1 )
        {  
            this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.CartStrings.SHOPPING_CART.getString(), (Screen)inContainer);
            this._PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter_IPhone,this.selectedFooter);

            this.scrTblPnlCartSummary.layout(false);
        }
       
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("CartSummaryScreen__onActivate", e);
        }
    }




    /**
     * Releases the downloader's cart-summary image set when the screen closes.
     */
    public void CartSummaryScreen__onClose(Container inContainer)
    {
        try
        {
            this._PrivoLor.imgDwnldHelper.clearImagesByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY);
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("CartSummaryScreen__onClose", e);
        }
    }




    /**
     * Builds the whole screen once. Totals come first because the header panels are prepared from
     * the strings that reloadCartSummaryScreen sets. The shipping, coupon and checkout sub-panels
     * are styled next. Rows are then appended to the scroll body in a fixed order: sub-header,
     * rule, spacing, locale header, US shipping block, UK coupon block, checkout button, one panel
     * per cart line, US/AUS coupon block, and footer. Each startNewRow returns the new row's
     * index, which the following setRowHeight sizes.
     */
    public void CartSummaryScreen__onCreate(Container inContainer)
    {
        try
        {
            this.reloadCartSummaryScreen();
            this.genericHeader.preparePanels(itemTotalVal, couponCodeVal, subTotalVal, gstVal, totalPriceVal, taxRateVal,
					summaryDelivery);
            this.genericHeader.prepareDeliveryDiscountPanel(deliveryDiscount);

			this.tblPnlHeaderBar.lblHeaderBar.setText(this._PrivoLor.CartStrings.SHOPPING_CART.getString());

			TablePanel tblPnlSubHeader = this._PrivoLor.utilFunc.addSubHeader(this._PrivoLor.CartStrings.CART_SUMMARY
							.getString());
			
			TablePanel tblPnlShippingHandlingHolder = new TablePanel(getApplication(), "tblPnlShippingHandlingHolder");
			TablePanel tblPnlShippingHandlingHdr = new TablePanel(getApplication(), "tblPnlShippingHandlingHdr");
			TablePanel tblPnlShippingHandlingBody = new TablePanel(getApplication(), "tblPnlShippingHandlingBody");
			
			int row;
			
		
			
			// Shipping header label, styled with the header font size and the dark text colour
			// from Colors_.
			LabelControl lblShipHandlingHdr=new LabelControl(getApplication(),"lblShipHandlingHdr");
			lblShipHandlingHdr.setText(this._PrivoLor.CartStrings.LBL_SHIP_HANDLING.getString());
			this._PrivoLor.utilFunc.formatLabelText(lblShipHandlingHdr, this._PrivoLor.dellVisualStyle.fntHeaderTextFieldSize, false, Colors_.DellDark);
			tblPnlShippingHandlingHdr.setColumnWidth(0, 2, 100);
			tblPnlShippingHandlingHdr.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlShippingHandlingHdr.add(lblShipHandlingHdr,"vfill=fill,halign=left");
			
			this._PrivoLor.dellVisualStyle.setPickerProperties(shipNHandlingPicker);
			this.shipNHandlingPicker.setDataModel(this.cmShipNHand);
			// shipNHandVO is rebuilt from the same first summary row that reloadCartSummaryScreen
			// has just used.
			this.shipNHandVO = this._PrivoLor.kapowComnFunc.getShipNHandlingVO(this._PrivoLor.dtRowGetCartSummary.first());
			
			tblPnlShippingHandlingBody.setColumnWidth(0, 2, 100);
			tblPnlShippingHandlingBody.setColumnWidth(0, 2, 100);
			tblPnlShippingHandlingBody.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
			
			
			
			// The picker panel's height is taken from the picker background image so that the
			// picker fills it.
			this.shipNHandlingPickerPanel.setPanelHeight(1, this._PrivoLor.Images.imgPickerBackground.getImage().getHeight());
			shipNHandlingPickerPanel.setColumnWidth(0, 0, 1);
			this.shipNHandlingPickerPanel.add( this.shipNHandlingPicker, "hfill=fill,valign=Center");
			tblPnlShippingHandlingBody.add(this.shipNHandlingPickerPanel, "vfill=fill,hfill=fill");
			
			// The holder stacks three rows: header, a 10 spacer, and the picker body.
			tblPnlShippingHandlingHolder.add(tblPnlShippingHandlingHdr, "hfill=fill,vfill=fill");
			tblPnlShippingHandlingHolder.startNewRow();
			tblPnlShippingHandlingHolder.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
			tblPnlShippingHandlingHolder.startNewRow();
			tblPnlShippingHandlingHolder.add(tblPnlShippingHandlingBody, "hfill=fill,vfill=fill");
			
			//checkout button properties
			if(this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
			
				// Tab-bar devices get image-only checkout backgrounds with no text. Other devices
				// get the label, the default font and the tiled green image, with tile arguments 6
				// and 9 on HD devices and 3 and 6 otherwise, plus white centred text.
				checkOutBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_checkout_unfocused.getImage(), 0, 0));
				checkOutBtn.setFocusedBackground((Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_checkout_focused.getImage(), 0, 0)));
			}
			else
			{
	            checkOutBtn.setText(this._PrivoLor.CartStrings.LBL_CHECKOUT.getString());
	            checkOutBtn.setFont(this._PrivoLor.dellVisualStyle.fntTextDefault);
	            if(this._PrivoLor.utilFunc.isHDDevice())
	            {
	            	checkOutBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greentile.getImage(),6,9));
	                checkOutBtn.setFocusedBackground((Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greentile_f.getImage(),6,9)));
	            }
	            else
	            {
	            	checkOutBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greentile.getImage(),3,6));
	                checkOutBtn.setFocusedBackground((Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greentile_f.getImage(),3,6)));
	            }
	            checkOutBtn.setForeColor(ApplicationColors.White);
	            checkOutBtn.setFocusedForeColor(ApplicationColors.White);
	            checkOutBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
			}
			
			// The checkout button sits in its own one-column panel, with the left margin as
			// horizontal gap.
			TablePanel  tblPnlCheckOut = new TablePanel(getApplication(),"tblPnlCheckOut");
			tblPnlCheckOut.setColumnWidth(0, 2, 100);
			tblPnlCheckOut.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlCheckOut.add(checkOutBtn,"hfill=fill,valign=center");
			
			
			txtCouponCode.setTextHint(this._PrivoLor.CartStrings.HINT_COUPON_CODE.getString());
			
			// Apply button background: HD devices use the grey tile with arguments 10 and 15,
			// tab-bar devices a style helper, and the rest 5 and 8. Text, colour and centring are
			// then set for all three cases.
			if(this._PrivoLor.utilFunc.isHDDevice())
			{
				applyBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greytile.getImage(),10,15));
	            applyBtn.setFocusedBackground((Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greytile_f.getImage(),10,15)));
			}
			else if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				this._PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColorWithFitAlign(applyBtn);
			}
			else
			{
			    applyBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greytile.getImage(),5,8));
	            applyBtn.setFocusedBackground((Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.img_btn_greytile_f.getImage(),5,8)));
				
			}
            applyBtn.setText(this._PrivoLor.CartStrings.LBL_APPLY.getString());
            applyBtn.setForeColor(Colors_.DellDark);
            applyBtn.setFocusedForeColor(Colors_.DellDark);
            applyBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
            
           

            // Three columns sized 65, 3 and 24 take, in add order, the code field, a separator and
            // the apply button panel, between the style's left and right margins.
            this.tblPnlCouponCode.setInsets(0, this._PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, this._PrivoLor.dellVisualStyle.RIGHT_MARGIN);

            this.tblPnlCouponCode.setColumnWidth(0, 2, 65);
            this.tblPnlCouponCode.setColumnWidth(1, 2, 3);
            this.tblPnlCouponCode.setColumnWidth(2, 2, 24);
            
            // The apply button panel's height comes from the focused grey tile image.
            applyBtnPanel.setPanelHeight(1,this._PrivoLor.Images.img_btn_greytile_f.getImage().getHeight() );
            applyBtnPanel.setColumnWidth(0, 0, 1);
            applyBtnPanel.add(applyBtn, "hfill=fill,valign=Center");
            
            this.tblPnlCouponCode.add(txtCouponCode, "hfill=fill,vfill=fill");

            this.tblPnlCouponCode.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");

            this.tblPnlCouponCode.add(applyBtnPanel, "hfill=fill,vfill=fill");
            // The footer type follows the same UK/AUS versus other split as the line panels.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                this.tblPnlFooterBar = new CartFooterTablePanelUK_(getApplication(), "")._CartFooterTablePanelUK_();
            }
            else
            {
                this.tblPnlFooterBar = new CartFooterTablePanel_(getApplication(), "")._CartFooterTablePanel_();
            }
			// The first row, holding the sub-header, is sized with mode 2 and value 9; later rows
			// are opened with mode 0 and value 0.
			row = 0;

			this.scrTblPnlCartSummary.setRowHeight(row, 2, 9);
			this.scrTblPnlCartSummary.add( tblPnlSubHeader, "hfill=fill,vfill=fill");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add( this._PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			
			// Exactly one locale header is added for US, UK or AUS. Any other locale adds none,
			// but the row stays open for the next item.
			if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US))
			{
				this.scrTblPnlCartSummary.add( this.genericHeader.getHeaderUS(), "hfill=fill,vfill=fill");
			}
			if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK))
			{
				this.scrTblPnlCartSummary.add( this.genericHeader.getHeaderUK(), "hfill=fill,vfill=fill");
			}
			if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
			{
				this.scrTblPnlCartSummary.add( this.genericHeader.getHeaderAUS(), "hfill=fill,vfill=fill");
			}
			// The shipping picker block appears only in the US layout; UK and AUS never show the
			// picker, which matches their empty shipping choice at checkout.
			if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US))
			{
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(  this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
				
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(	this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(	tblPnlShippingHandlingHolder, "hfill=fill,vfill=fill");
			}

			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add(  this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);

			// UK places the coupon block above the checkout button; US and AUS add it after the
			// cart lines instead.
			if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK))
			{
				this.scrTblPnlCartSummary.add( this.tblPnlCouponCode, "vfill=fill,hfill=fill");
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(  this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
				row = this.scrTblPnlCartSummary.startNewRow();
				this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			}

			this.scrTblPnlCartSummary.add( tblPnlCheckOut, "hfill=fill,valign=center");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
			this.scrTblPnlCartSummary.add(  this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
			row = this.scrTblPnlCartSummary.startNewRow();
			this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);

			// Line panels are built only when cart rows exist and isCartItem is set. Each panel is
			// stored in cartItemObjArray at the same index i as its row, which updateImageCart,
			// setImagesWithSameUrl, setItemQtyToDefault and checkout validation rely on, and each
			// is followed by a rule.
			if (this._PrivoLor.arrCartRows != null && this._PrivoLor.isCartItem)
			{
				for (int i = 0; i < this._PrivoLor.arrCartRows.length(); i++)
				{
					DataRow dtRowLoc = this._PrivoLor.arrCartRows.getItem(i);
					if (dtRowLoc == null)
					{
						return;
					}
					TablePanel cartSummaryDetailsPanel = this.prepareCartItemBlock(i, dtRowLoc);
					this.cartItemObjArray.addItem(cartSummaryDetailsPanel);
					cartSummaryDetailsPanel.setBackColor(ApplicationColors.White);
					row = this.scrTblPnlCartSummary.add( cartSummaryDetailsPanel, "hfill=fill,vfill=fill");
					row = this.scrTblPnlCartSummary.startNewRow();
					this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
					this.scrTblPnlCartSummary.add( this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
					row = this.scrTblPnlCartSummary.startNewRow();
					this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				}
			}
			// US and AUS get the coupon block here, framed by 7 spacers and a rule. Any other
			// locale, UK included, gets only a 10 spacer.
			if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
			{
                row = this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(7), "hfill=fill,vfill=fill");
                row = this.scrTblPnlCartSummary.startNewRow();
                this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);

                this.scrTblPnlCartSummary.add( this.tblPnlCouponCode , "vfill=fill,hfill=fill");
                row = this.scrTblPnlCartSummary.startNewRow();
                this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
                this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(7), "hfill=fill,vfill=fill");
                row = this.scrTblPnlCartSummary.startNewRow();
                this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
                this.scrTblPnlCartSummary.add(  this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
                row = this.scrTblPnlCartSummary.startNewRow();
                this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
                this.scrTblPnlCartSummary.add(  this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                row = this.scrTblPnlCartSummary.startNewRow();
                this.scrTblPnlCartSummary.setRowHeight(row, 0, 0);
				
			}
			else
			{
				row = this.scrTblPnlCartSummary.startNewRow();
				row = this.scrTblPnlCartSummary.add( this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
			}

			// The footer bar is always the last row of the scroll body.
			row = this.scrTblPnlCartSummary.startNewRow();
			row = this.scrTblPnlCartSummary.add( this.tblPnlFooterBar, "hfill=fill,vfill=fill");

			// Tab-bar devices get the back-menu action, and shipping choice "1" when none has been
			// saved yet. Other devices get the header bar at the top, sized to the search-bar
			// image height.
			if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{	
                this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.CartStrings.SHOPPING_CART.getString(), (Screen)inContainer);
				if (this._PrivoLor.selectedShipNHandling == null)
				{
					this._PrivoLor.selectedShipNHandling = "1";
				}
			}
			else
			{
				row = this.add(this.tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				this.setRowHeight(row, 1, this._PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}

			// The scroll body is added to the screen after the header bar, so the header stays
			// above it.
			row = this.add(this.scrTblPnlCartSummary, "hfill=fill,vfill=fill");
			this.setRowHeight(row, 0, 1);
			this.setBackColor(ApplicationColors.WhiteSmoke);

			// Tab-bar devices mark the cart tab as selected in clientConstants and add the bottom
			// tab bar. Other devices build the task-bar menu for this screen instead.
			if (this._PrivoLor.deviceModel != null
					&& this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) 
			{
				this._PrivoLor.clientConstants.selectedFooterTabIcon=this._PrivoLor.clientConstants.SELECTEDTAB_CART;
				this.selectedFooter=this._PrivoLor.clientConstants.selectedFooterTabIcon;
				this.tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
				this.add(this.tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			} else {
				this.tskBarCommon.initializeMenu((Screen)inContainer);
				this.setMenu(this.tskBarCommon.menuTaskBar);
			}
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("CartSummaryScreen__onCreate", e);
        }
    }

    /**
     * GST display string. For AUS it is read from the taxRate field and left unformatted; for
     * other locales only its empty initial value passes through formatAmount.
     */
    public String gstVal;

    /**
     * Logs the entered code and the device ID at level 50, then validates the code. An empty or
     * null code shows an error box. Otherwise, when the network status equals NETWORK_AVAILABLE,
     * the picker key is saved and the coupon request is sent with the code and device ID. When the
     * network is unavailable, nothing further happens in this method.
     */
    public void applyBtn_onClick(Control inControl)
    {
        try
        {

            this._PrivoLor.appLog.log(50, "CouponCode " + this.txtCouponCode.getText());
            this._PrivoLor.appLog.log(50, "DeviceID " + this._PrivoLor.getDeviceID());
            MessageBox mBox = new MessageBox(getApplication(), "mBox");
            if (this.txtCouponCode.getText() == null || this.txtCouponCode.getText().equals(""))
            {
                this._PrivoLor.comnFunc.getMessageBoxForError(mBox, 0, true, null,
                        this._PrivoLor.CartStrings.MSG_ENTERCOUPONCODE.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
            }
            else
            {
                String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status))
                {
                    // The current picker key is written to the shared selectedShipNHandling before
                    // the request goes out.
                    this._PrivoLor.selectedShipNHandling = this.cmShipNHand.getKeyValue();
                    // The reply timeout comes from the application's coupon setting.
                    this._PrivoLor.vrpcAddCouponToCart.setReplyTimeout(0, this._PrivoLor.replyTimeApplyCoupon);
                    this._PrivoLor.vrpcAddCouponToCart.sendVRPC(this.txtCouponCode.getText(), this._PrivoLor.getDeviceID());
                }
            }
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("applyBtn_onClick", e);
        }
    }




    /**
     * Only style callbacks aimed at this screen are handled.
     */
    @Override
    public void applyVisualStyle(Widget inControl, Stylizable inReceptor)
    {
        if (inControl == this)
        {
            CartSummaryScreen__applyVisualStyle(inControl, inReceptor);
        }
    }

    



    /**
     * Validates every line's quantity box, then either sends the checkout request or routes to the
     * secure login screen. A logged-in user with no network gets no request and no message from
     * this method.
     */
    public void checkOutBtn_onClick(Control inControl)
    {
        try
        {
            // Any line with an empty quantity box stops checkout with an error box. Only the
            // UK/AUS branch and the US branch check, each casting the panel to its own type.
            if (this.cartItemObjArray != null)
            {
                for (int i = 0; i < this.cartItemObjArray.length(); i++)
                {
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        CartSummaryDetailsTablePanelUK_ itemPanel = (CartSummaryDetailsTablePanelUK_) this.cartItemObjArray.getItem(i);
                        if (itemPanel.txtItemQty.getText().equals(""))
                        {
                            this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.CartStrings.MSG_QUANTITY_EMPTY.getString(),
                                    this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                            return;
                        }
                    }
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US))
                    {
                        CartSummaryDetailsTablePanel_ itemPanel = (CartSummaryDetailsTablePanel_) this.cartItemObjArray.getItem(i);
                        if (itemPanel.txtItemQty.getText().equals(""))
                        {
                            this._PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, this._PrivoLor.CartStrings.MSG_QUANTITY_EMPTY.getString(),
                                    this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                            return;
                        }
                    }
                }
            }

            if (this._PrivoLor.isUserLoggedIn)
            {
                String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status))
                {

                    // UK and AUS send an empty shipping choice; other locales send the picker key.
                    if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                    {
                        this._PrivoLor.selectedShipNHandling = "";
                    }
                    else
                    {
                        this._PrivoLor.selectedShipNHandling = this.cmShipNHand.getKeyValue();
                    }
                    
					this._PrivoLor.vrpcAuthenticatedCartCheckout.setReplyTimeout(0,
							this._PrivoLor.replyTimeKapow);
					// The arguments are the device ID, the shipping choice, the literals "true"
					// and "false", two empty strings, and the credit-card-updated flag as a
					// string.
					this._PrivoLor.vrpcAuthenticatedCartCheckout.sendVRPC(this._PrivoLor.getDeviceID(),
							this._PrivoLor.selectedShipNHandling, "true", "false", "", "",
							Platform.toString(this._PrivoLor.isCreditCardUpdated));
					
					// The timer is armed and the info box shown. The box the helper returns is
					// stored in msgBoxAlert, so the timer handler dismisses the box actually on
					// screen.
					startTimer();
					this.msgBoxAlert=this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAlert, 0, false, null,
							this._PrivoLor.CartStrings.CHECKOUT_ALERT_MSG.getString(), null, null);
                    

                }
            }
            else
            {
             	// Logged-out users get the same shipping-choice rule; then the secure login screen
             	// is created and pushed without animation.
             	if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
         			this._PrivoLor.selectedShipNHandling = "";	                
                }
                else
                {
                    this._PrivoLor.selectedShipNHandling = this.cmShipNHand.getKeyValue();
                }
                this._PrivoLor.scrFunctions.getCartSecureLoginScreen();
                this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrCartSecureLogin, Screen.ANIMATION_NONE);
            }

           
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("checkOutBtn_onClick", e);
        }
    }




    /**
     * Turns the first cart-summary row into the display strings for the header and the coupon
     * labels. It reads raw values per locale, then formats them. When the discount is a zero form,
     * it hides the coupon labels.
     */
    public void reloadCartSummaryScreen()
    {
        try
        {
            // Defaults are the currency label followed by "0.00", except deliveryWithTax, which is
            // the label alone. A null first row leaves every default in place.
            String subTotal = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String discount = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String totalItems = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String deliveryWithTax = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString();
            String gst = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String delivery = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String nettMoney = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String grandTotal = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";
            String discountMoney = this._PrivoLor.OrderStrings.LBL_DOLLAR.getString() + "0.00";

            DataRow dtRowCartSummaryLoc = this._PrivoLor.dtRowGetCartSummary.first();
            if (dtRowCartSummaryLoc != null)
            {
                // Subtotal, discount, item total and delivery discount are read for every locale
                // through NullString.
                subTotal = this._PrivoLor.utilFunc.NullString(dtRowCartSummaryLoc.getString("getCart_CartOut_response.subTotal"));
                discount = this._PrivoLor.utilFunc.NullString(dtRowCartSummaryLoc.getString("getCart_CartOut_response.cartDiscount"));
                totalItems = this._PrivoLor.utilFunc.NullString(dtRowCartSummaryLoc.getString("getCart_CartOut_response.totalItems"));
                this.deliveryDiscount = this._PrivoLor.utilFunc.NullString(dtRowCartSummaryLoc.getString("getCart_CartOut_response.deliveryDiscountWithTax"));
                
                // Only UK reads delivery and the total with tax. AUS reads gstVal from taxRate and
                // taxRateVal from TaxAmount. US reads neither, so its totalPriceVal is the
                // formatted empty initial value.
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK))
                {             
                    delivery = dtRowCartSummaryLoc.getString("getCart_CartOut_response.deliveryWithTax");
                    this.totalPriceVal = dtRowCartSummaryLoc.getString("getCart_CartOut_response.TotalWithDeliveryAndTax");                   
                }
                
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                {
                    this.gstVal = dtRowCartSummaryLoc.getString("getCart_CartOut_response.taxRate");
                    this.totalPriceVal = dtRowCartSummaryLoc.getString("getCart_CartOut_response.TotalWithDeliveryAndTax");
                    this.taxRateVal=dtRowCartSummaryLoc.getString("getCart_CartOut_response.TaxAmount");                 
                }
                this.shipNHandVO = this._PrivoLor.kapowComnFunc.getShipNHandlingVO(dtRowCartSummaryLoc);
            }

            // Formatting runs after reading. The delivery discount and the coupon discount get a
            // leading minus; for example, a discount of "5.00" becomes "-" followed by
            // formatAmount("5.00").
            this.deliveryDiscount = "-" + this._PrivoLor.utilFunc.formatAmount(this.deliveryDiscount);           
            this.itemTotalVal = this._PrivoLor.utilFunc.formatAmount(totalItems);
            this.couponCodeVal = "-" + this._PrivoLor.utilFunc.formatAmount(discount);
            this.subTotalVal = this._PrivoLor.utilFunc.formatAmount(subTotal);
            // AUS keeps the raw taxRate string in gstVal; other locales format it.
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                this.gstVal = this._PrivoLor.utilFunc.formatAmount(gstVal);
            }
            this.totalPriceVal = this._PrivoLor.utilFunc.formatAmount(totalPriceVal);
            this.taxRateVal = this.taxRateVal;
            // summaryDelivery is the UK deliveryWithTax value unformatted, or the "0.00" default
            // for other locales.
            this.summaryDelivery = delivery;
            
            // The UK tax panel shows the raw totalItems string, not the formatted one, and is
            // repainted at once.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK))
			{
				this.ukTaxDetails.lblItemTotalVal.setText(totalItems);
				this.ukTaxDetails.repaint();
			}

			// The check uses the raw discount before the minus is added. Any listed zero form,
			// such as "$0.00" or "-$0", relays the header and hides the coupon title and value; a
			// value such as "$5.00" leaves them visible.
			if (discount == null || discount.equals("null") || discount.equals("-$0") || discount.equals("$0")
					|| discount.equals("-$0.00") || discount.equals("$0.00") || discount.equals("$0.0")
					|| discount.equals("-$0.0") || discount.equals("")) {
				this.genericHeader.header.layout();
                this.lblCouponValue.setVisible(false);
                this.lblCouponTitle.setVisible(false);
            }
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("reloadCartSummaryScreen", e);
        }
    }




    /**
     * Gives every cart line whose imageURL equals url the downloader's image for that line's own
     * cell, so lines sharing a picture refresh together. It walks arrCartRows and casts the
     * cartItemObjArray element at the same index, so both lists must have the same length and
     * order. It does nothing when there are no cart rows or isCartItem is false.
     */
    public void setImagesWithSameUrl(String strPath, String url)
    {
        try
        {
            if (this._PrivoLor.arrCartRows != null && this._PrivoLor.isCartItem)
            {
                for (int i = 0; i < this._PrivoLor.arrCartRows.length(); i++)
                {
                    String strURL = this._PrivoLor.arrCartRows.getItem(i).getString("getCart_CartLineItemOut_response.imageURL");
                    // StringUtils.equals compares the given url with each row's URL.
                    if (StringUtils.equals(url, strURL))
                    {
                        if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
                        {
                            CartSummaryDetailsTablePanelUK_ cartSummaryDetailsTablePanelUK = (CartSummaryDetailsTablePanelUK_) this.cartItemObjArray.getItem(i);
                            cartSummaryDetailsTablePanelUK.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY, i, strURL));

                        }
                        else
                        {
                            CartSummaryDetailsTablePanel_ cartSummaryDetailsTablePanel = (CartSummaryDetailsTablePanel_) this.cartItemObjArray.getItem(i);
                            cartSummaryDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY, i, strURL));
                        }
                    }
                }
            }
            else
            {
                return;
            }

        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("setImagesWithSameUrl", e);
        }
    }




    /**
     * Restores a line item's quantity box to itemQtyInit, the quantity it was built with, which is
     * 1 when the cart reported none or zero. UK and AUS use the UK panel type, and every other
     * locale is cast to the non-UK type.
     */
    public void setItemQtyToDefault(int itemIndex)
    {
        try
        {
            if (!(this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)))
            {
                CartSummaryDetailsTablePanel_ item = (CartSummaryDetailsTablePanel_) this.cartItemObjArray.getItem(itemIndex);
                item.txtItemQty.setText(Platform.toString(item.itemQtyInit));
            }
            else
            {
                CartSummaryDetailsTablePanelUK_ item = (CartSummaryDetailsTablePanelUK_) this.cartItemObjArray.getItem(itemIndex);
                item.txtItemQty.setText(Platform.toString(item.itemQtyInit));
            }
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("setItemQtyToDefault", e);
        }
    }




    /**
     * On tab-bar devices a null picker key is ignored, so the saved choice, which onCreate
     * defaults to "1", survives. Other devices store whatever key the model returns, null
     * included.
     */
    public void shipNHandlingPicker_onValueChange(Control inValueControl)
    {
        try
        {
           if (this._PrivoLor.deviceModel != null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
            {
                if(this.cmShipNHand.getKeyValue() != null)
                {
                    this._PrivoLor.selectedShipNHandling = this.cmShipNHand.getKeyValue();
                }
            }
            else
            {
                this._PrivoLor.selectedShipNHandling = this.cmShipNHand.getKeyValue();
                
            }

        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("shipNHandlingPicker_onValueChange", e);
        }
    }




    /**
     * Schedules timerControl with 15000; when it fires, timerControl_timerFired closes the
     * checkout info box.
     */
    public void startTimer()
    {
        try
        {
            this.timerControl.schedule(15000);
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("startTimer", e);
        }
    }




    /**
     * Cancels timerControl; called from its own fire handler.
     */
    public void stopTimer()
    {
        try
        {
            this.timerControl.cancel();
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("stopTimer", e);
        }
    }




    /**
     * Cancels the timer, then dismisses the checkout info box opened by checkOutBtn_onClick.
     */
    public void timerControl_timerFired(ApplicationTimer timer)
    {
        try
        {
            stopTimer();
            this.msgBoxAlert.dismiss();
        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("timerControl_timerFired", e);
        }
    }




    /**
     * Re-sets the image on panel iCellNo from the downloader, then on every other line with the
     * same URL, then lays out the whole screen. A null panel or image box skips only the first
     * step. The cast follows the same UK/AUS versus other split as prepareCartItemBlock.
     */
    public void updateImageCart(String strPath, int iCellNo, String strURL)
    {
        try
        {
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS))
            {
                CartSummaryDetailsTablePanelUK_ item = (CartSummaryDetailsTablePanelUK_) this.cartItemObjArray.getItem(iCellNo);
                if (item != null && item.picBoxItemImage != null)
                {
                    item.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY, iCellNo, strURL));

                }

                this.setImagesWithSameUrl(strPath, strURL);
                this.layout();
            }
            else
            {
                CartSummaryDetailsTablePanel_ item = (CartSummaryDetailsTablePanel_) this.cartItemObjArray.getItem(iCellNo);
                if (item != null && item.picBoxItemImage != null)
                {
                    item.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_SUMMARY, iCellNo, strURL));

                }

                this.setImagesWithSameUrl(strPath, strURL);
                this.layout();
            }

        }
        catch (Throwable e)
        {
            throw new VScriptRuntimeException("updateImageCart", e);
        }
    }

}
