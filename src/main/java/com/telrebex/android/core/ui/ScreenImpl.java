/*
 * Connects a toolkit Screen to an Android ScreenActivity. Layout calls such as add, rows, columns,
 * insets, overlay and background go to an owned TablePanelImpl, whose view is the screen's
 * content. Title, image, title bar style, wait cursor and orientation settings are kept in fields,
 * and each is also forwarded when an activity is attached, so the stored values stay readable
 * through the getters either way. push creates the Screen once, runs onOpen, adjusts the title bar
 * flags and asks ApplicationUI to start an activity for this object. The activity's lifecycle
 * callbacks are relayed to the Screen, and onClose ends by marking this object disposed.
 */
package com.telrebex.android.core.ui;

import android.content.Context;
import android.view.View;

import com.telrebex.android.core.ui.panels.TablePanelImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.ActionWidget;
import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Insets;
import com.telrebex.application.toolkit.ui.Overlay;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.WaitCursor;
import com.telrebex.application.toolkit.ui.menu.Menu;
import com.telrebex.application.toolkit.ui.platform.IContainer;
import com.telrebex.application.toolkit.ui.platform.IDrawable;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPopup;
import com.telrebex.application.toolkit.ui.platform.IScreen;
import com.telrebex.application.toolkit.ui.platform.IWidget;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

public class ScreenImpl implements IScreen {

    private Screen m_screen;
    /**
     * setActivity casts this panel's view to ScreenLayoutView, so the panel must produce a view of
     * that type.
     */
    private TablePanelImpl m_panel;
    private ScreenActivity m_activity;
    /**
     * Guards createIfNeeded so that Screen.onCreate runs only on the first push, however often the
     * screen is pushed.
     */
    private boolean m_isCreated;
    private boolean m_isDisposed;
    private ApplicationAction m_closeAction;
    private String m_title;
    /**
     * m_showTitleBar is the current visibility; the next field holds the value that
     * restoreTitlebarFlag puts back.
     */
    private boolean m_showTitleBar;
    private boolean m_showTitleBarPerm;
    private Menu m_menu;
    private Background m_background;
    private IImage m_image;
    private TitleBarStyle m_titleBarStyle;
    private WaitCursor m_waitCursor;
    private int m_animationType;
    private PopupImpl m_popup;
    /**
     * Orientation flags per event type, seeded from ApplicationUI in the constructor and replaced
     * by setSupportedScreenOrientations.
     */
    private int m_supportedOrientationForSensorEvent;
    private int m_supportedOrientationForKeyboardEvent;

    public ScreenImpl(Screen screen) {
        m_screen = screen;
        m_panel = new TablePanelImpl(m_screen, false, 0, 0);
        // 1: sensor event, 2: keyboard event
        m_supportedOrientationForSensorEvent = ((ApplicationUI) m_screen.getApplication().getUI()).getSupportedOrientation(1);
        m_supportedOrientationForKeyboardEvent = ((ApplicationUI) m_screen.getApplication().getUI()).getSupportedOrientation(2);
    }
    
    public void setActivity(ScreenActivity activity) {
        m_activity = activity;
        ((ScreenLayoutView) m_panel.getView()).setActivity(m_activity);
    }
    
    public ScreenActivity getActivity() {
        return m_activity;
    }

    public String getScreenId() {
        // Joins the class name and the decimal hashCode, so two instances get distinct ids exactly
        // when their hash codes differ.
        return getClass().getName() + "@" + hashCode(); 
    }

    public Screen getScreen() {
        return m_screen;
    }

    private void createIfNeeded() {
        if (m_isCreated == false) {
            m_screen.onCreate();
            m_isCreated = true;
        }
    }

    public View getView() {
        return m_panel.getView();
    }

	@Override
	public void add(IDrawable drawable, String layout_data) {
		m_panel.add(drawable, layout_data);
	}
	
    @Override
    public void close(int exitCode) {
        // With no activity attached, closing does nothing and the exit code is dropped.
        if (m_activity != null) {
            m_activity.close(exitCode);
        }
    }

    @Override
    public boolean hideKeyboard() {
        if (m_activity != null) {
            return m_activity.hideKeyboard();        
        }
        return false;
    }

    @Override
    public boolean isKeyboardShown() {
        if (m_activity != null) {
            return m_activity.isKeyboardShown();        
        }
        return false;
    }

    @Override
    public void push(int animType, boolean showTitleBarOnNextScreen, boolean showTitleBar) {
        createIfNeeded();
        m_screen.onOpen();
        // Example: the title bar is shown and push is called with false, so the saved flag becomes
        // true and the current flag false; a later restoreTitlebarFlag shows it again. With true,
        // both flags become true.
        if (showTitleBarOnNextScreen) {
            m_showTitleBar = true;
            m_showTitleBarPerm = true;
        } else {
            m_showTitleBarPerm = m_showTitleBar;
            m_showTitleBar = false;
        }
        ((ApplicationUI) m_screen.getApplication().getUI()).startActivity(this, animType);
    }

    void restoreTitlebarFlag() {
        m_showTitleBar = m_showTitleBarPerm;
    }

    public boolean isTitleBarShown() {
        return m_showTitleBar;
    }

	@Override
	public void setCloseAction(ApplicationAction action) {
		m_closeAction = action;
	}
	
	public ApplicationAction getCloseAction() {
		return m_closeAction;
	}

	
	@Override
	public void setColumnWidth(int columnIndex, int width, int widthType) {
		m_panel.setColumnWidth(columnIndex, width, widthType);
	}

	
	@Override
	public void setImage(IImage image) {
        m_image = image;
        if (m_activity != null) {
            m_activity.setImage(m_image);
        }
	}
	
	public IImage getImage() {
	    return m_image;
	}

	
	@Override
	public void setMenuDisplayable(boolean menuDisplayable) {
	}
	
	
	@Override
	public boolean presentFullScreen(IContainer container, int type,
            int orientation, int width, int height, Background background) {
	    if (m_activity == null) {
	        return false;
	    }
	    return m_activity.presentFullScreen(container, type, orientation, width, height, background);
	}

    @Override
    public boolean dismissFullScreen(IContainer container) {
        if (m_activity == null) {
            return false;
        }
        return m_activity.dismissFullScreen();
    }

    @Override
    public void listenForKeypadSequence(String sequences) {
    }

	
	@Override
	public void setLeftTitleBarAction(ApplicationAction action) {
	}

	
	@Override
	public void setRightTitleBarAction(ActionWidget action) {
		// Only a Menu is kept; any other ActionWidget is ignored and the previous menu stays.
		if (action instanceof Menu) {
			m_menu = (Menu)action;
		}
	}
	
	public Menu getMenu() {
		return m_menu;
	}

	
	@Override
	public void setRowHeight(int rowIndex, int height, int heightType) {
		m_panel.setRowHeight(rowIndex, height, heightType);
	}

    @Override
    public void setSupportedScreenOrientations(int eventType, int flags) {
        // eventType is a bit mask with 1 for sensor and 2 for keyboard, so a value of 3 updates
        // both fields; the activity receives the same mask unchanged.
        if ((eventType & 1) == 1) {
            m_supportedOrientationForSensorEvent = flags;
        }
        if ((eventType & 2) == 2) {
            m_supportedOrientationForKeyboardEvent = flags;
        }

        if (m_activity != null) {
            m_activity.setSupportedScreenOrientations(eventType, flags);
        }
    }
    
    public int getSupportedScreenOrientations(int eventType) {
        // Any value other than exactly 1 returns the keyboard flags, including the combined mask
        // 3.
        if (eventType == 1) {
            return m_supportedOrientationForSensorEvent;
        } else {
            return m_supportedOrientationForKeyboardEvent;
        }
    }

    public void fireScreenOrientationChange(int previousOrientation, int newOrientation) {
        m_screen.onScreenOrientationChange(previousOrientation, newOrientation);
    }

    public void fireStartOrientationChange(int newOrientation) {
        m_screen.onStartOrientationChange(newOrientation);
    }


    @Override
	public void setTitle(String title) {
        m_title = title;
        if (m_activity != null) {
            m_activity.setTitle(m_title);
        }
	}
	
	public String getTitle() {
	    return m_title;
	}

	@Override
    public void setTitleBarStyle(TitleBarStyle style) {
        m_titleBarStyle = style;
        if (m_activity != null) {
            m_activity.setTitleBarStyle(m_titleBarStyle);
        }
    }
	
    public TitleBarStyle getTitleBarStyle() {
        return m_titleBarStyle;
    }

	@Override
	public void setWaitCursor(WaitCursor waitCursor) {
	    m_waitCursor = waitCursor;
        if (m_activity != null) {
            m_activity.setWaitCursor(m_waitCursor);
        }	    
	}
	
	public WaitCursor getWaitCursor() {
	    return m_waitCursor;
	}
	
	@Override
	public void showPopup(IPopup popup, int animType, int alignement, int x, int y, int offset,
            boolean title, boolean autoDismiss, Background background) {
	    // With an activity the popup is shown at once; otherwise it is kept along with its
	    // placement, and getPopup exposes it.
	    if (m_activity != null) {
	        m_activity.showPopup(popup, animType, alignement, x, y, offset, title, autoDismiss);
	    } else {
	        // Only one pending popup is held, and a later call replaces it; the cast requires a
	        // PopupImpl.
	        m_popup = (PopupImpl) popup;
	        // Remember this configuration for later, when we'll be able to display the popup.
	        m_popup.setConfiguration(alignement, x, y, offset);
	    }
	}

	public PopupImpl getPopup() {
	    return m_popup;
	}

    public void setAnimationType(int animType) {
        m_animationType = animType;
    }

    public int getAnimationType() {
        return m_animationType;
    }

    @Override
    public void showTitleBar(boolean showTitleBar, boolean animate) {
        // Changes only the current flag, so a later restoreTitlebarFlag may undo it.
        m_showTitleBar = showTitleBar;
        if (m_activity != null) {
            m_activity.showTitleBar(showTitleBar, animate);
        }
    }
	
	
	@Override
	public int startNewRow() {
		return m_panel.startNewRow();
	}

	
	@Override
	public void layout() {
		m_panel.layout();
		
	}

	@Override
	public void setBackground(Background background) {
	    m_background = background;
	    if (m_activity != null) {
	    }
		// The panel gets the background whether or not an activity is attached.
		m_panel.setBackground(m_background);
	}
	
	public Background getBackground() {
	    return m_background;
	}
	
	
	
	@Override
	public void setOverlay(Overlay overlay) {
	    m_panel.setOverlay(overlay);
	}
	
	
	@Override
	public void setInsets(Insets insets) {
		m_panel.setInsets(insets);
	}
    

	
	@Override
	public void create(IWidget widget) {
	}


	
	@Override
	public void dispose() {
	    m_isDisposed = true;
	}
	
	@Override
	public boolean isDisposed() {
	    return m_isDisposed;
	}

	@Override
	public void repaint() {
		m_panel.invalidate();
	}

	public void onActivate() {
		m_screen.onActivate();
	}

	public void onDeactivate() {
		m_screen.onDeactivate();
	}

	/**
	 * The Screen is notified before this object is marked disposed.
	 */
	public void onClose() {
		m_screen.onClose();
		dispose();
	}

	/**
	 * Content view that reports its size changes to the attached activity's full screen view.
	 */
	public static class ScreenLayoutView extends LayoutView {
	    private ScreenActivity m_activity;
	    
		public ScreenLayoutView(Context content, ViewLayoutDelegate layoutDelegate) {
			super(content, layoutDelegate);
		}
		
		void setActivity(ScreenActivity activity) {
		    m_activity = activity;
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// The superclass handles the size change first; without an activity, nothing more is
			// done.
			super.onSizeChanged(w, h, oldw, oldh);
			if (m_activity != null) {
			    m_activity.resizeFSView(w, h);
			}
		}

	}



}
