/*
 * Shows a product's overview text in a table cell and reports a row height sized for that text.
 * _OverviewTableViewCell_ creates the label and button and registers the cell for container and
 * cell events. The create callback styles the label and lays it out, and the cell-info callback
 * fills it. The cell-info callback and getRowHeight pick their text with the same rules from the
 * shared product-details row on the application object, so the shown text and the measured text
 * come from the same fields. Each working method rethrows any failure as VScriptRuntimeException,
 * tagged with its own name.
 */
package PrivoLor.Products.ProductDetails.OverviewTableViewCell;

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
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Table cell that shows the product overview text from _PrivoLor.dtRowProdDetails. It registers
 * itself as its own listener, so each callback checks that the event is about this cell.
 */
public class OverviewTableViewCell_ extends TableViewCell implements ContainerListener, TableViewCellListener{
	/**
	 * Application object, cast in _OverviewTableViewCell_; it supplies the product-details row,
	 * the style helper and the width and height helpers that the working callbacks read.
	 */
	public PrivoLor_ _PrivoLor;
	public BackgroundButtonControl bgBtnDot;
	/**
	 * Created in _OverviewTableViewCell_, styled and added in onCreate, and given its text in
	 * onCellInfo.
	 */
	public LabelControl lblContent;
	/**
	 * Only hands the application and name to the base cell; the fields stay null until
	 * _OverviewTableViewCell_ runs, and the callbacks depend on them.
	 */
	public OverviewTableViewCell_(UIApplication app, String name) {
		super(app, name);
	}
	/**
	 * Detaches the listeners before the base cell is destroyed; a failure in either step comes out
	 * as a VScriptRuntimeException tagged "destroy".
	 */
	public void destroy()
	{
		try
		{
			_D_OverviewTableViewCell_();
			super.destroy();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}	
	/**
	 * Undoes the two registrations made in _OverviewTableViewCell_; the cast selects the
	 * TableViewCellListener overload.
	 */
	public OverviewTableViewCell_ _D_OverviewTableViewCell_()
	{
		try
		{
			removeListener(this);
			removeListener((TableViewCellListener) this);
			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_D_OverviewTableViewCell_", e);
		}
	}
	/**
	 * Second-stage initializer that returns this, so it can be chained after the constructor; it
	 * must run before the cell gets any callbacks.
	 */
	public OverviewTableViewCell_ _OverviewTableViewCell_() 
	{
		try{
			_PrivoLor = (PrivoLor_)this.getApplication();
			this.lblContent = new LabelControl(this.getApplication(), "lblContent");
			this.bgBtnDot = new BackgroundButtonControl(this.getApplication(), "bgBtnDot");
			this.addListener(this);
			this.addListener((TableViewCellListener) this);
			return this;
		}catch (Throwable e){
			throw new VScriptRuntimeException("_OverviewTableViewCell_", e);
		}
	}

	/**
	 * Group and row are passed on, but the handler does not use them.
	 */
	public void onCellInfo(TableViewCell cell, CellInfo cellInfo, int group, int row){
		if(cell==this){
			OverviewTableViewCell__onCellInfo(cell, cellInfo, group, row);
		}
	}
	public void OverviewTableViewCell__onCellInfo(TableViewCell cell, CellInfo cellInfo, int group, int row){
		try {
			String strCellContent;
			// Updates the label text with the overview content
			lblContent.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
			// With no product row loaded, the label keeps whatever text it already had.
			if(_PrivoLor.dtRowProdDetails != null)
			{
				//----- Overview with long description in product details
				if(_PrivoLor.dtRowProdDetails.getString("product.overviewLongDescription").trim().length()>0 && _PrivoLor.dtRowProdDetails.getString("product.overviewContent").trim().length()>0)
				{
					// When both fields are non-blank after trimming, the long description and the
					// content are joined by a newline, e.g. "Fast" and "Specs" give "Fast\nSpecs".
					// When only the content is non-blank it is used alone; otherwise the long
					// description is used, even if it is also blank.
					strCellContent = _PrivoLor.dtRowProdDetails.getString("product.overviewLongDescription")+"\n"+
									_PrivoLor.dtRowProdDetails.getString("product.overviewContent");
				}
				else if(_PrivoLor.dtRowProdDetails.getString("product.overviewContent").trim().length()>0)
					strCellContent = _PrivoLor.dtRowProdDetails.getString("product.overviewContent");
				else
					strCellContent = _PrivoLor.dtRowProdDetails.getString("product.overviewLongDescription");
				// The untrimmed text is shown here, while getRowHeight measures a trimmed copy.
				lblContent.setText(strCellContent);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("OverviewTableViewCell__onCellInfo", e);
		}
	}
	public void onCreate(Container container){
		if(container==this){
			OverviewTableViewCell__onCreate(container);
		}
	}
	/**
	 * Lays the cell out once on creation, with margins from the style helper on both sides of a
	 * middle column set with 90, the same figure this class passes to getWidthByPixels.
	 */
	public void OverviewTableViewCell__onCreate(Container container){
		try {
			// The label is styled before it is added to the cell.
			_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(this.lblContent);
			this.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			this.setColumnWidth(1, 2, 90);
			this.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			this.add(new SeparatorControl(this.getApplication(),""),"hfill=fill,vfill=fill");       
			this.add(this.lblContent,"hfill=fill,vfill=fill");
			this.setBackColor(ApplicationColors.WhiteSmoke);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("OverviewTableViewCell__onCreate", e);
		}
	}
	/**
	 * The remaining listener callbacks are required by the interfaces and do nothing for this
	 * cell.
	 */
	public void onInfo(TableViewPanel panel, CellInfo cellInfo, int group, int row){
	}
	public void onEditing(TableViewCell cell, boolean editing, boolean animated){
	}
	public void onPrepareForReuse(TableViewCell cell){
	}
	public void onSelected(TableViewCell cell, boolean selected){
	}
	/**
	 * Returns 200 when no product row is loaded. Otherwise it picks the text with the same rules
	 * as the cell-info handler, trims it and lets comnFunc.getCellHeight measure it as a one-entry
	 * list; rowNumber is ignored.
	 */
	public int getRowHeight( int rowNumber)
	{
		int cellHeight;
		try {
			if(_PrivoLor.dtRowProdDetails == null)
				cellHeight = 200;
			else{
				String strCellContent,strCellProd;
				TableViewCellObject_ cellObject;
				MutableObjectList objArray;
				
				//----- Overview with long description in product details
				if(_PrivoLor.dtRowProdDetails.getString("product.overviewLongDescription").trim().length()>0 && _PrivoLor.dtRowProdDetails.getString("product.overviewContent").trim().length()>0)
				{
					strCellProd = _PrivoLor.dtRowProdDetails.getString("product.overviewLongDescription")+"\n"+
									_PrivoLor.dtRowProdDetails.getString("product.overviewContent");
				}
				else if(_PrivoLor.dtRowProdDetails.getString("product.overviewContent").trim().length()>0)
					strCellProd = _PrivoLor.dtRowProdDetails.getString("product.overviewContent");
				else
					strCellProd = _PrivoLor.dtRowProdDetails.getString("product.overviewLongDescription");
				
				strCellContent = strCellProd;
				
				// The single entry carries objType 1, row 0, the trimmed text, the compare content
				// font and a width; the helper computes the height from these entries.
				cellObject = new TableViewCellObject_(getApplication(), "cellObject")._TableViewCellObject_();
				objArray = new MutableObjectList();
				cellObject.objType = 1;
				cellObject.rowNo = 0;
				cellObject.text = strCellContent.trim();
				cellObject.fontType = _PrivoLor.dellVisualStyle.getCompareContentFont();
				// This is the same value the cell-info handler uses as the label's word-wrap
				// width, so the text is measured at the width it wraps to.
				cellObject.width = _PrivoLor.comnFunc.getWidthByPixels(90);
				objArray.addItem(cellObject);
				cellHeight = _PrivoLor.comnFunc.getCellHeight(objArray);
			}
		}
		catch (Throwable e){
			throw new VScriptRuntimeException("getRowHeight", e);
		}
		return cellHeight;
	}
	/**
	 * There is no per-cell style callback; the label is styled in onCreate.
	 */
	public void applyVisualStyle(Widget widget, Stylizable stylizable){
	}
	public void onOpen(Container container){
	}
	public void onClose(Container container){
	}
	public void onDeactivate(Container container){
	}
	public void onActivate(Container container){
	}
}
