/*
 * Shows one support option as a table-view cell: an icon chosen by matching the option text
 * against localized captions, the option label and a right arrow. Setup runs in stages: the
 * constructor calls super, _SupportTableViewCell_ creates the three controls and registers the
 * cell as both container listener and cell listener, and destroy removes both. On the create
 * event, SupportTableViewCell__onCreate builds one of two layouts according to
 * _PrivoLor.supportFlag, so the layout is fixed at creation time. On each cell-info event,
 * SupportTableViewCell__onCellInfo sets the icon, arrow and text from the row, changing only
 * content and never the layout.
 */
package PrivoLor.SupportInfo.SupportTableViewCell;

import PrivoLor.Colors.Colors_;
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
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;


/**
 * Table cell showing one support option with its icon and an arrow.
 */
public  class SupportTableViewCell_
        extends TableViewCell
        implements ContainerListener, TableViewCellListener {
    /**
     * Only the superclass is set up here; lblOption, the image controls and _PrivoLor stay null
     * until _SupportTableViewCell_ runs.
     */
    public SupportTableViewCell_(UIApplication _application, String _name) {
        super(_application, _name);
    }

    public void destroy() {
        try {
            _D_SupportTableViewCell_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
     * Both listeners added in _SupportTableViewCell_ are removed, in reverse order of adding,
     * before destroy hands over to the superclass.
     */
    public SupportTableViewCell_ _D_SupportTableViewCell_() {
        try {
            this.removeListener((TableViewCellListener)this);
            this.removeListener((ContainerListener)this);
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_SupportTableViewCell_", e);
        }
    }

    public PrivoLor_ _PrivoLor;
    public LabelControl lblOption;
    public ImageControl pbxIcon;
    public ImageControl pbxArrowIcon;

    /**
     * Second-stage setup; it must run before onCreate and onCellInfo, which use these controls and
     * _PrivoLor.
     */
    public SupportTableViewCell_ _SupportTableViewCell_() {
        try {
            _PrivoLor = (PrivoLor_)this.getApplication();
            this.lblOption = new LabelControl(this.getApplication(), "lblOption"/*cmp_drg*/);
            this.pbxIcon = new ImageControl(this.getApplication(), "pbxIcon"/*cmp_drg*/);
            this.pbxArrowIcon = new ImageControl(this.getApplication(), "pbxArrowIcon"/*cmp_drg*/);
            this.addListener((ContainerListener)this);
            this.addListener((TableViewCellListener)this);
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_SupportTableViewCell_", e);
        }
    }

    /**
     * The three icon checks are separate ifs on the same Options.Text, so if several captions were
     * equal the last match would win, and when none match pbxIcon keeps whatever image it already
     * had. The arrow image is set on every call.
     */
    public void SupportTableViewCell__onCellInfo(TableViewCell _cell,
                                          CellInfo _info, int _data_group, int _data_row) {
        try {
            DataRow dtRowSupport = _info.getDataRow();
            // Runs on every fill after onCreate, so in the supportFlag false layout the wrap
            // setting of 73 applied at creation is replaced by 78.
            this.lblOption.setWordWrapWidth(2, 78);
            if (StringUtils.equals(dtRowSupport.getString("Options.Text"), _PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString())) {
                this.pbxIcon.setImage((_PrivoLor.Images.imageSupportForums.getImage()));
            }
            if (StringUtils.equals(dtRowSupport.getString("Options.Text"), _PrivoLor.SupportStrings.LBL_ORDER_SUPPORT.getString())) {
                this.pbxIcon.setImage((_PrivoLor.Images.imgOrderSupport.getImage()));
            }
            // Both the sales header and the sales rep header captions map to the same sales image.
            if (StringUtils.equals(dtRowSupport.getString("Options.Text"),_PrivoLor.SupportStrings.LBL_SALES_HDR.getString()) ||
                    StringUtils.equals(dtRowSupport.getString("Options.Text"),_PrivoLor.SupportStrings.LBL_SALES_REP_HDR.getString())) {
                this.pbxIcon.setImage(_PrivoLor.Images.imgSales.getImage());
            }

            this.pbxArrowIcon.setImage((_PrivoLor.Images.imgRightArrow.getImage()));
            // The null test comes before trim to avoid a NullPointerException; a value of only
            // spaces counts as empty, and in both cases lblOption keeps its previous text.
            if (dtRowSupport.getString("Options.ParentQuestionId") != null && dtRowSupport.getString("Options.ParentQuestionId").trim().length() > 0) {
                this.lblOption.setText(dtRowSupport.getString("Options.Text"));
            }
        } catch (Throwable e) {
            throw new VScriptRuntimeException("SupportTableViewCell__onCellInfo", e);
        }
    }

    public void onInfo(TableViewPanel _panel, CellInfo _info,
                       int _group, int _row) {/*vsa:bad*/
    }

    public void onEditing(TableViewCell _cell, boolean _edit,
                          boolean _animated) {/*vsa:bad*/
    }

    /**
     * Cell events for other cells are ignored; only events for this cell fill its content.
     */
    public void onCellInfo(TableViewCell _cell, CellInfo _info,
                           int _data_group, int _data_row) {/*vsa:generated*/
        if (_cell == this) {/*l_ch*/
            SupportTableViewCell__onCellInfo(_cell, _info, _data_group, _data_row);/*l_ch*/
        }/*l_ch*/
    }/*l_ch*/

    public void onPrepareForReuse(TableViewCell _cell) {/*vsa:bad*/
    }

    public void onSelected(TableViewCell _cell, boolean _select) {/*vsa:good*/
    }

    /**
     * Builds the cell layout once per create event; the branches compare supportFlag with false
     * and then with true. In the false layout the five columns hold left margin, icon, text panel,
     * arrow and right margin, in the same order as the add calls below.
     */
    public void SupportTableViewCell__onCreate(Container _container) {
        try {
            TablePanel tblHdrDescPanel = null;
            if (_PrivoLor.supportFlag == false){
                this.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);/*cmp_drg*/
                this.setColumnWidth(1, 2, 15);/*cmp_drg*/// pbxIcon width
                this.setColumnWidth(2, 2, 65);/*cmp_drg*/
                this.setColumnWidth(3, 2, 10);/*cmp_drg*/
                this.setColumnWidth(4, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);/*cmp_drg*/

                // This nested panel stacks separator, label and separator, and the 15-unit heights
                // on rows 0 and 2 pad the label above and below.
                tblHdrDescPanel = new TablePanel(this.getApplication(), "tblHdrDescPanel"/*cmp_drg*/);

                tblHdrDescPanel.setInsets(5,0, 10,0);/*cmp_drg*/
                tblHdrDescPanel.setColumnWidth(0, 0, 1);
                tblHdrDescPanel.setRowHeight(0,1,15);
                tblHdrDescPanel.setRowHeight(2,1,15);
                tblHdrDescPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");
                tblHdrDescPanel.startNewRow();
                // Label styling uses exact equality with the constant, while the row height checks
                // use substring containment, so a model that only contains the constant gets the
                // 70 height but the default label style.
                if(StringUtils.equals(_PrivoLor.deviceModel , _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
                    _PrivoLor.dellVisualStyle.setProductNameLabelProperties(this.lblOption);
                }else{
                    _PrivoLor.dellVisualStyle.setDefaultLabelProperties(this.lblOption);
                }
                this.lblOption.setForeColor(Colors_.DellDark);

                this.lblOption.setWordWrapWidth(2, 73);/*cmp_drg*/
                tblHdrDescPanel.add(this.lblOption, "hfill=fill, vfill=fill, valign=center");/*cmp_drg*/
                tblHdrDescPanel.startNewRow();
                tblHdrDescPanel.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");

                if(_PrivoLor.deviceModel!=null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
                    this.setRowHeight(1, 1, 70);	// for cell height
                this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");/*cmp_drg*/
                this.add (this.pbxIcon, "halign=center, valign=center");/*cmp_drg*/
                this.add(tblHdrDescPanel, "hfill=fill, valign=center"/*cmp_drg*//*cmp_drg*//*cmp_drg*//*cmp_drg*//*cmp_drg*//*cmp_drg*/);/*cmp_drg*//*cmp_drg*//*cmp_drg*//*cmp_drg*//*cmp_drg*/
                this.add(this.pbxArrowIcon, "halign=right");/*cmp_drg*//*cmp_drg*//*cmp_drg*//*cmp_drg*/
                this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill");/*cmp_drg*/

            }
            // This layout has four columns (left margin, label, arrow, right margin) and no icon,
            // followed by a second row of height 20 holding a separator that spans all four
            // columns as a spacer.
            if (_PrivoLor.supportFlag == true){
                this.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);/*cmp_drg*/
                this.setColumnWidth(1, 0, 1);/*cmp_drg*/
                this.setColumnWidth(2, 2, 15);/*cmp_drg*/
                this.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);/*cmp_drg*/
                _PrivoLor.dellVisualStyle.setProductNameLabelProperties(this.lblOption);
                this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");/*cmp_drg*/
                this.add(this.lblOption, "hfill=fill, valign=center");/*cmp_drg*/
                this.add(this.pbxArrowIcon, "halign=right,valign=center");/*cmp_drg*/
                this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill, vfill=fill");/*cmp_drg*/

                this.startNewRow();
                this.setRowHeight(1, 1, 20);
                this.add(new SeparatorControl(this.getApplication(), ""), "hfill=fill,vfill=fill,colspan=4");
            }
            // The background, row 0 height and focused background are shared by both layouts.
            this.setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);

            // A null deviceModel takes the else branch and uses DEFAULT_CELL_SIZE; any model
            // containing the constant gets a row height of 70.
            if(_PrivoLor.deviceModel!=null && this._PrivoLor.deviceModel.indexOf(this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1){

                this.setRowHeight(0, 1, 70);	// for cell height
            }else{
                this.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);	// for cell height
            }
            // When focused, the cell shows a solid colour rectangle built from the style object's
            // colour getter.
            this.setFocusedCellBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));


        } catch (Throwable e) {
            throw new VScriptRuntimeException("SupportTableViewCell__onCreate", e);
        }
    }

    public void applyVisualStyle(Widget _w, Stylizable _style) {/*vsa:bad*/
    }

    /**
     * Container events for other containers are ignored, so the layout is built only for this
     * cell's own create event.
     */
    public void onCreate(Container _container) {/*vsa:generated*/
        if (_container == this) {/*l_ch*/
            SupportTableViewCell__onCreate(_container);/*l_ch*/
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
}
