/*
 * Builds small UI pieces (separators, a shaded sub-header panel, label and image rows, a
 * radio-style background button), formats money and trims text, and answers device questions such
 * as whether the screen counts as HD. Several helpers read device, image, string and locale data
 * from the shared _PrivoLor application, and many branch the same way: the iPhone path is taken
 * when _PrivoLor.deviceModel is non-null and contains clientConstants.DEVICE_ANALYTIC_IPHONE. The
 * two cap-size fields stay 0 until _UtilityFunctions_ sets them. Every public method except
 * NullString wraps any Throwable in a VScriptRuntimeException tagged with its own method name.
 */
package PrivoLor.Functions.UtilityFunctions;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.IntegerEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Shared layout and formatting helpers. Every helper that touches _PrivoLor needs
 * _UtilityFunctions_ to have run first.
 */
public class UtilityFunctions_ extends UIObject {
    public UtilityFunctions_(UIApplication application, String oid) {
        super(application, oid);
    }

    /**
     * Null until _UtilityFunctions_ runs, so a helper that reads it before then fails with a
     * NullPointerException, which surfaces as that helper's VScriptRuntimeException.
     */
    public PrivoLor_ _PrivoLor;

    /**
     * Destructor.
     */
    @Override
    public void destroy()
    {
        try {
            // The class-specific teardown runs before the UIObject teardown, and a failure in
            // either is reported under "destroy".
            this._D_UtilityFunctions_();
            super.destroy();
        } catch (Throwable _t) {
            throw new VScriptRuntimeException("destroy",_t);
            }
    }

    public UtilityFunctions_ _D_UtilityFunctions_()
    {
        return this;

    }

    public UtilityFunctions_ _UtilityFunctions_()
    {
    	try {
    	// The cast throws if the hosting application is not a PrivoLor_, and that error is
    	// rethrown tagged "_UtilityFunctions_".
    	this._PrivoLor = ((PrivoLor_) this.getApplication())   ;
    	// These sizes are assigned only here, so getImageCapSize returns 0 for the gauge
    	// background image if this initializer has not run.
    	HD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE = 14;
    	MD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE =9;
    	return this;
    	} catch (Throwable _t) {
    		throw new VScriptRuntimeException("_UtilityFunctions_",_t);
    		}
    }

	
	public boolean isEmpty (String _str) {
		try {
			// Only null and the exact empty string count as empty, so a whitespace-only string
			// such as " " returns false.
			if (_str != null) {
				if (StringUtils.equals(_str, "") == false) {
					return false;
				} else {
					return true;
				}
			} else {
				return true;
			}
		} catch (Throwable _t) {
			throw new VScriptRuntimeException("isEmpty",_t);
			}
	}

	public boolean isHDDevice(){
		boolean bHDDevice = false;
		String msg;
		try {
			 int width = ApplicationDevice.getScreenWidth();		// Gets devices screen width in pixels
			 int height = ApplicationDevice.getScreenHeight();	// Gets devices screen height in pixels
			 
			 // The screen size is printed on every call, and getImageCapSize triggers that call
			 // for the gauge image on non-iPhone devices.
			 msg = "** Device has ["+width+"]x["+height+"] dimentions **";
			 Platform.println(msg);
		 
			 // Only Android can qualify, so every other platform returns false. Either orientation
			 // passes: 480x800 and 800x480 are HD, while 480x799 fails both tests.
			 if (ApplicationDevice.isAndroid()){
					if ((width >= 480 && height >=800) || (width >= 800 && height >=480)){
						bHDDevice = true;
					}else{
						bHDDevice = false;
					}
			 }
		} catch (Throwable _t) {
			throw new VScriptRuntimeException("isHDDevice",_t);
			}
		return bHDDevice;
	 }
 
	public BackgroundButtonControl addBgBtn() {
		try {
		 
			BackgroundButtonControl  bgBtn= new BackgroundButtonControl(getApplication(), "bgBtn");
			// The focused and selected states share the same "_f" image, so a selected button
			// looks like a focused one.
			bgBtn.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			bgBtn.setFocusedImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
			bgBtn.setSelectedImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
			
			return bgBtn;
		} catch (Throwable _t) {
				throw new VScriptRuntimeException("addBgBtn",_t);
				}
	}
	
	public LabelControl addDelimiter(String DelimiterStr){
		
		try {
			LabelControl lblDelimiter= new LabelControl(getApplication(), "lblDelimiter");
			// The label text always comes from the community string resource, and the font is size
			// 30 bold via getFontProperties.
			lblDelimiter.setText(_PrivoLor.CommunityStrings.LBL_DELIMETER.getString());
			lblDelimiter.setFont(_PrivoLor.getFontProperties(30, true));
			return lblDelimiter;			
		}catch (Throwable _t) {
			throw new VScriptRuntimeException("addDelimiter",_t);
			}
	}
	
	public SeparatorControl addLineSeparator()
	 {

		try {
		SeparatorControl sepLine= new SeparatorControl(getApplication(), "sepLine");    
		sepLine.setHeight(1);
		// The rule is 1 pixel high and light grey, while addVDivider makes a 1-pixel-wide
		// slate-coloured rule.
		sepLine.setBackColor(ApplicationColor.create(203, 203, 203));
		return sepLine;
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("addLineSeparator",_t);
			}
	 }
	public SeparatorControl addSpaceSeparator(int _height)
	 {
		try {
 	 	SeparatorControl spaceSeparator= new SeparatorControl(getApplication(), "spaceSeparator");    
		spaceSeparator.setHeight(_height);
		return spaceSeparator;
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("addSpaceSeparator",_t);
			}
	 }
	
	public SeparatorControl addVDivider()
	{
		try {
 
		SeparatorControl vDivider= new SeparatorControl(getApplication(), "vDivider");  
		vDivider.setWidth(1);
		vDivider.setBackColor(ApplicationColor.create(119, 136, 153));
		return vDivider;
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("addVDivider",_t);
			}
	}
		
	
	public TablePanel addSubHeader(String _subHeaderString){
		try {
			
			TablePanel tblPnl1= new TablePanel(getApplication(), "tblPnl1");
			// Five columns: a left margin, then 12, 73, 10 and 2. The add calls below fill column
			// 0 with a spacer, columns 1 to 3 with the header (colspan=3) and column 4 with a
			// spacer.
			tblPnl1.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);//LEFT_MARGIN
			tblPnl1.setColumnWidth(1, 2, 12);
			tblPnl1.setColumnWidth(2, 2, 73);
			tblPnl1.setColumnWidth(3, 2, 10);
			tblPnl1.setColumnWidth(4, 2, 2);
			tblPnl1.setRowHeight(0, 2, 9);
			
			BackgroundButtonControl lblHeader= new BackgroundButtonControl(getApplication(), "lblHeader");
			lblHeader.setText(_subHeaderString);
			// On iPhone the header uses the subtitle style, and on other devices the full
			// screen-header style.
			if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
 
				_PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblHeader);
			}else{
 
				_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblHeader);
			}
			  
			tblPnl1.setBackColor(ApplicationColors.Gainsboro);
			tblPnl1.add(new SeparatorControl(getApplication(), ""),"hfill=fill,"+"vfill=fill");	
			tblPnl1.add(lblHeader,"hfill=fill, valign=center, colspan=3");			
			tblPnl1.add(new SeparatorControl(getApplication(), ""),"hfill=fill,"+"vfill=fill");		
			
			return tblPnl1;
		}catch (Throwable _t) {
			throw new VScriptRuntimeException("addSubHeader",_t);
			}
	}

	
	public int getImageCapSize(ImageReference _image) {
	try {
		int capSize = 0;
	 
		// The iPhone test comes first, so on iPhone every image, not only the gauge image, gets
		// the MD size. Elsewhere only the gauge background image, matched by reference, gets a
		// cap: 14 on an HD Android screen and 9 otherwise. Every other image gets 0.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
				{
					capSize = MD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE;
				} else if (_PrivoLor.Images.image_sys_adv_guage_bg == _image) {
					if(isHDDevice()) {
						capSize = HD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE;
					} else {
						capSize = MD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE;
					} 
				}	
		return capSize;
	}   catch (Throwable _t) {
			throw new VScriptRuntimeException("getImageCapSize",_t);
		}
				 
	}
	
	public String NullString(String str)
	{
		
		return (str == null) ? "" : str;
	}
	
	
	
	public String formatAmount(String s){
		
		try {
		String str= "";
		
			// Minus signs, dollar and pound signs, commas and spaces are stripped, so "-$1,234.5"
			// becomes "1234.5" and the sign is lost.
			str = StringUtils.replace(s, "-", "");
			str = StringUtils.replace(str, "$", "");
			str = StringUtils.replace(str, "\u00a3", "");
			str = StringUtils.replace(str, ",", "");
			str = StringUtils.replace(str, " ", "");
			
			NumberFormatComponent numberFormatModel = new NumberFormatComponent(getApplication(), "numberFormatModel");
			
			// When nothing numeric is left after stripping, no value is set, and the result is the
			// LBL_DOLLAR prefix followed by whatever the unset component reports.
			if(str != null && str.trim().length()>0) {
								
				numberFormatModel.setPrecision(2);
				numberFormatModel.setRoundedValue(true);
				
				// Text that still does not parse, such as "12abc", throws here and is reported
				// under "formatAmount".
				double amountDouble = Platform.parseDouble(str);
			
				numberFormatModel.setValue(amountDouble);
				
			}
			return String.valueOf(_PrivoLor.ProductStrings.LBL_DOLLAR.getString())+numberFormatModel.getText();
		}  catch (Throwable _t) {
				throw new VScriptRuntimeException("formatAmount",_t);
			}		
				
	}

	
	/**
	 * Returns the suffix used for float values on this device.
	 */
	public String getFloatString() {
		try {
			String float_string = "";

			// iPhone devices use no suffix, other devices use "f".
			if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				float_string = "";
			}
			else{
				float_string = "f";
			}
			return float_string;
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("getFloatString",_t);
		}		
	}
	
	public String getFloatValue(String float_str) {
		try {
			// On iPhone the string is cut at its first "f", so "12.5f" becomes "12.5". Other
			// devices get the input back unchanged, which undoes the suffix that getFloatString
			// adds only off iPhone.
			if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
			{
				int index_f = float_str.indexOf("f");
				
				if(index_f>=0) {
					return float_str.substring(0, index_f);
				}
			} 
			return float_str;
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("getFloatValue",_t);
		}		
	}
	
	/**
	 * Returns formated price value based on locale;
	 * $0,000,000.00
	 * @param price_Value value to be converted in price string
	 * @param decimals boolean to mention decimal in price format 
	 */
	public String getformatted_Price(double price_Value, boolean decimals){
		try {
			String price ="";
			IDouble dub = Platform.createDouble(price_Value);

			// If Platform.createDouble returns null, the method returns the empty string.
			if (dub!=null){
				NumberFormatComponent nmf = new NumberFormatComponent(getApplication(), "nmf");
				nmf.setShortenedDisplay(false);
				nmf.setRoundedValue(true);
				// With decimals false the precision is 0, so 1234.56 is rounded to a whole amount
				// before the separators and prefix are applied.
				if(decimals) {
					nmf.setPrecision(2);
				} else {
					nmf.setPrecision(0);
				}

				// Only the US, UK and AUS locales produce text: UK gets the pound prefix, and US
				// and AUS get the dollar prefix. Any other locale returns "", and a null
				// DEVICE_LOCALE throws and is wrapped.
				if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US)){
					nmf.setDecimalSeparator(".");
					nmf.setGroupSeparator(",");
					nmf.setShortenedDisplay(false);
					nmf.setPrefix(_PrivoLor.ProductStrings.LBL_DOLLAR.getString());
					nmf.setValue(price_Value);
					price = nmf.getText();
				}else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
					nmf.setDecimalSeparator(".");
					nmf.setGroupSeparator(",");
					nmf.setShortenedDisplay(false);

					nmf.setPrefix(_PrivoLor.ProductStrings.LBL_POUND.getString());
					nmf.setValue( price_Value);

					price = nmf.getText();
				}else if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){
					nmf.setDecimalSeparator(".");
					nmf.setGroupSeparator(",");
					nmf.setShortenedDisplay(false);
					nmf.setPrefix(_PrivoLor.ProductStrings.LBL_DOLLAR.getString());
					nmf.setValue( price_Value);

					price = nmf.getText();
				}
			}
			return price;
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("getformatted_Price",_t);
		}		
	}
	
	public String trimAndFormatText(String _str, int _length){
		try {
			StringBuffer _sb = new StringBuffer();
			// The length test uses the trimmed string but the cut uses the original, so leading
			// spaces count toward _length. For example, "abcdefgh" with 5 gives "abcde...". Null
			// or blank input gives "", and a negative _length makes substring throw.
			if (_str != null && _str.trim().length() > 0) {
				 if (_str.trim().length() > _length) {
						 _sb.append(_str.substring(0,_length));
						 _sb.append("...");
				 } else {
						 _sb.append(_str);
				 }
			} 
	
		return _sb.toString();
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("trimAndFormatText",_t);
		}		
	}
	
	public void addImageNLabelRow(
			TablePanel targetPanel,
			BackgroundButtonControl bgBtn, 
			LabelControl label, 
			ApplicationFont fontSize) {
		try {
		TablePanel tblPnlImgLabelRow= new TablePanel(getApplication(), "tblPnlImgLabelRow");
		
		// The caller's label is restyled in place. The row holds the button, a spacer and the
		// label, in that order, and is added to targetPanel filling both ways.
		label.setFont(fontSize);
		label.setForeColor(Colors_.DellDark);
		
		tblPnlImgLabelRow.add(bgBtn);
		tblPnlImgLabelRow.add(new SeparatorControl(getApplication(), ""));
		tblPnlImgLabelRow.add(label);
		
		targetPanel.add(tblPnlImgLabelRow, "vfill=fill,hfill=fill");
		// Only on iPhone is the spacer column widened to 10. This is set after the row is already
		// in targetPanel, which works because the panel object is shared by reference.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
		{
			tblPnlImgLabelRow.setColumnWidth(1, 1, 10);
		}
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("addImageNLabelRow",_t);
		}		
	}

	
	public void addLabelBreakRow(
			TablePanel targetPanel,
			LabelControl label, 
			LabelControl value, 
			ApplicationFont fontSize) {
		try {
		TablePanel tblPnlLabelValue= new TablePanel(getApplication(), "tblPnlLabelValue");
		
		label.setFont(fontSize);
		label.setForeColor(Colors_.DellDark);
		value.setFont(fontSize);
		
		tblPnlLabelValue.add(label);
		// startNewRow puts the value under the label. The value gets the same font but keeps its
		// own colour.
		tblPnlLabelValue.startNewRow();
		
		tblPnlLabelValue.add(value);
		
		targetPanel.add(tblPnlLabelValue, "vfill=fill,hfill=fill");
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("addLabelBreakRow",_t);
		}		
	}

	
	public void addLabelValueRow(
			TablePanel targetPanel,
			LabelControl label, 
			LabelControl value, 
			ApplicationFont fontSize) {
		try {
		TablePanel tblPnlLabelValue= new TablePanel(getApplication(), "tblPnlLabelValue");
		// Column 1 is the spacer between label and value. Unlike the other row helpers, this one
		// leaves fonts and colours untouched.
		tblPnlLabelValue.setColumnWidth(1, 1, 5);
		
		tblPnlLabelValue.add(label);
		tblPnlLabelValue.add(new SeparatorControl(getApplication(), ""));
		tblPnlLabelValue.add(value);
		
		targetPanel.add(tblPnlLabelValue, "vfill=fill,hfill=fill");
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("addLabelValueRow",_t);
		}	
	}

	
	public void checkValidInteger(IntegerEditControl integerValue) {
		try {
		// Only iPhone input is checked: non-empty text that Platform.isInt rejects is cleared, and
		// empty text is left alone. Other devices are not checked.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
			if (integerValue.getText().length() > 0){
				if (!Platform.isInt(integerValue.getText())){
					integerValue.setText("");
				}
			}
		}	
		
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("checkValidInteger",_t);
		}		
	}
	
	public void checkValidInteger(PhoneEditControl integerValue) {
		try {
		// This overload applies the same rule to a phone field, so on iPhone any phone text that
		// Platform.isInt rejects is wiped.
		if (_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
			if (integerValue.getText().length() > 0){
				if (!Platform.isInt(integerValue.getText())){
					integerValue.setText("");
				}
			}
		}	
 
		}  catch (Throwable _t) {
			throw new VScriptRuntimeException("checkValidInteger",_t);
		}		
	}
	
	public void formatLabelText(LabelControl _label, int _size, boolean _boldFlag, ApplicationColor _fontColor) {

		try {
		// A new font is built on each call, so the label does not share a font object with other
		// labels styled this way.
		ApplicationFont fnt = new ApplicationFont();
	 
		fnt.setSize(_size);
		
		if (_boldFlag) {
			fnt.setBold();
		} else {
			fnt.setPlain();
		}
		_label.setFont(fnt);
	 
		_label.setForeColor(_fontColor);
		
		} catch (Throwable _t) {
			throw new VScriptRuntimeException("formatLabelText",_t);
		}			
	}
	
	/**
	 * These are the gauge background cap sizes for HD and non-HD screens, set to 14 and 9 by
	 * _UtilityFunctions_ and read by getImageCapSize. They are public, so callers can overwrite
	 * them after initialization.
	 */
	public int HD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE;
	public int MD_SYS_ADV_GUAGE_BG_IMAGE_CAP_SIZE;
	
}
