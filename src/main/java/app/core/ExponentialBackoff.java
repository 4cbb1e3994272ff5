/*
 * Retry policy that allows 15 attempts in all and sleeps a random time before each retry after the
 * first; the cap on that sleep doubles per attempt until it reaches two hours.
 */
package app.core;

public class ExponentialBackoff implements RetryPolicy2 {

  private int  maxAttempts;
  private long maxDelayMillis;
  private long baseDelayMillis;
  private int  attempts;

  public ExponentialBackoff() {
    this.maxAttempts     = 15;
    this.maxDelayMillis  = 7200000;
    this.baseDelayMillis = 1000;
  }

  @Override
  public boolean shouldRetry() {
    if(attempts == 0) {
      attempts++;
      return true;
    }
    if (!hasAttemptsLeft()) {
      return false;
    }

    attempts++;
    // For example, at attempts 2 the cap is 4000 ms; from attempts 13 on, it stays at 7200000 ms.
    double delayMillis = Math.min(maxDelayMillis, baseDelayMillis * Math.pow(2, attempts));
    long delay = (long)(Math.random() * delayMillis);

    try {
      sleepFor(delay);
    } catch (InterruptedException ignored) {
      Thread.currentThread().interrupt();
      return false;
    }

    return true;
  }

  protected  void sleepFor(long delay) throws InterruptedException {
    Thread.sleep(delay);
  }

  public boolean hasAttemptsLeft() {
    return attempts == 0 || attempts < maxAttempts;
  }
}
