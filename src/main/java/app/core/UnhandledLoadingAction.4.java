/*
 * A shared zero-argument callback that passes the text "Unhandled onLoading" to
 * efk.SeekBarPreference$SavedState and returns Unit. It keeps no state, so INSTANCE can serve any
 * caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.efk;

final class UnhandledLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnhandledLoadingAction INSTANCE = new UnhandledLoadingAction();

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        reportUnhandled();
        return Unit.INSTANCE;
    }

    public final void reportUnhandled() {
        efk.SeekBarPreference$SavedState("Unhandled onLoading");
    }

    UnhandledLoadingAction() {
        super(0);
    }
}
