package app.core;

import io.reactivex.rxjava3.core.Observer;

/**
 * Publishes a value as a successful Result into a state stream (the Rx subjects VpnStatusMonitor
 * and PrivacyManager feed: connection state, changes, errors).
 */
public final class CompatBroadcastReceiver {
    private CompatBroadcastReceiver() {
    }

    public static <T> void publish(Observer<? super Result<T>> sink, T value) {
        sink.onNext(new Result.Success<T>(value));
    }
}
