/*
 * Immutable carrier for everything executeInit reads: logging and build info for guard, log-dump
 * settings, the running app version for the downgrade check, and the two files directories. The
 * constructor rejects null for every String, so later code and hashCode can dereference the
 * Strings freely. equals, hashCode and toString each cover all eleven fields in declaration order,
 * which keeps equal objects hashing alike.
 */
package app.core;

public final class PreInitUseCaseParams {
    private final boolean loggingEnabled;
    private final String logTag;
    private final String buildType;
    private final String buildVersion;
    private final String customizationName;
    private final boolean logDumpEnabled;
    private final String logDumpTypes;
    private final String logDumpEmail;
    /**
     * Compared in executeInit against scanSettings.getAppVersion(); a stored value above this one
     * triggers a reset.
     */
    private final int currentAppVersion;
    private final String externalFilesDir;
    private final String internalFilesDir;

    /**
     * Only the eight String arguments are checked; the two booleans and the int are primitives and
     * can't be null.
     */
    public PreInitUseCaseParams(boolean loggingEnabled, String logTag, String buildType, String buildVersion, String customizationName, boolean logDumpEnabled, String logDumpTypes, String logDumpEmail, int currentAppVersion, String externalFilesDir, String internalFilesDir) {
        Preconditions.checkNotNull(logTag, "");
        Preconditions.checkNotNull(buildType, "");
        Preconditions.checkNotNull(buildVersion, "");
        Preconditions.checkNotNull(customizationName, "");
        Preconditions.checkNotNull(logDumpTypes, "");
        Preconditions.checkNotNull(logDumpEmail, "");
        Preconditions.checkNotNull(externalFilesDir, "");
        Preconditions.checkNotNull(internalFilesDir, "");

        this.loggingEnabled = loggingEnabled;
        this.logTag = logTag;
        this.buildType = buildType;
        this.buildVersion = buildVersion;
        this.customizationName = customizationName;
        this.logDumpEnabled = logDumpEnabled;
        this.logDumpTypes = logDumpTypes;
        this.logDumpEmail = logDumpEmail;
        this.currentAppVersion = currentAppVersion;
        this.externalFilesDir = externalFilesDir;
        this.internalFilesDir = internalFilesDir;
    }

    public final boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public final String getLogTag() {
        return logTag;
    }

    public final String getBuildType() {
        return buildType;
    }

    public final String getBuildVersion() {
        return buildVersion;
    }

    public final String getCustomizationName() {
        return customizationName;
    }

    public final boolean isLogDumpEnabled() {
        return logDumpEnabled;
    }

    public final String getLogDumpTypes() {
        return logDumpTypes;
    }

    public final String getLogDumpEmail() {
        return logDumpEmail;
    }

    public final int getCurrentAppVersion() {
        return currentAppVersion;
    }

    public final String getExternalFilesDir() {
        return externalFilesDir;
    }

    public final String getInternalFilesDir() {
        return internalFilesDir;
    }

    /**
     * Fields are compared in declaration order and the first difference returns false; Strings go
     * through Preconditions.areEqual, primitives through !=.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreInitUseCaseParams)) {
            return false;
        }
        PreInitUseCaseParams params = (PreInitUseCaseParams) other;
        if (this.loggingEnabled != params.loggingEnabled) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.logTag, (Object) params.logTag)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.buildType, (Object) params.buildType)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.buildVersion, (Object) params.buildVersion)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.customizationName, (Object) params.customizationName)) {
            return false;
        }
        if (this.logDumpEnabled != params.logDumpEnabled) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.logDumpTypes, (Object) params.logDumpTypes)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.logDumpEmail, (Object) params.logDumpEmail)) {
            return false;
        }
        if (this.currentAppVersion != params.currentAppVersion) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.externalFilesDir, (Object) params.externalFilesDir)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.internalFilesDir, (Object) params.internalFilesDir)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order; for example, loggingEnabled true
     * (1) and a logTag hash of 5 give 1*31+5 = 36 before the next field is added.
     */
    @Override
    public int hashCode() {
        int loggingEnabledHash = (this.loggingEnabled ? 1 : 0);
        int logTagHash = this.logTag.hashCode();
        int buildTypeHash = this.buildType.hashCode();
        int buildVersionHash = this.buildVersion.hashCode();
        int customizationNameHash = this.customizationName.hashCode();
        int logDumpEnabledHash = (this.logDumpEnabled ? 1 : 0);
        int logDumpTypesHash = this.logDumpTypes.hashCode();
        int logDumpEmailHash = this.logDumpEmail.hashCode();
        // Integer.hashCode returns the int itself, so version 118 contributes 118.
        int currentAppVersionHash = Integer.hashCode(this.currentAppVersion);
        int externalFilesDirHash = this.externalFilesDir.hashCode();
        return (((((((((((((((((((loggingEnabledHash * 31) + logTagHash) * 31) + buildTypeHash) * 31) + buildVersionHash) * 31) + customizationNameHash) * 31) + logDumpEnabledHash) * 31) + logDumpTypesHash) * 31) + logDumpEmailHash) * 31) + currentAppVersionHash) * 31) + externalFilesDirHash) * 31) + this.internalFilesDir.hashCode();
    }

    /**
     * Lists every field in a name=value form, wrapped in PreInitUseCaseParams(...).
     */
    @Override
    public String toString() {
        return "PreInitUseCaseParams(loggingEnabled=" + this.loggingEnabled + ", logTag=" + this.logTag + ", buildType=" + this.buildType + ", buildVersion=" + this.buildVersion + ", customizationName=" + this.customizationName + ", logDumpEnabled=" + this.logDumpEnabled + ", logDumpTypes=" + this.logDumpTypes + ", logDumpEmail=" + this.logDumpEmail + ", currentAppVersion=" + this.currentAppVersion + ", externalFilesDir=" + this.externalFilesDir + ", internalFilesDir=" + this.internalFilesDir + ')';
    }
}
