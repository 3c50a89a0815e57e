/*
 * Holds how one cell should be sized and whether it may be selected, edited or moved, and works
 * out the cell's preferred size. configure turns each dimension's type and value into pixels,
 * based on the cell or the screen size. The result stays cached until reset clears it.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Sizable;

public class CellConfigurationInfo
{
	private int m_heightType = 0;
	private int m_height;
	private int m_widthType = 0;
	private int m_width;
	private boolean m_couldBeSelected = true;
	private boolean m_couldBeEdited = true;
	private boolean m_couldBeMoved = true;
	private Dimension m_pref;

	protected int m_type;

	public CellConfigurationInfo()
	{
	}

	public CellConfigurationInfo(boolean couldBeSelected)
	{
		m_couldBeSelected = couldBeSelected;
	}

	public int getType()
	{
		return m_type;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public boolean isCouldBeSelected()
	{
		return m_couldBeSelected;
	}

	public void setCouldBeSelected(boolean couldBeSelected)
	{
		m_couldBeSelected = couldBeSelected;
	}

	public boolean isCouldBeEdited()
	{
		return m_couldBeEdited;
	}

	public void setCouldBeEdited(boolean couldBeEdited)
	{
		m_couldBeEdited = couldBeEdited;
	}

	public boolean isCouldBeMoved()
	{
		return m_couldBeMoved;
	}

	public void setCouldBeMoved(boolean couldBeMoved)
	{
		m_couldBeMoved = couldBeMoved;
	}

	public void setHeight(int heightType, int height)
	{
		m_heightType = heightType;
		m_height = height;
	}

	public int getHeightType()
	{
		return m_heightType;
	}

	public int getHeight()
	{
		return m_height;
	}

	public void setWidth(int widthType, int width)
	{
		m_widthType = widthType;
		m_width = width;
	}

	public int getWidthType()
	{
		return m_widthType;
	}

	public int getWidth()
	{
		return m_width;
	}

	void reset()
	{
		m_pref = null;
	}

	boolean needsCell()
	{
		// True when either dimension is type 0, so its size depends on the cell.
		return m_widthType == 0
				|| m_heightType == 0;
	}

	// size type 0 takes the cell's preferred size, type 2 is a percentage of the screen
	void configure(Sizable _cell)
	{
		int scrWidth = ApplicationDevice.getScreenWidth();
		int scrHeight = ApplicationDevice.getScreenHeight();

		// Types other than 0 and 2 keep the stored value as given; type 0 with a null cell keeps
		// it too.
		int width = m_width;
		int height = m_height;

		if (m_widthType == 0
				|| m_heightType == 0)
		{
			if ( _cell != null )
			{
				Dimension sz = _cell.getPreferredSizeFor(scrWidth, scrHeight);
				
				if (m_widthType == 0)
				{
					width = sz.m_width;
				}
				if (m_heightType == 0)
				{
					height = sz.m_height;
				}
			}
		}

		if (m_widthType == 2)
			width = (int) (((float) scrWidth) * m_width / 100);
		if (m_heightType == 2)
			height = (int) (((float) scrHeight) * m_height / 100);

		m_pref = new Dimension(width, height);
	}

	public Dimension getPrefferedCellSize()
	{
		return m_pref;
	}
}
