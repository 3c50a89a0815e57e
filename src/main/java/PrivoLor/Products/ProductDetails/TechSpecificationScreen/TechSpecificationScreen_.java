/*
 * Builds and drives a screen that lists a product's technical specifications in a sticky table
 * view, with a header button above the list and a final disclosure row that requests legal
 * information over the network. The object is made in two steps: the constructor, then the
 * `_TechSpecificationScreen_` initializer, which creates every control and registers the screen as
 * listener on itself, both rich buttons and the table view. After that the toolkit calls back into
 * `onCreate`, `onActivate`, the table-view callbacks and `onClick`, and each one forwards to a
 * named handler only when the source matches. Handlers share state through the application object
 * `_PrivoLor`, including product rows, device model, analytics fields and the legal-info request.
 * Layout branches on the device model string, and `destroy` unregisters the listeners before
 * handing teardown to the superclass.
 */
package PrivoLor.Products.ProductDetails.TechSpecificationScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Products.ProductDetails.TechSpecTableViewCell.TechSpecTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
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
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * One object serves as the container, screen, control, table-view and style listener for its own
 * widgets, so each dispatching callback compares its source by identity before forwarding; most
 * callbacks have empty bodies and ignore their events.
 */
public class TechSpecificationScreen_ extends Screen implements ContainerListener,ScreenListener,ControlActionListener,TableViewActionListener,StyleCallbackListener{
	/**
	 * Only passes through to the superclass; every control field stays null until
	 * `_TechSpecificationScreen_` is called on the result.
	 */
	public TechSpecificationScreen_(UIApplication application, String name)
	{
		super(application, name);
	}
	public void onStartOrientationChange(Screen source, int orientation)
	{
	}

	public void onOrientationLayoutChange(Screen source, int orientation)
	{
	}

	public void onEndChangeToFullScreen(Screen source, Container container)
	{
	}

	public void onInputEvent(Screen source, InputEvent inputEvent)
	{
	}

	public void onScreenKeyboardVisibilityChange(Screen source, boolean newVisibility)
	{
	}

	public void onScreenOrientationChange(Screen source, int newOrientation)
	{
	}

	public void onScreenOrientationChange(Screen source, int orientation, int suggestedHeight)
	{
	}

	public void onMenuDisplay(Screen source)
	{
	}

	public void onEndChangeFromFullScreen(Screen source, Container container)
	{
	}

	public void onEndOrientationChange(Screen source, int orientation)
	{
	}

	public void onBeginChangeToFullScreen(Screen source, Container container)
	{
	}



	public void onBeginChangeFromFullScreen(Screen source, Container container)
	{
	}


	/**
	 * Runs this class's teardown before the superclass's; any `Throwable`, checked or not, is
	 * rethrown wrapped in a `VScriptRuntimeException` tagged "destroy".
	 */
	public void destroy()
	{
		try
		{

			_D_TechSpecificationScreen_();
			super.destroy();
			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("destroy",vsre);
		}
	}

	/**
	 * Calls `_D_Screen`, then removes this listener from the same objects the initializer
	 * registered it on, including two removals from the screen itself to match its two
	 * registrations, and returns this.
	 */
	public TechSpecificationScreen_ _D_TechSpecificationScreen_()
	{
		_D_Screen();
		try
		{
			richBtnHeader.removeListener(this);
			rchBtnDisclosure.removeListener(this);
			removeListener(this);
			removeListener(this);
			stkTechSpecs.removeListener(this);

			return this;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("_D_TechSpecificationScreen_",vsre);
		}
	}

	/**
	 * Must follow the constructor, as in `new TechSpecificationScreen_(app,
	 * name)._TechSpecificationScreen_()`; composite panels are built through their own underscore
	 * initializers, and `_I_Screen` runs only after every field and listener is set.
	 */
	public TechSpecificationScreen_ _TechSpecificationScreen_()
	{
		try
		{

			// Assumes the running application is a `PrivoLor_`; any other type fails the cast and
			// surfaces as the wrapped runtime exception.
			_PrivoLor = (PrivoLor_)getApplication();
			// Creates the header bar, which `onCreate` adds to the screen only in its Android
			// branch.
			richBtnHeaderBar = new CommonHeaderTablePanel_(getApplication(),"richBtnHeaderBar")._CommonHeaderTablePanel_();
			lblProductName = new LabelControl(getApplication(), "lblProductName");
			lblTechSpecs = new LabelControl(getApplication(), "lblTechSpecs");
			tblPnlTechSpec = new TablePanel(getApplication(), "tblPnlTechSpec");
			picBoxIcon = new ImageControl(getApplication(), "picBoxIcon");
			picBoxArrow = new ImageControl(getApplication(), "picBoxArrow");
			richBtnHeader = new RichButtonControl(getApplication(), "richBtnHeader");
			stkTechSpecs = new StickyTableViewControl(getApplication(), "stkTechSpecs");
			tskBarCommon = new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_();
			rchBtnDisclosure = new RichButtonControl(getApplication(), "rchBtnDisclosure");
			tblVwCell = new TableViewCell(getApplication(), "tblVwCell");
			lnkDisclosure = new BackgroundButtonControl(getApplication(), "lnkDisclosure");
			lblDisclosure = new LabelControl(getApplication(), "lblDisclosure");
			pbxArrowIcon = new ImageControl(getApplication(), "pbxArrowIcon");
			techSpecTVC = new TechSpecTableViewCell_(getApplication(),"techSpecTVC")._TechSpecTableViewCell_();
			// Starts as an empty string so analytics code never reads null before `onCreate` loads
			// the real name.
			this.strProductName="";
			richBtnHeader.addListener(this);
			rchBtnDisclosure.addListener(this);
			this.addListener(this);
			addListener(this);
			stkTechSpecs.addListener(this);
			_I_Screen();			

			return this;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("_TechSpecificationScreen_",vsre);
		}
	}

	public void onHeaderInfo(TableViewControl control, TableViewPanel panel, HeaderInfo info, int group)
	{
	}

	public void onCellConfigure(TableViewControl control, CellConfigurationInfo info, int group)
	{
	}

	public void onHeaderEnterKey(TableViewControl control, int group)
	{
	}

	public void onFooterConfigure(TableViewControl control, CellConfigurationInfo info, int group)
	{
	}

	public void onEnterKey(TableViewControl control, int group, int row)
	{
	}

	public void onEditEnd(TableViewControl control, int group, int row)
	{
	}

	/**
	 * Forwards only for `stkTechSpecs`, so footer events from any other table view are dropped.
	 */
	public void onFooterEnterKey(TableViewControl control, int group)
	{
		if(control ==this.stkTechSpecs)
		{
			stkTechSpecs_onFooterEnterKey(control,group);
		}
	}

	public void onAccessory(TableViewControl control, int group, int row)
	{
	}

	public void onCellSize(TableViewControl control, Dimension size, int group, int row)
	{
		if (control == stkTechSpecs)
		{
			stkTechSpecs_onCellSize(control, size,  group,  row);
		}
	}

	public void onFooterCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group)
	{
	}

	public void onEditStart(TableViewControl control, int group, int row)
	{
	}

	public void onCellInfo(TableViewControl control, TableViewCell cell, CellInfo info, int group, int row)
	{
	}

	public void onEditAction(TableViewControl control, int group, int row)
	{
	}

	/**
	 * The cell-size, cell-create and cell-type callbacks all filter on `stkTechSpecs` in the same
	 * way, so each handler may assume its row belongs to the specs table.
	 */
	public void onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int group, int row)
	{
		if (control == stkTechSpecs)
		{
			stkTechSpecs_onCellCreateInfo(control, info,  group,  row);
		}
	}

	public void onCellType(TableViewControl control, CellType type, int group, int row)
	{
		if (control == stkTechSpecs)
		{
			stkTechSpecs_onCellType(control,type, group,  row);
		}
	}

	public void onFooterInfo(TableViewControl control, TableViewPanel panel, FooterInfo info, int group)
	{
	}

	public void onSelectionChanged(TableViewControl control, int group, int row)
	{
	}

	public void onHeaderCreateInfo(TableViewControl control, TableViewPanelCreateInfo info, int group)
	{
	}

	public void onHeaderConfigure(TableViewControl control, CellConfigurationInfo info, int group)
	{

	}

	public void onMove(TableViewControl control, int group, int row, int newGroup, int newRow)
	{
	}

	public void onFocusLost(Control control)
	{
	}

	public void onFocusGained(Control control)
	{
	}

	/**
	 * The two checks are independent, but the buttons are distinct objects, so at most one handler
	 * runs per click.
	 */
	public void onClick(Control control)
	{
		if (control == richBtnHeader)
		{
			richBtnHeader_onClick(control);
		}
		if (control == rchBtnDisclosure)
		{
			rchBtnDisclosure_onClick(control);
		}
	}

	/**
	 * Records this screen as current in the application, refreshes the footer icon, clears
	 * task-bar selection and sends an analytics event. `tabBarPanel` and `selectedFooter` are
	 * assigned only in the iPhone branch of `onCreate`; on other devices they are still null and 0
	 * here. The page name joins the page prefix, `strProductName`, a space and the tech-spec
	 * content type, so it depends on `onCreate` having run first.
	 */
	public void TechSpecificationScreen__onActivate(Container container)
	{
		try
		{
			_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_TECHSPEC;
			_PrivoLor.current_Screen = (Screen)container;
			_PrivoLor.refreshFooterIcon(tabBarPanel,selectedFooter);

			// Content type is the prefix constant followed directly by the tech-spec constant,
			// with no separator.
			_PrivoLor.omnitureContentType=_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_TECHSPEC;
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName=_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+strProductName+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_TECHSPEC;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,
					null,
					null,
					null,
					_PrivoLor.strParentCategory,
					null,
					null,					
					_PrivoLor.OMNITURE_EVENT);
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("TechSpecificationScreen__onActivate",vsre);
		}
	}

	/**
	 * Builds the disclosure cell first, then reads the product name, lays out the header button,
	 * configures the table, and finally assembles rows by device model. Each `add` returns a row
	 * index that the following `setRowHeight` call uses.
	 */
	public void TechSpecificationScreen__onCreate(Container con )
	{
		try
		{
			 int i=0;
			 getLastCell();
			strProductName= _PrivoLor.dtRowProdDetails.getString("product.ProductName");
			richBtnHeaderBar.lblHeaderBar.setText(strProductName);
			// Resetting to -1 makes the five pre-increments address columns 0 through 4: left
			// margin, 10, 72, 9, right margin.
			i=-1;
			richBtnHeader.setColumnWidth(++i,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			richBtnHeader.setColumnWidth(++i,2,10);
			richBtnHeader.setColumnWidth(++i,2,72);
			richBtnHeader.setColumnWidth(++i,2,9);
			richBtnHeader.setColumnWidth(++i,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			richBtnHeader.setRowHeight(0,2,9);

			picBoxIcon.setImage(_PrivoLor.Images.imgTechSpecs.getImage());
			// Empty labels serve as fill spacers on both sides of the icon and title inside the
			// header grid.
			richBtnHeader.add(new LabelControl(getApplication(), ""),"hfill=fill, valign=center");
			richBtnHeader.add(picBoxIcon,"halign=left,valign=center");
			richBtnHeader.add(lblTechSpecs,"hfill=fill,vfill=fill");
			picBoxArrow.setImage((_PrivoLor.Images.imgLeftArrow).getImage());
			// This test matches any model containing the Android constant, while the layout
			// branches below need an exact match, so a model that only contains it gets the arrow
			// and focused background but not the Android rows or menu.
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) !=-1))
			{
				richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
				richBtnHeader.add(picBoxArrow,"halign=right");
			}
			
			richBtnHeader.add(new LabelControl(getApplication(), ""),"hfill=fill, vfill=fill");
			lblTechSpecs.setText(_PrivoLor.ProductStrings.LBL_TECHSPECS.getString());
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1))
			{
				_PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblTechSpecs);
			}
			else
			{
				_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblTechSpecs);
			}
			SeparatorControl sepLine = new SeparatorControl(getApplication(), "sepLine");
			sepLine.setWidth(320);
			sepLine.setBackColor(_PrivoLor.dellVisualStyle.getSeparatorColor());
			tblPnlTechSpec.setColumnWidth(0,2,100);
			tblPnlTechSpec.setRowHeight(0,1,1);
			tblPnlTechSpec.setRowHeight(1,0,1);
			stkTechSpecs.setGridLineThickness(0);
			stkTechSpecs.setGridLineColor(ApplicationColors.White);
			stkTechSpecs.setNumberOfGroups(1); 
			// One extra cell beyond the data rows holds the disclosure: with 5 detail rows, rows
			// 0–4 show specs and row 5 shows the disclosure cell.
			stkTechSpecs.setNumberOfCellsInGroup(0,_PrivoLor.dtRowArrayProductDetails.length()+1); 
			stkTechSpecs.setForeColor(ApplicationColors.Navy);
			stkTechSpecs.setForeColor(ApplicationColors.Green);
			stkTechSpecs.setFocusedForeColor(ApplicationColors.DarkOrchid);
							// Gives the panel two rows: a horizontal line under the header, then
							// the table view filling the rest.
							tblPnlTechSpec.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center");
							tblPnlTechSpec.startNewRow();
			tblPnlTechSpec.add(stkTechSpecs,"hfill=fill,vfill=fill");
			// Android adds the header bar as the top row, locks portrait orientation, and sizes
			// that row to the search-bar image height.
			if (StringUtils.equals(_PrivoLor.deviceModel,(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) ))
			{
				this.setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT);
				i = add(richBtnHeaderBar,"hfill=fill,vfill=fill,valign=top");
				setRowHeight(i,1,_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());


			}
			else if (StringUtils.equals(_PrivoLor.deviceModel, (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)))
			{
				// The iPhone back-menu action receives the product name after
				// `modifyHeaderTextByDevice` with 30, bound to the container being created.
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.comnFunc.modifyHeaderTextByDevice(strProductName,30), (Screen)con);
			}
			i = add(richBtnHeader,"hfill=fill,vfill=fill");
			setRowHeight(i,2,9);
			i = add(tblPnlTechSpec,"hfill=fill,vfill=fill");
			// `i` now holds the table panel's row; the iPhone tab-bar branch below stores no new
			// index, so its `setRowHeight(i,0,1)` applies again to this same row.
			if (StringUtils.equals(_PrivoLor.deviceModel, (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)))
			{
				setRowHeight(i,2,80);
			}

			else
			{
				setRowHeight(i,0,1);
			}
			setBackColor(ApplicationColors.WhiteSmoke);     
			// Android hangs the common task bar's menu on the screen, while iPhone adds a tab bar
			// at the bottom and takes the selected footer tab from the constants.
			if (StringUtils.equals(_PrivoLor.deviceModel, (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)))
			{
				tskBarCommon.initializeMenu((Screen)con);
				setMenu(tskBarCommon.menuTaskBar);
			}
			else if (StringUtils.equals(_PrivoLor.deviceModel, (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)))
			{
				selectedFooter=_PrivoLor.clientConstants.selectedFooterTabIcon;
				tabBarPanel = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
				add(tabBarPanel, "hfill=fill,valign=bottom");
				setRowHeight(i,0,1);
			}

		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("TechSpecificationScreen__onCreate",vsre);
		}
	}
	public void onCreate(Container source)
	{
		if (source == this)
		{
			TechSpecificationScreen__onCreate(source);
		}
	}

	public void onOpen(Container source)
	{
	}

	public void onClose(Container source)
	{
	}

	public void onDeactivate(Container source)
	{
	}

	public void onActivate(Container source)
	{
		if (source == this)
		{
			TechSpecificationScreen__onActivate(source);
		}
	}

	/**
	 * Applies the application's shared visual style to whatever stylizable object the toolkit
	 * passes in.
	 */
	public void TechSpecificationScreen__applyVisualStyle(Widget source, Stylizable stylizable)
	{
		try
		{
			stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("TechSpecificationScreen__applyVisualStyle",vsre);
		}
	}

	/**
	 * Styles only requests whose source is this screen; other widgets' requests are ignored.
	 */
	public void applyVisualStyle(Widget source, Stylizable stylizable)
	{
		if (source == this)
		{
			TechSpecificationScreen__applyVisualStyle(source, stylizable);
		}
	}
	
	/**
	 * Builds the disclosure row content, a rich button holding the disclosure label inside
	 * `tblVwCell`. Every call adds children again; `onCreate` calls it once, before the table's
	 * cell count is set.
	 */
	public void getLastCell()
	{
		try
		{
			tblVwCell.setColumnWidth(0,2,100);
			tblVwCell.setRowHeight(0,2,10);
			// Insets are 10, left margin, 15 and 0, passed in the order the toolkit's `setInsets`
			// takes.
			rchBtnDisclosure.setInsets(10,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN , 
					15,
					0);
			rchBtnDisclosure.setColumnWidth(0,2,100);
			rchBtnDisclosure.setRowHeight(0,2,5);
			pbxArrowIcon.setImage((_PrivoLor.Images.imgRightArrow).getImage());
			_PrivoLor.dellVisualStyle.setBackgroundLabelPropertiesLinkField(lblDisclosure,12);
			lblDisclosure.setText(_PrivoLor.ProductStrings.TECH_SPEC_DISCLOSURES.getString());
			rchBtnDisclosure.add(lblDisclosure,"hfill=fill, valign=top");
			tblVwCell.add(rchBtnDisclosure,"hfill=fill,vfill=fill");

			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("getLastCell",vsre);
		}
	}
	
	
	/**
	 * Acts only when the network check returns the available flag: it then sets
	 * `scrHeaderCellForAdditionalItem` to 1 and sends the legal-info request with the
	 * application's reply timeout. Otherwise it returns without feedback.
	 */
	public void rchBtnDisclosure_onClick(Control source)
	{
		try
		{
			String netWorkFlag=null;
			netWorkFlag= _PrivoLor.appCommPanel.checkNetworkStatus();
			if (_PrivoLor.NETWORK_AVAILABLE.equals(netWorkFlag))
			{
				_PrivoLor.scrHeaderCellForAdditionalItem=1;
				_PrivoLor.vrpcLegalInfo.setReplyTimeout(0,_PrivoLor.replyTimeOut);
				_PrivoLor.vrpcLegalInfo.sendVRPC();
			}
		

			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("rchBtnDisclosure_onClick",vsre);
		}
	}

	/**
	 * Closes the screen only when the model string contains the Android constant; on other devices
	 * the header click does nothing.
	 */
	public void richBtnHeader_onClick(Control source)
	{
		try
		{
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) !=-1))
			{
				close();
			}
			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("richBtnHeader_onClick",vsre);
		}
	}
	
	/**
	 * Rows up to `length()-1` are spec rows, and the row after them is the disclosure cell; with 3
	 * detail rows, rows 0–2 get spec panels and row 3 gets `tblVwCell`. On iPhone every spec row
	 * is handed the `techSpecTVC` held at that moment; other devices get a fresh panel per row.
	 */
	public void stkTechSpecs_onCellCreateInfo(TableViewControl control, TableViewCellCreateInfo info, int group, int row)
	{
		try
		{
			if(row<=_PrivoLor.dtRowArrayProductDetails.length() - 1 ){
				if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1)){
					info.setPanel(techSpecTVC);
				}
				else{
					info.setPanel(new TechSpecTableViewCell_(getApplication(),"")._TechSpecTableViewCell_());
				}
			}
			else{
				info.setPanel(tblVwCell);
			}
			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("stkTechSpecs_onCellCreateInfo",vsre);
		}
	}
	
	/**
	 * Sets a height only on iPhone, so on other devices the size the control passed in stays
	 * unchanged. Each spec-row call replaces `techSpecTVC` with a new cell and asks it for the
	 * height of that row index, and the disclosure row gets a fixed 30.
	 */
	public void stkTechSpecs_onCellSize(TableViewControl control, Dimension size, int group, int row)
	{
		try
		{
			if(_PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1)){

				if(row<= _PrivoLor.dtRowArrayProductDetails.length() - 1 ){

					techSpecTVC =  new TechSpecTableViewCell_(getApplication(),"")._TechSpecTableViewCell_();
					size.setHeight(techSpecTVC.getRowHeight(row));
				}
				else
				{
					size.setHeight(30);

				}

			}

			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("stkTechSpecs_onCellSize",vsre);
		}
	}
	
	/**
	 * Uses the same row boundary as the cell-create handler, so each row's type matches the panel
	 * it was given.
	 */
	public void stkTechSpecs_onCellType(TableViewControl control, CellType type, int group, int row)
	{
		try
		{
			// spec rows and the trailing disclosure cell get different cell types
			if(row<=_PrivoLor.dtRowArrayProductDetails.length() - 1){
				type.setType(1);
			}
			else{
				type.setType(2);
			}
			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("stkTechSpecs_onCellType",vsre);
		}
	}
	
	/**
	 * Sends the same legal-info request as a disclosure click, but sets
	 * `scrHeaderCellForAdditionalItem` before the network check, so the flag is 1 even when the
	 * request is skipped.
	 */
	public void stkTechSpecs_onFooterEnterKey(TableViewControl control, int group)
	{
		String status = null;
		try
		{
			status=_PrivoLor.appCommPanel.checkNetworkStatus();
			_PrivoLor.scrHeaderCellForAdditionalItem=1;
			if (_PrivoLor.NETWORK_AVAILABLE.equals(status))
			{
				_PrivoLor.vrpcLegalInfo.setReplyTimeout(0,_PrivoLor.replyTimeOut);
				_PrivoLor.vrpcLegalInfo.sendVRPC();
			}
			return;
		}
		catch(Throwable vsre)
		{
			throw new VScriptRuntimeException("stkTechSpecs_onFooterEnterKey",vsre);
		}
	}
	
	
	/**
	 * Control fields are public and assigned in the initializer; the tab bar, selected footer and
	 * product name are assigned later by `onCreate`.
	 */
	public CommonHeaderTablePanel_ richBtnHeaderBar;
	public LabelControl lblProductName;
	public LabelControl lblTechSpecs;
	public TablePanel tblPnlTechSpec;
	public ImageControl picBoxIcon;
	public ImageControl picBoxArrow;
	public RichButtonControl richBtnHeader;
	public StickyTableViewControl stkTechSpecs;
	public CommonTaskBar_ tskBarCommon;
	public RichButtonControl rchBtnDisclosure;
	public TableViewCell tblVwCell;
	public BackgroundButtonControl lnkDisclosure;
	public LabelControl lblDisclosure;
	public ImageControl pbxArrowIcon;
	public TechSpecTableViewCell_ techSpecTVC;
	/**
	 * Assigned only on iPhone; the activate handler passes it to the footer refresh on every
	 * device.
	 */
	public TabBarTablePanel_ tabBarPanel;
	public int selectedFooter;
	public TablePanel tblPnlHomeScrFooter;
	/**
	 * Read from the `product.ProductName` column of the current detail row; used for the header
	 * text, back menu and analytics page name.
	 */
	public String strProductName;
	/**
	 * Shared application state that every handler reads, including product rows, device model,
	 * constants, styles and network requests.
	 */
	public PrivoLor_ _PrivoLor;
}
