/*
 * Builds and fills a table-view cell that shows one reply to a forum thread: a header row with
 * "Reply from", the replying user and the reply date, and below it the reply's message text. After
 * construction, _PostedThreadRepliesTableViewCell_() must run before use, because it creates the
 * labels and the panel and registers the cell as its own container and cell listener. onCreate
 * then lays out the panels, onCellInfo fills the labels from the row's DataRow, and getRowHeight
 * measures the message text. Reply counts, page counts, the paging index and network helpers all
 * live on the shared application object. When the last loaded reply is filled and more pages
 * exist, the cell requests the next page.
 */
package PrivoLor.Community.Forums.PostedThreadRepliesTableViewCell;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class PostedThreadRepliesTableViewCell_ extends TableViewCell implements ContainerListener, TableViewCellListener 
{
    /**
     * The labels and the panel stay null until _PostedThreadRepliesTableViewCell_() runs, so
     * onCreate and onCellInfo depend on that call having happened first.
     */
    public com.telrebex.application.toolkit.ui.control.LabelControl lblRepliedBy;
    public com.telrebex.application.toolkit.ui.control.LabelControl lblRepliedUser;
    public com.telrebex.application.toolkit.ui.control.LabelControl lblRepliedDate;
    public com.telrebex.application.toolkit.ui.control.LabelControl lblRepliedThreadDtls;
    public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl;
    /**
     * Shown as the header text in onCreate; IS_REPLIES_FOUND_YES is compared with the row's
     * IsReplyExisted value in onCellInfo.
     */
    public java.lang.String REPLIED_BY;
    public java.lang.String IS_REPLIES_FOUND_YES;
    public int currGroup;
    public int currRow;
    
    /**
     * Holds the application cast to PrivoLor_, through which every method reads shared state such
     * as the device model, the reply counts and the paging index.
     */
    public PrivoLor_ _PrivoLor;
    
    

    /**
     * Only passes the arguments to the superclass; every field stays unset until
     * _PostedThreadRepliesTableViewCell_() is called.
     */
    public PostedThreadRepliesTableViewCell_(UIApplication _app, String _name)
    {
        super(_app, _name);
    }

    /**
     * Runs this cell's own teardown before the superclass teardown, so the listeners are removed
     * while the cell is still intact; any Throwable is rethrown wrapped in a
     * VScriptRuntimeException named after the method.
     */
    @Override
    public void destroy()
    {
        try
        {
            _D_PostedThreadRepliesTableViewCell_();
            super.destroy();
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("destroy", t);
        }
    }

    /**
     * Unregisters the two listeners added during initialisation, in the reverse order of adding
     * them, and returns this so calls can be chained.
     */
    public PostedThreadRepliesTableViewCell_ _D_PostedThreadRepliesTableViewCell_()
    {
        try
        {
            this.removeListener((TableViewCellListener) this);
            this.removeListener((ContainerListener) this);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_D_PostedThreadRepliesTableViewCell_", t);
        }
        return this;
    }

    /**
     * Returns this so it can be chained directly after the constructor, the same pattern used for
     * TableViewCellObject_ in getRowHeight.
     */
    public PostedThreadRepliesTableViewCell_ _PostedThreadRepliesTableViewCell_()
    {
        try
        {
            // The cast throws if the application is not a PrivoLor_; that exception is wrapped by
            // the catch below.
            _PrivoLor = (PrivoLor_) this.getApplication();
            lblRepliedBy = new com.telrebex.application.toolkit.ui.control.LabelControl(this.getApplication(), "lblRepliedBy");
            lblRepliedUser = new com.telrebex.application.toolkit.ui.control.LabelControl(this.getApplication(), "lblRepliedUser");
            lblRepliedDate = new com.telrebex.application.toolkit.ui.control.LabelControl(this.getApplication(), "lblRepliedDate");
            lblRepliedThreadDtls = new com.telrebex.application.toolkit.ui.control.LabelControl(this.getApplication(), "lblRepliedThreadDtls");
            tblPnl = new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnl");
            REPLIED_BY = "Reply from ";
            IS_REPLIES_FOUND_YES = "YES";
            currGroup = 0;
            currRow = 0;
            // The listeners are registered last, so every field the callbacks read is already set
            // when they are attached.
            this.addListener((ContainerListener) this);
            this.addListener((TableViewCellListener) this);
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("_PostedThreadRepliesTableViewCell_", t);
        }
        return this;
    }

    /**
     * Returns the height of the measured message text plus a fixed 60 for the header and line
     * rows; for example, a measured height of 45 gives 105. If the message list is null or empty,
     * or totalPageCount is "0", nothing is measured and the result is just 60.
     */
    public int getRowHeight(int row)
    {
    	int height = 0;
        try
        {
        	// row must be a valid index into arrMessageList, since getItem(row) is called without
        	// a bounds check.
        	if (_PrivoLor.arrMessageList != null && _PrivoLor.arrMessageList.length() > 0 && !StringUtils.equals(_PrivoLor.totalPageCount, "0")) {
	        	String strRepliedBy = REPLIED_BY;
	        	String strRepliedThreadDtls = _PrivoLor.arrMessageList.getItem(row).trim();
	        	
	        	//#####   Cell Prerequisits   #######
	        	 TableViewCellObject_ cellObject = null;
	        	 cellObject = new TableViewCellObject_(getApplication(),"cellObject")._TableViewCellObject_();
	        	 MutableObjectList objArray = new MutableObjectList();
	        	 
	        	 // The single measured entry uses the same font as lblRepliedThreadDtls, which is
	        	 // styled with setDefaultLabelPlus2Properties in onCreate, so the measured height
	        	 // follows the rendered text.
	        	 TableViewCellObject_ cellObject2 = new TableViewCellObject_(getApplication(),"cellObject2")._TableViewCellObject_(); 
	        	  
	        	cellObject2.objType = 1;
	            cellObject2.rowNo = 0;
	            cellObject2.text = strRepliedThreadDtls;
	            cellObject2.fontType = _PrivoLor.dellVisualStyle.getDefaultLabelPlus2Properties();
	            // The 90 matches the message column width used for iPhone in onCreate and the wrap
	            // width set in onCellInfo.
	            cellObject2.width = _PrivoLor.comnFunc.getWidthByPixels(90);
	            objArray.addItem(cellObject2);
	            //###########   ######  #############
	            
	        	int iHeight = 0;
	        	iHeight = _PrivoLor.comnFunc.getCellHeight(objArray);
	        	height = iHeight;
           	
        	}
        	
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("getRowHeight", t);
        }
        return height + 60;
    }

    /**
     * Fills the labels for one row from the row's DataRow, and may also start loading the next
     * page of replies.
     */
    public void PostedThreadRepliesTableViewCell__onCellInfo(TableViewCell cell, CellInfo info, int group, int row)
    {
        try
        {
            DataRow dtRowForumRespThrd = info.getDataRow();
            
            // Only Android and iPhone models get a wrap width; other models leave the label's
            // wrapping unchanged.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
	            lblRepliedThreadDtls.setWordWrapWidth(1, 410);
            }
            else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            {
            	lblRepliedThreadDtls.setWordWrapWidth(2, 90);
            }
            
            Platform.println("onCell info details:" + _PrivoLor.rowsetRepliesSize);
            // With no replies, or a total page count of "0", the message label shows the
            // no-replies text and the user and date labels are left untouched.
            if (_PrivoLor.rowsetRepliesSize > 0 && !StringUtils.equals(_PrivoLor.totalPageCount, "0")) {
            	if (IS_REPLIES_FOUND_YES.equals(_PrivoLor.postedThreadRepliesVO.IsReplyExisted.getStringValue(dtRowForumRespThrd))) {
		            // To set the values from ReplyVO to label (Posted user,posted Date)
		            lblRepliedUser.setText(_PrivoLor.postedThreadRepliesVO.PostedBy.getStringValue(dtRowForumRespThrd));
		            // The reply date is read through the response row set's ReplyDate column,
		            // while the user and message come from postedThreadRepliesVO.
		            String dtReplied=_PrivoLor.vrpcForumResponseThreads.ForumResponse_threads.ReplyDate.getStringValue(dtRowForumRespThrd);
		            lblRepliedDate.setText(dtReplied);
		            lblRepliedThreadDtls.setText(_PrivoLor.postedThreadRepliesVO.Message.getStringValue(dtRowForumRespThrd).trim());
		            // Paging of replies: on the last row, load the next page, unless the page asked
		            // for last has not come back yet (until then its request holds no reply rows)
		            if(row == _PrivoLor.rowsetRepliesSize-1 && _PrivoLor.hasNextRepliesPage
		                    && _PrivoLor.vrpcForumResponseThreads.ForumResponse_threads.getRowSet().getSize() > 0)
		            {
		            	//1.Increment page
		            	if(_PrivoLor.scrPostedThreadDetails!= null)
		            	{
		            		// The page requested next is one past the last loaded. For example, a
		            		// replies_pgIndex of 1 is sent as "2" and becomes 2 once the request is sent.
		            		_PrivoLor.scrPostedThreadDetails.replyPageIndex = ""+(_PrivoLor.replies_pgIndex + 1);
		            	}
		            	// Records the number of cells currently in group 0 before the next page is
		            	// requested.
		            	_PrivoLor.iCurrRow = _PrivoLor.scrPostedThreadDetails.stkTblThreadReplies.getNumberOfCellsInGroup(0);
		                //2.Send VRPC                 
		                String status=_PrivoLor.appCommPanel.checkNetworkStatus();
		                // The request is sent only when the network status equals
		                // NETWORK_AVAILABLE. The page index advances only when the request is sent.
		                if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
		                {
		                	// The reply timeout is set before sending, so it applies to this
		                	// request.
		                	_PrivoLor.vrpcForumResponseThreads.setReplyTimeout(0,_PrivoLor.replyTimeOutCommunity);
		                	_PrivoLor.vrpcForumResponseThreads.sendVRPC(_PrivoLor.SUPPORT_GROUP_FORUM_ID ,_PrivoLor.SUPPORT_GROUP_THREAD_ID,_PrivoLor.scrPostedThreadDetails.replyPageIndex);
		                	_PrivoLor.replies_pgIndex++;
		                }
		            }
            	} else {
            		// A row whose IsReplyExisted value is not exactly "YES" (case matters) shows
            		// the no-replies text instead of the message.
            		lblRepliedThreadDtls.setText(_PrivoLor.CommunityStrings.LBL_NOREPLIES_FOR_THIS_POST.getString());
            	}
            	
            } else {
            	lblRepliedThreadDtls.setText(_PrivoLor.CommunityStrings.LBL_NOREPLIES_FOR_THIS_POST.getString());
            }//end else
            
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("PostedThreadRepliesTableViewCell__onCellInfo", t);
        }
    }

    /**
     * Left empty: the cell acts only on onCreate and onCellInfo.
     */
    public void onInfo(TableViewPanel panel, CellInfo info, int group, int row)
    {
    }

    public void onEditing(TableViewCell cell, boolean editing, boolean animated)
    {
    }

    /**
     * Only events for this cell itself are handled, which matches the cell having registered
     * itself as its own listener.
     */
    public void onCellInfo(TableViewCell cell, CellInfo info, int group, int row)
    {
        if (cell == this)
        {
            this.PostedThreadRepliesTableViewCell__onCellInfo(cell, info, group, row);
        }
    }

    public void onPrepareForReuse(TableViewCell cell)
    {
    }

    public void onSelected(TableViewCell cell, boolean selected)
    {
    }

    public void applyVisualStyle(Widget widget, Stylizable style)
    {
    }

    /**
     * Builds four rows in tblPnl: a top line, the header panel, a dividing line and the message
     * panel, then adds tblPnl and a separator to the cell.
     */
    public void PostedThreadRepliesTableViewCell__onCreate(Container container)
    {
        try
        {
        	if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
        	{
	            this.setColumnWidth(0, 2, 100);
        	}
            // With replies, row 0 holds a horizontal line; otherwise an empty separator keeps row
            // 0 filled, so the later row indexes still match.
            if (_PrivoLor.rowsetRepliesSize > 0) {
            	tblPnl.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
            } else {
            	tblPnl.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
            }
            
            tblPnl.startNewRow();
            //##### Reply Details ########
            HorizontalPanel hzPnlReplyDtl = new HorizontalPanel(getApplication(),"hzPnlReplyDtl");
            // Five column widths for the five children added below, in order: separator, "Reply
            // from", separator, user and date.
            hzPnlReplyDtl.setColumnWidth(0,2,5);
            hzPnlReplyDtl.setColumnWidth(1,0,0);
            hzPnlReplyDtl.setColumnWidth(2,2,1);
            hzPnlReplyDtl.setColumnWidth(3,2,39);
            hzPnlReplyDtl.setColumnWidth(4,2,35);
            hzPnlReplyDtl.setPanelHeight(1,40);
            //#################################################
            
            lblRepliedBy.setText(REPLIED_BY);//"Reply from"
            lblRepliedBy.setForeColor(ApplicationColors.DimGray);
            _PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblRepliedBy);
            

            _PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblRepliedUser);
            lblRepliedUser.setForeColor(Colors_.DellDark);
            
            _PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblRepliedDate);
            
            // The order of these adds decides which column each child lands in, so it must stay in
            // step with the setColumnWidth calls above.
            hzPnlReplyDtl.add(new SeparatorControl(getApplication(),""),"hfill=fill, vfill=fill");
            hzPnlReplyDtl.add(lblRepliedBy, "hfill=fill, valign=center, halign=right");
            hzPnlReplyDtl.add(new SeparatorControl(getApplication(),""),"hfill=fill, vfill=fill");
            hzPnlReplyDtl.add(lblRepliedUser,"hfill=fill, valign=center");
            hzPnlReplyDtl.add(lblRepliedDate, "valign=center, halign=right");
            hzPnlReplyDtl.setBackColor(ApplicationColors.Gainsboro);
            
            tblPnl.add(hzPnlReplyDtl, "hfill=fill, valign=center");
            tblPnl.startNewRow();
            tblPnl.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
            
            tblPnl.startNewRow();
            
            // Replied thread details in a horizontal panel
            HorizontalPanel hzPnlRepliedThread = new HorizontalPanel(getApplication(),"hzPnlRepliedThread");
            // The message panel's column widths depend on the device, in step with the wrap widths
            // set in onCellInfo.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)) {
	            hzPnlRepliedThread.setColumnWidth(0,2,95);
	            hzPnlRepliedThread.setColumnWidth(1,2,5);
            }
            else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            {
            	hzPnlRepliedThread.setColumnWidth(0, 2, 90);
            	hzPnlRepliedThread.setColumnWidth(1,0,1);
            }
            
            _PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblRepliedThreadDtls);
            lblRepliedThreadDtls.setForeColor(Colors_.DellDark);
            hzPnlRepliedThread.setPanelHeight(0,1);
            
            hzPnlRepliedThread.setInsets(10, _PrivoLor.dellVisualStyle.hSpacing, 20, 0);
            hzPnlRepliedThread.setBackColor(ApplicationColors.WhiteSmoke);
            hzPnlRepliedThread.add(lblRepliedThreadDtls,"hfill=fill, vfill=fill");
            hzPnlRepliedThread.add(new SeparatorControl(getApplication(),""),"hfill=fill, vfill=fill");
            
            // Android needs an exact model match, while iPhone only needs the model to contain the
            // iPhone constant; for any other model the message panel is never added, so row 3
            // stays empty.
            if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
            {
            	tblPnl.add(hzPnlRepliedThread, null);
            }
            else if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
            {
            	tblPnl.add(hzPnlRepliedThread, "hfill=fill, vfill=fill");
            }
            
            // Sets heights for the four rows built above, with the 40 for row 1 matching the
            // header panel's own height of 40.
            tblPnl.setRowHeight(0, 1, 1);
            tblPnl.setRowHeight(1, 1, 40);
            tblPnl.setRowHeight(2, 1, 1);
            tblPnl.setRowHeight(3, 0, 1);
            this.add(tblPnl, null);
            this.add(new SeparatorControl(getApplication(),""),"hfill=fill, vfill=fill");
            if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
            {
                // Android is the only model that gets an explicit layout at the end of onCreate.
                this.layout();//Calling layout for width
            }
        }
        catch (Throwable t)
        {
            throw new VScriptRuntimeException("PostedThreadRepliesTableViewCell__onCreate", t);
        }
    }

    /**
     * As with onCellInfo, creation is handled only when the container is this cell.
     */
    public void onCreate(Container container)
    {
        if (container == this)
        {
            this.PostedThreadRepliesTableViewCell__onCreate(container);
        }
    }

    public void onOpen(Container container)
    {
    }

    public void onClose(Container container)
    {
    }

    public void onDeactivate(Container container)
    {
    }

    public void onActivate(Container container)
    {
    }
}
