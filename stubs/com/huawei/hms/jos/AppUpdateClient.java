/*
 * Stand-in for the store's update check: an upgrade is offered only when a test put one on the
 * store (upgrade); the update dialog is a plain dialog.
 */
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * Here the update dialog is a plain alert whose Update button does nothing, unlike HMS's store
 * update dialog.
 */
public class AppUpdateClient {
    public static final String EXTRA_UPDATE_INFO = "updatesdk_update_info";
    public static ApkUpgradeInfo upgrade;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        if (upgrade != null) {
            intent.putExtra(EXTRA_UPDATE_INFO, upgrade);
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setMessage("A new version is available.")
                .setPositiveButton("Update", null)
                .setCancelable(!forceUpdate)
                .show();
    }
}
