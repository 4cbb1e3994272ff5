/*
 * Returns a new RetryPolicy per call, each starting with zero attempts.
 */
package app.core;

public class RetryPolicyFactory {
    public RetryPolicy create() {
        return new RetryPolicy();
    }
}
