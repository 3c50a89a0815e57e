package com.telrebex.application.toolkit.ui;

import com.telrebex.application.toolkit.ui.platform.CouldScroll;
import com.telrebex.application.toolkit.ui.platform.IContainer;
import com.telrebex.application.toolkit.ui.styles.ContainerStyle;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.VisualStyleHider;
import com.telrebex.common.core.bl.ArrayImpl;

/**
 * A widget that holds child widgets and notifies container listeners
 * of its lifecycle events.
 */
public class Container extends Drawable implements ContainerListenerCallback
{
    /**
     * Shared empty array returned when no listeners have been added.
     */
    private static final ContainerListener[] EMPTY = new ContainerListener[0];
    /**
     * Guards every access to m_listeners, which is only created on the first addListener call.
     */
    private final Object m_listenersLock = new Object();
    private ArrayImpl m_listeners;
    /**
     * Children in insertion or index order. Entries may be null (setChild padding) or non-Widget
     * objects.
     */
    protected ArrayImpl m_widgets;
    private Insets m_insets;
    protected Background m_background;

    protected Container(final UIApplication application, final String name)
    {
        super(application, name);
        m_widgets = new ArrayImpl();
    }

    /**
     * Accessor to the platform container
     *
     * @return the container cast as a ui
     */
    public IContainer getContainer()
    {
        return(IContainer)m_widget;
    }

    /**
     * Called by the subclass to allow doing some activities
     * just after the screen has been displayed.
     */
    protected void afterOpen()
    {
    }

    /**
     * Called by the subclass to allow doing some activities
     * just before the screen is displayed.
     */
    protected void beforeOpen()
    {
    }

    /**
     * Called by the subclass to allow doing some activities
     * just before the screen is to close.
     */
    protected void beforeClose()
    {
    }

    /**
     * Called by the subclass to allow doing some activities
     * before this screen is created.
     */
    protected void beforeCreate()
    {
    }

    /**
     * Called by the subclass to allow doing some activities
     * after this screen was created.
     */
    protected void afterCreate()
    {
    }

    /**
     * Called by the subclass to allow doing some activities
     * just after the screen was closed.
     */
    protected void afterClose()
    {
        // By default, closing destroys the container. An override that skips super.afterClose()
        // leaves the children alive.
        destroy();
    }

    /*
     * Notifies the listeners and the child containers of activation.
     */
    public void onActivate()
    {
        callOnActivate();
    }

    /*
     * Notifies the child containers and the listeners of deactivation.
     */
    public void onDeactivate()
    {
        callOnDeactivate();
    }

    /**
     * A callback to destroy the screen.
     */
    public void destroy()
    {
        // Children are destroyed before this widget, and the child list is emptied.
        destroyWidgets();
        super.destroy();
    }

    /**
     * Used by subclasses to destroy the widgets
     */
    protected void destroyWidgets()
    {
        // Null and non-Widget entries are skipped. The list is cleared even for entries that were
        // skipped.
        for(int i = 0, size = m_widgets.size(); i < size; i++)
        {
            Object element = m_widgets.getElement(i);

            if(element instanceof Widget)
            {
                ((Widget)element).destroy();
            }
        }
        m_widgets.clear();
    }

    /**
     * Accessor to the screen cast as a container
     *
     * @return The container
     */
    protected Container _D_Container()
    {
        return this;
    }

    /**
     * An overridable method to build the screen
     */
    protected Container _I_Container()
    {
        // This runs the full create sequence (beforeCreate, listeners, afterCreate) before
        // returning this.
        onCreate();
        return this;
    }

    /**
     * Dispatch an onCreate call. This is the first call in the
     * Screen creation process.
     */
    protected void callOnCreate()
    {
        // Each lifecycle dispatch iterates a snapshot and catches exceptions per listener, so one
        // failing listener does not stop the others.
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onCreate(this);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in Container.callOnCreate", exception);
            }
        }
    }

    /**
     * Dispatch an onOpen call to the listeners and then to the child containers.
     */
    protected void callOnOpen()
    {
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onOpen(this);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in Container.callOnOpen", exception);
            }
        }
        // Opening goes parent first: this container's listeners run, then each child Container is
        // opened. Plain widgets receive no onOpen.
        for(int i = 0, size = m_widgets.size(); i < size; i++)
        {
            Object element = m_widgets.getElement(i);

            if(element instanceof Container)
            {
                ((Container)element).onOpen();
            }
        }
    }

    /**
     * Dispatch an onClose call to the child containers and then to the listeners.
     */
    protected void callOnClose()
    {
        // Closing goes in the reverse order of opening: child Containers close first, then this
        // container's listeners run.
        for(int i = 0, size = m_widgets.size(); i < size; i++)
        {
            Object element = m_widgets.getElement(i);

            if(element instanceof Container)
            {
                ((Container)element).onClose();
            }
        }
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onClose(this);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in Container.callOnClose", exception);
            }
        }
    }

    /**
     * Returns the container listeners as style listeners.
     *
     * @return The list of listeners
     */
    protected StyleCallbackListener[] getStyleListeners()
    {
        // This returns the same snapshot array as getListeners(), seen as style listeners.
        return getListeners();
    }

    /**
     * Retrieve the current container listeners.
     * This call is thread-safe.
     *
     * @return The array of listeners
     */
    protected ContainerListener[] getListeners()
    {
        ContainerListener[] results;

        synchronized(m_listenersLock)
        {
            // The copy lets dispatch run outside the lock. Changes made to the returned array
            // never reach m_listeners.
            if(m_listeners != null)
            {
                // The list is already constructed,
                // Make a copy of the elements in the list.
                //
                results = new ContainerListener[m_listeners.size()];
                m_listeners.copyTo(results);
            }
            else
            {
                // The list doesn't exist yet, so short-circuit the process
                // and return the shared empty array.
                //
                results = EMPTY;
            }
        }

        return(results);
    }

    /**
     * Notify the listeners that the screen is now active, then the child containers, as on open.
     */
    protected void callOnActivate()
    {
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onActivate(this);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in Container.callOnActivate", exception);
            }
        }
        for(int i = 0, size = m_widgets.size(); i < size; i++)
        {
            Object element = m_widgets.getElement(i);

            if(element instanceof Container)
            {
                ((Container)element).onActivate();
            }
        }
    }

    /**
     * Notify the child containers of deactivation, then the listeners, as on close.
     */
    protected void callOnDeactivate()
    {
        for(int i = 0, size = m_widgets.size(); i < size; i++)
        {
            Object element = m_widgets.getElement(i);

            if(element instanceof Container)
            {
                ((Container)element).onDeactivate();
            }
        }
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            try
            {
                listeners[i].onDeactivate(this);
            }
            catch(Exception exception)
            {
                getLog().println(70, "Exception in Container.callOnDeactivate", exception);
            }
        }
    }

    /**
     * Dispatches a onReveal call to any ScrollableContainerListeners
     * @param drawable The widget that was revealed
     */
    protected void callOnReveal(final Drawable drawable)
    {
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            // Only listeners that also implement ScrollableContainerListener receive reveal and
            // conceal events. All others are passed over.
            if(listeners[i] instanceof ScrollableContainerListener)
            {
                try
                {
                    ((ScrollableContainerListener)listeners[i]).onReveal(this, drawable);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Container.callOnReveal", exception);
                }
            }
        }
    }

    /**
     * Dispatches a onConceal call to any ScrollableContainerListeners
     * @param drawable The widget that was concealed
     */
    protected void callOnConceal(final Drawable drawable)
    {
        ContainerListener listeners[] = getListeners();

        for(int i = 0; i < listeners.length; i++)
        {
            if(listeners[i] instanceof ScrollableContainerListener)
            {
                try
                {
                    ((ScrollableContainerListener)listeners[i]).onConceal(this, drawable);
                }
                catch(Exception exception)
                {
                    getLog().println(70, "Exception in Container.callOnConceal", exception);
                }
            }
        }
    }

    /**
     * Add a container listener to this container.
     * This call is thread-safe.
     *
     * @param listener The listener to be added
     */
    public void addListener(final ContainerListener listener)
    {
        synchronized(m_listenersLock)
        {
            if(m_listeners == null)
            {
                m_listeners = new ArrayImpl();
            }

            // A listener already in the list is not added again, so it is notified only once per
            // event.
            if(m_listeners.contains(listener) == false)
            {
                m_listeners.add(listener);
            }
        }
    }

    /**
     * Removes a container listener from this container.
     * This call is thread-safe.
     *
     * @param listener The listener to be removed
     */
    public void removeListener(final ContainerListener listener)
    {
        synchronized(m_listenersLock)
        {
            if(m_listeners != null)
            {
                m_listeners.remove(listener);
            }
        }
    }

    /**
     * Runs the creation sequence: beforeCreate, listeners, afterCreate.
     */
    public void onCreate()
    {
        beforeCreate();
        callOnCreate();
        afterCreate();
    }

    /**
     * Runs the open sequence: beforeOpen, listeners and children, afterOpen.
     */
    public void onOpen()
    {
        beforeOpen();
        callOnOpen();
        afterOpen();
    }

    /**
     * Runs the close sequence: beforeClose, children and listeners, afterClose.
     */
    public void onClose()
    {
        beforeClose();
        callOnClose();
        afterClose();
    }

    /**
     * Sets the style information for this widget and its children.
     *
     * @param styleHider The style information
     */
    public void setVisualStyle(final VisualStyleHider styleHider)
    {
        super.setVisualStyle(styleHider);
        // A non-null style must be a ContainerStyle, because it is cast to one below.
        m_visualStyle = styleHider.getStyle();

        // A style background is used only when no background was set explicitly and the widget is
        // not disposed, so an explicit setBackground takes priority.
        if((m_visualStyle != null) && (m_background == null) && !isDisposed())
        {
            Background background = ((ContainerStyle)m_visualStyle).getBackground();

            if(background != null)
            {
                setBackground(background);
            }
        }
        for(int i = 0, size = m_widgets.size(); i < size; i++)
        {
            Object element = m_widgets.getElement(i);

            if(element instanceof Widget)
            {
                ((Widget)element).setVisualStyle(styleHider);
                styleHider.applyVisualStyle(m_visualStyle);
            }
        }
    }

    /**
     * Assigns a child at the specified index
     * @param index The index to assign the child
     * @param child The new child
     */
    protected void setChild(final int index, final Object child)
    {
        // The list is padded with nulls until index is valid. For example, size 2 and index 4 adds
        // three nulls, giving size 5 before the element is set.
        for(int size = m_widgets.size(); size <= index; size = m_widgets.size())
        {
            m_widgets.add(null);
        }
        m_widgets.setElement(index, child);

        // A null child only reserves the slot and receives no style.
        if(child != null)
        {
            applyStyleToChild(child);
        }
    }

    /**
     * Adds the object to the widgets list
     * @param child The child to be added to
     */
    protected void addChild(final Object child)
    {
        // Unlike addListener, this does not check for duplicates. The same child can appear twice.
        m_widgets.add(child);
        applyStyleToChild(child);
    }

    /**
     * Determines if the child exists in the list of children
     * @param child The child to search for
     */
    protected boolean hasChild(final Object child)
    {
        return(m_widgets.contains(child));
    }

    /**
     * Removes a child from the widgets
     * @param child The child to be removed
     */
    protected void removeChild(final Object child)
    {
        m_widgets.remove(child);
    }

    /**
     * Applies the current style to the child
     * @param child The child to receive the style
     */
    protected void applyStyleToChild(final Object child)
    {
        // Each child gets a new hider wrapping this container's current style. Non-Widget children
        // are left unstyled.
        if(child instanceof Widget)
        {
            ((Widget)child).setVisualStyle(new VisualStyleHider(m_visualStyle));
        }
    }

    /**
     * Retrieve a widget from the widget list
     *
     * @param index The index in the widget list
     * @return The widget (Drawable or Container) or null if not found.
     */
    protected Widget getWidget(final int index)
    {
        // An index outside the list returns null instead of throwing. A slot that setChild padded
        // also returns null.
        return(index < 0) || (index >= m_widgets.size()) || !(m_widgets.getElement(index) instanceof Widget) ? null : (Widget)m_widgets.getElement(index);
    }

    /**
     * Returns the number of widgets.
     *
     * @return The number of widgets in the container
     */
    protected int getWidgetCount()
    {
        return m_widgets.size();
    }

    /**
     * Sets the background for this container.
     * @param background The new background
     */
    public void setBackground(final Background background)
    {
        // The background is stored even when the widget is disposed, so getBackground still
        // reports it.
        m_background = background;

        if(!isDisposed())
        {
            getContainer().setBackground(background);
        }
    }

    /**
     * Sets the overlay for this container.
     * @param overlay The new overlay
     */
    public final void setOverlay(final Overlay overlay)
    {
        if(!isDisposed())
        {
            getContainer().setOverlay(overlay);
        }
    }

    /**
     * Returns the background for this container.
     * @return The background or null
     */
    public final Background getBackground()
    {
        return m_background;
    }

    /**
     * Sets the background for this container.
     * @param color The new background
     */
    public final void setBackColor(final ApplicationColor color)
    {
        // A null colour produces a null Background, so this clears the background.
        setBackground(Background.createColorRectangleBackground(color));
    }

    /**
     * Lays out this container and its subcomponents.
     */
    public final void layout()
    {
        if(!isDisposed())
        {
            getContainer().layout();
        }
    }

    /**
     * Determines if any scrolling needs to take place. If false, the component will maintain the current scrolled location
     * @param resetScroll Flag indicating the scrolling position needs to be scrolled
     */
    public final void layout(boolean resetScroll)
    {
        if(!isDisposed())
        {
            // Only a CouldScroll platform widget can honour resetScroll. Any other widget is laid
            // out normally.
            if(m_widget instanceof CouldScroll)
            {
                ((CouldScroll)m_widget).layout(resetScroll);
            }
            else
            {
                getContainer().layout();
            }
        }
    }

    /**
     * Refresh this ui widget, and, if that widget is a container,
     * all sub-widgets.
     */
    public void refresh()
    {
        // Layout runs before the repaint, so the repaint uses the new positions.
        layout();
        repaint();
    }

    /**
     * Sets the number of pixels for each of the insets.  These are gaps around the boundaries
     * of the container and the subcomponents that can you can use as padding for the top, left,
     * bottom, or right.
     * @param top The number of pixels for the top inset.
     * @param left The number of pixels for the left inset.
     * @param bottom The number of pixels for the bottom inset.
     * @param right The number of pixels for the right inset.
     */
    public final void setInsets(final int top, final int left, final int bottom, final int right)
    {
        // The insets are kept even when the widget is disposed, so getInsets still returns them.
        m_insets = new Border(top, left, bottom, right);

        if(!isDisposed())
        {
            getContainer().setInsets(m_insets);
        }
    }

    /**
     * @return  A representation of the insets
     */
    public final Insets getInsets()
    {
        return m_insets;
    }
}
