/*
 * Success handler for ResultStringMapper's fold: returns the string it receives unchanged,
 * including null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityStringMapper extends Lambda implements Function1 {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    /**
     * The cast means a payload that is not a String throws ClassCastException here.
     */
    @Override
    public Object invoke(Object obj) {
        return map((String) obj);
    }

    IdentityStringMapper() {
        super(1);
    }

    public final String map(String str) {
        return str;
    }
}
