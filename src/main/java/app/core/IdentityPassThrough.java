/*
 * Shared function that checks that its NetworkType argument is non-null and returns the same
 * object. A null fails the null check, and any other type fails the cast in invoke.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityPassThrough extends Lambda implements Function1 {
    public static final IdentityPassThrough INSTANCE = new IdentityPassThrough();

    @Override
    public Object invoke(Object o) {
        return passThrough((NetworkType) o);
    }

    IdentityPassThrough() {
        super(1);
    }

    public final NetworkType passThrough(NetworkType networkType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkType, "");
        return networkType;
    }
}
