/*
 * A table-view style registered under the name "GridView" whose native fallback is the TableView
 * member of the loaded container style, not a grid-specific one.
 */
package com.telrebex.application.toolkit.ui.styles;

import com.telrebex.application.toolkit.ui.UIApplication;

public class GridViewStyle extends TableViewStyle
{
	public static final String NAME = "GridView";

	public GridViewStyle(UIApplication application)
	{
		super(application, NAME);
	}
	
	@Override
	protected VisualStyle getNativeStyle()
	{
		ContainerStyle containerStyle = this.loadNativeStyle();
		
		return containerStyle == null ? null : containerStyle.TableView;
	}
}
