package com.telrebex.application.toolkit.ui.control;

public class MapAnnotation {
}
