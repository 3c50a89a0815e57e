/*
 * A widget that owns an ordered array of child widgets and leaves their sizing and placement to an
 * ILayoutManager. It then paints each visible child trimmed to its own bounds. Adding and removing
 * tell the manager first and then rebuild the array one slot larger or smaller. The parent,
 * listener, data row and stamp defaults are pushed down to the children. destroy tears down the
 * children and then the manager.
 */
package com.telrebex.application.toolkit.ui.widgets;

import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Border;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.Overlay;
import com.telrebex.application.toolkit.ui.component.Component;
import com.telrebex.application.toolkit.ui.layout.ILayoutComponent;
import com.telrebex.application.toolkit.ui.layout.ILayoutContainer;
import com.telrebex.application.toolkit.ui.layout.ILayoutManager;
import com.telrebex.application.toolkit.ui.platform.IContainer;
import com.telrebex.application.toolkit.ui.platform.IGraphics;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public abstract class LayoutContainer extends LayoutWidget implements IContainer, ILayoutContainer, DataBindable
{
	/**
	 * Replaced with a new array on each add or remove, never resized in place. It starts empty, so
	 * count checks need no null test until destroy sets it to null.
	 */
	LayoutWidget[] m_components = new LayoutWidget[0];

	protected ILayoutManager m_manager;
	
	private Border m_insets;

	protected LayoutContainer(ILayoutManager manager)
	{
		m_manager = manager;
		
		m_insets = new Border(0, 0, 0, 0);
	}
	
	@Override
	public void layout()
	{
		this.arrangeElements();
	}

	private void arrangeElements()
	{
		// Without a parent the manager is not asked to lay out, so a detached container keeps its
		// children's last positions.
		if (m_parent != null)
		{
			m_manager.layoutContainer(this);
		}
	}
		
	public boolean hasElements()
	{
		return m_components.length > 0;
	}
	
	Overlay m_overlay;
	
	@Override
	public void setOverlay(Overlay o)
	{
		m_overlay = o;
	}
	
	Background m_backGround;
	
	@Override
	public void setBackground(Background background)
	{
		m_backGround = background;
	}
	
	@Override
	protected Dimension calculatePrefSize()
	{
		return m_manager.preferredLayoutDimensions(this);
	}
	
	public void remove(Component component)
	{
		LayoutWidget componentWidget = this.findComponent(component);
		
		if (componentWidget != null)
		{
			this.remove(componentWidget);
		}
	}
	
	public void remove(LayoutWidget component)
	{
		// The manager is told first; the array is then searched by identity, and a widget not
		// found leaves it unchanged.
		m_manager.removeLayoutComponent(component);
		
		this.removeComponent(component);
	}
	
	private void removeComponent(LayoutWidget component)
	{
		for (int i = 0; i < m_components.length; i++)
		{
			if (m_components[i] == component)
			{
				// Only the first match is removed. For example, removing index 1 from [a, b, c]
				// copies a and then c, giving [a, c].
				LayoutWidget[] components = new LayoutWidget[m_components.length - 1];
				
				Platform.arraycopy(m_components, 0, components, 0, i);
				Platform.arraycopy(m_components, i + 1, components, i, m_components.length - i - 1);
				
				m_components = components;
				
				return;
			}
		}
	}
	
	public void draw(IGraphics graphics, int x, int y, int width, int height, Background background, boolean highlight, boolean cull, int cliptoright)
	{
		this.setDimensions(x, y, width, height);
		
		// ...check whether the element needs to be laid out...
		
		if (this.needsLayout())
		{
			// ..validate the layout (calculate the pref size)...
			
			this.validateSize();

			// ...and arrange the components...

			this.layout();
		}
		else
		{
			// ...ensure components are layed out according to the positions set during prefsize calculation...

			this.arrangeElements();
		}
		
		// ...check whether the background has been specified and, if so, paint it...
		
		if (background != null && cull)
		{
			// The background is painted only when cull is also true.
			background.paint(graphics, x, y, width, height);
		}
		
		int count = this.getComponentCount();
		
		if (count == 0)
		{
			return;
		}
		
		for(int i = 0; i < count; i++)
		{
			LayoutWidget widget = this.getWidget(i);
			
			if (widget.isVisible())
			{
				int widgetWidth = widget.getWidth();
				int widgetHeight = widget.getHeight();
				// Child positions are relative to the container, and cliptoright shifts every
				// child to the left by that amount.
				int x2 = widget.getX() - cliptoright;
				int y2 = widget.getY();
			
				// The test reduces to x2 + widgetWidth > width. For example, width 100 with a
				// child at x2 80 and width 30 trims that child to 20. The height check below works
				// the same way.
				if (x + x2 + widgetWidth > x + width)
				{
					widgetWidth = width - x2;
				}
				
				if (y + y2 + widgetHeight > y + height)
				{
					widgetHeight = height - y2;
				}
				
				widget.draw(graphics, x + x2, y2 + y, widgetWidth, widgetHeight, cull, highlight);
			}
		}	
	}
	
	public Dimension getPreferredDimensions(int hgap, int vgap)
	{
		// The gaps are applied as the component size. When a layout is pending, they are also
		// stored as the preferred dimensions before the stored value is returned.
		this.setComponentSize(hgap, vgap);
		
		if (this.needsLayout())
		{
			this.setPreferredDimensions(new Dimension(hgap, vgap));
		}
		
		return this.getPreferredDimensions();
	}
	
	@Override
	public ILayoutComponent getComponent(int index)
	{
		// Unlike getWidget, an out-of-range index here throws instead of returning null.
		return m_components[index];
	}
	
	private LayoutWidget findComponent(Component component)
	{
		int count = this.getComponentCount();	
		
		if (count == 0)
		{
			return null;
		}
		
		for(int i = 0; i < count; i++)
		{
			LayoutWidget element = this.getWidget(i);
			
			// Only ComponentWidget children can match, through isModel, and the first match wins.
			if (element instanceof ComponentWidget)
			{
				if(((ComponentWidget)element).isModel(component))
				{
					return element;
				}	
			}
		}
		
		return null;
	}
	
	@Override
	public void bind(DataRow data)
	{
		int count = this.getComponentCount();	
		
		if (count == 0)
		{
			return;
		}
		
		for(int i = 0; i < count; i++)
		{
			LayoutWidget element = this.getWidget(i);
			
			// Children that are not DataBindable are skipped, while nested containers pass the row
			// further down.
			if (element instanceof DataBindable)
			{
				((DataBindable)element).bind(data);
			}
		}
	}
	
	public void updateListener(HasMetrics parent, WidgetListener l, int flagset)
	{
		this.setParent(parent);
		
		// A null parent clears the listener on this container and all its children, whatever l is.
		this.setListener((parent == null) ? null : l, flagset);
	}
	
	@Override
	public void setListener(WidgetListener l, int flagset)
	{
		int count = this.getComponentCount();	
		
		if (count != 0)
		{
			for(int i = 0; i < count; i++)
			{
				LayoutWidget element = this.getWidget(i);
				
				if (element != null)
				{
					element.setListener(l, flagset);
				}
			}
		}
		
		super.setListener(l, flagset);
	}
	
	public LayoutWidget getWidget(int index)
	{
		return index >= 0 && index < m_components.length ? m_components[index] : null;
	}
	
	@Override
	public int getComponentCount()
	{
		return m_components.length;
	}
	
	@Override
	public ILayoutComponent[] getComponents()
	{
		// Returns the backing array itself, which add and remove replace, so a held reference goes
		// stale.
		return m_components;
	}
	
	public void setBorder(Border insets)
	{
		m_insets = insets;
	}
	
	public Border getBorder()
	{
		return m_insets;
	}
	
	@Override
	public Insets getInsets()
	{
		// The border doubles as the insets, so setBorder also changes what the layout manager sees
		// as insets.
		return m_insets;
	}
	
	@Override
	public ILayoutManager getLayout()
	{
		return m_manager;
	}
	
	@Override
	public boolean isHorizontal()
	{
		return false;
	}
	
	@Override
	public void invalidateLayout()
	{
		// ...invalidate the layout...
		
		m_manager.invalidateLayout();
		
		// The manager's cached layout is dropped before the widget's own state is invalidated.
		super.invalidateLayout();
	}
	
	@Override
	public boolean isLeftToRight()
	{
		return true;
	}
	
	protected void addComponent(LayoutWidget component)
	{
		if (component == null)
		{
			throw new com.telrebex.common.toolkit.bl.IllegalArgumentException("null component");
		}
		
		// Each add copies the whole array, so adding n children copies on the order of n squared
		// elements.
		LayoutWidget[] components = new LayoutWidget[m_components.length + 1];
		
		Platform.arraycopy(m_components, 0, components, 0, m_components.length);
		
		components[m_components.length] = component;
		
		m_components = components;
		
		// A child added after a parent is set receives it at once; earlier children get it through
		// setParent.
		if (m_parent != null)
		{
			component.setParent(m_parent);
		}
	}
	
	public void add(LayoutWidget c, String cd)
	{
		// The manager records the constraint cd before the widget joins the array.
		m_manager.addLayoutComponent(c, cd);

		this.addComponent(c);
	}
	
	public void setDefaults(Stamp stamp)
	{
		int count = m_components.length;

		for(int i = 0; i < count; i++)
		{
			LayoutWidget element = m_components[i];
			
			// Only StampWidget children take the stamp defaults.
			if (element instanceof StampWidget)
			{
				((StampWidget)element).setDefaults(stamp);
			}
		}
	}
 
	@Override
	public void setParent(HasMetrics container)
	{
		// Children receive the same container as this widget, not this widget itself. Nothing
		// happens when the parent is unchanged.
		if (m_parent != container)
		{
			// ...pass on to all components...
			
			int count = m_components.length;
			
			for (int i = 0; i < count; i++)
			{
				LayoutWidget component = m_components[i];
				
				if (component != null)
				{
					component.setParent(container);
				}
			}
			
			super.setParent(container);
		}
	}
	
	protected int getClientWidth()
	{
		int width = m_dim.m_width - (m_insets.getLeft() + m_insets.getRight());
		
		// For example, width 10 with left and right insets of 8 each gives -6, which is clamped to
		// 0.
		return width < 0 ? 0 : width;
	}
	
	protected int getClientHeight()
	{
		int height = m_dim.m_height - (m_insets.getTop() + m_insets.getBottom());
		
		return height < 0 ? 0 : height;
	}

	@Override
	public void destroy()
	{
		// ...cleanup the components...
		
		this.cleanComponents();
		
		// ...cleanup the array...
		
		m_components = null;
		
		// ...get rid of the layout manager...
		
		if (m_manager instanceof RequireCleanup)
		{
			((RequireCleanup)m_manager).destroy();
		}
		
		// Children are destroyed before the array is dropped, and the manager only when it
		// implements RequireCleanup. Afterwards the array and manager are null, so the container
		// must not be used again.
		m_manager = null;
		
		// ...perform the common cleanup...
		
		super.destroy();
	}

	public int layoutCount()
	{
		// A plain container always counts as a single layout.
		return 1;
	}
	
	public int size()
	{
		return m_components.length;
	}
	
	protected void dumpComponents()
	{
		int components = m_components.length;
		
		for (int n = 0; n < components; n++)
		{
			LayoutWidget widget = m_components[n];
			
			if (widget != null)
			{
				// Prints each non-null child's dimensions through Platform.println.
				Platform.println((widget).getDimensions().toString());
			}
		}
	}
	
	private void cleanComponents()
	{
		int length = m_components.length;
		
		for (int i = 0; i < length; i++)
		{
			LayoutWidget component = m_components[i];
			
			if (component != null)
			{
				// Null entries are skipped; each remaining child is destroyed in array order.
				component.destroy();
			}
		}
	}
}
