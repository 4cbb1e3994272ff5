/*
 * A function object that returns its String argument after a null check.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonNullStringChecker extends Lambda implements Function1 {
    public static final NonNullStringChecker INSTANCE = new NonNullStringChecker();

    NonNullStringChecker() {
        super(1);
    }

    public final String checkNonNull(String str) {
        // Throws when str is null, so any returned value is non-null.
        Intrinsics.checkNotNullParameter(str, "");
        return str;
    }

    @Override
    public Object invoke(Object obj) {
        return checkNonNull((String) obj);
    }
}
