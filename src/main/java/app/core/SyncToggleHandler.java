package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SyncToggleHandler extends Lambda implements Function1 {
    final MediaBrowserPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        handle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean z) {
        MediaBrowserPresenter.getSyncController(this.presenter).setBusy(true);
        ServicesJsonUpdater.Companion.update(MediaBrowserPresenter.getProtectionStatus(this.presenter), false, 1, null);
        MediaBrowserPresenter.getSyncHolder(this.presenter).setEnabled(false);
        MediaBrowserPresenter.getSyncRunner(this.presenter).run();
    }

    SyncToggleHandler(MediaBrowserPresenter mediaBrowserPresenter) {
        super(1);
        this.presenter = mediaBrowserPresenter;
    }
}
