package com.telrebex.client.toolkit.bl.gps;

public interface GpsDeviceService {
}
