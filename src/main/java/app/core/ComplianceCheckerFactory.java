/*
 * Builds a fresh DeviceComplianceChecker from the Context bound in the Koin scope.
 * ComponentModuleRegistrar binds this lambda with kind Factory, so every lookup of
 * DeviceComplianceChecker runs create again and gets a new checker.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.utils.DeviceComplianceChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ComplianceCheckerFactory extends Lambda implements Function2 {
    public static final ComplianceCheckerFactory INSTANCE = new ComplianceCheckerFactory();

    ComplianceCheckerFactory() {
        // Arity 2 matches the pair of arguments, a Scope and a ParametersHolder, that Koin passes
        // when it runs a definition.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final DeviceComplianceChecker create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new DeviceComplianceChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
