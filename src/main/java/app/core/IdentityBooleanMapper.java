package app.core;

import app.core.fns;
import app.core.fpk;

final class FunctionObserver$redirectToModule$IdentityBooleanMapper extends fpk implements fns {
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
