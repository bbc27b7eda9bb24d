/*
 * Gives every Robolectric test the same starting point. Before each test, the static fields of the
 * HMS client classes, BaseSdk and CommonDataProvider are set back to known values, because static
 * state would otherwise carry over from one test to the next. launch builds MainActivity through
 * its full start-up cycle, and idle advances the main looper's clock so posted work runs. heard
 * and logged read back what the code wrote to the log.
 */
package com.dornetix.yxl.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.huawei.appmarket.CommonDataProvider;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.PlayersClientImpl;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.renvanex.base.BaseSdk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Shared setup: the stand-ins back at their defaults, MainActivity built as Android builds it, and
 * what the game heard read from the Unity stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetStandIns() {
        BuoyClient.showing = false;
        JosAppsClient.initErrorCode = 0;
        AppUpdateClient.upgrade = null;
        HuaweiIdAuthManager.signedInAccount = null;
        PlayersClientImpl.player = null;
        // Player lookups start with no player and this error code, so tests that need a signed-in
        // player set one themselves.
        PlayersClientImpl.playerErrorCode = 7013;
        PlayersClientImpl.eventErrorCode = 0;
        PlayersClientImpl.eventDelayMillis = 0;
        PlayersClientImpl.extraInfo = null;
        PlayersClientImpl.extraInfoErrorCode = 0;
        PlayersClientImpl.events.clear();
        IapClient.ownedPurchases.clear();
        AdvertisingIdClient.limitAdTracking = false;
        BaseSdk.resumed = 0;
        BaseSdk.paused = 0;
        BaseSdk.lastEventId = null;
        CommonDataProvider.rows.clear();
    }

    protected MainActivity launch() {
        // setup() runs create, start, post-create, resume and visible, as a real launch does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    protected static void idle(long millis) {
        // Runs main-looper tasks due within millis of simulated time; idle(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The last message the game heard for method, or null. */
    protected static JSONObject heard(String method) throws Exception {
        String last = null;
        // Example: for "doLoginBack", the message "UnitySendMessage (SDK_CONNECT) doLoginBack
        // {\"resultFunction\":\"1\"}" yields that JSON. Later matches overwrite earlier ones, so
        // the newest wins.
        String prefix = "UnitySendMessage (SDK_CONNECT) " + method + " ";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.startsWith(prefix)) {
                last = item.msg.substring(prefix.length());
            }
        }
        // Null means nothing was heard; a payload that is not JSON throws and fails the test.
        return last == null ? null : new JSONObject(last);
    }

    /**
     * Matches a substring anywhere in any message logged under tag.
     */
    protected static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
