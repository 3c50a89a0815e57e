/*
 * Table view panel that reads and writes its inherited group index as a column index, and takes
 * cell backgrounds from a TableViewStyle only where the panel has none of its own.
 */
package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.GridViewPanelListenerCallback;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.styles.TableViewStyle;

public class GridViewPanel extends TableViewPanel implements GridViewPanelListenerCallback {

  public GridViewPanel(UIApplication application, String name) {
    super(application, name, true);
  }

  public int getColumnIndex() {
    return m_groupIndex;
  }
  
  public void setColumnIndex(int groupIndex) {
    m_groupIndex = groupIndex;
  }
  
  public void applyTableViewCellStyle(TableViewStyle style) {
    if (style != null) {
      // A background already set on the panel wins over the style, and a null style background
      // leaves the panel unchanged.
      if (m_background == null && style.getCellBackground() != null) {
        setBackground(style.getCellBackground());
      }
      if (m_focusedBackground == null && style.getFocusedCellBackground() != null) {
        setFocusedBackground(style.getFocusedCellBackground());
      }
    }
  }
}
