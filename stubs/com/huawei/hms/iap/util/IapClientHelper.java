/*
 * Stand-in for HMS's helper that reads a resolution's result from the returned Intent's extras.
 */
package com.huawei.hms.iap.util;

import android.content.Intent;

public class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return data.getIntExtra("returnCode", 1);
    }

    public static String parseCarrierIdFromIntent(Intent data) {
        return data.getStringExtra("carrierId");
    }

    public static String parseRespMessageFromIntent(Intent data) {
        return data.getStringExtra("errMsg");
    }
}
