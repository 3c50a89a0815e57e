/*
 * Draws a table view cell for one product attribute: a type label above a content label, both
 * filled from the application's product detail row at the cell's row index.
 * _TechSpecTableViewCell_ must run after the constructor to create the labels and register this
 * cell as its own cell listener and container listener. onCreate then lays out a separator above
 * an inner three-column table with margin columns, and onCellInfo fills the labels for each row.
 * getRowHeight measures the same two texts at the same 90-pixel width to give the row height, so
 * fonts, widths and field names must be kept in step between layout and measurement.
 */
package PrivoLor.Products.ProductDetails.TechSpecTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class TechSpecTableViewCell_ extends TableViewCell implements ContainerListener , TableViewCellListener
{

	public PrivoLor_ _PrivoLor;
	public LabelControl		lblType;
	public LabelControl		lblContent;

	public TechSpecTableViewCell_(UIApplication gui_app, String name)
	{
		super(gui_app, name);
	}
	
	public void destroy()
	{
		try
		{
			_D_TechSpecTableViewCell_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	
	public TechSpecTableViewCell_ _D_TechSpecTableViewCell_()
	{
		try
		{
			// The casts select which removeListener overload runs, since this class implements
			// both listener interfaces.
			removeListener( (TableViewCellListener) this );
			removeListener( (ContainerListener) this );
			return this; 
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_TechSpecTableViewCell_", e);
		}
	}
	
	public TechSpecTableViewCell_ _TechSpecTableViewCell_()
	{
		try
		{
			_PrivoLor = (PrivoLor_) getApplication();
			
			lblType = new LabelControl(getApplication(), "lblType");
			lblContent = new LabelControl(getApplication(), "lblContent");
			
			addListener( (TableViewCellListener) this );
			addListener( (ContainerListener) this );
			
			return this; 
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_TechSpecTableViewCell_", e);
		}
	}
	
	/**
	 * Builds two measurement objects, the type text as row 0 and the content text as row 1, and
	 * adds the height getCellHeight reports to a base of 15; a measured height of 40 gives 55. If
	 * rowID has no row, getString is called on null and the failure is wrapped.
	 */
	public int getRowHeight(int rowID)
	{
		int cellHeigth;
		int iHeight = 15;
		try
		{
			TableViewCellObject_ cellObject = new TableViewCellObject_(getApplication(), "cellObject")._TableViewCellObject_();
			DataRow	dtRowLocProduct = _PrivoLor.dtRowArrayProductDetails.getItem(rowID);
			MutableObjectList objArray = new MutableObjectList();
			cellObject.objType=1;
			cellObject.rowNo = 0;
			cellObject.text = dtRowLocProduct.getString("product_attributes.Type");
			cellObject.fontType = _PrivoLor.dellVisualStyle.getCompareTypeFont();
			// This width matches the word-wrap width set on both labels in onCellInfo, so the
			// measured height fits the text as drawn.
			cellObject.width = _PrivoLor.comnFunc.getWidthByPixels(90);
			objArray.addItem(cellObject);

			cellObject = new TableViewCellObject_(getApplication(), "")._TableViewCellObject_();
			cellObject.objType=1;
			cellObject.rowNo = 1;
			cellObject.text = dtRowLocProduct.getString("product_attributes.Content");
			cellObject.fontType = _PrivoLor.dellVisualStyle.getCompareContentFont();
			cellObject.width = _PrivoLor.comnFunc.getWidthByPixels(90);
			objArray.addItem(cellObject);
			
			cellHeigth = _PrivoLor.comnFunc.getCellHeight(objArray);
			iHeight +=cellHeigth; 
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("getRowHeight", e);
		}
		return iHeight;
	}
	
	/**
	 * Returns the text unchanged when it is null, a single space or blank. Otherwise it removes
	 * one space after each newline, so "A\n B" becomes "A\nB" and "A\n  B" keeps one of its two
	 * spaces.
	 */
	public String getFormattedTxt(String strTxt)
	{
		try
		{
			if(strTxt != null && !StringUtils.equals(strTxt, " ") && strTxt.trim().length() > 0)
			{
				if(strTxt.indexOf("\n") != -1)
					strTxt = StringUtils.replace(strTxt, "\n ", "\n");
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("getFormattedTxt", e);
		}
		return strTxt;
	}
	
	public void TechSpecTableViewCell__onCellInfo(TableViewCell cell, CellInfo info, int section, int row)
	{
		try
		{
			// Both labels wrap at the same converted 90-pixel width used by getRowHeight.
			lblType.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
			lblContent.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
			
			// With no product data or no row at this index, the labels keep whatever text they
			// already had.
			if(_PrivoLor.dtRowArrayProductDetails != null)
			{
				DataRow	dtRowLocProduct = _PrivoLor.dtRowArrayProductDetails.getItem(row);
				if(dtRowLocProduct != null)
				{
					lblType.setText(dtRowLocProduct.getString("product_attributes.Type"));
					// Only the content goes through getFormattedTxt; the type text is shown as
					// stored.
					lblContent.setText(getFormattedTxt(dtRowLocProduct.getString("product_attributes.Content")));
				}
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("TechSpecTableViewCell__onCellInfo", e);
		}
	}
	
	public void onCellInfo(TableViewCell cell, CellInfo info, int section, int row)
	{
		if (cell == this)
		{
			TechSpecTableViewCell__onCellInfo( cell, info, section, row);
		}
	}
	
	public void onInfo(TableViewPanel panel, CellInfo info, int section, int row)
	{
	}
	
	public void onEditing(TableViewCell cell, boolean editing, boolean animated)
	{
	}
	
	public void onPrepareForReuse(TableViewCell cell)
	{
	}
	
	public void onSelected(TableViewCell cell, boolean selected)
	{
	}
	
	public void applyVisualStyle(Widget widget, Stylizable stylizable)
	{
	}
	
	public void TechSpecTableViewCell__onCreate(Container contaner)
	{
		try 
		{
			// Inner grid: column 0 is the left margin, column 1 holds the two labels and column 2
			// is the right margin, with widths taken from the visual style constants and 90.
			TablePanel tblPnlTechSpec = new TablePanel(getApplication(), "tblPnlTechSpec");
			
			tblPnlTechSpec.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlTechSpec.setColumnWidth(1, 2, 90);
			tblPnlTechSpec.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			// Blank labels spanning both rows fill the margin columns, so lblType and lblContent
			// both land in column 1.
			tblPnlTechSpec.add(new LabelControl(getApplication(), ""), "hfill=fill,vfill=fill,rowspan=2");
			tblPnlTechSpec.add(lblType, "hfill=fill,vfill=fill");
			tblPnlTechSpec.add(new LabelControl(getApplication(), ""), "hfill=fill,vfill=fill,rowspan=2");
			_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties( lblType );
			
			// The second row needs only lblContent, because the margin cells from the first row
			// already span it.
			tblPnlTechSpec.startNewRow();
			tblPnlTechSpec.add(lblContent, "hfill=fill,vfill=fill");
			_PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_( lblContent );
			
			// The outer layout is a separator in the first row and the inner table in the second.
			add( new SeparatorControl(getApplication(), ""), "hfill = fill" );
			startNewRow();
			add(tblPnlTechSpec, "hfill=fill,vfill=fill");
			
			setRowHeight(0, 1, _PrivoLor.HDAddition(8) + 15);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("TechSpecTableViewCell__onCreate", e);
		}
	}
	
	public void onCreate(Container container)
	{
		// The layout is built only when this cell itself is reported as created, not for any other
		// container this listener is told about.
		if (container == this)
		{
			TechSpecTableViewCell__onCreate( container );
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
	
}
