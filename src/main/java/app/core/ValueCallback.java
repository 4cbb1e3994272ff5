/*
 * Callback that receives one String value through onValue.
 */
package app.core;

public interface ValueCallback {

    void onValue(final String value);
}
