/*
 * Stand-in for HMS's trial play callback.
 */
package com.huawei.hms.jos.games.player;

public interface GameTrialProcess {
    void onTrialTimeout();

    void onCheckRealNameResult(boolean result);
}
