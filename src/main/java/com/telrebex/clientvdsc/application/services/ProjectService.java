/*
 * Services built on this base get a log channel, a properties set and a strings bundle from an
 * ApplicationClient. initServices must run first, because the getters and getString read the
 * fields it sets. Subclasses name the log channel and the properties set, and the properties name
 * also keys the strings bundle that ProjectStringService builds.
 */
package com.telrebex.clientvdsc.application.services;

import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.common.toolkit.bl.Properties;

/**
 * The <code>ProjectService</code> is a base class for application
 * services that have their own log channel, properties and strings bundle.
 */
abstract public class ProjectService extends ApplicationService {
	/**
	 * A shared zero-length argument array, so getString without arguments allocates nothing.
	 */
	final private static Object[] EMPTY = new Object[] { };

	private ApplicationClient m_client;
	private ProjectLog m_log;
	private ProjectStringService m_projectStrings;
	private Properties m_properties;
	
	protected void initServices(ApplicationClient client) {
		m_client = client;
		m_log = new ProjectLog(getLogChannelName(),m_client.getLog());
		
		m_properties = m_client.getPropertiesService().getProperties(getPropertiesName(),true);
		try {
			// Each setting comes from this service's own properties, falling back to the
			// CLIENTSERVICE properties and then to "en" for the default strings and to true for
			// using the language setting.
			final String defaultStrings = m_properties.getString("DEFAULT_STRINGS",m_client.getPropertiesService().getProperties("CLIENTSERVICE",true).getString("DEFAULT_STRINGS","en"));
			final boolean useLangSetting = m_properties.getBoolean("USE_LANGUAGE_SETTING_FOR_STRINGS",m_client.getPropertiesService().getProperties("CLIENTSERVICE",true).getBoolean("USE_LANGUAGE_SETTING_FOR_STRINGS",true));
			m_projectStrings = new ProjectStringService(this,defaultStrings,useLangSetting);
		}
		catch (Exception e) {
			// On failure the error is only logged and m_projectStrings stays null.
			m_log.println(10,"Error initializing Project strings bundle. ",e);
		}
	}		
	
	public ApplicationClient getClient() {
		return m_client;
	}
	
	public final ProjectLog getLog() {
		return m_log;
	}

	public Properties getProperties() {
		return m_properties;
	}

	public ProjectStringService getProjectStrings() {
		return m_projectStrings;
	}

	final public String getString(final String[] str) {
		return _getProjectString(str,EMPTY);
	}

	final public String getString(final String[] str, final String arg1) {
		return _getProjectString(str,new Object[]{ arg1 });
	}

	final public String getString(final String[] str, final String arg1, final String arg2) {
		return _getProjectString(str,new Object[]{ arg1,arg2 });
	}

	protected String _getProjectString(final String[] str, final Object[] args) {
		return m_projectStrings.getString(str,args);
	}

	abstract protected String getLogChannelName();
	abstract protected String getPropertiesName();
}
