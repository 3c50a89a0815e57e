/*
 * Holds a string-resource set whose only entry, TITLE_ALL_PRODUCTS, stays null until
 * _ProductTitleStrings_ is called after construction. That method and _D_ProductTitleStrings_ both
 * return the same instance.
 */
package PrivoLor.ProductTitleStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ProductTitleStrings_ extends Strings {
	public StringResource TITLE_ALL_PRODUCTS;

	public ProductTitleStrings_ (ProjectService service, String name) {
		super(service, name);

	}
	
	public ProductTitleStrings_ _D_ProductTitleStrings_ () {
 
		return this;
	}
	
	public ProductTitleStrings_ _ProductTitleStrings_ () {
		try {
			// Any failure while creating the resource is rethrown as a VScriptRuntimeException
			// tagged with this method's name.
			this.TITLE_ALL_PRODUCTS = new StringResource(this, "TITLE_ALL_PRODUCTS");
		} catch(Throwable e) {
			throw new VScriptRuntimeException("_ProductTitleStrings_", e);
		}
		return this;
	}
	
}
