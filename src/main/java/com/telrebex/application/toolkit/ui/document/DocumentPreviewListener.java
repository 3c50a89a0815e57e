package com.telrebex.application.toolkit.ui.document;

public interface DocumentPreviewListener
{
}
