package app.core;

/**
 * Writes a successful result into a Subscription (a subject or an observer).
 */
public final class ResultSinks {
    private ResultSinks() {}

    public static <T> void postSuccess(Subscription<Result<T>> sink, T value) {
        sink.emit(new Result.Success<>(value));
    }
}
