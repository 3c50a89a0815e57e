/*
 * Receives calendar events passed on by CalendarControl: selection changes after the model's row
 * has moved, clicks on the selected item, and requests to fill in item details after the model has
 * prefilled them.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.RelativeAnchorPosition;
import com.telrebex.application.toolkit.ui.component.CalendarItemInfo;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public interface CalendarControlActionListener extends ValueControlActionListener
{
	public void onSelectionChanged( Control _control, DataRow _row );
	public void onSelectedItemClick( Control _control, CalendarItemInfo _item,
					int _view);	
	public void onSelectedItemClick( Control _control, CalendarItemInfo _item,
					int _view, RelativeAnchorPosition _pos);	
	public void onItemInfo (Control _control, CalendarItemInfo _item, int _view, boolean _readOnly);
}
