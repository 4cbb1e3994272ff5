package app.core;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the stored remote messages for the message list (MessageListViewModel), newest first.
 * The number passed in is how many the list already shows; each load returns those and one
 * page more.
 */
public final class ListFetcher extends BaseResultLoader<Integer, List<Message2>> {
    static final int PAGE_SIZE = 20;
    private final MessageDao messageDao;

    public ListFetcher(MessageDao messageDao) {
        Intrinsics.checkNotNullParameter(messageDao, "");
        this.messageDao = messageDao;
    }

    @Override
    protected List<Message2> execute(Integer shown) {
        return this.messageDao.getLatest(shown + PAGE_SIZE);
    }

    /** Loads in the background and posts the result into the given holder. */
    public final void fetch(int shown, MutableLiveData<Result<List<Message2>>> callback) {
        loadInto(shown, callback);
    }
}
