/*
 * Turns a loaded UserProfile into a Boolean result. invoke casts its argument and calls check,
 * which posts Result.Success(true) to the loader's MediatorLiveData for CHILD_USER profiles and
 * Success(false) otherwise.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

final class ChildUserChecker extends Lambda implements Function1 {
    final ContentLoader loader;

    @Override
    public Object invoke(Object arg) {
        check((UserProfile) arg);
        return Unit.INSTANCE;
    }

    public final void check(UserProfile userProfile) {
        MediatorLiveData observable = ContentLoader.getObservable(loader);
        boolean isChild = userProfile.getType() == UserType.CHILD_USER;
        // LiveData's setValue must run on the main thread, so check must be invoked there.
        observable.setValue(new Result.Success(Boolean.valueOf(isChild)));
    }

    ChildUserChecker(ContentLoader loader) {
        super(1);
        this.loader = loader;
    }
}
