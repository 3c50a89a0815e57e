/*
 * Builds and drives one row of the saved-products list: a check box, the product name and a right
 * arrow laid out in a grid, with the product code held in a label. The initialiser creates the
 * controls, stores the application object and registers this cell as its own container and cell
 * listener and as the check box's action listener. onCreate then styles and places the controls,
 * and destroy undoes the listener registrations. Tapping the check box adds or removes the row's
 * code in the screen's shared delete list and switches the delete bar between its empty and button
 * panels.
 */
package PrivoLor.Support.Screens.MyProducts.MySavedProductTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Acts as its own listener, so each callback that does work first compares its source or target
 * with this cell or its check box.
 */
public class MySavedProductTableViewCell_ extends TableViewCell
implements ContainerListener, TableViewCellListener, ControlActionListener {
          public LabelControl lblProductName;
          public LabelControl lblProductCode;
          public ImageControl picBoxArrowImage;
          public BackgroundButtonControl bgBtnCheckBox;
          /**
           * Row index passed to reloadStickyRow after a tap; the initialiser sets it to 0, so
           * unless it is assigned elsewhere row 0 is the one reloaded.
           */
          public int rowIndex;
public boolean bgBtnCheckBoxFlag;
public MySavedProductTableViewCell_(UIApplication application, String id) {
    super(application,id) ; 
  }
          /**
           * Detaches this cell's listeners before the base class tears the cell down; any failure
           * is rethrown as VScriptRuntimeException tagged with the method name.
           */
          public void destroy(){
          try{
_D_MySavedProductTableViewCell_(); 
super.destroy() ; 
}catch (Throwable e) {
  throw new VScriptRuntimeException("destroy", e); 
}
}
    /**
     * Removes the same registrations the initialiser adds, in the same pairing, and returns this
     * cell so calls can be chained.
     */
    public MySavedProductTableViewCell_ _D_MySavedProductTableViewCell_ () {
      try {
        removeListener(this) ;
        removeListener(this) ;
        bgBtnCheckBox.removeListener(this) ;
        return this ;
      } catch (Throwable e) {
        throw new VScriptRuntimeException ("_D_MySavedProductTableViewCell_", e);
      }
    }   

    /**
     * Must run before onCreate, which uses the controls and _PrivoLor assigned here.
     */
    public MySavedProductTableViewCell_ _MySavedProductTableViewCell_ () {
      try {
        // Assigned first, because every handler reaches the screen, images and style objects
        // through this field.
        _PrivoLor = (PrivoLor_)getApplication();
        lblProductName = new LabelControl(getApplication(),"lblProductName");
        lblProductCode = new LabelControl(getApplication(),"lblProductCode");
        picBoxArrowImage = new ImageControl(getApplication(),"picBoxArrowImage");
        bgBtnCheckBox = new BackgroundButtonControl(getApplication(),"bgBtnCheckBox");
        bgBtnCheckBoxFlag = false;
        rowIndex= 0;
        addListener(this);
        addListener(this);
        // Check box clicks reach onClick with the check box as source, which routes them to
        // bgBtnCheckBox_onClick.
        bgBtnCheckBox.addListener(this); 
        return this ;
      } catch (Throwable e) {
        throw new VScriptRuntimeException ("_MySavedProductTableViewCell_", e);
      }
    }
    /**
     * Toggles this row's product code in the shared delete list, keyed on the text of
     * lblProductCode, so two rows showing the same code share one entry. For example, with the
     * list holding only "A", tapping the row showing "A" removes it, the length drops to 0, the
     * empty panel is selected, and unless isFromContactUs is set the delete bar is hidden.
     */
    public void bgBtnCheckBox_onClick( Control source )
    {
      try {
        if(_PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.arrDeleteSavedProduct.containsItem(lblProductCode.getText()))
        {
          _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.arrDeleteSavedProduct.removeItem(lblProductCode.getText());
        }
        else
        {
          _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.arrDeleteSavedProduct.addItem(lblProductCode.getText());
        }
        
        // Empty list: show the empty panel; the bar stays visible only when isFromContactUs is
        // true.
        if(_PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.arrDeleteSavedProduct.length() == 0)
        {
            _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.stkPnlDelete.select(_PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.hzPanelDeleteEmpty);
          if(!_PrivoLor.isFromContactUs)
          {
                 _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.stkPnlDelete.setVisible(false);
                 _PrivoLor.srcMySavedProductsScreen.layout();
          }
        }
        else
        {
               // Any pending deletion makes the bar visible; the next check then selects the
               // delete-button panel.
               _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.stkPnlDelete.setVisible(true);
        }
        if(_PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.arrDeleteSavedProduct.length() > 0)
          _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.stkPnlDelete.select(_PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.hzPanelDeleteBtn);
        
        // Lays out and refreshes the whole screen, then reloads the row at rowIndex.
        _PrivoLor.srcMySavedProductsScreen.layout();
        _PrivoLor.srcMySavedProductsScreen.refresh();
        _PrivoLor.srcMySavedProductsScreen.mySavedProductTablePanel.reloadStickyRow(rowIndex);
      } catch (Throwable e) {
        throw new VScriptRuntimeException ("bgBtnCheckBox_onClick", e);
      }
    }
    public void onFocusLost( Control source )
    {}
    public void onFocusGained( Control source )
    {}
    public void onClick( Control source )
    {
        // Only the check box triggers an action; clicks from other sources are ignored.
        if ( source == bgBtnCheckBox )
        {
            this.bgBtnCheckBox_onClick( source );
        }
    }
    public void applyVisualStyle(Widget target, Stylizable style) {}
    /**
     * Sets the arrow image again each time the table delivers info for this cell.
     */
    public void MySavedProductTableViewCell__onCellInfo( TableViewCell target, CellInfo info, int groupIndex, int rowIndex )
    {
      try {
        picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow.getImage());
      } catch (Throwable e) {
        throw new VScriptRuntimeException ("MySavedProductTableViewCell__onCellInfo", e);
      }
    }
    public void onInfo(TableViewPanel target, CellInfo info, int groupIndex, int rowIndex) {}
    public void onEditing(TableViewCell target, boolean editing, boolean animated) {}
    public void onCellInfo(TableViewCell target, CellInfo info, int groupIndex, int rowIndex) { 
    // Skips callbacks aimed at other cells, since this cell listens to its own events.
    if(target == this) 
    { 
         MySavedProductTableViewCell__onCellInfo(target, info, groupIndex, rowIndex); 
    } 
    }

    public void onPrepareForReuse(TableViewCell target) {}

    public void onSelected(TableViewCell target, boolean selected) {}
    /**
     * Lays the cell out as a six-column grid: left margin, check box, gap, name label, arrow,
     * right margin. Rows 0 and 2 are top and bottom padding, row 1 holds the content and row 3,
     * given height 1, holds the separator from uiDesignFunctions.
     */
    public void MySavedProductTableViewCell__onCreate( Container sender )
    {
      try {
        picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow.getImage());
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_DeleteCheckBoxUnFocused.getImage());
       _PrivoLor.dellVisualStyle.setSupportCellLabelProperties(lblProductName);
        lblProductName.setWordWrapWidth(1,  _PrivoLor.comnFunc.getWidthByPixels(65));
        int TOP_MARGIN,BOTTOM_MARGIN,LEFT_MARGIN,CENTER_MARGIN;    
        // Margins are the shared style values reduced by fixed offsets, by less on support device
        // types; a style TOP_MARGIN of 30 gives 19 here and 11 otherwise. CENTER_MARGIN is derived
        // from LEFT_MARGIN, not from a separate style value.
        if(_PrivoLor.dellVisualStyle.supportDeviceTypeFlag)
        {
          TOP_MARGIN =  _PrivoLor.dellVisualStyle.TOP_MARGIN-11;
          BOTTOM_MARGIN =  _PrivoLor.dellVisualStyle.BOTTOM_MARGIN-12;
          LEFT_MARGIN =  _PrivoLor.dellVisualStyle.LEFT_MARGIN-3;
          CENTER_MARGIN =  _PrivoLor.dellVisualStyle.LEFT_MARGIN-5;
          
        }
        else
        {
            TOP_MARGIN =  _PrivoLor.dellVisualStyle.TOP_MARGIN-19;
            BOTTOM_MARGIN =  _PrivoLor.dellVisualStyle.BOTTOM_MARGIN-17;
            LEFT_MARGIN =  _PrivoLor.dellVisualStyle.LEFT_MARGIN-6;
            CENTER_MARGIN =  _PrivoLor.dellVisualStyle.LEFT_MARGIN-8;
        }
        // iPhone uses the style's unreduced top and bottom margins and gives row 1 height 1;
        // Android uses the reduced values and height 0. On any other platform no row heights are
        // set, though the reduced margins still feed the column widths.
        if(ApplicationDevice.isIPhone())
        {
            setRowHeight( 0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN );
            setRowHeight( 1, 0, 1 );
            setRowHeight( 2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN );
            setRowHeight( 3, 1, 1 ); 
        }
        if(ApplicationDevice.isAndroid())
        {
          setRowHeight( 0, 1, TOP_MARGIN );
           setRowHeight( 1, 0, 0 );
           setRowHeight( 2, 1, BOTTOM_MARGIN );
           setRowHeight( 3, 1, 1 ); 
      
        }
        // The six columns match the six controls added to row 1.
        setColumnWidth( 0, 1, LEFT_MARGIN );
        setColumnWidth( 1, 0, 0 );
        setColumnWidth( 2, 1, CENTER_MARGIN );  
        setColumnWidth( 3, 0, 1 );
        setColumnWidth( 4, 0, 0 );
        setColumnWidth( 5, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
        add(new SeparatorControl(getApplication(),""),"hfill=fill,valign=center,colspan = 4");
        startNewRow();
        add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
        add(bgBtnCheckBox,"hfill=fill,vfill=fill");
        add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
        add(lblProductName,"hfill=fill,valign=center");
        add(picBoxArrowImage,"halign=right,valign=center");
        add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
        startNewRow();
        add(new SeparatorControl(getApplication(),""),"hfill=fill,valign=center,colspan = 4");
        startNewRow(); 
       add( _PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparator(),"hfill=fill,valign=center,colspan = 4");
        // Grey background normally, a solid rectangle in the style's blue color when focused.
        setCellBackground( _PrivoLor.dellVisualStyle.rowBgGrey);
         setFocusedCellBackground( Background.createColorRectangleBackground( _PrivoLor.dellVisualStyle.getDellBlueColor() ) );
      } catch (Throwable e) {
        throw new VScriptRuntimeException ("MySavedProductTableViewCell__onCreate", e);
      }
    }
    public void onCreate( Container sender )
    { 
    // Builds the layout only for this cell's own creation event.
    if(sender == this) 
    { 
        MySavedProductTableViewCell__onCreate( sender );
     }
    }
    public void onOpen(Container sender) {}
    public void onClose(Container sender) {}
public void onDeactivate(Container sender){}
public void onActivate(Container sender){}
    /**
     * Set by the initialiser and null until then, so the initialiser has to run before any
     * handler.
     */
    public PrivoLor_ _PrivoLor;
}
