package com.telrebex.application.toolkit.ui.platform;

/**
 * Builds a PDF document page by page from drawables, at the page size set.
 */
public interface IDocumentCreator {
    public void setPageSize(int width, int height);

    public void addPage(IDrawable page);

    public IPDFDocument getPDFDocument();

    public void removeAllPages();
}
