package app.core;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A subject that keeps its latest value and gives it to each new subscriber (an Rx BehaviorSubject):
 * just, of and createDefault start it with a value, create and empty without one.
 */
public final class BundleSubject<T> extends Subject<T> implements Subscription<T> {
    private final BehaviorSubject<T> subject;

    private BundleSubject(BehaviorSubject<T> subject) {
        this.subject = subject;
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
        return subject.getValue();
    }

    public void observe(Observer<? super T> observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        subject.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
