/*
 * Holds a grid column's width as pixels or as a percentage of screen width, default 100 percent,
 * and converts it to pixels.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationDevice;

public class GridColumnConfigurationInfo {
	// size type: 1 = pixels, 2 = percents of the screen
	private int m_widthType = 2;
	private int m_width = 100;

	public void setHeight(
		int type,
		int width)
	{
		if (type != 2 && type != 1)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Invalid grid column size type:" + type);
		}
		m_widthType = type;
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

	int getPrefWidth()
	{
		// Percent case example: width 50 on a 480-pixel screen gives 240; fractions are truncated.
		return (m_widthType == 1)?
			m_width : 
			(int)((float)ApplicationDevice.getScreenWidth() * m_width / 100.0F);
	}
}
