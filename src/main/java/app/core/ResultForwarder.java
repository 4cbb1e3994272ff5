/*
 * Turns a successful string result into a new value of the view model's observable.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultForwarder extends Lambda<Unit> implements Function1<String, Unit> {
    final InstructionsViewModel viewModel;

    @Override
    public Unit invoke(String str) {
        onSuccess(str);
        return Unit.INSTANCE;
    }

    /**
     * Rejects null text; setValue is the main-thread LiveData setter, so this callback must run on
     * the main thread.
     */
    public final void onSuccess(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        this.viewModel.getObservable().setValue(text);
    }

    ResultForwarder(InstructionsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
