/*
 * Checks the launch sequence. The custom application class is in use, and MainActivity puts the
 * UnityPlayer view first in the content frame, with the splash ImageView as its only child. It
 * shows the buoy and logs a failed update check when no upgrade is offered. HideSplash then
 * removes the splash once the looper runs.
 */
package com.dornetix.yxl.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends AppTestBase {
    @Test
    public void launchShowsUnityViewUnderSplashAndHideSplashRemovesIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof yxlApplication);
        launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        UnityPlayer unityView = (UnityPlayer) content.getChildAt(0);
        assertEquals(1, unityView.getChildCount());
        assertNotNull(((BitmapDrawable) ((ImageView) unityView.getChildAt(0)).getDrawable()).getBitmap());
        assertTrue(BuoyClient.showing);
        assertTrue(logged(MainActivity.TAG, "check update failed"));

        activity.HideSplash();
        idle(0);
        assertEquals(0, unityView.getChildCount());
    }
}
