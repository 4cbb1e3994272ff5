/*
 * Creates a ConnectionMonitor from a Koin scope, mixing resolved services with four values
 * computed at creation time. ProtectionStatus and Context are fetched only to derive those values
 * and are not handed to the monitor. The enabled flag, the device-secure flag, the Android ID and
 * the status name are read here and passed as plain values alongside ten other resolved
 * dependencies.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory14 extends Lambda implements Function2 {
    public static final ComponentFactory14 INSTANCE = new ComponentFactory14();

    ComponentFactory14() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ConnectionMonitor create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The first seven lookups must come before the derived values, because ProtectionStatus
        // and Context are needed to compute them.
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        ScanService scanService = (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null);
        InitStatusProvider initStatusProvider = (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        ScanSettings scanSettings = (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        SettingsWriter settingsWriter = (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null);
        DisPsbUploader disPsbUploader = (DisPsbUploader) scope.get(Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null);
        // The booleans and the String are captured when this factory runs. The monitor receives
        // these values, not the ProtectionStatus, so later changes to the protection state do not
        // reach it through these arguments.
        boolean isEnabled = protectionStatus.isEnabled();
        // Context serves only these two DeviceUtils calls and is not passed on.
        boolean isDeviceSecure = DeviceUtils.isDeviceSecure(context);
        String id = DeviceUtils.getAndroidId(context);
        String statusName = protectionStatus.getStatus();
        PrivacySettings2 privacySettings2 = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        HttpCache httpCache = (HttpCache) scope.get(Reflection.getOrCreateKotlinClass(HttpCache.class), null, null);
        VpnControl vpnControl = (VpnControl) scope.get(Reflection.getOrCreateKotlinClass(VpnControl.class), null, null);
        TimeoutScheduler timeoutScheduler = (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null);
        MessageDao messageDao = (MessageDao) scope.get(Reflection.getOrCreateKotlinClass(MessageDao.class), null, null);
        // Fourteen positional arguments. The four derived values sit between DisPsbUploader and
        // PrivacySettings2, in the order the constructor expects.
        return new ConnectionMonitor(scanService, initStatusProvider, scanSettings, settingsWriter, disPsbUploader, isEnabled, isDeviceSecure, id, statusName, privacySettings2, httpCache, vpnControl, timeoutScheduler, messageDao);
    }
}
