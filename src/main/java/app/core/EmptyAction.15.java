package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class SettingsViewModel$EmptyAction extends fpk implements fnv {
    public static final SettingsViewModel$EmptyAction INSTANCE = new SettingsViewModel$EmptyAction();

    @Override
    public Object invoke() {
        onEmpty();
        return fjr.writeToParcel;
    }

    SettingsViewModel$EmptyAction() {
        super(0);
    }

    public final void onEmpty() {
    }
}
