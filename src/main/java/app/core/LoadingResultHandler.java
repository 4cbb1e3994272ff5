/*
 * Success-side callback for the presenter's content result: the Boolean it receives is written
 * into the presenter's loading LiveData, so the presenter's observers see the new loading state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadingResultHandler extends Lambda implements Function1 {
    final WelcomePresenter welcomePresenter;

    public final void setLoading(boolean isLoading) {
        welcomePresenter.getLoading().setValue(isLoading);
    }

    @Override
    public Object invoke (Object res) {
        // The cast throws ClassCastException if the argument is not a Boolean.
        setLoading(((Boolean) res).booleanValue());
        return Unit.INSTANCE;
    }

    LoadingResultHandler(WelcomePresenter welcomePresenter) {
        super(1);
        this.welcomePresenter = welcomePresenter;
    }

}
