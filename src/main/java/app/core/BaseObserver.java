package app.core;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * A Subscription that can be disposed of (an Rx DisposableObserver); cancel disposes of it.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> implements Subscription<T> {
    public void cancel() {
        dispose();
    }
}
