/*
 * Renders one product row in a paged product list or product search table and lets the user toggle
 * that product into a shared comparison list. After construction, _ProductSearchCell_ must run to
 * create the controls and register this cell as listener on them and on itself. The platform then
 * calls onCreate once to build the layout, and onCellInfo each time the cell is bound to a row,
 * which fills the labels from the row and may request the next page. Compare clicks and
 * warning-box dismissals change the application object's compare list, its stored parent category
 * and the bottom bar of whichever screen CURRENT_SCREEN names.
 */
package PrivoLor.Products.Search.ProductSearchCell;

import PrivoLor.PrivoLor_;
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
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The cell is the listener for its own container and cell events and for its controls, so each
 * generic callback below checks the source by identity and forwards it to a matching handler
 * method; the rest are left empty.
 */
public class ProductSearchCell_ extends TableViewCell implements ContainerListener, MessageBoxListener, TableViewCellListener, ControlActionListener {

	/**
	 * Compared with the product-list and product-search screen constants to pick which screen's
	 * panels to update and which image type to download; it starts empty, so those branches do
	 * nothing until it holds one of the constants.
	 */
	public String CURRENT_SCREEN;

	public BackgroundButtonControl bgBtnComparePlaceHolder;
	public ImageControl picBoxArrowImage;
	public ImageControl picBoxProductImg;
	public ImageControl picboxShipFastImageUK;
	public ImageControl pbxArrowIcon;
	public BackgroundButtonControl bgBtnCompare;
	public LabelControl lblProductName;
	public LabelControl lblReviewTxt;
	public LabelControl lblReview;
	public LabelControl lblMarketValue;
	public LabelControl lblTotalSaving;
	public LabelControl lblEstShipDate;
	public LabelControl lblDate;
	public LabelControl lblDell;
	public LabelControl lblDPrice;
	public LabelControl lblTaxMsg;
	public LabelControl lblShipFastMsg;
	public LabelControl lblSubtotal;
	public LabelControl lblFormattedPrice;
	public RichButtonControl richBtnShipFast;
	/**
	 * Reused for compare warnings; compareClick replaces it with the box returned by
	 * getMessageBoxForWarning, and onDismissed reacts only to the box held here.
	 */
	public MessageBox msgBox;
	/**
	 * Row index of the last binding, -1 until onCellInfo first runs.
	 */
	public int iRowNo;
	public TablePanel tblPnlProductSearchFirstColumn;
	public TablePanel tblPnlSeparator;
	public RatingTablePanel_ tblPnlRating;
	/**
	 * Data row last bound to this cell; compareClick reads the product id and parent category from
	 * it, so a click acts on the product the cell currently shows.
	 */
	public DataRow selectedDtRow;
	public NumberFormatComponent averageRatingNumberFormat;
	public ApplicationFont fnt;
	public ApplicationFont fntFomattedPrice;
	/**
	 * Set when the bound row is marked not comparable; placeholder clicks are then ignored.
	 */
	public boolean isCompareDisabled;
	public PrivoLor_ _PrivoLor;
	public MessageBox mBox;
	public TablePanel tblPnlProductList;

	/**
	 * Only passes through to the base cell; every control field stays null until
	 * _ProductSearchCell_ is called, so that initializer must run before the cell is used.
	 */
	public ProductSearchCell_(UIApplication application, String name) {
		super(application, name);
	}

	@Override
	public void destroy() {
		try {
			_D_ProductSearchCell_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}}

	/**
	 * Undoes the registrations made in _ProductSearchCell_ on the same controls and returns this
	 * for chaining; called before initialization, the null fields throw and the error is wrapped.
	 */
	public ProductSearchCell_ _D_ProductSearchCell_() {
		try {
			richBtnShipFast.removeListener(this);
			bgBtnCompare.removeListener(this);
			msgBox.removeListener(this);
			bgBtnComparePlaceHolder.removeListener(this);
			this.removeListener(this);
			this.removeListener(this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_ProductSearchCell_", t);
		}}

	/**
	 * Initializer that must follow the constructor: it caches the application object, resets row
	 * and compare state, creates every control and panel, and finally registers listeners,
	 * returning this so creation and initialization can be chained.
	 */
	public ProductSearchCell_ _ProductSearchCell_() {
		try {
			// The application must be the program's main application class; otherwise the cast
			// fails and is wrapped like any other error.
			_PrivoLor = ((PrivoLor_) (this.getApplication()));
			iRowNo = -1;
			isCompareDisabled = false;

			picBoxArrowImage = new ImageControl(getApplication(), "picBoxArrowImage");
			picBoxProductImg = new ImageControl(getApplication(), "picBoxProductImg");
			bgBtnCompare = new BackgroundButtonControl(getApplication(), "bgBtnCompare");
			bgBtnComparePlaceHolder = new BackgroundButtonControl(getApplication(), "bgBtnComparePlaceHolder");
			lblProductName = new LabelControl(getApplication(), "lblProductName");
			lblReviewTxt = new LabelControl(getApplication(), "lblReviewTxt");
			lblReview = new LabelControl(getApplication(), "lblReview");
			lblMarketValue = new LabelControl(getApplication(), "lblMarketValue");
			lblTotalSaving = new LabelControl(getApplication(), "lblTotalSaving");
			lblEstShipDate = new LabelControl(getApplication(), "lblEstShipDate");
			lblDate = new LabelControl(getApplication(), "lblDate");
			lblDell = new LabelControl(getApplication(), "lblDell");
			lblDPrice = new LabelControl(getApplication(), "lblDPrice");
			pbxArrowIcon = new ImageControl(getApplication(), "pbxArrowIcon");
			lblShipFastMsg = new LabelControl(getApplication(), "lblShipFastMsg");
			lblFormattedPrice = new LabelControl(getApplication(), "lblFormattedPrice");
			CURRENT_SCREEN = "";

			// The rating panel is built through its own initializer in the same
			// create-then-initialize pattern as this cell.
			tblPnlRating = new RatingTablePanel_(getApplication(), "tblPnlRating")._RatingTablePanel_();
			averageRatingNumberFormat = new NumberFormatComponent(getApplication(), "averageRatingNumberFormat");
			tblPnlProductSearchFirstColumn = new TablePanel(getApplication(), "tblPnlProductSearchFirstColumn");
			tblPnlSeparator = new TablePanel(getApplication(), "tblPnlSeparator");
			msgBox = new MessageBox(getApplication(), "msgBox");

			fnt = new ApplicationFont();
			fntFomattedPrice = new ApplicationFont();
			mBox = new MessageBox(getApplication(), "mBox");

			tblPnlProductList = new TablePanel(getApplication(), "tblPnlProductList");
			lblSubtotal = new LabelControl(getApplication(), "lblSubtotal");
			lblTaxMsg = new LabelControl(getApplication(), "lblTaxMsg");
			picboxShipFastImageUK = new ImageControl(getApplication(), "picboxShipFastImageUK");
			richBtnShipFast = new RichButtonControl(getApplication(), "richBtnShipFast");

			// Registering on itself is what routes container and cell events, such as onCreate and
			// onCellInfo, into this class.
			richBtnShipFast.addListener(this);
			bgBtnCompare.addListener(this);
			msgBox.addListener(this);
			bgBtnComparePlaceHolder.addListener(this);
			addListener(this);
			addListener(this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_ProductSearchCell_", t);
		}}

	@Override
	public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		// Only the compare warning box is handled; dismissals of any other box are ignored.
		if (messageBox == msgBox) {
			msgBox_onDismissed(messageBox, contextId, dismissalType, result, value);
		}}

	/**
	 * Decides whether a product may join the compare list: an empty list accepts any category,
	 * otherwise the category must equal the one stored when the first product was added. Example:
	 * with one product stored under category "12", id "12" returns true and "15" returns false.
	 */
	public boolean checkCategories(String strCategoryId) {
		try {
			// If user is added first product for compare list then return true 
			if (_PrivoLor.arrayCompare.length() == 0) {
				return true;
			} else if (StringUtils.equals(_PrivoLor.strParentCategoryId, strCategoryId)) {
				return true;
			} else {
				return false;
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("checkCategories", t);
		}}

	/**
	 * The placeholder sits above the compare button in the first column and runs the same toggle,
	 * unless the row was marked not comparable.
	 */
	public void bgBtnComparePlaceHolder_onClick(Control control) {
		try {
			//Add product for comparison only if not disabled
			if (!isCompareDisabled) {
				compareClick();
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bgBtnComparePlaceHolder_onClick", t);
		}}

	public void bgBtnCompare_onClick(Control control) {
		try {
			compareClick();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("bgBtnCompare_onClick", t);
		}}

	/**
	 * Toggles the bound product in or out of the shared compare list, using the button image to
	 * tell which state the row is in, then refreshes the screen's bottom bar.
	 */
	public void compareClick() {
		try {
			DataRow dtRowLoc = this.selectedDtRow;
			//Check for Compare BUtton Image if its focused or not
			if (bgBtnCompare.getImage() == _PrivoLor.Images.imgCompareBtn.getImage()) {
				// The list holds at most three products; a fourth add opens a warning whose first
				// button clears the list, and the product is not added.
				if (_PrivoLor.arrayCompare.length() == 3) {
					msgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(msgBox, 1, true, " ", new StringBuilder(String.valueOf(_PrivoLor.Default.COMPARE_MAX_LIMT.getString())).append("\n\n").append(_PrivoLor.Default.COMPARE_CLEAR_LIST.getString()).toString(), _PrivoLor.ProductStrings.MSGBOX_CLEARCOMPARE.getString(), _PrivoLor.ProductStrings.MSGBOX_CANCEL.getString());
					return;
				} else if (!checkCategories(_PrivoLor.productsSearchVO.parentCategoryId.getStringValue(dtRowLoc))) {
					msgBox = _PrivoLor.comnFunc.getMessageBoxForWarning(msgBox, 1, true, _PrivoLor.Default.COMPARE_DIFF_CATEGORY.getString(), new StringBuilder(String.valueOf(_PrivoLor.Default.COMPARE_SAME_CATEGORY.getString())).append("\n\n").append(_PrivoLor.Default.COMPARE_CLEAR_LIST.getString()).toString(), _PrivoLor.ProductStrings.MSGBOX_CLEARCOMPARE.getString(), _PrivoLor.ProductStrings.MSGBOX_CANCEL.getString());
					return;
				}
				//Setting Image focused image                                    
				bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtnFocused.getImage());
				//Adding Product For Comparison
				_PrivoLor.arrayCompare.addItem(_PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc));
				// The first product added fixes the category later additions must match; removals
				// do not reset it, but checkCategories ignores it once the list is empty.
				if (_PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.length() == 1) {
					_PrivoLor.strParentCategoryId = _PrivoLor.productsSearchVO.parentCategoryId.getStringValue(dtRowLoc);
				}
			} else {
				//if image is focused then reset the image and Remove product for comarison                                    
				bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtn.getImage());
				_PrivoLor.arrayCompare.removeItem(_PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc));
			}
			// Runs after either branch so the bottom bar shows the compare panel while the list is
			// non-empty and the disclosures panel once it is empty.
			this.updateScreen();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("compareClick", t);
		}}

	/**
	 * Handles the compare warnings raised in compareClick; only the OK result, the clear button,
	 * acts, and cancel leaves the list unchanged.
	 */
	public void msgBox_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value) {
		try {
			// First button: clear the compare list and reload the results
			if (result == MessageBox.RESULT_OK) {
				// A fresh empty list clears every compared product; the stored parent category is
				// left as is because an empty list accepts any category.
				_PrivoLor.arrayCompare = new MutableList();
				// The matching screen's bottom bar goes back to disclosures and its table reloads,
				// so each visible cell is rebound and its compare image reset in onCellInfo.
				if (StringUtils.equals(CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST) && _PrivoLor.scrProductList != null) {
					_PrivoLor.scrProductList.tbPnlProductSearch.stckPanelButtons.select(_PrivoLor.scrProductList.tbPnlProductSearch.hzPnlDisclosures);
					_PrivoLor.scrProductList.tbPnlProductSearch.layout();
					_PrivoLor.scrProductList.tbPnlProductSearch.stkTblProducts.reload();
				} else if (StringUtils.equals(CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)) {
					_PrivoLor.scrProductSearch.tbPnlProductList.stckPanelButtons.select(_PrivoLor.scrProductSearch.tbPnlProductList.hzPnlDisclosures);
					_PrivoLor.scrProductSearch.tbPnlProductList.layout();
					_PrivoLor.scrProductSearch.tbPnlProductList.stkTblProducts.reload();
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("msgBox_onDismissed", t);
		}}

	@Override
	public void onFocusLost(Control control) {
	}

	@Override
	public void onFocusGained(Control control) {
	}

	@Override
	public void onClick(Control control) {
		// Each control is checked separately, and the source is always one of them, so at most one
		// handler runs.
		if (control == richBtnShipFast) {
			richBtnShipFast_onClick(control);
		}
		if (control == bgBtnComparePlaceHolder) {
			bgBtnComparePlaceHolder_onClick(control);
		}
		if (control == bgBtnCompare) {
			bgBtnCompare_onClick(control);
		}}

	/**
	 * Binds the cell to one row: fills name, reviews, price, ship-fast, ship date, rating and
	 * image, sets the compare button from the shared list and the row's comparable flag, and
	 * triggers loading of the next page when the last loaded row is shown.
	 */
	public void ProductSearchCell__onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
		try {
			this.iRowNo = row;
			//Getting the DataRow associated with cell
			DataRow dtRowLoc = info.getDataRow();
			// A null data row leaves every control showing whatever was bound before.
			if (dtRowLoc != null) {
				this.selectedDtRow = dtRowLoc;
				//Setting Product Name 
				lblProductName.setText(_PrivoLor.productsSearchVO.productName.getStringValue(dtRowLoc));
				_PrivoLor.dellVisualStyle.setProductNameLabelProperties(lblProductName);
				// An empty or missing count shows the zero-reviews text instead of a number, e.g.
				// "7" gives "7" plus the reviews label.
				String ratingCount = _PrivoLor.productsSearchVO.ratingCount.getStringValue(dtRowLoc);
				//Setting Rating Text
				if (ratingCount != null && ratingCount.length() > 0) {
					lblReview.setText(new StringBuilder(String.valueOf(ratingCount)).append(" ").append(_PrivoLor.ProductStrings.LBL_REVIEWS.getString()).toString());
				} else {
					lblReview.setText(_PrivoLor.ProductStrings.LBL_ZEROREVIEWS.getString());
				}
				//Setting Market Value
				lblMarketValue.setText(new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.LBL_MARKETVALUE.getString())).append(" ").append(_PrivoLor.productsSearchVO.fullPrice.getStringValue(dtRowLoc)).toString());
				//Setting Saved Amount
				lblTotalSaving.setText(new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.LBL_TOTALSAVINGS.getString())).append(" ").toString());
				lblDell.setText("  " + _PrivoLor.ProductStrings.LBL_DELL_PRICE.getString());
				lblDPrice.setText(_PrivoLor.ProductStrings.LBL_PRICE.getString());
				// The boolean is turned into text and upper-cased so it can be compared with
				// "TRUE"; only a true value shows the ship-fast button.
				String sf = Platform.toString(_PrivoLor.productsSearchVO.shipFast.getBooleanValue(dtRowLoc).booleanValue()).toUpperCase();
				if (sf.equals("TRUE")) {
					richBtnShipFast.setVisible(true);
				} else {
					richBtnShipFast.setVisible(false);
				}
				// An empty date hides the ship-date caption, but the date label is still set,
				// clearing any date left from an earlier row.
				String date = _PrivoLor.productsSearchVO.EstShipDate.getStringValue(dtRowLoc);
				if (date == null || date.equals("")) {
					lblEstShipDate.setVisible(false);
				} else {
					lblEstShipDate.setVisible(true);
					lblEstShipDate.setText(_PrivoLor.ProductStrings.LBL_ESTSHIPDATE.getString());
				}
				lblDate.setText(date);
				// A missing accessory flag counts as not an accessory.
				String acc = "False";
				if (_PrivoLor.productsSearchVO.isAccessory.getBooleanValue(dtRowLoc) != null) {
					acc = Platform.toString(_PrivoLor.productsSearchVO.isAccessory.getBooleanValue(dtRowLoc).booleanValue()).toUpperCase();
				}
				String strPrice = _PrivoLor.productsSearchVO.discountPrice.getStringValue(dtRowLoc);
				if (strPrice != null && strPrice.indexOf(".") != -1) {
					strPrice.substring(0, strPrice.indexOf("."));
				}
				// The second price is used only by the AUS branch below.
				String strPriceAus = _PrivoLor.productsSearchVO.discountPriceAus.getStringValue(dtRowLoc);
				// With no discount price the formatted-price label keeps its previous text;
				// otherwise the device locale picks the text: AUS shows the plain price for
				// accessories and the second price otherwise, US adds a leading space and UK shows
				// the price unchanged.
				if (strPrice != null && strPrice.trim().length() > 0) {
					if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
						if (acc.toUpperCase().equals("TRUE")) {
							lblFormattedPrice.setText(strPrice);
						}
						if (acc.toUpperCase().equals("FALSE")) {
							lblFormattedPrice.setText(strPriceAus);
						}
					}
					if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
						lblFormattedPrice.setText(" " + strPrice);
					}
					if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
						lblFormattedPrice.setText(strPrice);
					}
				}
				// The rating is rounded to one decimal by the number format and its text parsed
				// back, so the star panel gets the shown value, e.g. 4.26 gives 4.3; a missing
				// rating draws 0.0.
				String sRating = _PrivoLor.productsSearchVO.rating.getStringValue(dtRowLoc);
				if (sRating != null && sRating.trim().length() > 0) {
					averageRatingNumberFormat.setPrecision(1);
					averageRatingNumberFormat.setRoundedValue(true);
					double dblAverageRating = Platform.parseDouble(sRating);
					averageRatingNumberFormat.setValue(dblAverageRating);
					tblPnlRating.addRequiredImages(Platform.parseDouble(averageRatingNumberFormat.getText()));
				} else {
					tblPnlRating.addRequiredImages(0.0);
				}
				// The compare button is reset for each binding, because the cell shows different
				// rows over time, before the row-specific cases below override it.
				bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtn.getImage());
				bgBtnCompare.setVisible(true);
				isCompareDisabled = false;
				String strURL = _PrivoLor.productsSearchVO.productThumbnailUri.getStringValue(dtRowLoc);
				// An empty thumbnail address shows the default product image; otherwise the image
				// is fetched by screen type and row, and a CURRENT_SCREEN matching neither screen
				// leaves the image unchanged.
				if (_PrivoLor.utilFunc.isEmpty(strURL)) {
					picBoxProductImg.setImage(_PrivoLor.Images.dellProductImage.getImage());
				} else {
					if (CURRENT_SCREEN.equals(_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)) {
						picBoxProductImg.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_PRODUCTS, row, strURL));
					} else if (CURRENT_SCREEN.equals(_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST)) {
						picBoxProductImg.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_PRODUCTS, row, strURL));
					}
				}
				String strProductId = _PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc);
				// A product already in the compare list gets the selected image and the bottom bar
				// is refreshed.
				if (_PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.containsItem(strProductId)) {
					bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtnFocused.getImage());
					bgBtnCompare.setVisible(true);
					this.updateScreen();
				} else if (_PrivoLor.productsSearchVO.isProductComparable.getStringValue(dtRowLoc) != null && StringUtils.equals(_PrivoLor.productsSearchVO.isProductComparable.getStringValue(dtRowLoc), "false")) {
					bgBtnCompare.setVisible(false);
					isCompareDisabled = true;
					bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtnFocused.getImage());
				}
				// Last loaded row reached: request the next page if there is one
				if (row == _PrivoLor.prodSearchVOSize - 1 && _PrivoLor.hasNextPage && !_PrivoLor.isNavToFeaturedItem) {
					_PrivoLor.vrpcProductsSearch.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					String networkAvailability = _PrivoLor.appCommPanel.checkNetworkStatus();
					// Without network nothing changes, so a later binding of the last row tries
					// again.
					if (_PrivoLor.NETWORK_AVAILABLE.equals(networkAvailability)) {
						// The page index is advanced only when the network is available, and no
						// further page is asked for until this one's reply sets hasNextPage again.
						_PrivoLor.prd_pageIndex = _PrivoLor.prd_pageIndex + 1;
						_PrivoLor.hasNextPage = false;
						Platform.println("onCellInfo :: SortBy = " + _PrivoLor.productsListSortOption + " Sort Order = " + _PrivoLor.productsListSortOrder + " PageIndex = " + _PrivoLor.prd_pageIndex);
						// This reads the application-wide current screen, not this cell's field:
						// off the search screen the category request asks for ten items at the new
						// page index, otherwise the search is repeated for that page.
						if (!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)) {
							_PrivoLor.vrpcGetProducts.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.vrpcGetProducts.sendVRPCProductsCategoryUsingPagination(_PrivoLor.prd_searched, _PrivoLor.productsListSortOption, _PrivoLor.productsListSortOrder, "" + _PrivoLor.prd_pageIndex, "10");
						} else {
							_PrivoLor.searchProductsHere(_PrivoLor.prd_searched, _PrivoLor.productsListSortOption, _PrivoLor.productsListSortOrder, _PrivoLor.prd_pageIndex, false);
						}
					}
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("ProductSearchCell__onCellInfo", t);
		}}

	@Override
	public void onInfo(TableViewPanel panel, CellInfo info, int group, int row) {
	}

	@Override
	public void onEditing(TableViewCell cell, boolean editing, boolean animated) {
	}


	/**
	 * To find the corresponding data at the time of scroll of the list
	 * @param cell  Table view cell.
	 * @param info  Cell info.
	 * @param group group index, where cell was called.
	 * @param row row index, where cell was called.
	 **/
	@Override
	public void onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
		// Only events for this cell are handled, since it is registered as its own listener.
		if (cell == this) {
			ProductSearchCell__onCellInfo(cell, info, group, row);
		}}

	@Override
	public void onPrepareForReuse(TableViewCell cell) {
	}

	@Override
	public void onSelected(TableViewCell cell, boolean selected) {
	}

	/**
	 * This method is used to create new cell of the list which will have groups of (Static part) 
	 * controls like labels and images placed in it.
	 * @param container  Container.
	 **/
	public void ProductSearchCell__onCreate(Container container) {
		try {
			lblDate.setWordWrapWidth(2, 22);
			setInsets(8, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, 0);
			tblPnlProductList.setColumnWidth(0, 0, 0);
			tblPnlProductList.setColumnWidth(1, 0, 1);
			tblPnlSeparator.setBackColor(ApplicationColor.create(169, 169, 169));
			tblPnlSeparator.setColumnWidth(0, 1, 2);
			tblPnlSeparator.setRowHeight(0, 0, 1);
			LabelControl lblColor = new LabelControl(getApplication(), "lblColor");
			lblColor.setBackColor(ApplicationColors.DarkGray);
			tblPnlSeparator.add(lblColor, "hfill=fill,vfill=fill");
			tblPnlProductSearchFirstColumn.setRowHeight(0, 0, 0);
			tblPnlProductSearchFirstColumn.setRowHeight(1, 1, 10);
			tblPnlProductSearchFirstColumn.setRowHeight(2, 0, 0);
			tblPnlProductSearchFirstColumn.setRowHeight(3, 1, 1);
			// The first column is made five units wider than the compare button image so the image
			// and button fit.
			tblPnlProductSearchFirstColumn.setColumnWidth(0, 1, _PrivoLor.Images.imgCompareBtn.getImage().getWidth() + 5);
			//Added tableLayout TablePanel for centering picBoxProductImg
			TablePanel tblpnlCellImage = new TablePanel(getApplication(), "tblpnlCellImage");
			tblpnlCellImage.add(picBoxProductImg, "hfill=fill,vfill=fill");
			tblPnlProductSearchFirstColumn.add(tblpnlCellImage, "valign=center,halign=center");
			//Content for bgBtnComparePlaceHolder
			tblPnlProductSearchFirstColumn.startNewRow();
			bgBtnComparePlaceHolder.setImage(_PrivoLor.Images.defaultImage.getImage());
			tblPnlProductSearchFirstColumn.add(bgBtnComparePlaceHolder, "hfill=fill,vfill=fill");
			//Content for bgBtnCompare
			tblPnlProductSearchFirstColumn.startNewRow();
			bgBtnCompare.setImage(_PrivoLor.Images.imgCompareBtn.getImage());
			bgBtnCompare.setFocusedImage(_PrivoLor.Images.imgCompareBtn.getImage());
			tblPnlProductSearchFirstColumn.add(bgBtnCompare, "halign=center,vfill=fill");
			//Separator row below the compare button
			tblPnlProductSearchFirstColumn.startNewRow();
			tblPnlProductSearchFirstColumn.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			//Setting Product Name
			TablePanel tblPnlProductName = new TablePanel(getApplication(), "tblPnlProductName");
			tblPnlProductName.setInsets(2, 6, 4, 0);
			tblPnlProductName.add(lblProductName, "hfill=fill,vfill=fill");
			// The cell's own columns are filled here; their widths are set near the end, the last
			// one from the right margin.
			add(tblPnlProductList, "hfill=fill,vfill=fill");
			add(picBoxArrowImage, "halign=right,valign=center");
			add(new SeparatorControl(getApplication(), ""), "hfill=fill,valign=center");
			// The first column spans four rows, matching the name, rating, price and closing
			// separator rows of the second column.
			tblPnlProductList.add(tblPnlProductSearchFirstColumn, "hfill=fill,rowspan = 4");
			tblPnlProductList.add(tblPnlProductName, "hfill=fill");
			tblPnlProductList.startNewRow();
			//TablePanel for Rating and Review
			TablePanel tblPnlRatingReview = new TablePanel(getApplication(), "tblPnlRatingReview");
			tblPnlRatingReview.setColumnWidth(0, 0, 0);
			tblPnlRatingReview.setColumnWidth(1, 0, 1);
			tblPnlRatingReview.setHGap(4);
			tblPnlRatingReview.setInsets(2, 3, 4, 0);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblReview);
			tblPnlRatingReview.add(tblPnlRating, "hfill=fill,vfill=fill");
			tblPnlRatingReview.add(lblReview, "hfill=fill,vfill=fill");
			tblPnlProductList.add(tblPnlRatingReview, "hfill=fill");
			tblPnlProductList.startNewRow();
			TablePanel tblPnlPriceForAll = new TablePanel(getApplication(), "tblPnlPriceForAll");
			//Required For AUS
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
				richBtnShipFast.setColumnWidth(0, 0, 0);
				richBtnShipFast.setColumnWidth(1, 0, 0);
				richBtnShipFast.setEnabled(false);
				picboxShipFastImageUK.setContentPreferredSize(_PrivoLor.comnFunc.getWidthByPixels(7), _PrivoLor.comnFunc.getWidthByPixels(7));
				richBtnShipFast.add(picboxShipFastImageUK, "hfill=fill");
				richBtnShipFast.add(lblShipFastMsg, "hfill=fill");
			}
			// On UK the button is enabled with focused and unfocused backgrounds, and its click
			// opens the ship-fast benefits screen.
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
				richBtnShipFast.setColumnWidth(0, 2, 7);
				richBtnShipFast.setColumnWidth(1, 2, 18);
				richBtnShipFast.setRowHeight(0, 2, _PrivoLor.iPhoneAddition(1) + 5);
				richBtnShipFast.setEnabled(true);
				richBtnShipFast.setInsets(0, _PrivoLor.HDAddition(2) + 3, 0, _PrivoLor.HDAddition(2) + 3);
				richBtnShipFast.setBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.img_btn_shipsFast_unfocused, 4, 4, 4, 4));
				richBtnShipFast.setFocusedBackground(Background.create9PartImageRectangleBackground(_PrivoLor.Images.img_btn_shipsFast_focused, 4, 4, 4, 4));
				richBtnShipFast.add(picboxShipFastImageUK, "hfill=fill,halign=center");
				richBtnShipFast.add(lblShipFastMsg, "hfill=fill,halign=right");
			}
			picboxShipFastImageUK.setImage(_PrivoLor.comnFunc.getshipFastImage());
			picboxShipFastImageUK.setImageDrawMode(3);
			_PrivoLor.dellVisualStyle.setProductDescriptionGreenLabelProperties2(lblSubtotal);
			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblTaxMsg);
			_PrivoLor.dellVisualStyle.setProductDescriptionGreenLabelProperties2(lblSubtotal);
			// AUS price block has three rows: the subtotal caption; the price, a spacer and the
			// ship-fast button; and a tax message spanning all three columns.
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
				tblPnlPriceForAll.add(lblSubtotal, "hfill=fill");
				lblSubtotal.setText(_PrivoLor.ProductStrings.LBL_SUBTOTAL.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblFormattedPrice, "halign=left");
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
				tblPnlPriceForAll.add(richBtnShipFast, "halign=right");
				lblShipFastMsg.setText(_PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblTaxMsg, "hfill=fill,colspan=3");
				lblTaxMsg.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
				tblPnlPriceForAll.setInsets(0, 6, 0, 0);
				tblPnlPriceForAll.setRowHeight(0, 0, 0);
				tblPnlPriceForAll.setRowHeight(1, 0, 0);
				tblPnlPriceForAll.setRowHeight(2, 0, 0);
				tblPnlPriceForAll.setColumnWidth(0, 0, 1);
				tblPnlPriceForAll.setColumnWidth(1, 1, 15);
				tblPnlPriceForAll.setColumnWidth(2, 0, 0);
			}
			//Required For US
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(), ""), "hfill = fill");
				tblPnlPriceForAll.add(tblPnlSeparator, "hfill = fill,vfill=fill,rowspan = 4");
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(), ""), "hfill = fill");
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblEstShipDate, "hfill = fill");
				tblPnlPriceForAll.add(lblDell, "hfill = fill");
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblDate, "hfill = fill, valign=top");
				tblPnlPriceForAll.add(lblFormattedPrice, "hfill = fill, valign=top");
				//Adding dummy Lable for drawing SeperatorControl properly
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
				tblPnlPriceForAll.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
				tblPnlPriceForAll.setInsets(0, 6, 0, 0);
				// HD devices get a wider first column, 26 rather than 24.
				if (_PrivoLor.utilFunc.isHDDevice()) {
					tblPnlPriceForAll.setColumnWidth(0, 2, 26);
					tblPnlPriceForAll.setColumnWidth(1, 1, 1);
					tblPnlPriceForAll.setColumnWidth(2, 0, 1);
				} else {
					tblPnlPriceForAll.setColumnWidth(0, 2, 24);
					tblPnlPriceForAll.setColumnWidth(1, 1, 1);
					tblPnlPriceForAll.setColumnWidth(2, 0, 1);
				}
				tblPnlPriceForAll.setRowHeight(0, 0, 0);
				tblPnlPriceForAll.setRowHeight(1, 0, 0);
				tblPnlPriceForAll.setRowHeight(2, 0, 0);
				tblPnlPriceForAll.setRowHeight(3, 1, 8);
			}
			//Required For UK
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
				tblPnlPriceForAll.setColumnWidth(1, 1, _PrivoLor.comnFunc.getshipFastImage().getWidth() + 5 + 5);
				tblPnlPriceForAll.add(lblSubtotal, "hfill=fill");
				lblSubtotal.setText(_PrivoLor.ProductStrings.LBL_SUBTOTAL.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblFormattedPrice, "halign=left");
				tblPnlPriceForAll.add(richBtnShipFast, "halign=left");
				lblShipFastMsg.setText(_PrivoLor.ProductStrings.LBL_SHIPFAST.getString());
				tblPnlPriceForAll.startNewRow();
				tblPnlPriceForAll.add(lblTaxMsg, "hfill=fill,colspan=2");
				lblTaxMsg.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
				tblPnlPriceForAll.setInsets(0, 6, 0, 0);
				tblPnlPriceForAll.setRowHeight(0, 0, 0);
				tblPnlPriceForAll.setRowHeight(1, 0, 0);
				tblPnlPriceForAll.setRowHeight(2, 0, 0);
				tblPnlPriceForAll.setColumnWidth(0, 0, 1);
				tblPnlPriceForAll.setColumnWidth(1, 0, 0);
			}
			// The price block is added only for AUS, UK and US; any other locale leaves the second
			// column without prices.
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
				tblPnlProductList.add(tblPnlPriceForAll, "hfill=fill");
			}
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
				tblPnlProductList.add(tblPnlPriceForAll, "hfill=fill");
			}
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)) {
				tblPnlProductList.add(tblPnlPriceForAll, "hfill=fill");
			}
			tblPnlProductList.startNewRow();
			tblPnlProductList.add(new SeparatorControl(getApplication(), ""), "hfill=fill,colspan=2");
			// Extra spacing row on Android devices
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
				int rowNo = this.startNewRow();
				this.add(new SeparatorControl(getApplication(), ""), "hfill=fill,colspan=3");
				this.setRowHeight(rowNo, 1, 18);
			}
			this.setColumnWidth(0, 0, 1);
			this.setColumnWidth(1, 0, 0);
			this.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			_PrivoLor.dellVisualStyle.setDefaultLabelMinus2Properties(lblMarketValue);
			_PrivoLor.dellVisualStyle.setDefaultLabelMinus2Properties(lblTotalSaving);
			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblEstShipDate);
			_PrivoLor.dellVisualStyle.setDefaultLabelGreenMinus5Properties(lblDPrice);
			_PrivoLor.dellVisualStyle.setProductDescriptionGreenLabelProperties2(lblDell);
			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblReview);
			_PrivoLor.dellVisualStyle.setDellPriceBoldGreenLabelProperties(lblFormattedPrice);
			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblDate);
			_PrivoLor.dellVisualStyle.setProductDescriptonBlackLabelProperties(lblShipFastMsg);
			lblProductName.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(55));
			// The product image is sized as a square with the compare button image's width,
			// keeping the first column uniform.
			picBoxProductImg.setContentPreferredSize(_PrivoLor.Images.imgCompareBtn.getImage().getWidth(), _PrivoLor.Images.imgCompareBtn.getImage().getWidth());
			picBoxProductImg.setImageDrawMode(3);
			picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			// Setting the cell background for selection
			this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgWhite);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("ProductSearchCell__onCreate", t);
		}}

	@Override
	public void applyVisualStyle(Widget widget, Stylizable style) {
	}

	/**
	 * This method is used to create new cell of the list.
	 * @param container  Container.
	 **/
	@Override
	public void onCreate(Container container) {
		// Only this cell's own creation event builds the layout.
		if (container == this) {
			ProductSearchCell__onCreate(container);
		}}

	@Override
	public void onOpen(Container container) {
	}

	@Override
	public void onClose(Container container) {
	}

	@Override
	public void onDeactivate(Container container) {
	}

	@Override
	public void onActivate(Container container) {
	}

	/**
	 * Only on UK does the click open anything: the benefits screen is built first, then pushed
	 * with its title bar and no animation.
	 */
	public void richBtnShipFast_onClick(Control control) {
		try {
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
				_PrivoLor.scrFunctions.getNewBenefitsOfShipFastScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrGetNewBenefitsOfShipFast, Screen.ANIMATION_NONE);
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("richBtnShipFast_onClick", t);
		}}

	/**
	 * Shows the compare panel with refreshed text while the shared list has items, or the
	 * disclosures panel once it is empty, on the screen named by CURRENT_SCREEN; a null list or an
	 * unmatched screen changes nothing.
	 */
	public void updateScreen() {
		try {
			if (_PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.length() > 0) {
				if (StringUtils.equals(this.CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST)) {
					_PrivoLor.scrProductList.tbPnlProductSearch.tblPnlCompare.setProductText();
					_PrivoLor.scrProductList.tbPnlProductSearch.stckPanelButtons.select(_PrivoLor.scrProductList.tbPnlProductSearch.tblPnlCompare);
					_PrivoLor.scrProductList.layout();
				} else if (StringUtils.equals(this.CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)) {
					_PrivoLor.scrProductSearch.tbPnlProductList.tblPnlCompare.setProductText();
					_PrivoLor.scrProductSearch.tbPnlProductList.stckPanelButtons.select(_PrivoLor.scrProductSearch.tbPnlProductList.tblPnlCompare);
					_PrivoLor.scrProductSearch.layout();
				}
			}
			if (_PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.length() < 1) {
				if (StringUtils.equals(this.CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST)) {
					_PrivoLor.scrProductList.tbPnlProductSearch.stckPanelButtons.select(_PrivoLor.scrProductList.tbPnlProductSearch.hzPnlDisclosures);
					_PrivoLor.scrProductList.layout();
				} else if (StringUtils.equals(this.CURRENT_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)) {
					_PrivoLor.scrProductSearch.tbPnlProductList.stckPanelButtons.select(_PrivoLor.scrProductSearch.tbPnlProductList.hzPnlDisclosures);
					_PrivoLor.scrProductSearch.layout();
				}
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("updateScreen", t);
		}}


}
