package com.telrebex.common.core.bl.config;

public class ConfigException {
}
