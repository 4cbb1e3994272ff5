/*
 * Wires a PrivacySink for Koin from four scope lookups: a SettingsWriter, a UserInfoProvider, a
 * TimeProvider and a PrivacyEnabledUseCase. The typed invoke null-checks both arguments, resolves
 * each dependency in turn, and passes them to the constructor in the same order they were
 * resolved.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder29 extends Lambda implements Function2 {
    public static final ParcelBuilder29 INSTANCE = new ParcelBuilder29();

    ParcelBuilder29() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final PrivacySink invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Each get passes null for qualifier and parameters, so params does not reach these
        // dependencies; a failing lookup throws and stops the rest.
        SettingsWriter settingsWriter = (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null);
        UserInfoProvider userInfoProvider = (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null);
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        PrivacyEnabledUseCase privacyEnabledUseCase = (PrivacyEnabledUseCase) scope.get(Reflection.getOrCreateKotlinClass(PrivacyEnabledUseCase.class), null, null);
        return new PrivacySink(settingsWriter, userInfoProvider, timeProvider, privacyEnabledUseCase);
    }
}
