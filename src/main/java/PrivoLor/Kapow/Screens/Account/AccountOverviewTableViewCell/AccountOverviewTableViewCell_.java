/*
 * Builds one row of an account-overview table: an icon, a label and a right arrow laid out in an
 * inner TablePanel, with a horizontal line beneath them. _AccountOverviewTableViewCell_ creates
 * the controls and registers the cell as its own container and cell listener. onCreate then lays
 * out the controls, and onCellInfo fills in the text and icons for the given row, each acting only
 * for events about this cell. The mapping from row to item depends on the application's
 * DEVICE_LOCALE: UK and AUS get three entries, while other locales get four, with orders first.
 * destroy removes both listener registrations before the superclass teardown.
 */
package PrivoLor.Kapow.Screens.Account.AccountOverviewTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Main class that initialize all AccountOverviewTableViewCell functions
 */
public class AccountOverviewTableViewCell_ extends TableViewCell
    implements ContainerListener, TableViewCellListener {
    /**
     * Right-arrow control, whose image is set once in onCreate.
     */
    public BackgroundButtonControl      bgBtnNext;
    /**
     * Left icon, whose normal and focused images are chosen per row in onCellInfo.
     */
    public BackgroundButtonControl      bgImgOverviewIcon;
    /**
     * Text last placed in lblMyAccOverview, set per row and reset to empty by the initializer.
     */
    public String                       buttonText;
    public LabelControl                 lblMyAccOverview;
    /**
     * Inner layout panel, created in the initializer, filled in onCreate and then added to the
     * cell.
     */
    public TablePanel                   tblPnlAccOverviewRow;

    /**
     * Main Application UI Object
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Only forwards to the superclass; the controls and listeners are set up later by
     * _AccountOverviewTableViewCell_.
     */
    public AccountOverviewTableViewCell_(final UIApplication application, final String name) {
        super(application, name);
    }

    /**
     * Destroy the AccountOverviewTableViewCell UI object
     */
    @Override
    public void destroy() {

        try {
            // Unregisters the listeners before the superclass tears the cell down.
            _D_AccountOverviewTableViewCell_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    public AccountOverviewTableViewCell_ _D_AccountOverviewTableViewCell_() {

        try {
            // Each cast selects the matching removeListener overload, undoing the two addListener
            // calls in the initializer.
            removeListener((ContainerListener) this);
            removeListener((TableViewCellListener) this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_D_AccountOverviewTableViewCell_", e);
        }
    }

    public AccountOverviewTableViewCell_ _AccountOverviewTableViewCell_() {

        try {
            // Must run before onCreate or onCellInfo fires, since both read _PrivoLor and these
            // controls. The controls are only created here and are laid out in onCreate.
            _PrivoLor = (PrivoLor_) getApplication();
            tblPnlAccOverviewRow = new TablePanel(getApplication(), "tblPnlAccOverviewRow");
            bgImgOverviewIcon = new BackgroundButtonControl(getApplication(), "bgImgOverviewIcon");
            bgBtnNext = new BackgroundButtonControl(getApplication(), "bgBtnNext");
            buttonText = "";
            lblMyAccOverview = new LabelControl(getApplication(), "lblMyAccOverview");
            // Registers this cell for its own container and cell events; the casts pick the
            // overload, and onCreate and onCellInfo check that the event concerns this cell.
            addListener((ContainerListener) this);
            addListener((TableViewCellListener) this);

            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_AccountOverviewTableViewCell_", e);
        }
    }

    //~--- TableViewPanel Functions -------------------------------------------

    public void AccountOverviewTableViewCell__onCellInfo(final TableViewCell cell, final CellInfo info, final int group,
                                                         final int row) {

        try {
            // The UK and AUS locales show three items with no orders entry, so each shared item
            // sits one row earlier than in the default list: row 0 is payment info there but
            // orders elsewhere.
            if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)
                || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)) {
                switch (row) {

                case 0 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_MY_PAYMENT_INFO.getString();
                    lblMyAccOverview.setText(buttonText);
                    // The _U image is set as normal and the _F image as focused, and every case
                    // uses the same pairing.
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMyPaymntInfo_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMyPaymntInfo_F.getImage());
                    break;
                case 1 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_MY_ADDRESSES.getString();
                    lblMyAccOverview.setText(buttonText);
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMyAddress_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMyAddress_F.getImage());
                    break;
                case 2 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_SUBSCRIPTION_CENTER.getString();
                    lblMyAccOverview.setText(buttonText);
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMySubsciption_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMySubsciption_F.getImage());
                    break;
                // Rows beyond 2 change nothing, leaving the label and icon from any earlier call
                // on this cell.
                default :
                    break;
                }
            } else {
                switch (row) {

                case 0 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_MY_ORDER.getString();
                    lblMyAccOverview.setText(buttonText);
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMyOrders_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMyOrders_F.getImage());
                    break;
                case 1 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_MY_PAYMENT_INFO.getString();
                    lblMyAccOverview.setText(buttonText);
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMyPaymntInfo_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMyPaymntInfo_F.getImage());
                    break;
                case 2 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_MY_ADDRESSES.getString();
                    lblMyAccOverview.setText(buttonText);
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMyAddress_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMyAddress_F.getImage());
                    break;
                case 3 :
                    buttonText = _PrivoLor.MyAccountStrings.BTN_SUBSCRIPTION_CENTER.getString();
                    lblMyAccOverview.setText(buttonText);
                    bgImgOverviewIcon.setImage(_PrivoLor.Images.imgMySubsciption_U.getImage());
                    bgImgOverviewIcon.setFocusedImage(_PrivoLor.Images.imgMySubsciption_F.getImage());
                    break;
                // In the default list, rows above 3 likewise leave the cell unchanged.
                default :
                    break;
                }
            }

            return;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("AccountOverviewTableViewCell__onCellInfo", e);
        }
    }

    //~--- onCellInfo ---------------------------------------------------------

    @Override
    public void onCellInfo(final TableViewCell cell, final CellInfo info, final int group, final int row) {

        // Acts only when the event's cell is this instance.
        if (cell == this) {
            AccountOverviewTableViewCell__onCellInfo(cell, info, group, row);
        }
    }

    //~--- onEditing ----------------------------------------------------------

    @Override
    public void onEditing(final TableViewCell cell, final boolean isEditing, final boolean animated) {}

    //~--- onInfo -------------------------------------------------------------

    @Override
    public void onInfo(final TableViewPanel panel, final CellInfo info, final int group, final int row) {}

    //~--- onPrepareForReuse --------------------------------------------------

    @Override
    public void onPrepareForReuse(final TableViewCell cell) {}

    //~--- onSelected ---------------------------------------------------------

    @Override
    public void onSelected(final TableViewCell cell, final boolean selected) {}

    //~--- applyVisualStyle ---------------------------------------------------

    @Override
    public void applyVisualStyle(final Widget widget,
                                 final Stylizable style) {


    }

    //~--- ContainerListener Functions ----------------------------------------

    public void AccountOverviewTableViewCell__onCreate(final Container container) {

        try {
            tblPnlAccOverviewRow.setRowHeight(0, 2, 12);

            // The outer columns 0 and 5 differ by device. When deviceModel contains
            // DEVICE_ANALYTIC_IPHONE, they use LEFT_MARGIN and RIGHT_MARGIN with second argument
            // 1. Otherwise, including when deviceModel is null, both use
            // getWidthByPercents(hSpacing) with second argument 2, like the middle columns.
            if ((_PrivoLor.deviceModel != null)
                && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
                tblPnlAccOverviewRow.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
            } else {
                tblPnlAccOverviewRow.setColumnWidth(0, 2,
                                                    _PrivoLor.comnFunc.getWidthByPercents(
                                                        _PrivoLor.dellVisualStyle.hSpacing));
            }

            // Middle columns get 20 for the icon, 3 of padding, 57 for the label and 10 for the
            // arrow, all with second argument 2; these four sum to 90.
            tblPnlAccOverviewRow.setColumnWidth(1, 2, 20);
            tblPnlAccOverviewRow.setColumnWidth(2, 2, 3);    // padding
            tblPnlAccOverviewRow.setColumnWidth(3, 2, 57);
            tblPnlAccOverviewRow.setColumnWidth(4, 2, 10);

            if ((_PrivoLor.deviceModel != null)
                && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
                tblPnlAccOverviewRow.setColumnWidth(5, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
            } else {
                tblPnlAccOverviewRow.setColumnWidth(5, 2,
                               _PrivoLor.comnFunc.getWidthByPercents(
                                   _PrivoLor.dellVisualStyle.hSpacing));
            }

            // The label takes the shared dark body-title style before it is added.
            _PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblMyAccOverview);
            bgBtnNext.setImage(_PrivoLor.Images.imgRightArrow.getImage());
            // Controls are added left to right in column order 0 to 5: separator, icon, separator,
            // label, arrow, separator. These six adds line up with the six widths set above.
            tblPnlAccOverviewRow.add(new SeparatorControl(getApplication(), ""),
                                     "hfill=fill,vfill=fill");
            tblPnlAccOverviewRow.add(bgImgOverviewIcon,
                                     "halign=left,valign=center");
            tblPnlAccOverviewRow.add(new SeparatorControl(getApplication(), ""),
                                     "hfill=fill,vfill=fill");
            tblPnlAccOverviewRow.add(lblMyAccOverview,
                                     "halign=left,valign=center");
            tblPnlAccOverviewRow.add(bgBtnNext, "halign=right,valign=center");
            tblPnlAccOverviewRow.add(new SeparatorControl(getApplication(), ""),
                                     "hfill=fill,vfill=fill");
            // The second row holds only the horizontal line, spanning all six columns.
            tblPnlAccOverviewRow.startNewRow();
            tblPnlAccOverviewRow.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),
                                     "hfill=fill,vfill=fill,colspan=6");
            // The filled panel is added to the cell itself, filling it in both directions.
            add(tblPnlAccOverviewRow, "hfill=fill,vfill=fill");
            setBackColor(ApplicationColors.Gainsboro);
            // A focused cell shows a solid rectangle in the color from getDellBlueColor instead of
            // the Gainsboro back color.
            setFocusedCellBackground(Background.createColorRectangleBackground(
                _PrivoLor.dellVisualStyle.getDellBlueColor()));

            return;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("AccountOverviewTableViewCell__onCreate", e);
        }
    }

    //~--- onCreate -----------------------------------------------------------

    @Override
    public void onCreate(final Container container) {

        // Lays out the controls only for this cell's own creation event.
        if (container == this) {
            AccountOverviewTableViewCell__onCreate(container);
        }
    }

    //~--- onOpen -------------------------------------------------------------

    @Override
    public void onOpen(final Container container) {}

    //~--- onClose ------------------------------------------------------------

    @Override
    public void onClose(final Container container) {}

    //~--- onDeactivate -------------------------------------------------------

    @Override
    public void onDeactivate(final Container container) {}

    //~--- onActivate ---------------------------------------------------------

    @Override
    public void onActivate(final Container container) {}
}
