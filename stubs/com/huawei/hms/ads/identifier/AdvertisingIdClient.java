/*
 * Stand-in for HMS's ads identifier (OAID): the id is made once and kept; a test may limit ad
 * tracking.
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    public static boolean limitAdTracking = false;
    private static String id;

    public static synchronized Info getAdvertisingIdInfo(Context context) throws IOException {
        if (id == null) {
            id = UUID.randomUUID().toString();
        }
        return new Info(id, limitAdTracking);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
