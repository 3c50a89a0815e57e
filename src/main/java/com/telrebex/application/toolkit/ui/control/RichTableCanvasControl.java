package com.telrebex.application.toolkit.ui.control;

import com.telrebex.application.toolkit.ui.ApplicationColor;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.HasImage;
import com.telrebex.application.toolkit.ui.HasText;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Rectangle;
import com.telrebex.application.toolkit.ui.ScrollIndicator;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.component.Component;
import com.telrebex.application.toolkit.ui.component.ItemInfo;
import com.telrebex.application.toolkit.ui.component.RichTableComponent;
import com.telrebex.application.toolkit.ui.layout.GridBagConstraints;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.layout.TableLayout;
import com.telrebex.application.toolkit.ui.model.DataModel;
import com.telrebex.application.toolkit.ui.model.DataModelChangeEvent;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.application.toolkit.ui.platform.IHasScrollIndicator;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IRichTableCanvasControl;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Canvas control painting a rich table.
 *
 * The basic principles for handling a rich table user interface:
 * <p>
 *<ul>
 *    <li>There are two kinds of line (row) in a rich control:
 *          <ol>
 *              <li>header lines, showing the header components.
 *              <li>UI row lines display item data.
 *          </ol>
 *
 *    <li>List data is arranged into columns and rows laid out by a
 *    table layout built from the components and constraints of the
 *    rich table model.
 * </ul>
 *<p>
 */
public class RichTableCanvasControl extends ControlWithGrid
{

    /**
     * Suffix appended to strings shortened to fit their painting area.
     */
    static String ellipses = "...";
    /**
     * Stays -1 until the first call to ReduceString that has to shorten a string; it is shared by
     * all instances and set only once.
     */
    static int nEllipsesSize = -1;

    /**
     * Header background painting object. This object is responsible to
     * paint background in form of color, image or transparent (null).
     *
     * Default value: null (transparent)
     */
    protected Background m_headerBackground;

    /**
     * Table component for holding table column count, and constraints,
     * and item info getter methods.
     *
     * Default value: null (not initialized yet).
     */
    protected RichTableComponent m_model;

    /**
     * Index of focused UI row. This index identifies a UI row
     * within the row set.
     *
     * Default value: -1 (no selection)
     */
    protected int m_focusedUIRowIndex = -1;

    /**
     * Even UI row painting object. This object is responsible to
     * paint background in form of color, image or transparent (null).
     *
     * Default value: null (transparent)
     */
    protected Background m_evenUIRowBackground;

    /**
     * Odd UI row painting object. This object is responsible to
     * paint background in form of color, image or transparent (null).
     *
     * Default value: null (transparent)
     */
    protected Background m_oddUIRowBackground;

    /**
     * Focused UI row painting object. This object is responsible to
     * paint focused row's background in form of color, image or
     * transparent (null).
     *
     * Default value: null (transparent)
     */
    protected Background m_focusedUIRowBackground;

    /**
     * Cached UI row component.
     *
     * Default value: null
     */
    protected RichTableLayoutContainer m_uiRow;

    /**
     * Layout of the cached UI row. It outlives resets of m_uiRow and is read by
     * paintUIRowComponent, so _paintUIRow must build it before any row component is painted.
     */
    protected TableLayout m_rowLayout = null;

    /**
     * Cached header component.
     *
     * Default value: null
     */
    protected RichTableLayoutContainer m_header;

    /**
     * Cached header size.
     */
    protected Dimension m_headerSize = new Dimension(-1, -1);

    /**
     * Cached UI row size.
     */
    protected Dimension m_uiRowSize = new Dimension(-1, -1);

    /**
     * Cached UI row count
     */
    protected int m_uiRowCount = 0;

    /**
     * Create a rich table canvas control instance.
     *
     * @param app              the application owning the control
     * @param name             the name of the control
     *
     */
    RichTableCanvasControl(UIApplication app, String name) {
        super(app, name);
    }

    /**
     * Shortens the text, appending ellipses when they fit, until it is
     * narrower than the given width.
     */
    public static String ReduceString(IGraphics g, int w, String text, int whichWidth) {
        // w is the caller's measured width of text; when it does not exceed whichWidth the text is
        // returned unchanged and nothing is measured.
        if (w > whichWidth) {
            if (nEllipsesSize < 0)
                nEllipsesSize = (int) g.getStringWidth(text);
            int i = 0;
            i = text.length();
            // Removes one character per pass and always keeps at least one. With 8-pixel
            // characters, text "Account" (56) and whichWidth 40: "Acco" and "Acc" fit alone but
            // fail with the 24-pixel ellipses, and "Ac..." at exactly 40 is returned. If even one
            // character plus ellipses does not fit, that single character is returned without
            // ellipses.
            while (i > 1) {
                i--;
                String shorter = text.substring(0, i);
                // The prefix must be strictly narrower than the limit, while the result with
                // ellipses may equal it.
                if ((int) g.getStringWidth(shorter) < whichWidth) {
                    text = shorter + ellipses;
                    if ((int) g.getStringWidth(text) <= whichWidth)
                    {
                        return text;
                    }
                }
                text = shorter;
            }
        }
        return text;

    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Prepares graphic context for the rich table component.
     * Sets default font.
     * 
     *<p>
     *@param graphics a graphics object for painting
     *<p>
     */
    public void _prepareGraphics(IGraphics graphics) {
        ApplicationFont newFont = getFont();

        // A null font leaves the current graphics font.
        if (newFont != null) // exists?
        {
            graphics.setFont(newFont);
        }
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Paint header layout row with values provided by the header layout
     * container.
     *<p>
     *@param graphics a graphics object for painting
     *@param left x coordinate of left top of the painting area
     *@param top y coordinate of left top of the painting area
     *@param width width of the painting area
     *@param height height of the painting area
     *<p>
     */
    public void _paintHeader(IGraphics graphics, int left, int top, int width, int height) {
        // The header layout is built once and cached until preparePlatformControl or a type 3
        // input event clears m_header. Its geometry therefore comes from the width and height of
        // the first paint after that.
        if (m_header == null) {
            int headerComponentCount = m_model._getHeaderLayoutComponentCount();

            // Returns before m_header is set, so each paint checks the model again.
            if (headerComponentCount == 0) // no header definition
            {
                return;
            }

            if (m_headerBackground != null) // make background?
            {
                graphics.setColor(graphics.getColor());

            }

            // Create header layout rows.
            //
            TableLayout headerLayout;

            headerLayout = new TableLayout(getLog(), 0, 0);
            m_header = new RichTableLayoutContainer();
            m_header.setComponentSize(width, height);

            // fill header layout object with header components
            //
            for (int layoutIndex = 0; layoutIndex < headerComponentCount; layoutIndex++) {
                // Entries that are not components start a new layout row.
                Object component = m_model._getHeaderLayoutComponent(layoutIndex);
                int auxWidth, auxHeight;

                if (component instanceof Component) {
                    Component headerComponent = (Component) component;

                    // Only visible components get a layout component.
                    if (headerComponent.isVisible()) {
                        String constraints = m_model._getHeaderLayoutConstraints(layoutIndex);
                        RichTableLayoutComponent layoutComponent;
                        layoutComponent = new RichTableLayoutComponent();
                        layoutComponent.setComponent(headerComponent);

                        // Determine header component preferred size according to its
                        // actual text and font.
                        //
                        if (headerComponent instanceof HasText) {
                            String text = ((HasText) headerComponent).getText();

                            if (text != null) {
                                ApplicationFont oldFont = graphics.getFont();

                                graphics.setFont(headerComponent.getFont());
                                auxWidth = (int) graphics.getStringWidth(text);
                                auxHeight = (int) graphics.getFontHeight();
                                graphics.setFont(oldFont);
                            } else {
                                auxWidth = width;
                                auxHeight = height;
                            }
                        } else if (headerComponent instanceof HasImage) {
                            IImage image = ((HasImage) headerComponent).getImage();

                            if (image != null) {
                                auxWidth = image.getWidth();
                                auxHeight = image.getHeight();
                            } else {
                                auxWidth = width;
                                auxHeight = height;
                            }
                        } else {
                            auxWidth = width;
                            auxHeight = height;
                        }

                        layoutComponent.setPreferredDimensions(new Dimension(auxWidth, auxHeight));
                        headerLayout.addLayoutComponent(layoutComponent, constraints);
                        m_header.addComponent(layoutComponent, constraints);
                    }
                } else {
                    headerLayout.startNewRow();
                }
            }

            int[] tempArray = m_model.getHeaderColumnWidths();

            for (int i = 0; i < tempArray.length; i++) {
                int type = m_model.getHeaderColumnWidthType(i);
                int value = tempArray[i];

                // Percent widths are taken of the painting width: 50 with width 240 gives 120.
                // Other types are used as given, and header line heights below are always used as
                // given.
                if (type == 2) { // percent of the painting width
                    value = (int) (value * (float) width / 100.0f);
                }

                headerLayout.setColumnWidth(i, 1, value);
            }

            tempArray = m_model.getHeaderLineHeights();

            for (int i = 0; i < tempArray.length; i++) {
                headerLayout.setRowHeight(i, 1, tempArray[i]);
            }

            headerLayout.layoutContainer(m_header);
        } // of render header layout logic

        // Make paint header components according to the previously
        // layouted header layout component.
        //
        ILayoutComponent[] layoutComponents = m_header.getComponents();
        int headerComponentCount = m_header.getComponentCount();

        for (int index = 0; index < headerComponentCount; index++) {
            ILayoutComponent layoutComponent = layoutComponents[index];
            // Each layout component holds the header component it was made for; hidden ones got
            // no layout component.
            Component headerComponent = ((RichTableLayoutComponent) layoutComponent).getComponent();

            if (headerComponent.isVisible()) {
                boolean enabled = headerComponent.isValid();
                ApplicationColor backColor = null;

                if (headerComponent.getBackColor(enabled) != null) {
                    backColor = headerComponent.getBackColor(enabled);
                }

                ApplicationFont font = headerComponent.getFont(enabled);
                ApplicationColor foreColor = null;

                if (headerComponent.getForeColor(enabled) != null) {
                    foreColor = headerComponent.getForeColor(enabled);
                }

                // Calculate paint area of the header component, clipped
                // to the painting area.
                //
                int lWidth, lHeight;

                lWidth = layoutComponent.getWidth();
                lHeight = layoutComponent.getHeight();

                // Clips the component to the painting area: at x 200 with width 60 inside a
                // 240-wide area, 40 pixels remain.
                if (layoutComponent.getX() + left + lWidth > left + width) {
                    lWidth = width - layoutComponent.getX();
                }

                if (layoutComponent.getY() + top + lHeight > top + height) {
                    lHeight = height - layoutComponent.getY();
                }

                // Only text and image components with a non-null value are painted; others leave
                // their area untouched.
                if (headerComponent instanceof HasText) {
                    String text = ((HasText) headerComponent).getText();

                    if (text != null) {
                        paintHeaderComponent(graphics, left + layoutComponent.getX(),
                                top + layoutComponent.getY(), lWidth, lHeight, backColor, foreColor,
                                font, text);
                    }
                } else if (headerComponent instanceof HasImage) {
                    IImage image = ((HasImage) headerComponent).getImage();

                    if (image != null) {
                        paintHeaderComponent(graphics, left + layoutComponent.getX(),
                                top + layoutComponent.getY(), lWidth, lHeight, backColor, image);
                    }
                }
            }
        }
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Paint UI row layout with values provided by the UI row layout
     * container.
     *<p>
     *@param graphics a graphics object for painting
     *@param left x coordinate of left top of the painting area
     *@param top y coordinate of left top of the painting area
     *@param width width of the painting area
     *@param height height of the painting area
     *@param item index of UI row
     *<p>
     */
    public void _paintUIRow(IGraphics graphics, int left, int top, int width, int height, int item) {
        _paintUIRow(graphics, left, top, width, height, item, true);
    }

    public void _paintUIRow(IGraphics graphics, int left, int top, int width, int height, int item,
            boolean formatByFocus) {
        // One layout serves all rows. It is built from the width and height of the first paint
        // after the cache was dropped, and every later row reuses that geometry.
        if (m_uiRow == null) {
            m_uiRow = new RichTableLayoutContainer();
            int slaveComponentCount = m_model._getUIRowLayoutComponentCount();

            // m_rowLayout is cleared and reused rather than replaced. paintUIRowComponent reads
            // alignment constraints from it, so it must describe the same components as m_uiRow.
            if (m_rowLayout == null) {
                m_rowLayout = new TableLayout(getLog(), 0, 0);
            } else {
                m_rowLayout.clearAll();
            }

            m_uiRow.setComponentSize(width, height);

            // fill UI row layout object with UI row components
            //
            int componentIndex = 0;
            
            for (int layoutIndex = 0; layoutIndex < slaveComponentCount; layoutIndex++) {
                Object component = m_model._getUIRowLayoutComponent(layoutIndex);

                // Entries that are not components act as row breaks in the layout.
                if (component instanceof Component) {
                    Component uiRowComponent = (Component) component;

                    if (uiRowComponent.isVisible()) {
                        ItemInfo info = new ItemInfo();
                        fillItemInfo(componentIndex, item, false, info);

                        String constraints = m_model._getUIRowLayoutConstraints(layoutIndex);
                        RichTableLayoutComponent layoutComponent = new RichTableLayoutComponent();
                        layoutComponent.setComponent(uiRowComponent);
                        layoutComponent.setPreferredDimensions(new Dimension(width, height));
                        m_rowLayout.addLayoutComponent(layoutComponent, constraints);
                        m_uiRow.addComponent(layoutComponent, constraints);
                        componentIndex++;
                    }
                } else {
                    m_rowLayout.startNewRow();
                }
            }

            int[] tempArray = m_model.getUIRowColumnWidths();

            for (int i = 0; i < tempArray.length; i++) {
                int type = m_model.getUIRowColumnWidthType(i);
                int value = tempArray[i];

                // Percent column widths use the painting width: 25 with width 240 gives 60. Other
                // types are passed on as given.
                if (type == 2) { // percent of the painting width
                    value = (int) (value * (float) width / 100.0f);
                }

                m_rowLayout.setColumnWidth(i, 1, value);
            }

            tempArray = m_model.getUIRowLineHeights();

            for (int i = 0; i < tempArray.length; i++) {
                int type = m_model.getUIRowLineHeightType(i);
                int value = tempArray[i];

                // Percent row heights use the screen height, not the painting height: 10 on a
                // 320-pixel screen gives 32.
                if (type == 2) { // percent of the screen height
                    value = (int) (value * ((float) ApplicationDevice.getScreenHeight()) / 100.0f);
                }

                m_rowLayout.setRowHeight(i, 1, value);
            }

            m_rowLayout.layoutContainer(m_uiRow);
        }

        // Make paint UI row components according to the previously
        // layouted UI row component.
        //
        ILayoutComponent[] layoutComponents = m_uiRow.getComponents();
        int uiRowComponentCount = layoutComponents.length;

        for (int index = 0; index < uiRowComponentCount; index++) {
            ILayoutComponent layoutComponent = layoutComponents[index];
            // Each layout component holds the UI row component it was made for; hidden ones got
            // no layout component.
            Component uiRowComponent = ((RichTableLayoutComponent) layoutComponent).getComponent();

            if (uiRowComponent.isVisible()) {
                boolean enabled = uiRowComponent.isValid();
                ApplicationColor backColor = null;

                // Focused colors apply only to the focused item, only when formatByFocus is set,
                // and only if the component defines them. Otherwise the normal color is used, and
                // null leaves the area unfilled or keeps the current color.
                if ((item == m_focusedUIRowIndex) && formatByFocus && (uiRowComponent.getFocusedBackColor(enabled) != null)) {
                    backColor = uiRowComponent.getFocusedBackColor(enabled);
                } else if (uiRowComponent.getBackColor(enabled) != null) {
                    backColor = uiRowComponent.getBackColor(enabled);
                }

                ApplicationFont font = uiRowComponent.getFont(enabled);
                ApplicationColor foreColor = null;

                if ((item == m_focusedUIRowIndex) && formatByFocus && (uiRowComponent.getFocusedForeColor(enabled) != null)) {
                    foreColor = uiRowComponent.getFocusedForeColor(enabled);
                } else if (uiRowComponent.getForeColor(enabled) != null) {
                    foreColor = uiRowComponent.getForeColor(enabled);
                }

                ItemInfo info = new ItemInfo();
                fillItemInfo(index, item, false, info);

                int lWidth, lHeight;

                lWidth = layoutComponent.getWidth();
                lHeight = layoutComponent.getHeight();

                if (layoutComponent.getX() + left + lWidth > left + width) {
                    lWidth = width - layoutComponent.getX();
                }

                if (layoutComponent.getY() + top + lHeight > top + height) {
                    lHeight = height - layoutComponent.getY();
                }

                // styles 1 and 2 carry an image, the others text
                if ((info.getStyle() == 1) || (info.getStyle() == 2)) {
                    IImage image = info.getImage();

                    paintUIRowComponent(graphics, left + layoutComponent.getX(),
                            top + layoutComponent.getY(), lWidth, lHeight, backColor, image,
                            layoutComponent);
                } else {
                    String text = info.getText();

                    if (text != null) {
                        paintUIRowComponent(graphics, left + layoutComponent.getX(),
                                top + layoutComponent.getY(), lWidth, lHeight, backColor, foreColor,
                                font, text, layoutComponent);
                    }
                }
            }
        }

        // Request more items when painting beyond two thirds of the cached rows.
        if (!m_changing) {
            int uiRowCount = getUIRowCount();

            // Prefetch rule: with 30 cached rows, painting item 19 gives 20/30 = 0.667 > 0.66 and
            // requests 30 plus one page starting at index 0. With zero rows the float division
            // yields infinity, so any paint requests a page.
            if (((float) (item + 1) / (float) uiRowCount) > 0.66f) {
                fillCache(0, uiRowCount + m_model.getPageSize());
            }
        }
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Fill the cache of the model with items in the given range.
     *<p>
     *@param index seek index to fill the cache
     *@param pageSize number of items to fill
     *<p>
     */
    public void fillCache(int index, int pageSize) {
        // Set even without a model; it blocks further prefetch requests from painting.
        m_changing = true;

        if (m_model != null) {
            m_model.fillCache(index, pageSize);
        }
    }

    /**
     * Fill UI row component with item info. This information includes
     * the style and the image or text shown by a component of the UI row.
     *<p>
     *@param index index of UI row component
     *@param item index of current item
     *@param focused ignored; recomputed from the focused row index
     *@param info object to fill information
     *<p>
     */
    public void fillItemInfo(int index, int item, boolean focused, ItemInfo info) {
        // The focused argument is ignored; focus is recomputed from m_focusedUIRowIndex.
        if (item == m_focusedUIRowIndex) { // actual row has focus?
            focused = true;
        } else {
            focused = false;
        }

        // m_changing stays set while the model and listeners fill the info and is cleared at the
        // end. This also clears a flag left by fillCache.
        m_changing = true;

        if (m_model != null) {
            try { // make item calculate information
                m_model.prefillItemInfo(index, item, focused, info);
            } catch (DataSourceException e) {
                // A data source failure is logged, and the listeners still run on whatever the
                // model filled.
                getLog().println(70,
                        "RichTableControl: exception in item prefilling", e);
            }
        }

        // Listeners run after the model, so they can overwrite what it filled.
        fillItemInfoFromActionListeners(index, item, focused, info);
        m_changing = false;
    }

    /**
     * Set a new data model containing visual and other properties for
     * the control and details for concrete content representation.
     *<p>
     *@param model data model
     *@exception com.telrebex.common.toolkit.bl.datasource.DataSourceException
     *           if occur precondition situation
     *<p>
     */
    @Override
    public void setDataModel(DataModel model) throws DataSourceException {
        // Only a rich table model is kept; any other model clears it.
        //
        if (model instanceof RichTableComponent) {
            // The rich table view of the model is stored before the base class receives it. Any
            // other model clears it. Sizes are then pushed to the widget and cached layouts
            // dropped before the refresh.
            m_model = (RichTableComponent) model;
        } else {
            m_model = null;
        }

        super.setDataModel(model);
        preparePlatformControl();
        refresh();
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * This function is notified by the data model attached to the control
     * about a change of the data model. An event of type -1 clears the
     * focused row.
     *<p>
     *@param event data model modification descriptor
     *@exception DataSourceException if occurs precondition situation
     *<p>
     */
    @Override
    public void modelChanged(DataModelChangeEvent event) throws DataSourceException {
        super.modelChanged(event);

        // Type 0 keeps the cached sizes and layouts; any other type recomputes the sizes and drops
        // the layouts.
        if (event.getType() != 0) {
            preparePlatformControl();
        }

        // Type -1 clears focus on both the control and the widget without firing a selection
        // change.
        if (event.getType() == -1) {
            m_focusedUIRowIndex = -1; // there is not focused row
            ((IRichTableCanvasControl) m_widget).setSelectedIndex(-1);
        }

        _refresh();
        // Cleared after the refresh so the next paint may request more items.
        m_changing = false;
    }

    /**
     * Prepare platform specific control to be able to paint table
     * correctly.
     */
    private void preparePlatformControl() {
        IRichTableCanvasControl ui = (IRichTableCanvasControl) m_widget;
        // Without a model the table has no header and no rows, and its sizes are zero.
        Dimension headerSize = (m_model != null) ? _getHeaderSize() : new Dimension(0, 0);

        // The widget header size is updated when the width or the height differs from the cached
        // size. A change in either dimension alone updates it.
        if ((headerSize.getWidth() != m_headerSize.getWidth()) || (headerSize.getHeight() != m_headerSize.getHeight())) {
            ui.setHeaderSize(headerSize.getWidth(), headerSize.getHeight());
            m_headerSize = headerSize;
        }

        Dimension uiRowSize = (m_model != null) ? _getUIRowSize() : new Dimension(0, 0);

        // Same rule as for the header size.
        if ((uiRowSize.getWidth() != m_uiRowSize.getWidth()) || (uiRowSize.getHeight() != m_uiRowSize.getHeight())) {
            ui.setUIRowSize(uiRowSize.getWidth(), uiRowSize.getHeight());
            m_uiRowSize = uiRowSize;
        }

        int uiRowCount = (m_model != null) ? getUIRowCount() : 0;

        // A negative count is ignored.
        if ((uiRowCount >= 0) && (uiRowCount != m_uiRowCount)) {
            ui.setUIRowCount(uiRowCount);
            m_uiRowCount = uiRowCount;
        }

        // Always drops the cached layouts so the next paint rebuilds them from the current model
        // and painting area.
        m_uiRow = null;
        m_header = null;
    }

    /**
     * Set header background that will be the background of all
     * header segments.
     *<p>
     *@param background header background
     *<p>
     */
    public void setHeaderBackground(Background background) {
        // Unlike the row background setters, this does not refresh the control.
        m_headerBackground = background;
        ((IRichTableCanvasControl) m_widget).setHeaderBackground(background);
    }

    /**
     * Set even UI row background that will be the background of all
     * even UI rows. Even UI row is that row which index (starts with
     * zero) is even. Setting to null value makes control transparent.
     *<p>
     *@param background even UI rows' background
     *<p>
     */
    public void setEvenUIRowBackground(Background background) {
        ((IRichTableCanvasControl) m_widget).setEvenUIRowBackground(background);
        m_evenUIRowBackground = background;
        _refresh();
    }

    /**
     * Set odd UI row background that will be the background of all
     * odd UI rows. Odd UI row is that row which index (starts with
     * zero) is odd. Setting to null value makes control transparent.
     *<p>
     *@param background odd UI rows' background
     *<p>
     */
    public void setOddUIRowBackground(Background background) {
        ((IRichTableCanvasControl) m_widget).setOddUIRowBackground(background);
        m_oddUIRowBackground = background;
        _refresh();
    }

    /**
     * Set focused UI row background that will be the background of
     * UI row that is focused. Setting to null value makes control
     * transparent.
     *<p>
     *@param background focused UI row's background
     *<p>
     */
    public void setFocusedUIRowBackground(Background background) {
        ((IRichTableCanvasControl) m_widget).setFocusedUIRowBackground(background);
        m_focusedUIRowBackground = background;
        _refresh();
    }

    /**
     * Set focused UI row index. This index identifies a UI row
     * within the row set that is focused.
     *<p>
     *@param index focused UI row index
     *<p>
     */
    public void setFocusedUIRow(int index) {
        // Setting the same index fires no event. The field is set before fireSelectionChange
        // because that method passes the field, not its argument, to the model.
        if (index != m_focusedUIRowIndex) {
            m_focusedUIRowIndex = index;
            fireSelectionChange(index);
            _refresh();
        }
    }

    /**
     * Get focused UI row index. This index identifies a UI row
     * within the row set that is focused.
     *<p>
     *@return focused UI row index. Return -1 if there is no focused
     *        UI row.
     *<p>
     */
    public int _getFocusedUIRow() {
        return m_focusedUIRowIndex;
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Get UI row count, number of UI rows under the header, as the
     * current item count of the model.
     *<p>
     *@return UI row count of the control.
     *<p>
     */
    public int getUIRowCount() {
        // Requires a model to be set.
        return m_model.getCurrentItemCount();
    }

    public Dimension _getPreferredSize(int w, int h) {
        Dimension headerSize = _getHeaderSize();
        Dimension uiRowSize = _getUIRowSize();

        // Each row includes one grid line: a header of 20 and 10 rows of 30 with grid 1 give 20 +
        // 10 * 31 = 330. The result is never smaller than the requested w and h.
        int height = headerSize.getHeight() + getUIRowCount() * (uiRowSize.getHeight() + getGridLineThickness());

        if (height < h) {
            height = h;
        }

        int width = headerSize.getWidth();

        if (width < uiRowSize.getWidth()) {
            width = uiRowSize.getWidth();
        }

        if (width < w) {
            width = w;
        }

        return new Dimension(width, height);
    }

    /**
     * Gets the size of the header portion. Calculates the header size from the table's definition. 
     *<p>
     *@return size of the header portion.
     *<p>
     */
    public Dimension _getHeaderSize() {
        // The 1000 by 1000 container and preferred sizes only serve to count grid rows and
        // columns; the real sizes come from the model.
        TableLayout headerLayout = new TableLayout(getLog(), 0, 0);
        RichTableLayoutContainer fakeHeader = new RichTableLayoutContainer();
        fakeHeader.setComponentSize(1000, 1000);

        int fakeDimension = 1000;
        int headerComponentCount = m_model._getHeaderLayoutComponentCount();

        for (int layoutIndex = 0; layoutIndex < headerComponentCount; layoutIndex++) {
            Object component = m_model._getHeaderLayoutComponent(layoutIndex);

            if (component instanceof Component) {
                Component headerComponent = (Component) component;

                if (headerComponent.isVisible()) {
                    String constraints = m_model._getHeaderLayoutConstraints(layoutIndex);
                    RichTableLayoutComponent layoutComponent = new RichTableLayoutComponent();
                    layoutComponent.setPreferredDimensions(new Dimension(fakeDimension, fakeDimension));
                    headerLayout.addLayoutComponent(layoutComponent, constraints);
                }
            } else {
                headerLayout.startNewRow();
            }
        }

        headerLayout.layoutContainer(fakeHeader);

        Dimension dim = headerLayout.getLayoutGridDimension(fakeHeader);

        int rows = dim.m_height;
        int columns = dim.m_width;

        int rowHeight = 0;

        for (int i = 0; i < rows; i++) {
            // Header line heights are summed as given.
            rowHeight += m_model.getHeaderLineHeight(i);
        }

        int columnWidth = 0;

        for (int i = 0; i < columns; i++) {
            int type = m_model.getHeaderColumnWidthType(i);
            int value = m_model.getHeaderColumnWidth(i);

            // type 1: absolute width, type 2: percent of the screen width
            if (type != 1) {
                if (type == 2) {
                    value = (int) (value * (float) ApplicationDevice.getScreenWidth() / 100.0f);
                } else {
                    value = 0;
                }
            }

            columnWidth += value; // add value
        }

        return new Dimension(columnWidth, rowHeight);
    }

    /**
     * Gets the size of the UI row portion. Calculates the UI row size from the table's definition. 
     *<p>
     *@return UI row size.
     *<p>
     */
    public Dimension _getUIRowSize() {
        int width = 0, height = 0;

        TableLayout headerLayout = new TableLayout(getLog(), 0, 0);
        RichTableLayoutContainer fakeHeader = new RichTableLayoutContainer();
        fakeHeader.setComponentSize(1000, 1000);
        
        int fakeDimension = 1000;

        int slaveComponentCount = m_model._getUIRowLayoutComponentCount();

        for (int i = 0; i < slaveComponentCount; i++) {
            Object component = m_model._getUIRowLayoutComponent(i);

            if (component instanceof Component) {
                Component slaveComponent = (Component) component;

                if (slaveComponent.isVisible()) {
                    String constraints = m_model._getUIRowLayoutConstraints(i);
                    RichTableLayoutComponent layoutComponent = new RichTableLayoutComponent();
                    layoutComponent.setPreferredDimensions(new Dimension(fakeDimension, fakeDimension));
                    headerLayout.addLayoutComponent(layoutComponent, constraints);
                }
            } else {
                headerLayout.startNewRow();
            }
        }

        headerLayout.layoutContainer(fakeHeader);

        Dimension dim = headerLayout.getLayoutGridDimension(fakeHeader);
        int rows = dim.m_height;
        int columns = dim.m_width;

        // Row heights of type 1 add as given and type 2 as a percent of the screen height; other
        // types add nothing.
        for (int i = 0; i < rows; i++) {
            int lineHeightType = m_model.getUIRowLineHeightType(i);

            if (lineHeightType == 1) {
                height += m_model.getUIRowLineHeight(i);
            } else if (lineHeightType == 2) {
                height += (int) ((float) m_model.getUIRowLineHeight(i) * ApplicationDevice.getScreenHeight() / 100.0f);
            }
        }

        for (int i = 0; i < columns; i++) {
            int type = m_model.getUIRowColumnWidthType(i);

            // Only absolute columns count; percent columns add nothing to the row width.
            if (type == 1) {
                width += m_model.getUIRowColumnWidth(i);
            }
        }

        return new Dimension(width, height);
    }

    /**
     * Tests if the table control contains header components.
     *<p>
     *@return true if the model has header components.
     *<p>
     */
    public boolean hasHeader() {
        return m_model.getHeaderComponentCount() > 0;
    }

    /**
     * Fill some action response for cell info from implemented runtime
     * objects:
     *
     *<ul>
     *    <li>Widget listener interface
     *</ul>
     *<p>
     *@param index index of column of UI row
     *@param item index of item of UI row
     *@param focused item has focus (true), haven't (false)
     *@param content reference to rich table content data
     *<p>
     */
    protected void fillItemInfoFromActionListeners(int index, int item, boolean focused, ItemInfo content) {
        for (ControlActionListener l : getActionListeners()) {
            if (l instanceof TableControlActionListener) {
                ((TableControlActionListener) l).onCellInfo(this, index, item, focused, content);
            }
        }
    }

    /**
     * Fire an enter key pressed event to be set for all listener 
     * objects with a control action for enter key pressed related to 
     * a successfully selected item.
     *<p>
     *@param item index of row
     *<p>
     */
    public void fireEnterKeyDown(int item) {
        for (ControlActionListener l : getActionListeners()) {
            if (l instanceof TableControlActionListener) {
                ((TableControlActionListener) l).onEnterKey(this, item);
            }
        }
    }

    /**
     * Fire a selection change event to all table control action
     * listeners after passing the focused row to the model.
     *<p>
     *@param row index of the row
     *<p>
     */
    public void fireSelectionChange(int row) {
        // The model receives the stored focused index, while listeners receive row.
        m_model.setSelectedItem(m_focusedUIRowIndex);

        for (ControlActionListener l : getActionListeners()) {
            if (l instanceof TableControlActionListener) {
                ((TableControlActionListener) l).onSelectionChanged(this, row);
            }
        }
    }

    /**
     * Process an event. An event of type 3 discards the cached header
     * and UI row layouts.
     *<p>
     *@param event an input event to be processed.
     *<p>
     */
    @Override
    public void processInputEvent(InputEvent event) {
        // Type 3 drops the cached layouts so the next paint rebuilds them from the area it is
        // given.
        if (event.getType() == 3)
        {
            m_uiRow = null;
            m_header = null;
        }
    }

    /*************************************************************************
     * ControlWithGrid implementation
     *************************************************************************/
    /**
     * Set model value according to the actual value of control
     */
    @Override
    protected void setModelValueFromControl(int status) {
        // status is not used; the model receives the focused row index.
        m_model.setSelectedItem(m_focusedUIRowIndex);
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Paint header background.
     *<p>
     *@param graphics a graphics object for painting
     *@param left x of left top of the area for painting
     *@param top y of left top of the area for painting
     *@param width width of the painting area
     *@param height height of the painting area
     *@param background that is background object for painting
     *<p>
     */
    protected void paintHeaderBackground(IGraphics graphics, int left, int top, int width, int height,
            Background background) {
        if (background != null) {
            // The color is saved and restored around Background.paint so the caller keeps its
            // current color.
            ApplicationColor oldColor = graphics.getColor();
            background.paint(graphics, left, top, width, height);
            graphics.setColor(oldColor);
        }
    }

    /**
     * Paint header component with text. 
     *<p>
     *@param graphics a graphics object for painting
     *@param left x of left top of the area for painting
     *@param top y of left top of the area for painting
     *@param width width of the painting area
     *@param height height of the painting area
     *@param backColor background color for painting
     *@param foreColor foreground color for painting
     *@param font font to paint font
     *@param text text to paint
     *<p>
     */
    protected void paintHeaderComponent(IGraphics graphics, int left, int top, int width, int height,
            ApplicationColor backColor, ApplicationColor foreColor, ApplicationFont font, String text) {
        if (backColor != null) {
            ApplicationColor oldColor = graphics.getColor();
            graphics.setColor(backColor);
            graphics.fillRect(left, top, width, height);
            graphics.setColor(oldColor);
        }

        ApplicationFont oldFont = graphics.getFont();

        if (font != null) {
            graphics.setFont(font);
        }

        ApplicationColor oldColor = graphics.getColor();

        if (foreColor != null) {
            graphics.setColor(foreColor);
        }

        // Measured after the component font is set; the text is then shortened to the cell width
        // and drawn at top with no vertical alignment.
        int stringWidth1 = (int)graphics.getStringWidth(text);
        text = RichTableCanvasControl.ReduceString(graphics,
                stringWidth1, text, width);

        graphics.drawString(text, left, top); // paint text
        graphics.setFont(oldFont);
        graphics.setColor(oldColor);
    }

    /**
     * Paint header component with image. 
     * <p>
     * @param graphics a graphics object for painting
     * @param left x of left top of the area for painting
     * @param top y of left top of the area for painting
     * @param width width of the painting area
     * @param height height of the painting area
     * @param backColor background color for painting
     * @param imageView image to paint
     * <p>
     */
    protected void paintHeaderComponent(IGraphics graphics, int left, int top, int width, int height,
            ApplicationColor backColor, IImage imageView) {
        if (backColor != null) {
            ApplicationColor oldColor = graphics.getColor();
            graphics.setColor(backColor);
            graphics.fillRect(left, top, width, height);
            graphics.setColor(oldColor);
        }

        if (imageView != null) {
            // The image is drawn at its own size from the top-left corner. Width and height only
            // bound the background fill.
            graphics.drawImage(imageView, left, top, imageView.getWidth(), imageView.getHeight(), false, false);
        }
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Paint UI row background.
     * <p>
     * @param graphics a graphics object for painting
     * @param left x of left top of the area for painting
     * @param top y of left top of the area for painting
     * @param width width of the painting area
     * @param height height of the painting area
     * @param background that is background object for painting
     * <p>
     */
    protected void paintUIRowBackground(IGraphics graphics, int left, int top, int width, int height,
            Background background) {
        if (background != null) {
            ApplicationColor oldColor = graphics.getColor();
            background.paint(graphics, left, top, width, height);
            graphics.setColor(oldColor);
        }
    }

    /**
     * Paint UI row component with text, aligned according to the
     * constraints of its layout component.
     * <p>
     * @param graphics a graphics object for painting
     * @param left x of left top of the area for painting
     * @param top y of left top of the area for painting
     * @param width width of the painting area
     * @param height height of the painting area
     * @param backColor background color for painting
     * @param foreColor foreground color for painting
     * @param font font to paint font
     * @param text text to paint
     * @param layoutComponent layout component for task
     * <p>
     */
    protected void paintUIRowComponent(IGraphics graphics, int left, int top, int width, int height,
            ApplicationColor backColor, ApplicationColor foreColor, ApplicationFont font, String text,
            ILayoutComponent layoutComponent) {
        if (backColor != null) {
            ApplicationColor oldColor = graphics.getColor();
            graphics.setColor(backColor);
            graphics.fillRect(left, top, width, height);
            graphics.setColor(oldColor);
        }

        ApplicationFont oldFont = graphics.getFont();

        if (font != null) {
            graphics.setFont(font);
        }

        ApplicationColor oldColor = graphics.getColor();

        if (foreColor != null) {
            graphics.setColor(foreColor);
        }

        // Measured after the component font is set, so the size matches the drawn text.
        int stringWidth = (int)graphics.getStringWidth(text);
        int stringHeight = (int)graphics.getFontHeight();        

        text = RichTableCanvasControl.ReduceString(graphics,
                stringWidth, text, width);
        stringWidth = (int)graphics.getStringWidth(text);

        Rectangle rect = new Rectangle(left, top, width, height);
        
        // Alignment needs the constraints of this layout component in m_rowLayout, so this method
        // works only after _paintUIRow has built the layout. AdjustForGravity moves rect to the
        // aligned position that drawString uses.
        GridBagConstraints constraints = m_rowLayout.getConstraints(layoutComponent);

        constraints.setCurrHeight(stringHeight);
        constraints.setCurrWidth(stringWidth);

        m_rowLayout.AdjustForGravity(constraints, rect);

        graphics.drawString(text, rect.m_x, rect.m_y);

        graphics.setFont(oldFont);
        graphics.setColor(oldColor);
    }

    /**
     * Paint UI row component with image, aligned according to the
     * constraints of its layout component.
     * <p>
     * @param graphics a graphics object for painting
     * @param left x of left top of the area for painting
     * @param top y of left top of the area for painting
     * @param width width of the painting area
     * @param height height of the painting area
     * @param backColor background color for painting
     * @param imageView image to paint
     * @param layoutComponent layout component for task
     * <p>
     */
    protected void paintUIRowComponent(IGraphics graphics, int left, int top, int width, int height,
            ApplicationColor backColor, IImage imageView, ILayoutComponent layoutComponent) {
        if (backColor != null) {
            ApplicationColor oldColor = graphics.getColor();
            graphics.setColor(backColor);
            graphics.fillRect(left, top, width, height);
            graphics.setColor(oldColor);
        }

        if (imageView != null) {
            Rectangle rect = new Rectangle(left, top, width, height);

            // Update constraints
            //
            GridBagConstraints constraints = m_rowLayout.getConstraints(layoutComponent);

            // The image size is passed to the constraints so gravity aligns the image within the
            // cell.
            constraints.setCurrHeight(imageView.getHeight());
            constraints.setCurrWidth(imageView.getWidth());

            m_rowLayout.AdjustForGravity(constraints, rect);

            graphics.drawImage(imageView, rect.m_x, rect.m_y, imageView.getWidth(), imageView.getHeight(), false,
                    false);
        }
    }

    /***********************************************************************
     *
     ***********************************************************************/

    /**
     * Refreshes the control. Subclasses may override this to change
     * the reaction.
     */
    protected void _refresh() {
        // Setters and modelChanged call this hook rather than refresh, so subclasses can change
        // the reaction.
        refresh();
    }

    public void setScrollIndicator(ScrollIndicator scrollIndicator) {
        // Widgets without scroll indicator support ignore the indicator.
        if (m_widget instanceof IHasScrollIndicator) {
            ((IHasScrollIndicator) m_widget).setScrollIndicator(scrollIndicator);
        }
    }

}
