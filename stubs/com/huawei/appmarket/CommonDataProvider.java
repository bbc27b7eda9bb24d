/*
 * Stand-in for the store app's ContentProvider (authority com.huawei.appmarket.commondata; the
 * store app is a host, not part of this project). For item/5 it answers the install record that
 * a test put in rows for the package named as the selection argument: the track JSON (referrer),
 * click time, install time and the ad task id. A run registers it with Robolectric.
 */
package com.huawei.appmarket;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class CommonDataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.huawei.appmarket.commondata";
    public static final Map<String, String[]> rows = new HashMap<String, String[]>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] row = selectionArgs == null ? null : rows.get(selectionArgs[0]);
        if (!"/item/5".equals(uri.getPath()) || row == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"referrer", "clickTime", "installTime", "taskId"});
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
