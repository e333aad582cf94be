/*
 * Fixes a unicast request to one app key. The target device is set separately through
 * device_tokens.
 */
package cn.lannenia.supersdk.notify;

public class NotificationModel extends AndroidNotification {
    public NotificationModel(String appkey, String appMasterSecret) {
        super(appMasterSecret);
        setPredefinedKeyValue("appkey", appkey);
        setPredefinedKeyValue("type", "unicast");
    }

    public void setDeviceToken(String token) {
        setPredefinedKeyValue("device_tokens", token);
    }
}
