/*
 * Builds and runs the product details screen for the product in the application's shared details
 * row. _ProductDetailsScreen_ creates the child panels and registers the screen as its own
 * listener. The create callback reads the product name and stacks the header (Android model only),
 * the details panel and the compare bar in a portrait table. It puts that table and an image
 * gallery into a stack panel, then adds a menu or a tab bar depending on the device model. Each
 * activation marks this as the current screen, refreshes the footer and back menu, shows the
 * compare bar only when the compare list has items and sends one product-view analytics event per
 * product id. Closing clears the gallery images.
 */
package PrivoLor.Products.ProductDetails.ProductDetailsScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.Compare.CompareTablePanel.CompareTablePanel_;
import PrivoLor.Products.ImageGallery.ImagesGalleryTablePanel.ImagesGalleryTablePanel_;
import PrivoLor.Products.ProductDetails.ProductDetailsTablePanel.ProductDetailsTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ProductDetailsScreen_ extends Screen implements ContainerListener, ScreenListener, StyleCallbackListener {
	public PrivoLor_ _PrivoLor;
	/**
	 * Main details panel; activation reads its strProductId and sets the image of its compare
	 * button.
	 */
	public ProductDetailsTablePanel_ scrTblPnlProductDetails;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	/**
	 * Holds the portrait table first and the image gallery second.
	 */
	public StackPanel stkPnlSwitcher;
	/**
	 * Created in onCreate, not in _ProductDetailsScreen_, so it stays null until the screen is
	 * created.
	 */
	public ImagesGalleryTablePanel_ tblPnlImgGallery;
	/**
	 * Created in onCreate only for the DEVICE_ANALYTIC_IPHONE model.
	 */
	public TabBarTablePanel_ tabBarPanel;
	/**
	 * Set from clientConstants.selectedFooterTabIcon in that same branch, and passed with
	 * tabBarPanel to refreshFooterIcon on every activation.
	 */
	public int selectedFooter;
	public CommonTaskBar_ tskBarCommon;
	public TablePanel tblPnlFooter,tblPnlPortrait;
	public CompareTablePanel_ tblPnlCompare;
	/**
	 * Starts empty and is set from the details row on create; it is then used for the header text,
	 * the back menu and the analytics page name.
	 */
	public String strProductName;
	/**
	 * The fields stay unset until _ProductDetailsScreen_ runs.
	 */
	public ProductDetailsScreen_(UIApplication app, String name) {
		super(app, name);
	}
	/**
	 * The screen callbacks here are required by ScreenListener and are left empty.
	 */
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight){}
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean display){}
	public void onInputEvent(Screen screen, InputEvent event){}
	public void onMenuDisplay(Screen screen){}
	public void onScreenOrientationChange(Screen screen, int orientation){}
	public void onStartOrientationChange(Screen screen, int orientation){}
	public void onOrientationLayoutChange(Screen screen, int orientation){}
	public void onEndOrientationChange(Screen screen, int orientation){}
	public void onBeginChangeToFullScreen(Screen screen, Container container){}
	public void onEndChangeToFullScreen(Screen screen, Container container){}
	public void onBeginChangeFromFullScreen(Screen screen, Container container){}
	public void onEndChangeFromFullScreen(Screen screen, Container container){}
	/**
	 * Runs _D_ProductDetailsScreen_ before the base screen is destroyed; failures are rethrown
	 * tagged "destroy".
	 */
	public void destroy()
	{
		try
		{
			_D_ProductDetailsScreen_();
			super.destroy();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}	
	/**
	 * _D_Screen is called before the try, so its exceptions propagate without the
	 * VScriptRuntimeException wrapper.
	 */
	public ProductDetailsScreen_ _D_ProductDetailsScreen_()
	{
		_D_Screen();
		try
		{
			removeListener(this);
			removeListener((ScreenListener) this);
			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_D_ProductDetailsScreen_", e);
		}
	}
	/**
	 * Creates the child panels that do not read the product row, registers the listeners and then
	 * calls _I_Screen. The gallery, the tab bar and the layout are left to onCreate, which reads
	 * the shared details row.
	 */
	public ProductDetailsScreen_ _ProductDetailsScreen_() 
	{
		try{
			_PrivoLor = (PrivoLor_)this.getApplication();
			this.scrTblPnlProductDetails = new ProductDetailsTablePanel_(getApplication(), "scrTblPnlProductDetails")._ProductDetailsTablePanel_();
			this.tblPnlCompare = new CompareTablePanel_(this.getApplication(), "tblPnlCompare")._CompareTablePanel_();
			this.tblPnlPortrait = new TablePanel(this.getApplication(), "tblPnlPortrait");
			this.tblPnlHeaderBar = new CommonHeaderTablePanel_(this.getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			this.stkPnlSwitcher = new StackPanel(getApplication(), "stkPnlSwitcher");
			this.tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();		
			strProductName = "";
			this.addListener(this);
			this.addListener((ScreenListener) this);
			this._I_Screen();
			return this;
		}catch (Throwable e){
			throw new VScriptRuntimeException("_ProductDetailsScreen_", e);
		}
	}

	/**
	 * The screen listens to itself, so each callback forwards only events whose source is this
	 * screen.
	 */
	public void onCreate(Container container){
		if(container==this){
			ProductDetailsScreen__onCreate(container);
		}
	}
	/**
	 * Open and deactivate need no work; close and activate forward the same way as onCreate.
	 */
	public void onOpen(Container container){
	}
	public void onClose(Container container){
		if(container==this){
			ProductDetailsScreen__onClose(container);
		}
	}
	public void onDeactivate(Container container){
	}
	public void onActivate(Container container){
		if(container==this){
			ProductDetailsScreen__onActivate(container);
		}
	}
	public void applyVisualStyle(Widget widget, Stylizable stylizable){
		if(widget==this){
			ProductDetailsScreen__applyVisualStyle(widget,stylizable);
		}
	}
	public void ProductDetailsScreen__applyVisualStyle(Widget widget, Stylizable stylizable)
	{
		try{
			// Applies the application-wide style object to whatever this screen passes in.
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}catch (Throwable e){
			throw new VScriptRuntimeException("ProductDetailsScreen__applyVisualStyle", e);
		}
	}
	/**
	 * Runs every time the screen becomes active, refreshing the current-screen markers, footer
	 * icon, back menu, compare bar, compare button image and analytics names before a possible
	 * product-view event.
	 */
	public void ProductDetailsScreen__onActivate(Container container){
		String strComp;
		try{
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_DETAILS;
			_PrivoLor.current_Screen = (Screen) container;
			_PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
			// This check allows a null deviceModel and matches by substring, whereas onCreate
			// compares the model by exact equality.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.comnFunc.modifyHeaderTextByDevice(strProductName,30), (Screen) container);
			
			//setting up omniture content type.
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS;
			
			// Clears any task bar selection left from earlier use.
			tskBarCommon.deSelectAll();
			// The compare bar is shown only when the compare list has at least one item;
			// setProductText runs in both cases.
			if(_PrivoLor.arrayCompare.length()<1)
			{
				// Not displaying Compare control
				tblPnlCompare.setVisible(false);
			}
			else
			{
				tblPnlCompare.setVisible(true);
			}
			tblPnlCompare.setProductText();
			
			// Shows compare image button
			if(_PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.containsItem(scrTblPnlProductDetails.strProductId))
				this.scrTblPnlProductDetails.bgBtnCompareProduct.setImage(_PrivoLor.Images.imgCompareBtnFocusedProductDetails.getImage());
			else
				scrTblPnlProductDetails.bgBtnCompareProduct.setImage(_PrivoLor.Images.imgCompareBtn_ProductDetails.getImage());
			
			// Layout runs after the visibility and image changes so the screen is arranged with
			// them applied.
			this.layout();
			
			// The page name is the prefix, the product name, a space and the product-details
			// content-type constant, e.g. product "X" gives prefix + "X " + type.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+strProductName+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS;
			
			//----- Sending productview event
			String strProductId = _PrivoLor.dtRowProdDetails.getString("product.ProductId");
				
			//----- Sending product view event if productId does not exists in Omniture sending array
			if(!_PrivoLor.lstOmnitureSent.containsItem(strProductId))
			{
				// The event string joins the product-view constant and the application's event
				// value with a comma. The id is recorded after sending, so later activations for
				// the same product send no further view event.
				strComp = _PrivoLor.clientConstants.OMNITURE_PRODUCT_VIEW_EVENT+","+_PrivoLor.OMNITURE_EVENT;
				_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, strProductId, 
				null, null, _PrivoLor.strParentCategory, null, null, strComp);
				_PrivoLor.lstOmnitureSent.addItem(strProductId);
			}
		}
		catch (Throwable e){
			throw new VScriptRuntimeException("ProductDetailsScreen__onActivate", e);
		}
	}
	public void ProductDetailsScreen__onClose(Container container){
		try{
			// Drops the cached images of the gallery type when the screen closes.
			_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE);
		}catch (Throwable e){
			throw new VScriptRuntimeException("ProductDetailsScreen__onClose", e);
		}
	}
	/**
	 * Builds the layout on creation. It reads dtRowProdDetails with no null check, so the row must
	 * be set before the screen is created.
	 */
	public void ProductDetailsScreen__onCreate(Container container){
		try{
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_DETAILS;
			strProductName = _PrivoLor.dtRowProdDetails.getString("product.ProductName");
			_PrivoLor.IMAGE_GALLERY_TYPE = _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_LANDSCAPE;
			tblPnlImgGallery = new ImagesGalleryTablePanel_(getApplication(), "")._ImagesGalleryTablePanel_();
			this.tblPnlHeaderBar.lblHeaderBar.setText(strProductName);
			this.scrTblPnlProductDetails.enableDirectionalScroll(true);
			this.setBackColor(ApplicationColors.WhiteSmoke);
			// currentRow counts the portrait-table rows used so far: 0 with no header, and 1 after
			// the Android header row is added.
			int currentRow = 0;
			if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
			{
				this.tblPnlPortrait.add(this.tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
				this.tblPnlPortrait.startNewRow();
				// The header row is as tall as the search-bar image; the post-increment then moves
				// currentRow past the header.
				this.tblPnlPortrait.setRowHeight(currentRow++, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
			else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.comnFunc.modifyHeaderTextByDevice(strProductName,30), (Screen) container);
			
			// On Android the rows are header 0, details 1 and compare 2; on other models they are
			// details 0 and compare 1.
			int iNextRow = currentRow + 1;
			this.tblPnlPortrait.add(scrTblPnlProductDetails, "hfill=fill,vfill=fill");
			this.tblPnlPortrait.startNewRow();
			// The details row is sized through setRowHeight(currentRow, 0, 1), unlike the header
			// and compare rows, which use image heights.
			this.tblPnlPortrait.setRowHeight(currentRow, 0, 1);
		
			this.tblPnlPortrait.add(this.tblPnlCompare,"hfill=fill,vfill=fill");
			this.tblPnlPortrait.startNewRow();
			// The compare row is as tall as the compare footer image; the bar starts hidden and
			// onActivate decides whether to show it.
			this.tblPnlPortrait.setRowHeight(iNextRow++, 1, _PrivoLor.Images.imgCompareFooter.getImage().getHeight());
			tblPnlCompare.setVisible(false);
		
			// The portrait table is added to the stack before the gallery.
			this.stkPnlSwitcher.add(this.tblPnlPortrait);
			this.stkPnlSwitcher.add(tblPnlImgGallery);
			this.add(stkPnlSwitcher,"hfill=fill,vfill=fill");
			this.setRowHeight(0, 0,1);
			// The Android model gets the task-bar menu and DEVICE_ANALYTIC_IPHONE gets a tab bar
			// at the bottom; any other model gets neither.
			if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)){
				this.tskBarCommon.initializeMenu((Screen) container);
				this.setMenu(tskBarCommon.menuTaskBar);
	 		}
			else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				this.tabBarPanel = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
				this.add(tabBarPanel,"hfill=fill,valign=bottom");
			}
		}catch (Throwable e){
			throw new VScriptRuntimeException("ProductDetailsScreen__onCreate", e);
		}
	}
}
