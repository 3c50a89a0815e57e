/*
 * Implements a home-screen panel that holds a single background button showing one category icon,
 * and routes taps on that button to the matching part of the application. The call order is fixed:
 * _CategoryIconTablePanel_ must run first, because it binds the application object, creates the
 * button and timer, and registers this panel as their listener. After that, onCreate lays out the
 * button, and setCategoryIcon supplies the images and the category key. A click or long press
 * passes that key to categoryIconSelected. For most keys, categoryIconSelected updates shared
 * fields on the application object and sends a remote request. For four keys, it instead navigates
 * either directly or after a short categoryTimer delay. Every method wraps any Throwable in a
 * VScriptRuntimeException named after itself.
 */
package PrivoLor.Home.CategoryIcons.CategoryIconTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControlActionListener;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CategoryIconTablePanel_ extends TablePanel implements
	ApplicationTimerListener,
	ContainerListener,
	BackgroundButtonControlActionListener,
	ControlActionListener{

/**
 * Application object whose fields and request objects all branches read and write; it stays null
 * until _CategoryIconTablePanel_ runs, so event handlers must not fire before that.
 */
public PrivoLor_ _PrivoLor;
public BackgroundButtonControl bgBtnCategoryIconImage;
/**
 * Category key given to the last setCategoryIcon call; both click and long press send this value
 * to categoryIconSelected.
 */
public String strCategoryIcon;
/**
 * Category key that startTimer hands over to the timer callback; a later startTimer call
 * overwrites it before firing, so the last key wins.
 */
public String strCarryCategory;
/**
 * Focused and normal images from the last setCategoryIcon call.
 */
public IImage imgCategorySelected;
public IImage imgCategory;
/**
 * Delay timer used for the order-status, advisor, account and saved-product categories when
 * navigation is not forced.
 */
public ApplicationTimer categoryTimer;



	/**
	 * Constructs a new CategoryIconTablePanel_ Widget.
	 * @param mainApp 
	 *            The application to which this widget belongs
	 * @param id	
	 *            The "id" attribute of the widget
	 * 
	 */
	public CategoryIconTablePanel_(
		UIApplication mainApp, 
		String id) {
		super(mainApp, id);
	}

	/**
	 * Destructor which can be used to "free" any system resources which
	 * must be cleared out when a widget is removed
	 */
	public void destroy() {
		// Listeners are detached before the superclass tears the widget down, so this panel
		// receives no callbacks while it is being destroyed.
		try{
			_D_CategoryIconTablePanel_();
			super.destroy();
		}catch(Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	//{{g}} METHODS

	/**
	 * _D_CategoryIconTablePanel Panel de iconos de categoria
	 * 
	 * 
	 */
	public CategoryIconTablePanel_ _D_CategoryIconTablePanel_(){
		// Reverses each registration made in _CategoryIconTablePanel_, call for call; if that
		// method never ran, the null button or timer throws here and the error is wrapped.
		try{
			bgBtnCategoryIconImage.removeListener(this);
			bgBtnCategoryIconImage.removeListener(this);
			removeListener(this);
			categoryTimer.removeListener(this);
			return this;
		}catch(Throwable e) {
			throw new VScriptRuntimeException("_D_CategoryIconTablePanel_", e);
		}
	}
	/**
	 * _CategoryIconTablePanel_ Panel de iconos de categoria
	 * 
	 * 
	 */
	public CategoryIconTablePanel_ _CategoryIconTablePanel_(){
		// Initializer that must run before the panel is used; it also calls the table-panel
		// initializer at the end.
		try{
			//{{g}} obj _PrivoLor Obtiene referencia al PrivoLor
			_PrivoLor = (PrivoLor_) getApplication();
			//{{g}} obj bgBtnCategoryIconImage Wdg BackgroundButtonControl
			bgBtnCategoryIconImage = new BackgroundButtonControl(getApplication(), "bgBtnCategoryIconImage");
			//{{g}} obj strCategoryIcon Asigna vacio a esta variables
			strCategoryIcon = "";
			//{{g}} obj strCarryCategory Carry Category
			strCarryCategory = "";
			//{{g}} obj categoryTimer Ientifica a la categoria que seleccciono el usuario
			categoryTimer = new ApplicationTimer(getApplication(), "categoryTimer");
			// Each addListener here has a matching removeListener in _D_CategoryIconTablePanel_; a
			// new registration needs a removal there too.
			bgBtnCategoryIconImage.addListener(this);
			bgBtnCategoryIconImage.addListener(this);
			addListener(this);
			categoryTimer.addListener(this);
			_I_TablePanel();
			return this;
		}catch(Throwable e) {
			throw new VScriptRuntimeException("_CategoryIconTablePanel_", e);
		}
	}

	//{{g}} EVENTS

	/**
	 * timerFired categoryTimer: 
	 * 
	 * @param timer	
	 * 
	 */
	public void timerFired(ApplicationTimer timer) {
	 	// Handlers compare by identity, so only this panel's own timer, button and container
	 	// trigger the work methods.
	 	if (timer == categoryTimer) {
			categoryTimer_timerFired(timer);
		}
	}

	/**
	 * onLongPress bgBtnCategoryIconImage: 
	 * 
	 * @param control	
	 * 
	 */
	public void onLongPress(BackgroundButtonControl control) {
	 	if (control == bgBtnCategoryIconImage) {
			bgBtnCategoryIconImage_onLongPress(control);
		}
	}

	/**
	 * onFocusLost bgBtnCategoryIconImage: 
	 * 
	 * @param control	
	 * 
	 */
	public void onFocusLost(Control control) {
	}

	/**
	 * onFocusGained bgBtnCategoryIconImage: 
	 * 
	 * @param control	
	 * 
	 */
	public void onFocusGained(Control control) {
	}

	/**
	 * onClick bgBtnCategoryIconImage: 
	 * 
	 * @param control	
	 * 
	 */
	public void onClick(Control control) {
	 	if (control == bgBtnCategoryIconImage) {
			bgBtnCategoryIconImage_onClick(control);
		}
	}

	/**
	 * onCreate CategoryIconTablePanel_: 
	 * 
	 * @param container	
	 * 
	 */
	public void onCreate(Container container) {
	 	if (container == this) {
			CategoryIconTablePanel__onCreate(container);
		}
	}

	/**
	 * onOpen CategoryIconTablePanel_: 
	 * 
	 * @param container	
	 * 
	 */
	public void onOpen(Container container) {
	}

	/**
	 * onClose CategoryIconTablePanel_: 
	 * 
	 * @param container	
	 * 
	 */
	public void onClose(Container container) {
	}

	/**
	 * onDeactivate CategoryIconTablePanel_: 
	 * 
	 * @param container	
	 * 
	 */
	public void onDeactivate(Container container) {
	}

	/**
	 * onActivate CategoryIconTablePanel_: 
	 * 
	 * @param container	
	 * 
	 */
	public void onActivate(Container container) {
	}


	//{{g}} LFC

	/**
	 * CategoryIconTablePanel_onCreate CategoryIconTablePanel_:  - Panel de iconos de categoria
	 * 
	 * @param container	
	 * 
	 */
	public void CategoryIconTablePanel__onCreate(Container container) {
		// Runs once on creation. The style is applied before the button is added so it is in place
		// at first layout, and the button takes the whole cell.
		try{

			_PrivoLor.dellVisualStyle.setCategoryIconStyle(bgBtnCategoryIconImage);
			add(bgBtnCategoryIconImage, "vfill=fill,hfill=fill");

			startNewRow();
			// Both the button and the panel are made transparent, so only the icon image shows
			// over the home background.
			bgBtnCategoryIconImage.setBackColor(ApplicationColors.Transparent);
			setBackColor(ApplicationColors.Transparent);

			// The null check comes first because indexOf on a null deviceModel would throw. A
			// model string containing the iPhone marker gets the row sized from the height of the
			// all-products image. Any other model, including null, falls through to the fixed
			// sizing with values of 1.
			if( (_PrivoLor.deviceModel!=null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
			{
				setRowHeight(0, 1, _PrivoLor.Images.imgAllProducts.getImage().getHeight());
				setColumnWidth(0, 0, 0);
			}
			else
			{
				setRowHeight(0, 0, 1);
				setColumnWidth(0, 0, 1);
			}
		}catch(Throwable e) {
			throw new VScriptRuntimeException("CategoryIconTablePanel__onCreate", e);
		}
	}


	/**
	 * applyVisualStyle - no aplica ningun estilo visual propio
	 * 
	 * @param widget	
	 * @param style	
	 * 
	 */
	public void applyVisualStyle (Widget widget,Stylizable style) {
	}

	
	/**
	 * bgBtnCategoryIconImage_onClick  - Reliza una accion onClick
	 * 
	 * @param control	
	 * 
	 */
	public void bgBtnCategoryIconImage_onClick(Control control) {
		try{
			// The button always passes false, so the order-status, advisor, account and
			// saved-product keys navigate through the timer and not directly.
			categoryIconSelected(strCategoryIcon,false);
		}catch(Throwable e) {
			throw new VScriptRuntimeException("bgBtnCategoryIconImage_onClick", e);
		}
	}
	/**
	 * bgBtnCategoryIconImage_onLongPress  - Realiza la accion onLongPress
	 * 
	 * @param control	
	 * 
	 */
	public void bgBtnCategoryIconImage_onLongPress(BackgroundButtonControl control) {
		try{
			categoryIconSelected(strCategoryIcon,false);
		}catch(Throwable e) {
			throw new VScriptRuntimeException("bgBtnCategoryIconImage_onLongPress", e);
		}
	}
	/**
	 * categoryIconSelected  - seleccion del icono de categoria
	 * 
	 * @param strCategory	
	 * 
	 */
	public void categoryIconSelected(String strCategory) {
		try{
			// The one-argument form forces direct navigation (fromBanners = true) for the
			// categories that would otherwise wait for the timer.
			categoryIconSelected(strCategory, true);
		}catch(Throwable e) {
			throw new VScriptRuntimeException("categoryIconSelected", e);
		}
	}


	/**
	 * categoryIconSelected  - seleccion del icono de categoria
	 * 
	 * @param strCategory	
	 * @param fromBanners True navega directamente; false navega a traves del timer
	 * 
	 */
	public void categoryIconSelected(String strCategory, boolean fromBanners) {
		// Dispatches on the category key through a chain of equals tests against client constants.
		// The whole body is skipped when validateAUSAgreement returns true, so in that case
		// nothing changes, not even BANNER_TYPE.
		try{
			if(!_PrivoLor.comnFunc.validateAUSAgreement())
			{

				// BANNER_TYPE is recorded before the null/empty check, so a null or empty key
				// still overwrites it but then does nothing else.
				_PrivoLor.BANNER_TYPE=strCategory;
				if((strCategory!=null) && (!strCategory.equals(""))){
					if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_ALL_PRODUCTS)){
						_PrivoLor.isNavFromSysAdvisorScreen=false;
						_PrivoLor.rootCategorySelected=_PrivoLor.ProductTitleStrings.TITLE_ALL_PRODUCTS.getString();
						// In every remote-request branch, a network status other than
						// NETWORK_AVAILABLE skips the request. The shared flags set earlier in the
						// branch remain changed even so.
						if(StringUtils.equals(_PrivoLor.appCommPanel.checkNetworkStatus(),_PrivoLor.NETWORK_AVAILABLE))
						{

							String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
							if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
								// The reply timeout is set on the request object just before it is
								// sent; the cart branch uses replyTimeKapow instead of
								// replyTimeOut.
								_PrivoLor.vrpcCategories.setReplyTimeout(0, _PrivoLor.replyTimeOut);
								_PrivoLor.searchCategories(_PrivoLor.clientConstants.CATEGORY_ALL_PRODUCTS,true);
							}
						}
					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_ORDER_STATUS)){
						// With fromBanners true this navigates at once; otherwise the key is
						// stored and categoryTimer calls navToNonVrpcScreens later. The same
						// pattern repeats for the advisor, account and saved-product keys.
						if(fromBanners)
							navToNonVrpcScreens(strCategory);
						else
							startTimer(strCategory);

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_SYS_ADVIS)){
						if(fromBanners)
							navToNonVrpcScreens(strCategory);
						else
							startTimer(strCategory);

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_LAPTOPS)){
						// The featured-product branches for laptops, recommendations, mobile
						// devices and desktops set the same shared fields: the selected id, the
						// display name as both root and parent category, and relevance-descending
						// sort. Each then sends its own featured-products request.
						_PrivoLor.isNavFromSysAdvisorScreen=false;
						_PrivoLor.strRootLevelCategoryId="";
						_PrivoLor.selectedLapTopsCategoryId= _PrivoLor.clientConstants.CATEGORY_LAPTOPS;
						_PrivoLor.selectedCategoryId= _PrivoLor.clientConstants.CATEGORY_LAPTOPS;
						_PrivoLor.rootCategorySelected=_PrivoLor.clientConstants.CATEGORY_LAPTOPS_DISP_NAME;
						_PrivoLor.strParentCategory =_PrivoLor.rootCategorySelected;
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							// An open product list screen is closed before the new request goes
							// out, but only when network is available; offline, it stays open.
							if(_PrivoLor.scrProductList !=null && _PrivoLor.scrProductList.isValid()){
								_PrivoLor.scrProductList.close();
							}
							_PrivoLor.vrpcFeaturedLaptopProducts.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
							_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
							_PrivoLor.vrpcFeaturedLaptopProducts.send();
						}

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS)){
						_PrivoLor.isNavFromSysAdvisorScreen=false;
						_PrivoLor.strRootLevelCategoryId="";
						_PrivoLor.selectedRecommendedCategoryId= _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS;
						_PrivoLor.selectedCategoryId= _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS;
						_PrivoLor.rootCategorySelected=_PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS_DISP_NAME;
						_PrivoLor.strParentCategory =_PrivoLor.rootCategorySelected;
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							if(_PrivoLor.scrProductList !=null && _PrivoLor.scrProductList.isValid()){
								_PrivoLor.scrProductList.close();
							}
							_PrivoLor.vrpcFeaturedRecommendProducts.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
							_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
							_PrivoLor.vrpcFeaturedRecommendProducts.send();
						}
					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_MOB_DEVICES)){
						// Unlike the laptop, recommendation and desktop branches, this branch
						// leaves strRootLevelCategoryId unchanged.
						_PrivoLor.isNavFromSysAdvisorScreen=false;
						_PrivoLor.selectedMobileCategoryId= _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES;
						_PrivoLor.selectedCategoryId= _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES;
						_PrivoLor.rootCategorySelected=_PrivoLor.clientConstants.CATEGORY_MOB_DEVICES_DISP_NAME;
						_PrivoLor.strParentCategory =_PrivoLor.rootCategorySelected;

						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							if(_PrivoLor.scrProductList !=null && _PrivoLor.scrProductList.isValid()){
								_PrivoLor.scrProductList.close();
							}
							_PrivoLor.vrpcFeaturedMobileProducts.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
							_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
							_PrivoLor.vrpcFeaturedMobileProducts.send();
						}
					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_DESKTOPS)){
						_PrivoLor.isNavFromSysAdvisorScreen=false;
						_PrivoLor.strRootLevelCategoryId="";
						_PrivoLor.selectedDeskTopCategoryId= _PrivoLor.clientConstants.CATEGORY_DESKTOPS;
						_PrivoLor.selectedCategoryId= _PrivoLor.clientConstants.CATEGORY_DESKTOPS;
						_PrivoLor.rootCategorySelected=_PrivoLor.clientConstants.CATEGORY_DESKTOPS_DISP_NAME;
						_PrivoLor.strParentCategory =_PrivoLor.rootCategorySelected;
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							if(_PrivoLor.scrProductList !=null && _PrivoLor.scrProductList.isValid()){
								_PrivoLor.scrProductList.close();
							}
							_PrivoLor.vrpcFeaturedDesktopProducts.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
							_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
							_PrivoLor.vrpcFeaturedDesktopProducts.send();
						}
					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS)){
						// This key sets strRootLevelCategoryId to the category itself, writes
						// selectedLapTopsCategoryId instead of selectedCategoryId, and runs a
						// category search as the all-products branch does.
						_PrivoLor.isNavFromSysAdvisorScreen=false;
						_PrivoLor.strRootLevelCategoryId=_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS;
						_PrivoLor.selectedLapTopsCategoryId=_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS;
						_PrivoLor.rootCategorySelected=_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS_DISP_NAME;
						_PrivoLor.strParentCategory =_PrivoLor.rootCategorySelected;
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							_PrivoLor.vrpcCategories.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.searchCategories(_PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS,true);
						}

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_ACCOUNT)){

						if(fromBanners)
							navToNonVrpcScreens(strCategory);
						else
							startTimer(strCategory);


					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_CART)){
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)){
							_PrivoLor.vrpcGetCart.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
							// The cart request is keyed by the device id from the application
							// object.
							_PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
						}

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_COMMUNITY)){
						// The community and video branches set isCommunityTab and isVideoTab to
						// opposite values, so exactly one of those tabs is marked when either
						// branch runs.
						_PrivoLor.isSearchingCommunity =false;
						_PrivoLor.isCommunityTab=true;
						_PrivoLor.isVideoTab=false;

						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							_PrivoLor.vrpcSupportGroups.setReplyTimeout(0,_PrivoLor.replyTimeOut);
							_PrivoLor.vrpcSupportGroups.sendVRPC("72");
						}	

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_HELP)){
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							_PrivoLor.vrpcHotTopics.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.vrpcHotTopics.sendVRPC();
						}
					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_CONTACT_US)){
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						// Contact-us flags are set before the network check, so they change even
						// when offline.
						_PrivoLor.supportFlag=false;
						_PrivoLor.btnCallUsFlag =true;
						_PrivoLor.isFromContactUs =true;
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							_PrivoLor.vrpcSupports.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.vrpcSupports.sendVRPC();
						}

					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_VIDEOS)){
						_PrivoLor.isSearchingCommunity =false;
						_PrivoLor.isCommunityTab =false;
						_PrivoLor.isVideoTab =true;
						_PrivoLor.VIDEO_GROUPS=_PrivoLor.CommunityStrings.VIDEO_SECTION_HEADER.getString();
						// A new buffer is created so channel categories from an earlier video
						// request do not carry over into this one.
						_PrivoLor.sbChannelCategories = new StringBuffer();
						String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
						if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
							_PrivoLor.vrpcChannelList.setReplyTimeout(0, _PrivoLor.replyTimeOut);
							_PrivoLor.vrpcChannelList.sendVRPC("/CATEGORY/en");
						}
					}else if(strCategory.equals(_PrivoLor.clientConstants.CATEGORY_ICON_MYPRODUCT)){

						if(fromBanners)
							navToNonVrpcScreens(strCategory);
						else
							startTimer(strCategory);

					}else{
						// Any non-empty key that matches none of the constants shows an
						// information box with the category-disabled text and an OK button.
						_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, null,
								_PrivoLor.Default.CATEGORY_DISABLED.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);

					}
				}
			}		
		}catch(Throwable e) {
			throw new VScriptRuntimeException("categoryIconSelected", e);
		}
	}
	/**
	 * categoryTimer_timerFired  - Timer para la cateogria
	 * 
	 * @param timer	
	 * 
	 */
	public void categoryTimer_timerFired(ApplicationTimer timer) {
		try{
			// Navigation uses strCarryCategory, the last key passed to startTimer. The timer is
			// then cancelled, so one scheduled navigation yields one screen push.
			navToNonVrpcScreens(strCarryCategory);
			stopTimer();

		}catch(Throwable e) {
			throw new VScriptRuntimeException("categoryTimer_timerFired", e);
		}
	}
	/**
	 * navToNonVrpcScreens  - navegue a las pantallas non vrpc
	 * 
	 * @param categoryIconTxt	
	 * 
	 */
	public void navToNonVrpcScreens(String categoryIconTxt) {
		try{
			// A null key throws here and comes back wrapped. Every screen is pushed with
			// Screen.ANIMATION_NONE.
			if(categoryIconTxt.equals(_PrivoLor.clientConstants.CATEGORY_SYS_ADVIS)){

				_PrivoLor.isNavFromSysAdvisorScreen=true;
				// A wait cursor is created and shown on the home screen, with the network activity
				// indicator on, before the device-selection screen is built and pushed.
				_PrivoLor.scrFunctions.getNewWaitCursorInstance();
				_PrivoLor.scrHome.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
				_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
				_PrivoLor.scrFunctions.getNewSystemAdvisorDeviceSelectionScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSysAdvisorDeviceSelection, Screen.ANIMATION_NONE);


			}else if(categoryIconTxt.equals(_PrivoLor.clientConstants.CATEGORY_ICON_MYPRODUCT)){


				_PrivoLor.isFromContactUs=false;
				// A stored snapshot, if present, is loaded into mySavedProductVO first, so the row
				// count checked next reflects saved data. With at least one row the saved-products
				// list opens; with none, or a null row set, the service-tag scan screen opens.
				if(_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString())){
					_PrivoLor.mySavedProductVO.loadSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
				}
				if(_PrivoLor.mySavedProductVO.getDataRowSet()!=null &&
						_PrivoLor.mySavedProductVO.getDataRowSet().getSize()>0	){

					_PrivoLor.scrFunctions.getMySavedProductsScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.srcMySavedProductsScreen, Screen.ANIMATION_NONE);			
					// The screen flag is set only after the screen has been created and pushed.
					_PrivoLor.srcMySavedProductsScreen.screenFlag= _PrivoLor.clientConstants.CURR_SCREEN_MY_SAVED_PRODUCTS;
				}else{
					_PrivoLor.scrFunctions.getNewServiceTagScanScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scanServiceTagScreen, Screen.ANIMATION_NONE);
				}

			}else if(categoryIconTxt.equals(_PrivoLor.clientConstants.CATEGORY_ORDER_STATUS)){
				_PrivoLor.scrFunctions.getNewOrderStatusRequestScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrOrderStatusRequest, Screen.ANIMATION_NONE);
			}else{
				// This branch catches every key not matched above, CATEGORY_ACCOUNT included; the
				// login state picks the account overview or the sign-in screen, and
				// loginRequestFrom is cleared first.
				_PrivoLor.loginRequestFrom ="";

				if(_PrivoLor.isUserLoggedIn){

					_PrivoLor.scrFunctions.getMyAccountOverviewScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview, Screen.ANIMATION_NONE);
				}else{
					_PrivoLor.scrFunctions.getNewSignInScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn, Screen.ANIMATION_NONE);
				}
			}

		}catch(Throwable e) {
			throw new VScriptRuntimeException("navToNonVrpcScreens", e);
		}
	}
	/**
	 * setCategoryIcon setear icono de categoria ()
	 * ,
	 * Icono del boton de categoria que se muestra en el Home
	 * 
	 * 
	 * @param categoryImage	
	 * @param categoryImageSelected	
	 * @param categoryName	
	 * @param categoryDispName	
	 * 
	 */
	public void setCategoryIcon(IImage categoryImage, IImage categoryImageSelected, String categoryName, String categoryDispName) {
		try{

			// Narrow devices get the images unscaled; others scale them to fit on both axes. For
			// example, a DEVICE_WIDTH of 480 takes the unscaled branch and 512 takes the scaled
			// one. The selected image is used as the focused background.
			if(_PrivoLor.DEVICE_WIDTH<512)
			{
				bgBtnCategoryIconImage.setBackground(Background.createImageRectangleBackground(categoryImage,Background.REPEAT_NONE));
				bgBtnCategoryIconImage.setFocusedBackground(Background.createImageRectangleBackground(categoryImageSelected,Background.REPEAT_NONE));
			}
			else
			{
				bgBtnCategoryIconImage.setBackground(Background.createImageRectangleBackground(categoryImage,Background.ALIGNMENT_X_SCALE_TO_FIT,Background.ALIGNMENT_Y_SCALE_TO_FIT));
				bgBtnCategoryIconImage.setFocusedBackground(Background.createImageRectangleBackground(categoryImageSelected,Background.ALIGNMENT_X_SCALE_TO_FIT,Background.ALIGNMENT_Y_SCALE_TO_FIT));
			}
			// The key stored here is what later clicks send to categoryIconSelected, so it must
			// match a client category constant to do more than show the disabled message.
			strCategoryIcon = categoryName;
			imgCategorySelected = categoryImageSelected;
			imgCategory = categoryImage;
			bgBtnCategoryIconImage.setText(categoryDispName);

			// layout() is called so the new backgrounds and display text take effect on the panel.
			layout();


		}catch(Throwable e) {
			throw new VScriptRuntimeException("setCategoryIcon", e);
		}
	}
	/**
	 * startTimer start timer para categoria
	 * 
	 * @param strCarry	
	 * 
	 */
	public void startTimer(String strCarry) {
		try{
			// The key is stored before scheduling so it is in place when categoryTimer_timerFired
			// reads it; the timer is scheduled with a delay of 250.
			strCarryCategory = strCarry;
			categoryTimer.schedule(250);
		}catch(Throwable e) {
			throw new VScriptRuntimeException("startTimer", e);
		}
	}

	public void stopTimer()
	{
		try
		{
			// Called from the timer callback after navigation, so the scheduled timer does not
			// fire again for the same tap.
			categoryTimer.cancel();
		}catch(Throwable e) {
			throw new VScriptRuntimeException("stopTimer", e);
		}
	}
}
