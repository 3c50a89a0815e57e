/*
 * Holds one review-and-rating record as fifteen named data-source attributes and supplies a
 * default value for each through one listener callback. The public constructor only passes the
 * application and name to the base class. The attributes exist only after _ReviewRatingVO_ builds
 * them, registers this object as their listener and then calls _I_VirtualObject. getCallbackValue
 * routes each request by attribute identity to a per-attribute method: numeric attributes answer
 * zero and text attributes answer null. destroy clears every listener through _D_ReviewRatingVO_
 * before the base teardown, so setup must have run first.
 */
package PrivoLor.VirtualObjects.ProductReviewRating.ReviewRatingVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Implements DataSourceAttributeListener so each attribute can name this object as its listener.
 * Methods that can fail rethrow any Throwable as VScriptRuntimeException tagged with the method
 * name.
 */
public class ReviewRatingVO_ extends VirtualObject implements DataSourceAttributeListener
{

/**
 * The only double attribute here; its callback default is 0.0 rather than null.
 */
public DoubleAttribute           AverageOverallRating;

public StringAttribute           Content;

/**
 * Integer attribute whose callback default is zero, like every other integer attribute in this
 * class.
 */
public IntegerAttribute          Count;

/**
 * Owning application cast to PrivoLor_ during _ReviewRatingVO_; null until that method runs.
 */
public PrivoLor_              _PrivoLor;

/**
 * Held as text, so its callback default is null, unlike the numeric AverageOverallRating.
 */
public StringAttribute           Rating;

/**
 * RatingCount_1 through RatingCount_5 are five separate integer attributes, each defaulting to
 * zero through its own callback.
 */
public IntegerAttribute          RatingCount_1;

public IntegerAttribute          RatingCount_2;

public IntegerAttribute          RatingCount_3;

public IntegerAttribute          RatingCount_4;

public IntegerAttribute          RatingCount_5;

public IntegerAttribute          RecommendedCount;

public StringAttribute           SubmissionTime;

public StringAttribute           Title;

public IntegerAttribute          TotalReviewCount;

public StringAttribute           UserLocation;

public StringAttribute           UserNickname;

/**
 * Creates no attributes, so every attribute field stays null until _ReviewRatingVO_ runs. That
 * method returns this, so it can be chained directly onto construction.
 */
public ReviewRatingVO_(UIApplication p_application, String p_name)
{
    super(p_application, p_name);
}

/**
 * Clears the listeners first and only then runs the base teardown. If _D_ReviewRatingVO_ throws,
 * super.destroy is skipped and the failure surfaces as a VScriptRuntimeException labelled destroy.
 */
public void destroy()
{
    try
    {
        _D_ReviewRatingVO_();
        super.destroy();
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("destroy", exception);
    }
}

/**
 * Sets each of the fifteen listeners back to null, the same set registered in _ReviewRatingVO_. If
 * setup never ran, the first dereference throws, is wrapped, and stops the remaining clears.
 */
public ReviewRatingVO_ _D_ReviewRatingVO_()
{
    try
    {
        Rating.setListener(null);
        SubmissionTime.setListener(null);
        RecommendedCount.setListener(null);
        RatingCount_2.setListener(null);
        RatingCount_3.setListener(null);
        RatingCount_1.setListener(null);
        AverageOverallRating.setListener(null);
        RatingCount_4.setListener(null);
        RatingCount_5.setListener(null);
        TotalReviewCount.setListener(null);
        UserNickname.setListener(null);
        Content.setListener(null);
        Count.setListener(null);
        Title.setListener(null);
        UserLocation.setListener(null);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("_D_ReviewRatingVO_", exception);
    }
    return this;
}

public ReviewRatingVO_ _ReviewRatingVO_()
{
    try
    {
        // The owning application must be a PrivoLor_; otherwise the ClassCastException is wrapped
        // and no attribute is created.
        _PrivoLor = (PrivoLor_)getApplication();
        // All attributes are created before any setListener call below, because registration
        // dereferences each field.
        Title = new StringAttribute(this, "Title", null);
        Rating = new StringAttribute(this, "Rating", null);
        UserNickname = new StringAttribute(this, "UserNickname", null);
        UserLocation = new StringAttribute(this, "UserLocation", null);
        Content = new StringAttribute(this, "Content", null);
        SubmissionTime = new StringAttribute(this, "SubmissionTime", null);
        AverageOverallRating = new DoubleAttribute(this, "AverageOverallRating", null);
        RecommendedCount = new IntegerAttribute(this, "RecommendedCount", null);
        TotalReviewCount = new IntegerAttribute(this, "TotalReviewCount", null);
        Count = new IntegerAttribute(this, "Count", null);
        RatingCount_1 = new IntegerAttribute(this, "RatingCount_1", null);
        RatingCount_2 = new IntegerAttribute(this, "RatingCount_2", null);
        RatingCount_3 = new IntegerAttribute(this, "RatingCount_3", null);
        RatingCount_4 = new IntegerAttribute(this, "RatingCount_4", null);
        RatingCount_5 = new IntegerAttribute(this, "RatingCount_5", null);
        // Registers this object on exactly the attributes that getCallbackValue dispatches on and
        // that _D_ReviewRatingVO_ later clears.
        Rating.setListener(this);
        SubmissionTime.setListener(this);
        RecommendedCount.setListener(this);
        RatingCount_2.setListener(this);
        RatingCount_3.setListener(this);
        RatingCount_1.setListener(this);
        AverageOverallRating.setListener(this);
        RatingCount_4.setListener(this);
        RatingCount_5.setListener(this);
        TotalReviewCount.setListener(this);
        UserNickname.setListener(this);
        Content.setListener(this);
        Count.setListener(this);
        Title.setListener(this);
        UserLocation.setListener(this);
        // Base initialisation comes last, after all attributes are built and wired.
        _I_VirtualObject();
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("_ReviewRatingVO_", exception);
    }
    return this;
}

/**
 * Returns a new 0.0 double from Platform for any row; p_row is not read.
 */
public Object AverageOverallRating_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createDouble(0.00000d);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("AverageOverallRating_getCallbackValue", exception);
    }
}

/**
 * Text default of null for every row; nothing here can throw, so there is no wrapper.
 */
public Object Content_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object Count_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("Count_getCallbackValue", exception);
    }
}

/**
 * Dispatches by reference equality, so only the exact instances created in _ReviewRatingVO_ match,
 * and any other attribute falls through to the base class. For example, a request for
 * RatingCount_3 fails the RatingCount_5 and RatingCount_4 tests, then returns
 * RatingCount_3_getCallbackValue(p_row), which is 0.
 */
public Object getCallbackValue(DataSourceAttribute p_dataSourceAttribute, DataRow p_row)
{
    return p_dataSourceAttribute == RatingCount_5 ? RatingCount_5_getCallbackValue(p_row) : p_dataSourceAttribute == RatingCount_4 ? RatingCount_4_getCallbackValue(p_row) : p_dataSourceAttribute == RatingCount_3 ? RatingCount_3_getCallbackValue(p_row)
                                                                                         : p_dataSourceAttribute == RatingCount_2 ? RatingCount_2_getCallbackValue(p_row) : p_dataSourceAttribute == RatingCount_1 ? RatingCount_1_getCallbackValue(p_row)
                                                                                                                                : p_dataSourceAttribute == Count ? Count_getCallbackValue(p_row) : p_dataSourceAttribute == TotalReviewCount ? TotalReviewCount_getCallbackValue(p_row)
                                                                                                                                                               : p_dataSourceAttribute == RecommendedCount ? RecommendedCount_getCallbackValue(p_row) : p_dataSourceAttribute == AverageOverallRating ? AverageOverallRating_getCallbackValue(p_row)
                                                                                                                                           : p_dataSourceAttribute == SubmissionTime ? SubmissionTime_getCallbackValue(p_row) : p_dataSourceAttribute == Content ? Content_getCallbackValue(p_row)
                                                                     : p_dataSourceAttribute == UserLocation ? UserLocation_getCallbackValue(p_row) : p_dataSourceAttribute == UserNickname ? UserNickname_getCallbackValue(p_row) : p_dataSourceAttribute == Rating ? Rating_getCallbackValue(p_row)
                                                                                                                                                                                                                                                 : p_dataSourceAttribute == Title ? Title_getCallbackValue(p_row) : super.getCallbackValue(p_dataSourceAttribute,
                                                                                                                                                                                                                                                                                                                            p_row);
}

/**
 * Each RatingCount callback creates a new Integer 0 through Platform and ignores p_row.
 */
public Object RatingCount_1_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("RatingCount_1_getCallbackValue", exception);
    }
}

public Object RatingCount_2_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("RatingCount_2_getCallbackValue", exception);
    }
}

public Object RatingCount_3_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("RatingCount_3_getCallbackValue", exception);
    }
}

public Object RatingCount_4_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("RatingCount_4_getCallbackValue", exception);
    }
}

public Object RatingCount_5_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("RatingCount_5_getCallbackValue", exception);
    }
}

/**
 * Null default for the text Rating, whatever the row.
 */
public Object Rating_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Zero default, the same as TotalReviewCount and Count.
 */
public Object RecommendedCount_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("RecommendedCount_getCallbackValue", exception);
    }
}

/**
 * Null default; the submission time is plain text with no derived value.
 */
public Object SubmissionTime_getCallbackValue(DataRow p_row)
{
    return null;
}

public Object Title_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Zero default for the total, produced without reading p_row.
 */
public Object TotalReviewCount_getCallbackValue(DataRow p_row)
{
    try
    {
        return Platform.createInteger(0);
    }
    catch(Throwable exception)
    {
        throw new VScriptRuntimeException("TotalReviewCount_getCallbackValue", exception);
    }
}

public Object UserLocation_getCallbackValue(DataRow p_row)
{
    return null;
}

/**
 * Null default, like every other text attribute in this class.
 */
public Object UserNickname_getCallbackValue(DataRow p_row)
{
    return null;
}

}
