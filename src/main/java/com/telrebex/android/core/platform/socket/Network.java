package com.telrebex.android.core.platform.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Static connectivity queries. Each returns false, or NETWORK_TYPE_UNKNOWN, when the context, the
 * system service or the network info is null, so callers never see an exception for a missing
 * service.
 */
public class Network 
{	
	/**
	 * Network is unknown.
	 */
	public static final int NETWORK_TYPE_UNKNOWN = 0;
	
	/**
	 * Mobile network.
	 */
	public static final int NETWORK_TYPE_MOBILE = 1;
	
	/**
	 * WiFi.
	 */
	public static final int NETWORK_TYPE_WIFI = 2;
		
	/**
	 *  Determines whether the network is roaming or not.
	 *  
	 *  @param context Application context used to gain access to the device's connectivity services.
	 */
	public static boolean isRoaming(Context context)
	{
		boolean result = false;
	        
        if (context != null) 
        {
        	final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) 
            {
                final NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null)
                {
                	int networkType = activeNetInfo.getType();
                    
                    // Roaming is only asked of the telephony service while the active network is
                    // mobile, so an active WiFi connection always reports false.
                    if (networkType == ConnectivityManager.TYPE_MOBILE) 
                    {
                    	TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    	if(telephonyManager != null)
                        {
                        	result = telephonyManager.isNetworkRoaming();
                        }
                    }
                }
            }
        }
        
        return result;
    }
	
	/**
	 * Determines whether the network is suspended or not.
	 * 
	 * @param context Application context used to gain access to the device's connectivity services.
	 */
	public static boolean isSuspended(Context context)
	{
		boolean result = false;
		 
		if(context != null)
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(connectivityManager != null)
			{
				NetworkInfo[] allNetworkInfos = connectivityManager.getAllNetworkInfo();
				if(allNetworkInfos != null)
				{
					// A CONNECTED network ends the loop at once with false, even after a SUSPENDED
					// one was seen. True needs at least one SUSPENDED entry and no CONNECTED one.
					// An empty array gives false.
					for(int i=0; i<allNetworkInfos.length; i++)
					{
						if(allNetworkInfos[i].getState() == NetworkInfo.State.CONNECTED)
						{
							result = false;
							break;
						}
						else if(allNetworkInfos[i].getState() == NetworkInfo.State.SUSPENDED)
						{
							result = true;
						}
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Determines whether any active network is available.
	 * 
	 * @param context Application context used to gain access to the device's connectivity services.
	 * 
	 * @return True if an active network is available, false otherwise.
	 */
	public static boolean isAvailable(Context context)
	{
		boolean result = false;
		
		if(context != null)
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(connectivityManager != null)
			{
				NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
				if(netInfo != null)
				{
					result = netInfo.isAvailable();
				}
			}
		}
				
		return result;
	}
	
	/**
	 * Determines the type of the active network.
	 * 
	 * @param context Application context used to gain access to the device's connectivity services.
	 * 
	 * @return The active network type.
	 */
	public static int getActiveNetworkType(Context context)
	{
		int networkType = NETWORK_TYPE_UNKNOWN;
		if(context != null)
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(connectivityManager != null)
			{
				NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
				// An active network that reports itself unavailable is treated like no network and
				// stays NETWORK_TYPE_UNKNOWN.
				if(netInfo != null && netInfo.isAvailable())
				{
					networkType = Network.getNetworkType(netInfo.getType());
				}
			}
		}
		
		return networkType;
	}
	
	/**
	 * Maps an Android network type to one of the NETWORK_TYPE constants.
	 * 
	 * @param networkType Android network type.
	 * 
	 * @return One of the NETWORK_TYPE constants.
	 */
	public static int getNetworkType(int networkType)
	{
		// Any Android type other than mobile or WiFi maps to NETWORK_TYPE_UNKNOWN.
		int ucmNetowrkType = NETWORK_TYPE_UNKNOWN;
		if(networkType == ConnectivityManager.TYPE_MOBILE)
		{
			ucmNetowrkType = NETWORK_TYPE_MOBILE;
		}
		else if(networkType == ConnectivityManager.TYPE_WIFI)
		{
			ucmNetowrkType = NETWORK_TYPE_WIFI;
		}
		
		return ucmNetowrkType;
	}
}
