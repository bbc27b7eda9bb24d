package com.renvanex.base;

/**
 * Stand-in for the Mofang analytics SDK's device id callback.
 */
public interface ObtainDeviceidCallback {
    void onReceived(String deviceId);
}
