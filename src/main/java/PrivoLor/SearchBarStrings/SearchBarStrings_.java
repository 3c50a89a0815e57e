/*
 * Builds four string resources, each keyed by the same text as its field name. The constructor
 * leaves the fields null, so _SearchBarStrings_ must run before any field is read.
 */
package PrivoLor.SearchBarStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class SearchBarStrings_ extends Strings {

  public StringResource SEARCH_COMMUNITY;

  public StringResource SEARCH_SUPPORT;

  public StringResource SEARCH_VIDEOS;

  public StringResource TXTFLD_TEXTHINT_PRODUCTNAME;

  public SearchBarStrings_(ProjectService service, String key) {
    super(service, key);
  }

  /**
   * Teardown counterpart to _SearchBarStrings_; it releases nothing and only returns this, so the
   * fields keep their values.
   */
  public SearchBarStrings_ _D_SearchBarStrings_() {
    return this;
  }

  public SearchBarStrings_ _SearchBarStrings_() {
    try {
      SEARCH_COMMUNITY = new StringResource(this, "SEARCH_COMMUNITY");

      SEARCH_SUPPORT = new StringResource(this, "SEARCH_SUPPORT");

      SEARCH_VIDEOS = new StringResource(this, "SEARCH_VIDEOS");

      TXTFLD_TEXTHINT_PRODUCTNAME = new StringResource(this, "TXTFLD_TEXTHINT_PRODUCTNAME");

      return this;
    } catch (Throwable t) {
      // Catches Throwable, so Errors are wrapped too, and the routine name is attached to show
      // which initializer failed.
      throw new VScriptRuntimeException("_SearchBarStrings_", t);
    }
  }

}
