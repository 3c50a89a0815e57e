/*
 * Builds and drives a three-column footer for a landscape product comparison screen: each column
 * stacks a type label, a content label, a spacer and a details button, and a full-width line runs
 * underneath. The constructor only passes arguments through;
 * `_CompareFooterLandscapeTablePanel_()` must then be called to create the child widgets and
 * register this panel as listener on itself and on the three buttons, and `destroy()` undoes those
 * registrations through `_D_CompareFooterLandscapeTablePanel_()`. The toolkit's create event,
 * routed through `onCreate`, lays out and styles everything. `updateLabels` fills the columns with
 * text, and a button click asks for the matching product's details over the network.
 */
package PrivoLor.Products.Compare.CompareFooterLandscapeTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CompareFooterLandscapeTablePanel_ extends TablePanel implements ContainerListener,ControlActionListener
{
	/**
	 * Application object, set in the init method; every style, helper and network call goes
	 * through it, so it is null until `_CompareFooterLandscapeTablePanel_()` has run.
	 */
	public PrivoLor_ _PrivoLor;
	/**
	 * One vertical panel per compared product; the number matches the product slot 1 to 3 that the
	 * button handlers read.
	 */
	public TablePanel vertPanel1;
	public TablePanel vertPanel2;
	public TablePanel vertPanel3;
	public BackgroundButtonControl bgBtnDetailsProduct1;
	public BackgroundButtonControl bgBtnDetailsProduct2;
	public BackgroundButtonControl bgBtnDetailsProduct3;
	public LabelControl lblType1;
	public LabelControl lblContent1;
	public LabelControl lblType2;
	public LabelControl lblContent2;
	public LabelControl lblType3;
	public LabelControl lblContent3;
	public SeparatorControl separator1;
	public SeparatorControl separator2;
	public SeparatorControl separator3;
	/**
	 * Word-wrap width shared by all six labels; it stays 0 until the create handler computes it
	 * from the device height.
	 */
	public int iCellWidth;
   
	public CompareFooterLandscapeTablePanel_(UIApplication app, String name)
	{
		// Only hands the application and name to TablePanel; no children are made and no listeners
		// are registered here.
		super(app,name);
	}
   
	public void destroy()
	{
		try 
		{
			// Listeners are removed before the base class is destroyed, so no callback reaches
			// this panel during or after teardown.
			_D_CompareFooterLandscapeTablePanel_();
			super.destroy();
		}
		catch (Throwable $t) 
		{
			// Any failure, checked or not, is wrapped with the method name so the runtime error
			// says where it came from.
			throw new VScriptRuntimeException("destroy",$t);
		}
	}
   
	public CompareFooterLandscapeTablePanel_ _D_CompareFooterLandscapeTablePanel_()
	{
		try 
		{
			// Mirrors the four addListener calls in the init method; if init never ran, the null
			// buttons throw here and that failure is wrapped like any other.
			bgBtnDetailsProduct3.removeListener(this);
			bgBtnDetailsProduct1.removeListener(this);
			bgBtnDetailsProduct2.removeListener(this);
			removeListener(this);
			return this;
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("_D_CompareFooterLandscapeTablePanel_",$t);
		}
	}
   
	public CompareFooterLandscapeTablePanel_ _CompareFooterLandscapeTablePanel_()
	{
		try 
		{
			// The cast expects the hosting application to be a PrivoLor_; any other type raises
			// ClassCastException, which is wrapped and rethrown.
			_PrivoLor = (PrivoLor_) getApplication();
			vertPanel1 = new TablePanel(getApplication(),"vertPanel1");
			vertPanel2 = new TablePanel(getApplication(),"vertPanel2");
			vertPanel3 = new TablePanel(getApplication(),"vertPanel3");
			bgBtnDetailsProduct1 = new BackgroundButtonControl(getApplication(),"bgBtnDetailsProduct1");
			bgBtnDetailsProduct2 = new BackgroundButtonControl(getApplication(),"bgBtnDetailsProduct2");
			bgBtnDetailsProduct3 = new BackgroundButtonControl(getApplication(),"bgBtnDetailsProduct3");
			separator1 = new SeparatorControl(getApplication(),"separator1");
			separator2 = new SeparatorControl(getApplication(),"separator2");
			separator3 = new SeparatorControl(getApplication(),"separator3");
			lblType1 = new LabelControl(getApplication(),"lblType1");
			lblContent1 = new LabelControl(getApplication(),"lblContent1");
			lblType2 = new LabelControl(getApplication(),"lblType2");
			lblContent2 = new LabelControl(getApplication(),"lblContent2");
			lblType3 = new LabelControl(getApplication(),"lblType3");
			lblContent3 = new LabelControl(getApplication(),"lblContent3");
			// Reset here; the real value is computed when the panel's create event arrives.
			iCellWidth = 0;
			bgBtnDetailsProduct3.addListener(this);
			bgBtnDetailsProduct1.addListener(this);
			bgBtnDetailsProduct2.addListener(this);
			// Registering on itself is what lets the toolkit's create event reach `onCreate`
			// below, which builds the layout.
			addListener(this);
			// Called last, after every field and listener is in place; the method returns this so
			// it can be chained after construction.
			_I_TablePanel();
			return this;
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("_CompareFooterLandscapeTablePanel_",$t);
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
		// The three tests are separate ifs, but the buttons are distinct objects, so at most one
		// handler runs per click; clicks from any other control do nothing.
		if (control == bgBtnDetailsProduct3)
		{
			bgBtnDetailsProduct3_onClick(control);
		}
		if (control == bgBtnDetailsProduct2)
		{
			bgBtnDetailsProduct2_onClick(control);
		}
		if (control == bgBtnDetailsProduct1)
		{
			bgBtnDetailsProduct1_onClick(control);
		}
	}
	
	/***********************
	* @function : Oncreate routine
	* @purpose	: To initialize the components
	************************/
	public void CompareFooterLandscapeTablePanel__onCreate(Container container)
	{
		try 
		{
			// Computes one cell width from the device height and the value 30, then reuses it for
			// every label so all three columns wrap text at the same width.
			iCellWidth = _PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_HEIGHT,30);
			lblContent1.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			lblContent2.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			lblContent3.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
	
			//Set word wrap width.
			lblContent1.setWordWrapWidth(1,iCellWidth);
			lblContent2.setWordWrapWidth(1,iCellWidth);
			lblContent3.setWordWrapWidth(1,iCellWidth);
			lblType1.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			lblType2.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			lblType3.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
	
			lblType1.setWordWrapWidth(1,iCellWidth);
			lblType2.setWordWrapWidth(1,iCellWidth);
			lblType3.setWordWrapWidth(1,iCellWidth);
			// Each column gets its rows in this order: type label, content label, spacer
			// separator, details button, trailing nameless separator; the calls for the three
			// columns are interleaved, but only each column's own order decides its layout.
			vertPanel1.add(lblType1,"hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel1.add(lblContent1,"hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			// A white middle column between two WhiteSmoke ones gives alternating shading across
			// the footer.
			vertPanel2.setBackColor(ApplicationColors.White);
			vertPanel1.setBackColor(ApplicationColors.WhiteSmoke);
			vertPanel3.setBackColor(ApplicationColors.WhiteSmoke);
			vertPanel1.setHGap(_PrivoLor.comnFunc.getWidthByPixels(4));
			vertPanel2.setHGap(_PrivoLor.comnFunc.getWidthByPixels(4));
			vertPanel3.setHGap(_PrivoLor.comnFunc.getWidthByPixels(4));
			vertPanel1.setVGap(3);
			vertPanel2.setVGap(3);
			vertPanel3.setVGap(3);
			lblType1.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblType2.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblType3.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblContent1.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
			lblContent2.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
			lblContent3.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
			vertPanel2.add(lblType2,"hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel2.add(lblContent2,"hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
		
			vertPanel3.add(lblType3,"hfill=fill,vfill=fill");
			vertPanel3.startNewRow();
			vertPanel3.add(lblContent3,"hfill=fill,vfill=fill");
			vertPanel3.startNewRow();
	
			// Spacer height is the top margin less 3, which matches the 3 passed to setVGap above;
			// the spacer sits between the text and the buttons.
			separator2.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN-3);
			separator1.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN-3);
			separator3.setHeight(_PrivoLor.dellVisualStyle.TOP_MARGIN-3);
			
			vertPanel2.add(separator2,"hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel1.add(separator1,"hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel3.add(separator3,"hfill=fill,vfill=fill");
			vertPanel3.startNewRow();
			
			vertPanel3.add(bgBtnDetailsProduct3,"halign=center,valign=bottom");
			vertPanel3.startNewRow();
			// A nameless separator added with fill on both axes takes the last row under the
			// button.
			vertPanel3.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
	
			vertPanel2.add(bgBtnDetailsProduct2,"halign=center,valign=bottom");
			vertPanel2.startNewRow();
			vertPanel2.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
	
			vertPanel1.add(bgBtnDetailsProduct1,"halign=center,valign=bottom");
			vertPanel1.startNewRow();
			vertPanel1.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
	
			// The same row setting is applied to all three columns so their rows stay aligned with
			// each other.
			vertPanel1.setRowHeight(2,0,1);
			vertPanel2.setRowHeight(2,0,1);
			vertPanel3.setRowHeight(2,0,1);
	
			_PrivoLor.dellVisualStyle.setBackgroundButtonDetailsProperties(bgBtnDetailsProduct1);
			_PrivoLor.dellVisualStyle.setBackgroundButtonDetailsProperties(bgBtnDetailsProduct2);
			_PrivoLor.dellVisualStyle.setBackgroundButtonDetailsProperties(bgBtnDetailsProduct3);
			// The three columns share one row of the outer panel; the horizontal line then takes
			// the next row and spans all three through colspan=3.
			add(vertPanel1,"vfill=fill,hfill=fill");
			add(vertPanel2,"vfill=fill,hfill=fill");
			add(vertPanel3,"vfill=fill,hfill=fill");
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill,colspan=3");
	
			// The shares 33, 34 and 33 add up to 100, with the extra unit going to the middle
			// column; each column panel repeats the share its outer column gets, so inner and
			// outer widths agree.
			vertPanel1.setColumnWidth(0,2,33);
			vertPanel2.setColumnWidth(0,2,34);
			vertPanel3.setColumnWidth(0,2,33);
			setColumnWidth(0,2,33);
			setColumnWidth(1,2,34);
			setColumnWidth(2,2,33);
			setBackColor(ApplicationColors.WhiteSmoke);
			// Only top and bottom insets are set; left and right stay 0.
			vertPanel1.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0,_PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
			vertPanel2.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0,_PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
			vertPanel3.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0,_PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("CompareFooterLandscapeTablePanel__onCreate",$t);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable style)
	{
	}
   
	/***********************
	* @function :  Product1 details menu handler
	* @purpose	: To identify the clicks on  product1 details menu 
	************************/
	public void bgBtnDetailsProduct1_onClick(Control c)
	{
		try 
		{
			// The id is read from slot 1 of the shared sort object at click time, so the button
			// opens whichever product currently fills the first column.
			getProductDetails(_PrivoLor.classProductDetailsSort.prodId1);
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("bgBtnDetailsProduct1_onClick",$t);
		}
	}
   
	/***********************
	* @function :  Product2 details menu handler
	* @purpose	: To identify the clicks on  product2 details menu 
	************************/
	public void bgBtnDetailsProduct2_onClick(Control c)
	{
		try 
		{
			getProductDetails(_PrivoLor.classProductDetailsSort.prodId2);
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("bgBtnDetailsProduct2_onClick",$t);
		}
	}
   
	/***********************
	* @function : Product3 details menu handler
	* @purpose	: To identify the clicks on  product3 details menu 
	************************/
	public void bgBtnDetailsProduct3_onClick(Control c)
	{
		try 
		{
			getProductDetails(_PrivoLor.classProductDetailsSort.prodId3);
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("bgBtnDetailsProduct3_onClick",$t);
		}
	}
   
	/***********************
	* @function : Get Product info function
	* @purpose	: To request the product details when the network is available
	* @params 	: String(Product Id)
	************************/
	public void getProductDetails(String productId)
	{
		try 
		{
			// The request is sent only when the network status equals NETWORK_AVAILABLE; otherwise
			// the click does nothing and no error is raised.
			if(StringUtils.equals(_PrivoLor.appCommPanel.checkNetworkStatus(),_PrivoLor.NETWORK_AVAILABLE))
			{
				String status = _PrivoLor.appCommPanel.checkNetworkStatus() ;
				if (_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{
					// The reply timeout is set from the application's replyTimeOut before every
					// send.
					_PrivoLor.vrpcProductDetails.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					_PrivoLor.vrpcProductDetails.sendVRPCProducts(productId);
				}
			}
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("getProductDetails",$t);
		}
	}
   	
	public void onCreate(Container container)
	{
		// The listener can be notified about other containers; only this panel's own create event
		// builds the layout.
		if (container == this)
		{
			CompareFooterLandscapeTablePanel__onCreate(container);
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
   
	/***********************
	* @function : To update labels of compare page dynamically.
	* @params 	: String(Type), String(Content of each product)
	************************/
	public void updateLabels(String strType, String strContent1, String strContent2, String strContent3)
	{
		try 
		{
			int row = 0;
			// Labels change only when product 3's content list is non-empty; if it is empty, all
			// six labels keep their previous text.
			if (_PrivoLor.classProductDetailsSort.arrProduct3Content.length() != 0)
			{
				_PrivoLor.classProductDetailsSort.arrProduct1Content.getItem(row) ;
				// The same type string heads all three columns, while each content string goes to
				// its own column.
				lblType1.setText(strType);
				lblContent1.setText(strContent1);
				_PrivoLor.classProductDetailsSort.arrProduct2Content.getItem(row) ;
				lblType2.setText(strType);
				lblContent2.setText(strContent2);
				_PrivoLor.classProductDetailsSort.arrProduct3Content.getItem(row) ;
				lblType3.setText(strType);
				lblContent3.setText(strContent3);
			}
		}
		catch (Throwable $t) 
		{
			throw new VScriptRuntimeException("updateLabels",$t);
		}
	}
}
