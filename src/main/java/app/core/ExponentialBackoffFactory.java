/*
 * Supplies a fresh ExponentialBackoff, so each request counts attempts from zero.
 */
package app.core;

public class ExponentialBackoffFactory implements BackoffPolicyFactory {
    @Override
    public RetryPolicy2 create() {
        return new ExponentialBackoff();
    }
}
