/*
 * Stand-in for HMS's helper that reads a resolution's result from the returned Intent's extras.
 */
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.IapClient;

public class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return data.getIntExtra(IapClient.EXTRA_RETURN_CODE, 1);
    }

    public static String parseCarrierIdFromIntent(Intent data) {
        return data.getStringExtra("carrierId");
    }

    public static String parseRespMessageFromIntent(Intent data) {
        return data.getStringExtra("errMsg");
    }
}
