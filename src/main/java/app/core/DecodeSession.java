package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root-scope factory that SecondaryModuleRegistrar registers (DecodeSessionBinder builds it): holds
 * the three permission use cases it is given, in the binder's order.
 * <p>
 * It is the notification block of the permissions screen: PermissionsFragment's fourth row controller
 * (the fragment's name for it is ExtraPermissionController), as it is the registrar's fourth definition.
 * taskGuard tells whether the device asks for the notification permission at run time (API 33 on),
 * permissionStateLoader reads that permission's PermissionState (PermissionStateStore.getState), and
 * permissionStateSetter records a refused request, so the state then reads DENIED and the row offers the
 * app's settings screen.
 */
public final class DecodeSession extends BaseController {
    private final DecodeExecutor permissionStateLoader;
    private final PreferenceCompat permissionStateSetter;
    private final TaskGuard taskGuard;
    private final MutableLiveData<Result<Boolean>> requiredResult = new MutableLiveData<>();
    private final MutableLiveData<Result<PermissionState>> stateResult = new MutableLiveData<>();
    private Boolean permissionRequired;
    private PermissionState permissionState;

    public DecodeSession(DecodeExecutor permissionStateLoader, PreferenceCompat permissionStateSetter, TaskGuard taskGuard) {
        Intrinsics.checkNotNullParameter(permissionStateLoader, "");
        Intrinsics.checkNotNullParameter(permissionStateSetter, "");
        Intrinsics.checkNotNullParameter(taskGuard, "");
        this.permissionStateLoader = permissionStateLoader;
        this.permissionStateSetter = permissionStateSetter;
        this.taskGuard = taskGuard;
        getItems().addSource((LiveData) requiredResult, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                if (result instanceof Result.Success) {
                    permissionRequired = (Boolean) ((Result.Success) result).getValue();
                    publish();
                } else if (result instanceof Result.Failure) {
                    ExceptionLogger.INSTANCE.invoke(((Result.Failure) result).getException());
                }
            }
        });
        getItems().addSource((LiveData) stateResult, new Observer<Result<PermissionState>>() {
            @Override
            public void onChanged(Result<PermissionState> result) {
                if (result instanceof Result.Success) {
                    permissionState = (PermissionState) ((Result.Success) result).getValue();
                    publish();
                } else if (result instanceof Result.Failure) {
                    ExceptionLogger.INSTANCE.invoke(((Result.Failure) result).getException());
                }
            }
        });
    }

    @Override
    public void refresh() {
        taskGuard.loadInto(Unit.INSTANCE, (MutableLiveData) requiredResult);
        permissionStateLoader.loadInto(Unit.INSTANCE, (MutableLiveData) stateResult);
    }

    /** Refused for good (no rationale shown): recorded, so the row offers the app's settings screen. */
    private void onPermissionDenied(PermissionType2 type) {
        Intrinsics.checkNotNullParameter(type, "");
        permissionStateSetter.loadSync(PermissionType.POST_NOTIFICATIONS);
        refresh();
    }

    /** Publishes the row once both sources have answered; none below API 33. */
    private void publish() {
        if (permissionRequired == null || permissionState == null) {
            return;
        }
        if (!permissionRequired.booleanValue()) {
            getItems().setValue(CollectionsKt.<PermissionItem>emptyList());
            return;
        }
        PermissionStatus status = permissionState.getStatus();
        PermissionItem item;
        if (status == PermissionStatus.GRANTED) {
            item = new PermissionItem(PermissionType2.POST_NOTIFICATIONS, PermissionAction.COMPLETED, null, null, null);
        } else {
            PermissionAction action = status == PermissionStatus.DENIED
                    ? PermissionAction.OPEN_SETTINGS : PermissionAction.ALLOW_PERMISSION;
            Function1<PermissionType2, Unit> onDenied = new Function1<PermissionType2, Unit>() {
                @Override
                public Unit invoke(PermissionType2 type) {
                    onPermissionDenied(type);
                    return Unit.INSTANCE;
                }
            };
            item = new PermissionItem(PermissionType2.POST_NOTIFICATIONS, action, null, null, onDenied);
        }
        getItems().setValue(CollectionsKt.arrayListOf(item));
    }
}
