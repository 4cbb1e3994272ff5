/*
 * Fills the ProductInfo key with an ApiCertificateProvider built from the scope's Context, which
 * the registrar keeps as a singleton.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextScannerFactory extends Lambda implements Function2 {
    public static final ContextScannerFactory INSTANCE = new ContextScannerFactory();

    ContextScannerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final ProductInfo create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Callers receive only the ProductInfo interface; this binding does not let anyone resolve
        // ApiCertificateProvider by its own class.
        return new ApiCertificateProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
