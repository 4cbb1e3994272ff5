package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class PlaybackCheckActionFactory extends fpk implements fod {
    public static final PlaybackCheckActionFactory INSTANCE = new PlaybackCheckActionFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    public final PlaybackCheckAction create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Three lookups in constructor order: ServiceStateStore, SettingsWriter, then
        // ScanSettings. If any lookup or cast throws, the action is never built.
        ServiceStateStore serviceStateStore = (ServiceStateStore)scope.writeToParcel(fpr.read(ServiceStateStore.class), null, null);
        SettingsWriter settingsWriter = (SettingsWriter)scope.writeToParcel(fpr.read(SettingsWriter.class), null, null);
        ScanSettings scanSettings = (ScanSettings)scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        return new PlaybackCheckAction(serviceStateStore, settingsWriter, scanSettings);
    }

    PlaybackCheckActionFactory() {
        super(2);
    }
}
