/*
 * Lets callers register and unregister listeners for a processor's finished notification.
 */
package com.telrebex.application.toolkit.services.attributevaluesprocessor;

public interface AttributeValuesProcessorCallback {
    public void addListener(AttributeValuesProcessorListener listener);
    public void removeListener(AttributeValuesProcessorListener listener);
}
