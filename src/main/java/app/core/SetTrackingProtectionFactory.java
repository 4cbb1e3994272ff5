package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Builds SetTrackingProtection, the tracking-protection twin of CommandExecutor2 (ParcelBuilder4), which the
// privacy settings view model (FeedSchemaBuilder) takes beside it.
final class SetTrackingProtectionFactory extends Lambda implements Function2 {
    public static final SetTrackingProtectionFactory INSTANCE = new SetTrackingProtectionFactory();

    SetTrackingProtectionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final SetTrackingProtection invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        return new SetTrackingProtection(privacySettings);
    }
}
