package app.core;

/**
 * <p>
 * Class implementing retry policy.
 * It implementes exponential back off algorithm with jitter.
 * </p>
 */
public class RetryPolicy {
    private long baseDelayMillis = 1000L;
    private long maxDelayMillis = 7200000L;
    private int maxAttempts = 15;
    private int attempts = 0;

    /** Sleep using "Exponential Back Off" with "Jitter" algorithm. */
    public boolean tryBackoff() {
        // Only up to maxAttempts (15) back-offs per instance; after that it returns false at once,
        // without sleeping.
        if(canRetry()) {
            this.attempts++;
            try {
                // attempts is raised first, so attempt n waits a random time in [0, 1000 * 2^n)
                // ms, e.g. under 8000 ms on attempt 3. From attempt 13 on, 8,192,000 passes the
                // 7,200,000 ms cap.
                long deviation = (long)(Math.random() * (double) Math.min(maxDelayMillis, baseDelayMillis * Math.pow(2, attempts)));
                // An interrupted sleep still counts as an attempt but returns false.
                sleepFor(deviation);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            return true;
        }
        return false;
    }

    /** Sleep for the given number of seconds, or back off if none is given. */
    public boolean retryAfterSeconds(int retryAfter) {
        // This wait does not use up an attempt, so it never counts against maxAttempts.
        if(retryAfter > 0) {
            try {
                Thread.sleep(retryAfter * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return false;
            }
            return true;
        } else {
            return tryBackoff();
        }
    }

    /** Check number of retries agains maximum number of retries. */
    public boolean canRetry() {
        return this.attempts < this.maxAttempts;
    }

    public void sleepFor(long ms) throws InterruptedException { Thread.sleep(ms); }
}
