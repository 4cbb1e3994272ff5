/*
 * Runs a local VPN together with an in-process HTTP proxy behind ConnectionManager. connect asks
 * for VPN consent if needed, starts VpnProxyService with the apps to bypass, and starts the proxy.
 * Progress comes back as VPN_INFO_RESPONSE_ACTION broadcasts whose integer code drives
 * handleInfoResponse. That method reports state to the ConnectionStateReceiver, binds to the
 * service once it has started, and drops it when it stops. vpnService is set and cleared by the
 * binding callbacks and the broadcast handler. disconnect unbinds, aborts the proxy and stops the
 * VPN. A time listener must be set before connecting for the proxy to be created.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Collection;
import java.util.Set;

import org.littleshoot.proxy.HttpProxyServer;
import org.littleshoot.proxy.HttpProxyServerBootstrap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VpnProxyManager implements ConnectionManager {
    private ServiceConnection serviceConnection;
    private final String tag = "LocalProxyManager";
    private ConnectionEventListener eventListener;
    private boolean proxyEnabled;
    private final BroadcastReceiver infoReceiver;
    private VpnProxyService vpnService;
    private boolean vpnEnabled;
    private final Context context;
    private HttpProxyServerBootstrap bootstrap;
    private ConnectionStateReceiver stateReceiver;
    private ConnectionStateListener connectionListener;
    /**
     * This holds the object's own mutable copy and stays null until connect or setBypassApps
     * supplies a set.
     */
    private Set<String> bypassApps;
    private ConnectionTimeListener timeListener;
    private ProxyStarter proxyStarter;
    private HttpProxyServer proxyServer;
    /**
     * Only codes 5 and 7 in handleInfoResponse change this flag.
     */
    private boolean connected;

    public VpnProxyManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.infoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(intent, "");
                if (Intrinsics.areEqual((Object) "VPN_INFO_RESPONSE_ACTION", (Object) intent.getAction())) {
                    VpnProxyManager.onInfoResponse(VpnProxyManager.this, intent);
                }
            }
        };
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach the
        // receiver.
        context.registerReceiver(this.infoReceiver, new IntentFilter("VPN_INFO_RESPONSE_ACTION"), 4);
        // The proxy factory is fixed at construction; startProxy asks it for a bootstrap.
        this.proxyStarter = new LocalProxyServer();
    }

    /**
     * These static accessors let the anonymous receiver and ServiceConnection reach private state.
     */
    public static final Set getBypassApps(VpnProxyManager vpnProxyManager) {
        return vpnProxyManager.bypassApps;
    }

    public static final String getTag(VpnProxyManager vpnProxyManager) {
        return vpnProxyManager.tag;
    }

    public static final void onInfoResponse(VpnProxyManager vpnProxyManager, Intent intent) {
        vpnProxyManager.handleInfoResponse(intent);
    }

    public static final VpnProxyService getVpnService(VpnProxyManager vpnProxyManager) {
        return vpnProxyManager.vpnService;
    }

    public static final void setVpnService(VpnProxyManager vpnProxyManager, VpnProxyService vpnProxyService) {
        vpnProxyManager.vpnService = vpnProxyService;
    }

    private final boolean isVpnPrepared() {
        // VpnService.prepare returns null once the user has granted consent, and otherwise returns
        // an Intent for the consent dialog.
        return VpnService.prepare(this.context) == null;
    }

    private final void startProxy() {
        // The proxy is built at most once per bootstrap; disconnect clears bootstrap so that the
        // next connect builds a new one.
        if (this.bootstrap == null) {
            ConnectionTimeListener connectionTimeListener = this.timeListener;
            HttpProxyServerBootstrap httpProxyServerBootstrap = null;
            if (connectionTimeListener != null) {
                // Without a time listener, no bootstrap is made and proxyServer stays null;
                // because bootstrap is still null, the next call tries again. Mask 3 makes
                // initiate use the defaults for its first two parameters.
                httpProxyServerBootstrap = ProxyStarter.ProxyStarterDefaults.initiate$default(this.proxyStarter, null, 0, connectionTimeListener, 3, null);
            }
            this.bootstrap = httpProxyServerBootstrap;
            this.proxyServer = httpProxyServerBootstrap != null ? httpProxyServerBootstrap.start() : null;
            // The listeners are handed to the proxy starter even when no server was started.
            this.proxyStarter.setEventListener(this.eventListener);
            this.proxyStarter.addStateListener(this.connectionListener);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isConnected() {
        return this.connected;
    }

    @Override
    public void setEnabled(boolean z, Set<String> set) {
        // A null set passed to connect keeps the previously stored bypass list.
        if (z) {
            connect(set);
        } else {
            disconnect();
        }
    }

    @Override
    public void setVpnEnabled(boolean z) {
        this.vpnEnabled = z;
    }

    @Override
    public void setProxyEnabled(boolean z) {
        this.proxyEnabled = z;
    }

    @Override
    public void setConnectionListener(ConnectionCallbacks connectionCallbacks) {
        Intrinsics.checkNotNullParameter(connectionCallbacks, "");
        this.connectionListener = (ConnectionStateListener) connectionCallbacks;
    }

    @Override
    public void stop() {
    }

    @Override
    public void setEventListener(ConnectionCallbacks connectionCallbacks) {
        Intrinsics.checkNotNullParameter(connectionCallbacks, "");
        this.eventListener = (ConnectionEventListener) connectionCallbacks;
    }

    @Override
    public void setStateReceiver(ConnectionCallbacks connectionCallbacks) {
        Intrinsics.checkNotNullParameter(connectionCallbacks, "");
        this.stateReceiver = (ConnectionStateReceiver) connectionCallbacks;
    }

    @Override
    public void setTimeListener(ConnectionCallbacks connectionCallbacks) {
        Intrinsics.checkNotNullParameter(connectionCallbacks, "");
        this.timeListener = (ConnectionTimeListener) connectionCallbacks;
    }

    @Override
    public void setBypassApps(Set<String> set, boolean z) {
        Intrinsics.checkNotNullParameter(set, "");
        Set<String> current = this.bypassApps;
        // An equal set is ignored, so repeated calls change nothing. A different set replaces the
        // stored copy, and z decides whether a bound service is updated now.
        if (!set.equals(current)) {
            Set<String> previous = this.bypassApps;
            if (previous != null) {
                previous.clear();
            }
            this.bypassApps = CollectionsKt.toMutableSet((Iterable) set);
            if (z) {
                VpnProxyService vpnProxyService = this.vpnService;
                if (vpnProxyService != null) {
                    // The service receives the caller's set, not the stored copy.
                    vpnProxyService.updateBypassApps(set);
                }
            }
        }
    }

    // Codes: 0 consent granted, 1/3/4 consent error, 5 service started, 7 service stopped
    private final void handleInfoResponse(Intent intent) {
        DiagnosticLogger.debug(this.tag, "Received VPN info response");
        Bundle extras = intent.getExtras();
        // The code is read from the extras under the same string as the action.
        Integer code = extras != null ? Integer.valueOf(extras.getInt("VPN_INFO_RESPONSE_ACTION")) : null;
        // Code 0 reports CONNECTING and starts the service now that consent is in place.
        if (code != null && code.intValue() == 0) {
            DiagnosticLogger.debug(this.tag, "Consent granted");
            ConnectionStateReceiver receiver = this.stateReceiver;
            if (receiver != null) {
                receiver.onStateChanged(ConnectionState.CONNECTING);
            }
            startVpnService();
        } else if ((code != null && code.intValue() == 1) || (code != null && code.intValue() == 4)
                || (code != null && code.intValue() == 3)) {
            // Codes 1, 3 and 4 are only logged; the state receiver is not told.
            DiagnosticLogger.debug(this.tag, "Consent not granted due to an error: " + code);
        } else if (code != null && code.intValue() == 5) {
            // Code 5 marks the manager connected, reports CONNECTED and binds, so vpnService is
            // filled once the binding completes.
            DiagnosticLogger.debug(this.tag, "VPN service started");
            this.connected = true;
            ConnectionStateReceiver receiver = this.stateReceiver;
            if (receiver != null) {
                receiver.onStateChanged(ConnectionState.CONNECTED);
            }
            bindVpnService();
        } else if (code == null || code.intValue() != 7) {
            DiagnosticLogger.error(this.tag, "Received proxy error: " + code, true);
        } else {
            // Code 7 marks the manager disconnected, reports DISCONNECTED and drops the service
            // reference while keeping serviceConnection.
            DiagnosticLogger.debug(this.tag, "VPN service stopped/disconnected: " + code);
            this.connected = false;
            ConnectionStateReceiver receiver = this.stateReceiver;
            if (receiver != null) {
                receiver.onStateChanged(ConnectionState.DISCONNECTED);
            }
            this.vpnService = null;
        }
    }

    private final void bindVpnService() {
        VpnProxyManager vpnProxyManager = this;
        // The connection is kept in a field so that disconnect can unbind it.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Intrinsics.checkNotNullParameter(componentName, "");
                Intrinsics.checkNotNullParameter(iBinder, "");
                DiagnosticLogger.debug(VpnProxyManager.getTag(vpnProxyManager), "bindService(): Service connected");
                // The cast expects the binder to be VpnProxyService's in-process LocalBinder.
                VpnProxyManager.setVpnService(vpnProxyManager, ((VpnProxyService.LocalBinder) iBinder).getService());
                VpnProxyService service = VpnProxyManager.getVpnService(vpnProxyManager);
                if (service != null) {
                    // On binding, the service gets the current bypass list, or an empty set when
                    // none was ever given.
                    Set set = VpnProxyManager.getBypassApps(vpnProxyManager);
                    if (set == null) {
                        set = SetsKt.emptySet();
                    }
                    service.updateBypassApps(set);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Intrinsics.checkNotNullParameter(componentName, "");
                DiagnosticLogger.debug(VpnProxyManager.getTag(vpnProxyManager), "bindService(): Service disconnected");
                // Losing the connection only clears vpnService; serviceConnection stays set.
                VpnProxyManager.setVpnService(vpnProxyManager, null);
            }
        };
        // Flag 1 is Context.BIND_AUTO_CREATE.
        this.context.bindService(new Intent(this.context, VpnProxyService.class), this.serviceConnection, 1);
    }

    private final void connect(Set<String> set) {
        if (set != null) {
            Set<String> previous = this.bypassApps;
            if (previous != null) {
                previous.clear();
            }
            this.bypassApps = CollectionsKt.toMutableSet((Iterable) set);
        }
        if (!isVpnPrepared()) {
            // Without consent, the permission activity is launched and nothing else starts here;
            // startVpnService then runs from the code-0 branch of handleInfoResponse.
            Intent intent = new Intent(this.context, VpnPermissionActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
            // from a context that is not an activity.
            intent.addFlags(268435456);
            this.context.startActivity(intent);
            return;
        }
        startVpnService();
    }

    private final void startVpnService() {
        ComponentName started;
        Set<String> set = this.bypassApps;
        if (set != null) {
            Collection collection = (Collection) set;
            Intent intent = new Intent(this.context, VpnProxyService.class);
            // The bypass list travels as a String array extra.
            intent.putExtra("VPN_EXTRA_APPS_BYPASSING_VPN", (String[]) collection.toArray(new String[0]));
            started = this.context.startService(intent);
        } else {
            started = null;
        }
        // If there was no bypass list, or startService returned null because no matching service
        // was found, the service is started again without the extra.
        if (started == null) {
            this.context.startService(new Intent(this.context, VpnProxyService.class));
        }
        // The proxy starts right away, without waiting for code 5.
        startProxy();
    }

    private final void disconnect() {
        VpnProxyService vpnProxyService = this.vpnService;
        // Once the service has reported itself stopped (7), which clears its reference, its binding
        // and the proxy are still released here.
        if (vpnProxyService != null || !this.connected && this.serviceConnection != null) {
            // The binding is released first, then the proxy is aborted, then the VPN is told to
            // stop.
            ServiceConnection connection = this.serviceConnection;
            if (connection != null) {
                this.context.unbindService(connection);
                this.serviceConnection = null;
            }
            HttpProxyServer httpProxyServer = this.proxyServer;
            if (httpProxyServer != null) {
                httpProxyServer.abort();
            }
            // Clearing bootstrap lets the next startProxy build a new server.
            this.bootstrap = null;
            if (vpnProxyService != null) {
                vpnProxyService.stopVpn();
            }
            this.vpnService = null;
        }
    }
}
