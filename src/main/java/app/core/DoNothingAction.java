/*
 * Shared, stateless zero-argument function that does nothing and returns Unit. It is the third
 * callback in InfectionRemovalViewModel's delete-result fold.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DoNothingAction extends Lambda implements Function0 {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    DoNothingAction() {
        super(0);
    }
}
