package com.telrebex.common.core.bl.datasource.config;

public class ConfigImpl {
}
