/*
 * Builds an Android push request as nested maps: the payload holds the body, and the policy joins
 * the root only once a time is set. Every setter writes straight into maps that the root already
 * references.
 */
package cn.lannenia.supersdk.notify;

import java.util.HashMap;
import java.util.Map;

public class AndroidNotification extends BaseNotification {
    public enum DisplayType {
        NOTIFICATION
    }

    private final Map<String, Object> payload = new HashMap<>();
    private final Map<String, Object> body = new HashMap<>();
    private final Map<String, Object> policy = new HashMap<>();

    public AndroidNotification(String appMasterSecret) {
        super(appMasterSecret);
        // The body and the payload are linked once here, so later puts into the body still appear
        // in getPostBody.
        payload.put("body", body);
        rootJson.put("payload", payload);
    }

    public void setDisplayType(DisplayType type) {
        // The name is lowercased, so NOTIFICATION becomes "notification".
        payload.put("display_type", type.name().toLowerCase());
    }

    public void setTicker(String ticker) {
        body.put("ticker", ticker);
    }

    public void setTitle(String title) {
        body.put("title", title);
    }

    public void setText(String text) {
        body.put("text", text);
    }

    public void setPlaySound(boolean playSound) {
        // This is stored as the string "true" or "false", not as a JSON boolean.
        body.put("play_sound", Boolean.toString(playSound));
    }

    public void goAppAfterOpen() {
        body.put("after_open", "go_app");
    }

    public void setStartTime(String startTime) {
        setPolicy("start_time", startTime);
    }

    public void setExpireTime(String expireTime) {
        setPolicy("expire_time", expireTime);
    }

    /**
     * Putting the same map again changes nothing. With no time set, the request carries no policy
     * key.
     */
    private void setPolicy(String key, String value) {
        policy.put(key, value);
        rootJson.put("policy", policy);
    }

    public void setProductionMode() {
        rootJson.put("production_mode", "true");
    }
}
