/*
 * Shows the current forum thread's message body in one word-wrapped label above a separator. If
 * there is no thread row, or the message is blank, the label shows the LBL_THREAD string instead.
 * Setup takes two steps: the constructor, then _ThreadPostedDtlTableViewCell_(), which fills the
 * fields and registers the cell as its own listener. onCreate and onCellInfo only act when the
 * event's source is this cell. getRowHeight measures text chosen by the same message-or-fallback
 * rule that onCellInfo uses, so the two must keep picking text the same way or rows will be sized
 * wrongly.
 */
package PrivoLor.Community.Forums.ThreadPostedDtlTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;

import com.telrebex.application.toolkit.ui.collections.MutableObjectList;

/**
 * Table cell that shows the body of the current forum thread from _PrivoLor.dtRowForumThread,
 * followed by a separator. The cell registers itself as its own container and cell listener.
 */
public class ThreadPostedDtlTableViewCell_ extends com.telrebex.application.toolkit.ui.panel.TableViewCell implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.TableViewCellListener {
   /**
    * Localized "posted by" text, read once during initialization; getRowHeight is the only place
    * it is used, as measuring text.
    */
   public String POSTED_BY;
   public PrivoLor_ _PrivoLor;
   /**
    * currGroup and currRow hold the group and row from the last onCellInfo call; initialization
    * resets both to 0.
    */
   public int currGroup;
   public int currRow;
   public com.telrebex.application.toolkit.ui.control.LabelControl lblPostedThreadDtls;
   public ThreadPostedDtlTableViewCell_ (com.telrebex.application.toolkit.ui.UIApplication _app, String _name) {
      super(_app, _name);
   }
   /**
    * Detaches the listeners through _D_ before the base teardown runs; any Throwable is rethrown
    * wrapped and tagged "destroy".
    */
   @Override
   public void destroy()  {
      try {
         _D_ThreadPostedDtlTableViewCell_();
         super.destroy();
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
      }
   }
   public ThreadPostedDtlTableViewCell_ _D_ThreadPostedDtlTableViewCell_() {
      try {
         // The two removals match the two addListener calls made during initialization.
         removeListener(this);
            removeListener(this);
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_ThreadPostedDtlTableViewCell_", e);
      }
      return this;
   }
   /**
    * Must be called after the constructor. Until then the label, POSTED_BY and _PrivoLor are
    * null. Returns this so it can be chained onto new.
    */
   public ThreadPostedDtlTableViewCell_ _ThreadPostedDtlTableViewCell_() {
      try {
         // The cast requires the owning application to be a PrivoLor_; any other type fails here
         // and is rethrown wrapped.
         _PrivoLor = (PrivoLor_) getApplication();
         lblPostedThreadDtls = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblPostedThreadDtls");
         POSTED_BY = _PrivoLor.CommunityStrings.LBL_POST_BY.getString();
         currGroup = 0;
         currRow = 0;
         // Self-registration is what routes onCreate and onCellInfo back to this object; destroy
         // removes it again.
         addListener(this);
         addListener(this);
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_ThreadPostedDtlTableViewCell_", e);
      }
      return this;
   }
   /**
    * The row argument is ignored. Every row is measured from dtRowForumThread as two text rows:
    * the POSTED_BY text at width 95 and the trimmed message, or the LBL_THREAD fallback, at width 90. Ten is then added as
    * padding, so a measured 40 gives a row height of 50.
    */
   public int getRowHeight (int row) {
      int cellHeight;
      try {
         // The text is chosen the same way as in onCellInfo: a message of "  Hi  " is measured as
         // "Hi", while one of only spaces falls back to LBL_THREAD.
         String strRepliedUser = POSTED_BY;
         String strPostThreadDtls = _PrivoLor.CommunityStrings.LBL_THREAD.getString();
         if (_PrivoLor.dtRowForumThread != null) {
            String messgBody = _PrivoLor.dtRowForumThread.getString("Forum_threads.Message");
            if (messgBody != null && messgBody.trim().length() > 0) strPostThreadDtls = messgBody.trim();
         }
         // rowNo 0 and 1 place the two texts on consecutive rows of the measurement, and
         // getCellHeight returns their combined height.
         TableViewCellObject_ cellObject = new TableViewCellObject_(getApplication(), "cellObject")._TableViewCellObject_();
         MutableObjectList objArray = new MutableObjectList();
         cellObject.objType = 1;
         cellObject.rowNo = 0;
         cellObject.text = strRepliedUser;
         cellObject.fontType = _PrivoLor.dellVisualStyle.getSubTextDimLabelMinus2Properties();
         // Widths go through getWidthByPixels before measuring; the message width of 90 agrees
         // with the label's word-wrap width set in onCellInfo.
         cellObject.width = _PrivoLor.comnFunc.getWidthByPixels(95);
         objArray.addItem(cellObject);
         TableViewCellObject_ cellObject2 = new TableViewCellObject_(getApplication(), "cellObject2")._TableViewCellObject_();
         cellObject2.objType = 1;
         cellObject2.rowNo = 1;
         cellObject2.text = strPostThreadDtls;
         cellObject2.fontType = _PrivoLor.dellVisualStyle.getDefaultLabelPlus2Properties();
         cellObject2.width = _PrivoLor.comnFunc.getWidthByPixels(90);
         objArray.addItem(cellObject2);
         cellHeight = _PrivoLor.comnFunc.getCellHeight(objArray);
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getRowHeight", e);
      }
      return cellHeight+10;
   }
   public void ThreadPostedDtlTableViewCell__onCellInfo (com.telrebex.application.toolkit.ui.panel.TableViewCell c, com.telrebex.application.toolkit.ui.component.CellInfo ci, int group, int row) {
      try {
         // Wrap width 90 must stay in step with cellObject2.width in getRowHeight, or the wrapped
         // text will not fit the measured height.
         lblPostedThreadDtls.setWordWrapWidth(2, 90);
         if (_PrivoLor.dtRowForumThread != null) {
            String messgBody = _PrivoLor.dtRowForumThread.getString("Forum_threads.Message");
            if (messgBody != null && messgBody.trim().length() > 0 ) lblPostedThreadDtls.setText(messgBody.trim());
            else lblPostedThreadDtls.setText(_PrivoLor.CommunityStrings.LBL_THREAD.getString());
         } else lblPostedThreadDtls.setText(_PrivoLor.CommunityStrings.LBL_THREAD.getString());
         // Recorded only after the text is set, so an exception above leaves the previous group
         // and row in place.
         currGroup = group;
         currRow = row;
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ThreadPostedDtlTableViewCell__onCellInfo", e);
      }
   }
   @Override
   public void onInfo (com.telrebex.application.toolkit.ui.panel.TableViewPanel tp, com.telrebex.application.toolkit.ui.component.CellInfo ci, int group, int row) {
   }
   @Override
   public void onEditing (com.telrebex.application.toolkit.ui.panel.TableViewCell c, boolean editing, boolean animated) {
   }
   @Override
   public void onCellInfo (com.telrebex.application.toolkit.ui.panel.TableViewCell c, com.telrebex.application.toolkit.ui.component.CellInfo ci, int group, int row) {
      // Events for other cells are ignored, since the listener sees its own cell as c.
      if (c == this) ThreadPostedDtlTableViewCell__onCellInfo(c, ci, group, row);
   }
   @Override
   public void onPrepareForReuse (com.telrebex.application.toolkit.ui.panel.TableViewCell c) {
   }
   @Override
   public void onSelected (com.telrebex.application.toolkit.ui.panel.TableViewCell c, boolean selected) {
   }
   public void ThreadPostedDtlTableViewCell__onCreate (com.telrebex.application.toolkit.ui.Container container) {
      try {
         // Column widths are set only when deviceModel equals the Android constant; other devices
         // keep the panel's default columns.
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
            setColumnWidth(0, 2, 95);
            setColumnWidth(1, 2, 5);
         }
         // Left inset comes from the shared style's hSpacing; the other three sides stay 0.
         setInsets(0, _PrivoLor.dellVisualStyle.hSpacing, 0, 0);
         _PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblPostedThreadDtls);
         lblPostedThreadDtls.setForeColor(PrivoLor.Colors.Colors_.DellDark);
         // valign=top keeps wrapped text at the top when getRowHeight gives the row its extra 10
         // of padding.
         add(lblPostedThreadDtls, "hfill=fill, vfill=fill, valign=top");
         add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill, vfill=fill");
         // Called once, after both children are added, so the label and separator are placed
         // together.
         layout();
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ThreadPostedDtlTableViewCell__onCreate", e);
      }
   }
   @Override
   public void applyVisualStyle (com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable stylizable) {
   }
   @Override
   public void onCreate (com.telrebex.application.toolkit.ui.Container container) {
      if (container == this) ThreadPostedDtlTableViewCell__onCreate(container);
   }
   @Override
   public void onOpen (com.telrebex.application.toolkit.ui.Container container) {
   }
   @Override
   public void onClose (com.telrebex.application.toolkit.ui.Container container) {
   }
   @Override
   public void onDeactivate (com.telrebex.application.toolkit.ui.Container container) {
   }
   @Override
   public void onActivate (com.telrebex.application.toolkit.ui.Container container) {
   }
}
