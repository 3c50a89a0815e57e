/*
 * Creates or opens a repository by URL on behalf of the owner's credentials; both report failure
 * as RepositoryException.
 */
package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.repository.Credentials;
import com.telrebex.common.toolkit.bl.repository.Repository;
import com.telrebex.common.toolkit.bl.repository.RepositoryException;

/**
 * Gives access to the repositories of an account.
 */
public interface RepositoryService extends Service
{
    Repository createRepository(String url, Credentials owner) throws RepositoryException;

    Repository openRepository(String url, Credentials owner) throws RepositoryException;
}
