/*
 * Builds a push notification for the device token held in CustomApplication and sends it to the
 * push service on a new background thread. Both send overloads configure the message the same way,
 * except that one also sets start and expiry times. Both hand the message to sendImpl, which adds
 * a timestamp, signs the body with an MD5 hex digest, posts it and reads the ret field of the JSON
 * reply. Exceptions are caught and printed on both the caller's thread and the worker thread, so
 * send never throws.
 */
package cn.lannenia.supersdk.notify;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.lannenia.supersdk.CustomApplication;

import com.umeng.message.util.HttpRequest;

import java.security.MessageDigest;

import org.json.JSONObject;

public class UPushNotification {
    public static void send(
            final String ticker,
            final String title,
            final String text,
            final String start_time,
            final String expire_time) {
        try {
            final NotificationModel msg =
                    new NotificationModel("YOUR_UMENG_APP_KEY", "YOUR_UMENG_APP_MASTER_SECRET");
            // The static token is read when send is called, and the message targets whatever value
            // it holds at that moment.
            msg.setDeviceToken(CustomApplication.UMPushToken);
            msg.setTicker(ticker);
            msg.setTitle(title);
            msg.setText(text);
            msg.setStartTime(start_time);
            msg.setExpireTime(expire_time);
            msg.setPlaySound(true);
            msg.goAppAfterOpen();
            msg.setDisplayType(AndroidNotification.DisplayType.NOTIFICATION);
            msg.setProductionMode();
            // The message is fully configured before start, so the worker thread only reads it
            // while doing the network call.
            new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        sendImpl(msg);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the five-argument overload, but start and expiry times are left unset.
     */
    public static void send(final String ticker, final String title, final String text) {
        try {
            final NotificationModel msg =
                    new NotificationModel("YOUR_UMENG_APP_KEY", "YOUR_UMENG_APP_MASTER_SECRET");
            msg.setDeviceToken(CustomApplication.UMPushToken);
            msg.setTicker(ticker);
            msg.setTitle(title);
            msg.setText(text);
            msg.setPlaySound(true);
            msg.goAppAfterOpen();
            msg.setDisplayType(AndroidNotification.DisplayType.NOTIFICATION);
            msg.setProductionMode();
            new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        sendImpl(msg);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void sendImpl(BaseNotification msg) throws Exception {
        msg.setPredefinedKeyValue(
                "timestamp", Integer.toString((int) (System.currentTimeMillis() / 1000)));
        // The body is built after the timestamp is set, so the signed body and the sent body both
        // include it.
        String postBody = msg.getPostBody();
        // Signature: md5 of method + url + body + master secret
        String sign = md5("POST" + "http://msg.umeng.com/api/send" + postBody + msg.getAppMasterSecret());
        // The sign travels in the query string, so the body posted below must be exactly the
        // string that was hashed.
        String url = "http://msg.umeng.com/api/send" + "?sign=" + sign;
        Log.e("unity_with_android", "url is " + url + "   , body is " + postBody);
        final String response =
                HttpRequest.post(url).acceptJson().send(postBody).body("UTF-8");
        JSONObject resJson = new JSONObject(response);
        Runnable r;
        // getString throws if ret is absent, and that exception reaches the worker thread's catch.
        String ret = resJson.getString("ret");
        if (!ret.equalsIgnoreCase("SUCCESS")) {
            r =
                    new Runnable() {
                        @Override
                        public void run() {
                            Log.e("unity_with_android", response);
                        }
                    };
        } else {
            r =
                    new Runnable() {
                        @Override
                        public void run() {}
                    };
        }
        // The result is handled on the main thread, and only the failure branch does anything,
        // logging the raw response.
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String md5(String string) {
        byte[] hash;
        try {
            // getBytes uses the platform default charset, so the hash depends on it for any
            // non-ASCII text.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            // If no digest is available, an empty sign is returned and the request is still sent.
            return "";
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // toHexString drops leading zeros, so byte 0x0A would give "a". The padding turns it
            // into "0a", which keeps a 16-byte digest at 32 hex characters.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }
}
