package PrivoLor;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Community.Forums.PostNewThreadScreen.PostNewThreadScreen_;
import PrivoLor.Community.Forums.PostResponseScreen.PostResponseScreen_;
import PrivoLor.Community.Forums.PostedThreadDetailsScreen.PostedThreadDetailsScreen_;
import PrivoLor.Community.SearchCommunity.SearchCommunity_;
import PrivoLor.Community.SearchCommunityIphone.SearchCommunityIphone_;
import PrivoLor.Community.SupportSearch.SupportSearchForumScreen.SupportSearchForumScreen_;
import PrivoLor.Community.SupportSearch.SupportSearchResultsScreen.SupportSearchResultsScreen_;
import PrivoLor.Community.SupportSearch.SupportSearchScreen.SupportSearchScreen_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.SupportVideos.PlayVideoScreen.PlayVideoScreen_;
import PrivoLor.SupportVideos.SelectedVideoGroupScreen.SelectedVideoGroupScreen_;
import PrivoLor.SupportVideos.SupportedVideosScreen.SupportedVideosScreen_;
import PrivoLor.VirtualObjects.MySavedProduct.MySavedProductVO.MySavedProductVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.talvavan.amp.extensions.barcode.BarcodeResult;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.component.DateComponentStyles;
import com.telrebex.application.toolkit.ui.component.DateFormatComponent;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.bl.ILocale;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

public class PrivoLor_ extends UIApplication implements BarcodeListener,ApplicationTimerListener,VRPCDataRequestListener,MessageServiceListener,ApplicationListener,MessageBoxListener {

	public CommonApplicationPanel_ appCommPanel;

	public SearchCommunityIphone_ searchCommunityIphone;

	public SearchCommunity_ scrSearchCommunity;

	public PostNewThreadScreen_ scrPostNewThread;

	public PostResponseScreen_ scrPostResponse;

	public PostedThreadDetailsScreen_ scrPostedThreadDetails;

	public SupportSearchForumScreen_ scrSupportSearchForum;

	public SupportSearchScreen_ scrSupportSearch;

	public SupportSearchResultsScreen_ scrSupportSearchResults;

	public PlayVideoScreen_ scrPlayVideo;

	public SupportedVideosScreen_ scrSupportedVideos;

	public SelectedVideoGroupScreen_ scrSelectedVideoGroup;

	public CommunityStrings_ CommunityStrings;

	public MySavedProductVO_ mySavedProductVO;

	public Constants_ clientConstants;

	public String DEVICE_DPI;

	public String DEVICE_DPI_HD_480;

	public String deviceModel;

	public MutableObjectMap ShipFast_ProductId_Map;

	public ApplicationTimer timerShutdown;

	public void onBarcodeScanCompleted(BarcodeResult result) {
		scanner_onBarcodeScanCompleted(result);
	}

	public void onBarcodeScanCancelled() {
		scanner_onBarcodeScanCancelled();
	}

	public void onBarcodeScanFailed(String message) {
		scanner_onBarcodeScanFailed(message);
	}

	public void timerFired(ApplicationTimer timer) {
		// Only the shutdown timer is dispatched; other timers that fire here are ignored.
		if (timer == timerShutdown)
			timerShutdown_timerFired(timer);
	}

	public PostNewThreadScreen_ createPostNewThreadScreen() {
		try {
			PostNewThreadScreen_ screen;
			// An existing valid screen is closed before its replacement is built, so the field
			// only ever tracks one live instance. Every create method here follows the same
			// close-then-replace order. Any Throwable, including Errors, is rethrown as a
			// VScriptRuntimeException named after the method.
			if (this.scrPostNewThread != null && this.scrPostNewThread.isValid())
				this.scrPostNewThread.close();
			screen = new PostNewThreadScreen_(this, "")._PostNewThreadScreen_();
			this.scrPostNewThread = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createPostNewThreadScreen",
					_jitErrorVar);
		}
	}

	public PostResponseScreen_ createPostResponseScreen() {
		try {
			PostResponseScreen_ screen;
			if (this.scrPostResponse != null && this.scrPostResponse.isValid())
				this.scrPostResponse.close();
			screen = new PostResponseScreen_(this, "")._PostResponseScreen_();
			this.scrPostResponse = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createPostResponseScreen",
					_jitErrorVar);
		}
	}

	public PostedThreadDetailsScreen_ createPostedThreadDetailsScreen() {
		try {
			PostedThreadDetailsScreen_ screen;
			if (this.scrPostedThreadDetails != null
					&& this.scrPostedThreadDetails.isValid())
				this.scrPostedThreadDetails.close();
			screen = new PostedThreadDetailsScreen_(this, "")
					._PostedThreadDetailsScreen_();
			this.scrPostedThreadDetails = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createPostedThreadDetailsScreen", _jitErrorVar);
		}
	}

	public SearchCommunity_ createSearchCommunityScreen() {
		try {
			SearchCommunity_ screen;
			if (this.scrSearchCommunity != null
					&& this.scrSearchCommunity.isValid())
				this.scrSearchCommunity.close();
			screen = new SearchCommunity_(this, "")
					._SearchCommunity_();
			this.scrSearchCommunity = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSearchCommunityScreen",
					_jitErrorVar);
		}
	}

	public SearchCommunityIphone_ createSearchCommunityIphoneScreen() {
		try {
			SearchCommunityIphone_ screen;
			if (this.searchCommunityIphone != null
					&& this.searchCommunityIphone.isValid())
				this.searchCommunityIphone.close();
			screen = new SearchCommunityIphone_(this, "")
					._SearchCommunityIphone_();
			this.searchCommunityIphone = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createSearchCommunityIphoneScreen", _jitErrorVar);
		}
	}

	/**
	 * Unlike the create methods, this reuses the current screen while it is still valid and builds
	 * a new one only when there is none or it was closed.
	 */
	public SearchCommunityIphone_ getSearchCommunityIphoneScreen() {
		try {
			if (this.searchCommunityIphone != null
					&& this.searchCommunityIphone.isValid())
				return this.searchCommunityIphone;
			else {
				this.searchCommunityIphone = new SearchCommunityIphone_(this, "")
						._SearchCommunityIphone_();
				return this.searchCommunityIphone;
			}
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"getSearchCommunityIphoneScreen", _jitErrorVar);
		}
	}

	public SupportSearchForumScreen_ createSupportSearchForumScreen() {
		try {
			SupportSearchForumScreen_ screen;
			if (this.scrSupportSearchForum != null
					&& this.scrSupportSearchForum.isValid())
				this.scrSupportSearchForum.close();
			screen = new SupportSearchForumScreen_(this, "")
					._SupportSearchForumScreen_();
			this.scrSupportSearchForum = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSupportSearchForumScreen",
					_jitErrorVar);
		}
	}

	public SupportSearchResultsScreen_ createSupportSearchResultsScreen() {
		try {
			SupportSearchResultsScreen_ screen;
			if (this.scrSupportSearchResults != null
					&& this.scrSupportSearchResults.isValid())
				this.scrSupportSearchResults.close();
			screen = new SupportSearchResultsScreen_(this, "")
					._SupportSearchResultsScreen_();
			this.scrSupportSearchResults = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createSupportSearchResultsScreen", _jitErrorVar);
		}
	}

	public SupportSearchScreen_ createSupportSearchScreen() {
		try {
			SupportSearchScreen_ screen;
			if (this.scrSupportSearch != null && this.scrSupportSearch.isValid())
				this.scrSupportSearch.close();
			screen = new SupportSearchScreen_(this, "")
					._SupportSearchScreen_();
			this.scrSupportSearch = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSupportSearchScreen",
					_jitErrorVar);
		}
	}

	public PlayVideoScreen_ playVideoScreen() {
		try {
			PlayVideoScreen_ PlayVideoScreen_return;
			if (this.scrPlayVideo != null && this.scrPlayVideo.isValid())
				this.scrPlayVideo.close();
			// The field is assigned before it is returned, so a failure inside construction leaves
			// the old, already closed screen in the field.
			this.scrPlayVideo = new PlayVideoScreen_(this, "")
					._PlayVideoScreen_();
			PlayVideoScreen_return = this.scrPlayVideo;
			return PlayVideoScreen_return;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("playVideoScreen", _jitErrorVar);
		}
	}

	public SelectedVideoGroupScreen_ createSelectedVideoGroupScreen() {
		try {
			SelectedVideoGroupScreen_ screen;
			if (this.scrSelectedVideoGroup != null
					&& this.scrSelectedVideoGroup.isValid())
				this.scrSelectedVideoGroup.close();
			screen = new SelectedVideoGroupScreen_(this, "")
					._SelectedVideoGroupScreen_();
			this.scrSelectedVideoGroup = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"createSelectedVideoGroupScreen", _jitErrorVar);
		}
	}

	public SupportedVideosScreen_ createSupportedVideosScreen() {
		try {
			SupportedVideosScreen_ screen;
			if (this.scrSupportedVideos != null
					&& this.scrSupportedVideos.isValid())
				this.scrSupportedVideos.close();
			screen = new SupportedVideosScreen_(this, "")
					._SupportedVideosScreen_();
			this.scrSupportedVideos = screen;
			return screen;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("createSupportedVideosScreen",
					_jitErrorVar);
		}
	}

	public boolean checkIfHighResolutionDevice() {
		try {

			boolean bReturn = false;
			// Both limits must hold, so 720x1280 qualifies and 1280x720 does not. An iPhone is
			// always reported as not high resolution, whatever its size.
			if (ApplicationDevice.getScreenWidth() >= 700
					&& ApplicationDevice.getScreenHeight() >= 1000)
				bReturn = true;
			if (ApplicationDevice.getScreenWidth() >= 700
					&& ApplicationDevice.getScreenHeight() >= 1000)
				bReturn = true;
			// This runs after the size checks so that it overrides them.
			if (ApplicationDevice.isIPhone())
				bReturn = false;
			return bReturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"checkIfHighResolutionDevice", _jitErrorVar);
		}
	}

	public boolean checkProductExistsInSnapShot(String boxTag) {
		try {
			boolean bReturn = false;
			// The result is true only when saved products are loaded and the tag query returns at
			// least one row. A null row set or an empty result gives false.
			if (this.mySavedProductVO.getDataRowSet() != null) {
				DataRowSet matchedRowSet = this.mySavedProductVO
						.Q_GetValueFromTag(boxTag).getRowSet();
				if (matchedRowSet != null)
					if (this.mySavedProductVO.Q_GetValueFromTag(boxTag)
							.getRowSet().first() != null)
						bReturn = true;
					else
						bReturn = false;
				else
					bReturn = false;
			} else
				bReturn = false;
			return bReturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"checkProductExistsInSnapShot", _jitErrorVar);
		}
	}

	public boolean validLocale() {
		try {
			boolean bReturn = false;
			ILocale il = this.getLocale();
			String country = il.getCountry();
			String language = il.getLanguage();
			String variant = il.getVariant();
			if (country.toUpperCase().equals("US"))
				bReturn = true;
			else if (country.toUpperCase().equals("GB"))
				bReturn = true;
			else if (country.toUpperCase().equals("AU"))
				bReturn = true;
			// The result is true for every locale once this line runs, whatever the country checks
			// above decided.
			bReturn = true;
			return bReturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("validLocale", _jitErrorVar);
		}
	}

	public ApplicationFont getFontProperties(int fontSize, boolean bBold) {
		try {
			ApplicationFont applicationfont;
			// A new font is built on each call, so callers can change it without affecting others.
			ApplicationFont font = new ApplicationFont();
			font.setSize(fontSize);
			if (bBold)
				font.setBold();
			else
				font.setPlain();
			applicationfont = font;
			return applicationfont;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("getFontProperties", _jitErrorVar);
		}
	}

	public MutableObjectMap getShipFastProductIdMap() {
		try {
			// Callers get the field itself, not a copy, so their changes show up here and
			// clearShipFastProductIdMap empties it for them too.
			MutableObjectMap ObjectMapreturn = this.ShipFast_ProductId_Map;
			return ObjectMapreturn;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("getShipFastProductIdMap",
					_jitErrorVar);
		}
	}

	// Only Android devices at the HD DPI keep the extra value; all others get 0.
	public int HDAddition(int fontValue) {
		try {
			int additionVal;
			if (ApplicationDevice.isAndroid()) {
				// A null DEVICE_DPI on Android surfaces as a VScriptRuntimeException.
				if (this.DEVICE_DPI.equals(this.DEVICE_DPI_HD_480))
					additionVal = fontValue;
				else
					additionVal = 0;
			} else
				additionVal = 0;
			return additionVal;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("HDAddition", _jitErrorVar);
		}
	}

	public int iPhoneAddition(int fontValue) {
		try {
			int additionVal;
			// This needs an exact model match, unlike
			// enableNetworkActivityIndicatorForTheWaitCursor, which accepts any model containing
			// the iPhone constant.
			if (!StringUtils.equals(this.deviceModel,
					this.clientConstants.DEVICE_ANALYTIC_IPHONE))
				additionVal = 0;
			else
				additionVal = fontValue;
			return additionVal;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("iPhoneAddition", _jitErrorVar);
		}
	}

	public String hasTwoDigits(int duration) {
		try {
			String strDuration;
			StringBuffer sbDuration= new StringBuffer();
			// Values up to 9 get a leading zero, so 7 gives "07" and 12 gives "12". Negative
			// values also take the prefix, so -5 gives "0-5".
			if (duration <= 9)
				sbDuration.append("0").append(duration) ;
			else
				sbDuration.append(duration) ;
			
			strDuration = sbDuration.toString();
			

			return strDuration;
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("hasTwoDigits", _jitErrorVar);
		}
	}

	public String prepareLongDate(String releaseDt) {
		try {
			StringBuffer sb= new StringBuffer();
			// Appending three zeros multiplies a whole-number string by 1000, so "1300000000"
			// becomes "1300000000000". A null argument gives "null000", because StringBuffer
			// appends the word null.
			sb.append(releaseDt).append("000");
			return sb.toString();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("prepareLongDate", _jitErrorVar);
		}
	}

	/**
	 * Formats the current date and time, keeping only the part from the first '+' when there is one.
	 */
	public String setCurrentDateLabel() {
		
		try {
			IDate dtToday= Platform.createDate() ;
			
			DateFormatComponent dtFmtMdl= new DateFormatComponent(this,"dtFmtMdl");
			dtFmtMdl.setStyle(DateComponentStyles.DATETIME_LONG) ;
			dtFmtMdl.setValue(dtToday);
			String time =dtFmtMdl.getText();		
			// The raw text, the '+' position and the result are each printed to the console.
			Platform.println("time:-"+time);
			int indx = time.indexOf("+"); 
			Platform.println("index:-"+indx);
			
			
			// A '+' at index 0 also leaves the text whole, which gives the same result as cutting
			// there. For example, "...10:30 +0100" becomes "+0100".
			if(indx>0) 
				time = time.substring(indx);
			Platform.println("time2:-"+time);
			return time;

		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("setCurrentDateLabel", _jitErrorVar);
		}
	}

	public String truncateUnknownChars(String orgDt) {
		try {
			String tmpDt = orgDt;
			// Text before a "<!" is kept only when "<!" is not at the very start. Otherwise the
			// text after the first "->" is kept, for example "abc<!--x" gives "abc" and "x->abc"
			// gives "abc". Input with neither marker comes back unchanged, and a null input
			// surfaces as a VScriptRuntimeException.
			int indx = tmpDt.indexOf("<!");
			if (indx > 0) {
				tmpDt = tmpDt.substring(0, indx);
			} else {
				indx = tmpDt.indexOf("->");
				{
					if (indx > 0) {
						tmpDt = tmpDt.substring(indx + 2);
					}
				}
			}
			return tmpDt;

		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("truncateUnknownChars",
					_jitErrorVar);
		}
	}

	public void clearShipFastProductIdMap() {
		try {
			this.ShipFast_ProductId_Map.clear();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("clearShipFastProductIdMap",
					_jitErrorVar);
		}
	}

	public void enableNetworkActivityIndicatorForTheWaitCursor(boolean value) {
		try {
			if (deviceModel != null) {
				// This is a substring test, so any model string that contains the iPhone constant
				// turns the indicator on or off. A null model does nothing.
				if (deviceModel.indexOf(clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
					if (value)
						this.enableNetworkActivityIndicator(true);
					else
						this.enableNetworkActivityIndicator(false);
				}
			}
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"enableNetworkActivityIndicatorForTheWaitCursor",
					_jitErrorVar);
		}
	}

	public void mBoxAsk_onDismissed(MessageBox dialog, int contextId,
			int style, int selection, String result) {
		try {
			// Selection 0 opens the website. Any other selection, including a cancel, only
			// releases the wait cursor.
			if (selection == 0)
				goToWebPage(CommunityStrings.VISIT_DELL_WEBSITE.getString());
			else
				appCommPanel.handleWaitCursorOnCallBack();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException("mBoxAsk_onDismissed",
					_jitErrorVar);
		}
	}

	public void mBoxNetworkUnavailable_onDismissed(MessageBox dialog,
			int contextId, int style, int selection, String result) {
		try {
			// Any button on this box shuts the application down.
			this.shutdown();
		} catch (Throwable _jitErrorVar) {
			throw new VScriptRuntimeException(
					"mBoxNetworkUnavailable_onDismissed", _jitErrorVar);
		}
	}

}
