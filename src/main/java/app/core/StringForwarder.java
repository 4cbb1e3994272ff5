/*
 * A one-argument callback holding a MediaBrowserPresenter. It passes each non-null String to the
 * logger that MediaBrowserPresenter.getLogger returns for that owner.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringForwarder extends Lambda implements Function1 {
    final MediaBrowserPresenter owner;

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a String fails this cast; a null one passes the cast but is
        // rejected by the check in forward.
        forward((String) obj);
        return Unit.INSTANCE;
    }

    StringForwarder(MediaBrowserPresenter mediaBrowserPresenter) {
        super(1);
        this.owner = mediaBrowserPresenter;
    }

    public final void forward(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        MediaBrowserPresenter.getLogger(this.owner).log(str);
    }
}
