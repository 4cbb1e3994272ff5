package com.telteno.ufo.scanner;

public abstract class AJob {
	enum Status {
		NOT_STARTED, IN_PROGRESS, CANCELLED, COMPLETED
	};

	private long mStartTime = 0;
	private long mEndTime = 0;
	private final long mJobId;
	private Status mStatus;
	private int mLatestError;
	private RetryHelper mRetryHelper;
	private boolean mStopOnError;

	/**
	 * 
	 * @param jobId
	 */
	public AJob(long jobId) {
		mJobId = jobId;
		mStatus = Status.NOT_STARTED;
		mLatestError = 0;
		mRetryHelper = new RetryHelper();
		mStopOnError = false;
	}

	/**
	 * 
	 * @param jobId
	 * @param stopOnError
	 */
	public AJob(long jobId, boolean stopOnError) {
		this(jobId);
		mStopOnError = stopOnError;
	}

	public abstract void cancel();

	/**
	 * @return the endTime
	 */
	public long getEndTime() {
		return mEndTime;
	}

	/**
	 * @return the jobId
	 */
	public long getJobId() {
		return mJobId;
	}

	public abstract int getJobType();

	/**
	 * @return the latestError
	 */
	public int getLatestError() {
		return mLatestError;
	}

	/**
	 * @return the retryHelper
	 */
	public RetryHelper getRetryHelper() {
		return mRetryHelper;
	}

	/**
	 * @return the startTime
	 */
	public long getStartTime() {
		return mStartTime;
	}

	/**
	 * @return the cancelled
	 */
	public boolean isCancelled() {
		return (mStatus == Status.CANCELLED);
	}

	/**
	 * @return Whether the job is complete.
	 */
	public boolean isCompleted() {
		return (mStatus == Status.COMPLETED);
	}

	/**
	 * @return whether the task is running
	 */
	public boolean isRunning() {
		return (mStatus == Status.IN_PROGRESS);
	}

	public void resetRetryHelper() {
		mRetryHelper = new RetryHelper();
	}

	/**
	 * Set the task as cancelled
	 */
	public void setCancelled() {
		mStatus = Status.CANCELLED;
	}

	/**
	 * Marks the job as completed and records the end time.
	 */
	public void setCompleted() {
		mStatus = Status.COMPLETED;
		mEndTime = System.currentTimeMillis();
	}

	/**
	 * @param latestError
	 *            the latestError to set
	 */
	public void setLatestError(int latestError) {
		mLatestError = latestError;
	}

	/**
	 * Marks the job as in progress and records the start time.
	 */
	public void setStarted() {
		mStatus = Status.IN_PROGRESS;
		mStartTime = System.currentTimeMillis();
	}

	public boolean stopOnError() {
		return mStopOnError;
	}
}
