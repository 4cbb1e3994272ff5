/*
 * Static helpers around Result: fold routes a Result to one of three callbacks and returns that
 * callback's value, several differently named methods forward to fold unchanged, and small
 * factories produce the Loading singleton, a Unit success or a failure. Each entry point checks
 * its non-null arguments before doing anything else.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Предоставляет методы расширения для обработки результата операции или продолжающейся операции.
 * \sa Result
 */
public final class ResultKt {
    /**
     * Возвращает значение, созданное выполнением <em>onSuccess</em>, <em>onFailure</em> или <em>onLoading</em>
     * в зависимости от качества и состояния <em>result</em>.
     * @return Результат вызова onSuccess, onFailure или onLoading
     */
    public static final <R, T> R fold(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        // All four checks run first, so a null callback fails even when its branch would not be
        // taken.
        Intrinsics.checkNotNullParameter(result, "");
        Intrinsics.checkNotNullParameter(onSuccess, "");
        Intrinsics.checkNotNullParameter(onFailure, "");
        Intrinsics.checkNotNullParameter(onLoading, "");

        Object value;

        // The Success payload may be null and is passed to onSuccess as it is; the cast to T is
        // unchecked and does no runtime test here.
        if (result instanceof Result.Success) {
            value = onSuccess.invoke((T) ((Result.Success)result).getData());
        } else if (result instanceof Result.Failure) {
            value = onFailure.invoke(((Result.Failure)result).getException());
        } else {
            // Loading has no equals of its own, so this is an identity test against the singleton;
            // any Result subclass other than the three throws NoWhenBranchMatchedException instead
            // of invoking a callback.
            if (!Intrinsics.areEqual(result, Result.Loading.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            value = onLoading.invoke();
        }

        // Unchecked cast back to R, so whatever the chosen callback returned, null included, is
        // passed through.
        return (R)value;
    }

    /**
     * Returns the shared instance and never creates a new object.
     */
    public static final Result.Loading loading() {
        return Result.Loading.INSTANCE;
    }

    /**
     * Creates a new Success on each call, but all of them compare equal because they wrap the same
     * Unit.INSTANCE.
     */
    public static final Result.Success<Unit> success() {
        return new Result.Success<Unit>(Unit.INSTANCE);
    }

    /**
     * The exception is checked here and checked again in the Failure constructor.
     */
    public static final Result.Failure failure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        return new Result.Failure(exception);
    }

    // The names the callers use for fold.
    public static final <R, T> R handle(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        // Adds no behaviour over fold, so the null checks, the dispatch and the exception for
        // unknown subclasses are the same; the same holds for the five methods below.
        return fold(result, onSuccess, onFailure, onLoading);
    }

    public static final <R, T> R handleResult(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        return fold(result, onSuccess, onFailure, onLoading);
    }

    public static final <R, T> R onResult(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        return fold(result, onSuccess, onFailure, onLoading);
    }

    public static final <R, T> R subscribe(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        return fold(result, onSuccess, onFailure, onLoading);
    }

    public static final <R, T> R observe(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        return fold(result, onSuccess, onFailure, onLoading);
    }

    public static final <R, T> R safely(Result<? extends T> result,
                                      Function1<? super T, ? extends R> onSuccess,
                                      Function1<? super Exception, ? extends R> onFailure,
                                      Function0<? extends R> onLoading) {
        return fold(result, onSuccess, onFailure, onLoading);
    }

    // The name UpdateManager uses for loading(), set before the download starts.
    public static final Result.Loading eulaVersion() {
        return loading();
    }
}
