/*
 * Pages horizontally through product images, building each page panel only when the toolkit first
 * requests that page index. The number of pages follows the row count of the application's product
 * image rows, or falls back to four placeholder pages when there are none. Each page gets its
 * image from the application's download helper by page index and row URI, plus the row's product
 * id. iOrientation, read from the application on create, decides which of two page panel classes
 * is built. updateImage refreshes an already built page, for example once its image is available.
 */
package PrivoLor.Products.ImageGallery.ImageGalleryPageableHorizontalPanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Products.ImageGallery.ImageGalleryLandScapeTablePanel.ImageGalleryLandScapeTablePanel_;
import PrivoLor.Products.ImageGallery.ImageGalleryTablePanel.ImageGalleryTablePanel_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.PageableHorizontalPanelListener;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ImageGalleryPageableHorizontalPanel_ extends PageableHorizontalPanel implements ContainerListener, PageableHorizontalPanelListener
{

	public PrivoLor_ _PrivoLor;

	/**
	 * 0 builds ImageGalleryTablePanel_ pages and 1 builds ImageGalleryLandScapeTablePanel_ pages;
	 * any other value makes page requests and updates do nothing.
	 */
	public int iOrientation;

	public ImageGalleryPageableHorizontalPanel_(UIApplication a, String s){
		super(a, s);
	}

	public void destroy(){
		try{
			_D_ImageGalleryPageableHorizontalPanel_();
			super.destroy();
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("destroy", __e__);
		}
	}
	public ImageGalleryPageableHorizontalPanel_ _D_ImageGalleryPageableHorizontalPanel_(){
		try{

			removeListener((ContainerListener)this);
			removeListener((PageableHorizontalPanelListener)this);

			return this;
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("_D_ImageGalleryPageableHorizontalPanel_", __e__);
		}
	}

	// Method _ImageGalleryPageableHorizontalPanel_
	public ImageGalleryPageableHorizontalPanel_ _ImageGalleryPageableHorizontalPanel_(){
		// Must follow the constructor; it sets a default page type and registers the listeners
		// that route create and page request events to the handlers below.
		try{
			_PrivoLor = (PrivoLor_) getApplication();
			iOrientation = _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_PORTRAIT;

			addListener((ContainerListener)this);
			addListener((PageableHorizontalPanelListener)this);

			_I_PageableHorizontalPanel();

			return this;
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("_ImageGalleryPageableHorizontalPanel_", __e__);
		}
	}

	// Event ImageGalleryPageableHorizontalPanel_.ImageGalleryPageableHorizontalPanel__onPageRequested
	public void ImageGalleryPageableHorizontalPanel__onPageRequested(PageableHorizontalPanel o, int pageIndex){
		// A page is built only when getPage returns null, so repeated requests for the same index
		// reuse the first panel.
		try{
			switch(iOrientation){
				case 0:{
					// The cast assumes existing pages were built under the current iOrientation; a
					// page of the other class would throw, and the error is rethrown as a runtime
					// exception.
					ImageGalleryTablePanel_ tblPnlImagesPage = (ImageGalleryTablePanel_)getPage(pageIndex);
					if( (tblPnlImagesPage) == ( null) ){
						tblPnlImagesPage = new ImageGalleryTablePanel_(getApplication(), "")._ImageGalleryTablePanel_();
						// With rows present, the page count equals the row count, so pageIndex is
						// a valid row index; for example, with 5 rows, a request for page 2 reads
						// row 2's URI and product id.
						if( (!( ( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) ? (( _PrivoLor.dtRowArrayProductImages).length()) : ( 0)) <= (0) ))) ){
							java.lang.String strURL = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.Uri");
							IImage imgBanner = _PrivoLor.imgDwnldHelper.getImageByType( _PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE, pageIndex, strURL);
							tblPnlImagesPage.picBoxImage.setImage(imgBanner);
							// On device models containing the iPhone constant, the same image is
							// also set as the focused image.
							if( ( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel != (java.lang.String) null ) ){
								if( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 ){
									tblPnlImagesPage.picBoxImage.setFocusedImage(imgBanner);
								}
							}

							java.lang.String strProdId = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.ProductId");
							tblPnlImagesPage.ProductId= strProdId;

						}else{
							// Placeholder branch: the image is fetched by page index with an empty
							// URI, and ProductId keeps the empty value set by the page's
							// initializer.
							IImage imgBanner = _PrivoLor.imgDwnldHelper.getImageByType( _PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE, pageIndex, "");
							tblPnlImagesPage.picBoxImage.setImage(imgBanner);
							if( ( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel != (java.lang.String) null ) ){
								if( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 ){
									tblPnlImagesPage.picBoxImage.setFocusedImage(imgBanner);
								}
							}
						}
						// The page is stored only after its image and product id are set.
						setPage(tblPnlImagesPage, pageIndex);
					}
				}
				break;
				case 1:{
					// Same steps as the case above, with the other page panel class.
					ImageGalleryLandScapeTablePanel_ tblPnlImagesLanscapePage = (ImageGalleryLandScapeTablePanel_)getPage(pageIndex);
					if( (tblPnlImagesLanscapePage) == ( null) ){
						tblPnlImagesLanscapePage = new ImageGalleryLandScapeTablePanel_(getApplication(), "")._ImageGalleryLandScapeTablePanel_();
						if( (!( ( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) ? (( _PrivoLor.dtRowArrayProductImages).length()) : ( 0)) <= (0) ))) ){
							java.lang.String strURL = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.Uri");
							IImage imgBanner = _PrivoLor.imgDwnldHelper.getImageByType( _PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE, pageIndex, strURL);
							tblPnlImagesLanscapePage.picBoxImage.setImage(imgBanner);
							if( ( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel != (java.lang.String) null ) ){
								if( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 ){
									tblPnlImagesLanscapePage.picBoxImage.setFocusedImage(imgBanner);
								}
							}

							java.lang.String strProdId = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.ProductId");
							tblPnlImagesLanscapePage.ProductId= strProdId;

						}else{
							IImage imgBanner = _PrivoLor.imgDwnldHelper.getImageByType( _PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE, pageIndex, "");
							tblPnlImagesLanscapePage.picBoxImage.setImage(imgBanner);
							if( ( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel != (java.lang.String) null ) ){
								if( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 ){
									tblPnlImagesLanscapePage.picBoxImage.setFocusedImage(imgBanner);
								}
							}



						}
						setPage(tblPnlImagesLanscapePage, pageIndex);
					}
				}
				break;
			}
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("ImageGalleryPageableHorizontalPanel__onPageRequested", __e__);
		}
	}

	public void onClick(PageableHorizontalPanel o){
	}

	public void onPageSelected(PageableHorizontalPanel o, int pageIndex){
	}

	public void onPageRequested(PageableHorizontalPanel o, int pageIndex){
		if(o == this)
			this.ImageGalleryPageableHorizontalPanel__onPageRequested(o, pageIndex);;

	}

	// Event ImageGalleryPageableHorizontalPanel_.ImageGalleryPageableHorizontalPanel__onCreate
	public void ImageGalleryPageableHorizontalPanel__onCreate(Container o){
		try{
			// The page type is set before pages are counted and scrolled to, so page requests from
			// then on use it.
			iOrientation = _PrivoLor.IMAGE_GALLERY_TYPE;
			if( (!( ( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) ? (( _PrivoLor.dtRowArrayProductImages).length()) : ( 0)) <= (0) ))) ){
				setNumberOfPages((( _PrivoLor.dtRowArrayProductImages).length()), true);
			}else{
				// With no rows, four pages are shown, using page indexes 0 to 3.
				setNumberOfPages(4, true);
			}

			// Opens at the first page with directional scrolling enabled.
			scrollToPage(0, true);
			enableDirectionalScroll(true);


		}catch(Throwable __e__){
			throw new VScriptRuntimeException("ImageGalleryPageableHorizontalPanel__onCreate", __e__);
		}
	}

	public void applyVisualStyle(Widget w, Stylizable s){
	}

	public void onCreate(Container o){
		if(o == this)
			this.ImageGalleryPageableHorizontalPanel__onCreate(o);;

	}

	public void onOpen(Container o){
	}

	public void onClose(Container o){
	}

	public void onDeactivate(Container o){
	}

	public void onActivate(Container o){
	}

	// Method updateImage
	public void updateImage(int pageIndex){
		// Unlike the page request handler, this never creates a page: it only refreshes a page
		// that was already built.
		try{
			switch(iOrientation){
				case 0:{
					ImageGalleryTablePanel_ tblPnlImagesPage = (ImageGalleryTablePanel_)getPage(pageIndex);
					// Skips the refresh when there are no rows or the page has not been built yet,
					// so the placeholder pages are never updated.
					if( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) && (!( ( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) ? (( _PrivoLor.dtRowArrayProductImages).length()) : ( 0)) <= (0) ))) && (!( tblPnlImagesPage == null ))) ){
						java.lang.String strURL = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.Uri");
						IImage imgBanner = _PrivoLor.imgDwnldHelper.getImageByType( _PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE, pageIndex, strURL);
						tblPnlImagesPage.picBoxImage.setImage(imgBanner);
						if( ( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel != (java.lang.String) null ) ){
							if( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 ){
								tblPnlImagesPage.picBoxImage.setFocusedImage(imgBanner);
							}
						}

						java.lang.String strProdId = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.ProductId");
						tblPnlImagesPage.ProductId= strProdId;

					}
				}
				break;
				case 1:{
					// Same as the case above, for the other page panel class.
					ImageGalleryLandScapeTablePanel_ tblPnlImagesLanscapePage = (ImageGalleryLandScapeTablePanel_)getPage(pageIndex);
					if( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) && (!( ( ( (!( ( _PrivoLor.dtRowArrayProductImages == null) )) ? (( _PrivoLor.dtRowArrayProductImages).length()) : ( 0)) <= (0) ))) && (!( tblPnlImagesLanscapePage == null ))) ){
						java.lang.String strURL = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.Uri");
						IImage imgBanner = _PrivoLor.imgDwnldHelper.getImageByType( _PrivoLor.imgDwnldHelper.IMAGE_LIST_GALLERY_IMAGE, pageIndex, strURL);
						tblPnlImagesLanscapePage.picBoxImage.setImage(imgBanner);
						if( ( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel != (java.lang.String) null ) ){
							if( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 ){
								tblPnlImagesLanscapePage.picBoxImage.setFocusedImage(imgBanner);
							}
						}

						java.lang.String strProdId = _PrivoLor.dtRowArrayProductImages.getItem(pageIndex).getString("product_images.ProductId");
						tblPnlImagesLanscapePage.ProductId= strProdId;

					}
				}
				break;
			}
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("updateImage", __e__);
		}
	}
}
