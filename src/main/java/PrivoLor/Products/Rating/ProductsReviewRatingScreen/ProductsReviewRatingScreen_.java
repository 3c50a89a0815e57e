/*
 * Shows a product's reviews in a sticky table, with two fixed header rows above one row per
 * review, and opens a review's detail screen when a review row is entered. Setup runs in two
 * stages: the init method builds the controls and registers this object as listener on itself and
 * the table, and the platform's create callback then lays out the rows, binds the row model and
 * picks the footer or menu. The generic listener callbacks only forward to the handlers named
 * after the source control or this screen, and only when the event's source is that object. Much
 * of the state is shared through the application object: the review list, the current product row,
 * analytics fields and the cached review-row map cleared on close.
 */
package PrivoLor.Products.Rating.ProductsReviewRatingScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.Rating.ProductReviewCell.ProductReviewCell_;
import PrivoLor.Products.Rating.ProductReviewHeaderFirstCell.ProductReviewHeaderFirstCell_;
import PrivoLor.Products.Rating.ProductReviewHeaderSecondCell.ProductReviewHeaderSecondCell_;
import PrivoLor.Products.Rating.ReviewTablePanel.ReviewTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Acts as its own container, screen, table and style listener, so one object receives every
 * callback and routes it by comparing the source with its own fields.
 */
public class ProductsReviewRatingScreen_ extends Screen implements ContainerListener, ScreenListener, TableViewActionListener, StyleCallbackListener
{
	public PrivoLor_ _PrivoLor;
	/**
	 * Holds the two header rows at model rows 0 and 1, with the reviews from row 2 onward.
	 */
	public StickyTableViewControl  stkTblProductReview;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public SeparatorControl        sepLine;
	public PickerControl           pickerSortBy;
	public MutableList             aryChoicesSortBy;
	public TablePanel              tblPnl;
	/**
	 * Is bound to the table on create and unbound on close, and its current row is what the
	 * enter-key handler copies into the comment screen.
	 */
	public RowSetComponent         reviewRatingRowModel;
	public ProductsReviewRatingScreen_ _this;
	/**
	 * Is the part of each review row's height that does not depend on the review text, and
	 * getRowHeight adds the wrapped text height to it.
	 */
	public int reviewStaticHeight;
	public ApplicationFont fnt_Review;
	public int width_Title;
	public ButtonControl btnMore;
	/**
	 * Is used only by getRowHeight, which takes the text that a review cell would display, and is
	 * never added to the layout.
	 */
	public ProductReviewCell_ pdtCell;
	public int pickerSelectedIndex ;
	/**
	 * Is set only on the iPhone path in the create handler, and is passed to the footer refresh
	 * each time the screen activates.
	 */
	public int selectedFooter;
	public CommonTaskBar_ tskBarCommon;
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	/**
	 * Only passes through to Screen, so the screen is usable only after
	 * _ProductsReviewRatingScreen_ has been called on the new instance.
	 */
	public ProductsReviewRatingScreen_ (UIApplication application, String name)
	{
		super(application, name);
	}
	/**
	 * Creates every control and derived measurement, hooks up listeners and returns this so that
	 * it can be chained after the constructor; any failure is rethrown wrapped with this method's
	 * name.
	 */
	public ProductsReviewRatingScreen_ _ProductsReviewRatingScreen_()
	{
		try
		{
			// The cast requires the owning application to be PrivoLor_, since nearly every later
			// step reads shared state through it.
			_PrivoLor = (PrivoLor_)getApplication();
			this.stkTblProductReview = new StickyTableViewControl(getApplication(), "stkTblProductReview");
			this.tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			this.sepLine = new SeparatorControl(getApplication(), "sepLine");
			this.pickerSortBy = new PickerControl(getApplication(), "pickerSortBy");
			this.aryChoicesSortBy = new MutableList();
			this.tblPnl = new TablePanel(getApplication(), "tblPnl");
			this.reviewRatingRowModel = new RowSetComponent(getApplication(), "reviewRatingRowModel");
			this.btnMore =  new ButtonControl(getApplication(),"btnMore");
			this.tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
			this.pickerSelectedIndex = 0;
			// For example, a review text size of 14 and a separator image 20 pixels high give 14 *
			// 2 + 20 + 25 = 73 pixels.
			reviewStaticHeight = _PrivoLor.dellVisualStyle.fntReviewTextSize_ * 2 + _PrivoLor.Images.dellSiverImage.getImage().getHeight() + 25;
			fnt_Review = _PrivoLor.dellVisualStyle.getReviewContentLabelProperties_();
			// This width is the wrap width given to getWrappedTextHeight for every review row.
			width_Title = _PrivoLor.comnFunc.getWidthByPixels(50);
			// Must be created here because onCellSize on the iPhone path calls getRowHeight, which
			// depends on it.
			pdtCell= new ProductReviewCell_(getApplication(), "pdtCell")._ProductReviewCell_();
			addListener(this);
			this.addListener(this);
			// Without this registration the table's create, type, size and enter-key callbacks
			// would never reach this screen.
			this.stkTblProductReview.addListener(this);
			// Runs last, after every field above has been assigned.
			this._I_Screen();
			return this;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_ProductsReviewRatingScreen_", e);	
		}
	}
	/**
	 * Detaches this screen's listeners before the superclass destroy, so no callback reaches a
	 * half-destroyed screen.
	 */
	@Override
	public void destroy()
	{
		try
		{
			this._D_ProductsReviewRatingScreen_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);	
		}
	}
	/**
	 * Calls _D_Screen before the try block, so a failure there is not wrapped with this method's
	 * name.
	 */
	public ProductsReviewRatingScreen_ _D_ProductsReviewRatingScreen_()
	{
		this._D_Screen();
		try
		{
			this.removeListener(this);
			this.removeListener(this);
			this.stkTblProductReview.removeListener(this);
			return this;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_ProductsReviewRatingScreen_", e);	
		}
	}
	/**
	 * The empty callbacks from here on are required by the implemented listener interfaces and
	 * deliberately do nothing for this screen.
	 */
	@Override
	public void onStartOrientationChange(Screen screen, int orientation)
	{
	}
	@Override
	public void onOrientationLayoutChange(Screen screen, int orientation)
	{
	}
	@Override
	public void onEndChangeToFullScreen(Screen screen, Container container)
	{
	}
	@Override
	public void onInputEvent(Screen screen, InputEvent event)
	{
	}
	@Override
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean isShown)
	{
	}
	@Override
	public void onScreenOrientationChange(Screen screen, int orientation)
	{
	}
	@Override
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight)
	{
	}
	@Override
	public void onMenuDisplay(Screen screen)
	{
	}
	@Override
	public void onEndChangeFromFullScreen(Screen screen, Container container)
	{
	}
	@Override
	public void onEndOrientationChange(Screen screen, int orientation)
	{
	}
	@Override
	public void onBeginChangeToFullScreen(Screen screen, Container container)
	{
	}
	@Override
	public void onBeginChangeFromFullScreen(Screen screen, Container container)
	{
	}
	/**
	 * pos is an index into arrReviewList, not a table row, so callers subtract the two header rows
	 * first; table row 5, for instance, maps to pos 3.
	 */
	public int getRowHeight(int pos)
	{
		try
		{	
			String title = pdtCell.getRequiredTxt(_PrivoLor.arrReviewList.getItem((pos)));
			// The result is the height of the review text wrapped at width_Title plus the fixed
			// reviewStaticHeight.
			return fnt_Review.getWrappedTextHeight(title, width_Title)+ reviewStaticHeight;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("getRowHeight", e);	
		}
	}
	/**
	 * Returns an empty string for null or all-blank input, the title unchanged up to 40 characters
	 * after trimming, and otherwise its first 40 characters followed by "...".
	 */
	public String modifyHeaderText(String strTitle)
	{
		try
		{
			StringBuffer strbuff = new StringBuffer();
	
			if((strTitle!=null)&&(strTitle.trim().length()>0))
			{
				// The length test uses the trimmed title but the text appended comes from the
				// untrimmed one, so "  abc  " is returned with its spaces, and a 50-character
				// title becomes 43 characters.
				if(strTitle.trim().length()>40)
				{
					strbuff.append(strTitle.substring(0,40));
					strbuff.append("...");
				}
				else
					strbuff.append(strTitle);
			}
			return strbuff.toString();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("modifyHeaderText", e);	
		}
	}
	/**
	 * Focus and click events need no handling here, and table clicks arrive instead through
	 * onEnterKey.
	 */
	@Override
	public void onFocusLost(Control control)
	{
	}
	@Override
	public void onFocusGained(Control control)
	{
	}
	@Override
	public void onClick(Control control)
	{
	}
	@Override
	public void onHeaderInfo(TableViewControl tableControl, TableViewPanel headerView, HeaderInfo headerInfo, int groupIndex)
	{
	}
	@Override
	public void onCellConfigure(TableViewControl tableControl, CellConfigurationInfo cellConfiguration, int groupIndex)
	{
	}
	@Override
	public void onHeaderEnterKey(TableViewControl tableControl, int groupIndex)
	{
	}
	@Override
	public void onFooterConfigure(TableViewControl tableControl, CellConfigurationInfo cellConfiguration, int groupIndex)
	{
	}
	/**
	 * Each table callback below forwards only when the source is stkTblProductReview, so any other
	 * table raising an event is ignored.
	 */
	@Override
	public void onEnterKey(TableViewControl tableControl, int groupIndex, int rowModel)
	{
		if(tableControl==stkTblProductReview)
			 stkTblProductReview_onEnterKey(tableControl, groupIndex, rowModel);
		 
	}
	@Override
	public void onEditEnd(TableViewControl tableControl, int groupIndex, int rowModel)
	{
	}
	@Override
	public void onFooterEnterKey(TableViewControl tableControl, int groupIndex)
	{
	}
	@Override
	public void onAccessory(TableViewControl tableControl, int groupIndex, int rowModel)
	{
	}
	@Override
	public void onCellSize(TableViewControl tableControl, Dimension sizeInfo, int groupIndex, int rowModel)
	{
		if(tableControl == stkTblProductReview)
		     stkTblProductReview_onCellSize(tableControl, sizeInfo, groupIndex, rowModel);
		
	}
	@Override
	public void onFooterCreateInfo(TableViewControl tableControl, TableViewPanelCreateInfo createInfo, int groupIndex)
	{
	}
	@Override
	public void onEditStart(TableViewControl tableControl, int groupIndex, int rowModel)
	{
	}
	@Override
	public void onCellInfo(TableViewControl tableControl, TableViewCell cell, CellInfo cellInfo, int groupIndex, int rowModel)
	{
	}
	@Override
	public void onEditAction(TableViewControl tableControl, int groupIndex, int rowModel)
	{
	}
	@Override
	public void onCellCreateInfo(TableViewControl tableControl, TableViewCellCreateInfo cellCreateInfo, int groupIndex, int rowModel)
	{
		if(tableControl==stkTblProductReview)
			 stkTblProductReview_onCellCreateInfo(tableControl, cellCreateInfo, groupIndex, rowModel);
	}
	@Override
	public void onCellType(TableViewControl tableControl, CellType cellType, int groupIndex, int rowModel)
	{
		if(tableControl==stkTblProductReview)
			 stkTblProductReview_onCellType(tableControl, cellType, groupIndex, rowModel);
	}
	@Override
	public void onFooterInfo(TableViewControl tableControl, TableViewPanel footerView, FooterInfo footerInfo, int groupIndex)
	{
	}
	@Override
	public void onSelectionChanged(TableViewControl tableControl, int groupIndex, int rowModel)
	{
	}
	@Override
	public void onHeaderCreateInfo(TableViewControl tableControl, TableViewPanelCreateInfo createInfo, int groupIndex)
	{
	}
	@Override
	public void onHeaderConfigure(TableViewControl tableControl, CellConfigurationInfo cellConfiguration, int groupIndex)
	{
	}
	@Override
	public void onMove(TableViewControl tableControl, int fromGroupIndex, int fromRowModel, int toGroupIndex, int toRowModel)
	{
	}
	/**
	 * The container callbacks forward only when the container is this screen itself.
	 */
	@Override
	public void onCreate(Container container)
	{
		if(container == this)
			 ProductsReviewRatingScreen__onCreate(container);
		 
	}
	@Override
	public void onOpen(Container container)
	{
	}
	@Override
	public void onClose(Container container)
	{
		if(container==this)
			ProductsReviewRatingScreen__onClose(container);
		 
	}
	@Override
	public void onDeactivate(Container container)
	{
	}
	@Override
	public void onActivate(Container container)
	{
		if(container == this)
			 ProductsReviewRatingScreen__onActivate(container);
		 
	}
	/**
	 * Applies the application's shared visual style object to whatever receptor the style system
	 * passes in.
	 */
	public void ProductsReviewRatingScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
		try
		{
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductsReviewRatingScreen__applyVisualStyle", e);	
		}
	}
	/**
	 * Marks this screen as current in the shared application state, clears the task bar selection
	 * and sends a page-view analytics event named after the product.
	 */
	public void ProductsReviewRatingScreen__onActivate(Container container)
	{
		try
		{
			_PrivoLor.current_Screen = (Screen)container;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_REVIEW_RATING;
			
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_REVIEW_RATING;
			this.tskBarCommon.deSelectAll();
			// Requires dtRowProdDetails to be set before the screen activates, since the page name
			// is built from its product name.
			String strProductName = _PrivoLor.dtRowProdDetails.getString("product.ProductName");
			_PrivoLor.omniturePageName = strProductName+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_REVIEW_RATING;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, null, null, null, _PrivoLor.strParentCategory, null, null, _PrivoLor.OMNITURE_EVENT); 

			// On the non-iPhone path tblPnlHomeScrFooter_IPhone is never assigned, and that value
			// is passed here as it stands.
			_PrivoLor.refreshFooterIcon(this.tblPnlHomeScrFooter_IPhone, this.selectedFooter);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductsReviewRatingScreen__onActivate", e);	
		}
	}
	/**
	 * Unbinds the table from the row model, empties the model's rows and clears the shared
	 * review-row map, so a later open starts without the previous product's reviews.
	 */
	public void ProductsReviewRatingScreen__onClose(Container container)
	{
		try
		{
			if(stkTblProductReview != null)
			{
				stkTblProductReview.setDataModel(null);
			}
			if(reviewRatingRowModel != null)
			{
				reviewRatingRowModel.setRows(null);
			}
			// The size check only skips clearing an already empty map, and the map itself must be
			// non-null.
			if(_PrivoLor.mapReviewRatingRows.size()>0)
				_PrivoLor.mapReviewRatingRows.clear();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductsReviewRatingScreen__onClose", e);	
		}
	}
	/**
	 * Builds the layout from the top down: the header bar off iPhone, the review summary panel,
	 * the separator, the review table, and then a bottom tab bar on iPhone or the task-bar menu
	 * elsewhere.
	 */
	public void ProductsReviewRatingScreen__onCreate(Container container)
	{
		try
		{
			this.sepLine.setWidth(320);
			this.sepLine.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			this.setBackColor(ApplicationColors.WhiteSmoke);	
			int currentRow;
			String strProductName = _PrivoLor.dtRowProdDetails.getString("product.ProductName");
			this.tblPnlHeaderBar.lblHeaderBar.setText(strProductName);
			// iPhone is detected by finding the client constant inside the device model string,
			// and the same test decides the footer and the cell heights.
			if((_PrivoLor.deviceModel != null)&&(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				// On iPhone the back menu carries the product name, so no header bar row is added
				// to the screen.
				_PrivoLor.backMenu.setBackMenuAction(strProductName, (Screen)container);
			}
			else
			{
				this.setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
				currentRow = this.add(this.tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				this.setRowHeight(currentRow, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
				ReviewTablePanel_	tblPnlReview = new  ReviewTablePanel_(getApplication(), "tblPnlReview")._ReviewTablePanel_();
				currentRow = this.add(tblPnlReview, "hfill=fill,vfill=fill");
				this.setRowHeight(currentRow, 2, 9);   //Added Gap between Tablepnl and Line
				
				currentRow = this.add(this.sepLine, "hfill=fill,vfill=fill, halign=center");
				this.setRowHeight(currentRow, 1, 1);
				
				
				
				this.stkTblProductReview.setGridLineThickness(0);
				_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblProductReview);
				this.stkTblProductReview.setNumberOfGroups(1);
				
					// The row model must be bound before layout() so that the table lays out
					// against these rows.
					this.stkTblProductReview.setDataModel(this.reviewRatingRowModel);
					this.stkTblProductReview.layout();
			
				currentRow = this.add(this.stkTblProductReview, "hfill=fill, vfill=fill, valign=top");
				this.setRowHeight(currentRow, 0, 1);		
				if((_PrivoLor.deviceModel != null)&&(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
				{
					// Records which footer tab to highlight, which onActivate later passes to
					// refreshFooterIcon.
					this.selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon; 
					this.tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
					this.add(this.tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
				}
				else
				{
					this.tskBarCommon.initializeMenu((Screen)container);
					// The task bar has to be initialized with this screen before its menu can be
					// installed.
					this.setMenu(this.tskBarCommon.menuTaskBar); //the menu to show at run time  
				}
			
			
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("ProductsReviewRatingScreen__onCreate", e);	
		}
	}
	/**
	 * Only style requests for this screen itself are handled, and styles for other widgets are
	 * left untouched.
	 */
	@Override
	public void applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
		if(widget == this)
			 ProductsReviewRatingScreen__applyVisualStyle(widget, styleReceptor);
		 
	}
	/**
	 * Picks a different panel class for each of the first two rows and the review cell class for
	 * every other row, and these cases must stay in step with stkTblProductReview_onCellType.
	 */
	public void stkTblProductReview_onCellCreateInfo(TableViewControl tableControl, TableViewCellCreateInfo cellCreateInfo, int groupIndex, int rowModel)
	{
		try
		{
			if(rowModel == 0)
			{
				
			    cellCreateInfo.setPanel(new ProductReviewHeaderFirstCell_(getApplication(), "")._ProductReviewHeaderFirstCell_());
			}
			else if(rowModel == 1)
			{
				cellCreateInfo.setPanel(new ProductReviewHeaderSecondCell_(getApplication(), "")._ProductReviewHeaderSecondCell_());
				
			}
			else
			{
				cellCreateInfo.setPanel(new ProductReviewCell_(getApplication(), "")._ProductReviewCell_());
			}
		}
		catch(Throwable e)
	    {
		   throw new VScriptRuntimeException("stkTblProductReview_onCellCreateInfo", e);
	    }
	}
	/**
	 * Heights are set only on iPhone, and elsewhere sizeInfo is left as the table supplied it.
	 */
	public void stkTblProductReview_onCellSize(TableViewControl tableControl, Dimension sizeInfo, int groupIndex, int rowModel)
	{
		try
		{
			if((_PrivoLor.deviceModel != null)&&(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				if(rowModel == 0)
				{
					// The first header row is the picker background image's height plus 20 pixels.
					sizeInfo.setHeight(_PrivoLor.Images.imgPickerBackground.getImage().getHeight()+20);
				}
				else if(rowModel == 1)
				{
					sizeInfo.setHeight(190);
				}else
				{
					// the first two rows are headers, review rows follow
					int _pos = rowModel - 2;
					// Guards against a missing list or a row beyond the review count; for example,
					// with 3 reviews, row 5 gives _pos 3, which is out of range, so it falls back
					// to 150.
					if(_PrivoLor.arrReviewList != null && _pos < _PrivoLor.arrReviewList.length())
					{
						sizeInfo.setHeight(getRowHeight((_pos)));
					}
					else
					{
						sizeInfo.setHeight(150);
						Platform.println("Control should not come here:"+_pos);
					}
				}
				
			}
		}
		catch(Throwable e)
	    {
		   throw new VScriptRuntimeException("stkTblProductReview_onCellSize", e);
	    }
	}
	/**
	 * Returns type 0 for the first header row, type 1 for the second and type 2 for all review
	 * rows, matching the three panel classes created in stkTblProductReview_onCellCreateInfo.
	 */
	public void stkTblProductReview_onCellType(TableViewControl c, CellType type, int grp, int row)
	{
		try
		{
			if(row == 0)
			{
				type.setType(0);
			}
			else if(row == 1)
			{
				type.setType(1);
			}
			else
				type.setType(2);
			
		}
		catch(Throwable e)
    	{
    		throw new VScriptRuntimeException("stkTblProductReview_onCellType", e);	
    	}
	}
	/**
	 * Opens the comment screen for a review row; entering either header row, 0 or 1, does nothing
	 * beyond the pause.
	 */
	public void stkTblProductReview_onEnterKey(TableViewControl tableControl, int groupIndex, int rowModel)
	{
		try
		{
			// Blocks the calling thread for 450 milliseconds before the row is read, and this
			// happens for header rows too.
			Platform.sleep(450);
			// Reads the row model's current row rather than looking it up by rowModel, so the
			// result depends on the row model's own current position.
			DataRow dataRowRating = this.reviewRatingRowModel.getRow();
			if(rowModel>1)
			{
			//_____CHANGE SCREEN_____
			_PrivoLor.scrFunctions.getNewProductsReviewCommentScreen();
			_PrivoLor.scrProductsReviewComment.userLocation = _PrivoLor.reviewRatingVO.UserLocation.getStringValue(dataRowRating);
			_PrivoLor.scrProductsReviewComment.title = _PrivoLor.reviewRatingVO.Title.getStringValue(dataRowRating);
			_PrivoLor.scrProductsReviewComment.reviewComments = _PrivoLor.reviewRatingVO.Content.getStringValue(dataRowRating);
			_PrivoLor.scrProductsReviewComment.submissionDate = _PrivoLor.reviewRatingVO.SubmissionTime.getStringValue(dataRowRating);
			_PrivoLor.scrProductsReviewComment.rating = _PrivoLor.reviewRatingVO.Rating.getStringValue(dataRowRating);
			_PrivoLor.scrProductsReviewComment.userName = _PrivoLor.reviewRatingVO.UserNickname.getStringValue(dataRowRating);
			// Pushes the comment screen only after all six fields have been copied from the data
			// row, with no transition animation.
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrProductsReviewComment,Screen.ANIMATION_NONE);
			}
		}
		catch(Throwable e)
	    {
	         throw new VScriptRuntimeException("stkTblProductReview_onEnterKey", e); 
	    }
	}
}
