package com.telrebex.common.toolkit.bl.analytics;

public class AnalyticsEvent
{
}
