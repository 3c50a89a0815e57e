package com.telrebex.common.core.bl.analytics;

public class AnalyticsMessage {
}
