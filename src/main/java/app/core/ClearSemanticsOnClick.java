package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.bff;
import app.core.bfi;

/**
 * Shared single instance used by AboutItem. Invoking it calls bff.writeToParcel(receiver, true)
 * and returns Unit.
 */
final class ClearSemanticsOnClick extends Lambda implements Function1<bfi, Unit> {
    public static final ClearSemanticsOnClick INSTANCE = new ClearSemanticsOnClick();

    @Override
    public Unit invoke(bfi receiver) {
        clearSemantics(receiver);
        return Unit.INSTANCE;
    }

    public final void clearSemantics(bfi receiver) {
        bff.writeToParcel(receiver, true);
    }

    ClearSemanticsOnClick() {
        super(1);
    }
}
