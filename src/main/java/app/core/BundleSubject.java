package app.core;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A subject that keeps its latest value and gives it to each new subscriber (an Rx BehaviorSubject):
 * just, of and createDefault start it with a value, create and empty without one.
 */
public final class BundleSubject<T> extends ForwardingSubject<T> {
    private final BehaviorSubject<T> latest;

    private BundleSubject(BehaviorSubject<T> subject) {
        super(subject);
        this.latest = subject;
    }

    public static <T> BundleSubject<T> create() {
        return new BundleSubject<>(BehaviorSubject.<T>create());
    }

    public static <T> BundleSubject<T> empty() {
        return create();
    }

    public static <T> BundleSubject<T> createDefault(T value) {
        return new BundleSubject<>(BehaviorSubject.createDefault(value));
    }

    public static <T> BundleSubject<T> just(T value) {
        return createDefault(value);
    }

    public static <T> BundleSubject<T> of(T value) {
        return createDefault(value);
    }

    public T getValue() {
        return latest.getValue();
    }
}
