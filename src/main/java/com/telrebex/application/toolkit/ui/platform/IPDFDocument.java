package com.telrebex.application.toolkit.ui.platform;

/**
 * A PDF document made by an IDocumentCreator.
 */
public interface IPDFDocument {
}
