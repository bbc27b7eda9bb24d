/*
 * Tests MainActivity's device-facing calls: platform init and the ids handed to BaseSdk, the OAID
 * string, the channel and tracking JSON read from the store provider, device and memory info,
 * screen brightness, shake detection, and the local SQLite and clipboard store. Tests that need an
 * install record register CommonDataProvider and fill its rows keyed by package name. Tests that
 * read the OAID poll for it, since it arrives from a background thread.
 */
package com.dornetix.yxl.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bradanix.game.utils.utils.RWUtil;
import com.huawei.appmarket.CommonDataProvider;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.renvanex.base.BaseSdk;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.util.HashMap;

/**
 * Platform init, channel, tracking, device info, brightness, shake and the local store.
 */
public class DeviceTest extends AppTestBase {
    /**
     * A track record whose "channel" the channel test expects to win over the fallback.
     */
    private static final String TRACK_JSON = "{\"channel\":\"2050\",\"callback\":\"cb\"}";

    private void installRecord(String trackJson, String taskId) {
        // Row layout follows GetProviderTrackId: track JSON at column 0 and task id at column 3,
        // with filler between.
        Robolectric.setupContentProvider(CommonDataProvider.class, CommonDataProvider.AUTHORITY);
        CommonDataProvider.rows.put(activity.getPackageName(), new String[]{trackJson, "1", "2", taskId});
    }

    private static String waitFor(java.util.function.Supplier<String> value) throws Exception {
        // Polls up to 100 times at 20 ms, about 2 s, while the value is empty; a timeout shows up
        // as a mismatch against "".
        for (int i = 0; i < 100 && value.get().isEmpty(); i++) {
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void initCommplatformGivesMofangItsIdsAndMiitIdsArrive() throws Exception {
        // With tracking limited, the helper reports an empty OAID.
        AdvertisingIdClient.limitAdTracking = true;
        launch();
        // Set before init so it is the cps id passed to BaseSdk.
        activity.SetCpsId(25);
        activity.InitCommplatform();
        assertEquals("TD-YXL-HUAWEI", BaseSdk.appId);
        assertEquals("25", BaseSdk.cpsId);
        assertEquals("2001", BaseSdk.channelId);
        assertEquals("OAID:|VAID:|AAID:", waitFor(activity::GetMiitDevIds));
    }

    @Test
    public void theAdvertisingIdComesFirstInMiitIds() throws Exception {
        launch();
        // The expected id comes from the same client the helper calls, so the test hard-codes no
        // id.
        String oaid = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId();
        assertEquals("OAID:" + oaid + "|VAID:|AAID:", waitFor(activity::GetMiitDevIds));
    }

    @Test
    public void channelComesFromTheTrackJsonElseChannelTxt() {
        launch();
        // Without an install record, the fallback channel is expected.
        assertEquals("1001", activity.getChanelId());
        installRecord(TRACK_JSON, "");
        assertEquals("2050", activity.getChanelId());
        // A record whose channel is "hw" is expected to give the fallback again.
        CommonDataProvider.rows.put(activity.getPackageName(), new String[]{"{\"channel\":\"hw\"}", "1", "2", ""});
        assertEquals("1001", activity.getChanelId());
        // GetChannel wraps its argument as {"channelId": ...}.
        assertEquals("{\"channelId\":\"7\"}", MainActivity.GetChannel("7"));
    }

    @Test
    public void trackingJsonAndEventCarryTheIds() throws Exception {
        launch();
        installRecord(TRACK_JSON, "");
        activity.sendMofangInfo("42");
        // Before InitCommplatform no event is sent and the tracking JSON is empty, so both depend
        // on init having run.
        assertNull(BaseSdk.lastEventId);
        assertEquals("", activity.getSiNanJson());

        activity.InitCommplatform();
        // The task id changes after init and getSiNanJson still sees "task9", so it is read at
        // call time, not kept from init.
        CommonDataProvider.rows.put(activity.getPackageName(), new String[]{TRACK_JSON, "1", "2", "task9"});
        JSONObject sinan = new JSONObject(activity.getSiNanJson());
        assertEquals("huawei-store", sinan.getString("media_key"));
        assertEquals(BaseSdk.getDeviceIdSync(activity), sinan.getString("device_id"));
        assertEquals("task9", sinan.getString("ad_id"));

        JSONObject track = new JSONObject(activity.getTrackJson("42")).getJSONObject("imeete");
        assertEquals(42, track.getInt("user_id"));
        assertEquals(10, track.getInt("cps_id"));
        assertEquals(TRACK_JSON, track.getString("json"));

        activity.sendMofangInfo("42");
        // After init, the same call sends an event carrying the user id.
        assertEquals("53", BaseSdk.lastEventId);
        assertEquals("42", BaseSdk.lastEventData.get("user_id"));
    }

    @Test
    public void deviceInfoGivesThisDevicesFigures() {
        // Granted before launch so the telephony reads succeed instead of returning "".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        launch();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13800000000");
        shadowOf(telephony).setDeviceId("860000000000001");
        assertEquals("13800000000", activity.getNativePhoneNumber());
        assertEquals("860000000000001", activity.getDeviceId_2());
        assertEquals(Build.MODEL, activity.getPhoneModel());
        assertEquals(Build.BRAND, activity.getPhoneBrand());
        assertEquals(Build.VERSION.RELEASE, activity.getPhoneVersion());

        String[] memory = activity.getPhoneMemory().split("/");
        // getPhoneMemory is two numbers split by "/", and the second must match totalMem in the
        // info string below.
        assertTrue(Long.parseLong(memory[1]) > 0);
        String info = activity.GetSystemMemoryInfo();
        assertTrue(info, info.startsWith("model:" + Build.BRAND + ":" + Build.MODEL + "|androidVersion:"
                + Build.VERSION.RELEASE + "|sdkVersion:5.0.3.302|IMEI:860000000000001|OAID:"));
        // Both CPU rates must print as whole percentages, and runtimeMem must be nonzero.
        assertTrue(info, info.matches(".*\\|totalMem:" + memory[1] + "\\|availMem:\\d+\\|runtimeMem:[1-9]\\d*\\|CurProcessCpuRate:\\d+%\\|TotalCpuRate:\\d+%"));
    }

    @Test
    public void brightnessIsClampedAndSaved() {
        launch();
        activity.setScreenBrightness(128);
        idle(0);
        // 128 becomes a window brightness of 128 / 255, about 0.502.
        assertEquals(128 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.0001f);
        assertEquals(128, activity.getScreenBrightness());
        activity.setScreenBrightness(0);
        idle(0);
        // A request for 0 is stored as 1, so the lower bound is 1, not 0.
        assertEquals(1, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        activity.setScreenBrightness(300);
        idle(0);
        // 300 is clamped to 255, a window brightness of 1.0.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.0001f);
        assertEquals(255, activity.getScreenBrightness());
    }

    @Test
    public void onlyAStrongShakeIsSentAndOnlyUntilStopped() throws Exception {
        launch();
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowSensors.addSensor(accelerometer);
        activity.startShake();
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        // Gravity alone on the z axis is not a shake, so nothing is sent; -16 on x then is.
        assertNull(heard("doShakeBack"));
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{-16f, 0f, 9.8f}).build());
        assertEquals("1", heard("doShakeBack").getString("resultFunction"));

        ShadowLog.clear();
        activity.stopShake();
        // The listener field is read directly from the activity, so it must stay visible to this
        // package.
        assertFalse(shadowSensors.hasListener(activity.sensorEventListener));
    }

    @Test
    public void localStoreKeepsValuesInTheSqliteFileAndTheClipboardRoundTrips() {
        launch();
        // A missing key reads as "", not null.
        assertEquals("", activity.getData("gold"));
        assertTrue(activity.setData("gold", "10"));
        assertTrue(activity.setData("gold", "20"));
        // A second set overwrites the value rather than adding another.
        assertEquals("20", activity.getData("gold"));
        // The database sits under the external storage root followed by the data directory path,
        // for example <root>/data/rrby/rrby.db.
        assertTrue(new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + Environment.getDataDirectory() + "/rrby/rrby.db").exists());

        HashMap<String, String> map = new HashMap<>();
        map.put("a", "1");
        map.put("b", "2");
        activity.SetHashMapToSQL("m", map);
        assertEquals(map, activity.GetHashMapFromSQL("m"));
        // Removing a key drops only that entry from the stored map.
        activity.RemoveMapKeyFromSQL("m", "a");
        map.remove("a");
        assertEquals(map, activity.GetHashMapFromSQL("m"));

        // An empty clipboard gives null, unlike getData's "".
        assertNull(RWUtil.getInstance().getCD(activity));
        assertTrue(RWUtil.getInstance().setCD("invite-123", activity));
        assertEquals("invite-123", RWUtil.getInstance().getCD(activity));
    }
}
