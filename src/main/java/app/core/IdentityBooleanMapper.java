/*
 * Success branch for the fold in BooleanResultMapper: it returns the given Boolean unchanged,
 * boxed again. invoke unboxes the Object argument first, so a null value throws.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class FunctionObserver$redirectToModule$IdentityBooleanMapper extends Lambda implements Function1 {
    public static final FunctionObserver$redirectToModule$IdentityBooleanMapper INSTANCE =
            new FunctionObserver$redirectToModule$IdentityBooleanMapper();

    public final Boolean map(boolean value) {
        Boolean boxed = Boolean.valueOf(value);
        return boxed;
    }

    @Override
    public Object invoke(Object value) {
        return map((Boolean) value);
    }

    FunctionObserver$redirectToModule$IdentityBooleanMapper() {
        super(1);
    }
}
