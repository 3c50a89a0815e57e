/*
 * A table-view header cell that holds a sort-by picker for a product review list. The setup method
 * builds the picker and its choice list and registers this cell as a listener, and onCreate then
 * hands off to the layout method. That method fills four choices, restores the saved selection and
 * places the picker in a table panel. Choosing a new option resets the shared paging state on the
 * application object and maps the index to a sort field and order. When the network is available,
 * it then sends a reviews request for page 1. On models matching the iPhone constant, the picker
 * elements get extra left spacing on click and on value change.
 */
package PrivoLor.Products.Rating.ProductReviewHeaderFirstCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.common.toolkit.platform.Platform;

public class ProductReviewHeaderFirstCell_ extends TableViewCell implements ContainerListener, ValueControlActionListener
{
  
  /**
   * Display strings at positions 0 to 3, which must line up with the switch cases in
   * pickerSortBy_onValueChange, since the selected index alone picks the sort field and order.
   */
  public MutableList aryChoicesSortBy;
  /**
   * Application object, cast once in setup; its review fields are read and written directly by
   * this cell.
   */
  public PrivoLor_ _PrivoLor;
  public PickerControl pickerSortBy;

  public ProductReviewHeaderFirstCell_(com.telrebex.application.toolkit.ui.UIApplication mainApp, String name)
  {
    super(mainApp, name);
  }
  
  public void destroy()
  {
    try
    {
        // Listeners are unregistered before the parent teardown runs; any Throwable is wrapped
        // with the method name, the same pattern every method here uses.
        _D_ProductReviewHeaderFirstCell_();
        super.destroy();
    }
    catch(Throwable t)
    {
        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
    }
  }
  
  /**
   * Undoes the registrations made in setup, so pickerSortBy must already exist.
   */
  public ProductReviewHeaderFirstCell_  _D_ProductReviewHeaderFirstCell_()
  {
    try
    {
        pickerSortBy.removeListener(this);
        pickerSortBy.removeListener(this);
        removeListener(this);
        return this;
    }
    catch(Throwable t)
    {
        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_ProductReviewHeaderFirstCell_", t);
    }
  }
  
  /**
   * This must run before onCreate, which uses pickerSortBy, aryChoicesSortBy and _PrivoLor.
   */
  public ProductReviewHeaderFirstCell_  _ProductReviewHeaderFirstCell_()
  {
    try
    {
	_PrivoLor = (PrivoLor_)getApplication();
	pickerSortBy = new PickerControl(getApplication(), "pickerSortBy");
	aryChoicesSortBy = new MutableList();
	pickerSortBy.addListener(this);
	pickerSortBy.addListener(this);
	addListener(this);
        return this;
    }
    catch(Throwable t)
    {
        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_ProductReviewHeaderFirstCell_", t);
    }
  }
  
  public void onFocusLost(Control control) {
  }
  
  public void onFocusGained(Control control) {
  }
  
  public void onClick(Control control) {
    // Dispatch compares by identity, so clicks from any other control are ignored.
    if (control == pickerSortBy) { pickerSortBy_onClick(control); return; }
  }
  
  public void onValueChange(Control control) {
    if (control == pickerSortBy) { pickerSortBy_onValueChange(control); return; }
  }
  
  /**
   * Builds the layout; it relies on the fields set in setup and on the index saved on the
   * review-rating screen.
   */
  public void ProductReviewHeaderFirstCell__onCreate(com.telrebex.application.toolkit.ui.Container c)
  {
    try {
	TablePanel tblPnlHeader = new TablePanel(getApplication(), "tblPnlHeader");
	tblPnlHeader.setColumnWidth(0, 2, 100);
	tblPnlHeader.setInsets(10, 0, 10, 0);
	// The choices have to be filled before setChoices and setSelectedIndex, or the saved index
	// would point into an empty list.
	populateArr();
	setBackColor(ApplicationColors.WhiteSmoke);
	pickerSortBy.setChoices(aryChoicesSortBy);
	// Restores the previously chosen order when the cell is recreated; the index must fall within
	// 0 to 3.
	pickerSortBy.setSelectedIndex(_PrivoLor.scrProductsReviewRating.pickerSelectedIndex);
	_PrivoLor.dellVisualStyle.setSortByPickerProperties(pickerSortBy);
	
	// The test passes when the model string contains the constant, and a null model falls to the
	// else branch. For example, a LEFT_MARGIN of 20 gives a gap of 10 on a matching model and 20
	// otherwise.
	if(null != _PrivoLor.deviceModel && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) 
	    tblPnlHeader.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10);
	else
	    tblPnlHeader.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
	tblPnlHeader.add(pickerSortBy, "hfill=fill,valign=center");
	add(tblPnlHeader, "hfill = fill, vfill=fill");
	
	setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
    }
    catch(Throwable t)
    {
        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ProductReviewHeaderFirstCell__onCreate", t);
    }
  }
  
  public void applyVisualStyle(Widget widget, Stylizable style) {
  }
  
  public void onCreate(Container container) {
    // Reacts only to this cell's own creation event.
    if (container == this) { ProductReviewHeaderFirstCell__onCreate(container); return; }
  }
  
  public void onOpen(Container container) {
  }
  
  public void onClose(Container container) {
  }
  
  public void onDeactivate(Container container) {
  }
  
  public void onActivate(Container container) {
  }
  
	public void pickerSortBy_onClick(com.telrebex.application.toolkit.ui.control.Control c)
	{
	    try {
		setSpacePickerContent(pickerSortBy);
	    }
            catch(Throwable t)
            {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("pickerSortBy_onClick", t);
            }
	}
	
	public void pickerSortBy_onValueChange(com.telrebex.application.toolkit.ui.control.Control c)
	{
	    try
	    {
		/* Review Picker content Alignment Changes for i-Phone */
		if(null != _PrivoLor.deviceModel && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) 
		{
		    for (int i = 0; i < pickerSortBy.getSize(); i++)
			pickerSortBy.getElement(i).setSpacing(15, 0, 0, 0);
		}
		// Resets the size, the page and the page count so the results restart from the first page
		// under the new order.
		_PrivoLor.voReviewRatingSize = 0;
		_PrivoLor.reviewRatingPickerSelectedIndex = pickerSortBy.getSelectedIndex();
		_PrivoLor.review_pageIndex = 1;
		_PrivoLor.reviewResponseNumPages =  0;
		
		// Index 0 maps to featured descending, 1 to rating descending, 2 to rating ascending and 3
		// to helpfulness descending. Any other index keeps the previous sortBy and order.
		switch(_PrivoLor.reviewRatingPickerSelectedIndex)
		    {
		       case 0:
		    	       _PrivoLor.reviewSortBy = _PrivoLor.ProductStrings.REVIEW_SORT_OPTION_PRODUCT_FEATURED.getString();
		    	       _PrivoLor.reviewSortOrder = _PrivoLor.ProductStrings.SORT_ORDER_DESCENDING.getString();
		                   break;
		       case 1:
		    	   _PrivoLor.reviewSortBy = _PrivoLor.ProductStrings.SORT_OPTION_PRODUCT_RATING.getString();
		    	   _PrivoLor.reviewSortOrder = _PrivoLor.ProductStrings.SORT_ORDER_DESCENDING.getString();
		                       break;
		       case 2:
		    	   _PrivoLor.reviewSortBy = _PrivoLor.ProductStrings.SORT_OPTION_PRODUCT_RATING.getString();
		    	   _PrivoLor.reviewSortOrder = _PrivoLor.ProductStrings.SORT_ORDER_ASCENDING.getString();
		                       break;
		       case 3:
		    	   _PrivoLor.reviewSortBy = _PrivoLor.ProductStrings.REVIEW_SORT_OPTION_PRODUCT_HELPFULNESS.getString();
		    	   _PrivoLor.reviewSortOrder = _PrivoLor.ProductStrings.SORT_ORDER_DESCENDING.getString();
		                       break;
		     
		    }
		
		    
		    
		    // Product fields come from the shared detail row and are passed, along with the sort
		    // settings, to the request.
		    String strProductName = _PrivoLor.dtRowProdDetails.getString("product.ProductName");
			String mdlID = _PrivoLor.dtRowProdDetails.getString("product.modelId");
			String familyId = _PrivoLor.dtRowProdDetails.getString("product.familyId");
			String catType= _PrivoLor.dtRowProdDetails.getString("product.categoryType");
			String status=_PrivoLor.appCommPanel.checkNetworkStatus();
			// With no network, nothing is sent, but the paging state above has already been reset.
			if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
			{
			    
			    //to set the reply timeout for rpc performer
			    _PrivoLor.vrpcReviews.setReplyTimeout(0, _PrivoLor.replyTimeOutReviews);
			    //prepare the req data
			    _PrivoLor.vrpcReviews.prepare(strProductName,Platform.toString(_PrivoLor.review_pageIndex),_PrivoLor.reviewSortBy,_PrivoLor.reviewSortOrder,mdlID,familyId,catType);
						//send the request
			    _PrivoLor.vrpcReviews.send(); 
			}	
	    }
	    catch(Throwable t)
	    {
	        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("pickerSortBy_onValueChange", t);
	    }
	}
	
	public void populateArr()
	{
	    try
	    {
		// Items are inserted at fixed positions, so their order defines which index means which
		// sort.
		aryChoicesSortBy.insertItem(0, _PrivoLor.ProductStrings.REVIEW_SORTBYFEATURED.getString());
		aryChoicesSortBy.insertItem(1, _PrivoLor.ProductStrings.REVIEW_SORTBYRATING_HIGHTOLOW.getString());
		aryChoicesSortBy.insertItem(2, _PrivoLor.ProductStrings.REVIEW_SORTBYRATING_LOWTOHIGH.getString());
		aryChoicesSortBy.insertItem(3, _PrivoLor.ProductStrings.REVIEW_SORTBYHELPFULNESS_HIGHTOLOW.getString());
	    }
	    catch(Throwable t)
            {
	        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("populateArr", t);
	    }
	}
	
	/**
	 * Uses the same model test as elsewhere. On a match, every element currently in the picker
	 * gets a left spacing of 15; otherwise it does nothing.
	 */
	public void setSpacePickerContent(PickerControl picker)
	{
	    try
	    {
		if(null != _PrivoLor.deviceModel && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) 
		{
		    for (int i = 0; i < picker.getSize(); i++)
		    	picker.getElement(i).setSpacing(15, 0, 0, 0);		    
		}
	    }
            catch(Throwable t)
            {
	        throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("setSpacePickerContent", t);
            }
	}
}
