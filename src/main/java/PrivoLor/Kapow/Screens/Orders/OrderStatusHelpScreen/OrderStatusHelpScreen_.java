/*
 * A help screen for finding an order. It shows a title header with a back image, a scrollable list
 * of header and body text pairs taken from rows held by the application object, and a footer that
 * depends on the device model: a task-bar menu for the DEVICE_ANALYTIC_ANDROID model and a tab bar
 * for DEVICE_ANALYTIC_IPHONE. The expected order is: the constructor, then _OrderStatusHelpScreen_
 * to build the controls and register this object as its own listener, then the onCreate callback
 * to lay out the screen, then onActivate on each activation to update shared application state and
 * send an analytics event. destroy removes the listeners. Each handler wraps any Throwable in a
 * VScriptRuntimeException named after the method.
 */
package PrivoLor.Kapow.Screens.Orders.OrderStatusHelpScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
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
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class OrderStatusHelpScreen_ extends Screen implements ContainerListener, ScreenListener, ControlActionListener, StyleCallbackListener 
{
	/**
	 * The running application, cast to its concrete type in _OrderStatusHelpScreen_. The current
	 * screen, device model, help rows, styles, strings and analytics fields are all read or
	 * written through it.
	 */
	public PrivoLor_ _PrivoLor;
	//----------------------------------------------
	// Controls Declaration
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public TablePanel tblPnlHeader;
	public TablePanel tblPnlFooter;
	public BackgroundButtonControl lblScreenHeaderBar;
	public ImageControl btnGoBack;
	public BackgroundButtonControl btnGoBack1;
	public CommonTaskBar_ tskBarCommon;
	public ScrollableTablePanel tblScrPnlOrderRequestHelp;
	public LabelControl lblDellPIdTitle;
	public LabelControl lblDellPIdInfo;
	public LabelControl lblDellLnkNoTitle;
	public LabelControl lblDellLnkNoInfo;
	public LabelControl lblDellOrdrNoTitle;
	public LabelControl lblDellOrdrNoInfo;
	public LabelControl lblDellCustNoTitle;
	public LabelControl lblDellCustNoInfo;
	public LabelControl lblDellPoNoTitle;
	public LabelControl lblDellPoNoInfo;
	
	public RichButtonControl rchBtn;
	public LabelControl lblScrHdrTxt; 
	/**
	 * Created and added only in the DEVICE_ANALYTIC_IPHONE branch of onCreate. On other models it
	 * stays null and is passed as null to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tabBarPanel;
	/**
	 * Copied from clientConstants.selectedFooterTabIcon only on the DEVICE_ANALYTIC_IPHONE model.
	 * Otherwise it keeps the int default of 0.
	 */
	public int selectedFooter;
	
	
	//----------------------------------------------
	public OrderStatusHelpScreen_(UIApplication uIApplication, String n) 
	{
		// Only calls super. No control exists until _OrderStatusHelpScreen_ runs, so any callback
		// that touches a field before then finds it null.
		super(uIApplication, n);
	}
	public void destroy() 
	{
		try
		{
			// Listeners are detached by _D_OrderStatusHelpScreen_ before super.destroy runs.
			_D_OrderStatusHelpScreen_();
			super.destroy();
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}
	public OrderStatusHelpScreen_ _D_OrderStatusHelpScreen_() 
	{
		// Screen-level teardown runs first; the listener removal below comes after it.
		_D_Screen();
		try
		{
			removeListener((ContainerListener)this);
			removeListener((ScreenListener)this);
			btnGoBack1.removeListener((ControlActionListener)this);
			rchBtn.removeListener((ControlActionListener)this);
		
			return this;
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_D_OrderStatusHelpScreen_", t);
		}
	}
	public OrderStatusHelpScreen_ _OrderStatusHelpScreen_() 
	{
		try
		{
			// Must come first, because the style, create and activate handlers all dereference
			// this field.
			_PrivoLor = (PrivoLor_)getApplication();
			tblScrPnlOrderRequestHelp = new ScrollableTablePanel	(	getApplication(), "tblScrPnlOrderRequestHelp"	);
			// The header bar and the task bar are finished by their own init methods, in the same
			// pattern as this screen.
			tblPnlHeaderBar = new CommonHeaderTablePanel_	(	getApplication(), "tblPnlHeaderBar"	)._CommonHeaderTablePanel_();
			tblPnlHeader = new TablePanel	(	getApplication(), "tblPnlHeader"	);
			lblScreenHeaderBar = new BackgroundButtonControl	(	getApplication(), "lblScreenHeaderBar"	);
			btnGoBack = new ImageControl	(	getApplication(), "btnGoBack"	);
			btnGoBack1 = new BackgroundButtonControl	(	getApplication(), "btnGoBack1"	);
			tskBarCommon = new CommonTaskBar_	(	getApplication(), "tskBarCommon"	)._CommonTaskBar_();
			lblDellPIdTitle = new LabelControl	(	getApplication(), "lblDellPIdTitle"	);
			lblDellPIdInfo = new LabelControl	(	getApplication(), "lblDellPIdInfo"	);
			lblDellLnkNoTitle = new LabelControl	(	getApplication(), "lblDellLnkNoTitle"	);
			lblDellLnkNoInfo = new LabelControl	(	getApplication(), "lblDellLnkNoInfo"	);
			lblDellOrdrNoTitle = new LabelControl	(	getApplication(), "lblDellOrdrNoTitle"	);
			lblDellOrdrNoInfo = new LabelControl	(	getApplication(), "lblDellOrdrNoInfo"	);
			lblDellCustNoTitle = new LabelControl	(	getApplication(), "lblDellCustNoTitle"	);
			lblDellCustNoInfo = new LabelControl	(	getApplication(), "lblDellCustNoInfo"	);		
			lblDellPoNoTitle = new LabelControl	(	getApplication(), "lblDellPoNoTitle"	);
			lblDellPoNoInfo = new LabelControl	(	getApplication(), "lblDellPoNoInfo"	);
			rchBtn = new RichButtonControl(getApplication(), "rchBtn");
			lblScrHdrTxt = new LabelControl(getApplication(), "lblScrHdrTxt");
			// This object registers itself for container, screen and click events, so all
			// callbacks arrive at the dispatch methods below.
			addListener((ContainerListener)this);
			addListener((ScreenListener)this);
			btnGoBack1.addListener((ControlActionListener)this);
			rchBtn.addListener((ControlActionListener)this);
			
			// Runs last, after every control exists and every listener is registered.
			_I_Screen();
			return this;
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_OrderStatusHelpScreen_", t);
		}
	}
	public void onScreenOrientationChange(Screen screen, int orientation) 
	{
	}
	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) 
	{
	}
	public void onStartOrientationChange(Screen screen, int newOrientation) 
	{
	}
	public void onOrientationLayoutChange(Screen screen, int newOrientation) 
	{
	}
	public void onEndOrientationChange(Screen screen, int newOrientation) 
	{
	}
	public void onInputEvent(Screen toHandleScreen, InputEvent e) 
	{
	}
	public void onMenuDisplay(Screen screen) 
	{
	}
	public void onFocusLost(Control c) 
	{
	}
	public void onFocusGained(Control c) 
	{
	}
	
	public void onClick(Control c) 
	{
		// Two separate checks rather than else-if; a control can match at most one of them.
		if(c == btnGoBack1)
		{
			btnGoBack1_onClick(c);
		}
		if(c == rchBtn)
		{
			rchBtn_onClick(c);
		}
	}
	
	public void onCreate(Container container) 
	{
		// Callbacks also fire for child containers, so only this screen's own events are handled.
		if(container  ==  this)
		{
			OrderStatusHelpScreen__onCreate(container);
		}
	}
	public void onOpen(Container container) 
	{
	}
	public void onClose(Container container) 
	{
	}
	public void onDeactivate(Container container) 
	{
	}
	public void onActivate(Container container) 
	{
		if(container  ==  this)
		{
			OrderStatusHelpScreen__onActivate(container);
		}
	}
	public void onEndChangeToFullScreen(Screen screen, Container fullScreenContainer) 
	{
	}
	public void applyVisualStyle(Widget recipient, Stylizable styleReceptor) 
	{
		// Only this screen is styled here; other widgets that reach this callback are left alone.
		if(recipient  ==  this)
		{
			OrderStatusHelpScreen__applyVisualStyle(recipient, styleReceptor);
		}
	}
	public void onEndChangeFromFullScreen(Screen screen, Container fullScreenContainer) 
	{
	}
	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) 
	{
	}
	public void onBeginChangeToFullScreen(Screen screen, Container fullScreenContainer) 
	{
	}
	public void onBeginChangeFromFullScreen(Screen screen, Container fullScreenContainer) 
	{
	}
	
	//----------------------------------------------
	// User Methods
	public void OrderStatusHelpScreen__applyVisualStyle(Widget recipient, Stylizable styleReceptor) 
	{
		try
		{
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("OrderStatusHelpScreen__applyVisualStyle", t);
		}
	}
	public void OrderStatusHelpScreen__onActivate(Container container) 
	{
		try
		{
			
			// Re-run on every activation, because other screens overwrite these shared application
			// fields.
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ORDER_FIND_HELP;
			if( StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) )
			{
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString(), (Screen) container) ;	
			}
			
			// On models other than DEVICE_ANALYTIC_IPHONE this passes a null panel and 0.
			_PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_FIND_HELP;
			_PrivoLor.current_Screen = (Screen)container;
			tskBarCommon.deSelectAll();
			// Depends on createScreenHeader having set the header bar text during onCreate. The
			// page name is the prefix, the header text, a space, then the help content-type
			// suffix.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX +lblScreenHeaderBar.getText()+" "+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_FIND_HELP ;
			// Send Analytics Tags
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("OrderStatusHelpScreen__onActivate", t);
		}
	}
	public void OrderStatusHelpScreen__onCreate(Container container) 
	{
		try
		{
			_PrivoLor.current_Screen = (Screen)container;
			if( StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) )
			{
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString(), (Screen) container) ;	
			}
			
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.OrderStrings.TITLE_FIND_ORDER.getString());
			createScreenHeader();
			createUIControls();
			// Exact equality with the model constant, unlike the substring match in
			// createScreenHeader and rchBtn_onClick.
			if( StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) )
			{
				// Only this branch adds tblPnlHeaderBar, before rchBtn, so each widget sits one
				// row lower than in the else branch. Here the row sized from the search-bar
				// image's height holds the header bar.
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				setRowHeight(1, 2, 9);
				setRowHeight(3, 0, 1);
				setRowHeight(4, 1, 10);				
				add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			} 
			else
			{
				setRowHeight(0, 2, 9);
				setRowHeight(1, 1, 1);
				setRowHeight(2, 2, 77);
				setRowHeight(3, 1, 10);
				setRowHeight(4, 0, 1);
			}
			// rchBtn serves as the visible title row; it is built in createScreenHeader above.
			add(rchBtn, "hfill=fill,valign=center"); 
			add( _PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill, halign=center");
			add(tblScrPnlOrderRequestHelp, "hfill=fill,vfill=fill");
			add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			setBackColor(ApplicationColors.WhiteSmoke);
			// A model matching neither constant gets neither a menu nor a tab bar.
			if( StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) )
			{
				tskBarCommon.initializeMenu((Screen)container);
				setMenu(tskBarCommon.menuTaskBar);
			} 
			else if( StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) )
			{
				selectedFooter =  _PrivoLor.clientConstants.selectedFooterTabIcon;
				tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				add(tabBarPanel,"hfill=fill,valign=bottom");
			}
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("OrderStatusHelpScreen__onCreate", t);
		}
	}
	public void btnGoBack1_onClick(Control c) 
	{
		try
		{
		    // btnGoBack1 is only ever closed here; no other state is changed.
		    close();
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("btnGoBack1_onClick", t);
		}
	}
	public void createScreenHeader() 
	{
		try
		{
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
			lblScreenHeaderBar.setText(_PrivoLor.OrderStrings.HEADER_FIND_ORDER_HELP.getString());
			lblScrHdrTxt.setText(_PrivoLor.OrderStrings.HEADER_FIND_ORDER_HELP.getString());
			// A substring test, so any model string that contains the constant qualifies; a null
			// model takes the else branch.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				_PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblScrHdrTxt);
			}
			else
			{
				_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblScrHdrTxt);
			}
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
			{
				// Only the DEVICE_ANALYTIC_ANDROID model gets an image; on other models btnGoBack
				// gets none from this code.
				btnGoBack.setImage( _PrivoLor.Images.imgLeftArrow.getImage());
			}
			
			// Four cells in one row: an empty spacer, the title, the back image, and another
			// spacer. The column widths set below follow this order.
			rchBtn.add(new LabelControl(getApplication(), ""), "hfill=fill, valign=center");
			rchBtn.add(lblScrHdrTxt, "hfill=fill, valign=center");
			rchBtn.add(btnGoBack, "halign=right, valign=center");
			rchBtn.add(new LabelControl(getApplication(), ""), "hfill=fill, valign=center");
			
			rchBtn.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			// Columns 1 and 2 take 81 and 10 in mode 2, between the two margin columns set in mode
			// 1.
			rchBtn.setColumnWidth(1, 2, 81);
			rchBtn.setColumnWidth(2, 2, 10);
			rchBtn.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			rchBtn.setRowHeight(0, 2, 9);
			rchBtn.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
			
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("createScreenHeader", t);
		}
	}
	public void createUIControls() 
	{
		try
		{
			// Three columns of 5, 90 and 5 in mode 2. The labels' word-wrap width of 90 below
			// matches the middle column.
			tblScrPnlOrderRequestHelp.setColumnWidth(0, 2, 5);
			tblScrPnlOrderRequestHelp.setColumnWidth(1, 2, 90);
			tblScrPnlOrderRequestHelp.setColumnWidth(2, 2, 5);
			// Each help entry fills three rows: a spacer row, a header row and a body row, so
			// entry i starts at row 3*i. Rows 0, 3, 6, 9 and 12 are the spacer rows of the first
			// five entries; later entries get no explicit height.
			tblScrPnlOrderRequestHelp.setRowHeight(0, 2, 2);			
			tblScrPnlOrderRequestHelp.setRowHeight(3, 2, 2);
			tblScrPnlOrderRequestHelp.setRowHeight(6, 2, 2);
			tblScrPnlOrderRequestHelp.setRowHeight(9, 2, 2);
			tblScrPnlOrderRequestHelp.setRowHeight(12, 2, 2);
			tblScrPnlOrderRequestHelp.setVGap( 3 );
			
			
			// If there are no help rows, the panel is left empty but still formatted.
			if(_PrivoLor.arrRowsHelpMeFindIt != null)
			{				
				for (int i=0;i<_PrivoLor.arrRowsHelpMeFindIt.length();i++)
				{
					DataRow dtRowLoc = _PrivoLor.arrRowsHelpMeFindIt.getItem(i);
					// A null item ends the build. Earlier entries stay, each closed by
					// startNewRow, so the rows already built remain.
					if(dtRowLoc == null)
						return ;
										
					LabelControl lblHeader = new LabelControl(getApplication(), "lblHeader");
					LabelControl lblBody = new LabelControl	(	getApplication(), "lblBody"	);
					_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblHeader);
					// Both texts are read from the same row by their qualified column names.
					lblHeader.setText(dtRowLoc.getString("helpme_findit_response.HeaderText"));
					lblHeader.setWordWrapWidth(2, 90);
					
					_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblBody);
					lblBody.setText(dtRowLoc.getString("helpme_findit_response.BodyText"));					
					lblBody.setWordWrapWidth(2, 90);
					
					// Spacer row spanning all three columns, which separates this entry from the
					// one before it.
					tblScrPnlOrderRequestHelp.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill,colspan=3");
					tblScrPnlOrderRequestHelp.startNewRow();
									
					// An empty first cell indents the header, which then spans the two remaining
					// columns.
					tblScrPnlOrderRequestHelp.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");	
					tblScrPnlOrderRequestHelp.add(lblHeader, "hfill=fill, vfill=fill, colspan=2");
					tblScrPnlOrderRequestHelp.startNewRow();
					// Body row: empty cell, the body text in the 90-wide column, and a trailing
					// separator added in either branch below.
					tblScrPnlOrderRequestHelp.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
					tblScrPnlOrderRequestHelp.add(lblBody, "hfill=fill, vfill=fill");
					// The last entry gets its own row with a 20-high separator spanning all three
					// columns, and no row is started after it, so no empty row is left at the end of the list.
					if(i == (_PrivoLor.arrRowsHelpMeFindIt.length()-1))
					{
						tblScrPnlOrderRequestHelp.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
						tblScrPnlOrderRequestHelp.startNewRow();
						SeparatorControl sepObj = new SeparatorControl(getApplication(), "sepObj");
						sepObj.setHeight(20);
						tblScrPnlOrderRequestHelp.add(sepObj, "hfill=fill, vfill=fill, colspan=3");						
					}
					else
					{
						tblScrPnlOrderRequestHelp.add(new SeparatorControl(getApplication(), ""), "hfill=fill, vfill=fill");
						tblScrPnlOrderRequestHelp.startNewRow();
					}						
				}
				
			}			
			
			
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("createUIControls", t);
		}
	}
	public void rchBtn_onClick(Control c) 
	{
		try
		{
			// Tapping the title row closes the screen only when the model contains the
			// DEVICE_ANALYTIC_ANDROID constant; on other models it does nothing.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
				close();
		} 
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("rchBtn_onClick", t);
		}
	}
	
}
