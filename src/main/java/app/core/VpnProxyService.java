/*
 * Runs a VpnService whose tunnel gives apps that aren't excluded an HTTP proxy on the loopback
 * address, and broadcasts state changes to this app. onStartCommand builds the tunnel only on
 * Android Q or later and only while the Toggle from Koin is enabled. updateBypassApps rebuilds it
 * with a new set of excluded packages, and stopVpn and onRevoke tear it down. vpnInterface is the
 * shared state: startVpn does nothing while it is set, so updateBypassApps closes it first.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ProxyInfo;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class VpnProxyService extends VpnService implements KoinComponent {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);
    private static final String TAG = "LocalVpnService";
    private final LocalBinder localBinder = new LocalBinder();
    /**
     * Non-null only while a tunnel is established; closeVpnInterface resets it to null.
     */
    private ParcelFileDescriptor vpnInterface;
    private final Lazy toggleLazy;

    public VpnProxyService() {
        KoinComponent component = this;
        this.toggleLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new VpnScopeInvoker(component, null, null));
    }

    private final Toggle toggle() {
        return (Toggle) this.toggleLazy.getValue();
    }

    @Override
    public void onCreate() {
        DiagnosticLogger.verbose(TAG, "onCreate()");
        super.onCreate();
    }

    private final void startVpn(Set<String> excludedPackages) {
        try {
            if (this.vpnInterface == null) {
                // Reached only when no tunnel exists, so repeated start commands don't build a
                // second interface.
                Builder builder = (Builder) new Builder();
                // No addRoute call is made; the builder gets only this /32 address, the session
                // name, the proxy and the disallowed apps.
                builder.addAddress("10.0.0.2", 32);
                builder.setSession("VPN_Proxy");
                builder.setHttpProxy(ProxyInfo.buildDirectProxy("127.0.0.1", 9999));
                if (excludedPackages != null) {
                    for (String pkg : excludedPackages) {
                        // addDisallowedApplication throws a checked exception for a package that
                        // isn't installed, and such a package is skipped.
                        try {
                            builder.addDisallowedApplication(pkg);
                        } catch (PackageManager.NameNotFoundException notInstalled) {
                            DiagnosticLogger.debug(TAG, "Skipping package that isn't installed: " + pkg);
                        }
                    }
                }
                // This app is always excluded from its own tunnel, along with each listed package
                // that is installed.
                builder.addDisallowedApplication(getPackageName());
                // establish can return null, which leaves vpnInterface null so a later start tries
                // again.
                this.vpnInterface = builder.establish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String[] stringArrayExtra;
        DiagnosticLogger.info(TAG, "Starting service", true);
        // On older releases or with the toggle off nothing starts, but the same value is still
        // returned.
        if (AndroidVersion.INSTANCE.isAtLeastQ() && toggle().isEnabled()) {
            Set<String> excludedPackages = null;
            if (intent != null && (stringArrayExtra = intent.getStringArrayExtra("VPN_EXTRA_APPS_BYPASSING_VPN")) != null) {
                excludedPackages = ArraysKt.toSet(stringArrayExtra);
            }
            startVpn(excludedPackages);
            broadcastState(5);
        }
        // 1 is START_STICKY, so the system may restart the service with a null intent; the null
        // check above handles that case.
        return 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        IBinder result;
        String action = intent != null ? intent.getAction() : null;
        // The system binds with the VpnService interface action and gets the platform binder; any
        // other bind gets LocalBinder for in-process access.
        if (action != null && Intrinsics.areEqual(action, "android.net.VpnService")) {
            result = super.onBind(intent);
            Intrinsics.checkNotNull(result);
            Intrinsics.checkNotNullExpressionValue(result, "");
        } else {
            result = this.localBinder;
        }
        return result;
    }

    private final void broadcastState(int newState) {
        Intent intent = new Intent("VPN_INFO_RESPONSE_ACTION");
        intent.putExtra("VPN_INFO_RESPONSE_ACTION", newState);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        DiagnosticLogger.debug(TAG, "onDestroy()");
        // Broadcasts 7 whenever the service is destroyed, including after stopVpn has already sent
        // it.
        broadcastState(7);
        super.onDestroy();
    }

    public final void stopVpn() {
        try {
            DiagnosticLogger.info(TAG, "Stopping service and proxy", true);
            closeVpnInterface();
            broadcastState(7);
            stopSelf();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void updateBypassApps(Set<String> packages) {
        Intrinsics.checkNotNullParameter(packages, "");
        DiagnosticLogger.debug(TAG, "Adding packages " + packages + " to the list of excluded packages");
        try {
            // startVpn skips building while an interface is set, so the old one has to be closed
            // and cleared before the rebuild with the new packages.
            closeVpnInterface();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        startVpn(packages);
    }

    /** Closes the tunnel's interface, if there is one, and forgets it. */
    private void closeVpnInterface() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = this.vpnInterface;
        if (parcelFileDescriptor != null) {
            parcelFileDescriptor.close();
        }
        this.vpnInterface = null;
    }

    /**
     * Same teardown as stopVpn, but without the state broadcast.
     */
    private final void stopVpnService() {
        try {
            DiagnosticLogger.debug(TAG, "Stopping service");
            closeVpnInterface();
            stopSelf();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean stopService(Intent name) {
        DiagnosticLogger.info(TAG, "Stopping service", true);
        return super.stopService(name);
    }

    @Override
    public void onRevoke() {
        DiagnosticLogger.info(TAG, "onRevoke", true);
        // Consent was revoked, so the tunnel is closed, state 7 is broadcast and the service stops
        // itself.
        stopVpn();
        super.onRevoke();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }

    public final class LocalBinder extends Binder {
        final VpnProxyService service;

        public LocalBinder() {
            super();
            this.service = VpnProxyService.this;
        }

        public final VpnProxyService getService() {
            // Returns the enclosing service instance captured when the binder was built.
            return this.service;
        }
    }
}
