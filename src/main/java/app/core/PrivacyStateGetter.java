/*
 * A no-argument Kotlin function object whose invoke runs the empty onInvoke and returns Unit, so
 * calling it has no effect; INSTANCE is one shared instance for every caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyStateGetter extends Lambda implements Function0 {
    public static final PrivacyStateGetter INSTANCE = new PrivacyStateGetter();

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    PrivacyStateGetter() {
        super(0);
    }

    public final void onInvoke() {
    }
}
