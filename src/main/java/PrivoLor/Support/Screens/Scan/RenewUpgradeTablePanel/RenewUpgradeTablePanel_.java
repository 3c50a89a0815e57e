/*
 * Builds a grey warranty-renewal panel with a message label and two buttons. Button clicks lead to
 * a phone call or a web page, chosen by the device's warranty state. The owner calls
 * _RenewUpgradeTablePanel_ first, which creates the controls and registers the panel as listener
 * on them, on its message boxes and on itself. The panel's own onCreate then lays out the rows and
 * computes dateCompareVal from the application's warranty data. When a click's message box is
 * dismissed, dateCompareVal is read again to pick the valid or expired number or URL, and destroy
 * unregisters the same listeners before the base teardown.
 */
package PrivoLor.Support.Screens.Scan.RenewUpgradeTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Acts as its own listener for container, message box and control events, dispatching each by
 * comparing the source with its own fields using ==, so events from any source it does not hold
 * are ignored.
 */
public class RenewUpgradeTablePanel_ extends TablePanel implements ContainerListener, MessageBoxListener,
        ControlActionListener {

    /**
     * Application cast to PrivoLor_, assigned in _RenewUpgradeTablePanel_; layout and every
     * handler read strings, styles and service tag data through it, so it must be set before any
     * event arrives.
     */
    public PrivoLor_ _PrivoLor;
    public BackgroundButtonControl  bgBtnCallToRenew;
    public BackgroundButtonControl  bgBtnCallToRenewOnLine;
    /**
     * Warranty state shared by layout and both dismissal handlers: 2 when the warranty details
     * array is empty, otherwise the dateComparison result of the end date against now. It keeps
     * the Java default of 0 until onCreate assigns it.
     */
    public int                      dateCompareVal;
    public LabelControl             lblRenewYourWarranty;
    public TablePanel               tblPnlBtn;
    public MessageBox               msgBoxCall;
    public MessageBox               msgBoxRenewOnline;

    /**
     * Constructor
     * 
     * @param appContext
     * @param name
     */
    public RenewUpgradeTablePanel_( final UIApplication appContext, final String name ) {
        super( appContext, name );
    }

    /**
     * Listeners are detached before super.destroy runs. If _RenewUpgradeTablePanel_ never ran, the
     * null fields make the removal throw, and that surfaces here wrapped in
     * VScriptRuntimeException.
     */
    public void destroy() {
        try {
            _D_RenewUpgradeTablePanel_();
            super.destroy();
        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "destroy", throwable );
        }
    }

    /**
     * Removes Registered listeners.
     * 
     * @return this panel
     */
    public RenewUpgradeTablePanel_ _D_RenewUpgradeTablePanel_() {
        // Mirrors the registrations made in _RenewUpgradeTablePanel_, one removal per addListener
        // call there, so a listener added there needs a matching removal here.
        try {
            bgBtnCallToRenew.removeListener( this );
            bgBtnCallToRenewOnLine.removeListener( this );
            msgBoxCall.removeListener( this );
            removeListener( this );
            msgBoxRenewOnline.removeListener( this );
        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "_D_RenewUpgradeTablePanel_", throwable );
        }
        return this;
    }

    /**
     * Creates the child controls and registers listeners.
     * 
     * @return this panel
     */
    public RenewUpgradeTablePanel_ _RenewUpgradeTablePanel_() {
        // Must run once before the panel is created on screen, since onCreate and every click and
        // dismissal handler read the fields assigned here; any failure is rethrown as
        // VScriptRuntimeException tagged with this method's name.
        try {
            _PrivoLor = ( PrivoLor_ )getApplication();

            bgBtnCallToRenew = new BackgroundButtonControl( getApplication(), "bgBtnCallToRenew" );
            bgBtnCallToRenewOnLine = new BackgroundButtonControl( getApplication(), "bgBtnCallToRenewOnLine" );
            lblRenewYourWarranty = new LabelControl( getApplication(), "lblRenewYourWarranty" );
            tblPnlBtn = new TablePanel( getApplication(), "tblPnlBtn" );

            msgBoxCall = new MessageBox( getApplication(), "msgBoxCall" );
            msgBoxRenewOnline = new MessageBox( getApplication(), "msgBoxRenewOnline" );

            bgBtnCallToRenew.addListener( this );
            bgBtnCallToRenewOnLine.addListener( this );

            msgBoxCall.addListener( this );
            // The panel listens to itself so that its own onCreate reaches
            // RenewUpgradeTablePanel__onCreate. That method needs _PrivoLor and every control
            // assigned above.
            this.addListener( this );
            msgBoxRenewOnline.addListener( this );

            _I_TablePanel();
        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "_RenewUpgradeTablePanel_", throwable );
        }
        return this;
    }

    public void onDismissed( final MessageBox _msgBox, final int contextId, final int dismissalType,
            final int result, final String value ) {

        // Compares against the current field values, which the click handlers replace with the box
        // returned by the comnFunc helpers, so a dismissal is routed by the box most recently
        // returned by those helpers.
        if( _msgBox == msgBoxRenewOnline ) {
            msgBoxRenewOnline_onDismissed( _msgBox, contextId, dismissalType, result, value );
        }
        if( _msgBox == msgBoxCall ) {
            msgBoxCall_onDismissed( _msgBox, contextId, dismissalType, result, value );
        }
    }

    /**
     * The method is invoked when the control loses input focus.
     * 
     * @param c
     *            Control that lost focus.
     */
    public void onFocusLost( final Control c ) {
    }

    /**
     * The method is invoked when the control gains input focus.
     * 
     * @param c
     *            Control that gained focus.
     */
    public void onFocusGained( final Control c ) {
    }

    /**
     * The method is invoked when the control is clicked.
     * 
     * @param c
     *            Control that is clicked.
     */
    public void onClick( final Control c ) {
        // Clicks from any control other than the two buttons fall through both checks and are
        // ignored.
        if( c == bgBtnCallToRenewOnLine ) {
            bgBtnCallToRenewOnLine_onClick( c );
        }
        if( c == bgBtnCallToRenew ) {
            bgBtnCallToRenew_onClick( c );
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.telrebex.application.toolkit.ui.ContainerListener#onOpen(com.telrebex.application
     * .toolkit.ui.Container)
     */
    public void onOpen( final Container container ) {
    }

    /*
     * (non-Javadoc)
     * @see
     * com.telrebex.application.toolkit.ui.ContainerListener#onClose(com.telrebex.application
     * .toolkit.ui.Container)
     */
    public void onClose( final Container container ) {
    }

    /*
     * (non-Javadoc)
     * @see
     * com.telrebex.application.toolkit.ui.ContainerListener#onDeactivate(com.telrebex.application
     * .toolkit.ui.Container)
     */
    public void onDeactivate( final Container container ) {
    }

    /*
     * (non-Javadoc)
     * @see
     * com.telrebex.application.toolkit.ui.ContainerListener#onActivate(com.telrebex.application
     * .toolkit.ui.Container)
     */
    public void onActivate( final Container container ) {
    }

    @Override
    public void onCreate( final Container container ) {
        // Only the panel's own creation triggers the layout; onCreate events for other containers
        // do nothing.
        if( container == this ) {
            RenewUpgradeTablePanel__onCreate( container );
        }
    }

    public void RenewUpgradeTablePanel__onCreate( final Container containter ) {
        try {
            // The outer panel has one column, and its rows are filled in the add and startNewRow
            // order below: row 0 top separator, row 1 tblPnlTxt, row 2 separator, row 3 tblPnlBtn,
            // row 4 bottom separator. The heights set here line up with that order.
            setColumnWidth( 0, 2, 100 );
            // Rows 0 and 2 are trimmed from the style margins, by 4 each when
            // supportDeviceTypeFlag is set, otherwise by 10 and 8; with a TOP_MARGIN of 20, row 0
            // is 16 or 10.
            if( _PrivoLor.dellVisualStyle.supportDeviceTypeFlag ) {
                setRowHeight( 0, 1, ( _PrivoLor.dellVisualStyle.TOP_MARGIN - 4 ) );
                setRowHeight( 2, 1, ( _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 4 ) );
            } else {
                setRowHeight( 0, 1, ( _PrivoLor.dellVisualStyle.TOP_MARGIN - 10 ) );
                setRowHeight( 2, 1, ( _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 8 ) );
            }
            // The button row's height follows the height of the grey tile image.
            setRowHeight( 3, 1, ( _PrivoLor.Images.img_btn_greytile.getImage().getHeight() ) );
            setRowHeight( 4, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN );

            tblPnlBtn.setInsets( 0, _PrivoLor.dellVisualStyle.LEFT_MARGIN, 0,
                    _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
            // Three columns hold, in add order, the call button, a separator and the learn-more
            // button; the separator column gets 5 against 43 for each button.
            tblPnlBtn.setColumnWidth( 0, 2, 43 );
            tblPnlBtn.setColumnWidth( 1, 2, 5 );
            tblPnlBtn.setColumnWidth( 2, 2, 43 );
            tblPnlBtn.add( bgBtnCallToRenew, "hfill=fill,vfill=fill" );
            tblPnlBtn.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );
            tblPnlBtn.add( bgBtnCallToRenewOnLine, "hfill=fill,vfill=fill" );

            // The label sits between two separators whose columns use LEFT_MARGIN and
            // RIGHT_MARGIN, the same values used as insets on the button row.
            final TablePanel tblPnlTxt = new TablePanel( getApplication(), "tblPnlTxt" );
            tblPnlTxt.setColumnWidth( 0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN );
            tblPnlTxt.setColumnWidth( 1, 0, 1 );
            tblPnlTxt.setColumnWidth( 2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
            tblPnlTxt.setRowHeight( 0, 0, 0 );

            tblPnlTxt.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );
            tblPnlTxt.add( lblRenewYourWarranty, "hfill=fill,vfill=fill" );
            tblPnlTxt.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );

            _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor( bgBtnCallToRenew );
            _PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor( bgBtnCallToRenewOnLine );

            bgBtnCallToRenew.setText( _PrivoLor.SupportStrings.LBL_CALL_US.getString() );
            bgBtnCallToRenewOnLine.setText( _PrivoLor.SupportStrings.LBL_LEARN_MORE.getString() );

            // An empty warranty details array gives 2. When details exist but the end date string
            // fails the null check, dateCompareVal keeps its earlier value, which is 0 on first
            // creation and so shows the renew/upgrade text.
            if( _PrivoLor.dtRowArrayServiceTagWarrantyDetails.length() > 0 ) {
                if( _PrivoLor.kapowValdtFunctions
                        .checkStringNotNull( _PrivoLor.dtRowServiceTagProductDetail
                                .getString( "serviceTagProductDetails_response.WarrentyEndDate" ) ) ) {
                    // The end date is read as a millisecond string and compared with the current
                    // date; the result is also what the dismissal handlers read later.
                    final IDate dtVal = _PrivoLor.dateFunc.getDateFromMilliSeconds( _PrivoLor.dtRowServiceTagProductDetail
                            .getString( "serviceTagProductDetails_response.WarrentyEndDate" ) );
                    dateCompareVal = _PrivoLor.dateFunc.dateComparison( dtVal, Platform.createDate() );
                }
            } else {
                dateCompareVal = 2;
            }
            // -1 gives the expired text with the still-help line below it after a newline, 2 gives
            // the no-warranty text, and any other value, such as 0 or 1, gives the renew/upgrade
            // text.
            if( dateCompareVal == -1 ) {
                lblRenewYourWarranty.setText( _PrivoLor.SupportStrings.LBL_EXPIRED.getString() + "\n"
                        + _PrivoLor.SupportStrings.LBL_STILL_HELP.getString() );
            } else {
                if( dateCompareVal == 2 ) {
                    lblRenewYourWarranty.setText( _PrivoLor.SupportStrings.LBL_NO_WARRANTY_STILL_HELP.getString() );
                } else {
                    lblRenewYourWarranty
                            .setText( _PrivoLor.SupportStrings.LBL_REN_UPGRADE_WARRANTY.getString() );

                }
            }

            lblRenewYourWarranty.setWordWrapWidth( 2, 90 );
            // The null test comes first, so indexOf is never called on a null deviceModel; only
            // models containing DEVICE_ANALYTIC_IPHONE get the dark label with the size-18 font.
            if( _PrivoLor.deviceModel == null
                    || ( _PrivoLor.deviceModel
                            .indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE ) == -1 ) ) {
                _PrivoLor.dellVisualStyle.setTechSupportOptionsLabelDark( lblRenewYourWarranty );
            } else {
                _PrivoLor.dellVisualStyle.setLabelDark( lblRenewYourWarranty,
                        _PrivoLor.dellVisualStyle.fntMyAccountTextSize18 );
            }
            this.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );

            this.startNewRow();
            this.add( tblPnlTxt, "hfill=fill,vfill=fill" );
            this.startNewRow();
            this.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );
            this.startNewRow();
            this.add( tblPnlBtn, "hfill=fill,vfill=fill" );
            this.startNewRow();
            this.add( new SeparatorControl( getApplication(), "" ), "hfill=fill,vfill=fill" );
            setBackColor( ApplicationColor.create( 242, 242, 242 ) );

        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "RenewUpgradeTablePanel__onCreate", throwable );
        }
    }

	@Override
	public void applyVisualStyle(Widget widget, Stylizable stylizable) {
	}

    public void bgBtnCallToRenewOnLine_onClick( final Control c ) {
        try {
            // The helper receives the current box and its return value replaces the field that
            // onDismissed compares against; context id is 0, and LBL_NO is passed before LBL_YES.
            msgBoxRenewOnline = _PrivoLor.comnFunc
            .getMessageBoxForWarning(msgBoxRenewOnline, 0, true, _PrivoLor.SupportStrings.MSG_LEARN_MORE_HEADER
                    .getString(), _PrivoLor.SupportStrings.MSG_LEARN_MORE_BODY
                    .getString(), _PrivoLor.SupportStrings.LBL_NO.getString(),
                    _PrivoLor.SupportStrings.LBL_YES.getString() );

        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "bgBtnCallToRenewOnLine_onClick", throwable );
        }
    }

    public void bgBtnCallToRenew_onClick( final Control c ) {
        try {
            // On devices other than iPod touch and iPad the full call prompt is built, and, as in
            // the other click handler, the returned box replaces msgBoxCall so that dismissal
            // routing compares against it.
            if( !ApplicationDevice.isIPodTouch() && !ApplicationDevice.isIPad() ) {
                // iPod touch and iPad get a one-button notice with no header instead of the call
                // prompt. Its dismissal still goes through msgBoxCall_onDismissed, which does not
                // dial on these devices.
                msgBoxCall = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxCall, 0, true,
                        _PrivoLor.SupportStrings.MSG_CALL_US_HEADER.getString(),
                        _PrivoLor.SupportStrings.MSG_CALL_US_BODY.getString(),
                        _PrivoLor.Default.MSGBOX_CALL.getString(), _PrivoLor.SupportStrings.BTN_CANCEL
                                .getString() );

            } else {
                msgBoxCall = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxCall, 0, true, null,
                        _PrivoLor.Default.CALL_UNAVAILABLE.getString(),
                        _PrivoLor.Default.MESSAGEBOX_OK.getString(), null );
            }
        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "bgBtnCallToRenew_onClick", throwable );
        }
    }

    /**
     * Only a result of 0 places a call, and not on iPod touch or iPad, where the box only says
     * calling is unavailable. The number comes from the valid or the expired toll-free
     * field, picked by dateCompareVal. An empty or rejected number does nothing.
     */
    public void msgBoxCall_onDismissed( final MessageBox messageBox, final int contextId, final int dismissalType,
            final int result, final String value ) {
        try {
            // Example: with dateCompareVal 2 after an empty warranty array, an OK dismissal dials
            // ExpiredTollFreeNumber. A value other than -1, 0, 1 or 2 matches neither branch and
            // nothing is dialed.
            if( result == MessageBox.RESULT_OK && !ApplicationDevice.isIPodTouch() && !ApplicationDevice.isIPad() ) {
                if( dateCompareVal == 1 || dateCompareVal == 0 ) {
                    if( _PrivoLor.kapowValdtFunctions
                            .checkStringNotNull( _PrivoLor.dtRowServiceTagPConfigDetail
                                    .getString( "serviceTagConfigDetails_response.ValidTollFreeNumber" ) ) ) {

                        // The same key is read once for the null check and again for the call, so
                        // both reads must use the same key.
                        final String strPhoneNumber = _PrivoLor.dtRowServiceTagPConfigDetail
                                .getString( "serviceTagConfigDetails_response.ValidTollFreeNumber" );
                        _PrivoLor.comnFunc.makePhoneCall( strPhoneNumber );
                    }
                } else {
                    if( dateCompareVal == -1 || dateCompareVal == 2 ) {
                        if( _PrivoLor.kapowValdtFunctions
                                .checkStringNotNull( _PrivoLor.dtRowServiceTagPConfigDetail
                                        .getString( "serviceTagConfigDetails_response.ExpiredTollFreeNumber" ) ) ) {
                            final String strPhoneNumber = _PrivoLor.dtRowServiceTagPConfigDetail
                                    .getString( "serviceTagConfigDetails_response.ExpiredTollFreeNumber" );
                            _PrivoLor.comnFunc.makePhoneCall( strPhoneNumber );
                        }
                    }
                }
            }
        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "msgBoxCall_onDismissed", throwable );
        }
    }

    public void msgBoxRenewOnline_onDismissed( final MessageBox messageBox, final int contextId,
            final int dismissalType, final int result, final String value ) {
        try {
            // Only RESULT_CANCEL opens a page; every other result closes the box with no action.
            // The URL follows the same split as the call: 0 or 1 reads ValidWarrantyUrl, -1 or 2
            // reads ExpiredWarrantyUrl, and a URL that fails checkStringNotNull opens nothing.
            if( result == MessageBox.RESULT_CANCEL ) {
                String strURL;
                if( dateCompareVal == 1 || dateCompareVal == 0 ) {
                    if( _PrivoLor.kapowValdtFunctions.checkStringNotNull( _PrivoLor.dtRowServiceTagPConfigDetail
                            .getString( "serviceTagConfigDetails_response.ValidWarrantyUrl" ) ) ) {
                        strURL = _PrivoLor.dtRowServiceTagPConfigDetail
                                .getString( "serviceTagConfigDetails_response.ValidWarrantyUrl" );
                        _PrivoLor.goToWebPage( strURL );
                    }
                } else {
                    if( dateCompareVal == -1 || dateCompareVal == 2 ) {

                        if( _PrivoLor.kapowValdtFunctions
                                .checkStringNotNull( _PrivoLor.dtRowServiceTagPConfigDetail
                                        .getString( "serviceTagConfigDetails_response.ExpiredWarrantyUrl" ) ) ) {

                            strURL = _PrivoLor.dtRowServiceTagPConfigDetail
                                    .getString( "serviceTagConfigDetails_response.ExpiredWarrantyUrl" );
                            // goToWebPage receives the URL string as read from the config row,
                            // with no change here.
                            _PrivoLor.goToWebPage( strURL );
                        }
                    }
                }
            }

        } catch( final Throwable throwable ) {
            throw new VScriptRuntimeException( "msgBoxRenewOnline_onDismissed", throwable );
        }
    }
}
