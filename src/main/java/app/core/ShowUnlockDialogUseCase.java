/*
 * Runs a settings command and navigates to the privacy-protection-unlocked dialog screen only when
 * that command reports success with the value true. compute is the untyped entry point and
 * delegates to invoke.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUnlockDialogUseCase extends BaseResultLoader {
    private final ExecuteCommand settingsCommand;
    private final NavigateManuallyUseCase navigator;

    @Override
    public Object compute(Object invocationArg) {
        // The argument must be Unit; anything else fails the cast before the command runs.
        invoke((Unit) invocationArg);
        return Unit.INSTANCE;
    }

    protected void invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        Object result = settingsCommand.execute(Unit.INSTANCE);
        Result.Success success = new Result.Success(Boolean.valueOf(true));

        // The comparison uses equals, so Success(false), any other result type or a null result
        // skips navigation.
        if (Intrinsics.areEqual(result, success)) {
            navigator.execute(new NavigationParams((Navigator.NavigationTarget) ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG, null, 2, null));
        }
    }

    public ShowUnlockDialogUseCase(ExecuteCommand settingsCommand, NavigateManuallyUseCase navigator) {
        super();
        Intrinsics.checkNotNullParameter(settingsCommand, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        this.settingsCommand = settingsCommand;
        this.navigator = navigator;
    }
}
