/*
 * Serves as the default onConfirm for ChromeLiteModeDialog: one shared instance whose invoke does
 * nothing and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChromeLiteModeDialogSkip extends Lambda<Unit> implements Function0<Unit> {
    public static final ChromeLiteModeDialogSkip INSTANCE = new ChromeLiteModeDialogSkip();

    ChromeLiteModeDialogSkip() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        skip();
        return Unit.INSTANCE;
    }

    public final void skip() {
    }
}
