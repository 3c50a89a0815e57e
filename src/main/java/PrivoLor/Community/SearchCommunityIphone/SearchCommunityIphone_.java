/*
 * Builds and runs a community search results screen with two stacked sections, forum threads and
 * videos. Each section has a header, up to three result rows and a "see more" footer button, all
 * inside a scrolling panel placed between a header bar holding a search field and a tab bar.
 * Results, counts, request objects and flags all live on the shared application object: the screen
 * reads them when laying out and writes them when a row or footer is tapped. The init method must
 * run after the constructor to create the controls and register listeners. Create, activate and
 * close callbacks then build the layout, refresh app state and drop downloaded icons, and
 * updateImages later places thumbnails using row keys recorded at layout time.
 */
package PrivoLor.Community.SearchCommunityIphone;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The screen registers itself for container, screen, control and style callbacks. Of these, only
 * create, activate and close for this screen, clicks, and style requests for this screen do any
 * work; the rest are empty.
 */
public class SearchCommunityIphone_ extends com.telrebex.application.toolkit.ui.Screen implements ContainerListener,ScreenListener,ControlActionListener,StyleCallbackListener
{
	public com.telrebex.application.toolkit.ui.panel.TablePanel forumVideoTable;
	public com.telrebex.application.toolkit.ui.control.ImageControl plyVideoIcon2;
	public com.telrebex.application.toolkit.ui.panel.TablePanel forumThreadTable;
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl bgBtnThreadFooter;
	public com.telrebex.application.toolkit.ui.control.ImageControl plyVideoIcon1;
	/**
	 * The three thread buttons and the three video buttons are fixed fields, so at most three rows
	 * of each kind can be shown and clicked. onCreate fills each one once through
	 * getTablePanelForThread or getTablePanelForVideos.
	 */
	public com.telrebex.application.toolkit.ui.control.RichButtonControl richButtonVideo1;
	/**
	 * The section titles and the footer text are read once in the init method from the shared
	 * community strings. Both header titles get hSpacing put in front of them.
	 */
	public java.lang.String VIDEO_SECTION_HEADER;
	/**
	 * Four spaces placed before each section title, which indents the header text.
	 */
	public java.lang.String hSpacing;
	public com.telrebex.application.toolkit.ui.control.RichButtonControl richButtonThread1;
	public com.telrebex.application.toolkit.ui.control.RichButtonControl richButtonVideo3;
	public com.telrebex.application.toolkit.ui.control.RichButtonControl richButtonVideo2;
	/**
	 * Tab index copied from the client constants in onCreate and passed to refreshFooterIcon on
	 * every activation.
	 */
	public int selectedFooter;
	public ImageControl plyVideoIcon3;
	public RichButtonControl richButtonThread2;
	public RichButtonControl richButtonThread3;
	/**
	 * Eight spaces that separate a video's formatted date from its formatted duration inside a
	 * single label.
	 */
	public java.lang.String hDateDurationGap;
	public BackgroundButtonControl bgBtnVideoFooter;
	/**
	 * Created in onCreate rather than in the init method, so it stays null until the screen has
	 * been created; onActivate passes it to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter;
	public PrivoLor_ _PrivoLor;
	public java.lang.String COMMUNITY_SECTION_HEADER;
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl bgBtnVideoHeader;
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl bgBtnThreadHader;
	public com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel scrlTblPnlSearchItems;
	public java.lang.String SEE_MORE_RESULTS;
	/**
	 * Download key of the third video icon; the first and second icons use imgCount-2 and
	 * imgCount-1. It starts at 0 in init and is changed in onCreate only when the video list is
	 * shown.
	 */
	public int imgCount;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	
	/**
	 * Only passes the arguments on to Screen. Controls and listeners are created in
	 * _SearchCommunityIphone_, which must be called next, or the fields that onCreate uses stay
	 * null.
	 */
	public SearchCommunityIphone_(UIApplication application,String name)
	{
		super(application,name);
	}
	
	
	public void onStartOrientationChange(Screen callerScreen,int newOrientation)
	{
	}
	
	public void onOrientationLayoutChange(Screen callerScreen,int newOrientation)
	{
	}
	
	public void onEndChangeToFullScreen(Screen callerScreen,Container fullScreenViewContainer)
	{
	}
	
	public void onInputEvent(Screen callerScreen,InputEvent event)
	{
	}
	
	public void onScreenKeyboardVisibilityChange(Screen callerScreen,boolean visible)
	{
	}
	
	public void onScreenOrientationChange(Screen callerScreen,int newOrientation)
	{
	}
	
	public void onScreenOrientationChange(Screen callerScreen,int newOrientation,int suggestedHeight)
	{
	}
	
	public void onMenuDisplay(Screen callerScreen)
	{
	}
	
	public void onEndChangeFromFullScreen(Screen callerScreen,Container fullScreenViewContainer)
	{
	}
	
	public void onEndOrientationChange(Screen callerScreen,int newOrientation)
	{
	}
	
	public void onBeginChangeToFullScreen(Screen callerScreen,Container fullScreenViewContainer)
	{
	}
	
	public void onBeginChangeFromFullScreen(Screen callerScreen,Container fullScreenViewContainer)
	{
	}
	
	/**
	 * Unregisters listeners and tears down the screen before the base destroy. Any failure is
	 * rethrown wrapped with the method name, as every try block in this class does.
	 */
	public void destroy()
	{
		try
		{
			_D_SearchCommunityIphone_();
			super.destroy();
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy",ex);}
	}
	
	public SearchCommunityIphone_ _D_SearchCommunityIphone_()
	{
		// Base teardown runs first. Each removeListener below undoes one addListener from
		// _SearchCommunityIphone_, so keep the two lists matched when controls are added or
		// removed.
		_D_Screen();
		try
		{
			removeListener(this);
			removeListener(this);
			bgBtnThreadFooter.removeListener(this);
			bgBtnVideoFooter.removeListener(this);
			richButtonVideo3.removeListener(this);
			richButtonVideo2.removeListener(this);
			richButtonVideo1.removeListener(this);
			richButtonThread3.removeListener(this);
			richButtonThread2.removeListener(this);
			richButtonThread1.removeListener(this);
			return this;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_SearchCommunityIphone_",ex);}
	}
	
	/**
	 * Init step that follows the constructor. It returns this so it can be chained after new, the
	 * same way the header bar is created below.
	 */
	public SearchCommunityIphone_ _SearchCommunityIphone_()
	{
		try
		{
			// The application object has to be cast before anything else, because the string
			// lookups and styles below read from it.
			_PrivoLor = (PrivoLor_)getApplication();
			imgCount = 0;
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
			scrlTblPnlSearchItems = new com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel(getApplication(),"scrlTblPnlSearchItems");
			forumThreadTable = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(),"forumThreadTable");
			forumVideoTable = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(),"forumVideoTable");
			// These strings are read once here, so the header and footer texts are fixed for the
			// life of this screen object.
			SEE_MORE_RESULTS = _PrivoLor.CommunityStrings.SEE_MORE.getString();
			COMMUNITY_SECTION_HEADER = _PrivoLor.CommunityStrings.COMMUNITY_SECTION_HEADER.getString();
			VIDEO_SECTION_HEADER = _PrivoLor.CommunityStrings.VIDEO_SECTION_HEADER.getString();
			hSpacing = "    ";
			hDateDurationGap = "        ";
			richButtonThread1 = new com.telrebex.application.toolkit.ui.control.RichButtonControl(getApplication(),"richButtonThread1");
			richButtonThread2 = new RichButtonControl(getApplication(),"richButtonThread2");
			richButtonThread3 = new RichButtonControl(getApplication(),"richButtonThread3");
			richButtonVideo1 = new com.telrebex.application.toolkit.ui.control.RichButtonControl(getApplication(),"richButtonVideo1");
			richButtonVideo2 = new com.telrebex.application.toolkit.ui.control.RichButtonControl(getApplication(),"richButtonVideo2");
			richButtonVideo3 = new com.telrebex.application.toolkit.ui.control.RichButtonControl(getApplication(),"richButtonVideo3");
			bgBtnThreadHader = new BackgroundButtonControl(getApplication(),"bgBtnThreadHader");
			bgBtnThreadFooter = new BackgroundButtonControl(getApplication(),"bgBtnThreadFooter");
			bgBtnVideoFooter = new BackgroundButtonControl(getApplication(),"bgBtnVideoFooter");
			bgBtnVideoHeader = new BackgroundButtonControl(getApplication(),"bgBtnVideoHeader");
			plyVideoIcon1 = new ImageControl(getApplication(),"plyVideoIcon1");
			plyVideoIcon2 = new ImageControl(getApplication(),"plyVideoIcon2");
			plyVideoIcon3 = new ImageControl(getApplication(),"plyVideoIcon3");
			// Listeners go only on the two footers and the six row buttons; headers and icons get
			// no click handling here.
			addListener(this);
			addListener(this);
			bgBtnThreadFooter.addListener(this);
			bgBtnVideoFooter.addListener(this);
			richButtonVideo3.addListener(this);
			richButtonVideo2.addListener(this);
			richButtonVideo1.addListener(this);
			richButtonThread3.addListener(this);
			richButtonThread2.addListener(this);
			richButtonThread1.addListener(this);
			// _I_Screen runs last, after every control and listener exists.
			_I_Screen();
			return this;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_SearchCommunityIphone_",ex);}
	}
	
	/**
	 * Styles the shared thread footer button and decides whether it is enabled; onCreate adds it
	 * as the last row of the thread table.
	 */
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl GetThreadFooter()
	{
		try
		{
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
			fntDefault.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize);
			bgBtnThreadFooter.setFont(fntDefault);
			bgBtnThreadFooter.setText(SEE_MORE_RESULTS);
			bgBtnThreadFooter.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(bgBtnThreadFooter);
			// The style call above receives the button with the header background. This image
			// background, tiled horizontally, then replaces it for the normal state, while the
			// focused state gets a blue color.
			bgBtnThreadFooter.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
			bgBtnThreadFooter.setDisabledBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
			bgBtnThreadFooter.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			bgBtnThreadFooter.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
			bgBtnThreadFooter.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
			// Enabled only when totalPageCount parses to more than 3 and the last search did not
			// fail. For example "4" enables it, while "3", or any count after a failed search,
			// disables it and shows the text in light grey.
			if ((Platform.parseInt(_PrivoLor.totalPageCount)>3) && !(_PrivoLor.isFailureSearchCommunityIphone))
			{
				bgBtnThreadFooter.setEnabled(true);
			}
			else
			{
				bgBtnThreadFooter.setDisabledForeColor(Colors_.DellLightGrey);
				bgBtnThreadFooter.setEnabled(false);
			}
			return bgBtnThreadFooter;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("GetThreadFooter",ex);}
	}
	
	/**
	 * Header text is hSpacing followed by the community title. The screen-header image set last
	 * replaces the background that was passed to the style call.
	 */
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl GetThreadHeader()
	{
		try
		{
			java.lang.String strHeader = hSpacing+COMMUNITY_SECTION_HEADER;
			bgBtnThreadHader.setText(strHeader);
			bgBtnThreadHader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(bgBtnThreadHader);
			bgBtnThreadHader.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgScreenHeader.getImage(),Background.REPEAT_HORIZONTAL));
			return bgBtnThreadHader;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("GetThreadHeader",ex);}
	}
	
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl GetVideoFooter()
	{
		try
		{
			ApplicationFont fntDefault = new ApplicationFont();
			fntDefault.setFamily(_PrivoLor.dellVisualStyle.defaultFontFamily);
			fntDefault.setSize(_PrivoLor.dellVisualStyle.fntDefaultTextSize);
			bgBtnVideoFooter.setFont(fntDefault);
			bgBtnVideoFooter.setText(SEE_MORE_RESULTS);
			bgBtnVideoFooter.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(bgBtnVideoFooter);
			bgBtnVideoFooter.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
			bgBtnVideoFooter.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			bgBtnVideoFooter.setDisabledBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
			bgBtnVideoFooter.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
			bgBtnVideoFooter.setVerticalTextAlignment(Position.VERTICAL_POSITION_CENTER);
			// Same rule as the thread footer but based on TotalResults. A value of "5" enables the
			// button, while "3" greys it out and disables it.
			if ((Platform.parseInt(_PrivoLor.TotalResults)>3) && !(_PrivoLor.isFailureSearchCommunityIphone))
			{
				bgBtnVideoFooter.setEnabled(true);
			}
			else
			{
				bgBtnVideoFooter.setDisabledForeColor(Colors_.DellLightGrey);
				bgBtnVideoFooter.setEnabled(false);
			}
			return bgBtnVideoFooter;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("GetVideoFooter",ex);}
	}
	
	/**
	 * Same construction as the thread header, using the video section title.
	 */
	public com.telrebex.application.toolkit.ui.control.BackgroundButtonControl GetVideoHeader()
	{
		try
		{
			java.lang.String strHeader = hSpacing+VIDEO_SECTION_HEADER;
			bgBtnVideoHeader.setText(strHeader);
			bgBtnVideoHeader.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(bgBtnVideoHeader);
			bgBtnVideoHeader.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgScreenHeader.getImage(),Background.REPEAT_HORIZONTAL));
			return bgBtnVideoHeader;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("GetVideoHeader",ex);}
	}
	
	/**
	 * Fills the given button from one thread row as a four-row grid: a spacer, the title with a
	 * right arrow spanning three rows, a second spacer, and the last-posted date. The rows get
	 * heights 6, 40, 5 and 30 as passed to setRowHeight. A new arrow icon and new labels are made
	 * on each call, and onCreate calls this once per button.
	 */
	public com.telrebex.application.toolkit.ui.control.RichButtonControl getTablePanelForThread(DataRow dataRowThread, RichButtonControl rchBtnThread)
	{
		try
		{
			ImageControl pbxArrowIcon = new ImageControl(getApplication(),"pbxArrowIcon");
			pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			LabelControl lblThreadTitle = new LabelControl(getApplication(),"lblThreadTitle");
			LabelControl lblDated = new LabelControl(getApplication(),"lblDated");
			_PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblThreadTitle);
			lblThreadTitle.setForeColor(Colors_.DellDark);
			lblThreadTitle.setText(_PrivoLor.searchForumThreadsVO.Title.getStringValue(dataRowThread));
			lblDated.setText(_PrivoLor.searchForumThreadsVO.LastPostedDate_Formatted.getStringValue(dataRowThread));
			_PrivoLor.dellVisualStyle.setSubTextLabelProperties(lblDated);
			lblDated.setForeColor(ApplicationColors.DimGray);
			rchBtnThread.setColumnWidth(0,0,1);
			rchBtnThread.setRowHeight(0,1,6);
			rchBtnThread.startNewRow();
			rchBtnThread.setRowHeight(1,1,40);
			rchBtnThread.setColumnWidth(0,2,87);
			// The gap changes between adds: the left margin before the title, 13 before the arrow
			// icon, and the right margin after it.
			rchBtnThread.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			rchBtnThread.add(lblThreadTitle,"hfill=fill,vfill=fill,valign=center");
			rchBtnThread.setHGap(13);
			rchBtnThread.add(pbxArrowIcon,"hfill=fill,valign=center,rowspan=3");
			rchBtnThread.setHGap(_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			rchBtnThread.startNewRow();
			rchBtnThread.setRowHeight(2,1,5);
			rchBtnThread.setColumnWidth(0,0,1);
			rchBtnThread.startNewRow();
			rchBtnThread.setRowHeight(3,1,30);
			rchBtnThread.setColumnWidth(0,0,0);
			rchBtnThread.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			rchBtnThread.add(lblDated,"hfill=fill, valign=center");
			rchBtnThread.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			rchBtnThread.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			return rchBtnThread;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getTablePanelForThread",ex);}
	}
	
	/**
	 * Fills the given button from one video row. rowCount plays no part in the layout; it is only
	 * the key under which the thumbnail download is requested, and updateImages later matches that
	 * key to pick the icon.
	 */
	public com.telrebex.application.toolkit.ui.control.RichButtonControl getTablePanelForVideos(DataRow dtRowVideoDtl, RichButtonControl rchBtnVideo,int rowCount, ImageControl plyVideoIcon)
	{
		try
		{
			com.telrebex.application.toolkit.ui.control.ImageControl pbxArrowIcon = new ImageControl(getApplication(),"pbxArrowIcon");
			com.telrebex.application.toolkit.ui.control.LabelControl lblSupportVideoGroup = new LabelControl(getApplication(),"lblSupportVideoGroup");
			com.telrebex.application.toolkit.ui.control.LabelControl lblDuration = new LabelControl(getApplication(),"lblDuration");
			com.telrebex.application.toolkit.ui.control.LabelControl lblVideoDatedDuration = new LabelControl(getApplication(),"lblVideoDatedDuration");
			lblSupportVideoGroup.setText(_PrivoLor.searchVideoDtlsVO.Title.getStringValue(dtRowVideoDtl));
			String iConURL = _PrivoLor.searchVideoDtlsVO.Image.getStringValue(dtRowVideoDtl);
			String Date = _PrivoLor.searchVideoDtlsVO.ReleaseDate_Formatted.getStringValue(dtRowVideoDtl);
			String Duration = _PrivoLor.searchVideoDtlsVO.Duration_Formatted.getStringValue(dtRowVideoDtl);
			// Date and duration share one label. lblVideoDatedDuration shows the formatted date,
			// then the eight-space gap, then the formatted duration.
			String DateDuration = Date+hDateDurationGap+Duration;
			lblVideoDatedDuration.setText(DateDuration);
			_PrivoLor.dellVisualStyle.setDefaultLabelPlus2Properties(lblSupportVideoGroup);
			lblSupportVideoGroup.setForeColor(Colors_.DellDark);
			pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			lblVideoDatedDuration.setForeColor(ApplicationColors.Gray);
			lblDuration.setForeColor(ApplicationColors.Gray);
			_PrivoLor.dellVisualStyle.setSubTextLabelProperties(lblVideoDatedDuration);
			_PrivoLor.dellVisualStyle.setSubTextLabelProperties(lblDuration);
			// With no image URL, the icon gets a bordered built-in play image and nothing is
			// downloaded. Otherwise the image comes from the download helper by search-video type,
			// row key and URL, and the draw mode is set only on this path.
			if(_PrivoLor.utilFunc.isEmpty(iConURL))
			{
				plyVideoIcon.setBorder(Border.createSimpleBorder(ApplicationColor.create(119,136,153)));
				plyVideoIcon.setImage(_PrivoLor.Images.image_PlayVideo.getImage());
			}
			else
			{
				plyVideoIcon.setImageDrawMode(3);
				plyVideoIcon.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS,rowCount,iConURL));
			}
			// Five rows: an 8 spacer; row 1 with the icon (spanning three rows), the title
			// (spanning two columns) and the arrow (spanning three rows), in column widths 26, 53
			// and 10; a 2 spacer; the date and duration at 25; and a blank label at 9.
			rchBtnVideo.setRowHeight(0,1,8);
			rchBtnVideo.setColumnWidth(0,0,1);
			rchBtnVideo.startNewRow();
			rchBtnVideo.setRowHeight(1,2,9);
			rchBtnVideo.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			rchBtnVideo.setColumnWidth(0,2,26);
			rchBtnVideo.add(plyVideoIcon,"hfill=fill,rowspan=3");
			rchBtnVideo.setColumnWidth(1,2,53);
			rchBtnVideo.add(lblSupportVideoGroup,"hfill=fill, vfill=fill,colspan=2,halign=left");
			rchBtnVideo.setColumnWidth(2,2,10);
			rchBtnVideo.add(pbxArrowIcon,"hfill=fill,valign=center,rowspan=3");
			rchBtnVideo.setHGap(_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			rchBtnVideo.startNewRow();
			rchBtnVideo.setRowHeight(2,1,2);
			rchBtnVideo.setColumnWidth(0,0,1);
			rchBtnVideo.startNewRow();
			rchBtnVideo.setRowHeight(3,1,25);
			rchBtnVideo.setColumnWidth(0,0,0);
			rchBtnVideo.add(lblVideoDatedDuration,"hfill=fill, vfill=fill,colspan=2");
			LabelControl lblEmpty= new LabelControl(getApplication(), "lblEmpty");
			lblEmpty.setText("   ");
			rchBtnVideo.startNewRow();
			rchBtnVideo.setRowHeight(4,1,9);
			rchBtnVideo.setColumnWidth(0,0,1);
			rchBtnVideo.add(lblEmpty,"hfill=fill, vfill=fill");
			rchBtnVideo.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			rchBtnVideo.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
			return rchBtnVideo;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getTablePanelForVideos",ex);}
	}
	
	public void onFocusLost(Control control)
	{
	}
	
	public void onFocusGained(Control control)
	{
	}
	
	/**
	 * Routing is by object identity, so each handler runs only for its own field; footers and row
	 * buttons never share a handler.
	 */
	public void onClick(Control control)
	{
		if (control == bgBtnThreadFooter)
		{
			bgBtnThreadFooter_onClick(control);
		}
		if (control == bgBtnVideoFooter)
		{
			bgBtnVideoFooter_onClick(control);
		}
		if (control == richButtonThread3)
		{
			richButtonThread3_onClick(control);
		}
		if (control == richButtonThread2)
		{
			richButtonThread2_onClick(control);
		}
		if (control == richButtonThread1)
		{
			richButtonThread1_onClick(control);
		}
		if (control == richButtonVideo3)
		{
			richButtonVideo3_onClick(control);
		}
		if (control == richButtonVideo2)
		{
			richButtonVideo2_onClick(control);
		}
		if (control == richButtonVideo1)
		{
			richButtonVideo1_onClick(control);
		}
	}
	
	/**
	 * Runs the stream query for one video key and returns its rows. onVideoButtonClick takes the
	 * first row to find the streaming URL.
	 */
	public com.telrebex.common.toolkit.bl.datasource.DataRowSet getStreamDetails(java.lang.String vms_keyAttr)
	{
		try
		{
			return _PrivoLor.vrpcSearchByVideos.stream.qry_getStream(vms_keyAttr).getRowSet(); 
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("getStreamDetails",ex);}
	}
	
	/**
	 * Builds the back menu label. When the last search did not fail, the thread count and video
	 * total are added, so "12" and "5" give 17, followed by a space and the suffix. After a
	 * failure the total stays 0, giving "0" plus the suffix.
	 */
	public java.lang.String GetRecordCount()
	{
		try
		{
			java.lang.String recCount;
			int totalSearchCount = 0;
			if(!_PrivoLor.isFailureSearchCommunityIphone)
			{
				totalSearchCount = Platform.parseInt(_PrivoLor.strThreadCount) + Platform.parseInt(_PrivoLor.TotalResults);
				recCount = Platform.toString(totalSearchCount)+" "+_PrivoLor.CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
			}
			else
			{
				recCount = Platform.toString(totalSearchCount)+" "+_PrivoLor.CommunityStrings.SEARCH_RESULTS_SUFFIX.getString();
			}
			return recCount;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("GetRecordCount",ex);}
	}
	
	/**
	 * Runs every time the screen becomes active, including after returning from a screen pushed
	 * from here.
	 */
	public void SearchCommunityIphone__onActivate(Container container)
	{
		try
		{
			_PrivoLor.current_Screen = (com.telrebex.application.toolkit.ui.Screen)container;
			// The search field is filled with the searched query and then read back. The analytics
			// page name is built as prefix, field text, a space and the content type.
			_PrivoLor.searchCommunityIphone.tblPnlHeaderBar.srchFieldSearch.setText(_PrivoLor.searchedQueryString);
			_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH;
			_PrivoLor.omnitureContentType=_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH;
			_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
			java.lang.String header = _PrivoLor.searchCommunityIphone.tblPnlHeaderBar.srchFieldSearch.getText();
			_PrivoLor.omniturePageName=_PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+header+" "+_PrivoLor.omnitureContentType;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
			// Each of the two related result screens is closed only when it is both non-null and
			// still valid.
			if ((_PrivoLor.scrSupportSearchResults!=null)&&(_PrivoLor.scrSupportSearchResults.isValid()))
			{
				_PrivoLor.scrSupportSearchResults.close();
			}
			if ((_PrivoLor.scrSelectedVideoGroup!=null)&&(_PrivoLor.scrSelectedVideoGroup.isValid()))
			{
				_PrivoLor.scrSelectedVideoGroup.close();
			}
			_PrivoLor.backMenu.setBackMenuAction(GetRecordCount(),_PrivoLor.current_Screen);
			// tblPnlHomeScrFooter is created in onCreate, so this relies on onCreate having run
			// first.
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter,selectedFooter);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SearchCommunityIphone__onActivate",ex);}
	}
	
	/**
	 * Lays out the whole screen once. rowCount numbers every row of both tables and is never
	 * reset, so the video rows continue from the thread rows.
	 */
	public void SearchCommunityIphone__onCreate(Container container)
	{
		try
		{
			int rowCount = 0;
			_PrivoLor.current_Screen = (com.telrebex.application.toolkit.ui.Screen)container;
			_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_COMMUNITY_SEARCH;
			_PrivoLor.backMenu.setBackMenuAction(GetRecordCount(),_PrivoLor.current_Screen);
			setRowHeight(0,0,0);
			tblPnlHeaderBar.reloadSearchField(true);
			add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
			setRowHeight(1,0,1);
			
			forumThreadTable.setRowHeight(rowCount++,1,41);
			forumThreadTable.setColumnWidth(0,0,1);
			forumThreadTable.add(GetThreadHeader(),"hfill=fill,vfill=fill");
			// Thread rows are added only when the list is non-empty and totalPageCount is not "0".
			// The header and footer are added either way.
			if ((_PrivoLor.arrRowThreadDtlListSrchCommIphone!= null)&&(_PrivoLor.arrRowThreadDtlListSrchCommIphone.length()>0) && !StringUtils.equals(_PrivoLor.totalPageCount, "0"))
			{
				DataRow dataRowThread = null;
				// Every item gets a new row and a height, but only indexes 0 to 2 get a button,
				// because only three thread buttons exist.
				for(int i=0;i<_PrivoLor.arrRowThreadDtlListSrchCommIphone.length();i++)
				{
					forumThreadTable.startNewRow();
					forumThreadTable.setRowHeight(rowCount++,0,1);
					dataRowThread = _PrivoLor.arrRowThreadDtlListSrchCommIphone.getItem(i);
					if(i == 0)
					{
						forumThreadTable.add(getTablePanelForThread(dataRowThread,richButtonThread1),"hfill=fill,vfill=fill");
						
					}
					else if(i == 1)
					{
						forumThreadTable.add(getTablePanelForThread(dataRowThread,richButtonThread2),"hfill=fill,vfill=fill");
						
					}
						
					else if(i == 2)
					{
						forumThreadTable.add(getTablePanelForThread(dataRowThread,richButtonThread3),"hfill=fill,vfill=fill");
					}
						
						
				}
			}
			forumThreadTable.startNewRow();
			forumThreadTable.setRowHeight(rowCount++,1,40);
			forumThreadTable.setColumnWidth(0,0,1);
			forumThreadTable.add(GetThreadFooter(),"hfill=fill,vfill=fill");
			forumThreadTable.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			scrlTblPnlSearchItems.add(forumThreadTable,"hfill=fill,vfill=fill,valign=top");
			scrlTblPnlSearchItems.startNewRow();
			// Advances the count with no table row, so the video header is numbered one higher.
			// With three threads the header is 0, the threads 1 to 3, the footer 4, this skip 5
			// and the video header 6.
			rowCount++;
			scrlTblPnlSearchItems.setColumnWidth(0,0,1);
			LabelControl lblBlank= new LabelControl(getApplication(),"lblBlank");
			lblBlank.setText(" ");
			scrlTblPnlSearchItems.add(lblBlank,"hfill=fill,vfill=fill");
			scrlTblPnlSearchItems.startNewRow();
			forumVideoTable.setRowHeight(rowCount++,1,41);
			forumVideoTable.setColumnWidth(0,0,1);
			forumVideoTable.add(GetVideoHeader(),"hfill=fill,vfill=fill");
			// The video rows are gated on totalPageCount, the same value used for threads, and not
			// on the video total.
			if((_PrivoLor.arrRowVideoDtlListSrchCommIphone!= null)&&(_PrivoLor.arrRowVideoDtlListSrchCommIphone.length()>0) && !StringUtils.equals(_PrivoLor.totalPageCount, "0"))
			{
				
				DataRow dataRowVideo = null;
				for(int i=0;i<_PrivoLor.arrRowVideoDtlListSrchCommIphone.length();i++)
				{
					forumVideoTable.startNewRow();
					// rowCount is incremented before it is passed on, so each video's download key
					// is one more than its own row index: rows 7, 8 and 9 get keys 8, 9 and 10.
					forumVideoTable.setRowHeight(rowCount++,1,115);
					dataRowVideo = _PrivoLor.arrRowVideoDtlListSrchCommIphone.getItem(i);
					if(i == 0)
					{
						forumVideoTable.add(getTablePanelForVideos(dataRowVideo,richButtonVideo1,rowCount,plyVideoIcon1),"hfill=fill,vfill=fill");
					}
					else if(i ==1)
					{
						forumVideoTable.add(getTablePanelForVideos(dataRowVideo,richButtonVideo2,rowCount,plyVideoIcon2),"hfill=fill,vfill=fill");
						
					}
					else if(i ==2)
					{
						forumVideoTable.add(getTablePanelForVideos(dataRowVideo,richButtonVideo3,rowCount,plyVideoIcon3),"hfill=fill,vfill=fill");
					}
				}
					// imgCount is two past the rowCount handed to the first video, whatever the
					// number of videos, and updateImages uses it to route a finished download to
					// the right icon. It is only updated when the video list was shown. With three
					// threads and three videos it ends at 10, because the three video buttons
					// were given 8, 9 and 10.
					imgCount = rowCount - _PrivoLor.arrRowVideoDtlListSrchCommIphone.length() + 3;
			}
			forumVideoTable.startNewRow();
			forumVideoTable.setRowHeight(rowCount++,1,40);
			forumVideoTable.setColumnWidth(0,0,1);
			forumVideoTable.add(GetVideoFooter(),"hfill=fill,vfill=fill");
			forumVideoTable.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			scrlTblPnlSearchItems.add(forumVideoTable,"hfill=fill,vfill=fill");
			add(scrlTblPnlSearchItems,"hfill=fill,vfill=fill");
			scrlTblPnlSearchItems.enableDirectionalScroll(true);
			selectedFooter=_PrivoLor.clientConstants.selectedFooterTabIcon;
			// The tab bar is built here, with an empty name, and added as the bottom row under the
			// scroll panel.
			tblPnlHomeScrFooter = new TabBarTablePanel_(getApplication(),"").
									_TabBarTablePanel_();		
			scrlTblPnlSearchItems.setColumnWidth(0,0,1);
			add(tblPnlHomeScrFooter,"hfill=fill,vfill=fill,valign=bottom");
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SearchCommunityIphone__onCreate",ex);}
	}
	
	/**
	 * Requests more forum threads for the current query. Both flags are set before the network
	 * check, so they stay set even when offline; isForumFooterClicked also stops updateImages from
	 * changing any icon afterward.
	 */
	public void bgBtnThreadFooter_onClick(Control c)
	{
		try
		{
			_PrivoLor.isForumFooterClicked = true;
			_PrivoLor.resetForumsNow=true;
			java.lang.String status = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
			{
				// Resets the sort index to 0 and sends the request with the default date sort,
				// default order, default page size and "0" as the last argument, after setting the
				// community reply timeout.
				_PrivoLor.selectedIndexSortBy = 0;
				_PrivoLor.vrpcSearchCommunicationForums.setReplyTimeout(0,_PrivoLor.replyTimeOutCommunity);
				_PrivoLor.vrpcSearchCommunicationForums.sendVRPC(_PrivoLor.searchedQueryString,
																		_PrivoLor.clientConstants.SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE,
																		_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER,
																		_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,
																		"0");
			}
			else
				_PrivoLor.comnFunc.getMessageBoxForError(null,0, true, null, status, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);		
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnThreadFooter_onClick",ex);}
	}
	
	/**
	 * Requests the video list for the current query with the default page size, upload-date sort
	 * and default order. It sets isSearchingCommunity as well as the footer and reset flags, again
	 * before the network check.
	 */
	public void bgBtnVideoFooter_onClick(Control c)
	{
		try
		{
			_PrivoLor.isForumFooterClicked = true;
			_PrivoLor.resetVideosNow=true;
			_PrivoLor.isSearchingCommunity=true;
			java.lang.String vStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
			if(_PrivoLor.NETWORK_AVAILABLE.equals(vStatus))
			{
			_PrivoLor.vrpcVideoList.setReplyTimeout(0, _PrivoLor.replyTimeOutCommunity);
			_PrivoLor.vrpcVideoList.sendVRPC("",
													_PrivoLor.searchedQueryString,
													"",
													"1",
													"0",
													_PrivoLor.clientConstants.COMMUNITY_DEFAULT_PAGESIZE,
													_PrivoLor.clientConstants.VIDEOS_SORT_BY_UPLOADED_DATE,
													_PrivoLor.clientConstants.COMMUNITY_DEFAULT_SORT_ORDER);
			}
			else
				_PrivoLor.comnFunc.getMessageBoxForError(null,0, true, null, vStatus, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);		
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("bgBtnVideoFooter_onClick",ex);}
	}
	
	/**
	 * Handles create only for this screen itself. onOpen and onDeactivate do nothing.
	 */
	public void onCreate(Container container)
	{
		if (container == this)
		{
			SearchCommunityIphone__onCreate(container);
		}
	}
	
	public void onOpen(Container container)
	{
	}
	
	public void onClose(Container container)
	{
		if (container == this)
		{
			SearchCommunityIphone__onClose(container);
		}
	}
	
	public void onDeactivate(Container container)
	{
	}
	
	/**
	 * Forwards activation only when the container is this screen.
	 */
	public void onActivate(Container container)
	{
		if (container == this)
		{
			SearchCommunityIphone__onActivate(container);
		}
	}
	
	/**
	 * Applies the application-wide visual style to whatever receives the style callback;
	 * applyVisualStyle calls it only for this screen.
	 */
	public void SearchCommunityIphone__applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
		try
		{
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SearchCommunityIphone__applyVisualStyle",ex);}
	}
	
	/**
	 * Drops every image held by the download helper under the search-video type when the screen
	 * closes.
	 */
	public void SearchCommunityIphone__onClose(Container container)
	{
		try
		{
			_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_VIDEOS);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("SearchCommunityIphone__onClose",ex);}
	}
	
	public void applyVisualStyle(Widget widget, Stylizable stylizable)
	{
		if (widget == this)
		{
			SearchCommunityIphone__applyVisualStyle(widget, stylizable);
		}
	}
	
	/**
	 * Opens one forum thread by its index in the result list; the three thread buttons pass 0, 1
	 * and 2.
	 */
	public void onThreadButtonClick(int row)
	{
		try
		{
			DataRow dataRowThread = null;
			dataRowThread = _PrivoLor.arrRowThreadDtlListSrchCommIphone.getItem(row);
			// If the row exists, its title, id and forum id are stored on the application before
			// the network check. With no network they remain stored and an error box shows the
			// status text.
			if(dataRowThread!=null)
			{
				_PrivoLor.THREAD_SUBJECT = _PrivoLor.searchForumThreadsVO.Title.getStringValue(dataRowThread);
				_PrivoLor.SUPPORT_GROUP_THREAD_ID = _PrivoLor.searchForumThreadsVO.Id.getStringValue(dataRowThread);
				_PrivoLor.SUPPORT_GROUP_FORUM_ID = _PrivoLor.searchForumThreadsVO.ForumId.getStringValue(dataRowThread);
				_PrivoLor.resetForumsNow=true;
				_PrivoLor.isSearchingCommunity=true;
				java.lang.String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				{
					_PrivoLor.vrpcForumThreads.setReplyTimeout(0,_PrivoLor.replyTimeOutCommunity);
					_PrivoLor.vrpcForumThreads.sendVRPC(_PrivoLor.SUPPORT_GROUP_FORUM_ID,_PrivoLor.SUPPORT_GROUP_THREAD_ID);
				}
				else
					_PrivoLor.comnFunc.getMessageBoxForError(null,0, true, null, status, _PrivoLor.Default.MESSAGEBOX_OK.getString(),null);		
				}
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("onThreadButtonClick",ex);}
	}
	
	/**
	 * Opens the video player for one result by its index; the three video buttons pass 0, 1 and 2.
	 */
	public void onVideoButtonClick(int row)
	{
		try
		{
			DataRow dtRowVideoDtlz = null;
			dtRowVideoDtlz = _PrivoLor.arrRowVideoDtlListSrchCommIphone.getItem(row);
			// The stream query runs right away, keyed by the video's key attribute, and only its
			// first row is kept.
			_PrivoLor.dtRowSetVideoStream = getStreamDetails(_PrivoLor.searchVideoDtlsVO.v_vms_key_attr_.getStringValue(dtRowVideoDtlz));
			_PrivoLor.dtRowVideoStream = _PrivoLor.dtRowSetVideoStream.first();
			_PrivoLor.scrPlayVideo = _PrivoLor.playVideoScreen();
			// When no stream row comes back, this method sets neither the URL nor the title, but
			// the play screen is still pushed.
			if(_PrivoLor.dtRowVideoStream!=null)
			{
				_PrivoLor.scrPlayVideo.STREAMING_URL = _PrivoLor.dtRowVideoStream.getString("stream.URL");
				_PrivoLor.scrPlayVideo.STREAMING_URL_TITLE = _PrivoLor.searchVideoDtlsVO.Title.getStringValue(dtRowVideoDtlz);
			}
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrPlayVideo,1);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("onVideoButtonClick",ex);}
	}
	
	public void richButtonThread1_onClick(Control c)
	{
		try
		{
			onThreadButtonClick(0);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("richButtonThread1_onClick",ex);}
	}
	
	public void richButtonThread2_onClick(Control c)
	{
		try
		{
			onThreadButtonClick(1);
			
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("richButtonThread2_onClick",ex);}
	}
	
	public void richButtonThread3_onClick(Control c)
	{
		try
		{
			onThreadButtonClick(2);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("richButtonThread3_onClick",ex);}
	}
	
	public void richButtonVideo1_onClick(Control c)
	{
		try
		{
			onVideoButtonClick(0);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("richButtonVideo1_onClick",ex);}
	}
	
	public void richButtonVideo2_onClick(Control c)
	{
		try
		{
			onVideoButtonClick(1);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("richButtonVideo2_onClick",ex);}
	}
	
	public void richButtonVideo3_onClick(Control c)
	{
		try
		{
			onVideoButtonClick(2);
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("richButtonVideo3_onClick",ex);}
	}
	
	/**
	 * Called when a thumbnail download finishes. It routes the image to one of the three video
	 * icons by comparing the row key with imgCount.
	 */
	public void updateImages(String url, String row,int type)
	{
		try
		{
			// Once either footer has been clicked, downloads no longer change any icon.
			if (!_PrivoLor.isForumFooterClicked)
			{
				// With imgCount 10, row "8" goes to icon 1, "9" to icon 2 and "10" to icon 3. Any
				// other row changes nothing, but the table is still laid out again.
				if (StringUtils.equals(row, Platform.toString(imgCount-2)))
				{
					plyVideoIcon1.setImage(_PrivoLor.imgDwnldHelper.getImage(url,row,type));
				} else if (StringUtils.equals(row, Platform.toString(imgCount-1)))
				{
					plyVideoIcon2.setImage(_PrivoLor.imgDwnldHelper.getImage(url,row,type));
				}
				else if (StringUtils.equals(row, Platform.toString(imgCount)))
				{
					plyVideoIcon3.setImage(_PrivoLor.imgDwnldHelper.getImage(url,row,type));
				}
				forumVideoTable.layout();
			}
			return;
		}
		catch(java.lang.Throwable ex){throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("updateImages",ex);}
	}
}
