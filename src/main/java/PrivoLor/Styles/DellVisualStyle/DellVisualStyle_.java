/*
 * Holds the app's device-dependent fonts, colors, backgrounds and spacing, and applies them to
 * controls. Setup takes two steps: the constructor only calls ContainerStyle, then
 * _DellVisualStyle_ stores the PrivoLor_ application, sets base values, registers this object as
 * its own ContainerStyleListener and calls _I_ContainerStyle. The creation callback then picks
 * sizes by platform, DEVICE_DPI, deviceModel and deviceName, stores the screen width and height on
 * the application, and ends with applyMarginSpacing. Getters build a new font or background on
 * each call from the current size fields, while setters write straight onto the control passed in.
 * Every method except the constructor and onStyleCreation rethrows any Throwable as a
 * VScriptRuntimeException named after that method.
 */
package PrivoLor.Styles.DellVisualStyle;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.LinkControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.RichLabelControl;
import com.telrebex.application.toolkit.ui.control.SearchControl;
import com.telrebex.application.toolkit.ui.control.TextAreaControl;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.richtext.TagStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyleListener;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Acts as both the style and its own listener. _DellVisualStyle_ passes this to setListener and
 * _D_DellVisualStyle_ passes null, so the creation callback is wired up only between those two
 * calls. The size fields are public, and setRichButtonProperties itself reads RIGHT_MARGIN through
 * _PrivoLor.dellVisualStyle. Their values are only meaningful after the creation callback has run.
 */
public class DellVisualStyle_ extends ContainerStyle implements ContainerStyleListener{

	/**
	 * Any method that dereferences this before _DellVisualStyle_ runs fails, and the failure
	 * reaches the caller as a VScriptRuntimeException naming that method.
	 */
	public PrivoLor_ _PrivoLor;
	public DellVisualStyle_	_this;
	/**
	 * The three row backgrounds are nine-part image backgrounds, built only in the Android DPI
	 * branches and the model branch of the creation callback. On any other device, or on an
	 * Android DPI that no branch matches, they stay null. The inset arguments are 2,2,2,2 on the
	 * denser Android branches, 1,1,1,1 for DEVICE_DPI_MD and 1,1,2,2 in the model branch.
	 */
	public Background rowBgGrey;
	public Background rowBgSmokedGrey;
	public Background rowBgWhite;
	/**
	 * Starts at 122 in _DellVisualStyle_ and is lowered to 60 only by the DEVICE_DPI_MD branch and
	 * the model branch.
	 */
	public int PROD_SEPHEIGHT;
	/**
	 * Set to 100 by default, and only the DEVICE_DPI_MD Android branch changes it, to 60.
	 * DEFAULT_CELL_SIZE_IOS is set to 15 once in _DellVisualStyle_ and no branch changes it.
	 */
	public int DEFAULT_CELL_SIZE;
	public int DEFAULT_CELL_SIZE_IOS;
	/**
	 * Becomes true after any of the three denser Android branches (MD_480, HD_480, HD) and is
	 * false after DEVICE_DPI_MD or on other devices.
	 */
	public boolean deviceTypeFlag;
	public TextShadow txtShadow;
	public int fntMyAccountTextSize18;
	public int fntMyAccountTextSize16;
	public int fntMyAccountTextSize14;
	public int fntMyAccountTextSize12;
	public int hSpacing;
	public int vSpacing;
	public int LEFT_MARGIN;
	public int RIGHT_MARGIN;
	public int TOP_MARGIN;
	public int BOTTOM_MARGIN;
	/**
	 * Set true by the DEVICE_DPI_MD branch, and again by applyMarginSpacing whenever DEVICE_DPI
	 * equals DEVICE_DPI_MD, even off Android. When it is true, setTechSupportOptionsLabelDark adds
	 * 4 to the body-title size.
	 */
	public boolean supportDeviceTypeFlag; 
	public int compareTop_MARGIN;
	/**
	 * Defaults to 62. applyMarginSpacing sets 62 for DEVICE_DPI_MD, 76 for DEVICE_DPI_HD_480 and
	 * 108 for DEVICE_DPI_MD_480, and leaves it unchanged for other DPI values.
	 */
	public int scnServiceTagFirstColumnWidth;
	/**
	 * Stays 0 by default and for DEVICE_DPI_MD, and becomes 5 after each of the three denser
	 * Android branches.
	 */
	public int columnWidth;
	/**
	 * Null until the creation callback assigns it, so a getter called earlier passes null to
	 * setFamily. The model branch replaces the first family string, and only fonts created after
	 * that point use the new one.
	 */
	public String defaultFontFamily;
	public String titleFontFamily;
	/**
	 * Base label size read by most setters: 14 by default, 16 on the three denser Android
	 * branches, 13 on DEVICE_DPI_MD and 14 in the model branch. Several setters add or subtract an
	 * offset; for example, setDefaultLabelPlus4Properties gives 20 on an HD Android device.
	 */
	public int fntDefaultTextSize;
	public int fntHomeCategoryIconSize;	
	public int fntCartDefaultTextSize;
	public int fntAppHeaderSize;
	/**
	 * Assigned only inside device branches: 22 on the denser Android ones and in the model branch,
	 * 18 on DEVICE_DPI_MD. Elsewhere it keeps its Java default of 0, and that 0 is what the two
	 * app-header setters pass to setSize.
	 */
	public int fntDellAppHeaderSize;
	public int fntHeaderTextFieldSize;
	public int fntScreenHeaderTextSize;
	public int fntNormalTextSize;
	public int fntSubTextSize;
	/**
	 * Separate from fntSubTextSize. It is 16 by default and 14 in the model branch, and no Android
	 * branch assigns it, so it stays 16 there.
	 */
	public int fntSubTextSize_;
	public int fntProductTextSize;
	public int fntProductDescriptionTextSize;
	public int fntDefaultTextSize_;
	public int fntReviewTextSize_;
	public int fntBodyTitle;
	public int fntBodySubTitle;	
	public int fntDellPriceTextSize;
	public int fntLinkFooterTextSize;
	public int fntLinkFooterTextSizeLarge;
	/**
	 * Like fntScanTchItemTxtSize, assigned only in the Android DPI branches. In the model branch,
	 * or on a device no branch matched, both stay at 0.
	 */
	public int fntScanProductTxtSize;
	public int fntScanTchItemTxtSize;
	public int fntSubHeaderSize_;
	public int fntScanTxtField;
	/**
	 * A single shared font instance, unlike the per-call fonts of the getters. It is sized from
	 * fntDefaultTextSize before the device branches, and each Android branch sizes it again
	 * because those branches change fntDefaultTextSize afterwards. The model branch does not touch
	 * it, so there it keeps the family and size it was given before the branch.
	 */
	public ApplicationFont fntTextDefault;
	public int fntScanTechSupportTextSize;
	/**
	 * Created only in the model branch, with that branch's family and a fixed size of 16; on other
	 * devices it stays null.
	 */
	public ApplicationFont fnt_White_16;
	public LabelControl defHeaderLabel;
	public LabelControl defSectionLabel;
	public LabelControl defTitleLabel;
	
	
	/**
	 * Only forwards to ContainerStyle. _DellVisualStyle_ must be called next, before any getter or
	 * setter that reads _PrivoLor or the size fields.
	 */
	public DellVisualStyle_(UIApplication app, String name) {
		super(app, name);		
	}

	/**
	 * @vsdName destroy
	 * @vsdSummary Destructor for DellVisualStyle
	 */
	protected void destroy() {
		// Clears the listener through _D_DellVisualStyle_ before ContainerStyle's own teardown
		// runs. A failure inside _D_DellVisualStyle_ arrives already wrapped under that name and
		// is wrapped again here under the name destroy.
		try {
			_D_DellVisualStyle_();
			super.destroy();
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("destroy", _exception);
		}
	}
	
	/**
	 * @vsdName _D_DellVisualStyle_
	 * @vsdSummary Destructor Override to be called by user
	 */
	public DellVisualStyle_ _D_DellVisualStyle_() {
		// Only unregisters the listener and leaves every field as it is, so the style's values can
		// still be read afterwards. Returning this lets a caller chain on it.
		try {
			setListener(null);
			return this;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("_D_DellVisualStyle_", _exception);
		}
	}

	
	/**
	 * @vsdName _DellVisualStyle_
	 * @vsdSummary Initializes the instance of DellVisualStyle class
	 * @return DellVisualStyle
	 */
	public DellVisualStyle_ _DellVisualStyle_() {
		// Second setup step after the constructor, which only calls super. Until this runs, the
		// fields hold Java defaults and _PrivoLor is null. Returns this so it can be chained
		// after construction.
		try {
			// Assigned first because the creation callback and most setters read device data,
			// images and strings through _PrivoLor. The cast fails, and the method throws, if
			// the application is not a PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();

			//setting default property of textShadow
			txtShadow = new TextShadow();
			
			//Initializing 
			fntMyAccountTextSize18=18;
			fntMyAccountTextSize16=16;
			fntMyAccountTextSize14=14;
			fntMyAccountTextSize12 = 12;
			
			//spacing for device wise
			LEFT_MARGIN= 23;
			// All four margins start at 23. The DEVICE_DPI_MD branch and the model branch of the
			// creation callback lower them to 15. setBackgroundButtonCompareProperties and
			// setRichButtonProperties read RIGHT_MARGIN for right spacing.
			RIGHT_MARGIN= 23;
			TOP_MARGIN = 23;
			BOTTOM_MARGIN = 23;
			scnServiceTagFirstColumnWidth = 62;
			supportDeviceTypeFlag = false;
			PROD_SEPHEIGHT=122;
			DEFAULT_CELL_SIZE=100;
			DEFAULT_CELL_SIZE_IOS=15;
			// These defaults are set before _I_ContainerStyle, so the creation callback's device
			// branches can overwrite them. A device that matches no branch keeps exactly these
			// values.
			deviceTypeFlag = false;
			compareTop_MARGIN = 10;
			// columnWidth is the last default. setListener(this) follows, so if _I_ContainerStyle
			// raises the creation callback, the callback reaches onStyleCreation with all defaults
			// already in place for the branches to override.
			columnWidth = 0;
			
			//Setting style listener
			setListener(this);
			
			//Calling Container Style Constructor
			_I_ContainerStyle();

			return this;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("_DellVisualStyle_", _exception);
		}
	}	

	/**
	 * @vsdName getDellBlueColor
	 * @vsdSummary Return the color of Dell Blue 
	 * @return Color
	 */
	public ApplicationColor getDellBlueColor() {
		try {

			// Returns the Colors_ blue that this class also uses for focused text and focused
			// fills, so callers can match those controls.
			return Colors_.DellBlue;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDellBlueColor", _exception);
		}
	}
	/**
	 * @vsdName getDellHeaderTextColor
	 * @vsdSummary Return the color of headers
	 * @return Color
	 */

	public ApplicationColor getDellHeaderTextColor() {
		try {
			// Passes the components 68,68,68, the same ones setDisclosureTextLabel_ applies to its
			// label.
			return ApplicationColor.create(68,68,68);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDellHeaderTextColor", _exception);
		}
	}
	
	/**
	 * @vsdName getDellTextColor
	 * @vsdSummary Return the SubHeader color of application
	 * @return Color
	 */
	public ApplicationColor getDellTextColor() {
		try {
			// Passes the components 102,102,102, the same grey that
			// setTechSpecsDullLabelProperties_ applies to its label.
			return ApplicationColor.create(102,102,102);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDellTextColor", _exception);
		}
	}

	/**
	 * @vsdName getDimLabelColor
	 * @vsdSummary Return the dim label color of application
	 * @return Color
	 */
	public ApplicationColor getDimLabelColor() {
		try {
			// Returns the library's DarkOrange constant as it is.
			return ApplicationColors.DarkOrange;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDimLabelColor", _exception);
		}
	}
	
	/**
	 * @vsdName getSeparatorColor
	 * @vsdSummary Return the separator color for application  
	 * @return Color
	 */
	public ApplicationColor getSeparatorColor() {
		try {
			// Returns the Colors_ separator color, so callers get it through the style rather than
			// from Colors_ directly.
			return Colors_.SeparatorColor;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getSeparatorColor", _exception);
		}
	}

    
	/**
	 * @vsdName getCartLabelProperties
	 * @vsdSummary Return the Font properties for non-header text
	 * @return ApplicationFont
	 */
	public ApplicationFont getCartLabelProperties() {
		try {

			// fntCartDefaultTextSize is 16 by default and 14 in the model branch; the Android
			// branches leave it at 16. This getter calls setPlain explicitly, while most getters
			// leave the style as a new ApplicationFont has it.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntCartDefaultTextSize);
			fntDefault.setPlain();

			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getCartLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName getCompareContentFont
	 * @vsdSummary Returns the font of compare content
	 */
    public ApplicationFont getCompareContentFont() {
    	try {
    		
    		// Uses fntSubTextSize_ (16, or 14 in the model branch) and calls no style method.
    		// getTechSpecsDullLabelProperties_ returns a font with the same settings.
    		ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntSubTextSize_);
			return fntDefault;
			
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getCompareContentFont", _exception);
		}
    }
    
	/**
	 * @vsdName getCompareHeaderFont
	 * @vsdSummary Return the Font for compare section headers 
	 * @return ApplicationFont
	 */
	public ApplicationFont getCompareHeaderFont() {
		try {
			
			// Sets the size and bold but no family, so the font keeps whatever family a new
			// ApplicationFont starts with rather than defaultFontFamily. The size is
			// fntScreenHeaderTextSize: 16 by default and 20 on the denser Android branches.
			ApplicationFont compareHeaderFont = new ApplicationFont();
			compareHeaderFont.setSize(fntScreenHeaderTextSize);
			compareHeaderFont.setBold();
			
			return compareHeaderFont;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getCompareHeaderFont", _exception);
		}
	}
	
	/**
	 * @vsdName getCompareTypeFont
	 * @vsdSummary Returns the font for product name and its details on product description bottom bar
	 * @return ApplicationFont
	 */
	public ApplicationFont getCompareTypeFont() {
		try {
		
			// Same size as getCompareHeaderFont, but with defaultFontFamily and without bold.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntScreenHeaderTextSize);
			return fntDefault;	
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getCompareTypeFont", _exception);
		}	
	}

	/**
	 * @vsdName getDefaultAppHeaderBoldFont
	 * @vsdSummary Returns bold font of Application header
	 */
	public ApplicationFont getDefaultAppHeaderBoldFont() {
		try {
			// fntAppHeaderSize sizes both app-header getters: 16 by default, 18 on the denser
			// Android branches, and 15 on DEVICE_DPI_MD and in the model branch. This one differs
			// from getDefaultAppHeaderFont only by the setBold call.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntAppHeaderSize);
			fntDefault.setBold();
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultAppHeaderBoldFont", _exception);
		}
	}
	
	/**
	 * @vsdName getDefaultAppHeaderFont
	 * @vsdSummary Return the text font of applcaition header
	 * @return ApplicationFont
	 */
	public ApplicationFont getDefaultAppHeaderFont() {
		try {
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntAppHeaderSize);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultAppHeaderFont", _exception);
		}
	}

	/**
	 * @vsdName getDefaultBodySubTitleFont
	 */
	public ApplicationFont getDefaultBodySubTitleFont() {
		try {
			// fntBodySubTitle is 16 by default and on the denser Android branches, and 12 on
			// DEVICE_DPI_MD and in the model branch.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntBodySubTitle);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultBodySubTitleFont", _exception);
		}
	}

	/**
	 * @vsdName getDefaultBodySubTitleLabelDark
	 */
	public ApplicationFont getDefaultBodySubTitleLabelDark() {
		try {
			// Builds exactly the font that getDefaultBodySubTitleFont builds; only the method name
			// differs, and no color is applied here.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntBodySubTitle);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultBodySubTitleLabelDark", _exception);
		}
	}

	/**
	 * @vsdName getDefaultBodyTitleFont
	 */
	public ApplicationFont getDefaultBodyTitleFont() {
		try {
			// fntBodyTitle is 18 by default and on the denser Android branches, and 14 on
			// DEVICE_DPI_MD and in the model branch.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntBodyTitle);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultBodyTitleFont", _exception);
		}
	}

	/**
	 * @vsdName getDefaultLabelBoldFont
	 * @vsdSummary Return the Bold  text font of label.
	 * @return ApplicationFont
	 */
	public ApplicationFont getDefaultLabelBoldFont() {
		try {
			// setDefaultBoldLabelProperties builds this same bold font at fntDefaultTextSize and
			// also colors the label.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);
			fntDefault.setBold();
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultLabelBoldFont", _exception);
		}
	}

	/**
	 * @vsdName getDefaultLabelFont
	 * @vsdSummary Return the text font of label.
	 * @return ApplicationFont
	 */
	public ApplicationFont getDefaultLabelFont() {
		try {
			// Plain counterpart of getDefaultLabelBoldFont; getFont(fntDefaultTextSize) returns a
			// font with the same settings.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultLabelFont", _exception);
		}
	}

	/**
	 * @vsdName getDefaultLabelPlus2Properties
	 * @vsdSummary Return the text font of label.
	 * @return ApplicationFont
	 */
	public ApplicationFont getDefaultLabelPlus2Properties() {
		try {
			// The 2 is added at call time from the current field: 16 by default, 18 on an HD
			// Android device, 15 on DEVICE_DPI_MD.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize + 2);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultLabelPlus2Properties", _exception);
		}
	}
	
	/**
	 * @vsdName getDefaultSubTextBoldFont
	 * @vsdSummary Returns Bold non header text font of application
	 * @return ApplicationFont
	 */
	public ApplicationFont getDefaultSubTextBoldFont() {
		try {
			// fntSubTextSize is 11 by default and 12 in the model branch. No Android branch
			// changes it, so this bold font is 11 on Android.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntSubTextSize);
			fntDefault.setBold();
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultSubTextBoldFont", _exception);
		}
    }
     
	/**
	 * @vsdName getDefaultSubTextFont
	 * @vsdSummary Return the regular normal text font of label.
	 * @return ApplicationFont
	 */
	public ApplicationFont getDefaultSubTextFont() {
		try {
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntSubTextSize);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getDefaultSubTextFont", _exception);
		}
	}
    


	
	/**
	 * @vsdName getFont
	 * @vsdSummary Returns the regular text font
	 */
	public ApplicationFont getFont(int fntSize) {
		try {
			// Lets the caller pick any size while keeping the current family. Nothing checks the
			// range, so a zero or negative fntSize goes straight to setSize.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntSize);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getFont", _exception);
		}
	}

	/**
	 * @vsdName getLabelGrey
	 */
	public ApplicationFont getLabelGrey() {
		try {
			// Sized from fntMyAccountTextSize14, which is fixed at 14 and changed by no device
			// branch. No grey is applied, because only a font is returned.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntMyAccountTextSize14);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getLabelGrey", _exception);
		}
	}
	
	/**
	 * @vsdName getLabelProperties
	 * @vsdSummary Return the Font properties for non-header text
	 * @return ApplicationFont
	 */
	public ApplicationFont getLabelProperties(int fntSize, String fntFamily) {
		try {
			// Unlike the other getters, takes the family from the caller instead of
			// defaultFontFamily. A null fntFamily is passed to setFamily as it is.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(fntFamily);
			fntDefault.setSize(fntSize);
			fntDefault.setPlain();

			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName getProductDescriptonGrayLabelProperties
	 * @vsdSummary Return the Font properties for Gray text
	 * @return ApplicationFont
	 */
	public ApplicationFont getProductDescriptonGrayLabelProperties() {
		try {
			// fntProductDescriptionTextSize is 12 by default and on the denser Android branches,
			// and 10 on DEVICE_DPI_MD and in the model branch.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntProductDescriptionTextSize);

			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getProductDescriptonGrayLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName getProductNameLabelProperties
	 * @vsdSummary Return the Font properties for product name
	 * @return ApplicationFont
	 */
	public ApplicationFont getProductNameLabelProperties() {
		try {
			// fntProductTextSize is 18 by default and on the denser Android branches, 14 on
			// DEVICE_DPI_MD and 16 in the model branch.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntProductTextSize);
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getProductNameLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName getReviewContentLabelProperties_
	 * @vsdSummary Return the Font properties for review content
	 * @return ApplicationFont
	 */
	public ApplicationFont getReviewContentLabelProperties_() {
		try {
			// fntReviewTextSize_ is 16 by default and on the denser Android branches, and 14 on
			// DEVICE_DPI_MD and in the model branch. setReviewContentLabelProperties_ builds the
			// same plain font for a label.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntReviewTextSize_);
			fntDefault.setPlain();

			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getReviewContentLabelProperties_", _exception);
		}
	}

	/**
	 * @vsdName getScreenHeaderLabelProperties
	 * @vsdSummary Return the Font properties for screen header text
	 * @return ApplicationFont
	 */
	public ApplicationFont getScreenHeaderLabelProperties() {
		try {
			// Same size as getCompareTypeFont, but explicitly plain.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntScreenHeaderTextSize);
			fntDefault.setPlain();

			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getScreenHeaderLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName getSubTextDimLabelMinus2Properties
	 */	
	public ApplicationFont getSubTextDimLabelMinus2Properties(){
		try {
			// Bold at fntSubTextSize - 2, which gives 9 by default and on Android and 10 in the
			// model branch. setSubTextDimLabelMinus2Properties builds the same font and adds
			// DimGray.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntSubTextSize - 2);
			fntDefault.setBold();
			
			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getSubTextDimLabelMinus2Properties", _exception);
		}
	}
	
	/**
	 * @vsdName getTechSpecsDullLabelProperties_
	 * @vsdSummary Return the Font properties for tech specs text
	 * @return ApplicationFont
	 */
	public ApplicationFont getTechSpecsDullLabelProperties_() {
		try {
			// Shares fntSubTextSize_ with getCompareContentFont, so the two return fonts with
			// identical settings.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntSubTextSize_);

			return fntDefault;
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getTechSpecsDullLabelProperties_", _exception);
		}
	}

	
	/**
	 * @vsdName getCartProgressBarHeaderBackground
	 * @vsdSummary  Returns the background for header section in order cart.
	 * @return com.telrebex.application.toolkit.ui.Background
	 */
	public Background getCartProgressBarHeaderBackground() {
		try{
			
			// A new Background is built from imgCartProgressBarBg on every call. This needs
			// _PrivoLor, which is set by _DellVisualStyle_.
			return Background.createImageRectangleBackground(_PrivoLor.Images.imgCartProgressBarBg.getImage(),Background.REPEAT_HORIZONTAL);
			
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getCartProgressBarHeaderBackground", _exception);
		}
	}


	
	/**
	 * @vsdName getScreenHeaderBackground
	 * @vsdSummary  Returns the background for header section on all screen.
	 * @return com.telrebex.application.toolkit.ui.Background
	 */
	public Background getScreenHeaderBackground() {
		try{
			
			// Needs _PrivoLor for the imgScreenHeader image. It builds a new background on each
			// call, tiled horizontally like the cart progress header.
			return Background.createImageRectangleBackground(_PrivoLor.Images.imgScreenHeader.getImage(),Background.REPEAT_HORIZONTAL);
			
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("getScreenHeaderBackground", _exception);
		}
	}

	/**
	 * @vsdName getCompareHeaderStyle
	 * @vsdSummary get font and color of Compare tab header
	 * @return com.telrebex.application.toolkit.ui.richtext.TagStyle
	 */
	public TagStyle getCompareHeaderStyle() {
		try {
			// Builds a rich-text TagStyle whose font, like getCompareHeaderFont's, has no family
			// set and is sized by fntSubHeaderSize_ (20, or 18 in the model branch). Normal and
			// selected text both get 34,34,34, so selecting the tag does not change its color.
			TagStyle  compareHeader  = new TagStyle();
			ApplicationFont compareHeaderFont = new ApplicationFont();
			compareHeaderFont.setSize(fntSubHeaderSize_);
			compareHeader.setFont(compareHeaderFont);
			compareHeader.setForeColor(ApplicationColor.create(34,34,34));
			compareHeader.setSelectedForeColor(ApplicationColor.create(34,34,34));
			
			return compareHeader;
		} catch (Throwable _exception) {
			throw new VScriptRuntimeException("getCompareHeaderStyle", _exception);
		}
	}
	
	/**
	 * Does the device-specific setup, and onStyleCreation calls it only for this style. The steps
	 * run in a fixed order: base sizes, then one Android DPI branch or the model branch, then the
	 * device-name override, then the screen dimensions, then applyMarginSpacing. Later steps
	 * overwrite earlier ones; for example, fntHomeCategoryIconSize becomes 18 on a name match
	 * whatever a branch chose. The style parameter is not read.
	 */
	public void DellVisualStyle__onStyleCreation(ContainerStyle style) {
		try {
		
			/** This style is informed about the initilization of the containersytle */
			
			/**
			 * Initializing other properties besides label and title
			 **/
			//font family
			defaultFontFamily = 	"Droid Sans";
			// Every device starts from these base values, and the branches below overwrite only
			// some of them. For example, fntSubTextSize stays 11 and fntCartDefaultTextSize stays
			// 16 on every Android DPI branch, because none of those branches assigns them.
			fntDefaultTextSize= 	14;
			fntHomeCategoryIconSize= 12;
			fntCartDefaultTextSize= 16;
			fntAppHeaderSize=		16;
			fntHeaderTextFieldSize=	16;
			fntScreenHeaderTextSize=16;
			fntNormalTextSize= 		14;
			fntSubTextSize=			11;
			fntDellPriceTextSize=	22;
			fntLinkFooterTextSize=	12;
			fntLinkFooterTextSizeLarge = 12;
			fntProductTextSize =	18;
			fntProductDescriptionTextSize =	12;
			fntDefaultTextSize_ =	18;
			fntSubTextSize_ =		16;
			fntSubHeaderSize_ =   	20;
			fntReviewTextSize_ =	16;
			fntBodyTitle =			18;
			fntBodySubTitle		=	16;	
			fntScanTxtField =		16;
			
			fntTextDefault = new ApplicationFont();
			fntTextDefault.setFamily(defaultFontFamily);
			fntTextDefault.setSize(fntDefaultTextSize);
			
			fntScanTechSupportTextSize = 16;
			
			
			// On Android, DEVICE_DPI is compared by string equality against four constants. An
			// Android DPI that matches none of them, such as DEVICE_DPI_LD or DEVICE_DPI_XD, keeps
			// the base values and null row backgrounds, but still gets setLabelProperties and
			// setTextFieldProperties. A null DEVICE_DPI makes equals throw, which ends the whole
			// callback.
			if(ApplicationDevice.isAndroid()) {
				// The MD_480 branch uses the largest scan sizes, 20 for both scan fields, and 14
				// for both footer link sizes. It is the only Android branch that sets
				// supportDeviceTypeFlag back to false explicitly.
				if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD_480)) {
					fntDellAppHeaderSize = 22;
					fntScreenHeaderTextSize=20;
					fntScanTchItemTxtSize=20;
					fntScanProductTxtSize=20;
					fntDefaultTextSize= 	16;
					fntAppHeaderSize=		18;
					fntDefaultTextSize_ =	18;
					fntHomeCategoryIconSize= 12;
					fntProductTextSize =	18;
					fntProductDescriptionTextSize =	12;
					fntReviewTextSize_ =	16;
					fntLinkFooterTextSize=	14;
					fntLinkFooterTextSizeLarge = 14;
					fntBodyTitle =			18;
					fntBodySubTitle		=	16;
					fntScanTxtField =		16;
					
					// Needed because fntDefaultTextSize changed from 14 to 16 above, after
					// fntTextDefault was first sized; without this the shared font would stay at
					// 14.
					fntTextDefault.setFamily(defaultFontFamily);
					fntTextDefault.setSize(fntDefaultTextSize);
					
					// The denser Android profiles pass insets of 2,2,2,2 for all three row images;
					// DEVICE_DPI_MD passes 1,1,1,1.
					rowBgGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundGrey, 2, 2, 2, 2);
					rowBgSmokedGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundSomkedGrey, 2, 2, 2, 2);
					rowBgWhite = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundWhite, 2, 2, 2, 2);
					DEFAULT_CELL_SIZE=100;
					deviceTypeFlag = true;
					supportDeviceTypeFlag = false;
					columnWidth = 5;
					fntScanTechSupportTextSize = 16;
				} else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD_480)) {
					fntDellAppHeaderSize = 22;
					fntScreenHeaderTextSize=20;
					fntScanTchItemTxtSize=18;
					fntScanProductTxtSize=18;
					fntDefaultTextSize= 	16;
					fntHomeCategoryIconSize= 12;
					fntAppHeaderSize=		18;
					fntDefaultTextSize_ =	18;
					fntProductTextSize =	18;
					fntReviewTextSize_ =  	16;
					
					fntLinkFooterTextSize=14;
					fntLinkFooterTextSizeLarge = 12;
					fntProductDescriptionTextSize = 12;
					DEFAULT_CELL_SIZE=100;
					deviceTypeFlag = true;
					columnWidth = 5;
					fntScanTechSupportTextSize = 16;
					rowBgGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundGrey, 2, 2, 2, 2);
					rowBgSmokedGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundSomkedGrey, 2, 2, 2, 2);
					rowBgWhite = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundWhite, 2, 2, 2, 2);
					
					fntBodyTitle =			18;
					fntBodySubTitle		=	16;
					fntScanTxtField =		16;
					
					fntTextDefault.setFamily(defaultFontFamily);
					fntTextDefault.setSize(fntDefaultTextSize);
				}else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD)) {
					fntDellAppHeaderSize = 22;
					fntScreenHeaderTextSize=20;
					fntScanTchItemTxtSize=18;
					fntScanProductTxtSize=18;
					fntDefaultTextSize= 	16;
					fntAppHeaderSize=		18;
					fntDefaultTextSize_ =	18;
					fntHomeCategoryIconSize= 12;
					fntProductTextSize =	18;
					fntLinkFooterTextSize=	14;
					fntLinkFooterTextSizeLarge = 14;
					fntProductDescriptionTextSize =	12;
					fntReviewTextSize_ =	16;
					DEFAULT_CELL_SIZE=100;
					deviceTypeFlag = true;
					rowBgGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundGrey, 2, 2, 2, 2);
					rowBgSmokedGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundSomkedGrey, 2, 2, 2, 2);
					rowBgWhite = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundWhite, 2, 2, 2, 2);
					fntBodyTitle =			18;
					fntBodySubTitle		=	16;
					fntScanTxtField =		16;
					columnWidth = 5;
					fntTextDefault.setFamily(defaultFontFamily);
					fntTextDefault.setSize(fntDefaultTextSize);
					fntScanTechSupportTextSize = 16;
				}
				else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD)) {
					fntDellAppHeaderSize=18;
					fntScreenHeaderTextSize=16;
					fntScanTchItemTxtSize=16;
					fntScanProductTxtSize=18;
					fntDefaultTextSize = 13;
					fntAppHeaderSize=15;
					fntDefaultTextSize_ = 13;
					fntHomeCategoryIconSize = 10;
					fntProductTextSize = 14;
					fntProductDescriptionTextSize = 10;
					fntLinkFooterTextSize=12;
					fntLinkFooterTextSizeLarge = 12;
					fntReviewTextSize_ =	14;
					DEFAULT_CELL_SIZE=60;
					deviceTypeFlag = false;
					supportDeviceTypeFlag = true;
					LEFT_MARGIN= 15;
					RIGHT_MARGIN= 15;
					TOP_MARGIN= 15;
					BOTTOM_MARGIN= 15;
					rowBgGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundGrey, 1, 1, 1, 1);
					rowBgSmokedGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundSomkedGrey, 1, 1, 1, 1);
					rowBgWhite = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundWhite, 1, 1, 1, 1);
					fntBodyTitle =			14;
					fntBodySubTitle		=	12;
					fntScanTxtField =		14;
					PROD_SEPHEIGHT = 60;
					columnWidth = 0;
					fntScanTechSupportTextSize = 16;
				
					fntTextDefault.setFamily(defaultFontFamily);
					fntTextDefault.setSize(fntDefaultTextSize);
				}
				
				// Run once on Android, after whichever branch matched, so the inherited Label and
				// TEXTFIELD styles take the final family and fntDefaultTextSize. Calling them
				// before the branch would leave them at the base size of 14.
				setLabelProperties();
				setTextFieldProperties();
				
			}
			else if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
				// Logs the device name through Platform.println before this profile is applied.
				Platform.println("Device is Iphone == "+_PrivoLor.deviceName);
				
				// Replaces the family chosen above. Fonts created from here on use it, but
				// fntTextDefault, created earlier, keeps the family it was given then.
				defaultFontFamily= 	"Helvetica";
				fntCartDefaultTextSize= 14;
				fntHeaderTextFieldSize= 16;
				fntNormalTextSize= 14;
				fntSubTextSize=	12;
				fntDellPriceTextSize= 18;
				fntSubHeaderSize_ = 18;
				fntProductTextSize= 16;
				fntProductDescriptionTextSize= 10;
				fntReviewTextSize_ =	14;
				fntLinkFooterTextSize = 12;
				fntLinkFooterTextSizeLarge = 12;
				
				fntHomeCategoryIconSize = 11;
				
				fntDellAppHeaderSize=22;
				fntScreenHeaderTextSize=16;
				fntDefaultTextSize= 14;
				fntAppHeaderSize=15;
				fntDefaultTextSize_ = 18;
				fntSubTextSize_ = 14;
				fntBodyTitle =			14;
				fntScanTechSupportTextSize = 16;
				fntBodySubTitle		=	12;	
				fntScanTxtField =		14;
				// This profile sets its own margins, separator height and both spacings here.
				// applyMarginSpacing can still replace hSpacing and vSpacing if DEVICE_DPI matches
				// one of its six constants.
				DEFAULT_CELL_SIZE=100;
				LEFT_MARGIN= 15;
				RIGHT_MARGIN= 15;
				TOP_MARGIN= 15;
				BOTTOM_MARGIN= 15;
				PROD_SEPHEIGHT=60; 
				hSpacing = 15;
				vSpacing = 15;
				// The row backgrounds here use insets 1,1,2,2, which no Android branch uses.
				rowBgGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundGrey, 1, 1, 2, 2);
				rowBgSmokedGrey = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundSomkedGrey, 1, 1, 2, 2);
				rowBgWhite = Background.create9PartImageRectangleBackground(_PrivoLor.Images.imgRowBackgroundWhite, 1, 1, 2, 2);
				
				// Called after every size field of this branch is set, so the inherited Label and
				// TEXTFIELD styles get size 14 with the new family.
				setLabelProperties();
				setTextFieldProperties();
				
				fnt_White_16 = new ApplicationFont();
				fnt_White_16.setFamily(defaultFontFamily);
				fnt_White_16.setSize(16);
				
			}
		
			// Runs after the branches on every platform. A deviceName containing this
			// clientConstants device-name constant forces fntHomeCategoryIconSize to 18, replacing
			// for example the 12 of an HD branch. A null deviceName skips the check.
			if(_PrivoLor.deviceName != null && _PrivoLor.deviceName.indexOf(_PrivoLor.clientConstants.DELL_STREAK_DEVICE_NAME) != -1){
				fntHomeCategoryIconSize = 18;
			}
			
			// An orientation of 1 or 4 stores the reported width and height as they are, and any
			// other value swaps them. For example, a device reporting width 800 and height 480
			// with orientation 2 gets DEVICE_HEIGHT 800 and DEVICE_WIDTH 480.
			int orientation = ApplicationDevice.getScreenOrientation();
			
			if(orientation == 1 || orientation == 4){
				_PrivoLor.DEVICE_WIDTH = ApplicationDevice.getScreenWidth();
				_PrivoLor.DEVICE_HEIGHT = ApplicationDevice.getScreenHeight();
			}
			else {
				_PrivoLor.DEVICE_HEIGHT = ApplicationDevice.getScreenWidth();
				_PrivoLor.DEVICE_WIDTH = ApplicationDevice.getScreenHeight();
			}
			// Called last, so its spacing values win over those the model branch set. It runs on
			// non-Android devices too, because it checks only DEVICE_DPI.
			applyMarginSpacing();
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("DellVisualStyle__onStyleCreation", _exception);
		}
	}
	
	
	/**
	 * Chooses hSpacing, vSpacing and, for some DPI values, scnServiceTagFirstColumnWidth from
	 * DEVICE_DPI alone, on any platform. The checks run in order and the first equal constant
	 * wins. If none matches, all three fields keep their previous values, for example 15 and 15
	 * from the model branch, or 0 and 0 on a device no branch touched. A null DEVICE_DPI throws on
	 * the first equals.
	 */
	public void applyMarginSpacing() {

		try {
			// HD and XD both get 23, while LD and MD_480 get 15. HD, LD and XD leave the column
			// width alone.
			if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD)) {
				hSpacing = 23;
				vSpacing = 23;
			} else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD)) {
				hSpacing = 15;
				vSpacing = 15;
				// Sets supportDeviceTypeFlag true here too, so a DEVICE_DPI_MD device gets the
				// flag even when the Android branch did not run.
				supportDeviceTypeFlag = true;
				scnServiceTagFirstColumnWidth = 62;
			} else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_LD)) {
				hSpacing = 15;
				vSpacing = 15;
			} else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_XD)) {
				hSpacing = 23;
				vSpacing = 23;
			}
			else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_HD_480)) {
				hSpacing = 23;
				vSpacing = 23;
				// The first column width is 76 here, 108 for MD_480 and 62 for DEVICE_DPI_MD.
				scnServiceTagFirstColumnWidth = 76;
			}
			else if (_PrivoLor.DEVICE_DPI.equals(_PrivoLor.DEVICE_DPI_MD_480)) {
				hSpacing = 15;
				vSpacing = 15;
				scnServiceTagFirstColumnWidth = 108;
			}

		} catch (Throwable _exception) {
			throw new VScriptRuntimeException("applyMarginSpacing", _exception);
		}
	}
	
	/**
	 * @vsdName extraSmallDimGrayLabelProperties
	 */
	public void extraSmallDimGrayLabelProperties(LabelControl lbl) {
		// Uses a fixed size of 8 that no device branch changes, with DimGray text. The label is
		// changed in place and nothing is returned.
		try {
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(8);
			lbl.setFont(fntDefault);
			lbl.setForeColor(ApplicationColors.DimGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("extraSmallDimGrayLabelProperties", _exception);
		}
	} 
	/**
	 * Listener entry point. The identity check means a callback reporting any other ContainerStyle
	 * does nothing.
	 */
	public void onStyleCreation(ContainerStyle style) {
		/** This style is informed about the initilization of the containersytle */
		if (style == this) {
			DellVisualStyle__onStyleCreation(style);
		}
	}
	/**
	 * @vsdName setAgreementBackgroundButtonWithWhiteForeColor
	 */
	public void setAgreementBackgroundButtonWithWhiteForeColor(BackgroundButtonControl bgBtn) {
		try {
				// The button font is bold at fntDefaultTextSize_: 18 by default, on the denser
				// Android branches and in the model branch, and 13 on DEVICE_DPI_MD.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize_);
				fntDefault.setBold();
				bgBtn.setFont(fntDefault);
				
				// The model check matters only when both screen dimensions are at most 512. Then
				// an exact deviceModel match, tested with StringUtils.equals rather than the
				// indexOf used elsewhere, gets the blue edit images with 8 and 8 and white text,
				// and anything else gets the agreement images with 5 and 5. Larger screens always
				// get the agreement images with 6 and 13 and keep the default fore color.
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)){
						bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_u.getImage(),8, 8));
						bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_btn_blueedit_f.getImage(),8, 8));
						bgBtn.setForeColor(ApplicationColors.White);
					}
					else {
						bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_agreement_unfocussed.getImage(), 5, 5));
						bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_agreement_focussed.getImage(),5, 5));
					}
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_agreement_unfocussed.getImage(),6,13));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_agreement_focussed.getImage(),6,13));
				}
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setAgreementBackgroundButtonWithWhiteForeColor", _exception);
		}
	}

	/**
	 * @vsdName setAppHeaderButtonProperties
	 */
	public void setAppHeaderButtonProperties(BackgroundButtonControl bgBtn) {
		try {
				// The same 238,238,238 grey is used for normal, focused and selected text, with
				// transparent back colors in both states. The size is fntDellAppHeaderSize, which
				// stays 0 on a device no branch matched.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDellAppHeaderSize);
				fntDefault.setPlain();
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(ApplicationColor.create(238, 238, 238));
				bgBtn.setFocusedForeColor(ApplicationColor.create(238, 238, 238));
				bgBtn.setSelectedForeColor(ApplicationColor.create(238, 238, 238));
				bgBtn.setBackColor(ApplicationColors.Transparent);
				bgBtn.setFocusedBackColor(ApplicationColors.Transparent);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setAppHeaderButtonProperties", _exception);
		}
	}

	/**
	 * @vsdName setAppHeaderLabelProperties
	 */
	public void setAppHeaderLabelProperties(LabelControl lbl) {
		try {
					// White text at fntDellAppHeaderSize. The label gets no focused color, unlike
					// the header button.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntDellAppHeaderSize);
					lbl.setFont(fntDefault);
					lbl.setForeColor(ApplicationColors.White);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setAppHeaderLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setBackButtonProperties
	 */
	public void setBackButtonProperties(ApplicationAction backButton) {
		try{			
				// Works on an ApplicationAction rather than a control. The font is bold and one
				// point below fntDefaultTextSize (13 by default, 15 on the denser Android
				// branches, 12 on DEVICE_DPI_MD), and the text is white in both states.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize - 1);
				fntDefault.setBold();	
				backButton.setFont(fntDefault);			
				backButton.setForeColor(ApplicationColors.White);
				backButton.setFocusedForeColor(ApplicationColors.White);			
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackButtonProperties", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundButtonAddToCartProperties
	 */
	public void setBackgroundButtonAddToCartProperties(BackgroundButtonControl bgBtn) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				// Only the locale decides the size. LOCALE_UK gets fntCartDefaultTextSize + 1 (17,
				// or 15 in the model branch), and any other locale gets + 2 (18 or 16).
				// DEVICE_LOCALE must be non-null, or equals throws.
				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
					fntDefault.setSize(fntCartDefaultTextSize+1);
				}
				else{
					fntDefault.setSize(fntCartDefaultTextSize+2);
				}
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(ApplicationColors.White);
				bgBtn.setFocusedForeColor(ApplicationColors.White);
				bgBtn.setSelectedForeColor(ApplicationColors.White);
				
				// Small screens (both sides at most 512) get 5 and 6 with spacing 4, and larger
				// ones get 8 and 9 with spacing 8. Both states use the green tile images.
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greentile.getImage(),5,6));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greentile_f.getImage(),5,6));
					bgBtn.setHorizontalSpacing(4);
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greentile.getImage(),8,9));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greentile_f.getImage(),8,9));
					bgBtn.setHorizontalSpacing(8);
				}
				
				// Replaces any text the caller gave the button with the current BTN_ADD_TO_CART
				// string.
				bgBtn.setText(_PrivoLor.ProductStrings.BTN_ADD_TO_CART.getString());
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonAddToCartProperties", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundButtonCallToBuyProperties
	 */
	public void setBackgroundButtonCallToBuyProperties(BackgroundButtonControl bgBtn) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				// Always adds 2 to the cart size; unlike the add-to-cart setter, there is no
				// locale check.
				fntDefault.setSize(fntCartDefaultTextSize + 2);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(ApplicationColors.White);
				bgBtn.setFocusedForeColor(ApplicationColors.White);
				bgBtn.setSelectedForeColor(ApplicationColors.White);
				
				// Uses the email button images, with 5 and 5 and spacing 4 on small screens, and 8
				// and 8 and spacing 8 otherwise.
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_unfocused.getImage(),5,5));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_focused.getImage(),5,5));
					bgBtn.setHorizontalSpacing(4);
				}
				
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_unfocused.getImage(),8, 8));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_focused.getImage(),8, 8));
					bgBtn.setHorizontalSpacing(8);
				}
				
				// Replaces any earlier button text with the BTN_CALL_TO_BUY string.
				bgBtn.setText(_PrivoLor.ProductStrings.BTN_CALL_TO_BUY.getString());
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonCallToBuyProperties", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundButtonCompareProperties
	 */
	public void setBackgroundButtonCompareProperties(BackgroundButtonControl backgroundButton){
		try {
				// The focused background is a plain fill of the blue Colors_ color. The unfocused
				// one is the compare footer image tiled horizontally, set at the end.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntAppHeaderSize);
				
				backgroundButton.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				backgroundButton.setHorizontalImageAlignment(Position.HORIZONTAL_POSITION_RIGHT);
				
				backgroundButton.setFont(fntDefault);
				
				backgroundButton.setForeColor(ApplicationColors.White);
				backgroundButton.setFocusedForeColor(ApplicationColors.White);
				backgroundButton.setFocusedBackground(Background.createColorRectangleBackground(Colors_.DellBlue));
				// When deviceModel contains the model constant, the compare arrow is used and the
				// right spacing is RIGHT_MARGIN, or RIGHT_MARGIN + 2 when CURR_SCREEN is the
				// product list or product search screen; with that branch's margin of 15 this
				// gives 15 or 17. Other devices get the right arrow and RIGHT_MARGIN, which is 23
				// by default.
				if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
					
					backgroundButton.setImage(_PrivoLor.Images.imgCompareArrow.getImage());
					if((!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_LIST)) && (!StringUtils.equals(_PrivoLor.CURR_SCREEN, _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_SEARCH)))
						backgroundButton.setRightSpacing(RIGHT_MARGIN);
					else
					backgroundButton.setRightSpacing(RIGHT_MARGIN + 2);
				}
				else {
					backgroundButton.setImage(_PrivoLor.Images.imgRightArrow.getImage());
					backgroundButton.setRightSpacing(RIGHT_MARGIN);
				}
				
				backgroundButton.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
		} catch (Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonCompareProperties", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundButtonDetailsProperties
	 */
	public void setBackgroundButtonDetailsProperties(BackgroundButtonControl bgBtn) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				// Model devices get one point less than fntDefaultTextSize, 13 with that branch's
				// 14; other devices get fntDefaultTextSize itself.
				if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
					fntDefault.setSize(fntDefaultTextSize - 1);
				else
					fntDefault.setSize(fntDefaultTextSize);

				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(ApplicationColors.White);
				bgBtn.setFocusedForeColor(ApplicationColors.White);
				bgBtn.setSelectedForeColor(ApplicationColors.White);
				
				// Grey small-tile images, with 5 and 5 and spacing 5 on small screens, and 7 and 7
				// and spacing 10 otherwise.
				if(ApplicationDevice.getScreenHeight() <=512 && ApplicationDevice.getScreenWidth() <=512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile.getImage(), 5, 5));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile_f.getImage(), 5, 5));
					bgBtn.setHorizontalSpacing(5);
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile.getImage(), 7,7));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile_f.getImage(), 7,7));
					bgBtn.setHorizontalSpacing(10);
				}
				
				// Replaces the button text with the BTN_PRODUCT_DETAILS string.
				bgBtn.setText(_PrivoLor.ProductStrings.BTN_PRODUCT_DETAILS.getString());
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonDetailsProperties", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundButtonPropertiesLinkField
	 */
	public void setBackgroundButtonPropertiesLinkField(BackgroundButtonControl backgroundButton){
		try {
				// Link-style text: DarkGray normally and the dark Colors_ color when focused. The
				// size is fntLinkFooterTextSize, 14 on the three denser Android branches and 12
				// elsewhere.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntLinkFooterTextSize);
				backgroundButton.setFont(fntDefault);
				backgroundButton.setForeColor(ApplicationColors.DarkGray);
				backgroundButton.setFocusedForeColor(Colors_.DellDark);
		} catch (Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonPropertiesLinkField", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundButtonPropertiesLinkField
	 */
	public void setBackgroundButtonPropertiesLinkField(BackgroundButtonControl backgroundButton, int fontSize){
		try {
				// Overload with an explicit size and the same colors as the one-argument version;
				// the size goes to setSize unchecked.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fontSize);
				backgroundButton.setFont(fntDefault);
				backgroundButton.setForeColor(ApplicationColors.DarkGray);
				backgroundButton.setFocusedForeColor(Colors_.DellDark);
		} catch (Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonPropertiesLinkField", _exception);
		}
	}
	
	/**
	 * @vsdName setBackgroundButtonWithBlackForeColor
	 */
	public void setBackgroundButtonWithBlackForeColor(BackgroundButtonControl bgBtn) {
		try {
				// setDefaultBackgroundButtonProperties delegates here, so a change to this method
				// changes both. Disabled text is DarkGray, and the other states use the dark
				// Colors_ color.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setSelectedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
				// Grey tile images, with 5 and 8 on small screens and 10 and 15 otherwise. No
				// horizontal spacing is set, unlike the other tiled buttons.
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),5,8));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),5,8));
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),10,15));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),10,15));
				}
				
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundButtonWithBlackForeColor", _exception);
		}
	}
	
	/**
	 * @vsdName setBackgroundLabelPropertiesLinkField
	 */
	public void setBackgroundLabelPropertiesLinkField(LabelControl lblLink){
		try {
				// Label form of setBackgroundButtonPropertiesLinkField, with the same size and
				// colors.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntLinkFooterTextSize);
				lblLink.setFont(fntDefault);
				lblLink.setForeColor(ApplicationColors.DarkGray);
				lblLink.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundLabelPropertiesLinkField", _exception);
		}
	}

	/**
	 * @vsdName setBackgroundLabelPropertiesLinkField
	 */
	public void setBackgroundLabelPropertiesLinkField(LabelControl lblLink, int fontSize){
		try {
				// Label overload with a caller-chosen size, passed to setSize unchecked.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fontSize);
				lblLink.setFont(fntDefault);
				lblLink.setForeColor(ApplicationColors.DarkGray);
				lblLink.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setBackgroundLabelPropertiesLinkField", _exception);
		}
	}
	
	/**
	 * @vsdName setButtonProperties
	 */
	public void setButtonProperties(BackgroundButtonControl myButton) {
		try{			
				// Java picks this overload or the ButtonControl one by the argument's declared
				// type. This one uses bold fntDefaultTextSize - 1 with white text; the other uses
				// plain fntAppHeaderSize with dark text.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				
				fntDefault.setSize(fntDefaultTextSize - 1);
				fntDefault.setBold();
				
				myButton.setFont(fntDefault);			
				myButton.setForeColor(ApplicationColors.White);
				myButton.setFocusedForeColor(ApplicationColors.White);			
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setButtonProperties", _exception);
		}
	}

	/**
	 * @vsdName setButtonProperties
	 */
	public void setButtonProperties(ButtonControl button) {
		try{
				// Dark text in the normal, selected and disabled states, and the blue Colors_
				// color only when focused.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntAppHeaderSize);
				button.setFont(fntDefault);
				button.setSelectedForeColor(Colors_.DellDark);
				button.setForeColor(Colors_.DellDark);
				button.setFocusedForeColor(Colors_.DellBlue);
				button.setDisabledForeColor(Colors_.DellDark);
		}
		
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setButtonProperties", _exception);
		}
	}

	/**
	 * @vsdName setCancelWithBlackForeColor
	 */
	public void setCancelWithBlackForeColor(BackgroundButtonControl bgBtn) {
		try {
				// The text is white in the normal, focused and selected states. Only the unfocused
				// background is set, from image_cancel_unfocused, with 5 and 5 on small screens
				// and 7 and 7 otherwise.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				fntDefault.setBold();
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(ApplicationColors.White);
				bgBtn.setFocusedForeColor(ApplicationColors.White);
				bgBtn.setSelectedForeColor(ApplicationColors.White);
				
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_cancel_unfocused.getImage(), 5,5));
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_cancel_unfocused.getImage(), 7,7));
				}
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setCancelWithBlackForeColor", _exception);
		}
	}

	/**
	 * @vsdName setCartOrderProcessLoginBackgroundButtonImage
	 */
	public void setCartOrderProcessLoginBackgroundButtonImage(BackgroundButtonControl bgBtn, IImage img) {
		try {
				// Both values are fractions of the image width: left is a fifth and right is 78
				// percent. Multiplying before dividing keeps the integer result: width 120 gives
				// leftCap 24 and rightCap 9360/100 = 93, and width 7 gives 1 and 546/100 = 5. A
				// null img throws, and the error is wrapped.
				int leftCap = img.getWidth() / 5;
				int rightCap = img.getWidth() * 78 / 100;
				bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(img, leftCap, rightCap));
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setCartOrderProcessLoginBackgroundButtonImage", _exception);
		}
	}

	/**
	 * @vsdName setCartOrderProcessSubmitBackgroundButtonImage
	 */
	public void setCartOrderProcessSubmitBackgroundButtonImage(BackgroundButtonControl bgBtn, IImage img) {
		try {
				// Mirror of the login layout: here the left value is 78 percent and the right a
				// fifth, so width 120 gives leftCap 93 and rightCap 24.
				int rightCap = img.getWidth() / 5;
				int leftCap = img.getWidth() * 78 / 100;
				bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(img, leftCap, rightCap));
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setCartOrderProcessSubmitBackgroundButtonImage", _exception);
		}
	}

	/**
	 * @vsdName setCartScreenHeaderLabelProperties
	 * @vsdSummary Function to set Cart screen header label property
	 * @param lbl (LabelControl) - label which will have property of our selection
	 */
	public void setCartScreenHeaderLabelProperties(LabelControl lbl) {
		try {
					// Two points above fntScreenHeaderTextSize: 18 by default, 22 on the denser
					// Android branches, 18 on DEVICE_DPI_MD and in the model branch.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntScreenHeaderTextSize + 2);
					fntDefault.setPlain();
					lbl.setFont(fntDefault);
					lbl.setForeColor(Colors_.DellDark);
					lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setCartScreenHeaderLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setCategoryIconStyle
	 */
	public void setCategoryIconStyle(BackgroundButtonControl bgBtn) {
		try {
				// fntHomeCategoryIconSize is 12 by default, 10 on DEVICE_DPI_MD, 11 in the model
				// branch, and 18 whenever the device-name override matched. The text is dark
				// normally and white when focused or selected.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntHomeCategoryIconSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(ApplicationColors.White);
				bgBtn.setSelectedForeColor(ApplicationColors.White);
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				// Android places the caption at the top and other platforms center it. The top
				// spacing comes from comnFunc.getHeightByPixels with 70 and the imgDeals image
				// height, so it depends on that image, not on this button.
				if(ApplicationDevice.isAndroid())
					bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_TOP);
				else{
					bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
					}
				bgBtn.setTopSpacing(_PrivoLor.comnFunc.getHeightByPixels(70,_PrivoLor.Images.imgDeals.getImage().getHeight()));
				
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setCategoryIconStyle", _exception);
		}
	}
	
	/**
	 * @vsdName setCompareHeaderLabelStyle
	 * @vsdSummary Function that set the property of Header label on compare tab
	 * @param lbl (LabelControl) - label which will have property of our selection
	 */
	public void setCompareHeaderLabelStyle(LabelControl lbl) {
		try {
			
			// Label form of getCompareHeaderStyle: the same fntSubHeaderSize_ with no family, the
			// same 34,34,34 for normal and focused text, and centered both ways.
			ApplicationFont compareHeaderFont = new ApplicationFont();
			compareHeaderFont.setSize(fntSubHeaderSize_);
			
			lbl.setFont(compareHeaderFont);
			lbl.setForeColor(ApplicationColor.create(34,34,34));
			lbl.setFocusedForeColor(ApplicationColor.create(34,34,34));
			
			lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			lbl.setHorizontalAlignment(Position.HORIZONTAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setCompareHeaderLabelStyle", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBackgroundButtonProperties
	 * @vsdSummary This method is used to set the background button properties of application.
	 */
	public void setDefaultBackgroundButtonProperties(BackgroundButtonControl bgBtn) {
		try 
				{
					// Only delegates. Exceptions from the callee arrive already wrapped and are
					// wrapped once more under this method's name.
					setBackgroundButtonWithBlackForeColor(bgBtn);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBackgroundButtonProperties", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodySubTextLabelDark
	 */
	public void setDefaultBodySubTextLabelDark(LabelControl lblControl){
		try {
				// Two points under fntBodySubTitle: 14 by default and on the denser Android
				// branches, 10 on DEVICE_DPI_MD and in the model branch.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodySubTitle - 2);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellDark);
				lblControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodySubTextLabelDark", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodySubTextLabelLight
	 */
	public void setDefaultBodySubTextLabelLight(LabelControl lblControl){
		try {
				// Same size and colors as setDefaultBodySubTextLabelDark, with the dark Colors_
				// color in both states.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodySubTitle - 2);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellDark);
				lblControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodySubTextLabelLight", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodySubTitleLabelDark
	 */
	public void setDefaultBodySubTitleLabelDark(LabelControl lblControl){
		try{
			// The full fntBodySubTitle in the dark color; setDefaultBodySubTitleLabelLight differs
			// only in its color.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntBodySubTitle);
			lblControl.setFont(fntDefault);
			lblControl.setForeColor(Colors_.DellDark);
			lblControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodySubTitleLabelDark", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodySubTitleLabelLight
	 */
	public void setDefaultBodySubTitleLabelLight(LabelControl lblControl){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodySubTitle);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellLight);
				lblControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodySubTitleLabelLight", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodySubTitleTextFieldDark
	 */
	public void setDefaultBodySubTitleTextFieldDark(EditControl txtControl){
		try {
				// Edit-control form at fntBodySubTitle. setScanDefaultBodySubTitleTextFieldDark is
				// the same except that fntScanTxtField sets its size.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodySubTitle);
				txtControl.setFont(fntDefault);
				txtControl.setForeColor(Colors_.DellDark);
				txtControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodySubTitleTextFieldDark", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodyTitleBackgroundButtonLightMinusOne
	 */
	public void setDefaultBodyTitleBackgroundButtonLightMinusOne(BackgroundButtonControl bgBtnControl){
		try {
				// Uses fntBodyTitle - 2 (16 by default, 12 on DEVICE_DPI_MD) with the light
				// Colors_ color in both states.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodyTitle - 2);
				bgBtnControl.setFont(fntDefault);
				bgBtnControl.setForeColor(Colors_.DellLight);
				bgBtnControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodyTitleBackgroundButtonLightMinusOne", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodyTitleLabelDark
	 */
	public void setDefaultBodyTitleLabelDark(LabelControl lblControl){
		try {
				// fntBodyTitle as it is, with the dark color in both states.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodyTitle);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellDark);
				lblControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodyTitleLabelDark", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBodyTitleLabelLight
	 */
	public void setDefaultBodyTitleLabelLight(LabelControl lblControl){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodyTitle);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellLight);
				lblControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodyTitleLabelLight", _exception);
		}
	}

	
	/**
	 * @vsdName setDefaultBodyTitleLabelLightMinusOne
	 */
	public void setDefaultBodyTitleLabelLightMinusOne(LabelControl lblControl){
		try {
			// Sized by fntScanTechSupportTextSize, not by fntBodyTitle. Every branch sets that
			// field to 16, so the result is 16 on every device.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntScanTechSupportTextSize );
			lblControl.setFont(fntDefault);
			lblControl.setForeColor(Colors_.DellLight);
			lblControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodyTitleLabelLightMinusOne", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultBodyTitleLabelLightMinusOneRichLabel
	 */
	public void setDefaultBodyTitleLabelLightMinusOneRichLabel(RichLabelControl lblControl){
		try {
				// The rich-label form does use fntBodyTitle - 2, so on DEVICE_DPI_MD it gives 12
				// where setDefaultBodyTitleLabelLightMinusOne gives 16.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntBodyTitle - 2);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellLight);
				lblControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodyTitleLabelLightMinusOneRichLabel", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultBodyTitleNoServicTagBackgroundButton
	 */
	public void setDefaultBodyTitleNoServicTagBackgroundButton(BackgroundButtonControl bgBtnControl){
		try {
			// Also sized by fntScanTechSupportTextSize, so 16 on every device, in the light color.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntScanTechSupportTextSize);
			bgBtnControl.setFont(fntDefault);
			bgBtnControl.setForeColor(Colors_.DellLight);
			bgBtnControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBodyTitleNoServicTagBackgroundButton", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultBoldGreenLabelProperties
	 * @vsdSummary Function used to set the default Green color bold label properties.
	 * @param lbl (LabelControl)- Label field which is having the properties
	 */
	public void setDefaultBoldGreenLabelProperties(LabelControl lbl) {
		try {
			// Bold fntDefaultTextSize in the library's Green constant.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);
			fntDefault.setBold();
			lbl.setFont(fntDefault);
			lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBoldGreenLabelProperties", _exception);
		}
	}
	
	
	/**
	 * @vsdName setDefaultBoldLabelProperties
	 * @vsdSummary function used to set the default bold Label property.
	 * @param lbl (LabelControl)- Label field which is having the properties
	 */
	public void setDefaultBoldLabelProperties(LabelControl lbl) {
		try {
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);
			fntDefault.setBold();
			lbl.setFont(fntDefault);
			lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBoldLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setDefaultBoldLabelProperties_
	 * @vsdSummary function used to set the plain Label property with the larger default text size.
	 * @param lbl (LabelControl)- Label field which is having the properties
	 */
	public void setDefaultBoldLabelProperties_(LabelControl lbl) {
		try {
			// Size is fntDefaultTextSize_: 18 by default, on the denser Android branches and in
			// the model branch, and 13 on DEVICE_DPI_MD.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize_);
			fntDefault.setPlain();
			lbl.setFont(fntDefault);
			lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultBoldLabelProperties_", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultDullBoldLabelProperties
	 */
	public void setDefaultDullBoldLabelProperties(LabelControl lbl) {
		try {
				// The Dull setters here color text DarkGray where the default setters use the dark
				// Colors_ color.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				fntDefault.setBold();
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DarkGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultDullBoldLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultDullLabelProperties
	 */
	public void setDefaultDullLabelProperties(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DarkGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultDullLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultLabelGreenMinus2Properties
	 * @vsdSummary Function to set green label properties with the product description size.
	 * @param lbl (LabelControl) - label which will have property of our selection
	 */
	public void setDefaultLabelGreenMinus2Properties(LabelControl lbl) {
		try {
				// Sized by fntProductDescriptionTextSize, not by fntDefaultTextSize - 2: 12 by
				// default and 10 on DEVICE_DPI_MD and in the model branch.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelGreenMinus2Properties", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultLabelGreenMinus5Properties
	 * @vsdSummary Function to set green label properties minus 5.
	 * @param lbl (LabelControl) - label which will have property of our selection
	 */
	public void setDefaultLabelGreenMinus5Properties(LabelControl lbl) {
		try {
			// fntAppHeaderSize - 5 gives 11 by default, 13 on the denser Android branches, and 10
			// on DEVICE_DPI_MD and in the model branch. This version is bold;
			// setDefaultLabelGreenMinus5PropertiesPlain is otherwise identical.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setBold();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntAppHeaderSize - 5);
			lbl.setFont(fntDefault);
			lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelGreenMinus5Properties", _exception);
		}
	}
	
	/**
	 * @vsdName setDefaultLabelGreenMinus5PropertiesPlain
	 */
	public void setDefaultLabelGreenMinus5PropertiesPlain(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntAppHeaderSize - 5);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelGreenMinus5PropertiesPlain", _exception);
		}
	}
		
	/**
	 * @vsdName setDefaultLabelGreenProperties
	 * @vsdSummary Function to set label properties.
	 * @param lbl (LabelControl) - label which will have property of our selection
	 */
	public void setDefaultLabelGreenProperties(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelGreenProperties", _exception);
		}
	}

	/**
	 * @vsdName setDefaultLabelMinus2Properties
	 * @vsdSummary Function to set label properties minus 2.
	 * @param lbl (LabelControl) - label which will have property of our selection
	 */
	public void setDefaultLabelMinus2Properties(LabelControl lbl) {
		try {
				// fntDefaultTextSize - 2 gives 12 by default, 14 on the denser Android branches
				// and 11 on DEVICE_DPI_MD.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize - 2);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelMinus2Properties", _exception);
		}
	}
		
	/**
	 * @vsdName setDefaultLabelPlus2Properties
	 * @vsdSummary Function to set the default label plus 2 property.
	 * @param lbl (LabelControl)
	 */
	public void setDefaultLabelPlus2Properties(LabelControl lbl) {
		try {
				// Label form of getDefaultLabelPlus2Properties, in the dark color.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize + 2);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelPlus2Properties", _exception);
		}
	}

	/**
	 * @vsdName setDefaultLabelPlus4Properties
	 * @vsdSummary Function to set the default label plus 4 property.
	 * @param lbl (LabelControl)
	 */
	public void setDefaultLabelPlus4Properties(LabelControl lbl) {
		try {
				// fntDefaultTextSize + 4 gives 18 by default, 20 on the denser Android branches
				// and 17 on DEVICE_DPI_MD.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize + 4);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelPlus4Properties", _exception);
		}
	}
		
	/**
	 * @vsdName setDefaultLabelProperties
	 */
	public void setDefaultLabelProperties(LabelControl lbl) {
		try {
				// Sized by fntAppHeaderSize rather than fntDefaultTextSize, so these labels are 16
				// by default and 18 on the denser Android branches.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntAppHeaderSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setDefaultSearchFieldProperties
	 */
	public void setDefaultSearchFieldProperties(SearchControl searchField) {
		try{
			// The search field uses the dark color in both states, at fntDefaultTextSize.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);
			searchField.setFont(fntDefault);
			searchField.setForeColor(Colors_.DellDark);
			searchField.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDefaultSearchFieldProperties", _exception);
		}	
	}
	
	
	/**
	 * @vsdName setDellPriceBoldGreenLabelProperties
	 * @vsdSummary Function used to set the Dell price label properties.
	 * @param lbl (LabelControl)- Label field which is having the properties
	 */
	public void setDellPriceBoldGreenLabelProperties(LabelControl lbl) {
		try {
				// fntDellPriceTextSize + 2 gives 24 by default and 20 in the model branch. The
				// Android branches leave the base 22, so it is 24 there too. No bold is applied.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDellPriceTextSize + 2);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setDellPriceBoldGreenLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setDisclosureTextLabel_
	 * @vsdSummary function used to set the disclosure text properties.
	 * @param lbl (LabelControl)- Label field which is having the properties
	 */
	public void setDisclosureTextLabel_(LabelControl lbl) {
		try {
				// Plain fntDefaultTextSize in the 68,68,68 grey that getDellHeaderTextColor also
				// returns, vertically centered.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				fntDefault.setBold();
				lbl.setForeColor(ApplicationColor.create(68,68,68));
				lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		} 
		catch (Throwable _exception) {
			throw new VScriptRuntimeException("setDisclosureTextLabel_", _exception);
		}
	}
	/**
	 * @vsdName setGreyBackgroundButtonWithBlackForeColor
	 */
	public void setGreyBackgroundButtonWithBlackForeColor(BackgroundButtonControl bgBtn) {
		try {
				// The images are placed with REPEAT_NONE, and there is no screen-size check, so
				// every screen gets imgGreyBtn and imgGreyBtn_f in the same way.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setSelectedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
				bgBtn.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgGreyBtn.getImage(), Background.REPEAT_NONE));
				bgBtn.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgGreyBtn_f.getImage(), Background.REPEAT_NONE));
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setGreyBackgroundButtonWithBlackForeColor", _exception);
		}
	}
	/**
	 * @vsdName setGreyBackgroundButtonWithBlackForeColorWithFitAlign
	 */
	public void setGreyBackgroundButtonWithBlackForeColorWithFitAlign(BackgroundButtonControl bgBtn) {
		try {
				// On every screen size the unfocused state uses img_btn_greytile_scan with 13 and
				// 13, and the focused state uses imgGreyBtn_f with 26 and 26.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setSelectedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
				
				
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_scan.getImage(), 13,13));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgGreyBtn_f.getImage(),26,26));
				}
				else{
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_scan.getImage(), 13,13));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgGreyBtn_f.getImage(),26,26));
				}
				
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setGreyBackgroundButtonWithBlackForeColorWithFitAlign", _exception);
		}
	}
	
	/**
	 * @vsdName setGreyRichButtonWithBlackForeColor
	 */
	public void setGreyRichButtonWithBlackForeColor(RichButtonControl bgBtn) {
		try {
				// RichButton form of setGreyBackgroundButtonWithBlackForeColor, without a selected
				// color or alignment.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
				bgBtn.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgGreyBtn.getImage(), Background.REPEAT_NONE));
				bgBtn.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgGreyBtn_f.getImage(), Background.REPEAT_NONE));
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setGreyRichButtonWithBlackForeColor", _exception);
		}
	}
	/**
	 * @vsdName setLabelCompareProperties
	 */
	public void setLabelCompareProperties(LabelControl lbl) {
		try {
				// White text, centered both ways, at plain fntAppHeaderSize.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntAppHeaderSize);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				
				lbl.setForeColor(ApplicationColors.White);
				
				lbl.setHorizontalAlignment(Position.HORIZONTAL_POSITION_CENTER);
				lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setLabelCompareProperties", _exception);
		}
	}

	/**
	 * @vsdName setLabelDark
	 */
	public void setLabelDark(LabelControl lblControl, int fntSize){
		try {
				// The caller supplies the size. setLabelGrey and setLabelLight below build the
				// same font and apply a light grey or the light Colors_ color instead.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSize);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellDark);
				lblControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setLabelDark", _exception);
		}
	}

	/**
	 * @vsdName setLabelGrey
	 */
	public void setLabelGrey(LabelControl lblControl, int fntSize){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSize);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellLightGrey);
				lblControl.setFocusedForeColor(Colors_.DellLightGrey);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setLabelGrey", _exception);
		}
	}

	/**
	 * @vsdName setLabelLight
	 */
	public void setLabelLight(LabelControl lblControl, int fntSize){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSize);
				lblControl.setFont(fntDefault);
				lblControl.setForeColor(Colors_.DellLight);
				lblControl.setFocusedForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setLabelLight", _exception);
		}
	}
	
	/**
	 * @vsdName setLabelProperties
	 * @vsdSummary Function used to set the default label properties.
	 */
	public void setLabelProperties() {
		try {
			// Writes into the inherited Label style member rather than a control passed in. The
			// creation callback calls it after sizing, and calling it again later applies the
			// current fntDefaultTextSize.
			ApplicationFont fntDefault = new ApplicationFont();	
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);
			Label.setFont(fntDefault);
			Label.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setPickerProperties
	 * @vsdSummary Function to set Picker properties.
	 * @param picker (PickerControl)- Picker control which will have properties.
	 */
	public void setPickerProperties(PickerControl picker) {
		try {
				// The spacing values are converted by comnFunc.getWidthByPixels. The second
				// setSpacing argument adds 14 to the application helper's result for -7, where the
				// state picker passes -5 and the sort-by picker sets only left spacing.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				picker.setFont(fntDefault);
				picker.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_LEFT);
				picker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(5));
				picker.setSpacing(_PrivoLor.comnFunc.getWidthByPixels(5), _PrivoLor.comnFunc.getWidthByPixels(14+_PrivoLor.iPhoneAddition(-7)), _PrivoLor.comnFunc.getWidthByPixels(2), _PrivoLor.comnFunc.getWidthByPixels(2));
				picker.setForeColor(Colors_.DellDark);
				// The picker background uses 9 and 43 on small screens and 20 and 90 otherwise,
				// the same for the focused and unfocused states.
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					picker.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(), 9, 43));
					picker.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(), 9, 43));
				}
				else {
					picker.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(), 20, 90));
					picker.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(), 20, 90));
				}
				picker.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setPickerProperties", _exception);
		}
	}


	/**
	 * Label overload of the RichButtonControl method below: DimGray text at
	 * fntProductDescriptionTextSize.
	 */
	public void setProductDescriptionDimGrayLabelProperties(LabelControl lbl){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DimGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDescriptionDimGrayLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setProductDescriptionDimGrayLabelProperties
	 * @vsdSummary Function to set dim label properties.
	 * @param btn (RichButtonControl) - rich button on which property will be set
	 */
	public void setProductDescriptionDimGrayLabelProperties(RichButtonControl btn) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				btn.setFont(fntDefault);
				btn.setForeColor(ApplicationColors.DimGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDescriptionDimGrayLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setProductDescriptionGreenLabelProperties
	 * @vsdSummary Function to set bold green product description label properties
	 * @param lbl
	 */
	public void setProductDescriptionGreenLabelProperties(LabelControl lbl){
		try {
				// Bold form. setProductDescriptionGreenLabelProperties2 is the same without bold,
				// and setProductDetailsDellPriceTxtProperties matches that plain form.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setBold();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDescriptionGreenLabelProperties", _exception);
		}
	}

	
	public void setProductDescriptionGreenLabelProperties2(LabelControl lbl){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDescriptionGreenLabelProperties2", _exception);
		}
	}
	
	/**
	 * @vsdName setProductDescriptonBlackLabelProperties
	 * @vsdSummary Function to set the Label property on Product List.
	 * @param lbl (LabelControl)-Label field which will have properties.
	 */
	public void setProductDescriptonBlackLabelProperties(LabelControl lbl) {
		try {			
				// Dark text at fntProductDescriptionTextSize;
				// setProductDescriptonGrayLabelProperties uses the light Colors_ color instead.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDescriptonBlackLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setProductDescriptonGrayLabelProperties
	 * @vsdSummary Function to set the Label property on Product List.
	 * @param lbl (LabelControl)-Label field which will have properties.
	 */
	public void setProductDescriptonGrayLabelProperties(LabelControl lbl) {
		try {			
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDescriptonGrayLabelProperties", _exception);
		}
	}

	
	/**
	 * One point below fntProductDescriptionTextSize: 11 by default, and 9 on DEVICE_DPI_MD and in
	 * the model branch, in the light color.
	 */
	public void setProductDetailLabelProperties(LabelControl lbl){
		try {
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntProductDescriptionTextSize-1);
			lbl.setFont(fntDefault);
			lbl.setForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDetailLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setProductDetailsDellPriceTxtProperties
	 */
	public void setProductDetailsDellPriceTxtProperties(LabelControl lbl){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductDescriptionTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.Green);
		}
	  	catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductDetailsDellPriceTxtProperties", _exception);
		}
	}

	/**
	 * @vsdName setProductNameLabelProperties
	 * @vsdSummary Function used to set the default Product name label properties.
	 * @param lbl (LabelControl)- Label field which is having the properties
	 */
	public void setProductNameLabelProperties(LabelControl lbl) {
		try {
				// fntProductTextSize in the dark color, so 18 by default, 14 on DEVICE_DPI_MD and
				// 16 in the model branch.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntProductTextSize);
				lbl.setFont(fntDefault);
				
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setProductNameLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setRectangularBackgroundButtonProperties
	 * @vsdSummary Function to set rectangular back ground properties for a button.
	 * @param backgroundButton (BackgroundButtonControl) - button which will have to properties.
	 */
	public void setRectangularBackgroundButtonProperties(BackgroundButtonControl backgroundButton){
		try {
				// The background comes from createColorRectangleBackground with Gray, Gray and 1.
				// The font is bold fntAppHeaderSize, and the text is white normally and blue when
				// focused.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntAppHeaderSize);
				fntDefault.setBold();
				backgroundButton.setFont(fntDefault);
				backgroundButton.setBackground(Background.createColorRectangleBackground(ApplicationColors.Gray, ApplicationColors.Gray,1));
				backgroundButton.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				backgroundButton.setForeColor(ApplicationColors.White);
				backgroundButton.setFocusedForeColor(Colors_.DellBlue);
				backgroundButton.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setRectangularBackgroundButtonProperties", _exception);
		}
	}

	/**
	 * @vsdName setReviewCommentLabelProperties_
	 * @vsdSummary Set the Font properties for review comment
	 */
	public void setReviewCommentLabelProperties_(LabelControl lbl) {
		// Comment and content labels share the plain fntReviewTextSize_ font; comments get the
		// light color and content the dark one.
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntReviewTextSize_);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellLight);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setReviewCommentLabelProperties_", _exception);
		}
	}

	/**
	 * @vsdName setReviewContentLabelProperties_
	 * @vsdSummary Set the Font properties for review content
	 */
	public void setReviewContentLabelProperties_(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntReviewTextSize_);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setReviewContentLabelProperties_", _exception);
		}
	}

	/**
	 * @vsdName setRichButtonProperties
	 */
	public void setRichButtonProperties(RichButtonControl richButton) {
		try {
					// Sets the column values for indexes 0, 1 and 2 and a row height, but no font.
					// As in setBackgroundButtonCompareProperties, the background is the compare
					// footer image and focus swaps in the blue fill.
					richButton.setColumnWidth(0,0,1);
					richButton.setColumnWidth(1,2,10);
					// RIGHT_MARGIN is read through _PrivoLor.dellVisualStyle, the style
					// instance held by the application, not through this object's field. The third
					// column's width is 23 or 15 depending on which device branch ran for that
					// instance.
					richButton.setColumnWidth(2,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
					richButton.setRowHeight(0,2,9);
					richButton.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
					richButton.setForeColor(Colors_.DellDark);
					richButton.setFocusedBackground(Background.createColorRectangleBackground(Colors_.DellBlue));
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setRichButtonProperties", _exception);
		}
	}

/**
	 * @vsdName setRichButtonWithBlackForeColor
	 */
	public void setRichButtonWithBlackForeColor(RichButtonControl bgBtn) {
		try {
				// Same font and grey tile values as setBackgroundButtonWithBlackForeColor, for a
				// RichButtonControl and without a selected color or alignment.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),5,8));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),5,8));
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),10,15));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(),10,15));
				}
				
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setRichButtonWithBlackForeColor", _exception);
		}
	}
	
	/**
	 * @vsdName setScanBackgroundButtonWithBlackForeColor
	 */
	public void setScanBackgroundButtonWithBlackForeColor(BackgroundButtonControl bgBtn) {
		try {
				// Scan-specific grey images, with 5 and 8 on small screens and 10 and 15
				// otherwise, matching the non-scan grey button.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setSelectedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_scan.getImage(),5,8));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_scan_f.getImage(),5,8));
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_scan.getImage(),10,15));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_scan_f.getImage(),10,15));
				}
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScanBackgroundButtonWithBlackForeColor", _exception);
		}
	}
	
	/**
	 * @vsdName setScanButtonWithBlackForeColor
	 */
	public void setScanButtonWithBlackForeColor(ButtonControl bgBtn) {
		try {
				// A plain ButtonControl gets only a font and colors, with no background or
				// alignment.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(Colors_.DellDark);
				bgBtn.setFocusedForeColor(Colors_.DellDark);
				bgBtn.setSelectedForeColor(Colors_.DellDark);
				bgBtn.setDisabledForeColor(ApplicationColors.DarkGray);
				
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScanButtonWithBlackForeColor", _exception);
		}
	}
	
	
	/**
	 * @vsdName setScanDefaultBodySubTitleTextFieldDark
	 */
	public void setScanDefaultBodySubTitleTextFieldDark(EditControl txtControl){
		try {
				// fntScanTxtField is 16 by default and on the denser Android branches, and 14 on
				// DEVICE_DPI_MD and in the model branch.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntScanTxtField);
				txtControl.setFont(fntDefault);
				txtControl.setForeColor(Colors_.DellDark);
				txtControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScanDefaultBodySubTitleTextFieldDark", _exception);
		}
	}
	
	/**
	 * @vsdName setScanDetailsBackgroundButtonWithWhiteForeColor
	 */
	public void setScanDetailsBackgroundButtonWithWhiteForeColor(BackgroundButtonControl bgBtn) {
		try {
					// White text over the email images, with 5 and 5 and spacing 2 on small
					// screens, and 7 and 7 and spacing 4 otherwise. The call-to-buy setter uses
					// the same images with larger values.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntDefaultTextSize);
					bgBtn.setFont(fntDefault);
					bgBtn.setForeColor(ApplicationColors.White);
					bgBtn.setFocusedForeColor(ApplicationColors.White);
					bgBtn.setSelectedForeColor(ApplicationColors.White);
					
					if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
						bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_unfocused.getImage(), 5,5));
						bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_focused.getImage(), 5,5));
						bgBtn.setHorizontalSpacing(2);
					}
					else {
						bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_unfocused.getImage(), 7,7));
						bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_Email_focused.getImage(), 7,7));
						bgBtn.setHorizontalSpacing(4);
					}
					
					bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
					bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
			}
			catch(Throwable _exception) {
				throw new VScriptRuntimeException("setScanDetailsBackgroundButtonWithWhiteForeColor", _exception);
			}
		}
	
		/**
		 * @vsdName setScanDetailsCallLabelProperties
		 */
		public void setScanDetailsCallLabelProperties(LabelControl lbl) {
			try {
					// Plain dark text at fntProductDescriptionTextSize.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntProductDescriptionTextSize);
					fntDefault.setPlain();
					lbl.setFont(fntDefault);
					lbl.setForeColor(Colors_.DellDark);
			}
			catch(Throwable _exception) {
				throw new VScriptRuntimeException("setScanDetailsCallLabelProperties", _exception);
			}
		}
	
	/**
	 * @vsdName setScanDetailsLabelProperties
	 */
	public void setScanDetailsLabelProperties(LabelControl lbl) {
		try {
					// A deviceName containing the device-name constant checked here gets one point
					// less than fntScanTechSupportTextSize, so 15 instead of 16. A null deviceName
					// takes the normal size.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					
					if(_PrivoLor.deviceName != null && _PrivoLor.deviceName.indexOf(_PrivoLor.clientConstants.MOTOROLA_DROID2_DEVICE_NAME)!=-1)
						fntDefault.setSize(fntScanTechSupportTextSize - 1);
					else	
						fntDefault.setSize(fntScanTechSupportTextSize);
					
					fntDefault.setPlain();
					lbl.setFont(fntDefault);
					lbl.setForeColor(Colors_.DellDark);
					lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			}
			catch(Throwable _exception) {
				throw new VScriptRuntimeException("setScanDetailsLabelProperties", _exception);
			}
		}
	
		/**
		 * @vsdName setScanTechSupportItemLabelProperties
		 */
		public void setScanTechSupportItemLabelProperties(LabelControl lbl) {
			try {
					// fntScanTchItemTxtSize is set only by the Android DPI branches (20, 18, 18,
					// 16). In the model branch or on an unmatched device it stays 0, and that 0 is
					// passed to setSize.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntScanTchItemTxtSize);
					fntDefault.setPlain();
					lbl.setFont(fntDefault);
					lbl.setForeColor(Colors_.DellDark);
					lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			}
			catch(Throwable _exception) {
				throw new VScriptRuntimeException("setScanTechSupportItemLabelProperties", _exception);
			}
		}
		
		/**
		 * @vsdName setScanTechSupportLabelProperties
		 */
		public void setScanTechSupportLabelProperties(LabelControl lbl) {
			try {
					// Always 16, because fntScanTechSupportTextSize is never given another value.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntScanTechSupportTextSize);
					fntDefault.setPlain();
					lbl.setFont(fntDefault);
					lbl.setForeColor(Colors_.DellDark);
					lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			}
			catch(Throwable _exception) {
				throw new VScriptRuntimeException("setScanTechSupportLabelProperties", _exception);
			}
		}
		
	/**
	 * @vsdName setScreenHeaderBackgroundButtonProperties
	 */
	public void setScreenHeaderBackgroundButtonProperties(BackgroundButtonControl lbl) {
		try {
				// Plain fntScreenHeaderTextSize, dark in both states, with vertically centered
				// text; setScreenHeaderLabelProperties does the same for a label.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntScreenHeaderTextSize);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setFocusedForeColor(Colors_.DellDark);
				lbl.setForeColor(Colors_.DellDark);
				lbl.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScreenHeaderBackgroundButtonProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setScreenHeaderLabelProperties
	 */
	public void setScreenHeaderLabelProperties(LabelControl lbl) {
		try {
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntScreenHeaderTextSize);
					fntDefault.setPlain();
					lbl.setFont(fntDefault);
					lbl.setForeColor(Colors_.DellDark);
					lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScreenHeaderLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setScreenSubTitleBackgroundButtonProperties
	 */
	public void setScreenSubTitleBackgroundButtonProperties(BackgroundButtonControl lbl) {
		try {
				// fntScreenHeaderTextSize + 2 gives 18 by default and 22 on the denser Android
				// branches.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntScreenHeaderTextSize + 2);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setFocusedForeColor(Colors_.DellDark);
				lbl.setForeColor(Colors_.DellDark);
				lbl.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScreenSubTitleBackgroundButtonProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setScreenSubTitleProperties
	 */
	public void setScreenSubTitleProperties(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntScreenHeaderTextSize + 2);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
				lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setScreenSubTitleProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setSmallBackgroundButtonWithWhiteForeColor
	 */
	public void setSmallBackgroundButtonWithWhiteForeColor(BackgroundButtonControl bgBtn) {
		try {
				// fntDefaultTextSize - 2 with white text over the grey small tiles, using 5 and 5
				// with spacing 2 on small screens, and 7 and 7 with spacing 4 otherwise.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize - 2);
				bgBtn.setFont(fntDefault);
				bgBtn.setForeColor(ApplicationColors.White);
				bgBtn.setFocusedForeColor(ApplicationColors.White);
				bgBtn.setSelectedForeColor(ApplicationColors.White);
				
				if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile.getImage(), 5,5));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile_f.getImage(), 5,5));
					bgBtn.setHorizontalSpacing(2);
				}
				else {
					bgBtn.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile.getImage(), 7,7));
					bgBtn.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile_f.getImage(), 7,7));
					bgBtn.setHorizontalSpacing(4);
				}
				
				bgBtn.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				bgBtn.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSmallBackgroundButtonWithWhiteForeColor", _exception);
		}
	}

	/**
	 * @vsdName setSortByPickerProperties
	 */
	public void setSortByPickerProperties(PickerControl picker) {
		try {
					// Unlike the other pickers, sets only left spacing. It logs the screen height,
					// the screen width and the small-screen branch through Platform.println.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntDefaultTextSize);
					picker.setFont(fntDefault);
					picker.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_LEFT);
					picker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(5));
					picker.setForeColor(Colors_.DellDark);					
					Platform.println("Device.getScreenHeight()>>"+ApplicationDevice.getScreenHeight());
					Platform.println("Device.getScreenWidth()>>"+ApplicationDevice.getScreenWidth());
					if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
						Platform.println("ELSE>>");
						picker.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgSortByPickerBg.getImage(), 9, 43));
						picker.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgSortByPickerBg.getImage(),9, 43));
					}
					else {		
						_PrivoLor.Images.countImage.getImage().getHeight();
						picker.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgSortByPickerBg.getImage(), 20, 90));
						picker.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgSortByPickerBg.getImage(),20, 90));
					}
					picker.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSortByPickerProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setSpecialButtonProperties
	 * @vsdSummary in this function property of buttons is set.
	 * @param button (ButtonControl) - button which will get the property.
	 */
	public void setSpecialButtonProperties(ButtonControl button){
		try{
			// A solid DarkGray back color rather than an image, with white text that turns blue
			// when focused.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntAppHeaderSize);
			button.setFont(fntDefault);
			button.setBackColor(ApplicationColors.DarkGray);
			button.setForeColor(ApplicationColors.White);
			button.setFocusedForeColor(Colors_.DellBlue);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSpecialButtonProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setStatePickerProperties
	 */
	public void setStatePickerProperties(PickerControl picker) {
		try {
					// Two points below the general picker font: 12 by default, 14 on the denser
					// Android branches and 11 on DEVICE_DPI_MD.
					ApplicationFont fntDefault = new ApplicationFont();
					fntDefault.setFamily(defaultFontFamily);
					fntDefault.setSize(fntDefaultTextSize - 2);
					picker.setFont(fntDefault);
					picker.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_LEFT);
					picker.setLeftSpacing(_PrivoLor.comnFunc.getWidthByPixels(5));
					picker.setSpacing(_PrivoLor.comnFunc.getWidthByPixels(5), _PrivoLor.comnFunc.getWidthByPixels(14+_PrivoLor.iPhoneAddition(-5)), _PrivoLor.comnFunc.getWidthByPixels(3), _PrivoLor.comnFunc.getWidthByPixels(4));
					picker.setForeColor(Colors_.DellDark);
					if(ApplicationDevice.getScreenHeight() <= 512 && ApplicationDevice.getScreenWidth() <= 512){
						picker.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(), 9, 43));
						picker.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(),9, 43));
					}
					else {
						picker.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(), 20, 90));
						picker.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.imgPickerBackground.getImage(),20, 90));
					}
					
					picker.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setStatePickerProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setSubTextDimLabelMinus1Properties
	 */
	public void setSubTextDimLabelMinus1Properties(LabelControl lbl) {
		try {
				// fntSubTextSize - 1 gives 10 by default and on Android and 11 in the model
				// branch, in the dark color.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSubTextSize - 1);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextDimLabelMinus1Properties", _exception);
		}
	}
		
	/**
	 * @vsdName setSubTextDimLabelMinus2Properties
	 */
	public void setSubTextDimLabelMinus2Properties(LabelControl lbl) {
		try {
				// Bold DimGray; the label form of getSubTextDimLabelMinus2Properties.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSubTextSize - 2);
				fntDefault.setBold();
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DimGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextDimLabelMinus2Properties", _exception);
		}
	}

	/**
	 * @vsdName setSubTextDullLabelMinus2Properties
	 */
	public void setSubTextDullLabelMinus2Properties(LabelControl lbl) {
		try {
				// Same bold size as setSubTextDimLabelMinus2Properties, but in DarkGray.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSubTextSize - 2);
				fntDefault.setBold();
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DarkGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextDullLabelMinus2Properties", _exception);
		}
	}
		
	/**
	 * @vsdName setSubTextDullLabelProperties
	 */
	public void setSubTextDullLabelProperties(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSubTextSize);
				fntDefault.setBold();
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DarkGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextDullLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setSubTextLabelProperties
	 */
	public void setSubTextLabelProperties(LabelControl lbl) {
		try {
				// setSubTextDullLabelProperties and this method apply the same bold DarkGray font
				// at fntSubTextSize.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSubTextSize);
				fntDefault.setBold();
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DarkGray);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setSubTextLableProperties
	 * @vsdSummary Function to set the Label properties.
	 * @param lbl (LabelControl)- Label field which will have properties.
	 */
	public void setSubTextLableProperties(LabelControl lbl) {
		try {
				// fntSubTextSize - 1 in DarkGray, changing to the dark Colors_ color only when
				// focused.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);			
				fntDefault.setSize(fntSubTextSize - 1);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColors.DarkGray);
				lbl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextLableProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setSubTextLinkProperties
	 */
	public void setSubTextLinkProperties(LinkControl lnk) {
		try {
				// A LinkControl at fntProductDescriptionTextSize, light normally and dark when
				// focused.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);			
				fntDefault.setSize(fntProductDescriptionTextSize);
				lnk.setFont(fntDefault);
				lnk.setForeColor(Colors_.DellLight);
				lnk.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSubTextLinkProperties", _exception);
		}
	}
	
	/**
	 * Uses fntScanProductTxtSize, which stays 0 outside the Android DPI branches and is 20, 18, 18
	 * or 18 on them.
	 */
	public void setSupportCellLabelProperties(LabelControl lbl){
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntScanProductTxtSize);
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
				lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSupportCellLabelProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setSysAdvisorBackgroundButtonProperties
	 */
	public void setSysAdvisorBackgroundButtonProperties(BackgroundButtonControl backgroundButton){
		try {
				// The result of _PrivoLor.utilFunc.isHDDevice chooses the images, not the 512
				// screen check used elsewhere. True gives grey tiles with 17 and 18 and spacing
				// 10; false gives the small tiles with 12 and 11 and spacing 5.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				backgroundButton.setFont(fntDefault);
				backgroundButton.setForeColor(ApplicationColors.White);
				backgroundButton.setFocusedForeColor(Colors_.DellBlue);
				
				if(_PrivoLor.utilFunc.isHDDevice()){
					backgroundButton.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(), 17, 18));
					backgroundButton.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(),17, 18));
					backgroundButton.setHorizontalSpacing(10);
				}
				else {
					backgroundButton.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile_f.getImage(), 12, 11));
					backgroundButton.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_grey_smalltile.getImage(),12, 11));
					backgroundButton.setHorizontalSpacing(5);
				}
				
				backgroundButton.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
				backgroundButton.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setSysAdvisorBackgroundButtonProperties", _exception);
		}
	}
	
	/**
	 * @vsdName setTechSpecsDullLabelProperties
	 */
	public void setTechSpecsDullLabelProperties(LabelControl lbl) {
		try {
				// The full fntDefaultTextSize in the dark Colors_ color;
				// setTechSpecsDullLabelProperties_ uses fntSubTextSize_ and the 102,102,102 grey.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTechSpecsDullLabelProperties", _exception);
		}
	}

	/**
	 * @vsdName setTechSpecsDullLabelProperties_
	 */
	public void setTechSpecsDullLabelProperties_(LabelControl lbl) {
		try {
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntSubTextSize_);
				lbl.setFont(fntDefault);
				lbl.setForeColor(ApplicationColor.create(102,102,102));
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTechSpecsDullLabelProperties_", _exception);
		}
	}
	
	
	/**
	 * @vsdName setTechSupportOptionsLabelDark
	 */
	public void setTechSupportOptionsLabelDark(LabelControl lblControl){
		try {
			// The size is chosen in order: a device-name match gives fntBodyTitle - 1, otherwise
			// supportDeviceTypeFlag gives fntBodyTitle + 4, otherwise fntBodyTitle. On
			// DEVICE_DPI_MD the flag is true and fntBodyTitle is 14, so the label is 18; the
			// denser Android branches also get 18, through the last case. The device name is
			// logged on every call.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			if(_PrivoLor.deviceName != null && _PrivoLor.deviceName.indexOf(_PrivoLor.clientConstants.MOTOROLA_DROID2_DEVICE_NAME)!=-1)
				fntDefault.setSize(fntBodyTitle - 1);	
			else if(supportDeviceTypeFlag)
				fntDefault.setSize(fntBodyTitle + 4);
			else	
				fntDefault.setSize(fntBodyTitle);

			Platform.println("Device Name:"+ApplicationDevice.getDeviceName());
			lblControl.setFont(fntDefault);
			lblControl.setForeColor(Colors_.DellDark);
			lblControl.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTechSupportOptionsLabelDark", _exception);
		}
	}
	
	
	/**
	 * @vsdName setTextAreaProperties
	 */
	public void setTextAreaProperties(TextAreaControl txtArea) {
		try {
				// Applies the same font and colors that setTextFieldProperties writes into
				// TEXTFIELD, but to a single text area.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntDefaultTextSize);
				txtArea.setFont(fntDefault);
				txtArea.setForeColor(Colors_.DellDark);
				txtArea.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTextAreaProperties", _exception);
		}
	}
	/**
	 * @vsdName setTextFieldCapitalizeProperties
	 */
	public void setTextFieldCapitalizeProperties(EditControl txtField) {
		
		try {
				// Passes mode 2 to setCapitalizationMode. Only capitalization changes; font and
				// colors stay as they were.
				txtField.setCapitalizationMode(2);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTextFieldCapitalizeProperties", _exception);
		}
	}

	/**
	 * @vsdName setTextFieldProperties
	 * @vsdSummary Function used to set the default Text field properties.
	 */
	public void setTextFieldProperties() {
		try {
			// Writes into the inherited TEXTFIELD style member. Like setLabelProperties, the
			// creation callback calls it after sizing.
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(defaultFontFamily);
			fntDefault.setSize(fntDefaultTextSize);			
			TEXTFIELD.setFont(fntDefault);
			TEXTFIELD.setForeColor(Colors_.DellDark);
			TEXTFIELD.setFocusedForeColor(Colors_.DellDark);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTextFieldProperties", _exception);
		}
	}

	/**
	 * @vsdName setTitleBarProperties
	 */
	public void setTitleBarProperties(TitleBarStyle titleBar) {
		try {
				// The local TextShadow hides the txtShadow field, so the field created in
				// _DellVisualStyle_ is left unchanged and each call builds a new shadow with a
				// black shadow color. The text is white and plain at fntScreenHeaderTextSize.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
				fntDefault.setSize(fntScreenHeaderTextSize);
				fntDefault.setPlain();
				titleBar.setFont(fntDefault);
				TextShadow txtShadow = new TextShadow();
				txtShadow.setShadowColor(ApplicationColors.Black);
				titleBar.setTextShadow(txtShadow);
				titleBar.setForeColor(ApplicationColors.White);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setTitleBarProperties", _exception);
		}
	}

	/**
	 * @vsdName setWarrantyDetailsGrayLabelProperties
	 */
	public void setWarrantyDetailsGrayLabelProperties(LabelControl lbl) {
		try {
				// Same device-name rule as setScanDetailsLabelProperties, giving 15 on a match and
				// 16 otherwise, but in the light color.
				ApplicationFont fntDefault = new ApplicationFont();
				fntDefault.setFamily(defaultFontFamily);
	
				if(_PrivoLor.deviceName != null && _PrivoLor.deviceName.indexOf(_PrivoLor.clientConstants.MOTOROLA_DROID2_DEVICE_NAME)!=-1)
					fntDefault.setSize(fntScanTechSupportTextSize - 1);	
				else
					fntDefault.setSize(fntScanTechSupportTextSize);
				
				fntDefault.setPlain();
				lbl.setFont(fntDefault);
				lbl.setForeColor(Colors_.DellLight);
				lbl.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
		}
		catch(Throwable _exception) {
			throw new VScriptRuntimeException("setWarrantyDetailsGrayLabelProperties", _exception);
		}
	}

}
