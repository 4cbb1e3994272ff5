package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for ChromeInstallCheck: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ViewStateFactory extends Lambda implements Function2 {
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();

    ViewStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ChromeInstallCheck create(Scope scope, ParametersHolder params) {
        return new ChromeInstallCheck(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }
}
