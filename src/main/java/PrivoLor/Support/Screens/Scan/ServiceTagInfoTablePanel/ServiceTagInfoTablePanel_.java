/*
 * Lets the user type or scan a product service tag and starts a warranty lookup for it.
 * _ServiceTagInfoTablePanel_ must run first: it creates the child controls and the timer, then
 * registers the panel as listener on them and on itself. onCreate then lays the controls out with
 * sizes that depend on device model and DPI. Typed text is filtered against an allowed-character
 * string, with the last accepted text kept in validString. Either search button runs validateData;
 * a tag of 5 to 7 trimmed characters shows an info box and schedules the timer. When the timer
 * fires it closes the box, prepares the request and sends it only when the network check reports
 * availability.
 */
package PrivoLor.Support.Screens.Scan.ServiceTagInfoTablePanel;

import PrivoLor.PrivoLor_;

import com.talvavan.amp.extensions.barcode.BarcodeScanner;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ServiceTagInfoTablePanel_ extends TablePanel implements ApplicationTimerListener, ContainerListener, ValueControlActionListener {

    /**
     * Set by _ServiceTagInfoTablePanel_ from getApplication(); every handler reads strings, styles
     * and helpers through it, so events must not arrive before that initialiser runs.
     */
    public PrivoLor_ _PrivoLor;
    public BackgroundButtonControl bgBtnSearch;
    public ButtonControl btnSearch;
    public HorizontalPanel hzPnlScan;
    public int i;
    public LabelControl lblForRichButton;
    /**
     * Holds the info box returned by getMessageBoxForInfo in validateData, so the timer handler
     * can dismiss that same box.
     */
    public MessageBox msgBoxAlert;
    public ImageControl picBoxForRichButton;
    public RichButtonControl richBtnScanServiceTag;
    public TablePanel tblPnlServiceTag;
    /**
     * Scheduled by startTimer and cancelled as the first step of its own handler, so one
     * validateData leads to one prepare-and-send pass.
     */
    public ApplicationTimer timerControl;
    public EditControl txtFieldServiceTag;
    /**
     * Last text that passed the character filter; it starts as "", so an invalid first character
     * empties the field.
     */
    public String validString;

    /**
     * Only passes to the base class; the control fields stay null until _ServiceTagInfoTablePanel_
     * runs, and destroy depends on them being set.
     */
    public ServiceTagInfoTablePanel_(UIApplication app, String ctrlName) {
        super(app, ctrlName);
    }

    @Override
    public void destroy() {
        // Listeners are detached before the base teardown; any failure, including a null control,
        // is rethrown wrapped with the method name.
        try {
            this._D_ServiceTagInfoTablePanel_();
            super.destroy();
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("destroy", t);
        }
    }

    /**
     * Removes exactly the six registrations made in _ServiceTagInfoTablePanel_ and returns this
     * for chaining.
     */
    public ServiceTagInfoTablePanel_ _D_ServiceTagInfoTablePanel_() {
        try {
            this.bgBtnSearch.removeListener(this);
            this.richBtnScanServiceTag.removeListener(this);
            this.txtFieldServiceTag.removeListener(this);
            this.removeListener(this);
            this.timerControl.removeListener(this);
            this.btnSearch.removeListener(this);
            return this;
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("_D_ServiceTagInfoTablePanel_", t);
        }
    }

    /**
     * Builds each child with its control name, registers the listeners, then runs base
     * initialisation last; it returns this so a caller can chain it after construction.
     */
    public ServiceTagInfoTablePanel_ _ServiceTagInfoTablePanel_() {
        try {
            this._PrivoLor = (PrivoLor_) getApplication();
            this.validString = "";
            this.tblPnlServiceTag = new TablePanel(getApplication(), "tblPnlServiceTag");
            this.richBtnScanServiceTag = new RichButtonControl(getApplication(), "richBtnScanServiceTag");
            this.txtFieldServiceTag = new EditControl(getApplication(), "txtFieldServiceTag");
            this.bgBtnSearch = new BackgroundButtonControl(getApplication(), "bgBtnSearch");
            this.btnSearch = new ButtonControl(getApplication(), "btnSearch");
            this.lblForRichButton = new LabelControl(getApplication(), "lblForRichButton");
            this.picBoxForRichButton = new ImageControl(getApplication(), "picBoxForRichButton");
            this.timerControl = new ApplicationTimer(getApplication(), "timerControl");
            this.msgBoxAlert = new MessageBox(getApplication(), "msgBoxAlert");
            this.i = 0;
            this.hzPnlScan = new HorizontalPanel(getApplication(), "hzPnlScan");
            this.bgBtnSearch.addListener(this);
            this.richBtnScanServiceTag.addListener(this);
            this.txtFieldServiceTag.addListener(this);
            // The panel listens to itself so that onCreate reaches
            // ServiceTagInfoTablePanel__onCreate; onCreate ignores every other container.
            this.addListener(this);
            this.timerControl.addListener(this);
            this.btnSearch.addListener(this);
            // Runs only after every listener is registered.
            _I_TablePanel();
            return this;
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("_ServiceTagInfoTablePanel_", t);
        }
    }

    /**
     * Left empty; all styling is applied in ServiceTagInfoTablePanel__onCreate through
     * dellVisualStyle.
     */
    @Override
    public void applyVisualStyle(Widget widget, Stylizable stylizable) {
    }

    @Override
    public void onCreate(Container container) {
        if (container == this) {
            this.ServiceTagInfoTablePanel__onCreate(container);
        }
    }

    @Override
    public void onOpen(Container container) {
    }

    @Override
    public void onClose(Container container) {
    }

    @Override
    public void onDeactivate(Container container) {
    }

    @Override
    public void onActivate(Container container) {
    }

    @Override
    public void timerFired(ApplicationTimer timer) {
        // The identity check keeps the handler to timerControl even if this listener is registered
        // on other timers.
        if (timer == this.timerControl) {
            this.timerControl_timerFired(timer);
        }
    }

    @Override
    public void onFocusLost(Control control) {
    }

    @Override
    public void onFocusGained(Control control) {
    }

    @Override
    public void onClick(Control source) {
        // The three checks are independent; both search buttons lead to validateData, so they
        // behave the same.
        if (source == this.btnSearch) {
            this.btnSearch_onClick(source);
        }
        if (source == this.bgBtnSearch) {
            this.bgBtnSearch_onClick(source);
        }
        if (source == this.richBtnScanServiceTag) {
            this.richBtnScanServiceTag_onClick(source);
        }
    }

    public void bgBtnSearch_onClick(Control source) {
        try {
            this.validateData();
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("bgBtnSearch_onClick", t);
        }
    }

    public void btnSearch_onClick(Control source) {
        try {
            this.validateData();
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("btnSearch_onClick", t);
        }
    }

    public void timerControl_timerFired(ApplicationTimer timer) {
        try {
            // The timer is cancelled and the info box dismissed before the network check, so the
            // box closes even when nothing is sent.
            this.stopTimer();
            this.msgBoxAlert.dismiss();
            String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
            // The request is prepared with the trimmed tag whatever the network status; without
            // network nothing else happens here.
            _PrivoLor.vrpcServiceTagScanDetails.prepare(this.txtFieldServiceTag.getText().trim());
            if (_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus)) {
                // The save flag is set and the reply timeout applied before send, for each lookup.
                _PrivoLor.vrpcServiceTagScanDetails.saveProductFlag = true;
                _PrivoLor.vrpcServiceTagScanDetails.setReplyTimeout(0, _PrivoLor.replyTimeOutReviews);
                _PrivoLor.vrpcServiceTagScanDetails.send();

            }
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("timerControl_timerFired", t);
        }
    }

    public void txtFieldServiceTag_onValueChange(Control source) {
        try {
            /**
             *  This event is  used for allowing only valid characters for Service tag.
             */
            String allowedstring = _PrivoLor.SupportStrings.ALLOWED_STRING.getString();
            // Every character of the new text is checked, from the first, so an insertion or
            // overwrite anywhere in the tag is looked up as well.
            int start = 0;
            // start and end always differ by one, so each substring is a single character.
            int end = start + 1;
            int index = 0;
            String ValidText = this.txtFieldServiceTag.getText();
            String charString;
            int length = ValidText.length();
		
            /**
             *  Checks the validity of every character in the Service Tag Text Box.
             */
            if (length <= 7) {
                while (start < length) {
                    // Each character is upper-cased before lookup; for example, with validString
                    // "AB1" and new text "ab1#" where '#' is absent from the allowed string, 'A',
                    // 'B' and '1' are found, '#' gives -1, the loop stops and the field is reset
                    // to "AB1".
                    charString = ValidText.substring(start, end).toUpperCase();
                    index = allowedstring.indexOf(charString);
                    if (index == -1) {
                        break;
                    }
                    start += 1;
                    end += 1;
                }
			
                /**
                 *  If an invalid character is encountered, the string is replaced with the last valid string.
                 */
                if (index == -1) {
                    this.txtFieldServiceTag.setText(this.validString);
                }
            } else {
                // Text longer than 7 characters is reverted without checking characters; typing an
                // eighth character after "ABC1234" restores the last accepted text.
                this.txtFieldServiceTag.setText(this.validString);
            }
            // index starts at 0, so when every character passes (or the text is empty), the
            // text is accepted as the new validString. Over 7
            // characters it is never stored, even though index is still 0.
            if (index != -1) {
                if (length <= 7) {
                    this.validString = ValidText;
                }
            }
		
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("txtFieldServiceTag_onValueChange", t);
        }
    }

    /**
     * Styles the controls, sizes the rich scan button, then fills three table rows: scan button, a
     * spacer row, and the text field with the search button.
     */
    public void ServiceTagInfoTablePanel__onCreate(Container container) {
        try {
            this.setBackColor(ApplicationColors.WhiteSmoke);
        	_PrivoLor.dellVisualStyle.setDefaultLabelProperties(this.lblForRichButton);
            String deviceModel = _PrivoLor.deviceModel;
            // This model test is a substring match, while the layout choices at the iPhone checks
            // further down use exact equality, so a model only containing the constant gets the
            // grey buttons but the wrapped row layout.
            if (deviceModel != null && deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                _PrivoLor.dellVisualStyle.setGreyRichButtonWithBlackForeColor(this.richBtnScanServiceTag);
                _PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColorWithFitAlign(this.bgBtnSearch);
            } else {
                _PrivoLor.dellVisualStyle.setRichButtonWithBlackForeColor(this.richBtnScanServiceTag);				
				_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(this.bgBtnSearch);
            }
            _PrivoLor.dellVisualStyle.setScanDefaultBodySubTitleTextFieldDark(this.txtFieldServiceTag);
			int leftGap;
            String superString = _PrivoLor.SupportStrings.LBL_SCAN_SERVICE_TAG.getString();      
            String fntFamily= _PrivoLor.dellVisualStyle.defaultFontFamily;
            int fntSize=_PrivoLor.dellVisualStyle.fntDefaultTextSize;
            int superStringWidth=_PrivoLor.kapowComnFunc.getPercentLength(superString,fntSize,fntFamily,15);
            int imgWidth=_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.Images.imgBarcodeSample.getImage().getWidth());
            // Total width of the label-and-image group: label width, a 3-unit spacer, then the
            // barcode image width.
            int overAllWidth=superStringWidth+3+imgWidth;
            
            int hundredWidthPer=100;
            int leftMar=_PrivoLor.dellVisualStyle.LEFT_MARGIN;
            int rightMar= _PrivoLor.dellVisualStyle.RIGHT_MARGIN;
            hundredWidthPer=hundredWidthPer-(_PrivoLor.comnFunc.getWidthByPercents(leftMar)+_PrivoLor.comnFunc.getWidthByPercents(rightMar));
			
			// leftGap is derived from the group width and 90, converted through getWidthByPixels,
			// and reduced by half of one converted pixel; on DEVICE_DPI_HD_480 a further 8 is
			// subtracted.
			leftGap = _PrivoLor.kapowComnFunc.getLeftGap(overAllWidth,90) ;
			int borderWidth=_PrivoLor.comnFunc.getWidthByPixels(1);
			leftGap=_PrivoLor.comnFunc.getWidthByPixels(leftGap)-_PrivoLor.comnFunc.getWidthByPixels(1)/2;
			
			if(_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD_480))
			{
				leftGap=leftGap-8;
			}
			
			 // Columns follow the order of the five adds below: gap, label, 3-unit spacer, image,
			 // gap; the same leftGap pads both sides.
			 this.richBtnScanServiceTag.setColumnWidth(0,1, leftGap);
			this.richBtnScanServiceTag.setColumnWidth(1,0, 0);
			this.richBtnScanServiceTag.setColumnWidth(2,2,3);
			this.richBtnScanServiceTag.setColumnWidth(3,2, imgWidth);
			this.richBtnScanServiceTag.setColumnWidth(4,2,leftGap);
			// Heights here and in the text-box container come from the grey tile image, so the
			// scan button and the text row share one base height.
			this.setRowHeight(2,1,_PrivoLor.Images.img_btn_greytile.getImage().getHeight());	
			
            this.picBoxForRichButton.setImage(_PrivoLor.Images.imgBarcodeSample.getImage());
            this.lblForRichButton.setText(_PrivoLor.SupportStrings.LBL_SCAN_SERVICE_TAG.getString());
            
            // Separators fill the outer gap columns so the label and image stay between them.
            this.richBtnScanServiceTag.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
            this.richBtnScanServiceTag.add(this.lblForRichButton,"halign = left");
            this.richBtnScanServiceTag.add(new SeparatorControl(getApplication(),""),"halign = right");
            this.richBtnScanServiceTag.add(this.picBoxForRichButton,"halign=left");
            this.richBtnScanServiceTag.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			
            
            this.richBtnScanServiceTag.setRowHeight(0,1,_PrivoLor.Images.img_btn_greytile.getImage().getHeight());
            
            this.txtFieldServiceTag.setTextHint(_PrivoLor.SupportStrings.LBL_TEXTHINT.getString());
            this.bgBtnSearch.setText(_PrivoLor.SupportStrings.LBL_SEARCH.getString());
        
            // The scan button spans all three columns; the next row holds only a separator whose
            // height is set near the end as the spacing row.
            this.add(this.richBtnScanServiceTag, "hfill=fill,vfill=fill,colspan=3");
            this.startNewRow();
            this.add(new SeparatorControl(getApplication(),""),"colspan=3");
            this.startNewRow();
			
            // Only an exact model match places the text field, a separator and the search button
            // directly in the table; every other device wraps them in hzPnlScan.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                this.add(this.txtFieldServiceTag, "hfill=fill,vfill=fill");
                this.add(new SeparatorControl(getApplication(),""),"hfill=fill");
                this.add(this.bgBtnSearch, "hfill=fill,vfill = fill");
            } else {
				int panelheightInRow=0;
		   
	            // Extra text-row height is 5 for the MD and MD_480 DPI values, 9 for HD and
	            // HD_480, and 0 for any other DPI or any non-Android device; for example, a tile
	            // height of 40 on HD gives a container height of 49.
	            if (ApplicationDevice.isAndroid()) {					
					if(_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD_480))
					{
					    panelheightInRow=5;
					}
					else if(_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD_480))
					{
					    panelheightInRow=9;
					}
					else if(_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD))
					{
						panelheightInRow=9;
					}
					else if(_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD))
					{
						panelheightInRow=5;
					}
	            } 
			
				// The 58 and 1 pair here is also applied to the inner container and, at the end,
				// to this table.
				this.hzPnlScan.setColumnWidth(0, 2, 58);
				this.hzPnlScan.setColumnWidth(2, 0, 1);
				
				HorizontalPanel hzPnlTextBoxContainer=new HorizontalPanel(getApplication(),"hzPnlTextBoxContainer");
				hzPnlTextBoxContainer.setPanelHeight(1,_PrivoLor.Images.img_btn_greytile.getImage().getHeight()+panelheightInRow);
                hzPnlTextBoxContainer.setColumnWidth(0, 2, 58);
				hzPnlTextBoxContainer.add(this.txtFieldServiceTag,"vfill = fill,hfill=fill");
				this.hzPnlScan.add(hzPnlTextBoxContainer,"hfill=fill,valign=top");
				this.hzPnlScan.add(new SeparatorControl(getApplication(),""));
				this.hzPnlScan.add(this.bgBtnSearch,"hfill=fill,valign=top");
                this.add(this.hzPnlScan, "hfill=fill,vfill=fill,colspan=3" );
            }
            this.setRowHeight(0,0,0);
            
            // The spacing row is BOTTOM_MARGIN - 5 with a spacer column of 5 when
            // supportDeviceTypeFlag is set, otherwise BOTTOM_MARGIN - 3 for an exact iPhone model
            // or - 12 for others, with width 4; hzPnlScan gets the same spacer width even when it
            // was not added.
            if (_PrivoLor.dellVisualStyle.supportDeviceTypeFlag) {
                this.setRowHeight(1,1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 5);                
        		this.setColumnWidth(1,2, 5);
				this.hzPnlScan.setColumnWidth(1,2, 5);
            } else {
				if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
					this.setRowHeight(1,1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 3);
				}
				else
				{
					this.setRowHeight(1,1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 12);
				}
                this.setColumnWidth(1,2, 4);
				this.hzPnlScan.setColumnWidth(1,2, 4);
            }
             this.setColumnWidth(0,2, 58);
        	this.setColumnWidth(2,0, 1);
			// Left and right margins from dellVisualStyle are applied as insets, so the width
			// percentages above are taken inside them.
			this.setInsets(0,_PrivoLor.dellVisualStyle.LEFT_MARGIN,0, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
           } catch (final Throwable t) {
            throw new VScriptRuntimeException("ServiceTagInfoTablePanel__onCreate", t);
        }
    }

    @Override
    public void onValueChange(Control source) {
        // Only the service tag field is filtered; other value changes are ignored.
        if (source == this.txtFieldServiceTag) {
            this.txtFieldServiceTag_onValueChange(source);
        }
    }

    public void validateData() {
        try {
            // Length is measured on trimmed text, but the hint comparison uses the raw text.
            int length = this.txtFieldServiceTag.getText().trim().length();
            if (length == 0 || this.txtFieldServiceTag.getText().equals(_PrivoLor.SupportStrings.LBL_TEXTHINT.getString())) {
                _PrivoLor.comnFunc.getMessageBoxForWarning(
	                              null,
        	                      0,
                	              true,
                        	      _PrivoLor.SupportStrings.MSG_SORRY.getString(),
	                              _PrivoLor.SupportStrings.MSG_SERVICE_TAG_NOT_ENTERED.getString(),
        	                      _PrivoLor.Default.MESSAGEBOX_OK.getString(),
                	              null);
            } else {
                // Trimmed lengths 1 to 4 or above 7 get the invalid-tag warning; for example, "
                // ABCDE " trims to 5 and passes, and the timer later sends "ABCDE".
                if (length < 5 || length > 7) {
                    _PrivoLor.comnFunc.getMessageBoxForWarning(
                    null,
	                              0,
        	                      true,
                	              _PrivoLor.SupportStrings.MSG_SORRY.getString(),
	                              _PrivoLor.SupportStrings.MSG_INVALID_SERVICE_TAG.getString(),
        	                      _PrivoLor.Default.MESSAGEBOX_OK.getString(),
                	              null);
                } else {
                    // The timer is scheduled before the info box is shown, and the returned box
                    // replaces msgBoxAlert for the timer to dismiss.
                    this.startTimer();
                    this.msgBoxAlert = _PrivoLor.comnFunc.getMessageBoxForInfo(msgBoxAlert, 0, false, null, _PrivoLor.SupportStrings.MSG_WARRANTY_CHECK.getString(), null, null);
                }
            }
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("validateData", t);
        }
    }

    public void richBtnScanServiceTag_onClick(Control source) {
        try {
            // Scanning needs a photo or a video camera; with neither, only an info message is
            // shown.
            if (ApplicationDevice.hasPhotoCamera()== false && ApplicationDevice.hasVideoCamera() == false) {
                _PrivoLor.comnFunc.getMessageBoxForInfo(null ,0 , true, null,_PrivoLor.Default.SCAN_UNAVAILABLE.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
            } else {
                // The scan mode is set to one-dimensional barcodes before each scan starts.
                _PrivoLor.scanner.setScanMode(BarcodeScanner.SCAN_MODE_1D);
                _PrivoLor.scanner.startScan();
            }

        } catch (final Throwable t) {
            throw new VScriptRuntimeException("richBtnScanServiceTag_onClick", t);
        }
    }

    public void startTimer() {
        try {
            // Sets the delay between validation and the lookup; timerControl_timerFired runs when
            // it expires.
            this.timerControl.schedule(2000);
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("startTimer", t);
        }
    }

    public void stopTimer() {
        try {
            // Called first in the timer handler, so a fired timer is not left scheduled.
            this.timerControl.cancel();
        } catch (final Throwable t) {
            throw new VScriptRuntimeException("stopTimer", t);
        }
    }
}
