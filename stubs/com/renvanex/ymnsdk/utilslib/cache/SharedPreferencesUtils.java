/*
 * Stand-in for the Mofang SDK's preference cache: it keeps that the player agreed to the privacy
 * policy in the app's shared preferences, and logs it.
 */
package com.renvanex.ymnsdk.utilslib.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferencesUtils {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("ymnsdk", Context.MODE_PRIVATE);
    }

    public static void setYmnagreeprivacy() {
        preferences.edit().putBoolean("ymnagreeprivacy", true).apply();
        Log.i("SharedPreferencesUtils", "setYmnagreeprivacy");
    }
}
