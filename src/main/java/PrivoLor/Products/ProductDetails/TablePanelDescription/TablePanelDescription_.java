/*
 * Shows a product's details as a table of four rows: three description rows, then a last row of
 * link buttons whose set depends on the device locale. After construction, _TablePanelDescription_
 * must run to create the controls and register this panel as listener on itself, the table and the
 * buttons. Its own onCreate then builds the link row with getLastCell and configures the table,
 * and table callbacks are forwarded only when they come from stkProducts. Enter keys and clicks
 * read and write shared state on the PrivoLor_ application object, and either open screens or send
 * requests. destroy removes the listeners before the base teardown.
 */
package PrivoLor.Products.ProductDetails.TablePanelDescription;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.ProductDetails.DescriptionTableViewCell.DescriptionTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Receives its own container events, the table's events and the button clicks through the three
 * listener interfaces. Every handler catches any Throwable and rethrows it as a
 * VScriptRuntimeException that carries the handler's name, with the original failure kept as the
 * cause.
 */
public class TablePanelDescription_ extends TablePanel implements ContainerListener , ControlActionListener , TableViewActionListener {

  /**
   * Only passes the arguments to the base panel, so every control field is still null here.
   * _TablePanelDescription_ must run before the panel is created or destroyed.
   */
  public TablePanelDescription_ (UIApplication application,String name){
    super(application,name);
  }

  /**
   * Listener removal runs first, inside the same try block. If _D_TablePanelDescription_ throws
   * (for example because the init method never ran and the fields are null), super.destroy is
   * skipped and the failure is rethrown under the name "destroy".
   */
  public void destroy (){
    try {
    _D_TablePanelDescription_();
    super.destroy();
    }
    catch(Throwable _t) { throw new VScriptRuntimeException("destroy",_t);}
  }


   /**
    * Unregisters this panel from the same six sources that _TablePanelDescription_ registers it
    * on, so the two lists must be kept in step. Returns this so it can be chained.
    */
   public TablePanelDescription_ _D_TablePanelDescription_ (){
    try {
    rchBtnEstiDelTime.removeListener(this);
    stkProducts.removeListener(this);
    this.removeListener(this);
    rchBtnPrivacyPolicy.removeListener(this);
    rchBtnPricing.removeListener(this);
    rchBtnDisClosure.removeListener(this);
        
    
} 

 catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_TablePanelDescription_",_t);}
    return this;
}



  /**
   * Initialises the panel after construction and returns this, which allows the chained
   * new-then-init pattern this file also uses for DescriptionTableViewCell_ rows. Any failure,
   * including the cast below, is rethrown under this method's name.
   */
  public TablePanelDescription_ _TablePanelDescription_ (){
    try {
    // getApplication must return a PrivoLor_; any other type fails this cast and is rethrown
    // wrapped with this method's name.
    _PrivoLor = (PrivoLor_)  (getApplication());
    stkProducts = new StickyTableViewControl(getApplication(),"stkProducts");
    // Created once here and reused as the panel for every request to build the last table row.
    tblVwLstCell = new TableViewCell (getApplication(),"tblVwLstCell") ;
    rchBtnDisClosure = new RichButtonControl(getApplication(),"rchBtnDisClosure");
    rchBtnPrivacyPolicy = new RichButtonControl(getApplication(),"rchBtnPrivacyPolicy");
    rchBtnPricing = new RichButtonControl(getApplication(),"rchBtnPricing");
    rchBtnEstiDelTime = new RichButtonControl(getApplication(),"rchBtnEstiDelTime");
    lblDisclosure = new LabelControl(getApplication(),"lblDisclosure");
    lblEstiDelTime = new LabelControl(getApplication(),"lblEstiDelTime");
    lblPrivacyPolicy = new LabelControl(getApplication(),"lblPrivacyPolicy");
    lblPricingReference = new LabelControl(getApplication(),"lblPricingReference");
    // Starts empty and is overwritten with the locale's country code when getLastCell runs.
    user_country = "";
    // Registering this panel on itself (this.addListener(this)) is what routes its own onCreate
    // back into this class. The button and table registrations feed onClick and the table
    // callbacks.
    rchBtnEstiDelTime.addListener(this);
    stkProducts.addListener(this);
    this.addListener(this);
    rchBtnPrivacyPolicy.addListener(this);
    rchBtnPricing.addListener(this);
    rchBtnDisClosure.addListener(this);
   _I_TablePanel();
    
} 

 catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_TablePanelDescription_",_t);}
    return this;
}



  /**
   * TableViewActionListener requires all of these callbacks. Only five are forwarded, each to its
   * stkProducts_ handler: cell configure, enter key, cell size, cell create info and cell type.
   * The rest are empty on purpose.
   */
  public void onHeaderInfo(TableViewControl tableControl,TableViewPanel panel,HeaderInfo headerInfo,int group){}
  public void onCellConfigure(TableViewControl tableControl,CellConfigurationInfo configurationInfo,int group){
    // The identity check ignores events from any other table this panel might be listening to.
    if(tableControl==stkProducts)stkProducts_onCellConfigure(tableControl ,configurationInfo ,group );
  }
  public void onHeaderEnterKey(TableViewControl tableControl,int group){}
  public void onFooterConfigure(TableViewControl tableControl,CellConfigurationInfo configurationInfo,int group){}
  public void onEnterKey(TableViewControl tableControl,int group,int row){
    if(tableControl==stkProducts)stkProducts_onEnterKey(tableControl ,group ,row );
  }

  public void onEditEnd(TableViewControl tableControl,int group,int row){}
  public void onFooterEnterKey(TableViewControl tableControl,int group){}
  public void onAccessory(TableViewControl tableControl,int group,int row){}
  public void onCellSize(TableViewControl tableControl,Dimension size,int group,int row){
    if(tableControl==stkProducts)stkProducts_onCellSize(tableControl ,size ,group ,row );
  }

  public void onFooterCreateInfo(TableViewControl tableControl,TableViewPanelCreateInfo createInfo,int group){}
  public void onEditStart(TableViewControl tableControl,int group,int row){}
  public void onCellInfo(TableViewControl tableControl,TableViewCell cell,CellInfo cellInfo,int group,int row){}
  public void onEditAction(TableViewControl tableControl,int group,int row){}
  public void onCellCreateInfo(TableViewControl tableControl,TableViewCellCreateInfo createInfo,int group,int row){
    if(tableControl==stkProducts)stkProducts_onCellCreateInfo(tableControl ,createInfo ,group ,row );
  }

  public void onCellType(TableViewControl tableControl,CellType cellType,int group,int row){
    if(tableControl==stkProducts)stkProducts_onCellType(tableControl ,cellType ,group ,row );
  }

  public void onFooterInfo(TableViewControl tableControl,TableViewPanel panel,FooterInfo footerInfo,int group){}
  public void onSelectionChanged(TableViewControl tableControl,int group,int row){}
  public void onHeaderCreateInfo(TableViewControl tableControl,TableViewPanelCreateInfo createInfo,int group){}
  public void onHeaderConfigure(TableViewControl tableControl,CellConfigurationInfo configurationInfo,int group){}
  public void onMove(TableViewControl tableControl,int fromGroup,int fromRow,int toGroup,int toRow){}
  /**
   * Runs once, when this panel's own container is created. getLastCell builds the shared last-row
   * panel first, and only then is the table configured and added to the panel.
   */
  public void TablePanelDescription__onCreate(Container container){try {

getLastCell();

// Zero thickness removes the grid lines between rows. The colour call after it is left to the
// shared design helper.
stkProducts.setGridLineThickness(0);
_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkProducts);
// One group of four rows: rows 0 to 2 are description cells and row 3 is the link row. This
// matches the row numbers tested in the cell-create, cell-type, cell-size and enter-key handlers.
stkProducts.setNumberOfGroups(1);
stkProducts.setNumberOfCellsInGroup(0,4);
// The table fills the panel in both directions, and scrolling is turned on so rows beyond the
// visible height can be reached.
this.add(stkProducts,"hfill=fill,vfill=fill");
stkProducts.enableScroll(true);


this.setRowHeight(0,0,1);
this.setColumnWidth(0,0,1);

this.setBackColor(ApplicationColors.WhiteSmoke);

    
} 

 catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("TablePanelDescription__onCreate",_t);}}
  /**
   * Container events for other containers are ignored, so the setup above runs only for this panel
   * itself.
   */
  public void onCreate(Container container){
    if(container==this) TablePanelDescription__onCreate(container );

  }

  public void onOpen(Container container){}
  public void onClose(Container container){}
  public void onDeactivate(Container container){}
  public void onActivate(Container container){}
  public void applyVisualStyle(Widget widget,Stylizable style){}
  public void onFocusLost(Control control){}
  public void onFocusGained(Control control){}
  /**
   * Four independent checks rather than an else chain. Since the buttons are distinct objects, at
   * most one handler runs for a given click.
   */
  public void onClick(Control control){
    if(control==rchBtnPricing)rchBtnPricing_onClick(control );
    if(control==rchBtnPrivacyPolicy)rchBtnPrivacyPolicy_onClick(control );
    if(control==rchBtnEstiDelTime)rchBtnEstiDelTime_onClick(control );
    if(control==rchBtnDisClosure)rchBtnDisClosure_onClick(control );
  }


       /**
        * Builds tblVwLstCell as a two-row grid. Row 0 is one separator spanning every column. Row
        * 1 starts with a separator column followed by the link buttons. The locale decides the
        * buttons: UK gets privacy policy and disclosure, AUS gets delivery time and disclosure,
        * and every other locale gets disclosure only. Each call appends new controls to
        * tblVwLstCell; in this file it is called only from onCreate.
        */
       public void getLastCell(){
                    try {
// Last Row content

   tblVwLstCell.setColumnWidth(0,2,5);

   // Columns 0 and 1 are 5 and 45 in every locale. The remaining widths are chosen below so the
   // total is 100 either way.
   tblVwLstCell.setColumnWidth(1,2,45);


// Locales other than AUS and UK get three columns: 5 + 45 + 50 = 100. AUS and UK get four: 5 + 45
// + 45 + 5 = 100. The column count must match the colspan of the top separator added further down
// (3 versus 4).
if(!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)&&
!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){

   tblVwLstCell.setColumnWidth(2,2,50);


}
else{

   tblVwLstCell.setColumnWidth(2,2,45);

   tblVwLstCell.setColumnWidth(3,2,5);


}

  
// A null deviceModel, or one that does not contain the iPhone constant, takes the else branch. On
// iPhone the top separator row is collapsed to height 0 and the link row is 40 high. Elsewhere row
// 0 is HDAddition(5)+15 and row 1 is 60.
if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){

   tblVwLstCell.setRowHeight(0,1,0);

   tblVwLstCell.setRowHeight(1,1,40);

   // Each button placed in row 1 is given the same height as that row. The second button is sized
   // only for the locale that adds it: delivery time for AUS, privacy policy for UK.
   rchBtnDisClosure.setRowHeight(0,1,40);


   if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){

   rchBtnEstiDelTime.setRowHeight(0,1,40);

 
}
   else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){

   rchBtnPrivacyPolicy.setRowHeight(0,1,40);


}

}
else {

   // Row 0 holds only the spanning separator. Its height comes from the application's
   // HDAddition(5) plus a fixed 15.
   tblVwLstCell.setRowHeight(0,1,_PrivoLor.HDAddition(5)+15);

   tblVwLstCell.setRowHeight(1,1,60);

   rchBtnDisClosure.setRowHeight(0,1,60);


   if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){

   rchBtnEstiDelTime.setRowHeight(0,1,60);

 
}

   else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
   rchBtnPrivacyPolicy.setRowHeight(0,1,60);




}

}



   // All three buttons are sized here whatever the locale. The disclosure and privacy buttons get
   // 40 and the delivery-time button gets 45, using the same second argument 2 as the cell columns
   // above.
   rchBtnDisClosure.setColumnWidth(0,2,40);

   rchBtnPrivacyPolicy.setColumnWidth(0,2,40);


   rchBtnEstiDelTime.setColumnWidth(0,2,45);


   user_country = _PrivoLor.getLocale().getCountry();


// Only AUS sets the delivery-time label text. Every other locale sets the privacy-policy label
// text instead. The disclosure label gets the same string in both branches.
if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){

   lblDisclosure.setText(_PrivoLor.ProductStrings.LINK_LEGAL.getString());
   lblEstiDelTime.setText(_PrivoLor.CartStrings.SHOPPING_CHECKOUT_LBL.getString());


}

else {


   lblDisclosure.setText(_PrivoLor.ProductStrings.LINK_LEGAL.getString());


   lblPrivacyPolicy.setText(_PrivoLor.CartStrings.POLICY_LBL.getString());


}



// UK layout: both labels are styled with the same link-field helper. The privacy label sits left
// inside its button and the disclosure label sits right, so the two texts meet near the middle of
// the row.
if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){

   _PrivoLor.dellVisualStyle.setBackgroundLabelPropertiesLinkField(lblPrivacyPolicy,12);

   rchBtnPrivacyPolicy.add(lblPrivacyPolicy,"halign=left, vfill=fill");


   _PrivoLor.dellVisualStyle.setBackgroundLabelPropertiesLinkField(lblDisclosure,12);


   rchBtnDisClosure.add(lblDisclosure,"halign=right, vfill=fill");

      // The top separator spans all four columns, and startNewRow ends row 0. Row 1 then fills
      // columns 0 to 3 in order: separator (width 5), privacy button (45), disclosure button (45)
      // and closing separator (5).
      tblVwLstCell.add (new SeparatorControl(getApplication(),"") ,"hfill=fill,vfill=fill,colspan=4");


tblVwLstCell.startNewRow();

tblVwLstCell.add (new SeparatorControl(getApplication(),"") ,"hfill=fill,vfill=fill");

   tblVwLstCell.add(rchBtnPrivacyPolicy,"halign=left, valign=center");
   tblVwLstCell.add(rchBtnDisClosure,"halign=right, valign=center");

tblVwLstCell.add (new SeparatorControl(getApplication(),"") , "hfill=fill,vfill=fill");

}

else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){

   // AUS mirrors the UK layout, with the delivery-time button in column 1 in place of the privacy
   // button. Here the delivery-time label is styled after it is added to its button, whereas the
   // UK branch styles each label before adding it.
   _PrivoLor.dellVisualStyle.setBackgroundLabelPropertiesLinkField(lblDisclosure,12);

   rchBtnEstiDelTime.add(lblEstiDelTime,"halign=left, vfill=fill");

   _PrivoLor.dellVisualStyle.setBackgroundLabelPropertiesLinkField(lblEstiDelTime,12);

   rchBtnDisClosure.add(lblDisclosure,"halign=right, vfill=fill");
   tblVwLstCell.add (new SeparatorControl(getApplication(),"") ,"hfill=fill,vfill=fill,colspan=4");


tblVwLstCell.startNewRow();

tblVwLstCell.add (new SeparatorControl(getApplication(),"") ,"hfill=fill,vfill=fill");

   tblVwLstCell.add(rchBtnEstiDelTime,"halign=left, valign=center");
   tblVwLstCell.add(rchBtnDisClosure,"halign=right, valign=center");

tblVwLstCell.add (new SeparatorControl(getApplication(),"") , "hfill=fill,vfill=fill");

}

else {

      // All other locales use three columns. The disclosure label is aligned left inside its
      // button, not right, because it is the only link in the row.
      _PrivoLor.dellVisualStyle.setBackgroundLabelPropertiesLinkField(lblDisclosure,12);

      rchBtnDisClosure.add(lblDisclosure,"halign=left, vfill=fill");
      // colspan=3 matches the three columns set above. Row 1 then holds only the separator and the
      // disclosure button in columns 0 and 1, leaving the 50-wide column 2 empty.
      tblVwLstCell.add (new SeparatorControl(getApplication(),"") ,"hfill=fill,vfill=fill,colspan=3");


tblVwLstCell.startNewRow();

tblVwLstCell.add (new SeparatorControl(getApplication(),"") ,"hfill=fill,vfill=fill");

   tblVwLstCell.add(rchBtnDisClosure,"halign=left, valign=center");


}



  
} catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getLastCell",_t);}
}


    /**
     * Does nothing at all while offline: no header index is set and no request is sent. Online, UK
     * stores 7 and every other locale stores 1 in scrHeaderCellForAdditionalItem before sending
     * vrpcLegalInfo. The pricing button sends the same request and differs only in the value it
     * leaves there (3).
     */
    public void rchBtnDisClosure_onClick(Control control){try {
                                                           String status=_PrivoLor.appCommPanel.checkNetworkStatus();
                                                           if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
                                                                                                             if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
                                                                                                               _PrivoLor.scrHeaderCellForAdditionalItem=7;
                                                                                                             else
                                                                                                               _PrivoLor.scrHeaderCellForAdditionalItem=1;
                                                                                                             // The reply timeout is set again before every send,
                                                                                                             // using the shared replyTimeOut value.
                                                                                                             _PrivoLor.vrpcLegalInfo.setReplyTimeout(0,_PrivoLor.replyTimeOut);
                                                                                                             _PrivoLor.vrpcLegalInfo.sendVRPC();
                                                                                                             }
                                                         }
                                                      catch(Throwable _t)
                                                           { 
                                                            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException
                                                                                                        ("rchBtnDisClosure_onClick",_t);}
                                                     }

       /**
        * Needs no network check, because it only opens a screen. It stores header index 5, builds
        * a new benefits screen and then pushes _PrivoLor.scrGetNewBenefitsOfShipFast without
        * animation. The push comes after the build call.
        */
       public void rchBtnEstiDelTime_onClick(Control control){
                                                             try {
                                                                  _PrivoLor.scrHeaderCellForAdditionalItem=5;
                                                                  _PrivoLor.scrFunctions.getNewBenefitsOfShipFastScreen();
                                                                  _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrGetNewBenefitsOfShipFast,Screen.ANIMATION_NONE);
                                                                 }
                                                               catch(Throwable _t)
                                                                 { 
                                                                  throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException
                                                                                                               ("rchBtnEstiDelTime_onClick",_t);}
                                                           }

    /**
     * Unlike the disclosure handler, the header index 3 is stored before the network test. When
     * offline the shared index still changes, but nothing is sent.
     */
    public void rchBtnPricing_onClick(Control control){
                                                        try{
                                                            String status=_PrivoLor.appCommPanel.checkNetworkStatus();
                                                            _PrivoLor.scrHeaderCellForAdditionalItem=3;
                                                            if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
                                                                                                              _PrivoLor.vrpcLegalInfo.setReplyTimeout(0,_PrivoLor.replyTimeOut);
                                                                                                              _PrivoLor.vrpcLegalInfo.sendVRPC();
                                                                                                            }

                                                           }
    catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("rchBtnPricing_onClick",_t);}
                                                    }

     /**
      * Uses its own request object, vrpcPrivacyPolicy, and leaves scrHeaderCellForAdditionalItem
      * unchanged. As with the other request buttons, nothing happens while offline.
      */
     public void rchBtnPrivacyPolicy_onClick(Control control){
                                                               try {
                                                                      String status=_PrivoLor.appCommPanel.checkNetworkStatus();
                                                                      if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
                                                                                                                        _PrivoLor.vrpcPrivacyPolicy.setReplyTimeout(0,_PrivoLor.replyTimeOut);
                                                                                                                        _PrivoLor.vrpcPrivacyPolicy.sendVRPC();
                                                                                                                   
                                                                                                                       }
                                                                     }
      catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("rchBtnPrivacyPolicy_onClick",_t);}
                                                           }

      public void stkProducts_onCellConfigure(TableViewControl tableControl,CellConfigurationInfo configurationInfo,int group){
                                                                                                         // Every cell of stkProducts is configured the same
                                                                                                         // way, whatever its group.
                                                                                                         try {configurationInfo.setWidth(2,100);}
                                                                                                         catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkProducts_onCellConfigure",_t);}
                                                                                                       }

      /**
       * Rows 0, 1 and 2 each get a new DescriptionTableViewCell_, initialised by its chained init
       * call, so a row that is created again gets a fresh panel. Any later row gets the single
       * shared tblVwLstCell; with four rows that is only row 3.
       */
      public void stkProducts_onCellCreateInfo(TableViewControl tableControl,TableViewCellCreateInfo rowInfo,int grp,int row){
                                                                                                                     try {
                                                                                                                            if(row<=2)
                                                                                                                              rowInfo.setPanel(new DescriptionTableViewCell_(getApplication(),"")._DescriptionTableViewCell_());
                                                                                                                             else
                                                                                                                              rowInfo.setPanel(tblVwLstCell);
                                                                                                                         }
                                                                                                                          catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkProducts_onCellCreateInfo",_t);}}

         /**
          * Off iPhone the handler leaves rowDimension untouched, so the table's own sizing
          * applies. On iPhone every row gets a height of 45, except row 2 when it has no ratings.
          */
         public void stkProducts_onCellSize(TableViewControl tableControl,Dimension rowDimension,int grp,int row){
                                                                                                             try {
                                                                                                                  // on iPhone the ratings row is hidden when there are no ratings
                                                                                                                  if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
                                                                                                                     // Row 2 collapses to 0 when ratingCount is null,
                                                                                                                     // empty or whitespace after trim, or exactly "0". A
                                                                                                                     // count of "12" gives 45, and so do rows 0, 1 and 3
                                                                                                                     // regardless of the data.
                                                                                                                     if(row==2&&(_PrivoLor.dtRowProdDetails.getString("product.ratingCount")==null
                                                                                                                               ||(_PrivoLor.dtRowProdDetails.getString("product.ratingCount").trim()).length()==0
                                                                                                                               ||StringUtils.equals(_PrivoLor.dtRowProdDetails.getString("product.ratingCount"),"0")))
                                                                                                                                      rowDimension.setHeight(0);
                                                                                                                      else
                                                                                                                               rowDimension.setHeight(45);
                                                                                                                                                                                                                                                                                        }
                                                                                                              }
                                                                                                                  catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkProducts_onCellSize",_t);}
                                                                                                           }

        public void stkProducts_onCellType(TableViewControl tableControl,CellType ct,int grp,int row){
                                                                                                            // the last row (link buttons) gets cell type 0, the description rows type 1
                                                                                                            int selectableInt = row == 3? 0 : 1;
                                                                                                            
                                                                                                            try {
                                                                                                             ct.setType(selectableInt);}
                                                                                                            catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkProducts_onCellType",_t);}
                                                                                                }

         /**
          * Row 0 opens the overview screen, row 1 the technical specifications screen, and row 2
          * requests reviews. Row 3, the link row, matches none of the checks and does nothing.
          * After row 0 pushes its screen it falls through to the checks below, but neither row
          * test matches it.
          */
         public void stkProducts_onEnterKey(TableViewControl tableControl,int grp,int row){
                                                                                    try {

                                                                                         if(row==0){

                                                                                         // A null overviewContent is treated like empty
                                                                                         // content. When the content is null or empty after
                                                                                         // trimming, row 0 does nothing and returns before
                                                                                         // the row 1 and row 2 checks.
                                                                                         if(_PrivoLor.dtRowProdDetails.getString("product.overviewContent")!=null
                                                                                            &&_PrivoLor.dtRowProdDetails.getString("product.overviewContent").trim().length()>0){
   					                                                                                                                                     // The overview screen is rebuilt and then pushed
   					                                                                                                                                     // without animation, so each Enter on row 0 opens a
   					                                                                                                                                     // newly built screen.
   					                                                                                                                                     _PrivoLor.scrFunctions.getNewOverviewScreen();
                                                                                                                                                 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.overviewScreen,Screen.ANIMATION_NONE);
                                                                                                                                                
                                                                                                                                                                               }
                                                                                                                                                             else
                                                                                                                                                                return;
                                                                                                                                                    }

                                                                                      // Both row 1 and row 2 are skipped while
                                                                                      // dtRowArrayProductDetails is null, even though row
                                                                                      // 2 reads only dtRowProdDetails. Row 1 also needs at
                                                                                      // least one element in the array.
                                                                                      if(_PrivoLor.dtRowArrayProductDetails!=null){
                                                                                                                                       if(row==1&&_PrivoLor.dtRowArrayProductDetails.length()>0){
                                                                                                                                                                                                 _PrivoLor.scrFunctions.getNewTechSpecificationScreen(); 
                                                                                                                                                                                                 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.techSpecsScreen,Screen.ANIMATION_NONE);
    
                                                                                                                                                                                                   }
                                                                                                                                          
                                                                                                                                          // These are exact string comparisons with no trim.
                                                                                                                                          // Row 2 proceeds unless ratingCount is null, "" or
                                                                                                                                          // exactly "0". The comparison with "0" is evaluated
                                                                                                                                          // before the null test.
                                                                                                                                          if(row==2&&!StringUtils.equals(_PrivoLor.dtRowProdDetails.getString("product.ratingCount"),"0")
                                                                                                                                                      &&_PrivoLor.dtRowProdDetails.getString("product.ratingCount")!=null
                                                                                                                                                      &&!StringUtils.equals(_PrivoLor.dtRowProdDetails.getString("product.ratingCount"),"")){
                                                                                                                                                                                                 // Product name, model, family and category are read
                                                                                                                                                                                                 // from the current product row. They become the
                                                                                                                                                                                                 // arguments of the review request below.
                                                                                                                                                                                                 String strProductName=_PrivoLor.dtRowProdDetails.getString("product.ProductName");
                                                                                                                                                                                                 String mdlID = _PrivoLor.dtRowProdDetails.getString("product.modelId");
                                                                                                                                                                                                 String familyId=_PrivoLor.dtRowProdDetails.getString("product.familyId");
                                                                                                                                                                                                 String catType=_PrivoLor.dtRowProdDetails.getString("product.categoryType");
                                                                                                                                                                                                 String status=_PrivoLor.appCommPanel.checkNetworkStatus();
                                                                                                                                                                                                 // Resets the shared review paging and sort state so
                                                                                                                                                                                                 // the list starts fresh: zero pages, featured sort,
                                                                                                                                                                                                 // descending order, page index 1, no collected
                                                                                                                                                                                                 // ratings and picker index 0.
                                                                                                                                                                                                 _PrivoLor.reviewResponseNumPages = 0;
                                                                                                                                                                                                 _PrivoLor.reviewSortBy=_PrivoLor.ProductStrings.REVIEW_SORT_OPTION_PRODUCT_FEATURED.getString();
                                                                                                                                                                                                 _PrivoLor.reviewSortOrder=_PrivoLor.ProductStrings.SORT_ORDER_DESCENDING.getString();
                                                                                                                                                                                                 _PrivoLor.review_pageIndex=1;
                                                                                                                                                                                                 _PrivoLor.voReviewRatingSize=0;
                                                                                                                                                                                                 _PrivoLor.reviewRatingVO.clear();
                                                                                                                                                                                                 _PrivoLor.reviewRatingPickerSelectedIndex=0;
                                                                                                                                                                                                 // The request is prepared, and the state above
                                                                                                                                                                                                 // reset, whether or not the network is available.
                                                                                                                                                                                                 // Only the send below is gated, so offline the state
                                                                                                                                                                                                 // still changes but nothing goes out. The page index
                                                                                                                                                                                                 // is passed as text, which is "1" here.
                                                                                                                                                                                                 _PrivoLor.vrpcReviews.prepare(strProductName,Platform.toString(_PrivoLor.review_pageIndex),_PrivoLor.reviewSortBy,
                                                                                                                                                                                                                                  _PrivoLor.reviewSortOrder,mdlID,familyId,catType);
                                                                                                                                                                                                 
                                                                                                                                                                                                 if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
                                                                                                                                                                                                                                                   // Reviews use their own timeout,
                                                                                                                                                                                                                                                   // replyTimeOutReviews, and send() instead of the
                                                                                                                                                                                                                                                   // sendVRPC() used by the link buttons.
                                                                                                                                                                                                                                                   _PrivoLor.vrpcReviews.setReplyTimeout(0,_PrivoLor.replyTimeOutReviews);
                                                                                                                                                                                                                                                   _PrivoLor.vrpcReviews.send();
                                                                                                                                                                                                                                                  
                                                                                                                                                                                                                                                   }
                                                                                                                                                                                                
                                                                                                                                                                                                 }
                                                                                                                                          
                                                                                                                                         }
                                                                                                                                        }
                                                                                                                catch(Throwable _t) { throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkProducts_onEnterKey",_t);}
                                                                                                             }
    
     /**
      * Shared last-row panel: filled once by getLastCell and returned for row 3 by
      * stkProducts_onCellCreateInfo.
      */
     public com.telrebex.application.toolkit.ui.panel.TableViewCell  tblVwLstCell;
     public com.telrebex.application.toolkit.ui.control.RichButtonControl  rchBtnDisClosure;
     public com.telrebex.application.toolkit.ui.control.RichButtonControl  rchBtnPrivacyPolicy;
     public com.telrebex.application.toolkit.ui.control.RichButtonControl  rchBtnPricing;
     public com.telrebex.application.toolkit.ui.control.StickyTableViewControl  stkProducts;
     /**
      * The application object, cast in _TablePanelDescription_. Locale, device model, product
      * data, request objects and cross-screen state are all read and written through it.
      */
     public PrivoLor_  _PrivoLor;
     public com.telrebex.application.toolkit.ui.control.LabelControl  lblDisclosure;
     public com.telrebex.application.toolkit.ui.control.RichButtonControl  rchBtnEstiDelTime;
     public com.telrebex.application.toolkit.ui.control.LabelControl  lblPricingReference;
     /**
      * Empty until getLastCell stores the application locale's country in it.
      */
     public String  user_country;
     public com.telrebex.application.toolkit.ui.control.LabelControl  lblPrivacyPolicy;
     public com.telrebex.application.toolkit.ui.control.LabelControl  lblEstiDelTime;
}
