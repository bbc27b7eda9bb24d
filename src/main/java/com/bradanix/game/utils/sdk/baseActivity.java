/*
 * Plain Android activity base. It gives subclasses the per-launch key made by baseApplication,
 * control of screen brightness, and device facts such as memory, brand, model, phone number and
 * IMEI, mostly forwarded from PhoneUtil. The key and the PhoneUtil instance are fetched in
 * onCreate, so the instance getters depend on onCreate having run. Brightness changes go through a
 * Handler to the activity's own thread, which updates the window and also writes the level to
 * system settings.
 */
package com.bradanix.game.utils.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.bradanix.game.utils.LogHelper;

public class baseActivity extends Activity {

    private static final String TAG = baseActivity.class.getSimpleName();
    public String startKey;
    private PhoneUtil phoneInfo;

    public boolean queried= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The cast requires the app's Application class to be baseApplication or a subclass;
            // otherwise onCreate throws ClassCastException. Application.onCreate runs before any
            // activity, so startKey is already set here, and it is null when key submission is
            // switched off.
            baseApplication application = (baseApplication)this.getApplication();

            startKey = application.startKey;

            phoneInfo = PhoneUtil.getInstance(this);
    }

    @SuppressWarnings("deprecation")
    public int getScreenBrightness(){
        int brightness = 255;
        try{
            brightness = Settings.System.getInt(this.getContentResolver(),Settings.System.SCREEN_BRIGHTNESS);
        }
        catch(Exception ex){
            LogHelper.e(TAG, "getScreenBrightness", ex.getMessage());
            ex.printStackTrace();
        }

        return brightness;
    }

    /**
     * Stores the level in the global system setting. Writing it needs the write-settings
     * permission, and a refusal is only logged, so the window-level change made by the caller
     * still stands.
     */
    private void saveScreenBrightness(int brightness){
        try{
            Settings.System.putInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
        catch(Exception ex){
            LogHelper.e(TAG, "saveScreenBrightness", ex.getMessage());
            ex.printStackTrace();
        }
    }//保存亮度设置状态

    /**
     * Clamps the level to 1..255 and maps it to the window's 0..1 brightness fraction. For
     * example, 128 becomes 128/255 ≈ 0.502, and 0 or any negative value becomes 1/255. The window
     * change affects only this activity, while saveScreenBrightness stores the clamped level
     * globally.
     */
    private void setScreenBrightnessEx(int brightness){
        if(brightness <= 1){
            brightness = 1;
        }
        if(brightness>= 255){
            brightness = 255;
        }
        Window mWindow =  this.getWindow();
        WindowManager.LayoutParams mParams =mWindow.getAttributes();
        float f = brightness / 255.0F;
        mParams.screenBrightness =f;
        mWindow.setAttributes(mParams);
        saveScreenBrightness(brightness);
    }

    /**
     * Created with the no-argument constructor during field initialisation, so it is bound to the
     * looper of the thread that builds the activity, the main thread. A message with what 5
     * carries the level boxed as an Integer, which toString and parseInt turn back into an int.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 5) {
                    setScreenBrightnessEx(Integer.parseInt(msg.obj.toString()));
                }
            } catch (Exception e) {
                LogHelper.e(TAG, "handleMessage", e.getMessage());
                e.printStackTrace();
            }
        }
    };

    /**
     * Only queues a message, so it can be called from any thread. The window is updated later on
     * the handler's thread.
     */
    public void setScreenBrightness(final int brightness)
    {
        try{
            Message msg = new Message();
            msg.what = 5;
            msg.obj = brightness;
            mHandler.sendMessage(msg);
        }
        catch (Exception e){
            LogHelper.e(TAG, "setScreenBrightness", e.getMessage());
        }
    }

    /**
     * availMem is in bytes, so dividing by 1024 reports kilobytes. For example, 2147483648 bytes
     * gives "2097152". Returns "" on failure.
     */
    private String getAvailMemory() {// 获取android当前可用内存大小
        String result="";
        try{
            ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            result=String.valueOf(mi.availMem/1024);
        }catch (Exception ex){
            LogHelper.e(TAG, "getAvailMemory", ex.getMessage());
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Returns "available/total". The form and unit of the total part come from
     * PhoneUtil.getTotalMemory.
     */
    public String getPhoneMemory(){
        String result = "";
        try{
            result = getAvailMemory() + "/" + phoneInfo.getTotalMemory();
        }catch (Exception e){
            LogHelper.e(TAG, "getAvailMemory", e.getMessage());
            e.printStackTrace();
        }

        return result;
    }

    public String getNativePhoneNumber() {
        return phoneInfo.getPhoneNumber();
    }

    public String getDeviceId_2(){
        return phoneInfo.getIMEI();
    }

    public String getPhoneVersion(){
        return PhoneUtil.getVersion();
    }

    public String getPhoneModel(){
        return PhoneUtil.getModel();
    }

    public String getPhoneBrand(){
        return PhoneUtil.getBrand();
    }

    public String getStartKey(){return startKey;}

    public void install(String file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType( Uri.parse("file://"+file), "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
