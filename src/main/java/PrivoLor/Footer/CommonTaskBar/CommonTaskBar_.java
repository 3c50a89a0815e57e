/*
 * Builds a footer task bar of six actions (home, account, cart, search, deals, more) and handles
 * taps on them. _CommonTaskBar_ must run first: it creates the menu and actions and registers this
 * object as their listener. initializeMenu then sets each action's image, text and colour and adds
 * the actions to the menu. onRun passes each tap to a per-item handler. Every handler does nothing
 * unless _PrivoLor.comnFunc.validateAUSAgreement() returns false; otherwise it pushes a screen or
 * sends a remote call through shared state on _PrivoLor. destroy removes the listeners again.
 */
package PrivoLor.Footer.CommonTaskBar;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.menu.Menu;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CommonTaskBar_ extends UIObject implements ApplicationActionListener{ 
	public PrivoLor_ 		  _PrivoLor;
	public CommonTaskBar_ _this;
	public Menu menuTaskBar;
	public ApplicationAction hmeMenuItem;
	public ApplicationAction cartMenuItem;
	public ApplicationAction searchItem;
	public ApplicationAction myDellMenuItem;
	public ApplicationAction moreItem;
	public ApplicationAction dealsItem;
	/**
	 * Chooses what searchItem_onRun does: false shows the search popup, true moves focus to the
	 * existing search box.
	 */
	public boolean isSearchImplemented;
	/**
	 * Only initializeMenu(Screen) sets this; searchItem_onRun shows its popup on it.
	 */
	public Screen scrCurrntScreen;
	/**
	 * Read by hmeMenuItem_onRun to skip pushing a home screen; no code in this class sets it to
	 * true.
	 */
	public boolean isHomePage;

	/**
	 * Setup is split in two steps: this only hands name and application to UIObject, and the
	 * fields stay null until _CommonTaskBar_ runs.
	 */
	public CommonTaskBar_(UIApplication application, String name){
		super(application, name);
	}

	/**
	 * Returns this so creation and setup can be chained; every field used by the other methods is
	 * created here, so they must not run before it.
	 */
	public CommonTaskBar_ _CommonTaskBar_(){
		try{
			_PrivoLor = (PrivoLor_)getApplication();
			menuTaskBar = new Menu(getApplication(),"menuTaskBar");
			hmeMenuItem = new ApplicationAction(getApplication(),"hmeMenuItem");
			cartMenuItem = new ApplicationAction(getApplication(),"cartMenuItem");
			myDellMenuItem = new ApplicationAction(getApplication(),"myDellMenuItem");
			searchItem = new ApplicationAction(getApplication(),"searchItem");
			moreItem = new ApplicationAction(getApplication(),"moreItem");
			dealsItem = new ApplicationAction(getApplication(),"dealsItem");
			isSearchImplemented = false;
			isHomePage = false;
			
			// Registering here is what routes taps to onRun; each of the six actions gets this
			// same listener.
			dealsItem.addListener(this);
			searchItem.addListener(this);
			cartMenuItem.addListener(this);
			myDellMenuItem.addListener(this);
			hmeMenuItem.addListener(this);
			moreItem.addListener(this);
			return this;
		}
		catch (java.lang.Throwable exc) {
			// Any failure, including a ClassCastException if the application is not a PrivoLor_,
			// is rethrown wrapped with this method's name.
			throw new VScriptRuntimeException("_CommonTaskBar_", exc);
		}
	}
public CommonTaskBar_ _D_CommonTaskBar_(){
	
	try {
		
		// Undoes the six registrations made in _CommonTaskBar_; it fails if that setup never ran,
		// because the actions would still be null.
		dealsItem.removeListener(this);
		searchItem.removeListener(this);
		cartMenuItem.removeListener(this);
		myDellMenuItem.removeListener(this);
		hmeMenuItem.removeListener(this);
		moreItem.removeListener(this);
		
		return this;
	}
	catch (java.lang.Throwable exc) {
		throw new VScriptRuntimeException("_D_CommonTaskBar_", exc);
	}
}
@Override
public void destroy()
{
	try
	{
		// Listeners are removed before the base class is destroyed, so no tap reaches this object
		// while it is being torn down.
		_D_CommonTaskBar_();
		super.destroy();
	}//end try
	catch (java.lang.Throwable exc)
	{
		throw new VScriptRuntimeException("destroy", exc);
	}//end catch
}
	
	@Override
	public void onRun(ApplicationAction c) {
		// Matching is by object identity against the six fields. The checks are separate ifs, but
		// the actions are distinct objects, so one tap runs at most one handler.
		if(c == this.moreItem){
			this.moreItem_onRun(c);
		}
		if(c == this.dealsItem){
			this.dealsItem_onRun(c);
		}
		if(c == this.searchItem){
			this.searchItem_onRun(c);
		}
		if(c == this.cartMenuItem){
			this.cartMenuItem_onRun(c);
		}
		if(c == this.myDellMenuItem){
			this.myDellMenuItem_onRun(c);
		}
		if(c == this.hmeMenuItem){
			this.hmeMenuItem_onRun(c);
		}
	}
	
/**
 * Sets up the menu without a screen, which leaves scrCurrntScreen unchanged; the search handler
 * then still needs a screen set by the overload below. Each call adds the six actions to
 * menuTaskBar again.
 */
public void initializeMenu(){
		
		try{
			hmeMenuItem.setImage(_PrivoLor.Images.imgTasKBarHome.getImage());
			hmeMenuItem.setText(_PrivoLor.Default.MENU_HOME.getString());
			hmeMenuItem.setForeColor(ApplicationColors.White);
			
			cartMenuItem.setImage(_PrivoLor.Images.imgTaskBarCart.getImage());
			cartMenuItem.setText(_PrivoLor.Default.MENU_CART.getString());
			cartMenuItem.setForeColor(ApplicationColors.White);
			
			myDellMenuItem.setImage(_PrivoLor.Images.imgTaskBarAccount.getImage());
			myDellMenuItem.setText(_PrivoLor.Default.MENU_MY_ACCOUNT.getString());
			myDellMenuItem.setForeColor(ApplicationColors.White);
			
			searchItem.setImage(_PrivoLor.Images.imgTaskBarSearch.getImage());
			searchItem.setText(_PrivoLor.Default.MENU_SEARCH.getString());
			searchItem.setForeColor(ApplicationColors.White);
			
			moreItem.setImage(_PrivoLor.Images.imgTaskbarMore.getImage());
			moreItem.setText(_PrivoLor.Default.MENU_MORE.getString());
			moreItem.setForeColor(ApplicationColors.White);
			
			dealsItem.setImage(_PrivoLor.Images.imgTaskBarDeals.getImage());
			dealsItem.setText(_PrivoLor.Default.MENU_DEALS.getString());
			dealsItem.setForeColor(ApplicationColors.White);
			
			// This add order decides the order of items in the menu; the home action is also made
			// the default.
			menuTaskBar.add(hmeMenuItem);
			menuTaskBar.add(myDellMenuItem);
			menuTaskBar.add(cartMenuItem);
			menuTaskBar.add(searchItem);
			menuTaskBar.add(dealsItem);
			menuTaskBar.add(moreItem);
			menuTaskBar.setDefaultAction(hmeMenuItem);
			
			
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("initializeMenu", exc);
		}
	}

/**
 * Same setup as initializeMenu(), but it first records the screen that the search popup is shown
 * on.
 */
public void initializeMenu(Screen scrCurrentScreen){
	
	try{
		this.scrCurrntScreen = scrCurrentScreen;
		hmeMenuItem.setImage(_PrivoLor.Images.imgTasKBarHome.getImage());
		hmeMenuItem.setText(_PrivoLor.Default.MENU_HOME.getString());
		hmeMenuItem.setForeColor(ApplicationColors.White);
		
		cartMenuItem.setImage(_PrivoLor.Images.imgTaskBarCart.getImage());
		cartMenuItem.setText(_PrivoLor.Default.MENU_CART.getString());
		cartMenuItem.setForeColor(ApplicationColors.White);
		
		myDellMenuItem.setImage(_PrivoLor.Images.imgTaskBarAccount.getImage());
		myDellMenuItem.setText(_PrivoLor.Default.MENU_MY_ACCOUNT.getString());
		myDellMenuItem.setForeColor(ApplicationColors.White);
		
		searchItem.setImage(_PrivoLor.Images.imgTaskBarSearch.getImage());
		searchItem.setText(_PrivoLor.Default.MENU_SEARCH.getString());
		searchItem.setForeColor(ApplicationColors.White);
		
		moreItem.setImage(_PrivoLor.Images.imgTaskbarMore.getImage());
		moreItem.setText(_PrivoLor.Default.MENU_MORE.getString());
		moreItem.setForeColor(ApplicationColors.White);
		
		dealsItem.setImage(_PrivoLor.Images.imgTaskBarDeals.getImage());
		dealsItem.setText(_PrivoLor.Default.MENU_DEALS.getString());
		dealsItem.setForeColor(ApplicationColors.White);
		
		menuTaskBar.add(hmeMenuItem);
		menuTaskBar.add(myDellMenuItem);
		menuTaskBar.add(cartMenuItem);
		menuTaskBar.add(searchItem);
		menuTaskBar.add(dealsItem);
		menuTaskBar.add(moreItem);
		menuTaskBar.setDefaultAction(hmeMenuItem);
		
		
	} catch (java.lang.Throwable exc) {
		throw new VScriptRuntimeException("initializeMenu", exc);
	}
}
	
public void 	hmeMenuItem_onRun(ApplicationAction c){
				
		try{
			if(!(_PrivoLor.comnFunc.validateAUSAgreement())){
				// only react while the item shows its default image
				if(hmeMenuItem.getImage() == _PrivoLor.Images.imgTasKBarHome.getImage()){
					// Keeps a second home screen from being pushed when the home page is already
					// showing.
					if(!isHomePage){
						// Images are reset before navigating, so the image check above passes for
						// the home and more items on later taps.
						deSelectAll();
						_PrivoLor.isSupportGroupTab = false;
						_PrivoLor.scrFunctions.getNewHomeScreen();
						_PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
					}
				}
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("hmeMenuItem_onRun", exc);
		}
	}

public void 	moreItem_onRun(ApplicationAction c){
		
		try{
			if(!(_PrivoLor.comnFunc.validateAUSAgreement())){
				if(moreItem.getImage() == _PrivoLor.Images.imgTaskbarMore.getImage()){
					deSelectAll();
					_PrivoLor.scrFunctions.getAdditionalScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAdditionalItem,Screen.ANIMATION_NONE);
				}
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("moreItem_onRun", exc);
		}
	}
	
	public void 	myDellMenuItem_onRun(ApplicationAction c){
		try{
			if(!(_PrivoLor.comnFunc.validateAUSAgreement())){
				// Cleared before choosing a screen, whether the user is logged in or not.
				_PrivoLor.loginRequestFrom = "";
				// A logged-in user goes to the account overview; anyone else gets a new sign-in
				// screen. Both are pushed without animation.
				if(_PrivoLor.isUserLoggedIn){
				_PrivoLor.scrFunctions.getMyAccountOverviewScreen();
				_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAccountOverview,Screen.ANIMATION_NONE);
				}
				else{
					_PrivoLor.scrFunctions.getNewSignInScreen();
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSignIn, Screen.ANIMATION_NONE);
				}
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("myDellMenuItem_onRun", exc);
		}
	}
	
	public void 	cartMenuItem_onRun(ApplicationAction c){
		
		try{	
			if(!(_PrivoLor.comnFunc.validateAUSAgreement())){
				// If the status is anything other than NETWORK_AVAILABLE, the tap does nothing and
				// gives no feedback.
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
				// The cart request uses replyTimeKapow, not the replyTimeOut used by the deals
				// request, and is sent with the device ID.
				_PrivoLor.vrpcGetCart.setReplyTimeout(0,_PrivoLor.replyTimeKapow);		
				_PrivoLor.vrpcGetCart.sendVRPC(_PrivoLor.getDeviceID());
				}
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("cartMenuItem_onRun", exc);
		}
	}

public void 	searchItem_onRun(ApplicationAction c){
		
		try{	
			if(!(_PrivoLor.comnFunc.validateAUSAgreement())){
				if(!isSearchImplemented){
					_PrivoLor.scrFunctions.getSearchDellPopup();
					// Throws if scrCurrntScreen was never set by initializeMenu(Screen); the
					// exception is wrapped in the catch below.
					scrCurrntScreen.showPopup(_PrivoLor.popSearchBox,false);
				}
				else{
					_PrivoLor.appCommPanel.setFocusOnSearchBox();
				}
			}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("searchItem_onRun", exc);
		}
	}

public void 	dealsItem_onRun(ApplicationAction c){
		
		try{	
			if(!(_PrivoLor.comnFunc.validateAUSAgreement())){
				// These category and navigation fields are set before the network check, so they
				// change even when no request is sent.
				_PrivoLor.BANNER_TYPE = _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS;
				_PrivoLor.isNavFromSysAdvisorScreen = false;
				_PrivoLor.selectedRecommendedCategoryId = _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS;
				_PrivoLor.rootCategorySelected = _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS_DISP_NAME;
				_PrivoLor.strParentCategory = _PrivoLor.rootCategorySelected;
				String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
					// The flag is raised only when a product list screen exists and is still
					// valid. Nothing here clears it.
					if(_PrivoLor.scrProductList != null && _PrivoLor.scrProductList.isValid()){
						_PrivoLor.isFeaturedMenuClicked = true;
					}
					_PrivoLor.vrpcFeaturedRecommendProducts.setReplyTimeout(0,_PrivoLor.replyTimeOut);
					// The sort is reset to relevance, descending, before each send, so a sort
					// chosen earlier does not carry over to this request.
					_PrivoLor.productsListSortOption = _PrivoLor.SORT_OPTION_PRODUCT_RELEVANCE;
	    			_PrivoLor.productsListSortOrder = _PrivoLor.SORT_ORDER_DESCENDING;
					_PrivoLor.vrpcFeaturedRecommendProducts.send();
					
				}
				}
		} catch (java.lang.Throwable exc) {
			throw new VScriptRuntimeException("dealsItem_onRun", exc);
		}
	}

/**
 * Restores every action to its default image. The home and more handlers compare against these
 * same image objects by reference, so this reset keeps them responsive.
 */
public void deSelectAll(){
	try{
		
		hmeMenuItem.setImage(_PrivoLor.Images.imgTasKBarHome.getImage());
		cartMenuItem.setImage(_PrivoLor.Images.imgTaskBarCart.getImage());
		myDellMenuItem.setImage(_PrivoLor.Images.imgTaskBarAccount.getImage());
		searchItem.setImage(_PrivoLor.Images.imgTaskBarSearch.getImage());
		moreItem.setImage(_PrivoLor.Images.imgTaskbarMore.getImage());
		dealsItem.setImage(_PrivoLor.Images.imgTaskBarDeals.getImage());
		
	} catch (java.lang.Throwable exc) {
	throw new VScriptRuntimeException("deSelectAll", exc);
}
}
}
