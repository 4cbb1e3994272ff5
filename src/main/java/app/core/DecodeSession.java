package app.core;

/**
 * Root-scope factory that SecondaryModuleRegistrar registers (DecodeSessionBinder builds it): holds
 * the three permission use cases it is given, in the binder's order. No caller asks it for more.
 */
public final class DecodeSession {
    private final DecodeExecutor permissionStateLoader;
    private final PreferenceCompat permissionStateSetter;
    private final TaskGuard taskGuard;

    public DecodeSession(DecodeExecutor permissionStateLoader, PreferenceCompat permissionStateSetter, TaskGuard taskGuard) {
        Preconditions2.checkNotNullParameter(permissionStateLoader, "");
        Preconditions2.checkNotNullParameter(permissionStateSetter, "");
        Preconditions2.checkNotNullParameter(taskGuard, "");
        this.permissionStateLoader = permissionStateLoader;
        this.permissionStateSetter = permissionStateSetter;
        this.taskGuard = taskGuard;
    }
}
