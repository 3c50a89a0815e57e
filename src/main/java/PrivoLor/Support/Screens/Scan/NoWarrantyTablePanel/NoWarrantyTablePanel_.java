/*
 * Renders two stacked grey rows for a device without warranty. The first row shows a red
 * no-warranty message. The second shows a support-videos prompt with a right arrow and is the only
 * clickable one. The chained _NoWarrantyTablePanel_ call creates the controls and registers
 * listeners. onCreate builds each row as a small margin grid inside a RichButtonControl, with row
 * heights depending on the style object's supportDeviceTypeFlag. Clicking the second row takes the
 * product description from the application's service-tag data, stores it in shared application
 * fields and starts a support search through a freshly built header panel.
 */
package PrivoLor.Support.Screens.Scan.NoWarrantyTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class NoWarrantyTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener {

    public PrivoLor_ _PrivoLor;
    /**
     * Starts as "" and keeps its previous value whenever a newer description fails the not-null
     * check in the click handler.
     */
    public String strProductDescription;
    public NoWarrantyTablePanel_ _this;

    public LabelControl lblNoWarrantyTxt;
    public LabelControl lblSupportVideosTxt;
    public ImageControl picBxNxt;

    /**
     * Display-only row: no listener is ever added to it, so clicks on it are not handled here.
     */
    public RichButtonControl rchNoTechSupport;
    /**
     * The clickable row; its listener is added in init and removed in _D_NoWarrantyTablePanel_.
     */
    public RichButtonControl rchNoSupportNdVideo;


    public NoWarrantyTablePanel_(UIApplication uiApplication, String widgetName) {
        super(uiApplication, widgetName);
    }

    public void destroy() {
        try {
            _D_NoWarrantyTablePanel_();
            super.destroy();
        } catch (Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }//end try/catch
    }

    /**
     * Removes exactly the two registrations made in init; rchNoTechSupport never had one.
     */
    public NoWarrantyTablePanel_ _D_NoWarrantyTablePanel_() {
        try {
            removeListener(this);
            rchNoSupportNdVideo.removeListener(this);
        } catch (Throwable t) {
            throw new VScriptRuntimeException("_D_NoWarrantyTablePanel_", t);
        }//end try/catch
        return this;
    }

    public NoWarrantyTablePanel_ _NoWarrantyTablePanel_() {

        try {
            // screen objects
            _PrivoLor = (PrivoLor_) getApplication();
            rchNoTechSupport = new RichButtonControl(getApplication(), "rchNoTechSupport");
            rchNoSupportNdVideo = new RichButtonControl(getApplication(), "rchNoSupportNdVideo");

            lblNoWarrantyTxt = new LabelControl(getApplication(), "lblNoWarrantyTxt");
            lblSupportVideosTxt = new LabelControl(getApplication(), "lblSupportVideosTxt");
            picBxNxt = new ImageControl(getApplication(), "picBxNxt");

            // Initialised here so the click handler can always pass a non-null string even if no
            // description is found.
            strProductDescription = "";
            addListener(this);
            rchNoSupportNdVideo.addListener(this);
            _I_TablePanel();

        } catch (Throwable t) {
            throw new VScriptRuntimeException("_NoWarrantyTablePanel_", t);
        }//end try/catch
        return this;
    }

    public void onFocusLost(Control control) {
    }

    public void onFocusGained(Control control) {
    }

    public void onClick(Control control) {
        // Reacts only to the second row; any other control's click is ignored.
        if (control == rchNoSupportNdVideo) {
            rchNoSupportNdVideo_onClick(control);
        }
    }

    public void NoWarrantyTablePanel__onCreate(Container contaner) {
        try {

            // Three columns for the first row (left margin, message, right margin), and just
            // below, four for the second (left margin, label, arrow, right margin); row 1 in each
            // is the content row.
            rchNoTechSupport.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            rchNoTechSupport.setColumnWidth(1, 2, 90);
            rchNoTechSupport.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            rchNoTechSupport.setRowHeight(1, 0, 0);

            rchNoSupportNdVideo.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            rchNoSupportNdVideo.setColumnWidth(1, 0, 1);
            rchNoSupportNdVideo.setColumnWidth(2, 2, 6);
            rchNoSupportNdVideo.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            rchNoSupportNdVideo.setRowHeight(1, 0, 0);

            // The flag only changes how much is taken off the style margins: with TOP_MARGIN 20
            // the top row gets 16 when the flag is set and 12 otherwise, and the bottom row gets
            // BOTTOM_MARGIN minus 3 or minus 5.
            if (_PrivoLor.dellVisualStyle.supportDeviceTypeFlag) {
                rchNoTechSupport.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 4);
                rchNoTechSupport.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 3);
                rchNoSupportNdVideo.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 4);
                rchNoSupportNdVideo.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 3);
            } else {
                rchNoTechSupport.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 8);
                rchNoTechSupport.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);
                rchNoSupportNdVideo.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 8);
                rchNoSupportNdVideo.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);
            }

            // The outer panel has a single column holding both rows.
            setColumnWidth(0, 2, 100);


            lblNoWarrantyTxt.setText(_PrivoLor.SupportStrings.LBL_NO_WARRANTY_FOR_SYSTEM.getString());
            lblNoWarrantyTxt.setForeColor(ApplicationColors.Red);

            lblSupportVideosTxt.setText(_PrivoLor.SupportStrings.LBL_SUPPORT_VIDEOS_FORUM.getString());
            // The null check stops indexOf from throwing when no device model is known; a model
            // containing the clientConstants device constant gets the size-18 dark label style,
            // and any other gets the tech-support option style.
            if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
                _PrivoLor.dellVisualStyle.setLabelDark(lblNoWarrantyTxt, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
                _PrivoLor.dellVisualStyle.setLabelDark(lblSupportVideosTxt, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
            } else {
                _PrivoLor.dellVisualStyle.setTechSupportOptionsLabelDark(lblSupportVideosTxt);
                _PrivoLor.dellVisualStyle.setTechSupportOptionsLabelDark(lblNoWarrantyTxt);
            }

            picBxNxt.setImage(_PrivoLor.Images.imgRightArrow.getImage());

            // Row 0 is a full-width spacer, row 1 is margin, label and margin, and row 2 is
            // another full-width spacer, matching the three row heights set above.
            rchNoTechSupport.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");
            rchNoTechSupport.startNewRow();

            rchNoTechSupport.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            rchNoTechSupport.add(lblNoWarrantyTxt, "hfill=fill, vfill=fill");
            rchNoTechSupport.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            lblNoWarrantyTxt.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);

            rchNoTechSupport.startNewRow();
            rchNoTechSupport.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");


            //rchNoSupportNdVideo
            rchNoSupportNdVideo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=4");
            rchNoSupportNdVideo.startNewRow();

            rchNoSupportNdVideo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            rchNoSupportNdVideo.add(lblSupportVideosTxt, "hfill=fill, vfill=fill");
            rchNoSupportNdVideo.add(picBxNxt, "halign=right");
            rchNoSupportNdVideo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            lblSupportVideosTxt.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);

            rchNoSupportNdVideo.startNewRow();
            rchNoSupportNdVideo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=4");


            // Stacks the two rows vertically, each filling its cell.
            add(rchNoTechSupport, "hfill=fill,vfill=fill");
            startNewRow();
            add(rchNoSupportNdVideo, "hfill=fill,vfill=fill");

            // The grey background is set on the panel and on both rows; only the clickable row
            // gets a distinct focused background, so focus is shown only there.
            setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            rchNoTechSupport.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            rchNoSupportNdVideo.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
            rchNoSupportNdVideo.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));

        } catch (Throwable t) {
            throw new VScriptRuntimeException("NoWarrantyTablePanel__onCreate", t);
        }//end try/catch
    }


    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
    }

    public void onCreate(Container container) {
        if (container == this) {
            NoWarrantyTablePanel__onCreate(container);
        }//end if
    }


    public void onOpen(Container container) {
    }


    public void onClose(Container container) {
    }


    public void onDeactivate(Container container) {
    }


    public void onActivate(Container container) {
    }


    /**
     * Builds a new header panel on every click and uses it only to run the search; it is not added
     * to this layout.
     */
    public void rchNoSupportNdVideo_onClick(Control c) {
        try {

            CommonHeaderTablePanel_ tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
            // The description is read and checked first, and only overwrites strProductDescription
            // when the check passes; otherwise the earlier value or "" is used.
            if (_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription"))) {
                strProductDescription = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription");
            }
            // Sets the shared header text and the support-group-tab flag on the application before
            // the header panel reloads its search field and searches for the same description.
            _PrivoLor.COMMUNITY_HEADER = strProductDescription;
            _PrivoLor.isSupportGroupTab = true;
            tblPnlHeaderBar.reloadSearchField(true);
            tblPnlHeaderBar.searchSupport(strProductDescription);

        } catch (Throwable t) {
            throw new VScriptRuntimeException("rchNoSupportNdVideo_onClick", t);
        }//end try/catch
    }
}
