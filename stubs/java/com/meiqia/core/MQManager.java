// Stand-in for the customer-chat SDK's manager: there is no chat service, so it only keeps
// whether the client is online (the stand-in chat screen sets it online when it opens).
package com.meiqia.core;

import android.content.Context;

public class MQManager {
    private static MQManager instance;
    private boolean online;

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) {
            instance = new MQManager();
        }
        return instance;
    }

    public void setClientOnline() {
        online = true;
    }

    public void setClientOffline() {
        online = false;
    }

    public boolean isClientOnline() {
        return online;
    }
}
