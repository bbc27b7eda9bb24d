/*
 * Takes ';'-separated indices into the permission-name list from Constants and checks each named
 * runtime permission. It reports to the callback returned by AddPermissionApi. If none is lacking,
 * it reports success and finishes at once. Otherwise it asks the system for the lacking ones, then
 * rechecks every requested permission when the result arrives before reporting success or failure
 * and finishing. Below API 23 no permission counts as lacking.
 */
package com.renvanex.addpermission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvanex.addpermission.common.Constants;
import com.renvanex.addpermission.common.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddPermissionDialog extends Activity {

    /**
     * Matched in onRequestPermissionsResult so results for other request codes trigger no
     * callback.
     */
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * Filled by checkAndRequestPermission and read again by hasNecessaryPMSGranted after the
     * system dialog returns.
     */
    ArrayList<Integer> permissionIndex = new ArrayList<>();
    /**
     * PMS holds list indices joined by ';'. For example, "0;3" selects entries 0 and 3 of the
     * Constants list. A non-numeric part makes Integer.valueOf throw NumberFormatException.
     */
    public static void start(Context context, String PMS) {
        Intent intent = new Intent(context, AddPermissionDialog.class);
        intent.putExtra("permission", PMS);
        context.startActivity(intent);
    }


    ArrayList<String> permissionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionIndex.clear();
        permissionList.clear();
        Intent intent = getIntent();
        // With no extra, nothing is checked, no callback fires and the activity stays open.
        if (intent.getStringExtra("permission") != null) {
            checkAndRequestPermission(intent.getStringExtra("permission"));
        }
    }


    /**
     * 检查并申请所有权限
     *
     * @param permission 以分号分隔的权限索引
     */
    private void checkAndRequestPermission(String permission) {
        String[] split = permission.split(";");
        for (int i = 0; i < split.length; i++) {
            // For example, "2;5" gives [2, 5]. An index at or beyond the list size throws in the
            // loop below.
            permissionIndex.add(Integer.valueOf(split[i]));
        }
        Constants c = new Constants();
        permissionList = c.getPermissionStr();
        List<String> lackedPermission = new ArrayList<String>();
        for (int i = 0; i < permissionIndex.size(); i++) {
            String permission1 = permissionList.get(permissionIndex.get(i));
            Logger.e("权限如下：");
            Logger.e(permission1);
            // Empty names are logged and skipped, so they never reach requestPermissions.
            if (TextUtils.isEmpty(permission1)) {
                Logger.e("permission is null ,i = " + i);
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(permission1) != PackageManager.PERMISSION_GRANTED) {
                        lackedPermission.add(permission1);
                    }
                }
            }
        }
        // 权限都通过了
        if (lackedPermission.size() == 0) {
            // Also reached when every name was empty or the SDK is below 23.
            Logger.i("走的不是申请权限");
            AddPermissionApi.getAddPermissionCallBack().onAddSuccess();
            finish();
        } else {
            // 这里的requestPermissions是Activity中的方法
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // The answer arrives later in onRequestPermissionsResult, and the activity stays open
            // until then.
            requestPermissions(requestPermissions, REQUEST_PERMISSIONS_CODE);

        }
    }

    /**
     * 判断必要权限是否都打开了
     */
    private boolean hasNecessaryPMSGranted() {
        for (int i = 0; i < permissionIndex.size(); i++) {
            // Returns false on the first permission still denied, so success needs every requested
            // index granted.
            String permission1 = permissionList.get(permissionIndex.get(i));
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(permission1) != PackageManager.PERMISSION_GRANTED) {
                    Logger.e(permission1);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            if (hasNecessaryPMSGranted()) {
                AddPermissionApi.getAddPermissionCallBack().onAddSuccess();
            } else {
                AddPermissionApi.getAddPermissionCallBack().onAddFail();
            }
        }
        // Finishes for any request code, including ones that fired no callback.
        finish();
    }

}
