/*
 * Lays out components as a table on top of GridBagLayout, placing each one in the next free cell
 * of the current row, left to right. A row/column cursor and a per-column busy table skip cells
 * still covered by a row span from above, so spans and row breaks never need explicit coordinates.
 * Callers add a row's components, then call startNewRow before the next row; clearAll resets the
 * cursor and all overrides. Column widths and row heights are set either as weights or as pixel
 * sizes, which the superclass reads back through the two override methods.
 */
package com.telrebex.application.toolkit.ui.layout;

import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.common.toolkit.bl.IEnumeration;
import com.telrebex.common.toolkit.bl.IInteger;
import com.telrebex.common.toolkit.bl.IntHashtable;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Only String or null constraint arguments go through the table cursor; any other argument is
 * passed to GridBagLayout unchanged.
 */
public class TableLayout extends GridBagLayout {
  protected int m_hgap;
  protected int m_vgap;
  /**
   * Cursor of the next cell to fill; m_colIndex returns to 0 on each new row.
   */
  protected int m_rowIndex;
  protected int m_colIndex;

  /*
  * This table keeps row index (value) for the cell which is busy(spanned for more than one row)
  * the column number is a key.
  */
  protected int[] m_colBusy;

  /**
   * Highest column cursor reached so far, i.e. the widest row counted in cells.
   */
  protected int m_maxColumnCount;
  protected ILog m_log;
  /**
   * Pixel sizes keyed by column or row index; a missing key means the size comes from weights and
   * content.
   */
  protected IntHashtable m_colWidthOverride;
  protected IntHashtable m_rowHeightOverride;


  public TableLayout(ILog log, int xgap, int ygap) {
    m_log = log;
    m_hgap = xgap;
    m_vgap = ygap;
    clearAll();
  }

  public int getColumnWidth(int col) {
  	// Reads the minimum width stored for the column in the superclass's layout info, not any
  	// override set here.
  	return m_layoutInfo.m_minWidth[col];
  }
  
  public int getColumnCount() { return m_maxColumnCount;}
  @Override
  public void removeLayoutComponent(ILayoutComponent component) {
    super.removeLayoutComponent(component);
  }  

  public void clearAll() {
    m_rowIndex = 0;
    m_colIndex = 0;
    m_maxColumnCount = 0;
    m_colWidthOverride = Platform.createIntHashtable();
    m_rowHeightOverride = Platform.createIntHashtable();
    m_colBusy = new int[64];
  }

  @Override
  public void addLayoutComponent(ILayoutComponent component, Object arg) {

    if ((arg instanceof String) || (arg == null)) {

      // skip occupied columns 
      while (m_colBusy[m_colIndex] > m_rowIndex) m_colIndex++;

      CellConstraint constraints = new CellConstraint(m_colIndex, m_rowIndex, m_vgap, m_hgap, m_vgap, m_hgap, (String)arg); 
      
      // If a column the span would cover is still busy, the span is cut to end before it; e.g.
      // colspan 3 at column 0 with column 2 busy becomes width 2.
      for(int i = 1; i < constraints.ColSpan(); i++) {
        if(m_colBusy[m_colIndex + i] > m_rowIndex) {
          if (m_log != null) {
	          m_log.println(60, "There is not enough horizontal space to add component at row " + m_rowIndex + ", column " +
            m_colIndex);
            m_log.println(60, "Reducing component colspan at (" + m_rowIndex + "," + m_colIndex + ") to " + i);
          }
          constraints.m_gridwidth = i;
        }
      }

      super.addLayoutComponent(component, constraints);

      //reserve resources
      int rowEnd = m_rowIndex + constraints.RowSpan();
      for(int i = 0; i < constraints.ColSpan(); i++) {
        m_colBusy[m_colIndex + i] = rowEnd;
      }
      m_colIndex += constraints.ColSpan();
      if(m_colIndex > m_maxColumnCount) {
        m_maxColumnCount = m_colIndex;
      }
    } else {
      super.addLayoutComponent(component, arg);
    }
  }

  public int startNewRow() {
    m_rowIndex++;
    m_colIndex = 0;
    return m_rowIndex;
  }


  /** NOTE: weight => weight of whole row of the table
   * */
  protected void setRowWeight(int row, double weight) {

    // Growing the array keeps earlier weights; rows passed over get a weight of 0.
    if(m_rowWeights == null) {
      m_rowWeights = new double[row + 1];
    } else if(m_rowWeights.length <= row) {
      double[] tmp = new double[row + 1];
      Platform.arraycopy(m_rowWeights, 0, tmp, 0, m_rowWeights.length);
      m_rowWeights = tmp;
    }
    m_rowWeights[row] = weight;
  }

  /** NOTE: weight => weight of whole column of the table
   * */
  protected void setColWeight(int col, double weight) {
    int length = (m_columnWeights == null) ? 0 : m_columnWeights.length;
    if(length <= col) {
      double[] tmp = new double[col + 1];
      if(length > 0) Platform.arraycopy(m_columnWeights, 0, tmp, 0, length);
      // The columns passed over have no width set (NaN).
      for(int i = length; i < col; i++) tmp[i] = Double.NaN;
      m_columnWeights = tmp;
    }
    m_columnWeights[col] = weight;
  }

  public void setColumnWidth(int col, int type, int width) {
    // Type 0 sets a weight and drops any pixel override, type 1 zeroes the weight and stores a
    // pixel width, type 2 throws, and any other type changes nothing.
    switch(type) {
      case 0: // weight
        m_colWidthOverride.remove(col);
          setColWeight(col, width);
        break;

      case 1: // pixels
        setColWeight(col, 0);     //disable weight, so it will consider pixel size
        m_colWidthOverride.putItem(col, Platform.createInteger(width));

        break;

      case 2: // percents
        throw new RuntimeException("Type PERCENTS not implemented!");
    }
  }

  @Override
  protected int getColumnWidthOverride(int col) {
    IInteger val = (IInteger)m_colWidthOverride.getItem(col);
    // -1 tells the superclass that no pixel size is set for this column.
    return val == null ? -1 : val.intValue();
  }

  @Override
  protected int getRowHeightOverride(int row) {
    IInteger val = (IInteger)m_rowHeightOverride.getItem(row);
    return val == null ? -1 : val.intValue();
  }

  public void setRowHeight(int row, int type, int height) {
    switch(type) {
      case 0: // weight
        setRowWeight(row, (double)height);
        m_rowHeightOverride.remove(row);
        break;
      case 1: // pixels
        setRowWeight(row, 0d);
        m_rowHeightOverride.putItem(row, Platform.createInteger(height));
        break;
      case 2: // percents
        throw new RuntimeException("Type PERCENTS not implemented!");
    }
  }

  public Dimension getPreferedSize(ILayoutContainer parent) {
    return super.getMinSize(parent, super.getLayoutInfo(parent, PREFERREDSIZE));
  }
  /* return minimal size of controls without columns/rows which fills avaliable space */
  public Dimension getMinSizeWithoutFill(ILayoutContainer parent) {
    // compute minimum size
    GridBagLayoutInfo r = super.getLayoutInfo(parent, PREFERREDSIZE);
    Dimension d = new Dimension();  
    int mWidth = 0;
    int mHeight = 0;

    double weightX[] = r.m_weightX;
    
    for (int i=0 ; i < r.m_width; i++) {
    	if (weightX[i] <= 0.0 ) {
      	mWidth += r.m_minWidth[i];
    	}
    }

    // Only columns with weight 0 or less count, plus a single horizontal gap rather than one per
    // column.
    d.m_width = mWidth + m_hgap;

    double weightY[] = r.m_weightY;

    for (int j=0 ; j < r.m_height; j++) {
    	if (weightY[j] <= 0.0) {
	      mHeight += r.m_minHeight[j];
    	}
    }

    d.m_height = (mHeight + m_vgap);

    return d;
  }
   
  public int getHGap() { return m_hgap; }
  public int getVGap() { return m_vgap; }
	public void setHGap(int hgap) {
		m_hgap = hgap;
		// Gaps are also pushed into the constraints of components already added; later cells take
		// m_hgap from their constructor.
		for (IEnumeration i=  m_comptable.elements(); i.hasMoreElements();) {
			GridBagConstraints gbi = (GridBagConstraints)i.nextElement();
			if (gbi != null) {
				gbi.setHGap(hgap);
			}
		}
	}
	public void setVGap(int vgap) { 
		m_vgap = vgap;
		for (IEnumeration i=  m_comptable.elements(); i.hasMoreElements();) {
			GridBagConstraints gbi = (GridBagConstraints)i.nextElement();
			if (gbi != null) {
				gbi.setVGap(vgap);
			}
		}
	}

	
	public int getAnchor(ILayoutComponent comp) {
	  GridBagConstraints constraints = lookupConstraints(comp);
	  // 0 is returned for a component that has no constraints.
	  return constraints == null ? 0: constraints.m_anchor;
	}
	public int getFill(ILayoutComponent comp) {
	  GridBagConstraints constraints = lookupConstraints(comp);
	  return constraints == null ? 0 : constraints.m_fill;
	}
	public Dimension getLayoutGridDimension(ILayoutContainer parent) {
	  GridBagLayoutInfo r = super.getLayoutInfo(parent, PREFERREDSIZE);
	  // Size in cells (columns by rows), not pixels.
	  return new Dimension(r.m_width, r.m_height);
	}

}
