/*
 * Stand-in for Unity's player view (the Unity engine is not part of this project). It is a plain
 * FrameLayout; UnitySendMessage writes one log line under tag "Unity" naming the game object, the
 * method and the message, which is where runs and tests read what the game heard.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * UnitySendMessage only logs here; Unity delivers the message to the named game object's method.
 */
public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + " " + method + " " + message);
    }

    public void windowFocusChanged(boolean hasFocus) {
        Log.i("Unity", "windowFocusChanged " + hasFocus);
    }
}
