/*
 * Exposes one StringResource field per error-message key, all bound to the resource file given at
 * construction. The Java constructor only passes the project service and resource file to Strings.
 * Every field stays null until _ErrorStrings_ runs, so that hook must be called before any message
 * is read. _D_ErrorStrings_ releases nothing and just returns this.
 */
package PrivoLor.ErrorStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ErrorStrings_ extends Strings
{

	public ErrorStrings_ ( ProjectService projectService, String resFile )
	{
  	super(projectService, resFile);
	}


  /**
   * Each field name matches the key string it is created with in _ErrorStrings_, character for
   * character. A field and its key must be renamed together, or the field will look up a different
   * entry.
   */
  public StringResource ERRMSG_SERVICE_UNAVAILABLE;
  public StringResource ERRMSG_VRPC_BOUNCE;
  public StringResource ERRMSG_VRPC_ERROR;
  public StringResource ERRMSG_VRPC_FAIL;
  public StringResource ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE;
  public StringResource ERRMSG_VRPC_NETWORK_NOT_AVAILABLE;
  public StringResource ERRMSG_VRPC_OUT_NETWORK_COVERAGE;
  public StringResource ERRMSG_VRPC_TIMEOUT;
  public StringResource ERROR_MESSAGE_POST;
  public StringResource ERROR_MESSAGE_TITLE;
  public StringResource LOCALE_NOT_SUPPORTED_ANDROID;
  public StringResource LOCALE_NOT_SUPPORTED_IPHONE;
  public StringResource errorEmailConfigure;
  public StringResource errorEmailFormatNotFound;
  public StringResource errorMessageGeneral;
  public StringResource errorMessageNoNetwork;


	public ErrorStrings_ _D_ErrorStrings_ () 
	{ // BEGIN DESTROY
 
		return this;
	} // END DESTROY


	/**
	 * Creates every StringResource with this as owner and its key as name, in declaration order.
	 * It then returns this, so the call can be chained straight after construction.
	 */
	public ErrorStrings_ _ErrorStrings_ () 
	{ // BEGIN CONSTRUCTOR
    
		try
		{
			// Initialize the stringtables
      ERRMSG_SERVICE_UNAVAILABLE = new StringResource(this, "ERRMSG_SERVICE_UNAVAILABLE");
      ERRMSG_VRPC_BOUNCE = new StringResource(this, "ERRMSG_VRPC_BOUNCE");
      ERRMSG_VRPC_ERROR = new StringResource(this, "ERRMSG_VRPC_ERROR");
      ERRMSG_VRPC_FAIL = new StringResource(this, "ERRMSG_VRPC_FAIL");
      ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE = new StringResource(this, "ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE");
      ERRMSG_VRPC_NETWORK_NOT_AVAILABLE = new StringResource(this, "ERRMSG_VRPC_NETWORK_NOT_AVAILABLE");
      ERRMSG_VRPC_OUT_NETWORK_COVERAGE = new StringResource(this, "ERRMSG_VRPC_OUT_NETWORK_COVERAGE");
      ERRMSG_VRPC_TIMEOUT = new StringResource(this, "ERRMSG_VRPC_TIMEOUT");
      ERROR_MESSAGE_POST = new StringResource(this, "ERROR_MESSAGE_POST");
      ERROR_MESSAGE_TITLE = new StringResource(this, "ERROR_MESSAGE_TITLE");
      LOCALE_NOT_SUPPORTED_ANDROID = new StringResource(this, "LOCALE_NOT_SUPPORTED_ANDROID");
      LOCALE_NOT_SUPPORTED_IPHONE = new StringResource(this, "LOCALE_NOT_SUPPORTED_IPHONE");
      errorEmailConfigure = new StringResource(this, "errorEmailConfigure");
      errorEmailFormatNotFound = new StringResource(this, "errorEmailFormatNotFound");
      errorMessageGeneral = new StringResource(this, "errorMessageGeneral");
      errorMessageNoNetwork = new StringResource(this, "errorMessageNoNetwork");
		}
		catch (Throwable t)
		{
			// Any failure, checked or not, is rethrown as VScriptRuntimeException tagged with this
			// method's name. Fields assigned before the failing one stay set, and the later ones
			// remain null.
			throw new VScriptRuntimeException("_ErrorStrings_", t);
		}

		return this;
	} // END CONSTRUCTOR

}
