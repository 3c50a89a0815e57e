/*
 * Draws one two-choice question as a table-view cell and keeps the user's choice in maps shared
 * with the System Advisor screen. After construction, _SystemAdvisorRadioButtonTVC_() must run to
 * create the controls and register this object as listener for its own container, cell and button
 * events. onCreate lays out the question, two image buttons and their answer labels, and
 * onCellInfo fills them from the answer rows of the bound question. Clicks make the two buttons
 * mutually exclusive and write both answers' state into the screen's answerIDAnswerValueInfoMap
 * and answerIDEvalInfoMap. destroy removes the listeners before the base class tears the cell
 * down.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorRadioButtonTVC;

import PrivoLor.PrivoLor_;
import PrivoLor.SystemAdvisor.SystemAdvisorEvaluatorVO.SystemAdvisorEvaluatorVO_;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * System Advisor cell showing a question with two radio button answers.
 */
public class SystemAdvisorRadioButtonTVC_ extends TableViewCell implements ContainerListener, TableViewCellListener, ControlActionListener
{
   /**
    * Only runs the base constructor, so every control field stays null until
    * _SystemAdvisorRadioButtonTVC_() is called.
    */
   public SystemAdvisorRadioButtonTVC_(UIApplication application, String name)
   {
        super(application, name);
   }

   public void destroy()
   {
        try
        {
		    // Listeners are detached before the base destroy, and any failure in either step is
		    // rethrown wrapped with the method name.
		    _D_SystemAdvisorRadioButtonTVC_();
		    super.destroy();
        }
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
   }

   /**
    * Undoes each listener registration made in _SystemAdvisorRadioButtonTVC_(), so it needs that
    * method to have run first; otherwise the button fields are null and the call fails. Returns
    * this for chaining.
    */
   public SystemAdvisorRadioButtonTVC_ _D_SystemAdvisorRadioButtonTVC_()
   {
	   	try
   		{
			bgBtnRadioButton2.removeListener(this);
  			bgBtnRadioButton1.removeListener(this);

	   		removeListener((ContainerListener)this);
		   	removeListener((TableViewCellListener)this);
		   	return this;
   		}
   		catch(Throwable e)
   		{
   			throw new VScriptRuntimeException("_D_SystemAdvisorRadioButtonTVC_", e);
   		}
    }

    /**
     * Initializer that builds the child controls, resets the selection flags and rowNumber, and
     * hooks up listeners; returns this so it can be chained after the constructor.
     */
    public SystemAdvisorRadioButtonTVC_ _SystemAdvisorRadioButtonTVC_()
    {
    	try
		{
			// Assumes the hosting application is a PrivoLor_. Any other type fails the cast,
			// and the error is rethrown as VScriptRuntimeException.
			_PrivoLor = (PrivoLor_)getApplication();
			controlsVPanel = new VerticalPanel(getApplication(), "controlsVPanel");
			bgBtnRadioButton1= new BackgroundButtonControl(getApplication(),"bgBtnRadioButton1");
			bgBtnRadioButton2= new BackgroundButtonControl(getApplication(),"bgBtnRadioButton2");
			lblAnswerRadioButton1 = new LabelControl(getApplication(),"lblAnswerRadioButton1");
			lblAnswerRadioButton2 = new LabelControl(getApplication(),"lblAnswerRadioButton2");
			tblPanelRadioGroup = new TablePanel(getApplication(),"tblPanelRadioGroup");
			picBox1 = new ImageControl(getApplication(),"picBox1");
			picBox2 = new ImageControl(getApplication(),"picBox2");
			vPanel = new VerticalPanel(getApplication(),"vPanel");
			isRadio1Selected = false;
			isRadio2Selected = false;
			font10Size = new ApplicationFont();
			lblQuestion = new LabelControl(getApplication(),"lblQuestion");
			rowNumber = 0;
		
		    // Registering as button listener routes both buttons' clicks into onClick, which
		    // dispatches on the source.
		    bgBtnRadioButton2.addListener(this);
	        bgBtnRadioButton1.addListener(this);
	        // The casts pick the matching addListener overload; ContainerListener brings onCreate
	        // here and TableViewCellListener brings onCellInfo.
	        addListener((ContainerListener)this);
      	    addListener((TableViewCellListener)this);
			return this;
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_SystemAdvisorRadioButtonTVC_", e);
		}
    }

    /**
     * Builds a fresh evaluator value object and copies question id, QIDAttribute, answer id,
     * evaluation Id and answer value from the given answer row into it.
     */
    public SystemAdvisorEvaluatorVO_ getSystemAdvisorEvaluatorVO(DataRow dataRowQA)
    {
    	try
		{
			SystemAdvisorEvaluatorVO_ qaVObject = new SystemAdvisorEvaluatorVO_(getApplication(), "qaVObject")._SystemAdvisorEvaluatorVO_();
		
			String questionId = dataRowQA.getString("Answers.QuestionId");
			String qIDAttribute = dataRowQA.getString("Answers.QIDAttribute");
			String answerId = dataRowQA.getString("Answers.AnswerId");
			String evalId = dataRowQA.getString("Answers.Id");			
			String answerValue = dataRowQA.getString("Answers.AnswerValue");
			String answerType = dataRowQA.getString("Answers.AnswerType");
			
			qaVObject.setQuestionId(questionId);
			qaVObject.setID(qIDAttribute);
			qaVObject.setEvalAnswerID(answerId);
			qaVObject.setEvalId(evalId);
			qaVObject.setEvalAnswerValue(answerValue);
			
			return (qaVObject);			
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("getSystemAdvisorEvaluatorVO", e);
		}
    }

    /**
     * Selects the first answer and records the state of both answers, so the stored values for a
     * question always cover its two answer ids. Needs dataRowQA1 and dataRowQA2 to have been set
     * by a prior onCellInfo binding.
     */
    public void bgBtnRadioButton1_onClick(Control source)
    {
	    try
		{
			// Set the visited flag
			_PrivoLor.scrSysAdvisor.isInitialLoad = false;
			
			// Images and flags change only when the button was not already selected; a repeated
			// click still rewrites both map entries with the same values.
			if(!isRadio1Selected)
			{
				bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
				isRadio1Selected = true;
				bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
				isRadio2Selected = false;
			}
				
			String answerId1 = dataRowQA1.getString("Answers.AnswerId");
			String answerId1TempValue = dataRowQA1.getString("Answers.AnswerValue");
			SystemAdvisorEvaluatorVO_ qaVObject1 = getSystemAdvisorEvaluatorVO(dataRowQA1);
			// Replaces the value copied from the row with the string form of the current flag,
			// which onCellInfo later compares with "true".
			qaVObject1.setEvalAnswerValue(Platform.toString(isRadio1Selected));
			// answerIDAnswerValueInfoMap holds only the selection string per answer id, read back
			// by onCellInfo; answerIDEvalInfoMap holds the whole serialized evaluator object for
			// the same key.
			_PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId1, Platform.toString(isRadio1Selected));
			_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId1, qaVObject1.getStringValue());
				
			String answerId2 = dataRowQA2.getString("Answers.AnswerId");
			SystemAdvisorEvaluatorVO_ qaVObject2 = getSystemAdvisorEvaluatorVO(dataRowQA2);
			qaVObject2.setEvalAnswerValue(Platform.toString(isRadio2Selected));
			_PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId2, Platform.toString(isRadio2Selected));
			_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId2, qaVObject2.getStringValue());			
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("bgBtnRadioButton1_onClick", e);
		}
	}

	/**
	 * Mirror of bgBtnRadioButton1_onClick with the roles of the two buttons swapped; both answers
	 * are still written, first then second.
	 */
	public void bgBtnRadioButton2_onClick(Control source)
   	{
	    try
		{
			// Set the visited flag
			_PrivoLor.scrSysAdvisor.isInitialLoad = false;
			
			if(!isRadio2Selected)
			{
				bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
				isRadio2Selected = true;					
				bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
				isRadio1Selected = false;
			}
							
			String answerId1 = dataRowQA1.getString("Answers.AnswerId");
			String answerId1TempValue = dataRowQA1.getString("Answers.AnswerValue");
			SystemAdvisorEvaluatorVO_ qaVObject1 = getSystemAdvisorEvaluatorVO(dataRowQA1);
			qaVObject1.setEvalAnswerValue(Platform.toString(isRadio1Selected));
			_PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId1, Platform.toString(isRadio1Selected));
			_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId1, qaVObject1.getStringValue());
			
			String answerId2 = dataRowQA2.getString("Answers.AnswerId");
			SystemAdvisorEvaluatorVO_ qaVObject2 = getSystemAdvisorEvaluatorVO(dataRowQA2);
			qaVObject2.setEvalAnswerValue(Platform.toString(isRadio2Selected));
			_PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId2, Platform.toString(isRadio2Selected));
			_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId2, qaVObject2.getStringValue());								
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("bgBtnRadioButton2_onClick", e);
		}
    }
	
    public void onFocusLost(Control source)
    {
    }

    public void onFocusGained(Control source)
    {
    }

    public void onClick(Control source)
    {
        // Dispatch uses reference identity, so only clicks from these two buttons reach a handler.
        if(source == bgBtnRadioButton2)
		{
			bgBtnRadioButton2_onClick(source);
		}
		   if(source == bgBtnRadioButton1)
		{
			   bgBtnRadioButton1_onClick(source);
		}
    }

    /**
     * Binds a table row to the cell. Radio-button rows whose answer is the first of their question
     * get the full question drawn; other radio-button rows get the panel hidden, and rows of any
     * other answer type leave its visibility as it was.
     */
    public void SystemAdvisorRadioButtonTVC__onCellInfo(TableViewCell source, CellInfo info, int group, int row)
    {
    	try
		{		
			// dataRowQA1 is reassigned on every binding and, for the first answer's row, replaced
			// again below by the first row of the question's answer set.
			dataRowQA1 = info.getDataRow(); 
			if(dataRowQA1 != null)
			{
				String questionId = dataRowQA1.getString("Answers.QuestionId");
				String strAnswerQuestionTxt = dataRowQA1.getString("Answers.LongText");
				String answerType = dataRowQA1.getString("Answers.AnswerType");
				String answerId = dataRowQA1.getString("Answers.AnswerId");
				String valText = dataRowQA1.getString("Answers.MinValue");
				String valValue = dataRowQA1.getString("Answers.AnswerValue");
				String valLabel = dataRowQA1.getString("Answers.MaxValue");
				
				if(_PrivoLor.clientConstants.RADIO_BUTTON.equals(answerType))
				{
					// The question and both its answers are drawn in the cell of its first answer;
					// the cell of the second answer is left empty. The table binds a row more than
					// once (a cell also measures it), so this is told from the row's own answer,
					// not from a flag toggled at each binding.
					DataRowSet dtRowSetFirst = _PrivoLor.vrpcSysAdvQA.Answers.q_GetAnswersByQuestionId(questionId).getRowSet();
					// Example: a question with answers A then B; binding A's row matches the first
					// answer id and draws the group, binding B's row fails the test and hides it.
					if(dtRowSetFirst != null && StringUtils.equals(answerId, dtRowSetFirst.first().getString("Answers.AnswerId")))
					{
						DataRowSet dtRowSetQA = _PrivoLor.vrpcSysAdvQA.Answers.q_GetAnswersByQuestionId(questionId).getRowSet();
						if(dtRowSetQA != null)
						{
							// Assumes the question's answer set lists the first answer followed by
							// the second; these two rows are what the click handlers read.
							dataRowQA1 = dtRowSetQA.first();
							dataRowQA2 = dtRowSetQA.next();
								
							// Fill in First Answer
							String questionIdTemp1 = dataRowQA1.getString("Answers.QuestionId");
							String qIDAttributeTemp1 = dataRowQA1.getString("Answers.QIDAttribute");
							String answerIdTemp1 = dataRowQA1.getString("Answers.AnswerId");
							String evalIDTemp1 = dataRowQA1.getString("Answers.Id");
							String answerValueTemp1 = dataRowQA1.getString("Answers.AnswerValue");
							String answerTypeTemp1 = dataRowQA1.getString("Answers.AnswerType");
							String answerTextTemp1 = dataRowQA1.getString("Answers.LongText");
							
								String strAnswerQuestionTxt1 = dataRowQA1.getString("Answers.QuestionText");
							
							// Before any click on the screen, state comes from the row's stored
							// AnswerValue; after a click has cleared isInitialLoad, it comes from
							// the shared map written by the click handlers.
							if(_PrivoLor.scrSysAdvisor.isInitialLoad)
							{
								// If the value is not "true", images and flags are left untouched
								// here, so they keep whatever the previous binding or onCreate
								// set.
								if(StringUtils.equals(answerValueTemp1, "true"))
								{
									bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
									bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
									isRadio1Selected = true;
									isRadio2Selected = false;
								}
							}
							else
							{
								// The map value is read into a field and compared as a string; a
								// missing or non-"true" entry counts as the second button being
								// selected.
								isRadio1SelectedTemp = _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.getValue(answerIdTemp1);
								if(StringUtils.equals(isRadio1SelectedTemp, "true"))
								{
									bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
									bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
									isRadio1Selected = true;
									isRadio2Selected = false;
								}
								else
								{
									bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
									bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
									isRadio1Selected = false;
									isRadio2Selected = true;
								}
							}	
							// Answer labels show each answer's LongText, while the question label
							// uses QuestionText taken from the first answer's row.
							lblAnswerRadioButton1.setText(answerTextTemp1);
							lblQuestion.setText(strAnswerQuestionTxt1);								
							
								
							// Fill in Second Answer
							String questionIdTemp2 = dataRowQA2.getString("Answers.QuestionId");
							String qIDAttributeTemp2 = dataRowQA2.getString("Answers.QIDAttribute");
							String answerIdTemp2 = dataRowQA2.getString("Answers.AnswerId");
							String evalIDTemp2 = dataRowQA2.getString("Answers.Id");
							String answerValueTemp2 = dataRowQA2.getString("Answers.AnswerValue");
							String answerTypeTemp2 = dataRowQA2.getString("Answers.AnswerType");
							String answerTextTemp2 = dataRowQA2.getString("Answers.LongText");
							
							// This block runs after the first answer's block, so when both
							// disagree its outcome decides the final state. Example after a click:
							// first entry "false", second entry absent gives radio 2 above, then
							// radio 1 here.
							if(_PrivoLor.scrSysAdvisor.isInitialLoad)
							{
								if(StringUtils.equals(answerValueTemp2, "true"))
								{
									bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
									bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
									isRadio2Selected = true;
									isRadio1Selected = false;
								}
							}	
							else
							{
								// Any value other than "true" selects the first button, the mirror
								// of the rule applied to the first answer.
								isRadio2SelectedTemp = _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.getValue(answerIdTemp2);
								if(StringUtils.equals(isRadio2SelectedTemp, "true"))
								{
									bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
									bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
									isRadio2Selected = true;
									isRadio1Selected = false;
								}
								else
								{
									bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
									bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
									isRadio2Selected = false;
									isRadio1Selected = true;
								}	
							}	
							lblAnswerRadioButton2.setText(answerTextTemp2);
						}							
							
						// Shown only in the cell of the question's first answer, matching the
						// check above.
						tblPanelRadioGroup.setVisible(true);
					}
					else
					{
						tblPanelRadioGroup.setVisible(false);
					}
				}
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("SystemAdvisorRadioButtonTVC__onCellInfo", e);
		}
    }

    public void onInfo(TableViewPanel source, CellInfo info, int group, int row)
    {
    }

    public void onEditing(TableViewCell source, boolean editing, boolean animated)
    {
    }

    public void onCellInfo(TableViewCell source, CellInfo info, int group, int row)
    {
        // The cell listens to itself, so events from other cells are ignored here.
        if(source == this)
		{
			SystemAdvisorRadioButtonTVC__onCellInfo(source, info, group, row);
		}
    }

    public void onPrepareForReuse(TableViewCell source)
    {
    }

    public void onSelected(TableViewCell source, boolean active)
    {
    }

    /**
     * Builds the layout once: a question row, then one row per answer, each preceded by a thin gap
     * row. Column 0 is an empty spacer of LEFT_MARGIN width, column 1 holds the buttons and column
     * 2 the answer labels.
     */
    public void SystemAdvisorRadioButtonTVC__onCreate(Container source)
   {
    	try
		{
			setHGap(0);
			setVGap(0);
			
			// Top and bottom margins come from the application's visual style; left and right
			// insets are zero.
			tblPanelRadioGroup.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
			tblPanelRadioGroup.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPanelRadioGroup.setColumnWidth(1, 1, 50);
			tblPanelRadioGroup.setColumnWidth(2, 0, 0);
			tblPanelRadioGroup.setRowHeight(0, 0, 0);
			tblPanelRadioGroup.setRowHeight(1, 0, 0);
			
			// Both buttons start with the unselected image; setting the same focused image keeps
			// focus from changing their look.
			bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			bgBtnRadioButton1.setFocusedImage(_PrivoLor.Images.imgRadioBtn.getImage());
			bgBtnRadioButton2.setFocusedImage(_PrivoLor.Images.imgRadioBtn.getImage());

			lblAnswerRadioButton1.setWordWrapWidth(2, 75);
			lblQuestion.setWordWrapWidth(2, 94);
				
			_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblQuestion);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblAnswerRadioButton1);
			// Empty separator fills column 0 so the question, spanning columns 1 and 2, starts
			// after the left margin.
			tblPanelRadioGroup.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPanelRadioGroup.add(lblQuestion, "halign=left,colspan=2");
			
			// startNewRow returns the new row's index, stored in rowNumber so that row alone can
			// be given its small height.
			rowNumber = tblPanelRadioGroup.startNewRow();
			tblPanelRadioGroup.setRowHeight(rowNumber, 1, 4); 
			// Spanning all three columns makes this separator a full-width gap between the
			// question and the first answer.
			tblPanelRadioGroup.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");
			tblPanelRadioGroup.startNewRow();
			tblPanelRadioGroup.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPanelRadioGroup.add(bgBtnRadioButton1, "halign=left");
			tblPanelRadioGroup.add(lblAnswerRadioButton1, "halign=left");

			
			// Second Row
			rowNumber = tblPanelRadioGroup.startNewRow();
			tblPanelRadioGroup.setRowHeight(rowNumber, 1, 4); 
			tblPanelRadioGroup.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill,colspan=3");
			tblPanelRadioGroup.startNewRow();
			tblPanelRadioGroup.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPanelRadioGroup.add(bgBtnRadioButton2, "halign=left");
			lblAnswerRadioButton2.setWordWrapWidth(2, 75);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblAnswerRadioButton2);
			tblPanelRadioGroup.add(lblAnswerRadioButton2, "halign=left");

			// The assembled table panel fills the cell; onCellInfo later toggles its visibility
			// per row.
			add(tblPanelRadioGroup, "vfill=fill,hfill=fill");
				
			setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
		}
    	 catch(Throwable e)
    	 {
    	     throw new VScriptRuntimeException("SystemAdvisorRadioButtonTVC__onCreate", e);
    	 }
   }
   /**
    * Left empty: the cell applies no extra visual style beyond what onCreate sets.
    */
   public void applyVisualStyle(Widget source, Stylizable visualStyle) 
   {
   }

   /**
    * Layout is built only for this cell's own create event.
    */
   public void onCreate(Container source)
   {
       if(source == this)
				SystemAdvisorRadioButtonTVC__onCreate(source);
   }	
   /**
    * Container open, close, activate and deactivate need no action in this cell.
    */
   public void onOpen(Container source)
   {
   }

   public void onClose(Container source)
   {
   }

   public void onDeactivate(Container source)
   {
   }

   public void onActivate(Container source)
   {
   }

	/**
	 * Rows of the first and second answer of the bound question; the click handlers read both to
	 * build the stored values.
	 */
	public DataRow dataRowQA1;
	public DataRow dataRowQA2;
	/**
	 * Index of the most recent gap row created in onCreate.
	 */
	public int rowNumber;
	public BackgroundButtonControl bgBtnRadioButton1;
	public BackgroundButtonControl bgBtnRadioButton2;
	public VerticalPanel controlsVPanel;
	/**
	 * The hosting application, cast once in the initializer, giving access to the System Advisor
	 * screen state, images, query results and visual style.
	 */
	public PrivoLor_ _PrivoLor;
	public LabelControl lblAnswerRadioButton1;
	public LabelControl lblAnswerRadioButton2;
	public LabelControl lblQuestion;
	public TablePanel tblPanelRadioGroup;
	public ImageControl picBox1;
	public ImageControl picBox2;
	public VerticalPanel vPanel;
	/**
	 * Current selection of the two buttons; the handlers and onCellInfo set them so that one is
	 * true when a choice is shown.
	 */
	public boolean isRadio1Selected;
	public boolean isRadio2Selected;
	/**
	 * String values last read from answerIDAnswerValueInfoMap during binding, compared with
	 * "true".
	 */
	public String isRadio1SelectedTemp;
	public String isRadio2SelectedTemp;
	public ApplicationFont font10Size;
}
