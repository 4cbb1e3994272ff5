package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD user task in step with the two facts it rests on: the
 * VPN connection state from DataSubscriber (ConnectionStateSetter sets vpnEnabled) and the user
 * profile from UserProfileUseCase (ChildUserSetter sets childUser). Each change calls refresh. Same
 * shape as VpnConnectionObserver and AvSettingsPresenter: the UserTaskAsyncUseCase adds a task to the
 * store, the UserTaskUseCase removes it. UserTaskCardViewModel runs it and disposes it.
 */
public final class AdPolicy extends Operation<Unit, Unit> {
    private final DataSubscriber dataSubscriber;
    private final UserProfileUseCase userProfileUseCase;
    private final UserTaskAsyncUseCase userTaskAsyncUseCase;
    private final UserTaskUseCase userTaskUseCase;
    private final AtomicBoolean vpnEnabled = new AtomicBoolean(false);
    private final AtomicBoolean childUser = new AtomicBoolean(false);
    private final Observer<Result<VpnConnectionState>> stateObserver;
    private final Observer<Result<UserProfile>> profileObserver;

    public AdPolicy(DataSubscriber dataSubscriber, UserProfileUseCase userProfileUseCase,
                    UserTaskAsyncUseCase userTaskAsyncUseCase, UserTaskUseCase userTaskUseCase) {
        Intrinsics.checkNotNull(dataSubscriber, "");
        Intrinsics.checkNotNull(userProfileUseCase, "");
        Intrinsics.checkNotNull(userTaskAsyncUseCase, "");
        Intrinsics.checkNotNull(userTaskUseCase, "");
        this.dataSubscriber = dataSubscriber;
        this.userProfileUseCase = userProfileUseCase;
        this.userTaskAsyncUseCase = userTaskAsyncUseCase;
        this.userTaskUseCase = userTaskUseCase;
        this.stateObserver = result -> ResultKt.fold(result, (Function1) new ConnectionStateSetter(this),
                (Function1) ErrorLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
        this.profileObserver = result -> ResultKt.fold(result, (Function1) new ChildUserSetter(this),
                (Function1) ErrorLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
    }

    public static final AtomicBoolean getVpnEnabled(AdPolicy adPolicy) {
        return adPolicy.vpnEnabled;
    }

    public static final AtomicBoolean getChildUser(AdPolicy adPolicy) {
        return adPolicy.childUser;
    }

    public static final void refresh(AdPolicy adPolicy) {
        adPolicy.updateTask();
    }

    @Override
    public void execute(Unit unit) {
        ((LiveData<Result<VpnConnectionState>>) (LiveData) dataSubscriber.getResult()).observeForever(stateObserver);
        ((LiveData<Result<UserProfile>>) userProfileUseCase.getResult()).observeForever(profileObserver);
        dataSubscriber.execute(Unit.INSTANCE);
        userProfileUseCase.fetch(Unit.INSTANCE);
    }

    /** A child profile without an active VPN gets the task; any other combination drops it. */
    private void updateTask() {
        UserTask task = new UserTask(UserTask.TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD, true,
                kotlin.collections.CollectionsKt.emptyList());
        if (childUser.get() && !vpnEnabled.get()) {
            userTaskAsyncUseCase.execute(task);
        } else {
            userTaskUseCase.execute(task);
        }
    }

    @Override
    public void dispose() {
        dataSubscriber.getResult().removeObserver((Observer) stateObserver);
        userProfileUseCase.getResult().removeObserver(profileObserver);
        super.dispose();
    }
}
