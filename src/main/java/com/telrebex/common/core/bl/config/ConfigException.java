package com.telrebex.common.core.bl.config;

import com.telrebex.common.toolkit.bl.WrappedException;

/**
 * A configuration document that is malformed or lacks a required element or value.
 */
public class ConfigException extends WrappedException {

    public ConfigException(int error) {
        super(error);
    }

    public ConfigException(int error, Object argument) {
        super(error, argument);
    }
}
