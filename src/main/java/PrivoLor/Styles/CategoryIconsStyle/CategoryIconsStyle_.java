/*
 * Sets up the category-icon container style in two phases: `_CategoryIconsStyle_` caches the
 * application and allocates five fonts and two tag styles, and the creation callback then gives
 * them weight, size and color. The style registers itself as its own listener before
 * `_I_ContainerStyle` runs, and `onStyleCreation` passes on only events whose source is this
 * style. Most sizes come from the default text size in the application's shared visual style.
 * Teardown clears the listener before the base destroy, and each method rethrows any failure as a
 * VScriptRuntimeException tagged with its own name.
 */
package PrivoLor.Styles.CategoryIconsStyle;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.richtext.TagStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.ContainerStyleListener;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CategoryIconsStyle_ extends ContainerStyle implements ContainerStyleListener {
	protected void destroy() {
		try {
			_D_CategoryIconsStyle_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	public CategoryIconsStyle_(UIApplication pApplication, String pName) {
		super(pApplication, pName);
	}

	/**
	 * Undoes the listener hookup made by the initializer and returns this so calls can chain.
	 */
	public CategoryIconsStyle_ _D_CategoryIconsStyle_() {
		try {
			setListener(null);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_CategoryIconsStyle_", e);
		}
	}

	/**
	 * Runs after the constructor; until it does, every font and tag-style field is null and the
	 * creation handler would fail on it.
	 */
	public CategoryIconsStyle_ _CategoryIconsStyle_() {
		try {
			// This cast fails, and is rethrown wrapped below, if the application is not a
			// PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();
			fntCategoryIcon = new ApplicationFont();
			fntCompareLabel = new ApplicationFont();
			fntCompareType = new ApplicationFont();
			fntCompareLabelCustom = new ApplicationFont();
			fntCompareTypeCustom = new ApplicationFont();
			compareHeader = new TagStyle();
			compareHeaderSelected = new TagStyle();
			setListener(this);
			_I_ContainerStyle();
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_CategoryIconsStyle_", e);
		}
	}

	/**
	 * The custom variants are two points larger: with a default text size of 12, the icon, type
	 * and label fonts get 12 while fntCompareTypeCustom and fntCompareLabelCustom get 14.
	 */
	public void CategoryIconsStyle__onStyleCreation(ContainerStyle pSource) {
		try {
			fntCategoryIcon.setBold();
			fntCategoryIcon.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize);
			fntCompareType.setBold();
			fntCompareType.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize);
			fntCompareTypeCustom.setBold();
			fntCompareTypeCustom.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize + 2);
			// Both header tag styles share fntCompareType and differ only in foreground color,
			// black normally and white when selected.
			compareHeader.setForeColor(ApplicationColors.Black);
			compareHeader.setFont(fntCompareType);
			compareHeaderSelected.setForeColor(ApplicationColors.White);
			compareHeaderSelected.setFont(fntCompareType);
			BackgroundButton.setFont(fntCategoryIcon);
			BackgroundButton.setForeColor(ApplicationColors.Black);
			BackgroundButton.setBackColor(ApplicationColors.White);
			// Label fonts get a size only and stay non-bold, unlike the type fonts above.
			fntCompareLabel.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize);
			fntCompareLabelCustom.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize + 2);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("CategoryIconsStyle__onStyleCreation", e);
		}
	}

	/**
	 * The identity check makes creation events raised by any other style reaching this listener do
	 * nothing.
	 */
	public void onStyleCreation(ContainerStyle pSource) {
		if (pSource == this)
			CategoryIconsStyle__onStyleCreation(pSource);
	}
	
	public PrivoLor_ _PrivoLor;
	
	public TagStyle compareHeader;
	
	public TagStyle compareHeaderSelected;
	
	public ApplicationFont fntCategoryIcon;

	public ApplicationFont fntCompareLabel;
	
	public ApplicationFont fntCompareLabelCustom;
	
	public ApplicationFont fntCompareType;

	public ApplicationFont fntCompareTypeCustom;
}
