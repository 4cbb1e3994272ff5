package app.core;

import kotlin.Unit;

public final class ShowUnlockDialogUseCase extends BaseResultLoader {
    private final ExecuteCommand settingsCommand;
    private final NavigateManuallyUseCase navigator;

    @Override
    public Object compute(Object invocationArg) {
        invoke((Unit) invocationArg);
        return Unit.INSTANCE;
    }

    protected void invoke(Unit unit) {
        Preconditions2.checkNotNullParameter(unit, "");
        Object result = settingsCommand.execute(Unit.INSTANCE);
        Result.Success success = new Result.Success(Boolean.valueOf(true));

        if (Preconditions2.areEqual(result, success)) {
            navigator.execute(new NavigationParams((Navigator.NavigationTarget) ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG, null, 2, null));
        }
    }

    public ShowUnlockDialogUseCase(ExecuteCommand settingsCommand, NavigateManuallyUseCase navigator) {
        super();
        Preconditions2.checkNotNullParameter(settingsCommand, "");
        Preconditions2.checkNotNullParameter(navigator, "");
        this.settingsCommand = settingsCommand;
        this.navigator = navigator;
    }
}
