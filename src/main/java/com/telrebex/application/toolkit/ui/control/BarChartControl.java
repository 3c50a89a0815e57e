package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.ChartItemInfo;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.model.BarChartDataModel;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.platform.IBarChartControl;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IMemoryImage;
import com.telrebex.application.toolkit.ui.styles.BarChartStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.core.platform.CorePlatformRegistry;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
  * Chart control that draws groups of bars, one group per row and one bar per series.<p>
  *
  * When the control draws on a canvas, the bars, value marks, row labels and selection marker
  * are painted by this class into a cached memory image; otherwise the work is delegated to a
  * platform bar chart widget.<p>
  *
  * Values can be taken from a BarChartDataModel or set directly with setNSeries(), setNRows(),
  * setRowLabel() and setValue(). The vertical scale is calculated from the smallest and largest
  * values.
  */

public class BarChartControl extends ChartControl {


    /*
    * constants for drawing
    */
    private final int BORDER_WIDTH = 1;
    private final int SELECTION_HEIGHT = 4;
    /*
  * the list of values in the bar chart, one ChartItemInfo per series and row
  */
    protected Array m_valueList = new Array();
    /*
    * colors used to fill displayed series of data. The application colors
     * in this array are used if no colors for the series to be displayed
     * have been specified
    */
    private final ApplicationColor[] m_colors = {ApplicationColors.LightBlue, ApplicationColors.LightSalmon,
            ApplicationColors.Orange, ApplicationColors.LightGreen, ApplicationColors.LightCoral};
    /*
    * specified colors of series to be displayed in bar charts
    */
    private Array m_barColors = new Array();

    private Value m_showBarBorder = new Value(true);
    private Value m_showBarLabel = new Value(true);
    private Value m_barStyle = new Value(0);
    protected int m_seriesCount;
    /*
    * index of the lowest value mark
    */
    private int m_bottomMarkIdx;
    /*
    * index of the highest value mark
    */
    private int m_topMarkIdx;
    /*
    * value step between marks
    */
    private float m_unit;
    /*
    * w/h of graph without margins
    */
    private float m_graphWidth/*without space for vertical marks*/;
    private float m_graphHeight/*without top margin*/;
    /*
    * size of rectangle where series of bars for single point is displayed
    */
    private float m_barGroupWidth;
    /*
    * left/top position of graph; the left one leaves space for the value labels
     */
    private float m_graphX, m_graphY;
    /*
    * length of the value mark ticks
    */
    protected float m_cxHMark;
    /*
    * amount of pixels per unit
    */
    protected float m_fVertScale = -1;
    /*
    * y position of horizontal axis to which bars start
    */
    protected float m_yHAxis = 0;
    /*
    * geometry
    */
    private float m_barWidth;
    private float m_hMargin = -1/*space between bar groups*/;
    private float m_graphWidthWithExtraSpace;
    /*
    * cache last drawn text bounding box to prevent overlapping
    */
    private float m_lastBarLabelRight;
    /*
    * depth of screen for simple 3D
    */
    private int m_n3D = 0;
    private NumberFormatComponent m_verticalLabels;
    private IMemoryImage m_memoryImage;

        /**
          * Creates a new bar chart control.
          *
          * @param application the UIApplication
          * @param name the name of the new control
          */

    public BarChartControl(UIApplication application, String name) {
        super(application, name);
        if (m_widget == null) {
            m_usesCanvas = false;
            m_widget = UIPlatform.getControlFactory().createBarChartControl(this);
        }
        m_verticalLabels = new NumberFormatComponent(application, name);
        m_verticalLabels.setPrecision(2);
        m_verticalLabels.setShortenedDisplay(true);
    }

    private IBarChartControl getChartControl() {
        return (IBarChartControl) m_widget;
    }

    /**
      * Return current data model casted to working data model
      *
      * @return BarChartDataModel
      */
    BarChartDataModel getBarChartDataModel() {
        return (BarChartDataModel) super.getDataModel();
    }

    /**
      * {@inheritDoc}
      */
    @Override
    public void setDataModel(DataModel dm) throws DataSourceException {
        // Any model that is not a BarChartDataModel clears the model.
        if (dm == null || !(dm instanceof BarChartDataModel)) {
            super.setDataModel(null);
        } else {
            super.setDataModel(dm);
        }
    }

    /**
      * Sets the series count in the control to be the same as in the bar chart data source.
      */
    protected void setNSeriesFromDataModel() {
        setSeriesCount(getBarChartDataModel().getNSeries());
    }

    @Override
    protected void setFromDataModel() throws DataSourceException {
        super.setFromDataModel();
        // The series count is set before the values, because a value's place in m_valueList
        // depends on it.
        setNSeriesFromDataModel();
        BarChartDataModel barChartControlModel = getBarChartDataModel();
        int m_rowCount = barChartControlModel.getNRows();
        for (int r = 0; r < m_rowCount; r++) {
            for (int s = 0, nSeries = barChartControlModel.getNSeries(); s < nSeries; s++) {
                ChartItemInfo info = new ChartItemInfo();
                barChartControlModel.fillItemInfo(s, r, false, info);
                fillItemInfoFromActionListeners(s, r, false, info);
                setValue(s, r, info);
            }
        }
    }

    /**
      * Fills information for chart item.
      *
     * @param series index of the series (group)
     * @param row index of the row
     * @param fromInput whether this item is filled as a result of reading from user
      * @param itemInfo information, that will be filled by the callback
      */
    @Override
    public void fillItemInfo(int series, int row, boolean fromInput, ChartItemInfo itemInfo) {
        m_changing = true;
        if (getBarChartDataModel() != null) {
            getBarChartDataModel().fillItemInfo(series, row, fromInput, itemInfo);
        }
        fillItemInfoFromActionListeners(series, row, fromInput, itemInfo);
        setValue(series, row, itemInfo);
        m_changing = false;
    }

    /**
      * Sets the series count in a chart control. This method is useful for bar charts which get
      * the values from the chart control itself instead of from a data model.
      *
     * @param nNumberOfSeries number of data series
      */
    public void setNSeries(int nNumberOfSeries) {
        setSeriesCount(nNumberOfSeries);
    }

    /**
      * Get the number of series of values per label in a bar chart.
      *
      * @return int number of series per labelled group
      */
    public int getNSeries() {
        return m_usesCanvas ? m_seriesCount : getChartControl().getNSeries();
    }

    /**
      * Sets the color of a series (i.e. group) of values, used for the bars of that series in
      * every row.<P>
      *
     * @param series index of the data series
     * @param color the color for the series
      */
    public void setSeriesColor(int series, ApplicationColor color) {
        if (series >= 0 && series < m_seriesCount) {
            setArrayValue(m_barColors, series, color);
        }
        if (!m_usesCanvas) {
            getChartControl().setSeriesColor(series, color);
        }
    }

    /**
      * Gets the color used to display a series in the bar chart. This is either the color
      * specified with a previous call to setSeriesColor() or the color taken from the default
      * color palette for the series.
      *
      * @param series index of the group of related values to be displayed
      * @return ApplicationColor color of the specified series
     */
    public ApplicationColor getSeriesColor(int series) {
        // On the canvas, a series in range gets its stored color. A negative index gets the first
        // palette color, and an index past the count is taken from the palette in turn.
        return m_usesCanvas ? series >= 0 && series < m_seriesCount ? (ApplicationColor) m_barColors.getElement(series) :
                series < 0 ? m_colors[0] : m_colors[series % m_colors.length]
                : getChartControl().getSeriesColor(series);
    }

    public int getBarVisualStyle() {
        return m_usesCanvas ? m_barStyle.getValue() : getChartControl().getBarVisualStyle();
    }

    public void setBarVisualStyle(int barStyle) {
        m_barStyle.setValue(barStyle);
        m_fVertScale = -1;

        // 2 is the 3D bar style
        if (barStyle != 2) {
            m_n3D = 0;
        }
        if (!m_usesCanvas) {
            getChartControl().setBarVisualStyle(barStyle);
        }
    }

    /**
      * Is a border drawn around the bars
      * @return the isBarBorderDrawn
      */
    public boolean isBarBorderDrawn() {
        return m_usesCanvas ? m_showBarBorder.isTrue() : getChartControl().isBarBorderDrawn();
    }

    /**
      * Specifies whether to draw a border around the bars
      * @param barBorderDrawn whether border should be drawn
      */
    public void setBarBorderDrawn(boolean barBorderDrawn) {
        m_showBarBorder.setValue(barBorderDrawn);
        if (!m_usesCanvas) {
            getChartControl().setBarBorderDrawn(barBorderDrawn);
        }
    }

    /**
      * Is a group label shown for each group of bars
      * @return the isBarLabelShown
      */
    public boolean isBarLabelShown() {
        return m_usesCanvas ? m_showBarLabel.isTrue() : getChartControl().isBarLabelShown();
    }

    /**
      * Specifies whether to draw labels for bar groups
     * @param barLabelShown whether label should be drawn
      */
    public void setBarLabelShown(boolean barLabelShown) {
        m_showBarLabel.setValue(barLabelShown);
        if (!m_usesCanvas) {
            getChartControl().setBarLabelShown(barLabelShown);
        }
    }

    public void setValue(int series, int row, float value) {
        ChartItemInfo itemInfo = new ChartItemInfo();
        itemInfo.setValue(value);
        fillItemInfoFromActionListeners(series, row, false, itemInfo);
        setValue(series, row, itemInfo);
    }

    /**
      * Access model by which vertical axis labels are shown.
      * @return the verticalLabelModel
      */
    public final NumberFormatComponent getVerticalAxisLabelModel() {
        return m_verticalLabels;
    }

    /**
      * change current model
      * @param verticalLabelModel the verticalLabelModel to set
      */
    public final void setVerticalAxisLabelModel(NumberFormatComponent verticalLabelModel) {
        m_verticalLabels = verticalLabelModel;
    }

    /**
      * Sets the number of series of values per label in the bar chart, when using the set/get
      * interface to bar charts. This method has the same effect as setNSeries.
      *
     * @param nNumberOfSeries number of series per labelled group
      */
    protected void setSeriesCount(int nNumberOfSeries) {
        if (m_usesCanvas) {
            if (nNumberOfSeries < 0) {
                nNumberOfSeries = 0;
            }
            // Both lists only grow. New bar colors are taken from the palette in turn, so with
            // five palette colors series 5 gets the first one again.
            if (nNumberOfSeries != m_seriesCount) {
                m_hMargin = -1;
                int oldValues = m_valueList.size();
                m_seriesCount = nNumberOfSeries <= 0 ? 0 : nNumberOfSeries;
                for (int i = oldValues; i < m_rowCount * m_seriesCount; i++) {
                    m_valueList.add(null);
                }
                int oldSeries = m_barColors.size();
                for (int i = oldSeries; i < m_seriesCount; ++i) {
                    m_barColors.add(m_colors[i % m_colors.length]);
                }
            }
        } else {
            getChartControl().setNSeries(nNumberOfSeries);
        }
    }

    @Override
    public void setNRows(int n) {
        super.setNRows(n);
        if (n < 0) {
            n = 0;
        }
        if (n != m_rowCount) {
            m_fVertScale = -1;
            int oldLabels = m_labelList.size();
            int oldValues = m_valueList.size();
            if (n > m_rowCount) {
                //extend arrays when making  more space
                Array labels = m_labelList;
                Array values = m_valueList;
                m_labelList = new Array(n);
                m_valueList = new Array(m_seriesCount * n);
                for (int i = 0; i < oldLabels; i++) {
                    m_labelList.add(labels.getElement(i));
                }
                for (int i = 0; i < oldValues; i++) {
                    m_valueList.add(values.getElement(i));
                }
            }
            // note: Arrays are still allocated if n less than current size
            // but only their first n elements are used

            m_rowCount = n <= 0 ? 0 : n;
            for (int i = oldLabels; i < m_rowCount; i++) {
                m_labelList.add(null);
            }

            for (int i = oldValues; i < m_rowCount * m_seriesCount; i++) {
                m_valueList.add(null);
            }
        }
    }

    /**
      * Set the label string for the given row in the bar chart as it will be output next to the
      * bars for the label's corresponding values.
      *
     * @param row the list index for the label to be set
     * @param label the string to be used as the label at the specified list index
      */
    @Override
    public void setRowLabel(int row, String label) {
        if (row >= 0 && row < m_rowCount) {
            // The label list is padded with nulls up to the row, so rows may be labelled in any
            // order.
            if (row >= m_labelList.size()) {
                for (int i = m_labelList.size(); i < row; i++) {
                    m_labelList.add(null);
                }
                m_labelList.add(label);
            } else
            {
                m_labelList.setElement(row, label);
            }

        }
    }

    /**
      * Gets from the bar chart the string used as a label for the bars at the given list index.
      *
     * @param n list index of label to get
      *
     * @return String the label.
      */
    public String getLabel(int n) {
        return n >= 0 && n < m_rowCount ? (String) m_labelList.getElement(n) : null;
    }

    public void drawSelection(IGraphics g) {
        if (m_hMargin < 0)
        {
            recalculateHorizontalScale();
        }
        //empty selection area
        g.setColor(getChartBackColor());
        g.fillRect(m_graphX, m_graphY + m_graphHeight + 1, m_graphWidth, SELECTION_HEIGHT);
        if (m_selectedItem >= 0 && m_selectedItem < m_rowCount) {
            // The marker sits under the selected group. The space on each side is half the gap
            // between groups and at least one border width. In the layout example (39.7 - 31) / 2
            // gives about 4.3 px.
            float markerX = m_graphX + m_hMargin + m_graphWidthWithExtraSpace * m_selectedItem / m_rowCount;
            float baseY = m_graphY + m_graphHeight + 2;
            float space = (m_graphWidthWithExtraSpace / m_rowCount - m_barGroupWidth) / 2;
            if (space < BORDER_WIDTH) {
                space = BORDER_WIDTH;
            }
            float leftX, rightX;
            leftX = markerX - space;
            g.setColor(m_fgColor);
            g.drawLine(leftX, baseY, markerX, baseY);
            rightX = markerX + m_barGroupWidth + space;
            g.drawLine(markerX + m_barGroupWidth, baseY, rightX, baseY);

            // Each of the next two lines is shorter than the one above it, so the marker narrows
            // downward.
            baseY++;
            rightX--;
            leftX = markerX - (space - BORDER_WIDTH);
            g.drawLine(leftX, baseY, rightX, baseY);

            baseY++;
            if (rightX - leftX > 2 * BORDER_WIDTH) {
                leftX += BORDER_WIDTH;
            }
            if (rightX - leftX > BORDER_WIDTH) {
                rightX -= BORDER_WIDTH;
            }
            g.drawLine(leftX, baseY, rightX, baseY);
        }
    }

    private void setValue(int series, int row, ChartItemInfo info) {
        // Values are stored row by row, with all series of a row next to each other. Row 2, series
        // 1 with 3 series is index 7. The list is padded with nulls up to the index.
        int index = row * m_seriesCount + series;
        if (index >= m_valueList.size()) {
            for (int i = m_valueList.size(); i < index; i++) {
                m_valueList.add(null);
            }
            m_valueList.add(info);
        } else {
            m_valueList.setElement(index, info);
        }
        // Any new value makes the vertical scale stale.
        m_fVertScale = -1;
        if (!m_usesCanvas) {
            getChartControl().setValue(series, row, info);
        }
    }

    @Override
    public void processInputEvent(InputEvent evt) {
        int i = m_selectedItem;
        // type 1: key, 0: pointer, 3: release of cached memory
        if (evt.getType() == InputEvent.TYPE_KEY) {
            if (isEnabled()) {
                // key values 3 and 4 move the selection back and forward
                if (evt.getValue() == 3) {
                    // The event is consumed only when the selection really moves, so keys at the
                    // first or last row pass on.
                    if (--i >= 0) {
                        evt.setConsumed(true);
                        setSelectedItem(i);
                    }
                } else if (evt.getValue() == 4) {
                    if (++i < getNRows()) {
                        evt.setConsumed(true);
                        setSelectedItem(i);
                    }
                }
            }
        } else if (evt.getType() == InputEvent.TYPE_POINTER) {
            if (isEnabled()) {
                processMouseEvent(evt);
            }
        } else if (evt.getType() == 3) {
            m_memoryImage = null;
        }
    }

    private void recalculateHorizontalScale() {
        // The width is cut into rows * (series + 2) + 1 equal slots, and the gap between groups is
        // one slot. With 3 rows, 2 series and a 130 px graph there are 13 slots, so the gap is 10.
        int nBarGroups = m_rowCount * (m_seriesCount + 2) + 1;
        m_hMargin = m_graphWidth / nBarGroups;
        if (m_hMargin < 1.0f) {
            m_hMargin = 1.0f;
        }
        if (m_seriesCount * m_rowCount > 0) {
            // Bar width is what is left after rows + 1 gaps, shared by all bars. In the example
            // (130 - 40) / 2 / 3 = 15 px, and a group is then 2 * 15 + 1 = 31 px wide.
            m_barWidth = (m_graphWidth - m_hMargin * (m_rowCount + 1)) / m_seriesCount / m_rowCount;
        } else {
            /*not important if no values*/
            m_barWidth = 2.F;
        }

        if (m_barWidth < 1.0f) {
            m_barWidth = 1.0f;
        }
        m_barGroupWidth = m_barWidth * m_seriesCount + BORDER_WIDTH;

        // Width over which groups are spread, one row per share. In the example 130 - 10 - 1 =
        // 119, so about 39.7 px per row.
        m_graphWidthWithExtraSpace = m_graphWidth - m_hMargin - BORDER_WIDTH;
        if (m_graphWidthWithExtraSpace < 1.0f) {
            m_graphWidthWithExtraSpace = 1.0f;
        }
        // 2 is the 3D bar style
        if (m_barStyle.getValue() == 2) {
            // The cast applies to m_barWidth before the division, so a 9.7 px bar gives 9 / 2 = 4
            // px of depth. Depths under 2 turn the 3D effect off.
            m_n3D = (int) m_barWidth / 2;
            if (m_n3D < 2) {
                m_n3D = 0;
            }
        } else {
            m_n3D = 0;
        }
    }

    public void drawFrameAndAxes(int width, int height, IGraphics g) {
        //draw background
        g.setColor(getChartBackColor());
        g.fillRect(0.f, 0.f, width, height);
        if (isBackgroundGradient()) {
            Background.createVerticalGradientRectangleBackground(m_bgColor, m_bgColor.darker()).paint(g, m_graphX, m_graphY, m_graphWidth, m_graphHeight);
        } else {
            g.setColor(getChartBackColor());
            g.fillRect(m_graphX, m_graphY, m_graphWidth, m_graphHeight);
        }

        //draw border
        g.setColor(m_fgColor);
        g.drawRect(m_graphX, m_graphY, m_graphWidth, m_graphHeight);

        float lastValue = height;
        // Marks are drawn from the lowest one upward, so y gets smaller on each pass. lastValue
        // holds the top of the last label drawn. A label is skipped when its lower half would
        // reach into that label.
        for (int i = m_bottomMarkIdx; i <= m_topMarkIdx; i++) {
            final float yBottom = m_graphY + m_n3D;
            float y = yBottom + (m_topMarkIdx - i) * m_unit * m_fVertScale;
            //draw value mark and grid line
            g.drawLine(m_graphX - m_cxHMark, y, m_n3D < 2 ? m_graphX + m_graphWidth : m_graphX, y);
            if (m_showValueLabel.isTrue()) {
                float value = i * m_unit;
                if (y + g.getFontHeight() / 2.0F < lastValue) {
                    lastValue = y - g.getFontHeight() / 2.0F;
                    if (lastValue < 0) {
                        lastValue = 0;
                    }
                    if (m_showBarLabel.isTrue()) {
                        // Pushes the lowest value label up so it does not run into the row of
                        // group labels under the graph.
                        float overlapPx = lastValue + g.getFontHeight() - (m_graphY + m_graphHeight) - 2;
                        if (overlapPx > 0) {
                            lastValue -= overlapPx; //shift value up
                        }
                    }
                    NumberFormatComponent displayedValue = getVerticalAxisLabelModel();
                    displayedValue.setValue(CorePlatformRegistry.getPlatform().createFloat(value));
                    g.setColor(getForeColor());
                    g.drawString(displayedValue.getText(), 0.0F, lastValue);
                    g.setColor(m_fgColor);
                }
            }
        }
    }

    protected void drawLabel(IGraphics g, float x/*of the group*/, int row) {
        if (m_showBarLabel.isTrue()) {
            //draw label if it has a space
            if (m_labelList.size() > 0) {
                String label = (String) m_labelList.getElement(row);
                if (label == null) {
                    // A row without a label is shown by its number counted from 1.
                    label = "" + (row + 1);
                }
                float mid = x + (m_barGroupWidth / 2.0F);
                // m_lastBarLabelRight is the right edge of the last group label drawn, and
                // paintWithoutSelectionAndCache sets it to 0 before the loop. A label that would
                // start left of it is skipped, so labels never overlap.
                if (mid - g.getStringWidth(label) / 2.0F > m_lastBarLabelRight) {
                    float cx = g.getStringWidth(label);
                    float l = mid - cx / 2;
                    //use proportional fixed font indent
                    float t = m_graphY + m_graphHeight + 5 + g.getFontHeight() / 10.0F;

                    g.setColor(getForeColor());
                    g.drawString(label, l, t);
                    g.setColor(m_fgColor);
                    m_lastBarLabelRight = l + cx;
                }
            }

        }

    }

    protected float getRowWidth() {
        return m_graphWidthWithExtraSpace / m_rowCount;
    }

    public void drawBarGroupWithLabels(IGraphics g, float xLeft, int row) {
        drawLabel(g, xLeft, row);
        row = row * m_seriesCount;
        for (int s = 0; s < m_seriesCount; s++) {
            final ChartItemInfo info = (ChartItemInfo) m_valueList.getElement(row + s);
            if (info != null) {
                float value = info.getValue() * m_fVertScale;
                ApplicationColor c = info.getFillColor();
                if (c == null) {
                    c = getSeriesColor(s);
                } else {
                    // A fill color from the item is copied into a new ApplicationColor, so the
                    // drawing code works on its own instance.
                    c = new ApplicationColor(c.getValue());
                }
                float yTop = m_yHAxis;
                // Bars always go from the axis. A positive bar rises from it; a zero or negative
                // bar keeps yTop on the axis and grows downward.
                float h = value < 0 ? -value : value;
                if (value > 0) {
                    yTop -= value;
                } else if (!m_showBarBorder.isTrue()) {
                    // Without a border, a bar at or below the axis starts one pixel lower so it
                    // does not paint over the axis line.
                    yTop += 1; // line on the axis
                }
                // 1 is the gradient bar style
                if (m_barStyle.getValue() == 1) {
                    Background.createVerticalGradientRectangleBackground(c, c.darker()).paint(g, xLeft, yTop, m_barWidth, h);
                } else {
                    //fill bar
                    g.setColor(c);
                    g.fillRect(xLeft, yTop, m_barWidth, h);

                    //draw 3D effect
                    if (m_n3D >= 2) {
                        //draw upper side
                        int r = c.getRed() / 3;
                        int g1 = c.getGreen() / 3;
                        int b = c.getBlue() / 3;
                        if (value > 0) {
                            b *= 2;
                            g1 *= 2;
                            r *= 2;
                        }
                        //alpha is always full
                        int colorCode = (b) + (g1 << 8) + (r << 16) - 16777216;
                        ApplicationColor colorUpper = new ApplicationColor(colorCode);
                        float xRight = xLeft + m_barWidth;
                        g.setColor(colorUpper);
                        for (int i = 1; i < m_n3D; i++) {
                            g.drawLine(i + xLeft, yTop - i, i + xRight, yTop - i);
                        }
                        //draw right side
                        r = (byte) (c.getRed() / 2);
                        g1 = (byte) (c.getGreen() / 2);
                        b = (byte) (c.getBlue() / 2);
                        colorCode = (b) + (g1 << 8) + (r << 16) - 16777216;
                        colorUpper = new ApplicationColor(colorCode);
                        float yBottom = yTop + h - BORDER_WIDTH;
                        g.setColor(colorUpper);
                        for (int i = 0; i < m_n3D; i++) {
                            g.drawLine(i + xRight, yTop - i, i + xRight, yBottom - i);
                        }
                    }
                }
                //draw border
                if (m_showBarBorder.isTrue()) {
                    g.setColor(m_fgColor);
                    g.drawRect(xLeft, yTop, m_barWidth, h);
                    //draw frame of 3D-styled bar
                    if (m_n3D >= 2) {
                        g.drawLine(xLeft, yTop, xLeft + m_n3D, yTop - m_n3D);
                        float xRight = xLeft + m_barWidth;
                        g.drawLine(xRight, yTop, xRight + m_n3D, yTop - m_n3D);
                        float yT = yTop - m_n3D;
                        g.drawLine(xLeft + m_n3D, yT, xRight + m_n3D, yT);
                        float bottom = yTop + h;
                        g.drawLine(xRight, bottom, xRight + m_n3D, bottom - m_n3D);
                        g.drawLine(xRight + m_n3D, yTop - m_n3D, xRight + m_n3D, bottom - m_n3D);
                    }
                }
            }
            //next bar
            xLeft += m_barWidth;
        }
    }

    private void recalculateScale(int width, int height, IGraphics g) {
        // Both bounds start at zero, so the axis at value 0 is always inside the scale.
        // All-positive data starts at 0, and all-negative data ends at 0.
        float minValue = 0, maxValue = 0;
        //find out bounds
        for (int i = 0; i < m_valueList.size() && i < m_rowCount * m_seriesCount; i++) {
            final ChartItemInfo info = (ChartItemInfo) m_valueList.getElement(i);
            if (info != null) {
                float value = info.getValue();
                if (minValue > value) {
                    minValue = value;
                }
                if (maxValue < value) {
                    maxValue = value;
                }
            }
        }
        //format marks labels
        m_cxHMark = g.getStringWidth("0") / 2.0F;
        final float stringHeight = g.getFontHeight();

        // Half a font height at the top keeps the label of the top mark inside the control.
        m_graphY = stringHeight / 2;
        //leave space for bar labels if they are shown
        m_graphHeight = height - stringHeight - 4 - (m_showBarLabel.isTrue() ? stringHeight : 0);
        float lastValue = maxValue - minValue;
        m_unit = 1;
        int tenPower = 0;
        // The step between value marks is the power of ten just below the data range, then cut to
        // a fifth or a half so about 5 to 10 marks fit. For a range of 37 the loops end at 10; 37
        // / 10 = 3.7 is under 5, so the unit becomes 5. With no values, or all values zero, the
        // range is 0 and the scale falls back to 1 below.
        while (m_unit < lastValue) {
            m_unit *= 10;
            tenPower--;
        }
        while (m_unit > lastValue) {
            m_unit /= 10;
            tenPower++;
        }
        if (lastValue / m_unit < 2.0f) {
            m_unit /= 5;
            tenPower++;
        } else if (lastValue / m_unit < 5.0f) {
            m_unit /= 2;
            tenPower++;
        }
            /*round the bounds out to whole marks*/
        m_topMarkIdx = 0;
        m_bottomMarkIdx = 0;
        if (maxValue > 0) {
            // The 1.001 factor lifts a maximum that lies exactly on a mark one mark higher, which
            // leaves room above the tallest bar. With unit 5, a maximum of 37 gives ceil(7.40) = 8
            // and a top of 40, while a maximum of 40 gives ceil(8.008) = 9 and a top of 45.
            m_topMarkIdx = ceil(maxValue * 1.001 / m_unit);
            maxValue = m_topMarkIdx * m_unit;
        }
        if (minValue < 0) {
            m_bottomMarkIdx = floor(minValue * 1.001 / m_unit);
            minValue = m_bottomMarkIdx * m_unit;
        }
        if (maxValue > minValue) {
            //calculate scale: pixels per unit
            m_fVertScale = m_graphHeight;
            m_fVertScale /= maxValue - minValue;
            m_graphHeight = (maxValue - minValue) * m_fVertScale;
            m_yHAxis = m_graphY + m_fVertScale * maxValue;

            float xMax = 0;
            if (m_showValueLabel.isTrue()) {
                //measure the widest mark label
                NumberFormatComponent displayedValue = getVerticalAxisLabelModel();
                for (int i = m_bottomMarkIdx; i <= m_topMarkIdx; i++) {
                    displayedValue.setValue(CorePlatformRegistry.getPlatform().createFloat(i * m_unit));
                    // The extra "0" adds one digit of width, so labels do not touch the tick
                    // marks.
                    xMax = max(xMax, g.getStringWidth("0" + displayedValue.getText()));
                }
            }
            m_graphX = xMax;
            // One pixel is kept back so the right border line is still inside the control.
            m_graphWidth = width - m_graphX - 1;

            //calculate some geometrical constants 
            recalculateHorizontalScale();

            // With a 3D depth the bars are scaled into the height minus that depth, and the axis
            // is moved down by it, so the top faces still fit under the frame.
            if (m_n3D > 0) {
                m_fVertScale = m_graphHeight - m_n3D;
                m_fVertScale /= maxValue - minValue;
                m_yHAxis = m_graphY + m_fVertScale * maxValue + m_n3D;
            }
        } else {
            m_fVertScale = 1;
        }
    }

    @Override
    public void refresh() {
        m_memoryImage = null;
        super.refresh();
    }

    @Override
    public void paint(int width, int height, IGraphics g) {
        // A size of Integer.MAX_VALUE is not painted, so no image of that size is ever made.
        if (width == Integer.MAX_VALUE || height == Integer.MAX_VALUE) {
            return;
        }
        // Bars, axes and labels are cached in a memory image of the control's size. The image is
        // rebuilt only when it is missing or the size has changed. refresh() and input events of
        // type 3 drop it.
        if (m_memoryImage == null || m_memoryImage.getWidth() != width || m_memoryImage.getHeight() != height) {
            m_memoryImage = UIPlatform.createMemoryImage(width, height);
            paintWithoutSelectionAndCache(width, height, m_memoryImage.getGraphics());
            m_memoryImage.releaseGraphics();
        }
        g.drawImage(m_memoryImage, 0.0F, 0.0F, m_memoryImage.getWidth(), m_memoryImage.getHeight(), true, true);
        // The selection marker is drawn over the cached image on every paint and is never part of
        // the cache.
        if (m_selMode != SELECTION_DISPLAY_NONE) {
            drawSelection(g);
        }
    }

    /**
      * Override to prepare draw specific data, like data to draw calculation, etc
      */
    protected void prepareSeriesDraw() {
        //override as required
    }

    public void paintWithoutSelectionAndCache(int width, int height, IGraphics g) {
        g.setFont(getFont());
        recalculateScale(width, height, g);

        // Called again because recalculateScale sets the horizontal geometry only when the value
        // range is not zero.
        recalculateHorizontalScale();
        drawFrameAndAxes(width, height, g);
        final float xGroup = m_graphX + m_hMargin;/*just indent*/
            /*draw bars && labels*/
        m_lastBarLabelRight = 0;
        //prepare data to draw
        prepareSeriesDraw();
        for (int r = 0; r < m_rowCount; r++) {
            final float pointX = xGroup + /*without first indent, it's already included*/m_graphWidthWithExtraSpace * r / m_rowCount;
            drawBarGroupWithLabels(g, pointX, r);
        }
    }

    private void processMouseEvent(InputEvent event) {
        int x = event.getX();
        // x is in global coords, we need refer inner rect
        if (m_rowCount >= 1 && !(m_graphWidthWithExtraSpace < 1)) {
            x = (int) (x - (m_graphX + m_hMargin));
            // Gives the row under the pointer. Then, if the pointer is nearer the start of the
            // next row than the end of this group, the next row is chosen instead.
            int idx = (int) (m_rowCount * x / m_graphWidthWithExtraSpace);
            if (idx < m_rowCount - 1) {
                float nearBound = m_graphWidthWithExtraSpace * (idx + 1) / m_rowCount;
                float farBound = m_graphWidthWithExtraSpace * idx / m_rowCount;
                if (nearBound - x < x - farBound - m_barGroupWidth/*the point is closer to the next row*/) {
                    idx++;
                }
            }
            setSelectedItem(idx);
        }
    }

    /**
     * Whole numbers step down one: floor(-3.0) is -4 and floor(-2.5) is -3. Only used for negative
     * minimums.
     */
    private int floor(double d) {
        int i = (int) d;
        return i < d ? i : i - 1;
    }

    /**
     * Whole numbers are returned as they are: ceil(8.0) is 8 and ceil(7.4) is 8.
     */
    private int ceil(double d) {
        int i = (int) d;
        return i < d ? i + 1 : i;
    }

    private float max(float a, float b) {
        return a < b ? b : a;
    }

    @Override
    public void setVisualStyle(VisualStyleHider styleHider) {
        super.setVisualStyle(styleHider);

        BarChartStyle specific;
        final VisualStyle style = styleHider.getStyle();
        if (style instanceof ContainerStyle) {
            applyFont(((ContainerStyle) style).getFont());
            specific = ((ContainerStyle) style).BarChart;
        } else if (style instanceof BarChartStyle) {
            specific = ((BarChartStyle) style);
        } else {
            specific = null;
        }
        applyControlStyle(specific);
        applyBarChartStyle(specific);
    }

    private void applyBarChartStyle(final BarChartStyle style) {
        applyChartStyle(style);
        if (style != null) {
            if (m_barStyle.isDefault() && !style.getBarVisualStyle().isDefault()) {
                setBarVisualStyle(style.getBarVisualStyle().getValue());
            }
            if (m_showBarBorder.isDefault() && !style.getBarBorderDrawn().isDefault()) {
                setBarBorderDrawn(style.getBarBorderDrawn().isTrue());
            }
            if (m_showBarLabel.isDefault() && !style.getBarLabelShown().isDefault()) {
                setBarLabelShown(style.getBarLabelShown().isTrue());
            }
        }
    }

    protected float getGraphBottom() {
        return m_graphY + m_graphHeight;
    }

    /**
      * Every point of a bar chart counts as a hit.
      *
      * @return boolean always true
      */
    @Override
    public boolean hitTest(float x, float y) {
        return true;
    }

}
