/*
 * Shows the list of system detail items held in the application's arrGetSystemDetailsItem as a
 * one-group table, opening a detail screen when a row is chosen. After construction,
 * _CartSeeSystemDetailsListScreen_ must run to build the widgets, read fonts and register this
 * object as listener for its own screen and table. The framework then calls the listener methods,
 * and each of them forwards to a matching handler only when the event comes from this screen or
 * its table. onCreate lays the screen out and sizes the table from the item list. onActivate
 * records this screen and sends an analytics event, and destroy undoes the listener registrations.
 */
package PrivoLor.Kapow.Screens.Cart.CartSeeSystemDetailsListScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Kapow.Screens.Cart.SystemDetailsTableViewCell.SystemDetailsTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Serves as the screen and also as the listener for its own container, screen, table and style
 * events, so each callback below must check its source before acting.
 */
public class CartSeeSystemDetailsListScreen_ extends com.telrebex.application.toolkit.ui.Screen
   implements com.telrebex.application.toolkit.ui.ContainerListener, 
              com.telrebex.application.toolkit.ui.ScreenListener, 
              com.telrebex.application.toolkit.ui.control.TableViewActionListener, 
              com.telrebex.application.toolkit.ui.styles.StyleCallbackListener
{

   /* Field Definitions */

   public PrivoLor.PrivoLor_ _PrivoLor;
   /**
    * Font used by getRowHeight to measure the wrapped height of a row's description text.
    */
   public com.telrebex.application.toolkit.ui.ApplicationFont fnt_content;
   /**
    * Font used by getRowHeight to measure the wrapped height of a row's title text.
    */
   public com.telrebex.application.toolkit.ui.ApplicationFont fnt_title;
   /**
    * Wrap width passed to both font measurements in getRowHeight, taken from
    * comnFunc.getWidthByPixels(80) during init.
    */
   public int width_Title;


   /* Widget Declarations */

   public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlHeader;
   public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlTechSpec;
   public com.telrebex.application.toolkit.ui.control.LabelControl lblProductName;
   public com.telrebex.application.toolkit.ui.control.LabelControl lblTechSpecs;
   public com.telrebex.application.toolkit.ui.control.StickyTableViewControl stkTblSystemDetails;
   public com.telrebex.application.toolkit.ui.control.ImageControl picBoxIcon;
   public com.telrebex.application.toolkit.ui.control.ImageControl picBoxArrow;
   public PrivoLor.Footer.CommonTaskBar.CommonTaskBar_ tskBarCommon;
   public PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_ tblPnlHeaderBar;

   public CartSeeSystemDetailsListScreen_(com.telrebex.application.toolkit.ui.UIApplication application, String name)
   {
      super(application, name);
   }

   /**
    * These screen, orientation and full-screen callbacks are required by ScreenListener and
    * ContainerListener; this screen does nothing with them.
    */
   public void onStartOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation)	{}
   public void onOrientationLayoutChange(com.telrebex.application.toolkit.ui.Screen source, int newOrientation)	{}
   public void onEndChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container target)	{}
   public void onInputEvent(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.InputEvent event)	{}
   public void onScreenKeyboardVisibilityChange(com.telrebex.application.toolkit.ui.Screen source, boolean isActive)	{}
   public void onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation)	{}
   public void onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int orientation, int previousOrientation)	{}
   public void onMenuDisplay(com.telrebex.application.toolkit.ui.Screen source)	{}
   public void onEndChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container target)	{}
   public void onEndOrientationChange(com.telrebex.application.toolkit.ui.Screen source, int newOrientation)	{}
   public void onBeginChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container target)	{}
   public void onBeginChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen source, com.telrebex.application.toolkit.ui.Container target)	{}

   /** Run VScript destroy event to ensure correct operation */
   public void destroy(){
      // Runs this class's teardown before the base class teardown, and wraps any failure in a
      // VScriptRuntimeException tagged "destroy".
      try {

         /* Destroy constructor */
         _D_CartSeeSystemDetailsListScreen_();

         super.destroy();

      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
      }
   }

   /** Execute the destroy operation */
   public CartSeeSystemDetailsListScreen_ _D_CartSeeSystemDetailsListScreen_(){
            // Base screen teardown runs first and outside the try, so a failure there reaches the
            // caller unwrapped.
            _D_Screen();

      try {
         
         // Removes the three listener registrations that the init method added, so the framework
         // stops calling back into a torn-down screen.
         stkTblSystemDetails.removeListener(this);
         removeListener((com.telrebex.application.toolkit.ui.ContainerListener) this);
         removeListener((com.telrebex.application.toolkit.ui.ScreenListener) this);

         // Returns this so that callers can chain calls onto it, as the init method does.
         return this;
      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_CartSeeSystemDetailsListScreen_", t);

      }
   }

   /** Initialize then activate support for VScript operations */
   public CartSeeSystemDetailsListScreen_ _CartSeeSystemDetailsListScreen_(){
      // Must be called once after the constructor and before the screen is shown, because the
      // fields used by onCreate and getRowHeight stay null until it runs.
      try {

         /* Setup application reference */
         _PrivoLor = (PrivoLor_)getApplication();

         /* Widget initialization */
         tblPnlHeaderBar = new PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
         // Every widget is created here, but only the header bar and table are added to the
         // layout, in onCreate.
         lblProductName = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblProductName");
         lblTechSpecs = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblTechSpecs");
         tblPnlTechSpec = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblPnlTechSpec");
         picBoxIcon = new com.telrebex.application.toolkit.ui.control.ImageControl(getApplication(), "picBoxIcon");
         picBoxArrow = new com.telrebex.application.toolkit.ui.control.ImageControl(getApplication(), "picBoxArrow");
         tblPnlHeader = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblPnlHeader");
         stkTblSystemDetails = new com.telrebex.application.toolkit.ui.control.StickyTableViewControl(getApplication(), "stkTblSystemDetails");
         tskBarCommon = new PrivoLor.Footer.CommonTaskBar.CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();

         /* Custom code */
         fnt_title = _PrivoLor.dellVisualStyle.getScreenHeaderLabelProperties();
         // Both fonts come from the shared visual style, which is why _PrivoLor is assigned first.
         fnt_content = _PrivoLor.dellVisualStyle.getTechSpecsDullLabelProperties_();
         width_Title = _PrivoLor.comnFunc.getWidthByPixels(80);

         /* Event subscriptions */
         stkTblSystemDetails.addListener((com.telrebex.application.toolkit.ui.control.TableViewActionListener) this);
         addListener((com.telrebex.application.toolkit.ui.ContainerListener) this);
         addListener((com.telrebex.application.toolkit.ui.ScreenListener) this);

         /* Base screen initialization */
         _I_Screen();

         return this;
      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_CartSeeSystemDetailsListScreen_", t);

      }
   }

   /**
    * Works out a table row's pixel height from the wrapped height of its title and description.
    * Deleted rows get a fixed 100. Otherwise cartOrReviewSeeSysDetails chooses which response
    * fields to read: 1 reads the cart detail fields, 2 reads the plain detail fields, and any
    * other value uses fixed heights of 20 and 60. For example, a title that wraps to 30 and a
    * description that wraps to 50 give 30 + 50 + 20 = 100.
    */
   public int getRowHeight(int rowPos){
      try {
         int height = 0;
         int height_title = 0, height_content = 0;
         String title = "", content = "";

         // rowPos indexes straight into the shared item list, so it has to be a valid position in
         // that list.
         DataRow dtRowLocProduct = _PrivoLor.arrGetSystemDetailsItem.getItem(rowPos);
         
         if (dtRowLocProduct.isDeleted())
         {
            // DataRowState.Deleted
            height = 100;
         }
         else
         {
            // Both branches measure title and content with the same width_Title wrap width; only
            // the field names read from the row differ.
            if (_PrivoLor.cartOrReviewSeeSysDetails == 1)
            {
               title = dtRowLocProduct.getString("getSystemDetailsFromCart_itemDetails_response.module");
               height_title = fnt_title.getWrappedTextHeight(title, width_Title);
   
               content = dtRowLocProduct.getString("getSystemDetailsFromCart_itemDetails_response.description");
               height_content = fnt_content.getWrappedTextHeight(content, width_Title);
            }
            else if (_PrivoLor.cartOrReviewSeeSysDetails == 2)
            {
               title = dtRowLocProduct.getString("getSystemDetails_itemDetails_response.module");
               height_title = fnt_title.getWrappedTextHeight(title, width_Title);
   
               content = dtRowLocProduct.getString("getSystemDetails_itemDetails_response.description");
               height_content = fnt_content.getWrappedTextHeight(content, width_Title);
            }
            else
            {
               // With an unrecognised mode the row reads no data, and the height comes to 20 + 60
               // + 20 = 100, the same as a deleted row.
               height_title = 20;
               height_content = 60;
            }
            
            // Adds 20 to the measured text heights as extra room in the row.
            height = height_title + height_content + 20;
         }

         return height;
         
      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getRowHeight", t);

      }
   }

   /**
    * Control, header, footer, edit and move callbacks required by TableViewActionListener; the
    * ones left empty are ignored by this screen.
    */
   public void onFocusLost(com.telrebex.application.toolkit.ui.control.Control source)
   {
   }

   public void onFocusGained(com.telrebex.application.toolkit.ui.control.Control source)
   {
   }

   public void onClick(com.telrebex.application.toolkit.ui.control.Control source)
   {
   }

   public void onHeaderInfo(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.panel.TableViewPanel panel, com.telrebex.application.toolkit.ui.component.HeaderInfo headerInfo, int group)
   {
   }

   public void onCellConfigure(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.CellConfigurationInfo cellConfigInfo, int group)
   {
   }

   public void onHeaderEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group)
   {
   }

   public void onFooterConfigure(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.CellConfigurationInfo cellConfigInfo, int group)
   {
   }

   /**
    * Each table callback that has work to do forwards to its handler only when the source is
    * stkTblSystemDetails.
    */
   public void onEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group, int row)
   {
      if (source == stkTblSystemDetails)
      {
         stkTblSystemDetails_onEnterKey(source,group,row);
      }
   }

   public void onEditEnd(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group, int row)
   {
   }

   public void onFooterEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group)
   {
   }

   public void onAccessory(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group, int row)
   {
   }

   /**
    * Forwards cell sizing for this table; the handler may leave the size unchanged.
    */
   public void onCellSize(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.Dimension sizeInfo, int group, int row)
   {
      if (source == stkTblSystemDetails)
      {
         stkTblSystemDetails_onCellSize(source,sizeInfo,group,row);
      }
   }

   public void onFooterCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo cellCreateInfo, int group)
   {
   }

   public void onEditStart(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group, int row)
   {
   }

   public void onCellInfo(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.panel.TableViewCell target, com.telrebex.application.toolkit.ui.component.CellInfo cellInfo, int group, int row)
   {
   }

   public void onEditAction(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group, int row)
   {
   }

   public void onCellCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo cellCreateInfo, int group, int row)
   {
      if (source == stkTblSystemDetails)
      {
         stkTblSystemDetails_onCellCreateInfo(source,cellCreateInfo,group,row);
      }
   }

   public void onCellType(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.CellType cellType, int group, int row)
   {
      if (source == stkTblSystemDetails)
      {
         stkTblSystemDetails_onCellType(source,cellType,group,row);
      }
   }

   public void onFooterInfo(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.panel.TableViewPanel panel, com.telrebex.application.toolkit.ui.component.FooterInfo footerInfo, int group)
   {
   }

   public void onSelectionChanged(com.telrebex.application.toolkit.ui.control.TableViewControl source, int group, int row)
   {
   }

   public void onHeaderCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo cellCreateInfo, int group)
   {
   }

   public void onHeaderConfigure(com.telrebex.application.toolkit.ui.control.TableViewControl source, com.telrebex.application.toolkit.ui.control.CellConfigurationInfo cellConfigInfo, int group)
   {
   }

   public void onMove(com.telrebex.application.toolkit.ui.control.TableViewControl source, int fromGroup, int toGroup, int fromIndex, int toIndex)
   {
   }

   /**
    * Forwards creation only for this screen, since the container listener could be told about
    * other containers.
    */
   public void onCreate(com.telrebex.application.toolkit.ui.Container source)
   {
      if (source == this)
      {
         CartSeeSystemDetailsListScreen__onCreate(source);
      }
   }

   public void onOpen(com.telrebex.application.toolkit.ui.Container source)
   {
   }

   public void onClose(com.telrebex.application.toolkit.ui.Container source)
   {
   }

   public void onDeactivate(com.telrebex.application.toolkit.ui.Container source)
   {
   }

   /**
    * Forwards activation for this screen so that the current-screen and analytics state are
    * refreshed each time it becomes active.
    */
   public void onActivate(com.telrebex.application.toolkit.ui.Container source)
   {
      if (source == this)
      {
         CartSeeSystemDetailsListScreen__onActivate(source);
      }
   }

   /**
    * Gives the target the application's shared visual style; applyVisualStyle calls this only when
    * the sender is this screen.
    */
   public void CartSeeSystemDetailsListScreen__applyVisualStyle(com.telrebex.application.toolkit.ui.Widget source, com.telrebex.application.toolkit.ui.styles.Stylizable target)
   {
      try {

         /* Custom code */
         target.applyVisualStyle(_PrivoLor.dellVisualStyle);

      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CartSeeSystemDetailsListScreen__applyVisualStyle", t);

      }
   }

   /**
    * Runs on every activation. It records this screen as the current one, sets the screen id and
    * the analytics content type and page name, clears the task bar selection and sends the
    * analytics event.
    */
   public void CartSeeSystemDetailsListScreen__onActivate(com.telrebex.application.toolkit.ui.Container source)
   {
      try {

         /* Custom code */
         _PrivoLor.current_Screen = (Screen)source;
          _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SYSTEM_DETAILS_LIST;
          _PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SYSTEM_DETAILS_LIST;
         tskBarCommon.deSelectAll();
          // The page name is the prefix, then the localized header text, a space and the
          // content-type constant, so it follows the current language.
          _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SYSTEM_DETAILS_LIST;
          _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, null, null, null, _PrivoLor.strParentCategory, null, null, _PrivoLor.OMNITURE_EVENT);
         // Only when deviceModel contains the device marker constant, the back menu action is set
         // again on each activation, pointing at this screen.
         if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
            _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString(), (Screen)source);
         }
      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CartSeeSystemDetailsListScreen__onActivate", t);

      }
   }

   /**
    * Builds the layout once, when the screen is created. It sets the header text, gives the table
    * no grid lines, one group and one cell per item, then adds the table and any header bar. A
    * null deviceModel is treated as not matching the device marker.
    */
   public void CartSeeSystemDetailsListScreen__onCreate(com.telrebex.application.toolkit.ui.Container source)
   {
      try {
         /* Local variables */
         int row = 0;

         /* Custom code */
         tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString());
         
         /* Grid line settings for the table view */
         stkTblSystemDetails.setGridLineThickness(0);
         _PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblSystemDetails);
         
         stkTblSystemDetails.setNumberOfGroups(1);
         
         // The cell count is read from the list once, here; no code in this class updates the
         // count if the list changes later.
         stkTblSystemDetails.setNumberOfCellsInGroup(0, _PrivoLor.arrGetSystemDetailsItem.length());
         
         tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
         
         setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
         
         // On matching devices the back menu action replaces the header bar, and the table becomes
         // the only row in the layout.
         if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
            _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_HDR_SYSTEM_DETAILS.getString(), (Screen)source);
         }else{
            row = add(tblPnlHeaderBar, "hfill=fill,vfill=fill,valign=top");
            // The header row height matches the height of the search bar panel image, so the bar
            // is sized to that artwork.
            setRowHeight(row, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
         }
         
         // The table fills the remaining space of the screen.
         row = add(stkTblSystemDetails, "hfill=fill,vfill=fill");
         setRowHeight(row, 0, 1);
   
         setBackColor(ApplicationColors.WhiteSmoke);
         
         // This test is the exact opposite of the one above, so the task bar menu is attached only
         // on devices that also got the header bar.
         if(_PrivoLor.deviceModel==null || _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1){
         // For Menu Files
            tskBarCommon.initializeMenu((Screen)source);
            setMenu(tskBarCommon.menuTaskBar);
         }
      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("CartSeeSystemDetailsListScreen__onCreate", t);

      }
   }

   /**
    * Applies the style only when the sender is this screen; style callbacks from any other sender
    * are ignored.
    */
   public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget sender, com.telrebex.application.toolkit.ui.styles.Stylizable target)
   {
      if (sender == this)
      {
         CartSeeSystemDetailsListScreen__applyVisualStyle(sender,target);
      }
   }

   /**
    * Each cell creation request gets a fresh SystemDetailsTableViewCell_ panel, initialized
    * through its init method and given an empty name.
    */
   public void stkTblSystemDetails_onCellCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl sender, com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo info, int group, int row)
   {
      try {

         /* Custom code */
         info.setPanel(new SystemDetailsTableViewCell_(getApplication(), "")._SystemDetailsTableViewCell_());

      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSystemDetails_onCellCreateInfo", t);

      }
   }

   /**
    * Sets a custom height only on matching devices; on other devices the size passed in is left as
    * the table supplied it.
    */
   public void stkTblSystemDetails_onCellSize(com.telrebex.application.toolkit.ui.control.TableViewControl sender, com.telrebex.application.toolkit.ui.Dimension size, int group, int row)
   {
      try {

         /* Custom code */
         if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
            // getRowHeight is used only when arrReviewList is non-null and the row lies within the
            // system detail list; otherwise the height is a fixed 100.
            if (_PrivoLor.arrReviewList != null && row < _PrivoLor.arrGetSystemDetailsItem.length()) {
               size.setHeight(this.getRowHeight(row));
            } else {
               size.setHeight(100);
            }
         }

      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSystemDetails_onCellSize", t);

      }
   }

   /**
    * Every cell, whatever its group or row, is given cell type 1.
    */
   public void stkTblSystemDetails_onCellType(com.telrebex.application.toolkit.ui.control.TableViewControl sender, com.telrebex.application.toolkit.ui.control.CellType type, int group, int row)
   {
      try {

         /* Custom code */
         type.setType(1);

      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSystemDetails_onCellType", t);

      }
   }

   /**
    * Opens the detail screen for the chosen row. The item is looked up by row index alone, since
    * the table has one group, and nothing happens if the lookup returns null.
    */
   public void stkTblSystemDetails_onEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl sender, int group, int row)
   {
      try {

         /* Local variables */
         DataRow dtRowLoc = null;

         /* Custom code */
         dtRowLoc = _PrivoLor.arrGetSystemDetailsItem.getItem(row);
         if (dtRowLoc != null){
            // Called before scrCartSeeSystemDetail is used, so that the detail screen is ready for
            // the row assignment that follows.
            _PrivoLor.scrFunctions.getSeeSystemDetailsScreen();
            _PrivoLor.scrCartSeeSystemDetail.dtRowSystemDetails = dtRowLoc;
            // The row is assigned before bindSystemDetails is called, so binding reads the item
            // the user chose.
            _PrivoLor.scrCartSeeSystemDetail.bindSystemDetails();
            
            // The detail screen is pushed with no animation, after its data has been bound.
            _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartSeeSystemDetail, Screen.ANIMATION_NONE);
         }
      } catch (Throwable t){
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("stkTblSystemDetails_onEnterKey", t);

      }
   }

}
