/*
 * Holds two composable lambdas built once when the class is loaded: the license text row and a
 * LicenseWebViewCompose call with fixed arguments. Each is keyed with the same number its body
 * passes to traceEventStart.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LicenseWebViewComposables {
    public static final LicenseWebViewComposables INSTANCE = new LicenseWebViewComposables();
    /**
     * The false argument builds a lambda that does not track changes to its block, which fits a
     * singleton body that never changes.
     */
    public static Function3<RowScope, Composer, Integer, Unit> licenseTextLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-988978615, false, LicenseTextComposable.INSTANCE);
    /**
     * Has no getter here and is reached only through the public static field.
     */
    public static Function2<Composer, Integer, Unit> licenseWebViewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-408860243, false, LicenseWebViewContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLicenseTextLambda() {
        return licenseTextLambda;
    }
}
