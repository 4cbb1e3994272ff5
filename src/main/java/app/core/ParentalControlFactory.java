/*
 * Assembles a ParentalControlImpl for the Resolver key from three parts: the shared settings
 * store, a newly made ParentalControlSettings and a ParentalControlHelper around the scope's
 * Context.
 */
package app.core;

import android.content.Context;

import com.telteno.core.settings.legacy.ParentalControlSettings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParentalControlFactory extends Lambda implements Function2 {
    public static final ParentalControlFactory INSTANCE = new ParentalControlFactory();

    ParentalControlFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final Resolver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Asks for the ScanSettings key and casts the result to SettingsStore2. This holds only
        // while ContextDataFactory returns a SettingsStore2; otherwise the cast throws
        // ClassCastException.
        SettingsStore2 settingsStore2 = (SettingsStore2) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        Intrinsics.checkNotNull(settingsStore2);
        // The settings store is the same singleton on every build, while ParentalControlSettings
        // and ParentalControlHelper are new each time.
        return new ParentalControlImpl(settingsStore2, new ParentalControlSettings(), new ParentalControlHelper((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
    }
}
