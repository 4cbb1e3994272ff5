/*
 * Pending branch for user profile results: invoke calls onPending, which does nothing, and returns
 * Unit, so a loading profile leaves the user type unchanged.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserProfilePendingHandler extends Lambda implements Function0 {
    public static final UserProfilePendingHandler INSTANCE = new UserProfilePendingHandler();

    @Override
    public Object invoke() {
        onPending();
        return Unit.INSTANCE;
    }

    UserProfilePendingHandler() {
        super(0);
    }

    public final void onPending() {}
}
