/*
 * Drives MainActivity's in-app payment against the stubbed HMS purchase client and checks the JSON
 * answers it reports as doPayBack, DoRepay and TryToConsumeFinish, each read back with heard.
 * Whether pay starts the sign-in resolution (request code 6666) or the cashier (6667) depends on
 * HuaweiIdAuthManager.signedInAccount, and the test plays the user by feeding results back with
 * receiveResult. The static IapClient.ownedPurchases list is the store shared by the stub and the
 * tests: paying fills it and FinishOrder empties it. Tests arrange that state before launch(), and
 * launch() must come before any call on activity.
 */
package com.dornetix.yxl.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * Pay, finish order and lost orders.
 */
public class PayTest extends AppTestBase {
    /**
     * A complete, valid request. Tests break or drop one field of it to check validation, and
     * gems60 with requestId r1 are the values paid() answers with.
     */
    private static final String PAY_JSON = "{\"amount\":\"6.00\",\"productName\":\"Gems\",\"productDesc\":\"60 gems\","
            + "\"url\":\"\",\"sign\":\"s\",\"merchantName\":\"m\",\"merchantId\":\"1\",\"applicationID\":\"2\","
            + "\"serviceCatalog\":\"X6\",\"sdkChannel\":1,\"extReserved\":\"\",\"productId\":\"gems60\",\"requestId\":\"r1\"}";

    /**
     * Takes the next activity started for result off the shadow's queue and fails unless its
     * request code matches, so calls must follow the order in which the activity started them.
     */
    private ShadowActivity.IntentForResult started(int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /** Pays gems60 as request r1 through the cashier, answered paid by the test. */
    private JSONObject paid() throws Exception {
        // With an account set, the stub's isEnvReady succeeds, so pay goes straight to the cashier
        // rather than the sign-in resolution.
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        launch();
        activity.pay(PAY_JSON);
        Intent cashier = started(6667).intent;
        // paidResult also records gems60 with payload r1 as owned, and it stays in ownedPurchases
        // until FinishOrder consumes it.
        shadowOf(activity).receiveResult(cashier, Activity.RESULT_OK, IapClient.paidResult("gems60", "r1"));
        return heard("doPayBack");
    }

    @Test
    public void paidCashierSendsRequestProductAndToken() throws Exception {
        JSONObject back = paid();
        assertEquals("1", back.getString("resultFunction"));
        assertEquals("r1", back.getString("requestId"));
        assertEquals("gems60", back.getString("productId"));
        // The token must be the one paidResult stored, and that entry still being there shows pay
        // did not consume it.
        assertEquals(new InAppPurchaseData(IapClient.ownedPurchases.get(0)).getPurchaseToken(), back.getString("purchaseToken"));
    }

    @Test
    public void cancelledOrEmptyCashierResultFails() throws Exception {
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        launch();
        activity.pay(PAY_JSON);
        Intent cashier = started(6667).intent;
        // The cashier's return code 60000 comes back unchanged as the string resultCode.
        shadowOf(activity).receiveResult(cashier, Activity.RESULT_CANCELED, new Intent().putExtra("returnCode", 60000));
        JSONObject back = heard("doPayBack");
        assertEquals("2", back.getString("resultFunction"));
        assertEquals("60000", back.getString("resultCode"));

        ShadowLog.clear();
        activity.pay(PAY_JSON);
        // Null data carries no return code at all, yet the activity still answers with the plain
        // failure message; nothing is owned because paidResult was never called.
        shadowOf(activity).receiveResult(started(6667).intent, Activity.RESULT_CANCELED, null);
        back = heard("doPayBack");
        assertEquals("支付失败", back.getString("resultMsg"));
        assertTrue(IapClient.ownedPurchases.isEmpty());
    }

    @Test
    public void withoutAccountTheSignInResolutionComesFirst() throws Exception {
        // With no account, the stub's isEnvReady fails with status 60050 carrying a sign-in
        // intent, which the activity starts with request code 6666.
        launch();
        activity.pay(PAY_JSON);
        Intent signIn = started(6666).intent;
        // A successful sign-in (returnCode 0) takes the activity on to the cashier without another
        // pay call.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("returnCode", 0));
        started(6667);

        activity.pay(PAY_JSON);
        // Both a cancelled sign-in with 60050 and one with null data end in the sign-in failure
        // message, and neither starts a cashier afterwards.
        shadowOf(activity).receiveResult(started(6666).intent, Activity.RESULT_CANCELED, new Intent().putExtra("returnCode", 60050));
        assertEquals("支付失败，请先登录华为账号或实名", heard("doPayBack").getString("resultMsg"));
        ShadowLog.clear();
        activity.pay(PAY_JSON);
        shadowOf(activity).receiveResult(started(6666).intent, Activity.RESULT_CANCELED, null);
        assertEquals("支付失败，请先登录华为账号或实名", heard("doPayBack").getString("resultMsg"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aJsonWithoutAFieldStartsNothing() throws Exception {
        launch();
        // A non-numeric sdkChannel and a missing sign are each rejected before any activity
        // starts, leaving only the pay Json Error log.
        activity.pay(new JSONObject(PAY_JSON).put("sdkChannel", "x").toString());
        activity.pay(PAY_JSON.replace("\"sign\":\"s\",", ""));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(logged(MainActivity.TAG, "pay Json Error:"));
    }

    @Test
    public void anOwnedProductFailsWith60051AndIsRepaid() throws Exception {
        HuaweiIdAuthManager.signedInAccount = new AuthHuaweiId("Player One");
        // An unconsumed gems60 owned under r0 makes the stub fail createPurchaseIntent with 60051,
        // so no cashier starts; the activity then reports the failure and a repay of r0 with its
        // token.
        String owned = IapClient.addOwnedPurchase("gems60", "r0", 0);
        launch();
        activity.pay(PAY_JSON);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("60051", heard("doPayBack").getString("resultCode"));
        JSONObject repay = heard("DoRepay");
        assertEquals("r0", repay.getString("requestId"));
        assertEquals(new InAppPurchaseData(owned).getPurchaseToken(), repay.getString("purchaseToken"));
    }

    @Test
    public void finishOrderConsumesOnceAndUnknownOrdersFail() throws Exception {
        paid();
        // The first close of r1 consumes its purchase. A second close, with nothing left, fails
        // with orderId 1000, and so does an id that was never paid.
        activity.FinishOrder("r1");
        JSONObject back = heard("TryToConsumeFinish");
        assertEquals("1", back.getString("resultFunction"));
        assertEquals("关闭订单成功", back.getString("resultMsg"));
        assertTrue(IapClient.ownedPurchases.isEmpty());

        activity.FinishOrder("r1");
        back = heard("TryToConsumeFinish");
        assertEquals("2", back.getString("resultFunction"));
        assertEquals("1000", back.getString("orderId"));
        ShadowLog.clear();
        activity.FinishOrder("unknown");
        assertEquals("1000", heard("TryToConsumeFinish").getString("orderId"));
    }

    @Test
    public void aTokenConsumedElsewhereStillCloses() throws Exception {
        paid();
        // Emptying the store makes the stub's consume fail with 60053, yet the order is still
        // reported closed.
        IapClient.ownedPurchases.clear();
        activity.FinishOrder("r1");
        assertEquals("关闭订单成功", heard("TryToConsumeFinish").getString("resultMsg"));
    }

    @Test
    public void lostOrdersAreRepaidForPurchasedConsumablesOnly() throws Exception {
        // The two purchases are owned in purchaseState 0 and 1, and only the state-0 one, r7, may
        // be repaid.
        IapClient.addOwnedPurchase("gems60", "r7", 0);
        IapClient.addOwnedPurchase("gems300", "r8", 1);
        launch();
        activity.TryCheckLostOrder();
        int repays = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            repays += item.msg.contains(" DoRepay ") ? 1 : 0;
        }
        assertEquals(1, repays);
        assertEquals("r7", heard("DoRepay").getString("requestId"));

        activity.FinishOrder("r7");
        assertEquals("关闭订单成功", heard("TryToConsumeFinish").getString("resultMsg"));
        // r8 was never repaid, and closing it fails, which leaves it the only owned purchase.
        activity.FinishOrder("r8");
        assertEquals("2", heard("TryToConsumeFinish").getString("resultFunction"));
        assertEquals(1, IapClient.ownedPurchases.size());
    }
}
