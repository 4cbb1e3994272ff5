/*
 * Serves as the success branch of the EULA version fold and returns the string unchanged. The null
 * check throws on a null success value instead of passing it on.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringIdentity extends Lambda<String> implements Function1<String, String> {
    public static final StringIdentity INSTANCE = new StringIdentity();

    StringIdentity() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "");
        return it;
    }
}
