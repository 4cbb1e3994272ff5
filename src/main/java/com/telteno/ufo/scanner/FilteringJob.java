/*
 * Job that holds the id of a target and a flag saying whether to filter it; cancel does nothing,
 * and the type is 553311.
 */
package com.telteno.ufo.scanner;

public class FilteringJob extends AJob {

    public static final int FILTERING_JOB_TYPE = 553311;

    private final boolean mShouldFilter;
    private final long mTargetId;

    public FilteringJob(long id, final long target, final boolean shouldFilter) {
        super(id);
        mTargetId = target;
        mShouldFilter = shouldFilter;
    }

    public long getTarget() {
        return mTargetId;
    }

    public boolean shouldFilter() {
        return mShouldFilter;
    }

    @Override
    public void cancel() {
    }

    @Override
    public int getJobType() {
        return FILTERING_JOB_TYPE;
    }
}
