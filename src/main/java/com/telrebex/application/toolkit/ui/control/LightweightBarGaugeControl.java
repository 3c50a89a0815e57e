/*
 * Paints a horizontal gauge around a centre axis, with one bar for a value in [-1, 1], an optional
 * second bar, tick marks, an outline and a text label. Setters only store state; setValue and
 * setText also call refresh, but setSecondValue does not. paintInRect turns values into signed
 * pixel offsets from the axis through val2Pix, then paints in this order: background, bars,
 * outline, marks, value end lines and text. When a second value is shown, the first bar takes the
 * upper half and the second bar the lower half. setVisualStyle fills in style values only where
 * the defaults are still in place.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.IFontMetrics;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.styles.BarGaugeStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IFloat;
import com.telrebex.common.toolkit.platform.Platform;

public class LightweightBarGaugeControl extends LightweightControl {
    /**
     * Shared default bar backgrounds. applyBarGaugeStyle compares against these by reference to
     * tell whether a bar background has already been replaced.
     */
    private static Background s_bgFirst = Background.createColorRectangleBackground(ApplicationColors.DarkGray);
    private static Background s_bgSecond = Background.createColorRectangleBackground(ApplicationColors.LightGray);
    
    private float m_value = 0.0f;
    /**
     * -3 lies below the clamped range and means the second bar is hidden; paintInRect draws the
     * second bar only when m_value2 >= -2.
     */
    private float m_value2 = -3.0f;
    private String m_text;
    /**
     * A null marks colour means no tick marks are painted.
     */
    private ApplicationColor m_clrMark;
    /**
     * Colour of the outline, the divider and the value end lines; when it is null, none of these
     * are drawn.
     */
    private ApplicationColor m_clrValue = ApplicationColors.DarkGray;
    
    private Background m_bgFirst = s_bgFirst;
    private Background m_bgSecond = s_bgSecond;
    /**
     * Mark positions in value units, stored as IFloat and converted to pixels on each paint.
     */
    private ArrayImpl m_marks = new ArrayImpl();
    /**
     * Vertical inset kept above and below the bars and the outline.
     */
    private int m_horzMargin = 0;

    protected LightweightBarGaugeControl(UIApplication application, String text, boolean leafType) {
        super(application, text);
        
        // Default marks at both ends and at the centre of the scale. When leafType is true, no
        // canvas widget is created here.
        addMark(-1);
        addMark(0);
        addMark(1);
        
        if (!leafType) {
        	m_widget = UIPlatform.getControlFactory().createLightweightCanvas(this);
        }
    }
    
	public final void setHorzMargin(int horzMargin) {
		m_horzMargin = horzMargin;
	}
	
	public final void setMarksColor(ApplicationColor applicationColor) {
		m_clrMark = applicationColor;
	}

	public final void setInnerBorderColor(ApplicationColor applicationColor) {
		// Despite the name, this sets m_clrValue, which colours the outline, the divider and the
		// value end lines.
		m_clrValue = applicationColor;
	}
    
    public LightweightBarGaugeControl(UIApplication application, String text) {
        this(application, text, false);
    }
    
    public void addMark(float fMark) {
        // Marks are not clamped; paintInRect skips any mark whose pixel falls outside the
        // enclosure.
        m_marks.add(Platform.createFloat(fMark));
    }
    
    public void clearAllMarks() {
        // This also removes the three default marks.
        m_marks.clear();
    }
    
    public void setFirstBarBackground(Background bg) {
    	m_bgFirst = bg;
    }
    
    public void setSecondBarBackground(Background bg) {
    	m_bgSecond = bg;
    }
    
    /**
     * Set label font
     * @param font font to apply
     */    
    public final void setLabelFont(ApplicationFont font) {
        setFont(font);
    }
    
    /**
     * Set label color
     */    
    public final void setLabelForeColor(ApplicationColor color) {
        setForeColor(color);
    }
    
    public void setValue(float value) {
        // Out-of-range values snap to the nearer end: 1.7 becomes 1.0 and -5 becomes -1.0.
        m_value = value;
        if( m_value > 1.0f || m_value < -1.0f) {
            m_value = (m_value > 0.0f) ? 1.0f : -1.0f;
        }
        refresh();
    }

    public void setSecondValue(float value) {
        // The value is clamped the same way, but no refresh follows, so the change appears on the
        // next paint.
        m_value2 = value;
        if( m_value2 > 1.0f || m_value2 < -1.0f) {
            m_value2 = (m_value2 > 0.0f) ? 1.0f : -1.0f;
        }
    }

    public void hideSecondValue() {
    	// Restoring the sentinel hides the second bar.
    	m_value2 = -3.0f;
    }
    
    public void setText(String text) {
        m_text = text;
        refresh();
    }

    protected void setModelValueFromControl(int iVal) {}

    /**
     * Non-negative values scale by the right half width and negative values by the left half
     * width, giving a signed offset from the axis that is truncated toward zero. With cxSide 49
     * and iBias 50, 0.5 gives 24 and -0.5 gives -25.
     */
    private int val2Pix( float val, int cxSide, int iBias ) {
        int xEnd = 0;
        
        if( val >= 0 ) {
            xEnd = (int)(cxSide * val);
        } else {
            xEnd = (int)(iBias * val);
        }
        
        return xEnd;
    }

    public void paintInRect(int x, int y, int cx, int cy, IGraphics gr) {
        // For cx = 100: cxLeft is 50, cxRight is 49 and the axis sits at x + 50. For cx = 101,
        // both halves are 50. So an even width makes the right half one pixel shorter.
        int cxLeft = cx/2;
        int cxRight = cxLeft + (cx % 2 - 1);
        int xHAxis = x + (cx/2);
        
        int xEndFirst = val2Pix( m_value, cxRight, cxLeft );
        // This sentinel stays below the -1000000 threshold tested later, so the second bar and its
        // lines are skipped unless m_value2 is shown.
        int xEndSecond = -10000000;
        
        if( m_value2 >= -2.0f ) {
            xEndSecond = val2Pix( m_value2, cxRight, cxLeft );
        }
        
        // A disabled gauge paints only its background, using the disabled background or falling
        // back to the normal one; the bars, outline and marks are skipped, but the text below is
        // still drawn.
        if( !super.isEnabled() ) {
            Background bg = super.getDisabledBackground();
            
            if(bg == null) {
                bg = super.getBackground();
            }
            
            if(bg != null) {
                bg.paint(gr, x, y, cx, cy);
            }
        } else {
            Background bg = super.getBackground();
            
            if(bg != null) {
                bg.paint(gr, x, y, cx, cy);
            }
            
            int cyInner = cy - 2 * m_horzMargin;
            
            // The first bar starts at the top margin and is half of cyInner tall. The second bar
            // starts at cy/2, which is measured from the full height and ignores the margin.
            if( xEndSecond > -1000000 ) {
                int cyHorzBar = cyInner / 2;
                int cyHorzBar2 = cy/2;
                
                // A positive offset paints rightward from the axis. A negative one paints from
                // axis + offset with width -offset. Zero paints nothing.
                if( xEndFirst > 0 ) {
                    m_bgFirst.paint(gr, xHAxis, y + m_horzMargin, xEndFirst, cyHorzBar);
                } else if( xEndFirst < 0 ) {
                    m_bgFirst.paint(gr, xHAxis + xEndFirst, y + m_horzMargin, -xEndFirst, cyHorzBar);
                }

                // An odd inner height gives the extra pixel to the second bar: cyInner 21 gives 10
                // for the first bar and 11 for the second.
                if( cyInner % 2 > 0 )  {
                    cyHorzBar++;
                }

                if( xEndSecond > 0 ) {
                    m_bgSecond.paint(gr, xHAxis, y + cyHorzBar2, xEndSecond, cyHorzBar);
                } else if( xEndSecond < 0 ) {
                    m_bgSecond.paint(gr, xHAxis + xEndSecond, y + cyHorzBar2, -xEndSecond, cyHorzBar);
                }
            } else {
                if( xEndFirst > 0 ) {
                    m_bgFirst.paint(gr, xHAxis, y + m_horzMargin, xEndFirst, cyInner);
                } else if( xEndFirst < 0 ) {
                    m_bgFirst.paint(gr, xHAxis + xEndFirst, y + m_horzMargin, -xEndFirst, cyInner);
                }
            }

            int dxEnclosure = cx - 1;
            // cy stays reduced, so the label below is placed within the enclosure height
            int dyEnclosure = --cy;
            
            if( m_clrValue != null ) {
                gr.setColor(m_clrValue);
                
                // The outline spans the inner height between the margins and is cx - 1 wide.
                gr.drawRect(x, y + m_horzMargin, dxEnclosure, cyInner);

                if( xEndSecond > -1000000 ) {
                    // When both bars are shown, a divider is drawn across at half the enclosure
                    // height.
                    int yMid = y+(dyEnclosure/2);
                    gr.drawLine(x, yMid, x + dxEnclosure, yMid);
                }
            }
            
            if( m_clrMark != null ) {
                gr.setColor(m_clrMark);
                
                int nMarks = m_marks.size();
                for( int i = 0; i < nMarks; i++ ) {
                    int cxMark = val2Pix( ((IFloat)m_marks.getElement(i)).floatValue(), cxRight, cxLeft );
                    int xMark = cxMark + xHAxis;
                    
                    // Marks use the same conversion as the values. Only those inside [x, x +
                    // dxEnclosure] are drawn, and they run the full enclosure height regardless of
                    // the margins.
                    if( (xMark >= x ) && ( xMark <= x + dxEnclosure )) {
                        gr.drawLine( xMark, y, xMark, y + dyEnclosure );
                    }
                }
            }
            
            if( m_clrValue != null ) {
                gr.setColor(m_clrValue);
                
                // With two bars, the first value's end line runs from the top margin to the middle
                // and the second's from the middle to the bottom less the margin; a single bar's
                // end line spans the whole inner height.
                if( xEndSecond > -1000000 ) {
                    int yMid = y+(dyEnclosure/2);
                    gr.drawLine( xHAxis + xEndFirst, y + m_horzMargin, xHAxis + xEndFirst, yMid);
                    gr.drawLine( xHAxis + xEndSecond, y + (dyEnclosure) - m_horzMargin, xHAxis + xEndSecond, yMid);
                } else {
                    gr.drawLine( xHAxis + xEndFirst, y + m_horzMargin, xHAxis + xEndFirst, y + cyInner + m_horzMargin );
                }
            }
        }
        
        if( m_text != null && m_text.length() > 0 ) {
            ApplicationFont font = getFont();
            if( font != null ) {
                gr.setFont(font);
            }

            int cyFont = (int) gr.getFontHeight();

            int cxNominalWidth = (int) gr.getStringWidth(m_text);
            // The text may only extend to the control's width, less half the font height.
            String pchText =  RichTableCanvasControl.ReduceString(gr, cxNominalWidth, m_text, cx - (cyFont / 2) );
            int cyText = (int) gr.getStringWidth(pchText);

            // When enabled, cy has already been reduced by one; when disabled, it is the full
            // height. For example, an enabled cy of 40 becomes 39, and with a 16-pixel font the
            // text sits at y + 11.
            int yText = ((cy - cyFont) / 2) + y;
            // The text is indented by a quarter of the font height.
            int xText = x + (cyFont/4);
            
            ApplicationColor clrText = null;

            // The disabled colour is preferred while disabled, with the foreground colour as the
            // fallback; if both are null, no text is drawn.
            if(!super.isEnabled()) {
                clrText = super.getDisabledForeColor();
            }

            if( clrText == null ) {
                clrText = getForeColor();
            }
            
            if( clrText != null ) {
                gr.setColor(clrText);
                
                gr.drawString(pchText, xText, yText);
            }
        }
    }

    /**
     * The preferred width is a third of the screen width. The height is one font height, doubled
     * when there is text, so a 14-pixel font with text gives 28.
     */
    public Dimension getPreferredDimensionsWithoutBorder(IFontMetrics fmi) {
        ApplicationFont font = getFont();
        
        if( font != null ) {
            fmi.setFont( font );
        }

        int cyFont = (int) fmi.getFontHeight();

        int cy = cyFont;
        
        if( m_text != null && m_text.length() > 0 ) {
            cy <<= 1;
        }
 
        return new Dimension(ApplicationDevice.getScreenWidth()/3, cy );
    }

	public void setVisualStyle(VisualStyleHider style) {
		super.setVisualStyle(style);
		
		VisualStyle styleBase = style.getStyle();
		BarGaugeStyle barstyle = null;
		if(styleBase instanceof ContainerStyle) {
			applyFont(((ContainerStyle)styleBase).getFont());
			barstyle = ((ContainerStyle)styleBase).BarGauge;
		} else if(styleBase instanceof BarGaugeStyle) {
			barstyle = (BarGaugeStyle)styleBase;
		}
		
		applyControlStyle(barstyle);
		// The control style is applied first, then the gauge-specific values from the same
		// BarGaugeStyle.
		applyBarGaugeStyle(barstyle);
	}
	
	/**
	 * Apply bar gauge style values where the defaults are still in place
	 * @param barGaugeStyle style to apply
	 */
	private void applyBarGaugeStyle(BarGaugeStyle barGaugeStyle) {
		if( barGaugeStyle != null ) {
			// Style backgrounds replace only the shared defaults. Once a background has been set,
			// by a caller or by an earlier style, later styles no longer change it.
			if(m_bgFirst == s_bgFirst && barGaugeStyle.getFirstBarBackground() != null) {
				setFirstBarBackground(barGaugeStyle.getFirstBarBackground());
			}
			if(m_bgSecond == s_bgSecond && barGaugeStyle.getSecondBarBackground() != null) {
				setSecondBarBackground(barGaugeStyle.getSecondBarBackground());
			}
			
			// The marks colour is taken from the style only while none is set.
			if(m_clrMark == null && barGaugeStyle.getMarksColor() != null) {
				setMarksColor(barGaugeStyle.getMarksColor());
			}
		}
	}
}
