package com.telrebex.application.toolkit.ui.platform;

/**
 * The native form of a rich table; the toolkit falls back to the canvas form where there is none.
 */
public interface IRichTableControl extends IRichTableCanvasControl {
}
