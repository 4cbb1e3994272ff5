package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the remote actions that wait to run to the handler of each action name: send_full_status
 * to DeviceStatusHandler, scan_for_malware to ScanCommandExecutor, collect_fsdiag to
 * DiagnosticEventSender and show_message to RemoteMessageHandler, each action as (action id,
 * action). An action under any other name is logged and left alone.
 */
public final class PendingRemoteActionRequest {
    private final Map<String, BaseResultLoader> handlers = new HashMap<>();

    public PendingRemoteActionRequest(DeviceStatusHandler deviceStatusHandler, ScanCommandExecutor scanCommandExecutor, DiagnosticEventSender diagnosticEventSender, RemoteMessageHandler remoteMessageHandler) {
        Intrinsics.checkNotNullParameter(deviceStatusHandler, "");
        Intrinsics.checkNotNullParameter(scanCommandExecutor, "");
        Intrinsics.checkNotNullParameter(diagnosticEventSender, "");
        Intrinsics.checkNotNullParameter(remoteMessageHandler, "");
        this.handlers.put("send_full_status", deviceStatusHandler);
        this.handlers.put("scan_for_malware", scanCommandExecutor);
        this.handlers.put("collect_fsdiag", diagnosticEventSender);
        this.handlers.put("show_message", remoteMessageHandler);
    }

    public final void dispatch(Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>> actions) {
        Intrinsics.checkNotNullParameter(actions, "");
        for (Map.Entry<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>> byName : actions.entrySet()) {
            BaseResultLoader handler = this.handlers.get(byName.getKey());
            if (handler == null) {
                DiagnosticLogger.log("RemoteAction", "no handler for remote action " + byName.getKey());
                continue;
            }
            for (Map.Entry<String, ? extends CosmosMergedValues.Android.RemoteAction> action : byName.getValue().entrySet()) {
                handler.loadSync(new Pair(action.getKey(), action.getValue()));
            }
        }
    }
}
