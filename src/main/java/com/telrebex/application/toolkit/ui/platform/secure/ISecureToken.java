package com.telrebex.application.toolkit.ui.platform.secure;

/**
 * A key and secret kept in the device's secure store under a token name.
 */
public interface ISecureToken {
    public String getKey();

    public String getSecret();

    public boolean save(String key, String secret);

    public void delete();

    public void close();
}
