package com.telrebex.application.toolkit.ui.control;

/**
 * An area of an interactive image that reacts to a tap.
 */
public class HotspotElement {
}
