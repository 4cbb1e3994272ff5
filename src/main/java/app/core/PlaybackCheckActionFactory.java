/*
 * Builds a PlaybackCheckAction for Koin from three collaborators resolved in the scope: a
 * ServiceStateStore, a SettingsWriter and ScanSettings. invoke casts Koin's untyped arguments and
 * forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PlaybackCheckActionFactory extends Lambda implements Function2 {
    public static final PlaybackCheckActionFactory INSTANCE = new PlaybackCheckActionFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final PlaybackCheckAction create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookups run top to bottom. Koin throws at the first type with no definition, so the
        // later lookups are skipped.
        ServiceStateStore serviceStateStore = (ServiceStateStore)scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null);
        SettingsWriter settingsWriter = (SettingsWriter)scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null);
        ScanSettings scanSettings = (ScanSettings)scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null);
        // The constructor receives store, writer and settings, matching the lookup order.
        return new PlaybackCheckAction(serviceStateStore, settingsWriter, scanSettings);
    }

    PlaybackCheckActionFactory() {
        super(2);
    }
}
