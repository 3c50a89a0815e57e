/*
 * Builds a one-row strip of three product image slots above a full-width divider line, used in a
 * product comparison view. The constructor only passes the application and name to the base panel.
 * The second-stage setup method then creates the three image controls and their holder panels and
 * registers the panel as a listener on itself. When a create event names this panel, onCreate
 * fills every slot with a shared placeholder and lays out the table. After that, updateImageURI
 * swaps single slots for downloaded images, and destroy removes the listener before the base panel
 * is torn down.
 */
package PrivoLor.Products.Compare.CompareImageLandscapeTablePanel;

import PrivoLor.PrivoLor_;

public class CompareImageLandscapeTablePanel_ extends com.telrebex.application.toolkit.ui.panel.TablePanel
    implements com.telrebex.application.toolkit.ui.ContainerListener {

    /**
     * Holds the owning application cast to PrivoLor_, which gives access to the shared images, the
     * image download helper and the design helpers. It stays null until the second-stage setup
     * runs.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * One image control per compared product, from left to right. Each sits alone inside its
     * matching tblPnl holder, not directly in this table.
     */
    public com.telrebex.application.toolkit.ui.control.ImageControl picBoxProduct1;
    public com.telrebex.application.toolkit.ui.control.ImageControl picBoxProduct2;
    public com.telrebex.application.toolkit.ui.control.ImageControl picBoxProduct3;

    /**
     * Holder panels, one for each column of row 0. Each gets a white background and its image
     * centred and stretched to fill.
     */
    public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl1;
    public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl2;
    public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl3;

    public CompareImageLandscapeTablePanel_(com.telrebex.application.toolkit.ui.UIApplication application, java.lang.String name) {
        super(application, name);
    }

    /**
     * Unregisters the listener first, then tears down the base panel. Any throwable from either
     * step is rethrown as a VScriptRuntimeException tagged "destroy".
     */
    public void destroy() {
        try {
            _D_CompareImageLandscapeTablePanel_();
            super.destroy();
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Undoes the addListener from the second-stage setup and returns this so calls can be chained.
     */
    public CompareImageLandscapeTablePanel_ _D_CompareImageLandscapeTablePanel_() {
        try {
            this.removeListener(this);

            return this;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_CompareImageLandscapeTablePanel_", e);
        }
    }

    /**
     * Second-stage setup that must run after the constructor and before onCreate. onCreate and
     * updateImageURI dereference the fields assigned here. The cast fails unless the application
     * is a PrivoLor_.
     */
    public CompareImageLandscapeTablePanel_ _CompareImageLandscapeTablePanel_() {
        try {
            this._PrivoLor = (PrivoLor_) this.getApplication();
            this.picBoxProduct1 = new com.telrebex.application.toolkit.ui.control.ImageControl(this.getApplication(), "picBoxProduct1");
            this.picBoxProduct2 = new com.telrebex.application.toolkit.ui.control.ImageControl(this.getApplication(), "picBoxProduct2");
            this.picBoxProduct3 = new com.telrebex.application.toolkit.ui.control.ImageControl(this.getApplication(), "picBoxProduct3");

            this.tblPnl1 =
                    new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnl1");
            this.tblPnl2 =
                    new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnl2");
            this.tblPnl3 =
                    new com.telrebex.application.toolkit.ui.panel.TablePanel(this.getApplication(), "tblPnl3");
            // The listener is registered only after all six child controls exist, because onCreate
            // dereferences every one of them.
            this.addListener(this);
            this._I_TablePanel();

            return this;
        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_CompareImageLandscapeTablePanel_", e);
        }
    }

    /**
     * Every slot starts with the same imgCompareProd placeholder until updateImageURI replaces it.
     * Any failure, for example calling this before the second-stage setup, is rethrown tagged with
     * this method's name.
     */
    public void CompareImageLandscapeTablePanel__onCreate(com.telrebex.application.toolkit.ui.Container container) {
        try {
            this.picBoxProduct1.setImage(this._PrivoLor.Images.imgCompareProd.getImage());
            this.picBoxProduct2.setImage(this._PrivoLor.Images.imgCompareProd.getImage());
            this.picBoxProduct3.setImage(this._PrivoLor.Images.imgCompareProd.getImage());
            
            this.picBoxProduct1.setImageDrawMode(3);
            this.picBoxProduct2.setImageDrawMode(3);
            this.picBoxProduct3.setImageDrawMode(3);
            
            this.tblPnl1.add(this.picBoxProduct1, "hfill=fill,vfill=fill,halign=center,valign=center");
            this.tblPnl2.add(this.picBoxProduct2, "hfill=fill,vfill=fill,halign=center,valign=center");
            this.tblPnl3.add(this.picBoxProduct3, "hfill=fill,vfill=fill,halign=center,valign=center");
            this.tblPnl1.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
            this.tblPnl2.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
            this.tblPnl3.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.White);
            // These three adds fill columns 0 to 2 of row 0. startNewRow then moves to row 1,
            // where the divider spans all three columns through colspan=3.
            this.add(tblPnl1,"hfill=fill,vfill=fill");
            this.add(tblPnl2,"hfill=fill,vfill=fill");
            this.add(tblPnl3,"hfill=fill,vfill=fill");
            this.startNewRow();
            this.add(this._PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill,colspan=3");

            // The outer column widths 33, 34 and 33 add up to 100, with the middle column taking
            // the extra unit. Each holder's single column repeats the width of its outer column.
            this.setColumnWidth(0, 2, 33);
            this.setColumnWidth(1, 2, 34);
            this.setColumnWidth(2, 2, 33);
            
            this.tblPnl1.setRowHeight(0, 2, 30);
            this.tblPnl2.setRowHeight(0, 2, 30);
            this.tblPnl3.setRowHeight(0, 2, 30);
            this.tblPnl1.setColumnWidth(0, 2, 33);
            this.tblPnl2.setColumnWidth(0, 2, 34);
            this.tblPnl3.setColumnWidth(0, 2, 33);
                    
            // Row 0, which holds the images, gets height 30, and row 1, which holds the divider,
            // gets height 2.
            this.setRowHeight(0, 2, 30);
            this.setRowHeight(1, 1, 2);

        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
                "CompareImageLandscapeTablePanel__onCreate", e);
        }
    }

    public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget,
        com.telrebex.application.toolkit.ui.styles.Stylizable style) {
    }

    /**
     * Layout runs only when the event's container is this panel itself. Events for any other
     * container are ignored.
     */
    public void onCreate(com.telrebex.application.toolkit.ui.Container container) {
        if (container == this) {
            this.CompareImageLandscapeTablePanel__onCreate(container);
        }
    }

    /**
     * The remaining listener callbacks do nothing for this panel.
     */
    public void onOpen(com.telrebex.application.toolkit.ui.Container container) {
    }

    public void onClose(com.telrebex.application.toolkit.ui.Container container) {
    }

    public void onDeactivate(com.telrebex.application.toolkit.ui.Container container) {
    }

    public void onActivate(com.telrebex.application.toolkit.ui.Container container) {
    }

    /**
     * Each argument goes to its slot by position, as index 0, 1 or 2 passed to getImageByType with
     * the compare image list. A null or empty argument skips that slot and keeps its current
     * image, so updateImageURI(null, "x", "") changes only the middle slot. Failures are rethrown
     * as VScriptRuntimeException tagged "updateImageURI".
     */
    public void updateImageURI(String strURI1, String strURI2, String strURI3) {
        try {
            if (strURI1 != null && !com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(strURI1, ""))
                this.picBoxProduct1.setImage
                    (_PrivoLor.imgDwnldHelper.getImageByType
                      (_PrivoLor.imgDwnldHelper.IMAGE_LIST_COMPARE,0,strURI1));

            if (strURI2 != null && !com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(strURI2, ""))
                this.picBoxProduct2.setImage
                    (_PrivoLor.imgDwnldHelper.getImageByType
                      (_PrivoLor.imgDwnldHelper.IMAGE_LIST_COMPARE,1,strURI2));
            
            if (strURI3 != null && !com.telrebex.clientvdsc.application.toolkit.StringUtils.equals(strURI3, ""))
                this.picBoxProduct3.setImage
                    (_PrivoLor.imgDwnldHelper.getImageByType
                      (_PrivoLor.imgDwnldHelper.IMAGE_LIST_COMPARE,2,strURI3));

        } catch (java.lang.Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException(
                "updateImageURI", e);
        }
    }

}
