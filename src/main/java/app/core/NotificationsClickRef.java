package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to {@link MainFragment}'s notificationsClicked.
 */
final class NotificationsClickRef extends FunctionReferenceImpl implements Function0 {
    NotificationsClickRef(Object obj) {
        super(0, obj, MainFragment.class, "notificationsClicked", "notificationsClicked()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // This goes through the static bridge because the target method is private to
        // MainFragment. The receiver must be a MainFragment or the cast fails.
        notificationsClicked();
        return Unit.INSTANCE;
    }

    public final void notificationsClicked() {
        MainFragment.access$notificationsClicked((MainFragment) this.receiver);
    }
}
