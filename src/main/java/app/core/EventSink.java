package app.core;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A subject that hands each value to the subscribers present when it is emitted (an Rx
 * PublishSubject); emit, set and post send a value, observe and addObserver subscribe.
 */
public final class EventSink<T> extends ForwardingSubject<T> {
    private EventSink() {
        super(PublishSubject.create());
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

    public void addObserver(Observer<? super T> observer) {
        subscribe(observer);
    }
}
