package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to {@link MainFragment}'s settingsClicked.
 */
final class SettingsClickRef extends FunctionReferenceImpl implements Function0 {
    SettingsClickRef(Object obj) {
        super(0, obj, MainFragment.class, "settingsClicked", "settingsClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // This goes through the static bridge because the target method is private. The receiver
        // must be a MainFragment.
        settingsClicked();
        return Unit.INSTANCE;
    }

    public final void settingsClicked() {
        MainFragment.access$settingsClicked((MainFragment) this.receiver);
    }
}
