package com.telrebex.common.core.bl.config;

public interface ConfigElement {
}
