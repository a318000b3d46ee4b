// Stand-in for UMeng's analytics (not served): keeps the events in memory and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** An event as reported: its name and its values (empty when it has none). */
    public static class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }

    /** The events reported since start, oldest first. */
    public static final List<Event> events = new ArrayList<>();

    public static void onEvent(Context context, String eventId) {
        events.add(new Event(eventId, Collections.emptyMap()));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        events.add(new Event(eventId, values));
    }
}
