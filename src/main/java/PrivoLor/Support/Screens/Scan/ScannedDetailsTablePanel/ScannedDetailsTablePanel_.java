/*
 * Lays out a scanned product summary: a framed product picture on top, then labelled service tag,
 * express service code and ship date values, with thin lines between the sections.
 * _ScannedDetailsTablePanel_ creates every control and registers the panel as its own container
 * listener. The onCreate callback for this panel then sizes and fills the tables, and destroy
 * removes the listener before the base teardown. The picture height comes from the device model
 * and screen orientation, and it sets both the outer first row and the frame around the picture.
 * Each step rethrows any failure as VScriptRuntimeException named after the method.
 */
package PrivoLor.Support.Screens.Scan.ScannedDetailsTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * This panel shows the scanned product picture and its service tag details. Every value is read
 * from _PrivoLor.dtRowServiceTagProductDetail during onCreate.
 */
public class ScannedDetailsTablePanel_ extends TablePanel implements ContainerListener {

    /**
     * Cast from the running application in _ScannedDetailsTablePanel_. onCreate reads the product
     * record, strings, styles and helpers through it, so it must run after that method.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Set to a width of 320 in onCreate and placed in this panel's row 1, between the picture
     * frame and the details table.
     */
    public SeparatorControl sepLineImages;
    public SeparatorControl sepLineCategory;
    /**
     * Receives the downloaded product image only when the record holds a non-empty image URL.
     * Otherwise it stays blank while its frame still takes up its space.
     */
    public ImageControl picBoxScannedImg;
    public TablePanel tblPnlButton;
    public LabelControl lblServiceTag;
    public LabelControl lblSystemType;
    public LabelControl lblShipDate;
    public LabelControl lblCountry;
    public LabelControl lblExpressServiceCode;
    /**
     * Each value label is set from the record only when its field passes the not-null check. When
     * a field fails the check, that label's text is not changed.
     */
    public LabelControl lblServiceTagVal;
    public LabelControl lblSystemTypeVal;
    public LabelControl lblShipDateVal;
    public LabelControl lblCountryVal;
    public LabelControl lblExpressServiceCodeVal;
    public TablePanel tblPnlScannedImg;
    public ScannedDetailsTablePanel_ _this;
    public LabelControl lblPeaceMind;
    public TablePanel tblPnlCall;
    public LabelControl lblCallRenew;
    public LabelControl lblCallRenewWarrenty;
    public ImageControl picBoxDell;
    public RichButtonControl rchBtnSupport;
    public int rowNumber;
    /**
     * Wraps picBoxScannedImg so the picture can fill the centre cell of the frame built in
     * onCreate.
     */
    public TablePanel tblPnlPicBox;

    public ScannedDetailsTablePanel_(UIApplication application, String name) {

        super(application, name);

    }

    @Override
    public void destroy() {
        try {
            _D_ScannedDetailsTablePanel_();

            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public ScannedDetailsTablePanel_ _D_ScannedDetailsTablePanel_() {
        try {
            removeListener(this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_ScannedDetailsTablePanel_", e);
        }
    }

    public ScannedDetailsTablePanel_ _ScannedDetailsTablePanel_() {
        try {
            _PrivoLor = (PrivoLor_) getApplication();
            sepLineImages = new SeparatorControl(getApplication(), "sepLineImages");
            sepLineCategory = new SeparatorControl(getApplication(), "sepLineCategory");
            picBoxScannedImg = new ImageControl(getApplication(), "picBoxScannedImg");
            tblPnlButton = new TablePanel(getApplication(), "tblPnlButton");
            lblServiceTag = new LabelControl(getApplication(), "lblServiceTag");
            lblSystemType = new LabelControl(getApplication(), "lblSystemType");
            lblShipDate = new LabelControl(getApplication(), "lblShipDate");
            lblCountry = new LabelControl(getApplication(), "lblCountry");
            lblExpressServiceCode = new LabelControl(getApplication(), "lblExpressServiceCode");
            lblServiceTagVal = new LabelControl(getApplication(), "lblServiceTagVal");
            lblSystemTypeVal = new LabelControl(getApplication(), "lblSystemTypeVal");
            lblShipDateVal = new LabelControl(getApplication(), "lblShipDateVal");
            lblCountryVal = new LabelControl(getApplication(), "lblCountryVal");
            lblExpressServiceCodeVal = new LabelControl(getApplication(), "lblExpressServiceCodeVal");
            tblPnlScannedImg = new TablePanel(getApplication(), "tblPnlScannedImg");
            lblPeaceMind = new LabelControl(getApplication(), "lblPeaceMind");
            lblCallRenew = new LabelControl(getApplication(), "lblCallRenew");
            lblCallRenewWarrenty = new LabelControl(getApplication(), "lblCallRenewWarrenty");
            tblPnlCall = new TablePanel(getApplication(), "tblPnlCall");
            picBoxDell = new ImageControl(getApplication(), "picBoxDell");
            rchBtnSupport = new RichButtonControl(getApplication(), "rchBtnSupport");            
            tblPnlPicBox = new TablePanel(getApplication(), "tblPnlPicBox");

            // Self-registration is what lets onCreate fire and build the layout.
            addListener(this);

            _I_TablePanel();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_ScannedDetailsTablePanel_", e);
        }
    }

    public void ScannedDetailsTablePanel__onCreate(Container target) {
        try {
            // Image height depends on device model and screen orientation
            int imageHeight = 0;
            int screenOrientation = ApplicationDevice.getScreenOrientation();
            // A null deviceModel takes the else branch rather than reaching indexOf. On matching
            // devices, orientation 1 or 4 sizes the picture through getWidthByPixels and any other
            // orientation through getHeightByPixels. Every other device uses getWidthByPixels.
            if ((_PrivoLor.deviceModel != null)
                    && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)) {
                if ((screenOrientation == 1) || (screenOrientation == 4)) {
                    imageHeight = _PrivoLor.comnFunc.getWidthByPixels(38);
                } else {
                    imageHeight = _PrivoLor.comnFunc.getHeightByPixels(38, 0);
                }
            } else {
                imageHeight = _PrivoLor.comnFunc.getWidthByPixels(38);
            }
            sepLineImages.setWidth(320);
            sepLineImages.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
            sepLineCategory.setWidth(320);
            sepLineCategory.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
            // The image URL is read at a dotted key path in the product record. An empty value
            // skips the download and leaves the draw mode unset.
            String url = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ImageUrl");
            if (!_PrivoLor.utilFunc.isEmpty(url)) {
                picBoxScannedImg.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SCAN_SERVICETAG_PRODUCT, 0, url));
                picBoxScannedImg.setImageDrawMode(3);
            }
            // Row 0 holds the picture frame, so its height equals imageHeight plus the frame's two
            // 10-high rows: an imageHeight of 150 gives 170. Rows 1 and 3 are 1 high for the line
            // separators, and row 2, which holds the details, is set with 0 and 0.
            this.setRowHeight(0, 1, imageHeight + 20);
            this.setRowHeight(1, 1, 1);
            this.setRowHeight(2, 0, 0);
            this.setRowHeight(3, 1, 1);
            this.setColumnWidth(0, 2, 100);

            // Created locally on each onCreate run. It is a 3x3 frame whose outer columns take the
            // left and right margins and whose outer rows are 10 high, which leaves the centre
            // cell imageHeight high for the picture.
            final TablePanel tblPnlScannedImage = new TablePanel(getApplication(), "tblPnlScannedImage");
            tblPnlScannedImage.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            tblPnlScannedImage.setColumnWidth(1, 0, 1);
            tblPnlScannedImage.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            tblPnlScannedImage.setRowHeight(0, 1, 10);
            tblPnlScannedImage.setRowHeight(1, 1, imageHeight);
            tblPnlScannedImage.setRowHeight(2, 1, 10);
            tblPnlScannedImage.setBackColor(ApplicationColors.White);
            
            tblPnlPicBox.setColumnWidth(0, 0, 1);
            tblPnlPicBox.setRowHeight(0, 0, 1);
            tblPnlPicBox.add(picBoxScannedImg, "hfill=fill,vfill=fill");
            // Separators occupy every border cell: full-width spans in the top and bottom rows,
            // and single cells on either side of tblPnlPicBox in the middle row. This keeps the
            // picture in the centre column.
            tblPnlScannedImage.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");
            tblPnlScannedImage.startNewRow();
            tblPnlScannedImage.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlScannedImage.add(tblPnlPicBox, "hfill=fill,vfill=fill");
            tblPnlScannedImage.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlScannedImage.startNewRow();
            tblPnlScannedImage.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");

            // Two-column details table: column 0 holds the captions and column 1 the values. It is
            // inset by the side margins.
            final TablePanel tblPnlScandescriptions = new TablePanel(this.getApplication(), "tblPnlScandescriptions");
            tblPnlScandescriptions.setInsets(0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            tblPnlScandescriptions.setColumnWidth(0, 2, 53);
            tblPnlScandescriptions.setColumnWidth(1, 0, 1);

            // The spacer rows 0 and 4 get smaller heights when the flag is unset. With TOP_MARGIN
            // and BOTTOM_MARGIN both 20, they get 16 and 15 when the flag is set, or 11 and 13
            // otherwise.
            if (_PrivoLor.dellVisualStyle.supportDeviceTypeFlag == true) {
                tblPnlScandescriptions.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 4);
                tblPnlScandescriptions.setRowHeight(4, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);
            } else {
                tblPnlScandescriptions.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 9);
                tblPnlScandescriptions.setRowHeight(4, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 7);
            }

            // Rows are filled in order: 0 a spacer separator spanning both columns, 1 to 3 the
            // service tag, express service code and ship date pairs, and 4 a closing spacer. The
            // heights set above apply to rows 0 and 4.
            tblPnlScandescriptions.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=2");
            tblPnlScandescriptions.startNewRow();

            tblPnlScandescriptions.add(lblServiceTag, "hfill=fill");
            tblPnlScandescriptions.add(lblServiceTagVal, "hfill=fill");
            tblPnlScandescriptions.startNewRow();

            tblPnlScandescriptions.add(lblExpressServiceCode, "hfill=fill");
            tblPnlScandescriptions.add(lblExpressServiceCodeVal, "hfill=fill");
            tblPnlScandescriptions.startNewRow();

            tblPnlScandescriptions.add(lblShipDate, "hfill=fill");
            tblPnlScandescriptions.add(lblShipDateVal, "hfill=fill");
            tblPnlScandescriptions.startNewRow();

            tblPnlScandescriptions.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=2");

            lblServiceTag.setText(_PrivoLor.SupportStrings.SCAN_SERVICETAG.getString());

            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"))) {

                lblServiceTagVal.setText(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag"));

            }

            // The system type and country labels receive text here and styling below, but this
            // method places neither of them in a table.
            lblSystemType.setText(_PrivoLor.SupportStrings.SCAN_SYSTEM_TYPE.getString());

            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription"))) {

                lblSystemTypeVal.setText(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription"));

            }

            lblShipDate.setText(_PrivoLor.SupportStrings.SCAN_SHIP_DATE.getString());

            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ShipDate"))) {

                // The ship date goes through the date helper's getFormattedDateFromLongValue,
                // which is called only when the raw string passes the not-null check.
                lblShipDateVal.setText(_PrivoLor.dateFunc.getFormattedDateFromLongValue(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ShipDate")));

            }

            lblCountry.setText(_PrivoLor.SupportStrings.SCAN_COUNTRY.getString());

            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.Country"))) {

                lblCountryVal.setText(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.Country"));

            }

            lblExpressServiceCode.setText(_PrivoLor.SupportStrings.LBL_EXPRESS_SERVICE_CODE.getString());

            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ExpressServiceCode"))) {

                lblExpressServiceCodeVal.setText(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ExpressServiceCode"));

            }

            /**
             * UI specific label styling
             */
            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(lblServiceTag);
            // Each caption gets the gray caption style and each value the scan details style.
            // Styling is applied after the texts are set.
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(lblServiceTagVal);

            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(lblSystemType);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(lblSystemTypeVal);

            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(lblShipDate);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(lblShipDateVal);

            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(lblCountry);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(lblCountryVal);

            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(lblExpressServiceCode);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(lblExpressServiceCodeVal);

            // Outer rows are added in the order the earlier row heights assume: the picture frame,
            // the image separator, the details table, then the horizontal line from
            // uiDesignFunctions.
            this.add(tblPnlScannedImage, "hfill=fill,vfill=fill");
            this.startNewRow();

            this.add(sepLineImages, "hfill=fill,vfill=fill");
            this.startNewRow();

            this.add(tblPnlScandescriptions, "hfill=fill,vfill=fill");
            this.startNewRow();

            this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");

            this.setBackColor(ApplicationColors.WhiteSmoke);
            this.enableDirectionalScroll(true);

        } catch (Throwable e) {
            throw new VScriptRuntimeException("ScannedDetailsTablePanel__onCreate", e);
        }
    }

    @Override
    public void applyVisualStyle(Widget widget, Stylizable style) {
    }

    @Override
    public void onCreate(Container target) {
        // Only this panel's own creation builds the layout.
        if (target == this) {
            ScannedDetailsTablePanel__onCreate(target);
        }
    }

    @Override
    public void onOpen(Container c) {
    }

    @Override
    public void onClose(Container c) {
    }

    @Override
    public void onDeactivate(Container c) {
    }

    @Override
    public void onActivate(Container c) {
    }

}
