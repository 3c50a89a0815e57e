/*
 * Holds twenty text resources as public fields, each a StringResource bound to this Strings
 * instance under a key spelled exactly like the field. The constructor only hands its arguments to
 * the superclass, so every field is null until _OmnitureStrings_ runs. That method creates all of
 * the resources and returns this, so it can be chained after construction.
 */
package PrivoLor.OmnitureStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class OmnitureStrings_ extends Strings
{
    /**
     * These fields are public and not final, so callers read them directly, and each is replaced
     * whenever _OmnitureStrings_ runs again.
     */
    public StringResource OMNITURE_APPLICATION_NAME;
    public StringResource OMNITURE_APPLICATION_VERSION;
    public StringResource OMNITURE_BANNER_IMAGE_URL;
    public StringResource OMNITURE_CHANNEL;
    public StringResource OMNITURE_CMS_ENVIORNMENT;
    public StringResource OMNITURE_DELL_PURCHASE_ID;
    public StringResource OMNITURE_DEVICE_ID;
    public StringResource OMNITURE_EVENT;
    public StringResource OMNITURE_EVENT_APPLICATION_VERSION;
    public StringResource OMNITURE_EVENT_DEVICE_MODEL;
    public StringResource OMNITURE_EVENT_MOBILE_APPLICATION_NAME;
    public StringResource OMNITURE_EVENT_OS_VERSION;
    public StringResource OMNITURE_MANUFATURER_NAME;
    public StringResource OMNITURE_MOBILE_CONTENT_TYPE;
    public StringResource OMNITURE_MOBILE_ENVIRONMENT;
    public StringResource OMNITURE_OS_VERSION;
    public StringResource OMNITURE_PAGENAME;
    public StringResource OMNITURE_PRODUCTID;
    public StringResource OMNITURE_TIMESTAMP;
    public StringResource OMNITURE_USER_ENGAGEMENT;

	public OmnitureStrings_(final ProjectService projectservice, final String name) {
		super(projectservice, name);
	}

	/**
	 * Returns this without creating or clearing any field.
	 */
	public OmnitureStrings_ _D_OmnitureStrings_() { return this; }

	public OmnitureStrings_ _OmnitureStrings_() {
		try {
			// Each key literal repeats its field name, for example OMNITURE_CHANNEL uses the key
			// OMNITURE_CHANNEL, so keep the two in step when renaming.
			OMNITURE_APPLICATION_NAME = new StringResource(this, "OMNITURE_APPLICATION_NAME");
			OMNITURE_APPLICATION_VERSION = new StringResource(this, "OMNITURE_APPLICATION_VERSION");
			OMNITURE_BANNER_IMAGE_URL = new StringResource(this, "OMNITURE_BANNER_IMAGE_URL");
			OMNITURE_CHANNEL = new StringResource(this, "OMNITURE_CHANNEL");
			OMNITURE_CMS_ENVIORNMENT = new StringResource(this, "OMNITURE_CMS_ENVIORNMENT");
			OMNITURE_DELL_PURCHASE_ID = new StringResource(this, "OMNITURE_DELL_PURCHASE_ID");
			OMNITURE_DEVICE_ID = new StringResource(this, "OMNITURE_DEVICE_ID");
			OMNITURE_EVENT = new StringResource(this, "OMNITURE_EVENT");
			OMNITURE_EVENT_APPLICATION_VERSION = new StringResource(this, "OMNITURE_EVENT_APPLICATION_VERSION");
			OMNITURE_EVENT_DEVICE_MODEL = new StringResource(this, "OMNITURE_EVENT_DEVICE_MODEL");
			OMNITURE_EVENT_MOBILE_APPLICATION_NAME = new StringResource(this, "OMNITURE_EVENT_MOBILE_APPLICATION_NAME");
			OMNITURE_EVENT_OS_VERSION = new StringResource(this, "OMNITURE_EVENT_OS_VERSION");
			OMNITURE_MANUFATURER_NAME = new StringResource(this, "OMNITURE_MANUFATURER_NAME");
			OMNITURE_MOBILE_CONTENT_TYPE = new StringResource(this, "OMNITURE_MOBILE_CONTENT_TYPE");
			OMNITURE_MOBILE_ENVIRONMENT = new StringResource(this, "OMNITURE_MOBILE_ENVIRONMENT");
			OMNITURE_OS_VERSION = new StringResource(this, "OMNITURE_OS_VERSION");
			OMNITURE_PAGENAME = new StringResource(this, "OMNITURE_PAGENAME");
			OMNITURE_PRODUCTID = new StringResource(this, "OMNITURE_PRODUCTID");
			OMNITURE_TIMESTAMP = new StringResource(this, "OMNITURE_TIMESTAMP");
			OMNITURE_USER_ENGAGEMENT = new StringResource(this, "OMNITURE_USER_ENGAGEMENT");
		}
		catch (Throwable tw) {
			// A failure on any assignment skips the rest, so earlier fields keep their new
			// resources while later ones keep their previous values. The Throwable is wrapped with
			// the method name as the first argument.
			throw new VScriptRuntimeException("_OmnitureStrings_", tw);
		}
		// Reached only after all twenty assignments have completed.
		return this;
	}

}
