/*
 * Holds one subscriber's requests in insertion order, identified by request URL, with each method
 * synchronized on the queue. addRequest refuses a URL that is already queued, so a URL appears at
 * most once. findRequest and removeRequest match URLs with equals, and clearRequests returns a
 * snapshot of what it removed.
 */
package com.telrebex.client.core.services.transfer.userconnection;

import com.telrebex.common.core.bl.ArrayImpl;
import com.telrebex.common.core.bl.transfer.userconnection.UserRequestData;
import com.telrebex.common.core.bl.transfer.userconnection.UserRequestsQueue;

/**
 * The requests of one subscriber on the client, in the order they were added.
 */
final class ClientUserRequestsQueue implements UserRequestsQueue
{
  private final ArrayImpl m_requests = new ArrayImpl();

  public synchronized boolean addRequest(UserRequestData request)
  {
    // For a duplicate URL the queue is unchanged and the result is false.
    if (findRequest(request.getRequestUrl()) != null)
    {
      return false;
    }
    m_requests.add(request);
    return true;
  }

  public synchronized UserRequestData findRequest(String url)
  {
    for (int i = 0; i < m_requests.size(); i++)
    {
      UserRequestData request = (UserRequestData) m_requests.getElement(i);
      if (request.getRequestUrl().equals(url))
      {
        return request;
      }
    }
    return null;
  }

  public synchronized UserRequestData removeRequest(String url)
  {
    UserRequestData request = findRequest(url);
    if (request != null)
    {
      m_requests.remove(request);
    }
    return request;
  }

  public synchronized UserRequestData[] clearRequests()
  {
    // The copy is taken under the same lock before clearing, so no request is lost between the two
    // steps.
    UserRequestData[] requests = getRequests();
    m_requests.clear();
    return requests;
  }

  public synchronized UserRequestData[] getRequests()
  {
    UserRequestData[] requests = new UserRequestData[m_requests.size()];
    m_requests.copyTo(requests);
    return requests;
  }
}
