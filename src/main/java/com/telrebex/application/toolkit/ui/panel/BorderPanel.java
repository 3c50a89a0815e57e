package com.telrebex.application.toolkit.ui.panel;

import com.telrebex.application.toolkit.ui.Drawable;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.ITablePanel;

/**
 * The BorderPanel class is a container that arranges its child Controls to fill the containers area.
 * It arranges the Controls so that extra space is allocated to the center (Center).
 */
public class BorderPanel extends Panel {
  /**
   * Slot indices shared by setChild and getWidget.
   */
  private static final int NORTH = 0;
  private static final int WEST = 1;
  private static final int CENTER = 2;
  private static final int EAST = 3;
  private static final int SOUTH = 4;

  /**
   * Both afterCreate and afterOpen build the layout, so this flag makes it happen once. Children
   * set after that first build are never placed.
   */
  private boolean isLayoutInitialized = false;

  protected BorderPanel _I_BorderPanel() {
    return (BorderPanel)_I_Panel();
  }

  /**
   * Constructor for a BorderPanel with the specified name
   *
   * @param application UIApplication that the BorderPanel belongs to
   * @param name name of the BorderPanel
   */
  public BorderPanel(UIApplication application, String name) {
    super(application, name);

    m_widget = UIPlatform.getPanelFactory().createTablePanel(this, false);
  }

  private ITablePanel getTablePanel() {
    return (ITablePanel)m_widget;
  }

  /**
   * Set the Drawable that should be placed in the center of the BorderPanel
   *
   * @param drawable Drawable to set
   */
  public final void setCenter(Drawable drawable) {
    setChild(CENTER, drawable);
  }

  /**
   * Set the Drawable that should be placed in the east of the BorderPanel
   *
   * @param drawable Drawable to set
   */
  public final void setEast(Drawable drawable) {
    setChild(EAST, drawable);
  }

  /**
   * Set the Drawable that should be placed in the north of the BorderPanel
   *
   * @param drawable Drawable to set
   */
  public final void setNorth(Drawable drawable) {
    setChild(NORTH, drawable);
  }

  /**
   * Set the Drawable that should be placed in the south of the BorderPanel
   *
   * @param drawable Drawable to set
   */
  public final void setSouth(Drawable drawable) {
    setChild(SOUTH, drawable);
  }

  /**
   * Set the Drawable that should be placed in the west of the BorderPanel
   *
   * @param drawable Drawable to set
   */
  public final void setWest(Drawable drawable) {
    setChild(WEST, drawable);
  }

  private void _initializeLayout() {
    if (!isLayoutInitialized) {
      isLayoutInitialized = true;
      // Counts the occupied middle-row cells so that north and south span them. For example, west,
      // center and east give colspan=3, and north uses "hfill=fill,colspan=3".
      int colSpan = 0;

      Drawable north = (Drawable)getWidget(NORTH);
      Drawable west = (Drawable)getWidget(WEST);
      Drawable center = (Drawable)getWidget(CENTER);
      Drawable east = (Drawable)getWidget(EAST);

      if (west != null) {
        colSpan++;
      }
      if (center != null) {
        colSpan++;
      }
      if (east != null) {
        colSpan++;
      }

      String constraints = "hfill=fill";
      if (colSpan > 1) {
        constraints = "hfill=fill,colspan=" + colSpan;
      }

      if (north != null) {
        getTablePanel().add(north.getDrawable(), constraints);
      }

      if (west != null || center != null || east != null) {
        // The middle row gets weight 1, so it takes any extra vertical space.
        getTablePanel().setRowHeight(getTablePanel().startNewRow(), 0, 1);

        if (west != null) {
          getTablePanel().add(west.getDrawable(), "hfill=pref,vfill=pref");
        }
        if (center != null) {
          getTablePanel().add(center.getDrawable(), "hfill=fill,vfill=fill");
        }
        if (east != null) {
          getTablePanel().add(east.getDrawable(), "hfill=pref,vfill=pref");
        }
      }

      Drawable south = (Drawable)getWidget(SOUTH);
      if (south != null) {
        getTablePanel().startNewRow();
        getTablePanel().add(south.getDrawable(), constraints);
      }
      // Weight 1 goes to column 1 (center) only when west, center and east are all present.
      // Otherwise column 0 gets it.
      getTablePanel().setColumnWidth(colSpan > 2 ? 1 : 0, 0, 1);
    }
  }

  protected void afterCreate() {
    super.afterCreate();
    // Second caller of the guarded layout build. Whichever hook runs first does the work.
    _initializeLayout();
  }

  protected void afterOpen() {
    super.afterOpen();
    _initializeLayout();
  }
}
