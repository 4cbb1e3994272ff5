/*
 * Supplies the PrivacySettings2 singleton. It resolves a context, the application, analytics,
 * notifications, time, product info, an HTTP cache, a connection manager, a traffic record store
 * and an intent factory from the scope, then passes them with a newly built PrivacySettings into a
 * PrivacyManager. The result is returned as PrivacySettings2, the class ScanModuleRegistrar binds
 * it to.
 */
package app.core;

import android.app.Application;
import android.content.Context;

import com.telteno.ucf.privacy.PrivacySettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ScanEngineProvider extends Lambda implements Function2 {
    public static final ScanEngineProvider INSTANCE = new ScanEngineProvider();

    ScanEngineProvider() {
        super(2);
    }

    public final PrivacySettings2 create(Scope scope, ParametersHolder params) {
        PrivacyManager manager;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Context is requested twice, once for the manager and once for PrivacySettings; both are
        // plain class lookups with no qualifier.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        Context settingsContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // PrivacySettings is created here, not resolved, so this manager's settings object is
        // separate from the ones PrivacySettingsProvider builds for each Toggle.
        PrivacySettings privacySettings = new PrivacySettings(settingsContext);
        NotificationManager2 notificationManager = (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        ProductInfo productInfo = (ProductInfo) scope.get(Reflection.getOrCreateKotlinClass(ProductInfo.class), null, null);
        HttpCache httpCache = (HttpCache) scope.get(Reflection.getOrCreateKotlinClass(HttpCache.class), null, null);
        ConnectionManager connectionManager = (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null);
        TrafficRecordStore trafficRecordStore = (TrafficRecordStore) scope.get(Reflection.getOrCreateKotlinClass(TrafficRecordStore.class), null, null);
        IntentFactory intentFactory = (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
        // The eleven arguments are passed by position, so any change to their order must match the
        // PrivacyManager constructor.
        manager = new PrivacyManager(context, application, analyticsTracker, privacySettings, notificationManager, timeProvider, productInfo, httpCache, connectionManager, trafficRecordStore, intentFactory);
        return  (PrivacySettings2)manager;
    }

    @Override
    public Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        return this.create(scope, ((ParametersHolder) paramsObject));
    }
}
