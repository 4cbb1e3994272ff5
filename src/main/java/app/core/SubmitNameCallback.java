/*
 * One-argument callback InfectionDetailsScreen uses to report a chosen name. The argument is cast
 * to String and checked non-null, since Kotlin's parameter check throws on null, then passed to
 * selectName on the fragment's view model.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubmitNameCallback extends Lambda implements Function1 {
    final InfectionDetailsDialogFragment val$fragment;

    SubmitNameCallback(InfectionDetailsDialogFragment infectionDetailsDialogFragment) {
        super(1);
        this.val$fragment = infectionDetailsDialogFragment;
    }

    @Override
    public Object invoke(Object str) {
        submit((String) str);
        return Unit.INSTANCE;
    }

    public final void submit(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        InfectionDetailsDialogFragment.getViewModel(this.val$fragment).selectName(str);
    }
}
