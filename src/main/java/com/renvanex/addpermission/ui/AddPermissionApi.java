/*
 * Stores the caller's callback in a static field before opening the dialog, so the dialog can read
 * it back through getAddPermissionCallBack. A later call replaces the earlier callback, and null
 * is stored as given.
 */
package com.renvanex.addpermission.ui;

import android.content.Context;

/**
 * The game's way in: keeps its callback and opens AddPermissionDialog for the "i;j" indices.
 */
public class AddPermissionApi {
    private static AddPermissionCallBack addPermissionCallBack;

    public static void addPermission(Context context, String permissionIndex, AddPermissionCallBack callBack) {
        addPermissionCallBack = callBack;
        AddPermissionDialog.start(context, permissionIndex);
    }

    public static AddPermissionCallBack getAddPermissionCallBack() {
        return addPermissionCallBack;
    }

    public interface AddPermissionCallBack {
        void onAddSuccess();

        void onAddFail();
    }
}
