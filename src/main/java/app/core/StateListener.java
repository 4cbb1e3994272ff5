/*
 * Single-method callback that receives a DeviceState and is usable as a lambda.
 */
package app.core;

public interface StateListener {
    void onStateChanged(DeviceState deviceState);
}
