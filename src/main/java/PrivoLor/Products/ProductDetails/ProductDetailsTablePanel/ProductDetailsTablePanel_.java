/*
 * Builds a product-details panel from the product row held on the application object. The top row
 * holds an image gallery beside a column of add-to-cart, call-to-buy and compare buttons, with
 * separators, a category panel and a description panel below it. Construction is two-phase: the
 * constructor, then _ProductDetailsTablePanel_, which creates the children and registers this
 * object as listener on itself, the three buttons and both message boxes. The toolkit's onCreate
 * callback then sizes, styles and assembles the layout. Clicks and box dismissals are routed to
 * handlers that edit the shared compare list, send an add-to-cart call or dial a phone number.
 * destroy unregisters every listener before the superclass teardown.
 */
package PrivoLor.Products.ProductDetails.ProductDetailsTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.ImageGallery.ImagesGalleryTablePanel.ImagesGalleryTablePanel_;
import PrivoLor.Products.ProductDetails.ProductCategoryTablePanel.ProductCategoryTablePanel_;
import PrivoLor.Products.ProductDetails.TablePanelDescription.TablePanelDescription_;
import PrivoLor.Products.Rating.ProductsReviewRatingScreen.ProductsReviewRatingScreen_;

import com.telrebex.application.toolkit.bl.email.ApplicationEmailManager;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;

public class ProductDetailsTablePanel_ extends TablePanel implements ContainerListener, MessageBoxListener , ControlActionListener{

		/**
		 * Assigned from getApplication in _ProductDetailsTablePanel_ and null until then, so every
		 * handler and onCreate depends on that call having run first.
		 */
		public PrivoLor_ _PrivoLor; 
		public ProductDetailsTablePanel_ _this;

		/**
		 * Its current image doubles as selection state: bgBtnCompareProduct_onClick compares the
		 * image by reference to decide whether to add or remove the product.
		 */
		public BackgroundButtonControl bgBtnCompareProduct;
		public BackgroundButtonControl btnAddToCart;
		public BackgroundButtonControl btnCallToBuy;
		public ApplicationEmailManager messagingManager;
		public MessageBox msgBox;
		public MessageBox msgBoxCallToBuy;
		public ProductsReviewRatingScreen_ scrProductsReviewRating;
		public SeparatorControl sepLineCategory;
		public SeparatorControl sepLineImages;
		/**
		 * strPhoneNumber and strCallToBuyMessage start empty and are filled in onCreate, so the
		 * call-to-buy box shows an empty message if it opens before layout has run.
		 */
		public String strCallToBuyMessage;
		/**
		 * Formatted in onCreate and also copied to dellPriceForEmail there.
		 */
		public String strDellPrice;
		public String strPhoneNumber;
		public String strProductDescription;
		public String strProductId;
		public String strProductName;
		public TablePanel tblPnlButton;
		public ProductCategoryTablePanel_ tblPnlCategory;
		public TablePanelDescription_ tblPnlDescription;
		public ImagesGalleryTablePanel_ tblPnlImagesGallery;
		public TablePanel tblPnlProducts;

		public ProductDetailsTablePanel_(UIApplication application, String name) {
			super(application, name);
		}

		/**
		 * Listener removal runs before super.destroy. Any Throwable is rethrown wrapped in
		 * VScriptRuntimeException tagged with the method name, which is the pattern used by every
		 * method here.
		 */
		public void destroy() {
			try {
			_D_ProductDetailsTablePanel_();
			super.destroy();
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
			}
		}

		/**
		 * Removes listeners in the reverse order _ProductDetailsTablePanel_ added them. It relies
		 * on that method having assigned these fields.
		 */
		public ProductDetailsTablePanel_ _D_ProductDetailsTablePanel_() {
			try {
			msgBoxCallToBuy.removeListener(this);
			msgBox.removeListener(this);
			btnCallToBuy.removeListener(this);
			btnAddToCart.removeListener(this);
			bgBtnCompareProduct.removeListener(this);
			removeListener(this);
			return this;
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_ProductDetailsTablePanel_", t);
			}
		}

		/**
		 * This is the two-phase construction: the constructor only calls super, and this method
		 * builds the children. _PrivoLor.dtRowProdDetails must already hold the product row,
		 * because its fields are read here. The method returns this so it can be chained after
		 * new.
		 */
		public ProductDetailsTablePanel_ _ProductDetailsTablePanel_() {
			try {
			// The application must be a PrivoLor_; otherwise the ClassCastException is wrapped and
			// rethrown.
			_PrivoLor = (PrivoLor_)getApplication();
			// Child panels of custom types follow the same two-phase pattern, with the init method
			// chained onto new.
			tblPnlCategory = new ProductCategoryTablePanel_(getApplication(), "tblPnlCategory")._ProductCategoryTablePanel_();
			tblPnlProducts = new TablePanel(getApplication(), "tblPnlProducts");
			tblPnlDescription = new TablePanelDescription_(getApplication(), "tblPnlDescription")._TablePanelDescription_();
			scrProductsReviewRating = new ProductsReviewRatingScreen_(getApplication(), "scrProductsReviewRating")._ProductsReviewRatingScreen_();
			sepLineImages = new SeparatorControl(getApplication(), "sepLineImages");
			sepLineCategory = new SeparatorControl(getApplication(), "sepLineCategory");
			btnAddToCart = new BackgroundButtonControl(getApplication(), "btnAddToCart");
			bgBtnCompareProduct = new BackgroundButtonControl(getApplication(), "bgBtnCompareProduct");
			btnCallToBuy = new BackgroundButtonControl(getApplication(), "btnCallToBuy");
			messagingManager = new ApplicationEmailManager(getApplication(), "messagingManager");
			msgBox = new MessageBox(getApplication(), "msgBox");
			msgBoxCallToBuy = new MessageBox(getApplication(), "msgBoxCallToBuy");
			tblPnlButton = new TablePanel(getApplication(), "tblPnlButton");
			// Placeholders; onCreate overwrites the price, phone and message.
			strDellPrice = "";
			// Id, description and name are read once at construction, while price, phone and
			// accessory flag are read later in onCreate. Both reads use the same dtRowProdDetails
			// row.
			strProductId = _PrivoLor.dtRowProdDetails.getString("product.ProductId");
			strProductDescription = _PrivoLor.dtRowProdDetails.getString("product.productDescription");
			strProductName = _PrivoLor.dtRowProdDetails.getString("product.ProductName");
			strPhoneNumber = "";
			strCallToBuyMessage = "";
			msgBoxCallToBuy.addListener(this);
			msgBox.addListener(this);
			btnCallToBuy.addListener(this);
			btnAddToCart.addListener(this);
			bgBtnCompareProduct.addListener(this);
			// Listening to itself is what makes the toolkit's onCreate reach
			// ProductDetailsTablePanel__onCreate.
			addListener(this);
			_I_TablePanel();
			return this;
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_ProductDetailsTablePanel_", t);
			}
		}

		/**
		 * Dispatch is by reference identity with two independent ifs, so any other MessageBox is
		 * ignored.
		 */
		public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, java.lang.String value) {
			if(messageBox == msgBoxCallToBuy)
			msgBoxCallToBuy_onDismissed(messageBox, contextId, dismissalType, result, value);
			if(messageBox == msgBox)
			msgBox_onDismissed(messageBox, contextId, dismissalType, result, value);
		}

		public boolean checkCategories(java.lang.String strCategoryId) {
			try {
			// Returns true when the compare list is empty, so the first product of any category is
			// accepted. Otherwise the parent category must equal _PrivoLor.strParentCategoryId,
			// which is set when the first item is added.
			return ((!(_PrivoLor.arrayCompare.length() > 0)) || com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(_PrivoLor.strParentCategoryId, strCategoryId));
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("checkCategories", t);
			}
		}

		public void onFocusLost(Control control) {
		}

		public void onFocusGained(Control control) {
		}

		/**
		 * Routes by reference identity; clicks from any other control fall through with no effect.
		 */
		public void onClick(Control control) {
			if(control == bgBtnCompareProduct)
			bgBtnCompareProduct_onClick(control);
			if(control == btnCallToBuy)
			btnCallToBuy_onClick(control);
			if(control == btnAddToCart)
			btnAddToCart_onClick(control);
		}

		public void ProductDetailsTablePanel__onCreate(com.telrebex.application.toolkit.ui.Container container) {
			try {
			int iOrientation;
			int iRowHeight;
			java.lang.String isAccessory;
			// Row-height scaling: an Android model with orientation other than 1 or 4 uses
			// height-based pixels. Every other case, including a null deviceModel, uses
			// width-based pixels.
			iOrientation = com.telrebex.application.toolkit.ui.ApplicationDevice.getScreenOrientation();
			if((!(_PrivoLor.deviceModel == null)) && (!(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) == -1))) {
				if((!(iOrientation == 1)) && (!(iOrientation == 4)))
				iRowHeight = _PrivoLor.comnFunc.getHeightByPixels(47, 0);
				else
				iRowHeight = _PrivoLor.comnFunc.getWidthByPixels(47);
			}
			else
			iRowHeight = _PrivoLor.comnFunc.getWidthByPixels(47);
			// The boolean is turned into a string and compared upper-cased against TRUE and FALSE
			// below.
			isAccessory = com.telrebex.common.toolkit.platform.Platform.toString(_PrivoLor.vrpcProductDetails.product.isAccessory.getBooleanValue(_PrivoLor.dtRowProdDetails).booleanValue());
			strPhoneNumber = _PrivoLor.vrpcProductDetails.product.phone.getStringValue(_PrivoLor.dtRowProdDetails);
			strCallToBuyMessage = com.telrebex.clientvdsc.application.toolkit.StringUtils.replace(_PrivoLor.vrpcProductDetails.product.phoneMessage.getStringValue(_PrivoLor.dtRowProdDetails), "#*#", "\n");
			// With LOCALE_AUS, the second getformatted_Price argument follows the accessory flag;
			// with any other locale it is always true. If neither string matches, strDellPrice
			// keeps the empty value set at construction.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
				if(isAccessory.toUpperCase().equals("TRUE"))
				strDellPrice = _PrivoLor.utilFunc.getformatted_Price(com.telrebex.common.toolkit.platform.Platform.parseDouble(_PrivoLor.dtRowProdDetails.getString("product.dellPrice")), true);
				if(isAccessory.toUpperCase().equals("FALSE"))
				strDellPrice = _PrivoLor.utilFunc.getformatted_Price(com.telrebex.common.toolkit.platform.Platform.parseDouble(_PrivoLor.dtRowProdDetails.getString("product.dellPrice")), false);
			}
			else
			strDellPrice = _PrivoLor.utilFunc.getformatted_Price(com.telrebex.common.toolkit.platform.Platform.parseDouble(_PrivoLor.dtRowProdDetails.getString("product.dellPrice")), true);
			_PrivoLor.IMAGE_GALLERY_TYPE = _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_PORTRAIT;
			// The gallery is created here rather than in the construction phase.
			// IMAGE_GALLERY_TYPE is assigned just before it.
			tblPnlImagesGallery = new ImagesGalleryTablePanel_(getApplication(), "")._ImagesGalleryTablePanel_();
			sepLineImages.setWidth(320);
			sepLineImages.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			sepLineCategory.setWidth(320);
			sepLineCategory.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			enableDirectionalScroll(true);
			// Row indices 0 to 4 match the five rows added at the end: products, image separator,
			// category, category separator and description. Rows 1 and 3 are one unit high to hold
			// the separator lines.
			setRowHeight(0, 1, iRowHeight);
			setRowHeight(1, 1, 1);
			setRowHeight(2, 2, 20);
			setRowHeight(3, 1, 1);
			setRowHeight(4, 0, 1);
			setColumnWidth(0, 2, 100);
			(tblPnlProducts).setColumnWidth(0, 2, 60);
			(tblPnlProducts).setColumnWidth(1, 2, 40);
			(tblPnlProducts).setRowHeight(0, 0, 0);
			(tblPnlButton).setColumnWidth(0, 0, 0);
			(tblPnlButton).setRowHeight(0, 0, 0);
			(tblPnlButton).setRowHeight(1, 0, 0);
			(tblPnlButton).setRowHeight(2, 0, 0);
			(bgBtnCompareProduct).setFocusedImage(_PrivoLor.Images.imgCompareBtnFocusedProductDetails.getImage());
			// If the product is already in the compare list, the button starts with the focused
			// image, which the click handler treats as selected. Otherwise the button is hidden
			// when isComparable is exactly "false" and shows the normal image in every other case,
			// including null.
			if((!(_PrivoLor.arrayCompare == null)) && (_PrivoLor.arrayCompare.containsItem(strProductId)))
			(bgBtnCompareProduct).setImage(_PrivoLor.Images.imgCompareBtnFocusedProductDetails.getImage());
			else
			{
				if((!(_PrivoLor.dtRowProdDetails.getString("product.isComparable") == null)) && (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(_PrivoLor.dtRowProdDetails.getString("product.isComparable"), "false")))
				(bgBtnCompareProduct).setVisible(false);
				else
				(bgBtnCompareProduct).setImage(_PrivoLor.Images.imgCompareBtn_ProductDetails.getImage());
			}
			// This is an exact match on the iPhone model, unlike the substring tests used for
			// Android and in the compare handlers.
			if(com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
				(tblPnlButton).setColumnWidth(0, 2, 34);
				_PrivoLor.dellVisualStyle.setBackgroundButtonAddToCartProperties(btnAddToCart);
				_PrivoLor.dellVisualStyle.setBackgroundButtonCallToBuyProperties(btnCallToBuy);
			}
			else
			{
				// LOCALE_UK gets the basket images; every other non-iPhone locale gets the cart
				// images.
				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
					(btnAddToCart).setImage(_PrivoLor.Images.imgBasketBtnProductDetails.getImage());
					(btnAddToCart).setFocusedImage(_PrivoLor.Images.imgBasketBtnFocusedProductDetails.getImage());
				}
				else
				{
					(btnAddToCart).setImage(_PrivoLor.Images.imgCartBtnProductDetails.getImage());
					(btnAddToCart).setFocusedImage(_PrivoLor.Images.imgCartBtnFocusedProductDetails.getImage());
				}
				(btnCallToBuy).setImage(_PrivoLor.Images.imgCallBtn_ProductDetails.getImage());
				(btnCallToBuy).setFocusedImage(_PrivoLor.Images.imgCallBtnFocusedProductDetails.getImage());
			}
			(tblPnlProducts).setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
			(tblPnlProducts).add(tblPnlImagesGallery, "hfill=fill,vfill=fill");
			(tblPnlProducts).add(tblPnlButton, "halign=center,vfill=fill");
			(tblPnlButton).setInsets(_PrivoLor.HDAddition(1)+2, 0, 0, _PrivoLor.HDAddition(2)+11);
			(tblPnlProducts).setInsets(5, 0, 5, 0);
			(tblPnlButton).add(btnAddToCart, "hfill=fill,valign=top");
			(tblPnlButton).startNewRow();
			(tblPnlButton).add(btnCallToBuy, "hfill=fill,valign=center");
			(tblPnlButton).startNewRow();
			(tblPnlButton).add(bgBtnCompareProduct, "hfill=fill,valign=bottom");
			// Vertical gap between buttons follows the same Android and orientation split as the
			// row height above.
			if((!(_PrivoLor.deviceModel == null)) && (!(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) == -1))) {
				if((!(iOrientation == 1)) && (!(iOrientation == 4)))
				(tblPnlButton).setVGap(_PrivoLor.comnFunc.getHeightByPixels(2, 0));
				else
				(tblPnlButton).setVGap(_PrivoLor.comnFunc.getWidthByPixels(2)-1);
			}
			else
			(tblPnlButton).setVGap(_PrivoLor.comnFunc.getWidthByPixels(2)+_PrivoLor.iPhoneAddition(-1));
			// Rows are added in the order the row heights were set, with startNewRow between each.
			add(tblPnlProducts, "hfill=fill, vfill=fill");
			startNewRow();
			add(sepLineImages, "hfill=fill,vfill=fill, halign=center");
			startNewRow();
			add(tblPnlCategory, "hfill=fill,vfill=fill");
			startNewRow();
			add(sepLineCategory, "hfill=fill,vfill=fill, halign=center");
			startNewRow();
			add(tblPnlDescription, "hfill=fill, vfill=fill,valign=top");
			setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.WhiteSmoke);
			// Copies this product's fields into application-wide email fields, overwriting values
			// left by any earlier panel.
			_PrivoLor.productIDForEmail = strProductId;
			_PrivoLor.productNameForEmail = strProductName;
			_PrivoLor.productDescriptionForEmail = strProductDescription;
			_PrivoLor.senderFirstNameForEmail = _PrivoLor.loggedInUserName;
			// The sender's first name is the text before the first space, and only when that space
			// is past index 0. For example, "Ann Lee" gives index 3 and "Ann", while " Ann" gives
			// 0 and keeps the full string. loggedInUserName must be non-null.
			int indexSpace = _PrivoLor.loggedInUserName.indexOf(" ");
			if(indexSpace > 0)
			{
				_PrivoLor.senderFirstNameForEmail = _PrivoLor.loggedInUserName.substring(0, indexSpace);
			}
			
			_PrivoLor.dellPriceForEmail = strDellPrice;
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ProductDetailsTablePanel__onCreate", t);
			}
		}

		public void applyVisualStyle(Widget widget, Stylizable stylizable) {
		}

		public void bgBtnCompareProduct_onClick(Control control) {
			try {
			// The normal image means not selected, so the product is added; any other image
			// removes it.
			if((bgBtnCompareProduct).getImage() == _PrivoLor.Images.imgCompareBtn_ProductDetails.getImage()) {
				// A list that already holds three items blocks the add. The warning offers
				// clearing, and its dismissal arrives at msgBox_onDismissed.
				if(_PrivoLor.arrayCompare.length() == 3) {
					(msgBox) = _PrivoLor.comnFunc.getMessageBoxForWarning((msgBox), 1, true, null, new StringBuilder(String.valueOf(_PrivoLor.Default.COMPARE_MAX_LIMT.getString())).append("\n\n").append(_PrivoLor.Default.COMPARE_CLEAR_LIST.getString()).toString(), _PrivoLor.ProductStrings.MSGBOX_CLEARCOMPARE.getString(), _PrivoLor.ProductStrings.MSGBOX_CANCEL.getString());
					return;
				}
				else
				{
					// A missing parent category shows a one-off info box that is not kept in a
					// field, so its dismissal has no handler here.
					if(_PrivoLor.dtRowProdDetails.getString("product.ParentCategoryId") == null) {
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, _PrivoLor.ProductStrings.PRODUCT_NO_DETAILS_FOUND.getString(), null, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
						return;
					}
					else
					{
						// For example, with an empty list, adding a product in category 5 makes
						// the length 1 and records 5. A later product in category 7 fails this
						// check and gets the warning.
						if(!(checkCategories(_PrivoLor.dtRowProdDetails.getString("product.ParentCategoryId")))) {
							(msgBox) = _PrivoLor.comnFunc.getMessageBoxForWarning((msgBox), 1, true, _PrivoLor.Default.COMPARE_DIFF_CATEGORY.getString(), new StringBuilder(String.valueOf(_PrivoLor.Default.COMPARE_SAME_CATEGORY.getString())).append("\n\n").append(_PrivoLor.Default.COMPARE_CLEAR_LIST.getString()).toString(), _PrivoLor.ProductStrings.MSGBOX_CLEARCOMPARE.getString(), _PrivoLor.ProductStrings.MSGBOX_CANCEL.getString());
							return;
						}
						else
						{
							(bgBtnCompareProduct).setImage(_PrivoLor.Images.imgCompareBtnFocusedProductDetails.getImage());
							(_PrivoLor.arrayCompare).addItem(_PrivoLor.dtRowProdDetails.getString("product.ProductId"));
							// The parent category is recorded only when this add made the list
							// length 1.
							if((!(_PrivoLor.arrayCompare == null)) && ((_PrivoLor.arrayCompare).length() == 1)) {
								_PrivoLor.strParentCategoryId = _PrivoLor.dtRowProdDetails.getString("product.ParentCategoryId");
								_PrivoLor.strParentCategory = _PrivoLor.strParentCategoryId;
							}
						}
					}
				}
			}
			else
			{
				(bgBtnCompareProduct).setImage(_PrivoLor.Images.imgCompareBtn_ProductDetails.getImage());
				(_PrivoLor.arrayCompare).removeItem(_PrivoLor.dtRowProdDetails.getString("product.ProductId"));
			}
			// The compare footer on the details screen is refreshed and shown while the list holds
			// at least one item, and hidden when it is empty. Both need scrProductDetails to be
			// non-null. On iPhone the portrait row is resized to the footer image height and the
			// screen is re-laid out.
			if((!(_PrivoLor.arrayCompare == null)) && ((_PrivoLor.arrayCompare).length() >= 1) && (!(_PrivoLor.scrProductDetails == null))) {
				(_PrivoLor.scrProductDetails.tblPnlCompare).setProductText();
				(_PrivoLor.scrProductDetails.tblPnlCompare).setVisible(true);
				if((!(_PrivoLor.deviceModel == null)) && (!(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1))) {
					(_PrivoLor.scrProductDetails.tblPnlPortrait).setRowHeight(1, 1, _PrivoLor.Images.imgCompareFooter.getImage().getHeight());
					(_PrivoLor.scrProductDetails).layout();
				}
			}
			else
			{
				if((!(_PrivoLor.arrayCompare == null)) && ((_PrivoLor.arrayCompare).length() < 1) && (!(_PrivoLor.scrProductDetails == null))) {
					(_PrivoLor.scrProductDetails.tblPnlCompare).setVisible(false);
					if((!(_PrivoLor.deviceModel == null)) && (!(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1))) {
						(_PrivoLor.scrProductDetails.tblPnlPortrait).setRowHeight(1, 1, _PrivoLor.Images.imgCompareFooter.getImage().getHeight());
						(_PrivoLor.scrProductDetails).layout();
					}
				}
			}
			// Re-lays out this panel so the changed button image and visibility take effect.
			layout();
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnCompareProduct_onClick", t);
			}
		}

		public void btnAddToCart_onClick(Control control) {
			try {
			java.lang.String status;
			// Sends only when the status equals NETWORK_AVAILABLE; otherwise the click does
			// nothing here. The reply timeout is set before every send.
			status = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
				(_PrivoLor.vrpcAddToCart).setReplyTimeout(0, _PrivoLor.replyTimeKapow);
				// Sends the device id, product id, secondary id, raw isAccessory string and the
				// fixed quantity constant.
				_PrivoLor.vrpcAddToCart.sendVRPC(_PrivoLor.getDeviceID(), _PrivoLor.dtRowProdDetails.getString("product.ProductId"), _PrivoLor.dtRowProdDetails.getString("product.productSecondaryId"), _PrivoLor.dtRowProdDetails.getString("product.isAccessory"), _PrivoLor.clientConstants.ADD_TO_CART_QTY);
			}
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnAddToCart_onClick", t);
			}
		}

		public void btnCallToBuy_onClick(Control control) {
			try {
			// iPod touch and iPad get an untracked call-unavailable box. Other devices reuse
			// msgBoxCallToBuy, whose OK result dials the number.
			if((!(com.telrebex.application.toolkit.ui.ApplicationDevice.isIPodTouch())) && (!(com.telrebex.application.toolkit.ui.ApplicationDevice.isIPad())))
			(msgBoxCallToBuy) = _PrivoLor.comnFunc.getMessageBoxForInfo((msgBoxCallToBuy), 0, true, _PrivoLor.Default.CONTACTUS_MSGBOXTXT_CALL.getString(), strCallToBuyMessage, _PrivoLor.Default.MSGBOX_CALL.getString(), _PrivoLor.Default.BTN_NO_THANKS.getString());
			else
			_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null, _PrivoLor.Default.CALL_UNAVAILABLE.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}
			catch(Throwable t) {
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnCallToBuy_onClick", t);
			}
		}

		public void msgBoxCallToBuy_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, java.lang.String value) {
			// Only RESULT_OK dials; every other result is ignored, and only the dial is wrapped in
			// the try.
			if(result == MessageBox.RESULT_OK) {
				try {
				_PrivoLor.comnFunc.makePhoneCall(strPhoneNumber);
				}
				catch(Throwable t) {
				throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("msgBoxCallToBuy_onDismissed", t);
				}
			}
		}

		public void msgBox_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, java.lang.String value) {
			// A result of 0 replaces the shared compare list with a new empty one and hides the
			// compare footer. msgBox is shared by the limit and category boxes, so either of them
			// dismissed with 0 lands here.
			if(result == MessageBox.RESULT_OK) {
				try {
				// Replaces the list rather than clearing it, so the next add starts from length 0
				// and records a new parent category.
				_PrivoLor.arrayCompare = new com.telrebex.application.toolkit.ui.collections.MutableList();
				(_PrivoLor.scrProductDetails.tblPnlCompare).setVisible(false);
				if((!(_PrivoLor.deviceModel == null)) && (!(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1))) {
					(_PrivoLor.scrProductDetails.tblPnlPortrait).setRowHeight(1, 1, _PrivoLor.Images.imgCompareFooter.getImage().getHeight());
					(_PrivoLor.scrProductDetails).layout();
				}
				}
				catch(Throwable t) {
				throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("msgBox_onDismissed", t);
				}
			}
		}

		/**
		 * Layout runs only for this panel's own create event, not for events from other
		 * containers.
		 */
		public void onCreate(Container container) {
			if(container == this)
			ProductDetailsTablePanel__onCreate(container);
		}

		public void onOpen(Container container) {
		}

		public void onClose(Container container) {
		}

		public void onDeactivate(Container container) {
		}

		public void onActivate(Container container) {
		}

}
