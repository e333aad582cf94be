/*
 * Test helper that sends one notification, then waits until work reaches the main looper or ten
 * seconds pass. push() takes its fields from the push system property.
 */
package cn.lannenia.supersdk.notify;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void push() throws Exception {
        // A limit of -1 keeps trailing empty fields, so "a|b|" yields three fields with the last
        // one empty.
        send(System.getProperty("push").split("\\|", -1));
    }

    static void send(String... f) throws Exception {
        // Five fields add a start and an expire time. Any other count sends only the first three.
        if (f.length == 5) {
            UPushNotification.send(f[0], f[1], f[2], f[3], f[4]);
        } else {
            UPushNotification.send(f[0], f[1], f[2]);
        }
        long end = System.currentTimeMillis() + 10000;
        // This loops while the main looper is idle, that is, until something is posted to it, and
        // fails with "no answer" after ten seconds.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("no answer", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
