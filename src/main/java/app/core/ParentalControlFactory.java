package app.core;

import android.content.Context;

import com.telteno.core.settings.legacy.ParentalControlSettings;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

final class ParentalControlFactory extends fpk implements fod {
    public static final ParentalControlFactory INSTANCE = new ParentalControlFactory();

    ParentalControlFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((gkv) obj, (gkm) obj2);
    }

    public final Resolver create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The ScanSettings binding must yield a SettingsStore2, or this cast throws
        // ClassCastException.
        SettingsStore2 settingsStore2 = (SettingsStore2) scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        fpb.writeToParcel(settingsStore2);
        // Every run creates a fresh ParentalControlSettings and CommandSettings; only the settings
        // store comes from the scope.
        return new SettingsSnapshotFactory(settingsStore2, new ParentalControlSettings(), new CommandSettings((Context) scope.writeToParcel(fpr.read(Context.class), null, null)));
    }
}
