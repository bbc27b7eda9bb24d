/*
 * Exercises MainActivity's login flow and lifecycle, with each test setting the HMS clients'
 * static fields before acting. The login helper clears the log, calls login, runs 200 ms of the
 * main looper and returns the last doLoginBack reply, so each assertion sees only that call's
 * answer. Other tests cover the sign-in page result, the minor and real-name branches, logout, the
 * buoy and BaseSdk pause and resume counts, the game-end event on stop, finishing activities on
 * destroy, the exit dialogs and the update dialog.
 */
package com.dornetix.yxl.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.jos.games.player.PlayersClientImpl;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.renvanex.addpermission.ui.AddPermissionApi;
import com.renvanex.addpermission.ui.AddPermissionDialog;
import com.renvanex.base.BaseSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Login, logout, the lifecycle, the exit dialog and the update check.
 */
public class LoginTest extends AppTestBase {
    /**
     * Player and extra info share the id "p1"; adult and realName choose the branch login takes.
     */
    private void playerOnDevice(boolean adult, boolean realName) {
        Player player = new Player();
        player.playerId = "p1";
        player.displayName = "Player One";
        player.playerSign = "sign";
        player.signTs = "1700000000";
        player.level = 5;
        PlayersClientImpl.player = player;
        PlayerExtraInfo extra = new PlayerExtraInfo();
        extra.playerId = "p1";
        extra.isAdult = adult;
        extra.isRealName = realName;
        PlayersClientImpl.extraInfo = extra;
    }

    private JSONObject login() throws Exception {
        // Clearing first makes heard return null when this call sent no reply, instead of an older
        // one.
        ShadowLog.clear();
        activity.login("");
        idle(200);
        return heard("doLoginBack");
    }

    @Test
    public void silentLoginSendsUidAndSid() throws Exception {
        // A signed-in account lets login go straight to the player lookup without the sign-in
        // page.
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        playerOnDevice(true, true);
        launch();
        JSONObject back = login();
        assertEquals("1", back.getString("resultFunction"));
        assertEquals("p1", back.getString("uid"));
        // sid is playerSign, signTs and level joined by "|".
        assertEquals("sign|1700000000|5", back.getString("sid"));
    }

    @Test
    public void signInPageResultGoesOnToThePlayerAndAnEmptyOneIsOnlyLogged() throws Exception {
        playerOnDevice(true, true);
        launch();
        // With no account, login only opens the sign-in page, so no reply is sent yet.
        assertNull(login());
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HuaweiIdAuthService.ACTION_SIGN_IN, signIn.getAction());

        // An OK result with no sign-in extra is only logged and gives no reply.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        idle(200);
        assertTrue(logged(MainActivity.TAG, "SignIn result is empty"));
        assertNull(heard("doLoginBack"));

        // A result with statusCode 0 and an account continues to the player lookup and the usual
        // reply.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"statusCode\":0,\"account\":{\"displayName\":\"Player One\"}}"));
        idle(200);
        assertEquals("sign|1700000000|5", heard("doLoginBack").getString("sid"));
    }

    @Test
    public void minorsGetTheMessageOfTheirBranch() throws Exception {
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        playerOnDevice(false, false);
        launch();
        PlayersClientImpl.eventErrorCode = 7006;
        // For a minor, the event error code chooses the message: 7006, including a 300 ms delayed
        // answer, and 7002 give the same message, while 7022 gives another.
        assertEquals("登录成功~", login().getString("resultMsg"));
        PlayersClientImpl.eventDelayMillis = 300;
        // The delayed answer outlasts login's 200 ms, so the test idles 300 ms more before
        // reading.
        login();
        idle(300);
        assertEquals("登录成功~", heard("doLoginBack").getString("resultMsg"));
        PlayersClientImpl.eventDelayMillis = 0;
        PlayersClientImpl.eventErrorCode = 7002;
        assertEquals("登录成功~", login().getString("resultMsg"));
        PlayersClientImpl.eventErrorCode = 7022;
        assertEquals("登录失败，请重新尝试", login().getString("resultMsg"));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, 7002 gives a different message than it did with one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PlayersClientImpl.eventErrorCode = 7002;
        assertEquals("登录失败，请实名后重新尝试", login().getString("resultMsg"));
        PlayersClientImpl.eventErrorCode = 0;
        PlayersClientImpl.extraInfo.isRealName = true;
        JSONObject back = login();
        // A real-named minor with event code 0 gets resultFunction "2".
        assertEquals("2", back.getString("resultFunction"));
        assertEquals("未成年用户不可以登录", back.getString("resultMsg"));
    }

    @Test
    public void noPlayerFailsTheLoginAndInitRunsAgainFor7400() throws Exception {
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        launch();
        // With no player, the lookup fails with the default code, login reports "2" and init does
        // not run again.
        JSONObject back = login();
        assertEquals("2", back.getString("resultFunction"));
        assertEquals("登录失败", back.getString("resultMsg"));
        assertFalse(logged(MainActivity.TAG, "init success"));

        // With 7400, the activity runs init again, seen as "init success" in the log.
        PlayersClientImpl.playerErrorCode = 7400;
        login();
        assertTrue(logged(MainActivity.TAG, "init success"));
    }

    @Test
    public void logoutReportsSuccess() throws Exception {
        launch();
        activity.logout();
        JSONObject back = heard("doLogoutBack");
        assertEquals("1", back.getString("resultFunction"));
        assertEquals("退出游戏成功", back.getString("resultMsg"));
    }

    @Test
    public void resumeAndPauseToggleTheBuoyAndTellMofangOnceInited() {
        launch();
        // Before InitCommplatform, pause and resume only hide and show the buoy, and BaseSdk's
        // counters stay 0; afterwards each call raises its counter once.
        controller.pause();
        assertFalse(BuoyClient.showing);
        assertEquals(0, BaseSdk.paused);
        controller.resume();
        assertTrue(BuoyClient.showing);
        assertEquals(0, BaseSdk.resumed);

        activity.InitCommplatform();
        controller.pause();
        assertFalse(BuoyClient.showing);
        assertEquals(1, BaseSdk.paused);
        controller.resume();
        assertEquals(1, BaseSdk.resumed);
    }

    @Test
    public void stopSendsGameEndForTheSessionOnlyAfterLogin() throws Exception {
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        playerOnDevice(true, true);
        launch();
        // Stopping before login sends no event.
        controller.pause().stop();
        assertTrue(PlayersClientImpl.events.isEmpty());

        controller.restart().resume();
        login();
        String sessionId = null;
        // The session id comes from the game-begin log line, whose prefix uses a full-width comma,
        // so the text must match exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MainActivity.TAG)) {
            if (item.msg.startsWith("gameBegin， sessionId:")) {
                sessionId = item.msg.substring("gameBegin， sessionId:".length());
            }
        }
        controller.pause().stop();
        // The last event is player id, session id and GAMEEND joined by "|".
        assertEquals("p1|" + sessionId + "|GAMEEND", PlayersClientImpl.events.get(PlayersClientImpl.events.size() - 1));
    }

    @Test
    public void destroyFinishesEveryLiveActivity() {
        launch();
        // A null callback is accepted, and the dialog is built from the intent the activity
        // started.
        AddPermissionApi.addPermission(activity, "0", null);
        AddPermissionDialog dialog = Robolectric.buildActivity(AddPermissionDialog.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertFalse(dialog.isFinishing());
        // Destroying MainActivity is expected to finish the other live activity as well.
        controller.pause().stop().destroy();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void antiAddictionAndRefusedPrivacyShowTheExitDialog() {
        launch();
        // The anti-addiction callback registered at launch is invoked directly to bring up the
        // exit dialog.
        JosAppsClient.antiAddictionCallback.onExit();
        assertEquals("系统监测到您是未成年人，请在规定时间内进行游戏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // An init error of 7401 is expected to show the privacy exit dialog.
        JosAppsClient.initErrorCode = 7401;
        activity.init();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您未同意隐私协议，请重新打开应用并同意", shadowOf(dialog).getMessage());
    }

    @Test
    public void anUpgradeOnTheStoreOpensTheUpdateDialog() {
        launch();
        // At launch no upgrade is offered, so there is no dialog, only the log line.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(logged(MainActivity.TAG, "check update failed"));

        // Any non-null upgrade info makes checkUpdate show the dialog.
        AppUpdateClient.upgrade = new ApkUpgradeInfo();
        activity.checkUpdate();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
