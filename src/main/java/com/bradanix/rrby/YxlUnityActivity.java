/*
 * Base Unity activity that registers itself with UnityBridge, forwards each lifecycle callback
 * there after calling the superclass, and manages a full-screen splash image over the player view.
 * onCreate registers first and then shows the splash; HideSplash removes it later from any thread.
 * It also starts Bugly crash reporting with channel, version and player id, and reads a channel id
 * from a JSON file among the app assets.
 */
package com.bradanix.rrby;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;
import com.bradanix.game.utils.sdk.unityActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public abstract class YxlUnityActivity extends unityActivity {
    private ImageView bgView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before SetSplash so UnityBridge already holds this activity if
        // anything else calls into it.
        UnityBridge.onCreate(this, this.getApplication());
        SetSplash();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        UnityBridge.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the player it has window focus whenever the activity resumes.
        mUnityPlayer .windowFocusChanged(true);
        UnityBridge.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnityBridge.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        UnityBridge.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnityBridge.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UnityBridge.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public void InitBugly( String channel,String version,String playerId) {
        // ANR traces are enabled on the strategy before initCrashReport, which takes it; channel,
        // version and user id are set only after initialization.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setEnableCatchAnrTrace(true);
        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.setAppChannel(this, channel);
        CrashReport.setAppVersion(this, version);
        CrashReport.setUserId(this, playerId);
    }


    /**
     * Lines are appended without separators and then trimmed, so an asset holding "{", "
     * \"cpsId\": 7" and "}" becomes "{ \"cpsId\": 7}".
     */
    public static String getFile(Context context, String path) {
        final StringBuilder result = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    am.open(path)));
            String line;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
            bf.close();
            return result.toString().trim();
        } catch (IOException e) {
            e.printStackTrace();
            result.delete(0,result.length());
            // "-1" stands for a read failure, which getChanelId checks before parsing.
            return "-1";
        }
    }
    /**
     * Returns cpsId as a decimal string, or "-1" when the asset cannot be read, is not valid JSON,
     * or has no integer cpsId.
     */
    public String getChanelId(){
        String versionJsonStr = getFile(this, "rrby_version.json");
        if(versionJsonStr.equals("-1")){
            return  "-1";
        }
        try {
            JSONObject versionJson = new JSONObject(versionJsonStr);
            return  ""+ versionJson.getInt("cpsId");
        }catch (Exception e){
            e.printStackTrace();
            return "-1";
        }
    }

    public void AgreePrivacyPolicy(boolean isAgree){

    }

    /**
     * Any failure, such as a missing asset, is ignored and leaves the activity running without a
     * splash.
     */
    public void SetSplash(){
        AssetManager am = this.getAssets();
        try {
            Activity activity = UnityPlayer.currentActivity;
            bgView = new ImageView(activity);
            InputStream inputstream = am.open("launcher_background_image.jpg");
            Bitmap bm = BitmapFactory.decodeStream(inputstream);
            bgView.setImageBitmap(bm);
            // FIT_XY stretches the image to fill the player view without keeping its aspect ratio.
            bgView.setScaleType(ImageView.ScaleType.FIT_XY);
            mUnityPlayer.addView(bgView);
            inputstream.close();
        } catch (Exception e) {
        }
    }

    public  void HideSplash(){
        // Posted to the main looper because views may only be changed on the UI thread, so a call
        // from a Unity script thread still works.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if(bgView != null){
                    mUnityPlayer.removeView(bgView);
                    // Clearing the field makes later calls do nothing.
                    bgView = null;
                }
            }
        });
    }
}
