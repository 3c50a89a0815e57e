/*
 * Hosts one application screen in an Android activity and bridges the platform's callbacks to it.
 * onCreate looks up the ScreenImpl named by the intent's "screenId" extra, binds it to this
 * activity, and applies its orientations, background, content view, push animation, popup and wait
 * cursor. Later lifecycle callbacks forward to the screen and to the LocalActivityManager, and the
 * back key and close() both end in onClose. The title bar, options menu, search key and
 * orientation sensor are relayed to the screen. presentFullScreen and dismissFullScreen move a
 * container's view into a PopupWindow and back.
 */
package com.telrebex.android.core.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telrebex.android.core.ui.animation.Animator;
import com.telrebex.android.core.ui.backgrounds.BackgroundImpl;
import com.telrebex.android.core.ui.panels.ContainerImpl;
import com.telrebex.android.core.ui.views.LayoutView;
import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.WaitCursor;
import com.telrebex.application.toolkit.ui.platform.IContainer;
import com.telrebex.application.toolkit.ui.platform.IImage;
import com.telrebex.application.toolkit.ui.platform.IPopup;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;

/**
 * Receives orientation readings through onSensorChanged and animation callbacks through
 * onAnimationEnd, which completes both the push and the close animation.
 */
public class ScreenActivity extends Activity
                            implements ScreenOrientationSensorDelegate, Animation.AnimationListener {
    public static final int REQUEST_CODE = 80733410;

    private ApplicationUI                  m_applicationUI;
    private ScreenImpl                     m_screen        = null;
    /**
     * Integer.MIN_VALUE means no sensor reading has been stored yet, so onSensorChanged fires no
     * change event for the first reading.
     */
    private int                            m_orientation   = Integer.MIN_VALUE;
    /**
     * Both masks start as ALL and are always combined by Display.getActivityScreenOrientation into
     * the requested orientation.
     */
    private int                            m_supportedOrientationForSensorEvent = ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL;
    private int                            m_supportedOrientationForKeyboardEvent = ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL;
    /**
     * Lets onConfigurationChanged tell a keyboard change from a plain rotation, and limits
     * onSensorChanged's events to when the keyboard is hidden.
     */
    private boolean                        m_hardwareKeyboardHidden;
    private ScreenOrientationSensorListener m_sensorListener;
    private PopupImpl                       m_popup;
    /**
     * At most one wait cursor dialog is held; setWaitCursor dismisses the old one before showing a
     * new one.
     */
    private WaitCursorDialog                m_waitCursorDialog;
    private Dialog                          m_currentDialog;
    private LocalActivityManager            m_localActivityManager;
    private TextView                        m_titleView;
    /**
     * onAnimationEnd compares an ending animation by identity with these two fields to pick its
     * action.
     */
    private Animation                       m_pushAnimation;
    private Animation                       m_closeAnimation;
    
    /**
     * Non-null only while a view is presented full screen; m_oldFSParent holds the layout it must
     * go back to.
     */
    private LayoutView     				    m_FSView;
    private LayoutView     				    m_oldFSParent;
    private PopupWindow    				    m_FSWnd;
    private boolean                         m_isActive;
    
    /**
     * Content of the full-screen window: it always takes the size of the screen's view, whatever
     * the measure specs say, and lays out only its first child inside its padding.
     */
    private class MyFrameLayout extends FrameLayout {
        public MyFrameLayout(Context context) {
            super(context);
        }
        
        @Override
        public void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(m_screen.getView().getWidth(), m_screen.getView().getHeight());
        }
        
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            View child = null;
            if (this.getChildCount() > 0)
                child = this.getChildAt(0);
            if (child != null) {
                // With padding 10 on each side and a 480-wide frame, the child spans x 10 to 470.
                child.layout(getPaddingLeft(), getPaddingTop(),
                             right - left - getPaddingRight(), bottom-top - getPaddingBottom());
            }
        }
    }
    
    private FrameLayout                     m_content = null;

    /**
     * Single mode is passed as true; create, pause, resume, stop and destroy are dispatched to it
     * from the matching callbacks below.
     */
    public ScreenActivity() {
        super();
        
        m_localActivityManager = new LocalActivityManager(this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Any saved-state bundle makes the activity finish rather than rebuild, and
        // onSaveInstanceState always fills one; a missing client, application or UI does the same.
        if (savedInstanceState != null || AndroidClient.getInstance() == null ||
                AndroidClient.getInstance().getApplication() == null ||
                AndroidClient.getInstance().getApplication().getUI() == null) {
            finish();
        } else {
            // Keep the soft keyboard hidden; set before the screen's view becomes the content of this window.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            m_applicationUI = (ApplicationUI)AndroidClient.getInstance().getApplication().getUI();
            
            ScreenImpl screen = null;
            String screenId = null;
            Bundle extras = getIntent().getExtras();
                        
            if(extras != null) {
                // With no extras or an id the UI does not know, screen stays null and the
                // exception below ends creation.
                screenId = extras.getString("screenId");
                screen = m_applicationUI.getScreenForId(screenId);
            }
            
            if (screen == null) {
                throw new RuntimeException("Missing screen for id: " + screenId);
            }

            m_screen = screen;
            // Gives the screen a reference to this activity.
            m_screen.setActivity(this);

            m_hardwareKeyboardHidden = getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES;
            // 1: orientations for sensor events, 2: orientations for keyboard events
            m_supportedOrientationForSensorEvent = m_screen.getSupportedScreenOrientations(1);
            m_supportedOrientationForKeyboardEvent = m_screen.getSupportedScreenOrientations(2);
            // Both masks feed one requested orientation, as setSupportedScreenOrientations does
            // later.
            setRequestedOrientation(Display.getActivityScreenOrientation(m_supportedOrientationForSensorEvent, m_supportedOrientationForKeyboardEvent));

            setBackground(m_screen.getBackground());

            setContentView(m_screen.getView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            
            // setup the front animation for push (for pop, the "normal" close animation impl is used)
            int animationType = m_screen.getAnimationType();
            // Only view-based animations are prepared here; setupAnimation returns null when there
            // is no bitmap of the previous activity, and then no push animation runs.
            if (Animator.isViewBasedAnimation(animationType))
                m_pushAnimation = setupAnimation(animationType, true);

            PopupImpl popup = m_screen.getPopup();
            if (popup != null) {
                // Reopens the popup the screen already holds, at position NONE and with its own
                // size settings.
                showPopup(popup, Popup.NONE, popup.getHeightType(), 
                        popup.getHeight(), popup.getWidthType(), popup.getWidth(), false, false);
            }
            
            setWaitCursor (m_screen.getWaitCursor());

            // Created once here; onResume registers it and onPause unregisters it.
            m_sensorListener = new ScreenOrientationSensorListener(this);
            // savedInstanceState is always null on this path.
            m_localActivityManager.dispatchCreate(savedInstanceState);
        }
    }
    
    /**
     * The stored flag makes the bundle non-null, which onCreate treats as a reason to finish.
     */
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("wasKilled", true);
    }
    
    /**
     * Inserts an ImageView with the previous activity's bitmap at index 0, behind the current
     * view. For push the current view is hidden and animated in from the image; for close the
     * image is hidden and revealed from the current view, both centred on half the display size.
     * Returns null if the content is not a ViewGroup, has no child, or no bitmap exists.
     */
    private Animation setupAnimation(int animationType, boolean isPush) {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        Animation animation = null;
        if (rootView instanceof ViewGroup) {
            ViewGroup rootViewAsGroup = (ViewGroup)rootView;
            View currentView = rootViewAsGroup.getChildAt(0);
            Bitmap bitmap = m_applicationUI.getBitmapForPreviousActivity();
            if (currentView != null && bitmap != null) {
                ImageView imageView = new ImageView(this);
                imageView.setImageBitmap(bitmap);
                rootViewAsGroup.addView(imageView, 0);
                if (isPush) {
                    // Stays invisible until onAnimationEnd shows it.
                    currentView.setVisibility(View.INVISIBLE);
                    animation = Animator.getViewBasedAnimation(animationType, imageView, currentView, Display.getWidth()/2, Display.getHeight()/2);
                    animation.setAnimationListener(this);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    animation = Animator.getViewBasedAnimation(animationType, currentView, imageView, Display.getWidth()/2, Display.getHeight()/2);
                    animation.setAnimationListener(this);
                }
            }
        }
        return animation;
    }
    
    public void onAnimationStart(Animation animation) {
    }

    /**
     * A finished push shows the screen's view and removes the bitmap image; a finished close
     * finishes the activity. Either way the animation is reset and loses this listener.
     */
    public void onAnimationEnd(Animation animation) {
        if (animation == m_pushAnimation) {
            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            if (rootView instanceof ViewGroup) {
                ViewGroup rootViewAsGroup = (ViewGroup)rootView;
                View imageView = rootViewAsGroup.getChildAt(0);
                // Relies on setupAnimation having put the image at index 0, pushing the screen's
                // view to index 1.
                View currentView = rootViewAsGroup.getChildAt(1);
                currentView.setVisibility(View.VISIBLE);
                if (imageView instanceof ImageView)
                    rootViewAsGroup.removeView(imageView);
            }
            // Cleared so a later onStart does not replay the push.
            m_pushAnimation = null;
        } else if (animation == m_closeAnimation) {
            finish();
            // No system transition, since the view animation has already played.
            overridePendingTransition(0, 0);
        }

        animation.reset();
        animation.setAnimationListener(null);
        
    }

    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting here runs the push once the window is shown.
        if (m_pushAnimation != null) {
            View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
            rootView.startAnimation(m_pushAnimation);
        }
        // m_screen is null when onCreate finished early, so the screen calls are guarded.
        if (m_screen != null) {
            m_screen.onActivate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (m_screen != null) {
            m_screen.onDeactivate();
        }
        m_localActivityManager.dispatchStop();
    }
    
    @Override
    public void onDestroy() {
        // Releases the sensor listener, drops the screen from the UI's registry, then tells the
        // screen it is closed.
        if(m_sensorListener != null) {
            m_sensorListener.clear();
            m_sensorListener = null;
        }
        if(m_applicationUI != null) {
            m_applicationUI.removeScreen(m_screen.getScreenId());
        }
        if(m_screen != null) {
            m_screen.onClose();
        }
        // isFinishing tells the embedded activities whether this is a final destroy.
        m_localActivityManager.dispatchDestroy(isFinishing());

        System.gc();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        ((SensorManager)getSystemService(SENSOR_SERVICE)).unregisterListener(m_sensorListener);
        m_localActivityManager.dispatchPause(isFinishing());
        // m_isActive is true only between onResume and onPause.
        m_isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        
        ((SensorManager)getSystemService(SENSOR_SERVICE)).registerListener(m_sensorListener,
                SensorManager.SENSOR_ORIENTATION, SensorManager.SENSOR_DELAY_NORMAL);

        if (m_applicationUI != null) {
            // Makes this the activity the UI works with.
            m_applicationUI.setCurrentActivity(this);
        }

        m_localActivityManager.dispatchResume();
        m_isActive = true;
        
        // Transition animations are applied here; view-based animations are started in onStart.
        int animationType = m_screen.getAnimationType();
        // Simple transitions use a pair of animation resources chosen by the type; NONE and
        // view-based types skip this.
        if (animationType != Animator.NONE && !Animator.isViewBasedAnimation(animationType))
            overridePendingTransition(Animator.getTransitionAnimationResourceId(animationType, true), Animator.getTransitionAnimationResourceId(animationType, false));

        // Title text, image and style are refreshed only when the bar is shown; its visibility is
        // applied either way.
        if(m_screen.isTitleBarShown()) {
            setImage(m_screen.getImage());
            setTitle(m_screen.getTitle());
            setTitleBarStyle(m_screen.getTitleBarStyle());
        }

        showTitleBar(m_screen.isTitleBarShown(), false);
        m_screen.restoreTitlebarFlag();
    }
    
    public boolean isActive() {
        return m_isActive;
    }

    public LocalActivityManager getLocalActivityManager() {
        return m_localActivityManager;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // type becomes 2 when the keyboard's hidden state changed and stays 1 otherwise, the same
        // codes used for the keyboard and sensor masks. Landscape is reported as 2 and portrait as
        // 1; other orientations send no event. Example: opening the keyboard in landscape fires
        // (2, 2).
        boolean hardwareKeyboardHidden = (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES);
        int type = 1;
        if (hardwareKeyboardHidden != m_hardwareKeyboardHidden) {
            m_hardwareKeyboardHidden = hardwareKeyboardHidden;
            type = 2;
        }
        
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                m_screen.fireScreenOrientationChange(type, 2);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                m_screen.fireScreenOrientationChange(type, 1);
        }
    }

    @Override
    public void onBackPressed () {
        // An enabled close action of the screen takes over; otherwise the activity closes with
        // animation 11.
        ApplicationAction action = m_screen.getCloseAction();

        if (action != null && action.isEnabled()) {
            action.onRun();
        } else {
            onClose (11);
        }
    }

    /**
     * With one screen the task goes to the back and the activity stays. Otherwise a simple
     * transition finishes at once with its resources, and a view-based one defers finish to
     * onAnimationEnd. If nothing ran (NONE, another type, or setupAnimation returned null) it
     * finishes with no transition.
     */
    private void onClose(int desiredAnimation) {
        boolean animationPerformed = false;
        //If there is only one screen, pressing back should move the task in the background instead of close it.	
        int screenCount = m_applicationUI.getScreenCount();
        if(screenCount == 1) {
            moveTaskToBack(true);
            animationPerformed = true;
        }
        else {
            if (desiredAnimation != Animator.NONE) {
                if (Animator.isSimpleTransitionAnimation(desiredAnimation)) {
                    finish();
                    overridePendingTransition(Animator.getTransitionAnimationResourceId(desiredAnimation, true), Animator.getTransitionAnimationResourceId(desiredAnimation, false));
                    animationPerformed = true;
                } else if (Animator.isViewBasedAnimation(desiredAnimation)) {
                    m_closeAnimation = setupAnimation(desiredAnimation, false);
                    if (m_closeAnimation != null) {
                        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                        rootView.startAnimation(m_closeAnimation);
                        animationPerformed = true;
                    }
                }
            }
            
            if (!animationPerformed) {
                finish();
                overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Public entry with the same rules as onClose.
     */
    public void close (int animation) {
        onClose (animation);
    }

    /**
     * Reapplies the always-hidden soft input mode and always returns true.
     */
    public boolean hideKeyboard() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return true;
    }

    public boolean isKeyboardShown() {
        return false;
    }
        
    /**
     * Looked up once; it stays null if the window has no android.R.id.title view, which is why
     * every title method checks it.
     */
    private TextView getTitleView () {
        if(m_titleView == null) {
            m_titleView = (TextView)findViewById (android.R.id.title);
        }
        return m_titleView;
    }

	/**
	 * Alignment defaults to 0 when the screen has no title bar style; values other than 0, 1 or 2
	 * leave the drawables unchanged.
	 */
	public void setImage (IImage image) {
		if (image != null && getTitleView() != null) {
            // 0: image left of the title, 1: above it, 2: right of it
            int imageAlignment = 0;
            if (m_screen.getTitleBarStyle() != null)
                imageAlignment = m_screen.getTitleBarStyle().getImageAlignment();
			BitmapDrawable d = new BitmapDrawable (((ImageImpl)image).getImage());
            if (imageAlignment == 0)
                m_titleView.setCompoundDrawablesWithIntrinsicBounds (d, null, null, null);
            else if (imageAlignment == 2)
                m_titleView.setCompoundDrawablesWithIntrinsicBounds (null, null, d, null);
            else if (imageAlignment == 1)
                m_titleView.setCompoundDrawablesWithIntrinsicBounds (null, d, null, null);
		}
	}

	/**
	 * orientationsType is a bit mask: bit 1 sets the sensor mask, bit 2 the keyboard mask, so 3
	 * sets both. The requested orientation is then recomputed from both.
	 */
	public void setSupportedScreenOrientations(int orientationsType, int orientations) {
	    if((orientationsType & 1) == 1) {
	        m_supportedOrientationForSensorEvent = orientations;
	    }
        if((orientationsType & 2) == 2) {
            m_supportedOrientationForKeyboardEvent = orientations;
        }
        setRequestedOrientation(Display.getActivityScreenOrientation(m_supportedOrientationForSensorEvent,
                m_supportedOrientationForKeyboardEvent));
    }
    
    /**
     * Backgrounds that are not BackgroundImpl are ignored.
     */
    public void setBackground(Background background) {
        if (background != null && background instanceof BackgroundImpl) {
            getWindow().setBackgroundDrawable(((BackgroundImpl)background).getDrawable());
        }
    }

    public void setTitle(String title) {
        if(getTitleView() != null) {
            m_titleView.setText(title);
        }
    }

    /**
     * Hides or shows the title's parent when it has one, so the whole bar goes, not only the text;
     * GONE frees its space.
     */
    public void showTitleBar(boolean value, boolean includeAnimation) {
    		if(getTitleView() != null) {
    	        ViewParent vp = m_titleView.getParent();
    	        if (vp != null)
                    ((View)vp).setVisibility(value ? View.VISIBLE : View.GONE);
                else
    	            m_titleView.setVisibility(value ? View.VISIBLE : View.GONE);
    		}
    }

    /**
     * Re-sets the screen's image so its placement follows the screen's style alignment. The shadow
     * radius is fixed at 1, and a background goes on the title's parent when present, as in
     * showTitleBar.
     */
    public void setTitleBarStyle (TitleBarStyle style) {
        if (style != null && getTitleView() != null) {
            setImage(m_screen.getImage());

            int align = style.getTitleAlignment();
            int value = AlignmentUtils.getGravityForAlignment(align, 1);
            m_titleView.setGravity (value);

            ApplicationFont titleFont = style.getFont();
            if (titleFont != null) {
                FontProvider.applyFontToTextView(m_titleView, titleFont);
            }

            if (style.getForeColor() != null) {
                m_titleView.setTextColor (style.getForeColor().getValue());
            }
            TextShadow shadow = style.getTextShadow();
            if (shadow != null) {
                m_titleView.setShadowLayer(1f, shadow.getShadowXOffset(), shadow.getShadowYOffset(), shadow.getShadowColor().getValue());
            }
            
            if (style.getBackground() != null) {
                ViewParent vp = m_titleView.getParent();
                if (vp != null)
                    ((View)vp).setBackgroundDrawable(((BackgroundImpl)style.getBackground()).getDrawable());
                else
                    m_titleView.setBackgroundDrawable(((BackgroundImpl)style.getBackground()).getDrawable());
            }
        }
    }

    /**
     * Passing null only dismisses the current wait cursor.
     */
    public void setWaitCursor(WaitCursor waitCursor) {
    	if (m_waitCursorDialog != null) {
    		m_waitCursorDialog.dismiss();
    		m_waitCursorDialog = null;
    	}
    	if (waitCursor != null) {
    		m_waitCursorDialog = new WaitCursorDialog(this, waitCursor);
    		m_waitCursorDialog.show();
    	}
    }

    /**
     * Does nothing if the same popup is already showing or newPopup is null. Otherwise the old
     * popup is hidden and the new one's dialog is built with the position and size arguments and
     * shown.
     */
    public void showPopup(IPopup newPopup, int popupPosition, int heightType, 
            int height, int widthType, int width, boolean isFullScreen, boolean isModal) {            
        if (newPopup != null) {
            // When m_popup is null the first test is already true, so isShowing is never called on
            // null.
            if (m_popup != newPopup || ! m_popup.isShowing()) {
                if (m_popup != null)
                    m_popup.hide(Popup.NONE);

                m_popup = (PopupImpl)newPopup;
                Dialog d = m_popup.getDialog(this, popupPosition, heightType, height, widthType, width);
                d.show();
            }
        }
    }

    /**
     * Each visible, enabled action with text or an image becomes an item whose id is its index in
     * the screen's menu, so onOptionsItemSelected can map back; skipped actions leave gaps in the
     * ids. false, with no actions, shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
    	com.telrebex.application.toolkit.ui.menu.Menu aasMenu = m_screen.getMenu();
    	if (aasMenu != null && aasMenu.size() > 0) {
    		aasMenu.onConfigure();
    		int count = aasMenu.size();
    		for (int i = 0; i < count; i++) {
    			ApplicationAction a = aasMenu.getAction(i);
    			if(a.isVisible() && a.isEnabled() && (a.getText() != null || a.getImage() != null)) {
    				MenuItem item = menu.add(0, i, 0, a.getText());
    				ImageImpl icon = (ImageImpl)a.getImage();
    				if (icon != null) {
    					item.setIcon(new BitmapDrawable(icon.getImage()));
    				}
    			}
    		}
    		return true;
    	}
    	return false;
    }
    
    /**
     * Rebuilds the same items each time the menu opens, after onConfigure, so changes to the
     * actions show up.
     */
    @Override
    public boolean onPrepareOptionsMenu (Menu menu) {
    	// We need to clear the menu to support a dynamic menu content.
    	menu.clear();
    	
    	com.telrebex.application.toolkit.ui.menu.Menu aasMenu = m_screen.getMenu();
    	if (aasMenu != null && aasMenu.size() > 0) {
    		aasMenu.onConfigure();
    		int count = aasMenu.size();
    		for (int i = 0; i < count; i++) {
    			ApplicationAction a = aasMenu.getAction(i);
    			if(a.isVisible() && a.isEnabled() && (a.getText() != null || a.getImage() != null)) {
    				MenuItem item = menu.add(0, i, 0, a.getText());
    				ImageImpl icon = (ImageImpl)a.getImage();
    				if (icon != null) {
    					item.setIcon(new BitmapDrawable(icon.getImage()));
    				}
    			}
    		}
    		return true;
    	}
    	return false;
    }
    
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        com.telrebex.application.toolkit.ui.menu.Menu aasMenu = m_screen.getMenu();
        int i = item.getItemId();
        // The item id is the action index; it is checked against the menu's current size before
        // use.
        if(aasMenu != null && i < aasMenu.size()) {
            aasMenu.getAction(i).onRun();
            return true;
        }
        return false;
    }
    
    @Override 
    public void onUserInteraction () {
        // Stores the time of every user interaction on the client.
        AndroidClient.getInstance().setLastActivityTime (System.currentTimeMillis());
    }

    @Override 
    public boolean onKeyUp (int keyCode, KeyEvent event) {
        // Search is sent to the screen as a key InputEvent, and whether the screen consumed it is
        // returned; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            InputEvent e = new InputEvent (InputEvent.TYPE_KEY, 8);
            m_screen.getScreen().onInputEvent(e);
            return e.isConsumed();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Returns the last rotation code from onSensorChanged, or Integer.MIN_VALUE before any
     * reading.
     */
    public int getOrientation() {
        return m_orientation;
    }

    /**
     * Maps a reading to a rotation code given the current configuration: within -55 to 55 it is 1
     * in portrait, 2 otherwise; below -55 it is 2 in portrait, 1 otherwise; above 55 it is 8 in
     * portrait, 4 otherwise. Example: 70 in portrait gives 8, and 10 in landscape gives 2.
     */
    public void onSensorChanged(float orientation) { 
        int orientationConfig = this.getResources().getConfiguration().orientation;
        boolean inPortrait = (orientationConfig == Configuration.ORIENTATION_PORTRAIT);
        int rotation = 1;
        if(orientation <= 55 && orientation >= -55) {
            if(!inPortrait) {
                rotation = 2;
            }
        } else if(orientation < -55) { 
            if(inPortrait) {
                rotation = 2;
            }
            else {
                rotation = 1; 
            }
        } 
        else {
            if(inPortrait) {
                rotation = 8;
            }
            else {
                rotation = 4; 
            }
        } 
        // Report the change only while the hardware keyboard is hidden and a previous orientation is known.
        if(m_hardwareKeyboardHidden && m_orientation > Integer.MIN_VALUE && 
                m_orientation != rotation) {
            m_orientation = rotation;
            m_screen.fireStartOrientationChange(m_orientation);
        } else {
            m_orientation = rotation;
        }
    }
    /**
     * A previous dialog still showing is dismissed before the new one is stored.
     */
    public void setCurrentDialog(Dialog dialog) {
        if  (m_currentDialog != null && m_currentDialog.isShowing())
            m_currentDialog.dismiss();
        m_currentDialog = dialog;
    }

    /**
     * Resizes the full-screen window only while it is showing.
     */
    void resizeFSView(int width, int height) {
        if (m_FSWnd != null && m_FSWnd.isShowing()) {
            m_FSWnd.update(width, height);
        }
    }

    /**
     * Presenting the view already shown does nothing; a different one first dismisses the current
     * one. The view leaves its parent for the frame inside a PopupWindow sized to the screen's
     * view and shown at its top-left corner. The frame and window are created once and reused.
     * Always returns true.
     */
    boolean presentFullScreen(IContainer view, int left, int right, int top, int bottom, Background bg) {
    	ContainerImpl svf = (ContainerImpl) view;
    	if (this.m_FSView != svf.getView()) {
    		if (this.m_FSView != null)
    			dismissFullScreen();

    		this.m_FSView = (LayoutView) svf.getView();
            // Kept so dismissFullScreen can put the view back.
            this.m_oldFSParent = (LayoutView) this.m_FSView.getParent();
            this.m_oldFSParent.removeView(this.m_FSView);
            Activity context = this.m_applicationUI.getContext();
            if (this.m_content == null || this.m_FSWnd == null) {
                this.m_content = new MyFrameLayout(context);
                this.m_FSWnd = new PopupWindow(context);
                this.m_FSWnd.setContentView (this.m_content);
            }

            if (bg != null && bg instanceof BackgroundImpl)
                this.m_content.setBackgroundDrawable(((BackgroundImpl)bg).getDrawable());
            else
                this.m_content.setBackgroundDrawable(null);

            // Arguments come as left, right, top, bottom and are passed on in setPadding's left,
            // top, right, bottom order.
            this.m_content.setPadding(left, top, right, bottom);

            // MyFrameLayout.onLayout stretches the child to the padded area whatever these
            // parameters ask.
            this.m_content.addView (this.m_FSView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View parent = m_screen.getView();
            this.m_FSWnd.setHeight(parent.getHeight());
            this.m_FSWnd.setWidth(parent.getWidth());

            this.m_FSWnd.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    	} 
    	return true;
    }

    /**
     * Removes the view from the window, closes the window, puts the view back as the old parent's
     * last child and lays the screen out again. Does nothing if no view is presented, and always
     * returns true.
     */
    boolean dismissFullScreen() {
    	if (this.m_FSView != null) {
    		this.m_content.removeView(this.m_FSView);
    		this.m_FSWnd.dismiss();

    		this.m_oldFSParent.addView(this.m_FSView);
    		this.m_FSView = null;
    		this.m_oldFSParent = null;

    		this.m_screen.layout();
    	}

    	return true;
    }
}
