/*
 * Supplies the Toggle binding: it resolves a Context, wraps it in a new PrivacySettings and
 * returns a VpnProtectionChecker over those settings. ScanModuleRegistrar registers it as a
 * factory, so every Toggle request builds a fresh checker and a fresh PrivacySettings.
 */
package app.core;

import android.content.Context;

import com.telteno.ucf.privacy.PrivacySettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class PrivacySettingsProvider extends Lambda implements Function2 {
    public static final PrivacySettingsProvider INSTANCE = new PrivacySettingsProvider();

    PrivacySettingsProvider() {
        // Arity 2 matches the scope and parameters pair that Koin passes to definition lambdas.
        super(2);
    }

    public final Toggle create(Scope scope, ParametersHolder params) {
        PrivacySettings settings;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        settings = new PrivacySettings(context);

        return (Toggle) new VpnProtectionChecker(settings);
    }

    @Override
    public Object invoke(Object scopeObject, Object paramsObject) {
        Scope scope = (Scope) scopeObject;
        return this.create(scope, ((ParametersHolder) paramsObject));
    }
}
