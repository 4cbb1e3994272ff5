/*
 * One queued request: an event name, a request body string, a destination topic and a content
 * format. toContentValues maps all four fields to the columns that PendingEventDao.getAll reads
 * back. The topic and format are stored as their getValue strings and restored through fromValue.
 * The name is the key PendingEventDao uses for updates and deletes, so a second entry with the
 * same name overwrites the first in the table.
 */
package app.core;

import android.content.ContentValues;
import kotlin.jvm.internal.Intrinsics;

public final class PendingEventEntry {
    private final String name;
    private final String requestBody;
    private final ReportType topic;
    private final MessageType contentFormat;

    /**
     * All four arguments are null-checked, which matches PendingEventDao.getAll refusing null
     * columns when it rebuilds entries.
     */
    public PendingEventEntry(String name, String requestBody, ReportType topic, MessageType contentFormat) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(requestBody, "");
        Intrinsics.checkNotNullParameter(topic, "");
        Intrinsics.checkNotNullParameter(contentFormat, "");
        this.name = name;
        this.requestBody = requestBody;
        this.topic = topic;
        this.contentFormat = contentFormat;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRequestBody() {
        return this.requestBody;
    }

    public final ReportType getTopic() {
        return this.topic;
    }

    public final MessageType getContentFormat() {
        return this.contentFormat;
    }

    /**
     * These column names must stay aligned with the getColumnIndexOrThrow names in
     * PendingEventDao.getAll, or reading the rows back throws.
     */
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("fld_name", this.name);
        contentValues.put("fld_requestbody", this.requestBody);
        contentValues.put("fld_topic", this.topic.getValue());
        contentValues.put("fld_contentformat", this.contentFormat.getValue());
        return contentValues;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingEventEntry)) {
            return false;
        }
        PendingEventEntry pendingEventEntry = (PendingEventEntry) obj;
        if (!Intrinsics.areEqual(this.name, pendingEventEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestBody, pendingEventEntry.requestBody)) {
            return false;
        }
        if (this.topic != pendingEventEntry.topic) {
            return false;
        }
        if (this.contentFormat != pendingEventEntry.contentFormat) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four fields in equals order with multiplier 31, so equal entries hash alike.
        return (((((this.name.hashCode() * 31) + this.requestBody.hashCode()) * 31) + this.topic.hashCode()) * 31) + this.contentFormat.hashCode();
    }

    public String toString() {
        return "PendingEventEntry(eventName=" + this.name + ", requestBody=" + this.requestBody + ", topic=" + this.topic + ", contentFormat=" + this.contentFormat + ")";
    }
}
