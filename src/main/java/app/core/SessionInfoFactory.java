/*
 * Builds a UserAgentBuilder from the scope's Context and the app id and version read off
 * ProtectionStatus. It is bound as a Factory, so each lookup makes a new builder with the values
 * read at that moment.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SessionInfoFactory extends Lambda implements Function2 {
    public static final SessionInfoFactory INSTANCE = new SessionInfoFactory();

    SessionInfoFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    public final UserAgentBuilder create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ProtectionStatus is resolved twice, but as a singleton both lookups return one object,
        // so the id and the version come from the same instance.
        return new UserAgentBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getAppId(), ((ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null)).getAppVersion());
    }
}
