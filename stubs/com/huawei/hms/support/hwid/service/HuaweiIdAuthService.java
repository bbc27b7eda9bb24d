/*
 * Stand-in for HMS's HUAWEI ID service: silent sign-in gives the account signed in on the device,
 * else fails; the sign-in page is an intent that the caller starts for result.
 */
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";
    public static final int SIGN_IN_REQUIRED = 2002;

    public Task<AuthHuaweiId> silentSignIn() {
        if (HuaweiIdAuthManager.signedInAccount != null) {
            return Task.forResult(HuaweiIdAuthManager.signedInAccount);
        }
        return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED, "sign in required", null)));
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
