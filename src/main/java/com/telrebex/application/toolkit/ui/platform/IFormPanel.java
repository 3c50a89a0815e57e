package com.telrebex.application.toolkit.ui.platform;

/**
 * A panel of two columns, a label on the left and its control on the right. add places
 * both in a new row and returns that row.
 */
public interface IFormPanel extends IPanel {
    public int add(IDrawable label, String labelConstraints, IDrawable control, String controlConstraints);

    public void setLeftColumnWidth(int value, int type);

    public void setRightColumnWidth(int value, int type);
}
