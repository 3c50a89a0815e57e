package com.telrebex.common.core.bl.transfer.userconnection;

/**
 * The pending requests of one subscriber for one user, by request URL.
 */
public interface UserRequestsQueue
{
  /** Adds the request; false when one with its URL is already queued. */
  boolean addRequest(UserRequestData request);

  UserRequestData findRequest(String url);

  /** Removes and returns the request of that URL, or null. */
  UserRequestData removeRequest(String url);

  /** Removes and returns every request. */
  UserRequestData[] clearRequests();

  UserRequestData[] getRequests();
}
