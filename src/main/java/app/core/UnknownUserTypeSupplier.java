/*
 * A zero-argument function object that always returns UserType.UNKNOWN; as fold's fallback branch
 * in ChildUserCheck it makes execute return false, since UNKNOWN is not CHILD_USER.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnknownUserTypeSupplier
extends Lambda
implements Function0 {
    public static final UnknownUserTypeSupplier instance = new UnknownUserTypeSupplier();

    UnknownUserTypeSupplier() {
        super(0);
    }

    public final UserType get() {
        return UserType.UNKNOWN;
    }

    @Override
    public Object invoke() {
        return this.get();
    }
}
