package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.bl.utils.ApplicationMath;
import com.telrebex.application.toolkit.bl.utils.Value;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Rectangle;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.component.ChartItemInfo;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.PieChartDataModel;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IMemoryImage;
import com.telrebex.application.toolkit.ui.platform.IPieChartControl;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.PieChartStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyle;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.toolkit.bl.Array;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.platform.Platform;

public class PieChartControl extends ChartControl
{
	// Tilt angle of the 3D view in radians (half of the angle given to setTiltFor3D()).
	private double				tilt3D			= 0.5235987755982988;

	// Cached image for the paint() operation
	private IMemoryImage		m_memoryImage;
	
	/**
	 * Thickness of the 3D pie and distance a selected sector is lifted; recalculteCircle() sets it
	 * to 3/4 of the font height.
	 */
	private float				m_cyPie			= 0;
	private float				m_radiusX		= 0;
	private float				m_radiusY		= 0;
	private float				m_centerX;
	private float				m_centerY;
	private float				m_graphX;
	private float				m_graphY;
	private float				m_graphWidth;
	private float				m_graphHeight;

	/** Value list. */
	private Array				m_valueList		= new Array();	
	/** Labels displayed for the sectors. */
	private String				m_displayLabels[]	= null;					
	/** Sector colors. */
	private Array				m_sectorColors	= new Array();	
	
	// Points of the polygon of each sector. X and Y coordinates of the points
	// are kept in two lists.
	private Array				m_rgnListX		= new Array();
	private Array				m_rgnListY		= new Array();
	
	// Filled when recalculateSectors() is called; tells for each sector
	// whether its label is on the right side.
	private boolean 			m_bLabelOnTheRight[] = null;
	
	/** Indicates if the chart is drawn in 2D or 3D. */
	private Value				m_show3D		= new Value(false);
	
	
	/**
	 * Stays 1.0 in 2D, so recalculteCircle() makes the pie a circle.
	 */
	private double				m_tilt			= 1.0;		
	// tilt == tan(tilt3D);
	// it is used to make the rule newRadiusY = newRadiusX * tilt;
	// to leave the tilt unchanged when the radii are changed, according to
	// aspect ratio.
	private Rectangle[]			m_rcLabel;										// Labels bounding rectangles
	private NumberFormatComponent m_nfc;										// value label model
	private float				m_nextLabelTop;
	private static final float			BORDER_WIDTH	= 1.0f;
	/**
	 * Default palette; row i gets m_colors[i % 5], so row 5 reuses the first color.
	 */
	private final ApplicationColor[]		 		m_colors		= { ApplicationColors.LightBlue,
																		ApplicationColors.LightSalmon,
																		ApplicationColors.Orange,
																		ApplicationColors.LightGreen,
																		ApplicationColors.LightCoral };
	private Value				m_showBorder	= new Value(true);
	private Value				m_showLabel		= new Value(true);
	
	/**
	 * -1 marks the layout as stale. recalculateSectors() sets it to the sum of absolute values,
	 * then divides it by 2π. paint() treats only a positive value as a drawable layout.
	 */
	private double				m_sum			= -1.0;
	private double				m_phi0			= 0;							// Angle where first sector starts, in radians


	// Constructors, Initialization, Term
	public PieChartControl(UIApplication app, String flagClientSpec)
	{
		super(app, flagClientSpec);
		// With no canvas widget, a native pie control is created and every setter below forwards
		// to it instead of the fields.
		if (m_widget == null)
		{
			m_usesCanvas = false;
			m_widget = UIPlatform.getControlFactory().createPieChartControl(this);
		}
	}

	private IPieChartControl getChartControl()
	{
		// Null for any other widget type; the non-canvas branches call it without a check.
		return (m_widget instanceof IPieChartControl)
			? (IPieChartControl)m_widget
			: null;
	}

	PieChartDataModel getPieChartDataModel()
	{
		return (PieChartDataModel)super.getDataModel();
	}

	@Override
	public void setDataModel(DataModel dataModel) throws DataSourceException
	{
		// Any model that is not a PieChartDataModel is stored as null.
		if (dataModel != null && dataModel instanceof PieChartDataModel)
		{
			super.setDataModel(dataModel);
		}
		else
		{
			super.setDataModel(null);
		}
	}

	@Override
	public void fillItemInfo(int col, int row, boolean bGetLongLabel, ChartItemInfo itemInfo)
	{
		m_changing = true;
		if (getPieChartDataModel() != null)
		{
			getPieChartDataModel().fillItemInfo(row, bGetLongLabel, itemInfo);
		}
		// A pie has a single series, so listeners are always asked for column 0 whatever col was
		// passed.
		fillItemInfoFromActionListeners(0, row, bGetLongLabel, itemInfo);

		setValue(row, itemInfo);
		
		m_changing = false;
	}

	// Public IPieChartControl methods
	public ApplicationColor getSectorColor(int index)
	{
		// Colors beyond the stored list come from the palette, so any index ≥ 0 yields a color.
		return (m_usesCanvas)
			? (index < m_sectorColors.size())
				? (ApplicationColor)m_sectorColors.getElement(index) 
				: m_colors[index % m_colors.length]
			: getChartControl().getSectorColor(index);
	}

	
	public boolean is3D()
	{
		return (m_usesCanvas)
			? m_show3D.isTrue()
			: getChartControl().is3D();
	}

	/**
	 * 
	 * @return TRUE - if the sector borders are drawn
	 */
	public boolean isBorderDrawn()
	{
		return (m_usesCanvas)
			? m_showBorder.isTrue()
			: getChartControl().isBorderDrawn();
	}
	
	public boolean isLabelShown()
	{
		return (m_usesCanvas)
			? m_showLabel.isTrue()
			: getChartControl().isLabelShown();
	}
	
	public void set3D(boolean on)
	{
		if (m_usesCanvas)
		{
			boolean oldValue = m_show3D.isTrue();
			if (on != oldValue)
			{
				m_show3D.setValue( on );
				// set3D(false) resets the ratio to 1. Clearing m_sum forces the next paint to
				// rebuild the geometry with the new ratio.
				m_tilt = (on) ? ApplicationMath.tan( tilt3D ) : 1;
				m_sum = -1;
			}
		}
		else
		{
			getChartControl().set3D(on);
		}
	}

	public void setBorderDrawn(boolean on)
	{
		if (m_usesCanvas)
		{
			m_showBorder.setValue( on );
		}
		else
		{
			getChartControl().setBorderDrawn(on);
		}
	}

	public void setLabelShown(boolean on)
	{
		if (m_usesCanvas)
		{
			m_showLabel.setValue( on );
		}
		else
		{
			getChartControl().setLabelShown(on);
		}
	}


	public void setSectorColor(int index, ApplicationColor color)
	{
		if (m_usesCanvas)
		{
			setArrayValue(m_sectorColors, index, color);
		}
		else
		{
			getChartControl().setSectorColor(index, color);
		}
	}

	public void setValue(int index, float value)
	{
		ChartItemInfo itemInfo = new ChartItemInfo();
		itemInfo.setValue(value);
		setValue(index, itemInfo);		
	}
	
	@Override
	protected void setFromDataModel() throws DataSourceException
	{
		super.setFromDataModel();
		
		PieChartDataModel pcdm = getPieChartDataModel();
		int n = pcdm.getNRows();
		// One sector per model row, in row order.
		for (int row = 0; row < n; row++)
		{
			ChartItemInfo itemInfo = new ChartItemInfo();
			pcdm.fillItemInfo(row, false, itemInfo);

			fillItemInfoFromActionListeners(0, row, false, itemInfo);

			setValue(row, itemInfo);
		}
	}

	@Override
	public void setNRows(int n)
	{
		if (m_usesCanvas)
		{
			int i;
			
			if (n < 0)
			{
				n = 0; 
			}

			if (n != m_rowCount)
			{
				m_sum = -1.0;
				
				// The lists below only ever grow, so after a shrink they can hold more entries
				// than m_rowCount.
				m_rowCount = (n <= 0) ? 0 : n;

				// Add empty entries for the new rows
				for (i = m_labelList.size(); i < m_rowCount; ++i)
				{
					m_labelList.add(null);
					// Rows without a value stay null until recalculateSectors(), which removes
					// them together with their label and color, so later rows shift down.
					m_valueList.add(null);
					m_sectorColors.add(m_colors[i % m_colors.length]);
				}				
			}
		}
		else
		{
			super.setNRows(n);
		}
	}
	
	public void setValue(int index, ChartItemInfo itemInfo)
	{
		// Gaps up to index are filled with nulls, and those rows are dropped at the next layout.
		if (index >= m_valueList.size())
		{
			for (int i = m_valueList.size(); i < index; i++)
			{
				m_valueList.add(null);
			}
			m_valueList.add(itemInfo);
		}
		else
		{
			m_valueList.setElement(index, itemInfo);
		}
		
		// Any value change invalidates the layout.
		m_sum = -1;
		fillItemInfoFromActionListeners(0, index, false, itemInfo);
		if (!m_usesCanvas)
		{
			getChartControl().setValue(index, itemInfo);
		}
	}

	/**
	 * Determines the angle at which you go from one sector to the sector immediately following it in the circle.
	 * 
	 * @param sector
	 *            The sector that precedes the sector to 'end'.
	 * 
	 * @param phi0
	 *            angle where the sector begins, in radians.
	 * 
	 * @return The angle where the following sector ends, in radians, or an angle beyond the full circle
	 *         when no sector follows it.
	 */
	private double sectorEnds(int sector, double phi0)
	{
		// Returns the end of sector+1 given that it starts at phi0. Call with -1 for the end of
		// sector 0.
		int next = sector + 1;
		double end = phi0;

		if (next < getNRows())
		{
			end += Math.abs(((ChartItemInfo)m_valueList.getElement(next)).getValue()) / m_sum;
			next++;
		}

		// 20 rad lies beyond the largest reachable angle, 2π + m_phi0 ≤ 4π ≈ 12.57. The last
		// sector therefore never ends early and is closed by the final arc step, which absorbs
		// rounding.
		return (next >= getNRows()) ? 20.0 : end;
	}

	public final void setSectorValueLabelModel(NumberFormatComponent nfc)
	{
		m_nfc = nfc;
	}

	public final NumberFormatComponent getSectorValueLabelModel()
	{
		initValueLableNFC();
		
		return m_nfc;
	}

	private void initValueLableNFC()
	{
		if (m_nfc == null)
		{
			// Value labels show a percentage, e.g. 25 of a total of 80 gives "31.25%".
			m_nfc = new NumberFormatComponent(getApplication(), "LF");
			m_nfc.setPrecision(2);
			m_nfc.setSuffix("%");
		}
	}

	private void recalculteCircle(int w, int h, IGraphics dc, int iLabelWidthLeft, int iLabelWidthRight)
	{
		float textHeight = dc.getFontHeight();
		float textWidt = dc.getStringWidth("o");

		// E.g. a 16 px font gives 12 px, used both as a text margin and as m_cyPie.
		float cyChartTextHeight = 3 * textHeight / 4;
		
		if (m_displayLabels == null)
		{
			m_graphY = cyChartTextHeight / 2;
			m_graphHeight = h - cyChartTextHeight;
		}
		else
		{
			m_graphY = 0;
			// With labels the drawing area spans the full height, but it is never taller than
			// width × tilt.
			m_graphHeight = Math.min(h - 1, (int)(w * m_tilt));
		}
		if (m_graphHeight < 0)
		{
			m_graphHeight = h;
		}
		
		m_cyPie = cyChartTextHeight;
		m_radiusY = (m_graphHeight - cyChartTextHeight) / 2 - m_cyPie;

		m_centerY = m_graphY + m_graphHeight / 2;
		
		if (m_displayLabels == null)
		{
			m_graphX = textWidt;
			m_graphWidth = w - 2 * textWidt;
		}
		else
		{
			m_graphX = 0;
			m_graphWidth = w - 1;
		}

		if (m_radiusY < 0)
		{
			m_radiusY = m_graphHeight;
		}
		// Room for the left and right labels, the pie thickness, one "o" width and 1 px is taken
		// from the width before halving.
		m_radiusX = (m_graphWidth - iLabelWidthLeft - iLabelWidthRight) / 2 - m_cyPie - textWidt - 1;
		// The horizontal radius is never below a sixth of the graph width, e.g. 600 px gives at
		// least 100. The missing part is borrowed half from the left label area.
		float realWidth = m_graphWidth / 6;
		float extraX = realWidth - m_radiusX;
		if (extraX > 0)
		{
			iLabelWidthLeft = (int)(iLabelWidthLeft - extraX / 2);
			m_radiusX += extraX;
		}
			
		m_centerX = m_graphX + iLabelWidthLeft + m_radiusX + textWidt + m_cyPie;
			
		// The larger radius is shrunk so that radiusY / radiusX equals m_tilt exactly.
		if ((double)m_radiusY / m_radiusX > m_tilt)
		{
			m_radiusY = (float)(m_radiusX * m_tilt);
		}
      	else
		{
			m_radiusX = (float)(m_radiusY / m_tilt);
		}
	}

	private void recalculateSectors(int w, int h, IGraphics dc)
	{
		double fi;
		double dfid;
		double Pe1;
		int nSectorIndex;
		int i;
		int k;
		int iLabelWidthLeft = 0;
		int iLabelWidthRight = 0;		

		// Negative values count by their absolute size, so -30 and 30 give equal sectors.
		m_sum = 0.0;	    
		for (int row = 0; row < getNRows(); ++row)
		{
			ChartItemInfo itemInfo = (ChartItemInfo)m_valueList.getElement(row);
			if (itemInfo != null)
			{
				float value = itemInfo.getValue();
				if (value >= 0)
				{
					m_sum += value;
				}
				else
				{
					m_sum -= value;
				}
			}
			else
			{
				// A null entry removes its row, label and color. row is stepped back so the shifted
				// entry is still visited.
				m_valueList.remove(row);				
				if (row < m_labelList.size())
				{
					m_labelList.remove(row);
				}
				if (row < m_sectorColors.size())
				{
					m_sectorColors.remove(row);
				}
				
				--row;
				--m_rowCount;
			}
		}
		m_rgnListX.clear();
		m_rgnListY.clear();

	    // Zero total or a drawing area under 2 px: only the circle geometry is computed, no
	    // regions are built, and m_sum stays -1.
	    if (m_sum < 0.0000001f 	|| h < 2 || w < 2)
		{
		    m_sum = -1.0;
		    // Always want to display something
		    recalculteCircle(w, h, dc, 0, 0);
		    return;
		}
		m_displayLabels = null;	    
	    m_bLabelOnTheRight = null;
	    // We prepare labels
	    if( m_showValueLabel.isTrue() 
	    ||  m_showLabel.isTrue()  )
	    {
	        m_displayLabels = new String[ getNRows() ];
			dc.setFont(getFont());
	    
			if (m_showValueLabel.isTrue())
			{
				initValueLableNFC();
			}

			// Figure out all these labels
			// We must also find out on what side each label is
		    fi = 100.0 * m_phi0 / (2 * Math.PI);	// Current angle
		    m_bLabelOnTheRight = new boolean[getNRows()];
		    m_rcLabel = new Rectangle[getNRows()];
		    iLabelWidthLeft = iLabelWidthRight = 0;
		    for (i = 0 ; i < getNRows() ; i++ )
		    {
		    	double PePercent;
		    	double Pe = ((ChartItemInfo)m_valueList.getElement( i )).getValue();	// Pe = value of 'i'-th sector
		    	if (Pe < 0)
		    	{
		    		Pe *= -1;
		    	}
		    	
		    	// Share of the total in percent, independent of the start angle.
		    	PePercent = Pe / m_sum * 100.0;	    // Angle of 'i'-th sector (percentage!)	    
		    	String csLabel = null; 
		    	if( m_showLabel.isTrue() && m_labelList.size() > 0)
		    	{
		    		csLabel = (String)m_labelList.getElement(i); //  ... and its label
		    	}
		        String csTemp;
		        if( m_showValueLabel.isTrue() )
		        {
		            // Value labels read "label, 31.25%", or just the percentage when there is no
		            // label. Otherwise rows without a label are numbered from 1.
		            csTemp = csLabel == null ? "" : csLabel;
		            if (csTemp.length() > 0)
		            {
		            	csTemp += ", ";
		            }
		            m_nfc.setValue(Platform.createDouble(PePercent));
		            csTemp += m_nfc.getText();
		        }
				else
				{
					csTemp = (csLabel == null)
			    		? ""+(i + 1)			 		// Number (1..n)
			   			: csLabel;						// Label text
				}

		      	float te = dc.getStringWidth(csTemp);
		      	// The middle of the sector, in percent of the full turn, decides the label side.
		      	double Pe2 = fi + PePercent / 2;
		      	if (Pe2 > 100.0)
				{
					Pe2 -= 100.0;	// Remainder in case fi+Pe/2 >100%		    		
				}
		      	// Angles grow clockwise from the top, so a middle below 50% lies in the right
		      	// half. E.g. values 30 and 70: middles at 15% (right) and 65% (left).
		      	if  (Pe2 < 50.0)
		      	{
			    	m_bLabelOnTheRight[i] = true;
			    	float f = te + 0.5f;
			    	iLabelWidthRight = Math.max((int)f, iLabelWidthRight);
		      	}
		      	else
		      	{
			    	m_bLabelOnTheRight[i] = false;
			    	float f = te + 1 + 0.5f;
				    iLabelWidthLeft = Math.max((int)f, iLabelWidthLeft);
		      	}
		      												
		    	m_displayLabels[ i ] = csTemp;
		    	fi = Pe2 + PePercent / 2;
		    }
	    }
	    
		// The circle is sized after the labels because the label widths reduce the horizontal
		// radius.
		recalculteCircle(w, h, dc, iLabelWidthLeft, iLabelWidthRight);
	        
	    // Scale the sum so that value / m_sum gives the sector angle in radians
	    m_sum = m_sum / (2 * (float)Math.PI);		
	    
	    // Where we need to start the first sector
	    fi = m_phi0;
	    
	    // Angle step between two points of the arc
	    dfid = Math.PI / Math.max((int)m_radiusX, (int)m_radiusY) / 2;

		// The step makes adjacent arc points about half a pixel apart on the larger radius. E.g.
		// radius 100: step ≈ 0.0157 rad and ntimes = 401. The buffer holds the center plus
		// ntimes+1 arc points.
		int ntimes =  (int)(2 * Math.PI / dfid) + 1; // the length of the largest array!
		float[] pPrimary_x = new float[ntimes + 2];
		float[] pPrimary_y = new float[ntimes + 2];  
	    
	    nSectorIndex= -1;   // What is the sector index in question?
	    // Pe1 is the end angle of sector 0.
	    Pe1 = sectorEnds(nSectorIndex, fi);
		if (getNRows() > 0)
		{
	    	nSectorIndex = 0;
		}
	    // Pe1 contains the angle at which the current sector ends
	    i = 0;
	    // Every region is a polygon: index 0 is the center, index 1 the first arc point, and the
	    // last index the arc end. Other methods rely on this layout.
	    pPrimary_x[i] = m_centerX;
	    pPrimary_y[i] = m_centerY;
	    i++;
	    
	    for (k = 0; k <= ntimes; k++)
	    {
	        // fi = 0 points up, and screen y grows downward, so increasing fi runs clockwise.
	        pPrimary_x[i] = m_centerX + (float)(ApplicationMath.sin(fi) * (m_radiusX + .5));
	        pPrimary_y[i] = m_centerY - (float)(ApplicationMath.cos(fi) * (m_radiusY + .5));
	        i++;
	        // The point just past the boundary is kept, so adjacent regions share an edge point
	        // and leave no gap.
	        if (fi > Pe1 || k == ntimes)
			{	//If we have reached the end of the sector
				//or if we have reached the end,
				
	        	float[] pNew_x = new float[i];		// Allocate x coordinates
	        	float[] pNew_y = new float[i];    		// Allocate y coordinates

	            for (int i1 = 0 ; i1 < i ; i1++)
				{
	                pNew_x[i1] = pPrimary_x[i1];
	                pNew_y[i1] = pPrimary_y[i1];
				}
	            m_rgnListX.add(pNew_x);
	            m_rgnListY.add(pNew_y);
	            
	            // Stops once the region of the last row is stored.
	            if (nSectorIndex + 1 >= getNRows())
				{
	                return;
	            }
	            // Pe1 is measured on from the previous end, so the sectors stay contiguous.
	            Pe1 = sectorEnds(nSectorIndex, Pe1);
				if (nSectorIndex + 1 < getNRows())
				{
					// otherwise we are at the last sector, so do not touch the index anymore.
	            	++nSectorIndex;
				}
								
	            // The last point of the previous region will be the very first of the next one.
	            pPrimary_x[1] = pPrimary_x[i - 1];
	            pPrimary_y[1] = pPrimary_y[i - 1];
	            i = 2;	// Two of them are placed here
	        }
			fi += dfid;
			if (fi > 2 * Math.PI + m_phi0)
			{
				fi = 2 * Math.PI + m_phi0;			// So as not to go past the full circle in the last step
			}
	    }
	}
	
	public void drawBackground(int width, int heigth, IGraphics dc)
	{
		dc.setColor(getChartBackColor());
		
		dc.fillRect(0, 0, width, heigth);

		if (m_backgroundGradient.isTrue())
		{
			// Only the graph rectangle gets the gradient; the rest keeps the plain back color.
			Background.createVerticalGradientRectangleBackground(m_bgColor, m_bgColor.darker()).paint(dc, m_graphX, m_graphY, m_graphWidth, m_graphHeight);
		}
		else
		{
			dc.fillRect(m_graphX, m_graphY, m_graphWidth, m_graphHeight);
		}
		dc.setColor(m_fgColor);
	}

	/**
	 * Draws selected sector as if it was lifted to some extent from the XOY plane and put over the corresponding
	 * unselected sector. In 2D the place of the unselected sector is filled with the background first.
	 * 
	 * @param dc
	 *            graphics on which to output.
	 * @param nSectorIndex
	 *            index of the selected sector.
	 * 
	 */
	public void drawSelectedSector(IGraphics dc, int nSectorIndex)
	{
		// A negative index means nothing is selected.
		if (nSectorIndex < 0)
		{
			return;
		}
		
		float[]				pRegion_x = (float[])m_rgnListX.getElement(nSectorIndex);
		float[]				pRegion_y = (float[])m_rgnListY.getElement(nSectorIndex);
		ChartItemInfo	 	itemInfo = (ChartItemInfo)m_valueList.getElement(nSectorIndex);

		if (itemInfo != null)
		{
			ApplicationColor fillColor = (itemInfo != null)
			? itemInfo.getFillColor()
			: null;
		
			if (fillColor == null)
			{
				fillColor = getSectorColor(nSectorIndex);
			}
		
			int iNPoints = pRegion_x.length;

			float[] pSlice_x = new float[iNPoints];
			float[] pSlice_y = new float[iNPoints];	// Allocate vectors for displacement
	    
		    // The middle point of the arc gives the direction in which a 2D slice is moved out.
		    float centerRx = pRegion_x[iNPoints / 2 + 1];
		    float centerRy = pRegion_y[iNPoints / 2 + 1];
	        if (is3D())
			{
		        for (int i = 0 ; i < iNPoints ; i++)
				{
		            pSlice_x[i] = pRegion_x[i];
		            pSlice_y[i] = pRegion_y[i] - m_cyPie;
				}
			}
			else
			{
				// Move all the points in the direction of the sector's middle by m_cyPie
				float dx = (centerRx - m_centerX) * m_cyPie / m_radiusX;
				// Offsets are scaled per axis to the ellipse. An arc middle at the right edge
				// (centerX + radiusX) gives dx = m_cyPie and dy = 0.
				float dy = (centerRy - m_centerY) * m_cyPie / m_radiusY;
				for (int i = 0 ; i < iNPoints ; i++)
				{
					pSlice_x[i] = pRegion_x[i] + dx;
					pSlice_y[i] = pRegion_y[i] + dy;
				}
			
				// draw space left by slice
				dc.setColor(m_bgColor);
				// In 2D the vacated area is painted with the background before the slice is drawn
				// at its new place.
				dc.fillPolygon(pRegion_x, pRegion_y);
				if (m_showBorder.isTrue())
				{
					dc.setColor(m_bgColor);
					dc.drawPolygon(pRegion_x, pRegion_y);
				}
			}
	        int last = iNPoints - 1;
			if (!is3D() &&
			    m_showBorder.isTrue())
			{
				dc.setColor(m_fgColor);
				dc.drawLine(m_centerX, m_centerY, pRegion_x[last], pRegion_y[last]);
				dc.drawLine(m_centerX, m_centerY, pRegion_x[1], pRegion_y[1]);
			}

			dc.setColor(fillColor);
			dc.fillPolygon(pSlice_x, pSlice_y);
			if (m_showBorder.isTrue())
			{
				dc.setColor(m_fgColor);
				dc.drawPolygon(pSlice_x, pSlice_y);
				dc.drawLine(pSlice_x[0], pSlice_y[0], pSlice_x[last], pSlice_y[last]);
			}

			if (is3D())
			{ 
				// Find the bottom part so as to complete the drawing of the side wall
				int iStart = pRegion_y.length - 1;
	        	// Only arc points on or below the center line belong to the visible side wall.
	        	// Points above it are trimmed from both ends.
	        	int iEnd = 1;
				// Skip the upper points on both ends of the arc
				while ((pRegion_y[iEnd] < m_centerY) &&
						(iEnd < iStart))
				{
		            iEnd++;
				}
				while ((pRegion_y[iStart] < m_centerY) &&
					(iEnd < iStart))
				{
					iStart--;
				}

				// Here you need to draw the walls of 3D
				ApplicationColor fillColor2 = fillColor.darker();
				// Walls use a color two steps darker than the face.
				ApplicationColor colour = fillColor2.darker();

				// Fill the side of the lifted sector
	            float[] pPolygon_x = new float[4];
	            float[] pPolygon_y = new float[4];

				pPolygon_x[0] = m_centerX;
	            pPolygon_y[0] = m_centerY;
	            pPolygon_x[1] = pSlice_x[0];
	            pPolygon_y[1] = pSlice_y[0];
	            
				// At most one flat cut face is drawn: the one at the first point if it lies left
				// of center, otherwise the one at the last point if it lies right of center.
				if (pRegion_x[1] < m_centerX)
				{
					// The first point is located to the left of the centre
					pPolygon_x[2] = pSlice_x[1];
					pPolygon_y[2] = pSlice_y[1];
					pPolygon_x[3] = pRegion_x[1];
					pPolygon_y[3] = pRegion_y[1];

					dc.setColor(colour);
					dc.fillPolygon(pPolygon_x, pPolygon_y);
				    if (m_showBorder.isTrue())
				    {
						dc.setColor(m_fgColor);
						dc.drawPolygon(pPolygon_x, pPolygon_y);
						dc.drawLine(pPolygon_x[0], pPolygon_y[0], pPolygon_x[3], pPolygon_y[3]);
				    }
				}
				else
				{
					if (pRegion_x[last] > m_centerX)
					{
						// The last point is located to the right of the centre
						pPolygon_x[2] = pSlice_x[last];
						pPolygon_y[2] = pSlice_y[last];
						pPolygon_x[3] = pRegion_x[last];
						pPolygon_y[3] = pRegion_y[last];

						dc.setColor(colour);
						dc.fillPolygon(pPolygon_x, pPolygon_y);
						if (m_showBorder.isTrue()) 
						{
							dc.setColor(m_fgColor);
							dc.drawPolygon(pPolygon_x, pPolygon_y);
							dc.drawLine(pPolygon_x[0], pPolygon_y[0], pPolygon_x[3], pPolygon_y[3]);
						}
					}
				}
	            // Draw the curved wall below the center line
	            if (iEnd < iStart)
				{
	            	// Wall polygon: the lifted arc traced backwards, then the resting arc shifted
	            	// down by m_cyPie + 1, giving 2 × (iStart - iEnd + 1) points.
	            	int n = 2 * (iStart - iEnd + 1);
	            	pPolygon_x = new float[n];
	            	pPolygon_y = new float[n];
	            	int k = 0;
	                for (int i = iStart; i >= iEnd; --i)
					{
		            	pPolygon_x[k] = pSlice_x[i];
		                pPolygon_y[k] = pSlice_y[i];
						k++;
					}
	    
	                int i = iEnd;
	                while (i <= iStart)
					{	
			            pPolygon_x[k] = pRegion_x[i];
	            		pPolygon_y[k] = pRegion_y[i] + m_cyPie + 1;
	                    i++;
						k++;
					}


					dc.setColor(colour);
	                dc.fillPolygon(pPolygon_x, pPolygon_y);
					if (m_showBorder.isTrue())
					{
						dc.setColor(m_fgColor);
						dc.drawPolygon(pPolygon_x, pPolygon_y);
						last = n - 1; 
						dc.drawLine(pPolygon_x[0], pPolygon_y[0], pPolygon_x[last], pPolygon_y[last]);
					}
				}
	
			}
		}
	}

	/**
	 * Draws one of the unselected sectors and its label.
	 * 
	 */
	public void drawSectorUnselected(IGraphics dc, int nSectorIndex)
	{
		ChartItemInfo	itemInfo = (ChartItemInfo)m_valueList.getElement(nSectorIndex);
		// Never null here, because recalculateSectors() has already dropped null rows.
		ApplicationColor fillColor = itemInfo.getFillColor();
		float[] pRegion_x = (float[])m_rgnListX.getElement(nSectorIndex);
		float[] pRegion_y = (float[])m_rgnListY.getElement(nSectorIndex);

		if (fillColor == null)
		{
			fillColor = getSectorColor(nSectorIndex);
		}
    
		int iNPoints = pRegion_x.length;
		// The arc end is the boundary shared with the next sector; its radial line and 3D edge are
		// drawn from here.
		float ax = pRegion_x[iNPoints - 1];
		float ay = pRegion_y[iNPoints - 1];
			
		// Draw the face
		dc.setColor(fillColor);
		dc.fillPolygon(pRegion_x, pRegion_y);
		if (m_showBorder.isTrue())
		{
			dc.setColor(m_fgColor);
			dc.drawPolygon(pRegion_x, pRegion_y);
		}
			
		if (is3D())
		{ 
			// Find its bottom part, finding the ellipse's points
			int max = iNPoints - 1;
	        int min = 1;
	                        
			// Skip the upper points on both ends of the arc
			while ((pRegion_y[min] < m_centerY) && (min < max))
			{
	                min++;
			}
			while ((pRegion_y[max] < m_centerY) && (min < max))
			{
				max--;
			}

			float[] pPolygon_x;
			float[] pPolygon_y;
			// Draw the side wall below the center line
	        if (min < max)
			{
	        	// Face arc backwards followed by the same arc m_cyPie + 1 lower encloses the
	        	// visible wall.
	        	pPolygon_x = new float[2 * (max - min + 1)];
	        	pPolygon_y = new float[2 * (max - min + 1)];
	                                                
	            int k = 0;
	            for (int i = max; i >= min; --i)
				{
			        pPolygon_x[k] = pRegion_x[i];
	            	pPolygon_y[k] = pRegion_y[i];
	                k++;					    
				}
	                
	            for (int i = min; i <= max; ++i)
				{
	            	pPolygon_x[k] = pRegion_x[i];
	                pPolygon_y[k] = pRegion_y[i] + m_cyPie + 1;
					k++;
				}
					
				dc.setColor(fillColor);
	            dc.fillPolygon(pPolygon_x, pPolygon_y);
				if (m_showBorder.isTrue())
				{
					dc.setColor(m_fgColor);
					dc.drawPolygon(pPolygon_x, pPolygon_y);
					int last = k - 1;
					dc.drawLine(pPolygon_x[0], pPolygon_y[0], pPolygon_x[last], pPolygon_y[last]);
				}	
			}
			// The vertical edge at the boundary is only visible when it lies on the lower half.
			if (ay >= m_centerY && m_showBorder.isTrue())
			{
				dc.setColor(m_fgColor);
				dc.drawLine(ax, ay, ax, ay + m_cyPie);
			}
		}
		if (m_showBorder.isTrue())
		{
			dc.setColor(m_fgColor);
			dc.drawLine(m_centerX, m_centerY, ax, ay);
		}

		// Draws the label of this sector
		if (m_displayLabels != null)
		{
			// Selection mode 0 shifts overlapping labels down; other modes skip them.
			if (m_selMode == SELECTION_DISPLAY_NONE)
			{
				drawLabel(dc, nSectorIndex, fillColor);
			}
			else
			{
				drawLabelSparse(dc, nSectorIndex, fillColor);
			}
		}
	}

	public void drawLabelSparse(IGraphics DC, int nSectorIndex, ApplicationColor fillColor)
	{
		// initialize the label's bounding rectangle
		m_rcLabel[nSectorIndex] = null;
		
		// Labels are drawn from top to bottom without intersections;
		// a label that would overlap the previous one is skipped.
		        
		// Semi-height of the text string
		float ye2 = DC.getFontHeight() / 2.0f;

		float ycoef = 1.4f;

		float yc = m_centerY;

		// Distance coefficient from the center to the label
		float fy0 = (m_radiusY + m_cyPie + m_cyPie / 2.0f) / m_radiusY;
		// Labels sit a bit outside the rim, capped at 1.4 × radius. E.g. radiusY 50 and m_cyPie 12
		// give 68 / 50 = 1.36.
		if (fy0 > ycoef)
		{
			fy0 = ycoef;
		}
		ycoef = fy0;

		// Extract all the region's points from the lists
		float[] pRegion_x = (float[])m_rgnListX.getElement( nSectorIndex );
		float[] pRegion_y = (float[])m_rgnListY.getElement( nSectorIndex );
	
		// Index of the middle point of the arc
		float fPy0 = (pRegion_x.length - 1) / 2 + 1;

		float x0 = pRegion_x[(int)fPy0];	// Point coordinates
		float y0 = pRegion_y[(int)fPy0];
		if (is3D() &&
			y0 >= yc)
		{
			y0 += m_cyPie;
			yc += m_cyPie;
		}

		float yStart = yc + (y0 - yc) * ycoef - ye2;

		// Check
		if (yStart < m_nextLabelTop)
		{
			return;
		}

		if (DC.getFontHeight() + yStart > m_graphY + m_graphHeight)
		{
			yStart = m_graphY + m_graphHeight - DC.getFontHeight();
			ycoef = ((yStart + ye2) - yc) / (y0 - yc);
			if (yStart < m_nextLabelTop)
			{
				return;
			}
		}
		// Text height for current window
		float yHeigt = DC.getFontHeight();
		float yToCenter;
		float yToCenter_0 = yStart - yc;
		if (yToCenter_0 < 0)
		{
			yToCenter_0 = -yToCenter_0;
		}
					
		yToCenter = yStart + yHeigt - yc;
		if (yToCenter < 0)
		{
			yToCenter = -yToCenter;
		}

		// Use the smaller distance
		if (!(yToCenter_0 > yToCenter))
			yToCenter = yToCenter_0;
				
		float yCoef0 = yToCenter / (m_radiusY + m_cyPie);
		// Capped at 0.98, so the root stays positive and the leader line keeps a length of at
		// least about 0.2 × (radiusX + m_cyPie).
		if (yCoef0 > .98f)
		{
			yCoef0 = .98f;
		}
		
		// Total Line coefficient -> ys^2/b^2 + xs^2/a^2=1
		float xCoef0 = (float)ApplicationMath.sqrt(1.0 - yCoef0 * yCoef0);

		// Horizontal line length + offset for label, kept out of the ellipse
		// so that the text does not stick to the surface.
		float xMove = (m_radiusX + m_cyPie) * xCoef0;
		float xToCenter = (x0 - m_centerX) + m_cyPie + m_cyPie / 2.0f;
		if (xToCenter < 0)
		{
			xToCenter *= -1;		// for a label to the left hand side
		}
		// The line must also reach past the anchor point itself, so the text never covers the pie.
		if (xMove < xToCenter)
		{
			xMove = xToCenter;
		}
		float	 te = DC.getStringWidth(m_displayLabels[ nSectorIndex ]);
		if (m_bLabelOnTheRight[nSectorIndex])
		{
	        // This label is on the right side
			float ApproxX = m_centerX + (x0 - m_centerX) * ycoef;
			float ybuf = ycoef * (y0 - yc) + yc;
			float xStart = m_centerX + xMove;
	
			float ApproxXEnd = m_graphX + m_graphWidth - te;
			// When there is room, the text is centered between the line end and the right edge.
			if (ApproxXEnd > xStart)
			{
				xStart = (ApproxXEnd + xStart) / 2;
			}

			DC.setColor(getForeColor());

			// Label's bRect for clicking purposes
			m_rcLabel[nSectorIndex] = new Rectangle((int)xStart, (int)yStart, (int)te, (int)yHeigt);
			DC.drawString(m_displayLabels[nSectorIndex], xStart, yStart);

			DC.setColor(m_fgColor);
			float xEnd = xStart - 2;		// to allow space before the label
			float x1 = Math.min((int)ApproxX, (int)xEnd);
			DC.drawLine(x0, y0, x1, ybuf);

			if (x1 < xEnd)
			{
				DC.drawLine(x1, ybuf, xEnd, ybuf);
			}
		}
		else
		{
			// Label on the left
			float ApproxX = m_centerX + (x0 - m_centerX) * ycoef;
			float ybuf = ycoef * (y0 - yc) + yc;
			float xStart = m_graphX + 1;
	        float ApproxXEnd = m_centerX - xMove - te;
			if (ApproxXEnd > xStart)
			{
				xStart = (ApproxXEnd + xStart) / 2;
			}
			DC.setColor(getForeColor());

			m_rcLabel[nSectorIndex] = new Rectangle((int)xStart, (int)yStart, (int)te, (int)yHeigt);
			
			DC.drawString(m_displayLabels[nSectorIndex], xStart, yStart);
			DC.setColor(m_fgColor);

			float x1 = xStart + (1 + te);
	        float xEnd = Math.max((int)ApproxX, (int)x1);

			DC.drawLine(x0, y0, xEnd, ybuf);
			if (xEnd > x1)
			{
				DC.drawLine(xEnd, ybuf, x1, ybuf);
			}
		}
		// Labels of one side are drawn top to bottom, so the next label must start below this one.
		m_nextLabelTop = yStart + yHeigt;
	}

	public void drawLabel(IGraphics DC, int nSectorIndex, ApplicationColor fillColor)
	{
		// initialize the label's bounding rectangle
		m_rcLabel[nSectorIndex] = null;
		
		// Labels are drawn from top to bottom without intersections.
		        
		// semi-height of the text string
		float ye2 = DC.getFontHeight() / 2.0f;

		// Coefficient by y axis for distance from center of the ellipse to the label.
   		float ycoef = 1.4f;

		float yc = m_centerY;

		float fy0 = (m_radiusY + m_cyPie + m_cyPie / 2.0f) / m_radiusY;
		if (fy0 > ycoef)
		{
			fy0 = ycoef;
		}
		ycoef = fy0;

		// extract all the region's points from the lists
		float[] pRegion_x = (float[])m_rgnListX.getElement(nSectorIndex);
		float[] pRegion_y = (float[])m_rgnListY.getElement(nSectorIndex);
	
		// Index of the middle point of the arc
		float fPy0 = (pRegion_x.length - 1) / 2 + 1;

		float x0 = pRegion_x[(int)fPy0];	// Extract point coordinates
		float y0 = pRegion_y[(int)fPy0];
		if (is3D() &&
			y0 >= yc)
		{
			y0 += m_cyPie;
			yc += m_cyPie;			// the center line needs to come down for it too.
		}

		// Text height for current window
		float yHeigt = DC.getFontHeight();

		float yStart = yc + (y0 - yc) * ycoef - ye2;

		// A small overlap moves the label down instead of dropping it. E.g. a 14 px font, previous
		// bottom 100 and wanted top 80: the overlap 20 ≤ 28, so the label goes to 100.
		if (yStart < m_nextLabelTop)			// label overlaps the previous one
		{
			if (m_nextLabelTop - yStart > 2 * yHeigt)
			{
				return;
			}
			yStart = m_nextLabelTop;
		}
		
		if (DC.getFontHeight() + yStart > m_graphY + m_graphHeight)  // in case the bottom of the arc is too low
		{
			yStart = m_graphY + m_graphHeight - yHeigt;
			// The leader line's vertical factor is recomputed so that it still ends at the moved
			// text.
			ycoef = ((yStart + ye2) - yc) / (y0 - yc);
			if (yStart < m_nextLabelTop)			// label overlaps the previous one
			{
				if (m_nextLabelTop - yStart > 2 * yHeigt)
				{
					return;
				}
				yStart = m_nextLabelTop;
			}
		}

		// label has to be drawn above this limit.
		if (yStart + yHeigt > m_graphHeight)
			return;

		float te;
		float yToCenter;
		float yToCenter_0 = yStart - yc;
		if (yToCenter_0 < 0)
		{
   			yToCenter_0 = -yToCenter_0;
		}
				
		yToCenter = yStart + yHeigt - yc;
		if (yToCenter < 0)
		{
    		yToCenter = -yToCenter;
		}
			    
		// Use the smaller distance
		if (!(yToCenter_0 > yToCenter))
			yToCenter = yToCenter_0;
		
		float yCoef0 = yToCenter / (m_radiusY + m_cyPie);
   		if (yCoef0 > .98f) 
		{
   			yCoef0 = .98f;
		}

   		// total Line coefficient -> ys^2/b^2 + xs^2/a^2=1
		float xCoef0 = (float)ApplicationMath.sqrt(1.0 - yCoef0 * yCoef0);

		// Horizontal line length + offset for label, kept out of the ellipse
		// so that the text does not stick to the surface.
		float xMove = (m_radiusX + m_cyPie) * xCoef0;
		float xToCenter = (x0 - m_centerX) + m_cyPie + m_cyPie / 2.0f;
		if (xToCenter < 0) 
		{
			xToCenter *= -1;		// for a label to the left hand side
		}
	    if (xMove < xToCenter)
		{
			xMove = xToCenter;
		}
		
		te = DC.getStringWidth(m_displayLabels[nSectorIndex]);
		if (m_bLabelOnTheRight[nSectorIndex])
		{
			// This label is on the right side
			float xLineEnd = m_centerX + xMove;
			float ApproxXEnd = m_graphX + m_graphWidth - te;
			float xStart;
			if (ApproxXEnd > xLineEnd)
				xStart = (ApproxXEnd + xLineEnd) / 2;
			else
				xStart = xLineEnd;

			DC.setColor(getForeColor());

			// Label's bRect for clicking purposes
			m_rcLabel[nSectorIndex] = new Rectangle((int)xStart, (int)yStart, (int)te, (int)yHeigt);
			
			DC.drawString(m_displayLabels[nSectorIndex], xStart, yStart);
			DC.setColor(m_fgColor);

			DC.drawRect(x0 - 1, y0 - 1, 2, 2);
			float x1 = xLineEnd - 2;		// to allow space before the label
			DC.drawLine(x0, y0, x1,  yStart + ye2);
			if (xStart > x1)
			{
				DC.drawLine(x1, yStart + ye2, xStart, yStart + ye2);
			}				    

			m_nextLabelTop = yStart + yHeigt;
		}
		else
		{
	        // This label is on the left side
			float xStart = m_graphX + BORDER_WIDTH;			
			float xLineEnd = m_centerX - xMove;
			float ApproxXEnd = xLineEnd - te;
			// A label wider than the space left of the line is allowed to start off the left edge.
			if (ApproxXEnd < 0)
			{
				xStart = ApproxXEnd;
			}
			if (ApproxXEnd > xStart)
			{
				xStart = (ApproxXEnd + xStart) / 2;
			}
			DC.setColor(getForeColor());
			m_rcLabel[nSectorIndex] = new Rectangle((int)xStart, (int)yStart, (int)te, (int)yHeigt);
				
			DC.drawString(m_displayLabels[nSectorIndex], xStart, yStart);
			DC.setColor(m_fgColor);

			float x1 = xStart + (BORDER_WIDTH + te);
			float y = yStart + ye2;
            DC.drawRect(x0 - 1, y0 - 1, 2, 2);
			DC.drawLine(x0, y0, xLineEnd, y);
			if (xLineEnd > x1)
			{
				DC.drawLine(x1, y, xLineEnd, y);
			}
			m_nextLabelTop = yStart + yHeigt;
		}
	}

	@Override
	public void paint(int width, int height, IGraphics dc)
	{
		// The chart is drawn in a cached image, then the selection is drawn over it.
		if (m_memoryImage == null ||
			m_memoryImage.getWidth() != width ||
			m_memoryImage.getHeight() != height)
		{
			// The cached chart is rebuilt only after invalidation or a size change; selection
			// changes reuse it.
			m_memoryImage =  UIPlatform.createMemoryImage(width, height);
			IGraphics image = m_memoryImage.getGraphics();
			paintWithoutSelectionAndCache(width, height, image);

			m_memoryImage.releaseGraphics();
		}
		dc.drawImage(m_memoryImage, 0, 0, m_memoryImage.getWidth(), m_memoryImage.getHeight(), true, true);

        // The selected sector is drawn over the cached image on every paint.
        if (m_sum > 0 &&
        	m_selMode != SELECTION_DISPLAY_NONE)
        {
        	drawSelectedSector(dc, getSelectedItem());
        }
	}
		
	public void paintWithoutSelectionAndCache(int width, int height, IGraphics dc)
	{
		// update m_sum and other parameters
		dc.setFont(getFont());
		// The geometry must be computed first, because drawBackground() uses the graph rectangle
		// it produces.
		recalculateSectors(width, height, dc);

		// Draw background.
		drawBackground(width, height, dc);

	    if (m_sum > 0)
		{
			 // there are non-zero sectors to show
			 m_nextLabelTop = 1;
			 int i;
			 // Without labels: sectors are drawn forward until one ends left of center, then the
			 // rest from the last one backwards. Each pass runs from the top of the pie downward,
			 // so lower walls overlap upper ones.
			 if (m_bLabelOnTheRight == null)
			 {
				for (i = 0; i < m_rowCount; i++)
				{
					float pRegion_x[] = (float[])m_rgnListX.getElement(i);

					drawSectorUnselected(dc, i);
				    if( pRegion_x[ pRegion_x.length - 1 ] <= m_centerX )
			     		break;		// the sector ends left of the center
				}
				// Then draw the remaining sectors backwards
             	for (int j = m_rgnListX.size() - 1; j > i; j--)
              	{
				 	drawSectorUnselected( dc, j );
             	}
			}
			else
			{
				// First the sectors with labels on the right, from top to bottom
				boolean bFirstRight = true;
				// With labels each side must be drawn top to bottom for m_nextLabelTop. Right-side
				// sectors that follow a left one wrap past the top, so they go first, then the
				// leading right-side run.
				for ( i = 0; i < m_rowCount; i++ )
				{
					if (m_bLabelOnTheRight[i] == false )
			    		bFirstRight = false;
					else
					{
						if (bFirstRight == false)
						{
							drawSectorUnselected(dc, i );
						}
					}
				}

			   for ( i = 0; i < m_rowCount && m_bLabelOnTheRight[i]; i++ ) 
			   {
		                drawSectorUnselected( dc, i );
		       }

			   // Then the sectors with labels on the left
			   m_nextLabelTop = 1;
			   // The left side mirrors this: sectors are scanned backwards, and those below a
			   // right-side sector in index order go first, then the trailing left-side run from
			   // the end.
			   boolean bLastLeft = true;
			   for ( i = m_rowCount - 1; i >= 0; i-- )
			   {
				   if( m_bLabelOnTheRight[ i ] == true )
			    	   bLastLeft = false;
				   else
				   {
					   if( !bLastLeft )
			     			drawSectorUnselected( dc, i );
				   }
			   }
			   for ( i = m_rowCount - 1; i >= 0 && !m_bLabelOnTheRight[i]; i-- ) 
			   {
		                drawSectorUnselected( dc, i );
		       }
			}
		}
    	else
    	{
    		// Nothing drawable: an outline ellipse in the first sector's color, or a rectangle
    		// when no values exist at all.
    		if (m_valueList.size() > 0)
    		{
    			ChartItemInfo itemInfo = (ChartItemInfo)m_valueList.getElement(0); 
    			ApplicationColor dwColor = itemInfo.getFillColor();
    			dc.setColor(dwColor == null ? getSectorColor(0): dwColor);
    			dc.drawEllipse(m_centerX - m_radiusX, m_centerY - m_radiusY, 2*m_radiusX, 2*m_radiusY);	    			
    		}
    		else
    		{
    			dc.setColor(getSectorColor(0));
    			dc.drawRect(m_centerX - m_radiusX, m_centerY - m_radiusY, 2*m_radiusX, 2*m_radiusY);
    		}
    	}
	}

	/**
	 * This method processes the InputEvents
	 * 
	 */
	@Override
	public void processInputEvent(InputEvent event)
	{
		// 1 is handled as a key event, 0 as a mouse event, and 3 drops the cached image and the
		// layout.
		if (event.getType() == InputEvent.TYPE_KEY)
		{
			processKeyEvent(event);
		}
		else if (event.getType() == InputEvent.TYPE_POINTER)
		{
			processMouseEvent(event);
		}
		else if (event.getType() == 3)
		{
			// Invalidate the cached image and the layout
			m_memoryImage = null;
			m_sum = -1;
		}
		
		// The event is always consumed.
		event.setConsumed(true);
		
		// Every event ends with a repaint.
		super.refresh();
	}

	private void processKeyEvent(InputEvent event)
	{
		if (isEnabled())
		{
			int nOldSelectedSector = m_selectedItem;
			int vk = event.getValue();
       		// 4 and 2 select the next sector, 3 and 1 the previous; selection stops at both ends
       		// without wrapping.
       		switch (vk)
       		{
				case 4:
				case 2:
					// Move to the next sector.
					nOldSelectedSector++;
					
					// Bounds check against maximum.
					if (nOldSelectedSector < m_rowCount)
					{
						event.setConsumed(true);
						setSelectedItem(nOldSelectedSector);
					}
					break;
						
				case 3:
				case 1:
					// Move to the previous sector.
					nOldSelectedSector--;

					// Boundary check: is this the minimum value?
					if (nOldSelectedSector >= 0)
					{
						event.setConsumed(true);
						setSelectedItem(nOldSelectedSector);
					}
					break;
						
				default:
					// ignore keys
					break;
			}
		}
	}
	
	private void processMouseEvent(InputEvent event)
	{
		if (isEnabled())
		{
			float xMouse = event.getX();
			float yMouse = event.getY();
	    
			// Label rectangles are tested before the sectors, so a label wins over an overlapping
			// sector.
			if (m_rcLabel != null)		// got a click on a label
			{
		    	int x1 = (int)xMouse;
	    		int y = (int)yMouse;
	    		for (int i = 0; i < getNRows(); i++)
	    		{
	    			if (m_rcLabel[i] != null && m_rcLabel[i].intersects(y, x1, x1, y))
	    			{
			    		setSelectedItem(i);
			    		return;
	    			}
				}
	    	}
	    
	        // Now for regular hit-testing
	        int nSectors = m_rgnListX.size();
	    
			// With a single region every click selects it, even outside the pie.
			if (nSectors == 1)
			{
		    	setSelectedItem( 0 );
				return;
			}
			if (nSectors < 1)
			{
	    		setSelectedItem(-1);	
	    		return;
			}

	        float dx0 = xMouse - m_centerX;
	        float dy0 = yMouse - m_centerY;
	    
		    // Vector from the center to the first point of the first region
			float[] pPoints_x = (float[])m_rgnListX.getElement(0);
			float[] pPoints_y = (float[])m_rgnListY.getElement(0);
				    
       		float dx1 = pPoints_x[1] - m_centerX;
		    float dy1 = m_centerY - pPoints_y[1];
		
		    // x and y give the click relative to the start direction of the first sector. x > 0
		    // means the click lies within the half turn clockwise from that start, so the sectors
		    // are scanned forward there and backwards otherwise.
		    float x = dy0 * dx1 + dx0 * dy1;
		    float y = -dx0 * dx1 + dy0 * dy1;
	    
		    // avoid a division by zero
		    float yesSign = x != 0 ? y / x : y * 100000.0f;
		       
    		if (x > 0)
			{
	            for (int i = 0; i < nSectors; i++)
	            {
    	            // Get the current region point set.
    	            float[] pPointX = (float[])m_rgnListX.getElement(i);
    	            float[] pPointY = (float[])m_rgnListY.getElement(i);
    	           
    	            int n = pPointX.length - 1;
    	            float dxEnd = pPointX[ n ] - m_centerX;
    	            float dxStart = pPointX[1] - m_centerX;
    	            float dyEnd = pPointY[ n ] - m_centerY;

    	            float eStart = dxStart * dy1 + (pPointY[1] - m_centerY) * dx1;
                    float eEnd = dxEnd * dy1 + dyEnd * dx1;
                
    	            if (eEnd <= 0 && eStart >= 0 && eStart != eEnd)
    	            {
						setSelectedItem(i);
    		    		return;
                    }
	    			if (eEnd * yesSign < -dxEnd * dx1 + dyEnd * dy1)
	                {
    				    setSelectedItem(i);
	                    return;
                    }
    	        }
    		}
			else
			{
				for (int i = nSectors - 1; i >= 0; i--)
			    {
				    // Get the current region point set.
				    float[] pPointX = (float[])m_rgnListX.getElement(i);
				    float[] pPointY = (float[])m_rgnListY.getElement(i);
			    		
				    int n = pPointX.length - 1;
				    
				    float dxStart = pPointX[ 1 ] - m_centerX;
				    float dxEnd = pPointX[ n ] - m_centerX;
				    float dyStart = pPointY[ 1 ] - m_centerY;

				    float eEnd = dxEnd * dy1 + (pPointY[ n ] - m_centerY) * dx1;
				    float eStart = dxStart * dy1 + dyStart * dx1;
				    if (eStart >= 0 && eEnd <= 0 && eEnd != eStart)
				    {
   					    setSelectedItem(i);
						return;
				   	}
				 	if (eStart * yesSign < -dxStart * dx1 + dyStart * dy1)
				 	{
						setSelectedItem(i);
				 		return;
				    }
			    }
			}
    	}
	}

	@Override
	public void refresh()
	{
		m_memoryImage = null;
		super.refresh();
	}
	
	@Override
	public void setVisualStyle(VisualStyleHider visualStyleHider)
	{
		super.setVisualStyle(visualStyleHider);
		
		VisualStyle visualStyle = visualStyleHider.getStyle();
		PieChartStyle pieChartStyle = null;
		
		if (visualStyle instanceof ContainerStyle)
		{
			ContainerStyle s = (ContainerStyle)visualStyle;
			applyFont(s.getFont());
			pieChartStyle = ((ContainerStyle)visualStyle).PieChart;
		}
		else if (visualStyle instanceof PieChartStyle)
		{
			pieChartStyle = (PieChartStyle)visualStyle;
		}
		
		applyControlStyle(pieChartStyle);
		applyPieChartStyle(pieChartStyle);
	}
	
	private void applyPieChartStyle(PieChartStyle pieChartStyle)
	{
		applyChartStyle(pieChartStyle);
		
		if (pieChartStyle != null)
		{
			// A style value only applies while the control's own setting is still the default, so
			// explicit calls win.
			if (m_show3D.isDefault() &&
				!pieChartStyle.get3D().isDefault())
			{
				set3D(pieChartStyle.get3D().isTrue());
			}
			if (m_showBorder.isDefault() &&
				!pieChartStyle.getBorderDrawn().isDefault())
			{
				setBorderDrawn(pieChartStyle.getBorderDrawn().isTrue());
			}
			if (m_showLabel.isDefault() &&
				!pieChartStyle.getLabelShown().isDefault())
			{
				setLabelShown(pieChartStyle.getLabelShown().isTrue());
			}
		}
	}

	@Override
	public boolean hitTest(float x, float y)
	{
    	if (m_usesCanvas)
    	{
			// The pie counts as a cylinder: the top ellipse above the center line, the bottom
			// ellipse shifted down by m_cyPie, and a band of width 2 × radiusX in between.
			float dx = (x - m_centerX);
	    	float dy = (y - m_centerY);

	    	float yPie;
	    	float dydx = dx / m_radiusX;	// relative to the horizontal radius
		
	    	if (m_show3D.isTrue())
	    	{	
	    		if (dy < 0)
	    		{
	    			yPie = dy / m_radiusY;
	    			return (dydx * dydx + yPie * yPie <= 1);
	    		}
	    		else if (dy > m_cyPie)
	    		{
	    			yPie = (dy - m_cyPie) / m_radiusY;
	    			return (dydx * dydx + yPie * yPie <= 1); 
	    		}
	    		else if ((dydx <= 1) && 
	    				(dydx >= -1))
	    		{
	    			return true;
	    		}
	    		else
	    		{
	    			return false;
	    		}
	    	}
	    	else
	    	{
	    		yPie = dy / m_radiusY;
				return (dydx * dydx + yPie * yPie <= 1);
	    	}
    	}
    	else
    	{
    		// A native control does its own hit testing, so every point is accepted.
    		return true;
    	}
	}

    public void setFirstSectorOffsetAngle(float fStartAngle)
    {
		// Normalized into 0..360, e.g. -90 becomes 270. Since 0 is the top and angles run
		// clockwise, 270 starts the first sector at the left.
		while (fStartAngle < 0)
		{
			fStartAngle += 360.0f;
		}
		while (fStartAngle > 360)
		{
			fStartAngle -= 360;
		}
		
		m_phi0 = fStartAngle * Math.PI / 180;
    }

    public void setTiltFor3D(float fAngle)
    {
		if (fAngle < 20)
		{
			fAngle = 20;
		}
		if (fAngle > 90)
		{
			fAngle = 90; 
		}
		
		// The angle is clamped to 20..90 and halved in radians. E.g. 60 gives π/6, tan ≈ 0.577. 90
		// gives π/4, tan = 1, a circle.
		this.tilt3D = fAngle * Math.PI / 360;
		// In 2D only tilt3D is stored; set3D(true) derives m_tilt from it later.
		if (is3D())
		{
			this.m_tilt = ApplicationMath.tan(tilt3D);
			m_sum = -1.0;
		}
    }

 }
