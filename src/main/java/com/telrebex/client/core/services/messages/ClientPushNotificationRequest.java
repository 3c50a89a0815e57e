package com.telrebex.client.core.services.messages;

import com.telrebex.client.core.platform.ClientCorePlatformRegistry;
import com.telrebex.client.core.platform.push.ClientPushListener;
import com.telrebex.client.core.platform.push.ClientPushNotifier;
import com.telrebex.client.core.platform.push.ClientPushRegistrationCallback;
import com.telrebex.client.toolkit.services.ClientTimerEvent;
import com.telrebex.client.toolkit.services.ClientTimerService;
import com.telrebex.client.toolkit.services.ClientTimerServiceListener;
import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.platform.IPlatformRequestHandle;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;

/**
 * Encapsulates client registration callback information for a specific push
 * notification registration request.  <p>In addition to holding
 * references to message services requesting push notification,
 * this class forwards registration results and pushed data to them
 * and adds/removes itself as a push listener as push notification
 * responses are received.</p>
 *
 *
 */
public final class ClientPushNotificationRequest implements ClientPushRegistrationCallback,
    ClientPushListener, ClientTimerServiceListener
{
    /**
     * m_status starts at 0, meaning no registration result has arrived yet.
     */
    private static final int SUCCEEDED = 1;
    private static final int FAILED = 2;
    private static final int CANCELLED = 3;
    
	private ArrayImpl m_callbacks;
    private ClientPushNotifier m_notifier;
	private IPlatformRequestHandle m_registerHandle;
	private int m_status;
	private byte[] m_token;
	private IPlatformRequestHandle m_unregisterHandle;
    
    // The unique timer IDs of the registration and unregistration timers.
    private final long REGISTER_TIMERID = Platform.createUID();
    private final long UNREGISTER_TIMERID = Platform.createUID();
    
    // The timer that fires to query for pending registration/unregistration requests.
	private ClientTimerService m_timer;
    
	// The identifier of the push notification registration.
	private byte[] m_identifier;
	
	public ClientPushNotificationRequest(ClientTimerService timer, byte[] identifier)
	{
		m_timer = timer;
		
		m_identifier = identifier;
	}
	
	/**
	 * Adds a notifier callback if it does not already exist.
	 * 
	 * @param callback The push notification callback instance to add to the list.
	 * @return {@code true} if successfully added, {@code false} if already
     * registered.
	 */ 
	private synchronized boolean addCallback(ClientMessageServiceImpl callback)
	{
		// Duplicates are detected with contains, so a registrant appears in the list at most once.
		boolean success;
		if (m_callbacks == null)
		{
			m_callbacks = new ArrayImpl();
		}
		if (m_callbacks.contains(callback))
        {
            success = false;
        }
		else
		{
            m_callbacks.add(callback);
            success = true;
        }
		return success;     
	}
	
	/**
	 * Registers a listener for push notification if it does not already
     * have an existing registration.
     * 
	 *  @param registrant The object that needs to be notified
	 *         when registration is successful or if an error occurred.
	 */ 
	public synchronized void registerForPushNotification(ClientMessageServiceImpl registrant)
	{
		// If the registration has succeeded immediately fire the success
		// event but also add the service as a listener.
		// Note that a successful registration event may be pending for a
		// request issued at the platform level but returned as an async
		// event.
		addCallback(registrant);
		if (m_status == SUCCEEDED)
		{
			// Replays the stored token to the registrant, whether newly added or already in
			// the list.
			registrant.pushNotificationRegistrationSucceeded(m_token);
		}
        
		// At most one platform registration is pending at a time. A new one is issued after
		// FAILED, CANCELLED or no result yet.
		if ((m_status != SUCCEEDED) && (m_registerHandle == null))
		{
			m_registerHandle = ClientCorePlatformRegistry.getPlatform()
                .registerForPushNotification(m_identifier, this);
			if (m_registerHandle != null)
			{
				// If the request is immediately approved then there is never
				// a request handle to poll and thus no timer needs to be
				// wasted.
				
				int pollingInterval = m_registerHandle.getPollingInterval();
				// A non-positive interval means the handle is not polled, so no timer is
				// scheduled.
				if (pollingInterval > 0)
				{
					// Start the timer.
					m_timer.cancel(REGISTER_TIMERID);
					// Cancelling first ensures the same ID is never scheduled twice.
					m_timer.schedule(REGISTER_TIMERID,
					    pollingInterval, true, true, this);
				}
			}
		}
	}
	
	/**
	 * Unregisters a listener from push notification if the registration
     * did have an existing registration.
     * 
	 *  @param registrant The object that needs to be notified
	 *         when registration is successful or if an error occurred.
	 */ 
    public synchronized void unregisterFromPushNotification(ClientMessageServiceImpl registrant)
    {
        // If the unregistration has cancelled immediately fire the cancelled
        // event but also add the service as a listener.
        // Note that the cancelled event may be pending for a
        // request issued at the platform level but returned as an async
        // event.
        addCallback(registrant);
        if (m_status == CANCELLED)
        {
            // As with registration, the stored cancel is replayed to the registrant, whether newly
            // added or already in the list.
            registrant.pushNotificationRegistrationCancelled();
        }
        
        // Unregistration is issued only from SUCCEEDED, and only when none is pending.
        if ((m_status == SUCCEEDED) && (m_unregisterHandle == null))
        {
			m_unregisterHandle = ClientCorePlatformRegistry.getPlatform().unregisterFromPushNotification(m_identifier, this);
			if (m_unregisterHandle != null)
            {
				int pollingInterval = m_unregisterHandle.getPollingInterval();
				if (pollingInterval > 0)
				{
					// Start the timer
					m_timer.cancel(UNREGISTER_TIMERID);
					m_timer.schedule(UNREGISTER_TIMERID,
					    pollingInterval, true, true, this);
                    
				}
			}
        }
    }
    
    public synchronized void pushNotificationRegistrationSucceeded
        (byte[] identifier, byte[] token, ClientPushNotifier notifier)
    {
        if (m_registerHandle != null)
        {
            // Clearing the handle makes a late poll timer event a no-op in timerFired.
            m_registerHandle = null;
            m_timer.cancel(REGISTER_TIMERID); // Stop timer
        }
        m_status = SUCCEEDED;
		m_token = token;
        
        // Listen for pushed data from the notifier.
        m_notifier = notifier;
        // With a null notifier no pushed data is listened for, and cancellation has nothing to
        // remove.
        if (notifier != null)
        {
            m_notifier.addPushListener(this);
        }

        if (m_callbacks != null)
        {
            // Notify the listeners from a temporary copy of the array
            // so listeners cannot remove items from the originating array
            // while it is being iterated.

            int mxSize = m_callbacks.size();
            // A snapshot taken under the lock lets callbacks change m_callbacks without disturbing
            // this loop.
            ClientMessageServiceImpl[] services =
                new ClientMessageServiceImpl[mxSize];
            m_callbacks.copyTo(services);
            ClientMessageServiceImpl callback;
            for (int i = 0; i < mxSize; i++)
            {
                    callback = services[i];
                    callback.pushNotificationRegistrationSucceeded(m_token);
            }
        }
    }
    
    public synchronized void pushNotificationRegistrationFailed(byte[] identifier,
        int status, String statusDescription)
    {
        if (m_registerHandle != null)
        {
            m_registerHandle = null;
            m_timer.cancel(REGISTER_TIMERID); // Stop timer
        }
        // m_token and m_notifier keep their earlier values on failure.
        m_status = FAILED;
        if (m_callbacks != null)
        {
            // Notify the listeners from a temporary copy of the array
            // so listeners cannot remove items from the originating array
            // while it is being iterated.
            int mxSize = m_callbacks.size();
            ClientMessageServiceImpl[] services =
                new ClientMessageServiceImpl[mxSize];
            m_callbacks.copyTo(services);
            ClientMessageServiceImpl callback;
            for (int i = 0; i < mxSize; i++)
            {
                callback = services[i];
                callback.firePushNotificationRegistrationFailedEvent(status, statusDescription);
            }
        }
    }
    
    // The callback when the cancellation request successfully concludes
    // without an error.
    public synchronized void pushNotificationRegistrationCancelled(byte[] identifier)
    {
        if (m_unregisterHandle != null)
        {
            m_unregisterHandle = null;
            m_timer.cancel(UNREGISTER_TIMERID); // Stop timer.
        }
        m_status = CANCELLED;
        // The token is cleared so a later success replay cannot hand out a token from the
        // cancelled registration.
        m_token = null;

        if (m_notifier != null)
        {
            m_notifier.removePushListener(this);
            m_notifier = null;
        }
        
        if (m_callbacks != null)
        {
            // Notify the listeners from a temporary copy of the array
            // so listeners cannot remove items from the originating array
            // while it is being iterated.

            int mxSize = m_callbacks.size();
            ClientMessageServiceImpl[] services =
                new ClientMessageServiceImpl[mxSize];
            m_callbacks.copyTo(services);
            ClientMessageServiceImpl callback;
            for (int i = 0; i < mxSize; i++)
            {
                callback = services[i];
                callback.pushNotificationRegistrationCancelled();
            }
        }
    }

    public int hashCode()
    {
        // Uses only the length. Equal identifiers always have equal lengths, so this agrees with
        // equals. Different identifiers of one length collide, and null hashes to 0.
        return (m_identifier == null) ? 0 : m_identifier.length;
    }

    public boolean equals(Object obj)
    {
        boolean equal = true;
        if (obj instanceof ClientPushNotificationRequest)
        {
            byte[] identifier2 = ((ClientPushNotificationRequest) obj).m_identifier;
            // The same reference, including both null, is equal. Otherwise both must be non-null,
            // the same length, and byte-identical according to arraycompare returning 0.
            if (m_identifier != identifier2)
            {
                if ((m_identifier == null) || (identifier2 == null))
                {
                    equal = false;
                }
                else
                {
                    int identifierLen = m_identifier.length;
                    if (identifierLen != identifier2.length)
                    {
                        equal = false;
                    }
                    else
                    {
                        equal = Platform.arraycompare(m_identifier,
                            0, identifier2, 0, identifierLen) == 0;
                    }
                }
            }
        }
        else
        {
            equal = false;
        }
        return equal;
    }
    
    /**
     * Cancels any pending registration or unregistration request
     * and stops listening for pushed data.
     *
     */
    public synchronized void cancelRequest()
    {
        // Each handle is cancelled at the platform before its poll timer stops, so no further
        // polls reach it.
        if (m_registerHandle != null)
        {
            m_registerHandle.cancelRequest();
            m_registerHandle = null;
            m_timer.cancel(REGISTER_TIMERID); // Stop timer
        }
        if (m_unregisterHandle != null)
        {
            m_unregisterHandle.cancelRequest();
            m_unregisterHandle = null;
            m_timer.cancel(UNREGISTER_TIMERID); // Stop timer.
        }
        if (m_notifier != null)
        {
            m_notifier.removePushListener(this);
            m_notifier = null;
        }
    }
    
    /**
     * Gets the identifier that identifies this registrant request.
     *
     */
    public byte[] getIdentifier() { return m_identifier; }
    
    // Forwards pushed data to all registered message services.
    public void pushedDataWereReceived(IProperty loginName, int opCode)
    {
        // Forwards to a snapshot of the callbacks, like the registration callbacks do.
        int mxSize;
        ClientMessageServiceImpl[] services;
        synchronized (this)
        {
            mxSize = m_callbacks.size();
            services = new ClientMessageServiceImpl[mxSize];
            m_callbacks.copyTo(services);
        }
        ClientMessageServiceImpl callback;
        for (int i = 0; i < mxSize; i++)
        {
            callback = services[i];
            callback.firePushedDataReceivedEvent(loginName, opCode);
        }
    }
    
    // Polls the pending registration or unregistration request.
    public void timerFired(ClientTimerEvent event)
    {
        long timerID = event.getTimerID();
        // The timer ID selects which handle to poll. A fire after its handle was cleared does
        // nothing.
        IPlatformRequestHandle handle = null;
        synchronized (this)
        {
            if (timerID == REGISTER_TIMERID)
            {
                handle = m_registerHandle;
            }
            else if (timerID == UNREGISTER_TIMERID)
            {
                handle = m_unregisterHandle;
            }
        }
        if (handle != null)
        {
            handle.pollRequest();
        }
    }

    /**
     * Timer service lifecycle events need no action here.
     */
    public void serviceStarted(Service source) { }
    
    public void serviceStopped(Service source) { }
}
