/*
 * Shows the size of the compare list on one full-size button, and closes the compare screen when
 * that button is pressed. After construction, _CompareSwitcherPanel_ must run before the panel is
 * created, because it fetches the application, builds the button and registers this object as
 * listener on both the panel and the button. The creation callback then fills in the text, style,
 * image and layout, and destroy undoes the listener registration. Any failure inside these steps
 * is rethrown as VScriptRuntimeException, tagged with the method name.
 */
package PrivoLor.Products.Compare.CompareSwitcherPanel;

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

public class CompareSwitcherPanel_
  extends TablePanel
  implements ContainerListener, ControlActionListener
{
  public PrivoLor_ _PrivoLor;
  /**
   * Sole child of the panel; it is created in _CompareSwitcherPanel_, so it stays null until that
   * initializer runs.
   */
  public BackgroundButtonControl bgBtnCompare;
  public int i;
  public String strProductId;
  
  public CompareSwitcherPanel_(UIApplication application, String name)
  {
    super(application, name);
  }
  
  public void destroy()
  {
    try
    {
      // Unregisters this panel's listeners first, then lets the base class release the panel.
      _D_CompareSwitcherPanel_();
      super.destroy();
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("destroy", th);
    }
  }
  
  public CompareSwitcherPanel_ _D_CompareSwitcherPanel_()
  {
    try
    {
      removeListener(this);
      bgBtnCompare.removeListener(this);
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("_D_CompareSwitcherPanel_", th);
    }
    return this;
  }
  
  public CompareSwitcherPanel_ _CompareSwitcherPanel_()
  {
    try
    {
      // The cast fails, and is wrapped below, if the running application is not a PrivoLor_; later
      // methods read shared state such as arrayCompare and scrCompare through this field.
      _PrivoLor = (PrivoLor_)getApplication();
      bgBtnCompare = new BackgroundButtonControl(getApplication(), "bgBtnCompare");
      strProductId = "";
      i = 0;
      addListener(this);
      bgBtnCompare.addListener(this);
      
      _I_TablePanel();
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("_CompareSwitcherPanel_", th);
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
  
  public void CompareSwitcherPanel__onCreate(Container container)
  {
    try
    {
      setProductText();
      
      _PrivoLor.dellVisualStyle.setBackgroundButtonCompareProperties(bgBtnCompare);
      add(bgBtnCompare, "hfill=fill,vfill=fill");
      
      // The label is the selected-prefix string, then the compare list's length, then the bracket
      // string; with three entries it reads prefix + "3" + bracket, the same text setProductText
      // has just set.
      bgBtnCompare.setText(new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString())).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString());
      
      bgBtnCompare.setImage(_PrivoLor.Images.imgLeftArrow.getImage());
     
      setRowHeight(0, 2, 10);
      setColumnWidth(0, 2, 100);
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("CompareSwitcherPanel__onCreate", th);
    }
  }
  
  public void applyVisualStyle(Widget widget, Stylizable stylizable)
  {
  }
  
  public void bgBtnCompare_onClick(Control control)
  {
    try
    {
      // Only closes the compare screen; the compare list itself is left as it is.
      _PrivoLor.scrCompare.close();
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("bgBtnCompare_onClick", th);
    }
  }
  
  public void onCreate(Container container)
  {
    // Creation events from any other container are ignored, so the setup runs only for this panel.
    if (container == this)
    {
      CompareSwitcherPanel__onCreate(container);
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
      // Call again after the compare list changes to refresh the count; arrayCompare must be
      // non-null here.
      bgBtnCompare.setText(new StringBuilder(String.valueOf(_PrivoLor.ProductStrings.PRODUCT_COMPARE_SELECTED.getString())).append(_PrivoLor.arrayCompare.length()).append(_PrivoLor.ProductStrings.PRODUCT_COMPARE_BRACKET.getString()).toString());
    }
    catch (Throwable th)
    {
      throw new VScriptRuntimeException("setProductText", th);
    }
  }
}
