/*
 * Stand-in for HMS's in-app purchase client (a billing service, not rebuilt here). It answers
 * unpaid: the cashier is an intent started for result that never pays by itself, and nothing is
 * owned. Only a test's own call (addOwnedPurchase, paidResult) puts a purchase in the store.
 */
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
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
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class IapClient {
    public static final String ACTION_CASHIER = "com.huawei.hms.iap.CASHIER";
    public static final String EXTRA_RETURN_CODE = "returnCode";
    public static final String EXTRA_PURCHASE_DATA = "inAppPurchaseData";

    public static final class PriceType {
        public static final int IN_APP_CONSUMABLE = 0;
    }

    /** The purchase data of what the signed-in player owns and has not consumed. */
    public static final List<String> ownedPurchases = new ArrayList<String>();

    private final Activity activity;

    IapClient(Activity activity) {
        this.activity = activity;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (HuaweiIdAuthManager.signedInAccount != null) {
            return Task.forResult(new IsEnvReadyResult(0, "CN"));
        }
        Intent signIn = HuaweiIdAuthManager.getService(activity, null).getSignInIntent();
        return Task.forException(new IapApiException(new Status(60050, "account not signed in", signIn)));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        for (String data : ownedPurchases) {
            if (req.getProductId().equals(field(data, "productId"))) {
                return Task.forException(new IapApiException(new Status(60051, "product already owned", null)));
            }
        }
        Intent cashier = new Intent(ACTION_CASHIER)
                .putExtra("productId", req.getProductId())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.forResult(new PurchaseIntentResult(new Status(0, "success", cashier)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(IapClientHelper.parseRespCodeFromIntent(data),
                data.getStringExtra(EXTRA_PURCHASE_DATA), IapClientHelper.parseRespMessageFromIntent(data));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (Iterator<String> it = ownedPurchases.iterator(); it.hasNext(); ) {
            if (req.getPurchaseToken().equals(field(it.next(), "purchaseToken"))) {
                it.remove();
                return Task.forResult(new ConsumeOwnedPurchaseResult());
            }
        }
        return Task.forException(new IapApiException(new Status(60053, "product not owned", null)));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        // The request is ignored in this stub: every owned purchase comes back in one result,
        // whereas HMS answers only the request's price type and may page the results with a
        // continuation token.
        return Task.forResult(new OwnedPurchasesResult(new ArrayList<String>(ownedPurchases)));
    }

    /** A test's own call: the store records a purchase of productId in purchaseState; returns its data. */
    public static String addOwnedPurchase(String productId, String developerPayload, int purchaseState) {
        try {
            String data = new JSONObject()
                    .put("orderId", UUID.randomUUID().toString())
                    .put("productId", productId)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("developerPayload", developerPayload)
                    .put("purchaseState", purchaseState).toString();
            ownedPurchases.add(data);
            return data;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A test's own call: the cashier's answer when the player pays; the product is owned until consumed. */
    public static Intent paidResult(String productId, String developerPayload) {
        return new Intent()
                .putExtra(EXTRA_RETURN_CODE, 0)
                .putExtra(EXTRA_PURCHASE_DATA, addOwnedPurchase(productId, developerPayload, 0));
    }

    private static String field(String data, String name) {
        try {
            return new JSONObject(data).optString(name);
        } catch (JSONException e) {
            return null;
        }
    }
}
