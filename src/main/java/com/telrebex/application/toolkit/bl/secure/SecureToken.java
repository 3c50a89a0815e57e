/*
 * Wraps a platform secure token that holds a key and secret for the owning application and client.
 * The token handle is null while closed: open creates it, and close and delete release it. Until
 * open succeeds, getKey and getSecret return null and save returns false.
 */
package com.telrebex.application.toolkit.bl.secure;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.UIPlatform;
import com.telrebex.application.toolkit.ui.platform.secure.ISecureToken;
import com.telrebex.client.toolkit.bl.Client;

public class SecureToken extends UIObject {
    private ISecureToken m_token;

    public SecureToken(UIApplication app, String name) {
        super(app, name);
    }

    /**
     * Is closed
     *
     * @return boolean
     */
    public boolean isClosed() {
        return m_token == null;
    }

    /**
     * Open
     *
     * @param tokenName String
     * @return boolean
     */
    public boolean open(String tokenName) {
        boolean flag = false;
        // Returns false when a token is already open, even though that token stays usable, so
        // close first to reopen under another name.
        if(m_token == null) {
            m_token = UIPlatform.createSecureToken((Client)getClient(), getApplicationName(), tokenName);
            flag = m_token != null;
        }
        return flag;
    }

    /**
     * Delete
     *
     * @return boolean
     */
    public boolean delete() {
        boolean flag = false;
        if(m_token == null) {
            flag = false;
        }
        else {
            // Unlike close, this removes the stored token before dropping the handle, and it
            // returns false when no token is open.
            m_token.delete();
            m_token = null;
            flag = true;
        }
        return flag;
    }

    /**
     * Close
     */
    public void close() {
        if(m_token != null) {
            m_token.close();
            m_token = null;
        }
    }

    /**
     * Get key
     *
     * @return String
     */
    public String getKey() {
        return m_token == null ? null : m_token.getKey();
    }

    /**
     * Get secret
     *
     * @return String
     */
    public String getSecret() {
        return m_token == null ? null : m_token.getSecret();
    }

    /**
     * Save
     *
     * @param key String
     * @param secret String
     * @return boolean
     */
    public boolean save(String key, String secret) {
        return m_token == null ? false : m_token.save(key, secret);
    }

    /**
     * Destroy
     */
    @Override
    public void destroy() {
        // Releases the token before the base object is torn down.
        close();

        super.destroy();
    }
}
