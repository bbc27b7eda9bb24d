package com.huawei.hms.jos.games.player;

/**
 * Stand-in for HMS's trial play callback.
 */
public interface GameTrialProcess {
    void onTrialTimeout();

    void onCheckRealNameResult(boolean result);
}
