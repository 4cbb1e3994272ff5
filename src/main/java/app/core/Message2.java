/*
 * Holds one message with value equality over all six fields: id, event type, optional text, a long
 * time, a mutable status and a mutable read flag. The null checks in the constructor and in
 * setMessageStatus keep id, type and status non-null, so only the text may be null.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Message2 {
    private final String messageId;

    private final EventType messageType;

    private final String message;

    private final long time;

    /**
     * Status and read flag are the only mutable fields, and both take part in equals and hashCode,
     * so changing either one changes the instance's hash.
     */
    private MessageStatus messageStatus;

    private boolean isRead;

    public Message2(String messageId, EventType messageType, String message, long time, MessageStatus messageStatus, boolean isRead) {
        // Each check throws NullPointerException on a null argument. message is not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(messageId, "");
        Intrinsics.checkNotNullParameter(messageType, "");
        Intrinsics.checkNotNullParameter(messageStatus, "");
        this.messageId = messageId;
        this.messageType = messageType;
        this.message = message;
        this.time = time;
        this.messageStatus = messageStatus;
        this.isRead = isRead;
    }

    /**
     * Bits in i pick defaults: 2 sets the type to IMPORTANT_MESSAGE, 4 sets the text to null, 16
     * sets the status to ONGOING and 32 sets the read flag to false. Id and time are always taken
     * as passed. For example, i = 6 gives an IMPORTANT_MESSAGE with no text whatever eventType and
     * str2 hold, and i = 0 keeps every argument.
     */
    public Message2(String str, EventType eventType, String str2, long j, MessageStatus messageStatus, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? EventType.IMPORTANT_MESSAGE : eventType, (i & 4) != 0 ? null : str2, j, (i & 16) != 0 ? MessageStatus.ONGOING : messageStatus, (i & 32) != 0 ? false : z);
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final EventType getMessageType() {
        return this.messageType;
    }

    public final String getMessage() {
        return this.message;
    }

    public final long getTime() {
        return this.time;
    }

    public final MessageStatus getMessageStatus() {
        return this.messageStatus;
    }

    public final void setMessageStatus(MessageStatus messageStatus) {
        Intrinsics.checkNotNullParameter(messageStatus, "");
        this.messageStatus = messageStatus;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public final void setRead(boolean z) {
        this.isRead = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 message = (Message2) obj;
        // Type and status are enums, so == is enough for them. The nullable text goes through
        // areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.messageId, message.messageId) && this.messageType == message.messageType && Intrinsics.areEqual(this.message, message.message) && this.time == message.time && this.messageStatus == message.messageStatus && this.isRead == message.isRead;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31. A null text adds 0, and the read
        // flag adds 1 or 0.
        int hashCode = ((this.messageId.hashCode() * 31) + this.messageType.hashCode()) * 31;
        String str = this.message;
        int hashCode2 = (((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.time)) * 31) + this.messageStatus.hashCode()) * 31;
        boolean z = this.isRead;
        int i = z ? 1 : 0;
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        String str = this.messageId;
        EventType eventType = this.messageType;
        String str2 = this.message;
        long j = this.time;
        MessageStatus messageStatus = this.messageStatus;
        boolean z = this.isRead;
        return "MessageData(messageId=" + str + ", messageType=" + eventType + ", message=" + str2 + ", time=" + j + ", messageStatus=" + messageStatus + ", isRead=" + z + ")";
    }
}
