package com.telrebex.client.toolkit.bl.gps;

/**
 * The device's GPS, made by ClientCorePlatform.createGps().
 */
public interface GpsDeviceService {
}
