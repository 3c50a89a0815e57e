/*
 * Builds the default container style: `_DefaultStyle_` caches the application, allocates five
 * fonts, sets the footer size and registers the style as its own listener, and the creation
 * callback then fills in families, sizes and weights. The compare fonts get fixed sizes, while the
 * label title size depends on whether the application's device model contains a given device
 * constant. Only creation events whose source is this style are handled, and destroy clears the
 * listener before the base destroy.
 */
package PrivoLor.Styles.DefaultStyle;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyleListener;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class DefaultStyle_ extends ContainerStyle implements ContainerStyleListener {
	protected void destroy() {
		try {
			_D_DefaultStyle_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	public DefaultStyle_(UIApplication pApplication, String pName) {
		super(pApplication, pName);
	}

	public DefaultStyle_ _D_DefaultStyle_() {
		try {
			setListener(null);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_DefaultStyle_", e);
		}
	}

	public DefaultStyle_ _DefaultStyle_() {
		try {
			_PrivoLor = (PrivoLor_) getApplication();
			fntCompareType = new ApplicationFont();
			fntCompareLabel = new ApplicationFont();
			labelTitleFont = new ApplicationFont();
			labelValueFont = new ApplicationFont();
			fntFooterFont = new ApplicationFont();
			// Set before creation so the handler can apply it to fntFooterFont.
			footerFontSize = 10;
			setListener(this);
			_I_ContainerStyle();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_DefaultStyle_", e);
		}
	}

	/**
	 * Compare fonts get fixed sizes here, 14 bold for the type and 12 for the label, independent
	 * of the device.
	 */
	public void DefaultStyle__onStyleCreation(ContainerStyle pSource) {
		try {
			fntCompareType.setBold();
			fntCompareType.setSize(14);
			fntCompareLabel.setSize(12);
			
			defaultFontFamily = "";
			footerFontFamily = "Helvetica";
			
			defaultFontSize = 12;
			
			// A null device model skips the substring test and takes the else branch; a model
			// containing the constant gets a title size of 10, any other gets 4.
			if (_PrivoLor.deviceModel != null 
					&& _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				lblFontSize = 10;
				valFontSize = 2;
			}
			else
			{
				lblFontSize = 4;
				valFontSize = 2;
			}
			
			// The family fields are assigned earlier in this handler, so these setFamily calls
			// must come after those assignments.
			labelTitleFont.setFamily(defaultFontFamily);
			labelTitleFont.setSize(lblFontSize);
			
			labelValueFont.setFamily(defaultFontFamily);
			labelValueFont.setSize(valFontSize);
			
			fntFooterFont.setFamily(footerFontFamily);
			fntFooterFont.setSize(footerFontSize);
			fntFooterFont.setBold();
			
		} catch (Throwable e) {
			throw new VScriptRuntimeException("DefaultStyle__onStyleCreation", e);
		}
	}

	/**
	 * Filters by identity so only this style's own creation event runs the handler.
	 */
	public void onStyleCreation(ContainerStyle pSource) {
		if (pSource == this)
			DefaultStyle__onStyleCreation(pSource);
	}
	
	public PrivoLor_ _PrivoLor;

	public DefaultStyle_ _this;
	
	public ApplicationFont fntCompareLabel;
	
	public ApplicationFont fntCompareType;

	public ApplicationFont fntFooterFont;
	
	public ApplicationFont labelTitleFont;
	
	public ApplicationFont labelValueFont;
	
	public String defaultFontFamily;
	
	public String footerFontFamily;
	
	public int defaultFontSize;
	
	public int footerFontSize;
	
	public int valFontSize;
	
	public int lblFontSize;
}
