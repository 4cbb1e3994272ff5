/*
 * Assembles an AppResetTask. It first gathers eighteen scope-resolved services into an ordered
 * list typed as Refreshable. It then resolves four of those services again as direct arguments,
 * and builds VersionIdStore, Guard and AppDataCleaner with new from the scope's Context. Finally
 * it takes WorkManager for that Context. The list and the direct arguments go to the task's
 * constructor together.
 */
package app.core;

import androidx.work.WorkManager;
import android.content.Context;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory16 extends Lambda implements Function2 {
    public static final ComponentFactory16 INSTANCE = new ComponentFactory16();

    ComponentFactory16() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final AppResetTask create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Every element is cast to Refreshable, so each type listed must implement it or the cast
        // throws ClassCastException and no task is built. The ArrayList keeps the order written,
        // from PrivacySettings2 first to TimeoutScheduler last.
        List listOf = CollectionsKt.arrayListOf(new Refreshable[]{(Refreshable) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ProvisionService.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ConnectionToggle.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AccountSettings.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(VpnStateObserver.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings2.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ConnectionItemsView.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (Refreshable) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null)});
        // NotificationManager2, ScanStatusView, ConnectionItemsView and PermissionStateStore are
        // already in the list. They are fetched again for their own constructor slots, and whether
        // both fetches yield the same object depends on how each type is defined in the module.
        NotificationManager2 notificationManager2 = (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null);
        ScanStatusView scanStatusView = (ScanStatusView) scope.get(Reflection.getOrCreateKotlinClass(ScanStatusView.class), null, null);
        ConnectionItemsView connectionItemsView = (ConnectionItemsView) scope.get(Reflection.getOrCreateKotlinClass(ConnectionItemsView.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Context context2 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // VersionIdStore is built with new on each call rather than resolved. It gets one Context
        // directly and an encryptor obtained through DataEncryptor.getInstance with another.
        VersionIdStore versionIdStore = new VersionIdStore(context, DataEncryptor.getInstance(context2));
        Context context3 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Guard, and AppDataCleaner below, are likewise fresh objects on every call, each given
        // only a Context.
        Guard guard = new Guard(context3);
        PermissionStateStore permissionStateStore = (PermissionStateStore) scope.get(Reflection.getOrCreateKotlinClass(PermissionStateStore.class), null, null);
        Context context4 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        AppDataCleaner appDataCleaner = new AppDataCleaner(context4);
        Context context5 = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // WorkManager.getInstance returns the shared WorkManager and throws IllegalStateException
        // if WorkManager has not been initialized.
        WorkManager create = WorkManager.getInstance(context5);
        // The result comes from a Java API without nullability information. This check turns an
        // unexpected null into an immediate exception here rather than a later failure inside the
        // task.
        Intrinsics.checkNotNullExpressionValue(create, "");
        // Ten positional arguments, with the Refreshable list second to last and WorkManager last.
        return new AppResetTask(notificationManager2, scanStatusView, connectionItemsView, scanSettings, versionIdStore, guard, permissionStateStore, appDataCleaner, listOf, create);
    }
}
