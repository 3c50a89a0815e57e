/*
 * Builds a three-column comparison row for landscape layout. Each column is an inner table holding
 * a header-styled type label above a content label, and a horizontal line spanning all three
 * columns sits in a second row underneath. After the constructor, _CompareLandscapeTablePanel_()
 * must run to create the child widgets and register the panel as its own container listener. The
 * create event then styles and arranges the children, and updateLabels fills their text
 * afterwards. Each method rethrows any failure as a VScriptRuntimeException tagged with its own
 * name.
 */
package PrivoLor.Products.Compare.CompareLandscapeTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CompareLandscapeTablePanel_ extends TablePanel implements ContainerListener {
	/**
	 * Owning application, cast in the init method; every style, sizing and design helper used here
	 * is reached through it.
	 */
	public PrivoLor_ _PrivoLor;
	/**
	 * Column panels: 1 and 3 get WhiteSmoke backgrounds and 2 gets White, so the middle column is
	 * shaded differently from its neighbours.
	 */
	public TablePanel    vertPanel1;
	public TablePanel    vertPanel2;
	public TablePanel    vertPanel3;
	/**
	 * Each column pairs a type label (header colour, type font) with a content label (text colour,
	 * content font); the digit gives the column.
	 */
	public LabelControl  lblType1;
	public LabelControl  lblContent1;
	public LabelControl  lblType2;
	public LabelControl  lblContent2;
	public LabelControl  lblType3;
	public LabelControl  lblContent3;
	public int           iCellWidth;
	
	/**
	 * Only passes through to TablePanel; children and listener registration are left to
	 * _CompareLandscapeTablePanel_(), which must be called before the panel is created.
	 */
	public CompareLandscapeTablePanel_(UIApplication app, String name) {
		super(app, name);
	}
	
	/**
	 * Unregisters the listener first, then lets TablePanel release itself; a failure in either
	 * step surfaces as a VScriptRuntimeException tagged "destroy".
	 */
	public void destroy() {
		try {
			_D_CompareLandscapeTablePanel_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * Reverses the addListener done in the init method; returns this so calls can be chained.
	 */
	public CompareLandscapeTablePanel_ _D_CompareLandscapeTablePanel_() {
		try {
			removeListener(this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_CompareLandscapeTablePanel_", t);
		}
	}

	/**
	 * Init step that must follow the constructor: it assigns every child field and only then
	 * registers the listener, so the create callback that builds the layout finds no null fields.
	 * Returns this for chaining.
	 */
	public CompareLandscapeTablePanel_ _CompareLandscapeTablePanel_() {
		try {
			// Throws ClassCastException, wrapped, if the owning application is not a PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();
			
			vertPanel1   = new TablePanel(getApplication(), "vertPanel1");
			vertPanel2   = new TablePanel(getApplication(), "vertPanel2");
			vertPanel3   = new TablePanel(getApplication(), "vertPanel3");
			lblType1     = new LabelControl(getApplication(), "lblType1");
			lblContent1  = new LabelControl(getApplication(), "lblContent1");
			lblType2     = new LabelControl(getApplication(), "lblType2");
			lblContent2  = new LabelControl(getApplication(), "lblContent2");
			lblType3     = new LabelControl(getApplication(), "lblType3");
			lblContent3  = new LabelControl(getApplication(), "lblContent3");
			iCellWidth   = 0;
			
			// Registration comes after all fields are assigned because onCreate reads them.
			addListener(this);
			_I_TablePanel();
			
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_CompareLandscapeTablePanel_", t);
		}
	}

	/**
	 * Lays out the panel when the create event arrives: styles the six labels, stacks type over
	 * content in each column panel, places the three columns in row 0 and the divider line in row
	 * 1.
	 */
	public void CompareLandscapeTablePanel__onCreate(Container source) {
		try {
			lblContent1.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			lblContent2.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			lblContent3.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			
			lblContent1.setWordWrapWidth(2, 30);
			lblContent2.setWordWrapWidth(2, 30);
			lblContent3.setWordWrapWidth(2, 30);
			
			lblType1.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			lblType2.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			lblType3.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			
			lblType1.setWordWrapWidth(2, 30);
			lblType2.setWordWrapWidth(2, 30);
			lblType3.setWordWrapWidth(2, 30);
			
			// Each column panel gets its type label in the first row and its content label in the
			// second; columns 2 and 3 follow the same pattern further down.
			vertPanel1.add(lblType1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel1.add(lblContent1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			
			vertPanel2.setBackColor(ApplicationColors.White);
			vertPanel1.setBackColor(ApplicationColors.WhiteSmoke);
			vertPanel3.setBackColor(ApplicationColors.WhiteSmoke);
			
			vertPanel1.setHGap(_PrivoLor.comnFunc.getWidthByPixels(4));
			vertPanel2.setHGap(_PrivoLor.comnFunc.getWidthByPixels(4));
			vertPanel3.setHGap(_PrivoLor.comnFunc.getWidthByPixels(4));
			
			vertPanel1.setVGap(_PrivoLor.comnFunc.getWidthByPixels(2));
			vertPanel2.setVGap(_PrivoLor.comnFunc.getWidthByPixels(2));
			vertPanel3.setVGap(_PrivoLor.comnFunc.getWidthByPixels(2));
	
			
			lblType1.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblType2.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblType3.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblContent1.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
			lblContent2.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
			lblContent3.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());

			vertPanel2.add(lblType2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel2.add(lblContent2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel3.add(lblType3, "hfill=fill,vfill=fill");
			vertPanel3.startNewRow();
			vertPanel3.add(lblContent3, "hfill=fill,vfill=fill");
			vertPanel3.startNewRow();
			
			// The three column panels fill row 0 of this table, in column order 0, 1, 2.
			add(vertPanel1, "vfill=fill,hfill=fill");
			add(vertPanel2, "vfill=fill,hfill=fill");
			add(vertPanel3, "vfill=fill,hfill=fill");
			startNewRow();
			// colspan=3 matches the number of column panels so the line runs under all of them.
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=3");

			// Widths 33, 34 and 33 add up to 100; the extra unit goes to the middle column.
			setColumnWidth(0, 2, 33);
			setColumnWidth(1, 2, 34);
			setColumnWidth(2, 2, 33);
			
			setBackColor(ApplicationColors.WhiteSmoke);
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException("CompareLandscapeTablePanel__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget source, Stylizable style) {}

	/**
	 * Container events can come from other sources; only this panel's own create event triggers
	 * the layout.
	 */
	public void onCreate(Container source) {
		if (source == this) {
			CompareLandscapeTablePanel__onCreate(source);
		}
	}

	public void onOpen(Container source) {}

	public void onClose(Container source) {}

	public void onDeactivate(Container source) {}

	public void onActivate(Container source) {}
	

	/**
	 * Writes the same type text into all three columns and each product's content into its own
	 * column. With strType "Weight" and contents a, b, c, every type label shows "Weight" and
	 * lblContent1 to lblContent3 show a, b and c; if the third product's content list is empty, no
	 * label changes.
	 */
	public void updateLabels(String strType, String strContent1, String strContent2, String strContent3) {
		try {
			int iIndex = 0;
			
			// Labels are only filled when a third product is being compared
			if(_PrivoLor.classProductDetailsSort.arrProduct3Content.length() != 0) {
				_PrivoLor.classProductDetailsSort.arrProduct1Content.getItem(iIndex);
				lblType1.setText(strType);
				lblContent1.setText(strContent1);
				_PrivoLor.classProductDetailsSort.arrProduct2Content.getItem(iIndex);
				lblType2.setText(strType);
				lblContent2.setText(strContent2);
				_PrivoLor.classProductDetailsSort.arrProduct3Content.getItem(iIndex);
				lblType3.setText(strType);
				lblContent3.setText(strContent3);
				 
			} 
		} catch (Throwable t) {
			throw new VScriptRuntimeException("updateLabels", t);
		}
	}

}
