/*
 * Builds and runs the last step of a cart checkout, where the user reviews the order and submits
 * it. onCreate lays out a scrolling screen in this order: a progress bar, a price summary that
 * depends on the locale, one item block per checkout data row, ship and bill details, payment
 * details, agree-terms checkboxes and two submit buttons. The item blocks come from either the
 * authenticated or the guest checkout list held on the application object, chosen by
 * guestOrUserCheckOut, and each row also adds an entry to the application's analytics product
 * string. Callers must chain the initializer _CartOrderReviewSubmitScreen_ after the constructor,
 * and must run generateHeader and generateCoupon before creation so their panels exist when
 * onCreate places them. Both submit buttons and the terms dialog end in the same network check and
 * submit-order call, while updateImage and setImagesWithSameUrl refresh item images later by list
 * index.
 */
package PrivoLor.Kapow.Screens.Cart.CartOrderReviewSubmitScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CartFooterTablePanel.CartFooterTablePanel_;
import PrivoLor.Footer.CartFooterTablePanelUK.CartFooterTablePanelUK_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartOrderProcessTablePanel.CartOrderProcessTablePanel_;
import PrivoLor.Kapow.Screens.Cart.CartReviewSubmitDetailsTablePanel.CartReviewSubmitDetailsTablePanel_;
import PrivoLor.Kapow.Screens.Cart.ScreenHelper.GenericHeaderCreator.GenericHeaderCreator_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * This object listens to its own container, screen, controls, message box and style events, so
 * every callback arrives here and is routed by comparing the source object with this screen's own
 * fields.
 */
public class CartOrderReviewSubmitScreen_ extends Screen
        implements ContainerListener, MessageBoxListener, ScreenListener, ControlActionListener, StyleCallbackListener {
    /**
     * Set from getApplication() in the initializer. The checkout lists, locale, strings, images
     * and analytics fields are all read and written through it, so it must be set before onCreate
     * runs.
     */
    public PrivoLor_ _PrivoLor;
    /**
     * One terms-accepted state shared by both checkboxes. It starts false in the initializer,
     * either checkbox toggles it, and it is cleared when the terms dialog closes without OK. Both
     * submit handlers check it before sending.
     */
    public boolean agreeTermsFlag;
    public BackgroundButtonControl bgBtnAgreeTerms;
    public BackgroundButtonControl bgBtnAgreeTermsTop;
    public BackgroundButtonControl bgBtnReviewSubmit;
    public BackgroundButtonControl bgBtnReviewSubmitTop;
    /**
     * Holds the item blocks in the same order as the checkout data rows they came from, so index n
     * here matches getItem(n) on the active checkout list. updateImage and setImagesWithSameUrl
     * depend on that match.
     */
    public MutableObjectList cartReviewItemObjArray;
    /**
     * Holds either the empty string set by the initializer or "coupon" once generateCoupon has
     * run. onCreate places couponPanel only when this reads "coupon" and the locale is US.
     */
    public String couponFlag;
    public TablePanel couponPanel;
    /**
     * Row index returned by startNewRow just before the coupon panel is added in onCreate. It
     * stays 0 when no coupon row is built.
     */
    public int couponRow;
    public LabelControl lblBillToAddr;
    public LabelControl lblCouponTitle;
    public LabelControl lblCouponValue;
    public LabelControl lblEcoFeeTitle;
    public LabelControl lblEcoFeeVal;
    public LabelControl lblItemTotal;
    public LabelControl lblPayInfoData;
    public LabelControl lblShipHandling;
    public LabelControl lblShipHandlingDiscount;
    public LabelControl lblShipHandlingDiscountVal;
    public LabelControl lblShipToAddr;
    public LabelControl lblSubTotal;
    public LabelControl lblTax;
    public LabelControl lblTotalDiscount;
    public LabelControl lblTotalDiscountVal;
    public LabelControl lblTotalPrice;
    /**
     * Scratch copies of the latest line item's name, quantity and subtotal. Each prepareItemBlock
     * call overwrites them before passing them on, so after onCreate they hold only the last row's
     * values. The subtotal copy has its first character removed.
     */
    public String omnitureLineSubTotal;
    public String omnitureProductName;
    public String omnitureQuantity;
    /**
     * Assigned only by generateHeader. onCreate adds it to the layout for every locale except US.
     */
    public TablePanel pricePanel;
    /**
     * The terms dialog. The initializer creates it, and UK submits replace it with whatever
     * getMessageBoxForInfo returns, so onDismissed compares against the most recently returned
     * box.
     */
    public MessageBox reviewAndProceed;
    /**
     * Scrolling body that receives every section in onCreate, one row after another. The screen
     * itself holds only the optional header, a divider and this panel.
     */
    public ScrollableTablePanel scrTblPnlCartOrderChkOut;
    public TablePanel tblPnlCouponDetails;
    public TablePanel tblPnlCouponSeparator;
    public TablePanel tblPnlFooterBar;
    public CommonHeaderTablePanel_ tblPnlHeaderBar;
    public TablePanel tblPnlSubHeader;
    public ApplicationTimer timerControl;
    /**
     * Task bar whose menu becomes the screen menu on devices that do not match the model check.
     * onActivate deselects all its entries each time the screen returns.
     */
    public CommonTaskBar_ tskBarCommon;
    public TablePanel ukTaxDetails;

    /**
     * Only passes the arguments to Screen. The fields stay null until
     * _CartOrderReviewSubmitScreen_ is called, so callers chain that initializer right after new,
     * the same way this class builds its own header and panels.
     */
    public CartOrderReviewSubmitScreen_(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * The full-screen, orientation, input, menu and keyboard callbacks are left empty. This screen
     * reacts only to create, activate, deactivate, close, click and dialog events.
     */
    @Override
    public void onBeginChangeFromFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onBeginChangeToFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onEndChangeFromFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onEndChangeToFullScreen(Screen screen, Container container) {
    }

    @Override
    public void onEndOrientationChange(Screen screen, int orientation) {
    }

    @Override
    public void onInputEvent(Screen screen, InputEvent event) {
    }

    @Override
    public void onMenuDisplay(Screen screen) {
    }

    @Override
    public void onOrientationLayoutChange(Screen screen, int orientation) {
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
    public void onStartOrientationChange(Screen screen, int orientation) {
    }

    /**
     * Teardown runs in two steps: first the listener removals in _D_CartOrderReviewSubmitScreen_,
     * then the base Screen cleanup. Any Throwable is rewrapped as a VScriptRuntimeException tagged
     * with the method name, the same pattern every method here follows.
     */
    @Override
    public void destroy() {
        try {
            _D_CartOrderReviewSubmitScreen_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public CartOrderReviewSubmitScreen_ _D_CartOrderReviewSubmitScreen_() {
        // _D_Screen sits outside the try, so it runs before any listener is removed and its own
        // failures are not rewrapped with this method's name.
        _D_Screen();
        try {
            // Each removal here matches one registration in the initializer: the dialog, the four
            // buttons, and the screen itself.
            reviewAndProceed.removeListener(this);
            bgBtnAgreeTermsTop.removeListener(this);
            bgBtnAgreeTerms.removeListener(this);
            bgBtnReviewSubmit.removeListener(this);
            bgBtnReviewSubmitTop.removeListener(this);
            // Two removals on the screen itself, matching the two addListener(this) calls in the
            // initializer.
            removeListener(this);
            removeListener(this);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_CartOrderReviewSubmitScreen_", e);
        }
        return this;
    }

    /**
     * Must be called once after construction. It binds the application object, creates every
     * control that onCreate and the handlers use, and registers this object as listener on the
     * dialog, the four buttons and itself. It calls _I_Screen last and returns this so it can be
     * chained onto new.
     */
    public CartOrderReviewSubmitScreen_ _CartOrderReviewSubmitScreen_() {
        try {
            // The application is cast to PrivoLor_. Every later access through _PrivoLor relies on
            // the application being that type, and the cast throws here, inside the wrapping try,
            // if it is not.
            _PrivoLor = (PrivoLor_) getApplication();
            couponFlag = "";
            couponRow = 0;
            scrTblPnlCartOrderChkOut = new ScrollableTablePanel(getApplication(), "scrTblPnlCartOrderChkOut");
            reviewAndProceed = new MessageBox(getApplication(), "reviewAndProceed");
            tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            bgBtnReviewSubmit = new BackgroundButtonControl(getApplication(), "bgBtnReviewSubmit");
            bgBtnAgreeTerms = new BackgroundButtonControl(getApplication(), "bgBtnAgreeTerms");
            bgBtnReviewSubmitTop = new BackgroundButtonControl(getApplication(), "bgBtnReviewSubmitTop");
            bgBtnAgreeTermsTop = new BackgroundButtonControl(getApplication(), "bgBtnAgreeTermsTop");
            agreeTermsFlag = false;
            timerControl = new ApplicationTimer(getApplication(), "timerControl");
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            lblItemTotal = new LabelControl(getApplication(), "lblItemTotal");
            lblSubTotal = new LabelControl(getApplication(), "lblSubTotal");
            lblShipHandling = new LabelControl(getApplication(), "lblShipHandling");
            lblEcoFeeTitle = new LabelControl(getApplication(), "lblEcoFeeTitle");
            lblEcoFeeVal = new LabelControl(getApplication(), "lblEcoFeeVal");
            lblTax = new LabelControl(getApplication(), "lblTax");
            lblTotalPrice = new LabelControl(getApplication(), "lblTotalPrice");
            lblCouponValue = new LabelControl(getApplication(), "lblCouponValue");
            lblCouponTitle = new LabelControl(getApplication(), "lblCouponTitle");
            lblShipToAddr = new LabelControl(getApplication(), "lblShipToAddr");
            lblBillToAddr = new LabelControl(getApplication(), "lblBillToAddr");
            lblPayInfoData = new LabelControl(getApplication(), "lblPayInfoData");
            lblShipHandlingDiscount = new LabelControl(getApplication(), "lblShipHandlingDiscount");
            lblShipHandlingDiscountVal = new LabelControl(getApplication(), "lblShipHandlingDiscountVal");
            lblTotalDiscount = new LabelControl(getApplication(), "lblTotalDiscount");
            lblTotalDiscountVal = new LabelControl(getApplication(), "lblTotalDiscountVal");
            // Starts empty. onCreate adds one block per checkout row, and the image methods read
            // from it by index.
            cartReviewItemObjArray = new MutableObjectList();
            // Listeners are registered only after every control exists, and each registration has
            // a matching removal in _D_CartOrderReviewSubmitScreen_.
            reviewAndProceed.addListener(this);
            bgBtnAgreeTermsTop.addListener(this);
            bgBtnAgreeTerms.addListener(this);
            bgBtnReviewSubmit.addListener(this);
            bgBtnReviewSubmitTop.addListener(this);
            addListener(this);
            addListener(this);
            _I_Screen();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_CartOrderReviewSubmitScreen_", e);
        }
        return this;
    }

    @Override
    public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
        // Only the terms dialog is handled. A dismissal from any other box, such as the plain
        // alert shown when the terms were not accepted, falls through and does nothing.
        if (messageBox == this.reviewAndProceed) {
            reviewAndProceed_onDismissed(messageBox, contextId, dismissalType, result, value);
        }
    }

    @Override
    public void onFocusLost(Control control) {
    }

    @Override
    public void onFocusGained(Control control) {
    }

    /**
     * Each button is matched by identity in its own if statement. The top and bottom checkboxes
     * toggle the same flag, and the top and bottom submit buttons run handlers with matching
     * bodies.
     */
    @Override
    public void onClick(Control control) {
        if (control == this.bgBtnAgreeTermsTop) {
            bgBtnAgreeTermsTop_onClick(control);
        }
        if (control == this.bgBtnAgreeTerms) {
            bgBtnAgreeTerms_onClick(control);
        }
        if (control == this.bgBtnReviewSubmit) {
            bgBtnReviewSubmit_onClick(control);
        }
        if (control == this.bgBtnReviewSubmitTop) {
            bgBtnReviewSubmitTop_onClick(control);
        }
    }

    /**
     * Turns one authenticated-checkout data row into a filled item block. Every value comes from
     * keys under the confirmPaymentAndShippingAuth_cartLineItemOut_response prefix. The row index
     * i is stored on the block and also selects the image slot. The row's name, quantity and
     * subtotal are first added to the analytics product string, so the order of calls across rows
     * sets the order of that string.
     */
    public CartReviewSubmitDetailsTablePanel_ prepareItemBlockAuth(int i, DataRow dtRowLoc) {
        try {
            this.omnitureProductName = dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.productName");
            // The subtotal's first character is dropped before analytics use. Commas are removed
            // later, inside OmnitureProductList.
            this.omnitureLineSubTotal = StringUtils.substring(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.lineItemSubTotal"), 1);
            this.omnitureQuantity = dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity");
            OmnitureProductList(this.omnitureProductName, this.omnitureQuantity, this.omnitureLineSubTotal);
            CartReviewSubmitDetailsTablePanel_ cartReviewSubmitDetailsTablePanel = new CartReviewSubmitDetailsTablePanel_(getApplication(), "cartReviewSubmitDetailsTablePanel")._CartReviewSubmitDetailsTablePanel_();
            cartReviewSubmitDetailsTablePanel.lineItemNumber = i;
            cartReviewSubmitDetailsTablePanel.lblCartItemDetails.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.productName"));
            // The displayed price depends on the discount. With no discount text, the raw price
            // string is shown unchanged. With a discount, and both strings longer than one
            // character, the price is chosen below. If either string has one character or fewer,
            // the price label is left as the block created it.
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.discount"))) {
                String dellPrice = dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.dellPrice");
                String discount = dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.discount");
                String quantity = dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity");
                if (dellPrice.length() > 1 && discount.length() > 1) {
                    // A quantity of exactly "1" (a string compare, so "01" does not match) with no
                    // first sub-line item shows the formatted line subtotal instead of a computed
                    // unit price.
                    if (quantity.equals("1") && !this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Name"))) {
                        cartReviewSubmitDetailsTablePanel.lblDellPriceVal.setText(this._PrivoLor.utilFunc.formatAmount(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.lineItemSubTotal")));
                    } else {
                        // Commas are removed before parsing. Then the price text loses its first
                        // character and the discount text its first two.
                        dellPrice = StringUtils.replace(dellPrice, ",", "");
                        discount = StringUtils.replace(discount, ",", "");
                        double trimmedAmount = Platform.parseDouble(dellPrice.substring(1, dellPrice.length()));
                        double trimmedDisc = Platform.parseDouble(discount.substring(2, discount.length()));
                        double qty = Platform.parseDouble(quantity);
                        // Worked example: a price whose remaining text is 1,200.00, a discount
                        // whose remaining text is 300.00, and quantity 3 give 1200 - 300 / 3 =
                        // 1100.0. That value is turned back into text and passed to formatAmount.
                        dellPrice = Platform.toString(trimmedAmount - (trimmedDisc / qty));
                        cartReviewSubmitDetailsTablePanel.lblDellPriceVal.setText(this._PrivoLor.utilFunc.formatAmount(dellPrice));
                    }
                }
            } else {
                cartReviewSubmitDetailsTablePanel.lblDellPriceVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.dellPrice"));
            }
            cartReviewSubmitDetailsTablePanel.lblItemSubTotalVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.lineItemSubTotal"));
            // The quantity falls back to "1" when the field is null or parses to 0. Otherwise the
            // raw text is shown, not the parsed number.
            if (dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity") != null) {
                int parsedQuantity = Platform.parseInt(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity"));
                if (parsedQuantity == 0) {
                    cartReviewSubmitDetailsTablePanel.lblQuantityVal.setText("1");
                } else {
                    cartReviewSubmitDetailsTablePanel.lblQuantityVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity"));
                }
            } else {
                cartReviewSubmitDetailsTablePanel.lblQuantityVal.setText("1");
            }
            String strURL = dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.imageURL");
            cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImageDrawMode(3);
            // Rows with no image URL, as judged by utilFunc.isEmpty, get the bundled placeholder
            // image. Otherwise the image helper supplies the image for the cart-review type, slot
            // i and this URL, and updateImage can later replace it using the same index.
            if (this._PrivoLor.utilFunc.isEmpty(strURL)) {
                cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.Images.dellProductImage.getImage());
            } else {
                cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_REVIEW, i, strURL));
            }
            cartReviewSubmitDetailsTablePanel.lblShipDateVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.estimatedDeliveryDate"));
            // Sub-line item 1 appears only when its name passes checkStringNotNull. Its quantity
            // falls back to the parent line's quantity. When the name is missing, all seven of its
            // title and value labels are hidden so no empty titles remain visible.
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Name"))) {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1Name.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Name"));
                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Quantity"))) {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1Quantity"));
                } else {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity"));
                }
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1PriceVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1UnitPrice"));
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1EstiShipDateVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem1EstShipDate"));
            } else {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1Name.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1PriceVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1EstiShipDateVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1PriceTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1EstiShipDate.setVisible(false);
            }
            // Sub-line item 2 follows the same rules as item 1, read from the subLineItem2 keys.
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Name"))) {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2Name.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Name"));
                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Quantity"))) {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2Quantity"));
                } else {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.quantity"));
                }
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2PriceVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2UnitPrice"));
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2EstiShipDateVal.setText(dtRowLoc.getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.subLineItem2EstShipDate"));
            } else {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2Name.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2PriceVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2EstiShipDateVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2PriceTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2EstiShipDate.setVisible(false);
            }
            // applyUpdates runs on the row only after every read is done, just before the block is
            // returned to onCreate for placement.
            dtRowLoc.applyUpdates();
            return cartReviewSubmitDetailsTablePanel;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("prepareItemBlockAuth", e);
        }
    }

    /**
     * Applies the same mapping as prepareItemBlockAuth to a guest-checkout row, reading keys under
     * the guestUserCheckout_CartLineItemOut_response prefix. The two bodies are parallel line for
     * line, so keep them in step when changing either one.
     */
    public CartReviewSubmitDetailsTablePanel_ prepareItemBlockGuest(int i, DataRow dtRowLoc) {
        try {
            this.omnitureProductName = dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.productName");
            this.omnitureLineSubTotal = StringUtils.substring(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.lineItemSubTotal"), 1);
            this.omnitureQuantity = dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity");
            OmnitureProductList(this.omnitureProductName, this.omnitureQuantity, this.omnitureLineSubTotal);
            CartReviewSubmitDetailsTablePanel_ cartReviewSubmitDetailsTablePanel = new CartReviewSubmitDetailsTablePanel_(getApplication(), "cartReviewSubmitDetailsTablePanel")._CartReviewSubmitDetailsTablePanel_();
            cartReviewSubmitDetailsTablePanel.lineItemNumber = i;
            cartReviewSubmitDetailsTablePanel.lblCartItemDetails.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.productName"));
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.discount"))) {
                String dellPrice = dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.dellPrice");
                String discount = dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.discount");
                String quantity = dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity");
                if (dellPrice.length() > 1 && discount.length() > 1) {
                    if (quantity.equals("1") && !this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1Name"))) {
                        cartReviewSubmitDetailsTablePanel.lblDellPriceVal.setText(this._PrivoLor.utilFunc.formatAmount(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.lineItemSubTotal")));
                    } else {
                        // Uses the same unit-price formula as the authenticated path: the price
                        // after its first character, minus the discount after its first two
                        // characters divided by the quantity.
                        dellPrice = StringUtils.replace(dellPrice, ",", "");
                        discount = StringUtils.replace(discount, ",", "");
                        double trimmedAmount = Platform.parseDouble(dellPrice.substring(1, dellPrice.length()));
                        double trimmedDisc = Platform.parseDouble(discount.substring(2, discount.length()));
                        double qty = Platform.parseDouble(quantity);
                        dellPrice = Platform.toString(trimmedAmount - (trimmedDisc / qty));
                        cartReviewSubmitDetailsTablePanel.lblDellPriceVal.setText(this._PrivoLor.utilFunc.formatAmount(dellPrice));
                    }
                }
            } else {
                cartReviewSubmitDetailsTablePanel.lblDellPriceVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.dellPrice"));
            }
            cartReviewSubmitDetailsTablePanel.lblItemSubTotalVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.lineItemSubTotal"));
            // A null or zero quantity is shown as "1", as for authenticated rows.
            if (dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity") != null) {
                int parsedQuantity = Platform.parseInt(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity"));
                if (parsedQuantity == 0) {
                    cartReviewSubmitDetailsTablePanel.lblQuantityVal.setText("1");
                } else {
                    cartReviewSubmitDetailsTablePanel.lblQuantityVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity"));
                }
            } else {
                cartReviewSubmitDetailsTablePanel.lblQuantityVal.setText("1");
            }
            String strURL = dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.imageURL");
            cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImageDrawMode(3);
            if (this._PrivoLor.utilFunc.isEmpty(strURL)) {
                cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.Images.dellProductImage.getImage());
            } else {
                cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_REVIEW, i, strURL));
            }
            cartReviewSubmitDetailsTablePanel.lblShipDateVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.estimatedDeliveryDate"));
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1Name"))) {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1Name.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1Name"));
                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1Quantity"))) {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1Quantity"));
                } else {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity"));
                }
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1PriceVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1UnitPrice"));
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1EstiShipDateVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem1EstShipDate"));
            } else {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1Name.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1PriceVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1EstiShipDateVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1QtyTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1PriceTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem1EstiShipDate.setVisible(false);
            }
            if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem2Name"))) {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2Name.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem2Name"));
                if (this._PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem2Quantity"))) {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem2Quantity"));
                } else {
                    cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.quantity"));
                }
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2PriceVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem2UnitPrice"));
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2EstiShipDateVal.setText(dtRowLoc.getString("guestUserCheckout_CartLineItemOut_response.subLineItem2EstShipDate"));
            } else {
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2Name.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2PriceVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2EstiShipDateVal.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2QtyTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2PriceTitle.setVisible(false);
                cartReviewSubmitDetailsTablePanel.lblSubLineItem2EstiShipDate.setVisible(false);
            }
            dtRowLoc.applyUpdates();
            return cartReviewSubmitDetailsTablePanel;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("prepareItemBlockGuest", e);
        }
    }

    /**
     * Removes every comma by cutting the string at its first comma in each round: the part before
     * the comma is kept and the loop continues on the part after it. Worked example:
     * "1,234,567.89" collects "1" and then "234" over two rounds, then appends the remaining
     * "567.89", giving "1234567.89".
     */
    public String removeCommaFromPrice(String price) {
        try {
            int i = -1;
            String withoutCommas = "";
            while (price.indexOf(",", 0) != -1) {
                // i is -1 here, and String.indexOf treats a negative start as 0, so each search
                // begins at the front of the text that remains.
                i = price.indexOf(",", i);
                withoutCommas = new StringBuilder(String.valueOf(withoutCommas)).append(StringUtils.substring(price, 0, i)).toString();
                price = StringUtils.substring(price, i + 1);
                i = -1;
            }
            // The text after the last comma is appended here. With no commas the loop never runs
            // and the input comes back unchanged.
            return new StringBuilder(String.valueOf(withoutCommas)).append(price).toString();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("removeCommaFromPrice", e);
        }
    }

    /**
     * Drops the final character, whatever it is. OmnitureProductList always ends its string with
     * ",;" before calling this, so the ";" is removed and a trailing comma remains.
     */
    public String removeLastSemicolon(String productDetail) {
        try {
            return StringUtils.substring(productDetail, 0, productDetail.length() - 1);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("removeLastSemicolon", e);
        }
    }

    /**
     * Lifecycle callbacks are filtered with container == this before they are passed to the
     * matching CartOrderReviewSubmitScreen__ method, so events for other containers are ignored.
     */
    @Override
    public void onCreate(Container container) {
        if (container == this) {
            CartOrderReviewSubmitScreen__onCreate(container);
        }
    }

    @Override
    public void onOpen(Container container) {
    }

    @Override
    public void onClose(Container container) {
        if (container == this) {
            CartOrderReviewSubmitScreen__onClose(container);
        }
    }

    @Override
    public void onDeactivate(Container container) {
        if (container == this) {
            CartOrderReviewSubmitScreen__onDeactivate(container);
        }
    }

    @Override
    public void onActivate(Container container) {
        if (container == this) {
            CartOrderReviewSubmitScreen__onActivate(container);
        }
    }

    /**
     * Applies the application's shared visual style to the receptor passed in. applyVisualStyle
     * forwards here only when the widget is this screen.
     */
    public void CartOrderReviewSubmitScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
        try {
            styleReceptor.applyVisualStyle(this._PrivoLor.dellVisualStyle);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("CartOrderReviewSubmitScreen__applyVisualStyle", e);
        }
    }

    /**
     * Runs each time the screen comes to the front. It records this screen as the application's
     * current screen, sets the screen constant, rebuilds the analytics content type and page name,
     * and sends the page event.
     */
    public void CartOrderReviewSubmitScreen__onActivate(Container container) {
        try {
            this._PrivoLor.current_Screen = (Screen) container;
            this._PrivoLor.CURR_SCREEN = this._PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_REVIEW_SUBMIT;
            PrivoLor_ privoLor_ = this._PrivoLor;
            // The content type is the prefix constant followed by the review-submit content-type
            // constant. The page name below is the page prefix, then the localized
            // review-and-submit title, a space, and the same content-type constant.
            privoLor_.omnitureContentType = new StringBuilder(String.valueOf(this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX)).append(this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_ORDER_REVIEW_SUBMIT).toString();
            // Clears any task-bar selection left over from the screen shown before.
            this.tskBarCommon.deSelectAll();
            privoLor_ = this._PrivoLor;
            privoLor_.omniturePageName = new StringBuilder(String.valueOf(this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX)).append(this._PrivoLor.CartStrings.LBL_REVIEW_SUBMIT.getString()).append(" ").append(this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CART_ORDER_REVIEW_SUBMIT).toString();
            this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName, this._PrivoLor.OMNITURE_EVENT);
            // On devices whose model string contains DEVICE_ANALYTIC_IPHONE, the back-menu entry
            // is reset to this screen's title and the layout is redone. A null model skips this
            // step.
            if (!(this._PrivoLor.deviceModel == null || this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1)) {
                this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.CartStrings.LBL_REVIEW_SUBMIT.getString(), (Screen) container);
                layout();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("CartOrderReviewSubmitScreen__onActivate", e);
        }
    }

    /**
     * Calls removeAllItems on both checkout lists, whichever flow was used, then has the image
     * helper clear its cart-review images. onDeactivate does the same to the lists but leaves the
     * images.
     */
    public void CartOrderReviewSubmitScreen__onClose(Container container) {
        try {
            if (this._PrivoLor.arrGuestUserCheckoutItems != null) {
                this._PrivoLor.arrGuestUserCheckoutItems.removeAllItems();
            }
            if (this._PrivoLor.arrAuthUserCheckoutItems != null) {
                this._PrivoLor.arrAuthUserCheckoutItems.removeAllItems();
            }
            this._PrivoLor.imgDwnldHelper.clearImagesByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_REVIEW);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("CartOrderReviewSubmitScreen__onClose", e);
        }
    }

    /**
     * Builds the whole layout once, in a fixed top-to-bottom order: progress bar, divider,
     * sub-header, price summary, an optional top submit or coupon row, one block per checkout row,
     * ship and bill details, payment details, bottom submit and footer. Sections differ by
     * DEVICE_LOCALE. US gets a fixed summary table and two-column address tables; other locales
     * get pricePanel and address tables sized by the wrap-height search below.
     */
    public void CartOrderReviewSubmitScreen__onCreate(Container container) {
        try {
            CartOrderProcessTablePanel_ cartOrderProcessTablePanel;
            TablePanel tblPnlTotalItemDesc;
            LabelControl lblSubTotalTitle;
            LabelControl lblItemTotalTitle;
            LabelControl lblShipHandlingTitle;
            LabelControl lblTaxTitle;
            LabelControl lblTotPriceTitle;
            ApplicationFont fntOptionName;
            int width;
            String strText;
            int i;
            DataRow dtRowloc;
            CartReviewSubmitDetailsTablePanel_ prepareItemBlock;
            int orderReviewRowcount;
            int row;
            TablePanel tblPnlShipBillInfoHdr;
            TablePanel tblPnlShipBillInfo;
            LabelControl lblShipBillInfo;
            LabelControl lblShipTo;
            LabelControl lblBillTo;
            TablePanel tblPnlPayInfoHdr;
            TablePanel tblPnlPayInfo;
            LabelControl lblPayInfo;
            TablePanel tblPnlReviewNSubmitTop;
            LabelControl lblAgreeTermsTop;
            TablePanel tblPnlReviewNSubmit;
            LabelControl lblAgreeTerms;
            // The analytics product string is reset here because every item block built below adds
            // to it. Without the reset, entries from an earlier build would stay in the string.
            this._PrivoLor.omnitureCartProductDetail = "";
            this.tblPnlHeaderBar.lblHeaderBar.setText(this._PrivoLor.CartStrings.LBL_REVIEW_SUBMIT.getString());
            // UK and AUS share one footer layout. Every other locale, US included, gets the
            // standard footer.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK) || this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                this.tblPnlFooterBar = new CartFooterTablePanelUK_(getApplication(), "")._CartFooterTablePanelUK_();
            } else {
                this.tblPnlFooterBar = new CartFooterTablePanel_(getApplication(), "")._CartFooterTablePanel_();
            }
            cartOrderProcessTablePanel = new CartOrderProcessTablePanel_(getApplication(), "cartOrderProcessTablePanel")._CartOrderProcessTablePanel_();
            cartOrderProcessTablePanel.setSubmitBar();
            this.tblPnlSubHeader = this._PrivoLor.utilFunc.addSubHeader(this._PrivoLor.CartStrings.CART_SUMMARY.getString());
            this.tblPnlCouponSeparator = new TablePanel(getApplication(), "");
            this.tblPnlCouponSeparator = this._PrivoLor.uiDesignFunctions.getHorizontalLine();
            // US-only summary table with four columns of widths 4, 66, 25 and 4. The outer columns
            // hold empty separators as margins, and the middle two hold a right-aligned title and
            // value.
            tblPnlTotalItemDesc = new TablePanel(getApplication(), "tblPnlTotalItemDesc");
            tblPnlTotalItemDesc.setRowHeight(0, 0, 5);
            tblPnlTotalItemDesc.setColumnWidth(0, 2, 4);
            tblPnlTotalItemDesc.setColumnWidth(1, 2, 66);
            tblPnlTotalItemDesc.setColumnWidth(2, 2, 25);
            tblPnlTotalItemDesc.setColumnWidth(3, 2, 4);
            tblPnlTotalItemDesc.setVGap(1);
            lblSubTotalTitle = new LabelControl(getApplication(), "lblSubTotalTitle");
            lblItemTotalTitle = new LabelControl(getApplication(), "lblItemTotalTitle");
            lblShipHandlingTitle = new LabelControl(getApplication(), "lblShipHandlingTitle");
            lblTaxTitle = new LabelControl(getApplication(), "lblTaxTitle");
            lblTotPriceTitle = new LabelControl(getApplication(), "lblTotPriceTitle");
            this.lblCouponTitle.setText(this._PrivoLor.CartStrings.COUPON_NAME.getString());
            // The address and payment labels wrap at the width getWidthByPixels(90) returns, so
            // long text stays inside the value column.
            this.lblShipToAddr.setWordWrapWidth(1, this._PrivoLor.comnFunc.getWidthByPixels(90));
            this.lblBillToAddr.setWordWrapWidth(1, this._PrivoLor.comnFunc.getWidthByPixels(90));
            this.lblPayInfoData.setWordWrapWidth(1, this._PrivoLor.comnFunc.getWidthByPixels(90));
            lblItemTotalTitle.setText(this._PrivoLor.CartStrings.MKT_PRICE_LBL.getString());
            lblSubTotalTitle.setText(this._PrivoLor.CartStrings.LBL_ITEM_TOTAL.getString());
            lblShipHandlingTitle.setText(this._PrivoLor.CartStrings.LBL_SHIPPING_HANDLING.getString());
            this.lblShipHandling.setText("");
            lblTaxTitle.setText(this._PrivoLor.CartStrings.LBL_TAX.getString());
            this.lblTax.setText("");
            this.lblEcoFeeTitle.setText(this._PrivoLor.CartStrings.LBL_ECO_FEE.getString());
            this.lblEcoFeeVal.setText("");
            lblTotPriceTitle.setText(this._PrivoLor.CartStrings.LBL_TOTAL_PRICE.getString());
            this.lblTotalPrice.setText("");
            this.lblTotalDiscount.setText(this._PrivoLor.CartStrings.LBL_TOTAL_DISCOUNT.getString());
            this.lblShipHandlingDiscount.setText(this._PrivoLor.CartStrings.LBL_SHIPPING_HANDLING_DISCOUNT.getString());
            // Every summary label uses the cart default size without bold, except the total-price
            // title and value. Those two are bold and the total value is green; the coupon value
            // is orange.
            this._PrivoLor.utilFunc.formatLabelText(this.lblTotalDiscount, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblTotalDiscountVal, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblShipHandlingDiscount, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblShipHandlingDiscountVal, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblSubTotalTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblSubTotal, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblItemTotalTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblItemTotal, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblShipHandlingTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblShipHandling, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblTaxTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblTax, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblEcoFeeTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblEcoFeeVal, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(lblTotPriceTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblTotalPrice, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, ApplicationColors.Green);
            this._PrivoLor.utilFunc.formatLabelText(this.lblCouponTitle, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblCouponValue, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, ApplicationColors.Orange);
            // Six US summary rows: subtotal, shipping and handling, shipping discount, tax, eco
            // fee and total price. Each startNewRow closes one row of four cells.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US)) {
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.add(lblSubTotalTitle, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(this.lblSubTotal, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.startNewRow();
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.add(lblShipHandlingTitle, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(this.lblShipHandling, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.startNewRow();
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.add(this.lblShipHandlingDiscount, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(this.lblShipHandlingDiscountVal, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.startNewRow();
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.add(lblTaxTitle, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(this.lblTax, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.startNewRow();
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.add(this.lblEcoFeeTitle, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(this.lblEcoFeeVal, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.startNewRow();
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.add(lblTotPriceTitle, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(this.lblTotalPrice, "vfill=fill,halign=right");
                tblPnlTotalItemDesc.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlTotalItemDesc.setBackColor(ApplicationColors.WhiteSmoke);
            }
            // j stays 0 on US, where the address and payment tables use fixed 35/65 columns and
            // never read it.
            boolean boolEqualHeight = false;
            int widthStep = 0;
            int j = 0;
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US)) {
                // For non-US locales, the ship-to title's wrapped height at width
                // getWidthByPixels(90) is the target, and its height at getWidthByPixels(1) is the
                // starting point.
                fntOptionName = this._PrivoLor.dellVisualStyle.getCartLabelProperties();
                width = this._PrivoLor.comnFunc.getWidthByPixels(90);
                strText = this._PrivoLor.CartStrings.LBL_SHIPTO.getString();
                int height1 = fntOptionName.getWrappedTextHeight(strText, width);
                fntOptionName = this._PrivoLor.dellVisualStyle.getCartLabelProperties();
                width = this._PrivoLor.comnFunc.getWidthByPixels(1);
                strText = this._PrivoLor.CartStrings.LBL_SHIPTO.getString();
                int height2 = fntOptionName.getWrappedTextHeight(strText, width);
                // Widen the title column one percent at a time until the ship-to title wraps to the same height as at 90 percent
                if (!(height2 == height1 || height2 < height1)) {
                    // The search stops once the heights match or once widthStep passes 100, so it always
                    // ends even if the heights never meet. In that case j is left at 101, which
                    // makes the paired 80 - j column negative.
                    while (!boolEqualHeight) {
                        // Worked trace: suppose the title first reaches the target height at step
                        // 30. The pass with widthStep 29 sets j to 30 and widthStep to 30, and the
                        // next pass sees equal heights and ends. The address tables then get 30
                        // for the title column and 80 - 30 = 50 for the value column. If the
                        // starting height is already no greater than the target, the loop is
                        // skipped and j stays 0.
                        if (height2 == height1 || widthStep > 100) {
                            boolEqualHeight = true;
                        } else {
                            width = this._PrivoLor.comnFunc.getWidthByPixels(widthStep + 1);
                            j = widthStep + 1;
                            height2 = fntOptionName.getWrappedTextHeight(strText, width);
                            widthStep = widthStep + 1;
                        }
                    }
                }
            }
            // The ship/bill header is a single filled cell indented by LEFT_MARGIN.
            tblPnlShipBillInfoHdr = new TablePanel(getApplication(), "tblPnlShipBillInfoHdr");
            tblPnlShipBillInfo = new TablePanel(getApplication(), "tblPnlShipBillInfo");
            lblShipBillInfo = new LabelControl(getApplication(), "lblShipBillInfo");
            lblShipTo = new LabelControl(getApplication(), "lblShipTo");
            lblBillTo = new LabelControl(getApplication(), "lblBillTo");
            this._PrivoLor.utilFunc.formatLabelText(lblShipBillInfo, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            lblShipBillInfo.setText(this._PrivoLor.CartStrings.LBL_SHIP_BILL_INFO.getString());
            lblShipTo.setText(this._PrivoLor.CartStrings.LBL_SHIPTO.getString());
            lblBillTo.setText(this._PrivoLor.CartStrings.LBL_BILLTO.getString());
            this._PrivoLor.utilFunc.formatLabelText(lblShipTo, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight);
            this._PrivoLor.utilFunc.formatLabelText(lblBillTo, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight);
            this._PrivoLor.utilFunc.formatLabelText(this.lblShipToAddr, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
            this._PrivoLor.utilFunc.formatLabelText(this.lblBillToAddr, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
            this.lblShipToAddr.setText(this._PrivoLor.CartStrings.LBL_SHIPPING_ADDRESS.getString());
            this.lblBillToAddr.setText(this._PrivoLor.CartStrings.LBL_BILLING_ADDRESS.getString());
            tblPnlShipBillInfoHdr.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlShipBillInfoHdr.add(lblShipBillInfo, "hfill=fill,vfill=fill");
            // US ship/bill table: the title column is 35 wide and the address column 65, with
            // 10-unit spacer rows around the ship-to and bill-to rows.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US)) {
                tblPnlShipBillInfo.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                tblPnlShipBillInfo.setColumnWidth(0, 2, 35);
                tblPnlShipBillInfo.setColumnWidth(1, 2, 65);
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(lblShipTo, "halign=right,,valign=top");
                tblPnlShipBillInfo.add(this.lblShipToAddr, "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(lblBillTo, "halign=right,,valign=top");
                tblPnlShipBillInfo.add(this.lblBillToAddr, "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
            } else {
                // Non-US ship/bill table with four columns: margin, a title column of width j,
                // margin, and an address column of width 80 - j. Each row fills the margin columns
                // with empty separators, so titles and addresses land in their own columns, and
                // the spacer rows repeat the same four-cell pattern.
                tblPnlShipBillInfo.setColumnWidth(0, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                tblPnlShipBillInfo.setColumnWidth(1, 2, j);
                tblPnlShipBillInfo.setColumnWidth(2, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                tblPnlShipBillInfo.setColumnWidth(3, 2, 80 - j);
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(15), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(15), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(lblShipTo, "halign=right,valign=top");
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this.lblShipToAddr, "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(15), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(15), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(lblBillTo, "halign=right,,valign=top");
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this.lblBillToAddr, "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.startNewRow();
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(15), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlShipBillInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(15), "hfill=fill,vfill=fill");
            }
            tblPnlPayInfoHdr = new TablePanel(getApplication(), "tblPnlPayInfoHdr");
            tblPnlPayInfo = new TablePanel(getApplication(), "tblPnlPayInfo");
            lblPayInfo = new LabelControl(getApplication(), "lblPayInfo");
            LabelControl lblCard = new LabelControl(getApplication(), "lblCard");
            this._PrivoLor.utilFunc.formatLabelText(lblPayInfo, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
            lblPayInfo.setText(this._PrivoLor.CartStrings.LBL_PAYMENTINFO.getString());
            lblCard.setText(this._PrivoLor.CartStrings.LBL_CARD.getString());
            this._PrivoLor.utilFunc.formatLabelText(lblCard, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellLight);
            this._PrivoLor.utilFunc.formatLabelText(this.lblPayInfoData, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, true, Colors_.DellDark);
            this.lblPayInfoData.setText(this._PrivoLor.CartStrings.LBL_PAYDETAILS.getString());
            tblPnlPayInfoHdr.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlPayInfoHdr.add(lblPayInfo, "hfill=fill,vfill=fill");
            // The payment section uses the same column split as ship/bill for the same locale, so
            // the title and value columns line up across both sections.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US)) {
                tblPnlPayInfo.setColumnWidth(0, 2, 35);
                tblPnlPayInfo.setColumnWidth(1, 2, 65);
                tblPnlPayInfo.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                tblPnlPayInfo.add(lblCard, "halign=right,valign=top");
                tblPnlPayInfo.add(this.lblPayInfoData, "hfill=fill,vfill=fill");
                tblPnlPayInfo.startNewRow();
                tblPnlPayInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
            } else {
                tblPnlPayInfo.setColumnWidth(0, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                tblPnlPayInfo.setColumnWidth(1, 2, j);
                tblPnlPayInfo.setColumnWidth(2, 1, this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
                tblPnlPayInfo.setColumnWidth(3, 2, 80 - j);
                tblPnlPayInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlPayInfo.add(lblCard, "halign=right,valign=top");
                tblPnlPayInfo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
                tblPnlPayInfo.add(this.lblPayInfoData, "hfill=fill,vfill=fill");
                tblPnlPayInfo.startNewRow();
                // This spacer spans three columns, unlike the four-cell spacer rows in the
                // ship/bill table.
                tblPnlPayInfo.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,colspan=3");
            }
            tblPnlReviewNSubmitTop = new TablePanel(getApplication(), "tblPnlReviewNSubmitTop");
            lblAgreeTermsTop = new LabelControl(getApplication(), "lblAgreeTermsTop");
            lblAgreeTermsTop.setText(this._PrivoLor.CartStrings.LBL_AGREE_TERMS.getString());
            lblAgreeTermsTop.setWordWrapWidth(2, 80);
            this.bgBtnAgreeTermsTop.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
            this._PrivoLor.utilFunc.formatLabelText(lblAgreeTermsTop, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellLight);
            tblPnlReviewNSubmit = new TablePanel(getApplication(), "tblPnlReviewNSubmit");
            lblAgreeTerms = new LabelControl(getApplication(), "lblAgreeTerms");
            lblAgreeTerms.setText(this._PrivoLor.CartStrings.LBL_AGREE_TERMS.getString());
            lblAgreeTerms.setWordWrapWidth(2, 80);
            this.bgBtnAgreeTerms.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
            this._PrivoLor.utilFunc.formatLabelText(lblAgreeTerms, this._PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellLight);
            // UK hides both checkbox rows; there the terms are confirmed through the
            // reviewAndProceed dialog. Every other locale gets the bottom checkbox row, and only
            // AUS also gets the top one.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK)) {
                this.bgBtnAgreeTerms.setVisible(false);
                lblAgreeTerms.setVisible(false);
                this.bgBtnAgreeTermsTop.setVisible(false);
                lblAgreeTermsTop.setVisible(false);
            } else {
                this._PrivoLor.utilFunc.addImageNLabelRow(tblPnlReviewNSubmit, this.bgBtnAgreeTerms, lblAgreeTerms, this._PrivoLor.defaultStyle.labelTitleFont);
                tblPnlReviewNSubmit.startNewRow();
                tblPnlReviewNSubmit.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
                tblPnlReviewNSubmit.startNewRow();
                if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                    this._PrivoLor.utilFunc.addImageNLabelRow(tblPnlReviewNSubmitTop, this.bgBtnAgreeTermsTop, lblAgreeTermsTop, this._PrivoLor.defaultStyle.labelTitleFont);
                    tblPnlReviewNSubmitTop.startNewRow();
                    tblPnlReviewNSubmitTop.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
                    tblPnlReviewNSubmitTop.startNewRow();
                }
            }
            // The submit button backgrounds depend on ApplicationDevice.isIPhone(): horizontally
            // tiled images on that device, nine-part images elsewhere.
            if (ApplicationDevice.isIPhone()) {
                this.bgBtnReviewSubmit.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit.getImage(), 385, 48));
                this.bgBtnReviewSubmit.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit_f.getImage(), 385, 48));
                this.bgBtnReviewSubmitTop.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit.getImage(), 385, 48));
                this.bgBtnReviewSubmitTop.setBackground(Background.createHorizontalTiledImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit_f.getImage(), 385, 48));
            } else {
                this.bgBtnReviewSubmit.setBackground(Background.create9PartImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit, 4, 4, 4, 4));
                this.bgBtnReviewSubmit.setBackground(Background.create9PartImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit_f, 4, 4, 4, 4));
                this.bgBtnReviewSubmitTop.setBackground(Background.create9PartImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit, 4, 4, 4, 4));
                this.bgBtnReviewSubmitTop.setBackground(Background.create9PartImageRectangleBackground(this._PrivoLor.Images.imgReviewSubmit_f, 4, 4, 4, 4));
            }
            // Each submit panel is one full-width column, and its button fills it horizontally.
            tblPnlReviewNSubmit.setColumnWidth(0, 2, 100);
            tblPnlReviewNSubmit.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlReviewNSubmitTop.setColumnWidth(0, 2, 100);
            tblPnlReviewNSubmitTop.setHGap(this._PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlReviewNSubmit.add(this.bgBtnReviewSubmit, "hfill=fill,valign=center");
            tblPnlReviewNSubmitTop.add(this.bgBtnReviewSubmitTop, "hfill=fill,valign=center");
            // The scroll panel begins with the progress bar, a thin divider, the sub-header and a
            // line under it.
            this.scrTblPnlCartOrderChkOut.setRowHeight(0, 2, 20);
            this.scrTblPnlCartOrderChkOut.add(cartOrderProcessTablePanel, "hfill=fill,valign=center");
            this.scrTblPnlCartOrderChkOut.setRowHeight(this.scrTblPnlCartOrderChkOut.startNewRow(), 1, 1);
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.setRowHeight(this.scrTblPnlCartOrderChkOut.startNewRow(), 2, 9);
            this.scrTblPnlCartOrderChkOut.add(this.tblPnlSubHeader, "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            // The price summary depends on the locale. US uses the table built above. AUS uses
            // pricePanel between spacers. Any other locale uses pricePanel and ukTaxDetails with a
            // divider between them. pricePanel has to be set by generateHeader before this runs.
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US)) {
                this.scrTblPnlCartOrderChkOut.add(tblPnlTotalItemDesc, "hfill=fill,vfill=fill");
            } else if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_AUS)) {
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this.pricePanel, "hfill=fill,vfill=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
            } else {
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this.pricePanel, "hfill=fill,vfill=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this.ukTaxDetails, "hfill=fill,vfill=center");
            }
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            // Non-US locales put the top submit panel here; only on AUS does it also hold the
            // checkbox row. On US this slot holds the coupon panel only if generateCoupon ran
            // before creation, and its row index is saved in couponRow.
            if (!this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_US)) {
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(tblPnlReviewNSubmitTop, "vfill=fill,hfill=fill");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
                this.scrTblPnlCartOrderChkOut.startNewRow();
            } else if (StringUtils.equals(this.couponFlag, "coupon")) {
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.couponRow = this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this.couponPanel, "hfill=fill,vfill=fill");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
                this.scrTblPnlCartOrderChkOut.startNewRow();
                this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
                this.scrTblPnlCartOrderChkOut.startNewRow();
            }
            // Only one list feeds the item blocks: the authenticated list when guestOrUserCheckOut
            // is 2, the guest list when it is 1. Any other value builds no blocks. Each block goes
            // into cartReviewItemObjArray at the same index as its row and is followed by a
            // divider row.
            if (this._PrivoLor.arrAuthUserCheckoutItems != null && this._PrivoLor.guestOrUserCheckOut == 2) {
                for (i = 0; i < this._PrivoLor.arrAuthUserCheckoutItems.length(); i++) {
                    dtRowloc = this._PrivoLor.arrAuthUserCheckoutItems.getItem(i);
                    if (dtRowloc == null) {
                        return;
                    }
                    prepareItemBlock = prepareItemBlockAuth(i, dtRowloc);
                    this.cartReviewItemObjArray.addItem(prepareItemBlock);
                    prepareItemBlock.setBackColor(ApplicationColors.White);
                    this.scrTblPnlCartOrderChkOut.add(prepareItemBlock, "hfill=fill,vfill=fill");
                    this.scrTblPnlCartOrderChkOut.setRowHeight(this.scrTblPnlCartOrderChkOut.startNewRow(), 0, 0);
                    this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
                    this.scrTblPnlCartOrderChkOut.startNewRow();
                }
            }
            // Guest rows are laid out the same way as authenticated rows, using
            // prepareItemBlockGuest.
            if (this._PrivoLor.arrGuestUserCheckoutItems != null && this._PrivoLor.guestOrUserCheckOut == 1) {
                for (i = 0; i < this._PrivoLor.arrGuestUserCheckoutItems.length(); i++) {
                    dtRowloc = this._PrivoLor.arrGuestUserCheckoutItems.getItem(i);
                    if (dtRowloc == null) {
                        return;
                    }
                    prepareItemBlock = prepareItemBlockGuest(i, dtRowloc);
                    this.cartReviewItemObjArray.addItem(prepareItemBlock);
                    prepareItemBlock.setBackColor(ApplicationColors.White);
                    this.scrTblPnlCartOrderChkOut.add(prepareItemBlock, "hfill=fill,vfill=fill");
                    this.scrTblPnlCartOrderChkOut.setRowHeight(this.scrTblPnlCartOrderChkOut.startNewRow(), 0, 0);
                    this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
                    this.scrTblPnlCartOrderChkOut.startNewRow();
                }
            }
            // The remaining sections follow the items in a fixed order: ship/bill header and
            // table, payment header and table, bottom submit panel, a divider, then the footer.
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(tblPnlShipBillInfoHdr, "hfill=fill,vfill=fill");
            orderReviewRowcount = this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.setRowHeight(orderReviewRowcount, 0, 0);
            this.scrTblPnlCartOrderChkOut.add(tblPnlShipBillInfo, "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(tblPnlPayInfoHdr, "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(tblPnlPayInfo, "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(tblPnlReviewNSubmit, "vfill=fill,hfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,halign=center");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            this.scrTblPnlCartOrderChkOut.startNewRow();
            this.scrTblPnlCartOrderChkOut.add(this.tblPnlFooterBar, "hfill=fill,vfill=fill");
            // Devices whose model contains DEVICE_ANALYTIC_IPHONE get the back-menu action instead
            // of the header bar. A null model counts as no match and gets the header, with its row
            // height taken from the height of the search-bar image.
            if (this._PrivoLor.deviceModel == null || this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                orderReviewRowcount = add(this.tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
                setRowHeight(orderReviewRowcount, 1, this._PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
            } else {
                this._PrivoLor.backMenu.setBackMenuAction(this._PrivoLor.CartStrings.LBL_REVIEW_SUBMIT.getString(), (Screen) container);
            }
            // Screen-level rows are the optional header, a divider with row height 1, and then the
            // scroll panel that holds every section.
            row = add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            setRowHeight(row, 1, 1);
            row = add(this.scrTblPnlCartOrderChkOut, "hfill=fill,vfill=fill");
            setRowHeight(row, 0, 1);
            setBackColor(ApplicationColors.WhiteSmoke);
            // The same device test as for the header: only devices that do not match get the
            // common task-bar menu.
            if (this._PrivoLor.deviceModel == null || this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                this.tskBarCommon.initializeMenu((Screen) container);
                setMenu(this.tskBarCommon.menuTaskBar);
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("CartOrderReviewSubmitScreen__onCreate", e);
        }
    }

    /**
     * Calls removeAllItems on both checkout lists whenever the screen is deactivated. Unlike
     * onClose, it leaves the item blocks and the cart-review images alone.
     */
    public void CartOrderReviewSubmitScreen__onDeactivate(Container container) {
        try {
            if (this._PrivoLor.arrGuestUserCheckoutItems != null) {
                this._PrivoLor.arrGuestUserCheckoutItems.removeAllItems();
            }
            if (this._PrivoLor.arrAuthUserCheckoutItems != null) {
                this._PrivoLor.arrAuthUserCheckoutItems.removeAllItems();
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("CartOrderReviewSubmitScreen__onDeactivate", e);
        }
    }

    /**
     * Adds one entry to the analytics product string in the form ;name;quantity;price, with commas
     * removed from the price and a comma at the end. Because ",;" is appended and the last
     * character then stripped, consecutive entries are joined by ",;". Worked example: starting
     * from "", the call ("A","2","1,299.00") gives ";A;2;1299.00,", and then ("B","1","20.00")
     * gives ";A;2;1299.00,;B;1;20.00,".
     */
    public void OmnitureProductList(String omnitureProductName, String omnitureQuantity, String omnitureLineSubTotal) {
        try {
            PrivoLor_ privoLor_ = this._PrivoLor;
            privoLor_.omnitureCartProductDetail = new StringBuilder(String.valueOf(privoLor_.omnitureCartProductDetail)).append(";").append(omnitureProductName).append(";").append(omnitureQuantity).append(";").append(removeCommaFromPrice(omnitureLineSubTotal)).append(",;").toString();
            this._PrivoLor.omnitureCartProductDetail = removeLastSemicolon(this._PrivoLor.omnitureCartProductDetail);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("OmnitureProductList", e);
        }
    }

    /**
     * Style callbacks for other widgets are ignored; only this screen receives the shared style.
     */
    @Override
    public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
        if (widget == this) {
            CartOrderReviewSubmitScreen__applyVisualStyle(widget, styleReceptor);
        }
    }

    /**
     * Toggles the shared terms flag and gives both checkboxes the matching image, so the top and
     * bottom boxes show the same state whichever one was tapped.
     */
    public void bgBtnAgreeTermsTop_onClick(Control c) {
        try {
            if (this.agreeTermsFlag) {
                this.bgBtnAgreeTerms.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.bgBtnAgreeTermsTop.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.agreeTermsFlag = false;
                return;
            }
            this.bgBtnAgreeTerms.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
            this.bgBtnAgreeTermsTop.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
            this.agreeTermsFlag = true;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("bgBtnAgreeTermsTop_onClick", e);
        }
    }

    /**
     * The same toggle as the top checkbox, in a separate handler. Change both handlers together so
     * the two boxes keep matching.
     */
    public void bgBtnAgreeTerms_onClick(Control c) {
        try {
            if (this.agreeTermsFlag) {
                this.bgBtnAgreeTerms.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.bgBtnAgreeTermsTop.setImage(this._PrivoLor.Images.img_btn_unchecked.getImage());
                this.agreeTermsFlag = false;
                return;
            }
            this.bgBtnAgreeTerms.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
            this.bgBtnAgreeTermsTop.setImage(this._PrivoLor.Images.img_btn_checked.getImage());
            this.agreeTermsFlag = true;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("bgBtnAgreeTerms_onClick", e);
        }
    }

    /**
     * Submit path for the top button. On UK the terms dialog is shown first. If the flag is set
     * and checkNetworkStatus returns NETWORK_AVAILABLE, isCreditCardUpdated is cleared, the reply
     * timeout is set and the submit-order call is sent with the device ID. Any other status
     * returns without a message. If the flag is not set, UK shows the terms dialog and other
     * locales show an alert asking the user to accept the terms.
     */
    public void bgBtnReviewSubmitTop_onClick(Control c) {
        try {
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK)) {
                this.reviewAndProceed = this._PrivoLor.comnFunc.getMessageBoxForInfo(this.reviewAndProceed, 1, true, this._PrivoLor.CartStrings.LBL_CART_TERMS.getString(), this._PrivoLor.CartStrings.LBL_CART_TERMS_INFO.getString(), this._PrivoLor.CartStrings.LBL_CART_AGREE.getString(), this._PrivoLor.CartStrings.LBL_CART_CANCEL.getString());
            }
            if (this.agreeTermsFlag) {
                String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    this._PrivoLor.isCreditCardUpdated = false;
                    // The reply timeout is set before sendVRPC so it applies to this send.
                    this._PrivoLor.vrpcSubmitOrder.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                    this._PrivoLor.vrpcSubmitOrder.sendVRPC(this._PrivoLor.getDeviceID());
                    return;
                }
                return;
            } else if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK)) {
                this.reviewAndProceed = this._PrivoLor.comnFunc.getMessageBoxForInfo(this.reviewAndProceed, 1, true, this._PrivoLor.CartStrings.LBL_CART_TERMS.getString(), this._PrivoLor.CartStrings.LBL_CART_TERMS_INFO.getString(), this._PrivoLor.CartStrings.LBL_CART_AGREE.getString(), this._PrivoLor.CartStrings.LBL_CART_CANCEL.getString());
                return;
            } else {
                this._PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, " ", this._PrivoLor.CartStrings.LBL_AGREE_TERMS_ALERT.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                return;
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("bgBtnReviewSubmitTop_onClick", e);
        }
    }

    /**
     * Same body as the top-button handler. Keep both in step with reviewAndProceed_onDismissed,
     * which sends the same submit-order call after the dialog is confirmed.
     */
    public void bgBtnReviewSubmit_onClick(Control c) {
        try {
            if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK)) {
                this.reviewAndProceed = this._PrivoLor.comnFunc.getMessageBoxForInfo(this.reviewAndProceed, 1, true, this._PrivoLor.CartStrings.LBL_CART_TERMS.getString(), this._PrivoLor.CartStrings.LBL_CART_TERMS_INFO.getString(), this._PrivoLor.CartStrings.LBL_CART_AGREE.getString(), this._PrivoLor.CartStrings.LBL_CART_CANCEL.getString());
            }
            if (this.agreeTermsFlag) {
                String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    this._PrivoLor.isCreditCardUpdated = false;
                    this._PrivoLor.vrpcSubmitOrder.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                    this._PrivoLor.vrpcSubmitOrder.sendVRPC(this._PrivoLor.getDeviceID());
                    return;
                }
                return;
            } else if (this._PrivoLor.DEVICE_LOCALE.equals(this._PrivoLor.LOCALE_UK)) {
                this.reviewAndProceed = this._PrivoLor.comnFunc.getMessageBoxForInfo(this.reviewAndProceed, 1, true, this._PrivoLor.CartStrings.LBL_CART_TERMS.getString(), this._PrivoLor.CartStrings.LBL_CART_TERMS_INFO.getString(), this._PrivoLor.CartStrings.LBL_CART_AGREE.getString(), this._PrivoLor.CartStrings.LBL_CART_CANCEL.getString());
                return;
            } else {
                this._PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, " ", this._PrivoLor.CartStrings.LBL_AGREE_TERMS_ALERT.getString(), this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                return;
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("bgBtnReviewSubmit_onClick", e);
        }
    }

    /**
     * Builds the coupon panel through GenericHeaderCreator_ and sets couponFlag. It changes the
     * layout only if called before onCreate, and only for the US locale.
     */
    public void generateCoupon(String couponName, String couponAmout) {
        try {
            this.couponPanel = new GenericHeaderCreator_(getApplication(), "genericHeader")._GenericHeaderCreator_().getCouponDetail(couponName, couponAmout);
            this.couponFlag = "coupon";
        } catch (Throwable e) {
            throw new VScriptRuntimeException("generateCoupon", e);
        }
    }

    /**
     * Builds pricePanel from the seven strings through GenericHeaderCreator_, and each call
     * replaces the previous panel. Call it before onCreate, which places pricePanel for every
     * non-US locale.
     */
    public void generateHeader(String totalItems, String totalDiscounts, String subTotal, String shippingAndHandling, String tax, String totalPrice, String taxRate) {
        try {
            this.pricePanel = new GenericHeaderCreator_(getApplication(), "genericHeader")._GenericHeaderCreator_().preparePanelsCheckout(totalItems, totalDiscounts, subTotal, shippingAndHandling, tax, totalPrice, taxRate);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("generateHeader", e);
        }
    }

    /**
     * On RESULT_OK the order is submitted through the same network check and call as the buttons.
     * Any other result clears agreeTermsFlag, so a later submit needs agreement again.
     */
    public void reviewAndProceed_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
        try {
            if (result == MessageBox.RESULT_OK) {
                String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
                if (this._PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                    this._PrivoLor.isCreditCardUpdated = false;
                    this._PrivoLor.vrpcSubmitOrder.setReplyTimeout(0, this._PrivoLor.replyTimeKapow);
                    this._PrivoLor.vrpcSubmitOrder.sendVRPC(this._PrivoLor.getDeviceID());
                    return;
                }
                return;
            }
            this.agreeTermsFlag = false;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("reviewAndProceed_onDismissed", e);
        }
    }

    /**
     * Refreshes every item block whose row has the given image URL, reading from the active list
     * chosen by guestOrUserCheckOut. It relies on block n in cartReviewItemObjArray belonging to
     * row n, which holds because onCreate adds one block per row in row order. Example: if rows 0
     * and 3 share a URL and updateImage is called for cell 0, this loop also sets the image on
     * rows 0 and 3.
     */
    public void setImagesWithSameUrl(String strPath, String url) {
        try {
            String strURL;
            CartReviewSubmitDetailsTablePanel_ cartReviewSubmitDetailsTablePanel;
            if (this._PrivoLor.arrAuthUserCheckoutItems != null && this._PrivoLor.guestOrUserCheckOut == 2) {
                int j = 0;
                while (j < this._PrivoLor.arrAuthUserCheckoutItems.length()) {
                    strURL = this._PrivoLor.arrAuthUserCheckoutItems.getItem(j).getString("confirmPaymentAndShippingAuth_cartLineItemOut_response.imageURL");
                    if (StringUtils.equals(url, strURL)) {
                        cartReviewSubmitDetailsTablePanel = (CartReviewSubmitDetailsTablePanel_) this.cartReviewItemObjArray.getItem(j);
                        cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_REVIEW, j, strURL));
                    }
                    j++;
                }
            }
            if (this._PrivoLor.arrGuestUserCheckoutItems != null && this._PrivoLor.guestOrUserCheckOut == 1) {
                for (int i = 0; i < this._PrivoLor.arrGuestUserCheckoutItems.length(); i++) {
                    strURL = this._PrivoLor.arrGuestUserCheckoutItems.getItem(i).getString("guestUserCheckout_CartLineItemOut_response.imageURL");
                    if (StringUtils.equals(url, strURL)) {
                        cartReviewSubmitDetailsTablePanel = (CartReviewSubmitDetailsTablePanel_) this.cartReviewItemObjArray.getItem(i);
                        cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_REVIEW, i, strURL));
                    }
                }
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("setImagesWithSameUrl", e);
        }
    }

    /**
     * Handles one cell's image. It sets the image on block iCellNo when that block and its picture
     * box exist, then repeats it on every block with the same URL through setImagesWithSameUrl,
     * then calls layout once after all updates.
     */
    public void updateImage(String strPath, int iCellNo, String strURL) {
        try {
            CartReviewSubmitDetailsTablePanel_ cartReviewSubmitDetailsTablePanel = (CartReviewSubmitDetailsTablePanel_) this.cartReviewItemObjArray.getItem(iCellNo);
            if (!(cartReviewSubmitDetailsTablePanel == null || cartReviewSubmitDetailsTablePanel.picBoxItemImage == null)) {
                cartReviewSubmitDetailsTablePanel.picBoxItemImage.setImage(this._PrivoLor.imgDwnldHelper.getImageByType(this._PrivoLor.imgDwnldHelper.IMAGE_CART_REVIEW, iCellNo, strURL));
            }
            setImagesWithSameUrl(strPath, strURL);
            layout();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("updateImage", e);
        }
    }
}
