/*
 * Shows one product's description in a table view cell. The label sits in a three-column grid
 * between margin spacers on a white-smoke background. Setup takes two calls: the constructor, then
 * the _OverviewPdctDescrptnTableViewCell_ initializer, which fills the fields and registers the
 * cell as its own listener. onCreate builds the grid, and onCellInfo copies the description from
 * the application's shared dtRowProdDetails row into the label. getRowHeight measures that same
 * text at the same width, so the row fits the wrapped label.
 */
package PrivoLor.Products.ProductDetails.OverviewPdctDescrptnTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class OverviewPdctDescrptnTableViewCell_ extends TableViewCell implements ContainerListener, TableViewCellListener
{
	
	 /**
	  * The application cast to PrivoLor_. It stays null until the initializer runs, and layout,
	  * fill and height code all read through it.
	  */
	 public PrivoLor_ _PrivoLor;
	 /**
	  * Created by the initializer, placed in the middle column by onCreate and filled by
	  * onCellInfo.
	  */
	 public LabelControl lblProductDescription;
	 /**
	  * Drops the listener registrations before the base teardown, and wraps any throwable with the
	  * method name.
	  */
	 public void destroy() {
		  try{
			   _D_OverviewPdctDescrptnTableViewCell_();
			   super.destroy();
		   }catch (Throwable __r__){
			   throw new VScriptRuntimeException("destroy", __r__);
		   }
	   }

	
	 /**
	  * Only forwards to the base, so both fields stay null until
	  * _OverviewPdctDescrptnTableViewCell_ is called.
	  */
	 public OverviewPdctDescrptnTableViewCell_(UIApplication application, String runOnClient) {
		   super(application, runOnClient); 
	   }

	 
		public OverviewPdctDescrptnTableViewCell_ _D_OverviewPdctDescrptnTableViewCell_() {
		   try{
			    // Undoes the addListener calls made in the initializer, so the cell stops getting
			    // its own events.
			    removeListener(this);
			    removeListener(this);
				   return this;
		   }catch (Throwable __r__){
			   throw new VScriptRuntimeException("_D_OverviewPdctDescrptnTableViewCell_", __r__);
		   }
	   }
	 

		/**
		 * Must run before the cell is laid out, because onCreate and onCellInfo use the fields set
		 * here. The application must be a PrivoLor_, or the cast fails.
		 */
		public OverviewPdctDescrptnTableViewCell_ _OverviewPdctDescrptnTableViewCell_() {
		   try{
			    PrivoLor_ __PrivoLor__1 = (PrivoLor_) getApplication();
			    _PrivoLor = (__PrivoLor__1);
			    LabelControl __lblProductDescription__2 = new LabelControl(getApplication(), "lblProductDescription");
			    lblProductDescription = (__lblProductDescription__2);
			    // Self-registration is what makes onCreate and onCellInfo below run, and those
			    // handlers then check that the sender is this cell.
			    addListener(this);
			    addListener(this);
				   return this;
		   }catch (Throwable __r__){
			   throw new VScriptRuntimeException("_OverviewPdctDescrptnTableViewCell_", __r__);
		   }
	   }

		    /**
		     * Builds a one-item list for the description text, using the content font and width
		     * getWidthByPixels(90), and lets comnFunc.getCellHeight measure it. The group argument
		     * is not used. The width matches the wrap width in onCellInfo, so the height fits the
		     * label: a measured 60 returns 95.
		     */
		    public int getRowHeight(int group) {
		    	int _height;
		    	try {
		    		TableViewCellObject_ _imgObj = new TableViewCellObject_(getApplication(), "cellObject")._TableViewCellObject_();
		    		MutableObjectList _lstObject = new MutableObjectList();
		    		_imgObj.objType = 1;
		    		_imgObj.rowNo = 0;
		    		_imgObj.text = _PrivoLor.dtRowProdDetails.getString("product.productDescription");
		    		_imgObj.fontType = _PrivoLor.dellVisualStyle.getCompareContentFont();
		    		_imgObj.width = _PrivoLor.comnFunc.getWidthByPixels(90);
		    		_lstObject.addItem(_imgObj);
		    		_height = _PrivoLor.comnFunc.getCellHeight(_lstObject);
		    	}catch (Throwable __r__){
		    	throw new VScriptRuntimeException("getRowHeight", __r__);
		    	}
		    	// measured text height plus padding
		    	return _height + 35;
		    }

			 public void onCellInfo(TableViewCell arg_cell, CellInfo arg_info, int arg_group, int arg_row) {
			// Ignores calls for any other cell.
			if(arg_cell == this){
				OverviewPdctDescrptnTableViewCell__onCellInfo(arg_cell, arg_info, arg_group, arg_row);
			}
		}
		
		public void OverviewPdctDescrptnTableViewCell__onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
		try{
			// Wraps at the same width getRowHeight measures with. When no product row is loaded,
			// the label keeps whatever text it already had.
			lblProductDescription.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
			if (_PrivoLor.dtRowProdDetails != null) {
				lblProductDescription.setText(_PrivoLor.dtRowProdDetails.getString("product.productDescription"));
			}
		}catch (Throwable __r__){
		throw new VScriptRuntimeException("OverviewPdctDescrptnTableViewCell__onCellInfo", __r__);
		}
		}
		  
		 /**
		  * The empty handlers only satisfy the listener interfaces. This cell reacts just to
		  * onCreate, onCellInfo and destroy.
		  */
		 public void onInfo(TableViewPanel arg_sender, CellInfo arg_info, int arg_groupNo, int arg_rowNo) {}
		  
		 public void onOpen(Container arg_sender) {}
		
		public void onPrepareForReuse(TableViewCell arg_cell) {}
		
		public void onSelected(TableViewCell arg_sender, boolean arg_selected) {}
		
		public void onEditing(TableViewCell arg_cell, boolean arg_editing, boolean arg_animated) {}
		
		 
		  
		  public void onCreate(Container arg_sender) {
				if(arg_sender == this){
					OverviewPdctDescrptnTableViewCell__onCreate(arg_sender);
				}
				
		  }
		  public void OverviewPdctDescrptnTableViewCell__onCreate(Container sender) {
			  try{
				  // Columns 0 and 2 both use LEFT_MARGIN, so the label column is inset evenly, and
				  // row 0 gets the top margin height.
				  setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
				  setColumnWidth(1, 2, 90);
				  setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
				  setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN);
				  
				  // Row 0 is a spacer that spans all three columns.
				  add(new SeparatorControl(getApplication(), ""),"hfill=fill,colspan=3");
				  startNewRow();

				  // In row 1, spacers flank the label, which is top-aligned so short text sits
				  // just below the top margin.
				  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
				  add(lblProductDescription,"hfill=fill,valign=top");
				  add(new SeparatorControl(getApplication(), ""),"hfill=fill,vfill=fill");
				  _PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblProductDescription);
				  startNewRow();
				  // Row 2 is a fixed 15-high full-width spacer that closes the cell.
				  setRowHeight(2,1,15);
				  add(new SeparatorControl(getApplication(), ""),"hfill = fill,colspan=3");

				  setBackColor(ApplicationColors.WhiteSmoke);
				   
			  }catch (Throwable __r__){
				  throw new VScriptRuntimeException("OverviewPdctDescrptnTableViewCell__onCreate", __r__);
			  }
		  }
		  
		  public void applyVisualStyle(Widget arg_widget, Stylizable arg_style) {}
		  
		  public void onClose(Container arg_sender) {}
		 
		  public void onDeactivate(Container arg_sender) {}
		 
		  public void onActivate(Container arg_sender) {}
		 
}
