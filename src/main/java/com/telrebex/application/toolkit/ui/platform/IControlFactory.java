/*
 * Maps toolkit controls from the control package to their platform counterparts: every method
 * takes the toolkit control object and returns the matching I-prefixed interface that the platform
 * implements. Most methods need only that object; the choice, edit, gauge, password, progress
 * indicator and sectioned table creators also take an int formFactor, and the ranged gauge,
 * repeatable and table view creators each take another extra argument. Some pairings differ from
 * the naming pattern, such as a RichButtonControl producing a clickable table panel, and label and
 * link controls sharing their return type with their lightweight forms.
 */
package com.telrebex.application.toolkit.ui.platform;

import com.telrebex.application.toolkit.ui.control.AnimationButtonControl;
import com.telrebex.application.toolkit.ui.control.AnimationControl;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.BarChartControl;
import com.telrebex.application.toolkit.ui.control.BookshelfControl;
import com.telrebex.application.toolkit.ui.control.BreadcrumbsControl;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.control.ButtonControl;
import com.telrebex.application.toolkit.ui.control.CalendarControl;
import com.telrebex.application.toolkit.ui.control.CanvasControl;
import com.telrebex.application.toolkit.ui.control.Carousel;
import com.telrebex.application.toolkit.ui.control.CheckboxControl;
import com.telrebex.application.toolkit.ui.control.ChoiceControl;
import com.telrebex.application.toolkit.ui.control.DateControl;
import com.telrebex.application.toolkit.ui.control.DatePickerControl;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.FlowBar;
import com.telrebex.application.toolkit.ui.control.GaugeControl;
import com.telrebex.application.toolkit.ui.control.GridViewControl;
import com.telrebex.application.toolkit.ui.control.HeavyweightControl;
import com.telrebex.application.toolkit.ui.control.ImageButtonControl;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.InteractiveImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.LightweightControl;
import com.telrebex.application.toolkit.ui.control.LightweightLabelControl;
import com.telrebex.application.toolkit.ui.control.LightweightLinkControl;
import com.telrebex.application.toolkit.ui.control.LinkControl;
import com.telrebex.application.toolkit.ui.control.MapControl;
import com.telrebex.application.toolkit.ui.control.MediaControl;
import com.telrebex.application.toolkit.ui.control.MultiChoiceControl;
import com.telrebex.application.toolkit.ui.control.MultiLineChartControl;
import com.telrebex.application.toolkit.ui.control.MultiPartImageControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.PieChartControl;
import com.telrebex.application.toolkit.ui.control.ProgressBarControl;
import com.telrebex.application.toolkit.ui.control.ProgressIndicatorControl;
import com.telrebex.application.toolkit.ui.control.RadioGroup;
import com.telrebex.application.toolkit.ui.control.RangedGaugeControl;
import com.telrebex.application.toolkit.ui.control.RepeatableControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.RichLabelControl;
import com.telrebex.application.toolkit.ui.control.RichTableCanvasControl;
import com.telrebex.application.toolkit.ui.control.RichTableControl;
import com.telrebex.application.toolkit.ui.control.SectionedTableControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SignatureCaptureControl;
import com.telrebex.application.toolkit.ui.control.StatusControl;
import com.telrebex.application.toolkit.ui.control.SwitcherControl;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TextAreaControl;
import com.telrebex.application.toolkit.ui.control.TickerControl;
import com.telrebex.application.toolkit.ui.control.ToolBar;
import com.telrebex.application.toolkit.ui.control.VirtualTableControl;
import com.telrebex.application.toolkit.ui.control.ZoomControl;

/**
 * A concrete client factory must implement every creator declared here before it compiles as a
 * non-abstract class.
 */
public interface IControlFactory {

    public IAnimationControl createAnimationControl(AnimationControl control);

    public IBackgroundButtonControl createBackgroundButtonControl(BackgroundButtonControl control);

    public IBarChartControl createBarChartControl(BarChartControl control);

    /**
     * The returned IBookshelfControl extends IRepeatableControl and adds setters for stamps, shelf
     * size and insets, thumbnails and per-shelf item count.
     */
    public IBookshelfControl createBookshelfControl(BookshelfControl control);

    public IBreadcrumbsControl createBreadcrumbsControl(BreadcrumbsControl control);

    public IBrowserControl createBrowserControl(BrowserControl control);

    public IButtonControl createButtonControl(ButtonControl control);

    public ICanvasControl createCanvasControl(CanvasControl control);

    public ICarousel createCarousel(Carousel control);

    /**
     * The method is named createCheckControl, not createCheckboxControl, although it takes a
     * CheckboxControl.
     */
    public ICheckboxControl createCheckControl(CheckboxControl control);

    /**
     * A RichButtonControl is built as an IClickableTablePanel, so the rich button's platform form
     * comes from a panel interface rather than a button interface.
     */
    public IClickableTablePanel createClickableTablePanel(RichButtonControl control);

    /**
     * ICalendarControl extends IHeavyweightControl and adds date and slot selection, view
     * switching and 12 or 24 hour time display.
     */
    public ICalendarControl createCalendarControl(CalendarControl calendarControl);

    /**
     * formFactor is a plain int passed beside the control; the same parameter appears on the edit,
     * gauge, password, progress indicator and sectioned table creators.
     */
    public IChoiceControl createChoiceControl(ChoiceControl control, int formFactor);

    public IDateControl createDateControl(DateControl dateControl);

    public IDatePickerControl createDatePickerControl(DatePickerControl datePickerControl);

    public IEditControl createEditControl(EditControl edit, int formFactor);

    public IFlowBar createFlowBar(FlowBar control);

    public IGaugeControl createGaugeControl(GaugeControl control, int formFactor);

    /**
     * GridViewControl yields an IGridControl, which adds row insert, delete, reload, selection and
     * frozen column settings to the heavyweight control.
     */
    public IGridControl createGridViewControl(GridViewControl control);

    public IImageButtonControl createImageButtonControl(ImageButtonControl control);

    public IImageControl createImageControl(ImageControl control);

    public IInteractiveImageControl createInteractiveImageControl(InteractiveImageControl control);

    /**
     * Both createLabelControl and createLightweightLabelControl return ILabelControl, so callers
     * handle regular and lightweight labels through one interface; the two link creators share
     * ILinkControl in the same way.
     */
    public ILabelControl createLabelControl(LabelControl control);

    /**
     * Creates an lightweight canvas.
     * 
     * @param control the control to create native equivalent
     * @return ILightweightControl instance
     */
    public ILightweightControl createLightweightCanvas(LightweightControl control);

    /**
     * Creates an lightweight label control.
     * 
     * @param control the lightweight label
     * @return ILabelControl instance
     */
    public ILabelControl createLightweightLabelControl(LightweightLabelControl control);

    /**
     * Creates an lightweight link control.
     * 
     * @param control the control to create native equivalent
     * @return ILinkControl instance
     */
    public ILinkControl createLightweightLinkControl(LightweightLinkControl control);

    public ILinkControl createLinkControl(LinkControl control);

    /**
     * IMapControl lets callers group many annotation additions between startBatchAdd and
     * endBatchAdd, and accepts coordinates either as doubles or as strings.
     */
    public IMapControl createMapControl(MapControl control);

    public IMediaControl createMediaControl(MediaControl control);

    public IMultiChoiceControl createMultiChoiceControl(MultiChoiceControl multiChoiceControl);

    public IMultiLineChartControl createMultiLineChartControl(MultiLineChartControl control);

    public IMultiPartImageControl createMultiPartImageControl(MultiPartImageControl control);

    /**
     * Takes the general HeavyweightControl type rather than a dedicated password control class, so
     * any heavyweight control can be passed in; the result is an IPasswordControl.
     */
    public IPasswordControl createPasswordControl(HeavyweightControl control, int formFactor);

    public IPickerControl createPickerControl(PickerControl pickerControl);

    public IPieChartControl createPieChartControl(PieChartControl control);

    public IProgressBarControl createProgressBarControl(ProgressBarControl control);

    public IProgressIndicatorControl createProgressIndicatorControl(ProgressIndicatorControl control, int formFactor);

    public IRadioGroup createRadioGroup(RadioGroup control);

    /**
     * Besides the control, this creator takes a boolean display flag, the only boolean extra
     * argument among these creators.
     */
    public IRangedGaugeControl createRangedGaugeControl(RangedGaugeControl control, boolean display);

    /**
     * The int id is supplied by the caller together with the control.
     */
    public IRepeatableControl createRepeatableControl(RepeatableControl control, int id);

    public IRichLabelControl createRichLabelControl(RichLabelControl richLabel);

    public IRichTableCanvasControl createRichTableCanvasControl(RichTableCanvasControl canvas);

    public IRichTableControl createRichTableControl(RichTableControl table);

    public ISectionedTableControl createSectionedTableControl(SectionedTableControl control, int formFactor);

    /**
     * Named createSeparator rather than createSeparatorControl, although it takes a
     * SeparatorControl.
     */
    public ISeparatorControl createSeparator(SeparatorControl control);

    public ISignatureCaptureControl createSignatureCaptureControl(SignatureCaptureControl control);

    public IStatusControl createStatusControl(StatusControl control);

    public ISwitcherControl createSwitcherControl(SwitcherControl control);

    /**
     * buttonType is an int chosen by the caller, and no constants for it are declared in this
     * interface.
     */
    public ITableViewControl createTableViewControl(TableViewControl control, int buttonType);

    public ITextAreaControl createTextAreaControl(TextAreaControl control);

    public ITickerControl createTickerControl(TickerControl control);

    /**
     * Creates a tool bar.
     * 
     * @param control the tool bar to create
     * @return IToolBar instance
     */
    public IToolBar createToolBar(ToolBar control);

    /**
     * Virtual and rich table controls each have their own creator and return type, separate from
     * the table view creator that needs a buttonType.
     */
    public IVirtualTableControl createVirtualTableControl(VirtualTableControl control);

    public IZoomControl createZoomControl(ZoomControl control);

    /* Client Specific */
    public IAnimationButtonControl createdAnimationButtonControl(AnimationButtonControl abc);

}
