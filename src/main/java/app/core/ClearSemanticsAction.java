package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.bff;
import app.core.bfi;

/**
 * Shared single instance, passed by every ClickableLearnMore row. Invoking it calls
 * bff.writeToParcel(receiver, true).
 */
final class ClearSemanticsAction extends Lambda implements Function1<bfi, Unit> {
    public static final ClearSemanticsAction INSTANCE = new ClearSemanticsAction();

    public final void clearSemantics(bfi receiver) {
        bff.writeToParcel(receiver, true);
    }

    @Override
    public Unit invoke(bfi receiver) {
        clearSemantics(receiver);
        return Unit.INSTANCE;
    }

    ClearSemanticsAction() {
        super(1);
    }
}
