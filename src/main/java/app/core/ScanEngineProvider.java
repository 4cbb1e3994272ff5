package app.core;

import android.app.Application;
import android.content.Context;

import com.telteno.ucf.privacy.PrivacySettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ScanEngineProvider extends Lambda implements Function2 {
    public static final ScanEngineProvider INSTANCE = new ScanEngineProvider();

    ScanEngineProvider() {
        super(2);
    }

    /**
     * Context is resolved twice, once for PrivacyManager and once for a PrivacySettings built
     * here. That PrivacySettings is constructed directly rather than resolved, so it is a separate
     * object from the one the Toggle binding creates. Every type resolved here must be bound in
     * the scope. The arguments must follow PrivacyManager's constructor order, since several of
     * them share the Context type.
     */
    public final PrivacySettings2 create(Scope scope, ParametersHolder params) {
        PrivacyManager manager;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        Context context = (Context) scope.get(Reflection.classToken(Context.class), null, null);
        Application application = (Application) scope.get(Reflection.classToken(Application.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.classToken(AnalyticsTracker.class), null, null);
        Context settingsContext = (Context) scope.get(Reflection.classToken(Context.class), null, null);
        PrivacySettings privacySettings = new PrivacySettings(settingsContext);
        NotificationManager2 notificationManager = (NotificationManager2) scope.get(Reflection.classToken(NotificationManager2.class), null, null);
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.classToken(TimeProvider.class), null, null);
        ProductInfo productInfo = (ProductInfo) scope.get(Reflection.classToken(ProductInfo.class), null, null);
        HttpCache httpCache = (HttpCache) scope.get(Reflection.classToken(HttpCache.class), null, null);
        ConnectionManager connectionManager = (ConnectionManager) scope.get(Reflection.classToken(ConnectionManager.class), null, null);
        TrafficRecordStore trafficRecordStore = (TrafficRecordStore) scope.get(Reflection.classToken(TrafficRecordStore.class), null, null);
        IntentFactory intentFactory = (IntentFactory) scope.get(Reflection.classToken(IntentFactory.class), null, null);
        manager = new PrivacyManager(context, application, analyticsTracker, privacySettings, notificationManager, timeProvider, productInfo, httpCache, connectionManager, trafficRecordStore, intentFactory);
        return  (PrivacySettings2)manager;
    }

    @Override
    public Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        return this.create(scope, ((ParametersHolder) paramsObject));
    }
}
