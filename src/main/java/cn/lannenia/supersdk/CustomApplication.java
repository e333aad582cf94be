/*
 * Registers the app with the push service at start and keeps the device token it is handed in a
 * static field for the notification code to read.
 */
package cn.lannenia.supersdk;

import android.app.Application;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class CustomApplication extends Application {
    /**
     * This stays null until the register callback succeeds.
     */
    public static String UMPushToken;

    @Override
    public void onCreate() {
        super.onCreate();
        PushAgent.getInstance(this)
                .register(
                        new IUmengRegisterCallback() {
                            @Override
                            public void onSuccess(String deviceToken) {
                                UMPushToken = deviceToken;
                            }
                        });
    }
}
