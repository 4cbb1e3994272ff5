/*
 * Zero-argument function with an empty body that returns Unit. SettingsScreenContent passes the
 * shared INSTANCE to AvSettingsContent after the two boolean callbacks.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRunnable extends Lambda implements Function0 {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public Object invoke() {
        run();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    NoOpRunnable() {
        super(0);
    }

    public final void run() {
    }
}
