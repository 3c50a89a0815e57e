/*
 * Builds a two-row footer of link buttons for a cart screen and turns clicks on them into server
 * requests through the shared PrivoLor_ application object. Setup runs in three steps: the
 * constructor builds the bare panel, _CartFooterTablePanelAUS_ creates the buttons and registers
 * this object as listener, and the onCreate callback then sets texts, styles and layout. onClick
 * routes each click to a handler that saves the cart's shipping choice, checks the network and,
 * when it is available, sends a request with the application's reply timeout.
 */
package PrivoLor.Footer.CartFooterTablePanelAUS;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CartFooterTablePanelAUS_ extends TablePanel implements ContainerListener, ControlActionListener 
{
	/**
	 * Only the base panel is built here. _CartFooterTablePanelAUS_ must run before onCreate fires,
	 * because onCreate uses the link fields and _PrivoLor.
	 */
	public CartFooterTablePanelAUS_(UIApplication app, String name) { super(app, name); }
	/**
	 * Listeners are removed first, while the link fields still hold their buttons, and only then
	 * is the base panel destroyed; a failure in either step is rethrown as VScriptRuntimeException
	 * tagged "destroy".
	 */
	public void destroy()
	{
		try 
		{
			_D_CartFooterTablePanelAUS_();
			super.destroy();
		}
		catch (Throwable ex) 
		{ 
			throw new VScriptRuntimeException("destroy", ex); 
		}
	}
	/**
	 * Undoes the registrations made in _CartFooterTablePanelAUS_ and must run after it, because
	 * before that the link fields are null and removeListener on a link would throw. Returns this
	 * so calls can be chained.
	 */
	public CartFooterTablePanelAUS_ _D_CartFooterTablePanelAUS_()
	{
		try
		{
			removeListener(this);			
			lnkPrivacyPolicy.removeListener(this);			
			lnkTermsAndConditions.removeListener(this);			
			lnkSecureCart.removeListener(this);						
			return this;
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("_D_CartFooterTablePanelAUS_", ex);
		}
	}
	/**
	 * Second construction step: fills _PrivoLor and the four link fields, registers this object as
	 * its own container listener and as click listener of the privacy, terms and secure-cart
	 * links, then runs base panel initialisation. Returns this for chaining after the constructor.
	 */
	public CartFooterTablePanelAUS_ _CartFooterTablePanelAUS_()
	{
		try
		{			
		  // If the running application is not a PrivoLor_, the cast fails and is rethrown as
		  // VScriptRuntimeException.
		  _PrivoLor = (PrivoLor_)getApplication();			
		  lnkSecureCart = new BackgroundButtonControl(getApplication(), "lnkSecureCart");			
		  lnkTermsAndConditions = new BackgroundButtonControl(getApplication(), "lnkTermsAndConditions");			
		  lnkPrivacyPolicy = new BackgroundButtonControl(getApplication(), "lnkPrivacyPolicy");			
		  lnkEstdDeliveryTimes = new BackgroundButtonControl(getApplication(), "lnkEstdDeliveryTimes");			
		  addListener(this);			
		  lnkPrivacyPolicy.addListener(this);			
		  lnkTermsAndConditions.addListener(this);			
		  lnkSecureCart.addListener(this);			
		  _I_TablePanel();			
		  return this;
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("_CartFooterTablePanelAUS_", ex);
		}
	}
	public void onFocusLost(Control control) 
	{
	}
	public void onFocusGained(Control control) 
	{
	}
	/**
	 * Compares by identity against the link fields; each field holds a distinct button, so at most
	 * one handler runs per click and clicks from any other control are ignored.
	 */
	public void onClick(Control control) 
	{
		if (control == lnkTermsAndConditions) lnkTermsAndConditions_onClick(control);
		if (control == lnkSecureCart) lnkSecureCart_onClick(control);
		if (control == lnkPrivacyPolicy) lnkPrivacyPolicy_onClick(control);
	}    
	public void applyVisualStyle(Widget widget, Stylizable style) 
	{
	}
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl lnkSecureCart;
	public BackgroundButtonControl lnkTermsAndConditions;
	public BackgroundButtonControl lnkPrivacyPolicy;
	public BackgroundButtonControl lnkEstdDeliveryTimes;
	public void CartFooterTablePanelAUS__onCreate(Container c)
	{
		try
		{			
		  TablePanel tblPnlSecureCart,tblPnlPrivacyPolicy,tblPnlTermsAndCondition,tblPnlEstimatedDeliveryTime;					
		  // The last arguments of the four columns sum to 100 (5 + 50 + 40 + 5); the narrow outer
		  // columns hold separators on either side of the two link columns.
		  this.setColumnWidth(0,2,5);			
		  this.setColumnWidth(1,2,50);			
		  this.setColumnWidth(2,2,40);			
		  this.setColumnWidth(3,2,5);			
		  this.setVGap(6);			
		  lnkTermsAndConditions.setText(_PrivoLor.CartStrings.TERMS_LBL.getString());			
		  lnkPrivacyPolicy.setText(_PrivoLor.CartStrings.POLICY_LBL.getString());			
		  lnkSecureCart.setText(_PrivoLor.CartStrings.SECURE_CART_LBL.getString());						
		  // This text is fixed rather than taken from CartStrings; since the left operand is a
		  // String, adding the char appends the single character U+203A (a right-pointing angle
		  // quotation mark) instead of adding numbers.
		  lnkEstdDeliveryTimes.setText("Estimated Delivery Time "+'\u203A');						
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkSecureCart);			
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkPrivacyPolicy);			
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkTermsAndConditions);			
		  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkEstdDeliveryTimes);					
		  // Each link is wrapped in its own one-cell panel, so the outer table aligns the wrapper
		  // while the link fills it.
		  tblPnlSecureCart = new TablePanel(getApplication(), "tblPnlSecureCart");			
		  tblPnlSecureCart.add(lnkSecureCart,"hfill=fill,vfill=fill");					
		  tblPnlPrivacyPolicy = new TablePanel(getApplication(), "tblPnlPrivacyPolicy");			
		  tblPnlPrivacyPolicy.add(lnkPrivacyPolicy,"hfill=fill,vfill=fill");					
		  tblPnlTermsAndCondition = new TablePanel(getApplication(), "tblPnlTermsAndCondition");			
		  tblPnlTermsAndCondition.add(lnkTermsAndConditions,"hfill=fill,vfill=fill");			
		  tblPnlEstimatedDeliveryTime = new TablePanel(getApplication(), "tblPnlEstimatedDeliveryTime");			
		  tblPnlEstimatedDeliveryTime.add(lnkEstdDeliveryTimes,"hfill=fill,vfill=fill");					
		  // The four adds fill the first row in column order: separator, secure cart, privacy
		  // policy aligned right, separator.
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");					
		  add(tblPnlSecureCart,"hfill=fill,vfill=fill");			
		  add(tblPnlPrivacyPolicy,"vfill=fill,halign=right");			
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");			
		  // The second row repeats the pattern with terms and conditions and the estimated
		  // delivery time link.
		  this.startNewRow();			
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");			
		  add(tblPnlTermsAndCondition,"hfill=fill,vfill=fill");			
		  add(tblPnlEstimatedDeliveryTime,"hfill=fill,vfill=fill");			
		  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");					
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("CartFooterTablePanelAUS__onCreate", ex);
		}
	}
	public void lnkPrivacyPolicy_onClick(Control c)
	{
		try
		{			
		  // The shipping choice is copied only when the cart summary screen exists and reports
		  // itself valid; otherwise the earlier selectedShipNHandling value stays.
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
	    // With no network, nothing is sent by this method; the shipping choice above is still
	    // recorded.
	    _PrivoLor.vrpcPrivacyPolicy.setReplyTimeout(0, _PrivoLor.replyTimeOut);	
	    _PrivoLor.vrpcPrivacyPolicy.sendVRPC();	
		  }				
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("lnkPrivacyPolicy_onClick", ex);
		}
	}
	public void lnkSecureCart_onClick(Control c)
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
		  // Set before the network check, so the shared field becomes 2 even when no request goes
		  // out; the terms handler sends the same vrpcLegalInfo request with 0, leaving this field
		  // as the only difference between the two.
		  _PrivoLor.scrHeaderCellForAdditionalItem = 2;						
		  if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) 		// If network is available then send the Request and receive the Reply.	
		  {															
	    _PrivoLor.vrpcLegalInfo.setReplyTimeout(0, _PrivoLor.replyTimeOut);	
	    _PrivoLor.vrpcLegalInfo.sendVRPC();						
		  }																			
		}
		catch (Throwable ex)
		{
			throw new VScriptRuntimeException("lnkSecureCart_onClick", ex);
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
	public void onCreate(Container container) { if (container == this) CartFooterTablePanelAUS__onCreate(container); }
	public void onOpen(Container container) {}
	public void onClose(Container container) {}
	public void onDeactivate(Container container) {}
	public void onActivate(Container container) {}
}
