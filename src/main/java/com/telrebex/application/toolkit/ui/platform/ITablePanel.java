package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel laid out as a table, with gaps between its columns and its rows. Scrolling and the
 * bounce at its ends can be switched on and off; when scrolling, touches can be delayed until it
 * is clear they are no drag, and a drag can be kept to one direction.
 */
public interface ITablePanel extends IPanel {
    public void setHGap(int gap);

    public void setVGap(int gap);

    public void enableScroll(boolean enable);

    public void enableBounce(boolean enable);

    public void delayTouches(boolean delay);

    public void enableDirectionalScroll(boolean enable);
}
