package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The number of unread remote messages, for the badge on the main screen's events button. Once
 * started, every change of the message store's unread count is published as a Success.
 */
public final class KeyDispatcher extends Operation<Unit, Integer> {
    private final MessageDao messageDao;
    private LiveData<Integer> unreadCount;

    public KeyDispatcher(MessageDao messageDao) {
        Intrinsics.checkNotNullParameter(messageDao, "");
        this.messageDao = messageDao;
    }

    /** Starts following the store; a second call keeps the first subscription. */
    @Override
    public void execute(Unit unit) {
        if (this.unreadCount != null) {
            return;
        }
        LiveData<Integer> source = this.messageDao.getUnreadCount();
        this.unreadCount = source;
        MediatorLiveData<Result<Integer>> result = getResult();
        result.addSource(source, count -> result.setValue(new Result.Success<>(count)));
    }

    @Override
    public void dispose() {
        if (this.unreadCount != null) {
            getResult().removeSource(this.unreadCount);
            this.unreadCount = null;
        }
    }
}
