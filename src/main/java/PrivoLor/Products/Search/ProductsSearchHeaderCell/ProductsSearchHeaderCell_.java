/*
 * Renders one product row of a product search or product list as a table-view cell, with a header
 * strip above it. The constructor only names the cell. _ProductsSearchHeaderCell_ must then create
 * the controls and register the cell as its own listener, before onCreate lays out the header and
 * a locale-specific price area and each onCellInfo binds a DataRow into those controls. The
 * compare button adds or removes the row's product id in the application-wide arrayCompare list,
 * and updateScreen then switches the host screen between its compare panel and its disclosures
 * panel. Binding the last loaded row can request the next page of results.
 */
package PrivoLor.Products.Search.ProductsSearchHeaderCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Promotions.ProdListPromotionsTablePanel.ProdListPromotionsTablePanel_;
import PrivoLor.Products.Rating.RatingTablePanel.RatingTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The cell is its own container, cell, message-box and control listener. Each dispatcher below
 * matches the sender by identity and forwards to a named handler, and each handler it forwards to
 * wraps any Throwable in a VScriptRuntimeException labelled with the handler's own name.
 */
public class ProductsSearchHeaderCell_ extends TableViewCell implements ContainerListener, MessageBoxListener, TableViewCellListener, ControlActionListener 
{
	/**
	 * Typed view of the owning application, set during initialisation. The compare list, page
	 * index, locale and host screens that this cell reads and changes all live on it, so they are
	 * shared with anything else that uses the application's fields.
	 */
	public PrivoLor_ _PrivoLor;
	public ImageControl picBoxArrowImage;
	public ImageControl picBoxProductImg;
	public BackgroundButtonControl bgBtnCompare;
	public BackgroundButtonControl bgBtnComparePlaceHolder;
	public LabelControl lblProductName;
	public LabelControl lblReviewTxt;
	public LabelControl lblReview;
	public LabelControl lblMarketValue;
	public LabelControl lblTotalSaving;
	public LabelControl lblEstShipDate;
	public LabelControl lblDate;
	public LabelControl lblDell;
	public LabelControl lblDPrice;
	public ImageControl pbxArrowIcon;
	public LabelControl lblFormattedPrice;
	public LabelControl lblShipFastMsg;
	/**
	 * Row index of the most recent bind. It is -1 until the first onCellInfo and is updated even
	 * when that row carries no data.
	 */
	public int iRowNo;
	/**
	 * Names the host screen. updateScreen and the dismissal handler compare it with the client
	 * screen constants, while the thumbnail code compares it with the literals PRODUCT_SEARCH and
	 * PRODUCT_LIST. It is initialised to an empty string.
	 */
	public String CURRENT_SCREEN;
	public RatingTablePanel_ tblPnlRating;
	public NumberFormatComponent averageRatingNumberFormat;
	public TablePanel tblPnlProductSearchFirstColumn;
	public TablePanel tblPnlSeparator;
	/**
	 * Warning box for the compare limits. compareClick replaces it with whatever
	 * getMessageBoxForWarning returns, and onDismissed forwards a dismissal only when the
	 * requester is the box currently held here.
	 */
	public MessageBox msgBox;
	public ApplicationFont fnt;
	public ApplicationFont fntFomattedPrice;
	/**
	 * Data row of the latest bind that had data. compareClick reads its product id and parent
	 * category, so the compare button acts on the row this cell last displayed.
	 */
	public DataRow selectedDtRow;
	/**
	 * Set when the bound row is marked not comparable. The placeholder button ignores clicks while
	 * it is true, and each bind resets it to false before checking again.
	 */
	public boolean isCompareDisabled;
	public int selectedIndexSortBy;
	public MessageBox mBox;
	public LabelControl lblSortBy;
	public TablePanel tblPnlHeader;
	/**
	 * Built in onCreate only when the cell is not opened from the system advisor, and set back to
	 * null there when it reports no banners.
	 */
	public ProdListPromotionsTablePanel_ tblPnlPromotions;
	public RichButtonControl bgBtnBackToSystemAdvisor;
	public TablePanel tblPnlProductList;
	public LabelControl lblSubtotal;
	public LabelControl lblTaxMsg;
	public ImageControl picboxShipFastImageUK;
	public RichButtonControl richBtnShipFast;


	/**
	 * Only hands the application and name to the base cell; every control field stays null until
	 * _ProductsSearchHeaderCell_ runs.
	 */
	public ProductsSearchHeaderCell_(UIApplication application, String name)
	{
		super(application, name);
	}

	/**
	 * Detaches this cell's listeners first, then lets the base class tear the cell down.
	 */
	public void destroy()
	{
		try
		{
			_D_ProductsSearchHeaderCell_();
			super.destroy();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * Undoes the seven listener registrations made in _ProductsSearchHeaderCell_, one for one. It
	 * dereferences the controls, so it needs that method to have run first; a failure surfaces as
	 * a VScriptRuntimeException.
	 */
	public ProductsSearchHeaderCell_ _D_ProductsSearchHeaderCell_()
	{
		try
		{
			this.removeListener((ContainerListener)this);
			this.removeListener((TableViewCellListener)this);
			bgBtnCompare.removeListener((ControlActionListener)this);
			msgBox.removeListener((MessageBoxListener)this);
			bgBtnBackToSystemAdvisor.removeListener((ControlActionListener)this);
			bgBtnComparePlaceHolder.removeListener((ControlActionListener)this);
			richBtnShipFast.removeListener((ControlActionListener)this);

			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_D_ProductsSearchHeaderCell_", t);
		}
	}

	/**
	 * Second-stage initialiser. It creates each child control under its layout name, sets defaults
	 * (row -1, compare enabled, empty screen name, sort index 0) and registers the cell for its
	 * own events. It returns this so construction can be chained.
	 */
	public ProductsSearchHeaderCell_ _ProductsSearchHeaderCell_()
	{
		try
		{
			_PrivoLor = (PrivoLor_)this.getApplication();
			iRowNo = -1;
			isCompareDisabled = false;
			picBoxArrowImage =  new ImageControl(((Widget)this).getApplication(), "picBoxArrowImage" ); 
			picBoxProductImg =  new ImageControl(((Widget)this).getApplication(), "picBoxProductImg" ); 
			bgBtnCompare =  new BackgroundButtonControl(((Widget)this).getApplication(), "bgBtnCompare" ); 
			bgBtnComparePlaceHolder =  new BackgroundButtonControl(((Widget)this).getApplication(), "bgBtnComparePlaceHolder" ); 
			lblProductName =  new LabelControl(((Widget)this).getApplication(), "lblProductName" ); 
			lblReviewTxt =  new LabelControl(((Widget)this).getApplication(), "lblReviewTxt" ); 
			lblReview =  new LabelControl(((Widget)this).getApplication(), "lblReview" ); 
			lblMarketValue =  new LabelControl(((Widget)this).getApplication(), "lblMarketValue" ); 
			lblTotalSaving =  new LabelControl(((Widget)this).getApplication(), "lblTotalSaving" ); 
			lblEstShipDate =  new LabelControl(((Widget)this).getApplication(), "lblEstShipDate" ); 
			lblDate =  new LabelControl(((Widget)this).getApplication(), "lblDate" ); 
			lblDell =  new LabelControl(((Widget)this).getApplication(), "lblDell" ); 
			lblDPrice =  new LabelControl(((Widget)this).getApplication(), "lblDPrice" ); 
			pbxArrowIcon =  new ImageControl(((Widget)this).getApplication(), "pbxArrowIcon" ); 
			lblFormattedPrice =  new LabelControl(((Widget)this).getApplication(), "lblFormattedPrice" ); 
			lblShipFastMsg =  new LabelControl(((Widget)this).getApplication(), "lblShipFastMsg" ); 
			CURRENT_SCREEN = "";
			// The rating panel follows the same two-step pattern: construct, then call its
			// initialiser, whose return value is what gets stored.
			tblPnlRating = new RatingTablePanel_(((Widget)this).getApplication(), "tblPnlRating")._RatingTablePanel_(); 
			averageRatingNumberFormat =  new NumberFormatComponent(((Widget)this).getApplication(), "averageRatingNumberFormat" ); 
			tblPnlProductSearchFirstColumn =  new TablePanel(((Widget)this).getApplication(), "tblPnlProductSearchFirstColumn" ); 
			tblPnlSeparator =  new TablePanel(((Widget)this).getApplication(), "tblPnlSeparator" ); 
			msgBox =  new MessageBox(((Widget)this).getApplication(), "msgBox" ); 
			fnt = new ApplicationFont();
			fntFomattedPrice = new ApplicationFont();
			mBox =  new MessageBox(((Widget)this).getApplication(), "mBox" ); 
			lblSortBy =  new LabelControl(((Widget)this).getApplication(), "lblSortBy" ); 
			selectedIndexSortBy = 0;
			tblPnlHeader =  new TablePanel(((Widget)this).getApplication(), "tblPnlHeader" ); 
			bgBtnBackToSystemAdvisor =  new RichButtonControl(((Widget)this).getApplication(), "bgBtnBackToSystemAdvisor" ); 
			tblPnlProductList =  new TablePanel(((Widget)this).getApplication(), "tblPnlProductList" ); 
			lblSubtotal =  new LabelControl(((Widget)this).getApplication(), "lblSubtotal" ); 
			lblTaxMsg =  new LabelControl(((Widget)this).getApplication(), "lblTaxMsg" ); 
			picboxShipFastImageUK =  new ImageControl(((Widget)this).getApplication(), "picboxShipFastImageUK" ); 
			richBtnShipFast =  new RichButtonControl(((Widget)this).getApplication(), "richBtnShipFast" ); 

			((Container)this).addListener((ContainerListener)this);
			// Listeners are attached only after every control exists. The four buttons registered
			// here route through onClick, and of the two message boxes only msgBox reports
			// dismissals to this cell.
			this.addListener((TableViewCellListener)this);
			bgBtnCompare.addListener((ControlActionListener)this);
			msgBox.addListener((MessageBoxListener)this);
			bgBtnBackToSystemAdvisor.addListener((ControlActionListener)this);
			bgBtnComparePlaceHolder.addListener((ControlActionListener)this);
			richBtnShipFast.addListener((ControlActionListener)this);

			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_ProductsSearchHeaderCell_", t);
		}
	}

	/**
	 * Forwards only dismissals of the current msgBox; results from any other box are dropped here.
	 */
	public void onDismissed(MessageBox requester, int contextId, int dismissalType, int result, String text)
	{
		if ( requester == msgBox)
		{
			msgBox_onDismissed(requester, contextId, dismissalType, result, text);
		}
	}

	/**
	 * Decides whether a row may join the compare list. It returns true when the list is empty, and
	 * otherwise only when the row's category equals the strParentCategoryId recorded from the
	 * first item. Example: with the first item in category "12", a row in "12" passes and a row in
	 * "15" fails.
	 */
	public boolean checkCategories(String strCategoryId2)
	{
		try
		{
			return ((_PrivoLor.arrayCompare.length() == 0)) ? true : (StringUtils.equals(_PrivoLor.strParentCategoryId,  strCategoryId2))? true : false  ;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("checkCategories", t);
		}
	}

	/**
	 * Closes the product list screen when it exists and is still valid; otherwise the click does
	 * nothing.
	 */
	public void bgBtnBackToSystemAdvisor_onClick(Control sender)
	{
		try
		{
			if ((_PrivoLor.scrProductList != null) && (_PrivoLor.scrProductList.isValid()))
			{
			    _PrivoLor.scrProductList.close();
			}
			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("bgBtnBackToSystemAdvisor_onClick", t);
		}
	}

	/**
	 * The placeholder sits above the compare button in the first column. Its clicks count as
	 * compare clicks only while the bound row is comparable.
	 */
	public void bgBtnComparePlaceHolder_onClick(Control sender)
	{
		try
		{
			if(!(isCompareDisabled))
			{	
				this.compareClick();
			}
			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("bgBtnComparePlaceHolder_onClick", t);
		}
	}

	/**
	 * Unlike the placeholder, this button is not gated by isCompareDisabled; for a non-comparable
	 * row the bind hides it instead.
	 */
	public void bgBtnCompare_onClick(Control sender)
	{
		try
		{			
			this.compareClick();
			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("bgBtnCompare_onClick", t);
		}
	}

	/**
	 * Toggles the bound row in the shared compare list, using the button's current image as the
	 * selected state: the plain compare image means not yet chosen, anything else means chosen. An
	 * add is refused with a warning when three items are already held or the category differs.
	 * After a successful add or a removal, the host screen's button panel is refreshed.
	 */
	public void compareClick()
	{
		try
		{
			// Local copy of the last bound row, read for both the product id and the category.
			DataRow dtRowLoc = selectedDtRow;

			// Compares image objects by identity, so the test holds only when both sides return
			// the same instance. onCellInfo and onCreate set that exact instance to mark a row
			// unselected.
			if (bgBtnCompare.getImage() == _PrivoLor.Images.imgCompareBtn.getImage())
			{
				// 3 is the maximum number of items. The warning's choices are handled in
				// msgBox_onDismissed, which clears the whole list on result 0.
				if ((_PrivoLor.arrayCompare.length()) == 3)
				{
					msgBox = _PrivoLor.comnFunc.getMessageBoxForWarning (msgBox,  1,  true,   " ",  _PrivoLor.Default.COMPARE_MAX_LIMT.getString() + "\n\n" + _PrivoLor.Default.COMPARE_CLEAR_LIST.getString(), _PrivoLor.ProductStrings.MSGBOX_CLEARCOMPARE.getString(), _PrivoLor.ProductStrings.MSGBOX_CANCEL.getString());
					return;
				}

				// An empty list or a matching category lets the add continue past this block; only
				// a mismatch shows the warning and returns.
				if (this.checkCategories( _PrivoLor.productsSearchVO.parentCategoryId.getStringValue(dtRowLoc)))
				{

				}
				else
				{

				// A mismatched category returns before the image or the list changes, so the row
				// stays unselected. The clear-list choice is handled in msgBox_onDismissed.
				msgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(msgBox, 1, true, _PrivoLor.Default.COMPARE_DIFF_CATEGORY.getString(), _PrivoLor.Default.COMPARE_SAME_CATEGORY.getString() + "\n\n" + _PrivoLor.Default.COMPARE_CLEAR_LIST.getString(), _PrivoLor.ProductStrings.MSGBOX_CLEARCOMPARE.getString(), _PrivoLor.ProductStrings.MSGBOX_CANCEL.getString());
				return;
			}
				// Switches the button to the selected image before adding, so the next click on
				// this row takes the removal branch.
				bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtnFocused.getImage());

				 _PrivoLor.arrayCompare.addItem( _PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc ));

				// The first item fixes the category for later adds. Example: with an empty list, a
				// row in category "7" is added and "7" is stored; a later row in category "9" then
				// fails checkCategories.
				if ((_PrivoLor.arrayCompare != null) && (_PrivoLor.arrayCompare.length()) == 1)
				{
					 _PrivoLor.strParentCategoryId =  _PrivoLor.productsSearchVO.parentCategoryId.getStringValue(dtRowLoc);
				}
			}
			else
			{

			// Removal restores the plain image and drops the id. The stored category is left as it
			// is, and checkCategories ignores it once the list is empty.
			bgBtnCompare.setImage (_PrivoLor.Images.imgCompareBtn.getImage());
			_PrivoLor.arrayCompare.removeItem (_PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc));
			}

			// Runs after both an add and a removal, but not after either warning, since both
			// warnings return early.
			updateScreen();
			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("compareClick", t);
		}
	}

	/**
	 * A result of 0 replaces the compare list with an empty one. It then switches the current screen back
	 * to the disclosures panel and reloads the product table, so every cell rebinds with the
	 * unselected compare image. Any other result does nothing. If neither screen matches, the list
	 * is still cleared but nothing is redrawn.
	 */
	public void msgBox_onDismissed(MessageBox sender, int contextId, int dismissalType, int result, String text)
	{
		try
		{
			if (result == MessageBox.RESULT_OK)
			{
				_PrivoLor.arrayCompare = new MutableList();
				// The product list branch also requires that screen to exist. Both branches select
				// the disclosures panel and lay out before reloading the products table.
				if (StringUtils.equals(CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST) && _PrivoLor.scrProductList != null)
				{
					_PrivoLor.scrProductList.tbPnlProductSearch.stckPanelButtons.select(_PrivoLor.scrProductList.tbPnlProductSearch.hzPnlDisclosures);
					_PrivoLor.scrProductList.tbPnlProductSearch.layout();
					_PrivoLor.scrProductList.tbPnlProductSearch.stkTblProducts.reload();
			    }
				else if (StringUtils.equals(CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
					_PrivoLor.scrProductSearch.tbPnlProductList.stckPanelButtons.select(_PrivoLor.scrProductSearch.tbPnlProductList.hzPnlDisclosures);
					_PrivoLor.scrProductSearch.tbPnlProductList.layout();
					_PrivoLor.scrProductSearch.tbPnlProductList.stkTblProducts.reload();
				}
	   		}

			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("msgBox_onDismissed", t);
		}
	}

	public void onFocusLost(Control sender)
	{
	}

	public void onFocusGained(Control sender)
	{
	}

	/**
	 * Each sender test is independent; because the four buttons are distinct objects, at most one
	 * handler runs per click.
	 */
	public void onClick(Control sender)
	{
		if ( sender==richBtnShipFast)
		{
			richBtnShipFast_onClick(sender);
		}

		if ( sender==bgBtnBackToSystemAdvisor)
		{
			bgBtnBackToSystemAdvisor_onClick(sender);
		}

		if ( sender==bgBtnComparePlaceHolder)
		{
			bgBtnComparePlaceHolder_onClick(sender);
		}

		if ( sender==bgBtnCompare)
		{
			bgBtnCompare_onClick(sender);
		}
	}

	/**
	 * Binds one row into this cell. Besides filling the labels, rating and thumbnail, it resets
	 * the compare button to the unselected state and then re-derives that state from the shared
	 * compare list, so no compare state from an earlier bind of this cell survives. When the row
	 * is the last loaded one, it may also start fetching the next page.
	 */
	public void ProductsSearchHeaderCell__onCellInfo(TableViewCell sender, CellInfo info, int group, int row)
	{
		try
		{
			iRowNo=row;
			DataRow dtRowLoc = info.getDataRow();
			// With no data row nothing below runs, so the controls keep what they showed before.
			if (dtRowLoc!=null)
			{
				selectedDtRow = dtRowLoc;
				lblProductName.setText(  _PrivoLor.productsSearchVO.productName.getStringValue(dtRowLoc));
			  	_PrivoLor.dellVisualStyle.setProductNameLabelProperties(lblProductName); 
				// Example: a count of "12" shows "12 " followed by the reviews label, while a null
				// or empty count shows the zero-reviews text instead.
				String ratingCount =  _PrivoLor.productsSearchVO.ratingCount.getStringValue(dtRowLoc);
								
				if (ratingCount != null && ratingCount.length() > 0)
				{					
					lblReview.setText(  ratingCount + " " +  _PrivoLor.ProductStrings.LBL_REVIEWS.getString());
				}
				else
				{
					lblReview.setText( _PrivoLor.ProductStrings.LBL_ZEROREVIEWS.getString());
				}
				
				lblMarketValue.setText(_PrivoLor.ProductStrings.LBL_MARKETVALUE.getString() + " " + _PrivoLor.productsSearchVO.fullPrice.getStringValue(dtRowLoc));
				// Only the savings label prefix is written; no amount is appended here.
				lblTotalSaving.setText(_PrivoLor.ProductStrings.LBL_TOTALSAVINGS.getString() + " "); 
				lblDell.setText("  " + _PrivoLor.ProductStrings.LBL_DELL_PRICE.getString());
				lblDPrice.setText(_PrivoLor.ProductStrings.LBL_PRICE.getString());
				
				// The ship-fast button is visible only when the row's shipFast flag, rendered as a
				// string and upper-cased, equals TRUE.
				String doesShipFast = Platform.toString(_PrivoLor.productsSearchVO.shipFast.getBooleanValue(dtRowLoc).booleanValue());
				doesShipFast.toUpperCase();
				if(doesShipFast.toUpperCase().equals("TRUE"))
				{
				richBtnShipFast.setVisible(true);
				}
				else
				{
				richBtnShipFast.setVisible(false);
				}
				
				String estDate =  _PrivoLor.productsSearchVO.EstShipDate.getStringValue(dtRowLoc);
				// Debug trace of the raw estimated ship date on the platform console.
				Platform.println("**Estimated Ship date from headerCell 1==" + estDate);

				// The caption is shown only for a non-empty date; the date label itself is set
				// from the raw value either way.
				if(estDate != null && !(estDate.equals("")))
				{
					lblEstShipDate.setVisible(true);
					lblEstShipDate.setText( _PrivoLor.ProductStrings.LBL_ESTSHIPDATE.getString());
				}
				else
				{
					lblEstShipDate.setVisible(false);
				}
				lblDate.setText(estDate);	
				
				// Turns the accessory flag into a string. A null value counts as "False", so after
				// upper-casing it takes the FALSE branch below.
				String isAccessory;
                if(_PrivoLor.productsSearchVO.isAccessory.getBooleanValue(dtRowLoc)!=null)
                { 
                   isAccessory = Platform.toString(_PrivoLor.productsSearchVO.isAccessory.getBooleanValue(dtRowLoc).booleanValue()).toUpperCase();
                } 
                else
                {
                   isAccessory = "False";
                }  
				String discountedPrice = _PrivoLor.productsSearchVO.discountPrice.getStringValue(dtRowLoc);
			    if (discountedPrice != null && discountedPrice.indexOf(".") >= 0) discountedPrice.substring(0,discountedPrice.indexOf("."));
				  
				String discountedPriceAus = _PrivoLor.productsSearchVO.discountPriceAus.getStringValue(dtRowLoc);
				// The price label is written only for a non-blank discount price; otherwise it
				// keeps its previous text. In the AUS locale an accessory shows discountPrice and
				// a non-accessory shows discountPriceAus; US adds a leading space and UK shows the
				// value as it is. Any other locale leaves the label unchanged.
				if(discountedPrice!=null && discountedPrice.trim().length()>0 ){
							
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
					{ 
						if(isAccessory.toUpperCase().equals("TRUE"))
						{
                         lblFormattedPrice.setText(discountedPrice);
                        }
                        if(isAccessory.toUpperCase().equals("FALSE"))
						{
                         lblFormattedPrice.setText(discountedPriceAus);                         
                        }
					}
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
					{ 
						 lblFormattedPrice.setText( " " + discountedPrice); 
					}
					if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
					{	
					  lblFormattedPrice.setText(discountedPrice);  
					}
				}
				// The rating is formatted to one rounded decimal and the formatted text is parsed
				// back, so the rating images use the rounded value; for example, "3.76" gives 3.8.
				// A blank or missing rating draws 0.0.
				String rating =  _PrivoLor.productsSearchVO .rating.getStringValue(dtRowLoc);
				if (rating != null && rating.trim().length() > 0)
				{				
					averageRatingNumberFormat.setPrecision(1);
					averageRatingNumberFormat.setRoundedValue(true);
					double dblAverageRating = Platform.parseDouble(rating);
					averageRatingNumberFormat.setValue(dblAverageRating);										
					this.tblPnlRating.addRequiredImages(  Platform.parseDouble(averageRatingNumberFormat.getText()));
				}
				else
				{
					this.tblPnlRating.addRequiredImages(0.0);
				}
				// Returns the button to the unselected, visible, enabled state before the
				// compare-list checks below decide otherwise.
				bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtn.getImage());
				bgBtnCompare.setVisible(true);

				isCompareDisabled = false;
				String strURL =  _PrivoLor.productsSearchVO.productThumbnailUri.getStringValue(dtRowLoc);

				// An empty thumbnail address uses the default product image. Otherwise the
				// download helper is asked by image type and row, but only when CURRENT_SCREEN is
				// one of the two literals; in any other case the image is left as it was.
				if(_PrivoLor.utilFunc.isEmpty(strURL))
				{
					picBoxProductImg.setImage(_PrivoLor.Images.dellProductImage.getImage());
				}
				else
				{
					if(CURRENT_SCREEN.equals("PRODUCT_SEARCH"))
				    { 
						picBoxProductImg.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_PRODUCTS, row,  strURL));
					}
					else if(CURRENT_SCREEN.equals("PRODUCT_LIST"))
					{
						picBoxProductImg.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_PRODUCTS, row,  strURL));
					}
				}
				String strProductId =  _PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc);
				// A product already in the compare list shows the selected image and refreshes the
				// host screen, so the compare panel stays in step after a rebind.
				if( _PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.containsItem( strProductId))
				{   
					bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtnFocused.getImage());
					bgBtnCompare.setVisible(true);
					updateScreen();
				}
				else if (_PrivoLor.productsSearchVO.isProductComparable.getStringValue(dtRowLoc) != null && StringUtils.equals(_PrivoLor.productsSearchVO.isProductComparable.getStringValue(dtRowLoc), "false"))
				{
					// Only the exact string "false" marks a row not comparable. The button is
					// hidden, placeholder clicks are blocked and the selected image is set on the
					// hidden button; the product list screen's system advisor button is also
					// hidden when it exists.
					bgBtnCompare.setVisible(false);
					isCompareDisabled = true;
					bgBtnCompare.setImage( _PrivoLor.Images.imgCompareBtnFocused.getImage());
					if( _PrivoLor.scrProductList != null && _PrivoLor.scrProductList.bgBtnSystemAdvisor != null)
					{
                    _PrivoLor.scrProductList.bgBtnSystemAdvisor.setVisible(false);
					}
				}
	
				// Reaching the last loaded row requests the next page
				if (row == (_PrivoLor.prodSearchVOSize - 1))
				{
					// Fetches only when another page was reported and the app is not navigating to
					// a featured item; that case returns before anything else runs. Example: with
					// prodSearchVOSize 20, only the bind of row 19 gets this far.
					if(_PrivoLor.hasNextPage)
					{  
						if(_PrivoLor.isNavToFeaturedItem)
						{
						  return;
						  }
						  
					   // Applies the reply timeout to the search call before the network check,
					   // whichever path is taken afterwards.
					   _PrivoLor.vrpcProductsSearch.setReplyTimeout(0, _PrivoLor.replyTimeOut);
			                
					  String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			          // With no network nothing changes and hasNextPage stays true, so binding the
			          // last row again retries the fetch.
			          if(_PrivoLor.NETWORK_AVAILABLE.equals(status)) 
					   {
						// Example: page index 2 becomes 3, and that value is what gets sent.
						_PrivoLor.prd_pageIndex = _PrivoLor.prd_pageIndex + 1;
						// No further page is asked for until this one's reply sets hasNextPage again.
						_PrivoLor.hasNextPage = false;
						Platform.println("onCellInfo :: SortBy = " + _PrivoLor.productsListSortOption + " Sort Order = "+ _PrivoLor.productsListSortOrder + " PageIndex = " + _PrivoLor.prd_pageIndex);
						// The application-wide CURR_SCREEN, not this cell's CURRENT_SCREEN,
						// chooses between category pagination with a page size of "10" and the
						// product search call.
						if(!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
						{		
							_PrivoLor.vrpcGetProducts.setReplyTimeout( 0, _PrivoLor.replyTimeOut);
							_PrivoLor.vrpcGetProducts.sendVRPCProductsCategoryUsingPagination(_PrivoLor.prd_searched,_PrivoLor.productsListSortOption,_PrivoLor.productsListSortOrder,""+_PrivoLor.prd_pageIndex,"10");
						}
						else
						{
							_PrivoLor.searchProductsHere(_PrivoLor.prd_searched,_PrivoLor.productsListSortOption,_PrivoLor.productsListSortOrder,_PrivoLor.prd_pageIndex,false);
						}
					}
				}
				}


				int iCellWidth = _PrivoLor.comnFunc.getWidthByPixels(60);
				int iContentProductHeight =_PrivoLor.dellVisualStyle.fntTextDefault.getWrappedTextHeight( _PrivoLor.productsSearchVO.productName.getStringValue(dtRowLoc) , iCellWidth);

				int i = iContentProductHeight + 35;
			}

			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("ProductsSearchHeaderCell__onCellInfo", t);
		}
	}

	public void onInfo(TableViewPanel sender, CellInfo info, int group, int row)
	{

	}

	public void onEditing(TableViewCell sender, boolean editing, boolean animated)
	{
	}

	/**
	 * Runs the binding only for this cell's own events.
	 */
	public void onCellInfo(TableViewCell sender, CellInfo info, int group, int row)
	{
		if ( sender==this)
		{
			ProductsSearchHeaderCell__onCellInfo(sender, info, group, row);
		}
	}

	public void onPrepareForReuse(TableViewCell sender)
	{
	}

	public void onSelected(TableViewCell sender, boolean selected)
	{
	}

	/**
	 * Builds the cell layout once. It places a header row, a spacer, then the product list with
	 * its image and compare column, name, rating and a locale-specific price block, and finally
	 * styles the labels and images. Several branches depend on isNavFromSysAdvisorScreen, on the
	 * device model and on DEVICE_LOCALE.
	 */
	public void ProductsSearchHeaderCell__onCreate(Container sender)
	{
		try
		{
			lblDate.setWordWrapWidth(2, 22);
			
			tblPnlProductList.setInsets(0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, 0);
			// When arriving from the system advisor, the header holds a return button made of a
			// caption label, a left arrow at the right and an empty filler label.
			if( _PrivoLor.isNavFromSysAdvisorScreen )
			{
				tblPnlHeader.setColumnWidth(0, 2, 100) ;
				tblPnlHeader.setHGap( 0 );
				_PrivoLor.dellVisualStyle.setRichButtonProperties(bgBtnBackToSystemAdvisor);
				LabelControl lblBtnBackToSystemAdvisor = new LabelControl(((Widget)this).getApplication(), "lblBtnBackToSystemAdvisor" ); 
				_PrivoLor.dellVisualStyle.setLabelCompareProperties(lblBtnBackToSystemAdvisor);
				lblBtnBackToSystemAdvisor.setText(_PrivoLor.SystemAdvisorStrings.SYST_ADV_RETURN.getString());
				bgBtnBackToSystemAdvisor.add(lblBtnBackToSystemAdvisor,"hfill=fill,vfill=fill");			
				pbxArrowIcon.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
				bgBtnBackToSystemAdvisor.add(pbxArrowIcon,"halign=right,valign=center");
				bgBtnBackToSystemAdvisor.add(new LabelControl(getApplication(), "" ),"hfill=fill,vfill=fill");

				// Device models containing the iPhone analytic marker get a different height
				// setting for the header's first row than other devices.
				if( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				{
					tblPnlHeader.setRowHeight(0,  1,   0 );
				}
				else
				{
					tblPnlHeader.setRowHeight(0,  2,   8 );
				}

				tblPnlHeader.add(bgBtnBackToSystemAdvisor ,"hfill=fill,halign=center");
			}
			else
			{
				// Otherwise a promotions panel is built. With banners it fills header row 0 at the
				// banner image's height; without them the row is collapsed and the panel
				// discarded.
				tblPnlPromotions = new ProdListPromotionsTablePanel_(((Widget)this).getApplication(), "" )._ProdListPromotionsTablePanel_();
				
				if (tblPnlPromotions.isBannersPresent == true)
				{
					tblPnlHeader.add( tblPnlPromotions, "hfill=fill,vfill=fill");
					tblPnlHeader.setRowHeight(0,  1,  _PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
				}
				else
				{
					tblPnlHeader.setRowHeight(0,  1,  0);
					tblPnlPromotions  =null;
				}

				// The second header row holds only a thin separator below the promotions.
				tblPnlHeader.startNewRow();
				HorizontalPanel hzPnlSortPost = new HorizontalPanel(((Widget)this).getApplication(), "hzPnlSortPost" );
				lblSortBy.setText(_PrivoLor.CommunityStrings.LBL_SORTBY.getString());
				_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblSortBy);
				tblPnlHeader.setRowHeight(1,  1,  1);
				tblPnlHeader.add(new SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");


			}

			// Applied in both branches, after the header content has been placed.
			tblPnlHeader.setBackColor(ApplicationColors.White);
			tblPnlHeader.setColumnWidth(0, 2, 100);

			tblPnlProductList.setColumnWidth(0,  0,  0) ;
			tblPnlProductList.setColumnWidth(1,  0,  1) ;
			tblPnlProductList.setColumnWidth(2,  0,  1) ;
			tblPnlProductList.setColumnWidth(3,  0,  0) ;
			tblPnlProductList.setColumnWidth(4,  1,  8) ;
			tblPnlSeparator.setBackColor( ApplicationColor.create(169,169,169)) ;
			tblPnlSeparator.setColumnWidth(0,  1,  2) ;
			tblPnlSeparator.setRowHeight(0,  0,  1) ;
			LabelControl lblColor = new LabelControl(((Widget)this).getApplication(), "lblColor" ); 
			lblColor.setBackColor(ApplicationColors.DarkGray);
			tblPnlSeparator.add(lblColor,"hfill=fill,vfill=fill") ;

			// The first column stacks, from top to bottom, the product image, the placeholder
			// button, the compare button and a separator. Its width is five more than the compare
			// image's width.
			tblPnlProductSearchFirstColumn.setRowHeight(0,  0,  0) ;
			tblPnlProductSearchFirstColumn.setRowHeight(1,  1,  10) ;
			tblPnlProductSearchFirstColumn.setRowHeight(2,  0,  0) ;
			tblPnlProductSearchFirstColumn.setRowHeight(3,  1,  1) ;
			tblPnlProductSearchFirstColumn.setColumnWidth(0,1,_PrivoLor.Images.imgCompareBtn.getImage().getWidth() + 5);

			TablePanel tblpnlCellImage = new TablePanel(((Widget)this).getApplication(), "tblpnlCellImage" );
			tblpnlCellImage.add(picBoxProductImg,"hfill=fill,vfill=fill");
			tblPnlProductSearchFirstColumn.add(tblpnlCellImage,"valign=center,halign=center");
			tblPnlProductSearchFirstColumn.startNewRow();

			bgBtnComparePlaceHolder.setImage(_PrivoLor.Images.defaultImage.getImage());
			tblPnlProductSearchFirstColumn.add(bgBtnComparePlaceHolder,"hfill=fill,vfill=fill");
			tblPnlProductSearchFirstColumn.startNewRow();

			// The focused image matches the normal one, so focus does not change the look. The
			// selected state is the separate focused-compare image that compareClick sets.
			bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtn.getImage());
			bgBtnCompare.setFocusedImage((_PrivoLor.Images.imgCompareBtn.getImage()));
			tblPnlProductSearchFirstColumn.add(bgBtnCompare,"halign=center,vfill=fill") ;
			tblPnlProductSearchFirstColumn.startNewRow();
			tblPnlProductSearchFirstColumn.add(new SeparatorControl(getApplication(),""), "hfill=fill");

			TablePanel tblPnlProductName = new TablePanel(((Widget)this).getApplication(), "tblPnlProductName" ); 
			tblPnlProductName.setInsets(2,6,4,0);	
			tblPnlProductName.add(lblProductName,"hfill=fill,vfill=fill") ;

			// The cell's rows are the header across three columns, a spacer row, and then the
			// product list, a right-arrow image and a separator side by side.
			this.add(tblPnlHeader,   "hfill=fill,vfill=fill,colspan=3,halign=center");
			this.setRowHeight(this.startNewRow(),1,10);
			this.add(new SeparatorControl(getApplication(),""), "hfill=fill");

			this.startNewRow();
			this.add(tblPnlProductList,  "hfill=fill,vfill=fill");
			this.add(picBoxArrowImage,  "hfill=fill,valign=center");
			this.add(new SeparatorControl(getApplication(),""), "hfill=fill,valign=center");
			// The image and compare column spans four rows of the list; the name, rating/review
			// and price rows sit to its right.
			tblPnlProductList.add(tblPnlProductSearchFirstColumn,  "hfill=fill,rowspan = 4");
			tblPnlProductList.add(tblPnlProductName,   "hfill=fill");
			tblPnlProductList.add(new SeparatorControl(getApplication(),""), "hfill = fill");
			tblPnlProductList.startNewRow();
			TablePanel tblPnlRatingReview = new TablePanel(((Widget)this).getApplication(), "tblPnlRatingReview" ); 
			tblPnlRatingReview.setColumnWidth(0,  0,  0) ;
			tblPnlRatingReview.setColumnWidth(1,  0,  1) ;
			tblPnlRatingReview.setHGap(4) ;
			tblPnlRatingReview.setInsets(2,3,4,0);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblReview);
			tblPnlRatingReview.add(tblPnlRating,"hfill=fill,vfill=fill");
			tblPnlRatingReview.add(lblReview,"hfill=fill,vfill=fill");
			tblPnlProductList.add(tblPnlRatingReview,"hfill=fill") ;
			tblPnlProductList.startNewRow();

			TablePanel tblPnlPrice = new TablePanel(((Widget)this).getApplication(), "tblPnlPrice" ); 
			TablePanel tblPnlPriceUKAUS = new TablePanel(((Widget)this).getApplication(), "tblPnlPriceUKAUS" ); 
			TablePanel tblPnlPriceForAll  = new TablePanel(((Widget)this).getApplication(), "tblPnlPriceForAll" ); 

			// In the AUS locale the ship-fast button is disabled with collapsed columns, and its
			// image is sized from getWidthByPixels(7) in both directions.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				richBtnShipFast.setColumnWidth(0,0,0);
				richBtnShipFast.setColumnWidth(1,0,0);
				richBtnShipFast.setEnabled(false);

				picboxShipFastImageUK.setContentPreferredSize(_PrivoLor.comnFunc.getWidthByPixels( 7),_PrivoLor.comnFunc.getWidthByPixels( 7));
				richBtnShipFast.add(picboxShipFastImageUK ,"hfill=fill");
				richBtnShipFast.add(lblShipFastMsg,"hfill=fill");
			
			}

			// In the UK locale the button is enabled and drawn with nine-part backgrounds using an
			// edge size of 4 on each side; its clicks open the ship-fast benefits screen.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				richBtnShipFast.setColumnWidth(0,2,7);
				richBtnShipFast.setColumnWidth(1,2,18);
				richBtnShipFast.setRowHeight(0,2, (_PrivoLor.iPhoneAddition( 1)+5));
				richBtnShipFast.setEnabled(true);
				richBtnShipFast.setInsets(0,(_PrivoLor.HDAddition(2) + 3),0,(_PrivoLor.HDAddition(2) + 3));
				richBtnShipFast.setBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.img_btn_shipsFast_unfocused,4,4,4,4));
				richBtnShipFast.setFocusedBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.img_btn_shipsFast_focused,4,4,4,4));
				richBtnShipFast.add(picboxShipFastImageUK ,"hfill=fill,halign=center");
				richBtnShipFast.add(lblShipFastMsg,   "hfill=fill,halign=right");
			}
			// The ship-fast image is set for every locale, including those that never add the
			// button.
			picboxShipFastImageUK.setImage(_PrivoLor.comnFunc.getshipFastImage());
			picboxShipFastImageUK.setImageDrawMode(3);
			_PrivoLor.dellVisualStyle.setProductDescriptionGreenLabelProperties2(lblSubtotal);
			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblTaxMsg);
			_PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties(lblFormattedPrice);
			// The AUS price block holds the subtotal caption, then the price, a spacer and the
			// ship-fast button, then a tax message across three columns.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{	
				tblPnlPriceForAll.add(lblSubtotal, "hfill=fill");
				lblSubtotal.setText(_PrivoLor.ProductStrings.LBL_SUBTOTAL.getString());
				
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblFormattedPrice, "hfill=fill");
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(),""), "hfill=fill");
				tblPnlPriceForAll.add(richBtnShipFast,  "halign=right");
				lblShipFastMsg.setText(_PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblTaxMsg, "hfill=fill,colspan=3");
				lblTaxMsg.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
				tblPnlPriceForAll.setInsets(0,6,0,0);
				tblPnlPriceForAll.setRowHeight(0,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(1,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(2,  0,  0) ;
				tblPnlPriceForAll.setColumnWidth(0,  0,  0) ;
				tblPnlPriceForAll.setColumnWidth(1,  1,  15) ;
				tblPnlPriceForAll.setColumnWidth(2,  0,  1) ;


			}

			// In the US price block, a grey separator panel spanning four rows divides the ship
			// date captions from the price. HD devices get 26 instead of 24 for the first column.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))				
			{
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(),""), "hfill = fill");
				tblPnlPriceForAll.add(tblPnlSeparator,   "hfill = fill,vfill=fill,rowspan = 4");
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(),""), "hfill = fill");
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblEstShipDate,   "hfill = fill");
				tblPnlPriceForAll.add(lblDell, "hfill = fill");
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblDate,   "hfill = fill, valign=top");
				tblPnlPriceForAll.add(lblFormattedPrice, "hfill = fill, valign=top");
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(),""), "hfill=fill");
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(),""), "hfill=fill");
				tblPnlPriceForAll.setInsets(0,6,0,0);
				tblPnlPriceForAll.setRowHeight(0,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(1,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(2,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(3,  1,  8) ;

				if(_PrivoLor.utilFunc.isHDDevice())
				{
					tblPnlPriceForAll.setColumnWidth(0,  2,  26) ;
					tblPnlPriceForAll.setColumnWidth(1,  1,  1) ;
					tblPnlPriceForAll.setColumnWidth(2,  0,  1) ;
				}
				else
				{
					tblPnlPriceForAll.setColumnWidth(0,  2,  24) ;
					tblPnlPriceForAll.setColumnWidth(1,  1,  1) ;
					tblPnlPriceForAll.setColumnWidth(2,  0,  1) ;
				}
			}

			// The UK price block holds the subtotal caption, then the price followed by the
			// ship-fast button, then the tax message across two columns.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))				
			{
				tblPnlPriceForAll.add(lblSubtotal, "hfill=fill");
				lblSubtotal.setText(_PrivoLor.ProductStrings.LBL_SUBTOTAL.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblFormattedPrice,  "halign=left");
				tblPnlPriceForAll.add(richBtnShipFast,  "halign=left");
				lblShipFastMsg.setText(_PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblTaxMsg, "hfill=fill,colspan=2");
				lblTaxMsg.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
				tblPnlPriceForAll.setRowHeight(0,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(1,  0,  0) ;
				tblPnlPriceForAll.setRowHeight(2,  0,  0) ;
				tblPnlPriceForAll.setColumnWidth(0,  0,  1) ;
				tblPnlPriceForAll.setColumnWidth(1,  0,  0) ;
				tblPnlPriceForAll.setInsets(0,6,0,0);
				
			}
			// The same price panel is attached for each of the three locales; any other locale
			// leaves the list without a price row.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
			  tblPnlProductList.add(tblPnlPriceForAll,   "hfill=fill,colspan=4");
			}
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
			  tblPnlProductList.add(tblPnlPriceForAll,   "hfill=fill,colspan=4");
			}
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
			{
			  tblPnlProductList.add(tblPnlPriceForAll,   "hfill=fill,colspan=4");
			}
			tblPnlProductList.startNewRow();
			tblPnlProductList.add(new SeparatorControl(getApplication(),""), "hfill=fill,colspan=4");

			if( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
			{
				//add space between two rows in the android devices
				int row = this.startNewRow();
				this.add(new SeparatorControl(getApplication(),""), "hfill=fill,colspan=3");
				this.setRowHeight(row,1,18 );
			}
			// The third cell column takes the visual style's right margin.
			this.setColumnWidth(0,  0,  1) ;
			this.setColumnWidth(1,  0,  0) ;
			this.setColumnWidth(2, 1,  _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
			//***Starts Labels Misc Properties
			_PrivoLor.dellVisualStyle.setDefaultLabelMinus2Properties(lblMarketValue);
			_PrivoLor.dellVisualStyle.setDefaultLabelMinus2Properties(lblTotalSaving);
			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblEstShipDate);
			_PrivoLor.dellVisualStyle.setDefaultLabelGreenMinus5Properties(lblDPrice);
			_PrivoLor.dellVisualStyle.setProductDescriptionGreenLabelProperties2(lblDell);
			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblReview);
			_PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties(lblFormattedPrice);
			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblDate);
			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblShipFastMsg);
			//***Ends Labels Misc Properties
			lblProductName.setWordWrapWidth(1,  _PrivoLor.comnFunc.getWidthByPixels(55)) ;



			// The product image gets a square preferred size equal to the compare image's width,
			// matching the first column.
			picBoxProductImg.setContentPreferredSize(_PrivoLor.Images.imgCompareBtn.getImage().getWidth(),_PrivoLor.Images.imgCompareBtn.getImage().getWidth());
			picBoxProductImg.setImageDrawMode(3);
			picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			// Focused rows use a solid highlight colour from the visual style; unfocused rows use
			// its white row background.
			this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgWhite);

			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("ProductsSearchHeaderCell__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable style)
	{
	}

	/**
	 * Builds the layout only for this cell's own create event.
	 */
	public void onCreate(Container sender)
	{
		if ( sender==this)
		{
			ProductsSearchHeaderCell__onCreate(sender);
		}
	}

	public void onOpen(Container sender)
	{
	}

	public void onClose(Container sender)
	{
	}

	public void onDeactivate(Container sender)
	{
	}

	public void onActivate(Container sender)
	{
	}

	/**
	 * Only the UK locale responds, by preparing the ship-fast benefits screen and pushing it
	 * without animation. In AUS the button is disabled, and the US layout never adds it.
	 */
	public void richBtnShipFast_onClick(Control sender)
	{
		try
		{				
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
			 _PrivoLor.scrFunctions.getNewBenefitsOfShipFastScreen();
			 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrGetNewBenefitsOfShipFast, Screen.ANIMATION_NONE);
		    }
			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("richBtnShipFast_onClick", t);
		}
	}

	/**
	 * Keeps the host screen's button strip in step with the compare list. A non-empty list
	 * refreshes the compare panel text and selects that panel, an empty list selects the
	 * disclosures panel, and a null list changes nothing. CURRENT_SCREEN picks the screen, which
	 * is then laid out again.
	 */
	public void updateScreen()
	{
		try
		{
			if(( _PrivoLor.arrayCompare != null) && ( _PrivoLor.arrayCompare.length()) > 0)
			{
				if(StringUtils.equals(CURRENT_SCREEN,  _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST))
				{
				    _PrivoLor.scrProductList.tbPnlProductSearch.tblPnlCompare.setProductText();
				    _PrivoLor.scrProductList.tbPnlProductSearch.stckPanelButtons.select( _PrivoLor.scrProductList.tbPnlProductSearch.tblPnlCompare);
					_PrivoLor.scrProductList.layout();
				}
				else if(StringUtils.equals(CURRENT_SCREEN,  _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
				    _PrivoLor.scrProductSearch.tbPnlProductList.tblPnlCompare.setProductText();
				    _PrivoLor.scrProductSearch.tbPnlProductList.stckPanelButtons.select( _PrivoLor.scrProductSearch.tbPnlProductList.tblPnlCompare);
				    _PrivoLor.scrProductSearch.layout();
				}
			}

			// A length below 1 and a length above 0 cannot both hold, so at most one of the two
			// blocks runs per call.
			if(( _PrivoLor.arrayCompare != null) && ( _PrivoLor.arrayCompare.length()) < 1)
			{
				if(StringUtils.equals(CURRENT_SCREEN,  _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST))
				{
				    _PrivoLor.scrProductList.tbPnlProductSearch.stckPanelButtons.select( _PrivoLor.scrProductList.tbPnlProductSearch.hzPnlDisclosures);
				    _PrivoLor.scrProductList.layout();
				}
				else if(StringUtils.equals(CURRENT_SCREEN,  _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH))
				{
				    _PrivoLor.scrProductSearch.tbPnlProductList.stckPanelButtons.select( _PrivoLor.scrProductSearch.tbPnlProductList.hzPnlDisclosures);
				    _PrivoLor.scrProductSearch.layout();
				}
			}
			return;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("updateScreen", t);
		}
	}
}
