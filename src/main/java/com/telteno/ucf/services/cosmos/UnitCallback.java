/*
 * Zero-argument Kotlin function whose invoke runs the empty init and returns Unit.INSTANCE, with
 * one shared INSTANCE for callers that need a callback of that shape.
 */
package com.telteno.ucf.services.cosmos;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Callback that does nothing when invoked.
final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    @Override
    public Object invoke() {
        init();
        return Unit.INSTANCE;
    }

    UnitCallback() {
        super(0);
    }

    public final void init() {
    }
}
