package app.core;

import kotlin.Unit;

/** Clears the ultra-power (Huawei) instructions flag that TokenProvider keeps. */
public final class HuaweiFlagResetter extends BaseResultLoader<Unit, Unit> {
    private final TokenProvider tokenProvider;

    public HuaweiFlagResetter(TokenProvider tokenProvider) {
        Preconditions2.checkNotNull(tokenProvider, "");
        this.tokenProvider = tokenProvider;
    }

    @Override
    protected Unit execute(Unit unit) {
        tokenProvider.setValue(false);
        return Unit.INSTANCE;
    }
}
