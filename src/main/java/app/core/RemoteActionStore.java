package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the messages that remote actions leave for the user (the rows of the message list): each
 * message stored goes into the message table.
 */
public final class RemoteActionStore {
    private final MessageDao messageDao;

    public RemoteActionStore(MessageDao messageDao) {
        Intrinsics.checkNotNullParameter(messageDao, "");
        this.messageDao = messageDao;
    }

    public final void store(Message2 message) {
        Intrinsics.checkNotNullParameter(message, "");
        this.messageDao.insert(message);
    }
}
