/*
 * Shows a two-row grid of six category icon panels, with a separator between the rows, and fills
 * them page by page from sequence lists and icon maps held in the application's client constants.
 * After the widget constructor, _CategoryIconsPageTablePanel_ must run first: it fetches the
 * application, picks the shop category type and registers the panel as its own container listener.
 * The onCreate callback then builds the six panels, lays them out, sets the background and
 * publishes the panels in MAP_CATEGORY_PANELS_LIST. setPageNumber resolves each slot through a
 * sequence element, an icon key and an image name, and hands that name to setShopCategoryIcon or
 * setSupportCategoryIcon, which configure one panel.
 */
package PrivoLor.Home.CategoryIcons.CategoryIconsPageTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.CategoryIcons.CategoryIconTablePanel.CategoryIconTablePanel_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Registers itself as its own ContainerListener in the init method, so the callbacks below receive
 * this panel's container events; only onCreate acts on them.
 */
public class CategoryIconsPageTablePanel_  extends TablePanel  implements ContainerListener { 
	
	//Panels
	public CategoryIconTablePanel_ tblPnlCategoryIcon1;
	public CategoryIconTablePanel_ tblPnlCategoryIcon2;
	public CategoryIconTablePanel_ tblPnlCategoryIcon3;
	public CategoryIconTablePanel_ tblPnlCategoryIcon4;
	public CategoryIconTablePanel_ tblPnlCategoryIcon5;
	public CategoryIconTablePanel_ tblPnlCategoryIcon6;
	
	/**
	 * Selects the branch setPageNumber follows; it is compared with CATEGORY_TYPE_SHOP and
	 * CATEGORY_TYPE_SUPPORT by StringUtils.equals, so any other value leaves all six panels
	 * unchanged and only triggers layout.
	 */
	public String strCategoryType;
	/**
	 * Position in this list decides page and slot: for shop, indices 0 to 5 fill page 0 and
	 * indices 6 to 11 fill page 1; for support, setPageNumber reads only indices 0 to 5.
	 */
	public MutableList shopSequenceArray;
	public MutableList supportSequenceArray;
	/**
	 * Maps a sequence element to an icon key, which is then looked up in the matching
	 * default-image map to get the image name tested in setShopCategoryIcon or
	 * setSupportCategoryIcon.
	 */
	public MutableObjectMap shopCategoryIcon;
	public MutableObjectMap supportCategoryIcon;
	public MutableObjectMap shopCategoryDefaultImage;
	public MutableObjectMap supportCategoryDefaultImage;
	/**
	 * Application cast to PrivoLor_, set in the init method; every other working method reads
	 * constants, images and defaults through it, so it must be set before onCreate or
	 * setPageNumber runs.
	 */
	public PrivoLor_ _PrivoLor;

	// Widget constructor; initialisation happens in _CategoryIconsPageTablePanel_().
	public CategoryIconsPageTablePanel_(UIApplication application, String name) {
		super(application, name);
	}

	//---------------Destructor-------------------------------------------------------------------------------------------------- 
	public void destroy() {
		// Runs this class's cleanup before the base destroy so the self-listener registration is
		// undone before the base class tears the widget down; a failure in either step is rethrown
		// as VScriptRuntimeException tagged with the method name, the same pattern the other
		// working methods follow.
		try {
			 // Call our destructor method.
	         _D_CategoryIconsPageTablePanel_();

	        // Call the base destructor.
	        super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}
	
	//---------------Start Empty Destructor--------------------------------------------------------------------------------------- 
	public CategoryIconsPageTablePanel_ _D_CategoryIconsPageTablePanel_() {	
		 try {
			 // Undoes the addListener(this) made in the init method; returning this mirrors the
			 // init method's chaining style.
			 removeListener(this); 
	   return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_CategoryIconsPageTablePanel_", t);
		}
	}
	
	//---------------Start Empty Constructor--------------------------------------------------------------------------------------- 
	public CategoryIconsPageTablePanel_ _CategoryIconsPageTablePanel_() {	
		 try {
//			Class references
			_PrivoLor = (PrivoLor_)getApplication();
			// Starts in the shop branch of setPageNumber until the public field is reassigned.
			strCategoryType = _PrivoLor.clientConstants.CATEGORY_TYPE_SHOP;
			// Empty placeholders keep the collection fields non-null until onCreate replaces each
			// of them with the lists and maps from clientConstants.
			shopSequenceArray = new MutableList();
			supportSequenceArray = new MutableList();
			shopCategoryIcon = new MutableObjectMap();
			shopCategoryDefaultImage = new MutableObjectMap();
			supportCategoryIcon = new MutableObjectMap();
			supportCategoryDefaultImage = new MutableObjectMap();

			// Self-registration is what routes onCreate to this object; destroy removes it again.
			this.addListener(this);
	
	//  Call widget constructor
	this._I_TablePanel();	
	// Returning this lets callers construct and initialise in one expression, as onCreate does for
	// each CategoryIconTablePanel_.
	return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_CategoryIconsPageTablePanel_", t);
		}
	}
	
	//---------------Start Empty OnCreate Method--------------------------------------------------------------------------------------
	public void CategoryIconsPageTablePanel__onCreate(Container _container) {
		 try {
			//Initiate Objects
			shopSequenceArray = _PrivoLor.clientConstants.getArrayShopIconSequenceElement();
			// Together with the line above and those below, swaps the init method's empty
			// placeholders for the configured lists and maps, so setPageNumber finds icons only
			// after onCreate has run.
			supportSequenceArray = _PrivoLor.clientConstants.getArraySupportIconSequenceElement();
			shopCategoryIcon = _PrivoLor.clientConstants.getMapShopCategoryIconListElement();
			shopCategoryDefaultImage = _PrivoLor.clientConstants.getObjectMapShopCategoryIconDefaultListElement();
			supportCategoryIcon = _PrivoLor.clientConstants.getMapSupportCategoryIconListElement();
			supportCategoryDefaultImage = _PrivoLor.clientConstants.getObjectMapSupportCategoryIconDefaultListElement();
			//Initiate Panels
			tblPnlCategoryIcon1 = new CategoryIconTablePanel_(getApplication(), "")._CategoryIconTablePanel_();
			// Each panel is built with an empty name and initialised through its own init method
			// before it is added.
			tblPnlCategoryIcon2 = new CategoryIconTablePanel_(getApplication(), "")._CategoryIconTablePanel_();
			tblPnlCategoryIcon3 = new CategoryIconTablePanel_(getApplication(), "")._CategoryIconTablePanel_();
			tblPnlCategoryIcon4 = new CategoryIconTablePanel_(getApplication(), "")._CategoryIconTablePanel_();
			tblPnlCategoryIcon5 = new CategoryIconTablePanel_(getApplication(), "")._CategoryIconTablePanel_();
			tblPnlCategoryIcon6 = new CategoryIconTablePanel_(getApplication(), "")._CategoryIconTablePanel_();
			// Arrange Widgets
			this.add(tblPnlCategoryIcon1, "hfill=fill,vfill=fill");
			this.add(tblPnlCategoryIcon2, "hfill=fill,vfill=fill");
			this.add(tblPnlCategoryIcon3, "hfill=fill,vfill=fill");
			// Rows follow the add order: three panels in row 0, the separator alone in row 1,
			// three panels in row 2; the indices used by setRowHeight and setColumnWidth below
			// depend on this order.
			this.startNewRow();
			this.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(tblPnlCategoryIcon4, "hfill=fill,vfill=fill");
			this.add(tblPnlCategoryIcon5, "hfill=fill,vfill=fill");
			this.add(tblPnlCategoryIcon6, "hfill=fill,vfill=fill");
			//Cell Properties
			this.setRowHeight(0, 0, 1);
			// Row 1 is the separator row, so it gets settings different from the two panel rows
			// around it.
			this.setRowHeight(1, 1, 3);
			this.setRowHeight(2, 0, 1);
			// Columns 0 to 2 hold the three panels of each row and share the same settings.
			this.setColumnWidth(0, 0, 1);
			this.setColumnWidth(1, 0, 1);
			this.setColumnWidth(2, 0, 1);
			//Background
			this.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCategoryIconsPageTablePanel.getImage(), Background.ALIGNMENT_X_SCALE_TO_FIT, Background.ALIGNMENT_Y_SCALE_TO_FIT));
			//Map values
			_PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.putValue("1", tblPnlCategoryIcon1);
			// Keys "1" to "6" follow reading order, top row left to right then bottom row; key "1"
			// is the panel that setPageNumber fills from sequence index 0 on page 0 and index 6 on
			// page 1.
			_PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.putValue("2", tblPnlCategoryIcon2);
			_PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.putValue("3", tblPnlCategoryIcon3);
			_PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.putValue("4", tblPnlCategoryIcon4);
			_PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.putValue("5", tblPnlCategoryIcon5);
			_PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.putValue("6", tblPnlCategoryIcon6);
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("CategoryIconsPageTablePanel__onCreate", t);
		}
	}
	
	
    public void applyVisualStyle(Widget _widget, Stylizable _stylizable) { 
	}
	
	/**
	 * Acts only when the event is for this panel itself; events for any other container are
	 * ignored.
	 */
	public void onCreate(Container _container) {
        // Widget Specific Code.
        if (_container == this) {
        	CategoryIconsPageTablePanel__onCreate(_container);
        }
    }
	
	public void onOpen(Container _container) {}
    public void onClose(Container _container) {}
    public void onDeactivate(Container _container) {}
    public void onActivate(Container _container) {}
	
    /**
     * Fills the six panels for page 0 or 1 of the current category type, then calls layout once at
     * the end. For each sequence index i, the element at i is looked up in the icon map, that
     * result in the default-image map, and the resulting string picks an icon; the slot is i on
     * page 0 and i minus 6 on page 1. Page numbers other than 0 and 1 change no panel but still
     * relayout. If a lookup yields null, toString throws and the catch wraps it in
     * VScriptRuntimeException.
     */
    public void setPageNumber(int iPageNumber) {
    	try {
    		if (StringUtils.equals(strCategoryType, _PrivoLor.clientConstants.CATEGORY_TYPE_SHOP)) {
    			int sequenceLength = shopSequenceArray.length();
    			// Highest valid index. Example: 10 shop elements give 9, so page 1 loops i = 6 to
    			// 9, refreshing panels 1 to 4 while panels 5 and 6 keep the icons they already
    			// had; with more than 12 elements, indices from 12 up hit the default case and are
    			// skipped.
    			int sequenceListSize = sequenceLength - 1;
    			String sSequenceElement, sSequenceElementValue, CategoryIconDefaultListElement;
    			switch (iPageNumber) {
    			case 0: //Page 1
    				// Page 0 always reads indices 0 to 5, so the shop sequence must hold at least
    				// six elements.
    				for (int i=0; i<=5; i++) {
    	    			sSequenceElement = shopSequenceArray.getItem(i);
    	    			// First step of the lookup: sequence element to icon key; the case below
    	    			// turns the icon key into an image name.
    	    			sSequenceElementValue = shopCategoryIcon.getValue(sSequenceElement).toString();
    	    			switch (i) {
		    				case 0:
		    					// The image name chooses the icon set in setShopCategoryIcon; a
		    					// name with no matching branch leaves tblPnlCategoryIcon1 as it
		    					// was.
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon1, CategoryIconDefaultListElement);
		    					break;
		    				case 1:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon2, CategoryIconDefaultListElement);
		    					break;
		    				case 2:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon3, CategoryIconDefaultListElement);
		    					break;
		    				case 3:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon4, CategoryIconDefaultListElement);
		    					break;
		    				case 4:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon5, CategoryIconDefaultListElement);
		    					break;
		    				case 5:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon6, CategoryIconDefaultListElement);
		    					break;    					
		    				default:
		    					break;
    	    			}
    				}
    				break;
    			case 1: //Page 2
    				// Starts at 6 so page 1 continues where page 0 stopped; the inner switch sends
    				// index 6 to the first panel and index 11 to the sixth.
    				for (int i = 6; i <= sequenceListSize; i++) {
    	    			sSequenceElement = shopSequenceArray.getItem(i);
    	    			sSequenceElementValue = shopCategoryIcon.getValue(sSequenceElement).toString();
    	    			switch (i) {
		    				case 6:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon1, CategoryIconDefaultListElement);
		    					break;
		    				case 7:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon2, CategoryIconDefaultListElement);
		    					break;
		    				case 8:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon3, CategoryIconDefaultListElement);
		    					break;
		    				case 9:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon4, CategoryIconDefaultListElement);
		    					break;
		    				case 10:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon5, CategoryIconDefaultListElement);
		    					break;
		    				case 11:
		    					CategoryIconDefaultListElement = shopCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setShopCategoryIcon(tblPnlCategoryIcon6, CategoryIconDefaultListElement);
		    					break;    					
		    				default:
		    					break;
    	    			}
    				}
    				break;
    			default:
    				break;
    			}
    		} else if (StringUtils.equals(strCategoryType, _PrivoLor.clientConstants.CATEGORY_TYPE_SUPPORT)) {
    			String sSequenceElement, sSequenceElementValue, CategoryIconDefaultListElement;
    			switch (iPageNumber) {
    			case 0: //Page 1
    				// Support page 0 mirrors the shop page 0 loop, using the support sequence,
    				// icon map and default-image map, and also reads indices 0 to 5
    				// unconditionally.
    				for (int i=0; i<=5; i++) {
    	    			sSequenceElement = supportSequenceArray.getItem(i);
    	    			sSequenceElementValue = supportCategoryIcon.getValue(sSequenceElement).toString();
    	    			switch (i) {
		    				case 0:
		    					CategoryIconDefaultListElement = supportCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setSupportCategoryIcon(tblPnlCategoryIcon1, CategoryIconDefaultListElement);
		    					break;
		    				case 1:
		    					CategoryIconDefaultListElement = supportCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setSupportCategoryIcon(tblPnlCategoryIcon2, CategoryIconDefaultListElement);
		    					break;
		    				case 2:
		    					CategoryIconDefaultListElement = supportCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setSupportCategoryIcon(tblPnlCategoryIcon3, CategoryIconDefaultListElement);
		    					break;
		    				case 3:
		    					CategoryIconDefaultListElement = supportCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setSupportCategoryIcon(tblPnlCategoryIcon4, CategoryIconDefaultListElement);
		    					break;
		    				case 4:
		    					CategoryIconDefaultListElement = supportCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setSupportCategoryIcon(tblPnlCategoryIcon5, CategoryIconDefaultListElement);
		    					break;
		    				case 5:
		    					CategoryIconDefaultListElement = supportCategoryDefaultImage.getValue(sSequenceElementValue).toString();
		    					setSupportCategoryIcon(tblPnlCategoryIcon6, CategoryIconDefaultListElement);
		    					break;    					
		    				default:
		    					break;
    	    			}
    				}
    				break;
    			case 1: //Page 2
    				break;
    			default:
    				break;
    			}
    		}
    		// Runs after whichever branch was taken, including when no panel changed.
    		layout();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("setPageNumber", t);
		}
    }
    
    /**
     * Matches IconText against a fixed set of image names and passes the plain and selected
     * images, a category constant and a string from _PrivoLor.Default to the panel's
     * setCategoryIcon. Comparison is case-sensitive; an unmatched name changes nothing, and a null
     * IconText throws NullPointerException, which is wrapped like any other failure.
     */
    public void setShopCategoryIcon(CategoryIconTablePanel_ cITP, String IconText) {
    	try {
    		if (IconText.equals("imgDeals")) {
    			cITP.setCategoryIcon(_PrivoLor.Images.imgDeals.getImage(), 
    					 _PrivoLor.Images.imgDealsSelected.getImage(),
    					 _PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS,
    					 _PrivoLor.Default.CATEGORY_ICON_FEATURED.getString());
    		} else if (IconText.equals("imgLaptopsAndMinis")) {
    			cITP.setCategoryIcon(_PrivoLor.Images.imgLaptopsAndMinis.getImage(), 
   					 _PrivoLor.Images.imgLaptopsAndMinisSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_LAPTOPS,
   					 _PrivoLor.Default.CATEGORY_ICON_LAPTOPS.getString());
			} else if (IconText.equals("imgAllProducts")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgAllProducts.getImage(), 
   					 _PrivoLor.Images.imgAllProductsSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ALL_PRODUCTS,
   					 _PrivoLor.Default.CATEGORY_ICON_ALL_PRODUCTS.getString());
			} else if (IconText.equals("imgDesktops")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgDesktops.getImage(), 
   					 _PrivoLor.Images.imgDesktopsSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_DESKTOPS,
   					 _PrivoLor.Default.CATEGORY_ICON_DESKTOPS.getString());
			} else if (IconText.equals("imgElecAndAccessories")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgElecAndAccessories.getImage(), 
   					 _PrivoLor.Images.imgElecAndAccessoriesSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS,
   					 _PrivoLor.Default.CATEGORY_ICON_ELECTRONICS.getString());
			} else if (IconText.equals("imgSysAdvisor")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgSysAdvisor.getImage(), 
   					 _PrivoLor.Images.imgSysAdvisorSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_SYS_ADVIS,
   					 _PrivoLor.Default.CATEGORY_ICON_SHOP_ASSIST.getString());
			} else if (IconText.equals("imgMobPhnesAndDevices")) {
				// Unlike the other branches, the last argument here comes straight from
				// clientConstants rather than from a getString() call on _PrivoLor.Default.
				cITP.setCategoryIcon(_PrivoLor.Images.imgMobPhnesAndDevices.getImage(), 
   					 _PrivoLor.Images.imgMobPhnesAndDevicesSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_MOB_DEVICES,
   					 _PrivoLor.clientConstants.CATEGORY_ICON_MOBILE);
			} else if (IconText.equals("imgOrderStatus")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgOrderStatus.getImage(), 
   					 _PrivoLor.Images.imgOrderStatusSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ORDER_STATUS,
   					 _PrivoLor.Default.CATEGORY_ICON_ORDER_STATUS.getString());
			} else if (IconText.equals("imgCart")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgCart.getImage(), 
   					 _PrivoLor.Images.imgCartSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_CART,
   					 _PrivoLor.Default.CATEGORY_ICON_CART.getString());
			} else if (IconText.equals("imgContactUs")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgContactUs.getImage(), 
   					 _PrivoLor.Images.imgContactUsSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_CONTACT_US,
   					 _PrivoLor.Default.CATEGORY_ICON_CONTACT_US.getString());
			} else if (IconText.equals("imgMyAccount")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgMyAccount.getImage(), 
   					 _PrivoLor.Images.imgMyAccountSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ACCOUNT,
   					 _PrivoLor.Default.CATEGORY_ICON_MY_ACCOUNT.getString());
			} else if (IconText.equals("imgScan")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgScan.getImage(), 
   					 _PrivoLor.Images.imgScanSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ICON_MYPRODUCT,
   					 _PrivoLor.Default.CATEGORY_ICON_MYPRODUCT.getString());
			}
    	} catch (Throwable t) {
			throw new VScriptRuntimeException("setShopCategoryIcon", t);
		}
    }

    /**
     * Support counterpart of setShopCategoryIcon with its own shorter set of image names; the
     * names shared with the shop set, imgOrderStatus, imgContactUs, imgScan and imgMyAccount,
     * produce the same panel settings in both methods.
     */
    public void setSupportCategoryIcon(CategoryIconTablePanel_ cITP, String IconText) {
    	try {
    		if (IconText.equals("imgOrderStatus")) {
    			cITP.setCategoryIcon(_PrivoLor.Images.imgOrderStatus.getImage(), 
    					 _PrivoLor.Images.imgOrderStatusSelected.getImage(),
    					 _PrivoLor.clientConstants.CATEGORY_ORDER_STATUS,
    					 _PrivoLor.Default.CATEGORY_ICON_ORDER_STATUS.getString());
    		} else if (IconText.equals("imgHelp")) {
    			cITP.setCategoryIcon(_PrivoLor.Images.imgHelp.getImage(), 
   					 _PrivoLor.Images.imgHelpSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_HELP,
   					 _PrivoLor.Default.CATEGORY_ICON_HELP_TOPICS.getString());
			} else if (IconText.equals("imgVideos")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgVideos.getImage(), 
   					 _PrivoLor.Images.imgVideosSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_VIDEOS,
   					 _PrivoLor.Default.CATEGORY_ICON_VIDEOS.getString());
			} else if (IconText.equals("imgCommunity")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgCommunity.getImage(), 
   					 _PrivoLor.Images.imgCommunitySelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_COMMUNITY,
   					 _PrivoLor.Default.CATEGORY_ICON_COMMUNITY.getString());
			} else if (IconText.equals("imgContactUs")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgContactUs.getImage(), 
   					 _PrivoLor.Images.imgContactUsSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_CONTACT_US,
   					 _PrivoLor.Default.CATEGORY_ICON_CONTACT_US.getString());
			} else if (IconText.equals("imgScan")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgScan.getImage(), 
   					 _PrivoLor.Images.imgScanSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ICON_MYPRODUCT,
   					 _PrivoLor.Default.CATEGORY_ICON_MYPRODUCT.getString());
			} else if (IconText.equals("imgMyAccount")) {
				cITP.setCategoryIcon(_PrivoLor.Images.imgMyAccount.getImage(), 
   					 _PrivoLor.Images.imgMyAccountSelected.getImage(),
   					 _PrivoLor.clientConstants.CATEGORY_ACCOUNT,
   					 _PrivoLor.Default.CATEGORY_ICON_MY_ACCOUNT.getString());
			}
    	} catch (Throwable t) {
    		throw new VScriptRuntimeException("setSupportCategoryIcon", t);
    	}
    }
}
