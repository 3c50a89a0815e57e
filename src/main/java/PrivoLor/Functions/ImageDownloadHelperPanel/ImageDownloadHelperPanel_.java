/*
 * Tracks remote images for the application's lists and screens, starting HTTP downloads on demand
 * and redrawing rows once the files arrive. Callers ask getImageByType for a type code, a row and
 * a URL. On the first request the URL goes into a master map, a placeholder goes into a per-type
 * image map and a download starts, while the caller gets a default image. The download service
 * calls back into this panel as a listener; a finished transfer loads the file, swaps it into the
 * per-type map and makes updateScreen reload each row that asked for it. The shared state is four
 * maps keyed by URL or by the type code as a string; _ImageDownloadHelperPanel_ must run first,
 * then initImageDownloads before any per-type lookup.
 */
package PrivoLor.Functions.ImageDownloadHelperPanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.services.transfer.ApplicationHttpDownload;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.client.toolkit.services.transfer.ClientTransfer;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Acts both as a table panel and as the transfer listener the download service notifies; only
 * finished and failed transfers from httpDownloadService change anything.
 */
public class ImageDownloadHelperPanel_  extends  com.telrebex.application.toolkit.ui.panel.TablePanel  implements com.telrebex.client.toolkit.services.transfer.ClientTransferListener {
     /**
      * Download service taken from the application during init; every download, stop, remove and
      * document-path lookup goes through it, so it must be set before the other methods run.
      */
     public ApplicationHttpDownload httpDownloadService;
     /**
      * Image type codes; they read 0 until _ImageDownloadHelperPanel_ assigns them.
      */
     public int IMAGE_LIST_BANNERS;
     public int IMAGE_LIST_CATEGORIES;
     public int IMAGE_LIST_PRODUCTS;
     public int IMAGE_LIST_GALLERY_IMAGE;
     public int IMAGE_LIST_COMPARE;
     public int IMAGE_LIST_COMPARE_LANDSCAPE;
     public int IMAGE_SEARCH_PRODUCTS;
     public int IMAGE_SEARCH_VIDEOS;
     public int IMAGE_CART_REVIEW;
     public int IMAGE_CART_SUMMARY;
     public int IMAGE_SYS_ADV1;
     public int IMAGE_SYS_ADV2;
     public int IMAGE_SHIP_FAST;
     public int IMAGE_SCAN_SERVICETAG_PRODUCT;
     /**
      * Master map from encoded URL to a MutableList of strings: slot 0 type code, slot 1 first
      * requesting row, slot 2 local file path (empty until loaded), slots 3 and up further rows
      * that asked while the download was pending.
      */
     public com.telrebex.application.toolkit.ui.collections.MutableObjectMap mapMasterImages;
     /**
      * Map from type code string to a map of URL to IImage; it holds the placeholder while
      * downloading and the loaded image afterwards, and its containsKey decides whether
      * getImageByType starts a new download.
      */
     public com.telrebex.application.toolkit.ui.collections.MutableObjectMap mapImagesPerType;
     /**
      * Map from type code string to the list of request objects returned by startDownload, so
      * clearImagesByType can stop them and the callbacks can drop them.
      */
     public com.telrebex.application.toolkit.ui.collections.MutableObjectMap mapRequestsPerType;
    //holds the urls of the downloaded images per type
     public com.telrebex.application.toolkit.ui.collections.MutableObjectMap mapUrlsPerType;
     /**
      * Application object cast from getApplication during init; it supplies the download service,
      * images, log, utility functions and the screens that updateScreen refreshes.
      */
     public PrivoLor_ _PrivoLor;
     public ImageDownloadHelperPanel_   _this;


    /**
     * Only passes through to the panel constructor; the fields stay unset until
     * _ImageDownloadHelperPanel_ is called.
     */
    public ImageDownloadHelperPanel_(com.telrebex.application.toolkit.ui.UIApplication  application ,java.lang.String name    )  {
        super(application, name)  ;
    }

    /**
     * Unregisters the listener before the panel is torn down, so the service stops calling into
     * it; a failure is rethrown wrapped with the method name, as in the other methods here.
     */
    public void  destroy() {
        try{
            _D_ImageDownloadHelperPanel_ () ;
            super.destroy ()  ;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("destroy", e);
        }
    }

     /**
      * Needs httpDownloadService to be set, as it is after the init method; returns this so calls
      * can be chained.
      */
     public ImageDownloadHelperPanel_  _D_ImageDownloadHelperPanel_ () {
        try{
            httpDownloadService.removeListener (this)  ;
            return this;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("_D_ImageDownloadHelperPanel_", e);
        }
    }

     /**
      * Init step: casts the application, assigns the type codes, fetches the download service,
      * registers this panel as its listener and then runs the table panel init. The maps are not
      * created here, so initImageDownloads is still needed before images are requested.
      */
     public ImageDownloadHelperPanel_  _ImageDownloadHelperPanel_ () {
        try{
// Get the PrivoLor_ application object for use in the class

            _PrivoLor =  (PrivoLor_)this.getApplication ()  ;


            // The type codes are set here and not at declaration, so they read 0 until this method
            // runs. As strings they key the per-type maps and slot 0, and updateScreen branches on
            // them, so each code must stay distinct. getDefaultImage also uses 7 as a literal.
            IMAGE_LIST_BANNERS = 1;
            IMAGE_LIST_CATEGORIES = 3;
            IMAGE_LIST_PRODUCTS = 5;
            IMAGE_LIST_GALLERY_IMAGE = 4;
            IMAGE_LIST_COMPARE = 8;
            IMAGE_LIST_COMPARE_LANDSCAPE = 9;
            IMAGE_SEARCH_PRODUCTS = 10;
            IMAGE_SYS_ADV1 = 15;
            IMAGE_SYS_ADV2 = 20;
            IMAGE_SEARCH_VIDEOS = 7;
            IMAGE_CART_REVIEW = 12;
            IMAGE_CART_SUMMARY = 13;
            IMAGE_SCAN_SERVICETAG_PRODUCT = 21;
            IMAGE_SHIP_FAST = 23;
//Register for http download service events

            httpDownloadService = _PrivoLor.getHttpDownloadService();

            // From here on the service delivers transfer events to onTransferFinished and
            // onTransferFailed below.
            httpDownloadService.addListener(this);



            _I_TablePanel();
            return this;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("_ImageDownloadHelperPanel_", e);
        }
    }


    

     /**
      * Creates the master map on first use, so callers get a map even before initImageDownloads;
      * the per-type getters have no such fallback.
      */
     public MutableObjectMap getMasterMapImages () {
        try{
            if( mapMasterImages != null){return  mapMasterImages ;} else {
                mapMasterImages =   new MutableObjectMap ();
                return  mapMasterImages ;
            }
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getMasterMapImages", e);
        }
    }

     /**
      * Drops all state for one type: stops its pending downloads, clears its image map, and
      * removes each finished URL from the service and the master map. URLs still downloading keep
      * their master entry, because only finished URLs are in the URL list.
      */
     public void  clearImagesByType (int  iType ) {
        try{
            MutableObjectMap mapImages =   getImageArrayByType (Platform.toString(iType))  ;
            com.telrebex.application.toolkit.ui.collections.MutableObjectList downloadRequestList =   getDownloadRequestByType (Platform.toString(iType))  ;
            Object downloadRequest =  null;
            // Walks backwards so removing the current request does not shift the entries still to
            // be visited; with three requests it stops and removes index 2, then 1, then 0.
            for (int i = downloadRequestList.length() - 1;   i >= 0 ;  i--) {
                downloadRequest = downloadRequestList.getItem(i);
                httpDownloadService.stopDownload(downloadRequest);
downloadRequestList.removeItem(downloadRequest)  ;
            }
            // Clearing the URL-to-image map drops placeholders as well as loaded images, so the
            // next getImageByType for any of these URLs starts a download again.
            if( mapImages != null){mapImages.clear ()  ;}
            // Only URLs whose files finished loading are in this list; updateImageDownloaded adds
            // them.
            MutableList urlList =   getUrlsByType (Platform.toString(iType))  ;
            if( urlList != null){
                for (int j = 0;   j< urlList.length() ;  j++) {
                    // Asks the service to remove its entry for the URL and drops the master entry,
                    // so getImageByType treats the URL as new afterwards.
                    httpDownloadService.remove(urlList.getItem(j));
                    if( getMasterMapImages ()  .containsKey (urlList.getItem(j))){
getMasterMapImages ()  .remove (urlList.getItem(j))  ;
                    }

                }
                // Empties the list in place; the same list object stays in mapUrlsPerType for
                // later downloads.
                urlList.removeAllItems ()  ;
            }
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("clearImagesByType", e);
        }
    }


     /**
      * Logs the URL and, if its master entry has a type, drops the request from that type's
      * pending list. The master entry and placeholder remain with an empty path, so later
      * getImageByType calls for the URL return the default image without a new download until the
      * type is cleared or the maps are reset.
      */
     public void  httpDownloadService_onTransferFailed (ClientTransfer   service,Object   request,java.lang.String  url,int  errorCode,java.lang.String  errorMessage ) {
        try{
            _PrivoLor.appLog.log(60,"onTransferFailed FAILED:: " + url)  ;
            MutableList contextParams =   (MutableList)getMasterMapImages ()  .getValue (url)  ;
            if( contextParams != null && contextParams.getItem(0) != null){
                int type =  Platform.parseInt(contextParams.getItem(0))  ;
                removeRequestByType (Platform.toString(type)  ,request)  ;
            }
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("httpDownloadService_onTransferFailed", e);
        }
    }


     /**
      * Acts only when the service reports a local document path for the URL; with a null path
      * nothing is updated and the request stays in the pending list.
      */
     public void  httpDownloadService_onTransferFinished (ClientTransfer   service,final Object   request,final java.lang.String  url ) {
        try{
            _PrivoLor.appLog.log(10,"onTransferFinished url:: "+url)  ;
            if( httpDownloadService.getDocumentPath(url) != null){
                updateImageDownloaded (url  , httpDownloadService.getDocumentPath(url) , request)  ;
            }
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("httpDownloadService_onTransferFinished", e);
        }
    }



    /**
     * The remaining listener callbacks have empty bodies; only finished and failed transfers
     * change state.
     */
    public void  serviceStarted(com.telrebex.common.toolkit.services.Service  service ) {
    }


    public void  serviceStopped(com.telrebex.common.toolkit.services.Service  service ) {
    }


    public void  onTransferNotAvailable(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service ) {
    }


    public void  onTransferStarted(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
    }


    public void  onTransferSuspended(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
    }


    public void  onTransferAvailable(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service ) {
    }


    public void  onTransferFinishedWithErrors(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
    }


    public void  onTransferNoChanges(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
    }


    public void  onTransferUpdating(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url,long  bytesDone,long  bytesTotal ) {
    }


    /**
     * Compares the service by reference, so events from any other transfer service are ignored.
     */
    public void  onTransferFinished(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
        if( service == httpDownloadService){httpDownloadService_onTransferFinished (service,request,url)  ;}
    }


    public void  onTransferResumed(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
    }


    public void  onTransferFailed(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url,int  errorCode,java.lang.String  errorMessage ) {
        if( service == httpDownloadService){httpDownloadService_onTransferFailed (service,request,url,errorCode,errorMessage)  ;}
    }


    public void  onTransferRemoving(com.telrebex.client.toolkit.services.transfer.ClientTransfer  service,java.lang.Object  request,java.lang.String  url ) {
    }


     /**
      * Reads only the master entry for the URL: a URL with no entry, or one still pending or
      * failed, gives false; one whose file path is stored in slot 2 gives true.
      */
     public boolean  isImageDownloaded (final java.lang.String  Type,java.lang.String  url ) {
        try{
            boolean bDownloaded = false;
            MutableList contextParams =   (MutableList)getMasterMapImages ()  .getValue (url)  ;

            if( contextParams != null && !contextParams.getItem(2).equals(""))
            {
                bDownloaded = true;
            }


            return bDownloaded;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("isImageDownloaded", e);
        }
    }


     /**
      * Returns the list of finished URLs for a type code, creating and storing an empty list the
      * first time so callers can add to it directly; needs mapUrlsPerType from initImageDownloads.
      */
     public MutableList getUrlsByType (java.lang.String  Type ) {
        try{
            MutableList urlList;
//############Get the url list for rows, urls for downloaded images
            if(mapUrlsPerType.containsKey(Type))
            {
                  urlList =(MutableList)mapUrlsPerType.getValue(Type);
              } else
            {
                  urlList = new MutableList();
                mapUrlsPerType.putValue(Type,urlList);
            }
            return (urlList);
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getUrlsByType", e);
        }
    }


     /**
      * Same create-on-first-use pattern for a type's pending request objects; removeRequestByType
      * and clearImagesByType rely on getting the stored list back.
      */
     public MutableObjectList getDownloadRequestByType (java.lang.String  Type ) {
        try{
            MutableObjectList requestList;
            //############Get the Request list for rows, Requests during download process
            if(mapRequestsPerType.containsKey(Type))
            {
                  requestList =(MutableObjectList)mapRequestsPerType.getValue(Type);
              } else
            {
                  requestList = new MutableObjectList();
                mapRequestsPerType.putValue(Type,requestList);
            }

            return (requestList);
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getDownloadRequestByType", e);
        }
    }


     /**
      * Same pattern for the type's URL-to-image map; startImageDownload puts a placeholder here
      * and updateImageDownloaded replaces it with the loaded image.
      */
     public MutableObjectMap getImageArrayByType (java.lang.String  Type ) {
        try{
            MutableObjectMap imageList;
            //############Get the image map for the type, images keyed by url
            if(mapImagesPerType.containsKey(Type))
            {
                  imageList =(MutableObjectMap)mapImagesPerType.getValue(Type);
            } else{
                  imageList = new MutableObjectMap();
                  mapImagesPerType.putValue(Type,imageList);
            }
            return (imageList);
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getImageArrayByType", e);
        }
    }


     /**
      * Picks the image shown while a file is pending or missing: the play-video image for codes 7
      * and 30, the product image for every other code.
      */
     public com.telrebex.application.toolkit.ui.platform.IImage  getDefaultImage (int  type ) {
        try{
            com.telrebex.application.toolkit.ui.platform.IImage defaultImage =   _PrivoLor.Images.dellProductImage.getImage()  ;

            // 7 matches IMAGE_SEARCH_VIDEOS but is written as a literal, so changing that code
            // does not change the default chosen here.
            switch(type) {
                case 7:  defaultImage = _PrivoLor.Images.image_PlayVideo.getImage();

                break;
                case 30:  defaultImage = _PrivoLor.Images.image_PlayVideo.getImage();

                break;
            }
            return defaultImage;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getDefaultImage", e);
        }
    }


     /**
      * Called by getImageByType once the URL is in both maps. With a path in slot 2 it returns the
      * loaded image from the per-type map; while pending it records the caller's row for a later
      * redraw and returns the default.
      */
     public com.telrebex.application.toolkit.ui.platform.IImage  getImage (final java.lang.String  URL  , final java.lang.String  Row,final int numType
    ) {
        try{
            com.telrebex.application.toolkit.ui.platform.IImage retImage;
            
            MutableList contextParams = (MutableList)getMasterMapImages().getValue(URL);
            
            if(contextParams != null)
            {
                java.lang.String ImageName = contextParams.getItem(2);
                
                // Slot 2 receives the file path in updateImageDownloaded; it stays empty while the
                // download is pending or after a failure.
                if(!_PrivoLor.utilFunc.isEmpty(ImageName))
                {

                    retImage = (com.telrebex.application.toolkit.ui.platform.IImage)getImageArrayByType(Platform.toString(numType)).getValue(URL);
                }
                else
                {
                    // Only slot 1 is compared, so each call from another row appends that row,
                    // even one already in slots 3 and up, and each copy is reloaded when the file
                    // arrives. Row 2 starts it and row 4 asks twice: [type, "2", "", "4", "4"].
                    if(!StringUtils.equals(contextParams.getItem(1),Row))
                    {
                        contextParams.addItem(Row);
                    }

                    retImage = getDefaultImage(numType);
                }
            }
            else
            {

                retImage = getDefaultImage(numType);
            }
            return retImage;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getImage", e);
        }
    }


     /**
      * Main entry for screens: returns the image to show now and makes sure a download is running.
      * The result is the default unless the URL is already in this type's map, in which case
      * getImage decides.
      */
     public com.telrebex.application.toolkit.ui.platform.IImage  getImageByType (int  numType ,int  numRow ,java.lang.String  strURL ) {
        try{
            com.telrebex.application.toolkit.ui.platform.IImage retImage = null;
            // Trims, then replaces spaces with %20, so the master map, the per-type map and the
            // service share one key; " a b.png" becomes "a%20b.png".
            java.lang.String  URL =   encodeURLString (strURL.trim())  ;
            java.lang.String Type = Platform.toString(numType);
            java.lang.String Row = Platform.toString(numRow);

            _PrivoLor.appLog.log(10,"getImageByType  Type :: " +Type+ " Row :"+Row+"URL : "+URL);




            // Set first so both download branches return the default unchanged.
            retImage = getDefaultImage(numType);

            if(getMasterMapImages().containsKey(URL))
            {
                // A URL known only under another type is missing from this type's map, so a fresh
                // download starts and its master entry is overwritten with this type and row.
                if(getImageArrayByType(Type).containsKey(URL))
                {

                    retImage = getImage(URL  , Row  ,numType);
                }
                else
                {

                    // Also reached for a master-map URL whose placeholder was removed by
                    // clearImagesByType.
                    startImageDownload(Type, Row,  URL);
                }

            }
            else
            {
                startImageDownload(Type, Row,  URL );
            }

            return retImage;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("getImageByType", e);
        }
    }


     /**
      * Replaces spaces only; every other character passes through as is.
      */
     public String  encodeURLString (java.lang.String  strURL ) {
        try{
            return StringUtils.replace (strURL  , " " ,"%20")  ;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("encodeURLString", e);
        }
    }


     /**
      * Empty body; per-type clearing is done by clearImagesByType.
      */
     public void  cleanImagesByType (int  type ) {
    }


     /**
      * Replaces all four maps with new empty ones and clears what the service holds; must run
      * before getImageByType, since the per-type getters use these maps directly.
      */
     public void  initImageDownloads () {
        try{
            mapMasterImages = new MutableObjectMap();
            mapImagesPerType = new MutableObjectMap();
            mapRequestsPerType = new MutableObjectMap();
            mapUrlsPerType = new MutableObjectMap();

            httpDownloadService.removeAll();
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("initImageDownloads", e);
        }
    }


     /**
      * Clears the existing maps in place instead of replacing them, so initImageDownloads must
      * have run first; the service is cleared too.
      */
     public void  removeAll () {
        try{
            mapMasterImages.clear();
            mapImagesPerType.clear();
            mapRequestsPerType.clear();
            mapUrlsPerType.clear();
            httpDownloadService.removeAll();
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("removeAll", e);
        }
    }


     /**
      * Removes the request from the type's pending list when present; an unknown request does
      * nothing, and an unknown type only gets an empty list created.
      */
     public void  removeRequestByType (final java.lang.String  type,final Object   request ) {
        try{
            if(getDownloadRequestByType(type).containsItem(request))
            {
                getDownloadRequestByType(type).removeItem(request);
            }
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("removeRequestByType", e);
        }
    }


     /**
      * Records the request, shows a placeholder and starts the download. The slot order built
      * here, 0 type, 1 row, 2 path, is what the other methods read; storing the list replaces any
      * earlier entry for the URL along with its extra rows.
      */
     public void  startImageDownload (final java.lang.String  Type  , final java.lang.String  Row ,final java.lang.String  URL
    ) {
        try{
            
            MutableList contextParams = new MutableList();
            
            contextParams.insertItem(0,Type);
            contextParams.insertItem(1, Platform.toString(Row));
            contextParams.insertItem(2,"");
            
            getMasterMapImages().putValue(URL,contextParams);
            
            // The placeholder keeps the URL in the per-type map, so later getImageByType calls go
            // to getImage instead of starting another download.
            getImageArrayByType(contextParams.getItem(0)).putValue(URL,_PrivoLor.Images.imgCompareSlider.getImage());
            
            _PrivoLor.appLog.log(10,"startImageDownload :: " +URL+ " Type :: "+Type);
            // The request object is kept per type so callbacks can remove it and clearImagesByType
            // can stop it.
            Object httpRequest =httpDownloadService.startDownload(URL);
            getDownloadRequestByType(Type).addItem(httpRequest);
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("startImageDownload", e);
        }
    }


     /**
      * Completes a download: reads the master entry, loads the file and, on success, stores the
      * image, records the path and redraws each waiting row. If the entry has no type or the file
      * does not load, nothing changes and the request stays pending.
      */
     public void  updateImageDownloaded (final java.lang.String  url  , final java.lang.String  path   , final Object request






    ) {
        try{
            MutableList contextParams = (MutableList)getMasterMapImages().getValue(url);
           

            if(contextParams != null && contextParams.getItem(0) != null)
            {
                
                com.telrebex.application.toolkit.ui.platform.IImage image = _PrivoLor.loadImageFromFile(path);
                
                if(image != null)
                {
                    
                    // This list is what clearImagesByType later walks to remove the file and the
                    // master entry.
                    getUrlsByType(contextParams.getItem(0)).addItem(url);
                    
                    getImageArrayByType(contextParams.getItem(0)).remove(url);
                    
                    getImageArrayByType(contextParams.getItem(0)).putValue(url,image);

                    int type = Platform.parseInt(contextParams.getItem(0));
                    
                    int row = Platform.parseInt(contextParams.getItem(1));
                    
                    // Storing the path makes isImageDownloaded return true and getImage return the
                    // loaded image instead of the default.
                    contextParams.setItem(2,path);
                    
                    mapMasterImages.putValue(url,contextParams);
                    
                    // Runs after the image and path are stored, so a screen that calls
                    // getImageByType while reloading gets the loaded image.
                    updateScreen(type, row,  path,url);
                    int nlength = contextParams.length();
                    
                    if(nlength > 3)
                    {
                        
                        // Extra rows were appended by getImage; the entry [5, 2, path, 4] reloads
                        // row 2 above, then row 4 here.
                        for(int slot =3;slot < contextParams.length();slot++)
                        {
                            
                            int iRow = Platform.parseInt(contextParams.getItem(slot));
                            updateScreen(type, iRow,  path,url);
                        }
                    }
                    
                    // The request leaves the pending list only after the screen updates have run.
                    removeRequestByType(Platform.toString(type),request);
                }
            }
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("updateImageDownloaded", e);
        }
    }



     /**
      * Dispatches on the type code to refresh the screen that shows the image; IMAGE_LIST_BANNERS
      * and IMAGE_LIST_COMPARE_LANDSCAPE have no branch. Reloads of product rows first check that
      * the row is below the cell count of group 0, so a row that no longer exists is skipped.
      */
     public void  updateScreen (int  type ,int  row,java.lang.String  path,java.lang.String  strURL



    ) {
        try{

//Update List of products

            if( type == IMAGE_LIST_CATEGORIES && _PrivoLor.scrProductCategory != null && _PrivoLor.scrProductCategory.stkProducts != null && _PrivoLor.scrProductCategory.stkProducts.getNumberOfCellsInGroup(0) > row) {
                // Reloads only the cell in group 0 at the row index given when the image was
                // requested.
                _PrivoLor.scrProductCategory.stkProducts.reload(0,row);

            }
            if( type == IMAGE_LIST_PRODUCTS && _PrivoLor.scrProductList != null && _PrivoLor.scrProductList.tbPnlProductSearch != null && _PrivoLor.scrProductList.tbPnlProductSearch.stkTblProducts != null && _PrivoLor.scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) > row) {
                
                _PrivoLor.scrProductList.tbPnlProductSearch.stkTblProducts.reload(0,row);

            }

            // A video thumbnail can appear on up to three screens, and each one present is
            // updated.
            if( type == IMAGE_SEARCH_VIDEOS){
                //Update the search community screen
                if (_PrivoLor.searchCommunityIphone!=null)
                {
                    _PrivoLor.getSearchCommunityIphoneScreen().updateImages(strURL, Platform.toString(row), IMAGE_SEARCH_VIDEOS);
                }
                                if (_PrivoLor.scrSelectedVideoGroup!=null)
                {
                    if(_PrivoLor.scrSelectedVideoGroup != null && _PrivoLor.scrSelectedVideoGroup.stkTblRelatedVideos != null)
                    {
                        _PrivoLor.scrSelectedVideoGroup.stkTblRelatedVideos.reload(0,row);
                    }
                // The related videos are laid out again only when the device model string contains
                // the DEVICE_ANALYTIC_IPHONE constant.
                if (_PrivoLor.scrSelectedVideoGroup!=null && _PrivoLor.deviceModel!=null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1))
                {
                    _PrivoLor.scrSelectedVideoGroup.stkTblRelatedVideos.layout();
                }
                }
                if ((_PrivoLor.scrSearchCommunity!=null)&& _PrivoLor.scrSearchCommunity.isValid()){
                    _PrivoLor.scrSearchCommunity.searchSctTbl.refresh();
                    
                }
            }
            if( type == IMAGE_LIST_COMPARE){ if(_PrivoLor.scrCompare != null){_PrivoLor.scrCompare.updateImages ()  ;}}
            if ((type == IMAGE_SEARCH_PRODUCTS)&& _PrivoLor.scrProductSearch!=null && _PrivoLor.scrProductSearch.tbPnlProductList!=null && _PrivoLor.scrProductSearch.tbPnlProductList.stkTblProducts != null&& _PrivoLor.scrProductSearch.tbPnlProductList.stkTblProducts.getNumberOfCellsInGroup(0) > row) { _PrivoLor.scrProductSearch.tbPnlProductList.stkTblProducts.reload(0,row);}
            if( type == IMAGE_CART_REVIEW && _PrivoLor.scrCartOrderReviewSubmit != null && _PrivoLor.scrCartOrderReviewSubmit.isValid()){_PrivoLor.scrCartOrderReviewSubmit.updateImage(path,row,strURL);}
            if( type == IMAGE_CART_SUMMARY && _PrivoLor.scrCartSummary != null && _PrivoLor.scrCartSummary.isValid()){_PrivoLor.scrCartSummary.updateImageCart(path,row,strURL);}
            // Both advisor codes reload a whole section of the same table, 1 or 2, whatever the
            // row.
            if( type == IMAGE_SYS_ADV1 && _PrivoLor.scrSysAdvisor != null && _PrivoLor.scrSysAdvisor.stkTableQA != null){_PrivoLor.scrSysAdvisor.stkTableQA.reload(1);}
            if( type == IMAGE_SYS_ADV2 && _PrivoLor.scrSysAdvisor != null && _PrivoLor.scrSysAdvisor.stkTableQA != null){_PrivoLor.scrSysAdvisor.stkTableQA.reload(2);}
            // Gallery images are refreshed on both the product details gallery and the separate
            // gallery screen, each when present.
            if( type == IMAGE_LIST_GALLERY_IMAGE )
            {

                //Update ScrProductDetail Screen
                if(_PrivoLor.scrProductDetails != null && _PrivoLor.scrProductDetails.scrTblPnlProductDetails != null
                        && _PrivoLor.scrProductDetails.scrTblPnlProductDetails.tblPnlImagesGallery != null && _PrivoLor.scrProductDetails.scrTblPnlProductDetails.tblPnlImagesGallery.pgHzPnlImageGallery != null)
                {
                    _PrivoLor.scrProductDetails.scrTblPnlProductDetails.tblPnlImagesGallery.pgHzPnlImageGallery.updateImage(row);
                }
                //Update ScrImgGallery screen

                if(_PrivoLor.scrImgGallery != null && _PrivoLor.scrImgGallery.tblPnlImgGallery != null
                        && _PrivoLor.scrImgGallery.tblPnlImgGallery.pgHzPnlImageGallery != null)
                {
                    _PrivoLor.scrImgGallery.tblPnlImgGallery.pgHzPnlImageGallery.updateImage(row);


                }


            }

            if(type == IMAGE_SCAN_SERVICETAG_PRODUCT)
            {
                if(_PrivoLor.scrScannedServiceTagDetails != null && _PrivoLor.scrScannedServiceTagDetails.tblPnlScanDetails != null && _PrivoLor.scrScannedServiceTagDetails.isValid())
                {
                    _PrivoLor.scrScannedServiceTagDetails.getScannedServiceTagProductImage(row);
                }
            }


            if( type == IMAGE_SHIP_FAST)
            {
                // Looks the ship-fast image up again through the application's helper reference
                // with row 0 and stores the result on the application; that lookup encodes the URL
                // again before using it as a key.
                _PrivoLor.img_shipFast =_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SHIP_FAST, 0,_PrivoLor.shipFastImageUrl);
            }


        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException  ("updateScreen", e);
        }
    }


}
