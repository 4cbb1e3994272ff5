package app.core;

import io.reactivex.rxjava3.core.Observable;

public abstract class PreInitUseCaseBase extends BaseResultLoader<PreInitUseCaseParams, PreInitResult> {

    /** The pre-init step itself (PreInitUseCase: process, logging, crash handler, integrity and data checks). */
    protected abstract PreInitResult executeInit(PreInitUseCaseParams params);

    /** A source that runs the pre-init when subscribed and emits its one result; MainApplication subscribes to it. */
    public final Observable<PreInitResult> prepare(PreInitUseCaseParams params) {
        return Observable.fromCallable(() -> executeInit(params));
    }
}
