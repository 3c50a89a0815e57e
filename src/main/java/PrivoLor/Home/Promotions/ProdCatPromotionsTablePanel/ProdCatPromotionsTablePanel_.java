/*
 * Builds a rotating banner strip for the product category screen. On create it loads the banners
 * of the application's BANNER_TYPE, makes one page per banner in a pageable horizontal panel, and
 * copies each row's URL, action and coupon fields onto its page. Open and close events start and
 * stop a timer, and each tick advances one page, wrapping to the first after the last. A page's
 * image comes from the product category screen's banner download service when that page is shown.
 * _ProdCatPromotionsTablePanel_ must run before the panel is created, because it builds the timer
 * and pageable panel that onCreate uses.
 */
package PrivoLor.Home.Promotions.ProdCatPromotionsTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Promotions.PromotionsPageTablePanel.PromotionsPageTablePanel_;
import PrivoLor.Home.Promotions.PromotionsPageableHorizontalPanel.PromotionsPageableHorizontalPanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanelListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;

public class ProdCatPromotionsTablePanel_ extends TablePanel implements ApplicationTimerListener, ContainerListener, PageableHorizontalPanelListener {

	// Shows the banners as pages of a pageable panel, advancing to the next page every 5 seconds.
	
	public PrivoLor_ _PrivoLor;
	public PromotionsPageableHorizontalPanel_ pgHzPnlPromotions;
	public ProdCatPromotionsTablePanel_ _this;
	public MutableDataRowList dtRowArrayBanners;
	public ApplicationTimer PromotionsTimer;
	public boolean isBannersPresent;
	/**
	 * iPageNumber is the page count and is at least 1. iMaxPageNumber is the zero-based index of
	 * the last page, which onCreate sets to iPageNumber minus one.
	 */
	public int iPageNumber, iMaxPageNumber;
	public String strBannerType;
	
	public ProdCatPromotionsTablePanel_(UIApplication app, String strName) {
		super (app, strName) ;
	}
		
	@Override
	public void destroy() {
		// Listeners are removed and the timer is cancelled before the base destroy, so no tick or
		// page event reaches a torn-down panel.
		try {
			_D_ProdCatPromotionsTablePanel_() ;
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
		
	}
		
	public ProdCatPromotionsTablePanel_ _D_ProdCatPromotionsTablePanel_() {
		try {
			pgHzPnlPromotions.removeListener(this) ;
			PromotionsTimer.cancel();
			PromotionsTimer.removeListener(this) ;
			this.removeListener(this) ;
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_ProdCatPromotionsTablePanel_", e);
		}
		
	}
		
	/**
	 * Setup step to call on each new instance. It creates the timer and the pageable panel, sets
	 * defaults, and registers this object as a listener on both and on itself, then returns this
	 * for chaining.
	 */
	public ProdCatPromotionsTablePanel_ _ProdCatPromotionsTablePanel_() {
		try {
			
			_PrivoLor = (PrivoLor_)getApplication();
			// onCreate recomputes these start values; a page count of 1 is what remains when no
			// banners are found.
			iMaxPageNumber = 4;
			PromotionsTimer = new ApplicationTimer(getApplication(), "PromotionsTimer");
			pgHzPnlPromotions = new PromotionsPageableHorizontalPanel_(getApplication(), "pgHzPnlPromotions")._PromotionsPageableHorizontalPanel_();
			dtRowArrayBanners = null;
			iPageNumber = 1;
			isBannersPresent = true;
			strBannerType = _PrivoLor.BANNER_TYPE;
			
			 
			pgHzPnlPromotions.addListener(this) ;
			
			PromotionsTimer.addListener(this) ;
			
			// Listening to itself routes this panel's create, open and close events to the
			// handlers below.
			this.addListener(this) ;
			
			_I_TablePanel();
			
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_ProdCatPromotionsTablePanel_", e);
		}
		
	}
	
	

	@Override
	public void onClick(PageableHorizontalPanel pageableHorizontalPanel) {
	}
	

	@Override
	public void onPageRequested(PageableHorizontalPanel pageableHorizontalPanel, int pageNumber) {
	}
		
	@Override
	public void onPageSelected(PageableHorizontalPanel pageableHorizontalPanel, int pageNumber) {
		if (pageableHorizontalPanel == pgHzPnlPromotions) pgHzPnlPromotions_onPageSelected(pageableHorizontalPanel,pageNumber);
		
	}
	

	
	@Override
	public void timerFired(ApplicationTimer timer)
	{
		if (timer == PromotionsTimer) PromotionsTimer_timerFired(timer);
		
	}
		
	public void ProdCatPromotionsTablePanel__onCreate(com.telrebex.application.toolkit.ui.Container container) {
		try { 
			dtRowArrayBanners = new MutableDataRowList();
			
			DataRowSet dtRwSet = _PrivoLor.vrpcBanners.Banner.q_GetBannersByType(_PrivoLor.BANNER_TYPE).getRowSet();
			
			for(DataRow dtRowLoc = dtRwSet.first(); dtRowLoc != null; dtRowLoc = dtRwSet.next())
			{
				dtRowArrayBanners.addItem(dtRowLoc);
			}
			
			// With no banners iPageNumber stays 1, so one page is still built but gets no banner
			// fields. Otherwise, for example, 3 banners give 3 pages and iMaxPageNumber 2.
			if(dtRowArrayBanners == null || dtRowArrayBanners.length() == 0)
			{
				isBannersPresent = false;
			}
			else
			{
				iPageNumber = dtRowArrayBanners.length();
			}
			
			iMaxPageNumber = iPageNumber - 1;
			
			// This page count matches the loop bound in setPages, which fills indexes 0 to
			// iPageNumber-1.
			pgHzPnlPromotions.setNumberOfPages(iPageNumber, true);
			pgHzPnlPromotions.enableDirectionalScroll(true);
			
				
			this.add(pgHzPnlPromotions, "hfill=fill,vfill=fill,halign=center");
			
			setPages();
			
			this.setRowHeight(0, 1, _PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
			this.setColumnWidth(0, 2, 100);
			
			this.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgBannerPageTablePanel.getImage(), Background.REPEAT_HORIZONTAL));
			
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("ProdCatPromotionsTablePanel__onCreate", e);
		}
		
	}
		
	public void ProdCatPromotionsTablePanel__onOpen(com.telrebex.application.toolkit.ui.Container container) {
		try { 
			startTimer();
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("ProdCatPromotionsTablePanel__onOpen", e);
		}
		
	}
		
	public void PromotionsTimer_timerFired(ApplicationTimer timer) {
		try { 
			scrollToNextPage();
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("PromotionsTimer_timerFired", e);
		}
		
	}
	

	@Override
	public void onCreate(Container container) {
		if (container == this) ProdCatPromotionsTablePanel__onCreate(container);
		
	}
	

	@Override
	public void onOpen(Container container) {
		if (container == this) ProdCatPromotionsTablePanel__onOpen(container);
		
	}
	

	@Override
	public void onClose(Container container) {
		if (container == this) stopTimer();
	}
	

	@Override
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	}
	

	@Override
	public void onDeactivate(Container container) {
	}
	

	@Override
	public void onActivate(Container container) {
	}
	
	/**
	 * Loads the image only while the product category screen exists and is valid, because
	 * setBannerToPage reads that screen's banner download service.
	 */
	public void pgHzPnlPromotions_onPageSelected(PageableHorizontalPanel pageableHorizontalPanel, int pageNumber) {
		try { 
			if(_PrivoLor.scrProductCategory != null && _PrivoLor.scrProductCategory.isValid())
			{
				setBannerToPage(pageNumber);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("pgHzPnlPromotions_onPageSelected", e);
		}
		
	}
		
	/**
	 * Cancels the pending tick before advancing and reschedules afterwards, so the next tick is
	 * counted from this advance.
	 */
	public void scrollToNextPage() {
		try { 
			stopTimer();
			
			int iPageIndex = pgHzPnlPromotions.getCurrentPageIndex();
			 
			// With 3 pages (iMaxPageNumber 2), index 0 goes to 1, 1 goes to 2, and 2 wraps to 0
			// without animation. With no banners, page 0 is reloaded on each tick. The image is
			// applied before the scroll starts.
			if(iPageIndex < iMaxPageNumber)
			{	
				
				setBannerToPage(iPageIndex + 1);
				pgHzPnlPromotions.scrollToPage(iPageIndex + 1, true);
			}
			 
			else
			{
				// Wrap around to the first page
				setBannerToPage(0);
				pgHzPnlPromotions.scrollToPage(0, false);
			}
			
			startTimer();
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("scrollToNextPage", e);
		}
		
	}
		
	/**
	 * Fetches the image for the page's strURL and sets it as the page's background, scaled to fit
	 * both axes. A null page or a null image leaves the page as it was.
	 */
	public void setBannerToPage(int iPageIndex) {
		try { 
			PromotionsPageTablePanel_ tblPnlPromotionsPage = (PromotionsPageTablePanel_)pgHzPnlPromotions.getPage(iPageIndex);
			if(tblPnlPromotionsPage != null)
			{
				IImage imgBanner = _PrivoLor.scrProductCategory.bannerDwnldService.getBanner(tblPnlPromotionsPage.strURL);
				if(imgBanner != null)
					tblPnlPromotionsPage.setBackground(Background.createImageRectangleBackground(imgBanner, Background.ALIGNMENT_X_SCALE_TO_FIT, Background.ALIGNMENT_Y_SCALE_TO_FIT));
			
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("setBannerToPage", e);
		}
		
	}
		
	/**
	 * Row iCount feeds page iCount. When banners exist, iPageNumber equals the list length, so
	 * every index has a row.
	 */
	public void setPages() {
		try { 
			for(int iCount = 0; iCount < iPageNumber;  iCount ++ )
			{
				PromotionsPageTablePanel_ tblPnlPromotionsPage = new PromotionsPageTablePanel_(getApplication(), "tblPnlPromotionsPage")._PromotionsPageTablePanel_();
				pgHzPnlPromotions.setPage(tblPnlPromotionsPage, iCount);
				
				if(dtRowArrayBanners != null && dtRowArrayBanners.length() != 0)
				{
					
					String strURL = dtRowArrayBanners.getItem(iCount).getString("Banner.BannerURL");
					tblPnlPromotionsPage.strURL = strURL;
					
					tblPnlPromotionsPage.actionKey = dtRowArrayBanners.getItem(iCount).getString("Banner.ActionKey");
					tblPnlPromotionsPage.actionValue = dtRowArrayBanners.getItem(iCount).getString("Banner.ActionValue");
					tblPnlPromotionsPage.couponValue = dtRowArrayBanners.getItem(iCount).getString("Banner.Coupon");
					tblPnlPromotionsPage.couponText = dtRowArrayBanners.getItem(iCount).getString("Banner.CouponText");
				}
				
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("setPages", e);
		}
		
	}
	
	public void startTimer(){
		
		try { 
			// Schedules the next tick 5000 ms ahead; scrollToNextPage cancels and calls this again
			// after every advance.
			PromotionsTimer.schedule(5000/*long milliseconds*/);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("startTimer", e);
		}
		
	}
	
	public void stopTimer(){
		try { 
			PromotionsTimer.cancel();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("stopTimer", e);
		}
		
	}
	
}
