/*
 * Switchable connection feature with a plain or subscription-based enable and a string state.
 */
package app.core;

public interface ConnectionToggle extends StateListener, Refreshable {
    void enable();

    void enable(Subscription<Result<Boolean>> subscription);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    String getState();
}
