/*
 * Queries the store's content provider once per call, keyed by this package name, and returns one
 * column of the first row. getTrackId and getTaskId each run their own query. No provider, no row,
 * too few columns, a null cell or any exception all give "".
 */
package com.dornetix.yxl.huawei;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Reads what the store recorded for this install through the store app's ContentProvider: column
 * 0 is the track JSON (with "channel"), column 3 the ad task id. Both are "" when there is none.
 */
public class GetProviderTrackId {
    private static final String TAG = "GetProviderTrackId";
    private static final Uri INSTALL_RECORD_URI = Uri.parse("content://com.huawei.appmarket.commondata/item/5");

    public static String getTrackId(Context context) {
        return query(context, 0);
    }

    public static String getTaskId(Context context) {
        return query(context, 3);
    }

    private static String query(Context context, int column) {
        Cursor cursor = null;
        try {
            // The package name goes in the selectionArgs slot with a null selection; how it is
            // matched is up to the provider.
            cursor = context.getContentResolver().query(INSTALL_RECORD_URI, null, null,
                    new String[]{context.getPackageName()}, null);
            // The column count check keeps getString from throwing on short rows; a three-column
            // row makes getTaskId return "".
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > column) {
                String value = cursor.getString(column);
                return value == null ? "" : value;
            }
        } catch (Exception e) {
            Log.e(TAG, "query install record: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }
}
