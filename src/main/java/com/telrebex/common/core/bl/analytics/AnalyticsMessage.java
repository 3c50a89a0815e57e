/*
 * Carries usage events in the order they were added. Encoding writes the count and then each
 * event; decoding empties the list first and rebuilds it from the stream, so a reused message
 * keeps none of its old events.
 */
package com.telrebex.common.core.bl.analytics;

import com.telrebex.common.toolkit.bl.analytics.AnalyticsEvent;
import com.telrebex.common.toolkit.bl.io.EncodableInput;
import com.telrebex.common.toolkit.bl.io.EncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.messages.Message;

import java.util.Vector;

/**
 * Message carrying usage events to the server: the event count (int), then each event.
 */
public class AnalyticsMessage extends Message {

	/** Message ID of analytics messages. */
	public static final int ID = 0x0A01;

	private final Vector m_events = new Vector();

	public int getID() {
		return ID;
	}

	public void addEvent(AnalyticsEvent event) {
		m_events.addElement(event);
	}

	public int getEventCount() {
		return m_events.size();
	}

	public AnalyticsEvent getEvent(int i) {
		return (AnalyticsEvent) m_events.elementAt(i);
	}

	public void resetThisMessage() {
		m_events.removeAllElements();
	}

	public void encode(EncodableOutput output) throws IOException {
		output.encodeInt(m_events.size());
		// Each event is cast to AnalyticsEventImpl for encoding, so every added event must be of
		// that class.
		for (int i = 0; i < m_events.size(); i++) {
			((AnalyticsEventImpl) m_events.elementAt(i)).encode(output);
		}
	}

	public void decode(EncodableInput input) throws IOException {
		m_events.removeAllElements();
		int n = input.decodeInt();
		for (int i = 0; i < n; i++) {
			// The UID and time the constructor gives the event are overwritten by decode.
			AnalyticsEventImpl event = new AnalyticsEventImpl();
			event.decode(input);
			m_events.addElement(event);
		}
	}
}
