/*
 * Writes error and info lines to the Android log under one fixed tag.
 */
package com.renvanex.addpermission.common;

import android.util.Log;

public class Logger {
    private static final String TAG = "AddPermission";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
