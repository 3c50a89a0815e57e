/*
 * Renders one row of a seven-entry options table: each cell holds a label and a right arrow, laid
 * out once when the cell is created and refilled with the row's localized title whenever the table
 * asks for cell info. The framework calls the public onCreate and onCellInfo listener methods,
 * which check that the event source is this cell and forward to the AdditionalCell__ handlers.
 * _AdditionalCell_ builds the controls and registers the cell as its own listener, and
 * _D_AdditionalCell_ unregisters it during destroy.
 */
package PrivoLor.AdditionalItems.AdditionalCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class AdditionalCell_
    extends TableViewCell implements ContainerListener, TableViewCellListener {


    /**
     * Application object cast from getApplication; it supplies the localized strings, images,
     * visual style and device model that both handlers read.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * One label serves whatever row the cell currently shows; its text is replaced on each
     * cell-info call.
     */
    public LabelControl lblOption;

    public ImageControl  pbxArrowIcon;

    /**
     * Fields stay null after construction. _AdditionalCell_ must run before the cell is created,
     * because the create and cell-info handlers use _PrivoLor, lblOption and pbxArrowIcon.
     */
    public AdditionalCell_(UIApplication application, String name) {
        super(application, name);
    }

    /**
     * Unregisters this cell's listeners first, then runs the superclass teardown; any Throwable is
     * rethrown wrapped, with the method name as context.
     */
    public void destroy() {
        try {
            _D_AdditionalCell_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public AdditionalCell_ _D_AdditionalCell_() {
        try {
            removeListener(this);
            removeListener(this);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_AdditionalCell_", e);
        }
        return this;
    }

    /**
     * Second construction step, returning this so it can be chained onto the constructor call. The
     * cast throws if the owning application is not a PrivoLor_, and that surfaces as
     * VScriptRuntimeException.
     */
    public AdditionalCell_ _AdditionalCell_() {
        try {
            _PrivoLor = (PrivoLor_) this.getApplication();
            this.lblOption = new LabelControl(this.getApplication(), "lblOption");
            this.pbxArrowIcon =
                new ImageControl(this.getApplication(), "pbxArrowIcon");
            // Registering the cell with itself is what routes create and cell-info events to the
            // listener methods below.
            this.addListener(this);
            this.addListener(this);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_AdditionalCell_", e);
        }
        return this;
    }

    /**
     * Maps the row index to a title: for inRow 3 the label shows ABOUT_APP. Any row outside 0 to 6
     * keeps the empty default and shows a blank label. The section index is ignored, and the arrow
     * image is set again on every call.
     */
    public void AdditionalCell__onCellInfo(TableViewCell objCell, CellInfo cellInfo,
                                    int inSection, int inRow) {
        try {
            String strOption = "";
            switch (inRow) {
            case 0:
                strOption = _PrivoLor.Default.TITLE_PRIVACY_POLICY.getString();
                break;
            case 1:
                strOption = _PrivoLor.Default.TERMS_OF_SALE.getString();
                break;
            case 2:
                strOption = _PrivoLor.Default.ADDITIONAL_SURVAY.getString();
                break;
            case 3:
                strOption = _PrivoLor.Default.ABOUT_APP.getString();
                break;
            case 4:
                strOption = _PrivoLor.Default.COTACT_US.getString();
                break;
            case 5:
                strOption = _PrivoLor.Default.VISIT_DELL_DOTCOM.getString();
                break;
            case 6:
                strOption = _PrivoLor.Default.EXIT_APP.getString();
                break;
            }
            this.lblOption.setText(strOption);
            this.pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
        } catch (Throwable e) {
            throw new VScriptRuntimeException("AdditionalCell__onCellInfo", e);
        }
    }

    public void onInfo(TableViewPanel objPanel, CellInfo cellInfo, int inSection,
                       int inRow) {
    }

    public void onEditing(TableViewCell objCell, boolean blEditing,
                          boolean blAnimated) {
    }

    /**
     * Calls for any other cell are ignored, since each cell registers only itself.
     */
    public void onCellInfo(TableViewCell objCell, CellInfo cellInfo,
                           int inSection, int inRow) {
        if (objCell == this) {
            AdditionalCell__onCellInfo(objCell, cellInfo, inSection, inRow);
        }
    }

    public void onPrepareForReuse(TableViewCell objCell) {
    }

    public void onSelected(TableViewCell objCell, boolean blSelected) {
    }

    /**
     * Four column widths are set, then four widgets are added in the same order: a stretching
     * separator, the label, the right-aligned arrow and a second separator. The side margins come
     * from the application's visual style.
     */
    public void AdditionalCell__onCreate(Container thiz) {
        try {
            this.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            this.setColumnWidth(1, 0, 1);
            this.setColumnWidth(2, 2, 15);
            this.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            _PrivoLor.dellVisualStyle.setProductNameLabelProperties(this.lblOption);
            this.add(new SeparatorControl(this.getApplication(),
                                          ""), "hfill=fill, vfill=fill");
            this.add(this.lblOption, "hfill=fill, valign=center");
            this.add(this.pbxArrowIcon, "halign=right,valign=center");
            this.add(new SeparatorControl(this.getApplication(),
                                          ""), "hfill=fill, vfill=fill");
            this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            // Row height is a fixed 50 on the DEVICE_ANALYTIC_IPHONE model and the style's
            // DEFAULT_CELL_SIZE on every other model.
            if (StringUtils.equals(_PrivoLor.deviceModel,
                                   _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
                this.setRowHeight(0, 1, 50); else
                this.setRowHeight(0, 1,
                                  _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
            this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
        } catch (Throwable e) {
            throw new VScriptRuntimeException("AdditionalCell__onCreate", e);
        }
    }

    public void applyVisualStyle(Widget objWidget,
                                 Stylizable objApplicationStyle) {
    }

    public void onCreate(Container objSource) {
        if (objSource == this) {
            AdditionalCell__onCreate(objSource);
        }
    }

    public void onOpen(Container objSource) {
    }

    public void onClose(Container objSource) {
    }

    public void onDeactivate(Container objSource) {
    }

    public void onActivate(Container objSource) {
    }
}
