/*
 * Builds a two-column comparison row for portrait layout. Each column is an inner table with a
 * type label over a content label, and a horizontal line spanning both columns fills a second row.
 * After the constructor, _ComparePortraitTablePanel_() creates the children and registers the
 * panel as its own container listener. The create event then sizes, styles and arranges them, and
 * updateLabels sets the text and may swap the column shading. destroy removes the listener before
 * the base panel is torn down, and every method rethrows failures as a VScriptRuntimeException
 * carrying its name.
 */
package PrivoLor.Products.Compare.ComparePortraitTablePanel;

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

public class ComparePortraitTablePanel_ extends TablePanel implements ContainerListener {
	public PrivoLor_ _PrivoLor;
	public TablePanel    vertPanel1;
	public TablePanel    vertPanel2;
	public LabelControl  lblType1;
	public LabelControl  lblContent1;
	public LabelControl  lblType2;
	public LabelControl  lblContent2;
	/**
	 * Holds the isAB flag from the last updateLabels call; starts true.
	 */
	public boolean       isFirstColumn;
	/**
	 * Label wrap width: 0 until the create event derives it from the device width.
	 */
	public int           iCellWidth;
	
	public ComparePortraitTablePanel_(UIApplication app, String name) {
		super(app, name);
	}
	
	/**
	 * Removes the listener before TablePanel tears itself down.
	 */
	public void destroy() {
		try {
			_D_ComparePortraitTablePanel_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	public ComparePortraitTablePanel_ _D_ComparePortraitTablePanel_() {
		try {
			removeListener(this);
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_ComparePortraitTablePanel_", t);
		}
	}

	/**
	 * Must run after the constructor and before the create event: casts the application, creates
	 * the children, then registers the listener once all fields are set. Returns this for
	 * chaining.
	 */
	public ComparePortraitTablePanel_ _ComparePortraitTablePanel_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			
			vertPanel1   = new TablePanel(getApplication(), "vertPanel1");
			vertPanel2   = new TablePanel(getApplication(), "vertPanel2");
			lblType1     = new LabelControl(getApplication(), "lblType1");
			lblContent1  = new LabelControl(getApplication(), "lblContent1");
			lblType2     = new LabelControl(getApplication(), "lblType2");
			lblContent2  = new LabelControl(getApplication(), "lblContent2");
			isFirstColumn= true;
			iCellWidth   = 0;
			
			addListener(this);
			_I_TablePanel();
			
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_ComparePortraitTablePanel_", t);
		}
	}

	public void ComparePortraitTablePanel__onCreate(Container source) {
		try {
			// Derived from DEVICE_WIDTH by the shared helper and reused as the wrap width for all
			// four labels, so every label wraps at the same width.
			iCellWidth   = _PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH, 44);
			
			lblContent1.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			lblContent2.setForeColor(_PrivoLor.dellVisualStyle.getDellTextColor());
			
			lblContent1.setWordWrapWidth(1, iCellWidth);
			lblContent2.setWordWrapWidth(1, iCellWidth);
			
			lblType1.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			lblType2.setForeColor(_PrivoLor.dellVisualStyle.getDellHeaderTextColor());
			
			lblType1.setWordWrapWidth(1, iCellWidth);
			lblType2.setWordWrapWidth(1, iCellWidth);
			
			vertPanel1.add(lblType1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			vertPanel1.add(lblContent1, "hfill=fill,vfill=fill");
			vertPanel1.startNewRow();
			
			// Default shading: left column WhiteSmoke, right column White; updateLabels may swap
			// these.
			vertPanel2.setBackColor(ApplicationColors.White);
			vertPanel1.setBackColor(ApplicationColors.WhiteSmoke);
			
			vertPanel1.setHGap(_PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH, 3));
			vertPanel2.setHGap(_PrivoLor.comnFunc.getHeightByPixels(_PrivoLor.DEVICE_WIDTH, 3));
			
			vertPanel1.setVGap(3);
			vertPanel2.setVGap(3);
			
			lblType1.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblType2.setFont(_PrivoLor.dellVisualStyle.getCompareTypeFont());
			lblContent1.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());
			lblContent2.setFont(_PrivoLor.dellVisualStyle.getCompareContentFont());

			vertPanel2.add(lblType2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
			vertPanel2.add(lblContent2, "hfill=fill,vfill=fill");
			vertPanel2.startNewRow();
		
			vertPanel1.setRowHeight(2, 0, 1);
			vertPanel2.setRowHeight(2, 0, 1);
			
			// Columns take row 0; the divider below spans both with colspan=2, matching the column
			// count.
			add(vertPanel1, "vfill=fill,hfill=fill");
			add(vertPanel2, "vfill=fill,hfill=fill");
			startNewRow();
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=2");
			
			// Equal halves, 50 and 50, summing to 100 like the landscape panel's 33/34/33.
			setColumnWidth(0, 2, 50);
			setColumnWidth(1, 2, 50);
			
			setBackColor(ApplicationColors.WhiteSmoke);
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException("ComparePortraitTablePanel__onCreate", t);
		}
	}

	public void applyVisualStyle(Widget source, Stylizable style) {}

	/**
	 * Only the create event whose source is this panel builds the layout.
	 */
	public void onCreate(Container source) {
		if (source == this) {
			ComparePortraitTablePanel__onCreate(source);
		}
	}

	public void onOpen(Container source) {}

	public void onClose(Container source) {}

	public void onDeactivate(Container source) {}

	public void onActivate(Container source) {}
	
	/**
	 * Both columns get the same type text, and each content string goes to its own column. isAB is
	 * kept in isFirstColumn, and a false value swaps the shading.
	 */
	public void updateLabels(String strType, String strContent1, String strContent2, boolean isAB) {
		try {
			isFirstColumn = isAB;
			
			lblType1.setText(strType);
			lblContent1.setText(strContent1);
			lblType2.setText(strType);
			lblContent2.setText(strContent2);
			
			// Swap the column shading for the alternate row style
			if(!isAB) {
				vertPanel1.setBackColor(ApplicationColors.White);
				vertPanel2.setBackColor(ApplicationColors.WhiteSmoke);
			}
			
		} catch (Throwable t) {
			throw new VScriptRuntimeException("updateLabels", t);
		}
	}

}
