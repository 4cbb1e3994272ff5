package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.fpr;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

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
        RegistrationStore registrationStore = null;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // When isProtected is false this returns null and only logs. Anything resolving
        // RegistrationStore must therefore accept a null value.
        if (((ProtectionStatus) scope.get(fpr.read(ProtectionStatus.class), null, null)).isProtected()) {
            registrationStore = new EntsManager((ScanSettings) scope.get(fpr.read(ScanSettings.class), null, null), (UserAgentBuilder) scope.get(fpr.read(UserAgentBuilder.class), null, null), (ServicesJsonUpdater) scope.get(fpr.read(ServicesJsonUpdater.class), null, null));
        } else {
            DiagnosticLogger.log("Ents not supported");
        }
        return registrationStore;
    }
}
