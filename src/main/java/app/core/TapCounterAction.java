/*
 * A callback that counts taps in the fragment's tapCount state and, once the count reaches seven,
 * raises a Boolean flag supplied by the caller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;

final class TapCounterAction extends Lambda implements Function0 {
    final AboutFragment aboutFragment;
    /**
     * The Boolean flag shared with AboutAppView; this class only ever sets it to true.
     */
    final MutableState<Boolean> tapCount;

    @Override
    public Object invoke() {
        countTap();
        return Unit.INSTANCE;
    }

    public final void countTap() {
        MutableState temp = AboutFragment.tapCountOf(aboutFragment);
        // Worked example: a count of 6 becomes 7 here, so the check below fires and leaves the
        // count at 0, and the next tap then stores 1.
        temp.setValue(((Number) temp.getValue()).intValue() + 1);
        // After seven taps the flag is raised and the counter starts over.
        if (((Number) temp.getValue()).intValue() >= 7) {
            tapCount.setValue(true);
            AboutFragment.tapCountOf(aboutFragment).setValue(0);
        }
    }

    TapCounterAction(AboutFragment aboutFragment, MutableState<Boolean> tapCount) {
        super(0);
        this.aboutFragment = aboutFragment;
        this.tapCount = tapCount;
    }
}
