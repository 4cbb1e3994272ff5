/*
 * Koin definition function that builds a ReportViewModel from a StringDecryptor2, a SessionService
 * and a PolicyHolder, each fetched by type from the resolving scope and passed in that order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class TrackBundleFactory extends Lambda implements Function2 {
    public static final TrackBundleFactory INSTANCE = new TrackBundleFactory();

    TrackBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Each call returns a new ReportViewModel. Whether that instance is reused depends on the Kind
     * it was registered with.
     */
    public final ReportViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        StringDecryptor2 stringDecryptor2 = (StringDecryptor2) scope.get(Reflection.getOrCreateKotlinClass(StringDecryptor2.class), null, null);
        SessionService sessionService = (SessionService) scope.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null);
        PolicyHolder policyHolder = (PolicyHolder) scope.get(Reflection.getOrCreateKotlinClass(PolicyHolder.class), null, null);
        // The constructor slots follow the lookup order: StringDecryptor2 first, then
        // SessionService, then PolicyHolder.
        return new ReportViewModel(stringDecryptor2, sessionService, policyHolder);
    }
}
