/*
 * Builds and runs a screen that shows the warranty rows for a scanned service tag, reading those
 * rows from data held on the shared application object. Callers chain _WarrantyDetailsScreen_
 * after construction to create the child panels and controls and register listeners. onCreate then
 * lays them out, and onActivate records the current screen and sends an analytics page event each
 * time the screen becomes active. Layout branches on whether the device model string contains the
 * iPhone constant: that case gets a back-menu action and a tab-bar footer, while other devices get
 * the header bar and a task-bar menu.
 */
package PrivoLor.Support.Screens.Scan.WarrantyDetailsScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Support.Screens.Scan.RenewUpgradeTablePanel.RenewUpgradeTablePanel_;
import PrivoLor.Support.Screens.Scan.WarrantyDetailsTablePanel.WarrantyDetailsTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * This Screen would display the Warranty Details of the service tag scanned. 
 *  
 */

public class WarrantyDetailsScreen_ extends Screen
														implements ContainerListener, ScreenListener, ControlActionListener, StyleCallbackListener
{

	// Globals
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	/**
	 * Tappable header row holding an empty cell, the service tag label, the arrow image and a
	 * trailing empty cell; a click closes the screen only on Android.
	 */
	public RichButtonControl richBtnHeader;

	public LabelControl lblTxt;
	public ImageControl picBoxArrow;
	public CommonTaskBar_ tskBarCommon;
	public int rowNumber;
	/**
	 * Created only in the iPhone branch of onCreate, so on other devices it stays null when passed
	 * to refreshFooterIcon on each activation.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public int selectedFooter;

	public TablePanel tblPnlSubHeader;
	public LabelControl lblServiceTag;
	public LabelControl lblProdWarranty;
	public WarrantyDetailsTablePanel_ tblPnlWarrantyDetails;
	/**
	 * Filled by getScrollablePanel with one warranty panel per data row, followed by the
	 * renew/upgrade panel.
	 */
	public ScrollableTablePanel scrTblPnlWarranty;

	/**
	 * Cached from getApplication in _WarrantyDetailsScreen_; every handler reads shared state
	 * through it, so that call must run before the screen is created or activated.
	 */
	public PrivoLor_ _PrivoLor;

	// strProductDescription would have the product description.
	public String strProductDescription;
	public RenewUpgradeTablePanel_ tblPnlRenewupgrade;

	
	
	/**
	 * Only passes the application and name to Screen; the controls are built later by
	 * _WarrantyDetailsScreen_.
	 */
	public WarrantyDetailsScreen_ (UIApplication app, String str)
	{
		super(app,str);
	}

	
	// This is the Destructor for the Screen.
	public void destroy()
	{
		// Runs this screen's listener cleanup before the toolkit's own teardown, and rewraps any
		// failure with the method name.
		try
		{
			this._D_WarrantyDetailsScreen_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	

	/**
	 * Calls _D_Screen first, then removes the listeners that _WarrantyDetailsScreen_ registered,
	 * and returns this for chaining.
	 */
	public WarrantyDetailsScreen_ _D_WarrantyDetailsScreen_() 
	{
		this._D_Screen();
		try
		{
			richBtnHeader.removeListener(this);
			this.removeListener(this);
			this.removeListener(this);

			return this;

		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_WarrantyDetailsScreen_", e);
		}
	}
	

	/**
	 * Creates every child control and panel, registers listeners and returns this, so it must be
	 * chained right after the constructor; failures are rewrapped as VScriptRuntimeException.
	 */
	public WarrantyDetailsScreen_ _WarrantyDetailsScreen_() 
	{
		try
		{
			
			_PrivoLor = (PrivoLor_)getApplication();

			// This is the Header Bar Control
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();

			/** Common Task Bar */
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();

			/** This is the Header */
			richBtnHeader = new RichButtonControl(getApplication(), "richBtnHeader");

			// This is the Header Text
			lblTxt = new LabelControl(getApplication(), "lblTxt");

			//This is the image
			picBoxArrow = new ImageControl(getApplication(), "picBoxArrow");

			// This is the LabelControl for service tag.
			lblServiceTag = new LabelControl(getApplication(), "lblServiceTag");

			// This is the LabelControl for Warranty details label.
			lblProdWarranty = new LabelControl(getApplication(), "lblProdWarranty");

			// this is the warranty details table panel.
			tblPnlWarrantyDetails = new WarrantyDetailsTablePanel_(getApplication(), "tblPnlWarrantyDetails")._WarrantyDetailsTablePanel_();

			// This is the Scrollable Table Panel.
			scrTblPnlWarranty = new ScrollableTablePanel(getApplication(), "scrTblPnlWarranty");

			// Empty default, so the header shows blank text when the response carries no product
			// description.
			strProductDescription = "";
			
			// This is the table panel for renewupgrade button.
			tblPnlRenewupgrade = new RenewUpgradeTablePanel_(getApplication(), "tblPnlRenewupgrade")._RenewUpgradeTablePanel_();

			// Routes header button clicks to onClick, which dispatches them to
			// richBtnHeader_onClick.
			richBtnHeader.addListener(this);

			// The screen registers itself so the toolkit calls onCreate, onActivate and the other
			// callbacks below; _I_Screen runs only after all registration.
			this.addListener(this);
			this.addListener(this);
			this._I_Screen();
			return this;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_WarrantyDetailsScreen_", e);
         }
	}


	/**
	 * Only the header button is handled; clicks from any other control are ignored.
	 */
	public void onClick(Control c)
	{
		if(c == richBtnHeader)
		{
			richBtnHeader_onClick(c);
		}
	}

	/**
	 * This method is used to get the scrollable panel.
	 */
	
	public ScrollableTablePanel getScrollablePanel()
	{
		try
		{
			// When the row array is null, the panel holds only the renew/upgrade panel. With two
			// rows, it gets a warranty panel, a new row, a second warranty panel, a new row, one
			// more new row, and then the renew/upgrade panel.
			if(_PrivoLor.dtRowArrayServiceTagWarrantyDetails != null)
			{
				for(int i = 0; i < _PrivoLor.dtRowArrayServiceTagWarrantyDetails.length() ; i++)
				{
					DataRow dtRowLoc = _PrivoLor.dtRowArrayServiceTagWarrantyDetails.getItem(i);

					// Each data row gets its own freshly built warranty panel, filled from that
					// row by setLabelValues.
					WarrantyDetailsTablePanel_ tblPnlWarrantyDetails = new WarrantyDetailsTablePanel_(getApplication(), "tblPnlWarrantyDetails")._WarrantyDetailsTablePanel_();

					//The Labels are set.
					tblPnlWarrantyDetails.setLabelValues(dtRowLoc);

					scrTblPnlWarranty.add(tblPnlWarrantyDetails, "hfill=fill,vfill=fill");

					scrTblPnlWarranty.startNewRow();
				}
			}
			// Starts a row of its own for the renew/upgrade panel, whether or not any warranty
			// rows were added.
			scrTblPnlWarranty.startNewRow();
			scrTblPnlWarranty.add(tblPnlRenewupgrade, "hfill=fill,vfill=fill");
			
			return scrTblPnlWarranty;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("getScrollablePanel",e);
		}
	}


	public void onClose(Container cont) 
	{
	}

		
	public void onCreate(Container cont) 
	{
		// The callback can fire for any container; layout is built only when it is this screen.
		if(cont == this)
		{
			this.WarrantyDetailsScreen__onCreate(cont);
		}
	}

	
	
	public void onOpen(Container cont) 
	{
	}

	public void onDeactivate(Container cont) 
	{
	}

	
	public void onActivate(Container cont) 
	{
		if(cont == this)
		{
			this.WarrantyDetailsScreen__onActivate(cont);
		}
	}

	
	// This method applies the visual style to the elements.
	public void WarrantyDetailsScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
		try
		{
			// Applies the application's shared visual style to the receptor; applyVisualStyle
			// forwards here only when the widget is this screen.
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("WarrantyDetailsScreen__applyVisualStyle",e);
		}
	}

	public void WarrantyDetailsScreen__onActivate(Container cont)
	{
		try
		{
			// Records this screen and its screen constant on the application, so shared code knows
			// which screen is active.
			_PrivoLor.current_Screen = (Screen) cont;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_WARRANTY_DETAILS;
			
			// Set the Page details
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SERVICETAG_WARRANTY_DETAILS; 
			
			// Deselect all the selected icons.
			tskBarCommon.deSelectAll();
			
			// The page name is the page-name prefix, a space, and the warranty-details content
			// type; it is sent as an analytics event on every activation.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SERVICETAG_WARRANTY_DETAILS;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);

			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
			
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("WarrantyDetailsScreen__onActivate",e);
		}
	}
	
	
	public void WarrantyDetailsScreen__onCreate(Container cont)
	{
		try
		{
		
			// The description is read only when the validation helper reports the field as
			// non-null; otherwise the header keeps the empty default.
			if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription")))
			{
				strProductDescription = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription");
			}
			
			// Set the Background color.
			this.setBackColor(ApplicationColors.WhiteSmoke);

			// This is the Header Bar.
			tblPnlHeaderBar.lblHeaderBar.setText(strProductDescription);
			tblPnlHeaderBar.adjustHeaderPanelSpace();

			//Rich Text Button
			// Here we set the column widths.
			richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			// The four header columns are the left margin, widths of 81 and 10, and the right
			// margin, matching the cells added below in that order.
			richBtnHeader.setColumnWidth(1, 2, 81);
			richBtnHeader.setColumnWidth(2, 2, 10);
			richBtnHeader.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			// set the background for the RichButton.
			richBtnHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());

			// Insets come from the style margins minus 5 each when the device-type flag is set,
			// otherwise minus 8 at the top and 7 at the bottom; for example, a top margin of 20
			// gives 15 or 12.
			if(_PrivoLor.dellVisualStyle.supportDeviceTypeFlag)
				richBtnHeader.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN - 5, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5, 0);
			else
				richBtnHeader.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN - 8, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 7, 0);
			
			//Here we set the row heights.
			richBtnHeader.setRowHeight(0, 0, 0);

			// Here we add an empty leading cell.
			richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");

			// Here we add the service tag label.
			richBtnHeader.add(lblServiceTag, "hfill=fill,vfill=fill");
			String strServiceTag = "";
			
			if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag")))
			{
				strServiceTag = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ServiceTag");
			}
			
			// Label text is the scan service-tag string, a space, then the tag, so with no tag in
			// the response it ends in a trailing space.
			lblServiceTag.setText( _PrivoLor.SupportStrings.SCAN_SERVICETAG.getString() + " " + strServiceTag);

			// Only Android gets the left-arrow image and a focused background; on other devices
			// the image control is still added but no image is set.
			if(_PrivoLor.deviceModel != null)
			{
				if(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
				{
					picBoxArrow.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
					richBtnHeader.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
				}
			}

			richBtnHeader.add(picBoxArrow, "halign=right,valign=center");

			// Here we add another empty field.
			richBtnHeader.add(new LabelControl(getApplication(), ""), "hfill=fill, vfill=fill");

			// On iPhone, the back menu is set to return with the product description as its title,
			// and the header bar panel is not added.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				// Here we set the Action to be done on pressing the Back Key.
				_PrivoLor.backMenu.setBackMenuAction(strProductDescription, (Screen) cont);

				_PrivoLor.dellVisualStyle.setLabelDark(lblServiceTag, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
			}
			else
			{
				int row = this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				// The header bar row is sized to the height of the search bar image.
				this.setRowHeight(row, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());

				// ... And Its Label
				_PrivoLor.dellVisualStyle.setTechSupportOptionsLabelDark(lblServiceTag);
			}

			// here we add the last Richbutton.		
			int row = this.add(richBtnHeader, "hfill=fill, vfill=fill, valign=top");

			this.setRowHeight(row, 0, 0);
			
			// Create Horizontal Line below the Header 
			row = this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center");
			this.setRowHeight(row, 1, 1);

			// Fill the line below the Header Bar.
			this.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			
			// Here we add the scrollable list of warranty details.
			row = this.add(getScrollablePanel(), "hfill=fill,vfill=fill,valign=top");
			// Adds the scroll panel built from the warranty rows below the header line and
			// separator, then turns on directional scrolling.
			this.setRowHeight(row, 0, 1);
			scrTblPnlWarranty.enableDirectionalScroll(true);

			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				// The iPhone footer takes the selected tab from the client constants;
				// refreshFooterIcon later uses that value on activation.
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				// ... Here we add the Table Panel to the Screen. This is the Icon bar below the Footer.
				this.add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			}
			else
			{
				// The task-bar menu must be initialized with this screen before its menuTaskBar is
				// handed to setMenu.
				tskBarCommon.initializeMenu((Screen) cont);
				// Sets the Menu for the Screen.
				this.setMenu(tskBarCommon.menuTaskBar);
			}
			
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("WarrantyDetailsScreen__onCreate",e);
		}
	}


	public void applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
		if(widget == this)
		{
			this.WarrantyDetailsScreen__applyVisualStyle(widget, styleReceptor);
		}
	}
		
	/**
	 * The remaining listener callbacks are required by the interfaces and do nothing on this
	 * screen.
	 */
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight)
	{
	}
	
	public void onInputEvent(Screen screen, InputEvent event) 
	{
	}

	public void onScreenOrientationChange(Screen screen, int orientation) 
	{
	}
	
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) 
	{
	}

	public void onMenuDisplay(Screen screen) 
	{
	}
	
	
	public void richBtnHeader_onClick(Control c)
	{
		try
		{
			// With a null device model, or on non-Android devices, a header click does nothing;
			// iPhone navigation goes through the back menu set in onCreate.
			if(_PrivoLor.deviceModel != null)
			{
				if(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
				{
					this.close();
				}
			}	
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("richBtnHeader_onClick",e);
		}
	}
	
	public void onFocusLost(Control c)
	{
	}

	public void onFocusGained(Control c)
	{
	}
	
    public void onBeginChangeToFullScreen(Screen screen, Container container) 
    {
    }

    public void onStartOrientationChange(Screen screen, int orientation) 
    {
    }

    public void onEndOrientationChange(Screen screen, int orientation) 
    {
    }

    public void onBeginChangeFromFullScreen(Screen screen, Container container) 
    {
    }

    public void onEndChangeToFullScreen(Screen screen, Container container) 
    {
    }

    public void onOrientationLayoutChange(Screen screen, int orientation) 
    {
    }

    public void onEndChangeFromFullScreen(Screen screen, Container container) 
    {
    }
}
