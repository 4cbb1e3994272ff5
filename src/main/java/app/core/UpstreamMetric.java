/*
 * Two small metric value types that each serialize to a JSON object: Counter carries a number for
 * the period from periodStart to periodEnd, and Gauge a map of values at one timestamp, in
 * milliseconds when the two-argument constructor fills it from the system clock.
 */
package app.core;

import android.util.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpstreamMetric {

    public static final class Counter {

        private String name;
        private double value;
        private long periodStart;
        private long periodEnd;

        public Counter(String name, double value, long periodStart, long periodEnd) {
            this.name = name;
            this.value = value;
            this.periodStart = periodStart;
            this.periodEnd = periodEnd;
        }

        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("name", name);
                // org.json rejects NaN and infinite doubles, so such a value throws here and,
                // after logging, the object comes back with only its name.
                jsonObject.put("value", value);
                jsonObject.put("period_start", periodStart );
                jsonObject.put("period_end", periodEnd);
            } catch (JSONException exception) {
                Logger.error("Upstream.UpstreamMetric.Counter", exception.toString());
                Logger.error("Upstream.UpstreamMetric.Counter", Log.getStackTraceString(exception));
            }

            return jsonObject;
        }
    }

    public static final class Gauge {

        private final String name;
        private final JSONObject value;
        private final long timestamp;

        public Gauge(String name, Map value) {
            this(name, value, System.currentTimeMillis());
        }

        public Gauge(String name, Map value, long timestamp) {
            this.name = name;
            // The map is turned into a JSON object once, at construction, and that same object is
            // placed into each toJson result.
            this.value = new JSONObject(value);
            this.timestamp = timestamp;
        }

        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("name", name);
                jsonObject.put("value", value);
                jsonObject.put("timestamp", timestamp);
            } catch (JSONException exception) {
                Logger.error("Upstream.UpstreamMetric.Gauge", exception.toString());
                Logger.error("Upstream.UpstreamMetric.Gauge", Log.getStackTraceString(exception));
            }

            return jsonObject;
        }


    }

}
