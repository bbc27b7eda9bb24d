/*
 * Tests MainActivity's permission calls by index, the static UnityBridge and LaunchBridge entry
 * points, AddPermissionApi's dialog activity, and APK install. Permission indexes map to Android
 * permissions: 0 to READ_PHONE_STATE, 1 to WRITE_EXTERNAL_STORAGE and 3 to RECORD_AUDIO, as the
 * asserted arrays show. Grants made on the shadow application carry over to later checks in the
 * same test. The static bridge calls act on the most recently created MainActivity, and the dialog
 * is built from the intent that addPermission started, so each step depends on the one before it.
 */
package com.dornetix.yxl.huawei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bradanix.rrby.LaunchBridge;
import com.bradanix.rrby.UnityBridge;
import com.galtenor.lbsdk.LebianSdk;
import com.renvanex.addpermission.ui.AddPermissionApi;
import com.renvanex.addpermission.ui.AddPermissionDialog;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Permissions by index, the Unity bridge, the permission dialog and install.
 */
public class PermissionTest extends AppTestBase {
    /**
     * Records callback results in order, so index 0, 1 and 2 belong to the three dialog rounds in
     * turn.
     */
    private final List<String> callbacks = new ArrayList<>();
    private final AddPermissionApi.AddPermissionCallBack callBack = new AddPermissionApi.AddPermissionCallBack() {
        @Override
        public void onAddSuccess() {
            callbacks.add("success");
        }

        @Override
        public void onAddFail() {
            callbacks.add("fail");
        }
    };

    @Test
    public void permissionsByIndexAndTheSettingsPage() {
        launch();
        // checkPermission reflects the grant made on the shadow application, false before it and
        // true after.
        assertFalse(activity.checkPermission(1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(activity.checkPermission(1));
        activity.requestPermission(1);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Index 1 is requested alone, with request code 1213.
        assertEquals(1213, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Index 9 maps to no permission. The check returns false, no request is made, and both the
        // key error and the index error are logged.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(second.checkPermission(9));
        second.requestPermission(9);
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertTrue(logged(MainActivity.TAG, "Error PermissionKey!!:9"));
        assertTrue(logged(MainActivity.TAG, "Error PermissionIdx!!:9"));

        // The settings page is started through the application rather than the activity, with the
        // app's package URI as data.
        activity.toPermissionSetting();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.dornetix.yxl.huawei"), settings.getData());
    }

    @Test
    public void initOtherAsksAtMostOnceADay() {
        launch();
        // The first call asks for READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE together.
        UnityBridge.InitOther();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                request.requestedPermissions);

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bridge now acts on later, yet it asks nothing, because the stored time is under a
        // day old.
        UnityBridge.InitOther();
        assertNull(shadowOf(later).getLastRequestedPermission());

        // Backdating the stored time by 1000·60·60·24 = 86,400,000 ms, exactly one day, makes the
        // next call ask again.
        later.getSharedPreferences("PRIVATE_KEY_NAME", Context.MODE_PRIVATE).edit()
                .putLong("PRIVATE_TIME_NAME", System.currentTimeMillis() - 1000L * 60 * 60 * 24).commit();
        UnityBridge.InitOther();
        assertEquals(2, shadowOf(later).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void leBianIsToldAndBuglyIsSetUp() {
        Application application = RuntimeEnvironment.getApplication();
        launch();
        // The bridge hands LebianSdk the Application itself. Resetting the field to null lets the
        // LaunchBridge call be told apart, and that call passes the Application as the context
        // too.
        UnityBridge.initLeBian();
        assertSame(application, LebianSdk.privacyCheckedApplication);
        LebianSdk.privacyCheckedApplication = null;
        LaunchBridge.initLeBian(activity);
        assertSame(application, LebianSdk.privacyCheckedApplication);
        assertSame(application, LebianSdk.privacyCheckedContext);

        CrashReport.setServerUrl("http://127.0.0.1:9/");
        // Channel, version and user id are passed through to CrashReport and read back below.
        UnityBridge.InitBugly("1001", "1.2.3", "p1");
        assertEquals("1001", CrashReport.getAppChannel());
        assertEquals("1.2.3", CrashReport.getAppVer());
        assertEquals("p1", CrashReport.getUserId());
    }

    @Test
    public void dialogAsksForTheListedPermissionsAndTellsTheGame() {
        launch();
        // "0;3" lists indexes separated by semicolons. The dialog is an activity started by
        // addPermission, and it asks for them when it is set up.
        AddPermissionApi.addPermission(activity, "0;3", callBack);
        AddPermissionDialog dialog = Robolectric.buildActivity(AddPermissionDialog.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        String[] asked = shadowOf(dialog).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO}, asked);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A result of 0 grants and -1 denies (Android's PERMISSION_GRANTED and PERMISSION_DENIED).
        // One denial is enough for onAddFail, and the dialog finishes.
        dialog.onRequestPermissionsResult(100, asked, new int[]{0, -1});
        assertEquals("fail", callbacks.get(0));
        assertTrue(dialog.isFinishing());

        // READ_PHONE_STATE was granted at the previous step, so only WRITE_EXTERNAL_STORAGE is
        // asked, which is why a single result suffices.
        AddPermissionApi.addPermission(activity, "0;1", callBack);
        dialog = Robolectric.buildActivity(AddPermissionDialog.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.onRequestPermissionsResult(100, shadowOf(dialog).getLastRequestedPermission().requestedPermissions, new int[]{0});
        assertEquals("success", callbacks.get(1));
        assertTrue(dialog.isFinishing());

        // Everything listed is already granted, so no request is made and success comes at once.
        AddPermissionApi.addPermission(activity, "1", callBack);
        dialog = Robolectric.buildActivity(AddPermissionDialog.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertNull(shadowOf(dialog).getLastRequestedPermission());
        assertEquals("success", callbacks.get(2));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void installStartsAViewIntentForTheApk() {
        launch();
        // A path is turned into a file URI and viewed with the APK MIME type.
        activity.install("/sdcard/game.apk");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("file:///sdcard/game.apk"), intent.getData());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }
}
