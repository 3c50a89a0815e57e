/*
 * Builds and runs a forum screen for posting a new thread. It has a subject field, a message area
 * and Post and Cancel buttons, laid out differently for the iPhone and Android device models. The
 * _PostNewThreadScreen_ initializer must be chained after the constructor: it creates the
 * controls, loads the localized strings and registers this object as its own listener. After that,
 * container, screen and control events come back here and are routed to the screen-specific
 * handlers. Submit checks both inputs and sends the post request only when the network check
 * reports availability; destroy removes the registrations the initializer made.
 */
package PrivoLor.Community.Forums.PostNewThreadScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.TextAreaControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;

/**
 * The screen implements four listener interfaces so that it receives its own container, screen,
 * control and style callbacks; the empty methods below exist only to satisfy those interfaces.
 */
public class PostNewThreadScreen_ extends Screen implements ContainerListener, ScreenListener, ControlActionListener, StyleCallbackListener {

   /**
    * These message strings stay null until the initializer loads them from the application's
    * string tables.
    */
   public String CONFIRMATION_MESSAGE;
   public String ERROR_MESSAGE_POST;
   public String ERROR_MESSAGE_TITLE;
   /**
    * POSTED_BY is set to an empty string in the initializer and used both as the user label text
    * and as the author argument of the post request; nothing in this class assigns it another
    * value.
    */
   public String POSTED_BY;
   public String SUBJECT_HINT;
   /**
    * The application object is cast to PrivoLor_ once and holds the shared state this screen reads
    * and writes: the current screen, the analytics fields, the posted flag and the RPC objects.
    */
   public PrivoLor_ _PrivoLor;
   public BackgroundButtonControl btnCancel;
   public BackgroundButtonControl btnSubmit;
   public MessageBox errMsgBox;
   public LabelControl lblPostedBy;
   public LabelControl lblPostedUser;
   public LabelControl lblYou;
   /**
    * selectedFooter and tblPnlHomeScrFooter are assigned only in the iPhone branch of onCreate; on
    * Android they keep their defaults (0 and null) and are still passed to refreshFooterIcon on
    * every activation.
    */
   public int selectedFooter;
   public TabBarTablePanel_ tblPnlHomeScrFooter;
   public CommonTaskBar_ tskBarCommon;
   public TextAreaControl txtAraPostThread;
   public EditControl txtFldSubject;

   /**
    * The constructor only hands the application and name to Screen, so every control field is null
    * until _PostNewThreadScreen_ runs.
    */
   public PostNewThreadScreen_(UIApplication _ApplicationController, String name_) {
      super(_ApplicationController, name_);
   }

   public void onStartOrientationChange(Screen sender, int orientation) {}

   public void onOrientationLayoutChange(Screen sender, int orientation) {}

   public void onEndChangeToFullScreen(Screen _source, Container _component) {}

   public void onInputEvent(Screen sender, InputEvent event) {}

   public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {}

   public void onScreenOrientationChange(Screen screen, int orientation) {}

   public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {}

   public void onMenuDisplay(Screen sender) {}

   public void onEndChangeFromFullScreen(Screen _source, Container _component) {}

   public void onEndOrientationChange(Screen sender, int orientation) {}

   public void onBeginChangeToFullScreen(Screen _source, Container _component) {}

   public void onBeginChangeFromFullScreen(Screen _source, Container _component) {}

   /**
    * Screen-specific teardown runs before super.destroy(), and any failure is rethrown as a
    * VScriptRuntimeException tagged "destroy".
    */
   public void destroy() {
      try {
         _D_PostNewThreadScreen_();
         super.destroy();
         return;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
      }
   }

   /**
    * Calls _D_Screen first, then removes exactly the four registrations made in the initializer
    * and returns this for chaining. If the initializer never ran, btnCancel is null, and the
    * resulting exception is wrapped and rethrown.
    */
   public PostNewThreadScreen_ _D_PostNewThreadScreen_() {
      _D_Screen();
      try {
         btnCancel.removeListener(this);
         btnSubmit.removeListener(this);
         // The casts choose which removeListener overload applies, because this object is both a
         // ContainerListener and a ScreenListener.
         removeListener(((ContainerListener) this));
         removeListener(((ScreenListener) this));
         return this;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_PostNewThreadScreen_", t);
      }
   }

   /**
    * The initializer returns this so that it can be chained onto the constructor, the same way
    * tskBarCommon is built below. Any failure is wrapped in a VScriptRuntimeException naming this
    * method.
    */
   public PostNewThreadScreen_ _PostNewThreadScreen_() {
      try {
         _PrivoLor = (PrivoLor_) getApplication();
         lblPostedBy = new LabelControl(getApplication(), "lblPostedBy");
         lblPostedUser = new LabelControl(getApplication(), "lblPostedUser");
         lblYou = new LabelControl(getApplication(), "lblYou");
         txtFldSubject = new EditControl(getApplication(), "txtFldSubject");
         txtAraPostThread = new TextAreaControl(getApplication(), "txtAraPostThread");
         btnSubmit = new BackgroundButtonControl(getApplication(), "btnSubmit");
         btnCancel = new BackgroundButtonControl(getApplication(), "btnCancel");
         POSTED_BY = ("");
         SUBJECT_HINT = (_PrivoLor.CommunityStrings.SUBJECT_HINT.getString());
         ERROR_MESSAGE_TITLE = (_PrivoLor.ErrorStrings.ERROR_MESSAGE_TITLE.getString());
         ERROR_MESSAGE_POST = (_PrivoLor.ErrorStrings.ERROR_MESSAGE_POST.getString());
         CONFIRMATION_MESSAGE = (_PrivoLor.CommunityStrings.CONFIRMATION_MESSAGE.getString());
         errMsgBox = new MessageBox(getApplication(), "errMsgBox");
         // The task bar is built and initialized in one chained expression; onCreate later calls
         // initializeMenu on it for Android and onActivate calls deSelectAll.
         tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
         // Listeners are added only after every control exists, so the identity checks in onClick,
         // onCreate and onActivate compare against non-null fields.
         btnCancel.addListener(this);
         btnSubmit.addListener(this);
         addListener(((ContainerListener) this));
         addListener(((ScreenListener) this));
         // _I_Screen is called last, after all fields and listeners are in place.
         _I_Screen();
         return this;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_PostNewThreadScreen_", t);
      }
   }

   /**
    * Cancel closes the screen held in the application's scrPostNewThread field rather than calling
    * close on this, so it relies on that field referring to this screen.
    */
   public void btnCancel_onClick(Control sender) {
      try {
         _PrivoLor.scrPostNewThread.close();
         return;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnCancel_onClick", t);
      }
   }

   /**
    * Both fields are trimmed only for checking. Example: a subject of "  " gives a trimmed length
    * of 0, so the title error is shown and the subject is focused. A subject of "Hi" with an empty
    * message shows the post error and focuses the message area. When both are filled, the
    * untrimmed texts are sent.
    */
   public void btnSubmit_onClick(Control sender) {
      try {
         String titleInfo = txtFldSubject.getText();
         String messg = txtAraPostThread.getText();
         if (titleInfo != null && titleInfo.trim().length() > 0) {
            if (messg != null && messg.trim().length() > 0) {
               // The posted flag is set before the network check, so it becomes true even when no
               // request is sent.
               _PrivoLor.isNewThreadPosted = true;
               String status = (_PrivoLor.appCommPanel.checkNetworkStatus());
               // equals is called on the constant, so a null status simply counts as unavailable;
               // in that case nothing is sent and this method shows no message.
               if (_PrivoLor.NETWORK_AVAILABLE.equals(status)) {
                  // The community reply timeout is applied to the RPC object just before each
                  // send.
                  _PrivoLor.vrpcPostNewThreads.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
                  // The request carries the support forum id, the untrimmed title and message, and
                  // POSTED_BY as the author.
                  _PrivoLor.vrpcPostNewThreads.sendVRPC(_PrivoLor.SUPPORT_GROUP_FORUM_ID, titleInfo, messg, POSTED_BY);
               }
            } else {
               // Shows an info box with the post error text and a localized OK button; the null
               // and 0 arguments pass no title and no callback target.
               _PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, ( null), ERROR_MESSAGE_POST, ( _PrivoLor.Default.MESSAGEBOX_OK.getString()), ( null));
               txtAraPostThread.setFocus();
            }
         } else {
            _PrivoLor.comnFunc.getMessageBoxForInfo(null, 0, true, ( null), ERROR_MESSAGE_TITLE, ( _PrivoLor.Default.MESSAGEBOX_OK.getString()), ( null));
            txtFldSubject.setFocus();
         }
         return;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("btnSubmit_onClick", t);
      }
   }

   public void onFocusLost(Control control) {}

   public void onFocusGained(Control control) {}

   /**
    * The two checks are independent and compare by identity, so a sender other than the two
    * buttons is ignored.
    */
   public void onClick(Control sender) {
      if (sender == btnCancel) {
         btnCancel_onClick(( sender));
      }
      if (sender == btnSubmit) {
         btnSubmit_onClick(( sender));
      }
   }

   /**
    * Only this screen's own creation triggers the layout build; onCreate calls for child
    * containers fall through.
    */
   public void onCreate(Container container) {
      if (container == this) {
         PostNewThreadScreen__onCreate(( container));
      }
   }

   public void onOpen(Container container) {}

   public void onClose(Container container) {}

   public void onDeactivate(Container container) {}

   public void onActivate(Container container) {
      if (container == this) {
         PostNewThreadScreen__onActivate(( container));
      }
   }

   /**
    * Every style callback for this screen applies the application's single shared visual style
    * object.
    */
   public void PostNewThreadScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
      try {
         styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
         return;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("PostNewThreadScreen__applyVisualStyle", t);
      }
   }

   /**
    * This runs on every activation, not once. It records this screen as current, builds the
    * analytics content type and page name by concatenating a prefix with the post-new-thread
    * constant, and clears the task bar selection. It then sends one analytics event and refreshes
    * the footer icons, so returning to the screen sends the event again.
    */
   public void PostNewThreadScreen__onActivate(Container container) {
      try {
         // The cast holds because onActivate calls this method only when the container is this
         // screen.
         _PrivoLor.current_Screen = ((com.telrebex.application.toolkit.ui.Screen) container);
         _PrivoLor.CURR_SCREEN = (_PrivoLor.clientConstants.CURR_SCREEN_POST_NEW_THREAD);
         _PrivoLor.omnitureContentType = ((_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX) + (_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_POST_NEW_THREAD));
         _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
         ( tskBarCommon).deSelectAll();
         _PrivoLor.omniturePageName = ((_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX) + (_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_POST_NEW_THREAD));
         _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
         _PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter, selectedFooter);
         return;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("PostNewThreadScreen__onActivate", t);
      }
   }

   /**
    * This runs once per creation and builds the whole layout from top to bottom in add order. It
    * branches on the device model for the header, row heights, message area, button widths and
    * bottom menu or footer.
    */
   public void PostNewThreadScreen__onCreate(Container container) {
      try {
         lblPostedBy.setText(_PrivoLor.CommunityStrings.LBL_POST_BY.getString());
         lblPostedUser.setText(POSTED_BY);
         String strPostedBy = _PrivoLor.CommunityStrings.LBL_POST_BY.getString();
         String strPostedUser = POSTED_BY;
         String strYou = "";
         // With POSTED_BY and strYou both empty, the header is the "posted by" label followed by
         // ": " and a trailing " ". Only the iPhone back menu uses it.
         String strHeader = ((strPostedBy) + (": ")
            + (strPostedUser) + (" ") + (strYou));
         // On iPhone the current screen is recorded here as well as in onActivate, so that the
         // back menu is wired with the header and this screen during creation.
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))) {
            _PrivoLor.current_Screen = ((com.telrebex.application.toolkit.ui.Screen) container);
            _PrivoLor.CURR_SCREEN = (_PrivoLor.clientConstants.CURR_SCREEN_POST_NEW_THREAD);
            _PrivoLor.backMenu.setBackMenuAction(strHeader, _PrivoLor.current_Screen);
         }
         // On Android a five-column strip is added above the form. The add order fills columns 0
         // to 4 as label, separator, label, separator, label, which matches the five width
         // settings, and a horizontal line is added under it.
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))) {
            HorizontalPanel hzPnlPostDtl = new HorizontalPanel(getApplication(), "hzPnlPostDtl");
            hzPnlPostDtl.setColumnWidth((0), (0), (0));
            hzPnlPostDtl.setColumnWidth((1), (1), (5));
            hzPnlPostDtl.setColumnWidth((2), (0), (0));
            hzPnlPostDtl.setColumnWidth((3), (1), (5));
            hzPnlPostDtl.setColumnWidth((4), (0), (1));
            hzPnlPostDtl.setPanelHeight((1), (40));
            _PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblPostedBy);
            lblPostedBy.setForeColor((ApplicationColors.DimGray));
            _PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblPostedUser);
            lblPostedUser.setForeColor((ApplicationColors.Black));
            _PrivoLor.dellVisualStyle.setSubTextDimLabelMinus2Properties(lblYou);
            lblYou.setForeColor((ApplicationColors.DimGray));
            hzPnlPostDtl.add(lblPostedBy, ("hfill=fill, valign=center, halign=right"));
            hzPnlPostDtl.add(new SeparatorControl(getApplication(), ("")), ("hfill=fill, vfill=fill"));
            hzPnlPostDtl.add(lblPostedUser, ("hfill=fill, valign=center, halign=left"));
            hzPnlPostDtl.add(new SeparatorControl(getApplication(), ("")), ("hfill=fill, vfill=fill"));
            hzPnlPostDtl.add(lblYou, ("hfill=fill, valign=center"));
            hzPnlPostDtl.setInsets((0), (_PrivoLor.dellVisualStyle.hSpacing), (0), (0));
            hzPnlPostDtl.setBackColor((ApplicationColors.Gainsboro));
            add(hzPnlPostDtl, ("hfill=fill,vfill=fill"));
            add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), ("hfill=fill,vfill=fill, halign=center"));
         }
         // rowCount_++ gives each setRowHeight call the next index. On iPhone that is rows 0, 1
         // and 2 (subject, separator, message frame); on Android it is rows 0 and 1 (subject,
         // message area), matching the add and startNewRow order below. For any other model no row
         // heights are set and the message area is never added.
         int rowCount_ = 0;
         TablePanel tblPnl = new TablePanel(getApplication(), "tblPnl");
         tblPnl.setColumnWidth((0), (0), (1));
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))) {
            tblPnl.setRowHeight((rowCount_++), (2), (7));
            tblPnl.setRowHeight((rowCount_++), (1), (5));
            tblPnl.setRowHeight((rowCount_++), (2), (25));
         }else if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))) {
            tblPnl.setRowHeight((rowCount_++), (2), (10));
            tblPnl.setRowHeight((rowCount_++), (2), (40));
         }
         tblPnl.setInsets((10), (_PrivoLor.dellVisualStyle.hSpacing), (10), (_PrivoLor.dellVisualStyle.hSpacing));
         // The subject field and the message area share the same font from getFontProperties(14,
         // false).
         ApplicationFont fntTxtArea = _PrivoLor.getFontProperties(14, false);
         txtFldSubject.setFont(fntTxtArea);
         txtFldSubject.setTextHint(SUBJECT_HINT);
         _PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtFldSubject);
         tblPnl.add(txtFldSubject, ("hfill=fill, vfill=fill"));
         tblPnl.startNewRow();
         txtAraPostThread.enableDoneButton(true);
         txtAraPostThread.scrollToTheBeginning();
         txtAraPostThread.scrollToTheEnd();
         txtAraPostThread.setFont(fntTxtArea);
         txtAraPostThread.setEditable(true);
         _PrivoLor.dellVisualStyle.setTextAreaProperties(txtAraPostThread);
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))) {
            tblPnl.add(new SeparatorControl(getApplication(), ("")), ("hfill=fill, vfill=fill"));
            tblPnl.startNewRow();
            // On iPhone the message area is placed in a white panel nested in a dark-gray panel
            // with horizontal and vertical gaps of 1, and the inner row is given a height setting
            // of 100.
            TablePanel tblPnlTxtArea1 = new TablePanel(getApplication(), "tblPnlTxtArea1");
            tblPnlTxtArea1.setBackColor((ApplicationColors.DarkGray));
            tblPnlTxtArea1.setHGap((1));
            tblPnlTxtArea1.setVGap((1));
            TablePanel tblPnlTxtArea2 = new TablePanel(getApplication(), "tblPnlTxtArea2");
            tblPnlTxtArea2.setBackColor((ApplicationColors.White));
            txtAraPostThread.setForeColor((ApplicationColors.Black));
            tblPnlTxtArea2.add(txtAraPostThread, ("hfill=fill,vfill=fill"));
            tblPnlTxtArea2.setRowHeight((0), (1), (100));
            tblPnlTxtArea1.add(tblPnlTxtArea2, ("hfill=fill,vfill=fill"));
            tblPnlTxtArea1.setColumnWidth((0), (0), (1));
            tblPnlTxtArea2.setColumnWidth((0), (0), (1));
            // The iPhone message area starts as a single space. Submit trims it, so leaving it
            // untouched still triggers the post error.
            txtAraPostThread.setText((" "));
            tblPnl.add(tblPnlTxtArea1, ("hfill=fill, valign=top"));
         }else if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))) {
            tblPnl.add(txtAraPostThread, ("hfill=fill, vfill=fill, valign=top"));
         }
         add(tblPnl, ("hfill=fill,vfill=fill"));
         // The button row holds separator, Post, separator, Cancel, separator in columns 0 to 4.
         // The button columns use 43 on Android and 39 on iPhone, and the outer columns use the
         // style's hSpacing.
         HorizontalPanel hzPnlBtns = new HorizontalPanel(getApplication(), "hzPnlBtns");
         hzPnlBtns.setColumnWidth((0), (1), (_PrivoLor.dellVisualStyle.hSpacing));
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))) {
            hzPnlBtns.setColumnWidth((1), (2), (43));
         }else if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))) {
            hzPnlBtns.setColumnWidth((1), (2), (39));
         }
         hzPnlBtns.setColumnWidth((2), (1), (_PrivoLor.dellVisualStyle.hSpacing));
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))) {
            hzPnlBtns.setColumnWidth((3), (2), (43));
         }else if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))) {
            hzPnlBtns.setColumnWidth((3), (2), (39));
         }
         hzPnlBtns.setColumnWidth((4), (1), (_PrivoLor.dellVisualStyle.hSpacing));
         hzPnlBtns.setPanelHeight((2), (10));
         _PrivoLor.getFontProperties(16, true);
         btnSubmit.setText((_PrivoLor.CommunityStrings.LBL_POST.getString()));
         _PrivoLor.dellVisualStyle.setDefaultBackgroundButtonProperties(btnSubmit);
         btnCancel.setText((_PrivoLor.CommunityStrings.LBL_CANCEL.getString()));
         _PrivoLor.dellVisualStyle.setDefaultBackgroundButtonProperties(btnCancel);
         hzPnlBtns.add(new SeparatorControl(getApplication(), ("")), ("hfill=fill,vfill=fill"));
         hzPnlBtns.add(btnSubmit, ("hfill=fill, valign = center"));
         hzPnlBtns.add(new SeparatorControl(getApplication(), ("")), ("hfill=fill,vfill=fill"));
         hzPnlBtns.add(btnCancel, ("hfill=fill, valign = center"));
         hzPnlBtns.add(new SeparatorControl(getApplication(), ("")), ("hfill=fill,vfill=fill"));
         add(hzPnlBtns, ("hfill=fill"));
         setBackColor((ApplicationColors.WhiteSmoke));
         // On Android the common task bar becomes the screen menu. On iPhone a separator strip and
         // the footer tab bar are added instead, with the support tab selected; onActivate reads
         // these footer fields.
         if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))) {
            tskBarCommon.initializeMenu(((com.telrebex.application.toolkit.ui.Screen) container));
            setMenu(tskBarCommon.menuTaskBar);
         }else if (com.telrebex.clientvdsc.application.toolkit.StringUtils.equals((_PrivoLor.deviceModel), (_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))) {
            HorizontalPanel hzSeparator = new HorizontalPanel(getApplication(), "hzSeparator");
            hzSeparator.setPanelHeight((1), (10));
            hzSeparator.add(new SeparatorControl((getApplication()), ("")), ("hfill=fill,vfill=fill"));
            add(hzSeparator, ("hfill=fill"));
            // On iPhone the screen's adds so far are tblPnl, hzPnlBtns and hzSeparator, so row
            // index 3 is the footer panel added just below.
            setRowHeight((3), (0), (1));
            selectedFooter = (_PrivoLor.clientConstants.SELECTEDTAB_SUPPORT);
            tblPnlHomeScrFooter = new TabBarTablePanel_(getApplication(), (""))._TabBarTablePanel_();
            add(tblPnlHomeScrFooter, ("valign=bottom"));
         }

         return;
      } catch (Throwable t) {
         throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("PostNewThreadScreen__onCreate", t);
      }
   }

   /**
    * The style callback reaches the shared style only for this screen itself; calls for other
    * widgets do nothing here.
    */
   public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
      if (widget == this) {
         PostNewThreadScreen__applyVisualStyle(( widget), ( styleReceptor));
      }
   }
}
