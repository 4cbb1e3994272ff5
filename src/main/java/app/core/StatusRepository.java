package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import kotlin.Unit;


public final class StatusRepository implements ScanResultsStore, UninstallHelper.ResultCallback {
    private final Context context;
    private final HashMap<String, EventSink<Result<Integer>>> observers;

    public StatusRepository(Context context) {
        Preconditions2.checkNotNullParameter(context, "");
        this.context = context;
        this.observers = new HashMap<>();
    }

    @Override
    public void startScan() {
        UninstallHelper.startScan(this.context);
    }

    @Override
    public void observe(String packageName, StateObserver<Result<Integer>> observer) {
        synchronized (this) {
            Preconditions2.checkNotNullParameter(packageName, "");
            Preconditions2.checkNotNullParameter(observer, "");
            EventSink<Result<Integer>> eventSink = this.observers.get(packageName);
            if (eventSink == null) {
                eventSink = EventSink.create();
                this.observers.put(packageName, eventSink);
            }

            eventSink.addObserver(observer);
            UninstallHelper.scanFor(this.context, packageName, this);
        }
    }

    @Override
    public void setResult(String property, int charAt) {
        Preconditions2.checkNotNullParameter(property, "");
        EventSink<Result<Integer>> eventSink = this.observers.get(property);
        if (eventSink != null)
            ResultWriterKt.emitSuccess(eventSink, charAt);
    }

    @Override
    public LiveData<Result<Unit>> observeAll() {
        MutableState<Result<Unit>> mutableState = new MutableState<>();
        UninstallHelper.observeAll(this.context, mutableState);
        return (LiveData<Result<Unit>>) mutableState;
    }
}
