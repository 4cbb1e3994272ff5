/*
 * One-argument function object that, for any Boolean argument, runs a fixed sequence on the
 * presenter's collaborators: enable sync, update the services JSON with default arguments, turn
 * off scan on boot, and flush the uploader. Each call returns Unit.
 */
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
        // The argument z is not read, and sync is set to true every time.
        MediaBrowserPresenter.settingsWriter(this.presenter).setSyncEnabled(true);
        // In a Kotlin $default call, mask 1 makes the first parameter take its declared default,
        // so the false passed here does not reach updateServicesJSON.
        ServicesJsonUpdater.ServicesJsonUpdaterDefaults.updateServicesJSON$default(MediaBrowserPresenter.servicesJsonUpdater(this.presenter), false, 1, null);
        MediaBrowserPresenter.scanSettings2(this.presenter).setScanOnBoot(false);
        MediaBrowserPresenter.disPsbUploader(this.presenter).flush();
    }

    SyncToggleHandler(MediaBrowserPresenter mediaBrowserPresenter) {
        super(1);
        this.presenter = mediaBrowserPresenter;
    }
}
