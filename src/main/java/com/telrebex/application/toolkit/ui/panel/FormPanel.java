package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.platform.IFormPanel;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;

/**
 * Class that displays Controls in a Panel in a way that the Controls are in one column, with their labels
 * in another column to the left. These Controls are added relative to the previously added Control, i.e. a row.
 * The first column is reserved for Controls that have labels. Form panel provides some convenience
 * APIs to make it easier to have two column tables.
 */
public class FormPanel extends Panel {
  private static final String strDefCtrlConstr = "hfill=fill,valign=middle";
  private static final String strDefLabelConstr = "halign=right,valign=middle";

  /**
   * True only when the platform supplies a native form panel. Every cast of m_widget in this class
   * depends on it.
   */
  private boolean m_isSupportedByPlatform;

  protected FormPanel(UIApplication application, String name, boolean isForm) {
    super(application, name);

    // Fall back to a two column table panel when the platform has no native form panel
    m_widget = UIPlatform.getPanelFactory().createFormPanel(this, isForm);
    if (m_widget != null) {
      m_isSupportedByPlatform = true;
    }
    else {
      m_widget = UIPlatform.getPanelFactory().createTablePanel(this, isForm);
    }
    // The label column is sized to content with weight 0, the control column takes all extra width
    // with weight 1, and both gaps are 3.
    setLabelColumnWidth(0, 0);
    setControlColumnWidth(0, 1);
    setVGap(3);
    setHGap(3);
  }

  /**
   * Constructor for a FormPanel with the specified name.
   *
   * @param application UIApplication that the FormPanel belongs to
   * @param name name of the FormPanel
   */
  public FormPanel(UIApplication application, String name) {
    this(application, name, false);
  }

  /**
   * Sets the left (label) column width. All rows have the same width, one single value is provided to set the width.
   *
   * @param px - the column width in pixel.
   * @param weight - the weight of the column.
   */
  public final void setLabelColumnWidth(int px, int weight) {
    // The cast must match whichever widget the constructor created, which is decided by
    // m_isSupportedByPlatform.
    if (m_isSupportedByPlatform) {
      ((IFormPanel)m_widget).setLeftColumnWidth(px, weight);
    }
    else {
      ((ITablePanel)m_widget).setColumnWidth(0, px, weight);
    }
  }

  /**
   * Sets the right (control) column width. All rows have the same width, one single value is provided to set the width.
   *
   * @param px - the column width in pixel.
   * @param weight - the weight of the column.
   */
  public final void setControlColumnWidth(int px, int weight) {
    if (m_isSupportedByPlatform) {
      ((IFormPanel)m_widget).setRightColumnWidth(px, weight);
    }
    else {
      ((ITablePanel)m_widget).setColumnWidth(1, px, weight);
    }
  }

  /**
   * Sets the row controls & labels height. All columns have the same height, one single value is provided to set the height.
   *
   * @param row - the row index
   * @param px - the row height in pixel.
   * @param weight - the weight of the row.
   */
  public final void setRowHeight(int row, int px, int weight) {
    if (m_isSupportedByPlatform) {
      ((IFormPanel)m_widget).setRowHeight(row, px, weight);
    }
    else {
      ((ITablePanel)m_widget).setRowHeight(row, px, weight);
    }
  }

  protected FormPanel _I_FormPanel() {
    return (FormPanel)_I_Panel();
  }

  /**
   * Add a row of Controls to the Panel. The first Control always goes into the left column, the second into the right column.
   *
   * This specific api allows the developer to configure the label and the control constraints. In the table the constraints can look
   * like "vfill=pref,hfill=pref". Null or empty constraints are replaced by the defaults.
   * @param label the Control used to label the current row
   * @param labelConstraints the constraints for the label
   * @param control the Control used for the current row
   * @param controlConstraints the constraints for the control
   * @return the zero-based index of the row where the controls were placed
   */
  public final int add(Control label, String labelConstraints, Control control, String controlConstraints) {
    // Children are registered with the panel before the widget places them.
    addChild(label);
    addChild(control);

    // A null or empty constraint falls back to the default, so callers may pass either.
    if (labelConstraints == null || labelConstraints.length() < 1) {
      labelConstraints = strDefLabelConstr;
    }
    if (controlConstraints == null || controlConstraints.length() < 1) {
      controlConstraints = strDefCtrlConstr;
    }

    int row = 0;
    if (m_isSupportedByPlatform) {
      row = ((IFormPanel)m_widget).add(label.getControl(), labelConstraints, control.getControl(), controlConstraints);
    }
    else {
      ((ITablePanel)m_widget).add(label.getControl(), labelConstraints);
      ((ITablePanel)m_widget).add(control.getControl(), controlConstraints);
      // In the table fallback, startNewRow returns the index of the row it opens, so the filled
      // row is one less. On the first add it returns 1, giving row 0.
      row = ((ITablePanel)m_widget).startNewRow() - 1;
    }
    return row;
  }

  /**
   * Add a row of Controls to the Panel using the default constraints. The first Control always goes into the left column,
   * the second into the right column.
   *
   * @param label the Control used to label the current row
   * @param control the Control used for the current row
   * @return the zero-based index of the row where the controls were placed
   */
  public final int add(Control label, Control control) {
    return this.add(label, strDefLabelConstr, control, strDefCtrlConstr);
  }
}
