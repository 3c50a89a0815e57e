/*
 * A table-view cell that shows one row of terms-of-sale data as a header label above a content
 * label, with a separator row beneath. _TermsOfSaleCell_ must be called first. It binds the
 * application, creates both labels and registers the cell as its own container and cell listener.
 * After that, onCreate builds the layout once, and each onCellInfo fills the labels from the row's
 * "word.text" and "word.value" columns. destroy removes both listener registrations before the
 * base teardown runs.
 */
package PrivoLor.AdditionalItems.TermsOfSaleCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class TermsOfSaleCell_ extends TableViewCell implements ContainerListener, TableViewCellListener {

    // Add reference to 'PrivoLor' by cast getApplication()
    public PrivoLor_ _PrivoLor;

    // Add Designed controls here:
    public LabelControl lblContent;
    public LabelControl lblType;

    public TermsOfSaleCell_(UIApplication app, String name) {
        super(app, name);
    }

    @Override
    public void destroy() {
        // Unregistering comes before super.destroy, and any failure, including one from the base
        // class, is rethrown as a VScriptRuntimeException tagged "destroy".
        try {
            _D_TermsOfSaleCell_();
            super.destroy();
        } catch (Throwable th) {
            throw new VScriptRuntimeException("destroy", th);
        }
    }

    /**
     * The casts choose which listener role to remove, mirroring the two addListener calls in
     * _TermsOfSaleCell_. It returns this so the call can be chained.
     */
    public TermsOfSaleCell_ _D_TermsOfSaleCell_() {
        try {
            removeListener((ContainerListener) this);
            removeListener((TableViewCellListener) this);
            return this;
        } catch (Throwable th) {
            throw new VScriptRuntimeException("_D_TermsOfSaleCell_", th);
        }
    }

    /**
     * Must run before onCreate or onCellInfo fires. Both use _PrivoLor, lblType and lblContent,
     * which stay null until they are set here.
     */
    public TermsOfSaleCell_ _TermsOfSaleCell_() {
        try {
            // If the application is not a PrivoLor_, the cast throws, and the catch turns that
            // into a VScriptRuntimeException.
            _PrivoLor = (PrivoLor_) getApplication();

            lblType = new LabelControl(getApplication(), "lblType");
            lblContent = new LabelControl(getApplication(), "lblContent");

            // Without these registrations the cell never receives its own onCreate or onCellInfo
            // events, so the layout would not be built and the labels would stay empty.
            addListener((ContainerListener) this);
            addListener((TableViewCellListener) this);

            return this;
        } catch (Throwable th) {
            throw new VScriptRuntimeException("_TermsOfSaleCell_", th);
        }
    }

    public void TermsOfSaleCell__onCellInfo(TableViewCell _cell, CellInfo _cellInfo, int scrollGroup, int rowInGroup) {
        try {
            DataRow dtRowTermsOfSale = _cellInfo.getDataRow();

            // The wrap width is set on every call, before the null check, so it applies even when
            // the row is absent.
            lblType.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
            lblContent.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));

            // With a null row the labels are left untouched and keep whatever text they last held.
            if (dtRowTermsOfSale != null) {
                // Both values are trimmed, so a null column value fails here and is rethrown
                // through the catch below.
                lblType.setText(dtRowTermsOfSale.getString("word.text").trim());
                lblContent.setText(dtRowTermsOfSale.getString("word.value").trim());
            }

        } catch (Throwable th) {
            throw new VScriptRuntimeException("TermsOfSaleCell__onCellInfo", th);
        }
    }

    /**
     * These callbacks are empty but must exist to satisfy the listener interfaces.
     */
    @Override
    public void onInfo(TableViewPanel _tableViewPanel, CellInfo _cellInfo, int scrollGroup, int rowInGroup) {
    }

    @Override
    public void onEditing(TableViewCell _cell, boolean editing, boolean animated) {
    }

    @Override
    public void onCellInfo(TableViewCell _cell, CellInfo _cellInfo, int scrollGroup, int rowInGroup) {
        // Events for any other cell are ignored, and only this cell's own info fills its labels.
        if (_cell == this) {
            TermsOfSaleCell__onCellInfo(_cell, _cellInfo, scrollGroup, rowInGroup);
        }
    }

    @Override
    public void onPrepareForReuse(TableViewCell _cell) {
    }

    @Override
    public void onSelected(TableViewCell _cell, boolean _isSelected) {
    }

    public void TermsOfSaleCell__onCreate(Container _container) {
        try {
            TablePanel tblPnlLegal = new TablePanel(getApplication(), "tblPnlLegal");

            // settings up panel
            tblPnlLegal.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            // Three columns: a left margin, the content column, and a right margin taken from the
            // shared visual style.
            tblPnlLegal.setColumnWidth(1, 2, 90);
            tblPnlLegal.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);

            tblPnlLegal.setInsets(15, 0, 0, 0);

            // adding content to the first row
            tblPnlLegal.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlLegal.add(lblType, "hfill=fill,vfill=fill");
            tblPnlLegal.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblType);

            // starting new row
            tblPnlLegal.startNewRow();

            tblPnlLegal.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            tblPnlLegal.add(lblContent, "hfill=fill,vfill=fill");
            tblPnlLegal.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            _PrivoLor.dellVisualStyle.setTechSpecsDullLabelProperties_(lblContent);

            // adding panel to the container
            add(tblPnlLegal, "hfill=fill,vfill=fill");

            // adding separator to the last row
            startNewRow();
            // This extra row-height setting applies only when the device model equals that
            // constant, and the setting below applies on every device.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                setRowHeight(1, 0, 1);
            }
            setRowHeight(2, 1, 15);
            // Draws the dividing line at the bottom of the cell.
            add(new SeparatorControl(getApplication(), ""), "hfill = fill");
        } catch (Throwable th) {
            throw new VScriptRuntimeException("TermsOfSaleCell__onCreate", th);
        }
    }

    @Override
    public void applyVisualStyle(Widget _widget, Stylizable _stylizable) {
    }

    @Override
    public void onCreate(Container _container) {
        // The guard keeps the layout from being built for any container other than this cell.
        if (_container == this) {
            TermsOfSaleCell__onCreate(_container);
        }
    }

    @Override
    public void onOpen(Container _container) {
    }

    @Override
    public void onClose(Container _container) {
    }

    @Override
    public void onDeactivate(Container _container) {
    }

    @Override
    public void onActivate(Container _container) {
    }
}
