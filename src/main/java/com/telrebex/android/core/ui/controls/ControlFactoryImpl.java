/*
 * Maps each toolkit control type to its Android peer: every create method either constructs a
 * fresh peer around the control it is given or throws at once. The factory holds no state and
 * caches nothing, so each successful call yields a new peer object. Several toolkit types share
 * one peer class, such as plain and lightweight labels, or plain and lightweight links. Some
 * creators pass a form factor, style or display flag on to the peer's constructor.
 */
package com.telrebex.android.core.ui.controls;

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
import com.telrebex.application.toolkit.ui.platform.IAnimationButtonControl;
import com.telrebex.application.toolkit.ui.platform.IAnimationControl;
import com.telrebex.application.toolkit.ui.platform.IBackgroundButtonControl;
import com.telrebex.application.toolkit.ui.platform.IBarChartControl;
import com.telrebex.application.toolkit.ui.platform.IBookshelfControl;
import com.telrebex.application.toolkit.ui.platform.IBreadcrumbsControl;
import com.telrebex.application.toolkit.ui.platform.IBrowserControl;
import com.telrebex.application.toolkit.ui.platform.IButtonControl;
import com.telrebex.application.toolkit.ui.platform.ICalendarControl;
import com.telrebex.application.toolkit.ui.platform.ICanvasControl;
import com.telrebex.application.toolkit.ui.platform.ICarousel;
import com.telrebex.application.toolkit.ui.platform.ICheckboxControl;
import com.telrebex.application.toolkit.ui.platform.IChoiceControl;
import com.telrebex.application.toolkit.ui.platform.IClickableTablePanel;
import com.telrebex.application.toolkit.ui.platform.IControlFactory;
import com.telrebex.application.toolkit.ui.platform.IDateControl;
import com.telrebex.application.toolkit.ui.platform.IDatePickerControl;
import com.telrebex.application.toolkit.ui.platform.IEditControl;
import com.telrebex.application.toolkit.ui.platform.IFlowBar;
import com.telrebex.application.toolkit.ui.platform.IGaugeControl;
import com.telrebex.application.toolkit.ui.platform.IGridControl;
import com.telrebex.application.toolkit.ui.platform.IImageButtonControl;
import com.telrebex.application.toolkit.ui.platform.IImageControl;
import com.telrebex.application.toolkit.ui.platform.IInteractiveImageControl;
import com.telrebex.application.toolkit.ui.platform.ILabelControl;
import com.telrebex.application.toolkit.ui.platform.ILightweightControl;
import com.telrebex.application.toolkit.ui.platform.ILinkControl;
import com.telrebex.application.toolkit.ui.platform.IMapControl;
import com.telrebex.application.toolkit.ui.platform.IMediaControl;
import com.telrebex.application.toolkit.ui.platform.IMultiChoiceControl;
import com.telrebex.application.toolkit.ui.platform.IMultiLineChartControl;
import com.telrebex.application.toolkit.ui.platform.IMultiPartImageControl;
import com.telrebex.application.toolkit.ui.platform.IPasswordControl;
import com.telrebex.application.toolkit.ui.platform.IPickerControl;
import com.telrebex.application.toolkit.ui.platform.IPieChartControl;
import com.telrebex.application.toolkit.ui.platform.IProgressBarControl;
import com.telrebex.application.toolkit.ui.platform.IProgressIndicatorControl;
import com.telrebex.application.toolkit.ui.platform.IRadioGroup;
import com.telrebex.application.toolkit.ui.platform.IRangedGaugeControl;
import com.telrebex.application.toolkit.ui.platform.IRepeatableControl;
import com.telrebex.application.toolkit.ui.platform.IRichLabelControl;
import com.telrebex.application.toolkit.ui.platform.IRichTableCanvasControl;
import com.telrebex.application.toolkit.ui.platform.IRichTableControl;
import com.telrebex.application.toolkit.ui.platform.ISectionedTableControl;
import com.telrebex.application.toolkit.ui.platform.ISeparatorControl;
import com.telrebex.application.toolkit.ui.platform.ISignatureCaptureControl;
import com.telrebex.application.toolkit.ui.platform.IStatusControl;
import com.telrebex.application.toolkit.ui.platform.ISwitcherControl;
import com.telrebex.application.toolkit.ui.platform.ITableViewControl;
import com.telrebex.application.toolkit.ui.platform.ITextAreaControl;
import com.telrebex.application.toolkit.ui.platform.ITickerControl;
import com.telrebex.application.toolkit.ui.platform.IToolBar;
import com.telrebex.application.toolkit.ui.platform.IVirtualTableControl;
import com.telrebex.application.toolkit.ui.platform.IZoomControl;

/**
 * Makes the Android peer of each toolkit control. The program uses no control whose peer this
 * method set lacks: creating one throws UnsupportedOperationException. Canvas charts (bar, pie)
 * draw themselves on a canvas control, so their native creators are not reached.
 */
public class ControlFactoryImpl implements IControlFactory
{
    /**
     * Fails before any view exists; the control argument is not read, so no peer is ever half
     * built.
     */
    public IAnimationControl createAnimationControl(AnimationControl control)
    {
        throw new UnsupportedOperationException("No Android control for AnimationControl");
    }

    /**
     * Each call wraps the given background button in a new peer; nothing is reused between calls.
     */
    public IBackgroundButtonControl createBackgroundButtonControl(BackgroundButtonControl control)
    {
        return new BackgroundButtonControlImpl(control);
    }

    /**
     * A caller asking for a native bar chart stops here with the exception, so bar charts must go
     * through createCanvasControl instead.
     */
    public IBarChartControl createBarChartControl(BarChartControl control)
    {
        throw new UnsupportedOperationException("No Android control for BarChartControl");
    }

    /**
     * The message names the toolkit class, so a failure log shows which control type the screen
     * asked for.
     */
    public IBookshelfControl createBookshelfControl(BookshelfControl control)
    {
        throw new UnsupportedOperationException("No Android control for BookshelfControl");
    }

    /**
     * No fallback view is built, so a screen with breadcrumbs fails when the control is created,
     * not later when it is drawn.
     */
    public IBreadcrumbsControl createBreadcrumbsControl(BreadcrumbsControl control)
    {
        throw new UnsupportedOperationException("No Android control for BreadcrumbsControl");
    }

    /**
     * Returns a new browser peer bound to this control; the factory keeps no reference to it.
     */
    public IBrowserControl createBrowserControl(BrowserControl control)
    {
        return new BrowserControlImpl(control);
    }

    /**
     * A plain button gets its own peer class, separate from the image, background and rich button
     * peers.
     */
    public IButtonControl createButtonControl(ButtonControl control)
    {
        return new ButtonControlImpl(control);
    }

    /**
     * The peer makes a focusable view that calls the control's paint with the view's width and
     * height on every draw, and sends presses, releases and arrow keys to the control.
     */
    public ICanvasControl createCanvasControl(CanvasControl control)
    {
        return new CanvasControlImpl(control);
    }

    /**
     * Throws for every carousel, whatever its content; nothing checks the argument first.
     */
    public ICarousel createCarousel(Carousel control)
    {
        throw new UnsupportedOperationException("No Android control for Carousel");
    }

    /**
     * The new peer's CheckBox reports user toggles to the control but stays silent when the
     * control sets its state.
     */
    public ICheckboxControl createCheckControl(CheckboxControl control)
    {
        return new CheckboxControlImpl(control);
    }

    /**
     * Takes a rich button rather than a panel type. The returned peer builds a fresh table panel
     * named after the button, and turns taps and long presses on it into the button's click and
     * long press events.
     */
    public IClickableTablePanel createClickableTablePanel(RichButtonControl control)
    {
        return new ClickableTablePanelImpl(control);
    }

    /**
     * Unlike the date and date picker creators below, this one has no peer to return.
     */
    public ICalendarControl createCalendarControl(CalendarControl calendarControl)
    {
        throw new UnsupportedOperationException("No Android control for CalendarControl");
    }

    /**
     * Each call constructs a new peer, so two choice controls never share one peer object.
     */
    public IChoiceControl createChoiceControl(ChoiceControl control, int formFactor)
    {
        return new ChoiceControlImpl(control);
    }

    /**
     * A date control and a date picker control map to two distinct peer classes, and neither
     * request throws.
     */
    public IDateControl createDateControl(DateControl dateControl)
    {
        return new DateControlImpl(dateControl);
    }

    /**
     * Returns a fresh date picker peer for each call.
     */
    public IDatePickerControl createDatePickerControl(DatePickerControl datePickerControl)
    {
        return new DatePickerControlImpl(datePickerControl);
    }

    /**
     * The form factor is passed on unchanged to the edit peer's constructor.
     */
    public IEditControl createEditControl(EditControl edit, int formFactor)
    {
        return new EditControlImpl(edit, formFactor);
    }

    /**
     * Throws for any flow bar; unlike createToolBar further down, it builds nothing.
     */
    public IFlowBar createFlowBar(FlowBar control)
    {
        throw new UnsupportedOperationException("No Android control for FlowBar");
    }

    /**
     * Gauges are built as native peers with the form factor passed on, unlike bar and pie charts,
     * which are drawn on a canvas.
     */
    public IGaugeControl createGaugeControl(GaugeControl control, int formFactor)
    {
        return new GaugeControlImpl(control, formFactor);
    }

    /**
     * The return type is IGridControl, but no grid peer exists here, so every call throws.
     */
    public IGridControl createGridViewControl(GridViewControl control)
    {
        throw new UnsupportedOperationException("No Android control for GridViewControl");
    }

    /**
     * Image buttons get their own peer rather than sharing the plain button's.
     */
    public IImageButtonControl createImageButtonControl(ImageButtonControl control)
    {
        return new ImageButtonControlImpl(control);
    }

    /**
     * Returns a fresh image peer, so the same image control passed twice yields two peers.
     */
    public IImageControl createImageControl(ImageControl control)
    {
        return new ImageControlImpl(control);
    }

    /**
     * Interactive images use a separate peer class from plain images.
     */
    public IInteractiveImageControl createInteractiveImageControl(InteractiveImageControl control)
    {
        return new InteractiveImageControlImpl(control);
    }

    /**
     * Plain labels; the lightweight label creator below reuses this same peer class.
     */
    public ILabelControl createLabelControl(LabelControl control)
    {
        return new LabelControlImpl(control);
    }

    /**
     * Lightweight drawing has no peer, though lightweight labels and links do, so this call
     * throws.
     */
    public ILightweightControl createLightweightCanvas(LightweightControl control)
    {
        throw new UnsupportedOperationException("No Android control for LightweightControl");
    }

    /**
     * A lightweight label gets the same LabelControlImpl as a heavyweight one and comes back
     * through the same ILabelControl type.
     */
    public ILabelControl createLightweightLabelControl(LightweightLabelControl control)
    {
        return new LabelControlImpl(control);
    }

    /**
     * Lightweight and plain links share LinkControlImpl and the ILinkControl return type.
     */
    public ILinkControl createLightweightLinkControl(LightweightLinkControl control)
    {
        return new LinkControlImpl(control);
    }

    /**
     * Uses the same peer class as the lightweight link above, so both link kinds act alike here.
     */
    public ILinkControl createLinkControl(LinkControl control)
    {
        return new LinkControlImpl(control);
    }

    /**
     * Returns a new map peer bound to the control.
     */
    public IMapControl createMapControl(MapControl control)
    {
        return new MapControlImpl(control);
    }

    /**
     * Each media control gets its own peer; nothing is pooled here.
     */
    public IMediaControl createMediaControl(MediaControl control)
    {
        return new MediaControlImpl(control);
    }

    /**
     * Single choice lists have a peer but multiple choice lists do not, so this throws.
     */
    public IMultiChoiceControl createMultiChoiceControl(MultiChoiceControl multiChoiceControl)
    {
        throw new UnsupportedOperationException("No Android control for MultiChoiceControl");
    }

    /**
     * No native multi-line chart peer exists, so every request throws.
     */
    public IMultiLineChartControl createMultiLineChartControl(MultiLineChartControl control)
    {
        throw new UnsupportedOperationException("No Android control for MultiLineChartControl");
    }

    /**
     * Throws, although the plain and interactive images above have peers.
     */
    public IMultiPartImageControl createMultiPartImageControl(MultiPartImageControl control)
    {
        throw new UnsupportedOperationException("No Android control for MultiPartImageControl");
    }

    /**
     * Accepts any heavyweight control rather than a dedicated password type, and passes the form
     * factor on.
     */
    public IPasswordControl createPasswordControl(HeavyweightControl control, int formFactor)
    {
        return new PasswordControlImpl(control, formFactor);
    }

    /**
     * Returns a new picker peer for the control.
     */
    public IPickerControl createPickerControl(PickerControl pickerControl)
    {
        return new PickerControlImpl(pickerControl);
    }

    /**
     * Throws the same way as createBarChartControl, with the pie chart class named in the message.
     */
    public IPieChartControl createPieChartControl(PieChartControl control)
    {
        throw new UnsupportedOperationException("No Android control for PieChartControl");
    }

    /**
     * Throws, while createProgressIndicatorControl just below returns a peer.
     */
    public IProgressBarControl createProgressBarControl(ProgressBarControl control)
    {
        throw new UnsupportedOperationException("No Android control for ProgressBarControl");
    }

    /**
     * The form factor goes to the indicator peer's constructor along with the control.
     */
    public IProgressIndicatorControl createProgressIndicatorControl(ProgressIndicatorControl control, int formFactor)
    {
        return new ProgressIndicatorControlImpl(control, formFactor);
    }

    /**
     * Returns a new radio group peer bound to the given group.
     */
    public IRadioGroup createRadioGroup(RadioGroup control)
    {
        return new RadioGroupImpl(control);
    }

    /**
     * The display flag is handed to the peer's constructor unchanged, beside the control.
     */
    public IRangedGaugeControl createRangedGaugeControl(RangedGaugeControl control, boolean display)
    {
        return new RangedGaugeControlImpl(control, display);
    }

    /**
     * Throws for every id; no repeatable peer is built.
     */
    public IRepeatableControl createRepeatableControl(RepeatableControl control, int id)
    {
        throw new UnsupportedOperationException("No Android control for RepeatableControl");
    }

    /**
     * Rich labels have a peer of their own, apart from the plain label's.
     */
    public IRichLabelControl createRichLabelControl(RichLabelControl richLabel)
    {
        return new RichLabelControlImpl(richLabel);
    }

    /**
     * Throws; neither of the two rich table creators has a peer.
     */
    public IRichTableCanvasControl createRichTableCanvasControl(RichTableCanvasControl canvas)
    {
        throw new UnsupportedOperationException("No Android control for RichTableCanvasControl");
    }

    /**
     * Throws, while the sectioned, table view and virtual table creators below return peers.
     */
    public IRichTableControl createRichTableControl(RichTableControl table)
    {
        throw new UnsupportedOperationException("No Android control for RichTableControl");
    }

    /**
     * Returns a new sectioned table peer for the control.
     */
    public ISectionedTableControl createSectionedTableControl(SectionedTableControl control, int formFactor)
    {
        return new SectionedTableControlImpl(control);
    }

    /**
     * Returns a new separator peer for each call.
     */
    public ISeparatorControl createSeparator(SeparatorControl control)
    {
        return new SeparatorControlImpl(control);
    }

    /**
     * Throws for any signature capture control.
     */
    public ISignatureCaptureControl createSignatureCaptureControl(SignatureCaptureControl control)
    {
        throw new UnsupportedOperationException("No Android control for SignatureCaptureControl");
    }

    /**
     * Throws; no status peer is built.
     */
    public IStatusControl createStatusControl(StatusControl control)
    {
        throw new UnsupportedOperationException("No Android control for StatusControl");
    }

    /**
     * Returns a new switcher peer for the control.
     */
    public ISwitcherControl createSwitcherControl(SwitcherControl control)
    {
        return new SwitcherControlImpl(control);
    }

    /**
     * The style is passed to TableViewControlImpl3, the table view peer class used here.
     */
    public ITableViewControl createTableViewControl(TableViewControl control, int style)
    {
        return new TableViewControlImpl3(control, style);
    }

    /**
     * Text areas have their own peer, distinct from the edit peer that takes a form factor.
     */
    public ITextAreaControl createTextAreaControl(TextAreaControl control)
    {
        return new TextAreaControlImpl(control);
    }

    /**
     * Throws for any ticker control.
     */
    public ITickerControl createTickerControl(TickerControl control)
    {
        throw new UnsupportedOperationException("No Android control for TickerControl");
    }

    /**
     * Toolbars have a peer here, while flow bars above do not.
     */
    public IToolBar createToolBar(ToolBar control)
    {
        return new ToolBarImpl(control);
    }

    /**
     * Returns a new virtual table peer for the control.
     */
    public IVirtualTableControl createVirtualTableControl(VirtualTableControl control)
    {
        return new VirtualTableControlImpl(control);
    }

    /**
     * Throws for any zoom control.
     */
    public IZoomControl createZoomControl(ZoomControl control)
    {
        throw new UnsupportedOperationException("No Android control for ZoomControl");
    }

    /**
     * Throws like createAnimationControl: animated buttons have no peer, unlike background and
     * image buttons.
     */
    public IAnimationButtonControl createdAnimationButtonControl(AnimationButtonControl abc)
    {
        throw new UnsupportedOperationException("No Android control for AnimationButtonControl");
    }
}
