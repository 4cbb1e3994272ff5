/*
 * Bridges uninstall requests to observers. fetchScanResults registers a per-package EventSink and
 * starts an uninstall, and onUninstallResult later emits the returned integer to that package's
 * sink. clear uninstalls this app itself, and getResults requests document-tree access and posts
 * the outcome to a fresh LiveData.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class StatusRepository implements ScanResultsStore, UninstallHelper.ResultCallback {
    private final Context context;
    /**
     * Holds one EventSink per package name, created on that package's first fetch and not removed
     * by any method here.
     */
    private final HashMap<String, EventSink<Result<Integer>>> observers;

    public StatusRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.observers = new HashMap<>();
    }

    @Override
    public void clear() {
        UninstallHelper.uninstallSelf(this.context);
    }

    @Override
    public void fetchScanResults(String packageName, Subscription<Result<Integer>> observer) {
        // The lock makes the get-or-create of a sink atomic, so two fetches for the same package
        // share one sink.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(packageName, "");
            Intrinsics.checkNotNullParameter(observer, "");
            EventSink<Result<Integer>> eventSink = this.observers.get(packageName);
            if (eventSink == null) {
                eventSink = EventSink.create();
                this.observers.put(packageName, eventSink);
            }

            eventSink.addObserver(observer);
            UninstallHelper.uninstall(this.context, packageName, this);
        }
    }

    @Override
    public void onUninstallResult(String property, int charAt) {
        Intrinsics.checkNotNullParameter(property, "");
        // A result for a package that has no registered sink is dropped.
        EventSink<Result<Integer>> eventSink = this.observers.get(property);
        if (eventSink != null)
            ResultWriterKt.emitSuccess(eventSink, charAt);
    }

    @Override
    public LiveData<Result<Unit>> getResults() {
        MutableLiveData<Result<Unit>> mutableState = new MutableLiveData<>();
        // Each call creates a new LiveData, so only the caller of that call receives its result.
        UninstallHelper.requestDocumentTreeAccess(this.context, mutableState::postValue);
        return (LiveData<Result<Unit>>) mutableState;
    }
}
