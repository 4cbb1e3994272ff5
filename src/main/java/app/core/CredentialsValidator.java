/*
 * A shared three-argument callback taking an email, a key and an environment. invoke casts each
 * argument, so wrong types throw ClassCastException, and validate then returns without acting.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class CredentialsValidator extends Lambda implements Function3 {
    public static final CredentialsValidator INSTANCE = new CredentialsValidator();

    CredentialsValidator() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        validate((String) obj, (String) obj2, (ActivationFlow.Environment2) obj3);
        return Unit.INSTANCE;
    }

    public final void validate(String email, String key, ActivationFlow.Environment2 environment) {
    }
}
