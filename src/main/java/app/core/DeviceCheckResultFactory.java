package app.core;

import com.telteno.ucf.utils.DeviceComplianceChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds ComplianceCheck from the scope. ParametersHolder must be non-null but are never read.
 */
final class DeviceCheckResultFactory extends Lambda implements Function2 {
    public static final DeviceCheckResultFactory INSTANCE = new DeviceCheckResultFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ComplianceCheck create(Scope scope, ParametersHolder params) {
        Preconditions.checkNotNullParameter(scope, "");
        Preconditions.checkNotNullParameter(params, "");
        // Java evaluates arguments left to right, so DeviceComplianceChecker is resolved before
        // ScanSettings, each with no qualifier and no parameters.
        return new ComplianceCheck((DeviceComplianceChecker) scope.get(Reflection.getOrCreateKotlinClass(DeviceComplianceChecker.class), null, null), (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }

    DeviceCheckResultFactory() {
        super(2);
    }
}
