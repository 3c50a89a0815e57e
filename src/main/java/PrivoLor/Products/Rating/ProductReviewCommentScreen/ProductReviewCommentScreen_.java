/*
 * Builds and runs a screen that shows one product review in full: a header with the product name,
 * a review panel, and a scrollable block with the reviewer's title, name, location, star rating,
 * submission date and comment text. The owner creates the screen and calls the underscore
 * initializer, which creates the child panels and registers the listeners. The create callback
 * then lays out the rows once, reading the public review fields, so those fields must hold values
 * before it runs. Each time the screen is activated it records itself on the application, sends an
 * analytics page event and refreshes the footer. A device-model check picks the layout: matching
 * devices get a back-menu action and a tab-bar footer, while others get a header row,
 * portrait-only orientation and a task-bar menu.
 */
package PrivoLor.Products.Rating.ProductReviewCommentScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.Rating.RatingTablePanel.RatingTablePanel_;
import PrivoLor.Products.Rating.ReviewTablePanel.ReviewTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * All ScreenListener callbacks are empty. Work happens only in the create, activate and style
 * callbacks, each of which forwards events only for this screen itself.
 */
public class ProductReviewCommentScreen_ extends Screen implements ContainerListener, ScreenListener, StyleCallbackListener{

	/**
	 * Typed reference to the owning application, set from getApplication() in the initializer.
	 * Every data, style, image and analytics lookup goes through it, so it is null until the
	 * initializer runs.
	 */
	public PrivoLor_ _PrivoLor;
	public ProductReviewCommentScreen_ _this;
	public DataRow dtRowProductComment;
	public LabelControl lblProductName;
	/**
	 * Footer tab index, copied from the client constants in onCreate only on matching devices and
	 * passed to refreshFooterIcon on each activation. On other devices it keeps the int default 0.
	 */
	public int selectedFooter;
	public CommonTaskBar_ tskBarCommon;

	public ReviewTablePanel_ tblPnlReview;
	/**
	 * Review content for the scrollable block. It is read once when onCreate builds that block, so
	 * assigning these fields later does not change the labels already shown.
	 */
	public String reviewComments;
	public String userName, userLocation,title,submissionDate,rating;
	/**
	 * Tab-bar footer, created in onCreate only when the device model matches. On other devices it
	 * is still null when activation passes it to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;


	public ProductReviewCommentScreen_ (UIApplication application, String name) {
		super(application, name);
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onStartOrientationChange(com.telrebex.application.toolkit.ui.Screen, int) */ 
	public void onStartOrientationChange(Screen screen, int orientation) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onOrientationLayoutChange(com.telrebex.application.toolkit.ui.Screen, int) */ 
	public void onOrientationLayoutChange(Screen screen, int orientation) {
	}
	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onEndChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen, com.telrebex.application.toolkit.ui.Container) */ 
	public void onEndChangeToFullScreen(Screen screen, Container fullContainer) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onInputEvent(com.telrebex.application.toolkit.ui.Screen, com.telrebex.application.toolkit.ui.InputEvent) */ 
	public void onInputEvent(Screen screen, InputEvent inputEvent) {
	}

	
	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onScreenKeyboardVisibilityChange(com.telrebex.application.toolkit.ui.Screen, boolean) */ 
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen, int) */ 
	public void onScreenOrientationChange(Screen screen, int orientation) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen, int, int) */ 
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onMenuDisplay(com.telrebex.application.toolkit.ui.Screen) */ 
	public void onMenuDisplay(Screen screen) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onEndChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen, com.telrebex.application.toolkit.ui.Container) */ 
	public void onEndChangeFromFullScreen(Screen screen, Container fullContainer) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onEndOrientationChange(com.telrebex.application.toolkit.ui.Screen, int) */ 
	public void onEndOrientationChange(Screen screen, int orientation) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onBeginChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen, com.telrebex.application.toolkit.ui.Container) */ 
	public void onBeginChangeToFullScreen(Screen screen, Container fullContainer) {
	}

	/** @see com.telrebex.application.toolkit.ui.ScreenListener#onBeginChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen, com.telrebex.application.toolkit.ui.Container) */ 
	public void onBeginChangeFromFullScreen(Screen screen, Container fullContainer) {
	}

	public void destroy() {
		// Runs this class's teardown first, then the superclass destroy. A failure in either is
		// rethrown wrapped under the name destroy.
		try {
			_D_ProductReviewCommentScreen_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	public ProductReviewCommentScreen_ _D_ProductReviewCommentScreen_() {
		// Base-screen teardown runs before listener removal. It sits outside the try block, so its
		// failures are not wrapped under this method's name.
		_D_Screen();
		try {
			// Undoes the two addListener calls made by the initializer.
			removeListener(this);
			removeListener(this);
			return this;
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("_D_ProductReviewCommentScreen_", t);
		 }
	}

	/**
	 * Initializer to call after the constructor. _PrivoLor must be set first because every
	 * other method here dereferences it. The child panels are built before _I_Screen runs.
	 */
	public ProductReviewCommentScreen_ _ProductReviewCommentScreen_() {
		try {
			// The cast succeeds only when the owning application is a PrivoLor_ instance, and
			// every later method relies on this field.
			_PrivoLor = (PrivoLor_)getApplication();
			lblProductName = new LabelControl(getApplication(), "lblProductName");
			// The task bar and review panel are created and initialised here, before _I_Screen, so
			// that onCreate can add them and onActivate can use them.
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
			tblPnlReview = new ReviewTablePanel_(getApplication(), "tblPnlReview")._ReviewTablePanel_();
			// Registers this object for its own container, screen and style callbacks, which the
			// dispatchers below then filter by identity.
			addListener(this);
			addListener(this);
			_I_Screen();
			return this;
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("_ProductReviewCommentScreen_", t);
		 }
	}

	public SeparatorControl getSeparator() {
		try {

			// Creates a new separator on each call, 320 wide and coloured with the separator
			// colour from the application's visual style.
			SeparatorControl sepLine=new SeparatorControl(getApplication(),"sepLine");
			sepLine.setWidth(320);
			sepLine.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			return sepLine;
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("getSeparator", t);
		 }
	}

	/**
	 * Builds the scrollable review block: a three-column detail table, spacer and line rows, and a
	 * comment table. The review fields are read at call time.
	 */
	public ScrollableTablePanel getScrollableTablePanelForReviewComment() {
		try {
		  ScrollableTablePanel tblPnlScrollable=new ScrollableTablePanel(getApplication(),"tblPnlScrollable");
		  	TablePanel tblPnl=new TablePanel(getApplication(),"tblPnl");
		 	// The left inset comes from the style's left margin, and the last column set below
		 	// keeps the right margin.
		 	tblPnl.setInsets(0,_PrivoLor.dellVisualStyle.LEFT_MARGIN,0,0);

			BackgroundButtonControl btnLeft=new BackgroundButtonControl(getApplication(),"btnLeft");
			BackgroundButtonControl btnRight=new BackgroundButtonControl(getApplication(),"btnRight");

			// Column 0 holds the title, name and location, column 1 holds the rating and date, and
			// column 2 holds only blank fillers at the style's right-margin width.
			tblPnl.setColumnWidth(0,2,40);
			tblPnl.setColumnWidth(1,2,50);
			tblPnl.setColumnWidth(2,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			LabelControl lblCustomerName= new LabelControl(getApplication(),"lblCustomerName");
			LabelControl lblTitle= new LabelControl(getApplication(),"lblTitle");
			LabelControl lblCustomerLocation= new LabelControl(getApplication(),"lblCustomerLocation");
			LabelControl lblSubmissionDate= new LabelControl(getApplication(),"lblSubmissionDate");
			LabelControl lblReviewComments= new LabelControl(getApplication(),"lblReviewComments");

			// The name and location wrap at a fixed width to fit column 0. The title and comment
			// wrap at a width that the common functions derive from 90.
			lblCustomerName.setWordWrapWidth(2,38);
			lblCustomerLocation.setWordWrapWidth(2,38);
			lblTitle.setWordWrapWidth(1,_PrivoLor.comnFunc.getWidthByPixels(90));
			lblReviewComments.setWordWrapWidth(1,_PrivoLor.comnFunc.getWidthByPixels(90));

			_PrivoLor.dellVisualStyle.setReviewContentLabelProperties_(lblCustomerName);
			_PrivoLor.dellVisualStyle.setReviewContentLabelProperties_(lblCustomerLocation);
			_PrivoLor.dellVisualStyle.setReviewContentLabelProperties_(lblTitle);
			_PrivoLor.dellVisualStyle.setReviewCommentLabelProperties_(lblSubmissionDate);
			_PrivoLor.dellVisualStyle.setReviewCommentLabelProperties_(lblReviewComments);
			// Star panel for the rating, filled with images from the rounded value below.
			RatingTablePanel_ tblPnlRating= new RatingTablePanel_(getApplication(),"")._RatingTablePanel_();

			btnLeft.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
			btnRight.setImage(_PrivoLor.Images.imgRightArrow.getImage());

			lblCustomerName.setText(userName);
			lblTitle.setText(title);
			lblCustomerLocation.setText(userLocation);
			lblReviewComments.setText(reviewComments);
			// The rating string is parsed, rounded to one decimal by the number format, then
			// parsed back, so "4.26" becomes a star value of 4.3. A blank or whitespace-only
			// string shows 0.0 instead.
			String strRating = rating;
			NumberFormatComponent averageRatingNumberFormat = new NumberFormatComponent(getApplication(), "averageRatingNumberFormat");
			averageRatingNumberFormat.setPrecision(1);
			averageRatingNumberFormat.setRoundedValue(true);
			double dblAverageRating=Platform.parseDouble(strRating);
			averageRatingNumberFormat.setValue(dblAverageRating);
			double ratingValue=Platform.parseDouble(averageRatingNumberFormat.getText());
			if (strRating.trim().length()>0)
				tblPnlRating.addRequiredImages(ratingValue);
			else tblPnlRating.addRequiredImages(0.0);
			String submissionDate = this.submissionDate;
			// The date label shows the field value directly, with no formatting.
			lblSubmissionDate.setText(this.submissionDate);


			// Row 0 holds the title across columns 0 and 1 plus a blank filler. Each later row
			// also ends in a filler to keep column 2 occupied.
			tblPnl.add(lblTitle,"hfill=fill, colspan=2");
			tblPnl.add(new LabelControl(getApplication(),""),"hfill=fill, vfill=fill");
			tblPnl.startNewRow();
			// Row 1 holds the reviewer name beside the star panel.
			tblPnl.add(lblCustomerName,"halign=left");
			tblPnl.add(tblPnlRating,"hfill=fill");
			tblPnl.add(new LabelControl(getApplication(),""),"hfill=fill, vfill=fill");

			tblPnl.startNewRow();
			// Row 2 holds the location beside the submission date.
			tblPnl.add(lblCustomerLocation,"halign=left");
			tblPnl.add(lblSubmissionDate,"hfill=fill");
			tblPnl.add(new LabelControl(getApplication(),""),"hfill=fill, vfill=fill");

			// Scrollable rows: 0 is a top-margin spacer, 1 the detail table, 2 and 4 spacers of
			// height 6 around the row-3 line, 5 the comment table, and 6 a spacer of height 10.
			// The setRowHeight indices must match this add order.
			tblPnlScrollable.setRowHeight(0,1,_PrivoLor.dellVisualStyle.TOP_MARGIN);
			tblPnlScrollable.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblPnlScrollable.startNewRow();
			tblPnlScrollable.add(tblPnl,"hfill=fill,vfill=fill");
			tblPnlScrollable.startNewRow();
			tblPnlScrollable.setRowHeight(2,1,6);
			tblPnlScrollable.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill, halign=center");
			tblPnlScrollable.startNewRow();
			tblPnlScrollable.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center");
			tblPnlScrollable.startNewRow();
			tblPnlScrollable.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill, halign=center");
			tblPnlScrollable.setRowHeight(4,1,6);
			tblPnlScrollable.startNewRow();

		    TablePanel tblPnlReviewComment=new TablePanel (getApplication(),"tblPnlReviewComment");
		    // Column 0 holds the wrapped comment and column 1 a blank filler at the right-margin
		    // width, with the same left inset as the detail table.
		    tblPnlReviewComment.setColumnWidth(0,2,91);
		    tblPnlReviewComment.setColumnWidth(1,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
		    tblPnlReviewComment.setInsets(0,_PrivoLor.dellVisualStyle.LEFT_MARGIN,0,0);
		    tblPnlReviewComment.add(lblReviewComments,"hfill=fill,vfill=fill");
		    tblPnlReviewComment.add(new LabelControl(getApplication(),""),"hfill=fill,vfill=fill");
		    tblPnlScrollable.add(tblPnlReviewComment,"hfill=fill,vfill=fill");
		    tblPnlScrollable.startNewRow();
		    tblPnlScrollable.setRowHeight(6,1,10);
		    tblPnlScrollable.add(new SeparatorControl(getApplication(),""),"hfill=fill");
		    return tblPnlScrollable;
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("getScrollableTablePanelForReviewComment", t);
		 }
	}

	public TablePanel getHeader() {
	    try {
	    	// Creates a new header bar on each call, with its label set to the product name read
	    	// from the application's product details row.
	    	CommonHeaderTablePanel_ tblPnlHeaderBar= new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
			String strProductName=_PrivoLor.dtRowProdDetails.getString("product.ProductName");
			tblPnlHeaderBar.lblHeaderBar.setText(strProductName);
		    return tblPnlHeaderBar;
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("getHeader", t);
		 }
	}

	public String modifyHeaderText(String txt)
	{
		try {
			// Returns an empty string for null or blank input. If the trimmed length exceeds 40,
			// the result is the first 40 untrimmed characters plus "...", so a 45-character text
			// becomes 43 characters. Shorter text is returned unchanged, spaces included.
			StringBuffer sb = new StringBuffer();
			if(txt != null && txt.trim().length() > 0)
			{
				if(txt.trim().length() > 40)
				{
					sb.append(txt.substring(0,40));
					sb.append("...");
				}
				else
					sb.append(txt);
			}
		    return sb.toString();
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("modifyHeaderText", t);
		 }
	}

	/** @see com.telrebex.application.toolkit.ui.ContainerListener#onCreate(com.telrebex.application.toolkit.ui.Container) */ 
	public void onCreate(Container container) {
		// Only this screen's own create event triggers the layout build.
		if (container == this) {
			ProductReviewCommentScreen__onCreate( container);
		}
	}

	/** @see com.telrebex.application.toolkit.ui.ContainerListener#onOpen(com.telrebex.application.toolkit.ui.Container) */ 
	public void onOpen(Container container) {
	}

	/** @see com.telrebex.application.toolkit.ui.ContainerListener#onClose(com.telrebex.application.toolkit.ui.Container) */ 
	public void onClose(Container container) {
	}

	/** @see com.telrebex.application.toolkit.ui.ContainerListener#onDeactivate(com.telrebex.application.toolkit.ui.Container) */ 
	public void onDeactivate(Container container) {
	}

	/** @see com.telrebex.application.toolkit.ui.ContainerListener#onActivate(com.telrebex.application.toolkit.ui.Container) */ 
	public void onActivate(Container container) {
		if (container == this) {
			ProductReviewCommentScreen__onActivate( container);
		}
	}

	/** @see com.telrebex.application.toolkit.ui.styles.StyleCallbackListener#applyVisualStyle(com.telrebex.application.toolkit.ui.Widget, com.telrebex.application.toolkit.ui.styles.Stylizable) */ 
	public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
		if (widget == this) {
			ProductReviewCommentScreen__applyVisualStyle(widget, styleReceptor);
		}
	}

	public void ProductReviewCommentScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
		try {

			// The receptor is styled with the application's shared visual style.
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);

		} catch (Throwable t) {
			 throw new VScriptRuntimeException("ProductReviewCommentScreen__applyVisualStyle", t);
		 }
	}

	public void ProductReviewCommentScreen__onActivate(Container container) {
		try {
			// Records this screen and the review-comment screen id on the application each time
			// the screen is activated.
			_PrivoLor.current_Screen = (Screen)container;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_REVIEW_COMMENT;
			// The analytics content type is the prefix plus the review-comment type. The page name
			// below joins the page prefix, the product-name label text, a space and that same
			// type.
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_REVIEW_COMMENT;
			// Clears every task-bar selection on each activation.
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + lblProductName.getText()
											+ " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_REVIEW_COMMENT;
			// Sends the page event with the parent category, leaving the other optional slots
			// null.
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, null, null, null, _PrivoLor.strParentCategory, null, null, _PrivoLor.OMNITURE_EVENT);
			// The footer icon is refreshed with the stored tab index.
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
		} catch (Throwable t) {
			 throw new VScriptRuntimeException("ProductReviewCommentScreen__onActivate", t);
		 }
	}

	public void ProductReviewCommentScreen__onCreate(Container container) {
		try {
			// Builds the layout once, in row order, and feeds the row indices returned by add into
			// setRowHeight.
			setBackColor(ApplicationColors.WhiteSmoke);
			// On matching devices the screen gets a back-menu action labelled with the product
			// name and no header row. Otherwise, including when the device model is null, it is
			// locked to portrait and gets a header row as tall as the search-bar image.
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.dtRowProdDetails.getString("product.ProductName"), (Screen)container);
			else{
				setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
				int row = add(getHeader(),"hfill=fill, vfill=fill, valign=top");
				setRowHeight(row,1,_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
			// Adds the review panel, then a line row of height 1, then the scrollable review
			// block.
			int row = add(tblPnlReview,"hfill=fill,vfill=fill");
			setRowHeight(row,2,9);
			row = add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center");
			setRowHeight(row,1,1);
			row=add(getScrollableTablePanelForReviewComment(),"hfill=fill,vfill=fill");
		    setRowHeight(row,0,1);
			// The same device check picks the footer: a tab bar pinned to the bottom with the
			// constant tab index, or a task-bar menu initialised for this screen and set as its
			// menu.
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone,"hfill=fill,valign=bottom");
			}
			else{
				tskBarCommon.initializeMenu((Screen)container);
				setMenu(tskBarCommon.menuTaskBar);
			}

		} catch (Throwable t) {
			 throw new VScriptRuntimeException("ProductReviewCommentScreen__onCreate", t);
		 }
	}

}
