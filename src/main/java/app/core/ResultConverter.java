package app.core;

import app.core.fns;
import app.core.fnv;
import app.core.fpb;
import app.core.fpk;

final class ResultConverter extends fpk implements fns {
    public static final ResultConverter INSTANCE;

    ResultConverter() {
        super(1);
    }

    static {
        ResultConverter resultConverter = new ResultConverter();
        INSTANCE = resultConverter;
    }

    @Override
    public Object invoke(Object obj) {
        return convert((Result<Boolean>) obj);
    }

    public final Boolean convert(Result<Boolean> result) {
        fpb.SeekBarPreference$SavedState$1(result, "");
        Boolean bool = (Boolean) ResultKt.fold(result, (fns) IdentityMapper.INSTANCE, (fns) ExceptionFallback.INSTANCE, (fnv) LoadingFallback.INSTANCE);
        return bool;
    }
}
