package app.core;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A subject that hands each value to the subscribers present when it is emitted (an Rx
 * PublishSubject); emit, set and post send a value, observe and addObserver subscribe.
 */
public final class EventSink<T> extends Subject<T> implements Subscription<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private EventSink() {
    }

    public static <T> EventSink<T> create() {
        return new EventSink<>();
    }

    public void set(T value) {
        onNext(value);
    }

    public void post(T value) {
        onNext(value);
    }

    public void observe(Observer<? super T> observer) {
        subscribe(observer);
    }

    public void addObserver(Observer<? super T> observer) {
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
