/*
 * Renders one row of a system details list as a table view cell: a module name over a description,
 * split by a thin line, with a right arrow and spacer separators around them.
 * _SystemDetailsTableViewCell_() must run after the constructor to create the child controls and
 * register the cell for both cell and container events. onCreate builds the fixed layout once.
 * onCellInfo then fills the labels for the requested row from the application's system details
 * item array, choosing the response field names from the cartOrReviewSeeSysDetails flag. destroy()
 * removes both listener registrations before the base teardown.
 */
package PrivoLor.Kapow.Screens.Cart.SystemDetailsTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class SystemDetailsTableViewCell_
  extends TableViewCell
  implements ContainerListener, TableViewCellListener
{
  /**
   * Application object cast from getApplication(); it stays null until
   * _SystemDetailsTableViewCell_() runs, so both onCreate and onCellInfo depend on that
   * initializer having been called.
   */
  public PrivoLor_                               _PrivoLor;
  public SystemDetailsTableViewCell_(UIApplication _app, String name)
  {
    super(_app, name);
  }
  public void destroy()
  {
    try {
      _D_SystemDetailsTableViewCell_();
      super.destroy();
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("destroy", _caughtException);
    }
  }
  public SystemDetailsTableViewCell_ _D_SystemDetailsTableViewCell_()
  {
    try {
      // The casts choose which listener overload is removed, since the cell implements both
      // listener interfaces; both registrations made in the initializer are undone here.
      removeListener((TableViewCellListener)this);
      removeListener((ContainerListener)this);
      return this;
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("_D_SystemDetailsTableViewCell_", _caughtException);
    }
  }
  public SystemDetailsTableViewCell_ _SystemDetailsTableViewCell_()
  {
    try {
      _PrivoLor = (PrivoLor_)getApplication();
      lblType = new LabelControl(getApplication(), "lblType");
      lblContent = new LabelControl(getApplication(), "lblContent");
      picBoxArrowImage = new ImageControl(getApplication(), "picBoxArrowImage");
      tblPnlContainer = new TablePanel(getApplication(), "tblPnlContainer");
      // The cell subscribes to its own cell events and container events; the dispatch methods
      // below filter on _sender == this.
      addListener((TableViewCellListener)this);
      addListener((ContainerListener)this);
      return this;
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("_SystemDetailsTableViewCell_", _caughtException);
    }
  }
  public TablePanel                                 tblPnlContainer      ;
  public LabelControl                               lblType              ;
  public LabelControl                               lblContent           ;
  public ImageControl                               picBoxArrowImage     ;

  /**
   * Runs for each row the list displays; _row indexes the item array directly and _section is
   * ignored.
   */
  public void SystemDetailsTableViewCell__onCellInfo(TableViewCell _sender, CellInfo _cellInfo, int _section, int _row)
  {
    try {
      // The wrap width is reapplied on every call, using the width that getWidthByPixels returns
      // for 80.
      lblType.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(80));
      lblContent.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(80));
      // With no array, or no item at _row, the labels are not updated; because onPrepareForReuse
      // does nothing, a reused cell then keeps the text from its previous row.
      if(_PrivoLor.arrGetSystemDetailsItem != null) 
      {
      	DataRow dtRowLocProduct = _PrivoLor.arrGetSystemDetailsItem.getItem(_row);
      	if(dtRowLocProduct != null)
      	{
      	  // The focused text colors are set for every row so the labels contrast with the focused
      	  // background set in onCreate.
      	  lblType.setFocusedForeColor(ApplicationColors.White);
      		lblContent.setFocusedForeColor(ApplicationColors.LightGray);
      	  // Flag 1 reads getSystemDetailsFromCart_itemDetails_response.module and .description;
      	  // flag 2 reads the same two fields under getSystemDetails_itemDetails_response; any
      	  // other value leaves both labels unchanged.
      	  if(_PrivoLor.cartOrReviewSeeSysDetails == 1)
      	  {
      	    lblType.setText(dtRowLocProduct.getString("getSystemDetailsFromCart_itemDetails_response.module"));
      		  lblContent.setText(dtRowLocProduct.getString("getSystemDetailsFromCart_itemDetails_response.description"));
        	}
      		else if(_PrivoLor.cartOrReviewSeeSysDetails == 2)
      	  {
      	     lblType.setText(dtRowLocProduct.getString("getSystemDetails_itemDetails_response.module"));
      	     lblContent.setText(dtRowLocProduct.getString("getSystemDetails_itemDetails_response.description"));

      	  }
    	}
    }
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("SystemDetailsTableViewCell__onCellInfo", _caughtException);
    }
  }

  public void onInfo(TableViewPanel _sender, CellInfo _cellInfo, int _section, int _row)
  {
  }

  public void onEditing(TableViewCell _sender, boolean _editing, boolean _animated)
  {
  }

  public void onCellInfo(TableViewCell _sender, CellInfo _cellInfo, int _section, int _row)
  {
    if (_sender == this) {
      SystemDetailsTableViewCell__onCellInfo(_sender, _cellInfo, _section, _row);
    }
  }

  public void onPrepareForReuse(TableViewCell _sender)
  {
  }

  public void onSelected(TableViewCell _sender, boolean _selected)
  {
  }

  /**
   * Builds the cell's fixed layout once; the row data arrives later through onCellInfo.
   */
  public void SystemDetailsTableViewCell__onCreate(Container _sender)
  {
    try {
        picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow.getImage());
        _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblType);
        _PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblContent);
  			// The inner panel stacks the type label, a separator line and the content label in
  			// three rows.
  			tblPnlContainer.add(lblType, "hfill=fill,vfill=fill");
  	    tblPnlContainer.startNewRow();
        tblPnlContainer.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
        tblPnlContainer.startNewRow();
       tblPnlContainer.add(lblContent, "hfill=fill,vfill=fill");
        // In add order, the first outer row holds a separator spanning three rows, a spacer of
        // height 10, the arrow image and the default height separator spanning three rows; the
        // next two rows hold the inner panel and a second spacer of height 10.
        add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,rowspan = 3");
        SeparatorControl sep1 = new SeparatorControl(getApplication(),"sep1");
        sep1.setHeight(10);
        add(sep1,"hfill=fill,vfill=fill");
        
        
  		// The null check guards indexOf; when the model contains the DEVICE_ANALYTIC_IPHONE
  		// constant, the arrow spans two rows with default alignment, otherwise it spans all three
  		// rows and is vertically centered.
  		if((_PrivoLor.deviceModel != null) && 
  				(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
  		{
  			add(picBoxArrowImage, "halign=right, rowspan = 2");
  		}
           		else
        {
  			add(picBoxArrowImage, "halign=right, valign = center, rowspan = 3");
        }
  		
        add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparator(),"hfill=fill,vfill=fill,rowspan = 3");
        startNewRow();
        add(tblPnlContainer,"hfill=fill,valign = center");
            startNewRow();
            SeparatorControl sep2 = new SeparatorControl(getApplication(),"sep2");
            sep2.setHeight(10);
            add(sep2,"hfill=fill,vfill=fill");
        // Columns 0 and 3, which hold the two three-row separators, get the same left margin
        // width, so both sides of the row are padded equally.
        setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
        setColumnWidth(1, 0, 1);
        setColumnWidth(2, 0, 10);
        setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
        // Normal rows use the grey row background; focus switches to a solid color rectangle built
        // from the visual style's color getter.
        setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
        setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
       
      
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("SystemDetailsTableViewCell__onCreate", _caughtException);
    }
  }

  public void applyVisualStyle(Widget _component, Stylizable _style)
  {
  }

  public void onCreate(Container _sender)
  {
    // The cell listens to its own container events, so this check keeps other containers from
    // triggering a second layout build.
    if (_sender == this) {
      SystemDetailsTableViewCell__onCreate(_sender);
    }
  }

  public void onOpen(Container _sender)
  {
  }

  public void onClose(Container _sender)
  {
  }

  public void onDeactivate(Container _sender)
  {
  }

  public void onActivate(Container _sender)
  {
  }

};
