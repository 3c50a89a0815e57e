/*
 * Builds and runs a header bar that stacks a search row above a title row, with an optional logo
 * button in front, and turns search input into product, forum or video queries on the shared
 * application object. After construction, _CommonHeaderTablePanel_ must run to create the child
 * widgets and register this panel as their listener. The platform's onCreate callback then lays
 * them out. The generic listener callbacks compare the event source with the child fields and
 * forward to the matching named handler. Search state such as tab flags, query strings and sort
 * settings lives on _PrivoLor and is read and written here, and every handler wraps any Throwable
 * in a VScriptRuntimeException labelled with its own name.
 */
package PrivoLor.Header.CommonHeaderTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.SearchControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Acts as container, control and enter-key listener at once, so one object receives events from
 * itself and from every child it registers on.
 */
public class CommonHeaderTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener, EnterKeyActionListener

{

	/**
	 * Assigned from getApplication() in _CommonHeaderTablePanel_ and null until then, so every
	 * handler that uses it depends on that call having run first.
	 */
	public PrivoLor_ _PrivoLor;

	public CommonHeaderTablePanel_ _this;

	public BackgroundButtonControl bgBtnDellLogo;

	/**
	 * Holds stkPnlHeader in the second column only when the logo is present; the no-logo layout
	 * adds stkPnlHeader directly to this panel.
	 */
	public TablePanel StackContPnl;

	public BackgroundButtonControl btnCancel;
	
	public SearchControl srchFieldSearch;

	public TablePanel hdrPnl;
	
	/**
	 * Holds the search row and the title row; onCreate shows the title row first and
	 * reloadSearchField switches between the two.
	 */
	public StackPanel stkPnlHeader;

	public HorizontalPanel hrzPnlHeaderSerachField;

	public HorizontalPanel hrzPnlHeaderTxt;
	
	public BackgroundButtonControl lblHeaderBar;

	/**
	 * Guards the logo click: while false, clicking the logo navigates to a fresh home screen.
	 */
	public boolean bIsHomeScreen;
	
	public boolean isInSearchMode ;
	
	/**
	 * Last submitted search text; stkPnlSchProductData stores the field text untrimmed, while
	 * searchSupport stores its argument as given.
	 */
	public String lstSchTxt;
	
	/**
	 * Set once in onCreate from the device platform and read by every layout method to choose
	 * between the two-column and one-column arrangement.
	 */
	public boolean isLogoPresent;
	
	/**
	 * Grey used as the search field's back colour and, in search mode without a logo on other
	 * devices, as the whole bar's background.
	 */
	public ApplicationColor searchColor;

	/**
	 * Only forwards to the superclass; the children and listener registrations don't exist until
	 * _CommonHeaderTablePanel_ is called.
	 */
	public CommonHeaderTablePanel_(UIApplication applicationProxy, java.lang.String name)

	{

		super(applicationProxy, name);

	}

	/**
	 * Listeners are unregistered before the superclass tears the panel down, so no callbacks reach
	 * this object during or after destruction.
	 */
	public void destroy()

	{

		try

		{

			_D_CommonHeaderTablePanel_();

			super.destroy();

			return;

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("destroy", e);

		}

	}

	/**
	 * Undoes the registrations made in _CommonHeaderTablePanel_; if that method never ran, the
	 * child fields are null and the resulting exception is wrapped.
	 */
	public CommonHeaderTablePanel_ _D_CommonHeaderTablePanel_()

	{

		try

		{

			bgBtnDellLogo.removeListener(this);

			btnCancel.removeListener(this);

			removeListener(this);
			
			srchFieldSearch.removeListener(this);
			
			srchFieldSearch.removeListener(this);

			return this;

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("_D_CommonHeaderTablePanel_", e);

		}

	}

	/**
	 * Creates all child widgets and sets the default flags, then returns this so the call can be
	 * chained after the constructor.
	 */
	public CommonHeaderTablePanel_ _CommonHeaderTablePanel_()

	{

		try

		{

			// Fails with a wrapped ClassCastException if the hosting application isn't a
			// PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();

			bgBtnDellLogo = new BackgroundButtonControl(getApplication(), "bgBtnDellLogo");
			
			bIsHomeScreen = false;
			
			isInSearchMode = true;
			
			lstSchTxt = "";
			
			hdrPnl = new TablePanel(getApplication(), "hdrPnl");

			btnCancel = new BackgroundButtonControl(getApplication(), "btnCancel");
			
			stkPnlHeader = new StackPanel(getApplication(), "stkPnlHeader");

			hrzPnlHeaderSerachField = new HorizontalPanel(getApplication(), "hrzPnlHeaderSerachField");

			hrzPnlHeaderTxt = new HorizontalPanel(getApplication(), "hrzPnlHeaderTxt");
			
			StackContPnl = new TablePanel(getApplication(), "StackContPnl");
			
			srchFieldSearch = new SearchControl(getApplication(), "srchFieldSearch");
		
			lblHeaderBar = new BackgroundButtonControl(getApplication(), "lblHeaderBar");
		
			isLogoPresent = false;
			
			searchColor = ApplicationColor.create(235, 235, 235);
			
			// These registrations are what route child clicks, focus changes and Enter presses
			// into this panel's callbacks.
			bgBtnDellLogo.addListener(this);

			btnCancel.addListener(this);

			// Listening on itself is how the panel's own onCreate reaches
			// CommonHeaderTablePanel__onCreate.
			this.addListener(this);
			
			srchFieldSearch.addListener(this);
			
			srchFieldSearch.addListener(this);

			this._I_TablePanel();

			return this;

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("_CommonHeaderTablePanel_", e);

		}

	}

	/**
	 * Only hides the keyboard; the cancel button's visibility and width are handled by the search
	 * field's focus handlers.
	 */
	public void btnCancel_onClick(Control source)

	{

		try

		{

			_PrivoLor.scrHome.hideKeyBoard();
			
			return;

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("btnCancel_onClick", e);

		}
	
	}

	public void onValueChange(Control source)

	{

	}

	public void onEscapeKeyPressed(Control source)

	{

	}

	/**
	 * Enter is acted on only for the search field; Enter from any other source is ignored.
	 */
	public void onEnterKeyPressed(Control source)

	{

		if (source == this.srchFieldSearch)

		{

			srchFieldSearch_onEnterKeyPressed(source);

		}

	}

	
	public void onFocusLost(Control source)

	{

		if (source == this.srchFieldSearch)

		{
			
				srchFieldSearch_onFocusLost(source);
		}
			

	}

	
	public void onFocusGained(Control source)

	{
		if (source == this.srchFieldSearch)

		{
			srchFieldSearch_onFocusGained(source);

		}

	}


	/**
	 * Each check runs on its own, and a source can equal at most one of the two buttons.
	 */
	public void onClick(Control source)

	{

		if (source == this.btnCancel)

		{

			btnCancel_onClick(source);

		}


		if (source == this.bgBtnDellLogo)

		{

			bgBtnDellLogo_onClick(source);

		}

	}

	/**
	 * isLogoPresent must be decided at the start, because createSearchPanel and createHeaderPanel,
	 * called next, both read it.
	 */
	public void CommonHeaderTablePanel__onCreate(Container source)

	{

		try

		{
			
			Platform.println("Screen is "+ _PrivoLor.CURR_SCREEN);
			
			// The logo is shown only on Android

			     if(ApplicationDevice.isAndroid())
			     {
			    	 isLogoPresent = true;
			     }
			     
			     else
			     {
			    	 isLogoPresent = false;
			     }

			
			//Setting the Logo Image
			
			bgBtnDellLogo.setImage(_PrivoLor.Images.imgDellLogoSearchBar.getImage());
			
			bgBtnDellLogo.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
			
			// Search panel UI creation code
			
			createSearchPanel();
			
			// Headerpanel panel UI creation code
			
			createHeaderPanel();
			
			
			// Adds the search row first, then the title row, and selects the title row so the
			// title shows until reloadSearchField(true) is called.
			stkPnlHeader.add(hrzPnlHeaderSerachField);
			
			stkPnlHeader.add(hrzPnlHeaderTxt);
			
			stkPnlHeader.select(hrzPnlHeaderTxt);
			
			
			if(isLogoPresent)
			{
				// With a logo the panel has two columns: the logo in column 0 with width 22 and
				// StackContPnl, holding the stacked rows, in column 1 with width 75.
				int rowCount = 0 ;
				
				//Setting the panel for logo
				
				add(bgBtnDellLogo, "halign=left,vfill=fill");
				
				StackContPnl.add(stkPnlHeader,"hfill=fill,vfill=fill");
	
				StackContPnl.setRowHeight(0, 0, 0);
				
				add(StackContPnl,"hfill=fill,halign=left,valign=center");
			
				StackContPnl.setInsets(9, 0, 0, 0);
			
			    setRowHeight(rowCount,0,1);
			    
			    setColumnWidth(0,2,22);
	
			    setColumnWidth(1,2,75);
				
				
			}
			else
			{
				
				//Setting the Stack panel without logo
				
				this.add(stkPnlHeader,"hfill=fill,halign=left,rowspan=3");
				
				setColumnWidth(0,2,100);
				
				
			}
			
			
			// Setting the common back ground for header bar
			
			setBackground(Background.create9PartImageRectangleBackground(
					_PrivoLor.Images.imgSearchBarTablePanel, 4, 4, 4, 4));

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("CommonHeaderTablePanel__onCreate", e);

		}

	}
		


	public void applyVisualStyle(Widget widget, Stylizable receptor)

	{

	}

	/**
	 * Does nothing while bIsHomeScreen is true, so clicking the logo on the home screen causes no
	 * navigation.
	 */
	public void bgBtnDellLogo_onClick(Control source)

	{

		try

		{
				if (!bIsHomeScreen)
		
				{
				
					// Clearing isSupportGroupTab also changes later searches: stkPnlSchProductData
					// then takes the product search path.
					_PrivoLor.isSupportGroupTab=false;
					
					_PrivoLor.isCommunityTab=false;
					
					_PrivoLor.isVideoTab=false;
					
					_PrivoLor.scrFunctions.getNewHomeScreen();
					
					_PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
					
				}

			return;

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("bgBtnDellLogo_onClick", e);

		}

	}


	public void onCreate(Container source)

	{

		if (source == this)

		{

			CommonHeaderTablePanel__onCreate(source);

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

	}

	/**
	 * Measures the title text as a percentage width with getPercentLength, derives a left gap from
	 * it, writes that gap into hdrPnl column 0, then re-lays out hdrPnl and this panel.
	 */
	public void adjustHeaderPanelSpace()

	{

		try

		{
			
			if(isLogoPresent)
			{
				hrzPnlHeaderTxt.setColumnWidth(0,2,100);
			}
			else
			{
				hrzPnlHeaderTxt.setColumnWidth(0,2,100);
			}
			
			hdrPnl.setColumnWidth(1,2,100);
			
			if(isLogoPresent)
			{
			setColumnWidth(0, 2, 22);

			setColumnWidth(1, 2, 72); 
			}
			else
			{
				setColumnWidth(0, 2, 100);
			}
			
			setInsets(0, _PrivoLor.comnFunc.getWidthByPixels(3), 0, _PrivoLor.comnFunc.getWidthByPixels(3));
			
			bgBtnDellLogo.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(0));

			String fntFamily = _PrivoLor.dellVisualStyle.defaultFontFamily;

			int fntSize = _PrivoLor.dellVisualStyle.fntDellAppHeaderSize;
			
			int stringWidth = 0;
			
			stringWidth = _PrivoLor.kapowComnFunc.getPercentLength(lblHeaderBar.getText(),fntSize,fntFamily,15);

			int i = 100-stringWidth;

			int space = _PrivoLor.kapowComnFunc.getLeftGap(stringWidth, 100);
			
			// Example: if getLeftGap returns 40, leftSpace is 15 and column 0 becomes 15; if it
			// returns 20, leftSpace is -5, which the branch below clamps to 0 and also resets the
			// label's left spacing to 0.
			int leftSpace = space - 25;
			
			_PrivoLor.dellVisualStyle.setAppHeaderButtonProperties(lblHeaderBar);
			
			if(leftSpace <=0)
			{
				leftSpace=0;
				
				lblHeaderBar.setLeftSpacing(0);
				
				hdrPnl.setColumnWidth(1,2,70);
			}
			else
			{
				hdrPnl.setColumnWidth(0,2,leftSpace);
			}
			// Runs after the branch in every case, so the final widths are leftSpace for column 0
			// and 70 for column 1 whichever branch ran.
			hdrPnl.setColumnWidth(0,2,leftSpace);
			
			hdrPnl.setColumnWidth(1,2,70);

			// The inner panel is laid out first, then this panel.
			hdrPnl.layout();

			layout();

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("adjustHeaderPanelSpace", e);

		}

	}
	
	/**
	 * Builds the title row from lblHeaderBar between two filling separators inside hdrPnl, so the
	 * label sits in column 1, which is why width calls target column 1 for the label and column 0
	 * for the left gap.
	 */
	public void createHeaderPanel()
	{
		try
		{
				if(isLogoPresent)
				{
					hrzPnlHeaderTxt.setColumnWidth(0, 2, 75);
				}
				else
				{
						hrzPnlHeaderTxt.setColumnWidth(0, 2, 100);
				}
			
			
				// Header bar
				hdrPnl.setColumnWidth(1,2,75);
			
				hdrPnl.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
			
				hdrPnl.add(lblHeaderBar);
		
				hdrPnl.add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
				
				// Setting the default properties
				
				hrzPnlHeaderTxt.add(hdrPnl,"hfill=fill,vfill=fill");
				
				_PrivoLor.dellVisualStyle.setAppHeaderButtonProperties(lblHeaderBar);
		

		} catch (Throwable e)

		{

			throw new VScriptRuntimeException("createHeaderPanel", e);

		}
	}

	/**
	 * Reapplies the row width for the current logo state and sets the label's left spacing from a
	 * pixel value converted through getWidthByPixels, then lays out the panel.
	 */
	public void createHeaderPanelRefresh(int leftSpacing)
	{
		try
		{
			
				if(isLogoPresent)
				{
					hrzPnlHeaderTxt.setColumnWidth(0, 2, 75);
				}
				else
				{
					hrzPnlHeaderTxt.setColumnWidth(0, 2, 100);
				}
			
				Platform.println("leftSpacing >>" + leftSpacing);
			
				// Spacing is set before the header button properties are applied; the layout call
				// at the end picks up both.
				lblHeaderBar.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(leftSpacing));
				
				_PrivoLor.dellVisualStyle.setAppHeaderButtonProperties(lblHeaderBar);
						
				layout();
		} catch (Throwable e)

		{

			throw new VScriptRuntimeException("createHeaderPanelRefresh", e);

		}
	}
	
	/**
	 * Builds the search row with the search field in column 0; only when deviceModel contains
	 * DEVICE_ANALYTIC_IPHONE do columns 1 to 3 get a separator, the cancel button and another
	 * separator.
	 */
	public void createSearchPanel()
	{
		try
		{
			
				// With the logo shown the search field takes 75% of the width
			
				if(isLogoPresent)
				{
							hrzPnlHeaderSerachField.setColumnWidth(0, 2, 75);
				}
				else
				{
							srchFieldSearch.setBackColor(searchColor);
							hrzPnlHeaderSerachField.setColumnWidth(0, 2, 100);
				}
							
				hrzPnlHeaderSerachField.add(srchFieldSearch,"hfill=fill,vfill=fill");
			
			
				// The null check comes first so indexOf is never called on a null deviceModel.
				if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
				{
					hrzPnlHeaderSerachField.add(new SeparatorControl(getApplication(), ""),"hfill=fill,valign=center");
						
					hrzPnlHeaderSerachField.add(btnCancel,"hfill=fill, valign=center");
				
					hrzPnlHeaderSerachField.add(new SeparatorControl(getApplication(), ""),"hfill=fill,valign=center");
				 } 
				
				
				 _PrivoLor.dellVisualStyle.setDefaultSearchFieldProperties(srchFieldSearch);
				 
				 srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.TXTFLD_TEXTHINT_PRODUCTNAME.getString());
				
				 srchFieldSearch.setClearMode(3);
				
		} catch (Throwable e)

		{

			throw new VScriptRuntimeException("createSearchPanel", e);

		}		
		 
			
	}

	/**
	 * true selects the search row and sets a hint that depends on the support tab; false selects
	 * the title row and leaves any background set earlier in place.
	 */
	public void reloadSearchField(boolean isSearch)

	{

		try
		{
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
			
				// Cancel text and colour are refreshed on each call, but only on devices whose
				// model matches DEVICE_ANALYTIC_IPHONE.
				_PrivoLor.dellVisualStyle.setCancelWithBlackForeColor(btnCancel);
				btnCancel.setText(_PrivoLor.MyAccountStrings.BTN_CANCEL.getString());
			}
			
			if(isSearch)
			
			{
				
				if(_PrivoLor.isSupportGroupTab)
				{
					srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.SEARCH_SUPPORT.getString());
					
				}
				else
				{
		
					srchFieldSearch.setTextHint(_PrivoLor.SearchBarStrings.TXTFLD_TEXTHINT_PRODUCTNAME.getString());
					
				}
				

			 	stkPnlHeader.select(hrzPnlHeaderSerachField,0);
			 	
			 	if(!isLogoPresent)
			 	{
			 		if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
				 	{
			 			// Image arguments depend on screen size: 5 and 8 when height and width are
			 			// both at most 512, else 10 and 15, e.g. 480x320 gets 5 and 8 while
			 			// 512x1024 gets 10 and 15.
			 			setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_bg_cancel.getImage(), 5, 8));
			 			

						// Check please the resolution of the device

						if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512)
						{
							
							setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_bg_cancel.getImage(), 5, 8));
							
						}
						else
						{

							setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_bg_cancel.getImage(), 10, 15));


						}
					 	
				 	}
			 		
			 		else
			 		{
			 			// Devices not matching the model check get a flat searchColor background
			 			// instead of the tiled image.
			 			setBackground(Background.createColorRectangleBackground(searchColor));
			 		}
			 			
			 	}
			 	
				
			}
			
			else

			{
				stkPnlHeader.select(hrzPnlHeaderTxt,0);
			}

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("reloadSearchField", e);

		}

	}

	/**
	 * Stores the query on the shared fields first, so they change even when the network or
	 * agreement check stops the request.
	 */
	public void searchSupport(String searchedSupportQueryString)

	{

		try

		{
			
			_PrivoLor.COMMUNITY_HEADER = searchedSupportQueryString;

			_PrivoLor.searchedQueryString = searchedSupportQueryString;
			
			lstSchTxt = searchedSupportQueryString;
		
			/*
			 * Check the Network Availability 
			 */
			String vStatus=_PrivoLor.appCommPanel.checkNetworkStatus();
			
			Platform.println("Search Support Value:" + searchedSupportQueryString);

			// The video request goes out only when validateAUSAgreement returns false and
			// checkNetworkStatus reports NETWORK_AVAILABLE.
			if (!_PrivoLor.comnFunc.validateAUSAgreement() &&_PrivoLor.NETWORK_AVAILABLE.equals(vStatus))

			{

				_PrivoLor.resetSearchByCommunity_VideosNow = true;

				// Unlike the video-tab path in stkPnlSchProductData, this path leaves
				// isSearchingCommunity false.
				_PrivoLor.isSearchingCommunity = false;

				_PrivoLor.isVideoSortingApplied = false;

				_PrivoLor.vrpcSearchByVideos.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);

				_PrivoLor.vrpcSearchByVideos.sendVRPC("", searchedSupportQueryString, "", "1", "0", 

						"3",_PrivoLor.clientConstants.VIDEOS_SORT_BY_UPLOADED_DATE,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER);
				
			

			}

			

		} catch (Throwable e)

		{

			throw new VScriptRuntimeException("searchSupport", e);

		}

	}


	/**
	 * Input that is empty or only spaces does nothing; stkPnlSchProductData repeats the same
	 * check.
	 */
	public void srchFieldSearch_onEnterKeyPressed(Control source)

	{

		try

		{

			if (srchFieldSearch.getText().trim() != null && !StringUtils.equals(srchFieldSearch.getText().trim(), ""))

			{

				_PrivoLor.isForumFooterClicked = false;
				
				stkPnlSchProductData();

			}

		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("srchFieldSearch_onEnterKeyPressed", e);

		}

	}
	
	/**
	 * Widens the row's four columns to 78, 4, 20 and 8 to make room for the visible cancel button;
	 * those columns exist only on devices that pass this same model check.
	 */
	public void srchFieldSearch_onFocusGained(Control source)

	{

		try

		{
			// Check whether the device is iPhone
			
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
			 
				hrzPnlHeaderSerachField.setColumnWidth(0, 2, 78);
				
				hrzPnlHeaderSerachField.setColumnWidth(1, 1, 4);
				
				hrzPnlHeaderSerachField.setColumnWidth(2, 2, 20);
				
				hrzPnlHeaderSerachField.setColumnWidth(3, 1, 8);
				
				
				btnCancel.setVisible(true);
				 			

		         layout(); 
			}			
			
		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("srchFieldSearch_onFocusGained", e);

		}

	}
	
	
	/**
	 * Restores widths 100, 0, 0, 0 and hides cancel, undoing what the focus-gained handler set.
	 */
	public void srchFieldSearch_onFocusLost(Control source)

	{

		try

		{
			 
			 // Check whether the device is iPhone
			
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
			{
			 
			
				hrzPnlHeaderSerachField.setColumnWidth(0, 2, 100);
				
				hrzPnlHeaderSerachField.setColumnWidth(1, 1, 0);
				
				hrzPnlHeaderSerachField.setColumnWidth(2, 2, 0);
				
				hrzPnlHeaderSerachField.setColumnWidth(3, 2, 0);
				
				btnCancel.setVisible(false);
				 			

		         layout(); 
			}			
			
		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("srchFieldSearch_onFocusLost", e);

		}

	}
	

	/**
	 * Routes the typed query: the product tab runs a product search, and the support tab branches
	 * by the community and video flags.
	 */
	public void stkPnlSchProductData()

	{

		try

		{
			if(!_PrivoLor.comnFunc.validateAUSAgreement())
			{
			
			_PrivoLor.isNavFromSysAdvisorScreen = false;

			if (srchFieldSearch.getText().trim() != null && !StringUtils.equals(srchFieldSearch.getText().trim(), ""))

			{

				lstSchTxt = srchFieldSearch.getText();
				// Product search always restarts at page 1, sorted by price descending, and stores
				// that sort on the shared fields.
				if(!_PrivoLor.isSupportGroupTab)
				{
					_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_PRICE;
					
				    _PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
				    
				    
				    _PrivoLor.searchProductsHere(lstSchTxt,_PrivoLor.SORT_OPTION_PRODUCT_PRICE,_PrivoLor.SORT_ORDER_DESCENDING,1,true);
				    
				    
				}
				else
				{
					_PrivoLor.COMMUNITY_HEADER = lstSchTxt;

					_PrivoLor.searchedQueryString = lstSchTxt;
					
					// Community only sends a forum search, video only sends a video search, and
					// both or neither fall through to searchSupport.
					if(_PrivoLor.isCommunityTab && !_PrivoLor.isVideoTab)
					{
						
								_PrivoLor.resetForumsNow = true;
								
								String status=_PrivoLor.appCommPanel.checkNetworkStatus();
								
								if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
								{
									// Sort selection and current row reset before the new forum
									// query, and only when the network is available.
									_PrivoLor.selectedIndexSortBy = 0;
									
									_PrivoLor.iCurrRow = 0;
									
									_PrivoLor.isSortingApplied = false;
									
									_PrivoLor.vrpcSearchCommunicationForums.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);

									
									_PrivoLor.vrpcSearchCommunicationForums.sendVRPC(_PrivoLor.searchedQueryString,
																					_PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER,
																					_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, 
																					"0");
								
								}
					}
						
					else if(!_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab)
					{
						
								String vStatus=_PrivoLor.appCommPanel.checkNetworkStatus();
								
								if(_PrivoLor.NETWORK_AVAILABLE.equals(vStatus))
								{
										_PrivoLor.resetSearchByCommunity_VideosNow = true;
		
										_PrivoLor.isSearchingCommunity = true;
		
										_PrivoLor.isVideoSortingApplied = false;
		
										_PrivoLor.vrpcSearchByVideos.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
												
										_PrivoLor.vrpcSearchByVideos.sendVRPC("", _PrivoLor.searchedQueryString, "","1","0",
																			_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, 
																			_PrivoLor.clientConstants.VIDEOS_SORT_BY_UPLOADED_DATE,
																			_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER);
								}
					}	
					
					else if(_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab)
					{
						searchSupport(_PrivoLor.searchedQueryString);
					}	
					
					else
					{
						
						searchSupport(_PrivoLor.searchedQueryString);
					
					}	
							
				}	
				
				
			}
			}
			


		}

		catch (Throwable e)

		{

			throw new VScriptRuntimeException("stkPnlSchProductData", e);

		}

	}
}
