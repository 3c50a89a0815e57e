/*
 * Output data object for one stream entry of the video-list reply. It holds numeric attributes for
 * bitrates, frame rate, level, aspect ratio and frame size, string attributes for codecs, profile
 * and URL, and three key or link attributes. The _stream_ initializer creates every attribute and
 * caches the owning request, and qry_getStream then builds a query over these rows filtered by
 * key. Calls must follow that order, since the filter is built on v_vms_key_attr_, which stays
 * null until _stream_ runs.
 */
package TormeVik.VRPC.v_vms_getVideoLists.Reply.stream;

import TormeVik.VRPC.v_vms_getVideoLists.v_vms_getVideoLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class stream_ extends VRPCOutputDataObject {
	public DoubleAttribute AudioBitrate;
	public StringAttribute AudioCodec;
	public IntegerAttribute AverageVideoBitrate;
	public DoubleAttribute Framerate;
	public IntegerAttribute Level;
	public DoubleAttribute PixelAspectRatio;
	public StringAttribute Profile;
	public StringAttribute URL;
	public StringAttribute VideoCodec;
	public IntegerAttribute VideoHeight;
	public IntegerAttribute VideoWidth;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	
	public v_vms_getVideoLists_ _v_vms_getVideoLists;
	
	public stream_(VRPCRequest request, String name) {
		super(request, name);
	}
	
	// Answer this DO
	public stream_ _D_stream_() {
		return this;
	}
	
	/**
	 * Each attribute gets its field name plus a qualified name prefixed with "stream.". Any
	 * failure, including a failed cast of the owning request, is rethrown as a
	 * VScriptRuntimeException tagged "_stream_".
	 */
	public stream_ _stream_() {
		try {
			AudioBitrate = new DoubleAttribute(this, 
					"AudioBitrate", 
					"stream.AudioBitrate");
			AudioCodec = new StringAttribute(this, 
					"AudioCodec", 
					"stream.AudioCodec");
			AverageVideoBitrate = new IntegerAttribute(this, 
					"AverageVideoBitrate", 
					"stream.AverageVideoBitrate");
			Framerate = new DoubleAttribute(this, 
					"Framerate", 
					"stream.Framerate");
			Level = new IntegerAttribute(this, 
					"Level", 
					"stream.Level");
			PixelAspectRatio = new DoubleAttribute(this, 
					"PixelAspectRatio", 
					"stream.PixelAspectRatio");
			Profile = new StringAttribute(this, 
					"Profile", 
					"stream.Profile");
			URL = new StringAttribute(this, 
					"URL", 
					"stream.URL");
			VideoCodec = new StringAttribute(this, 
					"VideoCodec", 
					"stream.VideoCodec");
			VideoHeight = new IntegerAttribute(this, 
					"VideoHeight", 
					"stream.VideoHeight");
			VideoWidth = new IntegerAttribute(this, 
					"VideoWidth", 
					"stream.VideoWidth");
			v_vms_key_attr_ = new StringAttribute(this, 
					"v_vms_key_attr_", 
					"stream.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, 
					"v_vms_link_attr_", 
					"stream.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, 
					"v_vms_link_field_attr_", 
					"stream.v_vms_link_field_attr_");
			_v_vms_getVideoLists = (v_vms_getVideoLists_) this.getRequest();
			return this;
		}
		catch(Throwable ex) {
			throw new VScriptRuntimeException("_stream_", ex);
		}
	}
	
	/**
	 * Returns a query with exactly one equality condition and no sort keys. For example, attr_key
	 * "k1" selects the rows whose v_vms_key_attr_ equals "k1".
	 */
	public MutableDataQuery qry_getStream(String attr_key) {
		try {
			DataConstraint[] _where_qry_getStream = {
				new EQConstraint(v_vms_key_attr_, attr_key)
			};	
			// An empty array is passed, so createQuery receives no sort keys.
			DataSourceAttributeSortOrder[] _order_qry_getStream = {};
			return createQuery(	_where_qry_getStream, 
								_order_qry_getStream, 
								false,
								null);
		}
		catch(Throwable ex) {
			// Errors raised while building the constraint or the query surface here, tagged
			// "qry_getStream".
			throw new VScriptRuntimeException("qry_getStream", ex);
		}
	}	

}
