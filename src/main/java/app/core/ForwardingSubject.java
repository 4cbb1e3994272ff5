package app.core;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * A Subscription that is an Rx Subject by handing everything on to the Rx subject it wraps
 * (the Rx subjects are final): the common part of BundleSubject and EventSink.
 */
abstract class ForwardingSubject<T> extends Subject<T> implements Subscription<T> {
    private final Subject<T> subject;

    ForwardingSubject(Subject<T> subject) {
        this.subject = subject;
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
