/*
 * Shared helper object for the application. It builds device-specific error, info and warning
 * message boxes, converts between screen percentages and pixels, measures table cell heights, and
 * trims or formats text and dollar amounts. It also strips punctuation from phone numbers before
 * dialing, and walks the support option and question data to either show the contact-us screen or
 * offer a phone call. _CommonFunctions_ must run first, because it caches the application and sets
 * up msgboxoption. A dismissal of msgboxoption comes back through onDismissed and dials
 * phoneNumber, the value last stored by pushMappedScreenLevel. Most methods wrap any Throwable in
 * a VScriptRuntimeException named after the method.
 */
package PrivoLor.Functions.CommonFunctions;

import PrivoLor.PrivoLor_;
import PrivoLor.Functions.TableViewCellObject.TableViewCellObject_;
import PrivoLor.Home.Agreement.PopUPEndUserAgreement.PopUPEndUserAgreement_;

import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.collections.MutableObjectList;
import com.telrebex.application.toolkit.ui.component.NumberFormatComponent;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Listens to message boxes so that choosing the call button on msgboxoption can place a call.
 */
public class CommonFunctions_ extends UIObject implements MessageBoxListener
{

	/**
	 * Cached application object, set by _CommonFunctions_; nearly every method reads data, strings
	 * or screens through it.
	 */
	public PrivoLor_ _PrivoLor;
	/**
	 * The single box used for the call offer in pushMappedScreenLevel; it is the only box whose
	 * dismissal this object acts on.
	 */
	public com.telrebex.application.toolkit.ui.MessageBox msgboxoption;
	/**
	 * Number dialed when msgboxoption is accepted; pushMappedScreenLevel overwrites it with the
	 * Options.Phone of each option it finds, even when that option leads to a question screen
	 * instead.
	 */
	public String phoneNumber;

	/**
	 * Only hands the application and name to UIObject; fields stay null until _CommonFunctions_ is
	 * called.
	 */
	public CommonFunctions_(UIApplication app, String name)
	{
		super(app, name);
	}

	@Override
	public void destroy()
	{
		try
		{
			// Unregisters from msgboxoption while this object is still intact, then lets UIObject
			// tear down.
			_D_CommonFunctions_();
			super.destroy();
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	public CommonFunctions_ _D_CommonFunctions_()
	{

		try {
			// Throws if _CommonFunctions_ never ran, since msgboxoption is then null; the error is
			// rethrown wrapped.
			msgboxoption.removeListener(this);
			return this;
		} 
		catch( Throwable e ){
			
			throw new VScriptRuntimeException("_D_CommonFunctions_", e);
		}
	}

	/**
	 * Must run before any other method or destroy. It sets _PrivoLor and creates and registers
	 * msgboxoption, which _D_CommonFunctions_ then dereferences.
	 */
	public CommonFunctions_ _CommonFunctions_()
	{
		try
		{
		_PrivoLor = (PrivoLor_) getApplication();
		// The box is created once here; later calls reuse it, because getMessageBoxForInfo returns
		// the same non-null box it is given.
		msgboxoption = new com.telrebex.application.toolkit.ui.MessageBox(getApplication(), "msgboxoption");
		phoneNumber = "";
		msgboxoption.addListener(this);
		return this;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("_CommonFunctions_", e);
		}	
	}

	@Override
	public void onDismissed(com.telrebex.application.toolkit.ui.MessageBox messageBox, int contextId, int dismissalType, int result, String value)
	{
		// Identity check, so a dismissal is routed onward only when it comes from this exact
		// msgboxoption instance.
		if(messageBox == msgboxoption) 
		{
			msgboxoption_onDismissed(messageBox, contextId, dismissalType, result, value);
		}
	}

	/**
	 * True when prodLevel matches the text of an option under the question attached to the first
	 * row of optionsSegmentQuery. Example: that first option has Id 7, question 12 hangs under
	 * option 7, and question 12 has options "Gold" and "Silver"; a prodLevel of "Silver" gives
	 * true. An empty query, an option with no question, or a question with a null Id all give
	 * false.
	 */
	public boolean getProductMapping(MutableDataQuery optionsSegmentQuery, String prodLevel) 
	{
		try
		{
			boolean statusFlag = false;
			DataRowSet dtRowSetSegmentOptions = optionsSegmentQuery.getRowSet();
			DataRow dtRowSegmentOptions = dtRowSetSegmentOptions.first();
			if(dtRowSegmentOptions != null) {
				// Options.Id comes back as a string and is parsed to int for the question lookup;
				// only the first question found is used.
				DataRowSet optionsQuestionDataRowSet = _PrivoLor.vrpcSupports.Questions.Q_GetQuestionsByOptionId(Platform.parseInt(dtRowSegmentOptions.getString("Options.Id"))).getRowSet();
				if(optionsQuestionDataRowSet.getSize() != 0)
				{
					DataRow dtRowQuestion = optionsQuestionDataRowSet.first();
					if(dtRowQuestion.getString("Questions.Id") != null)
					{
						String questionId = dtRowQuestion.getString("Questions.Id");
						String parentOptionId = dtRowQuestion.getString("Questions.ParentOptionId");
						MutableDataQuery optionsQuery = _PrivoLor.vrpcSupports.Options.Q_GetOptionsByQuestionId(Platform.parseInt(questionId));
						DataRowSet dtRowSetData = optionsQuery.getRowSet();
						// The scan goes on after a match; once set, statusFlag is never cleared,
						// so any one equal text makes the result true.
						for (DataRow dtRowLoc = dtRowSetData.first(); dtRowLoc != null; dtRowLoc = dtRowSetData.next()) 
						{
							if(dtRowLoc != null)
							{
								if(StringUtils.equals(dtRowLoc.getString("Options.Text"), prodLevel)){
									statusFlag = true;
								}
							}
						}
					}
				}
			}
			return statusFlag;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getProductMapping", e);
		}
	}

	/**
	 * Returns true only when it has just shown the agreement popup, so callers can hold back other
	 * UI.
	 */
	public boolean validateAUSAgreement() 
	{
		try
		{
			boolean shown = false;
			// Both conditions are needed: the stored Show-Agreement property must not be "1" (a
			// missing property defaults to "" here) and the device locale must be the Australian
			// one.
			if(!StringUtils.equals(_PrivoLor.clientProperties.getString("Show-Agreement",""),"1") && _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){
				// A new popup is built on each call and kept on the application so other code can
				// reach it.
				_PrivoLor.popUpEndUserAgreement = new PopUPEndUserAgreement_(getApplication(), "")._PopUPEndUserAgreement_();
				_PrivoLor.scrHome.showPopup(_PrivoLor.popUpEndUserAgreement, 0, 2, 80, 2, 90, false);
				shown = true;
			}
			return shown;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("validateAUSAgreement", e);
		}
		
	}

	/**
	 * Reuses mBox when given, or creates a fresh unnamed box. The iPhone and Android checks are
	 * separate ifs, so on any other device the box is returned without being configured or shown.
	 */
	public MessageBox getMessageBoxForError(MessageBox mBox, int contextId, boolean bShowErrorImage, String title, String msg, String okText, String cancelText) 
	{
		try
		{
			if (mBox == null) 
			{
				mBox = new MessageBox(getApplication(), "");
			}
			if (ApplicationDevice.isIPhone()) 
			{
				getMessageBoxForErrorIphone(mBox, contextId, bShowErrorImage, title, msg, okText, cancelText);
			}
			if (ApplicationDevice.isAndroid()) 
			{
				getMessageBoxForErrorAndroid(mBox, contextId, bShowErrorImage, title, msg, okText, cancelText);
			}
			return mBox;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForError", e);
		}
		
	}

	/**
	 * Same flow as getMessageBoxForError, but it ends in an info box.
	 */
	public MessageBox getMessageBoxForInfo(MessageBox mBox, int contextId, boolean bShowInfoImage, String title, String msg, String okText, String cancelText) 
	{
		try
		{
		if (mBox == null) 
		{
			mBox = new MessageBox(getApplication(), "");
		}
		if (ApplicationDevice.isIPhone()) 
		{
			getMessageBoxForInfoIphone(mBox, contextId, bShowInfoImage, title, msg, okText, cancelText);
		}
		if (ApplicationDevice.isAndroid()) 
		{
			getMessageBoxForInfoAndroid(mBox, contextId, bShowInfoImage, title, msg, okText, cancelText);
		}
			return mBox;
		
		
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForInfo", e);
		}	
	}

	/**
	 * Same flow as getMessageBoxForError, but it ends in a warning box.
	 */
	public MessageBox getMessageBoxForWarning(MessageBox mBox, int contextId, boolean bShowWarningImage, String title, String msg, String okText, String cancelText) 
	{
		try
		{
			if (mBox == null) 
			{
				mBox = new MessageBox(getApplication(), "");
			}
			if (ApplicationDevice.isIPhone()) 
			{
				getMessageBoxForWarningIphone(mBox, contextId, bShowWarningImage, title, msg, okText, cancelText);
			}
			if (ApplicationDevice.isAndroid()) 
			{
				getMessageBoxForWarningAndroid(mBox, contextId, bShowWarningImage, title, msg, okText, cancelText);
			}
			return mBox;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForWarning", e);
		}
		
	}

	/**
	 * Gives a formatter with "." decimals, "," grouping, full (not shortened) display and the
	 * product dollar label as prefix; a new component is made on each call.
	 */
	public NumberFormatComponent formatNumberModel(boolean setEdit)
	{
		try 
		{
			NumberFormatComponent fmt1 = new NumberFormatComponent(getApplication(), "fmt1");
			fmt1.setDecimalSeparator(".");
			fmt1.setGroupSeparator(",");
			fmt1.setShortenedDisplay(false);
			fmt1.setPrefix(_PrivoLor.ProductStrings.LBL_DOLLAR.getString());
			return fmt1;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("formatNumberModel", e);
		}	
	}

	/**
	 * Prefers the image cached on the application and falls back to the packaged shipFast image
	 * while that cache is still null.
	 */
	public IImage getshipFastImage()
	{
		try
		{
			IImage image;
			if(_PrivoLor.img_shipFast == null)
			{
				Platform.println("Image not available so sending default image");
				image = _PrivoLor.Images.imgShipFast.getImage();
			}
			else
			{
				Platform.println("Image available returning the fetched Image");
				image = _PrivoLor.img_shipFast;
			}
			return image;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getshipFastImage", e);
		}
		
	}

	/**
	 * Total height of a cell built from stacked parts. Text parts are measured by wrapping their
	 * text to their own width, and image parts use the image height. Example: a text part wrapping
	 * to 40 and an image 60 high give 100. Each item must be a TableViewCellObject_, or the cast
	 * throws.
	 */
	public int getCellHeight(MutableObjectList array)
	{
		try
		{
			int length = array.length();
			int compHeight = 0;
			int currentHeight = 0;
			for(int i =0; i< length; i++)
			{
				Object obj = array.getItem(i);
				TableViewCellObject_ tvcObj = (TableViewCellObject_)obj;
				// 1: text cell, 2: image cell
				switch(tvcObj.objType)
				{
					case 1:							
						currentHeight = tvcObj.fontType.getWrappedTextHeight(tvcObj.text, tvcObj.width);
						break;
					case 2:
						currentHeight = tvcObj.image.getHeight();
						break;
				}
				compHeight = compHeight + currentHeight;
				int rowNo = tvcObj.rowNo;
			}
			return compHeight;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getCellHeight", e);
		}
		
	}

	/**
	 * Percentage of a height in pixels, with 0 meaning the whole screen height. Example: 25
	 * percent of 800 gives 200. Integer division truncates: 33 percent of 250 is 8250/100 = 82.
	 */
	public int getHeightByPixels(int iPercents, int iCellHeight) 
	{
		try
		{
			iCellHeight = (iCellHeight==0)?ApplicationDevice.getScreenHeight():iCellHeight;
			return (iCellHeight*iPercents)/100;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getHeightByPixels", e);
		}
		
	}

	/**
	 * Thin wrapper over the font's wrapped-text measurement at the given width.
	 */
	public int getTextHeight(ApplicationFont f, int iCellWidth, String strText) 
	{
		try
		{
			return f.getWrappedTextHeight(strText, iCellWidth);
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getTextHeight", e);
		}
		
	}

	/**
	 * Inverse of getWidthByPixels. Example: 160 pixels on a 480-wide screen is 16000/480 = 33
	 * percent, truncated. A screen width of 0 would make the division throw.
	 */
	public int getWidthByPercents(int iPixels) 
	{		
		try
		{
			int iCellWidth = ApplicationDevice.getScreenWidth();
			return (iPixels*100)/iCellWidth;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getWidthByPercents", e);
		}
		
	}

	/**
	 * Example: 50 percent of a 480-wide screen gives 240 pixels.
	 */
	public int getWidthByPixels(int iPercents) 
	{
		try
		{
			int iCellWidth = ApplicationDevice.getScreenWidth();
			return (iCellWidth*iPercents)/100;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getWidthByPixels", e);
		}
		
	}

	/**
	 * Defaults to CURR_COUNTRY and switches to COUNTRY_NAME only for the US, UK and Australian
	 * device locales.
	 */
	public String getCountryName()
	{
		try
		{
			String country = _PrivoLor.Default.CURR_COUNTRY.getString();
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				country = _PrivoLor.Default.COUNTRY_NAME.getString();
			}
			return country;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getCountryName", e);
		}
		
	}

	/**
	 * Same trimming as trimAndFormatText, except the limit grows by 3 characters on devices whose
	 * name contains the DELL_STREAK_DEVICE_NAME constant. Example: a limit of 10 becomes 13 there,
	 * so a 15-character header keeps 13 characters plus "...".
	 */
	public String modifyHeaderTextByDevice(String txt, int noOfCharsByDefault)
	{
		try
		{
			if(_PrivoLor.deviceName!=null && _PrivoLor.deviceName.indexOf(_PrivoLor.clientConstants.DELL_STREAK_DEVICE_NAME)!=-1)
			{
				noOfCharsByDefault= noOfCharsByDefault +3;
			}
			StringBuffer sb = new StringBuffer();
			// Null or all-blank text returns an empty string rather than null.
			if((txt != null) && (txt.trim().length() > 0) )
			{
				if(txt.trim().length() > noOfCharsByDefault)
				{
					sb.append(txt.substring(0,noOfCharsByDefault));
					sb.append("...");					
				}
				else
				{
					sb.append(txt);
				}
			}
			return sb.toString();
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("modifyHeaderTextByDevice", e);
		}
		
	}

	/**
	 * Type 0 formats value as a whole-number amount with the order dollar prefix; any other type
	 * uses a default-configured second formatter. Both formatters are created on each call even
	 * though only one is used.
	 */
	public String returnFormattedValue(String value, int type)
	{
		try
		{
			int AMOUNT = 0;
			NumberFormatComponent numFmtMdlAmount = new NumberFormatComponent(getApplication(), "numFmtMdlAmount");
			NumberFormatComponent numFmtMdlPercent = new NumberFormatComponent(getApplication(), "numFmtMdlPercent");
			numFmtMdlAmount.setPrecision(0);
			numFmtMdlAmount.setPrefix(_PrivoLor.OrderStrings.LBL_DOLLAR.getString());
			String text;
			if(type == AMOUNT)
			{
				numFmtMdlAmount.setValue(Platform.createDouble(value));
				text = numFmtMdlAmount.getText();
			}
			else
			{
				numFmtMdlPercent.setValue(Platform.createDouble(value));
				text = numFmtMdlPercent.getText();				
			}
			return text;
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("returnFormattedValue", e);
		}
		
	}

	/**
	 * This and the next strip helpers each delete every occurrence of one character; makeCellCall
	 * and makePhoneCall chain them.
	 */
	public String stripDash(String text) 
	{
		try
		{
			return StringUtils.replace(text, "-","");
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("stripDash", e);
		}
		
	}

	public String stripParL(String text) 
	{
		try
		{
			return StringUtils.replace(text, "(","");
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("stripParL", e);
		}
		
	}

	public String stripParR(String text) 
	{
		try
		{
			return StringUtils.replace(text, ")","");
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("stripParR", e);
		}
		
	}

	public String stripPlus(String text) 
	{
		try
		{
			return StringUtils.replace(text, "+","");
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("stripPlus", e);
		}
		
	}

	public String stripSpace(String text)
	{
		try
		{
			return StringUtils.replace(text, " ","");
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("stripSpace", e);
		}
		
	}

	/**
	 * Cuts text to length characters and adds "..." when the trimmed text is longer. Example:
	 * "Printer setup" with length 7 gives "Printer...". Null or blank input gives "".
	 */
	public String trimAndFormatText(String txt, int length)
	{
		try
		{
			StringBuffer sb = new StringBuffer();
			if((txt != null) && (txt.trim().length() > 0) )
			{
				// The length test uses the trimmed text but the cut uses the untrimmed text, so
				// leading spaces count toward the kept characters.
				if(txt.trim().length() > length)
				{
					sb.append(txt.substring(0,length));
					sb.append("...");					
				}
				else
				{
					sb.append(txt);
				}
			}
			return sb.toString();
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("trimAndFormatText", e);
		}
	}

	/**
	 * Android layout rules. A title over 50 characters is folded into the message body. A short
	 * message with no title is promoted to the title, so a box such as "No data found" shows as a
	 * single heading.
	 */
	public void getMessageBoxForErrorAndroid(MessageBox mBox, int contextId, boolean bShowErrorImage, String title, String msg, String okText, String cancelText)
	{
		try {
			if (StringUtils.equals(title, "")) 
			{
				title = null;
			}
			// Example: a 60-character title with message "Retry later" becomes message title +
			// "\n" + "Retry later" with a null title. That message is then over 50 characters, so
			// it is not promoted back.
			if (title != null && title.length() > 50) 
			{
				msg = title+"\n"+ msg;
				title = null;
			}
			if (msg != null && (msg.length() < 50) && title == null) 
			{
				title = msg;
				msg = null;
			}
			// The image is dropped when both button texts are null. When the image is kept and
			// there is no title, " " is passed so the box still gets a title area.
			mBox.error(contextId, ((okText == null) && (cancelText == null)) ? false : bShowErrorImage,  (title == null && bShowErrorImage) ? " " : title , msg, okText, cancelText);
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForErrorAndroid", e);
		}
		
		
		
	}

	/**
	 * iPhone rules use a 20-character title limit and never promote the message to title. A blank
	 * or single-space title is treated as missing.
	 */
	public void getMessageBoxForErrorIphone(MessageBox mBox, int contextId, boolean bShowErrorImage, String title, String msg, String okText, String cancelText)
	{
		try {
			if (StringUtils.equals(title, "") || StringUtils.equals(title, " ")) 
			{
				title = null;
			}
			if (title != null && title.length() > 20) 
			{
				msg = title+"\n"+ msg;
				title = null;
			}
			// Only for device models containing the DEVICE_ANALYTIC_IPHONE constant, the app's
			// communication panel handles its wait cursor before the box appears.
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();				
			} 
			mBox.error(contextId, bShowErrorImage, title , msg, okText, cancelText);	
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForErrorIphone", e);
		}
	}

	/**
	 * As getMessageBoxForErrorAndroid, but a null message first becomes "". Example: title and
	 * message both null end with title "" and message null, and since title is then not null the "
	 * " substitute is not used.
	 */
	public void getMessageBoxForInfoAndroid(MessageBox mBox, int contextId, boolean bShowInfoImage, String title, String msg, String okText, String cancelText)
	{
		try {
			if(msg == null)
			{
				msg = "";
			}
			if (StringUtils.equals(title, "") || StringUtils.equals(title, " ")) 
			{
				title = null;
			}
			if (title != null && title.length() > 50) 
			{
				msg = title+"\n"+ msg;
				title = null;
			}
			if (msg != null && (msg.length() < 50) && title == null) 
			{
				title = msg;
				msg = null;
			}	
			mBox.info(contextId, ((okText == null) && (cancelText == null)) ? false : bShowInfoImage,  (title == null && bShowInfoImage) ? " " : title, msg, okText, cancelText);	
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForInfoAndroid", e);
		}		
	}

	/**
	 * As getMessageBoxForErrorIphone, with a null message turned into "" before the box is shown.
	 */
	public void getMessageBoxForInfoIphone(MessageBox mBox, int contextId, boolean bShowInfoImage, String title, String msg, String okText, String cancelText)
	{
		try {
			if(msg == null)
			{
				msg = "";
			}
			if (StringUtils.equals(title, "") || StringUtils.equals(title, " ")) 
			{
				title = null;
			}
			if (title != null && title.length() > 20) 
			{
				msg = title+"\n"+ msg;
				title = null;
			}
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();				
			}			
			mBox.info(contextId, bShowInfoImage, title , msg, okText, cancelText);		
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForInfoIphone", e);
		}
	}

	/**
	 * Same rules as getMessageBoxForInfoAndroid, ending in a warning box.
	 */
	public void getMessageBoxForWarningAndroid(MessageBox mBox, int contextId, boolean bShowWarningImage, String title, String msg, String okText, String cancelText)
	{
		try {
			if(msg == null)
			{
				msg = "";
			}
			if (StringUtils.equals(title, "") || StringUtils.equals(title, " ")) 
			{
				title = null;
			}
			if (title != null && title.length() > 50) 
			{
				msg = title+"\n"+ msg;
				title = null;
			}
			if (msg != null && (msg.length() < 50) && title == null) 
			{
				title = msg;
				msg = null;
			}
			mBox.warning(contextId, ((okText == null) && (cancelText == null)) ? false : bShowWarningImage,  (title == null && bShowWarningImage) ? " " : title, msg, okText, cancelText);	
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForWarningAndroid", e);
		}
		
	}

	/**
	 * Same rules as getMessageBoxForInfoIphone, ending in a warning box.
	 */
	public void getMessageBoxForWarningIphone(MessageBox mBox, int contextId, boolean bShowWarningImage, String title, String msg, String okText, String cancelText)
	{
		try {
			if(msg == null)
			{
				msg = "";
			}
			if (StringUtils.equals(title, "") || StringUtils.equals(title, " ")) 
			{
				title = null;
			}
			if (title != null && title.length() > 20) 
			{
				msg = title+"\n"+ msg;
				title = null;
			}
			if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
				_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();				
			}
			mBox.warning(contextId, bShowWarningImage, title, msg, okText, cancelText);		
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("getMessageBoxForWarningIphone", e);
		}
	}

	/**
	 * Dials number with "+", "(", ")", "-" and spaces removed. Example: "+1 (555) 010-0199"
	 * becomes "15550100199". A null number does nothing.
	 */
	public void makeCellCall(String number)
	{
		try
		{
			if(number != null)
			{
				String strCellFormatted = stripSpace(stripDash(stripParR(stripParL(stripPlus(number)))) );
				_PrivoLor.call(strCellFormatted);
			}
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("makeCellCall", e);
		}
	}

	/**
	 * Same cleanup and call as makeCellCall; msgboxoption_onDismissed goes through this one.
	 */
	public void makePhoneCall(String number)
	{
		try
		{
			if(number != null)
			{
				String strPhoneFormatted = stripSpace(stripDash(stripParR(stripParL(stripPlus(number)))));
				_PrivoLor.call(strPhoneFormatted);	
			}
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("makePhoneCall", e);
		}
		
	}

	public void msgboxoption_onDismissed(MessageBox messageBox, int contextId, int dismissalType, int result, String value)
	{
		// Only result 0 places the call, and not on iPod touch or iPad, whose box (OK only) says
		// calling is unavailable. The number is whatever pushMappedScreenLevel last stored in
		// phoneNumber.
		if(result == MessageBox.RESULT_OK && !ApplicationDevice.isIPodTouch() && !ApplicationDevice.isIPad())
		{
			try
			{
				// Goes through the application's shared comnFunc instance, but the number comes
				// from this object's phoneNumber field.
				_PrivoLor.comnFunc.makePhoneCall(phoneNumber);
			}
			catch( Throwable e )
			{
				throw new VScriptRuntimeException("msgboxoption_onDismissed", e);
			}			
		}
		
	}

	/**
	 * Looks up the option whose text equals nextLevel. If a question hangs under it, its options
	 * fill the contact-us screen. If not, the user is offered a call to the option's phone number.
	 * If no option matches at all, it starts over with the tech support header label, unless
	 * nextLevel is that label already.
	 */
	public void pushMappedScreenLevel(String nextLevel)
	{
		try
		{
		// Lookup is by exact option text; only the first matching row is used.
		MutableDataQuery optionsQuery = _PrivoLor.vrpcSupports.Options.Q_GetOptionByOptionText(nextLevel);
		DataRowSet dtRowSetOptions = optionsQuery.getRowSet();
		DataRow dtRowQuestion = dtRowSetOptions.first();
		if(dtRowQuestion != null)
		{
			DataRowSet optionsQuestionDataRowSet = _PrivoLor.vrpcSupports.Questions.Q_GetQuestionsByOptionId(Platform.parseInt(dtRowQuestion.getString("Options.Id"))).getRowSet();
			// Stored before knowing which branch follows, so a later accept on msgboxoption dials
			// the number of the option looked up most recently.
			phoneNumber = dtRowQuestion.getString("Options.Phone");
			if(optionsQuestionDataRowSet.getSize() != 0)
			{
				DataRow dtRowQuestionScreen = optionsQuestionDataRowSet.first();
				if(dtRowQuestionScreen.getString("Questions.Id") != null)
				{
					String questionId = dtRowQuestionScreen.getString("Questions.Id");
					// The same query runs twice: this row set is only read for its first row,
					// while the second query object is handed to the screen's row model.
					DataRowSet dtRwOptions = _PrivoLor.vrpcSupports.Options.Q_GetOptionsByQuestionId(Platform.parseInt(questionId)).getRowSet();	
					MutableDataQuery optionsQuery1 = _PrivoLor.vrpcSupports.Options.Q_GetOptionsByQuestionId(Platform.parseInt(questionId));
					
					// Runs before any scrContactUs field is touched below.
					_PrivoLor.scrFunctions.getCotactUsScreen();
					_PrivoLor.scrContactUs.supportRowModel.setRows(optionsQuery1);
					
					DataRow dtRowOptions = dtRwOptions.first();
					if(dtRowOptions != null)
					{
						// Header, label and question text are filled only when the question has at
						// least one option row.
						_PrivoLor.scrContactUs.strQuestion = dtRowQuestionScreen.getString("Questions.Text");
						_PrivoLor.scrContactUs.strScreenHeaderTitle = dtRowQuestion.getString("Options.Text");
						_PrivoLor.scrContactUs.lblContactUs.setText(dtRowQuestion.getString("Options.Text"));
						_PrivoLor.scrContactUs.strWhoWouldTxt = "";
						
					}
				}
				// The screen is pushed only when the model ended up with rows in section 0.
				// Otherwise a new, unregistered error box reports that no data was found.
				if(((_PrivoLor.scrContactUs.supportRowModel != null) && (_PrivoLor.scrContactUs.supportRowModel.getRowCount(0) > 0)))
				{
					_PrivoLor.supportFlag = true;
					_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrContactUs, Screen.ANIMATION_NONE);
				}
				else
				{
					_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, null, _PrivoLor.Default.ERROR_NO_DATA_FOUND.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
				}
				
			}
			else
			{
				// iPod touch and iPad get an OK-only notice, and the dismissal handler will not
				// dial even if it is accepted.
				if(ApplicationDevice.isIPodTouch() || ApplicationDevice.isIPad())
				{
					msgboxoption = _PrivoLor.comnFunc.getMessageBoxForInfo(msgboxoption, 0, true, null, _PrivoLor.Default.CALL_UNAVAILABLE.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
				}
				else
				{	
					if(_PrivoLor.isNoServiceTagClick){
						// This path calls msgboxoption directly, so the device-specific title and
						// message reshaping is skipped; the call text is the title and the body is
						// null.
						msgboxoption.info(0, true, _PrivoLor.Default.CONTACTUS_MSGBOXTXT_CALL.getString(), null, _PrivoLor.Default.MSGBOX_CALL.getString(),
								_PrivoLor.Default.MSGBOX_CANCEL.getString());
					}else{
						// Passes msgboxoption in, so the same registered box comes back and its
						// Call or Cancel choice reaches msgboxoption_onDismissed.
						msgboxoption = _PrivoLor.comnFunc.getMessageBoxForInfo(msgboxoption, 0, true, _PrivoLor.SupportStrings.MSG_CALL_US_HEADER.getString(), _PrivoLor.SupportStrings.MSG_CALL_US_BODY.getString(), _PrivoLor.Default.MSGBOX_CALL.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
						}
				}
			}	
		}
		else if(!StringUtils.equals(nextLevel, _PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString()))
		{
			// Retries once with the tech support header label. The guard above stops further
			// recursion, so if that label has no option either, nothing is shown.
			_PrivoLor.comnFunc.pushMappedScreenLevel(_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString());
		}		
		
		}
		catch( Throwable e )
		{
			throw new VScriptRuntimeException("pushMappedScreenLevel", e);
		}
	}

}
