/*
 * Describes a forum-thread record as a VirtualObject with nine string attributes and one sorted
 * query over them. _ForumThreadsVO_ must run after construction: it caches the application,
 * creates the attributes, registers this object as listener on each, then calls _I_VirtualObject.
 * As listener, getCallbackValue routes each attribute to its own hook, and every hook returns null
 * here. destroy detaches the listeners before the base class is torn down.
 */
package PrivoLor.VirtualObjects.CommunityForums.ForumThreadsVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class ForumThreadsVO_ extends VirtualObject implements DataSourceAttributeListener
 {
	
	public ForumThreadsVO_(UIApplication application, String name)
	{
		super(application, name);
		
	}
	
	/**
	 * Assumes _ForumThreadsVO_ has run: a null attribute makes the first setListener call throw
	 * NullPointerException, which is then wrapped.
	 */
	public ForumThreadsVO_ _D_ForumThreadsVO_()
	{
		try {
			LastPostedDate.setListener(null);
			HasNextPage.setListener(null);
			ForumId.setListener(null);
			ReplyCount.setListener(null);
			TotalPageCount.setListener(null);
			Title.setListener(null);
			Id.setListener(null);
			ArrowString.setListener(null);
			LastPostedDate_Formatted.setListener(null);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_ForumThreadsVO_", e);
		}
	}
	
	public ForumThreadsVO_ _ForumThreadsVO_() 
	{
		try {
			// If the application is not a PrivoLor_, this throws ClassCastException, which the
			// catch below wraps.
			this._PrivoLor = (PrivoLor_)this.getApplication();
			// All nine attributes exist before any listener is attached, so each setListener call
			// below acts on a non-null attribute.
			this.Id = new StringAttribute(this, "Id", null);
			this.ForumId = new StringAttribute(this, "ForumId", null);
			this.Title = new StringAttribute(this, "Title", null);
			this.LastPostedDate = new StringAttribute(this, "LastPostedDate", null);
			this.LastPostedDate_Formatted = new StringAttribute(this, "LastPostedDate_Formatted", null);
			this.ReplyCount = new StringAttribute(this, "ReplyCount", null);
			this.TotalPageCount = new StringAttribute(this, "TotalPageCount", null);
			this.HasNextPage = new StringAttribute(this, "HasNextPage", null);
			this.ArrowString = new StringAttribute(this, "ArrowString", null);
			this.LastPostedDate.setListener(this);
			this.HasNextPage.setListener(this);
			this.ForumId.setListener(this);
			this.ReplyCount.setListener(this);
			this.TotalPageCount.setListener(this);
			this.Title.setListener(this);
			this.Id.setListener(this);
			this.ArrowString.setListener(this);
			this.LastPostedDate_Formatted.setListener(this);
			this._I_VirtualObject();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_ForumThreadsVO_", e);
		}
	}
	
	@Override
	public void destroy()
	{
		try {
			// Listeners are cleared first, while the attributes still exist, and only then is the
			// base class torn down.
			this._D_ForumThreadsVO_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	
	public MutableDataQuery qry_getForumThreads()
	{
		try {
			// An empty constraint array adds no filter, and rows are ordered by LastPostedDate
			// alone; a new query is built on every call.
			DataConstraint[] _where_qry_getForumThreads = {			};
			DataSourceAttributeSortOrder[] _order_qry_getForumThreads = {				new DataSourceAttributeSortOrder(this.LastPostedDate, true)};
			return this.createQuery(_where_qry_getForumThreads, _order_qry_getForumThreads, false, null);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("qry_getForumThreads", e);
		}
	}
	
	@Override
	public Object getCallbackValue(DataSourceAttribute dataSourceAttr, DataRow dataRow)
	{
		// Compares by reference, so only the instances created in _ForumThreadsVO_ match. A
		// request for this.Title passes six earlier checks and returns
		// Title_getCallbackValue(dataRow); any other attribute falls through to the base class.
		return ((dataSourceAttr == this.ArrowString) ? this.ArrowString_getCallbackValue(dataRow) : ((dataSourceAttr == this.HasNextPage) ? this.HasNextPage_getCallbackValue(dataRow) : ((dataSourceAttr == this.TotalPageCount) ? this.TotalPageCount_getCallbackValue(dataRow) : ((dataSourceAttr == this.ReplyCount) ? this.ReplyCount_getCallbackValue(dataRow) : ((dataSourceAttr == this.LastPostedDate_Formatted) ? this.LastPostedDate_Formatted_getCallbackValue(dataRow) : ((dataSourceAttr == this.LastPostedDate) ? this.LastPostedDate_getCallbackValue(dataRow) : ((dataSourceAttr == this.Title) ? this.Title_getCallbackValue(dataRow) : ((dataSourceAttr == this.ForumId) ? this.ForumId_getCallbackValue(dataRow) : ((dataSourceAttr == this.Id) ? this.Id_getCallbackValue(dataRow) : super.getCallbackValue(dataSourceAttr, dataRow))))))))));
	}
	
	/**
	 * All nine hooks ignore the row and return null unless a subclass overrides them.
	 */
	public Object ArrowString_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object HasNextPage_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object TotalPageCount_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object ReplyCount_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object LastPostedDate_Formatted_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object LastPostedDate_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object Title_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object ForumId_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	public Object Id_getCallbackValue(DataRow dataRow)
	{
		return null;
	}
	
	/**
	 * Set from getApplication by _ForumThreadsVO_; null before that call.
	 */
	public PrivoLor_ _PrivoLor;
	public ForumThreadsVO_ _this;
	public StringAttribute Id;
	public StringAttribute ForumId;
	public StringAttribute Title;
	public StringAttribute LastPostedDate;
	public StringAttribute LastPostedDate_Formatted;
	public StringAttribute ReplyCount;
	public StringAttribute TotalPageCount;
	public StringAttribute HasNextPage;
	public StringAttribute ArrowString;
}
