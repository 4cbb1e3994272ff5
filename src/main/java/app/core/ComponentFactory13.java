/*
 * Builds a SubscriptionController from a Koin scope. The invoke entry point casts its two untyped
 * arguments and hands them to create. create resolves fifteen collaborators from the scope by
 * type, builds a ComponentName for OnBootReceiver itself, and passes all sixteen values
 * positionally to the controller's constructor. The class holds no fields, so the single INSTANCE
 * can serve any number of resolutions.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

import com.telteno.core.OnBootReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory13 extends Lambda implements Function2 {
    /**
     * One shared instance is enough because nothing in this class changes after construction.
     */
    public static final ComponentFactory13 INSTANCE = new ComponentFactory13();

    ComponentFactory13() {
        // Declares an arity of two to Kotlin's Lambda base, matching the two arguments invoke
        // receives.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The casts throw ClassCastException if the caller passes anything other than a Scope and
        // a ParametersHolder.
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final SubscriptionController create(Scope scope, ParametersHolder params) {
        // Fails before any lookup if scope is null, so no dependency is ever requested from a
        // missing scope.
        Intrinsics.checkNotNullParameter(scope, "");
        // ParametersHolder must be non-null but nothing in it is used. Every dependency comes from the scope
        // by type alone, with no qualifier or parameters.
        Intrinsics.checkNotNullParameter(params, "");
        // Context is requested twice, here and on the next line. The first result goes to the
        // controller and the second only seeds the ComponentName.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Context context2 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // ComponentName takes the package name from context2 and the class name of OnBootReceiver,
        // so the controller gets an explicit reference to that receiver inside the app's own
        // package.
        ComponentName componentName = new ComponentName(context2, OnBootReceiver.class);
        // These lookups pass no qualifier and no parameters, so Koin uses the definition
        // registered for that exact class. If one is missing, resolution throws and the controller
        // is not built.
        ScanService scanService = (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
        PrivacySettings2 privacySettings2 = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        ServiceStateStore serviceStateStore = (ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        ScanStatusView scanStatusView = (ScanStatusView) scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
        InitStatusProvider initStatusProvider = (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null);
        ConnectionToggle connectionToggle = (ConnectionToggle) scope.get(Reflection.getOrCreateKotlinClass(ConnectionToggle.class), null, null);
        SetFlagUseCase setFlagUseCase = (SetFlagUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetFlagUseCase.class), null, null);
        RefreshEulaVersionUseCase refreshEulaVersionUseCase = (RefreshEulaVersionUseCase) scope.get(Reflection.getOrCreateKotlinClass(RefreshEulaVersionUseCase.class), null, null);
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        Subscriber subscriber = (Subscriber) scope.get(Reflection.getOrCreateKotlinClass(Subscriber.class), null, null);
        MediaDescriptionFlag mediaDescriptionFlag = (MediaDescriptionFlag) scope.get(Reflection.getOrCreateKotlinClass(MediaDescriptionFlag.class), null, null);
        // The arguments are positional, with Context and the ComponentName first. Keep this list
        // in step with the SubscriptionController constructor whenever either one changes.
        return new SubscriptionController(context, componentName, scanService, privacySettings2, serviceStateStore, analyticsTracker, timeProvider, scanStatusView, initStatusProvider, servicesJsonUpdater, connectionToggle, setFlagUseCase, refreshEulaVersionUseCase, finderStatusProvider, subscriber, mediaDescriptionFlag);
    }
}
