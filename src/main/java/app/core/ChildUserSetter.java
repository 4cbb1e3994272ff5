/*
 * Callback that records on the AdPolicy whether a user profile is a child user, then has the
 * policy refresh.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ChildUserSetter extends Lambda implements Function1 {
    final AdPolicy adPolicy;

    @Override
    public Object invoke(Object obj) {
        accept((UserProfile) obj);
        return Unit.INSTANCE;
    }

    public final void accept(UserProfile userProfile) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) userProfile, "");
        // Any type other than CHILD_USER stores false. The flag is set before refresh so that the
        // refresh sees the new value.
        AdPolicy.getChildUser(this.adPolicy).set(userProfile.getType() == UserType.CHILD_USER);
        AdPolicy.refresh(this.adPolicy);
    }

    ChildUserSetter(AdPolicy adPolicy) {
        super(1);
        this.adPolicy = adPolicy;
    }
}
