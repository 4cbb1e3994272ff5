/*
 * Draws the about screen filled with fixed sample values: placeholder strings, a profile name, a
 * valid service state, two new boolean states and seven do-nothing callbacks. invoke unboxes the
 * change flags and passes them to ProfileCard. ProfileCard may skip, and otherwise wraps the
 * screen call in optional trace events.
 */
package app.core;

import android.util.DisplayMetrics;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

final class ProfileCardComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final ProfileCardComposable INSTANCE = new ProfileCardComposable();

    @Override
    public Unit invoke(Composer composer, Integer num) {
        ProfileCard(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void ProfileCard(Composer composer, int i) {
        // Skip recomposition when nothing relevant changed
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(305427276, i, -1, "com.telteno.ui.aboutview.ComposableSingletons$AboutFragmentKt.lambda-2.<anonymous> (AboutFragment.kt:427)");
        }
        // Both mutable states are created anew on every pass that reaches this line, starting true
        // and false and compared structurally.
        AboutAppScreen.AboutScreen(new DisplayMetrics(), "3", "3", "3", "3", "Profile name", ServiceState.Valid, true, SnapshotStateKt.mutableStateOf(Boolean.valueOf(true), SnapshotStateKt.structuralEqualityPolicy()), SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy()), NoOpAction5.INSTANCE, NoOpAction4.INSTANCE, NoOpAction2.INSTANCE, NoOpAction3.INSTANCE, NoOpAction1.INSTANCE, NoOpAction10.INSTANCE, NoOpAction6.INSTANCE, composer, 14380472, 1797558, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    ProfileCardComposable() {
        super(2);
    }
}
