/*
 * Tells a sender whether to try again, possibly after waiting first.
 */
package app.core;

public interface RetryPolicy2 {
  boolean shouldRetry();
}
