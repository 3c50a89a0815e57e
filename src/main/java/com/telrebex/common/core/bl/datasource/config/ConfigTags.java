package com.telrebex.common.core.bl.datasource.config;

/**
 * Base of the configuration objects read from the elements of a configuration document.
 */
public abstract class ConfigTags {
}
