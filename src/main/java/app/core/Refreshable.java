/*
 * Single-method contract, refresh, that AnalyticsTracker and ToggleableFeature take on by
 * extending it.
 */
package app.core;

public interface Refreshable {
    void refresh();
}
