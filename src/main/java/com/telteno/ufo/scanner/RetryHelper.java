package com.telteno.ufo.scanner;

import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a retry loop: each doRetryDelay call uses up one configured delay. A waiting call can be
 * woken early by cancelCurrent or reset.
 */
public class RetryHelper
{
    public final static String LOG_TAG = "RetryHelper";

    /**
     * Each instance gets its own copy because setNextDelay writes into the delay array.
     */
    private static final int[] DEFAULT_RETRY_DELAYS = { 5000, 10000 };
	private static final int MAX_DELAY_MS = 60000;

	private final int mRetryDelays[];
	private long mRetryAfterMilliSecs;
    private int mCounter;
    /**
     * Only the retrying thread ever awaits, so a wait ends either by timeout or by a reset
     * breaking the barrier.
     */
    private final CyclicBarrier mBarrier = new CyclicBarrier(2);

    public RetryHelper()
    {
        mRetryDelays = DEFAULT_RETRY_DELAYS.clone();
    	reset();
    }

    public RetryHelper(final int retryDelays[])
    {
    	mRetryDelays = (retryDelays != null) ? retryDelays : DEFAULT_RETRY_DELAYS.clone();
    	reset();
    }

	public void cancelCurrent ()
	{
		mBarrier.reset();
	}

	/**
	 * Perform wait based on current delay time
	 * @return
	 *  true if #{shouldRetry} API allows doing retry
	 *  false if #{cancelCurrent}, #{reset} or Thread.interrupt API is called during delay phase
	 */
    public boolean doRetryDelay ()
    {
        if (!shouldRetry())
        {
            return false;
        }

        boolean cancelled = false;
        // A pending retry-after value takes precedence and does not use up a delay slot.
        long delay = mRetryAfterMilliSecs;
        if (delay <= 0)
        {
            // Delays are used in order: with {5000, 10000} the first call waits 5000 ms, the
            // second 10000 ms, and the third returns false.
            delay = mRetryDelays[mRetryDelays.length - mCounter];
            mCounter--;
        }
        try
        {
        	mBarrier.await(delay, TimeUnit.MILLISECONDS);
        }
        catch (final InterruptedException e)
        {
            mBarrier.reset();
            Thread.currentThread().interrupt();
            cancelled = true;
        }
        catch (final BrokenBarrierException e)
        {
            cancelled = true;
        }
        catch (TimeoutException e)
        {
        	// A timeout leaves the barrier broken, so reset it or the next wait would fail at
        	// once.
        	mBarrier.reset();
        }

        // A retry-after value applies to a single wait only.
        mRetryAfterMilliSecs = 0;

        // return status so caller knows if no need for retry
        return (!cancelled);
    }

    public void reset()
    {
    	cancelCurrent();
    	mCounter = mRetryDelays.length;
    }

    /**
     * Allows caller to set next delay after construction
     * @param milliSeconds delay for the next retry, capped at MAX_DELAY_MS
     */
    public void setNextDelay(int milliSeconds)
    {
    	if ((milliSeconds > 0) && (mCounter > 0))
    	{
    		if (milliSeconds > MAX_DELAY_MS)
    		{
    			milliSeconds = MAX_DELAY_MS;
    		}
    		mRetryDelays[mRetryDelays.length - mCounter] = milliSeconds;
    	}
    }

    public void setRetryAfter (long seconds)
    {
        if(seconds > 60)
        {
        	seconds = 60;
        }
        // For example, 90 seconds becomes 60000 ms; zero or a negative value leaves no
        // retry-after.
        mRetryAfterMilliSecs = seconds * 1000;
    }

    public boolean shouldRetry()
    {
    	return ((mCounter > 0) || (mRetryAfterMilliSecs > 0));
    }
}
