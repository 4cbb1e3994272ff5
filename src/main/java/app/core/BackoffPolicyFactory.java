/*
 * Creates a new retry policy for each request a sender executes.
 */
package app.core;

public interface BackoffPolicyFactory {
  RetryPolicy2 create();
}
