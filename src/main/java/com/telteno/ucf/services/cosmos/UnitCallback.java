package com.telteno.ucf.services.cosmos;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

// Callback that does nothing when invoked.
final class UnitCallback extends fpk implements fnv {
    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public Object invoke() {
        init();
        return fjr.writeToParcel;
    }

    UnitCallback() {
        super(0);
    }

    public final void init() {
    }
}
