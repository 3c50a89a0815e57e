/*
 * Shows one checkbox-type answer as a table-view cell: a checked or unchecked image, an optional
 * personalization image, the answer text and, on row 2 only, a results button. After construction,
 * _SystemAdvisorCheckboxTVC_ creates the controls and registers listeners. The framework then
 * calls onCreate to lay out the table and onCellInfo to bind each DataRow. A click on any rchBtn
 * button or on the checkbox image flips isChecked and writes the new state into two maps on the
 * shared screen object, keyed by answer id. The results button sends those maps in a remote call,
 * and _D_SystemAdvisorCheckboxTVC_ removes the listeners before the base destroy.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorCheckboxTVC;

import PrivoLor.PrivoLor_;
import PrivoLor.SystemAdvisor.SystemAdvisorEvaluatorVO.SystemAdvisorEvaluatorVO_;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.CheckboxControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class SystemAdvisorCheckboxTVC_ extends TableViewCell implements ContainerListener, TableViewCellListener, ControlActionListener {
  public PrivoLor_ _PrivoLor;
  public ImageControl bgBtnCheckBox;
  public HorizontalPanel hPanel;
  public LabelControl lblAnswerCheckBox;
  public RichButtonControl bgBtnResults;
  public VerticalPanel controlsVPanel;
  public CheckboxControl answerCheckBox;
  public TablePanel tblPanelCheckBox;
  public ImageControl picBoxCheckBox;
  public ImageControl picBoxPersonalize;
  /**
   * The row bound by the latest onCellInfo; every toggle handler reads its answer id from it, so a
   * click needs a row to have been bound first.
   */
  public DataRow dataRowQA1;
  public VerticalPanel vPanel;
  public ImageControl pbxArrowIcon;
  /**
   * Current toggle state of this cell; set from the stored map on binding and flipped by each
   * click handler.
   */
  public boolean isChecked;
  public ApplicationFont font10Size;
  public RichButtonControl rchBtn;
  public RichButtonControl rchBtn1;
  public RichButtonControl rchBtn2;
  public RichButtonControl rchBtn3;
  public RichButtonControl rchBtn4;
  public RichButtonControl rchBtn5;
  public RichButtonControl rchBtn6;
  public RichButtonControl rchBtn7;
  public String strRange;
  /**
   * Raw value stored for this answer id, kept so onCellInfo can compare it against "true".
   */
  public String isCheckedTemp;

  /**
   * Only calls the base constructor; every control field stays null until
   * _SystemAdvisorCheckboxTVC_ is called, so that call must follow construction.
   */
  public SystemAdvisorCheckboxTVC_(UIApplication app, String resourcefile) {
    super(app, resourcefile);
  }

  /**
   * Listeners are removed before the base teardown, so no callback of this cell is registered
   * while the base class destroys it; any failure is rethrown wrapped with the method name.
   */
  @Override
  public void destroy() {
    try {
      _D_SystemAdvisorCheckboxTVC_();

      super.destroy();
    } catch(Throwable t) {
      throw new VScriptRuntimeException("destroy", t);
    }
  }

  /**
   * Undoes the registrations made by _SystemAdvisorCheckboxTVC_, one removal per addListener (the
   * cell added itself twice, so it is removed twice). It must run after that method, because
   * before it the controls are null. It returns this for chaining.
   */
  public SystemAdvisorCheckboxTVC_ _D_SystemAdvisorCheckboxTVC_() {
  
    try {

      rchBtn3.removeListener(this);
      rchBtn2.removeListener(this);
      rchBtn5.removeListener(this);
      rchBtn4.removeListener(this);
      rchBtn7.removeListener(this);
      rchBtn6.removeListener(this);
      rchBtn.removeListener(this);
      bgBtnCheckBox.removeListener(this);
      removeListener(this);
      removeListener(this);
      bgBtnResults.removeListener(this);
      rchBtn1.removeListener(this);

      return this;
    } catch(Throwable t) {
      throw new VScriptRuntimeException("_D_SystemAdvisorCheckboxTVC_", t);
    }
  }

  /**
   * Initializer called after the constructor: it creates every control by resource name, sets the
   * starting state and then registers listeners. It returns this so it can be chained onto the
   * constructor call.
   */
  public SystemAdvisorCheckboxTVC_ _SystemAdvisorCheckboxTVC_() {
    try {
      // The cast means this cell only works inside a PrivoLor_ application; any other
      // application fails here and is rethrown wrapped.
      _PrivoLor = (PrivoLor_) getApplication();
      // Controls are created before any addListener call below, since those calls dereference
      // these fields.
      pbxArrowIcon = new ImageControl(getApplication(),"pbxArrowIcon");
      bgBtnResults = new RichButtonControl(getApplication(),"bgBtnResults");
      hPanel = new HorizontalPanel(getApplication(),"hPanel");
      lblAnswerCheckBox = new LabelControl(getApplication(),"lblAnswerCheckBox");
      controlsVPanel = new VerticalPanel(getApplication(),"controlsVPanel");
      answerCheckBox = new CheckboxControl(getApplication(),"answerCheckBox");
      bgBtnCheckBox = new ImageControl(getApplication(),"bgBtnCheckBox");
      tblPanelCheckBox = new TablePanel(getApplication(),"tblPanelCheckBox");
      picBoxCheckBox = new ImageControl(getApplication(),"picBoxCheckBox");
      picBoxPersonalize = new ImageControl(getApplication(),"picBoxPersonalize");
      vPanel = new VerticalPanel(getApplication(),"vPanel");
      // The cell starts unchecked; onCellInfo later decides the shown state from the initial-load
      // flag or the stored map.
      isChecked = false;
      font10Size = new ApplicationFont();
      rchBtn = new RichButtonControl(getApplication(),"rchBtn");
      rchBtn1 = new RichButtonControl(getApplication(),"rchBtn1");
      rchBtn2 = new RichButtonControl(getApplication(),"rchBtn2");
      rchBtn3 = new RichButtonControl(getApplication(),"rchBtn3");
      rchBtn4 = new RichButtonControl(getApplication(),"rchBtn4");
      rchBtn5 = new RichButtonControl(getApplication(),"rchBtn5");
      rchBtn6 = new RichButtonControl(getApplication(),"rchBtn6");
      rchBtn7 = new RichButtonControl(getApplication(),"rchBtn7");
      strRange = null;
      // The cell listens to each of the eight rchBtn buttons, the checkbox image and the results
      // button. All of those clicks arrive in onClick.
      rchBtn3.addListener(this);
      rchBtn2.addListener(this);
      rchBtn5.addListener(this);
      rchBtn4.addListener(this);
      rchBtn7.addListener(this);
      rchBtn6.addListener(this);
      rchBtn.addListener(this);
      bgBtnCheckBox.addListener(this);
      // The cell registers itself as its own listener, and onCreate and onCellInfo only act when
      // the container or cell passed in is this one.
      this.addListener(this);
      addListener(this);
      bgBtnResults.addListener(this);
      rchBtn1.addListener(this);

      return this;
    } catch(Throwable t) {
      throw new VScriptRuntimeException("_SystemAdvisorCheckboxTVC_", t);
    }
  }

  /**
   * Builds a fresh evaluator value object from the row's Answers columns: QuestionId, QIDAttribute
   * (stored as the ID), AnswerId, Id (stored as the eval id) and AnswerValue. The click handlers
   * then replace the answer value with the toggle state before serializing it. A null row throws
   * and is rethrown wrapped.
   */
  public SystemAdvisorEvaluatorVO_ getSystemAdvisorEvaluatorVO(DataRow dataRowQA) {
    try {
      SystemAdvisorEvaluatorVO_ qaVObject=new SystemAdvisorEvaluatorVO_(getApplication(),"qaVObject")._SystemAdvisorEvaluatorVO_();
      String questionId=dataRowQA.getString("Answers.QuestionId");
      String qIDAttribute=dataRowQA.getString("Answers.QIDAttribute");
      String answerId=dataRowQA.getString("Answers.AnswerId");
      String evalId=dataRowQA.getString("Answers.Id");
      String answerValue=dataRowQA.getString("Answers.AnswerValue");
      dataRowQA.getString("Answers.AnswerType");
      qaVObject.setQuestionId(questionId);
      qaVObject.setID(qIDAttribute);
      qaVObject.setEvalAnswerID(answerId);
      qaVObject.setEvalId(evalId);
      qaVObject.setEvalAnswerValue(answerValue);
      return qaVObject;
    } catch(Throwable t) {
      throw new VScriptRuntimeException("getSystemAdvisorEvaluatorVO", t);
    }
  }

  @Override
  public void onFocusLost(Control control) {

  }

  @Override
  public void onFocusGained(Control control) {

  }

  /**
   * Dispatches by object identity. The controls are separate objects, so each click runs at most
   * one handler, and a control not listed here runs none.
   */
  @Override
  public void onClick(Control control) {
    if (control == bgBtnResults) bgBtnResults_onClick(control);
    if (control == bgBtnCheckBox) bgBtnCheckBox_onClick(control);
    if (control == rchBtn7) rchBtn7_onClick(control);
    if (control == rchBtn6) rchBtn6_onClick(control);
    if (control == rchBtn5) rchBtn5_onClick(control);
    if (control == rchBtn4) rchBtn4_onClick(control);
    if (control == rchBtn3) rchBtn3_onClick(control);
    if (control == rchBtn2) rchBtn2_onClick(control);
    if (control == rchBtn1) rchBtn1_onClick(control);
    if (control == rchBtn) rchBtn_onClick(control);
  }

  /**
   * Binds a row to this cell. The row is stored for the click handlers even when it is not a
   * checkbox answer. Only rows whose AnswerType equals the CHECKBOX constant update the image,
   * text and results-panel visibility. A null row only gets the word-wrap width.
   */
  public void SystemAdvisorCheckboxTVC__onCellInfo(TableViewCell cell, CellInfo cellInfo, int sectionIndex, int rowNo) {
    try {
      dataRowQA1 = cellInfo.getDataRow();

    
    
      // Runs on every binding, before the null check, so even a null row leaves the label's wrap
      // width set.
      lblAnswerCheckBox.setWordWrapWidth(1, _PrivoLor.comnFunc.getWidthByPixels(100));
      if(dataRowQA1!=null){
        dataRowQA1.getString("Answers.QuestionId");
        String texts=dataRowQA1.getString("Answers.LongText");
        // Trim runs before the answer-type check, so every non-null row needs a LongText value
        // whatever its type; a null text throws and is rethrown wrapped.
        texts=texts.trim();
        
        String answerType=dataRowQA1.getString("Answers.AnswerType");
        String answerId=dataRowQA1.getString("Answers.AnswerId");
        dataRowQA1.getString("Answers.MinValue");
        dataRowQA1.getString("Answers.AnswerValue");
        dataRowQA1.getString("Answers.MaxValue");

      
        if (_PrivoLor.clientConstants.CHECKBOX.equals(answerType))
        {
          // While the screen-wide initial-load flag is set, every checkbox shows unchecked
          // whatever the map holds. Once any toggle handler clears the flag, bindings restore the
          // saved state, so a reused cell shows the state of the answer it now holds.
          if(_PrivoLor.scrSysAdvisor.isInitialLoad){

            bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
            isChecked=false;

          }
          else
          {
           

            isCheckedTemp = _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.getValue(answerId);

            // The box shows checked only when the stored value is exactly "true" by
            // StringUtils.equals; any other stored value shows unchecked.
            isChecked=StringUtils.equals(isCheckedTemp,"true");
            if(isChecked)
              bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
            else
              bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());

          }

         
          // Only on devices whose model string contains the Android analytic marker is the
          // personalization image fixed to 40 by 40. The null check keeps a missing model string
          // from reaching indexOf.
          if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID)!=-1)
            picBoxPersonalize.setContentPreferredSize(40, 40);
          String strURLPersonalize=dataRowQA1.getString("Answers.ImageUri");
          // An image is requested only for a non-empty URI; otherwise the control keeps whatever
          // image it already shows.
          if(!_PrivoLor.utilFunctions.isEmpty(strURLPersonalize))

          {
            // The helper gets the image type, this row's number and the URI.
            picBoxPersonalize.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SYS_ADV2, rowNo, strURLPersonalize));
          
          }
          lblAnswerCheckBox.setText(texts);
          // Only row index 2 shows the results panel; rows 0, 1 and 3 hide it. On devices with the
          // visual-style device-type flag, a hidden panel also comes with a new height for row 1.
          if(rowNo==2)
            hPanel.setVisible(true);
          else{
            hPanel.setVisible(false);
            if(_PrivoLor.dellVisualStyle.deviceTypeFlag)
              tblPanelCheckBox.setRowHeight(1, 1, 15);
          }
        }

      }
    
    
    } catch(Throwable t) {
      throw new VScriptRuntimeException("SystemAdvisorCheckboxTVC__onCellInfo", t);
    }
  }

  @Override
  public void onInfo(TableViewPanel panel, CellInfo cellInfo, int sectionIndex, int rowNo) {
  }

  @Override
  public void onEditing(TableViewCell cell, boolean editing, boolean animated) {
  }

  @Override
  public void onCellInfo(TableViewCell cell, CellInfo cellInfo, int sectionIndex, int rowNo) {
    // Forwards only callbacks meant for this cell, so binding events for other cells are ignored.
    if (cell == this) SystemAdvisorCheckboxTVC__onCellInfo(cell, cellInfo, sectionIndex, rowNo);
  }

  @Override
  public void onPrepareForReuse(TableViewCell cell) {
  }

  @Override
  public void onSelected(TableViewCell cell, boolean selected) {
  }

  /**
   * Lays out a seven-column table in one row: rchBtn, rchBtn1 (checkbox image), rchBtn2, rchBtn3
   * (personalization image), rchBtn4, rchBtn5 (answer text) and rchBtn6, in that add order. An
   * optional row for rchBtn7 and the results row follow, each spanning seven columns. Each rchBtn
   * handler toggles the checkbox, so every part of the row acts as the checkbox.
   */
  public void SystemAdvisorCheckboxTVC__onCreate(Container container) {
    try {
    
      this.setHGap(0);
      this.setVGap(0);
    
      rchBtn1.setColumnWidth(0, 2, 10);
      rchBtn3.setColumnWidth(0, 2, 10);
      rchBtn5.setColumnWidth(0, 2, 70);
      // Empty labels fill the spacer buttons so they take up their table cells.
      rchBtn.add(new LabelControl(getApplication(),""),"hfill=fill,vfill=fill");
      rchBtn1.add(bgBtnCheckBox,"");
      rchBtn2.add(new LabelControl(getApplication(),""),"hfill=fill,vfill=fill");
      rchBtn3.add(picBoxPersonalize,"hfill=fill,vfill=fill");
      rchBtn4.add(new LabelControl(getApplication(),""),"hfill=fill,vfill=fill");
      rchBtn6.add(new LabelControl(getApplication(),""),"hfill=fill,vfill=fill");
      rchBtn7.add(new LabelControl(getApplication(),""),"hfill=fill,vfill=fill");
    
    
      picBoxPersonalize.setImageDrawMode(3);
      // Set Column width
      tblPanelCheckBox.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);       //left margin
      tblPanelCheckBox.setColumnWidth(1, 2, 10);
      tblPanelCheckBox.setColumnWidth(2, 1, 5);
      tblPanelCheckBox.setColumnWidth(3, 2, 10);
      tblPanelCheckBox.setColumnWidth(4, 1, 5);
      tblPanelCheckBox.setColumnWidth(5, 2, 75);
      tblPanelCheckBox.setColumnWidth(6, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);       //right margin
      // Set Row height
    
      if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
        // On devices whose model contains the iPhone marker, row 0 is the default cell size minus
        // 40 and row 1 gets its own height. Other devices set only rows 0 and 2.
        tblPanelCheckBox.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE-40);
        tblPanelCheckBox.setRowHeight(1, 2, 11);
        tblPanelCheckBox.setRowHeight(2, 2, 9);
      }else{
        tblPanelCheckBox.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
        tblPanelCheckBox.setRowHeight(2, 2, 9);
      }
    
      // Add order fills columns left to right, so moving any of these adds shifts every later
      // control into a different column width.
      tblPanelCheckBox.add(rchBtn,"halign=left,valign=center");                   //First Margin
      tblPanelCheckBox.add(rchBtn1,"halign=left,valign=center");                    //Check box
      tblPanelCheckBox.add(rchBtn2,"hfill=fill,vfill=fill");    
      tblPanelCheckBox.add(rchBtn3,"halign=left,valign=center");                  //Personlize Image
      tblPanelCheckBox.add(rchBtn4,"hfill=fill,vfill=fill");
      // The unchecked image is set at creation so the cell shows unchecked before its first
      // binding.
      bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
      _PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblAnswerCheckBox);
      rchBtn5.setColumnWidth(0,2,70);
      // The label's button uses the same row-height rule as the table: 40 less than the default
      // cell size on iPhone-marker devices, the default size otherwise.
      if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
        rchBtn5.setRowHeight(0,1,_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE-40);
      else
        rchBtn5.setRowHeight(0,1,_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
      // With the device-type flag, the label fills its cell below a top inset of 25; otherwise it
      // is centered vertically.
      if(_PrivoLor.dellVisualStyle.deviceTypeFlag){
        rchBtn5.add(lblAnswerCheckBox,"hfill=fill,vfill=fill");
        rchBtn5.setInsets(25, 0, 0, 0);
      }else
        rchBtn5.add(lblAnswerCheckBox,"hfill=fill,valign=center");
  
      tblPanelCheckBox.add(rchBtn5,"halign=left,valign=center");                //Label
      tblPanelCheckBox.add(rchBtn6,"hfill=fill,vfill=fill");                  //Last Margin
    
      // The results panel holds the results button, which gets a localized label and an arrow
      // image chosen by device model.
      hPanel.setColumnWidth(0,2,100);
      hPanel.setPanelHeight(2, 11);
      _PrivoLor.dellVisualStyle.setRichButtonProperties(bgBtnResults);
      LabelControl lblBtnResults = new LabelControl(getApplication(),"lblBtnResults");
      _PrivoLor.dellVisualStyle.setLabelCompareProperties(lblBtnResults);
      lblBtnResults.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_VIEW_RESULTS.getString());
      bgBtnResults.add(lblBtnResults,"hfill=fill,halign=center,valign=center");
    
      if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
        pbxArrowIcon.setImage(_PrivoLor.Images.imgCompareArrow.getImage());
      }else
        pbxArrowIcon.setImage(_PrivoLor.Images.imgRightArrow.getImage());
      bgBtnResults.add(pbxArrowIcon,"halign=left,valign=center");
    
    
      // Only iPhone-marker devices get a top inset and a footer image repeated horizontally behind
      // the results button.
      if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1){
        bgBtnResults.setInsets(3, 0, 0, 0);
        bgBtnResults.setBackground(Background.createImageRectangleBackground( _PrivoLor.Images.imgCompareFooter.getImage(),Background.REPEAT_HORIZONTAL));
      }
      hPanel.add(bgBtnResults,"hfill=fill,vfill=fill,halign=center,valign=center");
      // The extra rchBtn7 row exists only with the device-type flag, so only there can rchBtn7
      // receive clicks.
      if(_PrivoLor.dellVisualStyle.deviceTypeFlag){
        tblPanelCheckBox.startNewRow();
        tblPanelCheckBox.add(rchBtn7,"halign=left,valign=center,colspan=7");
      }
    
      // The results row is added last on every cell; onCellInfo then shows it only on row 2.
      tblPanelCheckBox.startNewRow();
      tblPanelCheckBox.add(hPanel,"halign=center,valign=center,hfill=fill,colspan=7");
      add(tblPanelCheckBox,"hfill=fill,vfill=fill");
      setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
    
    } catch(Throwable t) {
      throw new VScriptRuntimeException("SystemAdvisorCheckboxTVC__onCreate", t);
    }
  }

  @Override
  public void applyVisualStyle(Widget widget, Stylizable stylizable) {
  }

  @Override
  public void onCreate(Container container) {
    if (container == this) SystemAdvisorCheckboxTVC__onCreate(container);
  }

  @Override
  public void onOpen(Container container) {
  }

  @Override
  public void onClose(Container container) {
  }

  @Override
  public void onDeactivate(Container container) {
  }

  @Override
  public void onActivate(Container container) {
  }

  /**
   * Toggle handler shared in form by all eight rchBtn buttons and the checkbox image. Example: on
   * a checked cell, isChecked goes from true to false and the unchecked image is shown. The false
   * state is then stored under the row's answer id in answerIDAnswerValueInfoMap, which onCellInfo
   * reads back, and in answerIDEvalInfoMap, which the results button sends.
   */
  public void rchBtn1_onClick(Control control) {
    try {
      // Clearing the flag affects the whole screen, not just this answer: from now on every
      // binding reads its state from the map.
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      // The answer id comes from the bound row; without one, this dereference throws and the error
      // is rethrown wrapped.
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      // The row's AnswerValue is replaced with the new state, so the serialized object reflects
      // this click.
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      // Both maps are keyed by answer id, so repeated clicks on one answer overwrite its entries
      // instead of adding new ones.
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn1_onClick", t);
    }
  }

  /**
   * Same toggle and map updates as rchBtn1_onClick, for the spacer between checkbox and image.
   */
  public void rchBtn2_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn2_onClick", t);
    }
  }

  /**
   * Same toggle for clicks on the personalization image's button.
   */
  public void rchBtn3_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn3_onClick", t);
    }
  }

  /**
   * Same toggle for the spacer before the label.
   */
  public void rchBtn4_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn4_onClick", t);
    }
  }

  /**
   * Same toggle for clicks on the answer text's button.
   */
  public void rchBtn5_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn5_onClick", t);
    }
  }

  /**
   * Same toggle for the right-margin button.
   */
  public void rchBtn6_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn6_onClick", t);
    }
  }

  /**
   * Same toggle for the extra row, which exists only on devices with the device-type flag.
   */
  public void rchBtn7_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn7_onClick", t);
    }
  }

  /**
   * Same toggle for the left-margin button.
   */
  public void rchBtn_onClick(Control control) {
    try {
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      }
    
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
       String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
    
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
     
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
      
    } catch(Throwable t) {
      throw new VScriptRuntimeException("rchBtn_onClick", t);
    }
  }

  /**
   * Same toggle for direct clicks on the checkbox image, which sits inside rchBtn1.
   */
  public void bgBtnCheckBox_onClick(Control control) {
    try {
       
    
    
      _PrivoLor.scrSysAdvisor.isInitialLoad=false;
      if(isChecked)
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
        isChecked=false;
      
      
      }
      else
      {
        bgBtnCheckBox.setImage(_PrivoLor.Images.img_btn_checked.getImage());
        isChecked=true;
      }
    
    
      String answerId=dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject=getSystemAdvisorEvaluatorVO(dataRowQA1);
      qaVObject.setEvalAnswerValue(Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId,Platform.toString(isChecked));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
         
    } catch(Throwable t) {
      throw new VScriptRuntimeException("bgBtnCheckBox_onClick", t);
    }
  }

  /**
   * Sets the navigation-origin flag and replaces the compare list before checking the network, so
   * both happen even when offline. Only when the status equals NETWORK_AVAILABLE is the reply
   * timeout set and the answer-id keys sent together with the evaluator map.
   */
  public void bgBtnResults_onClick(Control control) {
    try {
      _PrivoLor.isNavFromSysAdvisorScreen = true;
      _PrivoLor.arrayCompare = new MutableList();
      String status = _PrivoLor.appCommPanel.checkNetworkStatus();
      if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
        // The timeout is set just before sending, so each send uses the application's current
        // replyTimeOut.
        _PrivoLor.vrpcSysAdvEval.setReplyTimeout(0, _PrivoLor.replyTimeOut);
        _PrivoLor.vrpcSysAdvEval.sendVRPC(_PrivoLor.scrSysAdvisor.arrAnswerIdKeys,_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap);

      }
    } catch(Throwable t) {
      throw new VScriptRuntimeException("bgBtnResults_onClick", t);
    }
  }

}
