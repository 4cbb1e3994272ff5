package app.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribes Kotlin lambdas to an Rx source: onNext for each value, onError for a failure and
 * onComplete at the end (MainApplication subscribes to the pre-init this way).
 */
public final class Subscriptions {
    private Subscriptions() {
    }

    public static <T> Disposable subscribe(Observable<T> source, Function1<? super T, ?> onNext,
            Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        return source.subscribe(value -> onNext.invoke(value), error -> onError.invoke(error), () -> onComplete.invoke());
    }
}
