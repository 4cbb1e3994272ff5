/*
 * Creates the NotificationManager2 singleton as a NotificationController2. It passes
 * ProtectionStatus both as an object and as a snapshot of its isEnabled flag, together with the
 * Context and the AnalyticsTracker.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two Koin lambda with no fields.
 */
final class NotificationControllerFactory extends Lambda implements Function2 {
    public static final NotificationControllerFactory INSTANCE = new NotificationControllerFactory();

    NotificationControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final NotificationManager2 invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // isEnabled is captured once at construction. The controller also holds ProtectionStatus
        // itself, so it receives both the snapshot and the live object.
        boolean isEnabled = protectionStatus.isEnabled();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        return new NotificationController2(context, protectionStatus, isEnabled, analyticsTracker);
    }
}
