/*
 * Serves as the default onDismiss for ChromeLiteModeDialog: one shared instance whose invoke does
 * nothing and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChromeLiteModeDialogNoOp extends Lambda<Unit> implements Function0<Unit> {
    public static final ChromeLiteModeDialogNoOp INSTANCE = new ChromeLiteModeDialogNoOp();

    ChromeLiteModeDialogNoOp() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
