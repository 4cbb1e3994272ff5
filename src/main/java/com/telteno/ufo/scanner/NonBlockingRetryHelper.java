package com.telteno.ufo.scanner;

public class NonBlockingRetryHelper {

	private static final long[] DEFAULT_RETRY_PERIODS = {};

	private long[] RETRY_PERIODS = DEFAULT_RETRY_PERIODS;

	private boolean mCyclingReset = false;
	private int mRetryCounter = -1;
	private long mLastRequestTimeStamp = 0;

	/**
	 * Constructor with customised RetryPeriods and with/without Cycling.
	 * @param definedRetryPeriods
	 * @param cycleAfterReachEnd
	 */
	public NonBlockingRetryHelper(long[] definedRetryPeriods, boolean cycleAfterReachEnd) {
		RETRY_PERIODS = definedRetryPeriods;
		mCyclingReset = cycleAfterReachEnd;
	}

	/**
	 * Constructor with default RetryPeriods and with/without Cycling.
	 */
	public NonBlockingRetryHelper(boolean cycleAfterReachEnd) {
		mCyclingReset = cycleAfterReachEnd;
	}

	/**
	 * Constructor with default RetryPeriods and without Cycling.
	 */
	public NonBlockingRetryHelper() {
		// Default mCyclingReset = false
	}

	/**
	 * Checks whether a run is allowed at this time.
	 * If a run is allowed, the retryCounter is increased.
	 *
	 * If the retryCounter has reached the length of the retry periods
	 * and cycleAfterReachEnd = true, it will reset retryCounter.
	 *
	 * @return a boolean value whether a run is allowed.
	 */
	public boolean canRun() {

		long currentTimestamp = System.currentTimeMillis();
		long lastRequestTimeStamp = mLastRequestTimeStamp;

		// Validate the status
		boolean initRun = mRetryCounter < 0;
		if(initRun) {
			// It is the first run
			mLastRequestTimeStamp = currentTimestamp;
			mRetryCounter++;
			return true;
		}

		if(mRetryCounter >= RETRY_PERIODS.length) {
			if(mCyclingReset) {
				// Cycling, reset the value for next retry
				reset();
			} else {
				// It won't run again unless a reset() is requested
				return false;
			}
		}

		// Check whether the retry period has passed (no periods: no wait)
		long retryPeriod = mRetryCounter < RETRY_PERIODS.length ? RETRY_PERIODS[mRetryCounter] : 0;
		long retryTimeGap = currentTimestamp - lastRequestTimeStamp;
		if(retryTimeGap < retryPeriod) {
			// It's still too soon for running
			return false;
		}

		// Counter
		mLastRequestTimeStamp = currentTimestamp;
		mRetryCounter++;

		return true;
	}

	/**
	 * Call to reset the mRetryCounter to 0.
	 */
	public void reset() {
		mRetryCounter = 0;
	}
}
