/*
 * Holds three composable lambdas for the antivirus settings screen as static fields, each created
 * once when the class loads: the metered-dialog button row, the settings icon and the whole
 * settings content. Each field wraps its matching singleton under a fixed key, and that singleton
 * passes the same key to its own trace call. Only the first two lambdas have getters; the screen
 * content is read through its public field.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsComposables {
    public static final SettingsComposables INSTANCE = new SettingsComposables();
    public static Function3<RowScope, Composer, Integer, Unit> meteredDialogContent$delegate = (Function3) ComposableLambdaKt.composableLambdaInstance(-279927185, false, MeteredDialogContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> settingsIconContent$delegate = (Function2) ComposableLambdaKt.composableLambdaInstance(-1433150412, false, SettingsIconContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> settingsScreenContent$delegate = (Function2) ComposableLambdaKt.composableLambdaInstance(-1298451791, false, SettingsScreenContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSettingsIconContent() {
        return settingsIconContent$delegate;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getMeteredDialogContent() {
        return meteredDialogContent$delegate;
    }
}
