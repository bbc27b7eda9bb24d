/*
 * Marks privacy as checked in LebianSdk using the given activity's application and application
 * context, the same call UnityBridge.initLeBian makes from its stored references.
 */
package com.bradanix.rrby;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.galtenor.lbsdk.LebianSdk;

public class LaunchBridge {
    public static void initLeBian(Activity activity) {
        Application application = activity.getApplication();
        Context context = activity.getApplicationContext();
        LebianSdk.setPrivacyChecked(application, context);
    }
}
