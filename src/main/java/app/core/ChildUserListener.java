/*
 * Callback that records in a shared BooleanRef whether a delivered UserProfile has type
 * CHILD_USER; FinderStatusChecker reads the holder after ResultKt.handle returns.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ChildUserListener extends Lambda implements Function1 {
    final Ref.BooleanRef childFlag;

    ChildUserListener(Ref.BooleanRef flagHolder) {
        super(1);
        this.childFlag = flagHolder;
    }

    public final void onUserProfile(UserProfile it) {
        Intrinsics.checkNotNullParameter(it, "");
        // This assigns rather than ORs, so a later non-child profile resets the flag to false.
        this.childFlag.element = it.getType() == UserType.CHILD_USER;
    }

    @Override
    public Object invoke(Object obj) {
        onUserProfile((UserProfile) obj);
        return Unit.INSTANCE;
    }
}
