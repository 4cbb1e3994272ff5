package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class LoadingResultHandler extends fpk implements fns {
    final WelcomePresenter welcomePresenter;

    public final void setLoading(boolean isLoading) {
        welcomePresenter.getLoading().read(isLoading);
    }

    @Override
    public Object invoke (Object res) {
        setLoading(((Boolean) res).booleanValue());
        return fjr.writeToParcel;
    }

    LoadingResultHandler(WelcomePresenter welcomePresenter) {
        super(1);
        this.welcomePresenter = welcomePresenter;
    }

}
