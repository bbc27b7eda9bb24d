/*
 * Reads the OAID on a new thread and reports it through AppIdsUpdater, so the callback runs on
 * that worker thread, not the caller's. Each getDeviceIds call fires the callback exactly once,
 * with an empty OAID when reading throws, returns null or tracking is limited, giving
 * "OAID:|VAID:|AAID:".
 */
package com.dornetix.yxl.huawei;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

/**
 * Gets the device's ids and hands them to the updater as "OAID:<id>|VAID:<id>|AAID:<id>". The
 * OAID comes from the HMS ads identifier; this app reads no VAID or AAID, so those stay empty.
 */
public class MiitHelper {
    private static final String TAG = "MiitHelper";
    private final AppIdsUpdater appIdsUpdater;

    public MiitHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(final Context context) {
        // The ads identifier must not be read on the main thread.
        new Thread() {
            @Override
            public void run() {
                String oaid = "";
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
                    if (info != null && !info.isLimitAdTrackingEnabled()) {
                        oaid = info.getId();
                    }
                } catch (Exception e) {
                    Log.i(TAG, "getAdvertisingIdInfo Exception: " + e.toString());
                }
                appIdsUpdater.OnIdsAvalid("OAID:" + oaid + "|VAID:|AAID:");
            }
        }.start();
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);
    }
}
