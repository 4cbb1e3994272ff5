package com.telteno.ufo.scanner;

/**
 * Immutable class describing an application removal job.
 */
public class RemovalJob extends AJob {

    /**
     * Int constant describing the removal job.
     */
    public static final int REMOVAL_JOB_TYPE = 443311;

    /**
     * Target for removal can be the path to a folder, a file or a package installed on the device as such the
     * need for marking the {@code target} as such comes down to this property.
     */
    private final boolean mIsInstalledPackage;

    /**
     * Target having a string value. Depending on it's use can be a path or a package as such the
     * object using this job should take careful note of it in order to determine what the target will be.
     */
    private final String mTarget;

    /**
     * Value of the {@code removeAll} flag returned by {@link #shouldRemoveAll()}.
     */
    private final boolean mRemoveAll;

    /**
     * Constructor.
     *
     * @param handle           The handle that will identify this job.
     * @param target           The target to be removed.
     * @param installedPackage Indicates whether the target is an installed package.
     * @param removeAll        Value of the {@code removeAll} flag.
     */
    public RemovalJob(final long handle, final String target, final boolean installedPackage, final boolean removeAll) {
        super(handle);

        mTarget = target;
        mRemoveAll = removeAll;
        mIsInstalledPackage = installedPackage;
    }

    /**
     * Allows the retrieval of the job {@code target}.
     *
     * @return {@code RemovalJob} target as a string instance.
     */
    public String getTarget() {
        return mTarget;
    }

    /**
     * Allows the retrieval of the value for the {@code removeAll} flag.
     *
     * @return {@code True} if all files should be removed.
     */
    public boolean shouldRemoveAll() {
        return mRemoveAll;
    }

    /**
     * Allows the retrieval of the package flag.
     *
     * @return The package flag.
     */
    public boolean targetIsPackage() {
        return mIsInstalledPackage;
    }

    //#################################################################################################
    // Implemented interface methods.
    //#################################################################################################

    /**
     * For this job is not able to be cancelled this call has no effect on it.
     */
    @Override
    public void cancel() {
    }

    //#################################################################################################
    // Overridden AJob methods
    //#################################################################################################

    /**
     * Accessor method for the job type indicator.
     *
     * @return This job type.
     */
    @Override
    public int getJobType() {
        return REMOVAL_JOB_TYPE;
    }

}
