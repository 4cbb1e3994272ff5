package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for DiagnosticEventSender: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class DiagnosticEventSenderFactory extends Lambda implements Function2 {
    public static final DiagnosticEventSenderFactory INSTANCE = new DiagnosticEventSenderFactory();

    DiagnosticEventSenderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final DiagnosticEventSender create(Scope scope, ParametersHolder params) {
        return new DiagnosticEventSender(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null),
                (DisPsbUploader) scope.get(Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null),
                (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null),
                (RemoteActionStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionStore.class), null, null));
    }
}
