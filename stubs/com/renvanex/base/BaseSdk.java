/*
 * Stand-in for the Mofang analytics SDK (not served by any registry): it keeps and logs what it is
 * told. The device id is made once and kept.
 */
package com.renvanex.base;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class BaseSdk {
    private static final String TAG = "BaseSdk";
    public static String appId;
    public static String cpsId;
    public static String channelId;
    public static int resumed;
    public static int paused;
    public static String lastEventId;
    public static Map<String, Object> lastEventData;
    private static String deviceId;

    public static void init(Context context, String appId, String cpsId, String channelId) {
        BaseSdk.appId = appId;
        BaseSdk.cpsId = cpsId;
        BaseSdk.channelId = channelId;
        Log.i(TAG, "init " + appId + "," + cpsId + "," + channelId);
    }

    public static void onResume(Context context) {
        resumed++;
        Log.i(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        paused++;
        Log.i(TAG, "onPause " + context);
    }

    public static void getDeviceId(Context context, ObtainDeviceidCallback callback) {
        callback.onReceived(getDeviceIdSync(context));
    }

    public static synchronized String getDeviceIdSync(Context context) {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> data) {
        lastEventId = eventId;
        lastEventData = data;
        Log.i(TAG, "onEvent " + eventId + " " + label + " " + data);
    }
}
