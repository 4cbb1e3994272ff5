package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds UpgradeTask's ConfigProvider (the product build's presets for a new install) over the app
 * context.
 */
final class ConfigProviderFactory extends Lambda implements Function2 {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

    ConfigProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final ConfigProvider create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new ConfigProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
