/*
 * Draws a horizontal gauge centred on zero: a value in -1..1 fills a bar left or right of the
 * centre, an optional second value splits the bar into upper and lower halves, and vertical marks
 * and a text label are drawn on top. Setters only store colors, backgrounds, marks and values;
 * paintInRect reads them all on each repaint, and paint calls it with the origin at 0,0.
 * setVisualStyle fills in backgrounds and mark color from a BarGaugeStyle only where the defaults
 * are still in place.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.styles.BarGaugeStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.platform.Platform;

public class BarGaugeControl extends CanvasControl
{
    public BarGaugeControl(UIApplication appl, String name)
    {
        super(appl, name, true);
        // Default marks at the left end, the centre and the right end of the scale.
        addMark(-1.0f);
        addMark(0.0f);
        addMark(1.0f);
    }
    
    public final void setHorzMargin(int horzMargin)
    {
        // The margin is taken off the top and bottom of the bar, so the bar height is h minus
        // twice this value.
        m_horzMargin = horzMargin;
    }
    
    public final void setMarksColor(ApplicationColor clr)
    {
        m_clrMark = clr;
    }

    public final void setInnerBorderColor(ApplicationColor clr)
    {
        // This color draws the bar outline, the centre divider and the value lines in paintInRect;
        // null skips all of them.
        m_clrValue = clr;
    }

    public void addMark(float val)
    {
        IFloat marker = Platform.createFloat(val);
        m_marks.add(marker);
    }
    
    public void clearAllMarks()
    {
        m_marks.clear();
    }
    
    public void setFirstBarBackground(Background bg)
    {
        m_bgFirst = bg;
    }

    public void setSecondBarBackground(Background bg)
    {
        m_bgSecond = bg;
    }

    public final void setLabelFont(ApplicationFont font)
    {
        setFont(font);
    }
    
    public final void setLabelForeColor(ApplicationColor clr)
    {
        setForeColor(clr);
    }
    
    public void setValue(float val)
    {
        m_value = val;
        // Values outside -1..1 are clamped to the nearest end, e.g. 2.5 becomes 1 and -4 becomes
        // -1.
        if((m_value > 1.0f) || (m_value < -1.0f))
            m_value = (m_value > 0.0f) ? 1.0f : -1.0f;
        refresh();
    }

    public void setSecondValue(float val)
    {
        m_value2 = val;
        if((m_value2 > 1.0f) || (m_value2 < -1.0f))
            m_value2 = (m_value2 > 0.0f) ? 1.0f : -1.0f;        
    }

    public void hideSecondValue()
    {
        // -3 is below the -2 threshold paintInRect checks, so the gauge draws a single full-height
        // bar.
        m_value2 = -3.0f;
    }
    
    public void setText(String text)
    {
        m_text = text;
        refresh();
    }

    protected void setModelValueFromControl(int value)
    {
    	// always read only
    }

    private int val2Pix(float value, int positiveLimit, int negativeLimit)
    {
        // Scales the value by the limit of its side; e.g. posW 49 and 0.5 give 24, negW 50 and
        // -0.5 give -25, a negative width meaning leftward of the centre.
        return (value >= 0.0f) ?
         (int)((float)positiveLimit * value) :
         (int)((float)negativeLimit * value);
    }

    
    public void paintInRect(int x, int y, int w, int h, IGraphics g)
    {
    	// The centre sits at w/2; for even widths the positive side is one pixel shorter, e.g. w
    	// 100 gives posW 49 and negW 50, w 101 gives 50 and 50.
    	int b_w = w / 2;
    	int posW = b_w + ((w % 2) - 1);
    	int negW = b_w;
    	int center_x = x + b_w;
    	int val1Width = val2Pix(m_value, posW, negW);
    	// This large negative value marks that no second value is shown; later tests compare
    	// against -1000000, so any real width passes.
    	int val2Width = -10000000;
    	if(m_value2 >= -2.0f) 
    	    val2Width = val2Pix(m_value2, posW, negW);
    	// Disabled gauges paint only the disabled background (or the normal one when unset) and
    	// the label, with no bars, outline or marks.
    	if(!super.isEnabled())
        {
            Background bgd = m_disabledBackground;
            if(bgd == null)
                bgd = m_background;
            if(bgd != null)
                bgd.paint(g, x, y, w, h) ;
        }
    	else
        {
            if(m_background != null)
                m_background.paint(g, x, y, w, h) ;
            
            int barHeight = h - m_horzMargin * 2;
            
            // Two-value mode: the first bar fills the upper half from the top margin and the
            // second the lower half from h/2. With h 21 and margin 0, barHeight is 21, the first
            // bar is 10 high and the second, bumped for the odd height, 11 high from y+10.
            if(val2Width > -1000000) 
            {
                int halfSize = barHeight / 2;
                int halfHeight = h / 2;
                if(val1Width > 0) 
                {
                    m_bgFirst.paint(g, center_x, y + m_horzMargin, val1Width, halfSize);
                }
                else if(val1Width < 0) 
                {
                    // Negative widths are drawn from centre plus width with the positive width, so
                    // the bar extends leftward.
                    m_bgFirst.paint(g, center_x + val1Width, y + m_horzMargin, -val1Width, halfSize);
                }
                
                if(barHeight % 2 > 0) 
                    halfSize++;
                
                if(val2Width > 0) 
                {
                    m_bgSecond.paint(g, center_x, y + halfHeight, val2Width, halfSize);
                }
                else if(val2Width < 0) 
                {
                    m_bgSecond.paint(g, center_x + val2Width, y + halfHeight, -val2Width, halfSize);
                }
            }
            else 
            {
                if(val1Width > 0) 
                {
                    m_bgFirst.paint(g, center_x, y + m_horzMargin, val1Width, barHeight);
                }
                else if(val1Width < 0) 
                {
                    m_bgFirst.paint(g, center_x + val1Width, y + m_horzMargin, -val1Width, barHeight);
                }
            }
            // From here w and h are one less than the area's size; the outline, the mark range
            // test, the centre line and the text limit use the reduced values.
            w--;
            h--;
            
            if(m_clrValue != null)
            {
        		g.setColor(m_clrValue);
        		g.drawRect(x, y + m_horzMargin, w, barHeight);
           		if(val2Width > -1000000) 
        		{
        			int half_h = h / 2;
        			g.drawLine(x, y + half_h, x + w, y + half_h);
           		}

            }

            // Marks outside x..x+w are skipped; each spans the full height including the margins.
            if(m_clrMark != null)
            {
                g.setColor(m_clrMark);
                int markerCount = m_marks.size();
                for (int i=0; i<markerCount; i++)
                {
                	float value = ((IFloat)m_marks.getElement(i)).floatValue();
                	float xx = val2Pix(value, posW, negW) + center_x;
                	if(xx >= x && xx <= x + w)
                		g.drawLine(xx, 0 + y, xx, 0 + y + h);
                }
            }

            if(m_clrValue != null)
            {
        		g.setColor(m_clrValue);
           		if(val2Width > -1000000) 
        		{
        			int half_h = h / 2;
        			// The first value line runs from the top margin down to the middle and the
        			// second from the bottom margin up to it; in one-value mode a single line
        			// spans the bar.
        			g.drawLine(center_x + val1Width, y + m_horzMargin, 
        					   center_x + val1Width, y + half_h);
        			g.drawLine(center_x + val2Width, y + h - m_horzMargin, 
        					   center_x + val2Width, y + half_h);
           		}
           		else
           		{
           			g.drawLine(center_x + val1Width, y + m_horzMargin, 
     					       center_x + val1Width, y + barHeight + m_horzMargin);
           		}
            }
        }
        // The label is drawn in both enabled and disabled states, a quarter font height from the
        // left edge and vertically centred; disabled gauges use the disabled fore color when one
        // is set.
        if((m_text != null) && (m_text.length() > 0)) 
        {
            ApplicationFont font = getFont();
            if(font != null)
            {
                g.setFont(font);
            }
    	    int strHeight = (int)g.getFontHeight();
    	    // The limit handed to ReduceString is the control's width less half the font height.
    	    String text = RichTableCanvasControl.ReduceString(g, (int)g.getStringWidth(m_text), m_text, w - strHeight / 2);
    	    int text_w = (int)g.getStringWidth(text);
    	    int text_x = x + strHeight / 4;
    	    int text_y = y + (h - strHeight) / 2;
    	    
    	    ApplicationColor foreColor = null;
        	if(!super.isEnabled())
        	{
        		foreColor = super.getDisabledForeColor();
        	}
            if(foreColor == null)
            {
            	foreColor = getForeColor();
            }
    	    
            if(foreColor != null)
            {
	        	g.setColor(foreColor);
	    		g.drawString(text, text_x, text_y);
    	    }
    	}
    }
    
    public Dimension getPreferredDimensionsWithoutBorder(IFontMetrics metrics)
    {
        ApplicationFont font = getFont();
        if(font != null)
        {
        	metrics.setFont(font);
        }
        int h = (int)metrics.getFontHeight();
        // Text doubles the preferred height; the width is always a third of the screen width.
        if((m_text != null) && (m_text.length() > 0))
            h *= 2;
		
		int w = ApplicationDevice.getScreenWidth() / 3;
		
        return new Dimension(w, h);
    }

    public void setVisualStyle(VisualStyleHider hider)
    {
        super.setVisualStyle(hider);
        VisualStyle style = hider.getStyle();
        
        BarGaugeStyle myStyle = null;
        
        if(style instanceof ContainerStyle)
        {
            applyFont(((ContainerStyle)style).getFont());
            myStyle = ((ContainerStyle)style).BarGauge;
        }
        else if(style instanceof BarGaugeStyle)
        {
            myStyle = (BarGaugeStyle)style;
        }
        
        applyControlStyle(myStyle);
        applyBarGaugeStyle(myStyle);
    }

    private void applyBarGaugeStyle(BarGaugeStyle style)
    {
        if(style != null)
        {
            // Comparing with the shared static defaults by identity keeps backgrounds set through
            // the setters, so only untouched gauges take the style's backgrounds.
            if(m_bgFirst == s_bgFirst && style.getFirstBarBackground() != null)
            {
                setFirstBarBackground(style.getFirstBarBackground());
            }
            
            if(m_bgSecond == s_bgSecond && style.getSecondBarBackground() != null)
            {
                setSecondBarBackground(style.getSecondBarBackground());
            }

            // The mark color is likewise taken from the style only when none has been set.
            if(m_clrMark == null && style.getMarksColor() != null)
            {
                setMarksColor(style.getMarksColor());
            }
        }
    }

    LightweightBarGaugeControl m_painter = null;
    private float           m_value  = 0.0f;
    private float           m_value2 = -3.0f;

    private String          m_text;

    private Background       m_bgFirst;
    private Background       m_bgSecond;
    private Background       m_background;
    private Background       m_disabledBackground;
    
    private ArrayImpl        	m_marks = new ArrayImpl();
    private ApplicationColor 	m_clrMark;
    private ApplicationColor 	m_clrValue;

    private int                 m_horzMargin;
    
    /**
     * Shared default bar backgrounds whose identity applyBarGaugeStyle tests.
     */
    private static Background   s_bgFirst = Background.createColorRectangleBackground(ApplicationColors.DarkGray);
    private static Background   s_bgSecond = Background.createColorRectangleBackground(ApplicationColors.LightGray);
    
    {
        // Defaults: dark gray outline and value lines, and the shared static bar backgrounds that
        // applyBarGaugeStyle may replace.
        m_clrValue = ApplicationColors.DarkGray;
        m_bgFirst = s_bgFirst;
        m_bgSecond = s_bgSecond;
        m_horzMargin = 0;
    }

	public void paint(int availableWidth, int availableHeight, IGraphics g) 
	{
		paintInRect(0, 0, availableWidth, availableHeight, g);
	}
	
	public void setBackground(Background bgd)
	{
		m_background = bgd;
	}

	public void setDisabledBackground(Background bgd)
	{
		m_disabledBackground = bgd;
	}
}
