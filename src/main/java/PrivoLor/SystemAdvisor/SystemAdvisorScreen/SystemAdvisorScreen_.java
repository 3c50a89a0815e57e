/*
 * Shows a question-and-answer screen for the system advisor tool, built around a sticky table view
 * whose cells and headers are panels chosen by group and row. _SystemAdvisorScreen_ must run after
 * the constructor: it builds the controls and collections, registers the screen as a listener of
 * the table and of itself, then calls _I_Screen. The toolkit then calls onCreate, which lays out
 * the header, divider, table and either a footer tab bar or a task-bar menu, depending on the
 * device model; onActivate records the screen in application state and sends an analytics event;
 * onClose detaches the table's data model and clears downloaded images. Table callbacks reach the
 * stkTableQA_ handlers only when the sender is stkTableQA, and stkTableQA_onCellInfo fills the
 * answer maps, recording each answer ID once.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.SystemAdvisor.SystemAdvisorCheckboxTVC.SystemAdvisorCheckboxTVC_;
import PrivoLor.SystemAdvisor.SystemAdvisorEvaluatorVO.SystemAdvisorEvaluatorVO_;
import PrivoLor.SystemAdvisor.SystemAdvisorGroupHeaderTVC.SystemAdvisorGroupHeaderTVC_;
import PrivoLor.SystemAdvisor.SystemAdvisorGuageTVC.SystemAdvisorGuageTVC_;
import PrivoLor.SystemAdvisor.SystemAdvisorRadioButtonTVC.SystemAdvisorRadioButtonTVC_;
import PrivoLor.SystemAdvisor.SystemAdvisorRangedGuageTVC.SystemAdvisorRangedGuageTVC_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SearchControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewActionListener;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * The screen is its own container, screen, table and style listener; callbacks with a body forward
 * to a handler method only after checking that the receiver is this screen or stkTableQA.
 */
public class SystemAdvisorScreen_ extends Screen implements ContainerListener, ScreenListener,TableViewActionListener, StyleCallbackListener {	
	/**
	 * Only passes its arguments to Screen; every field keeps its default until
	 * _SystemAdvisorScreen_ runs.
	 */
	public SystemAdvisorScreen_ (UIApplication uiApplication, String instanceName) {
		super (uiApplication, instanceName);
	}

	/**
	 * Cast from getApplication in the initializer; holds the shared application state, constants,
	 * strings and images used throughout.
	 */
	public PrivoLor_ _PrivoLor;

	public LabelControl lblSysAdvisorHeadr;

	/**
	 * Evaluator value object most recently built in stkTableQA_onCellInfo; null until the first
	 * new answer ID arrives.
	 */
	public SystemAdvisorEvaluatorVO_ qaVObject;

	/**
	 * Set in onCreate on the DEVICE_ANALYTIC_IPHONE path from
	 * clientConstants.selectedFooterTabIcon, then passed to refreshFooterIcon in onActivate.
	 */
	public int selectedFooter;

	public String selectedDevice;

	public StickyTableViewControl stkTableQA;

	public CommonHeaderTablePanel_ tblPnlHeaderBar;

	public CommonTaskBar_ tskBarCommon;

	/**
	 * Created and added only in onCreate on the DEVICE_ANALYTIC_IPHONE path; onActivate hands this
	 * field to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;

	public SearchControl srchFieldSearch;

	public String lstSchTxt;

	public ScrollableTablePanel scrTblPanel;

	public LabelControl lblHeader;

	/**
	 * Answer IDs already recorded, so stkTableQA_onCellInfo builds map entries for each ID only
	 * the first time it sees it.
	 */
	public MutableList arrAnswerIdKeys;

	/**
	 * Answer ID mapped to the string from the evaluator object's getStringValue.
	 */
	public MutableMap answerIDEvalInfoMap;

	/**
	 * Answer ID mapped to its answer value, or to "0.5" when the answer type equals GUAGE_SLIDER.
	 */
	public MutableMap answerIDAnswerValueInfoMap;


	public int uniqueCellId;

	/**
	 * Ranged gauge panel for cell group 0 row 0; replaced each time that cell is created and read
	 * by stkTableQA_onCellInfo for its tracker values.
	 */
	public SystemAdvisorRangedGuageTVC_ sysAdvRGTVC;

	public boolean isInitialLoad;

	public SystemAdvisorScreen_ _this;

	/**
	 * Teardown runs before super.destroy so this screen's listeners are removed first; any failure
	 * is rethrown as a VScriptRuntimeException labelled "destroy".
	 */
	public void destroy() {
		try {
			_D_SystemAdvisorScreen_();
			super.destroy();
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("destroy",thr);
		}
	}
	/**
	 * Calls _D_Screen, then unregisters this screen from stkTableQA and from itself, undoing the
	 * addListener calls in the initializer; returns this.
	 */
	public SystemAdvisorScreen_ _D_SystemAdvisorScreen_() {
		this._D_Screen ();

		try {
			stkTableQA.removeListener (this);
			this.removeListener (this);
			this.removeListener (this);
			return this;
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("_D_SystemAdvisorScreen_",thr);
		}
	}
	/**
	 * Builds every control and empty collection, sets uniqueCellId to 100 and isInitialLoad to
	 * true, registers listeners, and calls _I_Screen last so the listeners are already in place;
	 * returns this so it can be chained after the constructor.
	 */
	public SystemAdvisorScreen_ _SystemAdvisorScreen_() {
		try {
			// Assumes the hosting application is a PrivoLor_; any other application makes this
			// cast fail.
			_PrivoLor =  (PrivoLor_) this.getApplication ();
			lblSysAdvisorHeadr =  new LabelControl (this.getApplication (),"lblSysAdvisorHeadr");
			qaVObject =  null;
			scrTblPanel =  new ScrollableTablePanel (this.getApplication (),"scrTblPanel");
			stkTableQA =  new StickyTableViewControl (this.getApplication (),"stkTableQA");
			// Same construct-then-initialize pattern as this screen: the panel's initializer
			// returns the instance that is stored.
			tblPnlHeaderBar =  new CommonHeaderTablePanel_ (this.getApplication (),"tblPnlHeaderBar")._CommonHeaderTablePanel_ ();
			srchFieldSearch =  new SearchControl (this.getApplication (),"srchFieldSearch");
			lstSchTxt =  "";
			arrAnswerIdKeys =  new MutableList ();
			answerIDEvalInfoMap =  new MutableMap ();
			answerIDAnswerValueInfoMap =  new MutableMap ();
			uniqueCellId =  100;
			isInitialLoad =  true;
			tskBarCommon =  new CommonTaskBar_ (this.getApplication (),"tskBarCommon")._CommonTaskBar_ ();
			// Registering here is what routes the table's cell, size and header callbacks into
			// this class; the self-registrations route onCreate, onActivate and onClose.
			stkTableQA.addListener (this);
			this.addListener (this);
			this.addListener (this);
			_I_Screen();
			return this;
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("_SystemAdvisorScreen_",thr);
		}
	}

	/**
	 * Empty callbacks here and further down satisfy the listener interfaces and ignore their
	 * events.
	 */
	public void onFocusLost (com.telrebex.application.toolkit.ui.control.Control receiver) {}

	public void onFocusGained (com.telrebex.application.toolkit.ui.control.Control receiver) {}

	public void onClick (com.telrebex.application.toolkit.ui.control.Control receiver) {}

	public void onHeaderInfo (TableViewControl receiver, TableViewPanel panel, HeaderInfo headerInfo, int nGroup) {}

	public void onCellConfigure (TableViewControl receiver, CellConfigurationInfo cellInfo, int nIndex) {}

	public void onHeaderEnterKey (TableViewControl receiver, int nGroup) {}

	public void onFooterConfigure (TableViewControl receiver, CellConfigurationInfo cellInfo, int nIndex) {}

	public void onEnterKey (TableViewControl receiver, int nCellSection, int nRow) {}

	public void onEditEnd (TableViewControl receiver, int nGroup, int nRow) {}

	public void onFooterEnterKey (TableViewControl receiver, int nGroup) {}

	public void onAccessory (TableViewControl receiver, int nCellSection, int nRow) {}

	/**
	 * Sizing applies only to stkTableQA; any other table sending this callback leaves its size
	 * untouched.
	 */
	public void onCellSize (TableViewControl receiver, Dimension sizeInfo, int nCellSection, int nRow) {
		if (receiver==stkTableQA ) {
			stkTableQA_onCellSize(receiver, sizeInfo, nCellSection, nRow);
		}
	}

	public void onFooterCreateInfo (TableViewControl receiver, TableViewPanelCreateInfo createInfo, int nGroup) {}

	public void onEditStart (TableViewControl receiver, int nGroup, int nRow) {}

	public void onCellInfo (TableViewControl receiver, TableViewCell cellPanel, CellInfo cellInfo, int nCellSection, int nRow) {
		if (receiver==stkTableQA ) {
			stkTableQA_onCellInfo(receiver, cellPanel, cellInfo, nCellSection, nRow);
		}
	}

	public void onEditAction (TableViewControl receiver, int nEditAction, int nRow) {}

	public void onCellCreateInfo (TableViewControl receiver, TableViewCellCreateInfo cellCreateInfo, int nCellSection, int nRow) {
		if (receiver==stkTableQA ) {
			stkTableQA_onCellCreateInfo(receiver, cellCreateInfo, nCellSection, nRow);
		}
	}

	public void onCellType (TableViewControl receiver, CellType cellType, int nCellSection, int nRow) {
		if (receiver==stkTableQA ) {
			stkTableQA_onCellType(receiver, cellType, nCellSection, nRow);
		}
	}

	public void onFooterInfo (TableViewControl receiver, TableViewPanel panel, FooterInfo footerInfo, int nGroup) {}

	public void onSelectionChanged (TableViewControl receiver, int nCellSection, int nRow) {}

	/**
	 * Headers are created for each group of stkTableQA through stkTableQA_onHeaderCreateInfo.
	 */
	public void onHeaderCreateInfo (TableViewControl receiver, TableViewPanelCreateInfo createInfo, int lHeaderIndex) {
		if (receiver==stkTableQA ) {
			stkTableQA_onHeaderCreateInfo(receiver, createInfo, lHeaderIndex);
		}
	}

	public void onHeaderConfigure (TableViewControl receiver, CellConfigurationInfo cellInfo, int lHeaderIndex) {
		if (receiver==stkTableQA ) {
			stkTableQA_onHeaderConfigure(receiver, cellInfo, lHeaderIndex);
		}
	}

	public void onMove (TableViewControl receiver, int group, int row, int newGroup, int newRow) {
	}

	public void onStartOrientationChange (Screen screen, int nOrientation) {}

	public void onOrientationLayoutChange (Screen screen, int nOrientation) {}

	public void onEndChangeToFullScreen (Screen screen, Container container) {}

	public void onInputEvent (Screen screen, InputEvent inputEvent) {}

	public void onScreenKeyboardVisibilityChange (Screen screen, boolean bVisible) {}

	public void onScreenOrientationChange (Screen screen, int nOrientation) {
	}

	public void onScreenOrientationChange (Screen screen, int nOrientation, int flags) {
	}

	public void onMenuDisplay (Screen screen) {}

	public void onEndChangeFromFullScreen (Screen screen, Container container) {}

	public void onEndOrientationChange (Screen screen, int nOrientation) {}

	public void onBeginChangeToFullScreen (Screen screen, Container container) {}

	public void onBeginChangeFromFullScreen (Screen screen, Container container) {}

	/**
	 * Layout is built once, on creation, and only when the created container is this screen.
	 */
	public void onCreate (Container receiver) {
		if (receiver==this ) {
			SystemAdvisorScreen__onCreate(receiver);
		}
	}

	public void onOpen (Container receiver) {}

	public void onClose (Container receiver) {
		if (receiver==this ) {
			SystemAdvisorScreen__onClose(receiver);
		}
	}

	public void onDeactivate (Container receiver) {}

	/**
	 * Unlike onCreate, this runs every time the screen becomes active, so analytics and footer
	 * state are refreshed on each return.
	 */
	public void onActivate (Container receiver) {
		if (receiver==this ) {
			SystemAdvisorScreen__onActivate(receiver);
		}
	}

	/**
	 * Applies the application's dellVisualStyle to the object being styled; reached through
	 * applyVisualStyle only when the target is this screen.
	 */
	public void SystemAdvisorScreen__applyVisualStyle (com.telrebex.application.toolkit.ui.Widget receiver, com.telrebex.application.toolkit.ui.styles.Stylizable stylizedObject) {
		try {
			stylizedObject.applyVisualStyle (_PrivoLor.dellVisualStyle );
			stylizedObject.applyVisualStyle (this._PrivoLor.dellVisualStyle );
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("SystemAdvisorScreen__applyVisualStyle",thr);
		}
	}
	/**
	 * Marks this screen as current in application state, builds the analytics content type and
	 * page name by joining prefix constants with the localized tool title, sends the event, and
	 * refreshes the footer icon.
	 */
	public void SystemAdvisorScreen__onActivate (Container screen) {
		try {
			this._PrivoLor.current_Screen =  (Screen) screen;
			this._PrivoLor.CURR_SCREEN =  this._PrivoLor.clientConstants.CURR_SCREEN_SYS_ADVISOR;
			this._PrivoLor.omnitureContentType = this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX +this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SYS_ADVISOR;
			// Clears any selected task-bar item so no menu entry appears selected when the screen
			// becomes active.
			this.tskBarCommon.deSelectAll ();
			this._PrivoLor.omniturePageName = this._PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX +this._PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL .getString ()+" "+this._PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SYS_ADVISOR;
			this._PrivoLor.sendAnalyticsEvent (this._PrivoLor.omniturePageName , null, null, null, this._PrivoLor.clientConstants.OMNITURE_SYS_ADVISOR , null, null, this._PrivoLor.OMNITURE_EVENT );


			this._PrivoLor.refreshFooterIcon (this.tblPnlHomeScrFooter_IPhone, selectedFooter);
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("SystemAdvisorScreen__onActivate",thr);
		}
	}
	/**
	 * Setting the data model to null stops the table from serving rows; the two advisor image
	 * types are then cleared, and both steps are skipped when stkTableQA is null.
	 */
	public void SystemAdvisorScreen__onClose (Container screen) {
		try {
			if(stkTableQA != null )
			{
				stkTableQA .setDataModel(null );
				this._PrivoLor.imgDwnldHelper .clearImagesByType(this._PrivoLor.imgDwnldHelper .IMAGE_SYS_ADV1 );
				this._PrivoLor.imgDwnldHelper .clearImagesByType(this._PrivoLor.imgDwnldHelper .IMAGE_SYS_ADV2 );
			}
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("SystemAdvisorScreen__onClose",thr);
		}
	}
	/**
	 * The order of the add calls fixes the vertical order: header or back menu, divider line,
	 * table, then the footer tab bar or the task-bar menu.
	 */
	public void SystemAdvisorScreen__onCreate (Container screen) {
		try {
			this.tblPnlHeaderBar.lblHeaderBar .setText (this._PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL .getString ());

			if(this._PrivoLor.deviceModel != null
					&& this._PrivoLor.deviceModel.indexOf (this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 )
			{
				// On the DEVICE_ANALYTIC_IPHONE path the header panel is not added; the localized
				// title goes to the back menu instead.
				this._PrivoLor.backMenu .setBackMenuAction (this._PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL .getString (), (Screen) screen);;
			}
			else
			{
				// add returns the new row index, which setRowHeight uses to fix the header row at
				// the height of the search-bar image.
				int lRow =  this.add(tblPnlHeaderBar, "hfill=fill,vfill=fill,valign=top");
				this.setRowHeight(lRow, 1, this._PrivoLor.Images.imgSearchBarTablePanel .getImage ().getHeight ());
			}

			//Adding the line below the header
			int lRowLine =  this.add(this._PrivoLor.uiDesignFunctions .getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill, halign=center");
			// The divider row is fixed at a height of 1.
			this.setRowHeight(lRowLine, 1, 1);

			// Grid lines are set to zero thickness before the shared helper sets their colour.
			stkTableQA .setGridLineThickness(0);
			this._PrivoLor.uiDesignFunctions .setStkGridLineColor(stkTableQA );
			this.setBackColor(ApplicationColors.White );

			// The table row is added after the header and divider, so it sits below them.
			int lRowGroups =  this.add(stkTableQA, "hfill=fill,vfill=fill");
			this.setRowHeight(lRowGroups, 0, 1);

			//Setting the wait cursor to null
			this._PrivoLor.scrSysAdvisorDeviceSelection .setWaitCursor(null);
			// Clears the wait cursor on the device-selection screen and turns off the network
			// activity indicator once this screen is created.
			this._PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);

			if(this._PrivoLor.deviceModel != null
					&& this._PrivoLor.deviceModel.indexOf (this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 )
			{
				// DEVICE_ANALYTIC_IPHONE path: record the selected footer tab, add the tab bar at
				// the bottom, and turn on delayed touches for the scroll panel.
				selectedFooter= this._PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_ (getApplication (), "")._TabBarTablePanel_ ();
				this.add(tblPnlHomeScrFooter_IPhone , "hfill=fill,valign=bottom");

				scrTblPanel .delayTouches (true);
			}
			else
			{
				// Other devices get a menu instead of a tab bar: the task bar builds its menu for
				// this screen, which then becomes the screen menu.
				tskBarCommon.initializeMenu((Screen) screen);
				setMenu (tskBarCommon.menuTaskBar) ;
			}
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("SystemAdvisorScreen__onCreate",thr);
		}
	}

	public void applyVisualStyle (com.telrebex.application.toolkit.ui.Widget target, com.telrebex.application.toolkit.ui.styles.Stylizable stylizedObject) {
		if (target == this) {
			SystemAdvisorScreen__applyVisualStyle(target, stylizedObject);
		}
	}

	/**
	 * Group 0 row 0 gets the ranged gauge, rows 1 and 2 of group 0 radio buttons, group 1 gauges,
	 * group 2 checkboxes; any other cell gets no panel. For example, group 1 row 5 gets a gauge
	 * panel, matching type 2 in stkTableQA_onCellType.
	 */
	public void stkTableQA_onCellCreateInfo (TableViewControl c, TableViewCellCreateInfo cell, int group, int row) {
		try {
			if (group ==0 && row==0 )
			{
				// Kept in a field so stkTableQA_onCellInfo can push tracker values to it.
				sysAdvRGTVC =  new SystemAdvisorRangedGuageTVC_ (getApplication (), "")._SystemAdvisorRangedGuageTVC_ ();

				//Helps to set the control in particular cell/section
				cell.setPanel(sysAdvRGTVC);
			}
			else if (group ==0 && (row==1 || row==2) )
			{
				SystemAdvisorRadioButtonTVC_ sysAdvRBTVC =  new SystemAdvisorRadioButtonTVC_ (getApplication (), "sysAdvRBTVC")._SystemAdvisorRadioButtonTVC_ ();

				//Helps to set the control in particular cell/section
				cell.setPanel(sysAdvRBTVC);
			}
			else if (group ==1)
			{
				SystemAdvisorGuageTVC_ sysAdvGTVC =  new SystemAdvisorGuageTVC_ (getApplication (), "sysAdvGTVC")._SystemAdvisorGuageTVC_ ();

				//Helps to set the control in particular cell/section
				cell.setPanel(sysAdvGTVC);
			}

			else if (group ==2)
			{
				SystemAdvisorCheckboxTVC_ sysAdvCBTVC =  new SystemAdvisorCheckboxTVC_ (getApplication (), "sysAdvCBTVC")._SystemAdvisorCheckboxTVC_ ();

				//Helps to set the control in particular cell/section
				cell.setPanel(sysAdvCBTVC);
			}

		} catch (Throwable thr) {
			throw new VScriptRuntimeException("stkTableQA_onCellCreateInfo",thr);
		}
	}
	/**
	 * Reads the answer columns of the row; the first time an answer ID appears it builds an
	 * evaluator object and stores its string form and the answer value under that ID, then updates
	 * the ranged gauge trackers on the DEVICE_ANALYTIC_IPHONE path.
	 */
	public void stkTableQA_onCellInfo (TableViewControl c, TableViewCell cell, CellInfo info, int group, int row) {
		try {
			DataRow dataRowQA =info.getDataRow ();
			// Cells with no data row skip the map update but still reach the tracker update below.
			if(dataRowQA != null)
			{
				String questionId =dataRowQA.getString ("Answers.QuestionId");
				String qIDAttribute =dataRowQA.getString ("Answers.QIDAttribute");
				String answerId =dataRowQA.getString ("Answers.AnswerId");
				String evalId =dataRowQA.getString ("Answers.Id");
				String answerValue =dataRowQA.getString ("Answers.AnswerValue");
				String answerType =dataRowQA.getString ("Answers.AnswerType");
				dataRowQA.getString ("Answers.LongText");

				// The table can ask for the same cell's info more than once; a repeated answer ID
				// keeps the values stored the first time.
				if(!this.arrAnswerIdKeys.containsItem (answerId))
				{
					this.qaVObject =  new SystemAdvisorEvaluatorVO_ (getApplication (), "")._SystemAdvisorEvaluatorVO_ ();

					qaVObject.setQuestionId (questionId);
					qaVObject.setID (qIDAttribute);
					qaVObject.setEvalAnswerID (answerId);
					qaVObject.setEvalId (evalId);
					qaVObject.setEvalAnswerValue (answerValue);

					this.answerIDEvalInfoMap .putValue (answerId, qaVObject.getStringValue ());
					this.answerIDAnswerValueInfoMap .putValue (answerId, answerValue);
					// Storing under the same key replaces the value stored just above; for
					// example, a slider answer with value "3" is kept as "0.5".
					if(this._PrivoLor.clientConstants.GUAGE_SLIDER.equals(answerType))
					{
						this.answerIDAnswerValueInfoMap .putValue (answerId, "0.5");
					}
					this.arrAnswerIdKeys.addItem (answerId);
				}
			}

			// Runs on every cell-info call, not only for the gauge cell, and needs sysAdvRGTVC to
			// have been created by stkTableQA_onCellCreateInfo; the trackers are re-applied only
			// once the gauge reports it is initialised.
			if(this._PrivoLor.deviceModel != null
					&& this._PrivoLor.deviceModel.indexOf (this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1
					&& sysAdvRGTVC .isInitRangedGauge == true)
			{
				/*
				 * Update the ranged gauge trackers with their low and high values
				 */
				sysAdvRGTVC.answerRangedGuage .setTrackerValues(sysAdvRGTVC.lowTracker , sysAdvRGTVC.highTracker );
			}

		} catch (Throwable thr) {
			throw new VScriptRuntimeException("stkTableQA_onCellInfo",thr);
		}
	}
	/**
	 * Fixed heights apply only on the DEVICE_ANALYTIC_IPHONE path; other devices keep the table's
	 * default sizes. Group 0 row 2 matches no branch and is left unchanged.
	 */
	public void stkTableQA_onCellSize (TableViewControl c, Dimension sizeInfo, int group, int row) {
		try {
			if(this._PrivoLor.deviceModel != null
					&& this._PrivoLor.deviceModel.indexOf (this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 )
			{
				if (group ==0 && row==0 )
				{
					sizeInfo.setHeight(150);
				}else  if (group ==0 && row==1 )
				{
					sizeInfo.setHeight(140);
				}else if (group ==1)
				{
					sizeInfo.setHeight(120);
				}
				else if (group ==2)
				{
					// Group 2 row 2 is sized from the compare-footer image: a 44-pixel image gives
					// 44 + 60 - 1 = 103; other group 2 rows get 65.
					if(row==2)
						sizeInfo.setHeight(this._PrivoLor.Images.imgCompareFooter .getImage ().getHeight () + 60 - 1);
					else
						sizeInfo.setHeight(65);
				}
			}
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("stkTableQA_onCellSize",thr);
		}
	}
	/**
	 * Type numbers 0 to 3 follow the same group and row tests as the four panel kinds in
	 * stkTableQA_onCellCreateInfo.
	 */
	public void stkTableQA_onCellType (TableViewControl c, CellType cell, int group, int row) {
		try {
			if (group ==0 && row==0 )
			{
				cell.setType (0);
			}
			else if (group ==0 && (row==1 || row==2) )
			{
				cell.setType (1);
			}
			else if (group ==1)
			{
				cell.setType (2);
			}
			else if (group ==2)
			{
				cell.setType (3);
			}
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("stkTableQA_onCellType",thr);
		}
	}
	/**
	 * Header height depends on the device: 40 on the DEVICE_ANALYTIC_IPHONE path, 80 on HD
	 * devices, otherwise the screen-header image height; the width setting of 100 applies in every
	 * case.
	 */
	public void stkTableQA_onHeaderConfigure (TableViewControl c, CellConfigurationInfo cell, int group) {
		try {
			if(this._PrivoLor.deviceModel != null
					&& this._PrivoLor.deviceModel.indexOf (this._PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1 )
			{
				cell.setHeight(1, 40);
			}
			else if(this._PrivoLor.utilFunc .isHDDevice())
			{
				cell.setHeight(1, 80);
			}else
			{
				cell.setHeight(1, this._PrivoLor.Images.imgScreenHeader .getImage ().getHeight ());
			}
			cell.setWidth(2, 100);
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("stkTableQA_onHeaderConfigure",thr);
		}
	}
	/**
	 * Every group header gets its own newly created group-header panel.
	 */
	public void stkTableQA_onHeaderCreateInfo (TableViewControl c, TableViewPanelCreateInfo cell, int group) {
		try {
			SystemAdvisorGroupHeaderTVC_ groupHeaderTVC;

			groupHeaderTVC =  new SystemAdvisorGroupHeaderTVC_ (getApplication (), "")._SystemAdvisorGroupHeaderTVC_();
			cell.setPanel(groupHeaderTVC);
		} catch (Throwable thr) {
			throw new VScriptRuntimeException("stkTableQA_onHeaderCreateInfo",thr);
		}
	}
}
