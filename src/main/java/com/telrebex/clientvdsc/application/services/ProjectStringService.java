/*
 * Strings lookup for one ProjectService. It builds a StringsBundle named after the source's
 * properties name plus an underscore, starts itself once the bundle is initialized, and routes its
 * log and its events to the source so that its errors surface there.
 */
package com.telrebex.clientvdsc.application.services;

import com.telrebex.clientvdsc.core.bl.strings.StringsBundle;
import com.telrebex.clientvdsc.core.bl.strings.StringsBundleException;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IRunnable;

public class ProjectStringService extends ApplicationService {
	final private ProjectService m_source;
	final private StringsBundle m_bundle;
	
	public ProjectStringService(final ProjectService source, final String defaultStrings, final boolean useLangSetting) throws StringsBundleException {
		m_source = source;
		m_bundle = new StringsBundle(m_source,m_source.getPropertiesName()+"_",false);
		m_bundle.initialize(defaultStrings,useLangSetting);
		start();
	}
	
	public String getString(final String str[], final Object[] args) {
		try {
			return m_bundle.getString(str,args);
		}
		catch (StringsBundleException e) {
			// The checked bundle exception is wrapped in VScriptRuntimeException, so callers of
			// getString handle no checked exception.
			throw new VScriptRuntimeException("getString[]",e);
		}
	}
	
	public ApplicationService getSource() {
		return m_source;
	}
	
	public ProjectLog getLog() {
		return m_source.getLog();
	}
	
	protected void fireEvent(final IRunnable event) {
		m_source.fireEvent(event);
	}
}
