/*
 * Serves as the success branch of the accepted-state fold. Boolean.valueOf unboxes its argument,
 * so a null success value throws NullPointerException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToBooleanMapper extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    public static final ToBooleanMapper INSTANCE = new ToBooleanMapper();

    ToBooleanMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(Boolean it) {
        return Boolean.valueOf(it);
    }
}
