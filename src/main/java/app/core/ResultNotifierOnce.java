/*
 * A no-argument callback holding a MediaBrowserPresenter. When invoked, it sets the holder from
 * MediaBrowserPresenter.observeResult to a Result.Success wrapping Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultNotifierOnce extends Lambda implements Function0 {

    final MediaBrowserPresenter presenter;

    @Override
    public Object invoke() {
        notifyResult();
        return Unit.INSTANCE;
    }

    ResultNotifierOnce(MediaBrowserPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void notifyResult() {
        // Nothing here tracks earlier calls, so every invoke sets a fresh Result.Success.
        MediaBrowserPresenter.observeResult(presenter).setValue(new Result.Success(Unit.INSTANCE));
    }
}
