/*
 * Provides RegistrationStore. It returns an EntsManager when ProtectionStatus reports protected;
 * otherwise it writes a diagnostic log line and returns null.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A stateless lambda of arity two.
 */
final class EntsFactory extends Lambda implements Function2 {
    public static final EntsFactory INSTANCE = new EntsFactory();

    EntsFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final RegistrationStore invoke(Scope scope, ParametersHolder parametersHolder) {
        // Starts as null so that the unprotected branch returns null.
        RegistrationStore registrationStore = null;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Protected case: the EntsManager gets the ScanSettings, the UserAgentBuilder and the
        // ServicesJsonUpdater.
        if (((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).isProtected()) {
            registrationStore = new EntsManager((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null), (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null), (ServicesJsonUpdater) scope.get(Reflection.getOrCreateKotlinClass(ServicesJsonUpdater.class), null, null));
        } else {
            // Unprotected case: the factory only logs, so code that injects RegistrationStore must
            // handle a null value.
            DiagnosticLogger.log("Ents not supported");
        }
        return registrationStore;
    }
}
