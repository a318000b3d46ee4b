// Stand-in for ThinkingData's analytics SDK (not served): keeps what is tracked in memory and sends nothing.
package cn.thinkingdata.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TDAnalytics {

    /** Names of the events tracked since start, oldest first. */
    public static final List<String> trackedEvents = new ArrayList<>();
    /** The user's properties as set and added up. */
    public static final JSONObject userProperties = new JSONObject();
    private static TDConfig config;
    private static String accountId;
    private static long timeOffset;

    public static void init(TDConfig tdConfig) {
        config = tdConfig;
    }

    public static void calibrateTime(long timestamp) {
        timeOffset = timestamp - System.currentTimeMillis();
    }

    public static void track(String eventName) {
        trackedEvents.add(eventName);
    }

    /**
     * The stub drops the properties and keeps only the name, while the real SDK sends the
     * properties with the event.
     */
    public static void track(String eventName, JSONObject properties) {
        trackedEvents.add(eventName);
    }

    /**
     * The stub sends nothing here, while the real SDK uploads its queued data.
     */
    public static void flush() {
    }

    public static void login(String id) {
        accountId = id;
    }

    public static void enableAutoTrack(int types) {
    }

    public static void userSet(JSONObject properties) {
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            put(key, properties.opt(key));
        }
    }

    public static void userAdd(JSONObject properties) {
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            put(key, userProperties.optDouble(key, 0) + properties.optDouble(key, 0));
        }
    }

    private static void put(String key, Object value) {
        try {
            userProperties.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
