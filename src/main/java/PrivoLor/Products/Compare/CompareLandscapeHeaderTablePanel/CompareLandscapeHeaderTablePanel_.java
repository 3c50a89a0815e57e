/*
 * Builds and drives the three-column header of the landscape compare view, one column per compared
 * product, with a remove button, a clickable product name, an add-to-cart button and a bottom
 * spacer in each. The product names and ids come from the shared classProductDetailsSort object on
 * the application. Setup runs in a fixed order: the Java constructor, then
 * _CompareLandscapeHeaderTablePanel_ to create the children and register listeners, then the
 * onCreate callback to lay everything out. Clicks arrive through onClick and are routed to
 * per-button handlers that send add-to-cart or product-detail requests, or remove a product from
 * arrayCompare and rebuild or close the compare screen.
 */
package PrivoLor.Products.Compare.CompareLandscapeHeaderTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.Compare.ProductDetailsSort.ProductDetailsSort_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Acts as its own container listener, for the create callback, and as the action listener of its
 * nine buttons, so all events for this header pass through this one object.
 */
public class CompareLandscapeHeaderTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener 
{
  /**
   * Controls are grouped by suffix: every control ending in 1, 2 or 3 belongs to the matching
   * product column and reads that slot's fields from classProductDetailsSort.
   */
  public BackgroundButtonControl bgBtnCart3;
  public RichButtonControl richBtnProd3;
  public BackgroundButtonControl bgBtnX3;
  public LabelControl lblProduct3;
  public LabelControl lblProduct2;
  public BackgroundButtonControl bgBtnX2;
  public BackgroundButtonControl bgBtnCart2;
  public RichButtonControl richBtnProd2;
  public BackgroundButtonControl bgBtnX1;
  public BackgroundButtonControl bgBtnCart1;
  public RichButtonControl richBtnProd1;
  public LabelControl lblProduct1;
  /**
   * Column containers, placed left to right in the outer table as tblPnl1, tblPnl2, tblPnl3.
   */
  public TablePanel tblPnl2;
  public TablePanel tblPnl1;
  public TablePanel tblPnl3;
  /**
   * Set to 0 during setup and not read anywhere in this class.
   */
  public int iCellHeight;
  /**
   * Typed handle on the running application, filled in by _CompareLandscapeHeaderTablePanel_;
   * every handler and layout step depends on it being set.
   */
  public PrivoLor_ _PrivoLor;
  
/***************************************************************************
  ***************************** CONSTRUCTOR *********************************
 ***************************************************************************/
  public CompareLandscapeHeaderTablePanel_(UIApplication app,String address)
  {
    // Only passes the application and address to the table panel. No child controls exist yet;
    // _CompareLandscapeHeaderTablePanel_ must be called before any event reaches this panel.
    super(app,address);
  }
/*************************************************************************** 
  ********************************* DESTROY  ********************************
 ***************************************************************************/
  public void destroy()
  {
    // The listeners are detached before super.destroy so that no click or container callback
    // reaches handlers on a half-destroyed panel. Any failure is rethrown wrapped with the method
    // name.
    try
    {
      _D_CompareLandscapeHeaderTablePanel_();
      super.destroy();
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("destroy",ex);
    }
  }
/***************************************************************************
  ***************************  _D_CONSTRUCTOR *******************************
 ***************************************************************************/
  public CompareLandscapeHeaderTablePanel_ _D_CompareLandscapeHeaderTablePanel_()
  {
    try
    {
      // Detaches exactly the ten registrations made in _CompareLandscapeHeaderTablePanel_. Each
      // control field is dereferenced, so calling this before setup fails with an exception that
      // is wrapped below.
      bgBtnCart2.removeListener(this);
      bgBtnX2.removeListener(this);
      // Drops the self-registration as a container listener, so onCreate is no longer delivered to
      // this panel.
      this.removeListener(this);
      bgBtnCart3.removeListener(this);
      bgBtnX3.removeListener(this);
      bgBtnCart1.removeListener(this);
      bgBtnX1.removeListener(this);
      richBtnProd1.removeListener(this);
      richBtnProd2.removeListener(this);
      richBtnProd3.removeListener(this);
      // Returns this so that teardown can be chained by the caller.
      return this;
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("_D_CompareLandscapeHeaderTablePanel_",ex);
    }
  }
/***************************************************************************
  ***************************  _CONSTRUCTOR  ********************************
 ***************************************************************************/
  public CompareLandscapeHeaderTablePanel_ _CompareLandscapeHeaderTablePanel_()
  {
    try
    {
      // Must come first. Every later step, and every handler, reads the shared state through
      // _PrivoLor.
      _PrivoLor = (PrivoLor_)getApplication();
      // All children share the application and take a fixed address string; the three columns are
      // created here but filled only in the onCreate handler.
      tblPnl1 = new TablePanel(getApplication(),"tblPnl1");
      tblPnl2 = new TablePanel(getApplication(),"tblPnl2");
      tblPnl3 = new TablePanel(getApplication(),"tblPnl3");
      bgBtnX1 = new BackgroundButtonControl(getApplication(),"bgBtnX1");
      richBtnProd1 = new RichButtonControl(getApplication(),"richBtnProd1");
      lblProduct1 = new LabelControl(getApplication(),"lblProduct1");
      bgBtnCart1 = new BackgroundButtonControl(getApplication(),"bgBtnCart1");
      bgBtnX2 = new BackgroundButtonControl(getApplication(),"bgBtnX2");
      richBtnProd2 = new RichButtonControl(getApplication(),"richBtnProd2");
      lblProduct2 = new LabelControl(getApplication(),"lblProduct2");
      bgBtnCart2 = new BackgroundButtonControl(getApplication(),"bgBtnCart2");
      bgBtnX3 = new BackgroundButtonControl(getApplication(),"bgBtnX3");
      richBtnProd3 = new RichButtonControl(getApplication(),"richBtnProd3");
      lblProduct3 = new LabelControl(getApplication(),"lblProduct3");
      bgBtnCart3 = new BackgroundButtonControl(getApplication(),"bgBtnCart3");
      // Field initialisation happens here rather than at declaration, alongside the rest of setup.
      iCellHeight = 0;
      bgBtnCart2.addListener(this);
      bgBtnX2.addListener(this);
      // Registers this panel as a listener on itself; the later onCreate callback, filtered on
      // container == this, is what runs the layout code.
      this.addListener(this);
      bgBtnCart3.addListener(this);
      bgBtnX3.addListener(this);
      bgBtnCart1.addListener(this);
      bgBtnX1.addListener(this);
      richBtnProd1.addListener(this);
      richBtnProd2.addListener(this);
      richBtnProd3.addListener(this);
      // Runs the table panel's own initialisation after the children and listeners exist, and then
      // returns this so that construction can be chained onto new.
      _I_TablePanel();
      return this;
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("_CompareLandscapeHeaderTablePanel_",ex);
    }
  }
/*************************************************************************** 
  **************************onFocusLost method  **************************
 ***************************************************************************/
  public void onFocusLost(Control ctrl)
  {
  }
/*************************************************************************** 
  *************************onFocusGained method  *************************
 ***************************************************************************/
  public void onFocusGained(Control ctrl)
  {
  }
/*************************************************************************** 
  **************************onClick method  ******************************
 ***************************************************************************/
  public void onClick(Control ctrl)
  {
    // Dispatches by object identity. The nine controls are distinct instances, so at most one
    // branch runs per click, and a click from any other control is ignored.
    if(ctrl == bgBtnCart3)
      bgBtnCart3_onClick(ctrl);
    if(ctrl == richBtnProd3)
      richBtnProd3_onClick(ctrl);
    if(ctrl == bgBtnCart2)
      bgBtnCart2_onClick(ctrl);
    if(ctrl == richBtnProd2)
      richBtnProd2_onClick(ctrl);
    if(ctrl == bgBtnCart1)
      bgBtnCart1_onClick(ctrl);
    if(ctrl == richBtnProd1)
      richBtnProd1_onClick(ctrl);
    if(ctrl == bgBtnX3)
      bgBtnX3_onClick(ctrl);
    if(ctrl == bgBtnX2)
      bgBtnX2_onClick(ctrl);
    if(ctrl == bgBtnX1)
      bgBtnX1_onClick(ctrl);
  }
/***************************************************************************
  ********************************* _onCreate ***********************************
 ***************************************************************************/
  public void CompareLandscapeHeaderTablePanel__onCreate(Container container)
  {
    try
    {
      
      // One spacer per column, each 32 scaled pixels wide and as tall as the shared top margin.
      // Each is placed in the last row of its column.
      SeparatorControl separator1 = new SeparatorControl(getApplication(),"separator1");
      separator1.setWidth(_PrivoLor.comnFunc.getWidthByPixels(32));
      separator1.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN);
      SeparatorControl separator2 = new SeparatorControl(getApplication(),"separator2");
      separator2.setWidth(_PrivoLor.comnFunc.getWidthByPixels(32));
      separator2.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN);
      SeparatorControl separator3 = new SeparatorControl(getApplication(),"separator3");
      separator3.setWidth(_PrivoLor.comnFunc.getWidthByPixels(32));
      separator3.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN);
      
      // Column 1 setup. The remove button gets the compare-X image and right spacing of 3 scaled
      // pixels.
      bgBtnX1.setImage(_PrivoLor.Images.imgCompareX.getImage());
      bgBtnX1.setRightSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
	  // The device check tests for null before indexOf to avoid a NullPointerException. indexOf !=
	  // -1 matches the clientConstants marker anywhere in the model string. On matching devices
	  // the focused image is set to the same X image, and extra top, left and bottom spacing is
	  // added.
	  if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != - 1)
	  {
		  bgBtnX1.setFocusedImage(_PrivoLor.Images.imgCompareX.getImage());
		  bgBtnX1.setTopSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
		  bgBtnX1.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(10));
		  bgBtnX1.setBottomSpacing(_PrivoLor.comnFunc.getWidthByPixels(5));
      }
      // The name shown is whatever prodName1 holds on the shared sort object at the time the panel
      // is created. It is not refreshed later by this class.
      lblProduct1.setText(_PrivoLor.classProductDetailsSort.prodName1);
      lblProduct1.setWordWrapWidth(2,30);
      _PrivoLor.dellVisualStyle.setCompareHeaderLabelStyle(lblProduct1);
      
      // The label is placed inside the rich button and fills it, so a tap anywhere on the name
      // reaches richBtnProd1 and opens that product's details.
      richBtnProd1.add(lblProduct1,"hfill=fill,vfill=fill");
      // The cart button's image and look come entirely from the shared visual style helper.
      _PrivoLor.dellVisualStyle.setBackgroundButtonAddToCartProperties(bgBtnCart1);
      
      // Alternating backgrounds, light grey, white, light grey, visually separate the three
      // columns. product?Click later restores the colours of columns 1 and 2.
      tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
      tblPnl2.setBackColor(ApplicationColors.White);
      tblPnl3.setBackColor(ApplicationColors.WhiteSmoke);
      
      // Column rows in order: row 0 is the right-aligned remove button, row 1 the product name
      // button, row 2 the cart button, row 3 the spacer. startNewRow closes each row.
      tblPnl1.add(bgBtnX1,"halign=right,vfill=fill");
      tblPnl1.startNewRow();
      tblPnl1.add(richBtnProd1,"halign=center,vfill=fill");
      tblPnl1.startNewRow();

      // On matching devices the cart button is wrapped in a three-column horizontal panel. The
      // panel has a 15-unit spacer, then the button, then a 10-unit spacer, with column widths 4,
      // 25 and 3, so the button fills the middle column instead of sitting centred at its natural
      // size.
      if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != - 1 )
      {
        HorizontalPanel hPanel = new HorizontalPanel(getApplication(),"hPanel");
        hPanel.setColumnWidth(0,2,4);
        hPanel.setColumnWidth(1,2,25);
        hPanel.setColumnWidth(2,2,3);
                      
        SeparatorControl left = new SeparatorControl(getApplication(),"left");
        left.setWidth(15);
                      
        SeparatorControl right = new SeparatorControl(getApplication(),"right");
        right.setWidth(10);

        hPanel.add(left,"vfill=fill");
        hPanel.add(bgBtnCart1,"hfill=fill,valign=center");
        hPanel.add(right,"vfill=fill");
                        
        tblPnl1.add(hPanel,"hfill=fill, valign=bottom");
              
      }else{
        // On other devices the cart button is centred and bottom-aligned directly in row 2.
        tblPnl1.add(bgBtnCart1,"halign=center,valign=bottom");
      }
      // The spacer goes in row 3, under the cart button. The one-unit vertical gap keeps the rows
      // close together.
      tblPnl1.startNewRow();
      tblPnl1.add(separator1,"halign=center,vfill=fill");
      tblPnl1.setVGap(1);
      
      // Column 2 repeats the column 1 steps using the *2 controls, separator2 and prodName2.
      bgBtnX2.setImage(_PrivoLor.Images.imgCompareX.getImage());
      bgBtnX2.setRightSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
	  if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != - 1)
	  {
		  bgBtnX2.setFocusedImage(_PrivoLor.Images.imgCompareX.getImage());
		  bgBtnX2.setTopSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
		  bgBtnX2.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(10));
		  bgBtnX2.setBottomSpacing(_PrivoLor.comnFunc.getWidthByPixels(5));
      }
      // prodName2 comes from the same shared sort object, which removeProduct replaces when a
      // product is removed.
      lblProduct2.setText(_PrivoLor.classProductDetailsSort.prodName2);
      lblProduct2.setWordWrapWidth(2,30);
      _PrivoLor.dellVisualStyle.setCompareHeaderLabelStyle(lblProduct2);
      
      richBtnProd2.add(lblProduct2,"hfill=fill,vfill=fill");
      _PrivoLor.dellVisualStyle.setBackgroundButtonAddToCartProperties(bgBtnCart2);
      
      // Same four-row order as column 1: remove button, name button, cart button, spacer.
      tblPnl2.add(bgBtnX2,"halign=right,vfill=fill");
      tblPnl2.startNewRow();
      tblPnl2.add(richBtnProd2,"halign=center,vfill=fill");
      tblPnl2.startNewRow();


      // Same device test and cart-button wrapping as column 1, with a separate hPanel and spacers.
      // Sharing them between columns is not possible, because a widget has only one parent.
      if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != - 1 )
      {
        HorizontalPanel hPanel = new HorizontalPanel(getApplication(),"hPanel");
        hPanel.setColumnWidth(0,2,4);
        hPanel.setColumnWidth(1,2,25);
        hPanel.setColumnWidth(2,2,3);
                      
        SeparatorControl left = new SeparatorControl(getApplication(),"left");
        left.setWidth(15);
                      
        SeparatorControl right = new SeparatorControl(getApplication(),"right");
        right.setWidth(10);

        hPanel.add(left,"vfill=fill");
        hPanel.add(bgBtnCart2,"hfill=fill,valign=center");
        hPanel.add(right,"vfill=fill");
                        
        tblPnl2.add(hPanel,"hfill=fill, valign=bottom");
             
      }else{
        tblPnl2.add(bgBtnCart2,"halign=center,valign=bottom");
      }
      tblPnl2.startNewRow();
      tblPnl2.add(separator2,"halign=center,vfill=fill");
      tblPnl2.setVGap(1);
      
      // Column 3 repeats the same steps with the *3 controls, separator3 and prodName3.
      bgBtnX3.setImage(_PrivoLor.Images.imgCompareX.getImage());
      bgBtnX3.setRightSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
	  if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != - 1)
	  {
		  bgBtnX3.setFocusedImage(_PrivoLor.Images.imgCompareX.getImage());
		  bgBtnX3.setTopSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
		  bgBtnX3.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(10));
		  bgBtnX3.setBottomSpacing(_PrivoLor.comnFunc.getWidthByPixels(5));
      }
      // Column 3's name is taken from prodName3 of the shared sort object.
      lblProduct3.setText(_PrivoLor.classProductDetailsSort.prodName3);
      lblProduct3.setWordWrapWidth(2,30);
      _PrivoLor.dellVisualStyle.setCompareHeaderLabelStyle(lblProduct3);

      richBtnProd3.add(lblProduct3,"hfill=fill,vfill=fill");
      _PrivoLor.dellVisualStyle.setBackgroundButtonAddToCartProperties(bgBtnCart3);
    
      tblPnl3.add(bgBtnX3,"halign=right,vfill=fill");
      tblPnl3.startNewRow();
      tblPnl3.add(richBtnProd3,"halign=center,vfill=fill");
      tblPnl3.startNewRow();
      

      // Same device-dependent wrapping for bgBtnCart3 as in the other two columns.
      if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != - 1 )
      {
        HorizontalPanel hPanel = new HorizontalPanel(getApplication(),"hPanel");
        hPanel.setColumnWidth(0,2,4);
        hPanel.setColumnWidth(1,2,25);
        hPanel.setColumnWidth(2,2,3);
                      
        SeparatorControl left = new SeparatorControl(getApplication(),"left");
        left.setWidth(15);
                      
        SeparatorControl right = new SeparatorControl(getApplication(),"right");
        right.setWidth(10);

        hPanel.add(left,"vfill=fill");
        hPanel.add(bgBtnCart3,"hfill=fill,valign=center");
        hPanel.add(right,"vfill=fill");
                        
        tblPnl3.add(hPanel,"hfill=fill, valign=bottom");
              
      }else{
        tblPnl3.add(bgBtnCart3,"halign=center,valign=bottom");
      }
      tblPnl3.startNewRow();
      tblPnl3.add(separator3,"halign=center,vfill=fill");
      tblPnl3.setVGap(1);
      // Applies the same row-height setting to row 2 of each column, the cart row, so the three
      // cart buttons line up.
      tblPnl1.setRowHeight(2,0,1);
      tblPnl2.setRowHeight(2,0,1);
      tblPnl3.setRowHeight(2,0,1);
      
      // Outer table row 0 holds the three columns side by side, each filling its cell.
      add(tblPnl1,"hfill=fill,vfill=fill,halign=center");
      add(tblPnl2,"hfill=fill,vfill=fill,halign=center");
      add(tblPnl3,"hfill=fill,vfill=fill,halign=center");
      // Row 1 holds a horizontal rule that spans all three columns (colspan=3) under the header.
      startNewRow();
      add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
      
      // The widths given are 33, 34 and 33, which sum to 100. The middle column gets the extra
      // unit, and the same split is used for each column's inner table and for the outer table.
      tblPnl1.setColumnWidth(0,2,33);
      tblPnl2.setColumnWidth(0,2,34);
      tblPnl3.setColumnWidth(0,2,33); 
      // The outer table uses the same 33/34/33 split across its three columns, so the column
      // panels line up with the rule below them.
      setColumnWidth(0,2,33);
      setColumnWidth(1,2,34);
      setColumnWidth(2,2,33);
      
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("CompareLandscapeHeaderTablePanel__onCreate",ex);
    }
  }
/*************************************************************************** 
  ***************************** applyVisualStyle *******************************
 ***************************************************************************/
  public void applyVisualStyle(Widget wid, Stylizable activeStyle)
  {

  }
/*************************************************************************** 
  ***************************bgBtnCart1_onClick  *************************
 ***************************************************************************/
  public void bgBtnCart1_onClick(Control ctrl)
  {
    try
    {
      //Check for Network availability
      String status         = _PrivoLor.appCommPanel.checkNetworkStatus();
    
      // NETWORK_AVAILABLE.equals(status) is false for a null or different status. In that case the
      // click does nothing and shows no message.
      if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
      {
        // The cart request uses replyTimeKapow as its reply timeout, not the replyTimeOut used for
        // product details.
        _PrivoLor.vrpcAddToCart.setReplyTimeout(0,_PrivoLor.replyTimeKapow);
        // Sends the device id, product 1's id, secondary id and accessory flag, with the fixed
        // ADD_TO_CART_QTY quantity. These are read from classProductDetailsSort at click time, so
        // they follow any replacement done by removeProduct.
        _PrivoLor.vrpcAddToCart.sendVRPC(_PrivoLor.getDeviceID(),_PrivoLor.classProductDetailsSort.prodId1,
                                            _PrivoLor.classProductDetailsSort.strProdSecId1,_PrivoLor.classProductDetailsSort.strIsAccessoryProd1,
                                            _PrivoLor.clientConstants.ADD_TO_CART_QTY);
      }
      
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("bgBtnCart1_onClick",ex);
    }
  }
/*************************************************************************** 
  *************************bgBtnCart2_onClick  ************************
 ***************************************************************************/
  public void bgBtnCart2_onClick(Control ctrl)
  {
    try
    {
      //Check for Network availability
      String status         = _PrivoLor.appCommPanel.checkNetworkStatus();
            
      // Same flow as bgBtnCart1_onClick, but for slot 2's id, secondary id and accessory flag.
      if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
      {
        _PrivoLor.vrpcAddToCart.setReplyTimeout(0,_PrivoLor.replyTimeKapow);
        _PrivoLor.vrpcAddToCart.sendVRPC(_PrivoLor.getDeviceID(),_PrivoLor.classProductDetailsSort.prodId2,
                                            _PrivoLor.classProductDetailsSort.strProdSecId2,_PrivoLor.classProductDetailsSort.strIsAccessoryProd2,
                                            _PrivoLor.clientConstants.ADD_TO_CART_QTY);
      }
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("bgBtnCart2_onClick",ex);
    }
  }
/*************************************************************************** 
  ***************************bgBtnCart3_onClick  ****************************
 ***************************************************************************/
  public void bgBtnCart3_onClick(Control ctrl)
  {
    try
    {
      //Check for Network availability
      String status         = _PrivoLor.appCommPanel.checkNetworkStatus();
    
      // Same flow as bgBtnCart1_onClick, but for slot 3's values.
      if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
      {
        _PrivoLor.vrpcAddToCart.setReplyTimeout(0,_PrivoLor.replyTimeKapow);
        _PrivoLor.vrpcAddToCart.sendVRPC(_PrivoLor.getDeviceID(),_PrivoLor.classProductDetailsSort.prodId3,
                                                  _PrivoLor.classProductDetailsSort.strProdSecId3,_PrivoLor.classProductDetailsSort.strIsAccessoryProd3,
                                                  _PrivoLor.clientConstants.ADD_TO_CART_QTY);
      }
     }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("bgBtnCart3_onClick",ex);
    }
  }
/*************************************************************************** 
  ******************************bgBtnX1_onClick  ***************************
 ***************************************************************************/
  public void bgBtnX1_onClick(Control ctrl)
  {
    try
    {
      // Removes product 1's id only when the list exists, is non-empty and contains it. The id is
      // read here, before removeProduct replaces classProductDetailsSort, so the correct product
      // is removed.
      if(_PrivoLor.arrayCompare!= null && _PrivoLor.arrayCompare.length() > 0 && _PrivoLor.arrayCompare.containsItem(_PrivoLor.classProductDetailsSort.prodId1))
         _PrivoLor.arrayCompare.removeItem(_PrivoLor.classProductDetailsSort.prodId1);
      // removeProduct runs even when nothing was removed, so a stale id still rebuilds the compare
      // screen or closes it.
      removeProduct();
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("bgBtnX1_onClick",ex);
    }
  }
/*************************************************************************** 
  ************************************bgBtnX2_onClick  *********************************
 ***************************************************************************/
  public void bgBtnX2_onClick(Control ctrl)
  {
    try
    {
      // Same guard as bgBtnX1_onClick, using prodId2. The short-circuit && keeps containsItem from
      // running on a null or empty list.
      if(_PrivoLor.arrayCompare!= null && _PrivoLor.arrayCompare.length() > 0 && _PrivoLor.arrayCompare.containsItem(_PrivoLor.classProductDetailsSort.prodId2))
          _PrivoLor.arrayCompare.removeItem(_PrivoLor.classProductDetailsSort.prodId2);
      removeProduct();
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("bgBtnX2_onClick",ex);
    }
  }
/*************************************************************************** 
  ***********************************bgBtnX3_onClick  **********************************
 ***************************************************************************/
  public void bgBtnX3_onClick(Control ctrl)
  {
	  try
	    {
	      //To remove the product
	      if(_PrivoLor.arrayCompare!=null && _PrivoLor.arrayCompare.length() > 0 && _PrivoLor.arrayCompare.containsItem(_PrivoLor.classProductDetailsSort.prodId3))
	           _PrivoLor.arrayCompare.removeItem(_PrivoLor.classProductDetailsSort.prodId3);
	      
          //To remove the product
          removeProduct();
	     
	    }
	    catch(Throwable ex)
	    {
	      // The guarded removal above uses prodId3, and removeProduct then runs unconditionally,
	      // as with the other two remove buttons.
	      throw new VScriptRuntimeException("bgBtnX3_onClick",ex);
	    }
  }
/***************************************************************************
  ****************************** getProductDetails ******************************
 ***************************************************************************/
  public void getProductDetails(String prodSelectedId)
  {
    // The network status is queried twice, once for the outer StringUtils.equals test and once for
    // the inner equals test. Both must report NETWORK_AVAILABLE for a request to be sent;
    // otherwise nothing happens.
    try
    {
      //Check for Network availability
      if(StringUtils.equals(_PrivoLor.appCommPanel.checkNetworkStatus(),_PrivoLor.NETWORK_AVAILABLE))
      {
        String status         = _PrivoLor.appCommPanel.checkNetworkStatus();
      
        if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
        {
          // Product-detail requests use replyTimeOut. Only the product id passed in by the
          // rich-button handler is sent.
          _PrivoLor.vrpcProductDetails.setReplyTimeout(0,_PrivoLor.replyTimeOut);
          _PrivoLor.vrpcProductDetails.sendVRPCProducts(prodSelectedId);
        }
      }
    }
   catch(Throwable ex)
    {
      throw new VScriptRuntimeException("getProductDetails",ex);
    }
  }
/*************************************************************************** 
  ************************methods of Container Listener interface  *********************
 ***************************************************************************/
  public void onCreate(Container container)
  {
    // Builds the layout only for this panel's own create event. Any other container that reports
    // to this listener is ignored.
    if(container == this)
      CompareLandscapeHeaderTablePanel__onCreate(container);
  }
  
  /**
   * Open, close, activate and deactivate need no work; the layout is built once, in onCreate.
   */
  public void onOpen(Container container)
  {
    
  }
    
  public void onClose(Container container)
  {
    
  }
    
  public void onDeactivate(Container container)
  {
    
  }
    
  public void onActivate(Container container)
  {
    
  }
/***************************************************************************
  ******************************* product1Click ********************************
 ***************************************************************************/
  public void product1Click()
  {
    try
    {
      // Resets all three remove buttons to the X image and restores the backgrounds of columns 1
      // and 2. The final layout() call applies the changes.
      bgBtnX3.setImage(_PrivoLor.Images.imgCompareX.getImage());
      tblPnl2.setBackColor(ApplicationColors.White);
      bgBtnX2.setImage(_PrivoLor.Images.imgCompareX.getImage());
      tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
      bgBtnX1.setImage(_PrivoLor.Images.imgCompareX.getImage());
      // Lays out the panel again so the image and colour changes take effect before the details
      // request is sent.
      layout();
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("product1Click",ex);
    }
  }
/***************************************************************************
  ******************************* product2Click *********************************
 ***************************************************************************/
  public void product2Click()
  {
    try
    {
      // Same steps as product1Click: it resets the three X images and the backgrounds of columns 1
      // and 2, then lays out again.
      bgBtnX3.setImage(_PrivoLor.Images.imgCompareX.getImage());
      tblPnl2.setBackColor(ApplicationColors.White);
      bgBtnX2.setImage(_PrivoLor.Images.imgCompareX.getImage());
      tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
      bgBtnX1.setImage(_PrivoLor.Images.imgCompareX.getImage());
      layout();
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("product2Click",ex);
    }
  }
/***************************************************************************
  ********************************* product3Click *****************************
 ***************************************************************************/
  public void product3Click()
  {
    try
    {
      // Same steps as product1Click and product2Click; column 3's background is left unchanged.
      bgBtnX3.setImage(_PrivoLor.Images.imgCompareX.getImage());
      tblPnl2.setBackColor(ApplicationColors.White);
      bgBtnX2.setImage(_PrivoLor.Images.imgCompareX.getImage());
      tblPnl1.setBackColor(ApplicationColors.WhiteSmoke);
      bgBtnX1.setImage(_PrivoLor.Images.imgCompareX.getImage());
      layout();      
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("product3Click",ex);
    }
  }
/*************************************************************************** 
  ***********************************removeProduct **********************************
 ***************************************************************************/
  public void removeProduct()
  {
    // The list length decides the outcome. For example, with three products compared and one
    // removed, the length is 2 and the screen is rebuilt; when the last product is removed, the
    // length is 0 and the compare screen closes. The list is not null-checked here.
    try
    {
      //if atleast 1 product selected then compare screen
      if(_PrivoLor.arrayCompare.length() < 1)
      {
        // With nothing left to compare, the whole compare screen is closed.
        _PrivoLor.scrCompare.close();
      }
      else
      {
        // Replaces the shared sort object with a new one, built through its _ProductDetailsSort_
        // initialiser. Later reads of prodName, prodId and related fields, here and in other
        // screens, see the new object.
        _PrivoLor.classProductDetailsSort = (new ProductDetailsSort_(getApplication(),"")._ProductDetailsSort_());
        // Switches the compare stack back to the tblPnlABCompare view.
        _PrivoLor.scrCompare.stkPnlCompare.select(_PrivoLor.scrCompare.tblPnlABCompare);
        // Limits the compare screen to portrait orientation.
        _PrivoLor.scrCompare.setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
        _PrivoLor.scrCompare.tblPnlABCompare.compareSwitcherPanel.setProductText();
        // The switcher text is updated first, then the whole compare screen is refreshed from the
        // current state.
        _PrivoLor.refreshCompareScreen();   
      }
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("removeProduct",ex);
    }
  }
/*************************************************************************** 
  *****************************richBtnProd1_onClick  ********************************
 ***************************************************************************/
  public void richBtnProd1_onClick(Control ctrl)
  {
    try
    {
      // The columns are visually reset before the request, so the layout change shows even when no
      // network is available and no request is sent.
      product1Click();
      // The id is read from the current sort object at click time and passed to getProductDetails,
      // which sends it only when the network is available.
      getProductDetails(_PrivoLor.classProductDetailsSort.prodId1);  
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("richBtnProd1_onClick",ex);
    }
  }
/*************************************************************************** 
  ****************************richBtnProd2_onClick  *********************************
 ***************************************************************************/
  public void richBtnProd2_onClick(Control ctrl)
  {
    try
    {
      // Same two steps as richBtnProd1_onClick, for slot 2.
      product2Click();
      getProductDetails(_PrivoLor.classProductDetailsSort.prodId2);
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("richBtnProd2_onClick",ex);
    }
  }
/***************************************************************************
  *****************************richBtnProd3_onClick  *********************************
 ***************************************************************************/
  public void richBtnProd3_onClick(Control ctrl)
  {
    try
    {
      // Same two steps for slot 3: reset the visuals, then request the details for prodId3.
      product3Click(); 
      getProductDetails(_PrivoLor.classProductDetailsSort.prodId3); 
    }
    catch(Throwable ex)
    {
      throw new VScriptRuntimeException("richBtnProd3_onClick",ex);
    }
  }
}
