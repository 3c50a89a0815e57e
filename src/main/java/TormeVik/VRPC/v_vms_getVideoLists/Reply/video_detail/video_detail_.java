/*
 * Output data object for one video entry of the video-list reply. Its initializer creates
 * seventeen attributes, each named after its field and qualified with "video_detail.", and caches
 * the owning request. Only Duration is an IntegerAttribute; every other attribute, including
 * TotalResults, hasNextPage and stream, is a StringAttribute, so callers that treat those as
 * numbers, flags or nested data must convert the text themselves. Unlike stream_, it defines no
 * query method of its own.
 */
package TormeVik.VRPC.v_vms_getVideoLists.Reply.video_detail;

import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class video_detail_ extends VRPCOutputDataObject {
	public StringAttribute Description;
	public IntegerAttribute Duration;
	public StringAttribute EmbedCode;
	public StringAttribute Image;
	public StringAttribute NextPageID;
	public StringAttribute ReleaseDate;
	public StringAttribute SecondaryImageLocation;
	public StringAttribute Title;
	public StringAttribute TotalResults;
	public StringAttribute VideoType;
	public StringAttribute VideoURL;
	public StringAttribute YouTubeVideoCode;
	public StringAttribute hasNextPage;
	/**
	 * stream is a plain string attribute here, not a link to the stream_ data object of the same
	 * request.
	 */
	public StringAttribute stream;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public v_vms_getVideoLists_ _v_vms_getVideoLists;
	
	public video_detail_(VRPCRequest request, String name) {
		super(request, name);
	}
	
	// Answer this DO
	public video_detail_ _D_video_detail_() {
		return this;
	}
	
	/**
	 * Call this after the constructor, as the owning request's initializer does, before any
	 * attribute field is used; until then every field below is null.
	 */
	public video_detail_ _video_detail_() {
		try {
			Description = new StringAttribute(this, 
					"Description", 
					"video_detail.Description");
			Duration = new IntegerAttribute(this, 
					"Duration", 
					"video_detail.Duration");
			EmbedCode = new StringAttribute(this, 
					"EmbedCode", 
					"video_detail.EmbedCode");
			Image = new StringAttribute(this, 
					"Image", 
					"video_detail.Image");
			NextPageID = new StringAttribute(this, 
					"NextPageID", 
					"video_detail.NextPageID");
			ReleaseDate = new StringAttribute(this, 
					"ReleaseDate", 
					"video_detail.ReleaseDate");
			SecondaryImageLocation = new StringAttribute(this, 
					"SecondaryImageLocation", 
					"video_detail.SecondaryImageLocation");
			Title = new StringAttribute(this, 
					"Title", 
					"video_detail.Title");
			TotalResults = new StringAttribute(this, 
					"TotalResults", 
					"video_detail.TotalResults");
			VideoType = new StringAttribute(this, 
					"VideoType", 
					"video_detail.VideoType");
			VideoURL = new StringAttribute(this, 
					"VideoURL", 
					"video_detail.VideoURL");
			YouTubeVideoCode = new StringAttribute(this, 
					"YouTubeVideoCode", 
					"video_detail.YouTubeVideoCode");
			hasNextPage = new StringAttribute(this, 
					"hasNextPage", 
					"video_detail.hasNextPage");
			stream = new StringAttribute(this, 
					"stream", 
					"video_detail.stream");
			v_vms_key_attr_ = new StringAttribute(this, 
					"v_vms_key_attr_", 
					"video_detail.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, 
					"v_vms_link_attr_", 
					"video_detail.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, 
					"v_vms_link_field_attr_", 
					"video_detail.v_vms_link_field_attr_");
			// This cast ties the object to v_vms_getVideoLists_. Any other owner type makes it
			// fail, which is reported as a VScriptRuntimeException tagged "_video_detail_".
			_v_vms_getVideoLists = (v_vms_getVideoLists_) this.getRequest();
			return this;
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("_video_detail_", ex);
		}
	}
	
}
