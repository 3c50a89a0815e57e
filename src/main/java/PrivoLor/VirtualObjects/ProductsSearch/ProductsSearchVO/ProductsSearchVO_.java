/*
 * Describes one product search result as twenty named data-source attributes, eighteen held as
 * text and two as booleans, with this object as the listener for all of them. Setup happens in
 * _ProductsSearchVO_, not the constructor: it casts the application, creates each attribute,
 * registers this object on each and then calls _I_VirtualObject. getCallbackValue matches the
 * requesting attribute by identity and forwards to that attribute's own method. Every such method
 * returns null regardless of the row. destroy clears the listeners through _D_ProductsSearchVO_
 * before the base teardown, so it depends on setup having run.
 */
package PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Acts as the DataSourceAttributeListener for its own attributes. Methods that can fail rethrow
 * any Throwable as VScriptRuntimeException named after the method.
 */
public class ProductsSearchVO_ extends VirtualObject implements DataSourceAttributeListener
{

/**
 * Estimated ship date kept as text; its callback default is null.
 */
public StringAttribute   EstShipDate;

/**
 * Owning application cast to PrivoLor_ in _ProductsSearchVO_; null before that.
 */
public PrivoLor_      _PrivoLor;

public StringAttribute   categoryId;

/**
 * discountPrice, discountPriceAus, discountedPrice and fullPrice are four separate text
 * attributes. Prices arrive as strings, not numbers.
 */
public StringAttribute   discountPrice;

public StringAttribute   discountPriceAus;

public StringAttribute   discountedPrice;

public StringAttribute   fullPrice;

/**
 * One of the only two boolean attributes, the other being shipFast.
 */
public BooleanAttribute  isAccessory;

/**
 * Held as a StringAttribute, unlike the two booleans, so its value arrives as text.
 */
public StringAttribute   isProductComparable;

public StringAttribute   parentCategoryId;

public StringAttribute   productDescription;

public StringAttribute   productId;

public StringAttribute   productName;

public StringAttribute   productSecondaryId;

public StringAttribute   productThumbnail;

public StringAttribute   productThumbnailUri;

public StringAttribute   productType;

/**
 * rating and ratingCount are text here, unlike the numeric count attributes of the review rating
 * object.
 */
public StringAttribute   rating;

public StringAttribute   ratingCount;

public BooleanAttribute  shipFast;

/**
 * Total count kept as a string with a null default.
 */
public StringAttribute   totalCount;

public ProductsSearchVO_ _this;

/**
 * Creates no attributes; all attribute fields remain null until _ProductsSearchVO_ is called,
 * whose returned this allows chaining after construction.
 */
public ProductsSearchVO_(UIApplication p_application, String p_name)
{
    super(p_application, p_name);
}

/**
 * If clearing the listeners throws, super.destroy never runs and the error is rethrown under the
 * label destroy.
 */
public void destroy()
{
    try
    {
        _D_ProductsSearchVO_();
        super.destroy();
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("destroy", exception);
    }
}

/**
 * Detaches this object from each of the twenty attributes. If setup never ran, the first call on a
 * null field throws and the remaining clears are skipped.
 */
public ProductsSearchVO_ _D_ProductsSearchVO_()
{
    try
    {
        EstShipDate.setListener(null);
        ratingCount.setListener(null);
        productThumbnail.setListener(null);
        fullPrice.setListener(null);
        isProductComparable.setListener(null);
        isAccessory.setListener(null);
        productSecondaryId.setListener(null);
        discountedPrice.setListener(null);
        productDescription.setListener(null);
        productType.setListener(null);
        productThumbnailUri.setListener(null);
        totalCount.setListener(null);
        shipFast.setListener(null);
        rating.setListener(null);
        parentCategoryId.setListener(null);
        discountPriceAus.setListener(null);
        discountPrice.setListener(null);
        productName.setListener(null);
        categoryId.setListener(null);
        productId.setListener(null);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("_D_ProductsSearchVO_", exception);
    }
    return this;
}

public ProductsSearchVO_ _ProductsSearchVO_()
{
    try
    {
        // Requires the application to be a PrivoLor_. A failed cast is wrapped before any
        // attribute is created.
        _PrivoLor = (PrivoLor_)getApplication();
        // Every attribute is created before the registration block, because each setListener call
        // dereferences its field.
        categoryId = new StringAttribute(this, "categoryId", null);
        discountPrice = new StringAttribute(this, "discountPrice", null);
        discountPriceAus = new StringAttribute(this, "discountPriceAus", null);
        discountedPrice = new StringAttribute(this, "discountedPrice", null);
        fullPrice = new StringAttribute(this, "fullPrice", null);
        productDescription = new StringAttribute(this, "productDescription", null);
        productId = new StringAttribute(this, "productId", null);
        productName = new StringAttribute(this, "productName", null);
        productSecondaryId = new StringAttribute(this, "productSecondaryId", null);
        productThumbnail = new StringAttribute(this, "productThumbnail", null);
        productThumbnailUri = new StringAttribute(this, "productThumbnailUri", null);
        productType = new StringAttribute(this, "productType", null);
        rating = new StringAttribute(this, "rating", null);
        ratingCount = new StringAttribute(this, "ratingCount", null);
        parentCategoryId = new StringAttribute(this, "parentCategoryId", null);
        totalCount = new StringAttribute(this, "totalCount", null);
        EstShipDate = new StringAttribute(this, "EstShipDate", null);
        isProductComparable = new StringAttribute(this, "isProductComparable", null);
        shipFast = new BooleanAttribute(this, "shipFast", null);
        isAccessory = new BooleanAttribute(this, "isAccessory", null);
        // Registers this object on exactly the twenty attributes that getCallbackValue tests and
        // that _D_ProductsSearchVO_ clears.
        EstShipDate.setListener(this);
        ratingCount.setListener(this);
        productThumbnail.setListener(this);
        fullPrice.setListener(this);
        isProductComparable.setListener(this);
        isAccessory.setListener(this);
        productSecondaryId.setListener(this);
        discountedPrice.setListener(this);
        productDescription.setListener(this);
        productType.setListener(this);
        productThumbnailUri.setListener(this);
        totalCount.setListener(this);
        shipFast.setListener(this);
        rating.setListener(this);
        parentCategoryId.setListener(this);
        discountPriceAus.setListener(this);
        discountPrice.setListener(this);
        productName.setListener(this);
        categoryId.setListener(this);
        productId.setListener(this);
        // Base initialisation runs only after all attributes exist and are wired.
        _I_VirtualObject();
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("_ProductsSearchVO_", exception);
    }
    return this;
}

/**
 * Null default for every row; no work is done, so no exception wrapper is needed.
 */
public Object EstShipDate_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Compares by reference, so only the instances built in _ProductsSearchVO_ match, and anything
 * else goes to the base class. For example, a request for rating fails seven tests (isAccessory
 * through ratingCount), matches on the eighth and returns rating_getCallbackValue(p_row), which is
 * null.
 */
public Object getCallbackValue(DataSourceAttribute p_dataSourceAttribute, DataRow p_row)
{
    return p_dataSourceAttribute == isAccessory ? isAccessory_getCallbackValue(p_row) : p_dataSourceAttribute == shipFast ? shipFast_getCallbackValue(p_row) : p_dataSourceAttribute == isProductComparable ? isProductComparable_getCallbackValue(p_row)
                                                                                     : p_dataSourceAttribute == EstShipDate ? EstShipDate_getCallbackValue(p_row) : p_dataSourceAttribute == totalCount ? totalCount_getCallbackValue(p_row)
                                                                                                                                : p_dataSourceAttribute == parentCategoryId ? parentCategoryId_getCallbackValue(p_row) : p_dataSourceAttribute == ratingCount ? ratingCount_getCallbackValue(p_row)
                                                                                                                                           : p_dataSourceAttribute == rating ? rating_getCallbackValue(p_row) : p_dataSourceAttribute == productType ? productType_getCallbackValue(p_row)
                                                                     : p_dataSourceAttribute == productThumbnailUri ? productThumbnailUri_getCallbackValue(p_row) : p_dataSourceAttribute == productThumbnail ? productThumbnail_getCallbackValue(p_row) : p_dataSourceAttribute == productSecondaryId ? productSecondaryId_getCallbackValue(p_row)
                                                                                                                                                               : p_dataSourceAttribute == productName ? productName_getCallbackValue(p_row) : p_dataSourceAttribute == productId ? productId_getCallbackValue(p_row) : p_dataSourceAttribute == productDescription ? productDescription_getCallbackValue(p_row)
                                                                                                                                           : p_dataSourceAttribute == fullPrice ? fullPrice_getCallbackValue(p_row) : p_dataSourceAttribute == discountedPrice ? discountedPrice_getCallbackValue(p_row) : p_dataSourceAttribute == discountPriceAus ? discountPriceAus_getCallbackValue(p_row)
                                                                                                                                                                                                                     : p_dataSourceAttribute == discountPrice ? discountPrice_getCallbackValue(p_row) : p_dataSourceAttribute == categoryId ? categoryId_getCallbackValue(p_row) : super
                                                                                                                                                                                                                                                                                                                                 .getCallbackValue(
                                                                                                                                                                                                                                                     p_dataSourceAttribute,
                                                                                                                                                                                                                                                     p_row);
}

/**
 * Boolean attribute, yet its callback returns null rather than true or false.
 */
public Object isAccessory_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Null default for shipFast as well; no boolean default is supplied.
 */
public Object shipFast_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object isProductComparable_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Null default; totalCount is text, so no zero is substituted.
 */
public Object totalCount_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object parentCategoryId_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object ratingCount_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Null default for the textual rating, independent of the row.
 */
public Object rating_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object productType_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object productThumbnailUri_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object productThumbnail_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object productSecondaryId_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Null default for the product name.
 */
public Object productName_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object productId_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object productDescription_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Null default; prices get no fallback value here.
 */
public Object fullPrice_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object discountedPrice_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object discountPriceAus_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object discountPrice_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Last per-attribute callback, also null; attributes not listed in getCallbackValue never reach
 * these methods.
 */
public Object categoryId_getCallbackValue(DataRow p_row)
{
    return null;
}

}
