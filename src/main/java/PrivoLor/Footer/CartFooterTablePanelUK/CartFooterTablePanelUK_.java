/*
 * Builds a two-row cart footer holding four link buttons and turns clicks on them into requests or
 * screen changes through the shared PrivoLor_ application object. Construction needs three steps
 * in order: the constructor, then _CartFooterTablePanelUK_ to create the links and register this
 * object as listener, then the onCreate callback, which sets texts, large footer fonts and layout.
 * onClick routes each link to a handler; every handler first copies the cart's shipping choice,
 * then either sends a request when the network is available or, for shopping and checkout under
 * the AUS locale, opens a screen directly. destroy unregisters all five listeners before the base
 * panel is destroyed.
 */
package PrivoLor.Footer.CartFooterTablePanelUK;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CartFooterTablePanelUK_ extends TablePanel implements ContainerListener, ControlActionListener 
{
	/**
	 * Only the base panel is built here. _CartFooterTablePanelUK_ must run before onCreate fires,
	 * because onCreate uses the link fields and _PrivoLor.
	 */
	public CartFooterTablePanelUK_(UIApplication app, String name) { super(app, name); }
	/**
	 * Listener removal must come first, while the link fields are still set; a failure in either
	 * step is rethrown tagged "destroy".
	 */
	public void destroy()
	{
		try 
		{
			_D_CartFooterTablePanelUK_();
			super.destroy();
		}
		catch (Throwable ex) 
		{ 
			throw new VScriptRuntimeException("destroy", ex); 
		}
	}
	/**
	 * Removes the five registrations made in _CartFooterTablePanelUK_, including this panel as its
	 * own container listener; calling it before that method would hit null link fields.
	 */
	public CartFooterTablePanelUK_ _D_CartFooterTablePanelUK_()
	{
		try
		{			
		  lnkTermsAndConditions.removeListener(this);			
		  lnkShoppingAndCheckout.removeListener(this);			
		  lnkPrivacyPolicy.removeListener(this);			
		  removeListener(this);			
		  lnkSecureBasket.removeListener(this);		
		  return this;
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("_D_CartFooterTablePanelUK_", ex);
		}
	}
	/**
	 * Must run after the constructor and before onCreate fires: it fills _PrivoLor and all four
	 * link fields, registers this object with each link and with itself, then runs base panel
	 * initialisation. Returns this for chaining.
	 */
	public CartFooterTablePanelUK_ _CartFooterTablePanelUK_()
	{
		try
		{			
		  // If the running application is not a PrivoLor_, the cast fails and is rethrown as
		  // VScriptRuntimeException.
		  _PrivoLor = (PrivoLor_)getApplication();			
		  lnkSecureBasket = new BackgroundButtonControl(getApplication(), "lnkSecureBasket");			
		  lnkTermsAndConditions = new BackgroundButtonControl(getApplication(), "lnkTermsAndConditions");			
		  lnkPrivacyPolicy = new BackgroundButtonControl(getApplication(), "lnkPrivacyPolicy");			
		  lnkShoppingAndCheckout = new BackgroundButtonControl(getApplication(), "lnkShoppingAndCheckout");		
		  lnkTermsAndConditions.addListener(this);			
		  lnkShoppingAndCheckout.addListener(this);			
		  lnkPrivacyPolicy.addListener(this);			
		  addListener(this);			
		  lnkSecureBasket.addListener(this);			
		  _I_TablePanel();			
		  return this;
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("_CartFooterTablePanelUK_", ex);
		}
	}
	public void onFocusLost(Control control) 
	{
	}
	public void onFocusGained(Control control) 
	{
	}
	/**
	 * Identity checks against four distinct buttons, so at most one handler runs per click.
	 */
	public void onClick(Control control) 
	{
		if (control == lnkShoppingAndCheckout) lnkShoppingAndCheckout_onClick(control);
		if (control == lnkTermsAndConditions) lnkTermsAndConditions_onClick(control);
		if (control == lnkSecureBasket) lnkSecureBasket_onClick(control);
		if (control == lnkPrivacyPolicy) lnkPrivacyPolicy_onClick(control);
	}    
	public void applyVisualStyle(Widget widget, Stylizable style) 
	{
	}
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl lnkSecureBasket;
	public BackgroundButtonControl lnkTermsAndConditions;
	public BackgroundButtonControl lnkPrivacyPolicy;
	public BackgroundButtonControl lnkShoppingAndCheckout;
	public void CartFooterTablePanelUK__onCreate(Container c)
	{
		try
		{			
		  // Three columns whose last arguments sum to 100 (5 + 90 + 5): separators at the edges
		  // and the link holders in the 90-wide middle.
		  this.setColumnWidth(0,2,5);			
		  this.setColumnWidth(1,2,90);			
		  this.setColumnWidth(2,2,5);			
		  this.setVGap(6);						
		  lnkTermsAndConditions.setText(_PrivoLor.CartStrings.TERMS_LBL.getString());			
		  lnkPrivacyPolicy.setText(_PrivoLor.CartStrings.POLICY_LBL.getString());			
		  lnkSecureBasket.setText(_PrivoLor.CartStrings.SECURE_CART_LBL.getString());			
		  lnkShoppingAndCheckout.setText(_PrivoLor.CartStrings.SHOPPING_CHECKOUT_LBL.getString());			
		  // Here each link also gets the large footer font as a second argument.
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkSecureBasket,_PrivoLor.dellVisualStyle.fntLinkFooterTextSizeLarge);			
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkPrivacyPolicy,_PrivoLor.dellVisualStyle.fntLinkFooterTextSizeLarge);			
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkTermsAndConditions,_PrivoLor.dellVisualStyle.fntLinkFooterTextSizeLarge);			
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkShoppingAndCheckout,_PrivoLor.dellVisualStyle.fntLinkFooterTextSizeLarge);					
		  // The inner panels split their two columns 48 + 42 and 30 + 60, both summing to 90, the
		  // same value the outer middle column received.
		  TablePanel linkHolder1 = new TablePanel(getApplication(), "linkHolder1");			
		  linkHolder1.setColumnWidth(0,2,48);			
		  linkHolder1.setColumnWidth(1,2,42);						
		  linkHolder1.add(lnkSecureBasket,"halign = left,vfill=fill");			
		  linkHolder1.add(lnkTermsAndConditions,"halign=right,vfill=fill");					
		  TablePanel linkHolder = new TablePanel(getApplication(), "linkHolder");			
		  linkHolder.setColumnWidth(0,2,30);			
		  linkHolder.setColumnWidth(1,2,60);						
		  linkHolder.add(lnkPrivacyPolicy,"halign=left,vfill=fill");			
		  linkHolder.add(lnkShoppingAndCheckout,"halign=right,vfill=fill");					
		  // Row 0 is separator, holder, separator; setRowHeight is applied to row index 0 before
		  // startNewRow and to index 1 once the second row is complete.
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");			
		  add(linkHolder1,"halign=fill,vfill=fill");			
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");			
		  this.setRowHeight(0,0,0);			
		  this.startNewRow();										
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");			
		  add(linkHolder,"hfill=fill,vfill=fill");			
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");			
		  this.setRowHeight(1,0,0);																			
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("CartFooterTablePanelUK__onCreate", ex);
		}
	}
	public void lnkPrivacyPolicy_onClick(Control c)
	{
		try
		{			
		  // The shipping selection is refreshed only when the cart summary screen exists and is
		  // valid; otherwise the earlier value is kept.
		  if(null != _PrivoLor.scrCartSummary)			
		  {																
	    if(_PrivoLor.scrCartSummary.isValid())																	
	    {																		
						_PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
	    }															
		  }						
		  String status = _PrivoLor.appCommPanel.checkNetworkStatus(); // Return the network status.						
		  if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 		// If network is available then send the Request and receive the Reply.	
		  {															
	    // With no network, the method ends after recording the shipping choice and nothing is
	    // sent.
	    _PrivoLor.vrpcPrivacyPolicy.setReplyTimeout(0, _PrivoLor.replyTimeOut);	
	    _PrivoLor.vrpcPrivacyPolicy.sendVRPC();	
		  }				
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("lnkPrivacyPolicy_onClick", ex);
		}
	}
	public void lnkSecureBasket_onClick(Control c)
	{
		try
		{			
		  if(null != _PrivoLor.scrCartSummary)			
		  {																
	    if(_PrivoLor.scrCartSummary.isValid())															
	    {																		
						_PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
	    }																
		  }			
		  String status = _PrivoLor.appCommPanel.checkNetworkStatus(); // Return the network status.													
		  // Written before the network check, so it becomes 2 even when nothing is sent; the terms
		  // handler sends the same vrpcLegalInfo request with 0, and the shopping handler with 4.
		  _PrivoLor.scrHeaderCellForAdditionalItem = 2;						
		  if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 		// If network is available then send the Request and receive the Reply.	
		  {															
	    _PrivoLor.vrpcLegalInfo.setReplyTimeout(0, _PrivoLor.replyTimeOut);	
	    _PrivoLor.vrpcLegalInfo.sendVRPC();						
		  }				
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("lnkSecureBasket_onClick", ex);
		}
	}
	public void lnkShoppingAndCheckout_onClick(Control c)
	{
		try
		{			
		  if(null != _PrivoLor.scrCartSummary)			  
		  {																
	    if(_PrivoLor.scrCartSummary.isValid())															
	    {																		
						_PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
	    }																
		  }			
		  // The status is consulted only in the UK branch; the AUS branch opens a screen without
		  // any network check.
		  String status = _PrivoLor.appCommPanel.checkNetworkStatus(); // Return the network status.													
		  if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) 		// UK: load the shopping and checkout info from the server.	
		  {																
	    _PrivoLor.scrHeaderCellForAdditionalItem = 4;					
	    if((_PrivoLor.NETWORK_AVAILABLE.equals(status))) 		
	    {							
		   _PrivoLor.vrpcLegalInfo.setReplyTimeout(0, _PrivoLor.replyTimeOut);			
		   _PrivoLor.vrpcLegalInfo.sendVRPC();				
	    }																							
		  }																			
		  else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))		 
		  {					
	    // AUS locale: sets 5, builds the benefits screen through scrFunctions and pushes it with
	    // no animation, so nothing here depends on the network. If the locale matches neither
	    // constant, only the shipping choice is recorded.
	    _PrivoLor.scrHeaderCellForAdditionalItem = 5;			
	    _PrivoLor.scrFunctions.getNewBenefitsOfShipFastScreen();				
	    _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrGetNewBenefitsOfShipFast,Screen.ANIMATION_NONE);																			
		  }				
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("lnkShoppingAndCheckout_onClick", ex);
		}
	}
	public void lnkTermsAndConditions_onClick(Control c)
	{
		try
		{			
		  if(null != _PrivoLor.scrCartSummary)			 	
		  {																
	    if(_PrivoLor.scrCartSummary.isValid())																	
	    {																		
						_PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();			
	    }															
		  }						
		  String status = _PrivoLor.appCommPanel.checkNetworkStatus(); // Return the network status.													
		  // The value 0 is the only thing that distinguishes this legal-info request from the
		  // secure basket one.
		  _PrivoLor.scrHeaderCellForAdditionalItem = 0;										
		  if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 		// If network is available then send the Request and receive the Reply.	
		  {															
	    _PrivoLor.vrpcLegalInfo.setReplyTimeout(0, _PrivoLor.replyTimeOut);		
	    _PrivoLor.vrpcLegalInfo.sendVRPC();			
		  }				
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("lnkTermsAndConditions_onClick", ex);
		}
	}	
	// ContainerListener methods
	public void onCreate(Container container) { if (container == this) CartFooterTablePanelUK__onCreate(container); }
	public void onOpen(Container container) {}
	public void onClose(Container container) {}
	public void onDeactivate(Container container) {}
	public void onActivate(Container container) {}
}
