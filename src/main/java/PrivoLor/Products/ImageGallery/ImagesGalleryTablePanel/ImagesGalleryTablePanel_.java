/*
 * Builds an image carousel: a pageable horizontal panel of product images above a separator and a
 * row of radio-style indicator buttons, one per entry in _PrivoLor.dtRowArrayProductImages. After
 * the constructor, _ImagesGalleryTablePanel_ must be called to create the pager, radio group and
 * timer and to register this panel as their listener. The framework's onCreate then builds the
 * indicators and sizes the rows from the image count, device and gallery type. A page change
 * selects the matching indicator, and an indicator click scrolls the pager. Each timer firing
 * advances one page, wrapping to the first after the last.
 */
package PrivoLor.Products.ImageGallery.ImagesGalleryTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.ImageGallery.ImageGalleryPageableHorizontalPanel.ImageGalleryPageableHorizontalPanel_;

import com.telrebex.clientvdsc.application.toolkit.StringUtils;

/**
 * ImagesGalleryTablePanel
 */
public class ImagesGalleryTablePanel_ extends com.telrebex.application.toolkit.ui.panel.TablePanel implements com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener,
																											 com.telrebex.application.toolkit.ui.ContainerListener,
																											 com.telrebex.application.toolkit.ui.control.ToolBarActionListener,
																				com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanelListener {
	/**
	 * _PrivoLor
	 * @type PrivoLor
	 */
	public PrivoLor_ 					_PrivoLor;
	
	/**
	 * iMaxPageNumberImages
	 * @type int
	 */
	public int 							                  iMaxPageNumberImages;
	
	/**
	 * pgHzPnlImageGallery
	 * @type PageableHorizontalPanel
	 */
	public ImageGalleryPageableHorizontalPanel_ 	pgHzPnlImageGallery;

	/**
	 * rdGrpSwitcher
	 * @type RadioGroup
	 */
	public com.telrebex.application.toolkit.ui.control.RadioGroup rdGrpSwitcher;
	
	/**
	 * ImagesTimer
	 * @type ApplicationTimer
	 */
	public com.telrebex.application.toolkit.bl.timer.ApplicationTimer ImagesTimer;
	
	/**
	 * destroy
	 */
	public void destroy()
	{
		try
		{
			// Listeners are removed before the base teardown; this needs the init method to have
			// run, since the pager, radio group and timer fields are null until then.
			_D_ImagesGalleryTablePanel_();
			super.destroy();
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
		}
	}
	
	/**
	 * _D_ImagesGalleryTablePanel_
	 * @return this panel
	 */
	public ImagesGalleryTablePanel_ _D_ImagesGalleryTablePanel_()
	{
		try
		{
			removeListener(this);
			pgHzPnlImageGallery.removeListener(this);
			rdGrpSwitcher.removeListener(this);
			ImagesTimer.removeListener(this);
			return this;
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_ImagesGalleryTablePanel_", t);
		}
	}
	
	/**
	 * _ImagesGalleryTablePanel_
	 * @return this panel
	 */
	 public ImagesGalleryTablePanel_ _ImagesGalleryTablePanel_()
	{
		try
		{
			_PrivoLor = (PrivoLor_) getApplication();
			// Starting maximum page index; onCreate replaces it with the image count minus one.
			iMaxPageNumberImages = 4;
            // The pager's own init method is chained here so it is fully set up before this panel
            // registers on it.
            pgHzPnlImageGallery = new ImageGalleryPageableHorizontalPanel_(getApplication(), "pgHzPnlImageGallery")._ImageGalleryPageableHorizontalPanel_();
			ImagesTimer = new com.telrebex.application.toolkit.bl.timer.ApplicationTimer(getApplication(), "ImagesTimer");
			rdGrpSwitcher = new com.telrebex.application.toolkit.ui.control.RadioGroup(getApplication(), "rdGrpSwitcher");
			// These registrations route this panel's container events, pager page changes,
			// indicator clicks and timer firings to the dispatch methods below;
			// _D_ImagesGalleryTablePanel_ removes the same four.
			addListener(this);
			pgHzPnlImageGallery.addListener(this);
			rdGrpSwitcher.addListener(this);
			ImagesTimer.addListener(this);
			_I_TablePanel();
			return this;
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_ImagesGalleryTablePanel_", t);
		}
	}
	
	/**
	 * onFocusLost
	 * @param control 
	 */
	public void onFocusLost(com.telrebex.application.toolkit.ui.control.Control control)
	{
	}
	
	/**
	 * onFocusGained
	 * @param control 
	 */
	public void onFocusGained(com.telrebex.application.toolkit.ui.control.Control control)
	{
	}
	
	/**
	 * onClick
	 * @param control 
	 */
	public void onClick(com.telrebex.application.toolkit.ui.control.Control control)
	{
	}
	
	/**
	 * onToolBarButtonClicked
	 * @param toolBar 
	 * @param iButtonIndex 
	 * @param toolBarButton 
	 * @param bByProgram 
	 */
	public void onToolBarButtonClicked(com.telrebex.application.toolkit.ui.control.ToolBar toolBar, int iButtonIndex, com.telrebex.application.toolkit.ui.control.ToolBarButton toolBarButton, boolean bByProgram)
	{
		if (toolBar == rdGrpSwitcher)
		{
			rdGrpSwitcher_onToolBarButtonClicked(toolBar, iButtonIndex, toolBarButton, bByProgram);
		}
	}
	
	/**
	 * ImagesGalleryTablePanel__onCreate
	 * @param container 
	 */
	public void ImagesGalleryTablePanel__onCreate(com.telrebex.application.toolkit.ui.Container container)
	{
		try
		{
			// Last valid page index, read once at creation: 5 images give 4, and an empty list
			// gives -1; it is not refreshed if the list later changes.
			iMaxPageNumberImages = _PrivoLor.dtRowArrayProductImages.length() - 1;
			int iOrientation = com.telrebex.application.toolkit.ui.ApplicationDevice.getScreenOrientation();
			
			int iRowHeight = 0 ;
			// On the product details or product list screen, or with orientation 1 or 4, the row
			// height is derived from a width of 47; otherwise it is derived from a height of 47.
			// The result is used only by the portrait row heights below.
			if ( StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_DETAILS) || StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST) || ( iOrientation == 1 ||iOrientation == 4) )
			{
				iRowHeight = _PrivoLor.comnFunc.getWidthByPixels(47);
			}
			else
			{
				iRowHeight = _PrivoLor.comnFunc.getHeightByPixels(47,0);
			}
			
			int i = 0;
			// One indicator button per image. Each uses the same background for the normal and
			// focused states and a different one when selected. i is declared outside the loop so
			// that afterwards it equals the image count.
			for(i = 0;i < _PrivoLor.dtRowArrayProductImages.length();i++)
			{
				com.telrebex.application.toolkit.ui.control.ToolBarButton toolBarBtn = new com.telrebex.application.toolkit.ui.control.ToolBarButton();
				toolBarBtn.setBackground(com.telrebex.application.toolkit.ui.Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareSlider.getImage(), com.telrebex.application.toolkit.ui.Background.REPEAT_NONE));
				toolBarBtn.setSelectedBackground(com.telrebex.application.toolkit.ui.Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareSliderFocused.getImage(), com.telrebex.application.toolkit.ui.Background.REPEAT_NONE));
    		    toolBarBtn.setFocusedBackground(com.telrebex.application.toolkit.ui.Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareSlider.getImage(), com.telrebex.application.toolkit.ui.Background.REPEAT_NONE));
    		    // Portrait galleries pass 2 to getWidthByPixels for the button's horizontal
    		    // spacing; other gallery types pass 3.
    		    if(_PrivoLor.IMAGE_GALLERY_TYPE == _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_PORTRAIT)
    		    {
    		        toolBarBtn.setHorizontalSpacing(_PrivoLor.comnFunc.getWidthByPixels(2));
    		    }
    		    else
    		    {
    		        toolBarBtn.setHorizontalSpacing(_PrivoLor.comnFunc.getWidthByPixels(3));
    		    }
    		   	rdGrpSwitcher.addButton(toolBarBtn);
			}
			
			// i equals the image count here, so the first indicator is selected only when at least
			// one button was added; with no images nothing is selected.
			if (i != 0)
			{
				rdGrpSwitcher.setSelectedIndex(0);
			}
			// The extra button spacing applies only when the device model contains the iPhone
			// analytic constant; the null check keeps indexOf from being called on a missing
			// model.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
			    if(_PrivoLor.IMAGE_GALLERY_TYPE == _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_PORTRAIT)
			    {
			    	rdGrpSwitcher.setButtonSpacing (5);
			    }
			    else
			    {
			    	rdGrpSwitcher.setButtonSpacing (10);
			    }
			}
			// Three rows in order, pager, separator and indicators, which are rows 0, 1 and 2 in
			// the sizing below.
			add(pgHzPnlImageGallery,"hfill=fill,vfill=fill");
			startNewRow();
		 	add(new com.telrebex.application.toolkit.ui.control.SeparatorControl( getApplication (), ""),"hfill=fill,vfill=fill");
			startNewRow();
			add(rdGrpSwitcher,"halign=center,vfill=fill");
			// Portrait rows are derived through getHeightByPixels with iRowHeight, and
			// iPhoneAddition adjusts rows 1 and 2. Other gallery types use fixed values, give the
			// separator row 0 and paint the panel white.
			if(_PrivoLor.IMAGE_GALLERY_TYPE == _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_PORTRAIT)
            {
      			setRowHeight( 0 ,1, _PrivoLor.comnFunc.getHeightByPixels(80,iRowHeight));
	      		setRowHeight( 1 ,1, _PrivoLor.comnFunc.getHeightByPixels(( 0 + _PrivoLor.iPhoneAddition(5) ),iRowHeight));
      			setRowHeight( 2 ,1, _PrivoLor.comnFunc.getHeightByPixels(( 20 + _PrivoLor.iPhoneAddition(-15) ),iRowHeight));
      			setColumnWidth ( 0 ,2,60);
            }
            else
            {
				setRowHeight( 0 ,2,85);
				setRowHeight( 1 ,2,0);
				setRowHeight( 2 ,2,15);
				setColumnWidth ( 0 ,0,1);
				setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
            }
			layout();
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ImagesGalleryTablePanel__onCreate", t);
		}
	}
	
	/**
	 * applyVisualStyle
	 * @param widget 
	 * @param visualStyle 
	 */
	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable visualStyle)
	{
	}
	
	/**
	 * onCreate
	 * @param container 
	 */
	public void onCreate(com.telrebex.application.toolkit.ui.Container container)
	{
		if (container == this)
		{
			ImagesGalleryTablePanel__onCreate(container);
		}
	}
	
	/**
	 * onOpen
	 * @param container 
	 */
	public void onOpen(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * onClose
	 * @param container 
	 */
	public void onClose(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * onDeactivate
	 * @param container 
	 */
	public void onDeactivate(com.telrebex.application.toolkit.ui.Container container)
	{
		
	}
	
	/**
	 * onActivate
	 * @param container 
	 */
	public void onActivate(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * pgHzPnlImageGallery_onPageSelected
	 * @param pageableHorizontalPanel 
	 * @param iPageIndex 
	 */
	public void pgHzPnlImageGallery_onPageSelected(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel pageableHorizontalPanel, int iPageIndex)
	{
		try
		{
			// The indicator follows the page only when images are present; with a missing or empty
			// list the radio group is left unchanged.
			if ((_PrivoLor.dtRowArrayProductImages != null) && ( _PrivoLor.dtRowArrayProductImages.length() != 0 ))
			{
				rdGrpSwitcher.setSelectedIndex ( iPageIndex );
			}
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("pgHzPnlImageGallery_onPageSelected", t);
		}
	}
	
	/**
	 * rdGrpSwitcher_onToolBarButtonClicked
	 * @param toolBar 
	 * @param iIdx 
	 * @param toolBarButton 
	 * @param bProgrammatically 
	 */
	public void rdGrpSwitcher_onToolBarButtonClicked(com.telrebex.application.toolkit.ui.control.ToolBar toolBar, int iIdx, com.telrebex.application.toolkit.ui.control.ToolBarButton toolBarButton, boolean bProgrammatically)
	{
		try
		{
			// Skips the scroll when the pager already shows the clicked index, so selecting the
			// current page causes no further scrolling.
			if ( ( pgHzPnlImageGallery.getCurrentPageIndex() ) != iIdx ) 
			{
				pgHzPnlImageGallery.scrollToPage (iIdx,true);
			}
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("rdGrpSwitcher_onToolBarButtonClicked", t);
		}
	}
	
	/**
	 * onClick
	 * @param pageableHorizontalPanel 
	 */
	public void onClick(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel pageableHorizontalPanel)
	{
		
	}
	
	/**
	 * onPageSelected
	 * @param pageableHorizontalPanel 
	 * @param iPageIndex 
	 */
	public void onPageSelected(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel pageableHorizontalPanel, int iPageIndex)
	{
		if (pageableHorizontalPanel == pgHzPnlImageGallery)
		{
			pgHzPnlImageGallery_onPageSelected(pageableHorizontalPanel, iPageIndex);
		}
	}
	
	/**
	 * onPageRequested
	 * @param pageableHorizontalPanel 
	 * @param iPageIndex 
	 */
	public void onPageRequested(com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel pageableHorizontalPanel, int iPageIndex)
	{
	}
	
	/**
	 * scrollToNextPage
	 */
	public void scrollToNextPage()
	{
		try
		{
			if ( (_PrivoLor.dtRowArrayProductImages != null) && (_PrivoLor.dtRowArrayProductImages.length() != 0 ))
			{
				int iPageIndex = pgHzPnlImageGallery.getCurrentPageIndex();
				// Wraps around. With iMaxPageNumberImages at 4, page 2 moves to 3 with animation,
				// while page 4 jumps back to 0 without animation. Both the pager and the indicator
				// are set here in each case.
				if (iPageIndex < iMaxPageNumberImages)
				{
					pgHzPnlImageGallery.scrollToPage(iPageIndex + 1, true);
					rdGrpSwitcher.setSelectedIndex( iPageIndex + 1 );
				}
				else
				{
					pgHzPnlImageGallery.scrollToPage(0, false);
					rdGrpSwitcher.setSelectedIndex ( 0 );
				}
			}
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("scrollToNextPage", t);
		}
	}
	
	/**
	 * ImagesTimer_timerFired
	 * @param timer 
	 */
	public void ImagesTimer_timerFired(com.telrebex.application.toolkit.bl.timer.ApplicationTimer timer)
	{
		try
		{
			scrollToNextPage();
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ImagesTimer_timerFired", t);
		}
	}
	
	/**
	 * timerFired
	 * @param timer 
	 */
	public void timerFired(com.telrebex.application.toolkit.bl.timer.ApplicationTimer timer)
	{
		// ImagesTimer is the only timer this panel registers on, and this check lets just its
		// firings advance the gallery.
		if (timer == ImagesTimer)
		{
			ImagesTimer_timerFired(timer);
		}
	}
	
	/**
	 * startTimer
	 */
	public void startTimer()
	{
	}
	
	/**
	 * stopTimer
	 */
	public void stopTimer()
	{
	}
	
	/**
	 * ImagesGalleryTablePanel_
	 * @param app
	 * @param id
	 */
	public ImagesGalleryTablePanel_(com.telrebex.application.toolkit.ui.UIApplication app, String id)
	{
		super(app, id);
	}
}
