/*
 * Shows banner promotions as an auto-advancing carousel. On create it queries the application's
 * banners of BANNER_TYPE, builds one page per row in a nested horizontal pager and starts a
 * download of each banner URL; each finished download becomes the background of the pages with
 * that URL. Opening the panel schedules a timer whose every tick advances one page and reschedules
 * it, and closing cancels the timer and removes the pages' URLs from the download service. The
 * setup method must run after the constructor, since the handlers use the timer, pager and service
 * it assigns.
 */
package PrivoLor.Home.Promotions.PromotionsTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.Promotions.PromotionsPageTablePanel.PromotionsPageTablePanel_;
import PrivoLor.Home.Promotions.PromotionsPageableHorizontalPanel.PromotionsPageableHorizontalPanel_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.services.transfer.ApplicationHttpDownload;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.client.toolkit.services.transfer.ClientTransfer;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.services.Service;

/**
 * Listens to its own container events, the rotation timer and the banner download service; each
 * callback checks the event source by identity before dispatching to a named handler.
 */
public class PromotionsTablePanel_ extends TablePanel implements ApplicationTimerListener, ContainerListener, ClientTransferListener {

    public PromotionsPageableHorizontalPanel_ pgHzPnlPromotions;

    /**
     * Number of pages: 1 by default, so an empty banner list still gets one blank page, otherwise
     * the banner row count.
     */
    public int iPageNumber;

    public ApplicationHttpDownload httpDownloadServiceBanner;

    /**
     * Banner rows in query order; index i feeds page i in setPages.
     */
    public MutableDataRowList dtRowArrayBanners;

    public ApplicationTimer PromotionsTimer;

    public boolean isBannersPresent;

    /**
     * Index of the last page, iPageNumber minus 1; scrollToNextPage wraps to 0 once the current
     * index reaches it. The initial 4 is overwritten on create.
     */
    public int iMaxPageNumber;

    /**
     * Counts retry rounds after a finished transfer produced no local file; capped at 2.
     */
    public int iDownloadRequests;

    public String strBannerType;

    public PrivoLor_ _PrivoLor;


    public PromotionsTablePanel_(UIApplication app, String name) {
        super(app, name); 
    }

    @Override
    public void destroy() {
        try {
            _D_PromotionsTablePanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }


    /**
     * Detaches the three listeners registered in the setup method; it relies on that method having
     * assigned the download service and timer, otherwise the calls fail and are rewrapped.
     */
    public PromotionsTablePanel_ _D_PromotionsTablePanel_() {
        try {

            // Removing listeners

            this.removeListener(this);
            httpDownloadServiceBanner.removeListener(this);
            PromotionsTimer.removeListener(this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_PromotionsTablePanel_", e);
        }
    }

    /**
     * Must be called right after the constructor, and its result used, before the panel receives
     * container events: it builds the timer and the pager, picks the banner download service,
     * registers listeners and only then runs the base setup.
     */
    public PromotionsTablePanel_ _PromotionsTablePanel_() {
        try {

            // Structure defaults initialization
            _PrivoLor = (PrivoLor_)getApplication();
          
            iMaxPageNumber = 4;
            PromotionsTimer = new ApplicationTimer(getApplication(), "PromotionsTimer");
            // The pager is created and set up here but is only added to this panel in the create
            // handler.
            this.pgHzPnlPromotions = new PromotionsPageableHorizontalPanel_(getApplication(), "pgHzPnlPromotions")._PromotionsPageableHorizontalPanel_();
        
            dtRowArrayBanners = null;
            iPageNumber = 1;
          
            isBannersPresent = true;
          
            strBannerType = _PrivoLor.BANNER_TYPE;
            iDownloadRequests = 0;
         
            // The download service is looked up by the same BANNER_TYPE that filters the banner
            // query on create.
            httpDownloadServiceBanner = this._PrivoLor.getHttpDownloadService(this._PrivoLor.BANNER_TYPE);

            // Listeners registration

            this.addListener(this);
            httpDownloadServiceBanner.addListener(this);
            PromotionsTimer.addListener(this);

            _I_TablePanel();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_PromotionsTablePanel_", e);
        }
    }

    /**
     * Handles the close event for the specified container.
     * @param source the container that fired the event
     */
    public void PromotionsTablePanel__onClose(Container source) {
        try {
            // Stops rotation first, then drops every page's banner URL from the download service.
            this.stopTimer();
            this.cleanResources();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("PromotionsTablePanel__onClose", e);
        }
    }

    /**
     * Notifies that the given timer has fired.
     * @param timer the timer that has fired
     */
    @Override
    public void timerFired(ApplicationTimer timer) {
        // The identity check passes only the rotation timer through to its handler.
        if (timer == PromotionsTimer) {
            PromotionsTimer_timerFired(timer);
        }
    }

    @Override
    public void serviceStarted(Service service) { //unused
    }

    @Override
    public void serviceStopped(Service service) { //unused
    }

    @Override
    public void onTransferNotAvailable(ClientTransfer transfer) { //unused
    }

    @Override
    public void onTransferStarted(ClientTransfer transfer, Object source, String url) { //unused
    }

    @Override
    public void onTransferSuspended(ClientTransfer transfer, Object source, String url) { //unused
    }

    @Override
    public void onTransferAvailable(ClientTransfer transfer) { //unused
    }

    @Override
    public void onTransferFinishedWithErrors(ClientTransfer transfer, Object source, String url) { //unused
    }

    @Override
    public void onTransferNoChanges(ClientTransfer transfer, Object source, String url) { //unused
    }

    @Override
    public void onTransferUpdating(ClientTransfer transfer, Object source, String url, long processedBytes, long totalBytes) { //unused
    }

    /**
     * Forwards finished transfers of the banner download service.
     *
     * @param transfer the transfer that completed
     * @param docId the request object
     * @param url the document that was transferred
     */
    @Override
    public void onTransferFinished(ClientTransfer transfer, Object docId, String url) {
        // Only transfers from the banner download service reach the handler; finished events from
        // other transfers are ignored here.
        if (transfer == httpDownloadServiceBanner) {
            httpDownloadServiceBanner_onTransferFinished(transfer, docId, url);
        }
    }

    @Override
    public void onTransferResumed(ClientTransfer transfer, Object source, String url) { //unused
    }

    @Override
    public void onTransferFailed(ClientTransfer transfer, Object source, String url, int errorCode, String errorMsg) { //unused
    }

    @Override
    public void onTransferRemoving(ClientTransfer transfer, Object source, String url) { //unused
    }
    /**
     * Notifies the creation of the specified container.
     * @param container the container that fired the event
     */
    @Override
    public void onCreate(Container container) {
        if (container == this) {
            PromotionsTablePanel__onCreate(container);
        }
    }

    /**
     * Handles the creation event for the specified container.
     * @param source the container that fired the event
     */
    public void PromotionsTablePanel__onCreate(Container source) {
        try 
        {
             dtRowArrayBanners = new MutableDataRowList();
             DataRowSet dtRwSet = _PrivoLor.vrpcBanners.Banner.q_GetBannersByType(_PrivoLor.BANNER_TYPE).getRowSet();
             DataRow dtRowLoc;
              
             // Walks the row set with first/next until next returns null, keeping query order.
             for(dtRowLoc = dtRwSet.first(); dtRowLoc != null; dtRowLoc = dtRwSet.next())
             {
                dtRowArrayBanners.addItem(dtRowLoc);
             }
             
             // With no rows, iPageNumber keeps its default of 1, so one page without a banner is
             // built; with 3 rows it becomes 3 and iMaxPageNumber becomes 2.
             if (dtRowArrayBanners == null || dtRowArrayBanners.length() == 0)
             {
                 isBannersPresent = false;
             }
             else
             {
         	iPageNumber = dtRowArrayBanners.length();
             }
             
             iMaxPageNumber = iPageNumber - 1;
             
             // The page count is set before setPages, which fills slots 0 to iPageNumber minus 1.
             pgHzPnlPromotions.setNumberOfPages(iPageNumber, true);
             pgHzPnlPromotions.scrollToPage(0, true);
             pgHzPnlPromotions.enableDirectionalScroll(true);  //Enable directional scrolling between pages
             this.add(pgHzPnlPromotions, "hfill=fill,vfill=fill,halign=center");
             this.setPages();
            
            // The row height follows the banner strip image, which is also tiled horizontally as
            // the panel background.
            this.setRowHeight(0, 1, _PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
            this.setColumnWidth(0,2,100);
        
            setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgBannerPageTablePanel.getImage(),Background.REPEAT_HORIZONTAL));
            
        } catch (Throwable e) {
            throw new VScriptRuntimeException("PromotionsTablePanel__onCreate", e);
        }
    }

    /**
     * Notifies the opening of the specified container.
     * @param container the container that fired the event
     */
    @Override
    public void onOpen(Container container) {
        if (container == this) {
            PromotionsTablePanel__onOpen(container);
        }
    }

    /**
     * Handles the open event for the specified container.
     * @param source the container that fired the event
     */
    public void PromotionsTablePanel__onOpen(Container source) {
        try {
            // Rotation starts only when the panel opens. Closing it stops rotation and releases
            // downloaded banners.
            this.startTimer();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("PromotionsTablePanel__onOpen", e);
        }
    }

    /**
     * Notifies the closing of the specified container.
     * @param container the container that fired the event
     */
    @Override
    public void onClose(Container container) {
        if (container == this) {
            PromotionsTablePanel__onClose(container);
        }
    }

    @Override
    public void onDeactivate(Container c) { //unused
    }

    @Override
    public void onActivate(Container c) { //unused
    }


    /**
     * Each tick advances one page; scrollToNextPage reschedules the timer, so rotation continues
     * until stopTimer is called.
     */
    public void PromotionsTimer_timerFired(ApplicationTimer timer) {
        try {
            
            this.scrollToNextPage();
                
        } catch (Throwable e) {
            throw new VScriptRuntimeException("PromotionsTimer_timerFired", e);
        }
    }

    /**
     * Example with 3 banners: index 0 goes to 1 and 1 goes to 2, and at 2 (equal to
     * iMaxPageNumber) it jumps back to 0 without animation. The timer is cancelled first and
     * rescheduled after, so rotation continues only if the scroll call succeeds.
     */
    public void scrollToNextPage() 
    {
        try 
        {
           this.stopTimer();
           int iPageIndex = pgHzPnlPromotions.getCurrentPageIndex();
           if(iPageIndex < iMaxPageNumber)
           {
               pgHzPnlPromotions.scrollToPage(iPageIndex +1, true);
           }
           else
           {
                pgHzPnlPromotions.scrollToPage(0, false);
           }
           this.startTimer();
        } catch (Throwable e) {
           throw new VScriptRuntimeException("scrollToNextPage", e);
        }
    }
  
    @Override
    public void applyVisualStyle(Widget widget, Stylizable target) { //unused
    }

    /**
     * Schedules the rotation timer with a delay argument of 8000; this is called on open and after
     * every page change.
     */
    public void startTimer() {
        try {
            PromotionsTimer.schedule(8000);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("startTimer", e);
        }
    }

    public void stopTimer() {
        try {
            PromotionsTimer.cancel();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("stopTimer", e);
        }
    }

    /**
     * Removes each page's banner URL from the download service; pages without a URL, as when no
     * banners loaded, are skipped.
     */
    public void cleanResources() 
    {
        PromotionsPageTablePanel_ tblPnlPromotionsPage;
  
        try 
        {
            
            int i=0;
            
            for (i = 0;i < iPageNumber; i++)
            {
                tblPnlPromotionsPage = (PromotionsPageTablePanel_)pgHzPnlPromotions.getPage(i);
               
                if (tblPnlPromotionsPage != null && tblPnlPromotionsPage.strURL != null)
                {
                   httpDownloadServiceBanner.remove(tblPnlPromotionsPage.strURL);
                
                }
            }
            
          }
          catch (Throwable e)
          {
            throw new VScriptRuntimeException("cleanResources",e);
          }
    }

    
    /**
     * Creates a fresh page for each index and replaces whatever was in that slot, so calling it
     * again rebuilds all pages and restarts all downloads.
     */
    public void setPages() 
    {
        PromotionsPageTablePanel_ tblPnlPromotionsPage;
        String strURL;
        
        try 
        {
        
        int i=0;
     
         for (i = 0;i < iPageNumber; i++)
         {
            tblPnlPromotionsPage = new PromotionsPageTablePanel_(getApplication(),"tblPnlPromotionsPage")._PromotionsPageTablePanel_();
            pgHzPnlPromotions.setPage(tblPnlPromotionsPage, i);
            // With no banner rows, the pages stay blank and no downloads start.
            if(dtRowArrayBanners != null && dtRowArrayBanners.length() != 0) // Only when banners were loaded
            {
                // The page keeps its URL so updateImage and cleanResources can match it later; the
                // action and coupon fields come from the same row.
                strURL = dtRowArrayBanners.getItem(i).getString("Banner.BannerURL");
                httpDownloadServiceBanner.startDownload(strURL);
                tblPnlPromotionsPage.strURL = strURL;   
                tblPnlPromotionsPage.actionKey = dtRowArrayBanners.getItem(i).getString("Banner.ActionKey");     
                tblPnlPromotionsPage.actionValue = dtRowArrayBanners.getItem(i).getString("Banner.ActionValue");     
                tblPnlPromotionsPage.couponValue = dtRowArrayBanners.getItem(i).getString("Banner.Coupon");     
                tblPnlPromotionsPage.couponText = dtRowArrayBanners.getItem(i).getString("Banner.CouponText");  
            }
         }
       }
       catch (Throwable e)
       {
          throw new VScriptRuntimeException("setPages",e);
       }
    }

    
    /**
     * Loads the downloaded file once and sets it, scaled to fit, on every page whose stored URL
     * matches, so duplicate URLs share one image; a null path changes nothing.
     */
    public void updateImage(String strURL,String strPath) 
    {
        IImage imgBanner;
        PromotionsPageTablePanel_ tblPnlPromotionsPage;
        
        try 
        {
          
          if (strPath != null)
          {
              int i = 0;
           
              imgBanner = _PrivoLor.loadImageFromFile(strPath); 
           
                          
              for(i = 0;i < iPageNumber; i++)
              {
                  tblPnlPromotionsPage = (PromotionsPageTablePanel_)pgHzPnlPromotions.getPage(i);
               
                  if(tblPnlPromotionsPage != null && StringUtils.equals(tblPnlPromotionsPage.strURL, strURL))
                  {
                     tblPnlPromotionsPage.setBackground(Background.createImageRectangleBackground(imgBanner,Background.ALIGNMENT_X_SCALE_TO_FIT,Background.ALIGNMENT_Y_SCALE_TO_FIT));
                  }            
              } 
          }
          
        }
        catch (Throwable e)
        {
          throw new VScriptRuntimeException("updateImage",e);
        }
    }

    /**
     * A local path means the file arrived, and it is applied. Otherwise, while fewer than 2
     * retries have happened, the entry is removed and setPages restarts every banner download;
     * after the second retry, further empty results are ignored. Example: the counter goes 0 to 1
     * to 2, then no more rebuilds.
     */
    public void httpDownloadServiceBanner_onTransferFinished(ClientTransfer transfer, Object source, String url) 
    {
        try{
             if(httpDownloadServiceBanner.getDocumentPath(url) != null) 
             {
                   updateImage(url,httpDownloadServiceBanner.getDocumentPath(url));
             }
             else if (iDownloadRequests < 2)
             {
                 iDownloadRequests = iDownloadRequests + 1;
                 httpDownloadServiceBanner.remove(url);
                 this.setPages();
             }     
          }
          catch (Throwable e)
          {
            throw new VScriptRuntimeException("httpDownloadServiceBanner_onTransferFinished", e);
          }
    }
}
