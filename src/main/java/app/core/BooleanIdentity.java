/*
 * Shared Function1 that passes a Boolean through unchanged: it unboxes the argument and boxes it
 * again, so a null argument fails at the unboxing step.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    BooleanIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return onSuccess(((Boolean) arg).booleanValue());
    }

    public final Boolean onSuccess(boolean it) {
        return it;
    }
}
