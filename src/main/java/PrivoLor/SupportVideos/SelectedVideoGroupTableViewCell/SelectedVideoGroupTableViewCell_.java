/*
 * Builds and fills one table row for a support video: a thumbnail or play icon, a title, a release
 * date, a duration and a right arrow. The cell registers itself as its own listener in
 * _SelectedVideoGroupTableViewCell_, which must run first. After that, the toolkit's onCreate lays
 * out the controls and each onCellInfo refills them from the DataRow being shown. Flags on the
 * shared application object _PrivoLor choose which value object supplies the columns. In search
 * mode, the cell showing the last loaded row also requests the next page of results.
 */
package PrivoLor.SupportVideos.SelectedVideoGroupTableViewCell;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Serves as its own container and cell listener, so the callbacks below arrive on this same object
 * once it is registered.
 */
public class SelectedVideoGroupTableViewCell_ extends TableViewCell implements ContainerListener, TableViewCellListener {

/**
 * Thumbnail control: it shows the downloaded image for the row, or the play image when the row has
 * no image URL.
 */
public ImageControl plyVideoIcon;
public ImageControl pbxArrowIcon;
public LabelControl lblSupportVideoGroup;
public LabelControl lblVideoDated;
public LabelControl lblVideoDuration;
/**
 * The group and row this cell last filled; both start at 0 and are updated only when onCellInfo
 * finishes without an exception.
 */
public int currGroup;
public int currRow;
/**
 * The DataRow most recently shown in this cell, kept after onCellInfo returns.
 */
public DataRow dtRowStream;
/**
 * The running application cast to its concrete type; it holds the mode flags, value objects,
 * helpers and request objects this cell reads and changes.
 */
public PrivoLor_ _PrivoLor;


public SelectedVideoGroupTableViewCell_(UIApplication application, String name) {
    // Only passes the arguments to the base class; fields stay null until
    // _SelectedVideoGroupTableViewCell_ runs.
    super(application, name);
}

@Override
public void destroy() {
    // Listener removal runs before the base class is destroyed, so the cell stops taking callbacks
    // before its base state is torn down.
    try {
        _D_SelectedVideoGroupTableViewCell_();
        super.destroy();
    } catch (final Throwable ex) {
        // Any failure is rethrown wrapped with the method name, the same pattern every method here
        // uses, so the error shows where it arose.
        throw new VScriptRuntimeException("destroy", ex);
    }
}

public SelectedVideoGroupTableViewCell_ _D_SelectedVideoGroupTableViewCell_() {
    try {
        // Undoes the registrations made in _SelectedVideoGroupTableViewCell_.
        removeListener(this);
        removeListener(this);
        return this;
    } catch (final Throwable ex) {
        throw new VScriptRuntimeException("_D_SelectedVideoGroupTableViewCell_", ex);
    }
}

/**
 * Must run before onCreate or onCellInfo: both use _PrivoLor and the controls created here, and
 * would fail on null without them.
 */
public SelectedVideoGroupTableViewCell_ _SelectedVideoGroupTableViewCell_() {
    try {
        // The application must be a PrivoLor_, or this cast fails and the wrapped exception is
        // thrown.
        _PrivoLor=(PrivoLor_)this.getApplication();
        plyVideoIcon=new ImageControl(this.getApplication(), "plyVideoIcon");
        pbxArrowIcon=new ImageControl(this.getApplication(), "pbxArrowIcon");
        lblSupportVideoGroup=new LabelControl(this.getApplication(), "lblSupportVideoGroup");
        lblVideoDated=new LabelControl(this.getApplication(), "lblVideoDated");
        lblVideoDuration=new LabelControl(this.getApplication(), "lblVideoDuration");
        // Row position starts at 0 until the first onCellInfo records a real group and row.
        currGroup=0;
        currRow=0;
        // Registration is what routes onCreate and onCellInfo to this object; without it the cell
        // is never laid out or filled.
        addListener(this);
        addListener(this);
        return this;
    } catch (final Throwable ex) {
        throw new VScriptRuntimeException("_SelectedVideoGroupTableViewCell_", ex);
    }
}

/**
 * Fills the cell for one row. The source of the columns depends on the mode. When not searching,
 * it uses videoDtlsVO. When searching with both the community and video tabs on, it uses
 * searchVideoDtlsVO and pages through vrpcVideoList. When searching with only the video tab, it
 * uses searchVideoDtlsVO and pages through vrpcSearchByVideos. When searching with the video tab
 * off, no control is changed, and the cell keeps what it showed before.
 */
public void SelectedVideoGroupTableViewCell__onCellInfo(TableViewCell cell, CellInfo cellInfo, int group, int row) {
    try {
        DataRow dtRowVideoDtl = cellInfo.getDataRow();
        // Title wrapping is set on every fill, before any branch, so it applies in all modes.
        lblSupportVideoGroup.setWordWrapWidth(2 , 75);
        dtRowStream=dtRowVideoDtl;
        if(!_PrivoLor.isSearchingCommunity)
        {
            String iConURL = _PrivoLor.videoDtlsVO.Image.getStringValue(dtRowVideoDtl);
            // An empty URL falls back to the bundled play image; in this branch only, the fallback
            // icon also gets a slate-grey border.
            if(_PrivoLor.utilFunc.isEmpty(iConURL)){
            	plyVideoIcon.setBorder(Border.createSimpleBorder(ApplicationColor.create(119,136,153)));
            	plyVideoIcon.setImage(_PrivoLor.Images.image_PlayVideo.getImage());
            }
            else
            {
            	plyVideoIcon.setImageDrawMode(3);
            	// The image is looked up through the download helper by type, row index and URL;
            	// the row index is passed along with the URL.
            	plyVideoIcon.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS, row, iConURL));

            }
            lblSupportVideoGroup.setText(_PrivoLor.videoDtlsVO.Title.getStringValue(dtRowVideoDtl));
            // Converts the release date text through prepareLongDate, then to a long, then to a
            // date, and formats it as day, short month name and four-digit year.
            IDate dtVideoRelased=Platform.createDate(Platform.parseLong(_PrivoLor.prepareLongDate(_PrivoLor.videoDtlsVO.ReleaseDate.getStringValue(dtRowVideoDtl))));
            lblVideoDated.setText(Platform.createDateFormat("dd MMM yyyy", false).format(dtVideoRelased));
            
            int duration_ms=Platform.parseInt(_PrivoLor.videoDtlsVO.Duration.getStringValue(dtRowVideoDtl));
            // Splits the millisecond duration into fields. For 3,725,000 ms, hours are 3,725,000 /
            // 3,600,000 = 1, and the remainder is 125,000. Minutes are 125,000 / 60,000 = 2, and
            // seconds are 125,000 % 60,000 / 1000 = 5. Each field then goes through toTwoDigits.
            // Hours are not wrapped, so long videos can exceed 24.
            int duration_sec=(duration_ms % (60 * 60 * 1000)) % (60 * 1000) / 1000;
            int duration_min=(duration_ms % (60 * 60 * 1000)) / (60 * 1000);
            int duration_hrs=duration_ms  / ( 60 * 60 * 1000);
            lblVideoDuration.setText(_PrivoLor.toTwoDigits(duration_hrs)+":"+_PrivoLor.toTwoDigits(duration_min)+":"+_PrivoLor.toTwoDigits(duration_sec));
            
        }
        else{
            // Search mode with both the community tab and the video tab active.
            if(_PrivoLor.isCommunityTab && _PrivoLor.isVideoTab)
            {
            	String iConURL = _PrivoLor.searchVideoDtlsVO.Image.getStringValue(dtRowVideoDtl);
                if(_PrivoLor.utilFunc.isEmpty(iConURL)){
                	plyVideoIcon.setImage(_PrivoLor.Images.image_PlayVideo.getImage());
                }
                else
                {
                	plyVideoIcon.setImageDrawMode(3);
                	plyVideoIcon.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS, row, iConURL));
                }
                
                lblSupportVideoGroup.setText(_PrivoLor.searchVideoDtlsVO.Title.getStringValue(dtRowVideoDtl));
                IDate dtVideoRelased=Platform.createDate(Platform.parseLong(_PrivoLor.prepareLongDate(_PrivoLor.searchVideoDtlsVO.ReleaseDate.getStringValue(dtRowVideoDtl))));
                lblVideoDated.setText(Platform.createDateFormat("dd MMM yyyy", false).format(dtVideoRelased));
                
                int duration_ms=Platform.parseInt(_PrivoLor.searchVideoDtlsVO.Duration.getStringValue(dtRowVideoDtl));
                int duration_sec=(duration_ms % (60 * 60 * 1000)) % (60 * 1000) / 1000;
                int duration_min=(duration_ms % (60 * 60 * 1000)) / (60 * 1000);
                int duration_hrs=duration_ms  / ( 60 * 60 * 1000);
                lblVideoDuration.setText(_PrivoLor.toTwoDigits(duration_hrs)+":"+_PrivoLor.toTwoDigits(duration_min)+":"+_PrivoLor.toTwoDigits(duration_sec));
            	
            	// Paging trigger: the request is sent only when the cell shows the last loaded row
            	// (row 19 when videosRowsetSize is 20) and the server reported a further page.
            	if((row == _PrivoLor.videosRowsetSize - 1)&& _PrivoLor.hasNextPage4Videos)
     	       {
     	    	   String status=_PrivoLor.appCommPanel.checkNetworkStatus();
     				// With no network the flags stay set, so showing the last row again retries
     				// the request.
     				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
     				{
     					// The flags are cleared before the request is sent; the reply sets
     					// hasNextPage4Videos again, so the next page is asked for once.
     					_PrivoLor.resetVideosNow = false;
     					_PrivoLor.hasNextPage4Videos = false;
     					// The reply timeout comes from replyTimeOutCommunity; the next call sends
     					// the search query, page id, page size and sort settings.
     					_PrivoLor.vrpcVideoList.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
     		            _PrivoLor.vrpcVideoList.sendVRPC("",_PrivoLor.searchedQueryString,"","1", _PrivoLor.videos_pageID, _PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, _PrivoLor.VIDEOS_SORT_BY,_PrivoLor.VIDEOS_SORT_ORDER);
     				}
     	       }
            	
            }
            else if(!(_PrivoLor.isCommunityTab) && _PrivoLor.isVideoTab)
            {
            	String iConURL = _PrivoLor.searchVideoDtlsVO.Image.getStringValue(dtRowVideoDtl);
                if(_PrivoLor.utilFunc.isEmpty(iConURL)){
                	plyVideoIcon.setImage(_PrivoLor.Images.image_PlayVideo.getImage());
                }
                else
                {
                	plyVideoIcon.setImageDrawMode(3);
                	plyVideoIcon.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS, row, iConURL));
                }
                
                lblSupportVideoGroup.setText(_PrivoLor.searchVideoDtlsVO.Title.getStringValue(dtRowVideoDtl));
                IDate dtVideoRelased=Platform.createDate(Platform.parseLong(_PrivoLor.prepareLongDate(_PrivoLor.searchVideoDtlsVO.ReleaseDate.getStringValue(dtRowVideoDtl))));
                lblVideoDated.setText(Platform.createDateFormat("dd MMM yyyy", false).format(dtVideoRelased));
                
                int duration_ms=Platform.parseInt(_PrivoLor.searchVideoDtlsVO.Duration.getStringValue(dtRowVideoDtl));
                int duration_sec=(duration_ms % (60 * 60 * 1000)) % (60 * 1000) / 1000;
                int duration_min=(duration_ms % (60 * 60 * 1000)) / (60 * 1000);
                int duration_hrs=duration_ms  / ( 60 * 60 * 1000);
                lblVideoDuration.setText(_PrivoLor.toTwoDigits(duration_hrs)+":"+_PrivoLor.toTwoDigits(duration_min)+":"+_PrivoLor.toTwoDigits(duration_sec));
                
              
                if((row == _PrivoLor.videosRowsetSize - 1)&& _PrivoLor.hasNextPage4Videos)
 	       		{
 	    	   		String status=_PrivoLor.appCommPanel.checkNetworkStatus();
 	    	   		if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
 	    	   		{			   
 	    	   			// These flags are cleared before the request, as in the branch above; this
 	    	   			// branch also clears isVideoSortingApplied.
 	    	   			_PrivoLor.resetSearchByCommunity_VideosNow = false;
 	    	   			_PrivoLor.isVideoSortingApplied = false;
 	    	   			_PrivoLor.hasNextPage4Videos = false;
 	    	   			
 	    	   			_PrivoLor.vrpcSearchByVideos.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
 	    	   			// Uses the search-by-videos request object rather than vrpcVideoList, with
 	    	   			// the same query, page and sort arguments.
 	    	   			_PrivoLor.vrpcSearchByVideos.sendVRPC("", _PrivoLor.searchedQueryString,"","1", _PrivoLor.videos_pageID, _PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE, _PrivoLor.VIDEOS_SORT_BY,_PrivoLor.VIDEOS_SORT_ORDER);
 	    	   		}
 	        	}
            }
        }
        // Recorded last, so the position reflects only a fill that finished.
        currGroup=group;
        currRow=row;
    } catch (final Throwable ex) {
        throw new VScriptRuntimeException("SelectedVideoGroupTableViewCell__onCellInfo", ex);
    }
}

@Override
public void onInfo(TableViewPanel tableViewPanel, CellInfo cellInfo, int group, int row) {
}

@Override
public void onEditing(TableViewCell cell, boolean showDeleteButton, boolean animated) {
}

@Override
public void onCellInfo(TableViewCell cell, CellInfo cellInfo, int group, int row) {
    // Acts only on events for this cell, so fill code never runs for another cell's event.
    if (cell == this) {
        SelectedVideoGroupTableViewCell__onCellInfo(cell, cellInfo, group, row);
    }
}

@Override
public void onPrepareForReuse(TableViewCell cell) {
}

@Override
public void onSelected(TableViewCell cell, boolean selected) {
}

/**
 * Lays out the cell: a separator, the icon panel, the text panel, the arrow and another separator.
 * The outer columns use the style's horizontal spacing, and the inner columns use fixed widths of
 * 20, 64 and 7.
 */
public void SelectedVideoGroupTableViewCell__onCreate(Container container) {
    try {
        // The leading column width is the style spacing plus an adjustment from
        // iPhoneAddition(-7); the trailing column at 229 uses the spacing alone.
        setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.hSpacing+_PrivoLor.iPhoneAddition(-7));
        setColumnWidth(1, 2, 20);
        setColumnWidth(2, 2, 64);
        setColumnWidth(3, 2, 7);
        setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.hSpacing);
        setRowHeight(0, 0, 0);
        add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
        // Sub-panel holding the thumbnail. Its single cell is 16 wide and 11 high, plus the
        // iPhoneAddition adjustments.
        TablePanel tblPbxPanel=new TablePanel(this.getApplication(), "tblPbxPanel");
        tblPbxPanel.setColumnWidth(0, 2, 16+_PrivoLor.iPhoneAddition(2));
        tblPbxPanel.setRowHeight(0, 2, 11+_PrivoLor.iPhoneAddition(7));
        // Until the first onCellInfo arrives, the icon shows the play image.
        plyVideoIcon.setImageDrawMode(3);
        plyVideoIcon.setImage(_PrivoLor.Images.image_PlayVideo.getImage());
        tblPbxPanel.add(plyVideoIcon, "hfill=fill,vfill=fill");
        add(tblPbxPanel, "halign=left, valign=center");
        // Two-row text panel: the title spans both columns in the first row, and the date and
        // duration share the second row.
        TablePanel tblPnl=new TablePanel(this.getApplication(), "tblPnl");
        tblPnl.setColumnWidth(0, 2, 32);
        tblPnl.setColumnWidth(1, 2, 30);
        
        // Row heights are set with arguments 1 and 40 only when deviceModel is non-null and
        // contains DEVICE_ANALYTIC_IPHONE; in every other case they use 0 and 0.
        if(! (_PrivoLor.deviceModel == null))
        {
        	if(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
		     {
		    	 
		    	 tblPnl.setRowHeight(0,1 , 40);
		    	 tblPnl.setRowHeight(1,1 , 40);
		     }
		     else{
		    	 tblPnl.setRowHeight(0, 0, 0);
		    	 tblPnl.setRowHeight(1, 0, 0);
		     }
        }
        else{
	    	 tblPnl.setRowHeight(0, 0, 0);
	    	 tblPnl.setRowHeight(1, 0, 0);
        }
        
      
        tblPnl.setInsets(10, 10, 10, 10);
       
        _PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblSupportVideoGroup);
        lblSupportVideoGroup.setForeColor(Colors_.DellDark);
        // Long titles are cut with an ellipsis on the right instead of growing the row.
        lblSupportVideoGroup.setTruncationDrawingStyle(LabelControl.ELLIPSIS_RIGHT);
        tblPnl.add(lblSupportVideoGroup, "hfill=fill, valign=center, colspan=2");
        tblPnl.startNewRow();
       
        // The column widths are set again after startNewRow, with column 0 now at 24 instead of
        // 32.
        tblPnl.setColumnWidth(0, 2, 24);
        tblPnl.setColumnWidth(1, 2, 30);
        lblVideoDated.setForeColor(ApplicationColors.Gray);
        _PrivoLor.dellVisualStyle.setSubTextLabelProperties(lblVideoDated);
        lblVideoDated.setWordWrapWidth(1, 120);
        tblPnl.add(lblVideoDated, "hfill=fill, valign=center");
        
        _PrivoLor.getFontProperties(12, true);
        _PrivoLor.dellVisualStyle.setSubTextLabelProperties(this.lblVideoDuration);
        this.lblVideoDuration.setWordWrapWidth(1, 120);
        // The duration is aligned right in the second column, across from the date.
        tblPnl.add(this.lblVideoDuration, "valign=center, halign=right");
        
        add(tblPnl, "hfill=fill, vfill=fill");
        pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
        add(pbxArrowIcon, "halign=right, valign=center");
        add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");
        // Normal rows use the style's grey background, and the focused row uses a solid rectangle
        // in the style's blue color.
        setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
        setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
    } catch (final Throwable ex) {
        throw new VScriptRuntimeException("SelectedVideoGroupTableViewCell__onCreate", ex);
    }
}

@Override
public void applyVisualStyle(Widget registeredComp, Stylizable visualstyle) {
}

@Override
public void onCreate(Container container) {
    // Runs the layout only for this cell's own creation event, not for other containers.
    if (container == this) {
        SelectedVideoGroupTableViewCell__onCreate(container);
    }
}

@Override
public void onOpen(Container container) {
}

@Override
public void onClose(Container container) {
}

@Override
public void onDeactivate(Container container) {
}

@Override
public void onActivate(Container container) {
}
}
