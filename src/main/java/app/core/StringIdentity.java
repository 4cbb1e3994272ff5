/*
 * A one-argument function singleton that returns its String unchanged; it is the second fold
 * argument for the label source in ReflectiveDecoder.validate, and null fails the Intrinsics
 * check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity INSTANCE = new StringIdentity();
    public final String identity(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return str;
    }

    StringIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return identity((String) obj);
    }
}
