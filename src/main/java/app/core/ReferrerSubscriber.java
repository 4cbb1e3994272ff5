/*
 * Operation that subscribes one inner observer to the settings source each time it executes. Every
 * value that observer receives posts Result.Success(Unit) to this operation's MediatorLiveData,
 * whatever the value holds. Errors and completion are ignored, and dispose stops the inner
 * observer.
 */
package app.core;
import androidx.lifecycle.MediatorLiveData;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class ReferrerSubscriber extends Operation<Unit, Unit> {
    private final SettingsWriter source;
    /**
     * Created once per operation; repeated execute calls subscribe this same instance again.
     */
    private final DisposableObserver observer = new BaseObserver() {

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Object obj) {
            emitSuccess((Result) obj);
        }

        public void emitSuccess(Result<? extends CosmosMergedValues> result) {
            Intrinsics.checkNotNullParameter(result, "");
            // postValue is used, so the update can come from a background thread; LiveData
            // delivers it on the main thread.
            ReferrerSubscriber.resultObservable(ReferrerSubscriber.this).postValue(new Result.Success(Unit.INSTANCE));
        }

        @Override
        public void onError(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "");
        }
    };

    @Override 
    public void execute(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        this.source.fetchSettings((Subscription) this.observer);
    }

    /**
     * Static accessor the anonymous observer uses to reach this operation's result LiveData.
     */
    public static final MediatorLiveData resultObservable(ReferrerSubscriber referrerSubscriber) {
        return referrerSubscriber.getResult();
    }

    public ReferrerSubscriber(SettingsWriter source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    @Override
    public void dispose() {
        this.observer.dispose();
    }
}
