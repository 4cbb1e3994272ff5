package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class SettingsViewModel$TrackingEmptyCallback extends fpk implements fnv {
    public static final SettingsViewModel$TrackingEmptyCallback INSTANCE = new SettingsViewModel$TrackingEmptyCallback();

    @Override
    public Object invoke() {
        onEmpty();
        return fjr.writeToParcel;
    }

    SettingsViewModel$TrackingEmptyCallback() {
        super(0);
    }

    public final void onEmpty() {
    }
}
