/*
 * Sends through UnityExample under Robolectric and checks the JSON that each send logs under one
 * tag. Both sends must target the registered device token, the second must carry the start time,
 * and an empty ticker must be answered with FAIL.
 */
package cn.lannenia.supersdk.notify;

import static org.junit.Assert.assertEquals;

import cn.lannenia.supersdk.CustomApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UPushNotificationTest {
    /**
     * Takes the i-th message logged under the tag and parses it from its first brace, skipping any
     * text before the JSON.
     */
    private static JSONObject logged(int i) throws Exception {
        String msg = ShadowLog.getLogsForTag("unity_with_android").get(i).msg;
        return new JSONObject(msg.substring(msg.indexOf('{')));
    }

    @Test
    public void sendsToThisDeviceNowAndInWindow() throws Exception {
        // The same value is reused below to check policy.start_time.
        String start = "2026-12-13 08:00:00";
        UnityExample.send("Lives full", "Your lives are full", "Come back and play");
        UnityExample.send("Bonus", "Daily bonus", "Collect it", start, "2026-12-13 20:00:00");
        // Each send must log exactly one entry.
        assertEquals(2, ShadowLog.getLogsForTag("unity_with_android").size());
        assertEquals(CustomApplication.UMPushToken, logged(0).getString("device_tokens"));
        assertEquals(CustomApplication.UMPushToken, logged(1).getString("device_tokens"));
        assertEquals(start, logged(1).getJSONObject("policy").getString("start_time"));
    }

    @Test
    public void logsRefusal() throws Exception {
        UnityExample.send("Lives full", "", "Come back and play");
        // Reads the second entry under the tag and expects its ret field to be FAIL.
        assertEquals("FAIL", logged(1).getString("ret"));
    }
}
