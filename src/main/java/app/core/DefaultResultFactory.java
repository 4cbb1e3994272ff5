/*
 * Supplies, as a shared Function0 singleton, a fresh UserProfile of type UNKNOWN with an empty
 * name on each invoke; the child-user check passes it to ResultKt.safely.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultResultFactory extends Lambda implements Function0 {
    public static final DefaultResultFactory INSTANCE;

    DefaultResultFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // invoke delegates to create, so each call returns a new profile rather than a cached one.
        return create();
    }

    public final UserProfile create() {
        UserProfile profile = new UserProfile(UserType.UNKNOWN, "");
        return profile;
    }

    static {
        DefaultResultFactory instance = new DefaultResultFactory();
        INSTANCE = instance;
    }
}
