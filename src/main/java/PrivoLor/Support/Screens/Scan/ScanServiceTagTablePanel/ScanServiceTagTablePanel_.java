/*
 * Builds a help panel that shows an example caption, a scan-direction picture and a message, all
 * held in a nested table that uses separators as spacer rows. Setup runs in three steps: the
 * constructor only passes through, _ScanServiceTagTablePanel_ creates the child controls and
 * registers the panel as its own container listener, and the onCreate callback then lays them out.
 * destroy removes that listener registration before the base teardown. Every step rethrows any
 * failure as VScriptRuntimeException labelled with the method's name.
 */
package PrivoLor.Support.Screens.Scan.ScanServiceTagTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ScanServiceTagTablePanel_ extends TablePanel implements ContainerListener {

    /**
     * Set in _ScanServiceTagTablePanel_ by casting the running application, and null until then.
     * Every string, image and margin used in the layout is read through it.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Inner table that holds all visible content. It becomes the single filled cell of this
     * panel's first row.
     */
    public TablePanel tblPnlImage;
    public ImageControl picBoxScanDirection;
    public LabelControl lblMsgTag;
    public LabelControl lblExample;
    public int row_number;

    public ScanServiceTagTablePanel_(UIApplication application, String name) {
        super(application, name);
    } 

    @Override
    public void destroy() {
        try {
            // The listener is unregistered before the base teardown runs.
            _D_ScanServiceTagTablePanel_();

            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public ScanServiceTagTablePanel_ _D_ScanServiceTagTablePanel_() {
        try {
            removeListener(this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_ScanServiceTagTablePanel_", e);
        }
    }

    public ScanServiceTagTablePanel_ _ScanServiceTagTablePanel_() {
        try {
            // If the application is not a PrivoLor_, this cast fails, and the failure is wrapped
            // like any other error.
            _PrivoLor = (PrivoLor_) getApplication();
            tblPnlImage = new TablePanel(getApplication(), "tblPnlImage");
            picBoxScanDirection = new ImageControl(getApplication(), "picBoxScanDirection");
            lblMsgTag = new LabelControl(getApplication(), "lblMsgTag");
            lblExample = new LabelControl(getApplication(), "lblExample");
            row_number = 0;

            // Registering itself is what makes onCreate below run for this panel. Without it the
            // layout is never built.
            addListener(this);

            // _I_TablePanel runs only after every field is assigned and the listener is in place.
            _I_TablePanel();

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_ScanServiceTagTablePanel_", e);
        }
    }

    /**
     * This needs _ScanServiceTagTablePanel_ to have run first, because it reads _PrivoLor and
     * the child controls. Any failure is rethrown as VScriptRuntimeException named after this
     * method.
     */
    public void ScanServiceTagTablePanel__onCreate(Container target) {
        try {
            setBackColor(ApplicationColors.WhiteSmoke);
            picBoxScanDirection.setImage(_PrivoLor.Images.imgScanDirection.getImage());
            picBoxScanDirection.setImageDrawMode(2);
            tblPnlImage.setColumnWidth(0, 0, 1);

            tblPnlImage.setInsets(0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            lblExample.setText(_PrivoLor.SupportStrings.LBL_EXAMPLE.getString());
            _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelLightMinusOne(lblExample);
            lblMsgTag.setText(_PrivoLor.SupportStrings.LBL_MSGTAG.getString());
            lblMsgTag.setWordWrapWidth(2, 92);
            _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelLightMinusOne(lblMsgTag);

            // Rows of tblPnlImage are filled in order: 0 the example caption, 1 a separator used
            // as a spacer, 2 the picture, 3 another spacer separator, 4 the message.
            tblPnlImage.add(lblExample, "hfill=fill");
            tblPnlImage.startNewRow();

            // Spacer heights are derived from BOTTOM_MARGIN. With BOTTOM_MARGIN 20, rows 1 and 3
            // get 11 and 15 when the flag is set, or 7 and 11 otherwise. This panel's own row 1
            // gets 15 in both branches.
            if (_PrivoLor.dellVisualStyle.supportDeviceTypeFlag == true) {

                tblPnlImage.setRowHeight(1, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 9);
                tblPnlImage.setRowHeight(3, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);
                this.setRowHeight(1, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);
            } else {

                tblPnlImage.setRowHeight(1, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 13);
                tblPnlImage.setRowHeight(3, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 9);
                this.setRowHeight(1, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);
            }

            tblPnlImage.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
            tblPnlImage.startNewRow();

            // Row 2 is sized to the picture's own height, read from the same image that was set on
            // picBoxScanDirection.
            tblPnlImage.setRowHeight(2, 1, _PrivoLor.Images.imgScanDirection.getImage().getHeight());
            tblPnlImage.add(picBoxScanDirection, "hfill=fill,vfill=fill");
            tblPnlImage.startNewRow();
            tblPnlImage.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
            tblPnlImage.setRowHeight(4, 0, 0);
            tblPnlImage.startNewRow();
            tblPnlImage.add(lblMsgTag, "hfill=fill");

            // The inner table fills row 0 of this panel. The separator added after it lands in row
            // 1, whose height was set in the branch above.
            add(tblPnlImage, "hfill=fill,vfill=fill");
            startNewRow();
            add(new SeparatorControl(getApplication(), ""));
        } catch (Throwable e) {
            throw new VScriptRuntimeException("ScanServiceTagTablePanel__onCreate", e);
        }
    }

    public void applyVisualStyle(Widget widget, Stylizable item) {    
    }

    public void onCreate(Container target) {
        // The target check makes the layout build run only when the created container is this
        // panel itself.
        if (target == this) {
            ScanServiceTagTablePanel__onCreate(target);
        }
    }

    /**
     * Open, close, deactivate and activate need no handling, because the layout is built once in
     * onCreate.
     */
    public void onOpen(Container target) {   
    }

    public void onClose(Container target) {    
    }

    public void onDeactivate(Container target) {    
    }

    public void onActivate(Container target) {
    }

}
