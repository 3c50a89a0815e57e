/*
 * Builds and drives a product-results screen with three rows: a sort picker on top, a scrolling
 * product table in the middle, and a stacked panel at the bottom that shows either a compare panel
 * or a disclosures link. Setup takes two steps: the constructor, then
 * `_ProductSearchTablePanel_()`, which creates every child control and registers this object as
 * their listener. Setup ends by calling `_I_TablePanel()`. Platform callbacks (create, activate,
 * click, value change, table-cell events) come back through the listener methods. Each one checks
 * which control fired and forwards to a matching `control_event` method. Those methods read and
 * write shared state on the application object (sort option, sort order, page index, product list)
 * and send remote requests when the network is reported available.
 */
package PrivoLor.Products.Search.ProductSearchTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Promotions.ProdListPromotionsTablePanel.ProdListPromotionsTablePanel_;
import PrivoLor.Products.Compare.CompareTablePanel.CompareTablePanel_;
import PrivoLor.Products.Search.ProductSearchCell.ProductSearchCell_;
import PrivoLor.Products.Search.ProductsSearchHeaderCell.ProductsSearchHeaderCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class ProductSearchTablePanel_ extends TablePanel implements ContainerListener,ControlActionListener,TableViewActionListener,ValueControlActionListener{


	/**
	 * Application object, cast once during initialization; nearly every handler reads shared state
	 * and remote-call objects through it, so it must be set before any callback runs.
	 */
	public PrivoLor_ _PrivoLor;
	public ProductSearchTablePanel_ _this;
	/**
	 * Product table; its data model is `prdSearchRowSetModel`, and its cell create, type, size and
	 * enter-key events are all routed to the `stkTblProducts_` methods below.
	 */
	public StickyTableViewControl stkTblProducts;
	public CompareTablePanel_ tblPnlCompare ;
	/**
	 * Starts as an empty string and is copied into every header and product cell as it is created,
	 * so a value set after cells exist does not reach them.
	 */
	public String CURRENT_SCREEN;
	/**
	 * Row set bound to the product table in onCreate; the enter-key handler reads the product id
	 * from its current row.
	 */
	public RowSetComponent prdSearchRowSetModel;

	public LabelControl lblSortBy;
	/**
	 * Last picker index chosen by the user; 0 to 3 map to price ascending, price descending,
	 * rating descending and relevance.
	 */
	public int selectedIndexSortBy;
	public ButtonControl bgBtnBackToSystemAdvisor;
	/**
	 * Holds the compare panel and the disclosures row; only the selected child is shown, and
	 * `refreshComparePanel` switches between them.
	 */
	public StackPanel stckPanelButtons;
	public HorizontalPanel hzPnlDisclosures;
	public BackgroundButtonControl btnDisclosures;
	public PickerControl pkrSortBy;
	/**
	 * Picker labels, filled in onCreate in the same index order that the sort handlers use.
	 */
	public MutableList arrChoicesSortBy;
	public HorizontalPanel hzPnlPicker;
	/**
	 * Fixed part of a product row height, computed once at initialization; `getRowHeight` adds the
	 * wrapped title height to it.
	 */
	public int itemHeight;
	public int itemHeight_picker;
	public ApplicationFont fnt_Title;
	/**
	 * Wrap width for product titles, obtained from the application's pixel-width helper with the
	 * argument 55.
	 */
	public int width_Title;



	/**
	 * Only stores the application and name; every field stays null until
	 * `_ProductSearchTablePanel_()` is called on the new instance.
	 */
	public ProductSearchTablePanel_(UIApplication __uiApp, String __sName) {
		super(__uiApp,__sName);
	}
	/**
	 * Removes this panel's listeners before the base class tears down its children; any failure is
	 * rethrown as a VScriptRuntimeException tagged "destroy".
	 */
	@Override
	public void destroy(){
		try{_D_ProductSearchTablePanel_();
		super.destroy();
		}
		catch(Throwable x){
			throw new VScriptRuntimeException("destroy",x);
		}

	}
	/**
	 * Unregisters this object from the same five sources registered at initialization. If the
	 * initializer never ran, the null fields raise an exception, which is wrapped and rethrown.
	 */
	public ProductSearchTablePanel_ _D_ProductSearchTablePanel_(){
		try{
			pkrSortBy.removeListener(this);
			btnDisclosures.removeListener(this);
			removeListener(this);
			bgBtnBackToSystemAdvisor.removeListener(this);
			stkTblProducts.removeListener(this);
			return this;
		}
		catch(Throwable x){
			throw new VScriptRuntimeException("_D_ProductSearchTablePanel_",x);
		}

	}
	/**
	 * Second-stage initializer that must follow the constructor: it creates child controls,
	 * computes the row-height constants from image and font sizes, registers listeners, then runs
	 * the base table setup. It returns this so construction and setup can be chained.
	 */
	public ProductSearchTablePanel_ _ProductSearchTablePanel_(){
		try{

			// The cast fails if the hosting application is not the expected application class; the
			// exception is wrapped like every other failure here.
			this._PrivoLor = (PrivoLor_) getApplication();
			stkTblProducts = new StickyTableViewControl(this.getApplication(),"stkTblProducts");
			tblPnlCompare = new CompareTablePanel_(this.getApplication(),"tblPnlCompare")._CompareTablePanel_();
			CURRENT_SCREEN = "";
			prdSearchRowSetModel = new RowSetComponent(this.getApplication(),"prdSearchRowSetModel");
			lblSortBy = new LabelControl(this.getApplication(),"lblSortBy");
			selectedIndexSortBy = 0;
			bgBtnBackToSystemAdvisor = new ButtonControl(this.getApplication(),"bgBtnBackToSystemAdvisor");
			stckPanelButtons = new StackPanel(this.getApplication(),"stckPanelButtons");
			hzPnlDisclosures = new HorizontalPanel(this.getApplication(),"hzPnlDisclosures");
			btnDisclosures = new BackgroundButtonControl(this.getApplication(),"btnDisclosures");
			pkrSortBy = new PickerControl(this.getApplication(),"pkrSortBy");
			arrChoicesSortBy = new MutableList();
			hzPnlPicker = new HorizontalPanel(this.getApplication(),"hzPnlPicker");
			// Sums a product image height, twice the description text size, the compare button
			// image height, and a 50-pixel margin. For example, 100 + 2×14 + 40 + 50 = 218.
			itemHeight = _PrivoLor.Images.dellSiverImage.getImage().getHeight() + _PrivoLor.dellVisualStyle.fntProductDescriptionTextSize*2 + _PrivoLor.Images.imgCompareBtn.getImage().getHeight() + 50;
			// Same sum as `itemHeight`, plus the sort picker background image height, with a
			// 55-pixel margin instead of 50.
			itemHeight_picker = _PrivoLor.Images.dellSiverImage.getImage().getHeight() + _PrivoLor.dellVisualStyle.fntProductDescriptionTextSize*2 + _PrivoLor.Images.imgCompareBtn.getImage().getHeight() + _PrivoLor.Images.imgSortByPickerBg.getImage().getHeight() + 55;
			fnt_Title = _PrivoLor.dellVisualStyle.getProductNameLabelProperties();
			width_Title = _PrivoLor.comnFunc.getWidthByPixels(55);

			// Listeners are registered only after all child fields exist, so a callback cannot
			// reach a null control.
			pkrSortBy.addListener(this);
			btnDisclosures.addListener(this);
			this.addListener(this);
			bgBtnBackToSystemAdvisor.addListener(this);
			stkTblProducts.addListener(this);

			this._I_TablePanel();
			return this;
		}
		catch(Throwable x){
			throw new VScriptRuntimeException("_ProductSearchTablePanel_",x);
		}

	}
	/**
	 * Only the sort picker's value changes are handled; changes from any other control are
	 * ignored.
	 */
	@Override
	public void onValueChange(Control __loControl){

		if (__loControl == pkrSortBy){
			pkrSortBy_onValueChange(__loControl);
		}
	}
	// Row height grows with the wrapped height of the product title
	public int getRowHeight(int row){
		try{
			// The title comes from the application's product list at the same index as the table
			// row, so that list must stay aligned with the table rows. For example, a title that
			// wraps to 2 lines of 20 pixels gives 40 + 218 = 258.
			String title = _PrivoLor.arrPdtList.getItem(row);
			int linesHeight = fnt_Title.getWrappedTextHeight(title, width_Title);
			return linesHeight + itemHeight;
		}
		catch(Throwable x){
			throw new VScriptRuntimeException("getRowHeight",x);
		}

	}

	@Override
	public void onHeaderInfo(TableViewControl control, TableViewPanel panel,HeaderInfo headerInfo, int group) {
	}

	/**
	 * Enter on a table row opens that product's details; the other table callbacks below are
	 * no-ops except cell size, cell create info and cell type.
	 */
	@Override
	public void onEnterKey(TableViewControl control, int group, int row)
	{
		if(control == stkTblProducts){
			stkTblProducts_onEnterKey(control, group, row);
		}

	}

	@Override
	public void onHeaderEnterKey(TableViewControl control, int group) {
	}

	@Override
	public void onFooterEnterKey(TableViewControl control, int group) {
	}

	@Override
	public void onAccessory(TableViewControl control, int group, int row) {
	}

	/**
	 * Forwards sizing for the product table only; a table that receives no height here keeps
	 * whatever size the platform assigns.
	 */
	@Override
	public void onCellSize(TableViewControl control, Dimension sizeInfo,int group, int row) {


		if(control == stkTblProducts){
			stkTblProducts_onCellSize(control, sizeInfo, group, row);
		}
	}

	@Override
	public void onFooterCreateInfo(TableViewControl control,TableViewPanelCreateInfo createInfo, int group)
	{
	}

	@Override
	public void onEditStart(TableViewControl control, int group,int row) {
	}

	@Override
	public void onCellInfo(TableViewControl control, TableViewCell cell,CellInfo cellInfo, int group, int row) {
	}

	@Override
	public void onEditAction(TableViewControl control, int group, int row) {
	}

	/**
	 * Cell panel creation for the product table is delegated so that row 0 can get a header cell.
	 */
	@Override
	public void onCellCreateInfo(TableViewControl control,TableViewCellCreateInfo createInfo, int group, int row) {

		if(control == stkTblProducts){
			stkTblProducts_onCellCreateInfo(control, createInfo, group, row);	
		}

	}

	/**
	 * The type chosen per row must agree with the panel kind chosen in onCellCreateInfo (header
	 * for row 0, product cell otherwise).
	 */
	@Override
	public void onCellType(TableViewControl control, CellType cellType,int group, int row) {


		if(control == stkTblProducts){
			stkTblProducts_onCellType(control, cellType, group, row);

		}		
	}

	@Override
	public void onFooterInfo(TableViewControl control, TableViewPanel panel,FooterInfo footerInfo, int group) {
	}

	@Override
	public void onSelectionChanged(TableViewControl control, int group,int row) {
	}

	@Override
	public void onHeaderCreateInfo(TableViewControl control,TableViewPanelCreateInfo createInfo, int group) {
	}

	@Override
	public void onHeaderConfigure(TableViewControl control,CellConfigurationInfo configInfo, int group) {
	}

	@Override
	public void onCellConfigure(TableViewControl control, CellConfigurationInfo configInfo, int group)
	{
	}

	@Override
	public void onFooterConfigure(TableViewControl control,CellConfigurationInfo configInfo, int group) {
	}

	@Override
	public void onEditEnd(TableViewControl control, int group, int row) {
	}

	@Override
	public void onMove(TableViewControl control, int startGroup, int startRow,int endGroup, int endRow) {
	}

	@Override
	public void onFocusLost(Control loControl){
	}
	@Override
	public void onFocusGained(Control loControl){
	}
	/**
	 * The two checks are independent, so each matching button runs its own handler.
	 */
	@Override
	public void onClick(Control loControl){
		if(loControl == btnDisclosures){
			btnDisclosures_onClick(loControl);
		}

		if(loControl == bgBtnBackToSystemAdvisor){
			bgBtnBackToSystemAdvisor_onClick(loControl);
		}
	}
	/**
	 * Re-syncs the picker with the sort settings stored on the application, so a sort chosen
	 * earlier is shown again when the screen returns.
	 */
	public void ProductSearchTablePanel__onActivate(Container loContainer){

		try
		{
			// Price and rating need both option and order to match, but relevance matches on the
			// option alone. If nothing matches (for example rating ascending), the picker keeps
			// its current selection.
			if (StringUtils.equals(_PrivoLor.productsListSortOrder, _PrivoLor.SORT_ORDER_ASCENDING) && StringUtils.equals(_PrivoLor.productsListSortOption,_PrivoLor.SORT_OPTION_PRODUCT_PRICE)){
				pkrSortBy.setSelectedIndex(0);
			} else if (StringUtils.equals(_PrivoLor.productsListSortOrder, _PrivoLor.SORT_ORDER_DESCENDING) && StringUtils.equals(_PrivoLor.productsListSortOption,_PrivoLor.SORT_OPTION_PRODUCT_PRICE)){
				pkrSortBy.setSelectedIndex(1);
			} else if (StringUtils.equals(_PrivoLor.productsListSortOption,_PrivoLor.SORT_OPTION_PRODUCT_RATING) && StringUtils.equals(_PrivoLor.productsListSortOrder, _PrivoLor.SORT_ORDER_DESCENDING)){
				pkrSortBy.setSelectedIndex(2);
			}else if (StringUtils.equals(_PrivoLor.productsListSortOption,_PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE)){
				pkrSortBy.setSelectedIndex(3);
			}
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("ProductSearchTablePanel__onActivate",x);
		}

	}
	/**
	 * Builds the layout once: picker row, table row, then the bottom stack. It fills the picker
	 * choices, binds the table to its row set, and sets the disclosures row's height by locale.
	 */
	public void ProductSearchTablePanel__onCreate(Container loContainer){
		try
		{
			// Row and column sizing is set before any child is added.
			this.setRowHeight(1, 0, 1);
			this.setColumnWidth(0, 0, 1);
			hzPnlPicker.setColumnWidth(0, 0, 1);
			// Picker insets are derived from the style's left and right margins, with the top and
			// bottom set 10 pixels smaller than the left margin.
			if (_PrivoLor.deviceModel != null && 
					_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				hzPnlPicker.setInsets(_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 
						_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			}else{
				hzPnlPicker.setInsets(_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 
						_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			}

			// Each label is the "sort by" prefix, a space, then the option text; the order here is
			// the index contract used by both sort handlers.
			arrChoicesSortBy.addItem(_PrivoLor.ProductStrings.LBL_SORTBY.getString()+ " " + 
					_PrivoLor.ProductStrings.SORTBYPRICE_LOWTOHIGH.getString());
			arrChoicesSortBy.addItem(_PrivoLor.ProductStrings.LBL_SORTBY.getString()+ " " +
					_PrivoLor.ProductStrings.SORTBYPRICE_HIGHTOLOW.getString());
			arrChoicesSortBy.addItem(_PrivoLor.ProductStrings.LBL_SORTBY.getString()+ " " +
					_PrivoLor.ProductStrings.SORTBYRATING_HIGHTOLOW.getString());
			arrChoicesSortBy.addItem(_PrivoLor.ProductStrings.LBL_SORTBY.getString()+ " " +
					_PrivoLor.ProductStrings.SORTBYRELEVANCE.getString());


			_PrivoLor.dellVisualStyle.setSortByPickerProperties(pkrSortBy);
			pkrSortBy.setChoices(arrChoicesSortBy);
			// Relevance (index 3) is the default until onActivate applies the stored sort
			// settings.
			pkrSortBy.setSelectedIndex(3);
			if (_PrivoLor.deviceModel != null && 
					_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				// For device models that contain the configured marker, each picker element gets
				// 15 pixels of spacing on its first side.
				for (int i = 0; i < pkrSortBy.getSize(); i ++){
					pkrSortBy.getElement(i).setSpacing(15, 0, 0, 0);
				}
			}

			hzPnlPicker.add(pkrSortBy,"hfill=fill,vfill=fill");
			stkTblProducts.setGridLineThickness(0);
			_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblProducts);
			stkTblProducts.enableDirectionalScroll(true);
			stkTblProducts.setDataModel(prdSearchRowSetModel);
			_PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(btnDisclosures, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);

			btnDisclosures.setText(_PrivoLor.ProductStrings.TECH_SPEC_DISCLOSURES.getString());
			hzPnlDisclosures.add(btnDisclosures,"halign=left,vfill=fill");
			hzPnlDisclosures.setBackColor(ApplicationColors.WhiteSmoke);
			hzPnlDisclosures.setInsets(0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, 0);
			stckPanelButtons.add(tblPnlCompare);
			
			stckPanelButtons.add(hzPnlDisclosures);
			
			// `startNewRow` between the adds puts the picker, table and button stack on three
			// separate rows.
			this.add(hzPnlPicker,"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(stkTblProducts,"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(stckPanelButtons,"hfill=fill,vfill=fill");
			// The disclosures row gets the compare-footer image height only for the Australian
			// locale; elsewhere its height is 0, so the link takes no space.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){
				hzPnlDisclosures.setPanelHeight(1, _PrivoLor.Images.imgCompareFooter.getImage().getHeight());
			}else{
				hzPnlDisclosures.setPanelHeight(1, 0);
			}
			// The stack starts on the disclosures row; `refreshComparePanel` later switches to the
			// compare panel once items are queued for comparison.
			stckPanelButtons.select(hzPnlDisclosures);
			this.setBackColor(ApplicationColors.White);

		}
		catch(Throwable x){
			throw new VScriptRuntimeException("ProductSearchTablePanel__onCreate",x);
		}
	}
	@Override
	public void applyVisualStyle(Widget loWidget,Stylizable loStylizable){}

	/**
	 * Leaves the screen by closing the product-list screen, but only when it exists and reports
	 * itself valid; otherwise nothing happens.
	 */
	public void bgBtnBackToSystemAdvisor_onClick(Control __loControl){
		try
		{

			if(_PrivoLor.scrProductList != null)
			{

				if (_PrivoLor.scrProductList.isValid()){
					_PrivoLor.scrProductList.close();
				}
			}
		}

		catch (Throwable x)
		{
			throw new VScriptRuntimeException("bgBtnBackToSystemAdvisor_onClick",x);
		}
	}

	/**
	 * Requests the legal-information content, using the application's reply timeout. When the
	 * network is not available, the click does nothing and shows no message.
	 */
	public void btnDisclosures_onClick(Control __loControl){
		try
		{
			String lsNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(lsNetworkStatus))
			{
				// Sets a shared flag on the application before the request is sent, so the flag is
				// already in place when the reply arrives.
				_PrivoLor.scrHeaderCellForAdditionalItem = 1;
				_PrivoLor.vrpcLegalInfo.setReplyTimeout(0,_PrivoLor.replyTimeOut);
				_PrivoLor.vrpcLegalInfo.sendVRPC();
			}
		}

		catch (Throwable x)
		{
			throw new VScriptRuntimeException("btnDisclosures_onClick",x);
		}
	}

	/**
	 * The base listener can report other containers; only this panel's own create event builds the
	 * layout.
	 */
	@Override
	public void onCreate(Container __loContainer) {
		if (__loContainer == this){
			ProductSearchTablePanel__onCreate(__loContainer);
		}
	}
	@Override
	public void onOpen(Container __loContainer) {
	}
	@Override
	public void onClose(Container __loContainer) {
	}
	@Override
	public void onDeactivate(Container __loContainer) {
	}
	/**
	 * As with onCreate, only this panel's own activation re-syncs the picker.
	 */
	@Override
	public void onActivate(Container __loContainer) {
		if (__loContainer == this){
			ProductSearchTablePanel__onActivate(__loContainer);
		}
	}

	/**
	 * Stores the chosen sort on the application and then reloads results, either as featured
	 * products for the selected root category or as a normal search or category listing.
	 */
	public void pkrSortBy_onValueChange(Control __loControl){
		try
		{
			selectedIndexSortBy = pkrSortBy.getSelectedIndex();
			// Set whenever this handler runs, even if the picker returns an index outside 0 to 3;
			// in that case the stored option and order are left unchanged.
			_PrivoLor.isSortOrderChanged = true;
			switch(selectedIndexSortBy){
			case 0:
				_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_PRICE;
				_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_ASCENDING;
				break;
			case 1:
				_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_PRICE;
				_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
				break;
			case 2:
				_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RATING;
				_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
				break;
			// Relevance is always stored with descending order, which is why onActivate checks
			// only the option for relevance.
			case 3:
				_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
				_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
				break;
			}
			// In featured-item mode the whole featured list for the current root category is
			// requested again; the page index is not reset on this path.
			if (_PrivoLor.isNavToFeaturedItem){

				String lsNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(lsNetworkStatus))
				{
					// The root category's display name picks one of four featured requests and
					// sets the matching category id. An unmatched name sends nothing.
					if(StringUtils.equals(_PrivoLor.rootCategorySelected, _PrivoLor.clientConstants.CATEGORY_LAPTOPS_DISP_NAME)){
						_PrivoLor.selectedLapTopsCategoryId =  _PrivoLor.clientConstants.CATEGORY_LAPTOPS;
						_PrivoLor.vrpcFeaturedLaptopProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
						_PrivoLor.vrpcFeaturedLaptopProducts.send();
					} else if (StringUtils.equals(_PrivoLor.rootCategorySelected,_PrivoLor.clientConstants.CATEGORY_DESKTOPS_DISP_NAME)){
						_PrivoLor.selectedLapTopsCategoryId =  _PrivoLor.clientConstants.CATEGORY_DESKTOPS;
						_PrivoLor.vrpcFeaturedDesktopProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
						_PrivoLor.vrpcFeaturedDesktopProducts.send();
					} else if (StringUtils.equals(_PrivoLor.rootCategorySelected,_PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS_DISP_NAME)){
						_PrivoLor.selectedLapTopsCategoryId =  _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS;
						_PrivoLor.vrpcFeaturedRecommendProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
						_PrivoLor.vrpcFeaturedRecommendProducts.send();
					}else if(StringUtils.equals(_PrivoLor.rootCategorySelected,_PrivoLor.clientConstants.CATEGORY_MOB_DEVICES_DISP_NAME)){
						_PrivoLor.selectedLapTopsCategoryId =  _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES;
						_PrivoLor.vrpcFeaturedMobileProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
						_PrivoLor.vrpcFeaturedMobileProducts.send();
					}
				}
			}else{
				// Any sort change restarts paging at page 1, because earlier pages were ordered by
				// the previous sort.
				_PrivoLor.prd_pageIndex = 1;
				Platform.println("OnValueChange :: SortBy = " + _PrivoLor.productsListSortOption + " Sort Order = " + _PrivoLor.productsListSortOrder + " PageIndex = " + _PrivoLor.prd_pageIndex);
				String lsNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(lsNetworkStatus))
				{

					// Outside the product-search screen the category listing is requested through
					// the paginated remote call; on that screen the application's own search
					// method is used instead.
					if(!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)){
						_PrivoLor.vrpcGetProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
						// The page index and page size are passed as strings: page "1" and a fixed
						// page size of "10".
						_PrivoLor.vrpcGetProducts.sendVRPCProductsCategoryUsingPagination(_PrivoLor.prd_searched,_PrivoLor.productsListSortOption,_PrivoLor.productsListSortOrder, "" + _PrivoLor.prd_pageIndex,"10");
					}
					else{
						_PrivoLor.searchProductsHere(_PrivoLor.prd_searched, _PrivoLor.productsListSortOption, _PrivoLor.productsListSortOrder, _PrivoLor.prd_pageIndex,true);
					}
				}	
			}
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("pkrSortBy_onValueChange",x);
		}
	}

	/**
	 * Shows the compare panel when at least one item is queued for comparison, and the disclosures
	 * row when the list is null or empty. It then re-lays out the panel so the bottom row resizes.
	 */
	public void refreshComparePanel(){
		try
		{
			if( _PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.length() >= 1)
			{
				stckPanelButtons.select(tblPnlCompare);
			}
			else
			{
				stckPanelButtons.select(hzPnlDisclosures);
			}
			layout();
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("refreshComparePanel", x);
		}
	}
	//----------------------------------------------------------------------------------------	Events of Table View Start			------------------------------------------


	public void stkTblProducts_onCellCreateInfo(TableViewControl control,TableViewCellCreateInfo createInfo, int grp, int row){
		try
		{
			// The compare panel is made visible whenever any cell is created, even while the stack
			// shows the disclosures row.
			tblPnlCompare.setVisible(true);
			if (row != 0){
				// Each row gets a new cell panel; row 0 gets the header cell and every other row a
				// product cell. Both get the current screen value at creation time.
				ProductSearchCell_ prdCell = new ProductSearchCell_(this.getApplication(),"pCell")._ProductSearchCell_();
				prdCell.CURRENT_SCREEN = this.CURRENT_SCREEN;
				createInfo.setPanel(prdCell);
			}
			else
			{
				ProductsSearchHeaderCell_ prdHeaderCell = new ProductsSearchHeaderCell_(this.getApplication(),"pCell")._ProductsSearchHeaderCell_();
				prdHeaderCell.CURRENT_SCREEN = this.CURRENT_SCREEN;
				createInfo.setPanel(prdHeaderCell);
			}
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("stkTblProducts_onCellCreateInfo",x);
		}
	}
	/**
	 * Heights are set only for device models that contain the configured marker; on other devices
	 * this method leaves `sizeInfo` untouched.
	 */
	public void stkTblProducts_onCellSize(TableViewControl control, Dimension sizeInfo, int grp, int row){
		try
		{
			if (_PrivoLor.deviceModel != null && 
					_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){
				// Rows with a matching entry in the product list are sized by their title; rows
				// past the end of the list, or any row when the list is null, get a fixed 180
				// pixels.
				if (_PrivoLor.arrPdtList != null && row < _PrivoLor.arrPdtList.length())
				{
					if (row == 0){
						// A new promotions panel is built just to read whether banners exist. When
						// they do, and the user did not come from the system-advisor screen, row 0
						// also gets the banner image height.
						ProdListPromotionsTablePanel_ tblPnlPromotions = new ProdListPromotionsTablePanel_(this.getApplication(),"tblPnlPromotions")._ProdListPromotionsTablePanel_();
						if (tblPnlPromotions.isBannersPresent && !_PrivoLor.isNavFromSysAdvisorScreen){							
							sizeInfo.setHeight(getRowHeight(row) + _PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
						}
						else{
							sizeInfo.setHeight(getRowHeight(row));
						}
					}
					else{
						sizeInfo.setHeight(getRowHeight(row));
					}
				}else{
					sizeInfo.setHeight(180);
				}
			}
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("stkTblProducts_onCellSize",x);
		}
	}
	/**
	 * The type is computed outside the try block; only the call on `cellType` is wrapped.
	 */
	public void stkTblProducts_onCellType(TableViewControl control, CellType cellType, int grp, int row){
		int type = 0;
		// Row 0 holds the header cell, all other rows hold product cells
		if(row == 0){
			type = 1;
		}else{
			type = 2;
		}
		try
		{
			cellType.setType(type);
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("stkTblProducts_onCellType",x);
		}
	}


	/**
	 * Stores the row number on the application, then requests product details for the id in the
	 * row set's current row, using the product-detail reply timeout.
	 */
	public void stkTblProducts_onEnterKey(TableViewControl control, int group, int row){
		try
		{
			_PrivoLor.rowNum = row;
			// The product is taken from the row set's current row, not looked up by the row
			// argument, so the row set's position must already match the row that was entered.
			DataRow dtRowLoc = prdSearchRowSetModel.getRow();
			String prdSearch = _PrivoLor.productsSearchVO.productId.getStringValue(dtRowLoc);

			String lsNetworkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(lsNetworkStatus))
			{
				_PrivoLor.vrpcProductDetails.setReplyTimeout(0,_PrivoLor.replyTimeOutProductDetail);
				_PrivoLor.vrpcProductDetails.sendVRPCProducts(prdSearch);
			}
		}
		catch (Throwable x)
		{
			throw new VScriptRuntimeException("stkTblProducts_onEnterKey",x);
		}
	}
	//----------------------------------------------------------------------------------------	Events of Table View End			-----------------------------------------

	

}
