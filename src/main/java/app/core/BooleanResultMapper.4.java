package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class SettingsViewModel$BooleanResultMapper extends fpk implements fns {
    public static final SettingsViewModel$BooleanResultMapper INSTANCE = new SettingsViewModel$BooleanResultMapper();

    @Override
    public Object invoke(Object value) {
        return map((LoadResult) value);
    }

    public final Boolean map(LoadResult<Boolean> result) {
        fpb.SeekBarPreference$SavedState$1(result, "");
        return (Boolean) LoadResults.fold(result,
                FunctionObserver$redirectToModule$IdentityBooleanMapper.INSTANCE,
                FunctionObserver$redirectToModule$UnhandledErrorHandler.INSTANCE,
                FunctionObserver$redirectToModule$UnhandledLoadingHandler.INSTANCE);
    }

    SettingsViewModel$BooleanResultMapper() {
        super(1);
    }

}
