/*
 * Converts a value taken from a fragment into dp during composition by dividing it by the current
 * LocalDensity. It must run inside a composition because it consumes a CompositionLocal, and it
 * wraps its work in a replaceable group.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

public final class StatusBarHeightKt {
    public static final float statusBarHeightInDp(BaseFragment baseFragment, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(baseFragment, "");
        composer.startReplaceableGroup(-735568577);
        ComposerKt.sourceInformation(composer, "C(statusBarHeightInDp)");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-735568577, i, -1, "com.example.ui.common.statusBarHeightInDp (NavigationFragmentExtension.kt:23)");
        }
        // Reads the current density from the composition
        CompositionLocal<Density> localDensity = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object consume = composer.consume(localDensity);
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The int is promoted to float before dividing, so fractions survive: 96 at density 3.0
        // gives 32.0, and 100 gives about 33.33. A zero density yields Infinity rather than an
        // exception.
        float heightInDp = baseFragment.getThemeResId() / ((Density) consume).getDensity();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This call must pair with the startReplaceableGroup at the top before the value is
        // returned.
        composer.endReplaceableGroup();
        return heightInDp;
    }
}
