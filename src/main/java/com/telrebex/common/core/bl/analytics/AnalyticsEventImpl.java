package com.telrebex.common.core.bl.analytics;

import com.telrebex.common.toolkit.bl.analytics.AnalyticsEvent;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

import java.util.Vector;

/**
 * A usage event: a unique ID, the time it happened and named parameters. Encoded as UID (long),
 * time (long), parameter count (int) and the name/value strings.
 */
public class AnalyticsEventImpl implements AnalyticsEvent {

	private long m_uid;
	private long m_time;
	private final Vector m_names = new Vector();
	private final Vector m_values = new Vector();

	/**
	 * A new event happening now, with a new UID; decode() replaces both.
	 */
	public AnalyticsEventImpl() {
		m_uid = Platform.createUID();
		m_time = Platform.getCurrentTime();
	}

	public long getUID() {
		return m_uid;
	}

	public void addParameter(String name, String value) {
		m_names.addElement(name);
		m_values.addElement(value);
	}

	public void encode(EncodableOutput out) throws IOException {
		out.encodeLong(m_uid);
		out.encodeLong(m_time);
		out.encodeInt(m_names.size());
		for (int i = 0; i < m_names.size(); i++) {
			out.encodeString((String) m_names.elementAt(i));
			out.encodeString((String) m_values.elementAt(i));
		}
	}

	public void decode(EncodableInput in) throws IOException {
		m_uid = in.decodeLong();
		m_time = in.decodeLong();
		m_names.removeAllElements();
		m_values.removeAllElements();
		int n = in.decodeInt();
		for (int i = 0; i < n; i++) {
			m_names.addElement(in.decodeString());
			m_values.addElement(in.decodeString());
		}
	}
}
