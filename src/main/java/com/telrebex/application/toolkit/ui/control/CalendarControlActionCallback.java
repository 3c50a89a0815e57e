/*
 * Calls a platform calendar widget makes into the control that created it; CalendarControl
 * implements them to fill item details, move the model's selection and pass item clicks to
 * listeners.
 */
package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.RelativeAnchorPosition;
import com.telrebex.application.toolkit.ui.component.CalendarItemInfo;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public interface CalendarControlActionCallback extends ControlActionCallback
{
	public void fillItemInfo(CalendarItemInfo _item, int _view, boolean _readOnly);
	public void fireSelectionChange(DataRow _row);
	public void fireSelectedItemClick(CalendarItemInfo _item, int _view);
	public void fireSelectedItemClick(CalendarItemInfo _item, int _view, RelativeAnchorPosition _pos);
}
