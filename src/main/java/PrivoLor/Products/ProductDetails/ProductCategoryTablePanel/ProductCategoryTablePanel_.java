/*
 * Shows a product's rating, prices, savings, tax note and shipping details in a nested grid of
 * table panels, with texts and layout varying by device locale (AUS, US, UK) and by device class.
 * The init method reads the listed price, main price, ship date and ship-fast flag from the
 * application's current product row. It also creates every child and registers this object as
 * listener on itself and on the ship-fast button. When the panel's own create event fires, the
 * rest of the row (discount, rating, rating count, accessory flag) is read and every child is
 * styled and placed. The ship-fast button is placed only in AUS and UK layouts and opens a
 * separate screen when clicked.
 */
package PrivoLor.Products.ProductDetails.ProductCategoryTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.Rating.RatingTablePanel.RatingTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Product detail panel built from the current product row, _PrivoLor.dtRowProdDetails. Setup
 * has three steps: the constructor only names the panel, _ProductCategoryTablePanel_() creates the
 * children and registers listeners, and the layout is built when this panel's own create event
 * arrives. Every non-trivial method rethrows any failure as VScriptRuntimeException tagged with
 * its own name.
 */
public class ProductCategoryTablePanel_ extends TablePanel
    implements ContainerListener, ControlActionListener
{
    /**
     * Cached cast of the application; every product value, style, string table and helper used
     * here is reached through it.
     */
    public PrivoLor_ _PrivoLor;
    public NumberFormatComponent averageRatingNumberFormat;
    /**
     * Raw text of the row's product.shipFast column; the ship-fast panel is shown only when this
     * equals "TRUE" ignoring case, and stays hidden when it is null.
     */
    public String doesShipFast;
    public LabelControl lblEstimatedShippingDate;
    public LabelControl lblFormattedPrice;
    public LabelControl lblMarketValue;
    public LabelControl lblRatingCount;
    public LabelControl lblRatings;
    public LabelControl lblShipDate;
    public LabelControl lblShipDateVal;
    public LabelControl lblShipFast;
    public LabelControl lblStarsCount;
    public LabelControl lblSubtotal;
    public LabelControl lblTaxMsg;
    public LabelControl lblTotalSavings;
    public MessageBox msgBox;
    public ImageControl picboxShipFastImage;
    public RichButtonControl richBtnShipFast;
    /**
     * Holds the index returned by the last startNewRow call on tblPnlDellPriceRight, so a height
     * can be set on the row that was just opened.
     */
    public int row_tblPnlDellPriceRight;
    public SeparatorControl separator;
    /**
     * Main price, formatted in the init method with getformatted_Price's second argument set to
     * true; the create handler fills labels only when this is non-blank.
     */
    public String strDellPrice;
    /**
     * Listed price, formatted the same way as strDellPrice; used as-is for US, UK and accessory
     * products in AUS.
     */
    public String strMarketValue;
    public String strRatingCount;
    public String strShipDate;
    public TablePanel tblPnlDellPriceRight;
    public TablePanel tblPnlDellRightShipFast;
    public TablePanel tblPnlPriceLeft;
    public TablePanel tblPnlPriceUSRight;
    public TablePanel tblPnlProductFull;
    public TablePanel tblPnlProductInfoleft;
    public TablePanel tblPnlProductInforight;
    public TablePanel tblPnlRating;
    /**
     * Child panel that draws the rating images; it is filled through addRequiredImages with the
     * rounded average rating.
     */
    public RatingTablePanel_ tblPnlRatings;
    public TablePanel tblPnlShipDate;

    public ProductCategoryTablePanel_(UIApplication app, String name)
    {
        super(app, name);
    }

    @Override
    public void destroy()
    {
        try
        {
            // Listeners are removed before super.destroy, so neither this panel nor the button can
            // call back into a half-destroyed object.
            _D_ProductCategoryTablePanel_();
            super.destroy();
            return;
        }
        catch (Throwable err)
        {
            throw new VScriptRuntimeException("destroy", err);
        }
    }

    /**
     * Undoes the two registrations made in _ProductCategoryTablePanel_ and returns this for
     * chaining; it must run after that method, because richBtnShipFast is only assigned there.
     */
    public ProductCategoryTablePanel_ _D_ProductCategoryTablePanel_()
    {
        try
        {
            // Disconnect event handler.
            removeListener(this);
            richBtnShipFast.removeListener(this);
            return this;
        }
        catch (Throwable err)
        {
            throw new VScriptRuntimeException("_D_ProductCategoryTablePanel_", err);
        }
    }

    /**
     * Must run once, after construction and before the create event, because onCreate's handler
     * uses every child assigned here. Any failure, including a failed cast of the application,
     * surfaces as VScriptRuntimeException.
     */
    public ProductCategoryTablePanel_ _ProductCategoryTablePanel_()
    {
        try
        {
            _PrivoLor = (PrivoLor_)getApplication();
            tblPnlProductInfoleft = new TablePanel(getApplication(), "tblPnlProductInfoleft");
            tblPnlProductInforight = new TablePanel(getApplication(), "tblPnlProductInforight");
            tblPnlProductFull = new TablePanel(getApplication(), "tblPnlProductFull");
            lblMarketValue = new LabelControl(getApplication(), "lblMarketValue");
            lblTotalSavings = new LabelControl(getApplication(), "lblTotalSavings");
            lblEstimatedShippingDate = new LabelControl(getApplication(), "lblEstimatedShippingDate");
            lblRatings = new LabelControl(getApplication(), "lblRatings");
            lblRatingCount = new LabelControl(getApplication(), "lblRatingCount");
            lblStarsCount = new LabelControl(getApplication(), "lblStarsCount");
            lblShipDate = new LabelControl(getApplication(), "lblShipDate");
            lblShipDateVal = new LabelControl(getApplication(), "lblShipDateVal");
            lblShipFast = new LabelControl(getApplication(), "lblShipFast");
            // The rating panel's own init method is chained onto its construction, so the child is
            // fully set up before it is stored and later filled.
            tblPnlRatings = (new RatingTablePanel_(getApplication(), "tblPnlRatings"))._RatingTablePanel_();
            averageRatingNumberFormat = new NumberFormatComponent(getApplication(), "averageRatingNumberFormat");
            tblPnlDellPriceRight = new TablePanel(getApplication(), "tblPnlDellPriceRight");
            tblPnlDellRightShipFast = new TablePanel(getApplication(), "tblPnlDellRightShipFast");
            tblPnlPriceLeft = new TablePanel(getApplication(), "tblPnlPriceLeft");
            tblPnlRating = new TablePanel(getApplication(), "tblPnlRating");
            tblPnlShipDate = new TablePanel(getApplication(), "tblPnlShipDate");
            tblPnlPriceUSRight = new TablePanel(getApplication(), "tblPnlPriceUSRight");
            separator = new SeparatorControl(getApplication(), "separator");
            msgBox = new MessageBox(getApplication(), "msgBox");
            // These four values are read from dtRowProdDetails now, not at create time, so that
            // row must already point at the product being shown when this method is called.
            strMarketValue = _PrivoLor.utilFunc.getformatted_Price(_PrivoLor.vrpcProductDetails.product.originalPrice.getDoubleValue(_PrivoLor.dtRowProdDetails).doubleValue(), true);
            strDellPrice = _PrivoLor.utilFunc.getformatted_Price(_PrivoLor.vrpcProductDetails.product.dellPrice.getDoubleValue(_PrivoLor.dtRowProdDetails).doubleValue(), true);
            strShipDate = _PrivoLor.dtRowProdDetails.getString("product.shipDate");
            doesShipFast = _PrivoLor.dtRowProdDetails.getString("product.shipFast");
            picboxShipFastImage = new ImageControl(getApplication(), "picboxShipFastImage");
            richBtnShipFast = new RichButtonControl(getApplication(), "richBtnShipFast");
            // Reset to 0 here; the create handler overwrites it with real row indexes.
            row_tblPnlDellPriceRight = 0;
            lblSubtotal = new LabelControl(getApplication(), "lblSubtotal");
            lblTaxMsg = new LabelControl(getApplication(), "lblTaxMsg");
            lblFormattedPrice = new LabelControl(getApplication(), "lblFormattedPrice");
            // Connect event handler.
            addListener(this);
            // Button clicks reach onClick, which dispatches to richBtnShipFast_onClick.
            richBtnShipFast.addListener(this);
            // Called last, after all children exist and both listeners are attached.
            _I_TablePanel();
            return this;
        }
        catch (Throwable err)
        {
            throw new VScriptRuntimeException("_ProductCategoryTablePanel_", err);
        }
    }

    /**
     * Focus changes need no handling; the empty bodies satisfy the listener interfaces.
     */
    @Override
    public void onFocusLost(Control control)
    {
    }

    @Override
    public void onFocusGained(Control control)
    {
    }

    /**
     * Builds the whole layout bottom-up: inner panels are filled first (rating, ship date, price
     * left, ship-fast, price right), then nested into tblPnlProductFull, and layout() runs once at
     * the end. Locale checks compare DEVICE_LOCALE with each of three constants, so any other
     * locale gets no price texts, no tax row and the US-style ship-date tail.
     */
    public void ProductCategoryTablePanel__onCreate(Container sender)
    {
        try
        {
            // This separator is the vertical divider placed in the middle column of
            // tblPnlProductFull.
            separator.setHeight(_PrivoLor.dellVisualStyle.PROD_SEPHEIGHT);
            separator.setBackColor(ApplicationColors.LightGray);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblShipFast);
            // The discount is wrapped once here; idouble serves both the zero-savings check and
            // the AUS non-accessory savings text.
            IDouble idouble = Platform.createDouble(_PrivoLor.vrpcProductDetails.product.discount.getDoubleValue(_PrivoLor.dtRowProdDetails).doubleValue());
            String strSaving = _PrivoLor.utilFunc.getformatted_Price(_PrivoLor.vrpcProductDetails.product.discount.getDoubleValue(_PrivoLor.dtRowProdDetails).doubleValue(), true);
            // A null or blank rating count becomes "0", so lblRatingCount always shows a number,
            // e.g. "  12 " followed by the PRODUCT_RATING string.
            if(_PrivoLor.dtRowProdDetails.getString("product.ratingCount") != null && _PrivoLor.dtRowProdDetails.getString("product.ratingCount").trim().length() > 0)
                strRatingCount = _PrivoLor.dtRowProdDetails.getString("product.ratingCount");
            else
                strRatingCount = "0";
            // One decimal place with rounding, so a rating of 4.26 shows as 4.3 stars.
            averageRatingNumberFormat.setPrecision(1);
            averageRatingNumberFormat.setRoundedValue(true);
            String strRating = _PrivoLor.dtRowProdDetails.getString("product.rating");
            if(strRating != null && strRating.trim().length() > 0)
            {
                double dblAverageRating = Platform.parseDouble(strRating);
                averageRatingNumberFormat.setValue(dblAverageRating);
                lblStarsCount.setText((new StringBuilder()).append(averageRatingNumberFormat.getText()).append(_PrivoLor.ProductStrings.PRODUCT_STARS_OUTOF_FIVE.getString()).toString());
                // The star images are driven by the re-parsed displayed text rather than
                // dblAverageRating, so images and label agree; in the 4.26 example,
                // addRequiredImages receives 4.3.
                double dblVal = Platform.parseDouble(averageRatingNumberFormat.getText());
                tblPnlRatings.addRequiredImages(dblVal);
            } else
            {
                // No rating means zero-value images, and lblStarsCount keeps no text.
                tblPnlRatings.addRequiredImages(0.0D);
            }
            // Two rows: the star images span both columns on top, with the star count and rating
            // count side by side beneath.
            tblPnlRating.setVGap(-1);
            tblPnlRating.setColumnWidth(0, 0, 0);
            tblPnlRating.setColumnWidth(1, 0, 1);
            lblRatingCount.setText((new StringBuilder()).append("  ").append(strRatingCount).append(" ").append(_PrivoLor.ProductStrings.PRODUCT_RATING.getString()).toString());
            tblPnlRating.setRowHeight(0, 2, 4);
            tblPnlRating.add(tblPnlRatings, "hfill=fill,colSpan=2");
            tblPnlRating.startNewRow();
            tblPnlRating.setRowHeight(1, 2, 4);
            tblPnlRating.add(lblStarsCount, "hfill=fill,vfill=fill,valign=top");
            tblPnlRating.add(lblRatingCount, "hfill=fill,vfill=fill,valign=top");
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblShipDate);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblShipDateVal);
            lblShipDate.setText(_PrivoLor.ProductStrings.LBL_ESTSHIPDATE.getString());
            tblPnlShipDate.setColumnWidth(0, 0, 0);
            tblPnlShipDate.add(lblShipDate, "hfill=fill");
            tblPnlShipDate.startNewRow();
            tblPnlShipDate.add(lblShipDateVal, "hfill=fill");
            _PrivoLor.dellVisualStyle.setDefaultLabelGreenMinus5PropertiesPlain(lblSubtotal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblShipFast);
            _PrivoLor.dellVisualStyle.setProductDetailLabelProperties(lblMarketValue);
            _PrivoLor.dellVisualStyle.setProductDetailLabelProperties(lblTotalSavings);
            lblTotalSavings.setForeColor(_PrivoLor.dellVisualStyle.getDimLabelColor());
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblRatingCount);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblStarsCount);
            _PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties(lblFormattedPrice);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblTaxMsg);
            tblPnlPriceLeft.add(lblMarketValue, "hfill=fill");
            tblPnlPriceLeft.startNewRow();
            tblPnlPriceLeft.add(lblTotalSavings, "hfill=fill");
            // Platform.toString of a boolean, compared below in upper case with "TRUE" and
            // "FALSE", so exactly one of the two AUS branches runs.
            String isAccessory = Platform.toString(_PrivoLor.vrpcProductDetails.product.isAccessory.getBooleanValue(_PrivoLor.dtRowProdDetails).booleanValue());
            // When the main price is blank, the market value, savings and price labels keep no
            // text in any locale.
            if(strDellPrice != null && strDellPrice.trim().length() > 0)
            {
                if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
                {
                    // Accessories in AUS use the prices formatted with true; all others get the
                    // prices re-formatted with the second argument false. Both mark the market
                    // value with "*".
                    if(isAccessory.toUpperCase().equals("TRUE"))
                    {
                        lblMarketValue.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_MARKETVALUE.getString()).append(" ").append(strMarketValue).append("*").toString());
                        lblTotalSavings.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_TOTALSAVINGS.getString()).append(" ").append(strSaving).toString());
                        lblFormattedPrice.setText(strDellPrice);
                    }
                    if(isAccessory.toUpperCase().equals("FALSE"))
                    {
                        lblMarketValue.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_MARKETVALUE.getString()).append(" ").append(_PrivoLor.utilFunc.getformatted_Price(_PrivoLor.vrpcProductDetails.product.originalPrice.getDoubleValue(_PrivoLor.dtRowProdDetails).doubleValue(), false)).append("*").toString());
                        lblTotalSavings.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_TOTALSAVINGS.getString()).append(" ").append(_PrivoLor.utilFunc.getformatted_Price(idouble.doubleValue(), false)).toString());
                        lblFormattedPrice.setText(_PrivoLor.utilFunc.getformatted_Price(_PrivoLor.vrpcProductDetails.product.dellPrice.getDoubleValue(_PrivoLor.dtRowProdDetails).doubleValue(), false));
                    }
                }
                // US shows both values unmarked, while UK marks the savings with "*" instead of
                // the market value.
                if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
                {
                    lblMarketValue.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_MARKETVALUE.getString()).append(" ").append(strMarketValue).toString());
                    lblTotalSavings.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_TOTALSAVINGS.getString()).append(" ").append(strSaving).toString());
                    lblFormattedPrice.setText(strDellPrice);
                }
                if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                {
                    lblMarketValue.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_MARKETVALUE.getString()).append(" ").append(strMarketValue).toString());
                    lblTotalSavings.setText((new StringBuilder()).append(_PrivoLor.ProductStrings.LBL_TOTALSAVINGS.getString()).append(" ").append(strSaving).append("*").toString());
                    lblFormattedPrice.setText(strDellPrice);
                }
            }
            // A zero discount hides the savings line entirely, whatever text was set above.
            if(idouble.doubleValue() == 0.0D || idouble.doubleValue() == 0.0D || idouble.doubleValue() == 0.0D)
                lblTotalSavings.setVisible(false);
            _PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties(lblFormattedPrice);
            lblShipDateVal.setText(strShipDate);
            lblShipDateVal.setWordWrapWidth(2, 50);
            // The ship-fast button is assembled only for AUS and UK: image cell, then label,
            // inside insets of HDAddition(2)+3 on two sides.
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
            {
                richBtnShipFast.setInsets(0, _PrivoLor.HDAddition(2) + 3, 0, _PrivoLor.HDAddition(2) + 3);
                richBtnShipFast.add(picboxShipFastImage, "hfill=fill,vfill=fill");
                richBtnShipFast.add(lblShipFast, "halign=left,valign= center");
                // In AUS the button is disabled and keeps no custom backgrounds; only UK gets the
                // nine-part unfocused and focused images with 4-unit borders.
                if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
                    richBtnShipFast.setEnabled(false);
                else
                {
                    richBtnShipFast.setEnabled(true);
                    richBtnShipFast.setBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.img_btn_shipsFast_unfocused, 4, 4, 4, 4));
                    richBtnShipFast.setFocusedBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.img_btn_shipsFast_focused, 4, 4, 4, 4));
                }
                _PrivoLor.dellVisualStyle.setProductDescriptionDimGrayLabelProperties(lblShipFast);
                lblShipFast.setText(_PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
                tblPnlDellRightShipFast.setColumnWidth(0, 2, 7);
                tblPnlDellRightShipFast.setColumnWidth(1, 2, 25);
                tblPnlDellRightShipFast.setRowHeight(0, 2, 7);
                // The device-model check picks a square first cell of iPhoneAddition(5)+15 and top
                // alignment. Other devices get fixed 6 and 25 column widths, a height of 5 and
                // centred alignment.
                if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                {
                    richBtnShipFast.setColumnWidth(0, 1, _PrivoLor.iPhoneAddition(5) + 15);
                    richBtnShipFast.setRowHeight(0, 1, _PrivoLor.iPhoneAddition(5) + 15);
                    tblPnlDellRightShipFast.add(richBtnShipFast, "halign=left,valign=top,colspan=2");
                } else
                {
                    richBtnShipFast.setColumnWidth(0, 2, 6);
                    richBtnShipFast.setColumnWidth(1, 2, 25);
                    richBtnShipFast.setRowHeight(0, 2, 5);
                    tblPnlDellRightShipFast.add(richBtnShipFast, "halign=left,valign=center,colspan=2");
                }
            }
            picboxShipFastImage.setImage(_PrivoLor.comnFunc.getshipFastImage());
            picboxShipFastImage.setImageDrawMode(3);
            lblSubtotal.setText(_PrivoLor.ProductStrings.LBL_SUBTOTAL_PRODUCT_DESCRIPTION.getString());
            lblTaxMsg.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
            lblShipFast.setText(_PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
            // Visibility is decided here, before the AUS and UK blocks below read isVisible() to
            // choose the vertical gap.
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                if(doesShipFast != null && doesShipFast.toUpperCase().equals("TRUE"))
                    tblPnlDellRightShipFast.setVisible(true);
                else
                    tblPnlDellRightShipFast.setVisible(false);
            // US puts subtotal, a spacer separator and the price in one row of three columns. HD
            // devices use widths 10, 2 and 55 and a top inset of 10; others use 10, 1 and 35, a
            // top inset of 5 and a row height of 7.
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
            {
                if(_PrivoLor.utilFunc.isHDDevice())
                {
                    // On HD devices whose deviceName contains the clientConstants device-name
                    // constant, the subtotal wraps at a width derived from 10 rather than 15.
                    if(_PrivoLor.deviceName != null && _PrivoLor.deviceName.indexOf(_PrivoLor.clientConstants.DELL_STREAK_DEVICE_NAME) != -1)
                        lblSubtotal.setWordWrapWidth(1, _PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH, 10));
                    else
                        lblSubtotal.setWordWrapWidth(1, _PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH, 15));
                    tblPnlPriceUSRight.setInsets(10, 0, 0, 0);
                    tblPnlPriceUSRight.add(lblSubtotal, "hfill=fill,valign=top");
                    tblPnlPriceUSRight.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
                    tblPnlPriceUSRight.add(lblFormattedPrice, "halign=left,valign=top");
                    tblPnlPriceUSRight.setHGap(-2);
                    tblPnlPriceUSRight.setVGap(-3);
                    tblPnlPriceUSRight.setColumnWidth(0, 2, 10);
                    tblPnlPriceUSRight.setColumnWidth(1, 2, 2);
                    tblPnlPriceUSRight.setColumnWidth(2, 2, 55);
                    tblPnlDellPriceRight.add(tblPnlPriceUSRight, "hfill=fill,valign=top");
                } else
                {
                    lblSubtotal.setWordWrapWidth(1, _PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH, 10));
                    tblPnlPriceUSRight.setInsets(5, 0, 0, 0);
                    tblPnlPriceUSRight.add(lblSubtotal, "hfill=fill,valign=top");
                    tblPnlPriceUSRight.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
                    tblPnlPriceUSRight.add(lblFormattedPrice, "halign=left,valign=top");
                    tblPnlPriceUSRight.setHGap(-2);
                    tblPnlPriceUSRight.setVGap(-3);
                    tblPnlPriceUSRight.setColumnWidth(0, 2, 10);
                    tblPnlPriceUSRight.setColumnWidth(1, 2, 1);
                    tblPnlPriceUSRight.setColumnWidth(2, 2, 35);
                    tblPnlPriceUSRight.setRowHeight(0, 2, 7);
                    tblPnlDellPriceRight.add(tblPnlPriceUSRight, "hfill=fill,vfill=fill,valign=top");
                }
            }
            // UK and AUS stack subtotal and price across three columns. The gap is
            // iPhoneAddition(3)-3 on the matched device model; otherwise, only while the ship-fast
            // panel is visible, it is -3 on HD and -2 elsewhere.
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
            {
                if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    tblPnlDellPriceRight.setVGap(_PrivoLor.iPhoneAddition(3) - 3);
                else
                if(tblPnlDellRightShipFast.isVisible())
                {
                    if(_PrivoLor.utilFunc.isHDDevice())
                        tblPnlDellPriceRight.setVGap(-3);
                    else
                        tblPnlDellPriceRight.setVGap(-2);
                }
                tblPnlDellPriceRight.add(lblSubtotal, "hfill=fill,colspan =3,vfill=fill");
                tblPnlDellPriceRight.startNewRow();
                tblPnlDellPriceRight.add(lblFormattedPrice, "hfill=fill,valign=top,colspan = 3");
            }
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
            {
                if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                    tblPnlDellPriceRight.setVGap(_PrivoLor.iPhoneAddition(3) - 3);
                else
                if(tblPnlDellRightShipFast.isVisible())
                {
                    if(_PrivoLor.utilFunc.isHDDevice())
                        tblPnlDellPriceRight.setVGap(-3);
                    else
                        tblPnlDellPriceRight.setVGap(-2);
                }
                tblPnlDellPriceRight.add(lblSubtotal, "hfill=fill,colspan =3");
                tblPnlDellPriceRight.startNewRow();
                tblPnlDellPriceRight.add(lblFormattedPrice, "hfill=fill,valign=top,colspan = 3");
            }
            // Only AUS and UK add the tax message row beneath the price.
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
            {
                tblPnlDellPriceRight.startNewRow();
                tblPnlDellPriceRight.add(lblTaxMsg, "hfill=fill,colspan = 3,vfill=fill");
            }
            // The row index is kept, but for AUS and UK the ship-fast panel goes into this row and
            // no height is set.
            row_tblPnlDellPriceRight = tblPnlDellPriceRight.startNewRow();
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
            {
                tblPnlDellPriceRight.add(tblPnlDellRightShipFast, "hfill=fill,vfill=fill,halign=left,valign=top");
            } else
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
            {
                tblPnlDellPriceRight.add(tblPnlDellRightShipFast, "hfill=fill,vfill=fill");
            } else
            {
                // All other locales, US included, open a second row instead, sized
                // HDAddition(20)+2+iPhoneAddition(5), holding a spacer separator followed by the
                // ship-date panel.
                row_tblPnlDellPriceRight = tblPnlDellPriceRight.startNewRow();
                tblPnlDellPriceRight.setRowHeight(row_tblPnlDellPriceRight, 1, _PrivoLor.HDAddition(20) + 2 + _PrivoLor.iPhoneAddition(5));
                tblPnlDellPriceRight.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
                tblPnlDellPriceRight.startNewRow();
                tblPnlDellPriceRight.add(tblPnlShipDate, "hfill=fill,vfill=fill,valign=top");
            }
            tblPnlDellPriceRight.setColumnWidth(0, 0, 1);
            setColumnWidth(0, 0, 1);
            setBackColor(ApplicationColors.WhiteSmoke);
            // Arguments are HDAddition(8)+12, the style's LEFT_MARGIN, 5 and 10.
            setInsets(_PrivoLor.HDAddition(8) + 12, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 5, 10);
            add(tblPnlProductFull, "hfill=fill,vfill=fill");
            // Five columns match the five cells added below: left info, spacer, divider, spacer,
            // right info. HD devices use widths 42, 1, 1, 3 and 53; others use 43, 2, 1, 3 and 54.
            if(_PrivoLor.utilFunc.isHDDevice())
            {
                tblPnlProductFull.setColumnWidth(0, 2, 42);
                tblPnlProductFull.setColumnWidth(1, 2, 1);
                tblPnlProductFull.setColumnWidth(2, 1, 1);
                tblPnlProductFull.setColumnWidth(3, 2, 3);
                tblPnlProductFull.setColumnWidth(4, 2, 53);
                tblPnlProductFull.setRowHeight(0, 0, 1);
            } else
            {
                tblPnlProductFull.setColumnWidth(0, 2, 43);
                tblPnlProductFull.setColumnWidth(1, 2, 2);
                tblPnlProductFull.setColumnWidth(2, 1, 1);
                tblPnlProductFull.setColumnWidth(3, 2, 3);
                tblPnlProductFull.setColumnWidth(4, 2, 54);
                tblPnlProductFull.setRowHeight(0, 0, 1);
            }
            tblPnlProductFull.add(tblPnlProductInfoleft, "vfill=fill,hfill=fill");
            tblPnlProductFull.add(new SeparatorControl(getApplication(), ""), "vfill=fill,hfill=fill");
            tblPnlProductFull.add(separator, "valign=top,hfill=fill,halign=center");
            tblPnlProductFull.add(new SeparatorControl(getApplication(), ""), "vfill=fill,hfill=fill");
            tblPnlProductFull.add(tblPnlProductInforight, "vfill=fill,hfill=fill");
            tblPnlProductFull.startNewRow();
            // The three row heights match the three rows added next: rating, spacer separator and
            // price-left panel.
            tblPnlProductInfoleft.setRowHeight(0, 2, _PrivoLor.iPhoneAddition(1) + 7);
            tblPnlProductInfoleft.setRowHeight(1, 1, _PrivoLor.HDAddition(15) + 5);
            tblPnlProductInfoleft.setRowHeight(2, 2, 10);
            tblPnlProductInfoleft.add(tblPnlRating, "vfill=fill,hfill=fill,valign=top");
            tblPnlProductInfoleft.startNewRow();
            tblPnlProductInfoleft.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
            tblPnlProductInfoleft.startNewRow();
            tblPnlProductInfoleft.add(tblPnlPriceLeft, "vfill=fill,hfill=fill,valign=top");
            tblPnlProductInforight.setRowHeight(0, 0, 0);
            tblPnlProductInforight.add(tblPnlDellPriceRight, "vfill=fill,hfill=fill,valign=top");
            tblPnlProductInforight.startNewRow();
            // Runs once, after every nested panel has its children, so sizes are computed on the
            // finished tree.
            layout();
            return;
        }
        catch (Throwable err)
        {
            throw new VScriptRuntimeException("ProductCategoryTablePanel__onCreate", err);
        }
    }

    /**
     * Styling is done by explicit style calls in the create handler, so this hook does nothing.
     */
    @Override
    public void applyVisualStyle(Widget widget, Stylizable stylizable)
    {
    }

    @Override
    public void onCreate(Container sender)
    {
        // Create events from other containers are ignored; only this panel's own creation builds
        // the layout.
        if(sender == this)
            ProductCategoryTablePanel__onCreate(sender);
    }

    /**
     * Only the create event is used; open, close, activate and deactivate need no handling.
     */
    @Override
    public void onOpen(Container sender)
    {
    }

    @Override
    public void onClose(Container sender)
    {
    }

    @Override
    public void onDeactivate(Container sender)
    {
    }

    @Override
    public void onActivate(Container sender)
    {
    }

    @Override
    public void onClick(Control c)
    {
        // The ship-fast button is the only control this panel handles clicks for.
        if(c == richBtnShipFast)
            richBtnShipFast_onClick(c);
    }

    public void richBtnShipFast_onClick(Control c)
    {
        try
        {
            // The screen-building call comes before the push of scrGetNewBenefitsOfShipFast, so
            // whatever it prepares is in place when that screen is shown without animation.
            _PrivoLor.scrFunctions.getNewBenefitsOfShipFastScreen();
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrGetNewBenefitsOfShipFast, Screen.ANIMATION_NONE);
            return;
        }
        catch (Throwable err)
        {
            throw new VScriptRuntimeException("richBtnShipFast_onClick", err);
        }
    }

}
