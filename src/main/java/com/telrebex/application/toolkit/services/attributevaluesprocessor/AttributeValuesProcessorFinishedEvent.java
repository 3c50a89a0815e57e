/*
 * Runnable event that tells each registered AttributeValuesProcessorListener of a processor how
 * many records it processed, skipping other listener types.
 */
package com.telrebex.application.toolkit.services.attributevaluesprocessor;

import com.telrebex.common.toolkit.bl.IRunnable;
import com.telrebex.common.toolkit.services.ServiceListener;

public class AttributeValuesProcessorFinishedEvent implements IRunnable {
    private final AttributeValuesProcessor m_processor;
    private final int m_numberOfProcessedRecords;

    public AttributeValuesProcessorFinishedEvent(AttributeValuesProcessor processor, int numberOfProcessedRecords) {
        m_processor = processor;
        m_numberOfProcessedRecords = numberOfProcessedRecords;
    }

    @Override
    public void run() {
        // Listeners are read from the processor when the event runs, not when it is built, so
        // listeners added in between are notified too.
        for (ServiceListener listener : m_processor.getListeners()) {
            if (listener instanceof AttributeValuesProcessorListener) {
                ((AttributeValuesProcessorListener)listener).onFinished(m_processor, m_numberOfProcessedRecords);
            }
        }
    }
}
