/*
 * Builds and runs a review panel for one cart line item: an item image, a details label, quantity,
 * ship-date and price rows, a system-details link, and two sub-item blocks. After construction the
 * caller must call the initializer, which creates the member widgets, registers the panel as a
 * listener on itself and on the link, and runs the base table setup. The layout is built only
 * later, when the framework reports creation of this container through onCreate. A link click logs
 * the line number and device ID and, if the network check passes, sends a remote request for that
 * line's system details; destroy removes both listener registrations before the base teardown.
 */
package PrivoLor.Kapow.Screens.Cart.CartReviewSubmitDetailsTablePanel;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The panel listens to itself as a container and to its link as a control, so creation and click
 * events both arrive at the methods below.
 */
public class CartReviewSubmitDetailsTablePanel_ extends TablePanel
	implements ContainerListener, ControlActionListener
{
	/**
	 * Stays null until the initializer runs; the creation callback and the click handler both use
	 * it, so the initializer must run first.
	 */
	public PrivoLor_ _PrivoLor;
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlItemDetail;
	public com.telrebex.application.toolkit.ui.control.LinkControl lnkSeeSysDetails;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblQuantityVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblShipDateVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblDellPriceVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblItemSubTotalVal;
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlItemDetailLeft;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1EstiShipDate;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1Name;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1QtyVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2QtyTitle;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2EstiShipDateVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1EstiShipDateVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2PriceTitle;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1PriceVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1PriceTitle;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem1QtyTitle;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2Name;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2QtyVal;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2EstiShipDate;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblSubLineItem2PriceVal;
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl bgBtnItemDetail;
	public com.telrebex.application.toolkit.ui.control.ImageControl picBoxItemImage;
	public com.telrebex.application.toolkit.ui.control.LabelControl lblCartItemDetails;
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlItemDetailRight;
	public CartReviewSubmitDetailsTablePanel_ _this;
	/**
	 * Line number sent with the system-details request; the initializer sets it to 0, and it keeps
	 * that value unless outside code assigns this public field before the link is clicked.
	 */
	public int lineItemNumber;
	/**
	 * Holds the quantity, optional ship-date and price rows plus the link; it is later placed
	 * inside the right-hand detail panel.
	 */
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlItemPrice;

    public CartReviewSubmitDetailsTablePanel_( UIApplication _app, String _name )
        { super( _app, _name ); }

    /** destroys this container */
    public void destroy()
    {
        // Listener registrations are dropped before the base container is destroyed, so no
        // callback reaches this panel during or after teardown; any failure is rethrown wrapped,
        // with the method name.
        try
        {
            _D_CartReviewSubmitDetailsTablePanel_();
            super.destroy();
        }
        catch( Throwable _e )
            { throw new VScriptRuntimeException( "destroy", _e ); }
    }

    /** destroys the widgets owned by CartReviewSubmitDetailsTablePanel_ */
    public CartReviewSubmitDetailsTablePanel_ _D_CartReviewSubmitDetailsTablePanel_()
    {
        try
        {
            // Undoes exactly the two registrations the initializer made; the link field is null
            // until the initializer has run, so teardown assumes that call happened.
            lnkSeeSysDetails.removeListener( this );
            removeListener( this );
            return this;
        }
        catch( Throwable _e )
            { throw new VScriptRuntimeException( "_D_CartReviewSubmitDetailsTablePanel_", _e ); }
    }

    /** initializes the widgets owned by CartReviewSubmitDetailsTablePanel_ */
    public CartReviewSubmitDetailsTablePanel_ _CartReviewSubmitDetailsTablePanel_()
    {
        // Creates every member widget first, then registers listeners, then runs the base table
        // setup, and returns this so the call can be chained after the constructor.
        try
        {
            // The application object is cast to PrivoLor_. Every style, string and remote call
            // used below is reached through this field.
            _PrivoLor = (PrivoLor_)getApplication();
            // Each widget is created with the application and a name matching its field; none is
            // placed in a layout here, since placement happens only in the creation callback.
            lnkSeeSysDetails = new com.telrebex.application.toolkit.ui.control.LinkControl( getApplication(),
                "lnkSeeSysDetails" );

            lblQuantityVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblQuantityVal" );

            lblShipDateVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblShipDateVal" );

            lblDellPriceVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblDellPriceVal" );

            lblItemSubTotalVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblItemSubTotalVal" );

            lblSubLineItem1EstiShipDate = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem1EstiShipDate" );

            lblSubLineItem1Name = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem1Name" );

            lblSubLineItem1QtyVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem1QtyVal" );

            lblSubLineItem2QtyTitle = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem2QtyTitle" );

            lblSubLineItem2EstiShipDateVal = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem2EstiShipDateVal" );

            lblSubLineItem1EstiShipDateVal = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem1EstiShipDateVal" );

            lblSubLineItem2PriceTitle = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem2PriceTitle" );

            lblSubLineItem1PriceVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem1PriceVal" );

            lblSubLineItem1PriceTitle = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem1PriceTitle" );

            lblSubLineItem1QtyTitle = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem1QtyTitle" );

            lblSubLineItem2Name = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem2Name" );

            lblSubLineItem2QtyVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem2QtyVal" );

            lblSubLineItem2EstiShipDate = new com.telrebex.application.toolkit.ui.control.LabelControl(
                getApplication(), "lblSubLineItem2EstiShipDate" );

            lblSubLineItem2PriceVal = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(),
                "lblSubLineItem2PriceVal" );

            tblPnlItemDetail = new com.telrebex.application.toolkit.ui.panel.TablePanel( getApplication(),
            "tblPnlItemDetail" );
            bgBtnItemDetail = new com.telrebex.application.toolkit.ui.control.BackgroundButtonControl( getApplication(), "bgBtnItemDetail");
            picBoxItemImage = new com.telrebex.application.toolkit.ui.control.ImageControl( getApplication(), "picBoxItemImage");
            lblCartItemDetails = new com.telrebex.application.toolkit.ui.control.LabelControl( getApplication(), "lblCartItemDetails");
            tblPnlItemDetailRight = new com.telrebex.application.toolkit.ui.panel.TablePanel( getApplication(), "tblPnlItemDetailRight");
           tblPnlItemDetailLeft = new com.telrebex.application.toolkit.ui.panel.TablePanel( getApplication(), "tblPnlItemDetailLeft");
            lineItemNumber = 0;
            tblPnlItemPrice = new TablePanel( getApplication(), "tblPnlItemPrice" );

            // Registration must follow widget creation, because the link has to exist before it
            // can report clicks; registering on the panel itself is what routes onCreate and
            // onClick to this class.
            lnkSeeSysDetails.addListener( this );
            addListener( this );
            _I_TablePanel();
            return this;
        }
        catch( Throwable _e )
            { throw new VScriptRuntimeException( "_CartReviewSubmitDetailsTablePanel_", _e ); }
    }

    /**
     * Required by the control listener interface; focus changes need no handling here.
     */
    public void onFocusLost( Control _control ) { }
    public void onFocusGained( Control _control ) { }

    public void onClick( Control _control )
    {
        // Only clicks from the link are acted on; any other control reporting to this listener is
        // ignored.
        if( _control == lnkSeeSysDetails )
            { lnkSeeSysDetails_onClick( _control ); }
    }

    public void applyVisualStyle( Widget _w, Stylizable _s )
    {
    }

    public void lnkSeeSysDetails_onClick( Control _control )
    {
        try
        {
            _PrivoLor.appLog.log(50,"LineItemNumber"+lineItemNumber);
            _PrivoLor.appLog.log(50,"DeviceID"+_PrivoLor.getDeviceID());
            new MessageBox(getApplication(),"mBox");
            // The request goes out only when the returned status equals the available constant;
            // otherwise the handler stops here and sends nothing.
            String network=_PrivoLor.appCommPanel.checkNetworkStatus();
            if(_PrivoLor.NETWORK_AVAILABLE.equals(network)){
                // The timeout is set again before every send, so each click uses the application's
                // current reply-time value.
                _PrivoLor.vrpcGetSystemDetailsFromCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
                // The two request arguments are the device ID and the line number converted to
                // text through Platform.toString.
                _PrivoLor.vrpcGetSystemDetailsFromCart.sendVRPC(_PrivoLor.getDeviceID(), Platform.toString(lineItemNumber));
            }
        }
        catch( Throwable _e )
            { throw new VScriptRuntimeException( "lnkSeeSysDetails_onClick", _e ); }
    }

    /**
     * Styles and places the field widgets without null checks, so it depends on the initializer
     * having created all of them.
     */
    public void CartReviewSubmitDetailsTablePanel__onCreate( Container _container )
    {
        try
        {
            // The image shown is a fixed application image, not one chosen from the line item.
            picBoxItemImage.setImageDrawMode(3);
            picBoxItemImage.setImage(_PrivoLor.Images.imgCompareProd.getImage());
            // The image goes in the item detail panel, which is placed in the left panel; the
            // right panel is filled below and added to the left panel last, and only the left
            // panel is added to this container.
            tblPnlItemDetail.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
            // Each width is a base plus an application adjustment; for example, if the adjustment
            // calls returned 0, the two left columns would be 35 and 65.
            tblPnlItemDetailLeft.setColumnWidth(0, 2, _PrivoLor.iPhoneAddition(-5)+35);
            tblPnlItemDetailLeft.setColumnWidth(1, 2, _PrivoLor.iPhoneAddition(5)+65);
            tblPnlItemDetail.setColumnWidth(0, 2, 30);
            tblPnlItemDetail.setBackColor(ApplicationColors.Transparent);
            tblPnlItemDetail.add(picBoxItemImage, "hfill=fill,valign=center");
            tblPnlItemDetailLeft.add(tblPnlItemDetail,"hfill=fill,valign=center");
            tblPnlItemDetailRight.setColumnWidth(0, 2, _PrivoLor.iPhoneAddition(3)+65);
            // Starts blank, and nothing in this class fills it.
            lblCartItemDetails.setText("");
            // The wrap width comes from a pixel-width helper applied to 60, unlike the sub-item
            // names below, which use a base of 60 plus the adjustment call.
            lblCartItemDetails.setWordWrapWidth(1 , _PrivoLor.comnFunc.getWidthByPixels(60));
            _PrivoLor.utilFunc.formatLabelText(lblCartItemDetails,_PrivoLor.dellVisualStyle.fntDefaultTextSize,true,Colors_.DellDark);
            // Separator, details label and separator fill the first three rows in that order; the
            // 0 and 2 passed to the row-height calls match the two separator rows.
            tblPnlItemDetailRight.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add(lblCartItemDetails,"vfill=fill");
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.setRowHeight(0, 2, 2);
            tblPnlItemDetailRight.setRowHeight(2, 2, 1);
           
            // Title labels are local and are held only by the layout; only the value labels are
            // fields, so other code can reach them after this method returns.
            LabelControl lblQuantity = new LabelControl(getApplication(),"lblQuantity");
            LabelControl lblShipDateLbl = new LabelControl(getApplication(),"lblShipDateLbl");
            LabelControl lblDellPrice = new LabelControl(getApplication(),"lblDellPrice");
            LabelControl lblItemSubTotal = new LabelControl(getApplication(),"lblItemSubTotal");
            IDate dateShipDate = Platform.createDate();
             
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblQuantity);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblQuantityVal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblShipDateLbl);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblShipDateVal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblDellPrice);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblDellPriceVal);
            
            _PrivoLor.dellVisualStyle.setSubTextLinkProperties(lnkSeeSysDetails);
            lnkSeeSysDetails.setText(_PrivoLor.CartStrings.LBL_SYSTEM_DETAILS.getString());

            _PrivoLor.dellVisualStyle.setDefaultLabelGreenProperties(lblItemSubTotal);
            _PrivoLor.dellVisualStyle.setDefaultLabelGreenProperties(lblItemSubTotalVal);
            
            lblQuantity.setText(_PrivoLor.CartStrings.QUANTITY_LBL.getString());
            lblShipDateLbl.setText(_PrivoLor.CartStrings.EST_DELIVERY_DATE_LBL.getString());
            // Joins month, day and year with slashes, from the date object created above; the
            // value label always gets this text but appears only if the locale check below adds
            // its row.
            String strDateStr = new StringBuilder(String.valueOf(Platform.toString(dateShipDate.month()))).append("/").append(
            		  Platform.toString(dateShipDate.day())).append("/").append(Platform.toString(dateShipDate.year())).toString();
           
            lblDellPrice.setText(_PrivoLor.CartStrings.ITEM_PRICE_LBL.getString());
            // Price value starts blank here.
            lblDellPriceVal.setText("");
            lblItemSubTotal.setText(_PrivoLor.CartStrings.LBL_ITEMSUBTOTAL.getString());
            lblItemSubTotalVal.setText("");
            lblShipDateVal.setText(strDateStr);
            
            // Each label-value row is followed by startNewRow, so the next pair begins a new row;
            // when the ship-date row is skipped, price comes directly after quantity.
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemPrice, lblQuantity, lblQuantityVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemPrice.startNewRow();
            
            // the ship date row is shown for the US locale only
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemPrice, lblShipDateLbl, lblShipDateVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemPrice.startNewRow();
            }
              
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemPrice, lblDellPrice, lblDellPriceVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemPrice.startNewRow();
            // The link sits alone on the last row of the price table, below the price.
            tblPnlItemPrice.add(lnkSeeSysDetails);
            // After the price table, the right panel receives two sub-item blocks of the same
            // shape.
            tblPnlItemDetailRight.add(tblPnlItemPrice, "vfill=fill,hfill=fill");
            tblPnlItemDetailRight.startNewRow();
            
            lblSubLineItem1Name.setText("");
            lblSubLineItem1Name.setWordWrapWidth(2,  _PrivoLor.iPhoneAddition(-5)+60);
            _PrivoLor.utilFunc.formatLabelText(lblSubLineItem1Name,_PrivoLor.dellVisualStyle.fntDefaultTextSize,true,Colors_.DellDark);
            lblSubLineItem1QtyTitle.setText(_PrivoLor.CartStrings.QUANTITY_LBL.getString());
            lblSubLineItem1QtyVal.setText("");
            lblSubLineItem1PriceTitle.setText(_PrivoLor.CartStrings.ITEM_PRICE_LBL.getString());
            lblSubLineItem1PriceVal.setText("");
            lblSubLineItem1EstiShipDate.setText(_PrivoLor.CartStrings.SHIP_DATE_LBL.getString());
            lblSubLineItem1EstiShipDateVal.setText("");
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblSubLineItem1QtyTitle);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblSubLineItem1QtyVal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblSubLineItem1PriceTitle);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblSubLineItem1PriceVal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblSubLineItem1EstiShipDate);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblSubLineItem1EstiShipDateVal);
            // Sub-item rows span three columns: separators and the name use colspan 3, and the
            // ship-date pair below uses 2 plus 1 to match.
            tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add(lblSubLineItem1Name,"vfill=fill,hfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemDetailRight, lblSubLineItem1QtyTitle, lblSubLineItem1QtyVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemDetailRight.startNewRow();
            // Uses the same locale test as the price table, so outside that locale each sub-item
            // shows quantity and then price, with no ship-date row.
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
            {
                tblPnlItemDetailRight.add(lblSubLineItem1EstiShipDate,"vfill=fill,hfill=fill,colspan=2");
                tblPnlItemDetailRight.add(lblSubLineItem1EstiShipDateVal,"vfill=fill,hfill=fill,colspan=1");
                tblPnlItemDetailRight.startNewRow();
            }
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemDetailRight, lblSubLineItem1PriceTitle, lblSubLineItem1PriceVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            
            // The second block repeats the first block's setup field for field; changes to one
            // block's rows or spans need the same change here to keep the two aligned.
            lblSubLineItem2Name.setText("");
            lblSubLineItem2Name.setWordWrapWidth(2, _PrivoLor.iPhoneAddition(-5)+ 60);
            _PrivoLor.utilFunc.formatLabelText(lblSubLineItem2Name,_PrivoLor.dellVisualStyle.fntDefaultTextSize,true,Colors_.DellDark);
            lblSubLineItem2QtyTitle.setText(_PrivoLor.CartStrings.QUANTITY_LBL.getString());
            lblSubLineItem2QtyVal.setText("");
            lblSubLineItem2PriceTitle.setText(_PrivoLor.CartStrings.ITEM_PRICE_LBL.getString());
            lblSubLineItem2PriceVal.setText("");
            lblSubLineItem2EstiShipDate.setText(_PrivoLor.CartStrings.SHIP_DATE_LBL.getString());
            lblSubLineItem2EstiShipDateVal.setText("");
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblSubLineItem2QtyTitle);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblSubLineItem2QtyVal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblSubLineItem2PriceTitle);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblSubLineItem2PriceVal);
            _PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblSubLineItem2EstiShipDate);
            _PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblSubLineItem2EstiShipDateVal);
            tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add(lblSubLineItem2Name, "vfill=fill,hfill=fill,colspan=3" );
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemDetailRight, lblSubLineItem2QtyTitle, lblSubLineItem2QtyVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemDetailRight.startNewRow();
            if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
            {
                tblPnlItemDetailRight.add(lblSubLineItem2EstiShipDate,"vfill=fill,hfill=fill,colspan=2");
                tblPnlItemDetailRight.add(lblSubLineItem2EstiShipDateVal,"vfill=fill,hfill=fill,colspan=1");
                tblPnlItemDetailRight.startNewRow();
            }
            _PrivoLor.utilFunc.addLabelValueRow(tblPnlItemDetailRight, lblSubLineItem2PriceTitle, lblSubLineItem2PriceVal, _PrivoLor.dellVisualStyle.fntTextDefault);
            tblPnlItemDetailRight.startNewRow();
            tblPnlItemDetailRight.add( new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
            tblPnlItemDetailRight.startNewRow();
            // A fixed spacer closes the right panel before it goes into the left panel.
            tblPnlItemDetailRight.add( _PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill");
            tblPnlItemDetailLeft.add(tblPnlItemDetailRight,"halign=left");
            setInsets(0, 0, 0, _PrivoLor.dellVisualStyle.hSpacing);
           
            add(tblPnlItemDetailLeft,"vfill=fill,hfill=fill");
            // The panel itself is white, while the image panel was set transparent above.
            setBackColor(ApplicationColors.White);
        }
        catch( Throwable _e )
            { throw new VScriptRuntimeException( "CartReviewSubmitDetailsTablePanel__onCreate", _e ); }
    }

    public void onOpen( Container _container ) { }
    public void onClose( Container _container ) { }
    public void onDeactivate( Container _container ) { }
    public void onActivate( Container _container ) { }
    /**
     * Only the creation event for this panel builds the layout, and the other container events do
     * nothing; each build appends new rows and separators, so a repeated creation event would add
     * them again.
     */
    public void onCreate( Container _container )
    {
        if( _container == this )
            { CartReviewSubmitDetailsTablePanel__onCreate( _container); }
    }
}
