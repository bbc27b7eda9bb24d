/*
 * Stand-in for the Mofang analytics SDK's device id callback.
 */
package com.renvanex.base;

public interface ObtainDeviceidCallback {
    void onReceived(String deviceId);
}
