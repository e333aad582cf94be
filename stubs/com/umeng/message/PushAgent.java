// Stand-in for the Umeng push SDK's PushAgent: registering hands out a new device token.
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

public class PushAgent {
    public static PushAgent getInstance(Context context) {
        return new PushAgent();
    }

    public void register(IUmengRegisterCallback callback) {
        // Succeeds at once with a random token. Umeng registers over the network.
        callback.onSuccess(UUID.randomUUID().toString());
    }
}
