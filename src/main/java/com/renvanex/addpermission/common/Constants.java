/*
 * Lists the permission names in index order, matching PermissionEnum's indices 0 to 3; each call
 * builds a new modifiable list that callers may change.
 */
package com.renvanex.addpermission.common;

import android.Manifest;

import java.util.ArrayList;
import java.util.Arrays;

public class Constants {
    /**
     * The permissions that AddPermissionDialog's "i;j" indices select.
     */
    public ArrayList<String> getPermissionStr() {
        return new ArrayList<>(Arrays.asList(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO));
    }
}
