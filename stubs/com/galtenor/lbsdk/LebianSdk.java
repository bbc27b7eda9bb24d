/*
 * Stand-in for the LeBian SDK (not served by any registry): it keeps and logs what it is told.
 */
package com.galtenor.lbsdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class LebianSdk {
    private static final String TAG = "LebianSdk";
    public static Application privacyCheckedApplication;
    public static Context privacyCheckedContext;

    public static void setPrivacyChecked(Application application, Context context) {
        privacyCheckedApplication = application;
        privacyCheckedContext = context;
        Log.i(TAG, "setPrivacyChecked " + application + " " + context);
    }
}
