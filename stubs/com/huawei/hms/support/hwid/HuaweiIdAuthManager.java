/*
 * Stand-in for HMS's HUAWEI ID sign-in. signedInAccount is the account signed in on the device,
 * which a test sets; by default there is none.
 */
package com.huawei.hms.support.hwid;

import android.app.Activity;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

/**
 * getService ignores the activity and params here, unlike HMS, which builds the service from them.
 */
public class HuaweiIdAuthManager {
    public static AuthHuaweiId signedInAccount;

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService();
    }
}
