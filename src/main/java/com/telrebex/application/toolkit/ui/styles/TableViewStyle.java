/*
 * Holds the backgrounds for table cells, headers and footers, each with a separate focused
 * variant. They are plain get/set pairs with no checks, so any of them may be null. The native
 * style is the TableView member of the container style from loadNativeStyle. The protected
 * constructor lets subclasses such as GridViewStyle register under their own name while keeping
 * these fields.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.UIApplication;

public class TableViewStyle extends ControlStyle
{
	public static final String NAME = "TableView";
	
	private Background m_cellBackground;
	
	private Background m_focusedCellBackground;
	
	private Background m_headerBackground;
	
	private Background m_footerBackground;	
	
	private Background m_focusedHeaderBackground;
	
	private Background m_focusedFooterBackground;

	public TableViewStyle(UIApplication application)
	{
		super(application, NAME);
	}
	
	protected TableViewStyle(UIApplication application, String name)
	{
		super(application, name);
	}
	
	public void setCellBackground(Background background)
	{
		m_cellBackground = background;
	}
	
	public Background getCellBackground()
	{
		return m_cellBackground;
	}
	
	public void setFocusedCellBackground(Background background)
	{
		m_focusedCellBackground = background;
	}
	
	public Background getFocusedCellBackground()
	{
		return m_focusedCellBackground;
	}
	
	public Background getHeaderBackground()
	{
		return m_headerBackground;
	}

	public void setHeaderBackground(Background headerBackground)
	{
		this.m_headerBackground = headerBackground;
	}

	public Background getFooterBackground()
	{
		return m_footerBackground;
	}

	public void setFooterBackground(Background footerBackground)
	{
		this.m_footerBackground = footerBackground;
	}

	public Background getFocusedHeaderBackground()
	{
		return m_focusedHeaderBackground;
	}

	public void setFocusedHeaderBackground(Background focusedHeaderBackground)
	{
		this.m_focusedHeaderBackground = focusedHeaderBackground;
	}

	public Background getFocusedFooterBackground()
	{
		return m_focusedFooterBackground;
	}

	public void setFocusedFooterBackground(Background focusedFooterBackground)
	{
		this.m_focusedFooterBackground = focusedFooterBackground;
	}

	@Override
	protected VisualStyle getNativeStyle()
	{
		ContainerStyle containerStyle = this.loadNativeStyle();
		
		// A container style that fails to load yields null rather than an exception.
		return containerStyle == null ? null : containerStyle.TableView;
	}
}
