/*
 * Shows the compare-list count on one full-size button and, when it is pressed, requests details
 * for the listed products through a remote call. _CompareTablePanel_ must run after construction
 * to obtain the application, create the button and register listeners. The creation callback then
 * applies the text, style and layout, and destroy removes the listeners before the base cleanup.
 * The request is sent only when the list holds at least one entry and the communication panel
 * reports the network as available; otherwise the click does nothing. Failures are rethrown as
 * VScriptRuntimeException, tagged with the method name.
 */
package PrivoLor.Products.Compare.CompareTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CompareTablePanel_
  extends TablePanel
  implements ContainerListener, ControlActionListener
{
  public PrivoLor_ _PrivoLor;
  public BackgroundButtonControl bgBtnCompare;
  public int i;
  public String strProductId;
  
  public CompareTablePanel_(UIApplication application, String name)
  {
    super(application, name);
  }
  
  public void destroy()
  {
    try
    {
      _D_CompareTablePanel_();
      super.destroy();
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("destroy", th);
    }
  }
  
  public CompareTablePanel_ _D_CompareTablePanel_()
  {
    try
    {
      bgBtnCompare.removeListener(this);
      removeListener(this);
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("_D_CompareTablePanel_", th);
    }
    return this;
  }
  
  public CompareTablePanel_ _CompareTablePanel_()
  {
    try
    {
      _PrivoLor = (PrivoLor_)getApplication();
      // Created here rather than in the constructor, so bgBtnCompare is null until this
      // initializer runs.
      bgBtnCompare = new BackgroundButtonControl(getApplication(), "bgBtnCompare");
      strProductId = "";
      i = 0;
      bgBtnCompare.addListener(this);
      addListener(this);
      
      _I_TablePanel();
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("_CompareTablePanel_", th);
    }
    return this;
  }
  
  public void onFocusLost(Control control)
  {
  }
  
  public void onFocusGained(Control control)
  {
  }
  
  public void onClick(Control control)
  {
    if (control == bgBtnCompare)
    {
      bgBtnCompare_onClick(control);
      return;
    }
  }
  
  public void CompareTablePanel__onCreate(Container container)
  {
    try
    {
      setProductText();

      _PrivoLor.dellVisualStyle.setBackgroundButtonCompareProperties(bgBtnCompare);
      add(bgBtnCompare, "hfill=fill,vfill=fill");

      bgBtnCompare.setVerticalSpacing(0);
      setColumnWidth(0, 2, 100);

      // The row height follows the footer image's height, so a taller footer image makes the row
      // taller without any code change.
      setRowHeight(0, 1, _PrivoLor.Images.imgCompareFooter.getImage().getHeight());
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("CompareTablePanel__onCreate", th);
    }
  }
  
  public void applyVisualStyle(Widget widget, Stylizable stylizable)
  {
  }
  
  public void bgBtnCompare_onClick(Control control)
  {
    try
    {
      // A null or empty list skips both the network check and the call, so no request is sent
      // without products.
      if (_PrivoLor.arrayCompare != null && _PrivoLor.arrayCompare.length() >= 1)
      {
        String strConnectionStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
        // Putting the constant first means a null status string just fails the test instead of
        // throwing.
        if (_PrivoLor.NETWORK_AVAILABLE.equals(strConnectionStatus))
        {
          // The timeout is set on every click before sending, so each call uses the application's
          // current replyTimeOut value.
          _PrivoLor.vrpcProductDetailsCompare.setReplyTimeout(0, _PrivoLor.replyTimeOut);
          _PrivoLor.vrpcProductDetailsCompare.sendVRPC(_PrivoLor.arrayCompare);
        }
      }
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("bgBtnCompare_onClick", th);
    }
  }
  
  public void onCreate(Container container)
  {
    if (container == this)
    {
      CompareTablePanel__onCreate(container);
      return;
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
  
  public void setProductText()
  {
    try
    {
      // The label is the selected-prefix string, the list length and the bracket string, e.g.
      // prefix + "2" + bracket for two entries; arrayCompare must be non-null when this runs.
      bgBtnCompare.setText(new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString())).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString());
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("setProductText", th);
    }
  }
}
