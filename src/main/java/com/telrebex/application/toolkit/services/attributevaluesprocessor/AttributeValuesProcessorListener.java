/*
 * Listener told, with the processor and the count of rows it read, when processing finishes after
 * at least one attribute was selected.
 */
package com.telrebex.application.toolkit.services.attributevaluesprocessor;

import com.telrebex.clientvdsc.application.services.ApplicationServiceListener;

public interface AttributeValuesProcessorListener extends ApplicationServiceListener {
    void onFinished(AttributeValuesProcessor processor, int numberOfProcessedRecords);
}
