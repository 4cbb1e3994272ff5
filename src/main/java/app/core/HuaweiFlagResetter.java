package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the ultra-power (Huawei) instructions flag that TokenProvider keeps. StreamingViewModel starts
 * it at every app start (ComponentFactory2 hands it over where the view model names ContextHolder2).
 */
public final class HuaweiFlagResetter extends BaseResultLoader<Unit, Unit> {
    private final TokenProvider tokenProvider;

    public HuaweiFlagResetter(TokenProvider tokenProvider) {
        Intrinsics.checkNotNull(tokenProvider, "");
        this.tokenProvider = tokenProvider;
    }

    @Override
    protected Unit execute(Unit unit) {
        tokenProvider.setValue(false);
        return Unit.INSTANCE;
    }
}
