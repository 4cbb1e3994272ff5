/*
 * Keeps a single composable lambda that wraps PrivacyScreenContent, creates it once during static
 * initialization and hands it out through a getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivacyScreenComposables {
    public static final PrivacyScreenComposables INSTANCE = new PrivacyScreenComposables();
    /**
     * This key is the same one PrivacyScreenContent passes to its trace events.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1216982880, false, PrivacyScreenContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
