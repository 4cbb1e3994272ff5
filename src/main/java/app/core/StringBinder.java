package app.core;

import android.content.Context;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a WelcomePresenter from four scope lookups plus one string resource.
 */
final class StringBinder extends fpk implements fod {
    public static final StringBinder INSTANCE = new StringBinder();

    StringBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final WelcomePresenter create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        ConnectionToggle connectionToggle = (ConnectionToggle) scope.writeToParcel(fpr.read(ConnectionToggle.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null);
        ReflectiveDecoder reflectiveDecoder = (ReflectiveDecoder) scope.writeToParcel(fpr.read(ReflectiveDecoder.class), null, null);
        // Context is resolved after the three lookups above. getString throws
        // Resources.NotFoundException if the resource id does not exist.
        String string = ((Context) scope.writeToParcel(fpr.read(Context.class), null, null)).getString(2131886166);
        // The string goes through this helper before it reaches the constructor.
        fpb.SeekBarPreference$SavedState$1((Object) string, "");
        // AnalyticsTracker is looked up last, inside the constructor call, after the string has
        // been read.
        return new WelcomePresenter(connectionToggle, navigateManuallyUseCase, reflectiveDecoder, string, (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null));
    }
}
