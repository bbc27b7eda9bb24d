/*
 * Stand-in for HMS's game init. It succeeds unless a test sets initErrorCode (7401: the player
 * refused the privacy protocol); it keeps the anti-addiction callback, so a test can play a
 * minor's time running out.
 */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class JosAppsClient {
    public static int initErrorCode = 0;
    public static AntiAddictionCallback antiAddictionCallback;

    public Task<Void> init(AppParams appParams) {
        antiAddictionCallback = appParams.getAntiAddictionCallback();
        if (initErrorCode != 0) {
            return Task.forException(new ApiException(new Status(initErrorCode, "init failed", null)));
        }
        return Task.forResult(null);
    }
}
