/*
 * Produces a WelcomePresenter from a Koin scope. create resolves a ConnectionToggle, a
 * NavigateManuallyUseCase and a ReflectiveDecoder, reads one string resource through the scope's
 * Context, then resolves an AnalyticsTracker and passes all five to the constructor.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class StringBinder extends Lambda implements Function2 {
    public static final StringBinder INSTANCE = new StringBinder();

    StringBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final WelcomePresenter create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The locals fix the order: these three types are resolved before Context and
        // AnalyticsTracker.
        ConnectionToggle connectionToggle = (ConnectionToggle) scope.get(Reflection.getOrCreateKotlinClass(ConnectionToggle.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        ReflectiveDecoder reflectiveDecoder = (ReflectiveDecoder) scope.get(Reflection.getOrCreateKotlinClass(ReflectiveDecoder.class), null, null);
        // The text is read once at creation and passed on as a plain String.
        String string = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.string_binder_create);
        // A null from the platform call throws here, before it reaches the constructor.
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        return new WelcomePresenter(connectionToggle, navigateManuallyUseCase, reflectiveDecoder, string, (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
