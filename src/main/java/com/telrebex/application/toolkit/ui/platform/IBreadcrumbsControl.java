package com.telrebex.application.toolkit.ui.platform;

/**
 * A row of the steps the user went through.
 */
public interface IBreadcrumbsControl extends IHeavyweightControl {
}
