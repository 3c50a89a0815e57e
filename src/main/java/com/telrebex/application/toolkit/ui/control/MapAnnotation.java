package com.telrebex.application.toolkit.ui.control;

/**
 * A marked place on a map control. The map keeps its position; the annotation is what the
 * listeners get back when the place is tapped.
 */
public class MapAnnotation {
}
