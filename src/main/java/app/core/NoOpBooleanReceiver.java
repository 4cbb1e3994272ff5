/*
 * One-argument function that unboxes a Boolean, ignores it and returns Unit. Any argument that is
 * not a Boolean fails the cast. SettingsScreenContent passes the shared INSTANCE to
 * AvSettingsContent as the first boolean callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanReceiver extends Lambda implements Function1 {
    public static final NoOpBooleanReceiver INSTANCE = new NoOpBooleanReceiver();

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    NoOpBooleanReceiver() {
        super(1);
    }

    public final void invoke(boolean z) {
    }
}
