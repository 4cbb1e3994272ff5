/*
 * Holds one composable lambda, created once with a fixed key and tracked set to false, that draws
 * ScanResultDetailsContent inside a row; getLambda1 returns that shared instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

public final class ScanResultDetailsComposables {
    public static final ScanResultDetailsComposables INSTANCE = new ScanResultDetailsComposables();
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-590695369, false, ScanResultDetailsContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
