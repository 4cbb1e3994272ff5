package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Предоставляет методы расширения для записи результата операции или продолжающейся операции в произвольный канал.
 *
 * \sa Subscription<Result>
 */
public final class ResultWriterKt {
    /**
     * Записывает <em>value</em> в <em>Subscription</em>.
     */
    public static final <T> void emitSuccess(Subscription<Result<T>> subscription, T value) {
        Intrinsics.checkNotNullParameter(subscription, "");
        // The value is not null-checked, so a null becomes a Success with null data.
        subscription.emit(new Result.Success<>(value));
    }

    /**
     * The same for any Rx Observer of results (CampaignController: a BehaviorSubject); a Subscription
     * takes the overload above.
     */
    public static final <T> void emitSuccess(io.reactivex.rxjava3.core.Observer<Result<T>> observer, T value) {
        Intrinsics.checkNotNullParameter(observer, "");
        observer.onNext(new Result.Success<>(value));
    }

    /**
     * Записывает <em>exception</em> как результат операции в <em>Subscription</em>.
     */
    public static final <T> void emitFailure(Subscription<Result<T>> subscription,
                                             Exception exception) {
        Intrinsics.checkNotNullParameter(subscription, "");
        // A null exception is rejected here, before the Failure constructor checks it again.
        Intrinsics.checkNotNullParameter(exception, "");
        subscription.emit(new Result.Failure(exception));
    }
}
