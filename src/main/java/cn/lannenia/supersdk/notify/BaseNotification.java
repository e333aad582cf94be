/*
 * Base for push requests: a root map that subclasses and callers fill and that is turned into JSON
 * on demand, with the master secret kept outside the body.
 */
package cn.lannenia.supersdk.notify;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseNotification {
    protected final Map<String, Object> rootJson = new HashMap<>();
    private final String appMasterSecret;

    protected BaseNotification(String appMasterSecret) {
        this.appMasterSecret = appMasterSecret;
    }

    public void setPredefinedKeyValue(String key, Object value) {
        // A repeated key replaces its earlier value.
        rootJson.put(key, value);
    }

    public String getPostBody() {
        // The JSON is built fresh on each call, so changes made after one call appear in the next.
        return new JSONObject(rootJson).toString();
    }

    public String getAppMasterSecret() {
        return appMasterSecret;
    }
}
