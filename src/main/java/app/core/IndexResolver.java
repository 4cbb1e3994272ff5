/*
 * A one-argument callback holding a MediaBrowserPresenter. When invoked, it starts the task
 * returned by MediaBrowserPresenter.appResetTask with Unit and hands back whatever start returns.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IndexResolver extends Lambda implements Function1 {
    final MediaBrowserPresenter owner;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; its int value is passed to resolve, which does not use
        // it.
        return resolve(((Number) obj).intValue());
    }

    IndexResolver(MediaBrowserPresenter mediaBrowserPresenter) {
        super(1);
        this.owner = mediaBrowserPresenter;
    }

    public final Object resolve(int num) {
        return MediaBrowserPresenter.appResetTask(this.owner).start(Unit.INSTANCE);
    }
}
