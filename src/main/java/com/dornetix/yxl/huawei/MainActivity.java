/*
 * Bridges a Unity game to Huawei HMS game, account and in-app purchase services, and reports each
 * outcome to Unity as a named message through Util.UnitySendMsg. onCreate runs the JOS init (which
 * carries the anti-addiction exit and the privacy-rejection exit) and an update check, and starts
 * a background lookup of the advertising ID. Login runs as a chain of async callbacks: login, then
 * signIn (silent, falling back to the sign-in screen), then getCurrentPlayer, then gameBegin, then
 * gamePlayExtra, which sends the final doLoginBack. Payment runs from pay through CheckPay and
 * TryToPay to GetPayResult. Each paid purchase is kept in IAPSourceDataMap under its requestId
 * until FinishOrder consumes it, and TryCheckLostOrder rebuilds that map from purchases the store
 * still reports as owned. The remaining methods build device, channel and tracking strings, detect
 * shakes, and forward lifecycle events to BaseSdk once initMofangSdk has succeeded.
 */
package com.dornetix.yxl.huawei;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.renvanex.base.BaseSdk;
import com.renvanex.base.ObtainDeviceidCallback;
import com.renvanex.ymnsdk.utilslib.UtilsSdk;
import com.renvanex.ymnsdk.utilslib.cache.SharedPreferencesUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.jos.games.player.GameTrialProcess;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.jos.games.player.PlayersClientImpl;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.result.HuaweiIdAuthResult;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.bradanix.game.utils.LogHelper;
import com.bradanix.game.utils.sdk.PhoneUtil;
import com.bradanix.game.utils.sdk.Util;
import com.bradanix.game.utils.utils.ActivityUtils;
import com.bradanix.game.utils.utils.RWUtil;
import com.bradanix.rrby.YxlUnityActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login state (player fields, sessionId, the two flags) and pay state (CurrentProductId,
 * CurrentRequestId, IAPSourceDataMap) live in instance fields shared by the async callbacks below,
 * so the order in which those callbacks fire decides what each method sees.
 */
public class MainActivity extends YxlUnityActivity
{
    /**
     * Set to true only by the success listener of the JOS init in init(); a failed or pending init
     * leaves it false.
     */
    private boolean hasInit = false;
    /**
     * Read when initMofangSdk builds MOFANG_CPSID and when getTrackJson writes cps_id, so SetCpsId
     * must run before InitCommplatform for BaseSdk.init to get the new value; the default is 10.
     */
    private int cpsId = 10;
    /**
     * Runs the advertising-ID lookup on its own thread so that onCreate is not held up by the
     * service call; the result only reaches GetMiitDevIds through the hwoaid field.
     */
    private Thread getIdentifierThread = new Thread() {
        @Override
        public void run() {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                if (null != info) {
                    Log.i(TAG,"getAdvertisingIdInfo id=" + info.getId() + ", isLimitAdTrackingEnabled=" + info.isLimitAdTrackingEnabled());
                    // When the user limits ad tracking, hwoaid stays "" and GetMiitDevIds falls
                    // back to the ids from MiitHelper.
                    if (!info.isLimitAdTrackingEnabled()) {
                        hwoaid = info.getId();
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here; the lookup simply leaves hwoaid unchanged in
                // that case.
                Log.i(TAG,"getAdvertisingIdInfo Exception: " + e.toString());
            }
        }
    };
    /**
     * Only changes the stored value; anything already sent to BaseSdk.init keeps the old cps id.
     */
    public void SetCpsId(int _cpsId){
        cpsId = _cpsId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Instance and MainContext are assigned before init() because later callbacks use Instance
        // as the activity for startResolutionForResult and use MainContext for network and
        // permission helpers.
        Instance  =this;
        MainContext =this;
        init();
        // A Thread object can be started only once, which is fine here because each activity
        // instance owns its own thread field.
        getIdentifierThread.start();
    }

    /**
     * Initializes BaseSdk, may ask for phone and storage permissions, and starts an async
     * device-id query whose answer lands in miitDevIds some time after this method returns.
     */
    public void InitCommplatform()
    {
        initMofangSdk();
        showLog("InitCommplatform");

        hasAndroidPermission();
        // The callback can arrive later than GetMiitDevIds or getTrackJson are first called, and
        // until then those methods see the empty starting value.
        new MiitHelper(new MiitHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(String ids) {
                showLog("=============MiitHelper  ids ---> " + ids);
                miitDevIds = ids;
            }
        }).getDeviceIds(this);
    }

    /**
     * Created once, on the first successful JOS init; until then it is null, which is why
     * showFloatWindowNewWay and hideFloatWindowNewWay check for null.
     */
    private BuoyClient _buoyClient;
    /**
     * Also re-run by getCurrentPlayer after status 7400 or 7018. A repeated run re-registers the
     * anti-addiction callback and asks for another update check, but keeps the existing buoy
     * client.
     */
    public void init() {
        JosAppsClient josAppsClient = JosApps.getJosAppsClient(this);
        // If the anti-addiction service calls onExit, exitGame shows a dialog whose button ends
        // the process.
        AppParams appParams = new AppParams(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME, new AntiAddictionCallback() {
            @Override
            public void onExit() {

                Log.e("onExit", "游戏防沉迷");
                exitGame("系统监测到您是未成年人，请在规定时间内进行游戏");

            }
        });

        ResourceLoaderUtil.setmContext(this);

        // The success and failure listeners fire asynchronously, so checkUpdate below is started
        // before this init has finished.
        josAppsClient.init(appParams).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                showLog("init success");
                hasInit = true;
                if (_buoyClient == null) {
                    _buoyClient = Games.getBuoyClient(MainActivity.this);
                    _buoyClient.showFloatWindow();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only status 7401 has its own handling; other ApiException codes and all other
                // exception types leave the app running with no log entry.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    // 7401: the user rejected the privacy protocol
                    if (apiException.getStatusCode() == 7401) {
                        showLog("has reject the protocol");
                        exitGame("您未同意隐私协议，请重新打开应用并同意");
                    }
                }
            }
        });
        // Starts at once and does not wait for the init above to finish.
        checkUpdate();
    }

    public void checkUpdate() {
        UpdateCallBack checkUpdateCallBack = new UpdateCallBack(this);
        JosApps.getAppUpdateClient(this).checkAppUpdate(this, checkUpdateCallBack);
    }

    /**
     * Static nested class that keeps an explicit reference to the activity; every callback either
     * shows the HMS update dialog or only logs.
     */
    private static class UpdateCallBack implements CheckUpdateCallBack {

        private MainActivity apiActivity;

        private UpdateCallBack(MainActivity apiActivity) {
            this.apiActivity = apiActivity;
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            // A null intent is ignored without a log. Only an ApkUpgradeInfo found under
            // "updatesdk_update_info" leads to the update dialog.
            if (intent != null) {
                Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                if (info instanceof ApkUpgradeInfo) {
                    apiActivity.showLog("check update success");
                    JosApps.getAppUpdateClient(apiActivity).showUpdateDialog(apiActivity, (ApkUpgradeInfo) info, true);
                } else {
                    apiActivity.showLog("check update failed");
                }
            }
        }

        /**
         * Market-install, update-store and market-store results are all treated as a failed check
         * and are only logged.
         */
        @Override
        public void onMarketInstallInfo(Intent intent) {
            Log.w("AppUpdateManager", "info not instanceof ApkUpgradeInfo");
            apiActivity.showLog("onMarketInstallInfo, check update failed");
        }

        @Override
        public void onUpdateStoreError(int i) {
            apiActivity.showLog("onUpdateStoreError, check update failed");
        }

        @Override
        public void onMarketStoreError(int i) {
            apiActivity.showLog("onMarketStoreError, check update failed");
        }
    }

    /**
     * Called from onResume, so the floating buoy reappears each time the activity comes back to
     * the foreground after the first successful init.
     */
    private void showFloatWindowNewWay() {
        if (_buoyClient != null)
            _buoyClient.showFloatWindow();
    }

    /**
     * Called from onPause, so the buoy is hidden whenever the activity leaves the foreground.
     */
    private void hideFloatWindowNewWay() {
        if (_buoyClient != null)
            _buoyClient.hideFloatWindow();
    }

    /**
     * Uses the static MainContext, so it needs onCreate to have run first.
     */
    public void toPermissionSetting()
    {
        PermissionUtil.gotoPermission(MainContext);
    }

    /**
     * Public field with no assignment in this class; getChannelInfo returns whatever value callers
     * set, "" by default.
     */
    public String channelInfo = "";
    public String getChannelInfo(){
        showLog("广告来源：" + channelInfo);
        return channelInfo;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from the buoy client are logged and swallowed so that they cannot stop the
        // rest of onResume.
        try {
            showFloatWindowNewWay();
        } catch (Exception e) {
            LogHelper.e(TAG, "onResume", e.getMessage(), "5.0.3.302");
            e.printStackTrace();

        }
        // BaseSdk is told about resume and pause only after initMofangSdk has completed
        // BaseSdk.init.
        if (isMoFangInited)
            BaseSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            hideFloatWindowNewWay();
        } catch (Exception e) {
            LogHelper.e(TAG, "onPause", e.getMessage(), "5.0.3.302");
            e.printStackTrace();
        }
        if (isMoFangInited)
            BaseSdk.onPause(this);
    }

    /**
     * Each stop of the activity reports GAMEEND through gameEnd; before login completes, gameEnd
     * returns early because playerId or sessionId is empty.
     */
    @Override
    protected void onStop() {
        showLog("onStop");
        super.onStop();


        gameEnd();
    }


    @Override
    protected void onDestroy() {
        showLog("onDestroy");
        // Closes every activity tracked by ActivityUtils before this one finishes its own
        // destruction.
        ActivityUtils.getInstance().closeAllActivity();
        // sensorManager is non-null only after startShake, so the listener is unregistered only if
        // shake detection was ever started.
        if (sensorManager != null)
            sensorManager.unregisterListener(sensorEventListener);
        super.onDestroy();
    }



    /**
     * shouldShowRequestPermissionRationale returns true only after the user has denied a
     * permission without choosing never to be asked again. On a first launch neither call returns
     * true, so no request is made. Request code 1213 is shared with requestPermission, and this
     * class has no result handler for it.
     */
    public void hasAndroidPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1213);
        }
    }

    public boolean checkPermission(int permissionIdx) {

        // GetValueByIdx maps the integer coming from the game onto a permission entry, and IsEmpty
        // marks an index that has no entry.
        Common.PermissionEnum permissionValue = Common.PermissionEnum.GetValueByIdx(permissionIdx);
        if (permissionValue.IsEmpty()) {
            showLog("Error PermissionKey!!:" + permissionIdx);
            return false;
        }
        // True when the permission is granted. An index with no PermissionEnum value returns false.
        return ActivityCompat.checkSelfPermission(this, permissionValue.GetPermissionKey()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request is async and its result is not observed here; callers learn the outcome by
     * calling checkPermission again later.
     */
    public void requestPermission(int permissionIdx) {
        Common.PermissionEnum permissionValue = Common.PermissionEnum.GetValueByIdx(permissionIdx);
        if (permissionValue.IsEmpty()) {
            showLog("Error PermissionIdx!!:" + permissionIdx);
            return;
        }
        ActivityCompat.requestPermissions(this, new String[]{
                permissionValue.GetPermissionKey()}, 1213);
    }

    /**
     * The digit class uses * so the whole string may consist of just a sign or nothing at all:
     * "12", "-7", "+" and "" all match, while "1a" and "1.5" do not.
     */
    public boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
    public static String TAG = "MainActivity";

    /**
     * Static handles to the last activity that ran onCreate; they stay null until then.
     */
    public static MainActivity Instance;
    public static Context MainContext;

    /**
     * Looks for a channel in two places. First it reads the "channel" field of the JSON from
     * GetProviderTrackId.getTrackId and returns it when isInteger accepts it. Otherwise it returns
     * the first line of assets/channel.txt. Any exception on either path gives "-1". When the JSON
     * exists but has no "channel" key, getString throws, control goes straight to the catch, and
     * channel.txt is never read.
     */
    @Override
    public String getChanelId() {
        showLog("-----------------getChanelId--------------------");
        String channelId = "-1";
        try {
            String config=GetProviderTrackId.getTrackId(this);
            if (!TextUtils.isEmpty(config)){
                JSONObject obj = new JSONObject(config);
                Log.i(TAG, "json channel id = "+obj.getString("channel"));
                String channel=""+obj.get("channel");
                if(isInteger(channel)){
                    return channel;
                }
            }

            // The asset is opened twice because getCode reads its first two bytes and closes the
            // first stream; the second stream is read from byte 0 with the detected encoding.
            AssetManager am = getAssets();
            String textCode = getCode(am.open("channel.txt"));

            InputStream is = am.open("channel.txt");

            // When getCode returns null after an IOException, InputStreamReader throws
            // NullPointerException on the null charset name, and the catch turns that into "-1".
            BufferedReader bf = new BufferedReader(new InputStreamReader(is, textCode));

            channelId = bf.readLine();
            bf.close();

            showLog("-----------------getChanelId--------------------" + channelId);

        }catch(Exception e) {

            e.printStackTrace();
            channelId = "-1";
        }

        return channelId;
    }


    /**
     * Wraps the given id as {"channelId": id}; a JSONException is only logged, and the returned
     * string is then "{}".
     */
    public static String GetChannel(String channelId) {
        JSONObject retObj = new JSONObject();
        try {
            retObj.put("channelId", channelId);
        } catch (JSONException e) {
            LogHelper.e(TAG, "GetChannel", e.getMessage());
            e.printStackTrace();
        }
        return retObj.toString();
    }


    // Guesses the text encoding from the first two bytes (byte order mark)
    public String getCode(InputStream inputStream) {
        // The two bytes are combined big-endian: EF BB gives 0xEFBB and returns "UTF-8", FE FF
        // gives "UTF-16BE", FF FE gives "Unicode", and anything else gives "GBK". For an empty
        // file both reads return -1, p becomes (-1 << 8) + (-1) = -257, and the result is "GBK".
        // The given stream is always closed on success, and null is returned on IOException.
        showLog("-----------------getCode--------------------");
        String code="";
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(inputStream);
            int p=(in.read() << 8) + in.read();
            switch(p){
                case 0xefbb:
                    code = "UTF-8";
                    break;
                case 0xfffe:
                    code = "Unicode";
                    break;
                case 0xfeff:
                    code = "UTF-16BE";
                    break;
                default:
                    code = "GBK";
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return code;

    }
    /**
     * Dispatches on request code alone: 3000 is the sign-in screen, 6666 the CheckPay sign-in
     * resolution, and 6667 the IAP cashier. resultCode is not checked; each handler reads its
     * outcome from the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (SIGN_IN_INTENT == requestCode) {
            handleSignInResult(data);
        } else if (CheckPay_IN_INTENT == requestCode) {
            GetCheckPayResult(data);
        } else if (TryToPay_IN_INTENT == requestCode) {
            GetPayResult(data);
        } else {
            showLog("onActivityResult, unknown requestCode in onActivityResult:" + requestCode);
        }
    }


    private static final int SIGN_IN_INTENT = 3000;
    /**
     * Static, so it outlives this activity instance; it is written on every successful sign-in.
     */
    private static AuthHuaweiId currentAuthHuaweiId;
    /**
     * Stays null until startShake runs; onDestroy and stopShake both depend on that.
     */
    private SensorManager sensorManager;

    /**
     * Builds fresh game-scope sign-in parameters on every call; signIn and signInNewWay each use
     * their own copy.
     */
    public HuaweiIdAuthParams getHuaweiIdParams() {
        return new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
    }

    public int LoginTherStr = 0;

    /**
     * Tries a silent sign-in first and opens the sign-in screen only when that fails with an
     * ApiException. Any other exception type stops the flow without a doLoginBack. Success goes
     * straight to getCurrentPlayer.
     */
    public void signIn() {
        Task<AuthHuaweiId> getInfo = HuaweiIdAuthManager.getService(this, getHuaweiIdParams()).silentSignIn();
        getInfo.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                showLog("signIn success");
                showLog("display:" + authHuaweiId.getDisplayName());

                currentAuthHuaweiId = authHuaweiId;

                getCurrentPlayer();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    showLog("signIn failed:" + apiException.getStatusCode());

                    showLog("start getSignInIntent");


                    signInNewWay();
                }
            }
        });
    }

    /**
     * The result comes back through onActivityResult with SIGN_IN_INTENT and is read by
     * handleSignInResult.
     */
    public void signInNewWay() {
        Intent intent = HuaweiIdAuthManager.getService(this, getHuaweiIdParams()).getSignInIntent();

        startActivityForResult(intent, SIGN_IN_INTENT);
    }

    /**
     * Parses the JSON sign-in result. Only status 0 goes on to getCurrentPlayer; a null intent, an
     * empty extra, a non-zero status or bad JSON only logs, and Unity receives no doLoginBack on
     * those paths.
     */
    private void handleSignInResult(Intent data) {
        if (data == null) {
            showLog("signIn inetnt is null");
            return;
        }
        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        if (TextUtils.isEmpty(jsonSignInResult)) {
            showLog("SignIn result is empty");
            return;
        }
        try {
            HuaweiIdAuthResult signInResult = new HuaweiIdAuthResult().fromJson(jsonSignInResult);

            if (0 == signInResult.getStatus().getStatusCode()) {
                showLog("Sign in success.");
                showLog("Sign in result: " + signInResult.toJson());
                currentAuthHuaweiId = signInResult.getHuaweiId();

                getCurrentPlayer();
            } else {
                showLog("Sign in failed: " + signInResult.getStatus().getStatusCode());
            }
        } catch (JSONException e) {
            showLog("Failed to convert json from signInResult.");
        }
    }

    /**
     * 1000 * 60 * 15 = 900,000 ms, which is 15 minutes.
     */
    private static final int HEARTBEAT_TIME = 1000 * 60 * 15;
    /**
     * Filled by getCurrentPlayer's success listener. playerId is the gate that gameBegin,
     * gamePlayExtra and gameEnd check first.
     */
    private String playerId = null;
    private String playerSign = null;
    private String playerSignTs = null;
    private int playerLevel = -1;
    /**
     * Holds the transactionId from the last GAMEBEGIN reply. gamePlayExtra passes it to
     * getPlayerExtraInfo, and gameEnd refuses to run while it is empty.
     */
    private String sessionId = null;


    /**
     * The cast to PlayersClientImpl is needed to install the trial and real-name callbacks, which
     * only log. On success the player fields are stored and gameBegin starts. On failure Unity
     * gets a failed doLoginBack, and status 7400 or 7018 also re-runs init().
     */
    public void getCurrentPlayer() {
        PlayersClientImpl playerClient = (PlayersClientImpl) Games.getPlayersClient(this);
        playerClient.setGameTrialProcess(new GameTrialProcess() {
            @Override
            public void onTrialTimeout() {
                showLog("onTrialTimeout, 试玩时间结束");
            }

            @Override
            public void onCheckRealNameResult(boolean result) {
                if (result) {
                    showLog("onCheckRealNameResult, 已实名");

                } else {
                    showLog("onCheckRealNameResult, 未实名, TODO!!!!");

                }
            }
        });
        Task<Player> task = playerClient.getGamePlayer(true);
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                String info = "display:" + player.getDisplayName()
                        + "\nplayerId:" + player.getPlayerId()
                        + "\nplayerLevel:" + player.getLevel()
                        + "\ntimestamp:" + player.getSignTs()
                        + "\nOpenId:" + player.getOpenId()
                        + "\nUnionId:" + player.getUnionId()
                        + "\nOpenIdSign:" + player.getOpenIdSign()
                        + "\nplayerSign:" + player.getPlayerSign();
                showLog("登录成功，拿到Player信息:" + info);
                playerId = player.getPlayerId();


                // gamePlayExtra requires the player sign together with playerSignTs.
                playerSign = player.getPlayerSign();
                playerSignTs = player.getSignTs();
                playerLevel = player.getLevel();

                // gamePlayExtra reads sessionId, is7022CanPlay and isForeigner, so gameBegin's
                // listeners call it once the GAMEBEGIN reply has set them.
                gameBegin();
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String rtnCode = "rtnCode:" + apiException.getStatusCode();
                    showLog("登录失败，未拿到Player信息:" + rtnCode);
                    Util.UnitySendMsg("doLoginBack", Util.GetFailStr("登录失败"));
                    if (7400 == apiException.getStatusCode() || 7018 == apiException.getStatusCode()) {
                        init();
                    }

                }
            }
        });
    }

    boolean is7022CanPlay = false;

    boolean isForeigner = false;

    /**
     * Both flags are cleared before each GAMEBEGIN so that a 7022 or foreigner result from an
     * earlier attempt cannot steer this attempt's decision in gamePlayExtra. Every listener path,
     * success or failure, ends by calling gamePlayExtra.
     */
    public void gameBegin() {
        if (TextUtils.isEmpty(playerId)) {
            showLog("gameBegin, GetCurrentPlayer first.");
            return;
        }

        is7022CanPlay = false;
        isForeigner = false;
        showLog("in gameBegin, playerId:" + playerId);
        String appId = "YOUR_APP_ID";
        Task<String> task = Games.getPlayersClient(this).submitPlayerEvent(playerId,
                appId, "GAMEBEGIN");
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String jsonRequest) {

                // With a null reply, sessionId keeps its previous value (null on a first login),
                // and gamePlayExtra is called with that.
                if (jsonRequest == null) {
                    showLog("jsonRequest is null");
                    gamePlayExtra();
                    return;
                }

                try {
                    JSONObject obj = new JSONObject(jsonRequest);
                    // A reply without "transactionId" makes getString throw, which takes the catch
                    // path, again with the previous sessionId.
                    sessionId = obj.getString("transactionId");
                    showLog("gameBegin， sessionId:" + sessionId);
                } catch (JSONException e) {
                    showLog("parse jsonArray meet json exception");
                    gamePlayExtra();
                    return;
                }
                showLog("submitPlayerEvent traceId: " + jsonRequest);
                gamePlayExtra();

            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int rtnCode = apiException.getStatusCode();
                    String msg = "rtnCode:" + rtnCode;
                    showLog(msg);
                    // Per the log messages, 4005 is a repeated request and 7022 means an adult or
                    // a player without real-name verification. 7002 while the network is
                    // reachable, or 7006, marks the player as allowed in without a time check.
                    if (rtnCode == 4005) {
                        showLog("gameBegin 重复请求");
                    } else if (rtnCode == 7022) {
                        is7022CanPlay = true;

                        showLog("gameBegin 表示该玩家已经成年或者未实名认证, 不需要上报, 可以试玩");

                    } else if ((rtnCode == 7002 && NetworkUtil.isNetworkAvailable(MainContext))
                            || rtnCode == 7006){
                        showLog("Allow the player to enter the game without checking the remaining time");
                        isForeigner = true;
                    }
                }
                // Runs for every failure, including exceptions that are not an ApiException, so
                // the login always reaches the final decision.
                gamePlayExtra();
            }
        });
    }
    /**
     * Turns the extra-info result into one doLoginBack. An adult succeeds; otherwise isForeigner
     * succeeds, and is7022CanPlay, a missing real-name check and the remaining minors each get a
     * different failure message. Those branches are tried in that order, so isForeigner wins over
     * the other flags. The sid has the form sign|ts|level, so sign "s1", ts "123" and level 7 give
     * "s1|123|7".
     */
    public void gamePlayExtra() {
        if (TextUtils.isEmpty(playerId)) {
            showLog("gamePlayExtra, GetCurrentPlayer first.");
            return;
        }

        Task<PlayerExtraInfo> task = Games.getPlayersClient(this).getPlayerExtraInfo(sessionId);
        task.addOnSuccessListener(new OnSuccessListener<PlayerExtraInfo>() {
            @Override
            public void onSuccess(PlayerExtraInfo playerExtraInfo) {
                if (playerExtraInfo != null) {
                    showLog("获取玩家附加信息:" + "IsRealName: " + playerExtraInfo.getIsRealName()
                            + ", IsAdult: " + playerExtraInfo.getIsAdult() + ", PlayerId: "
                            + playerExtraInfo.getPlayerId() + ", PlayerDuration: "
                            + playerExtraInfo.getPlayerDuration());
                    // Returns without sending doLoginBack, so Unity receives no login reply when
                    // the sign or its timestamp is missing.
                    if (null == playerSign || null == playerSignTs){
                        showLog("获取玩家附加信息: Sign未获得! playerSign:" + playerSign + ", playerSignTs:" + playerSignTs);
                        return;
                    }
                    String sid = playerSign + "|" + playerSignTs + "|" + playerLevel;
                    if (playerExtraInfo.getIsAdult() == true) {
                        showLog("调用Unity, IsAdult, doLoginBack, sid:" + sid);
                        Util.UnitySendMsg("doLoginBack", Util.GetLoginSuccessStr(playerExtraInfo.getPlayerId(), sid, "登录成功!"));
                    } else {
                        if (isForeigner) {
                            showLog("调用Unity, isForeigner, doLoginBack, sid:" + sid);
                            Util.UnitySendMsg("doLoginBack", Util.GetLoginSuccessStr(playerExtraInfo.getPlayerId(), sid, "登录成功~"));
                        } else if (is7022CanPlay) {
                            showLog("调用Unity, is7022CanPlay, doLoginBack, sid:" + sid);
                            Util.UnitySendMsg("doLoginBack", Util.GetFailStr("登录失败，请重新尝试"));
                        } else if (playerExtraInfo.getIsRealName() == false) {
                            showLog("调用Unity, 未实名可试玩, doLoginBack, sid:" + sid);
                            Util.UnitySendMsg("doLoginBack", Util.GetFailStr("登录失败，请实名后重新尝试"));
                        } else {
                            showLog("调用Unity, 未成年暂定没有试玩");
                            Util.UnitySendMsg("doLoginBack", Util.GetFailStr("未成年用户不可以登录"));
                        }
                    }

                } else {
                    showLog("获取玩家附加信息:Player extra info is empty.");
                }
            }
        });

        // Failures are only logged; none of these branches sends doLoginBack, including the
        // 7002/7006 branch whose log says the player may enter.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int rtnCode = apiException.getStatusCode();
                    String msg = "rtnCode:" + rtnCode;
                    showLog("获取玩家附加信息失败:" + msg);
                    if (rtnCode == 7023) {
                        showLog("接口调用过于频繁，It is recommended to check every 15 minutes!");
                    } else if(rtnCode == 7022) {
                        showLog("The player is an adult or has not been authenticated by real name");
                    } else if ((rtnCode == 7002 && NetworkUtil.isNetworkAvailable(MainContext))
                            || rtnCode == 7006){
                        showLog("Allow the player to enter the game without checking the remaining time");
                    }
                }
            }
        });
    }


    /**
     * Needs both playerId and the sessionId from a successful GAMEBEGIN. Here sessionId is passed
     * as the second argument to submitPlayerEvent, whereas gameBegin passes an app id in that
     * position. Results are only logged.
     */
    public void gameEnd() {
        if (TextUtils.isEmpty(playerId)) {
            showLog("gameEnd, GetCurrentPlayer first.");
            return;
        }

        if (TextUtils.isEmpty(sessionId)) {
            showLog("gameEnd, SessionId is empty.");
            return;
        }

        showLog("in gameEnd");
        Task<String> task = Games.getPlayersClient(this)
                .submitPlayerEvent(playerId, sessionId, "GAMEEND");
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                showLog("submitPlayerEvent traceId: " + s);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String rtnCode = "rtnCode:" + apiException.getStatusCode();
                    showLog(rtnCode);
                    if (apiException.getStatusCode() == 4005) {
                        showLog("gameEnd 重复请求");
                    }
                }
            }
        });
    }


    /**
     * loginStr is only logged; the sign-in itself uses HMS account data alone.
     */
    public void login(String loginStr) {

        showLog("game login: onResult: loginStr=" + loginStr);

        signIn();
    }


    private static final int CheckPay_IN_INTENT = 6666;
    private static final int TryToPay_IN_INTENT = 6667;
    static final String Try_Pay_Record_Key = "TryPayRecordKey";

    /**
     * The current ids are cleared first so that a failed parse leaves them null, and TryToPay then
     * does nothing for this request. Every field listed below must be present, and sdkChannel must
     * convert to an int; otherwise getString or getInt throws and the method returns without a
     * doPayBack. Only when productId and requestId are both non-empty is CheckPay started.
     */
    protected void pay(String priceStr) {

        CurrentProductId = null;
        CurrentRequestId = null;

        showLog("pay," + priceStr);

        try {
            JSONObject obj = new JSONObject(priceStr);

            // these fields must be present even though only productId and requestId are used
            obj.getString("amount");
            obj.getString("productName");
            obj.getString("productDesc");
            obj.getString("url");
            obj.getString("sign");
            obj.getString("merchantName");
            obj.getString("merchantId");
            obj.getString("applicationID");
            obj.getString("serviceCatalog");
            obj.getInt("sdkChannel");
            obj.getString("extReserved");

            String productId = obj.getString("productId");

            String requestId = obj.getString("requestId");

            if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(requestId)) {
                showLog("pay, productId is Empty!");
                return;
            }

            CurrentProductId = productId;
            CurrentRequestId = requestId;
            showLog("pay, CurrentProductId:" + CurrentProductId + ",CurrentRequestId:" + CurrentRequestId);
        }
        catch (JSONException e) {
            showLog("pay Json Error:" + e.getMessage());
            e.printStackTrace();
            return;
        }
        CheckPay();
    }

    /**
     * Checks that IAP can be used. Only returnCode 0 goes on to TryToPay, and any other code in
     * the success listener stops silently. On failure, 60050 with a resolution opens the HMS
     * sign-in screen and returns through request code 6666 to GetCheckPayResult; per the log,
     * 60054 means the account's region does not support IAP settlement. 60050 without a
     * resolution, and other IapApiException codes, send no doPayBack.
     */
    void CheckPay() {
        showLog("CheckPay");
        IapClient iapClient = Iap.getIapClient(this);
        Task<IsEnvReadyResult> task = iapClient.isEnvReady();
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                String carrierId = result.getCarrierId();

                int returnCode = result.getReturnCode();
                showLog("CheckPay onSuccess, carrierId:" + carrierId + ", returnCode:" + returnCode);
                if (returnCode == 0) {
                    showLog("CheckPay, OK");

                    TryToPay();
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if(e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    // 60050: not signed in to a Huawei account
                    if (status.getStatusCode() == 60050) {
                        if(status.hasResolution()) {
                            try {
                                status.startResolutionForResult(Instance, CheckPay_IN_INTENT);
                            } catch(IntentSender.SendIntentException exp) {
                                showLog("CheckPay Fail, error:" + exp.getMessage());
                                exp.printStackTrace();
                                Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败, 外部错误"));
                            }
                        }
                    } else if (status.getStatusCode() == 60054) {
                        showLog("CheckPay Fail:用户当前登录的华为帐号所在的服务地不在华为IAP支持结算的国家");
                        Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败, 当前帐号的服务地不支持结算"));
                    }
                } else {
                    showLog("CheckPay Fail:其他外部错误，" + e.getMessage());
                    Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败, 外部错误"));
                }
            }
        });


    }

    /**
     * Relies on CurrentProductId and CurrentRequestId surviving the round trip through the sign-in
     * screen; only response code 0 goes on to TryToPay, and every other outcome sends a failed
     * doPayBack.
     */
    void GetCheckPayResult(Intent data) {
        if (data == null) {
            showLog("onActivityResult, CheckPay, data is null");
            Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败，请先登录华为账号或实名"));
            return;
        }

        int Order_result = IapClientHelper.parseRespCodeFromIntent(data);
        String carrier_id = IapClientHelper.parseCarrierIdFromIntent(data);
        String errMSG = IapClientHelper.parseRespMessageFromIntent(data);
        showLog("onActivityResult CheckPay, 支付后调起登录界面的结果:" + Order_result + "," + errMSG + "," + carrier_id);

        if (0 == Order_result) {
            TryToPay();
        }  else {
            Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败，请先登录华为账号或实名"));
        }
    }

    /**
     * Quietly does nothing if either id is empty. The requestId goes into the developer payload so
     * that it comes back from InAppPurchaseData.getDeveloperPayload, where it keys
     * IAPSourceDataMap. A success with a resolution opens the cashier, whose result returns
     * through code 6667 to GetPayResult; a result with no resolution sends nothing.
     */
    void TryToPay() {
        showLog("TryToPay, CurrentProductId:" + CurrentProductId + ",CurrentRequestId:" + CurrentRequestId);

        if (!TextUtils.isEmpty(CurrentProductId) && !TextUtils.isEmpty(CurrentRequestId)) {
            PurchaseIntentReq req = new PurchaseIntentReq();
            req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);
            req.setProductId(CurrentProductId);
            req.setDeveloperPayload(CurrentRequestId);
            Task<PurchaseIntentResult> task = Iap.getIapClient(this).createPurchaseIntent(req);
            task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
                @Override
                public void onSuccess(PurchaseIntentResult result) {
                    Status status = result.getStatus();
                    if (status.hasResolution()) {
                        try {
                            status.startResolutionForResult(Instance, TryToPay_IN_INTENT);
                            showLog("TryToPay, 启动收银台页面");
                        } catch (IntentSender.SendIntentException exp) {
                            showLog("TryToPay Fail, 启动收银失败, error:" + exp.getMessage());
                            exp.printStackTrace();
                        }
                    }
                }
            });
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (e instanceof IapApiException) {
                        IapApiException apiException = (IapApiException) e;
                        Status errorStatus = apiException.getStatus();
                        int errcode = apiException.getStatusCode();
                        showLog("TryToPay Fail, status:" + errorStatus.getErrorString() + ", returnCode:" + errcode);
                        // The failure code goes to Unity first. For -1 or 60051, the owned
                        // purchases are then scanned so that an undelivered earlier order can be
                        // re-reported through DoRepay.
                        Util.UnitySendMsg("doPayBack", Util.GetFailStr(Integer.toString(errcode),"支付失败"));

                        // 60051: product already owned, look for undelivered orders
                        if (-1 == errcode || 60051 == errcode) {
                            TryCheckLostOrder();
                        }
                    } else {
                        showLog("TryToPay Fail, 未知错误, error:" + e.getMessage());
                        Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败"));
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Every return code sends exactly one doPayBack. -1 and 60051 send a failure and then scan for
     * lost orders. Code 0 with purchaseState 0 caches the raw purchase data and sends success.
     * Everything else, including 60000 (logged as a user cancel), a non-zero purchase state and
     * bad JSON, falls through to the generic failure below; for 60000 Unity gets code "60000".
     */
    void GetPayResult(Intent data) {
        if (data == null) {
            showLog("onActivityResult, TryToPay, data is null");
            Util.UnitySendMsg("doPayBack", Util.GetFailStr("支付失败"));
            return;
        }

        PurchaseResultInfo result = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
        switch (result.getReturnCode()) {
            case -1:
                Util.UnitySendMsg("doPayBack", Util.GetFailStr(Integer.toString(result.getReturnCode()),"支付失败"));

                showLog("onActivityResult, TryToPay, 检查是否存在未发货商品");
                TryCheckLostOrder();
                return;

            case 60000:
                showLog("onActivityResult, TryToPay, 用户取消");
                break;

            case 0:
                String inAppPurchaseData = result.getInAppPurchaseData();
                showLog("onActivityResult, TryToPay, 支付成功 IAP公钥验证签名");
                showLog("inAppPurchaseData:" + inAppPurchaseData);

                try {
                    InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                    String productId = inAppPurchaseDataBean.getProductId();
                    String purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
                    String requestId = inAppPurchaseDataBean.getDeveloperPayload();
                    int purchaseState = inAppPurchaseDataBean.getPurchaseState();
                    showLog("Get getPurchaseState:" + purchaseState + ", -1：初始化/0：已购买/1：已取消/2：已退款");
                    if (purchaseState == 0) {
                        // The raw purchase data is kept so that FinishOrder can consume the
                        // purchase after delivery; if the requestId is already cached, the first
                        // entry is kept.
                        TryAddRequestIdInMap(requestId, inAppPurchaseData);

                        Util.UnitySendMsg("doPayBack", GetPaySuccessStr(requestId, productId, purchaseToken, "支付成功"));
                        return;
                    }
                }
                catch (JSONException e) {
                    showLog("支付失败，InAppPurchaseData jsonError:" + e.getMessage());
                }

                break;
            case 60051:
                Util.UnitySendMsg("doPayBack", Util.GetFailStr(Integer.toString(result.getReturnCode()),"支付失败"));

                showLog("onActivityResult, TryToPay, 检查是否存在未发货商品");
                TryCheckLostOrder();
                return;

            default:
                break;
        }

        showLog("支付失败, ErrMsg:" + result.getErrMsg() + ", rtcode:" + result.getReturnCode());
        Util.UnitySendMsg("doPayBack", Util.GetFailStr(Integer.toString(result.getReturnCode()), "支付失败"));
    }



    /**
     * Maps requestId to the raw InAppPurchaseData JSON of purchases that have been paid but not
     * consumed. It is memory only and starts empty in each new activity; TryCheckLostOrder
     * repopulates it from the store. Hashtable rejects null keys, so every requestId put into it
     * or looked up must be non-null.
     */
    Hashtable<String,String> IAPSourceDataMap = new Hashtable<String, String>();

    /**
     * The entry is removed before the consume starts, so a second call with the same requestId
     * gets code 1000. If the consume then fails, the purchase is still owned in the store, and a
     * later TryCheckLostOrder puts it back in the map.
     */
    protected void FinishOrder(String requestId) {

        if (IAPSourceDataMap.containsKey(requestId)) {
            String inAppPurchaseData = IAPSourceDataMap.get(requestId);

            IAPSourceDataMap.remove(requestId);

            TryToConsumeFinish(inAppPurchaseData);
        }  else {
            Util.UnitySendMsg("TryToConsumeFinish", Util.GetPayFailStr(Integer.toString(1000),"关闭订单异常"));
            showLog("FinishOrder Error!!! 服务端发货回到，未匹配的订单oriderId:" + requestId);
        }
    }

    /**
     * Consumes the purchase by its token. Success, and 60053, both report a closed order under the
     * TryToConsumeFinish message. A JSON error, or a failure that is not an IapApiException, sends
     * no message at all.
     */
    void TryToConsumeFinish(String inAppPurchaseData) {
        showLog("TryToConsumeFinish, 发货成功后返回SDK进行消耗");

        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        String purchaseToken = "";
        try
        {
            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
            purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
            showLog("purchaseToken:" + purchaseToken);
        }  catch (JSONException e) {
            showLog("TryToConsumeFinish InAppPurchaseData Error! " + e.getMessage());
            return;
        }

        req.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(this).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                showLog("TryToConsumeFinish onSuccess, returnCode:");
                Util.UnitySendMsg("TryToConsumeFinish", Util.GetSuccessStr("关闭订单成功"));
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException)e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                    showLog("TryToConsumeFinish Fail, returnCode:" + returnCode + ", status:" + status.getErrorString());
                    // 60053: already consumed, treat as closed
                    if (60053 == returnCode) {
                        Util.UnitySendMsg("TryToConsumeFinish", Util.GetSuccessStr("关闭订单成功"));
                    } else {
                        Util.UnitySendMsg("TryToConsumeFinish", Util.GetPayFailStr(Integer.toString(returnCode),"关闭订单失败"));
                    }
                } else {
                    showLog("TryToConsumeFinish Fail, 其他外部错误, error:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lists the consumables the store still reports as owned. Each one in purchased state 0 is
     * cached again and re-reported to Unity through DoRepay; any other state drops its requestId
     * from the map. Entries whose JSON fails to parse are skipped without a log.
     */
    public void TryCheckLostOrder() {
        showLog("TryCheckLostOrder");
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(IapClient.PriceType.IN_APP_CONSUMABLE);

        IapClient mClient = Iap.getIapClient(this);
        Task<OwnedPurchasesResult> task = mClient.obtainOwnedPurchases(req);

        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {

                if (null != result && null != result.getInAppPurchaseDataList()) {
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {

                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                        try {
                            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                            String productId = inAppPurchaseDataBean.getProductId();
                            String requestId =inAppPurchaseDataBean.getDeveloperPayload();
                            int purchaseState = inAppPurchaseDataBean.getPurchaseState();
                            if (purchaseState == 0) {

                                TryAddRequestIdInMap(requestId, inAppPurchaseData);

                                String purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
                                TryRepay(requestId, productId, purchaseToken);
                            } else {
                                TryRemoveRequestIdInMap(requestId);
                            }

                        } catch (JSONException e) {
                        }
                    }
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int errorCode = apiException.getStatusCode();
                    showLog("TryCheckLostOrder Fail, rtc:" + errorCode + ", esg:" + status.getErrorString());
                }
            }
        });
    }

    /**
     * Sends the same JSON shape as a pay success, under the DoRepay message name, so the game can
     * deliver the item and then call FinishOrder with the same requestId.
     */
    void TryRepay(String requestId,String productId,String purchaseToken) {

        Util.UnitySendMsg("DoRepay", GetPaySuccessStr(requestId,productId, purchaseToken, "补单成功"));
    }

    void TryRemoveRequestIdInMap(String requestId) {
        if (IAPSourceDataMap.containsKey(requestId)) {
            IAPSourceDataMap.remove(requestId);
        }
    }

    /**
     * First write wins: if pay success and a lost-order scan both report the same requestId, the
     * data cached first is kept and the second is only logged.
     */
    void TryAddRequestIdInMap(String requestId, String inAppPurchaseData) {
        if (IAPSourceDataMap.containsKey(requestId) == false) {
            IAPSourceDataMap.put(requestId, inAppPurchaseData);
        } else {
            showLog("TryAddRequestIdInMap, IAPSourceDataMap 已经记录了相同的requestId: " + requestId);
        }
    }

    /**
     * Set by pay and read by TryToPay, possibly after a round trip through the CheckPay sign-in
     * screen; DeleteCurrentRequestId clears both.
     */
    String CurrentRequestId = null;
    String CurrentProductId = null;
    void DeleteCurrentRequestId() {
        CurrentRequestId = null;
        CurrentProductId = null;
    }

    /**
     * Reads a JSON object stored under key and copies each field as a string; getString turns
     * non-string values into text, so {"a":"1","b":2} becomes a→"1", b→"2". An empty store, or
     * text that is not a JSON object, gives an empty map. A failure partway through returns the
     * entries copied so far.
     */
    protected HashMap<String,String> GetHashMapFromSQL(String key) {
        HashMap<String,String> ret = new HashMap<String, String>();
        String str = getData(key);
        if (TextUtils.isEmpty(str)) {
            return ret;
        }

        try {
            JSONObject obj = new JSONObject(str);

            for (Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String curKey = it.next();
                String str1 = obj.getString(curKey);
                ret.put(curKey,str1);
            }
        }
        catch (JSONException e) {
            showLog("pay Json Error:" + e.getMessage());
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * Overwrites the whole stored value under key. A null map value makes JSONObject.put remove
     * that key, so null entries are not written.
     */
    protected void SetHashMapToSQL(String key,HashMap<String,String> param) {
        JSONObject obj = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : param.entrySet())
            {
                String curKey = entry.getKey();
                String curValue = entry.getValue();
                obj.put(curKey,curValue);
            }
            setData(key,obj.toString());
        } catch (JSONException e) {
            LogHelper.e("Util", "SetHashMapToSQL", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Read, modify, write: an empty key is ignored, and storage is rewritten only when the key was
     * actually present.
     */
    protected void RemoveMapKeyFromSQL(String key,String mapKeyValue) {
        if (TextUtils.isEmpty(mapKeyValue)) {
            return;
        }
        HashMap<String,String> param = GetHashMapFromSQL(key);
        if (param.containsKey(mapKeyValue)) {
            param.remove(mapKeyValue);
            SetHashMapToSQL(key, param);
        }
    }

    /**
     * Example output:
     * {"requestId":"r1","productId":"p1","purchaseToken":"t1","resultFunction":"1","resultMsg":"..."};
     * used for both the doPayBack and the DoRepay replies.
     */
    public static String GetPaySuccessStr(String cpOrder, String productID,  String purchaseToken, String resultMSG) {
        JSONObject retObj = new JSONObject();
        try {
            retObj.put("requestId", cpOrder);
            retObj.put("productId", productID);
            retObj.put("purchaseToken", purchaseToken);
            retObj.put("resultFunction", "1");
            retObj.put("resultMsg", resultMSG);
        } catch (JSONException e) {
            LogHelper.e("Util", "GetPaySuccessStr", e.getMessage());
            e.printStackTrace();
        }

        Log.e(TAG, "GetPaySuccessStr:"+retObj.toString());

        return retObj.toString();
    }


    private static final String OAID_TAG = "OaidActivity";
    /**
     * Set by the MiitHelper callback in InitCommplatform; returned by GetMiitDevIds only while
     * hwoaid is empty.
     */
    private String miitDevIds = "";
    /**
     * Set by the advertising-ID thread only when ad tracking is not limited; a non-empty value
     * takes precedence in GetMiitDevIds.
     */
    private String hwoaid = "";

    /**
     * Only reports a successful logout to Unity through doLogoutBack; no HMS sign-out is called,
     * and currentAuthHuaweiId and the player fields keep their values. The outer catch covers the
     * case where posting to the UI thread itself throws.
     */
    public void logout() {

        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d(TAG, "logout", "调用SDK退出游戏", "5.0.3.302");
                    try {
                        Message message = Message.obtain();
                        message.what = 3;
                        message.obj = Util.GetSuccessStr("退出游戏成功");
                        LogHelper.d(TAG, "logout onExit", message.obj.toString(), "5.0.3.302");
                        Util.UnitySendMsg("doLogoutBack", message.obj.toString());
                    } catch (Exception e) {
                        LogHelper.e(TAG, "logout", e.getMessage(), "5.0.3.302");
                        Message message = Message.obtain();
                        message.what = 3;
                        message.obj = Util.GetFailStr("退出游戏异常");
                        LogHelper.d(TAG, "logout onExit", message.obj.toString(), "5.0.3.302");
                        Util.UnitySendMsg("doLogoutBack", message.obj.toString());

                        e.printStackTrace();
                    }
                }
            });
        }
        catch (Exception e) {
            Message message = Message.obtain();
            message.what = 3;
            message.obj = Util.GetFailStr("退出游戏异常");
            LogHelper.d(TAG, "logout", message.obj.toString(), "5.0.3.302");
            Util.UnitySendMsg("doLogoutBack", message.obj.toString());
            LogHelper.e(TAG, "logout", e.getMessage(), "5.0.3.302");
            e.printStackTrace();
        }
    }

    /**
     * Every message, including normal progress, is written at error level under TAG.
     */
    private void showLog(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * getData and setData go through RWUtil's per-user storage and back the map helpers above.
     */
    public String getData(String key) {
        return RWUtil.getInstance().getUser(key);
    }

    public boolean setData(String key, String value) {
        return RWUtil.getInstance().setUser(key, value);
    }

    /**
     * Builds a pipe-separated key:value line. CPU rates are cut to whole numbers before the
     * percent sign is added, so 12.7 becomes "12%". The GetMiitDevIds part has no key of its own
     * and may itself contain pipes, as in "OAID:x|VAID:|AAID:".
     */
    public String GetSystemMemoryInfo() {
        LogHelper.v(TAG, "GetSystemMemoryInfo", "调用成功");
        PhoneUtil phoneUtil = PhoneUtil.getInstance(this);

        String androidVer = Build.VERSION.RELEASE;
        String IMEIVal = phoneUtil.getIMEI();
        String  btVal = PhoneUtil.getBrand() + ":" + PhoneUtil.getModel();

        long totalMem = phoneUtil.getTotalMemory();
        long curAvailableMem = phoneUtil.getAvailMemory();

        long dalvikHead = phoneUtil.getRuntimeMem();

        String CurCPURate = (int)phoneUtil.getCurProcessCpuRate() + "%";
        String CPURate = (int)phoneUtil.getTotalCpuRate() + "%";

        String str = "model:" + btVal + "|androidVersion:" + androidVer + "|sdkVersion:5.0.3.302|IMEI:" + IMEIVal + "|" +  GetMiitDevIds() +  "|totalMem:" + totalMem + "|availMem:" + curAvailableMem + "|runtimeMem:" + dalvikHead + "|CurProcessCpuRate:" + CurCPURate + "|TotalCpuRate:" + CPURate;

        showLog(str);
        return str;
    }

    /**
     * Each call fetches the sensor service again and registers the listener at SENSOR_DELAY_UI;
     * stopShake relies on the sensorManager set here.
     */
    public void startShake() {
        LogHelper.d(TAG, "startShake", "开始摇一摇");
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometer,
                SensorManager.SENSOR_DELAY_UI);
    }

    SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0..2] are the accelerations along x, y and z in m/s².
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            int range = 15;
            // Readings include gravity (about 9.8 m/s² at rest), so the threshold of 15 on any axis
            // needs real movement. There is no debounce: every sample over the threshold sends a
            // doShakeBack, paced by SENSOR_DELAY_UI.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && (x >= range || x <= -range || y >= range || y <= -range || z >= range || z <= -range)) {
                LogHelper.d(TAG, "startShake", "摇一摇成功");
                Util.UnitySendMsg("doShakeBack", Util.GetSuccessStr("摇一摇成功"));
            }
        }
    };

    /**
     * Must follow startShake, because sensorManager is null until then.
     */
    public void stopShake() {
        LogHelper.d(TAG, "stopShake", "结束摇一摇");
        sensorManager.unregisterListener(sensorEventListener);
    }

    /**
     * Gates onResume, onPause, sendMofangInfo and getMofangDeviceId; it becomes true only when
     * BaseSdk.init returns without the package lookup failing.
     */
    private boolean isMoFangInited = false;
    /**
     * Reads TD_APP_ID and TD_GROUP_ID from the application meta-data, and getMetaDataValue passes
     * null for a missing key. cpsId is sent as text, so the default gives "10". Only
     * NameNotFoundException is caught; other exceptions propagate to InitCommplatform.
     */
    private void initMofangSdk() {
        try {
            SharedPreferencesUtils.init(this);
            SharedPreferencesUtils.setYmnagreeprivacy();
            UtilsSdk.initContext(this);
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;

            String MOFANG_APPID = getMetaDataValue(metaData, "TD_APP_ID");
            String MOFANG_CPSID = cpsId+"";
            String MOFANG_CHANNEL_ID = getMetaDataValue(metaData, "TD_GROUP_ID");
            Log.e("ymn", "=============initMofangSdk ---> " + MOFANG_APPID + "," + MOFANG_CPSID + "," + MOFANG_CHANNEL_ID);
            BaseSdk.init(this, MOFANG_APPID, MOFANG_CPSID, MOFANG_CHANNEL_ID);
            isMoFangInited = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * String.valueOf keeps non-string meta-data usable, so a numeric value 123 becomes "123"; a
     * null bundle or a missing key gives null.
     */
    private String getMetaDataValue(Bundle bundle, String key) {
        if (bundle != null && bundle.containsKey(key)) {
            return String.valueOf(bundle.get(key));
        }
        return null;
    }

    /**
     * Does nothing before BaseSdk is initialized. Event "53" with the user_id is sent only once
     * the device id callback fires, and the device id itself is only logged.
     */
    public void sendMofangInfo(final String uid) {
        if (!isMoFangInited) {
            return;
        }
        LogHelper.v(TAG, "sendMofangInfo", "调用成功");

        BaseSdk.getDeviceId(this, new ObtainDeviceidCallback() {
            @Override
            public void onReceived(String deviceId) {
                Log.e("ymnsdk", "sendMofangInfo-ObtainDeviceidCallback:" + deviceId);
                Map<String, Object> obj = new HashMap<>();
                obj.put("user_id", uid);
                BaseSdk.onEvent(MainActivity.this, "53", "", obj);
                LogHelper.v(TAG, "sendMofangInfo-BaseSdk.onEvent: " + uid + "," + deviceId, "调用成功");
            }
        });
    }

    /**
     * Returns "" instead of calling BaseSdk when initialization has not succeeded.
     */
    public String getMofangDeviceId(){
        if (!isMoFangInited) {
            return "";
        }
        String deviceId = BaseSdk.getDeviceIdSync(this);
        Log.e("ymnsdk", "getMofangDeviceId:" + deviceId);
        return deviceId;
    }

    /**
     * Produces JSON only when GetProviderTrackId.getTaskId returns a non-empty ad id, for example
     * {"media_key":"huawei-store","product_id":1001,"package_id":1001,"os":2,"device_id":"d","ad_id":"a"};
     * in every other case, including a JSONException, it returns "".
     */
    public String getSiNanJson(){

        String device_id = getMofangDeviceId();
        String adId = GetProviderTrackId.getTaskId(this);
        Log.d("ad_id", adId);
        if(!TextUtils.isEmpty(adId)){
            JSONObject retObj = new JSONObject();
            try {
                retObj.put("media_key", "huawei-store");
                retObj.put("product_id", 1001);
                retObj.put("package_id", 1001);
                retObj.put("os", 2);
                retObj.put("device_id", device_id);
                retObj.put("ad_id", adId);
                String sinanStr = retObj.toString();
                Log.d("getSiNanJson", sinanStr);
                return sinanStr;
            } catch (JSONException e) {
                LogHelper.e(TAG, "getSiNanJson", e.getMessage());
                e.printStackTrace();
            }
            return "";

        }
        else {
            Log.e("ad_id is null", adId);
            return "";
        }

    }
    /**
     * Nests the fields under "imeete", and the raw track JSON goes in as a string under "json".
     * uid must be a decimal integer such as "123", because Integer.parseInt throws
     * NumberFormatException, which the JSONException catch does not handle. An empty track id
     * gives "".
     */
    public String getTrackJson(final String uid) {

        PhoneUtil phoneUtil = PhoneUtil.getInstance(this);

        String IMEIVal = phoneUtil.getIMEI();

        String device_id = getMofangDeviceId();

        String jsonStr = GetProviderTrackId.getTrackId(this);
        Log.d("trackId", jsonStr);
        if(!TextUtils.isEmpty(jsonStr)){
            JSONObject retObj = new JSONObject();
            JSONObject retObj1 = new JSONObject();
            try {
                retObj.put("android_id", "");
                retObj.put("user_id", Integer.parseInt(uid));
                retObj.put("oaid", GetMiitDevIds());
                retObj.put("imei", IMEIVal);
                retObj.put("device_id", device_id);
                retObj.put("cps_id", cpsId);
                retObj.put("json", jsonStr);

                retObj1.put("imeete", retObj);
                String trackStr = retObj1.toString();
                Log.d("getTrackJson", trackStr);
                return  trackStr;
            } catch (JSONException e) {
                LogHelper.e(TAG, "getTrackJson", e.getMessage());
                e.printStackTrace();
            }
            return "";

        }else {
        Log.e("trackId is null", jsonStr);
        return "";
    }
    }
    /**
     * Only the dialog's button ends the process, by killing it and then calling System.exit. The
     * dialog keeps the default cancelable setting, so dismissing it with Back leaves the app
     * running.
     */
    public void exitGame(String str){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
        AlertDialog dlg = builder.create();
        dlg.show();
    }

    /**
     * A non-empty hwoaid wins and is formatted, so "abc" becomes "OAID:abc|VAID:|AAID:". Otherwise
     * miitDevIds is returned exactly as MiitHelper delivered it, or "" before that callback fires.
     */
    public String GetMiitDevIds(){
        if(!hwoaid.equals("")){
            return "OAID:"+hwoaid+"|VAID:|AAID:";
        }
        return miitDevIds;
    }

}
