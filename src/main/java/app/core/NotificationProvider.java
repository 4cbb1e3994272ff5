/*
 * Builds the ScanService singleton as a VirusScanManager. It resolves the context, analytics, time
 * provider, results store, VPN control and binder from the Koin scope, and creates the antivirus
 * settings and the infection repository directly from a Context. Before the manager is built, it
 * makes a scan notifier whose setup depends on the protection status and a boolean resource, and
 * hands that notifier a deep-link intent to the antivirus scan view. Koin reaches create through
 * invoke, which casts its two untyped arguments.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class NotificationProvider extends Lambda implements Function2 {
    public static final NotificationProvider INSTANCE = new NotificationProvider();

    NotificationProvider() {
        super(2);
    }

    /**
     * Each scope.get resolves by class only, with no qualifier and no parameters; if a class has
     * no definition in the container, Koin throws instead of returning null.
     */
    public final ScanService create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        IntentFactory intentFactory = (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null);
        // The trailing mask 2 sets bit 1 of the Kotlin default-argument mask, so the parameter
        // after the target takes its declared default and the null passed in its place is ignored.
        Intent intent = IntentFactory.IntentFactoryDefaults.getDeepLinkIntentTo$default(intentFactory, IntentFactory.TargetView.TARGET_ANTIVIRUS_SCAN_VIEW, null, 2, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        ScanResultsStore scanResultsStore = (ScanResultsStore) scope.get(Reflection.getOrCreateKotlinClass(ScanResultsStore.class), null, null);
        Context settingsContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // AntivirusSettings and InfectionRepository are constructed here rather than resolved, so
        // these instances come from this call and not from the container.
        AntivirusSettings antivirusSettings = new AntivirusSettings(settingsContext);
        Context repositoryContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        InfectionRepository infectionRepository = new InfectionRepository(repositoryContext);
        UltralightManager scanNotifier;
        // The message array variant is used only when neither the status nor the boolean resource is set.
        if(!protectionStatus.isVerified() && !((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getBoolean(0x7F050016)) {
            ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
            ProtectionStatus notifierStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
            Context notifierContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            Context titleContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            String title = titleContext.getResources().getString(0x7F12001F);
            Context messagesContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            String[] messages = messagesContext.getResources().getStringArray(0x7F030001);
            NotificationManager2 notificationManager = (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
            Notification notification = notificationManager.buildNotification();
            // The real-time flag is read once at build time and passed as a plain boolean, so
            // later changes of the status do not reach the notifier through this argument.
            boolean notifierRealTimeEnabled = protectionStatus.isRealTimeEnabled();
            // This variant passes the message array and leaves null in the slot that the other
            // branch fills with AccountSettings.
            scanNotifier = new UltralightManager(scanSettings, notifierStatus, notifierContext, title, messages, notification, 2, intent, null, notifierRealTimeEnabled);
        } else {
            ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
            ProtectionStatus notifierStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
            Context notifierContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            Context titleContext = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            String title = titleContext.getResources().getString(0x7F12001F);
            NotificationManager2 notificationManager = (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
            Notification notification = notificationManager.buildNotification();
            AccountSettings accountSettings = (AccountSettings) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null);
            boolean notifierRealTimeEnabled = protectionStatus.isRealTimeEnabled();
            // Here the message slot is null and AccountSettings fills the ninth argument; the
            // title, notification, intent and the constant 2 are the same in both variants.
            scanNotifier = new UltralightManager(scanSettings, notifierStatus, notifierContext, title, null, notification, 2, intent, accountSettings, notifierRealTimeEnabled);
        }

        // The manager gets its own build-time copy of the real-time flag, read the same way as the
        // notifier's.
        boolean realTimeEnabled = protectionStatus.isRealTimeEnabled();
        VpnControl vpnControl = (VpnControl) scope.get(Reflection.getOrCreateKotlinClass(VpnControl.class), null, null);
        ScanManagerBinder scanManagerBinder = (ScanManagerBinder) scope.get(Reflection.getOrCreateKotlinClass(ScanManagerBinder.class), null, null);
        // The cast to ScanService is checked at runtime, and the bean is registered under
        // ScanService, so callers resolve it by that interface.
        return (ScanService) new VirusScanManager(context, analyticsTracker, timeProvider, scanResultsStore, antivirusSettings, infectionRepository, scanNotifier, realTimeEnabled, vpnControl, scanManagerBinder);
    }

    /**
     * Koin calls this as a Function2; the untyped arguments are cast, so anything other than a
     * Scope and a ParametersHolder throws ClassCastException.
     */
    @Override
    public Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        return this.create(scope, ((ParametersHolder) paramsObject));
    }
}
