/*
 * Holds 32 StringResource handles in one Strings subclass, and each handle's key is spelled
 * exactly like its field. Setup takes two steps. The constructor only hands the project service
 * and name to Strings, so every field stays null until _CommunityStrings_() builds them all and
 * returns the same instance. _D_CommunityStrings_() returns the instance without building
 * anything.
 */
package PrivoLor.CommunityStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CommunityStrings_ extends Strings {
    /**
     * Public, non-final fields: any caller can read or reassign each one directly, and each is
     * null on a fresh instance until the initializer sets it.
     */
    public StringResource COMMUNITY_SECTION_HEADER;
    public StringResource COMMUNITY_TITLE;
    public StringResource CONFIRMATION_MESSAGE;
    public StringResource ERR_NO_RESULTS;
    public StringResource IS_REPLIES_FOUND_YES;
    public StringResource LBL_CANCEL;
    public StringResource LBL_COMMUNITY_FORUMS;
    public StringResource LBL_DELIMETER;
    public StringResource LBL_FORUMS;
    public StringResource LBL_NOREPLIES_FOR_THIS_POST;
    public StringResource LBL_POST;
    public StringResource LBL_POST_BY;
    public StringResource LBL_REPLY_FORM;
    public StringResource LBL_SEARCH_SHOP;
    public StringResource LBL_SORTBY;
    public StringResource LBL_SUBMIT_REPLY;
    public StringResource LBL_THATSU;
    public StringResource LBL_THREAD;
    public StringResource MSG_HEADER_NOT_LOGGD_IN;
    public StringResource MSG_WANTS_LOGIN;
    public StringResource NO_VIDEOS_AVAILABLE;
    public StringResource SEARCH_RESULTS_SUFFIX;
    public StringResource SEE_MORE;
    public StringResource SORT_BY_FEWEST_REPLIES;
    /**
     * Declarations are sorted by character code, which is why SORT_BY_MOSTRECENT comes before
     * SORT_BY_MOST_REPLIES: at the first difference 'R' sorts below '_'.
     */
    public StringResource SORT_BY_MOSTRECENT;
    public StringResource SORT_BY_MOST_REPLIES;
    public StringResource SORT_BY_OLDEST;
    public StringResource SORT_BY_TITLE_ASC;
    public StringResource SORT_BY_TITLE_DESC;
    public StringResource SUBJECT_HINT;
    public StringResource VIDEO_SECTION_HEADER;
    public StringResource VISIT_DELL_WEBSITE;

    /**
     * Sets no fields, so reading any of them before _CommunityStrings_() runs gives null.
     */
    public CommunityStrings_(ProjectService projectService, String name) {
        super(projectService, name);
    }

    /**
     * Does no work and returns this unchanged, so the fields keep their current values, which are
     * all null on a fresh instance.
     */
    public CommunityStrings_ _D_CommunityStrings_() {
        return this;
    }

    /**
     * Builds one resource per field and returns this, so creation and setup chain as new
     * CommunityStrings_(service, name)._CommunityStrings_(). A second call replaces every field
     * with a new object, and references taken earlier keep the old ones.
     */
    public CommunityStrings_ _CommunityStrings_() {
        try {
            // Each resource gets this instance and a key identical to its field name, so renaming
            // a field without its key string, or the reverse, breaks that match.
            COMMUNITY_SECTION_HEADER = new StringResource(this, "COMMUNITY_SECTION_HEADER");
            COMMUNITY_TITLE = new StringResource(this, "COMMUNITY_TITLE");
            CONFIRMATION_MESSAGE = new StringResource(this, "CONFIRMATION_MESSAGE");
            ERR_NO_RESULTS = new StringResource(this, "ERR_NO_RESULTS");
            IS_REPLIES_FOUND_YES = new StringResource(this, "IS_REPLIES_FOUND_YES");
            LBL_CANCEL = new StringResource(this, "LBL_CANCEL");
            LBL_COMMUNITY_FORUMS = new StringResource(this, "LBL_COMMUNITY_FORUMS");
            LBL_DELIMETER = new StringResource(this, "LBL_DELIMETER");
            LBL_FORUMS = new StringResource(this, "LBL_FORUMS");
            LBL_NOREPLIES_FOR_THIS_POST = new StringResource(this, "LBL_NOREPLIES_FOR_THIS_POST");
            LBL_POST = new StringResource(this, "LBL_POST");
            LBL_POST_BY = new StringResource(this, "LBL_POST_BY");
            LBL_REPLY_FORM = new StringResource(this, "LBL_REPLY_FORM");
            LBL_SEARCH_SHOP = new StringResource(this, "LBL_SEARCH_SHOP");
            LBL_SORTBY = new StringResource(this, "LBL_SORTBY");
            LBL_SUBMIT_REPLY = new StringResource(this, "LBL_SUBMIT_REPLY");
            LBL_THATSU = new StringResource(this, "LBL_THATSU");
            LBL_THREAD = new StringResource(this, "LBL_THREAD");
            MSG_HEADER_NOT_LOGGD_IN = new StringResource(this, "MSG_HEADER_NOT_LOGGD_IN");
            MSG_WANTS_LOGIN = new StringResource(this, "MSG_WANTS_LOGIN");
            NO_VIDEOS_AVAILABLE = new StringResource(this, "NO_VIDEOS_AVAILABLE");
            SEARCH_RESULTS_SUFFIX = new StringResource(this, "SEARCH_RESULTS_SUFFIX");
            SEE_MORE = new StringResource(this, "SEE_MORE");
            SORT_BY_FEWEST_REPLIES = new StringResource(this, "SORT_BY_FEWEST_REPLIES");
            SORT_BY_MOSTRECENT = new StringResource(this, "SORT_BY_MOSTRECENT");
            SORT_BY_MOST_REPLIES = new StringResource(this, "SORT_BY_MOST_REPLIES");
            SORT_BY_OLDEST = new StringResource(this, "SORT_BY_OLDEST");
            SORT_BY_TITLE_ASC = new StringResource(this, "SORT_BY_TITLE_ASC");
            SORT_BY_TITLE_DESC = new StringResource(this, "SORT_BY_TITLE_DESC");
            SUBJECT_HINT = new StringResource(this, "SUBJECT_HINT");
            VIDEO_SECTION_HEADER = new StringResource(this, "VIDEO_SECTION_HEADER");
            VISIT_DELL_WEBSITE = new StringResource(this, "VISIT_DELL_WEBSITE");
        }catch(Throwable ex) {
            // The method declares no throws clause, so this wrapper must be unchecked, and callers
            // are not forced to handle it.
            throw new VScriptRuntimeException("_CommunityStrings_", ex);
        }
        // Reached only after all 32 assignments succeed.
        return this;
    }
}
