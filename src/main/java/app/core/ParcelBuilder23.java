/*
 * Builds a PrivacySubLicenseHandler for Koin from three dependencies looked up in the given scope.
 * Callers that hold it as a plain Function2 reach the typed invoke through the Object overload,
 * which casts both arguments and forwards them.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder23 extends Lambda implements Function2 {
    /**
     * One shared instance; the class has no fields, so each call works only on the arguments it is
     * given.
     */
    public static final ParcelBuilder23 INSTANCE = new ParcelBuilder23();

    ParcelBuilder23() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final PrivacySubLicenseHandler invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Lookups run in constructor-argument order; if any get call throws, the later lookups are
        // skipped and nothing is built.
        SetWebsitesBlockedCallbackUseCase setWebsitesBlockedCallbackUseCase = (SetWebsitesBlockedCallbackUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetWebsitesBlockedCallbackUseCase.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        return new PrivacySubLicenseHandler(setWebsitesBlockedCallbackUseCase, navigateManuallyUseCase, analyticsTracker);
    }
}
