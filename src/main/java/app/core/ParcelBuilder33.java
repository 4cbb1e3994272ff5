/*
 * Creates a PrivacyViewModel for Koin from three scope lookups, DataSubscriber, ChromeInstallCheck
 * and NavigateManuallyUseCase, passed to the constructor in that same order. Generic Function2
 * callers go through the Object overload, which casts and forwards.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder33 extends Lambda implements Function2 {
    public static final ParcelBuilder33 INSTANCE = new ParcelBuilder33();

    ParcelBuilder33() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    public final PrivacyViewModel invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // Both null checks above run first, so a null argument stops the call before any
        // dependency is resolved; a failed get here skips the two lookups after it.
        DataSubscriber dataSubscriber = (DataSubscriber) scope.get(Reflection.getOrCreateKotlinClass(DataSubscriber.class), null, null);
        ChromeInstallCheck chromeInstallCheck = (ChromeInstallCheck) scope.get(Reflection.getOrCreateKotlinClass(ChromeInstallCheck.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        return new PrivacyViewModel(dataSubscriber, chromeInstallCheck, navigateManuallyUseCase);
    }
}
