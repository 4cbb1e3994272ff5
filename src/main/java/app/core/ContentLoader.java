package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the current user is a child user, as a Result stream: the loading and update use cases
 * of the critical-notification command (LoadingViewModel, UpdateViewModel) read it. Its callbacks
 * in the tree (ChildUserChecker, and the ContentLoader-taking ErrorReporter copy) show what it
 * emits: Success(profile type is CHILD_USER) for a loaded profile, the Failure as it came.
 * The profile comes from UserInfoProvider.
 */
public final class ContentLoader extends Operation<Unit, Boolean> {
    private final UserInfoProvider userInfoProvider;

    public ContentLoader(UserInfoProvider userInfoProvider) {
        Intrinsics.checkNotNull(userInfoProvider, "");
        this.userInfoProvider = userInfoProvider;
    }

    public static final MediatorLiveData<Result<Boolean>> getObservable(ContentLoader loader) {
        return loader.getResult();
    }

    @Override
    public void execute(Unit parameter) {
        Intrinsics.checkNotNull(parameter, "");
        final LiveData<Result<UserProfile>> profile = userInfoProvider.start(Unit.INSTANCE);
        getResult().addSource(profile, new Observer<Result<UserProfile>>() {
            @Override
            public void onChanged(Result<UserProfile> result) {
                if (result instanceof Result.Success) {
                    UserProfile userProfile = (UserProfile) ((Result.Success) result).getValue();
                    getResult().setValue(new Result.Success(Boolean.valueOf(userProfile.getType() == UserType.CHILD_USER)));
                } else if (result instanceof Result.Failure) {
                    getResult().setValue((Result.Failure) result);
                }
            }
        });
    }
}
