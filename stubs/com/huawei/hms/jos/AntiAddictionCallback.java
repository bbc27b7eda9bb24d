/*
 * Stand-in for HMS's anti-addiction callback: onExit when a minor's play time runs out.
 */
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
