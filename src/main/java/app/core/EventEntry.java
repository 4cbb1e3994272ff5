/*
 * Immutable record of one event: a timestamp, a name, a source category and a description.
 * toContentValues turns it into a database row, with the category reduced to an integer code.
 * Equality and hashing use all four fields.
 */
package app.core;

import android.content.ContentValues;
import kotlin.jvm.internal.Intrinsics;

public final class EventEntry {
    private final long timestamp;
    private final String name;
    /**
     * Persisted as its integer getCode, not by name, so the codes must stay stable for rows
     * already written.
     */
    private final EventCategory source;
    private final String description;

    /**
     * The timestamp is kept exactly as passed in; nothing here fixes its unit or checks it. The
     * three reference arguments throw when null.
     */
    public EventEntry(long timestamp, String name, EventCategory source, String description) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(description, "");
        this.timestamp = timestamp;
        this.name = name;
        this.source = source;
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Produces four columns: the timestamp as Long, the name, the description and the source code
     * as Integer.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("fld_timestamp", Long.valueOf(this.timestamp));
        contentValues.put("fld_name", this.name);
        contentValues.put("fld_description", this.description);
        contentValues.put("fld_source", Integer.valueOf(this.source.getCode()));
        return contentValues;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventEntry)) {
            return false;
        }
        EventEntry eventEntry = (EventEntry) obj;
        if (this.timestamp != eventEntry.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, eventEntry.name)) {
            return false;
        }
        if (this.source != eventEntry.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, eventEntry.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four fields in equals order with multiplier 31, keeping hashCode consistent
        // with equals.
        return (((((Long.hashCode(this.timestamp) * 31) + this.name.hashCode()) * 31) + this.source.hashCode()) * 31) + this.description.hashCode();
    }

    public String toString() {
        return "EventEntry(timestamp=" + this.timestamp + ", eventName=" + this.name + ", source=" + this.source + ", description=" + this.description + ")";
    }
}
