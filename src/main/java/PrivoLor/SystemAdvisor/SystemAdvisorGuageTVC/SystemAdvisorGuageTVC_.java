/*
 * Shows one slider-type answer of the system advisor as a table cell and records the user's slider
 * choice. The setup method _SystemAdvisorGuageTVC_ must run first, because it creates every
 * control and registers the cell as listener. After that, onCreate builds the layout, and
 * onCellInfo binds the cell to an answer row, keeping that row and its min/max range in fields.
 * When the gauge moves, answerGuage_onValueChange maps the gauge value onto that range and writes
 * two maps on the application's scrSysAdvisor screen, keyed by answer id: the raw gauge value,
 * which onCellInfo reads back to restore the slider, and the evaluator object's string form.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorGuageTVC;

import PrivoLor.PrivoLor_;
import PrivoLor.SystemAdvisor.SystemAdvisorEvaluatorVO.SystemAdvisorEvaluatorVO_;

import com.telrebex.application.toolkit.bl.utils.ApplicationMath;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.TableViewCellListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.HorizontalGaugeControl;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The cell is its own container, cell and value listener; most callbacks are empty, and the three
 * with bodies check that the event source is this cell or its gauge before forwarding to the named
 * handler.
 */
public class SystemAdvisorGuageTVC_
  extends TableViewCell
  implements ContainerListener, TableViewCellListener, ValueControlActionListener
{
  public HorizontalGaugeControl answerGuage;
  public LabelControl lblAnswerGuage;
  public TablePanel tblPanelGuage;
  public ImageControl picBoxPlusG;
  public ImageControl picBoxMinusG;
  public ImageControl picBoxGuage;
  public TablePanel tblPanelGuageLabelRow;
  public VerticalPanel vPanel;
  public VerticalPanel controlsVPanel;
  public PrivoLor_ _PrivoLor;
  public ApplicationFont font10Size;
  /**
   * Row bound by the latest onCellInfo, possibly null; the value-change handler reads the answer
   * id and evaluator fields from it, so a gauge change before any binding ends in the wrapped
   * exception.
   */
  public DataRow dataRowQA1;
  /**
   * Range limits parsed from the bound row's MinValue and MaxValue; only slider rows set them, and
   * calculateGuageValue maps the gauge value onto them.
   */
  public float guageMinValue;
  public float guageMaxValue;
  public String guageTemp;
  public String strRange;
  
  public SystemAdvisorGuageTVC_(UIApplication application, String name) {
    super(application, name);
  }
  
  public void destroy()
  {
    // Listeners are removed before the superclass tears the cell down; a failure in either step is
    // rethrown wrapped with the method name.
    try {
      _D_SystemAdvisorGuageTVC_();
      super.destroy();

    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("destroy", t);
    }
  }
  
  public SystemAdvisorGuageTVC_ _D_SystemAdvisorGuageTVC_()
  {
    try {
      // Undoes the registrations made in _SystemAdvisorGuageTVC_; answerGuage must have been
      // created by that method, otherwise this line throws and destroy fails.
      answerGuage.removeListener(this);
      
      removeListener(this);
      
      removeListener(this);
      
      return this;
    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("_D_SystemAdvisorGuageTVC_", t);
    }
  }
  
  public SystemAdvisorGuageTVC_ _SystemAdvisorGuageTVC_()
  {
    // Must be called on a new instance before use: every control field is null until this runs,
    // and onCreate, onCellInfo and the value handler all dereference them.
    try
    {
      // Throws, wrapped below, if the running application is not a PrivoLor_.
      _PrivoLor = ((PrivoLor_)getApplication());
      lblAnswerGuage = new LabelControl(getApplication(), "lblAnswerGuage");
      controlsVPanel = new VerticalPanel(getApplication(), "controlsVPanel");
      answerGuage = new HorizontalGaugeControl(getApplication(), "answerGuage");
      picBoxPlusG = new ImageControl(getApplication(), "picBoxPlusG");
      picBoxMinusG = new ImageControl(getApplication(), "picBoxMinusG");
      tblPanelGuageLabelRow = new TablePanel(getApplication(), "tblPanelGuageLabelRow");
      tblPanelGuage = new TablePanel(getApplication(), "tblPanelGuage");
      picBoxGuage = new ImageControl(getApplication(), "picBoxGuage");
      vPanel = new VerticalPanel(getApplication(), "vPanel");
      font10Size = new ApplicationFont();
      strRange = null;

      // Registering on the gauge is what lets onValueChange receive slider moves and pass them to
      // answerGuage_onValueChange.
      answerGuage.addListener(this);
      
      // The cell registers for its own events; the onCreate and onCellInfo callbacks below filter
      // on the source being this cell before reaching their handlers.
      addListener(this);
      
      addListener(this);
      
      return this;
    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("_SystemAdvisorGuageTVC_", t);
    }
  }
  
  /**
   * Builds the evaluator value object for the given answer row.
   * 
   * @param dataRowQA
   *          The data row holding the answer.
   * 
   * @return The evaluator value object filled from the answer row.
   */
  public SystemAdvisorEvaluatorVO_ getSystemAdvisorEvaluatorVO(DataRow dataRowQA)
  {
    try
    {
      // Same two-step pattern as this cell: construct the object, then call its setup method and
      // keep what that returns.
      SystemAdvisorEvaluatorVO_ qaVObject = new SystemAdvisorEvaluatorVO_(getApplication(), "qaVObject")._SystemAdvisorEvaluatorVO_();
      String questionId = dataRowQA.getString("Answers.QuestionId");
      String qIDAttribute = dataRowQA.getString("Answers.QIDAttribute");
      String answerId = dataRowQA.getString("Answers.AnswerId");
      String evalId = dataRowQA.getString("Answers.Id");
      String answerValue = dataRowQA.getString("Answers.AnswerValue");
      dataRowQA.getString("Answers.AnswerType");
      qaVObject.setQuestionId(questionId);
      // QIDAttribute, not QuestionId, goes into setID; QuestionId is kept separately through
      // setQuestionId.
      qaVObject.setID(qIDAttribute);
      qaVObject.setEvalAnswerID(answerId);
      qaVObject.setEvalId(evalId);
      // This is the row's stored answer value; the gauge handler overwrites it in the returned
      // object with the computed range value.
      qaVObject.setEvalAnswerValue(answerValue);
      return qaVObject;
    }
    catch (Throwable ex) {
      throw new VScriptRuntimeException("getSystemAdvisorEvaluatorVO", ex);
    }
  }
  
  /**
   * Function which calculates the value associated with the movement of the guage Control 
   * based on the minimum range,maximum range and current value of the guage control.
   *  
   * @param min
   *          The minimum value of the range.
   * @param max
   *          The maximum value of the range.
   * @param initialValue
   *          The current value of the guage control selected by the user.
   *          
   * @return The string representing the guage value.
   */
  public String calculateGuageValue(float min, float max, float initialValue)
  {
    try {
      // Result used when initialValue is negative: min's text cut at its first '.', so 10.0 gives
      // "10"; if that text has no '.', the result is null.
      String resultValue = getDecimalValue(Platform.toString(min));
      if (initialValue >= 0.0F) {
        // map the gauge position onto the min..max range
        float range = max - min;
        float fraction = range / 100.0F;
        // Multiplying by 100 cancels the division above, so val equals initialValue * (max - min);
        // with min 10, max 110 and initialValue 0.25, range is 100, fraction 1, val 25 and
        // finalVal 35, so 0 maps to min and 1 to max.
        float val = initialValue * fraction * 100.0F;
        float finalVal = val + min;
        // The mapped value goes through getRoundedDecimalValue, while the negative path above uses
        // getDecimalValue on min.
        resultValue = getRoundedDecimalValue(Platform.createDouble(finalVal));
      }
      return resultValue;
    } catch (Throwable ex) {
      throw new VScriptRuntimeException("calculateGuageValue", ex);
    }
  }
  
  /**
   * Function which returns the floating point value by truncating the value from the decimal point.
   * 
   * @param obj
   *          The object from which decimal part needs to be discarded.
   *          
   * @return The string representing the guage value whoes decimal part has been removed.
   */
  public String getDecimalValue(String obj)
  {
    String decVal = null;
    if (obj != null) {
      try {
        String val = Platform.toString(obj);
        int idx = val.indexOf(".");
        // Only the text before the first '.' is kept, a string cut rather than numeric rounding:
        // "7.9" gives "7", "-3.7" gives "-3", and text with no '.', such as "7", yields null, as
        // does a null argument.
        if (idx > -1) {
          decVal = val.substring(0, idx);
        }
        
      } catch (Throwable ex) {
        throw new VScriptRuntimeException("getDecimalValue", ex);
      }
    }
    return decVal;
  }
  
  /**
   * Function which returns the floating point value by rounding it up to the next integer.
   * 
   * @param obj
   *          The object that needs to be rounded up to an integer value.
   *          
   * @return The string representing the guage value.
   */
  public String getRoundedDecimalValue(IDouble obj)
  {
    String decVal = null;
    if (obj != null) {
      try {
        // The value passes through ApplicationMath.ceil, is turned back into text and cut at its
        // first '.'; null comes back when that text holds no '.' or the argument is null.
        String val = Platform.toString(Platform.createDouble(ApplicationMath.ceil(obj.doubleValue())));
        int idx = val.indexOf(".");
        if (idx > -1) {
          decVal = val.substring(0, idx);
        }
        
      } catch (Throwable ex) {
        throw new VScriptRuntimeException("getRoundedDecimalValue", ex);
      }
    }
    return decVal;
  }
  
  public void answerGuage_onValueChange(Control c)
  {
    try
    {
      // Clearing isInitialLoad makes every later onCellInfo restore gauges from
      // answerIDAnswerValueInfoMap instead of forcing the default position.
      _PrivoLor.scrSysAdvisor.isInitialLoad = false;
      
      // Uses the range of the row bound most recently by onCellInfo, held in guageMinValue and
      // guageMaxValue.
      String guageValue = calculateGuageValue(guageMinValue, guageMaxValue, answerGuage.getValue());
      
      String answerId = dataRowQA1.getString("Answers.AnswerId");
      dataRowQA1.getString("Answers.AnswerValue");
      SystemAdvisorEvaluatorVO_ qaVObject = getSystemAdvisorEvaluatorVO(dataRowQA1);
      // The range-mapped value replaces the answer value only in the evaluator object; dataRowQA1
      // itself is not written.
      qaVObject.setEvalAnswerValue(guageValue);
      // The raw gauge value, not the mapped one, is stored, because onCellInfo passes this entry
      // straight back into answerGuage.setValue.
      _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId, Platform.toString(answerGuage.getValue()));
      _PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
      
    }
    catch (Throwable t) {
      throw new VScriptRuntimeException("answerGuage_onValueChange", t);
    }
  }
  
  public void onFocusLost(Control control) {}
  
  public void onFocusGained(Control control) {}
  
  public void onClick(Control control) {}
  
  public void onValueChange(Control control)
  {
    // Only events from answerGuage are forwarded; clicks and focus changes are ignored.
    if (control == answerGuage)
      answerGuage_onValueChange(control);
  }
  
  public void SystemAdvisorGuageTVC__onCellInfo(TableViewCell cell, CellInfo info, int group, int row)
  {
    try
    {
      // Assigned before the null check, so a CellInfo without a row leaves dataRowQA1 null and the
      // controls keep what they showed before.
      dataRowQA1 = info.getDataRow();
      lblAnswerGuage.setWordWrapWidth(2, 75);
      if (dataRowQA1 != null) {
        dataRowQA1.getString("Answers.QuestionId");
        String answerText = dataRowQA1.getString("Answers.LongText");
        String answerType = dataRowQA1.getString("Answers.AnswerType");
        String answerId = dataRowQA1.getString("Answers.AnswerId");
        String minValue = dataRowQA1.getString("Answers.MinValue");
        dataRowQA1.getString("Answers.AnswerValue");
        String maxValue = dataRowQA1.getString("Answers.MaxValue");
        // Only rows whose AnswerType equals GUAGE_SLIDER reconfigure the cell; for any other type
        // the range, gauge, label, image and panel visibility stay as they were.
        if (_PrivoLor.clientConstants.GUAGE_SLIDER.equals(answerType)) {
          // Min and max go through utilFunctions.getFloatValue before parsing; a parse failure is
          // rethrown wrapped by the catch below.
          float fMinValue = Platform.parseFloat(_PrivoLor.utilFunctions.getFloatValue(minValue));
          float fMaxValue = Platform.parseFloat(_PrivoLor.utilFunctions.getFloatValue(maxValue));
          guageMinValue = fMinValue;
          guageMaxValue = fMaxValue;
          // Gauge position: the default while isInitialLoad is set, otherwise the raw value saved
          // for this answer id by answerGuage_onValueChange, or the default again when none was
          // saved.
          if (_PrivoLor.scrSysAdvisor.isInitialLoad) {
            answerGuage.setValue(_PrivoLor.clientConstants.guageDefault, false);
          } else {
            String gaugeValueTemp = _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.getValue(answerId);
            if (gaugeValueTemp != null) {
              float gaugeVaueTempF = Platform.parseFloat(_PrivoLor.utilFunctions.getFloatValue(gaugeValueTemp));
              answerGuage.setValue(gaugeVaueTempF, false);
            } else {
              answerGuage.setValue(_PrivoLor.clientConstants.guageDefault, false);
            }
          }
          lblAnswerGuage.setText(answerText);
          String strURL = dataRowQA1.getString("Answers.ImageUri");
          if (!_PrivoLor.utilFunctions.isEmpty(strURL)) {
            // The row index is passed along with the URL; when ImageUri is empty no image is
            // requested and the picture already set is left in place.
            picBoxGuage.setImage(_PrivoLor.imgDwnldHelper.getImageByType(_PrivoLor.imgDwnldHelper.IMAGE_SYS_ADV1, row, strURL));
            
          }
          // On models whose name contains DEVICE_ANALYTIC_IPHONE, the image's own size is cut on
          // both axes by one amount: 0 below 30 wide, 7 above 42, else 5, so 50x48 becomes 43x41
          // and 36x36 becomes 31x31; without an image nothing is set. Other models, and a null
          // deviceModel, get a fixed 40x40.
          if ((_PrivoLor.deviceModel != null) && 
            (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) {
            int widthToReduce = 5;
            if (picBoxGuage.getImage() != null && picBoxGuage.getImage().getWidth() < 30) {
              widthToReduce = 0;
            } else if (picBoxGuage.getImage() != null && picBoxGuage.getImage().getWidth() > 42) {
              widthToReduce = 7;
            }
            
            if (picBoxGuage.getImage() != null) {
              picBoxGuage.setContentPreferredSize(picBoxGuage.getImage().getWidth() - widthToReduce, picBoxGuage.getImage().getHeight() - widthToReduce);
            }
          }
          else {
            picBoxGuage.setContentPreferredSize(40, 40);
          }
          // The gauge table is made visible once a slider row has been bound.
          tblPanelGuage.setVisible(true);
        }
      }
    } catch (Throwable ex) {
      throw new VScriptRuntimeException("SystemAdvisorGuageTVC__onCellInfo", ex);
    }
  }
  
  public void onInfo(TableViewPanel panel, CellInfo info, int group, int row) {}
  
  public void onEditing(TableViewCell cell, boolean editing, boolean animated) {}
  
  public void onCellInfo(TableViewCell cell, CellInfo info, int group, int row) {
    // Cell events for other cells are ignored; only this cell's info is bound here.
    if (cell == this)
      SystemAdvisorGuageTVC__onCellInfo(cell, info, group, row);
  }
  
  public void onPrepareForReuse(TableViewCell cell) {}
  
  public void onSelected(TableViewCell cell, boolean selected) {}
  
  public void SystemAdvisorGuageTVC__onCreate(Container contaner)
  {
    try {
      // Runs from onCreate and assumes _SystemAdvisorGuageTVC_ has already created the controls.
      setHGap(0);
      setVGap(0);
      
      // Plain and focused states get identical backgrounds, and all four take their cap sizes from
      // the track image, including the two drawn with the progress image.
      answerGuage.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_guage_bg, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
      answerGuage.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_guage_bg, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
      answerGuage.setFillBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_guage_progress, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
      answerGuage.setFillFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_guage_progress, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
      answerGuage.setTrackerImage(_PrivoLor.Images.image_slider.getImage());
      answerGuage.setTrackerFocusedImage(_PrivoLor.Images.image_slider.getImage());
      answerGuage.setFont(_PrivoLor.dellVisualStyle.getDefaultLabelFont());
      
      tblPanelGuageLabelRow.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
      tblPanelGuageLabelRow.setColumnWidth(1, 2, 15);
      tblPanelGuageLabelRow.setColumnWidth(2, 2, 80);
      tblPanelGuageLabelRow.setRowHeight(0, 0, 0);
      tblPanelGuageLabelRow.setRowHeight(1, 0, 0);
      
      // The three mode-2 widths, 12, 76 and 12, add up to 100; the minus image, gauge and plus
      // image are added below in that order.
      tblPanelGuage.setColumnWidth(0, 2, 12);
      tblPanelGuage.setColumnWidth(1, 2, 76);
      tblPanelGuage.setColumnWidth(2, 2, 12);
      tblPanelGuage.setRowHeight(0, 0, 0);
      tblPanelGuage.setRowHeight(1, 0, 0);
      
      // Label row contents are added in order: a filling separator, the image wrapped in its own
      // panel, then the label.
      tblPanelGuageLabelRow.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
      
      TablePanel tblpnl = new TablePanel(getApplication(), "tblpnl");
      tblpnl.add(picBoxGuage, "halign=left,valign=center");
      tblPanelGuageLabelRow.add(tblpnl, "halign=left,valign=center");
      
      _PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblAnswerGuage);
      // The label takes one cell on iPhone models; everywhere else, including when deviceModel is
      // null, it spans two columns with a horizontal gap of 5.
      if (_PrivoLor.deviceModel != null) {
        if (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=  - 1) {
          tblPanelGuageLabelRow.add(lblAnswerGuage, "halign=left,valign=center,hfill=fill");
        }
        else {
          tblPanelGuageLabelRow.setHGap(5);
          tblPanelGuageLabelRow.add(lblAnswerGuage, "halign=left,valign=center,colspan=2,hfill=fill");
        }
        
      }
      else {
        tblPanelGuageLabelRow.setHGap(5);
        tblPanelGuageLabelRow.add(lblAnswerGuage, "halign=left,valign=center,colspan=2,hfill=fill");
      }
      
      picBoxPlusG.setImage(_PrivoLor.Images.image_sys_adv_plus.getImage());
      
      picBoxMinusG.setImage(_PrivoLor.Images.image_sys_adv_minus.getImage());
      
      tblPanelGuage.add(picBoxMinusG, "halign=right");
      tblPanelGuage.add(answerGuage, "hfill=fill,halign=center");
      tblPanelGuage.add(picBoxPlusG, "halign=left");
      
      controlsVPanel.add(tblPanelGuageLabelRow);
      controlsVPanel.add(tblPanelGuage);
      
      tblPanelGuage.setVGap(5);
      tblPanelGuage.setHGap(5);
      vPanel.add(controlsVPanel);
      
      vPanel.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
      add(vPanel, "vfill=fill,hfill=fill");
      setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
      
      // The gauge starts at the default position until onCellInfo binds a row.
      answerGuage.setValue(_PrivoLor.clientConstants.guageDefault, false);
      
    }
    catch (Throwable t)
    {
      throw new VScriptRuntimeException("SystemAdvisorGuageTVC__onCreate", t);
    }
  }
  
  public void applyVisualStyle(Widget widget, Stylizable stylizable) {}
  
  public void onCreate(Container container) {
    // Container events for other containers are ignored; the layout is built only for this cell.
    if (container == this) {
      SystemAdvisorGuageTVC__onCreate(container);
    }
  }
  
  public void onOpen(Container container) {}
  
  public void onClose(Container container) {}
  
  public void onDeactivate(Container container) {}
  
  public void onActivate(Container container) {}
}
