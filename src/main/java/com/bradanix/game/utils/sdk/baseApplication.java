/*
 * Application startup. It first registers ActivityUtils for activity lifecycle callbacks. If the
 * manifest meta-data StartKey is "Open" and UpdateKeyHome is non-empty, it creates a random start
 * key and reports it, with device model, IMEI and channel, through an HTTP GET on a background
 * thread. onCreate then blocks for up to about 2.1 seconds while polling for the reply, and
 * activities copy startKey in their own onCreate.
 */
package com.bradanix.game.utils.sdk;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.bradanix.game.utils.LogHelper;
import com.bradanix.game.utils.utils.ActivityUtils;

public class baseApplication  extends Application {

    private static final String TAG = baseApplication.class.getSimpleName();
    public String startKey;
    /**
     * Written by the request thread and polled by init on the calling thread; volatile makes the
     * worker's write visible to the loop.
     */
    public volatile String getResult;

    @Override
    public void onCreate(){
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityUtils.getInstance());
        try{
            init();
        }catch (Exception e){
            e.printStackTrace();
            LogHelper.e(TAG, "onCreate", e.getMessage());
        }
    }

    private void init(){
        try{
            LogHelper.d(TAG, "init","初始化baseApplication");
            String startKeyFlag = PhoneUtil.getInstance(baseApplication.this).getAppMetaData("StartKey");
            final  String channelNo=PhoneUtil.getInstance(baseApplication.this).getAppMetaData("ChannelNo", true);
            final  String updateUrl=PhoneUtil.getInstance(baseApplication.this).getAppMetaData("UpdateKeyHome");
            LogHelper.d(TAG, "init","开始提交StartKey");
            // startKey is created only when both conditions hold; otherwise it stays null for
            // every activity. A null updateUrl throws here, and the outer catch absorbs it.
            if("Open".equals(startKeyFlag) && !updateUrl.isEmpty()) {
               getResult="";
                startKey = Util.GetStartKey();
                LogHelper.d(TAG, "init", "提交" + startKey + "启动值");
                String imei="";

                try {
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    // If the IMEI cannot be read, imei stays "" and the request is still sent.
                    // Without phone permission, for example, this call throws SecurityException.
                    imei = telephonyManager.getDeviceId();
                    } catch (Exception e) {
                    LogHelper.e(TAG, "init.getDeviceId", e.getMessage());
                }

                String model = PhoneUtil.getBrand() + "-" + PhoneUtil.getModel() + "-android" + PhoneUtil.getVersion();
                final String param = "Step=1&UniqueKey=" + startKey + "&PhoneModel=" + model + "&Imei=" + imei + "&Channel=" + channelNo + "&Version=";
                try {
                    new Thread() {
                        @Override
                        public void run() {
                            getResult = HttpRequest.sendGet(updateUrl, param);
                        }
                    }.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.e(TAG, "init","http请求提交" + e.getMessage());
                }
                // Waits for a reply of exactly "1". Each pass sleeps 100 ms, and i runs from 0
                // while i <= 20, so there are at most 21 passes, about 2.1 s. A reply other than
                // "1" ends the wait only at that limit.
                int i =0;
                while (!getResult.equals("1") && i<=20) {// 防止获取不到
                    i = i + 1;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                LogHelper.d(TAG, "init", "提交StartKey返回值" + getResult);
            }
            else {
                LogHelper.d(TAG, "init","关闭提交StartKey");
            }
        }catch (Exception e){
            e.printStackTrace();
            LogHelper.d(TAG, "init",e.getMessage());
        }
    }
}
