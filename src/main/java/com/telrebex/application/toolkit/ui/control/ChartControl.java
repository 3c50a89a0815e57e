package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.component.ChartItemInfo;
import com.telrebex.application.toolkit.ui.model.ChartDataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.platform.IChartControl;
import com.telrebex.application.toolkit.ui.styles.ChartStyle;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Base class for chart controls. A chart either draws itself on the canvas
 * or delegates its properties to the platform's IChartControl widget.
 */
public abstract class ChartControl extends CanvasControl implements ChartControlActionCallback {
    public static final int SELECTION_DISPLAY_NONE = 0;
    public static final int SELECTION_DISPLAY_POP = 1;

    /**
     * Shared default instances. applyChartStyle tests them by identity, so a style still applies
     * until a setter stores a different instance, even one with the same color.
     */
    protected static ApplicationColor s_bgDefault = new ApplicationColor(ApplicationColors.White.getValue());
    protected static ApplicationColor s_fgDefault = new ApplicationColor(ApplicationColors.Black.getValue());

    /**
     * Selection display mode, one of the SELECTION_DISPLAY_ constants.
     */
    protected int m_selMode = SELECTION_DISPLAY_POP;

    /**
     * True if the chart is drawn on the canvas, false if the platform's chart
     * control is used.
     */
    protected boolean m_usesCanvas = true;

    /**
     * Number of rows of the chart.
     */
    protected int m_rowCount;

    /**
     * Whether the chart background is drawn with a gradient.
     */
    protected Value m_backgroundGradient = new Value(false);

    /**
     * Whether value labels are shown.
     */
    protected Value m_showValueLabel = new Value(true);

    /**
     * Labels of the rows.
     */
    protected Array m_labelList = new Array();

    /**
     * Index of the selected item.
     */
    protected int m_selectedItem;

    /**
     * Chart background color.
     */
    protected ApplicationColor m_bgColor = s_bgDefault;

    /**
     * Chart foreground color.
     */
    protected ApplicationColor m_fgColor = s_fgDefault;

    /**
     * @param application instance of the application environment context
     * @param name name of the control
     */
    public ChartControl(UIApplication application, String name) {
        super(application, name, true);
    }

    /**
     * The cast assumes any model set on a chart is a ChartDataModel.
     */
    protected ChartDataModel getChartDataModel() {
        return (ChartDataModel) super.getDataModel();
    }

    /**
     * @param foreColor Chart foreground color.
     */
    public void setChartForeColor(ApplicationColor foreColor) {
        m_fgColor = foreColor;
    }

    /**
     * @return Chart foreground color.
     */
    public ApplicationColor getChartForeColor() {
        return m_fgColor;
    }

    private IChartControl getChartControl() {
        return (IChartControl) m_widget;
    }

    /**
     * The argument is not used. In canvas mode the cached selection is written to the model,
     * otherwise the widget's current selection is.
     */
    @Override protected void setModelValueFromControl(int val) {
        if (getChartDataModel() != null) {
            if (m_usesCanvas) getChartDataModel().setSelectedItem(m_selectedItem);
            else getChartDataModel().setSelectedItem(getChartControl().getSelectedItem());
        }
    }

    protected void setSelectedItemFromDataModel() {
        // Canvas mode only copies the index. Widget mode goes through setSelectedItem, which fires
        // a selection change and writes the same index back to the model when it differs.
        if (m_usesCanvas) m_selectedItem = getChartDataModel().getSelectedItem();
        else setSelectedItem(getChartDataModel().getSelectedItem());
    }

    protected void setNRowsFromDataModel() {
        m_rowCount = getChartDataModel().getNRows();
        // m_rowCount is already set here; setNRows sets it again and pushes the count to the
        // widget.
        if (!m_usesCanvas) setNRows(getChartDataModel().getNRows());
    }

    protected void setRowLabelsFromDataModel() {
        int nRows = getChartDataModel().getNRows();
        // The list is rebuilt, so afterwards it holds exactly nRows labels. An empty model leaves
        // it empty.
        m_labelList.clear();
        for (int i = 0; i < nRows; i++) m_labelList.add(getChartDataModel().getRowLabel(i));
        // Runs after the list is rebuilt, so setRowLabel's setElement calls stay inside its
        // bounds.
        if (!m_usesCanvas) for (int i = 0; i < nRows; i++) setRowLabel(i, getChartDataModel().getRowLabel(i));
    }

    @Override protected void setFromDataModel() throws DataSourceException {
        // Row count goes first, then selection, then labels, and the base class runs last.
        setNRowsFromDataModel();
        setSelectedItemFromDataModel();
        setRowLabelsFromDataModel();
        super.setFromDataModel();
    }

    /**
     * Handles a change of the data model unless the control itself is changing it.
     * 
     * @param event Change event that happened in the control's Data Model.
     * @throws DataSourceException 
     */
    @Override public void modelChanged(DataModelChangeEvent event) throws DataSourceException {
        // fireSelectionChange sets m_changing while it writes to the model, so events the control
        // causes itself are ignored here and do not re-enter.
        if (m_changing) return;
        super.modelChanged(event);
        // Only events of type 0 re-read the selection from the model.
        if (event.getType() == 0) setSelectedItemFromDataModel();
    }

    private void notifyAboutSelectionChange(int index) {
        for (ControlActionListener l : getActionListeners()) {
            if (l instanceof ChartControlActionListener) {
                ChartControlActionListener cl = (ChartControlActionListener) l;
                cl.onSelectionChanged(this, index);
            }
        }
    }

    /**
     * Lets the chart action listeners fill in the info of an item. Pie charts
     * always pass column 0.
     * 
     * @param column Chart item index.
     * @param row Chart row index.
     * @param showItem Flag passed on to the listeners.
     * @param itemInfo Info to be filled in.
     */
    protected void fillItemInfoFromActionListeners(int column, int row, boolean showItem, ChartItemInfo itemInfo) {
        int colIndex = column;
        // Pie charts always report column 0 to listeners, whatever column was passed.
        if (this instanceof PieChartControl) colIndex = 0;
        for (ControlActionListener l : getActionListeners()) {
            if (l instanceof ChartControlActionListener) {
                ChartControlActionListener cl = (ChartControlActionListener) l;
                cl.onItemInfo(this, colIndex, row, showItem, itemInfo);
            }
        }
    }

    /**
     * Stores the new selection in the data model and notifies the chart
     * action listeners.
     * 
     * @param selIndex Index of the selected item.
     */
    @Override public void fireSelectionChange(int selIndex) {
        // The flag is set before the model write so that modelChanged skips the event it causes.
        m_changing = true;
        if (getChartDataModel() != null) getChartDataModel().setSelectedItem(selIndex);
        notifyAboutSelectionChange(selIndex);
        m_changing = false;
    }

    /**
     * @return Number of rows of the chart.
     */
    public int getNRows() {
        // Canvas mode answers from the cached fields. Otherwise the widget is asked.
        return m_usesCanvas ? m_rowCount : getChartControl().getNRows();
    }

    /**
     * @param rowCount Number of rows of the chart.
     */
    public void setNRows(int rowCount) {
        m_rowCount = rowCount;
        if (!m_usesCanvas) getChartControl().setNRows(rowCount);
    }

    /**
     * @return Index of the selected item.
     */
    public int getSelectedItem() {
        return m_usesCanvas ? m_selectedItem : getChartControl().getSelectedItem();
    }

    /**
     * Selects an item, fires the selection change and repaints the control.
     * 
     * @param index Index of the item to select.
     */
    public void setSelectedItem(int index) {
        // Re-selecting the current index does nothing: nothing is fired and there is no repaint.
        // The comparison uses the cached field, even in widget mode.
        if (m_selectedItem != index) {
            m_selectedItem = index;
            fireSelectionChange(index);
            // The change is fired to the model and listeners before the widget is updated.
            if (!m_usesCanvas) getChartControl().setSelectedItem(index);
            getControl().repaint();
        }
    }

    /**
     * @param index Row index.
     * @return Label of the row.
     */
    public String getRowLabel(int index) {
        return m_usesCanvas ? (String) m_labelList.getElement(index) : getChartControl().getRowLabel(index);
    }

    /**
     * @param index Row index.
     * @param text Label of the row.
     */
    public void setRowLabel(int index, String text) {
        // Unlike setArrayValue, this does not pad, so the index must already lie inside the label
        // list.
        m_labelList.setElement(index, text);
        if (!m_usesCanvas) getChartControl().setRowLabel(index, text);
    }

    /**
     * @param bgColor Chart background color.
     */
    public void setChartBackColor(ApplicationColor bgColor) {
        m_bgColor = bgColor;
        if (!m_usesCanvas) getChartControl().setChartBackColor(bgColor);
    }

    /**
     * @return Chart background color.
     */
    public ApplicationColor getChartBackColor() {
        return m_usesCanvas ? m_bgColor : getChartControl().getChartBackColor();
    }

    /**
     * @return Whether the chart background is drawn with a gradient.
     */
    public final boolean isBackgroundGradient() {
        return m_usesCanvas ? m_backgroundGradient.isTrue() : getChartControl().isChartBackgroundGradient();
    }

    /**
     * @param barBorderShown Whether the chart background is drawn with a gradient.
     */
    public final void setBackgroundGradient(boolean barBorderShown) {
        m_backgroundGradient.setValue(barBorderShown);
        if (!m_usesCanvas) getChartControl().setChartBackgroundGradient(barBorderShown);
    }

    /**
     * Sets an element of the array, padding it with nulls if the index is
     * beyond its end.
     * 
     * @param data Array to change.
     * @param index Index of the element.
     * @param value Value to store.
     */
    protected void setArrayValue(Array data, int index, Object value) {
        // Indexes below the size overwrite, and index == size appends. Above that, nulls are
        // padded in: size 2 and index 4 add nulls at 2 and 3, then the value at 4, giving size 5.
        int arrSize = data.size();
        if (index < arrSize) data.setElement(index, value);
        else {
            if (index == arrSize) data.add(value);
            else {
                while (arrSize < index) {
                    data.add(null);
                    arrSize++;
                }
                data.add(value);
            }
        }
    }

    /**
     * @return Whether value labels are shown.
     */
    public final boolean isValueLabelShown() {
        return m_usesCanvas ? m_showValueLabel.isTrue() : getChartControl().isValueLabelShown();
    }

    /**
     * @param valueLabelShown Whether value labels are shown.
     */
    public final void setValueLabelShown(boolean valueLabelShown) {
        m_showValueLabel.setValue(valueLabelShown);
        if (!m_usesCanvas) getChartControl().setValueLabelShown(valueLabelShown);
    }

    /**
     * Applies the style's properties that have not been set on the control yet.
     * 
     * @param chartStyle Chart style to apply, may be null.
     */
    protected void applyChartStyle(ChartStyle chartStyle) {
        if (chartStyle != null) {
            if (chartStyle.getChartBackColor() != null) {
                // Style properties only fill in values that are still defaults. Values set on the
                // control win over the style.
                if (m_bgColor == s_bgDefault) setChartBackColor(chartStyle.getChartBackColor());
            }
            if (chartStyle.getChartForeColor() != null) {
                if (m_fgColor == s_fgDefault) setChartForeColor(chartStyle.getChartForeColor());
            }
            // Skipped when the style leaves the flag at its default, and also when the control's
            // flag is no longer default.
            if (!chartStyle.getBackgroundGradient().isDefault()) {
                if (m_backgroundGradient.isDefault()) setBackgroundGradient(chartStyle.getBackgroundGradient().isTrue());
            }
            if (!chartStyle.getValueLabelShown().isDefault()) {
                if (m_showValueLabel.isDefault()) setValueLabelShown(chartStyle.getValueLabelShown().isTrue());
            }
        }
    }

    public void setSelectionDisplayMode(int mode) {
        m_selMode = mode;
    }
}
