package com.telrebex.android.core.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.telrebex.application.toolkit.ui.ApplicationDevice;

/**
 * Utility class used to get physical information about the device display.
 * Android specific class.
 * 
 */
public class Display {

	// Used to place a view off screen, for example to work around layout issues.
	public static final int OFF_SCREEN_COORD = 9999;
	
	private static android.view.Display getDefaultDisplay() {
		WindowManager windowManager = (WindowManager) AndroidClient.getInstance().getSystemService(Context.WINDOW_SERVICE);
		return windowManager.getDefaultDisplay();
	}
	
	/**
	 * Read through the AndroidClient singleton's resources, so the values follow the current
	 * configuration, including rotation.
	 */
	public static DisplayMetrics getDisplayMetrics() {
		Resources resources = AndroidClient.getInstance().getResources();
		return resources.getDisplayMetrics();
	}
	
	public static int getWidth() {
		return getDisplayMetrics().widthPixels;
	}
		
	public static int getHeight() {
		return getDisplayMetrics().heightPixels;
	}

	/**
	 * Gets the current screen orientation.
	 * 
	 * @return 2 for landscape, 1 otherwise
	 */
	public static int getOrientation() {
		Configuration configuration = AndroidClient.getInstance().getResources().getConfiguration();
		// Only landscape gives 2. Portrait and every other configuration value give 1.
		return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
	}
	
	/**
	 * Accepts either numeric code or the toolkit constant as meaning portrait only.
	 */
	private static boolean isPortraitOnly(int orientation) {
		return orientation == 1
			|| orientation == 4
			|| orientation == ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_PORTRAIT;
	}
	
	private static boolean isLandscapeOnly(int orientation) {
		return orientation == 2
			|| orientation == 8
			|| orientation == ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_LANDSCAPE;
	}
	
	/**
	 * Convert screen orientation requested by an activity to a status that can be used in determining the 
	 * desired space layout.
	 * 
	 * @param screenOrientation Screen orientation applied to an activity.
	 * @param requestedOrientation Requested screen orientation.
	 * 
	 * @return Activity screen orientation.
	 */
	public static int getActivityScreenOrientation(int screenOrientation, int requestedOrientation) {
		// This initial value is always replaced. A screen restricted to one orientation locks the
		// activity to it when the request agrees and uses NOSENSOR when it differs. An
		// unrestricted screen uses SENSOR.
		int activityOrientation = requestedOrientation;
		if (isLandscapeOnly(screenOrientation)) {
			if (isLandscapeOnly(requestedOrientation)) {
				activityOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
				// A landscape-only value other than Configuration.ORIENTATION_LANDSCAPE (2) allows
				// either landscape direction from Gingerbread on.
				if (screenOrientation != Configuration.ORIENTATION_LANDSCAPE) {
					// Let the sensor choose between the landscape orientations where supported.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
						activityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
					}

				}
			} else {
				activityOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
			}
		} else if (isPortraitOnly(screenOrientation)) {
			if (isPortraitOnly(requestedOrientation)) {
				activityOrientation = screenOrientation == Configuration.ORIENTATION_PORTRAIT
						? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
						: (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? 
								ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT 
								: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			} else {
				activityOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
			}
		} else {
			activityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
		}

		return activityOrientation;
	}
	
	/**
	 * Scales a density independent size to pixels using the density of the device.
	 * 
	 * @param size A density independent size.
	 * 
	 * @return The size in pixels.
	 */
	public static int adjustSizeForDensity(int size) 
	{
		// The result is truncated, not rounded. For example, density 1.5 and size 25 give 37.
		return (int) (getDisplayMetrics().density * size);
	}
}
