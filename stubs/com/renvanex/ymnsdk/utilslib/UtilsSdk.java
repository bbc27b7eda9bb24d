/*
 * Stand-in for the Mofang SDK's utilities: it keeps and logs the context it is given.
 */
package com.renvanex.ymnsdk.utilslib;

import android.content.Context;
import android.util.Log;

public class UtilsSdk {
    public static Context context;

    public static void initContext(Context context) {
        UtilsSdk.context = context;
        Log.i("UtilsSdk", "initContext " + context);
    }
}
