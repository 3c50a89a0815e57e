/*
 * Shows one promotion banner as a button that fills its cell on a table panel, and carries out the
 * banner's action when it is tapped. Setup takes two steps: the constructor, then the
 * _PromotionsPageTablePanel_ initializer. The initializer builds the button and the coupon message
 * box and registers the panel as listener on itself, the button and the box; destroy removes those
 * registrations. A click is routed on actionKey ("Product", "URL", "Call" or "Tile"), with
 * actionValue as the argument. When couponValue is non-empty, the coupon is stored and a "Coupon
 * Saved" box is shown instead, and the action runs from msgBoxCouponAdded_onDismissed once the
 * user presses OK.
 */
package PrivoLor.Home.Promotions.PromotionsPageTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Home.CategoryIcons.CategoryIconTablePanel.CategoryIconTablePanel_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The panel is its own container, message-box and control listener. Each on* dispatcher compares
 * the event source by identity and forwards it to a handler named after that widget.
 */
public class PromotionsPageTablePanel_ extends TablePanel implements ContainerListener, MessageBoxListener, ControlActionListener
{
	/**
	 * Set once by the initializer from the application object. Every action reaches screens,
	 * constants and requests through it, so it is null until _PromotionsPageTablePanel_ has run.
	 */
	public PrivoLor_ _PrivoLor;
	public PromotionsPageTablePanel_ _this;
	/**
	 * Selects the click branch. It is compared with equals, so matching is case-sensitive, and
	 * because it starts as "" no branch matches until it is assigned.
	 */
	public String actionKey;
	/**
	 * Argument of the chosen action: the product id sent in a request, the URL opened in the
	 * browser, the value passed to call, or a tile code such as "ShopA3".
	 */
	public String actionValue;
	public BackgroundButtonControl bgBtnPromotionsImage;
	public CategoryIconTablePanel_ categoryIconTablePanel;
	/**
	 * Body text of the "Coupon Saved" box, also stored in bannerCouponData under "couponText".
	 */
	public String couponText;
	/**
	 * When non-empty, any action first saves this code under "couponCode" and asks for
	 * confirmation; the action itself is deferred to the OK path of the dismiss handler.
	 */
	public String couponValue;
	public MessageBox msgBoxCouponAdded;
	/**
	 * Filled just before an analytics event: the URL is copied from strURL and the name is its
	 * last path segment.
	 */
	public String omnitureImageName;
	public String omnitureImageUrl;
	/**
	 * Copy of actionValue that is passed to sendVRPCProducts and to the analytics event.
	 */
	public String strProductId;
	/**
	 * Banner image URL, starting as "". It is read only to derive omnitureImageName.
	 */
	public String strURL;
	/**
	 * Does only the superclass setup; every field stays null until _PromotionsPageTablePanel_ is
	 * called.
	 */
	public PromotionsPageTablePanel_(UIApplication application, String name)
	{
		super(application, name);
	}
	public void destroy()
	{
		try
		{
			// If destroy runs before the initializer, the null button makes this call throw. The
			// exception leaves the try block, so super.destroy is skipped and the error is wrapped
			// again under "destroy".
			_D_PromotionsPageTablePanel_();
			super.destroy();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}
	public PromotionsPageTablePanel_ _D_PromotionsPageTablePanel_()
	{
		try
		{
			// Removes exactly the three registrations made by the initializer: the panel itself,
			// the button and the message box.
			this.removeListener(this);
			bgBtnPromotionsImage.removeListener(this);
			msgBoxCouponAdded.removeListener(this);


		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_D_PromotionsPageTablePanel_", t);
		}
		// Returns this so the call can be chained, like the initializer.
		return this;
	}
	/**
	 * Must run once, after the constructor and before the panel is created or clicked. Otherwise
	 * the listeners are not in place and the click and create events never reach their handlers.
	 */
	public PromotionsPageTablePanel_ _PromotionsPageTablePanel_()
	{
		try
		{
			// The application must be a PrivoLor_, or this cast fails and the whole initializer
			// is wrapped in a VScriptRuntimeException.
			this._PrivoLor = ((PrivoLor_)this.getApplication());
			this.bgBtnPromotionsImage = new BackgroundButtonControl(this.getApplication(), "bgBtnPromotionsImage");
			// Every text field starts as "" rather than null, so actionKey.equals and the
			// StringUtils comparisons work before the values are assigned.
			this.strProductId = "";
			this.strURL = "";
			this.omnitureImageName = "";
			this.omnitureImageUrl = "";
			this.actionKey = "";
			this.actionValue = "";
			this.couponValue = "";
			this.couponText = "";
			this.msgBoxCouponAdded = new MessageBox(this.getApplication(), "msgBoxCouponAdded");
			// Registering on itself lets onCreate receive this panel's own create event and run
			// the layout code.
			this.addListener(this);
			this.bgBtnPromotionsImage.addListener(this);
			this.msgBoxCouponAdded.addListener(this);
			// Called last, after all fields are set and all three listeners are registered.
			_I_TablePanel();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_PromotionsPageTablePanel_", t);
		}
		return this;
	}
	public void onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value)
	{
		// Routes only the box that is currently stored in msgBoxCouponAdded. The click handler
		// replaces that field with whatever getMessageBoxForInfo returns.
		if (messageBox == msgBoxCouponAdded)
		{
			msgBoxCouponAdded_onDismissed(messageBox, contextId, dismissalType, result, value);
		}
	}
	public void onFocusLost(Control control)
	{
	}
	public void onFocusGained(Control control)
	{
	}
	public void onClick(Control control)
	{
		// Only the banner button is handled; clicks from any other control are ignored.
		if (control == bgBtnPromotionsImage)
		{
			bgBtnPromotionsImage_onClick(control);
		}
	}
	/**
	 * Returns the text after the last '/'. For example, "a/b/c.png" gives "c.png". Input with no
	 * '/' is returned whole, because lastSlash stays -1 and the substring starts at 0. A trailing
	 * '/' gives "". Null input throws and is rethrown wrapped.
	 */
	public String omnitureBannerName(String bannerImageUrl)
	{
		try
		{
			// find the last '/' and return the file name after it
			int lastSlash = -1;
			int slash = -1;
			// Each search starts one position past the previous hit. For "x/y.gif" it finds 1,
			// then -1, leaving lastSlash at 1, so the substring starts at 2 and gives "y.gif".
			while ((slash = bannerImageUrl.indexOf("/", lastSlash + 1)) != -1)
			{
				lastSlash = slash;
			}
			return StringUtils.substring(bannerImageUrl, lastSlash + 1);
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("omnitureBannerName", t);
		}
	}
	public void PromotionsPageTablePanel__onCreate(Container container)
	{
		try
		{
			// The banner image height sets the row height. The same image then becomes the
			// background, repeated horizontally across the panel.
			this.setRowHeight(0, 1, this._PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
			this.setBackground(Background.createImageRectangleBackground(this._PrivoLor.Images.imgBannerPageTablePanel.getImage(), Background.REPEAT_HORIZONTAL));
			// The fill flags stretch the button over its whole cell, so the entire banner area is
			// clickable.
			this.add(this.bgBtnPromotionsImage, "hfill=fill,vfill=fill");
			this.setColumnWidth(0, 2, 100);
			this.setRowHeight(0, 2, 100);
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("PromotionsPageTablePanel__onCreate", t);
		}
	}
	public void applyVisualStyle(Widget widget, Stylizable style)
	{
	}
	public void bgBtnPromotionsImage_onClick(Control control)
	{
		try
		{
			// All actions sit inside this check, so a click does nothing when validateAUSAgreement
			// returns true.
			if(!this._PrivoLor.comnFunc.validateAUSAgreement())
			{
				// For Product, a non-empty actionValue is required together with the key. If
				// either is missing, control falls to the URL, Call and Tile tests, none of which
				// can match "Product".
				if ((!StringUtils.equals(actionValue,"")) && actionKey.equals("Product"))
				{
					// A coupon takes precedence: the product request is not sent now, only from
					// the OK path of msgBoxCouponAdded_onDismissed.
					if ((!StringUtils.equals(couponValue,"")) && (couponValue!=null))
					{
						this._PrivoLor.bannerCouponData.putValue("couponCode",couponValue);
						this._PrivoLor.bannerCouponData.putValue("couponText",couponText);
						// The returned box is stored back into the field, so the identity test in
						// onDismissed matches the box being shown.
						msgBoxCouponAdded = this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxCouponAdded,0,true, "Coupon Saved", couponText, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
					}
					else
					{
						 strProductId=  actionValue;
						// Network status is checked, both promotion timers are stopped, and then
						// the status is read again. The request and the analytics event go out
						// only if that second read also reports NETWORK_AVAILABLE; otherwise
						// nothing further happens here.
						if(StringUtils.equals(this._PrivoLor.appCommPanel.checkNetworkStatus(),this._PrivoLor.NETWORK_AVAILABLE))
						{
							this._PrivoLor.scrHome.tblPnlPromotionsShop.stopTimer();
							this._PrivoLor.scrHome.tblPnlPromotionsSupport.stopTimer();
							String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
							if(this._PrivoLor.NETWORK_AVAILABLE.equals(status))
							{
								// Applies the application's replyTimeOut before the product
								// request is sent.
								this._PrivoLor.vrpcProductDetails.setReplyTimeout(0, this._PrivoLor.replyTimeOut);
								this._PrivoLor.vrpcProductDetails.sendVRPCProducts(strProductId);
								// OMNITURE_EVENT is a shared field on the application object. It
								// is set here and then passed as the last argument to
								// sendAnalyticsEvent.
								this._PrivoLor.OMNITURE_EVENT=this._PrivoLor.clientConstants.ANALYTIC_PROMO_CLICKED;
								this.omnitureImageUrl = strURL;
								// For example, strURL "img/promo/banner.png" gives "banner.png" as
								// the image name in the event.
								this.omnitureImageName = omnitureBannerName(omnitureImageUrl);
								this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName, strProductId, null, omnitureImageName, null, null, null, this._PrivoLor.OMNITURE_EVENT);
							}
						}
					}
				}
				else
					if (actionKey.equals("URL"))
					{
						// The URL is opened only when actionValue is non-empty; an empty value
						// with this key does nothing.
						if ((!StringUtils.equals(actionValue,"")) && (actionValue!=null))
						{
							if ((!StringUtils.equals(couponValue,"")) && (couponValue!=null))
							{
								this._PrivoLor.bannerCouponData.putValue("couponCode",couponValue);
								this._PrivoLor.bannerCouponData.putValue("couponText",couponText);
								msgBoxCouponAdded =	this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxCouponAdded,0,true, "Coupon Saved", couponText, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
							}
							else
							{
								// Opens actionValue in the survey screen's browser. The wait
								// cursor is shown and isFromBanner is set, then getSurveyScreen is
								// called before scrSurvey's header and browser are touched, and
								// the screen is pushed last without animation.
								this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
								Platform.println(actionValue);
								this._PrivoLor.isFromBanner = true;
								this._PrivoLor.scrFunctions.getSurveyScreen();
								this._PrivoLor.scrSurvey.tblPnlHeaderBar.lblHeaderBar.setText("");
								this._PrivoLor.scrSurvey.objBrowser.setURL(actionValue);
								this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrSurvey,Screen.ANIMATION_NONE);
							}
						}
					}
					else
						if (actionKey.equals("Call"))
						{
							// A Call with an empty actionValue does nothing, even when a coupon is
							// set.
							if ((!StringUtils.equals(actionValue,"")) && (actionValue!=null))
							{
								if((!StringUtils.equals(couponValue,"")) && (couponValue!=null))
								{
									this._PrivoLor.bannerCouponData.putValue("couponCode",couponValue);
									this._PrivoLor.bannerCouponData.putValue("couponText",couponText);
									msgBoxCouponAdded = this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxCouponAdded,0,true, "Coupon Saved", couponText, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
								}
								else
								{
									// Passes actionValue unchanged to the application's call
									// method.
									this._PrivoLor.call(actionValue);
								}
							}
						}
						else
							if (actionKey.equals("Tile"))
							{
								// Unlike the other keys, the coupon test comes before the
								// actionValue test here, so a coupon is saved even when
								// actionValue is empty.
								if((!StringUtils.equals(couponValue,"")) && (couponValue!=null))
								{
									this._PrivoLor.bannerCouponData.putValue("couponCode",couponValue);
									this._PrivoLor.bannerCouponData.putValue("couponText",couponText);
									msgBoxCouponAdded = this._PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxCouponAdded,0,true, "Coupon Saved", couponText, this._PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
								}
								else
								{
									if (!StringUtils.equals(actionValue,"") && (actionValue!=null))
									{
										String ActionValueText="";
										String ActionSequence;
										// A code containing "Shop" is matched exactly against
										// ShopA1 to ShopA12. For example, "ShopA8" matches at
										// count 8, reads sequence item 7, maps it through two maps
										// to an icon name, and picks panel "2". A code such as
										// "ShopA13" matches nothing, so ActionValueText stays ""
										// and no category is selected.
										if(actionValue.indexOf("Shop")!=-1)
										{
											for(int count=1 ;count<=12;count++)
											{
												ActionSequence ="ShopA" ;
												ActionSequence=ActionSequence+count;
												if(actionValue.equals(ActionSequence))
												{
													// The index is count-1 because the items are
													// zero-based while the codes start at 1.
													ActionSequence = this._PrivoLor.clientConstants.getArrayShopIconSequenceElement().getItem(count-1).toString();
													ActionValueText=this._PrivoLor.clientConstants.getMapShopCategoryIconListElement().getValue(ActionSequence).toString();
													ActionValueText=this._PrivoLor.clientConstants.getObjectMapShopCategoryIconDefaultListElement().getValue(ActionValueText).toString();
													String panelNumber=""+count;
													// Shop counts above 6 wrap onto panels 1 to 6, so
													// ShopA7 and ShopA1 both use panel "1".
													if(count>6)
														panelNumber=""+(count-6);
													categoryIconTablePanel = (CategoryIconTablePanel_)this._PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.getValue(panelNumber);
													break;
												}
											}
										}
										else
										{
											// Support codes SupportA1 to SupportA6 map straight to
											// panels "1" to "6". For example, "SupportA3" reads
											// item 2 and uses panel "3".
											if(actionValue.indexOf("Support")!=-1)
											{
												for(int count=1 ;count<=6;count++)
												{
													ActionSequence ="SupportA" ;
													ActionSequence=ActionSequence+count;
													if(actionValue.equals(ActionSequence))
													{
														ActionSequence = this._PrivoLor.clientConstants.getArraySupportIconSequenceElement().getItem(count-1).toString();
														ActionValueText=this._PrivoLor.clientConstants.getMapSupportCategoryIconListElement().getValue(ActionSequence).toString();
														ActionValueText=this._PrivoLor.clientConstants.getObjectMapSupportCategoryIconDefaultListElement().getValue(ActionValueText).toString();
														String panelNumber=""+count;
														categoryIconTablePanel = (CategoryIconTablePanel_)this._PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.getValue(panelNumber);
														break;
													}
												}
											}
										}
										// The icon name picks the category constant passed to the
										// selected panel, and the first equal name wins. A name
										// not listed here leaves the panel untouched.
										if(ActionValueText.equals("imgDeals"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS);
										else if(ActionValueText.equals("imgLaptopsAndMinis"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_LAPTOPS);
										else if(ActionValueText.equals("imgAllProducts"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ALL_PRODUCTS);
										else if(ActionValueText.equals("imgDesktops"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_DESKTOPS);
										else if(ActionValueText.equals("imgElecAndAccessories"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS);
										else if(ActionValueText.equals("imgSysAdvisor"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_SYS_ADVIS);
										else if(ActionValueText.equals("imgMobPhnesAndDevices"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_MOB_DEVICES);	
										else if(ActionValueText.equals("imgOrderStatus"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ORDER_STATUS);
										else if(ActionValueText.equals("imgCart"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_CART);
										else if(ActionValueText.equals("imgContactUs"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_CONTACT_US);
										else if(ActionValueText.equals("imgMyAccount"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ACCOUNT);
										else if(ActionValueText.equals("imgOrderStatus"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ORDER_STATUS);
										else if(ActionValueText.equals("imgHelp"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_HELP);
										else if(ActionValueText.equals("imgVideos"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_VIDEOS);	
										else if(ActionValueText.equals("imgCommunity"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_COMMUNITY);
										else if(ActionValueText.equals("imgContactUs"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_CONTACT_US);
										else if(ActionValueText.equals("imgScan"))
											categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ICON_MYPRODUCT);
									}
								}
							}
			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("bgBtnPromotionsImage_onClick", t);
		}
	}
	public void msgBoxCouponAdded_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value)
	{
		try
		{
			// Only OK resumes the action. Any other result leaves the coupon stored in
			// bannerCouponData without running the action.
			if(result==MessageBox.RESULT_OK)
			{
				// Call is tested with its own if, so after dialing the URL, Product and Tile chain
				// below is still tested, but none of those keys can equal "Call".
				if(actionKey.equals("Call"))
				{
					this._PrivoLor.call(actionValue);
				}
				
				// Same steps as the URL branch of the click handler, with no actionValue check
				// here.
				if(actionKey.equals("URL"))
				{
					this._PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
					Platform.println(actionValue);
					this._PrivoLor.isFromBanner = true;
					this._PrivoLor.scrFunctions.getSurveyScreen();
					this._PrivoLor.scrSurvey.tblPnlHeaderBar.lblHeaderBar.setText("");
					this._PrivoLor.scrSurvey.objBrowser.setURL(actionValue);
					this._PrivoLor.scrFunctions.pushScreenTitleBar(this._PrivoLor.scrSurvey,Screen.ANIMATION_NONE);
				}
				else
					if (actionKey.equals("Product"))
					{
						// Same path as the click handler's Product branch, with the same second
						// network read before anything is sent.
						strProductId=  actionValue;
						if(StringUtils.equals(this._PrivoLor.appCommPanel.checkNetworkStatus(),this._PrivoLor.NETWORK_AVAILABLE))
						{
							this._PrivoLor.scrHome.tblPnlPromotionsShop.stopTimer();
							this._PrivoLor.scrHome.tblPnlPromotionsSupport.stopTimer();
							String status = this._PrivoLor.appCommPanel.checkNetworkStatus();
							if(this._PrivoLor.NETWORK_AVAILABLE.equals(status))
							{
								this._PrivoLor.vrpcProductDetails.setReplyTimeout(0, this._PrivoLor.replyTimeOut);
								this._PrivoLor.vrpcProductDetails.sendVRPCProducts(strProductId);
								this._PrivoLor.OMNITURE_EVENT=this._PrivoLor.clientConstants.ANALYTIC_PROMO_CLICKED;
								this.omnitureImageUrl = strURL;
								this.omnitureImageName = omnitureBannerName(omnitureImageUrl);
								this._PrivoLor.sendAnalyticsEvent(this._PrivoLor.omniturePageName, strProductId, null, omnitureImageName, null, null, null, this._PrivoLor.OMNITURE_EVENT);
							}
						}
					}
					else
						if (actionKey.equals("Tile"))
						{
							// Repeats the click handler's tile lookup without testing actionValue
							// first. An empty value contains neither tag, so nothing is selected;
							// a null value throws and is wrapped.
							String ActionValueText="";
							String ActionSequence;
							if(actionValue.indexOf("Shop")!=-1)
							{
								for(int count=1 ;count<=12;count++)
								{
									ActionSequence ="ShopA" ;
									ActionSequence=ActionSequence+count;
									if(actionValue.equals(ActionSequence))
									{
										ActionSequence = this._PrivoLor.clientConstants.getArrayShopIconSequenceElement().getItem(count-1).toString();
										ActionValueText=this._PrivoLor.clientConstants.getMapShopCategoryIconListElement().getValue(ActionSequence).toString();
										ActionValueText=this._PrivoLor.clientConstants.getObjectMapShopCategoryIconDefaultListElement().getValue(ActionValueText).toString();
										String panelNumber=""+count;
										if(count>6)
											panelNumber=""+(count-6);
										categoryIconTablePanel = (CategoryIconTablePanel_)this._PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.getValue(panelNumber);
										break;
									}
								}
							}
							else
							{
								if(actionValue.indexOf("Support")!=-1)
								{
									for(int count=1 ;count<=6;count++)
									{
										ActionSequence ="SupportA" ;
										ActionSequence=ActionSequence+count;
										if(actionValue.equals(ActionSequence))
										{
											ActionSequence = this._PrivoLor.clientConstants.getArraySupportIconSequenceElement().getItem(count-1).toString();
											ActionValueText=this._PrivoLor.clientConstants.getMapSupportCategoryIconListElement().getValue(ActionSequence).toString();
											ActionValueText=this._PrivoLor.clientConstants.getObjectMapSupportCategoryIconDefaultListElement().getValue(ActionValueText).toString();
											String panelNumber=""+count;
											categoryIconTablePanel = (CategoryIconTablePanel_)this._PrivoLor.clientConstants.MAP_CATEGORY_PANELS_LIST.getValue(panelNumber);
											break;
										}
									}
								}
							}
							// Same icon-name-to-category mapping as the click handler, applied to
							// the panel picked just above.
							if(ActionValueText.equals("imgDeals"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_DELL_RECOMMENDS);
							else if(ActionValueText.equals("imgLaptopsAndMinis"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_LAPTOPS);
							else if(ActionValueText.equals("imgAllProducts"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ALL_PRODUCTS);
							else if(ActionValueText.equals("imgDesktops"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_DESKTOPS);
							else if(ActionValueText.equals("imgElecAndAccessories"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ELEC_ACCESS);
							else if(ActionValueText.equals("imgSysAdvisor"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_SYS_ADVIS);
							else if(ActionValueText.equals("imgMobPhnesAndDevices"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_MOB_DEVICES);	
							else if(ActionValueText.equals("imgOrderStatus"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ORDER_STATUS);
							else if(ActionValueText.equals("imgCart"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_CART);
							else if(ActionValueText.equals("imgContactUs"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_CONTACT_US);
							else if(ActionValueText.equals("imgMyAccount"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ACCOUNT);
							else if(ActionValueText.equals("imgOrderStatus"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ORDER_STATUS);
							else if(ActionValueText.equals("imgHelp"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_HELP);
							else if(ActionValueText.equals("imgVideos"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_VIDEOS);	
							else if(ActionValueText.equals("imgCommunity"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_COMMUNITY);
							else if(ActionValueText.equals("imgContactUs"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_CONTACT_US);
							else if(ActionValueText.equals("imgScan"))
								categoryIconTablePanel.categoryIconSelected(this._PrivoLor.clientConstants.CATEGORY_ICON_MYPRODUCT);
						}
			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("msgBoxCouponAdded_onDismissed", t);
		}
	}
	public void onCreate(Container container)
	{
		// Only this panel's own create event runs the layout code; create events from other
		// containers are ignored.
		if (container == this)
		{
			PromotionsPageTablePanel__onCreate(container);
		}
	}
	public void onOpen(Container container)
	{
	}
	public void onClose(Container container)
	{
	}
	public void onDeactivate(Container container)
	{
	}
	public void onActivate(Container container)
	{
	}
}
