/*
 * Builds a two-row footer table of three link-styled buttons and turns their clicks into shared
 * application state and remote calls. _CartFooterTablePanel_ creates the buttons and registers
 * this panel as a listener on them and on itself. The resulting onCreate event sets column widths,
 * labels and styling, then lays the buttons out. Each click handler works through fields of the
 * application object: it copies the cart summary's shipping choice when that screen is valid and
 * sends a remote call only when the network status equals NETWORK_AVAILABLE. destroy unhooks the
 * same four listeners before the superclass cleanup.
 */
package PrivoLor.Footer.CartFooterTablePanel;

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

public class CartFooterTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener
{

	public CartFooterTablePanel_ ( UIApplication application, String resFile )
	{
  	super(application, resFile);
	}


  public BackgroundButtonControl lnkPrivacyPolicy;
  public BackgroundButtonControl lnkSecureCart;
  public BackgroundButtonControl lnkTermsAndConditions;
	/**
	 * Set once in _CartFooterTablePanel_; every click handler dereferences it without a null
	 * check.
	 */
	public PrivoLor_ _PrivoLor;

  
  /**
   * Listeners are detached first, while the button fields are still set, and only then is the
   * superclass destroy run; a failure in either step is wrapped in VScriptRuntimeException.
   */
  public void destroy ()
  {
  	try
    {
			_D_CartFooterTablePanel_();
	  	super.destroy();
    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("destroy", t);
    }
  }
  

	/**
	 * Undoes exactly the four registrations made in _CartFooterTablePanel_. If that hook never
	 * ran, the buttons are null and the first removeListener throws, and the error is wrapped like
	 * any other.
	 */
	public CartFooterTablePanel_ _D_CartFooterTablePanel_ () 
	{ // BEGIN DESTROY
    
    try
    {         
  		lnkSecureCart.removeListener(this);
		       
			this.removeListener(this);
	      
			lnkPrivacyPolicy.removeListener(this);
			lnkTermsAndConditions.removeListener(this); 

    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("_D_CartFooterTablePanel_", t);
    }

		return this;
	} // END DESTROY


	public CartFooterTablePanel_ _CartFooterTablePanel_ () 
	{ // BEGIN CONSTRUCTOR

    try
    {
      // The cast assumes the panel belongs to a PrivoLor_ application; otherwise the
      // ClassCastException is wrapped below.
      _PrivoLor = (PrivoLor_)this.getApplication();

      lnkSecureCart = new BackgroundButtonControl( this.getApplication(),  "lnkSecureCart");
      lnkTermsAndConditions = new BackgroundButtonControl( this.getApplication(),  "lnkTermsAndConditions");
      lnkPrivacyPolicy = new BackgroundButtonControl( this.getApplication(),  "lnkPrivacyPolicy");

			// Listening on itself is what routes onCreate to the dispatcher at the end of the
			// class, and listening on each button routes its onClick.
			lnkSecureCart.addListener(this);
			this.addListener(this);
			lnkPrivacyPolicy.addListener(this);
			lnkTermsAndConditions.addListener(this);

      // Called last, once the buttons and listener registrations are in place.
      _I_TablePanel();
    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("_CartFooterTablePanel_", t);
    }
  
		return this;
	} // END CONSTRUCTOR

  /**
   * Focus events arrive through ControlActionListener and are deliberately ignored.
   */
  public void onFocusLost(Control source) 
  { 
  } 


 public void onFocusGained(Control source)
  {
  }
 

  /* 
    JavaTypeToVScript Event Dispatcher -1- 
  */
  public void onClick( Control source ) 
  { 
    // Branches compare by identity, so only these three buttons are handled and any other source
    // falls through with no effect.
    if (source == lnkTermsAndConditions) 
    { 
      lnkTermsAndConditions_onClick(source); 
    }   
    if (source == lnkSecureCart) 
    { 
      lnkSecureCart_onClick(source); 
    }  
    if (source == lnkPrivacyPolicy) 
    { 
      lnkPrivacyPolicy_onClick(source); 
    }     
  } 
  

	public void CartFooterTablePanel__onCreate ( Container self ) 
	{ // BEGIN FUNCTION-BODY
    // V6CF:SCRIPTMETHODBEGIN; ID="onCreate"; NAME="CartFooterTablePanel*onCreate()"; NATIVE=CartFooterTablePanel_.java;
    try
    {

			// The last arguments 5, 55, 35 and 5 add up to 100. Both rows below fill exactly four
			// cells to match these four columns.
			this.setColumnWidth(0,2,5);
			this.setColumnWidth(1,2,55);
			this.setColumnWidth(2,2,35);
			this.setColumnWidth(3,2,5);

			this.setVGap(6);

			// This relies on _PrivoLor having been set in the constructor before onCreate
			// fires.
			lnkTermsAndConditions.setText( _PrivoLor.CartStrings.TERMS_LBL.getString());

			lnkPrivacyPolicy.setText( _PrivoLor.CartStrings.POLICY_LBL.getString());

			lnkSecureCart.setText( _PrivoLor.CartStrings.SECURE_CART_LBL.getString());

			// Style the buttons as links
			  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkSecureCart);

			  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkPrivacyPolicy);

			  _PrivoLor.dellVisualStyle.setBackgroundButtonPropertiesLinkField(lnkTermsAndConditions);


			// Each button fills its own inner TablePanel in both directions, and that inner panel
			// is what goes into the footer grid.
			TablePanel tblPnlSecureCart = new TablePanel(this.getApplication(), "tblPnlSecureCart");

			tblPnlSecureCart.add(lnkSecureCart, "hfill=fill,vfill=fill");

			TablePanel tblPnlPrivacyPolicy = new TablePanel(this.getApplication(), "tblPnlPrivacyPolicy");

			tblPnlPrivacyPolicy.add(lnkPrivacyPolicy, "hfill=fill,vfill=fill");

			TablePanel tblPnlTermsAndCondition = new TablePanel(this.getApplication(), "tblPnlTermsAndCondition");

			tblPnlTermsAndCondition.add(lnkTermsAndConditions, "hfill=fill,vfill=fill");

			// First row: secure cart and privacy policy links between spacers
			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");

			this.add(tblPnlSecureCart, "hfill=fill,vfill=fill");

			// Unlike its neighbours, this cell fills only vertically and is right-aligned instead
			// of stretched.
			this.add(tblPnlPrivacyPolicy, "vfill=fill,halign=right");

			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");

			// Called after exactly four cells, so the first row lines up with the four column
			// widths.
			startNewRow();

			// Second row: terms and conditions link
			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");

			// Lands in column 1, the same column as the secure cart link above it.
			this.add(tblPnlTermsAndCondition, "hfill=fill,vfill=fill");

			// Two trailing blank separators pad the second row out to four cells.
			this.add(new SeparatorControl(this.getApplication(), "" ), "hfill=fill,vfill=fill");

			this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");

    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("CartFooterTablePanel__onCreate", t);
    }
    // V6CF:SCRIPTMETHODEND; ID="onCreate"; NAME="CartFooterTablePanel*onCreate()"; NATIVE=CartFooterTablePanel_.java;
	} // END FUNCTION-BODY


	/**
	 * Empty; the buttons are styled in onCreate instead.
	 */
	public void applyVisualStyle ( Widget visualizable, Stylizable region ) 
	{ // BEGIN FUNCTION-BODY
	} // END FUNCTION-BODY


	/**
	 * Saves the shipping key only while the cart summary screen exists and is valid, then sends
	 * vrpcPrivacyPolicy. If the status is anything other than NETWORK_AVAILABLE, nothing is sent
	 * and no message is shown here.
	 */
	public void lnkPrivacyPolicy_onClick ( Control self ) 
	{ // BEGIN EVENTFUNCTION
    // V6CF:SCRIPTMETHODBEGIN; ID="onClick"; NAME="lnkPrivacyPolicy*onClick()"; NATIVE=CartFooterTablePanel_.java;
    try
    {

			// Remember the chosen shipping option while the cart summary is shown
			if (_PrivoLor.scrCartSummary != null && _PrivoLor.scrCartSummary.isValid() ) {

				 _PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
			} 

			String status = _PrivoLor.appCommPanel.checkNetworkStatus();

			if ( _PrivoLor.NETWORK_AVAILABLE.equals(status)) {

				 // The timeout is reloaded from the shared replyTimeOut before every send, so a
				 // changed value takes effect on the next click.
				 _PrivoLor.vrpcPrivacyPolicy.setReplyTimeout( 0,  _PrivoLor.replyTimeOut);

				 _PrivoLor.vrpcPrivacyPolicy.sendVRPC();
			} 

    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("lnkPrivacyPolicy_onClick", t);
    }
    // V6CF:SCRIPTMETHODEND; ID="onClick"; NAME="lnkPrivacyPolicy*onClick()"; NATIVE=CartFooterTablePanel_.java;
	} // END EVENTFUNCTION


	/**
	 * Same flow as the privacy link, but it sends vrpcLegalInfo. The terms handler sends the same
	 * call, and the only difference between the two is the value written to
	 * scrHeaderCellForAdditionalItem: 2 here, 0 there.
	 */
	public void lnkSecureCart_onClick ( Control self ) 
	{ // BEGIN EVENTFUNCTION
    // V6CF:SCRIPTMETHODBEGIN; ID="onClick"; NAME="lnkSecureCart*onClick()"; NATIVE=CartFooterTablePanel_.java;
    try
    {

			if (_PrivoLor.scrCartSummary != null && _PrivoLor.scrCartSummary.isValid() ) {

				 _PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
			} 

			String status = _PrivoLor.appCommPanel.checkNetworkStatus();

			 // Written before the status test, so it changes even when no call is sent.
			 _PrivoLor.scrHeaderCellForAdditionalItem = 2;

			if( _PrivoLor.NETWORK_AVAILABLE.equals(status)) {

				 _PrivoLor.vrpcLegalInfo.setReplyTimeout( 0,  _PrivoLor.replyTimeOut);

				 _PrivoLor.vrpcLegalInfo.sendVRPC();
			} 

    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("lnkSecureCart_onClick", t);
    }
    // V6CF:SCRIPTMETHODEND; ID="onClick"; NAME="lnkSecureCart*onClick()"; NATIVE=CartFooterTablePanel_.java;
	} // END EVENTFUNCTION


	/**
	 * Sends vrpcLegalInfo after setting scrHeaderCellForAdditionalItem to 0.
	 */
	public void lnkTermsAndConditions_onClick ( Control self ) 
	{ // BEGIN EVENTFUNCTION
    // V6CF:SCRIPTMETHODBEGIN; ID="onClick"; NAME="lnkTermsAndConditions*onClick()"; NATIVE=CartFooterTablePanel_.java;
    try
    {

			if (_PrivoLor.scrCartSummary != null && _PrivoLor.scrCartSummary.isValid() ) {

				 _PrivoLor.selectedShipNHandling = _PrivoLor.scrCartSummary.cmShipNHand.getKeyValue();
			} 

			String status = _PrivoLor.appCommPanel.checkNetworkStatus();

			 // Like the secure cart handler, this is assigned before the network check and so
			 // changes regardless of the outcome.
			 _PrivoLor.scrHeaderCellForAdditionalItem = 0;

			if ( _PrivoLor.NETWORK_AVAILABLE.equals(status)) {

				 _PrivoLor.vrpcLegalInfo.setReplyTimeout( 0,  _PrivoLor.replyTimeOut);

				 _PrivoLor.vrpcLegalInfo.sendVRPC();

			} 

    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("lnkTermsAndConditions_onClick", t);
    }
    // V6CF:SCRIPTMETHODEND; ID="onClick"; NAME="lnkTermsAndConditions*onClick()"; NATIVE=CartFooterTablePanel_.java;
	} // END EVENTFUNCTION

 
  /*
  	JavaTypeToVScript Event Dispatcher -2- 
  */

  public void onCreate(Container source)
  {
    // The identity check ignores create events from any container other than this panel.
    if (source == this)
    {
      CartFooterTablePanel__onCreate(source);
    }
  }

	/**
	 * The remaining lifecycle events are accepted but do nothing.
	 */
	public void onOpen(Container source) { }
	public void onClose(Container source) { }
	public void onDeactivate(Container source) { }
	public void onActivate(Container source) { }

}
