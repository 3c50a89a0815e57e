package com.telrebex.application.toolkit.ui.richtext;

public class StyleSheet {
}
