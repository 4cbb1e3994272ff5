/*
 * Builds the AnalyticsTracker singleton as an AppTracker from twelve constructor values. Some are
 * objects resolved from the Koin scope (Context, ProtectionStatus, ScanSettings, TimeProvider,
 * ServicesJsonUpdater); the rest are values read from those objects or from app resources. Koin
 * calls the erased two-argument invoke, which casts its arguments and forwards them to the typed
 * invoke.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A Koin definition lambda of arity two that holds no state, so the one shared INSTANCE can serve
 * every resolution of AnalyticsTracker.
 */
final class AppTrackerFactory extends Lambda implements Function2 {
    public static final AppTrackerFactory INSTANCE = new AppTrackerFactory();

    AppTrackerFactory() {
        // Arity 2 tells Kotlin's Lambda base that this is a Function2, matching the (Scope,
        // ParametersHolder) pair that Koin passes.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // An argument that is not a Scope or ParametersHolder fails here with ClassCastException
        // before the typed body runs.
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final AnalyticsTracker invoke(Scope scope, ParametersHolder parametersHolder) {
        // A null scope or parameters holder throws here, before any dependency is resolved.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        String name = ((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null)).getName();
        // Reads the product_key string resource; the check on the next line throws if getString
        // returned null.
        String string = context.getString(R.string.product_key);
        Intrinsics.checkNotNullExpressionValue((Object) string, "");
        // The major version comes from an integer resource and is passed as a plain int, so the
        // tracker keeps the value read at construction.
        int integer = context.getResources().getInteger(R.integer.app_version_major);
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null);
        boolean isSubscribed = ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).isSubscribed();
        // z holds the config_is_trial boolean resource and goes in as the ninth constructor
        // argument, between isSubscribed and isPlayable.
        boolean z = context.getResources().getBoolean(R.bool.config_is_trial);
        boolean isPlayable = ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).isPlayable();
        String key = ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getKey();
        boolean isProtected = protectionStatus.isProtected();
        // The booleans and the int are copied into the tracker once, and AnalyticsTracker is
        // registered as a singleton, so later changes in ProtectionStatus do not reach these
        // arguments.
        return new AppTracker(scanSettings, context, name, string, integer, timeProvider, servicesJsonUpdater, isSubscribed, z, isPlayable, key, isProtected);
    }
}
