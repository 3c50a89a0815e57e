/*
 * Builds a warranty summary block: one rich button inside this table panel that holds a header
 * label and caption/value label pairs for start date, end date and provider, whose values are
 * later filled from a data row. Setup runs in stages: the constructor only calls super, then
 * _WarrantyDetailsTablePanel_ creates the controls and registers the panel as its own container
 * listener. The create event reaches WarrantyDetailsTablePanel__onCreate through onCreate, which
 * lays out and styles everything, and setLabelValues then copies response fields into the value
 * labels. destroy removes the listener before the superclass teardown, and each method wraps any
 * Throwable in a VScriptRuntimeException tagged with its own name.
 */
package PrivoLor.Support.Screens.Scan.WarrantyDetailsTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;


public  class WarrantyDetailsTablePanel_ extends TablePanel implements ContainerListener {

/*vsa_model<3.1>*/

    public WarrantyDetailsTablePanel_(UIApplication _application, String _name) {
        // Only the superclass is set up here, so every field stays null until
        // _WarrantyDetailsTablePanel_ is called.
        super(_application, _name);
    }

    /**
     * Detaches the listener first and then lets the superclass tear the panel down, so no
     * container event reaches this object during or after teardown.
     */
    public void destroy() {
        try {
            _D_WarrantyDetailsTablePanel_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Reverses the addListener call made in _WarrantyDetailsTablePanel_ and returns this so the
     * call can be chained.
     */
    public WarrantyDetailsTablePanel_ _D_WarrantyDetailsTablePanel_() {
        try {
        this.removeListener((ContainerListener)this);
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_WarrantyDetailsTablePanel_", e);
        }
    }

    /**
     * Holds the application cast to PrivoLor_; the style helpers, strings and device checks in
     * onCreate and setLabelValues are all reached through it.
     */
    public PrivoLor_ _PrivoLor;
    /**
     * Second-stage setup, since the constructor only calls super. It must run before onCreate or
     * setLabelValues, because both dereference _PrivoLor and the label fields set here. The
     * listener is registered only after every control exists, so a create event never sees null
     * controls.
     */
    public WarrantyDetailsTablePanel_ _WarrantyDetailsTablePanel_() {
        try {
            // If the application is not a PrivoLor_, the cast fails here and is rethrown wrapped,
            // before any control is created.
            _PrivoLor = (PrivoLor_)this.getApplication();
            this.lblHeader = new LabelControl(this.getApplication(), "lblHeader"/*cmp_drg*/);
            this.lblStartDate = new LabelControl(this.getApplication(), "lblStartDate"/*cmp_drg*/);
            this.lblEndDate = new LabelControl(this.getApplication(), "lblEndDate"/*cmp_drg*/);
            this.lblProvider = new LabelControl(this.getApplication(), "lblProvider"/*cmp_drg*/);
            this.lblDaysLeft = new LabelControl(this.getApplication(), "lblDaysLeft"/*cmp_drg*/);
            this.lblStartDateVal = new LabelControl(this.getApplication(), "lblStartDateVal"/*cmp_drg*/);
            this.lblEndDateVal = new LabelControl(this.getApplication(), "lblEndDateVal"/*cmp_drg*/);
            this.lblProviderVal = new LabelControl(this.getApplication(), "lblProviderVal"/*cmp_drg*/);
            this.lblDaysLeftVal = new LabelControl(this.getApplication(), "lblDaysLeftVal"/*cmp_drg*/);
            this.rchBtnScandescriptions = new RichButtonControl(this.getApplication(), "rchBtnScandescriptions"/*cmp_drg*/);
            this.addListener((ContainerListener)this);
            _I_TablePanel();
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_WarrantyDetailsTablePanel_", e);
        }
    }

    /**
     * Builds the layout once for this panel; it depends on every field set by
     * _WarrantyDetailsTablePanel_ and would throw a wrapped NullPointerException if that setup had
     * not run.
     */
    public void WarrantyDetailsTablePanel__onCreate(Container _container) {
        try {
            this.setColumnWidth(0, 2, 100);/*cmp_drg*/
            this.setRowHeight(0, 0, 1);/*cmp_drg*/
            // This is a substring test, so any deviceModel containing the DEVICE_ANALYTIC_IPHONE
            // constant takes the first branch, and a null deviceModel takes the else branch
            // instead of throwing.
            if(_PrivoLor.deviceModel!=null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){

                _PrivoLor.dellVisualStyle.setLabelDark(this.lblHeader,_PrivoLor.dellVisualStyle.fntMyAccountTextSize18);

            }else{
                _PrivoLor.dellVisualStyle.setTechSupportOptionsLabelDark(this.lblHeader);
            }

            this.rchBtnScandescriptions.setInsets(0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);/*cmp_drg*/
            // Row indexes 0, 2 and 6 are the three separator rows added below (top, under the
            // header, bottom), so these values set the spacing; with the flag true they are
            // TOP_MARGIN-5, 5 and BOTTOM_MARGIN-4, otherwise TOP_MARGIN-7, 6 and BOTTOM_MARGIN-5.
            if(_PrivoLor.dellVisualStyle.supportDeviceTypeFlag == true){
                this.rchBtnScandescriptions.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 5);/*cmp_drg*/
                this.rchBtnScandescriptions.setRowHeight(2, 1, 5);/*cmp_drg*/
                this.rchBtnScandescriptions.setRowHeight(6, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 4);/*cmp_drg*/
            }else{
                this.rchBtnScandescriptions.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 7);/*cmp_drg*/
                this.rchBtnScandescriptions.setRowHeight(2, 1, 6);/*cmp_drg*/
                this.rchBtnScandescriptions.setRowHeight(6, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);/*cmp_drg*/
            }
            // Two columns: captions go in column 0 and values in column 1, while the separators
            // and the header span both through colspan=2.
            this.rchBtnScandescriptions.setColumnWidth(0, 2, 40);/*cmp_drg*/
            this.rchBtnScandescriptions.setColumnWidth(1, 0, 1);/*cmp_drg*/
            // The order of add and startNewRow calls fixes the rows: 0 separator, 1 header, 2
            // separator, 3 start date, 4 end date, 5 provider, 6 separator.
            this.rchBtnScandescriptions.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=2");/*cmp_drg*/
            this.rchBtnScandescriptions.startNewRow();/*cmp_drg*/
            this.lblHeader.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(90));
            this.rchBtnScandescriptions.add(this.lblHeader, "hfill=fill,vfill=fill,colspan=2");/*cmp_drg*/
            this.rchBtnScandescriptions.startNewRow();/*cmp_drg*/
            this.rchBtnScandescriptions.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=2");/*cmp_drg*/
            this.rchBtnScandescriptions.startNewRow();/*cmp_drg*/
            this.rchBtnScandescriptions.add(this.lblStartDate, "hfill=fill,vfill=fill");/*cmp_drg*/
            this.rchBtnScandescriptions.add(this.lblStartDateVal, "hfill=fill,vfill=fill");/*cmp_drg*/
            this.rchBtnScandescriptions.startNewRow();/*cmp_drg*/
            this.rchBtnScandescriptions.add(this.lblEndDate, "hfill=fill,vfill=fill");/*cmp_drg*/
            this.rchBtnScandescriptions.add(this.lblEndDateVal, "hfill=fill,vfill=fill");/*cmp_drg*/
            this.rchBtnScandescriptions.startNewRow();/*cmp_drg*/
            this.rchBtnScandescriptions.add(this.lblProvider, "hfill=fill,vfill=fill");/*cmp_drg*/
            this.rchBtnScandescriptions.add(this.lblProviderVal, "hfill=fill,vfill=fill");/*cmp_drg*/
            this.rchBtnScandescriptions.startNewRow();/*cmp_drg*/
            this.rchBtnScandescriptions.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=2");/*cmp_drg*/
            // Only the captions get text here; the value labels stay empty until setLabelValues
            // supplies data.
            this.lblStartDate.setText(_PrivoLor.SupportStrings.LBL_START_DATE.getString());
            this.lblEndDate.setText(_PrivoLor.SupportStrings.LBL_END_DATE.getString());
            this.lblProvider.setText(_PrivoLor.SupportStrings.LBL_PROVIDER.getString());
            this.lblDaysLeft.setText(_PrivoLor.SupportStrings.LBL_DAYS_LEFT.getString());
            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(this.lblStartDate);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(this.lblStartDateVal);
            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(this.lblEndDate);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(this.lblEndDateVal);
            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(this.lblProvider);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(this.lblProviderVal);
            _PrivoLor.dellVisualStyle.setWarrantyDetailsGrayLabelProperties(this.lblDaysLeft);
            _PrivoLor.dellVisualStyle.setScanDetailsLabelProperties(this.lblDaysLeftVal);
            // The rich button becomes the outer panel's only child, added after its own rows are
            // complete.
            this.add(this.rchBtnScandescriptions, "hfill=fill,vfill=fill");/*cmp_drg*/
            // The panel and the button get the same grey, so the gaps around the button show the
            // same colour as the button.
            this.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            this.rchBtnScandescriptions.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
        } catch (Throwable e) {
            throw new VScriptRuntimeException("WarrantyDetailsTablePanel__onCreate", e);
        }
    }

/*vsa_model<5.1>*/
    public LabelControl lblStartDateVal;
    public LabelControl lblEndDateVal;
    public LabelControl lblProviderVal;
    public LabelControl lblDaysLeftVal;
    public LabelControl lblHeader;
    public LabelControl lblStartDate;
    public LabelControl lblEndDate;
    public LabelControl lblProvider;
    public LabelControl lblDaysLeft;
    public RichButtonControl rchBtnScandescriptions;
/*vsa_model>*/

    public void applyVisualStyle(Widget _w, Stylizable _style) {/*vsa:bad*/
    }

    /**
     * Container events for other containers are ignored; only the create event for this panel
     * triggers the layout.
     */
    public void onCreate(Container _container) {/*vsa:generated*/
        if (_container == this) {/*l_ch*/
            WarrantyDetailsTablePanel__onCreate(_container);/*l_ch*/
        }/*l_ch*/
    }/*l_ch*/

    public void onOpen(Container _container) {/*vsa:good*/
    }

    public void onClose(Container _container) {/*vsa:good*/
    }

    public void onDeactivate(Container _container) {/*vsa:good*/
    }

    public void onActivate(Container _container) {/*vsa:good*/
    }

    /**
     * Each field is read from the row and written only when the application's string check passes,
     * so a failing value leaves that label's earlier text in place instead of clearing it.
     * Provider is the only field whose failure hides both its caption and value, and nothing in
     * this class sets them visible again. The header text is replaced by ServiceLevelDescription
     * when present. A null dtRow fails on the first getString and is rethrown wrapped.
     */
    public void setLabelValues(DataRow dtRow){
        try {

            if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRow.getString("serviceTagWarrantyDetails_response.StartDateStr"))){
                this.lblStartDateVal.setText(dtRow.getString("serviceTagWarrantyDetails_response.StartDateStr"));
            }
            if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRow.getString("serviceTagWarrantyDetails_response.EndDateStr"))){
                this.lblEndDateVal.setText(dtRow.getString("serviceTagWarrantyDetails_response.EndDateStr"));
            }
            if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRow.getString("serviceTagWarrantyDetails_response.ServiceProvider"))){
                this.lblProviderVal.setText(dtRow.getString("serviceTagWarrantyDetails_response.ServiceProvider"));

            }
            else{
                this.lblProvider.setVisible(false);
                this.lblProviderVal.setVisible(false);

            }
            if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRow.getString("serviceTagWarrantyDetails_response.ServiceLevelDescription")) ){
                this.lblHeader.setText(dtRow.getString("serviceTagWarrantyDetails_response.ServiceLevelDescription"));
            }


        } catch (Throwable e) {
            throw new VScriptRuntimeException("setLabelValues", e);
        }
    }


}
