/*
 * Draws chart series as lines by reusing the bar chart's row layout. For each row,
 * drawBarGroupWithLabels draws the label and a tick, places each series' point at the centre of
 * the row slot, and joins it to that series' point from an earlier row. Per-series line style,
 * line width and vertex style live in arrays indexed by series and padded with defaults.
 * m_LastValues must hold one slot per series before the first row is drawn, which
 * prepareSeriesDraw provides; its nulls mean the first row draws points but no connecting lines.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.component.ChartItemInfo;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.platform.Platform;

public class LineChartControl extends BarChartControl {

        
        public static final int VERTEX_STYLE_NONE = 0;
        public static final int VERTEX_STYLE_FULL = 1;

        private Array m_VertexStyles;
        private Array m_LineStyles;		
        private Array m_LineWidths;
        /**
         * The y of each series' most recent point, or null before the series has drawn a point.
         */
        private Array m_LastValues;
       
    public LineChartControl(UIApplication application, String text) {
                super(application, text);
                m_VertexStyles = new Array();
                m_LineStyles   = new Array();
                m_LineWidths   = new Array();
                super.setBarVisualStyle(2);
        }

        protected void setSeriesCount(int seriesCount)
        {
                super.setSeriesCount(seriesCount);

                // Padding only grows the arrays, with defaults of line style 1, width 1 and vertex
                // style 0; shrinking the series count leaves the extra entries in place.
                for( int i = m_LineStyles.size(); i < m_seriesCount; i++ ) {
                        m_LineStyles.add(Platform.createInteger(1));
                }

                for( int i = m_LineWidths.size(); i < m_seriesCount; i++ ) {
                        m_LineWidths.add(Platform.createInteger(1));
                }
                for( int i = m_VertexStyles.size(); i < m_seriesCount; i++ ) {
                        m_VertexStyles.add(Platform.createInteger(0));
                }
        }

        public void setLineStyle( int seriesIndex, int lineStyleIndex )
        {
                // The array is padded up to seriesIndex so setElement has a slot. With size 2 and
                // index 4, three defaults are added and then index 4 is overwritten.
                for( int i = m_LineStyles.size(); i <= seriesIndex; i++ ) {
                        m_LineStyles.add(Platform.createInteger(1));
                }

                m_LineStyles.setElement( seriesIndex, Platform.createInteger(lineStyleIndex) );
        }
        
        public void setLineWidth( int seriesIndex, int width )
        {
                for( int i = m_LineWidths.size(); i <= seriesIndex; i++ ) {
                        m_LineWidths.add(Platform.createInteger(1));
                }

                m_LineWidths.setElement( seriesIndex, Platform.createInteger(width) );
        }
        
        public void setVertexStyle( int seriesIndex, int width )
        {
                for( int i = m_VertexStyles.size(); i <= seriesIndex; i++ ) {
                        m_VertexStyles.add(Platform.createInteger(0));
                }

                // The argument named width is stored as the series' vertex style.
                m_VertexStyles.setElement( seriesIndex, Platform.createInteger(width) );
        }
        
        protected void prepareSeriesDraw()
        {
                m_LastValues = new Array();
                for(int i = 0; i < m_seriesCount; i++) {
                        m_LastValues.add(null);
                } 
        }
        
    public void drawSelection(IGraphics graphics) 
    {
    }
                
        public void drawBarGroupWithLabels(IGraphics graphics, float xGroup, int rowIndex)
    {
        drawLabel(graphics, xGroup, rowIndex);

        // Values are stored row by row, so with 3 series, row 2 reads elements 6 to 8.
        int indexStart  = rowIndex * m_seriesCount;

        float xBar = xGroup;
        float dxBar   = getRowWidth() / 2f;

        graphics.setColor(m_fgColor);
            
        graphics.setLineStyle(1);
        graphics.setLineWidth(1);
        // The tick hangs below the graph bottom at the slot centre, drawn with line style 1 and
        // width 1.
        graphics.drawLine( xBar + dxBar, getGraphBottom(), xBar + dxBar, getGraphBottom() + m_cxHMark );			

        for( int i=0; i < m_seriesCount; i++ ) {
            ChartItemInfo	barInfo = (ChartItemInfo)m_valueList.getElement(indexStart+i);
            // A missing item draws nothing and leaves m_LastValues unchanged, so the series' next
            // line starts from its last drawn point.
            if(barInfo == null) continue;

            float val = barInfo.getValue();
            float cyVal = m_fVertScale * val;

            ApplicationColor barColor = barInfo.getFillColor();

            barColor = (barColor == null)
                            ? getSeriesColor(i)
                            : new ApplicationColor(barColor.getValue())
                            ;

            float xStart = xBar;
            // y grows downward, so positive values rise above the axis by m_fVertScale * val
            // pixels.
            float yStart = m_yHAxis - cyVal;
                        
            int nLineWidth = ((IInteger) m_LineWidths.getElement( i )).intValue();
            int nVertexStyle = ((IInteger) m_VertexStyles.getElement( i )).intValue();
    
            graphics.setColor( barColor );                        
            
            if( nVertexStyle == VERTEX_STYLE_FULL ) {
                // The vertex dot has a diameter of twice the line width plus one (width 2 gives 5)
                // and is centred on the point.
                float vertWidth = 2f * nLineWidth + 1;
                graphics.fillEllipse(xStart + dxBar - vertWidth / 2.0f, yStart - vertWidth/ 2.0f, vertWidth, vertWidth);					
            }
                                
            IFloat lastPos = (IFloat) m_LastValues.getElement(i);
            if( lastPos != null ) {
                graphics.setLineStyle( ((IInteger) m_LineStyles.getElement( i )).intValue() );
                                
                IInteger width = (IInteger) m_LineWidths.getElement( i );
               
                graphics.setLineWidth(nLineWidth);
                
                // The line runs from the previous y, half a row width left of this group's start,
                // to this point at the slot centre.
                graphics.drawLine( xStart - dxBar, lastPos.floatValue(), xStart + dxBar, yStart );
            }
                                
            // Storing this y makes it the start of the series' next line.
            super.setArrayValue( m_LastValues, i, Platform.createFloat(yStart));
        }
    }
}
