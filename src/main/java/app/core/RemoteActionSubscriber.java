package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Started with the app: follows the remote actions that the cloud settings list (through
 * RemoteActionHandler and its RemoteActionsState) and hands each new list to
 * PendingRemoteActionRequest, which runs every action by its name.
 */
public final class RemoteActionSubscriber extends Operation<Unit, Unit> {
    private final RemoteActionHandler remoteActionHandler;
    private final PendingRemoteActionRequest pendingRequest;

    public RemoteActionSubscriber(RemoteActionHandler remoteActionHandler, PendingRemoteActionRequest pendingRequest) {
        Intrinsics.checkNotNullParameter(remoteActionHandler, "");
        Intrinsics.checkNotNullParameter(pendingRequest, "");
        this.remoteActionHandler = remoteActionHandler;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        RemoteActionHandler.getActionsState(this.remoteActionHandler).observeRemoteActions(new Subscription<Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>>>() {
            @Override
            public void onNext(Map<String, ? extends Map<String, ? extends CosmosMergedValues.Android.RemoteAction>> actions) {
                RemoteActionSubscriber.this.pendingRequest.dispatch(actions);
            }
        });
        this.remoteActionHandler.loadSync(Unit.INSTANCE);
    }
}
