package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * The remote actions that wait to run, as the cloud settings last listed them: action name (such
 * as send_full_status) -> action id -> action. RemoteActionHandler sets each new list; observers
 * get every list set after they subscribe.
 */
public final class RemoteActionsState {
    private final EventSink<Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>>> remoteActions = EventSink.create();

    public final void setRemoteActions(Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>> actions) {
        Intrinsics.checkNotNullParameter(actions, "");
        this.remoteActions.emit(actions);
    }

    public final void observeRemoteActions(Subscription<Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>>> subscription) {
        Intrinsics.checkNotNullParameter(subscription, "");
        this.remoteActions.subscribe(subscription);
    }
}
