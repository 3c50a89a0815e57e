/*
 * Fills one row of the forum thread or search result list with the thread title, last-posted date,
 * reply count and a right-arrow icon. It also drives paging: when the row at rowsetSize-1 is shown
 * and hasNextPage is set, it asks for the next page. Outside search mode that request goes through
 * vrpcThreads with the support forum id; in search mode it goes through
 * vrpcSearchCommunicationForums with searchedQueryString. Paging state is shared on the
 * application object (rowsetSize, hasNextPage, threads_pgIndex, resetForumsNow) and with the
 * results screen's pageIndx and sort fields. Row height comes from arrRowThreadsNew, while the
 * labels are filled from the CellInfo data row.
 */
package PrivoLor.Community.SupportSearch.SearchResultsTableViewCell;

import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;

import com.telrebex.application.toolkit.ui.collections.MutableObjectList;

public class SearchResultsTableViewCell_ extends com.telrebex.application.toolkit.ui.panel.TableViewCell implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.TableViewCellListener {
   public PrivoLor_ _PrivoLor;
   public int currGroup;
   public int currRow;
   public com.telrebex.application.toolkit.ui.control.LabelControl lblDated;
   /**
    * Shows the thread's reply count; it is added to the layout only outside search mode.
    */
   public com.telrebex.application.toolkit.ui.control.LabelControl lblRelatedCount;
   public com.telrebex.application.toolkit.ui.ApplicationFont lblThreadFnt;
   public com.telrebex.application.toolkit.ui.control.LabelControl lblThreads;
   public com.telrebex.application.toolkit.ui.control.ImageControl pbxArrowIcon;
   public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl;
   public SearchResultsTableViewCell_ (com.telrebex.application.toolkit.ui.UIApplication _app, String _name) {
      super(_app, _name);
   }
   @Override
   public void destroy()  {
      try {
         _D_SearchResultsTableViewCell_();
         super.destroy();
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
      }
   }
   public SearchResultsTableViewCell_ _D_SearchResultsTableViewCell_() {
      try {
         // The two removals match the two addListener calls made during initialization.
         removeListener(this);
            removeListener(this);
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_SearchResultsTableViewCell_", e);
      }
      return this;
   }
   /**
    * Must be called after the constructor. The controls and _PrivoLor stay null until it runs.
    * Returns this for chaining.
    */
   public SearchResultsTableViewCell_ _SearchResultsTableViewCell_() {
      try {
         // The cast requires the owning application to be a PrivoLor_; any other type fails here
         // and is rethrown wrapped.
         _PrivoLor = (PrivoLor_) getApplication();
         pbxArrowIcon = new com.telrebex.application.toolkit.ui.control.ImageControl(getApplication(), "pbxArrowIcon");
         lblThreads = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblThreads");
         lblDated = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblDated");
         lblRelatedCount = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblRelatedCount");
         tblPnl = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblPnl");
         currGroup = 0;
         currRow = 0;
         // Self-registration is what routes onCreate and onCellInfo back to this cell; _D_ removes
         // it twice.
         addListener(this);
         addListener(this);
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_SearchResultsTableViewCell_", e);
      }
      return this;
   }
   @Override
   public void onInfo (com.telrebex.application.toolkit.ui.panel.TableViewPanel tp, com.telrebex.application.toolkit.ui.component.CellInfo ci, int group, int row) {
   }
   @Override
   public void onEditing (com.telrebex.application.toolkit.ui.panel.TableViewCell c, boolean editing, boolean animated) {
   }
   @Override
   public void onCellInfo (com.telrebex.application.toolkit.ui.panel.TableViewCell c, com.telrebex.application.toolkit.ui.component.CellInfo ci, int group, int row) {
      // Only events whose source cell is this object are handled.
      if (c == this) SearchResultsTableViewCell__onCellInfo(c, ci, group, row);
   }
   @Override
   public void onPrepareForReuse (com.telrebex.application.toolkit.ui.panel.TableViewCell c) {
   }
   @Override
   public void onSelected (com.telrebex.application.toolkit.ui.panel.TableViewCell c, boolean selected) {
   }
   /**
    * Each call builds a new unnamed-style separator, 10 high and 1 wide, and the caller adds it to
    * a layout.
    */
   public com.telrebex.application.toolkit.ui.control.SeparatorControl getDefaultCellHeightSeparatorForIos()  {
      try {
         com.telrebex.application.toolkit.ui.control.SeparatorControl sepHorizontal = new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),"sepHorizontal");
         sepHorizontal.setHeight(10);
         sepHorizontal.setWidth(1);
         return sepHorizontal;
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getDefaultCellHeightSeparatorForIos", e);
      }
   }
   /**
    * Height is measured from _PrivoLor.arrRowThreadsNew at index row, not from the cell's own
    * data row. With a null or empty list the result is the bare padding of 30. A measured 48 gives
    * 78.
    */
   public int getRowHeight (int row) {
      // Starting at 0 means a null or empty thread list still yields a positive height.
      int height = 0;
      try {
         if (_PrivoLor.arrRowThreadsNew != null && _PrivoLor.arrRowThreadsNew.length() > 0) {
            // row must be below arrRowThreadsNew.length(); an out-of-range index fails and is
            // rethrown wrapped.
            com.telrebex.common.toolkit.bl.datasource.DataRow dataRowThread = _PrivoLor.arrRowThreadsNew.getItem(row);
            String strThreads = _PrivoLor.forumThreadsVO.Title.getStringValue(dataRowThread);
            String dtLastPosted = _PrivoLor.forumThreadsVO.LastPostedDate.getStringValue(dataRowThread);
            // The date is measured exactly as stored, without formatting, which matches what
            // onCellInfo shows in lblDated.
            String strDate = (dtLastPosted);
            TableViewCellObject_ cellObject = new TableViewCellObject_(getApplication(), "cellObject")._TableViewCellObject_();
            MutableObjectList objArray = new MutableObjectList();
            cellObject.objType = 1;
            cellObject.rowNo = 0;
            cellObject.text = strThreads;
            cellObject.fontType = _PrivoLor.dellVisualStyle.getDefaultLabelPlus2Properties();
            // Title width 72 matches column 1's width and the title label's wrap width; the date
            // is measured at width 90.
            cellObject.width = _PrivoLor.comnFunc.getWidthByPixels(72);
            objArray.addItem(cellObject);
            TableViewCellObject_ cellObject2 = new TableViewCellObject_(getApplication(), "cellObject2")._TableViewCellObject_();
            cellObject2.objType = 1;
            cellObject2.rowNo = 1;
            cellObject2.text = strDate;
            cellObject2.fontType = _PrivoLor.dellVisualStyle.getDefaultSubTextFont();
            cellObject2.width = _PrivoLor.comnFunc.getWidthByPixels(90);
            objArray.addItem(cellObject2);
            height = _PrivoLor.comnFunc.getCellHeight(objArray);
         }
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getRowHeight", e);
      }
      return height+30;
   }
   public void SearchResultsTableViewCell__onCellInfo (com.telrebex.application.toolkit.ui.panel.TableViewCell c, com.telrebex.application.toolkit.ui.component.CellInfo ci, int group, int row) {
      try {
         // The data row comes from CellInfo, not arrRowThreadsNew. When it is null, the labels
         // keep whatever text they last had and currGroup and currRow are not updated.
         com.telrebex.common.toolkit.bl.datasource.DataRow dataRowThread = ci.getDataRow();
         // Wrap width 72 must stay in step with the title's measuring width in getRowHeight.
         lblThreads.setWordWrapWidth(2, 72);
         if (dataRowThread != null){
            lblThreads.setText(_PrivoLor.forumThreadsVO.Title.getStringValue(dataRowThread));
            String dtLastPosted = _PrivoLor.forumThreadsVO.LastPostedDate.getStringValue(dataRowThread);
            lblDated.setText((dtLastPosted));
            // The count is set even in search mode, where onCreate did not add this label to the
            // layout.
            lblRelatedCount.setText(_PrivoLor.forumThreadsVO.ReplyCount.getStringValue(dataRowThread));
            // Reaching the last loaded row requests the next page.
            if (row == _PrivoLor.rowsetSize-1 && (_PrivoLor.hasNextPage)) {
               // threads_pgIndex is pre-incremented only when the results screen exists and the
               // network reports available. For example, 2 becomes pageIndx "3". Without the
               // screen, the request below goes out for page "0" with the default sort.
               if (_PrivoLor.scrSupportSearchResults != null && _PrivoLor.NETWORK_AVAILABLE.equals(_PrivoLor.appCommPanel.checkNetworkStatus())) _PrivoLor.scrSupportSearchResults.pageIndx = ""+(++_PrivoLor.threads_pgIndex);
               {
                  // Mode is chosen here: browsing sends the support forum id, and searching sends
                  // the stored query string. For example, with rowsetSize 20, showing row 19
                  // triggers one of the two requests.
                  if (!_PrivoLor.isSearchingCommunity) {
                     // Network status is checked again here. If it is not available, nothing is
                     // sent and hasNextPage stays true, so showing the last row again retries the
                     // request.
                     String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                     if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        // The reply timeout is set and resetForumsNow cleared before every send, and
                        // hasNextPage too, so no further page is asked for until the reply sets it.
                        _PrivoLor.vrpcThreads.setReplyTimeout(0,_PrivoLor.replyTimeOutCommunity);
                        _PrivoLor.resetForumsNow = false;
                        _PrivoLor.hasNextPage = false;
                        // With the results screen present, its SORT_BY, SORT_ORDER and pageIndx
                        // are sent. Otherwise the request uses the client's default date sort and
                        // order, with page "0".
                        if (_PrivoLor.scrSupportSearchResults != null) _PrivoLor.vrpcThreads.sendVRPC(_PrivoLor.SUPPORT_GROUP_FORUM_ID, _PrivoLor.scrSupportSearchResults.SORT_BY,_PrivoLor.scrSupportSearchResults.SORT_ORDER,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,_PrivoLor.scrSupportSearchResults.pageIndx);
                        else _PrivoLor.vrpcThreads.sendVRPC(_PrivoLor.SUPPORT_GROUP_FORUM_ID, _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,"0");
                     }
                  } else {
                     // Same steps as the browse branch, but for the search request; it also clears
                     // resetForumsNow and hasNextPage before sending.
                     String status = _PrivoLor.appCommPanel.checkNetworkStatus();
                     if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                        _PrivoLor.vrpcSearchCommunicationForums.setReplyTimeout(0,_PrivoLor.replyTimeOutCommunity);
                        _PrivoLor.resetForumsNow = false;
                        _PrivoLor.hasNextPage = false;
                        if (_PrivoLor.scrSupportSearchResults != null) _PrivoLor.vrpcSearchCommunicationForums.sendVRPC(_PrivoLor.searchedQueryString, _PrivoLor.scrSupportSearchResults.SORT_BY,_PrivoLor.scrSupportSearchResults.SORT_ORDER,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,_PrivoLor.scrSupportSearchResults.pageIndx);
                        else _PrivoLor.vrpcSearchCommunicationForums.sendVRPC(_PrivoLor.searchedQueryString, _PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_BY_DATE,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER,_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,"0");
                     }
                  }
               }
            }
            // Stored only when a data row was present.
            currGroup = group;
            currRow = row;
         }
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SearchResultsTableViewCell__onCellInfo", e);
      }
   }
   public void SearchResultsTableViewCell__onCreate (com.telrebex.application.toolkit.ui.Container container) {
      try {
         // Four columns of 3, 72, 15 and 10 hold, in add order, a spacer, the title and date
         // panel, the count or a spacer, and the arrow.
         setColumnWidth(0, 2, 3);
         setColumnWidth(1, 2, 72);
         setColumnWidth(2, 2, 15);
         setColumnWidth(3, 2, 10);
         // A blank separator fills column 0 as a spacer.
         add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill, vfill=fill");
         // The inner panel stacks four rows: a separator, the title, a separator and the date.
         // Each startNewRow moves the next add down one row.
         com.telrebex.application.toolkit.ui.panel.TablePanel tblHdrDescPanel = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblHdrDescPanel");
         tblHdrDescPanel.setInsets(5, 8, 0, 0);
         tblHdrDescPanel.setColumnWidth(0, 0, 1);
         tblHdrDescPanel.setRowHeight(0, 1, 5);
         tblHdrDescPanel.setRowHeight(1, 0, 1);
         tblHdrDescPanel.setRowHeight(2, 1, 5);
         tblHdrDescPanel.setRowHeight(3, 1, 35);
         tblHdrDescPanel.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill, vfill=fill");
         tblHdrDescPanel.startNewRow();
         _PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblThreads);
         lblThreads.setForeColor(PrivoLor.Colors.Colors_.DellDark);
         tblHdrDescPanel.add(lblThreads, "hfill=fill, vfill=fill, valign=center");
         tblHdrDescPanel.startNewRow();
         tblHdrDescPanel.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill, vfill=fill");
         tblHdrDescPanel.startNewRow();
         _PrivoLor.dellVisualStyle.setSubTextLabelProperties(lblDated);
         lblDated.setForeColor(com.telrebex.application.toolkit.ui.ApplicationColors.DimGray);
         tblHdrDescPanel.add(lblDated, "hfill=fill, valign=center");
         add(tblHdrDescPanel, "hfill=fill, valign=center");
         _PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblRelatedCount);
         lblRelatedCount.setForeColor(com.telrebex.application.toolkit.ui.ApplicationColors.DimGray);
         // The mode is read once, when the cell is created, not on each onCellInfo. In search mode
         // a blank separator fills this slot so the arrow still lands in the next column.
         if (!_PrivoLor.isSearchingCommunity) {
            lblRelatedCount.setHorizontalAlignment(com.telrebex.application.toolkit.ui.Position.HORIZONTAL_POSITION_RIGHT);
            add(lblRelatedCount, "hfill=fill, valign=center, halign=right");
         } else
            add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill, vfill=fill");
         pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
         add(pbxArrowIcon, "halign=center, valign=center");
         // Android and iPhone each get their own trailing separator from uiDesignFunctions; any
         // other deviceModel gets none.
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
            add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparator(), "hfill=fill, vfill=fill");
         else if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            add(_PrivoLor.uiDesignFunctions.getDefaultCellHeightSeparatorForIos(), "hfill=fill, vfill=fill");
         // Rows are grey normally and switch to a solid rectangle in the style's blue colour when
         // focused.
         setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
         setFocusedCellBackground(com.telrebex.application.toolkit.ui.Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
      } catch (Throwable e) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SearchResultsTableViewCell__onCreate", e);
      }
   }
   @Override
   public void applyVisualStyle (com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable stylizable) {
   }
   @Override
   public void onCreate (com.telrebex.application.toolkit.ui.Container container) {
      // Builds the layout only when the created container is this cell itself.
      if (container == this) SearchResultsTableViewCell__onCreate(container);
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
