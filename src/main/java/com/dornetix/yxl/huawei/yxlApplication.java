/*
 * Application subclass that, after the base class setup, registers itself with the HMS utility and
 * logs the outcome with a fixed SDK version string.
 */
package com.dornetix.yxl.huawei;

import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.bradanix.game.utils.LogHelper;
import com.bradanix.game.utils.sdk.baseApplication;

/**
 * 程序入口类
 */
public class yxlApplication extends baseApplication {
    private static final String TAG = "yxlApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // Exceptions are caught so startup continues after a failed registration.
        try {
            HuaweiMobileServicesUtil.setApplication(this);
            LogHelper.d(TAG, "onCreate", "onCreate初始化成功...", "5.0.3.302");
        } catch (Exception e) {
            LogHelper.e(TAG, "onCreate", "onCreate初始化异常:" + e.getMessage(), "5.0.3.302");
            e.printStackTrace();
        }
    }
}
