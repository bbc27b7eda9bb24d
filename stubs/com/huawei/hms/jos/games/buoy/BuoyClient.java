/*
 * Stand-in for HMS's floating buoy: it keeps whether the buoy shows.
 */
package com.huawei.hms.jos.games.buoy;

/**
 * Only flips a flag; HMS draws the buoy.
 */
public class BuoyClient {
    public static boolean showing = false;

    public void showFloatWindow() {
        showing = true;
    }

    public void hideFloatWindow() {
        showing = false;
    }
}
