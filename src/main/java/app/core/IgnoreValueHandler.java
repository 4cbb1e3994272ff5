/*
 * String-value callback for the license web view composable; it checks that the value is non-null
 * and does nothing else.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreValueHandler extends Lambda implements Function1 {
    public static final IgnoreValueHandler INSTANCE = new IgnoreValueHandler();

    IgnoreValueHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignore((String) obj);
        return Unit.INSTANCE;
    }

    public final void ignore(String str) {
        Preconditions.checkNotNullParameter(str, "");
    }
}
