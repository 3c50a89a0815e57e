package com.telrebex.clientvdsc.core.bl.strings;

import com.telrebex.clientvdsc.core.bl.datastream.DataStream;
import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.core.bl.config.Element;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.StringTokenizer;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.InputNotFoundException;
import com.telrebex.common.toolkit.platform.ErrorCodes;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Localized strings are loaded from external resources.
 */
public class StringsBundle {

    private static final String EXT = ".config";

    private ConfigElement m_root;
    private final Object m_source;
    private final String m_prefix;
    private final boolean m_isErrorBundle;

    /**
     * @param source a source instance
     * @param prefix a prefix
     * @param isErrorBundle true iff this instance is an error bundle
     */
    public StringsBundle(Object source, String prefix, boolean isErrorBundle) {
	m_source = source;
	m_prefix = prefix;
	m_isErrorBundle = isErrorBundle;
    }

    /**
     * Returns the root XML element of the given bundle.
     * 
     * @return the root element, or <code>null</code> if the bundle was not found
     */
    private ConfigElement getRoot(String bundle) throws StringsBundleException {
	// Example: prefix "res/" and bundle "de_AT" give "res/de_AT.config", which DataStream opens as
	// "res/de_AT.config.1", then ".2", and so on.
	String path;
	if (m_prefix == null) {
	    path = bundle + EXT;
	} else {
	    path = m_prefix + bundle + EXT;
	}
	ConfigElement root = null;
	try {
	    ConfigElement rootElement = Element.getRoot(new DataStream(m_source, path));
	    // Only the "strings_bundle" child is kept as the root.
	    root = rootElement.getRequiredElement("strings_bundle");
	} catch (InputNotFoundException e) {
	    // A missing bundle is not an error here. It is logged, and null lets the caller try the
	    // next candidate.
	    if (m_isErrorBundle) {
		Platform.println("ErrorBundle \"" + path + "\" not found!");
	    } else {
		Platform.println(ErrorCodes.getMessage(17301507, path));
	    }
	    root = null;
	} catch (IOException e) {
	    throw new StringsBundleException(17301508, path, e);
	} catch (ConfigException e) {
	    throw new StringsBundleException(17301508, path, e);
	} catch (Throwable e) {
	    throw new StringsBundleException(e);
	}
	return root;
    }

    /**
     * Loads the bundle for the given basename.
     * The roots of all strings bundles that were loaded before are overwritten.
     * 
     * @param basename the basename of the bundle, may be <code>null</code>
     * @param useLocale if set, the bundle is searched using the program language
     */
    public void initialize(String basename, boolean useLocale) throws StringsBundleException {
	// Clears the previous root so a failed lookup never keeps the strings of an earlier language.
	m_root = null;
	String language = null;
	if (useLocale) {
	    language = StringsPlatformRegistry.getPlatform().getLanguage();
	}

	if (language != null) {
	    // Both '-' and '_' separate parts. Example: "de-AT-x" tries "de_AT_x", then "de_AT", then
	    // "de".
	    StringTokenizer st = new StringTokenizer(language, "-_");
	    String l1 = st.nextToken();
	    String l2;
	    if (st.hasMoreTokens()) {
		l2 = st.nextToken();
	    } else {
		l2 = null;
	    }
	    String l3;
	    if (st.hasMoreTokens()) {
		l3 = st.nextToken();
	    } else {
		l3 = null;
	    }
	    String l1l2;
	    // An empty second part skips both compound names, so only the first part is tried.
	    if (l2 != null && l2.length() > 0) {
		l1l2 = l1 + "_" + l2;
	    } else {
		l1l2 = null;
	    }
	    String l1l2l3;
	    if (l1l2 != null && l3 != null && l3.length() > 0) {
		l1l2l3 = l1l2 + "_" + l3;
	    } else {
		l1l2l3 = null;
	    }
	    if (l1l2l3 != null) {
		m_root = getRoot(l1l2l3);
	    }
	    if (m_root == null && l1l2 != null) {
		m_root = getRoot(l1l2);
	    }
	    if (m_root == null) {
		m_root = getRoot(l1);
	    }
	} else {
	    // Without a program language the locale is used, in the same most-specific-first order.
	    ILocale locale = StringsPlatformRegistry.getPlatform().getLocale();
	    if (locale != null) {
		String l1 = locale.getLanguage();
		String l2 = locale.getCountry();
		String l3 = locale.getVariant();
		String l1l2;
		if (l2 != null && l2.length() > 0) {
		    l1l2 = l1 + "_" + l2;
		} else {
		    l1l2 = null;
		}
		String l1l2l3;
		if (l1l2 != null && l3 != null && l3.length() > 0) {
		    l1l2l3 = l1l2 + "_" + l3;
		} else {
		    l1l2l3 = null;
		}
		if (l1l2l3 != null) {
		    m_root = getRoot(l1l2l3);
		}
		if (m_root == null && l1l2 != null) {
		    m_root = getRoot(l1l2);
		}
		if (m_root == null) {
		    m_root = getRoot(l1);
		}
	    }
	}

	// The base bundle is the last fallback; loading it is logged as a notice for normal bundles.
	if (m_root == null && basename != null) {
	    m_root = getRoot(basename);
	    // error bundles do not report through the error codes
	    if (m_root != null && !m_isErrorBundle) {
		Platform.println(ErrorCodes.getMessage(17301505, basename));
	    }
	}
	if (m_root == null && basename != null) {
	    m_root = getRoot(basename);
	    // error bundles do not report through the error codes
	    if (m_root != null && !m_isErrorBundle) {
		Platform.println(ErrorCodes.getMessage(17301505, basename));
	    }
	}
	// After initialize the root is never null; an empty element makes every lookup miss instead of
	// failing.
	if (m_root == null) {
	    m_root = new Element();
	}
    }

    /**
     * Returns the string for the given name.
     * 
     * @param parent the node to search
     * @param path the path element names, not null
     * @param i the path element index
     * @param len the index of the last path element
     * @param value the value of the parent node
     * @return a string, or <code>null</code> if not found
     */
    private static String getString(ConfigElement parent, String[] path, int i, int len, String value) {

	// value is the string found on the ancestors. A match at this node replaces it, so the deepest
	// node on the path wins.
	String s = value;
	ConfigElement strings = parent.getElement("strings");
	if (strings != null) {
	    // The last path element is the string name; the elements before it are node names walked
	    // from the root.
	    ConfigElement string = strings.getElement(path[len]);
	    if (string != null) {
		s = string.getValue();
		if (s == null) {
		    // A present but empty element yields "" rather than a miss.
		    s = "";
		}
	    }
	}
	// Example: for {"dialog","ok"}, root/strings/ok is the default and
	// root/nodes/dialog/strings/ok overrides it. A missing node ends the walk with the value found
	// so far.
	if (i < len) {
	    ConfigElement nodes = parent.getElement("nodes");
	    if (nodes != null) {
		ConfigElement child = nodes.getElement(path[i]);
		if (child != null) {
		    s = getString(child, path, i + 1, len, s);
		}
	    }
	}
	return s;
    }

    /**
     * Returns the given name as debug string.
     * 
     * @param name the name elements
     * @return the name as string
     */
    private String name2string(String[] name) {
	// Example: {"a","b"} gives "a,b" including the quote characters.
	StringBuffer sb = new StringBuffer();
	sb.append('"');
	for (int i = 0; i < name.length; i++) {
	    if (i > 0) {
		sb.append(',');
	    }
	    sb.append(name[i]);
	}
	sb.append('"');
	return sb.toString();
    }

    /**
     * Returns a formatted string for the given name.
     * 
     * @param name the path element names, not null, not empty
     * @param args the insert values
     * @return the formatted string
     * @exception StringsBundleException if <code>name</code> or <code>name.length</code> are not valid
     */
    public String getString(String[] name, Object[] args) throws StringsBundleException {

	// enforce valid parameters
	if (name == null) {
	    throw new StringsBundleException(17301510);
	}
	int length = name.length;
	if (length == 0) {
	    throw new StringsBundleException(17301506);
	}

	// initialize local variables
	ConfigElement root = m_root;
	String s = (root == null) ? null : getString(root, name, 0, length - 1, null);
	String msg;

	// enforce valid result
	if (s == null) {
	    // error bundles do not report missing strings
	    if (!m_isErrorBundle) {
		Platform.println(ErrorCodes.getMessage(17301509, name2string(name)), false);
		msg = name2string(name);
	    } else {
		msg = null;
	    }
	} else {
	    // finalize result
	    if ((args != null) && (args.length != 0)) {
		msg = Platform.createMessageFormat(s).format(args);
	    } else {
		msg = s;
	    }
	}
	return msg;
    }

    /**
     * Returns a formatted string for the given name.
     * 
     * @param name the attribute name
     * @param args the insert values
     * @return the formatted string
     * @exception StringsBundleException if the string cannot be looked up
     */
    public String getString(String name, Object[] args) throws StringsBundleException {
	return getString(new String[] { name }, args);
    }
}
