package com.telrebex.application.toolkit.bl.analytics;

import com.telrebex.client.toolkit.bl.Client;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageServiceListener;
import com.telrebex.common.core.bl.analytics.AnalyticsEventImpl;
import com.telrebex.common.core.bl.analytics.AnalyticsMessage;
import com.telrebex.common.toolkit.bl.ApplicationPermission;
import com.telrebex.common.toolkit.bl.IProperty;
import com.telrebex.common.toolkit.bl.LinkedList;
import com.telrebex.common.toolkit.bl.analytics.AnalyticsEvent;
import com.telrebex.common.toolkit.bl.comm.SendMode;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.io.FixedEncodableInput;
import com.telrebex.common.toolkit.bl.io.FixedEncodableOutput;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.log.WrapperLog;
import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.repository.RepositoryConnection;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;
import com.telrebex.common.toolkit.messages.GenericMessageException;
import com.telrebex.common.toolkit.messages.Message;
import com.telrebex.common.toolkit.platform.Platform;
import com.telrebex.common.toolkit.services.Service;

/**
 * Class to log all analytics events and report them to the server. If the server is not available,
 * the events are saved and submitted later when the server comes back online.
 */
public class ApplicationAnalytics implements ClientMessageServiceListener {
    /**
     * Logger.
     */
    private final transient WrapperLog m_log;

    /**
     * Message service.
     */
    private final transient ClientMessageService m_messageService;

    /**
     * Message used to submit all analytics events.
     */
    private final AnalyticsMessage m_message;

    /**
     * Path to the repository with the persisted analytics events.
     */
    private String m_url;

    /**
     * Instance of the repository with persisted analytics events.
     */
    private Repository m_repository;

    /**
     * List of analytics events to be submitted.
     */
    private LinkedList m_events;

    /**
     * Creates a new instance of an analytics manager.
     * 
     * @param log instance of a logger.
     * @param client instance of the client.
     * @param messageService instance of the message service.
     * @param useRepository if true use repository, else the list of events is maintained in memory.
     * @param repositoryName name of the repository.
     * @throws RepositoryException
     */
    public ApplicationAnalytics(final WrapperLog log, final Client client,
            final ClientMessageService messageService, final boolean useRepository,
            final String repositoryName) throws RepositoryException {
        // Registration happens before the message and storage fields are set, using an
        // AnalyticsMessage instance separate from m_message.
        m_log = log;
        m_messageService = messageService;
        m_messageService.addMessageServiceListener(new AnalyticsMessage(), this);
        m_message = new AnalyticsMessage();

        // Exactly one storage mode is chosen. With a repository, events persist in it and m_events
        // stays null. Otherwise they live only in m_events and are lost with this object.
        if (useRepository) {
            m_url = "vfile://" + repositoryName;
            m_repository =
                    client.getRepositoryService().createRepository(m_url,
                            client.getClientService().getUserCredentials());
            m_url += "/";
        } else {
            m_events = new LinkedList();
        }

        // Send all analytics events if the server is available.
        if (m_messageService.getMessageServiceStatus() == 1) {
            // Uses the same status value that send() checks. This flushes events persisted earlier
            // before any new event is sent.
            serverAvailable(m_messageService);
        }
    }

    /**
     * Submits the analytics event to the server.
     *
     * If analytics event is sent immediately to the server succesfully, it is removed from the
     * queue of events to be sent.
     *
     * @param event instance of the analytics event to be sent.
     * @return true if the event was submitted successfully, false if the server was not available.
     * @throws RepositoryException
     * @throws IOException
     * @throws GenericMessageException
     * @throws DataSourceException
     */
    boolean send(final ApplicationAnalyticsEvent event) throws GenericMessageException, RepositoryException,
                                             IOException, DataSourceException {

        boolean result;

        // Note - only remove the event from the queue if it could be sent successfully. If the server
        // is not available it will be sent after the message service is back online.
        if (send(event.m_event)) {
            if (m_events != null) {
                m_events.remove(event);
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Submits all analytics events in the queue to the server.
     * 
     * @throws GenericMessageException
     * @throws RepositoryException
     * @throws IOException
     * @throws DataSourceException
     */
    private void sendQueuedEvents()
            throws GenericMessageException, RepositoryException, IOException, DataSourceException {
        // m_message is shared with send(AnalyticsEvent), so it is reset before the backlog is
        // collected. Otherwise events from the previous message would be sent again.
        m_message.resetThisMessage();

        if (m_events != null) {
            for (ApplicationAnalyticsEvent event = (ApplicationAnalyticsEvent) m_events.first(); event != null; event = (ApplicationAnalyticsEvent) m_events
                    .next(event)) {
                m_message.addEvent(event.m_event);
            }
        } else if (m_repository != null) {
            // Each repository entry holds one encoded event. A failed load propagates out of this
            // method, so nothing is sent and nothing is removed.
            RepositoryConnection[] connections = m_repository.list();

            int i = 0;
            for (int j = connections.length; i < j; i++) {
                try {
                    // A new instance is decoded for every entry.
                    AnalyticsEventImpl impl = new AnalyticsEventImpl();
                    load(connections[i], impl);
                    m_message.addEvent(impl);
                } finally {
                    // Closed even when decoding fails, so a bad entry does not leave its
                    // connection open.
                    connections[i].close();
                }
            }
        }
        
        /*
         * If we actually do have events to send and we have not thrown an
         * exception for any reason, we have to now remove the events that we
         * loaded/stored and sent to the server.  Note if an exception occurs,
         * none of the events are removed.
         */
        if (m_message.getEventCount() > 0) {
            // With an empty backlog, no message is sent and storage is untouched. The backlog is
            // cleared as soon as sendMessage returns without throwing, not when delivery is
            // confirmed. A later bounce re-queues the events through messageBounced.
            m_messageService.sendMessage(m_message, SendMode.SENDMODE_NO_BLOCK);

            if (m_events != null) {
                m_events.clear();
            } else if (m_repository != null) {
                m_repository.removeAll();
            }
        }
    }

    /**
     * Sends the analytics event to the server, after all pending events.
     *
     * @param event instance of the analytics event to be sent.
     * @return true if the event was submitted successfully, false if the server was not available.
     * @throws RepositoryException
     * @throws IOException
     * @throws GenericMessageException
     * @throws DataSourceException
     */
    private boolean send(final AnalyticsEvent event) throws GenericMessageException, RepositoryException,
                                             IOException, DataSourceException {
        boolean result;

        // When the server is not available, nothing is stored here. The caller has to call queue()
        // itself for the event to survive.
        if (m_messageService.getMessageServiceStatus() == 1) {
            // Send all pending analytics events first.
            sendQueuedEvents();

            // Send the current event too
            m_message.resetThisMessage();
            // The current event goes out in its own message after the backlog, so older events are
            // sent first.
            m_message.addEvent(event);
            m_messageService.sendMessage(m_message, SendMode.SENDMODE_NO_BLOCK);

            /*
             * Delete/remove the event from the repository.
             */
            if (null != m_repository) {
                // Assume that the identifier is unique across all sessions.
                m_repository.remove(m_url + Platform.toHexString(event.getUID()));
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Writes the event to the underlying repository connection.
     *
     * @param connection instance of a repository connection.
     * @param event instance of an event.
     * @throws IOException
     * @throws RepositoryException
     * @throws DataSourceException
     */
    private void write(final RepositoryConnection connection, final AnalyticsEvent event)
                                                throws IOException, RepositoryException, DataSourceException {
        // Stays null if openOutputStream throws, so the finally block has nothing to close.
        FixedEncodableOutput output = null;

        try {
            // Only AnalyticsEventImpl events can be written. Any other AnalyticsEvent
            // implementation fails the cast with ClassCastException.
            output = new FixedEncodableOutput(connection.openOutputStream());
            ((AnalyticsEventImpl) event).encode(output);
        } finally {
            if (null != output) {
                output.close();
            }
        }
    }

    /**
     * Saves the event so it can be sent later.
     *
     * @param event instance of the event to be saved, so it can be sent later.
     * @throws IOException
     * @throws RepositoryException
     * @throws DataSourceException
     */
    void queue(final ApplicationAnalyticsEvent event) throws IOException, RepositoryException, DataSourceException {
        // Appending keeps the backlog in the order events were queued, and sendQueuedEvents sends
        // them in that order.
        if (m_events != null) {
            m_events.addLast(event);
        } else if (null != m_repository) {
            // If neither m_events nor m_repository is set, the event is dropped without an error.
            RepositoryConnection connection = null;

            try {
                // Assume that the identifier is unique across all sessions.
                connection = m_repository.create(m_url + Platform.toHexString(event.m_event.getUID()));
                // The entry is created before writing. If encoding fails, the connection is still
                // closed, but the entry name may already exist.
                write(connection, event.m_event);
            } finally {
                if (null != connection) {
                    connection.close();
                }
            }
        }
    }

    @Override
    public void messageBounced(ClientMessageService messageService, Message message, int reason) {
        try {
            // A message that is not an AnalyticsMessage fails this cast. The failure is caught
            // below and logged, and nothing is queued.
            AnalyticsMessage msg = (AnalyticsMessage) message;
            int i = 0;
            for (int j = msg.getEventCount(); i < j; i++) {
                // Each bounced event is wrapped again and stored. If one queue() call throws, the
                // events before it stay queued and the rest are not stored.
                queue(new ApplicationAnalyticsEvent(this, msg.getEvent(i)));
            }
        } catch (Exception e) {
            m_log.println(70, "Exception during submitting analytics events to the repository", e);
        }
    }

    @Override
    public void messageDelivered(ClientMessageService messageService, Message message) {
        // No action.
    }

    @Override
    public void messageStatusChanged(ClientMessageService messageService, Message message) {
        // No action.
    }

    @Override
    public void pushedDataWereReceived(ClientMessageService clientMessageService,
            IProperty pushedProperty, int pushOperation) {
        // No action.
    }
    
    @Override
    public void pushNotificationRegistrationCancelled(ClientMessageService messageService) {
        // No action.
    }

    @Override
    public void pushNotificationRegistrationFailed(ClientMessageService messageService,
            int reason, String description) {
        // No action.
    }

    @Override
    public void pushNotificationRegistrationSucceeded(ClientMessageService messageService) {
        // No action.
    }

    @Override
    public void messageReceived(ClientMessageService messageService, Message message) {
        // No action.
    }

    @Override
    public void serviceStarted(Service service) {
        // No action.
    }
    
    @Override
    public void serviceStopped(Service service) {
        // No action.
    }

    @Override
    public void serverConnectionRequestAttempted(ClientMessageService messageService) {
        // No action.
    }

    @Override
    public void serverConnectionRequestGranted(ClientMessageService messageService,
            ApplicationPermission permission) {
        // No action.
    }

    @Override
    public void serverConnectionRequestDenied(ClientMessageService messageService,
            ApplicationPermission permission) {
        // No action.
    }

    @Override
    public void serverConnectionRequestFailed(ClientMessageService messageService,
            int reason) {
        // No action.
    }

    @Override
    public void serverStarting(ClientMessageService messageService) {
        // No action.
    }

    @Override
    public void serverRecovering(ClientMessageService messageService) {
        // No action.
    }

    @Override
    public void serverAvailable(ClientMessageService messageService) {
        // Once we have a server connection let's send out analytics events that might be queued
        // in the repository.
        try {
            // On any failure nothing is removed from storage, so the same events are retried on
            // the next availability callback or the next send.
            sendQueuedEvents();
        } catch (Exception e) {
            // If we are unable to send queued analytics events we should not rethrow an exception.
            m_log.println(70, "Exception during submitting queued analytics events to the server", e);
        }
    }

    @Override
    public void serverUnavailable(ClientMessageService messageService, int reason) {
        // No action.
    }

    /**
     * Loads the event from the repository.
     *
     * @param connection instance of a repository connection.
     * @param event instance of an event to be loaded.
     * @throws IOException
     * @throws RepositoryException
     * @throws DataSourceException
     */
    private void load(final RepositoryConnection connection, final AnalyticsEventImpl event)
        throws IOException, RepositoryException, DataSourceException {
        FixedEncodableInput input = null;

        try {
            // Decodes into the instance the caller supplies. The stream is closed even when decode
            // throws.
            input = new FixedEncodableInput(connection.openInputStream());
            event.decode(input);
        } finally {
            if (null != input) {
                input.close();
            }
        }
    }
}
