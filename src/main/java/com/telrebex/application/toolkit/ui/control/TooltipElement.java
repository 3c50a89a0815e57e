package com.telrebex.application.toolkit.ui.control;

/**
 * The text shown over an interactive image for one of its hotspots.
 */
public class TooltipElement {
}
