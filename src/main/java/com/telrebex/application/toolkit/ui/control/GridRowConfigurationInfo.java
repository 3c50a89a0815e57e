/*
 * Holds a grid row's height as pixels or as a percentage of screen height, default 20 pixels, plus
 * whether the row can be selected, which defaults to true.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationDevice;

public class GridRowConfigurationInfo {
	protected int m_type;
	// size type: 1 = pixels, 2 = percents of the screen
	private int m_heightType = 1;
	private int m_height = 20;
	protected boolean m_couldBeSelected;

	public GridRowConfigurationInfo(boolean selectable)
	{
		m_couldBeSelected = selectable;
	}

	public GridRowConfigurationInfo()
	{
		this(true);
	}

	public boolean isCouldBeSelected() {
		return m_couldBeSelected;
	}

	public void setCouldBeSelected(boolean m_couldBeSelected) {
		this.m_couldBeSelected = m_couldBeSelected;
	}

	public void setHeight(
		int type,
		int height)
	{
		// Only type 1 (pixels) or 2 (percent) is accepted; any other value throws before either
		// field changes, so the old setting stays.
		if (type != 2 && type != 1)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("Invalid grid column size type:" + type);
		}
		m_heightType = type;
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

	int getPrefHeight()
	{
		return (m_heightType == 1)?
			m_height : 
			(int)((float)ApplicationDevice.getScreenHeight() * m_height / 100.0F);
	}
}
