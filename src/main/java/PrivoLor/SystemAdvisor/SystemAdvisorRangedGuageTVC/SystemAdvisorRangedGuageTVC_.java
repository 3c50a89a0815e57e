/*
 * Renders one table cell holding a two-tracker horizontal gauge for picking a price range, and
 * keeps the chosen range in maps on the application's system advisor screen. After the
 * constructor, _SystemAdvisorRangedGuageTVC_() must run, because it creates the controls and
 * registers the listeners that onCreate, onCellInfo and the value handler all use. onCreate lays
 * out the controls. onCellInfo binds a data row whose answer type is the ranged slider, converting
 * between price values in MinValue..MaxValue and tracker fractions. The value handler reacts when
 * a tracker moves; it and onCellInfo both write fractions as "left,right" into
 * answerIDAnswerValueInfoMap and the evaluator string into answerIDEvalInfoMap, keyed by the row's
 * AnswerId, and refresh the price labels through processRange.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorRangedGuageTVC;

import PrivoLor.PrivoLor_;
import PrivoLor.SystemAdvisor.SystemAdvisorEvaluatorVO.SystemAdvisorEvaluatorVO_;

import com.telrebex.application.toolkit.bl.utils.ApplicationMath;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.HorizontalRangedGaugeControl;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDouble;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Acts as its own container, cell and value-control listener; each callback first checks that the
 * event concerns this cell or its gauge before passing it to the matching handler method.
 */
public class SystemAdvisorRangedGuageTVC_ extends TableViewCell implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.TableViewCellListener, com.telrebex.application.toolkit.ui.control.ValueControlActionListener {
	

	public LabelControl lblAnswerRangedGuage;
	public HorizontalRangedGaugeControl answerRangedGuage;
	public BackgroundButtonControl bgBtnCurrency;
	public VerticalPanel controlsVPanel;
	public LabelControl lblRangedGuageLeftValue;
	public LabelControl lblRangedGuageRightValue;
	public ImageControl picBoxPlusRG;
	public ImageControl picBoxMinusRG;
	public VerticalPanel vPanel;
	public TablePanel tblPanelRangedGuage;
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPanelRangedGuageCurrencyRow;
	public com.telrebex.application.toolkit.ui.panel.TablePanel tblPanelRangedGuagePriceRangeRow;
	public com.telrebex.application.toolkit.ui.ApplicationFont font10Size;
	/**
	 * Row bound by the latest onCellInfo; the value handler reads AnswerId from it, so a row must
	 * be bound before a user change after the first is handled.
	 */
	public DataRow dataRowQA1;
	public PrivoLor_ _PrivoLor;
	/**
	 * Last computed price pair as "left,right" text, also written into the evaluator object.
	 */
	public String strRange;
	/**
	 * Gauge bounds parsed from the current row's MinValue and MaxValue; the value handler converts
	 * tracker positions with these, so they belong to whichever row onCellInfo bound last.
	 */
	public float rangedGuageMinValue;
	public float rangedGuageMaxValue;
	/**
	 * True until the first gauge value change. While true, onCellInfo derives tracker positions
	 * from the row's AnswerValue; afterwards it uses the fractions stored in
	 * answerIDAnswerValueInfoMap.
	 */
	public boolean isInitRangedGauge;
	/**
	 * Tracker fractions last applied to the gauge by onCellInfo, paired with highTracker.
	 */
	public float lowTracker;
	public float highTracker;
	public String rangedGuageLeftTemp;
	public String rangedGuageRightTemp;
	
	public SystemAdvisorRangedGuageTVC_(UIApplication application, String factoryId) {
		super(application, factoryId);
	}

	/**
	 * Detaches the listeners before the superclass tears the cell down; any failure is rethrown
	 * wrapped with the method name.
	 */
	public void destroy() {
		try {
			_D_SystemAdvisorRangedGuageTVC_();
			super.destroy();
		} catch (Throwable e) {
			throw new VScriptRuntimeException("destroy", e);
		}
	}

	/**
	 * Undoes the registrations made by the initializer, with one removal per addListener call
	 * there.
	 */
	public SystemAdvisorRangedGuageTVC_ _D_SystemAdvisorRangedGuageTVC_() {
		try {
			removeListener(this);
			removeListener(this);
			answerRangedGuage.removeListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_D_SystemAdvisorRangedGuageTVC_", e);
		}
	}

	/**
	 * Second construction step: builds every child control, sets the starting state, then
	 * registers this object as listener on itself twice and on the gauge. The later handlers
	 * dereference these fields, so this has to run before the cell is created or bound.
	 */
	public SystemAdvisorRangedGuageTVC_ _SystemAdvisorRangedGuageTVC_() {
		try {
			_PrivoLor = (PrivoLor_)getApplication();
			lblAnswerRangedGuage = new LabelControl(getApplication(), "lblAnswerRangedGuage");
			controlsVPanel = new VerticalPanel(getApplication(), "controlsVPanel");
			answerRangedGuage = new HorizontalRangedGaugeControl(getApplication(), "answerRangedGuage");
			bgBtnCurrency = new BackgroundButtonControl(getApplication(), "bgBtnCurrency");
			tblPanelRangedGuage = new TablePanel(getApplication(), "tblPanelRangedGuage");
			tblPanelRangedGuageCurrencyRow = new TablePanel(getApplication(), "tblPanelRangedGuageCurrencyRow");
			tblPanelRangedGuagePriceRangeRow = new TablePanel(getApplication(), "tblPanelRangedGuagePriceRangeRow");
			lblRangedGuageLeftValue = new LabelControl(getApplication(), "lblRangedGuageLeftValue");
			lblRangedGuageRightValue = new LabelControl(getApplication(), "lblRangedGuageRightValue");
			picBoxPlusRG = new ImageControl(getApplication(), "picBoxPlusRG");
			picBoxMinusRG = new ImageControl(getApplication(), "picBoxMinusRG");
			vPanel = new VerticalPanel(getApplication(), "vPanel");
			font10Size = new ApplicationFont();
			strRange = null;
			// Starts in initial mode, so the first bind takes its range from the row's own
			// AnswerValue.
			isInitRangedGauge = true;

			addListener(this);
			addListener(this);
			answerRangedGuage.addListener(this);
			return this;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("_SystemAdvisorRangedGuageTVC_", e);
		}
	}

	/**
	 * Builds a new evaluator object from the row's Answers columns. QIDAttribute goes to setID,
	 * and AnswerValue is only a starting value that both callers overwrite with the computed
	 * range.
	 */
	public SystemAdvisorEvaluatorVO_ getSystemAdvisorEvaluatorVO(DataRow dataRowQA) {
		try {
			SystemAdvisorEvaluatorVO_ qaVObject;
			qaVObject = new SystemAdvisorEvaluatorVO_(getApplication(), "qaVObject")._SystemAdvisorEvaluatorVO_();
			String questionId = dataRowQA.getString("Answers.QuestionId");
			String qIDAttribute = dataRowQA.getString("Answers.QIDAttribute");
			String answerId = dataRowQA.getString("Answers.AnswerId");
			String evalId = dataRowQA.getString("Answers.Id");
			String answerValue = dataRowQA.getString("Answers.AnswerValue");
			dataRowQA.getString("Answers.AnswerType");

			qaVObject.setQuestionId(questionId);
			qaVObject.setID(qIDAttribute);
			qaVObject.setEvalAnswerID(answerId);
			qaVObject.setEvalId(evalId);
			qaVObject.setEvalAnswerValue(answerValue);
			return qaVObject;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("getSystemAdvisorEvaluatorVO", e);
		}
	}

	/**
	 * Checks whether the two trackers sit at most 100 price units apart. If they do, and lowering
	 * the left tracker by 0.04 keeps it above zero, it moves the left tracker and returns true;
	 * every other case returns false. Example: min 100, max 300, fractions 0.5 and 0.75 give
	 * prices 200 and 250, a gap of 50, so the gauge is set to 0.46 and 0.75.
	 */
	public boolean maxRangeDifferenceReached(float min, float max, float initialLeft, float initialRight) {
		try {
			getDecimalValue(Platform.toString(min));
			getDecimalValue(Platform.toString(max));
			// If either tracker is below the configured default fraction, the method returns false
			// and leaves the gauge alone.
			if (!(initialLeft >= _PrivoLor.clientConstants.rangedGuageDefaultLeft && initialRight >= _PrivoLor.clientConstants.rangedGuageDefaultLeft) ) {
				return false;
			}
			float fraction;
			// fraction * 100 equals max - min, so each price below is min plus the tracker
			// fraction times the range.
			fraction = (max - min) / 100;
			float leftVal, rightVal;
			leftVal = initialLeft * fraction * 100;
			rightVal = initialRight * fraction * 100;
			float finalLeftVal, finalRightVal;
			finalLeftVal = leftVal + min;
			finalRightVal = rightVal + min;
			if (finalRightVal - finalLeftVal <= 100) {
				//Check if left tracker can be reduced
				if (initialLeft - 0.04f > 0) {
					//tracker left position will be within the range
					answerRangedGuage.setTrackerValues(initialLeft - 0.04f, initialRight);
					return true;
				}
			}
			return false;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("maxRangeDifferenceReached", e);
		}
	}

	public void onClick(com.telrebex.application.toolkit.ui.control.Control control) {
	}

	public void onFocusGained(com.telrebex.application.toolkit.ui.control.Control control) {
	}

	public void onFocusLost(com.telrebex.application.toolkit.ui.control.Control control) {
	}

	/**
	 * Only events from the gauge are handled; other controls reaching this listener are ignored.
	 */
	public void onValueChange(com.telrebex.application.toolkit.ui.control.Control control) {
		if (control == answerRangedGuage) {
			answerRangedGuage_onValueChange(control);
		}
	}

	/**
	 * Parses the text before the first comma, passing it through utilFunctions.getFloatValue
	 * first. Null input, no comma or a comma at index 0 give 0, and unparseable text is rethrown
	 * wrapped. "0.25,0.75" gives 0.25.
	 */
	public float getLeftTrackerValueSelected(String values) {

		float leftVal = 0.0f;
		try {
			if (values == null) {
				return leftVal;
			}
			int idxOfComma = values.indexOf(",");
			if (idxOfComma > 0) {
				String trackerLeft = values.substring(0, idxOfComma);
				leftVal = Platform.parseFloat(_PrivoLor.utilFunctions.getFloatValue(trackerLeft));
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("getLeftTrackerValueSelected", e);
		}
		return leftVal;
	}

	/**
	 * Parses everything after the first comma directly, without the getFloatValue step used for
	 * the left part. Null input, no comma or a leading comma give 0. "0.25,0.75" gives 0.75.
	 */
	public float getRightTrackerValueSelected(String values) {

		float rightVal = 0.0f;
		try {
			if (values == null) {
				return rightVal;
			}
			int idxOfComma = values.indexOf(",");
			if (idxOfComma > 0) {
				String trackeRight = values.substring(idxOfComma + 1, values.length());
				rightVal = Platform.parseFloat(trackeRight);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("getRightTrackerValueSelected", e);
		}
		return rightVal;
	}

	/**
	 * Converts a price pair into tracker fractions returned as "left,right" text, the reverse of
	 * calculateRangedGuageValue. Example: min 100, max 300, prices 150 and 250 give (150 - 100) /
	 * 200 = 0.25 and (250 - 100) / 200 = 0.75.
	 */
	public String calculateRangedGuageTrackerValue(float min, float max, float leftVal, float rightVal) {
		try {
			// Both sides start at the configured default left fraction, and this pair is returned
			// unchanged when either price is below that default.
			float initialLeft = _PrivoLor.clientConstants.rangedGuageDefaultLeft;
			float initialRight = _PrivoLor.clientConstants.rangedGuageDefaultLeft;

			if (!(leftVal >= _PrivoLor.clientConstants.rangedGuageDefaultLeft && rightVal >= _PrivoLor.clientConstants.rangedGuageDefaultLeft) ) {
			} else {
				// With max equal to min the range is zero, and float division then yields infinity
				// or NaN instead of throwing.
				float range = max - min;
				float fraction;
				fraction = range / 100;
				initialLeft = (leftVal - min) / (fraction * 100);
				initialRight = (rightVal - min) / (fraction * 100);

			}
			return Platform.toString(initialLeft) + "," + Platform.toString(initialRight);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("calculateRangedGuageTrackerValue", e);
		}
	}

	//get price value from tracker value
	public String calculateRangedGuageValue(float min, float max, float initialLeft, float initialRight) {
		// Maps tracker fractions back to whole price values: each is min + fraction * (max - min),
		// floored. Fractions 0.25 and 0.75 on 100..300 give "150,250".
		try {
			String result1, result2;
			// Fallback when either fraction is negative: the integer part of min and max as text.
			// Each part is null, and concatenates as "null", if the float text has no decimal
			// point.
			result1 = getDecimalValue(Platform.toString(min));
			result2 = getDecimalValue(Platform.toString(max));

			if (!(initialLeft >= 0 && initialRight >= 0) ) {

			} else {
				float fraction;
				fraction = (max - min) / 100;
				float leftVal, rightVal;
				leftVal = initialLeft * fraction * 100;
				rightVal = initialRight * fraction * 100;
				float finalLeftVal, finalRightVal;
				finalLeftVal = leftVal + min;
				finalRightVal = rightVal + min;
				// Flooring means a computed 149.99 shows as 149, not 150.
				result1 = getRoundedDecimalValue(Platform.createDouble(finalLeftVal));
				result2 = getRoundedDecimalValue(Platform.createDouble(finalRightVal));

			}
			return result1 + "," + result2;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("calculateRangedGuageValue", e);
		}
	}

	/**
	 * Cuts numeric text at the first decimal point without rounding, so "12.9" gives "12". Null
	 * input, or text without a point, gives null.
	 */
	public String getDecimalValue(String obj) {
		String val, decVal = null;
		try {
			if (obj == null) {
				return decVal;
			}
			int idx;
			val = Platform.toString(obj);
			idx = val.indexOf(".");
			if (idx > -1) {
				decVal = val.substring(0, idx);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("getDecimalValue", e);
		}
		return decVal;
	}

	/**
	 * Floors the value before cutting the text at the decimal point, so negatives go down, with
	 * -2.5 becoming -3 before the cut. Null input, or text without a point, gives null.
	 */
	public String getRoundedDecimalValue(IDouble obj) {
		String val, decVal = null;
		try {
			if (obj == null) {
				return decVal;
			}
			int idx;
			val = Platform.toString(Platform.createDouble(ApplicationMath.floor(obj.doubleValue())));
			idx = val.indexOf(".");
			if (idx > -1) {
				decVal = val.substring(0, idx);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("getRoundedDecimalValue", e);
		}
		return decVal;
	}

	/**
	 * Binds only when the callback concerns this cell.
	 */
	public void onCellInfo(TableViewCell cell, com.telrebex.application.toolkit.ui.component.CellInfo info, int section, int row) {
		if (cell != this) {
			return;
		}
		SystemAdvisorRangedGuageTVC__onCellInfo(cell, info, section, row);
	}

	/**
	 * Binds one data row. For ranged-slider rows it sets the gauge bounds, positions the trackers,
	 * refreshes the price labels and sets the caption. Rows of any other answer type return after
	 * only dataRowQA1 and the lookups are updated, and a null row changes nothing else.
	 */
	public void SystemAdvisorRangedGuageTVC__onCellInfo(TableViewCell cell, com.telrebex.application.toolkit.ui.component.CellInfo info, int section, int row) {
		try {
			String minValue, initValue, maxValue;
			String leftAndRightTrackerValuesTemp = null;
			String answerType, answerId;

			dataRowQA1 = info.getDataRow();
			if (dataRowQA1 != null) {
				dataRowQA1.getString("Answers.QuestionId");
				dataRowQA1.getString("Answers.LongText");
				answerType = dataRowQA1.getString("Answers.AnswerType");

				answerId = dataRowQA1.getString("Answers.AnswerId");
				minValue = dataRowQA1.getString("Answers.MinValue");
				initValue = dataRowQA1.getString("Answers.AnswerValue");
				maxValue = dataRowQA1.getString("Answers.MaxValue");
				// Looked up before the type check. In initial mode it decides whether the maps get
				// seeded; otherwise it supplies the tracker fractions.
				leftAndRightTrackerValuesTemp = _PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.getValue(answerId);

				if (!(_PrivoLor.clientConstants.RANGED_GUAGE_SLIDER.equals(answerType) )) {
					return;
				}

				float fMinValue = Platform.parseFloat(_PrivoLor.utilFunctions.getFloatValue(minValue));
				float fMaxValue = Platform.parseFloat(_PrivoLor.utilFunctions.getFloatValue(maxValue));

				rangedGuageMinValue = fMinValue;
				rangedGuageMaxValue = fMaxValue;

				// Initial mode: AnswerValue holds a price pair, which is turned into fractions and
				// back again, so the labels show the floored prices that the trackers actually
				// represent.
				if (isInitRangedGauge) {
					String initialTrackerValues = calculateRangedGuageTrackerValue(fMinValue, fMaxValue,
							getLeftTrackerValueSelected(initValue),
							getRightTrackerValueSelected(initValue));
					lowTracker = getLeftTrackerValueSelected(initialTrackerValues);
					highTracker = getRightTrackerValueSelected(initialTrackerValues);
					answerRangedGuage.setTrackerValues(lowTracker, highTracker);
					strRange = calculateRangedGuageValue(fMinValue, fMaxValue,
							getLeftTrackerValueSelected(initialTrackerValues),
							getRightTrackerValueSelected(initialTrackerValues));

					//Range value will be like "40,400"
					processRange(strRange);

					//Sets the Eval Object
					SystemAdvisorEvaluatorVO_ qaVObject = getSystemAdvisorEvaluatorVO(dataRowQA1);
					qaVObject.setEvalAnswerValue(strRange);
					// Saved until the user moves a tracker. The screen records the row's own price
					// pair under this answer first, but this map keeps tracker fractions.
					if (leftAndRightTrackerValuesTemp == null || leftAndRightTrackerValuesTemp.equals(initValue)) {
						// Any other stored value stays in place, so fractions saved from a user
						// move survive a rebind made while still in initial mode.
						_PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId, initialTrackerValues);
						_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
					}

				} else {
					// Later binds read the stored fractions. A missing entry yields 0 and 0, so
					// both labels show min and the gauge is not moved.
					float leftTrackerVal = getLeftTrackerValueSelected(leftAndRightTrackerValuesTemp);
					float rightTrackerVal = getRightTrackerValueSelected(leftAndRightTrackerValuesTemp);
					strRange = calculateRangedGuageValue(fMinValue, fMaxValue, leftTrackerVal, rightTrackerVal);
					processRange(strRange);
					//Checks for Tracker Left Value equals Tracker Right Value.
					if (leftTrackerVal != rightTrackerVal && leftTrackerVal >= 0f && leftTrackerVal <= rightTrackerVal && rightTrackerVal >= leftTrackerVal && rightTrackerVal <= 1.0f) {
						// The gauge moves only when 0 <= left < right <= 1. Otherwise it keeps its
						// previous positions while the labels still show the computed range.
						lowTracker = leftTrackerVal;
						highTracker = rightTrackerVal;
						answerRangedGuage.setTrackerValues(leftTrackerVal, rightTrackerVal);
					}
				}
				// The caption is set only for ranged-slider rows, after the gauge and labels are
				// updated.
				lblAnswerRangedGuage.setText(_PrivoLor.SystemAdvisorStrings.LBL_ANSWER_RANGEDGUAGE_TXT.getString());
			}
			return;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("SystemAdvisorRangedGuageTVC__onCellInfo", e);
		}
	}

	/**
	 * Builds the layout: a currency row with icon and caption, a row with left and right price
	 * labels, and the gauge between minus and plus images, stacked in controlsVPanel inside
	 * vPanel. The column widths given to each table add up to 100.
	 */
	public void SystemAdvisorRangedGuageTVC__onCreate(Container container) {
		try {
			setHGap(0);
			setVGap(5);
			setInsets(5, 0, 0, 0);
			// Track and fill backgrounds use the track image's cap size for both edges, focused
			// and unfocused alike.
			answerRangedGuage.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_guage_bg, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
			answerRangedGuage.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_guage_bg, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
			answerRangedGuage.setFillBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_rangedguage_progress, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
			answerRangedGuage.setFillFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.image_sys_adv_rangedguage_progress, _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg), _PrivoLor.utilFunc.getImageCapSize(_PrivoLor.Images.image_sys_adv_guage_bg)));
			answerRangedGuage.setLowTrackerImage(_PrivoLor.Images.image_slider.getImage());
			answerRangedGuage.setLowTrackerFocusedImage(_PrivoLor.Images.image_slider.getImage());
			answerRangedGuage.setHighTrackerImage(_PrivoLor.Images.image_slider.getImage());
			answerRangedGuage.setHighTrackerFocusedImage(_PrivoLor.Images.image_slider.getImage());
			answerRangedGuage.setFont(_PrivoLor.dellVisualStyle.getDefaultLabelFont());
			tblPanelRangedGuageCurrencyRow.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPanelRangedGuageCurrencyRow.setColumnWidth(1, 0, 0);
			tblPanelRangedGuageCurrencyRow.setColumnWidth(2, 0, 1);
			tblPanelRangedGuageCurrencyRow.setRowHeight(0, 0, 0);

			tblPanelRangedGuagePriceRangeRow.setColumnWidth(0, 2, 5);
			tblPanelRangedGuagePriceRangeRow.setColumnWidth(1, 2, 45);
			tblPanelRangedGuagePriceRangeRow.setColumnWidth(2, 2, 45);
			tblPanelRangedGuagePriceRangeRow.setColumnWidth(3, 2, 5);
			tblPanelRangedGuagePriceRangeRow.setRowHeight(0, 0, 1);

			tblPanelRangedGuage.setColumnWidth(0, 2, 12);
			tblPanelRangedGuage.setColumnWidth(1, 2, 76);
			tblPanelRangedGuage.setColumnWidth(2, 2, 12);
			tblPanelRangedGuage.setRowHeight(0, 0, 0);

			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblAnswerRangedGuage);
			lblAnswerRangedGuage.setWordWrapWidth(2, 85);

			//Set the Currency Symbol Based on Locale
			if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)) {
				bgBtnCurrency.setImage(_PrivoLor.Images.image_sys_adv_currency_pound.getImage());
				bgBtnCurrency.setFocusedImage(_PrivoLor.Images.image_sys_adv_currency_pound.getImage());
			} else {
				bgBtnCurrency.setImage(_PrivoLor.Images.image_sys_adv_currency.getImage());
				bgBtnCurrency.setFocusedImage(_PrivoLor.Images.image_sys_adv_currency.getImage());
			}

			tblPanelRangedGuageCurrencyRow.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPanelRangedGuageCurrencyRow.add(bgBtnCurrency, "halign=left");
			tblPanelRangedGuageCurrencyRow.add(lblAnswerRangedGuage, "halign=left");
			controlsVPanel.add(tblPanelRangedGuageCurrencyRow);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblRangedGuageLeftValue);
			_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblRangedGuageRightValue);

			tblPanelRangedGuagePriceRangeRow.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			tblPanelRangedGuagePriceRangeRow.add(lblRangedGuageLeftValue, "halign=left,hfill=fill");
			tblPanelRangedGuagePriceRangeRow.add(lblRangedGuageRightValue, "hfill=fill");
			lblRangedGuageRightValue.setHorizontalAlignment(Position.HORIZONTAL_POSITION_RIGHT);
			tblPanelRangedGuagePriceRangeRow.add(new SeparatorControl(getApplication(), ""), "hfill=fill");
			controlsVPanel.add(tblPanelRangedGuagePriceRangeRow);
			//For Tracker Images
			picBoxPlusRG.setImage(_PrivoLor.Images.image_sys_adv_plus.getImage());
			picBoxMinusRG.setImage(_PrivoLor.Images.image_sys_adv_minus.getImage());
			tblPanelRangedGuage.add(picBoxMinusRG, "halign=right");
			tblPanelRangedGuage.add(answerRangedGuage, "hfill=fill,halign=center");
			tblPanelRangedGuage.add(picBoxPlusRG, "halign=left");
			controlsVPanel.add(tblPanelRangedGuage);

			setColumnWidth(0, 2, 100);
			tblPanelRangedGuage.setHGap(5);
			tblPanelRangedGuage.setVGap(7);
			tblPanelRangedGuageCurrencyRow.setHGap(5);
			tblPanelRangedGuagePriceRangeRow.setVGap(7);

			tblPanelRangedGuage.enableScroll(false);
			tblPanelRangedGuage.enableBounce(false);

			vPanel.add(controlsVPanel);

			vPanel.setInsets(_PrivoLor.dellVisualStyle.TOP_MARGIN, 0, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN, 0);
			add(vPanel, "vfill=fill,hfill=fill");
			setCellBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
		} catch (Throwable e) {
			throw new VScriptRuntimeException("SystemAdvisorRangedGuageTVC__onCreate", e);
		}
	}

	/**
	 * Runs the layout only when this cell's own container is created.
	 */
	public void onCreate(Container container) {
		if (container != this) {
			return;
		}
		SystemAdvisorRangedGuageTVC__onCreate(container);
	}

	public void onOpen(Container container) {
	}

	public void onClose(Container container) {
	}

	public void onActivate(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onDeactivate(com.telrebex.application.toolkit.ui.Container container) {
	}

	public void onPrepareForReuse(TableViewCell tvc) {
	}

	public void onSelected(TableViewCell tvc, boolean selected) {
	}

	public void onEditing(TableViewCell tvc, boolean editing, boolean animated) {
	}

	public void onInfo(TableViewPanel panel, com.telrebex.application.toolkit.ui.component.CellInfo info, int group, int row) {
	}



	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable widgetStyle) {
	}

	/**
	 * Handles a tracker move. It recomputes the price range from the bounds of the last bound row,
	 * updates the labels, and stores the raw tracker fractions and the evaluator string under the
	 * row's AnswerId. The first change after construction skips all of that and only leaves
	 * initial mode.
	 */
	public void answerRangedGuage_onValueChange(com.telrebex.application.toolkit.ui.control.Control c) {
		try {
			String answerId;
			if (!isInitRangedGauge) {
				strRange = calculateRangedGuageValue(rangedGuageMinValue, rangedGuageMaxValue, answerRangedGuage.getLowTrackerValue(), answerRangedGuage.getHighTrackerValue());
				processRange(strRange);
				answerId = dataRowQA1.getString("Answers.AnswerId");
				dataRowQA1.getString("Answers.AnswerValue");
				SystemAdvisorEvaluatorVO_ qaVObject = getSystemAdvisorEvaluatorVO(dataRowQA1);
				qaVObject.setEvalAnswerValue(strRange);
				String trackerValues = Platform.toString(answerRangedGuage.getLowTrackerValue()) + "," + Platform.toString(answerRangedGuage.getHighTrackerValue());
				_PrivoLor.scrSysAdvisor.answerIDAnswerValueInfoMap.putValue(answerId, trackerValues);
				_PrivoLor.scrSysAdvisor.answerIDEvalInfoMap.putValue(answerId, qaVObject.getStringValue());
			}
			// Clears the screen's initial-load flag on every change, including the first.
			_PrivoLor.scrSysAdvisor.isInitialLoad = false;
			isInitRangedGauge = false;
		} catch (Throwable e) {
			throw new VScriptRuntimeException("answerRangedGuage_onValueChange", e);
		}
	}


	/**
	 * Splits "left,right" at the first comma and shows each part after the LBL_DOLLAR text. Null
	 * input, no comma or a leading comma leave the labels unchanged. "150,250" shows the dollar
	 * text followed by 150 on the left and 250 on the right.
	 */
	public void processRange(String rangeVal) {
		if (rangeVal == null) {
			return;
		}
		try {
			int idxOfComma = rangeVal.indexOf(",");
			if (idxOfComma > 0) {
				String rangeLeft = rangeVal.substring(0, idxOfComma);
				String rangeRight = rangeVal.substring(idxOfComma + 1, rangeVal.length());

				lblRangedGuageLeftValue.setText(_PrivoLor.ProductStrings.LBL_DOLLAR.getString() + rangeLeft);
				lblRangedGuageRightValue.setText(_PrivoLor.ProductStrings.LBL_DOLLAR.getString() + rangeRight);
			}
		} catch (Throwable e) {
			throw new VScriptRuntimeException("processRange", e);
		}
	}
}
