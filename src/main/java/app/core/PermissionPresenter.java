package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The file-access block of the permissions screen (PermissionsFragment's first controller;
 * SecondaryModuleRegistrar binds it with PermissionPresenterBinder). Written from its binder and
 * from the lambdas the shrinker left of it under the name PermissionController
 * (PermissionResultHandler: onPermissionSupportChecked; AllowPressedHandler: onAllowPressed;
 * PermissionDeniedHandler.2: onPermissionDenied; SuccessHandler.3: setPermissionState +
 * refreshState). Its sources:
 * - protectionCheck (ExecuteAction): whether protection is on; the row is offered only then;
 * - storageState (CommandRunner): the storage permission's PermissionState;
 * - permissionRequester (PreferenceCompat): records a refused request, so the state reads DENIED;
 * - allFilesAccessCheck (ThresholdCheck): whether the device grants all-files access in its
 *   settings screen (API 30 on) instead of by the runtime permission.
 */
public final class PermissionPresenter extends BaseController {
    private final ExecuteAction protectionCheck;
    private final CommandRunner storageState;
    private final PreferenceCompat permissionRequester;
    private final ThresholdCheck allFilesAccessCheck;
    private final MutableLiveData<Result<Boolean>> protectionResult = new MutableLiveData<>();
    private final MutableLiveData<Result<PermissionState>> stateResult = new MutableLiveData<>();
    private final MutableLiveData<Result<Boolean>> supportResult = new MutableLiveData<>();
    private Boolean protectionEnabled;
    private Boolean allFilesAccess;
    private PermissionState permissionState;

    public PermissionPresenter(ExecuteAction protectionCheck, CommandRunner storageState,
            PreferenceCompat permissionRequester, ThresholdCheck allFilesAccessCheck) {
        Intrinsics.checkNotNullParameter(protectionCheck, "");
        Intrinsics.checkNotNullParameter(storageState, "");
        Intrinsics.checkNotNullParameter(permissionRequester, "");
        Intrinsics.checkNotNullParameter(allFilesAccessCheck, "");
        this.protectionCheck = protectionCheck;
        this.storageState = storageState;
        this.permissionRequester = permissionRequester;
        this.allFilesAccessCheck = allFilesAccessCheck;
        getItems().addSource((LiveData) protectionResult, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                if (result instanceof Result.Success) {
                    protectionEnabled = (Boolean) ((Result.Success) result).getValue();
                    refreshState();
                } else if (result instanceof Result.Failure) {
                    ExceptionLogger.INSTANCE.invoke(((Result.Failure) result).getException());
                }
            }
        });
        getItems().addSource((LiveData) stateResult, new Observer<Result<PermissionState>>() {
            @Override
            public void onChanged(Result<PermissionState> result) {
                if (result instanceof Result.Success) {
                    setPermissionState((PermissionState) ((Result.Success) result).getValue());
                    refreshState();
                } else if (result instanceof Result.Failure) {
                    ExceptionLogger.INSTANCE.invoke(((Result.Failure) result).getException());
                }
            }
        });
        getItems().addSource((LiveData) supportResult, new Observer<Result<Boolean>>() {
            @Override
            public void onChanged(Result<Boolean> result) {
                if (result instanceof Result.Success) {
                    new PermissionResultHandler(PermissionPresenter.this).invoke(((Result.Success) result).getValue());
                } else if (result instanceof Result.Failure) {
                    ExceptionLogger.INSTANCE.invoke(((Result.Failure) result).getException());
                }
            }
        });
    }

    public static final void access$onPermissionSupportChecked(PermissionPresenter presenter, boolean supported) {
        presenter.onPermissionSupportChecked(supported);
    }

    public static final void access$onAllowPressed(PermissionPresenter presenter, PermissionType2 type, FragmentActivity activity) {
        presenter.onAllowPressed(type, activity);
    }

    public static final void access$onPermissionDenied(PermissionPresenter presenter, PermissionType2 type) {
        presenter.onPermissionDenied(type);
    }

    public static final void access$setPermissionState(PermissionPresenter presenter, PermissionState state) {
        presenter.setPermissionState(state);
    }

    public static final void access$refreshState(PermissionPresenter presenter) {
        presenter.refreshState();
    }

    @Override
    public void refresh() {
        protectionCheck.loadInto(Unit.INSTANCE, (MutableLiveData) protectionResult);
        allFilesAccessCheck.loadInto(Unit.INSTANCE, (MutableLiveData) supportResult);
        storageState.loadInto(Unit.INSTANCE, (MutableLiveData) stateResult);
    }

    private void onPermissionSupportChecked(boolean supported) {
        allFilesAccess = Boolean.valueOf(supported);
        refreshState();
    }

    /** The fragment itself asks for the permission or opens the settings screen; the row then waits for the next refresh. */
    private void onAllowPressed(PermissionType2 type, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(activity, "");
    }

    /** Refused for good (no rationale shown): recorded, so the row offers the app's settings screen. */
    private void onPermissionDenied(PermissionType2 type) {
        Intrinsics.checkNotNullParameter(type, "");
        permissionRequester.loadSync(PermissionType.WRITE_EXTERNAL_STORAGE);
        refresh();
    }

    private void setPermissionState(PermissionState state) {
        permissionState = state;
    }

    /** Publishes the row once all three sources have answered. */
    private void refreshState() {
        if (protectionEnabled == null || allFilesAccess == null || permissionState == null) {
            return;
        }
        if (!protectionEnabled.booleanValue()) {
            getItems().setValue(CollectionsKt.<PermissionItem>emptyList());
            return;
        }
        PermissionStatus status = permissionState.getStatus();
        PermissionItem item;
        if (status == PermissionStatus.GRANTED) {
            item = new PermissionItem(PermissionType2.FILE_ACCESS, PermissionAction.COMPLETED, null, null, null);
        } else {
            PermissionAction action;
            if (allFilesAccess.booleanValue()) {
                action = PermissionAction.OPEN_FILE_ACCESS_SETTINGS;
            } else if (status == PermissionStatus.DENIED) {
                action = PermissionAction.OPEN_SETTINGS;
            } else {
                action = PermissionAction.ALLOW_PERMISSION;
            }
            Function2<PermissionType2, FragmentActivity, Unit> onAllow = (Function2) new AllowPressedHandler(this);
            Function1<PermissionType2, Unit> onDenied = new Function1<PermissionType2, Unit>() {
                @Override
                public Unit invoke(PermissionType2 type) {
                    onPermissionDenied(type);
                    return Unit.INSTANCE;
                }
            };
            item = new PermissionItem(PermissionType2.FILE_ACCESS, action, onAllow, null, onDenied);
        }
        List<PermissionItem> items = CollectionsKt.arrayListOf(item);
        getItems().setValue(items);
    }
}
