/*
 * Holds one video's details as eleven string attributes on a virtual object, and offers a query
 * over them sorted by Title. The constructor only hands its arguments to the base class, so
 * _VideoDetailsVO_ must run before the attributes are used. That method creates every attribute,
 * registers this object as the listener of each, and then runs the base initializer.
 * _D_VideoDetailsVO_ undoes the listener registration and is called by destroy before base
 * teardown. getCallbackValue dispatches per attribute, and every failure is rethrown as a
 * VScriptRuntimeException tagged with the method's name.
 */
package PrivoLor.VirtualObjects.SupportVideos.VideoDetailsVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class VideoDetailsVO_ extends VirtualObject implements DataSourceAttributeListener {
  public PrivoLor_ _PrivoLor;
  public StringAttribute v_vms_key_attr_;
  public StringAttribute HasNextPage;
  public StringAttribute Image;
  public StringAttribute NextPageID;
  public StringAttribute Title;
  public StringAttribute Duration;
  public StringAttribute Duration_Formatted;
  public StringAttribute ReleaseDate;
  public StringAttribute ReleaseDate_Formatted;
  public StringAttribute videoURL;
  public StringAttribute ArrowString;
  public VideoDetailsVO_ _this;

  /**
   * Leaves every attribute field null; a destroy before _VideoDetailsVO_ fails on the first
   * setListener call and surfaces as a VScriptRuntimeException wrapping another one.
   */
  public VideoDetailsVO_(UIApplication appArg, String nameArg) {
    super(appArg, nameArg);
    }

  @Override
  public void destroy() {
    try {
      // Listeners are detached while the attribute fields still refer to live attributes, before
      // the base class tears the object down.
      _D_VideoDetailsVO_();
      super.destroy();
      }
    catch (Throwable t) {
      throw new VScriptRuntimeException("destroy", t);
      }
    }

  /**
   * Detaches this object from the same eleven attributes registered in _VideoDetailsVO_, and
   * returns this so calls can be chained.
   */
  public VideoDetailsVO_ _D_VideoDetailsVO_() {
    try {
      NextPageID.setListener(null);
      Duration_Formatted.setListener(null);
      HasNextPage.setListener(null);
      Duration.setListener(null);
      videoURL.setListener(null);
      Title.setListener(null);
      ReleaseDate_Formatted.setListener(null);
      v_vms_key_attr_.setListener(null);
      Image.setListener(null);
      ReleaseDate.setListener(null);
      ArrowString.setListener(null);
      }
    catch (Throwable t) {
      throw new VScriptRuntimeException("_D_VideoDetailsVO_", t);
      }
    return this;
    }

  public VideoDetailsVO_ _VideoDetailsVO_() {
    try {
      // Throws ClassCastException, wrapped below, if the owning application is not a PrivoLor_.
      _PrivoLor = (PrivoLor_)getApplication();
      Image = new StringAttribute( this, "Image", null );
      Title = new StringAttribute( this, "Title", null );
      ReleaseDate = new StringAttribute( this, "ReleaseDate", null );
      ReleaseDate_Formatted = new StringAttribute( this, "ReleaseDate_Formatted", null );
      Duration = new StringAttribute( this, "Duration", null );
      Duration_Formatted = new StringAttribute( this, "Duration_Formatted", null );
      v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", null );
      HasNextPage = new StringAttribute( this, "HasNextPage", null );
      NextPageID = new StringAttribute( this, "NextPageID", null );
      videoURL = new StringAttribute( this, "videoURL", null );
      ArrowString = new StringAttribute( this, "ArrowString", null );

      // Makes this object the listener of each attribute; getCallbackValue below is the listener
      // method it overrides.
      NextPageID.setListener(this);
      Duration_Formatted.setListener(this);
      HasNextPage.setListener(this);
      Duration.setListener(this);
      videoURL.setListener(this);
      Title.setListener(this);
      ReleaseDate_Formatted.setListener(this);
      v_vms_key_attr_.setListener(this);
      Image.setListener(this);
      ReleaseDate.setListener(this);
      ArrowString.setListener(this);

      // Runs only after all attributes exist and are wired, so the base initializer sees a
      // complete set.
      _I_VirtualObject();
      }
    catch (Throwable t) {
      throw new VScriptRuntimeException("_VideoDetailsVO_", t);
      }
    return this;
    }

public MutableDataQuery qry_sortBy_Title() {
  try {
    // An empty constraint array means no filtering: every row is returned, only ordered.
    DataConstraint[] whereClause = new DataConstraint[] { 
    };
    DataSourceAttributeSortOrder[] orderByClause = new DataSourceAttributeSortOrder[] { 
      new DataSourceAttributeSortOrder( Title, true) 
    };
    return createQuery(whereClause, orderByClause, false, null);
  }
  catch(Throwable t) {
    throw new VScriptRuntimeException("qry_sortBy_Title", t);
  }
  }

  @Override
  public Object getCallbackValue(DataSourceAttribute attr, DataRow candidateRow) {
    // Matches by reference, not by name, so only the attribute objects created in _VideoDetailsVO_
    // match; for example attr == Title calls Title_getCallbackValue and yields null, and any other
    // attribute falls through to the base class.
    return (attr==ArrowString)?ArrowString_getCallbackValue(candidateRow):(attr==videoURL)?videoURL_getCallbackValue(candidateRow):(attr==NextPageID)?NextPageID_getCallbackValue(candidateRow):(attr==HasNextPage)?HasNextPage_getCallbackValue(candidateRow):(attr==v_vms_key_attr_)?v_vms_key_attr__getCallbackValue(candidateRow):(attr==Duration_Formatted)?Duration_Formatted_getCallbackValue(candidateRow):(attr==Duration)?Duration_getCallbackValue(candidateRow):(attr==ReleaseDate_Formatted)?ReleaseDate_Formatted_getCallbackValue(candidateRow):(attr==ReleaseDate)?ReleaseDate_getCallbackValue(candidateRow):(attr==Title)?Title_getCallbackValue(candidateRow):(attr==Image)?Image_getCallbackValue(candidateRow):super.getCallbackValue(attr, candidateRow);
    }

  /**
   * Each per-attribute callback ignores the row and returns null.
   */
  public Object ArrowString_getCallbackValue(DataRow __row) { return null; }

  public Object videoURL_getCallbackValue(DataRow __row) { return null; }

  public Object NextPageID_getCallbackValue(DataRow __row) { return null; }

  public Object HasNextPage_getCallbackValue(DataRow __row) { return null; }

  public Object v_vms_key_attr__getCallbackValue(DataRow __row) { return null; }

  public Object Duration_Formatted_getCallbackValue(DataRow __row) { return null; }

  public Object Duration_getCallbackValue(DataRow __row) { return null; }

  public Object ReleaseDate_Formatted_getCallbackValue(DataRow __row) { return null; }

  public Object ReleaseDate_getCallbackValue(DataRow __row) { return null; }

  public Object Title_getCallbackValue(DataRow __row) { return null; }

  public Object Image_getCallbackValue(DataRow __row) { return null; }

  }
