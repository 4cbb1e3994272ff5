package app.core;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An observer of a stream of values (an Rx Observer). Producers call onNext or emit; an implementer
 * overrides the callback it needs: onNext, onSuccess or onChanged each hand on to the next, and
 * the others do nothing unless overridden.
 */
public interface Subscription<T> extends Observer<T> {
    default void emit(T value) {
        onNext(value);
    }

    @Override
    default void onNext(T value) {
        onSuccess(value);
    }

    default void onSuccess(T value) {
        onChanged(value);
    }

    default void onChanged(T value) {
    }

    @Override
    default void onSubscribe(Disposable disposable) {
    }

    @Override
    default void onError(Throwable error) {
    }

    @Override
    default void onComplete() {
    }
}
