/*
 * Holds one set of service credentials (an API key, a service URL, a report topic, a ttl and a
 * renewal interval), stamped with the moment it was built. Companion.fromJson builds an entry from
 * a JSON object and stamps it with the current wall-clock time. toContentValues flattens the entry
 * into column values for a database row, and shouldRenew later compares the entry's age against
 * renewAfter. Equality and hashing cover all six fields, so two entries parsed from identical JSON
 * at different milliseconds are not equal.
 */
package app.core;

import android.content.ContentValues;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsEntry {
    public static final Companion Companion = new Companion(null);
    /**
     * Milliseconds since the epoch; fromJson fills it from System.currentTimeMillis, and
     * shouldRenew measures the entry's age from it.
     */
    private final long timestamp;
    private final String token;
    /**
     * Stored and persisted exactly as given, with no unit conversion; within this class only
     * equality, hashing, toString and toContentValues read it.
     */
    private final long ttl;
    private final String url;
    private final ReportType topic;
    /**
     * Milliseconds, compared directly against elapsed wall-clock time in shouldRenew.
     */
    private final long renewAfter;

    public CredentialsEntry(long timestamp, String token, long ttl, String url, ReportType topic, long renewAfter) {
        Intrinsics.checkNotNullParameter(token, "");
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(topic, "");
        this.timestamp = timestamp;
        this.token = token;
        this.ttl = ttl;
        this.url = url;
        this.topic = topic;
        this.renewAfter = renewAfter;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUrl() {
        return this.url;
    }

    public final ReportType getTopic() {
        return this.topic;
    }

    /**
     * True only when strictly more than renewAfter milliseconds have passed. For example, with
     * timestamp 1,000,000 and renewAfter 60,000, it returns false at 1,060,000 and true at
     * 1,060,001. If the clock has moved backwards, the difference is negative and the result is
     * false. With a renewAfter of 0, it turns true as soon as one millisecond has passed.
     */
    public final boolean shouldRenew() {
        return System.currentTimeMillis() - this.timestamp > this.renewAfter;
    }

    /**
     * Column names must match the table these rows are written to. The topic is stored as its
     * getValue result and both time fields as Long, so a reader must map them back the same way.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("fld_timestamp", Long.valueOf(this.timestamp));
        contentValues.put("fld_token", this.token);
        contentValues.put("fld_ttl", Long.valueOf(this.ttl));
        contentValues.put("fld_url", this.url);
        contentValues.put("fld_cred_topic", this.topic.getValue());
        contentValues.put("fld_renew_after", Long.valueOf(this.renewAfter));
        return contentValues;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CredentialsEntry)) {
            return false;
        }
        CredentialsEntry credentialsEntry = (CredentialsEntry) obj;
        if (this.timestamp != credentialsEntry.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, credentialsEntry.token)) {
            return false;
        }
        if (this.ttl != credentialsEntry.ttl) {
            return false;
        }
        return Intrinsics.areEqual(this.url, credentialsEntry.url) && this.topic == credentialsEntry.topic && this.renewAfter == credentialsEntry.renewAfter;
    }

    public int hashCode() {
        return (((((((((Long.hashCode(this.timestamp) * 31) + this.token.hashCode()) * 31) + Long.hashCode(this.ttl)) * 31) + this.url.hashCode()) * 31) + this.topic.hashCode()) * 31) + Long.hashCode(this.renewAfter);
    }

    public String toString() {
        return "CredentialsEntry(time=" + this.timestamp + ", token=" + this.token + ", ttl=" + this.ttl + ", url=" + this.url + ", topic=" + this.topic + ", renewAfter=" + this.renewAfter + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // renew_after is given in seconds and stored in milliseconds.
        public static CredentialsEntry fromJson(ReportType reportType, JSONObject json) throws JSONException {
            Intrinsics.checkNotNullParameter(reportType, "");
            Intrinsics.checkNotNullParameter(json, "");
            // Captured before any parsing, so the entry's age counts from when the JSON was
            // handled rather than from when it was issued.
            long currentTimeMillis = System.currentTimeMillis();
            // org.json getJSONObject, getString and getLong throw JSONException for a missing key,
            // so a response lacking headers.apikey, service_url, renew_after or ttl yields no
            // entry at all.
            String apiKey = json.getJSONObject("headers").getString("apikey");
            String serviceUrl = json.getString("service_url");
            long renewAfterSeconds = json.getLong("renew_after");
            long ttl = json.getLong("ttl");
            Intrinsics.checkNotNullExpressionValue(apiKey, "");
            Intrinsics.checkNotNullExpressionValue(serviceUrl, "");
            // Example: renew_after 3600 becomes a renewAfter of 3,600,000, while ttl is passed
            // through unchanged.
            return new CredentialsEntry(currentTimeMillis, apiKey, ttl, serviceUrl, reportType, 1000 * renewAfterSeconds);
        }
    }
}
