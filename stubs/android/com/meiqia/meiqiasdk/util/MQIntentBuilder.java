/**
 * Stand-in for the Meiqia chat intent builder (not served). There is no customer-service screen here: the
 * intent has the action "com.meiqia.meiqiasdk.CHAT" and carries the client info and customized id as extras.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import java.util.HashMap;

public class MQIntentBuilder {
    private static final String ACTION_CHAT = "com.meiqia.meiqiasdk.CHAT";

    private final Context context;
    private HashMap<String, String> clientInfo;
    private HashMap<String, String> updateClientInfo;
    private String customizedId;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        this.updateClientInfo = clientInfo;
        return this;
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        this.customizedId = customizedId;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(ACTION_CHAT);
        intent.setPackage(context.getPackageName());
        if (clientInfo != null) {
            intent.putExtra("clientInfo", clientInfo);
        }
        if (updateClientInfo != null) {
            intent.putExtra("updateClientInfo", updateClientInfo);
        }
        if (customizedId != null) {
            intent.putExtra("customizedId", customizedId);
        }
        return intent;
    }
}
