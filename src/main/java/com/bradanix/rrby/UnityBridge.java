/*
 * Static entry points that a Unity script can call, backed by the activity and application that
 * YxlUnityActivity registers in onCreate. Every method that touches mainActivity or
 * mainApplication needs that registration first. The lifecycle and permission-result hooks are
 * empty forwards. requestPermission asks for the permissions not yet granted, but at most once per
 * 24 hours, tracked by a timestamp in private SharedPreferences.
 */
package com.bradanix.rrby;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.galtenor.lbsdk.LebianSdk;

import java.util.ArrayList;
import java.util.List;

public class UnityBridge {

    public static String TAG = "UnityBridge";
    private static String PRIVATE_KEY_NAME = "PRIVATE_KEY_NAME";
    private static String PRIVATE_TIME_NAME = "PRIVATE_TIME_NAME";

    /**
     * Set only by onCreate; null until the activity has been created.
     */
    public static YxlUnityActivity mainActivity;
    public static Application mainApplication;

    public static void onCreate(YxlUnityActivity activity, Application application) {
        mainActivity = activity;
        mainApplication = application;
    }

    public static void onDestroy() {

    }

    public static void onStart() {

    }

    public static void onStop() {

    }

    public static void onResume() {

    }

    public static void onPause() {

    }

    /**
     * Uses the stored activity for the context and the stored application; both come from
     * onCreate.
     */
    public static void initLeBian() {
        Context context = mainActivity.getApplicationContext();
        LebianSdk.setPrivacyChecked(mainApplication, context);
    }

    public static void InitOther() {
        Log.e("UnityBridge","--------------initOter");
        requestPermission();
    }

    public static void requestPermission() {

        // Only permissions not already granted are passed on to the system dialog.
        String[] permissions = new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,

        };

        requestItem(permissions);
        Log.e("UnityBridge","--------------requestPermission");
    }

    /**
     * Returning true also records now as the new last time, so a call uses up the day's allowance
     * even if no dialog follows.
     */
    public static boolean canShowPermission(){
        SharedPreferences preferences = mainActivity.getSharedPreferences(PRIVATE_KEY_NAME,
                Context.MODE_PRIVATE); //私有数据
        long nowTime = System.currentTimeMillis();
        long lastTime = preferences.getLong(PRIVATE_TIME_NAME , 0);
        long timedesc = nowTime - lastTime;
        // One day in milliseconds, 86,400,000; it fits in an int.
        int DesTime = 1000*60*60*24;
        Log.d(TAG, "timedesc = " + timedesc);
        Log.d(TAG, " nowTime=" + nowTime);
        Log.d(TAG, " lasttime=" + lastTime);
        // On first use lastTime is 0, so timedesc equals the current time and passes; a call
        // 3,600,000 ms after a recorded one gets false.
        if(timedesc >= DesTime){
            //时间超过一天，保存时间
            SharedPreferences.Editor editor = preferences.edit();    //获取编辑器
            editor.putLong(PRIVATE_TIME_NAME, nowTime );
            editor.commit();
            return true;
        }
        return false;
    }

    private static void requestItem(String[] permissions) {

        Log.e("UnityBridge","--------------requestItem");

        List<String> requestPermission = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(mainActivity.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermission.add(permission);
            }
        }
        // The && short-circuits, so the timestamp is written only when some permission is actually
        // missing.
        if (requestPermission.size()  > 0 && canShowPermission()) {
            String permissionArray[] = requestPermission.toArray(new String[requestPermission.size()]);
            // Request code 1 is what onRequestPermissionsResult receives for this request.
            ActivityCompat.requestPermissions(mainActivity, permissionArray, 1);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Forwards to the activity's method, which is empty here unless a subclass overrides it.
     */
    public static void AgreePrivacyPolicy(boolean isAgree) {
        mainActivity.AgreePrivacyPolicy(isAgree);
    }

    public static void InitBugly(String channel,String version,String playerId) {
        mainActivity.InitBugly(channel,version,playerId);
    }

}
