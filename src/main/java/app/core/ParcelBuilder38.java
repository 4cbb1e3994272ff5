/*
 * Builds, for Koin, the object returned by the typed invoke from the single PrivacySettings2
 * dependency resolved in the scope; generic Function2 callers enter through the Object overload.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder38 extends Lambda implements Function2 {
    public static final ParcelBuilder38 INSTANCE = new ParcelBuilder38();

    ParcelBuilder38() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Casting null succeeds, so null arguments pass through here and are rejected by the
        // checks in the typed invoke.
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final ObfuscatedPrefsCodec invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // The single lookup happens after both checkNotNullParameter calls. A ClassCastException here means scope
        // returned something other than PrivacySettings2.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        // A new object per call; nothing is cached in this lambda.
        return new ObfuscatedPrefsCodec(privacySettings);
    }
}
