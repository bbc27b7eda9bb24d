package com.huawei.hms.jos;

/**
 * Stand-in for HMS's anti-addiction callback: onExit when a minor's play time runs out.
 */
public interface AntiAddictionCallback {
    void onExit();
}
