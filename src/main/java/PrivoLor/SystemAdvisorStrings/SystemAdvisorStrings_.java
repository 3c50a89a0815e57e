/*
 * Holds eight text resources as public StringResource fields. The constructor only passes the
 * project service and name up to Strings. The fields stay null until _SystemAdvisorStrings_ builds
 * each one from this object and a key spelled exactly like the field's own name.
 */
package PrivoLor.SystemAdvisorStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class SystemAdvisorStrings_ extends Strings
 {
	
	public SystemAdvisorStrings_(ProjectService service, String name)
	{
		super(service, name);
		
	}
	
	/**
	 * Teardown counterpart: it releases none of the fields and just returns this.
	 */
	public SystemAdvisorStrings_ _D_SystemAdvisorStrings_()
	{
		return this;
	}
	
	/**
	 * Must run after construction and before any field is read; on success it returns this so the
	 * call can be chained.
	 */
	public SystemAdvisorStrings_ _SystemAdvisorStrings_() 
	{
		try {
			this.LBL_ANSWER_RANGEDGUAGE_TXT = new StringResource(this, "LBL_ANSWER_RANGEDGUAGE_TXT");
			this.LBL_DOT = new StringResource(this, "LBL_DOT");
			this.SYST_ADV_RETURN = new StringResource(this, "SYST_ADV_RETURN");
			this.SYS_ADV_BUTTON_TXT = new StringResource(this, "SYS_ADV_BUTTON_TXT");
			this.SYS_ADV_DEVICE_SELCTION_HEADER = new StringResource(this, "SYS_ADV_DEVICE_SELCTION_HEADER");
			this.SYS_ADV_RESULT_TITLE = new StringResource(this, "SYS_ADV_RESULT_TITLE");
			this.SYS_ADV_TOOL = new StringResource(this, "SYS_ADV_TOOL");
			this.SYS_ADV_VIEW_RESULTS = new StringResource(this, "SYS_ADV_VIEW_RESULTS");
			return this;
		} catch (Throwable e) {
			// A failure part-way leaves the fields assigned before it set and those after it null.
			throw new VScriptRuntimeException("_SystemAdvisorStrings_", e);
		}
	}
	
	public StringResource LBL_ANSWER_RANGEDGUAGE_TXT;
	public StringResource LBL_DOT;
	public StringResource SYST_ADV_RETURN;
	public StringResource SYS_ADV_BUTTON_TXT;
	public StringResource SYS_ADV_DEVICE_SELCTION_HEADER;
	public StringResource SYS_ADV_RESULT_TITLE;
	public StringResource SYS_ADV_TOOL;
	public StringResource SYS_ADV_VIEW_RESULTS;
}
