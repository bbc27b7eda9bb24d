/*
 * Stand-in for the sign-in page's result. Its JSON is this stand-in's own:
 * {"statusCode": 0, "account": {"displayName": "..."}}.
 */
package com.huawei.hms.support.hwid.result;

import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiIdAuthResult {
    private Status status;
    private AuthHuaweiId huaweiId;

    public HuaweiIdAuthResult fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        status = new Status(obj.getInt("statusCode"), obj.optString("errorString"), null);
        JSONObject account = obj.optJSONObject("account");
        huaweiId = account == null ? null : new AuthHuaweiId(account.optString("displayName"));
        return this;
    }

    public String toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("statusCode", status.getStatusCode());
        if (huaweiId != null) {
            obj.put("account", new JSONObject().put("displayName", huaweiId.getDisplayName()));
        }
        return obj.toString();
    }

    public Status getStatus() {
        return status;
    }

    public AuthHuaweiId getHuaweiId() {
        return huaweiId;
    }
}
