/*
 * Produces a ShowUnlockDialogUseCase for Koin from two scope lookups, one of which is
 * ExecuteCommand, a type that ParcelBuilder24 also constructs from ScanSettings.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ParcelBuilder25 extends Lambda implements Function2 {
    public static final ParcelBuilder25 INSTANCE = new ParcelBuilder25();

    ParcelBuilder25() {
        // Arity 2 tells Lambda this object takes exactly the two arguments Function2 passes.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Resolves ExecuteCommand, then NavigateManuallyUseCase, and builds a new
     * ShowUnlockDialogUseCase on every call. params is never read beyond the checkNotNullParameter call.
     */
    public final ShowUnlockDialogUseCase invoke(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        // If ExecuteCommand cannot be resolved, get throws here and the NavigateManuallyUseCase
        // lookup does not run.
        ExecuteCommand executeCommand = (ExecuteCommand) scope.get(Reflection.getOrCreateKotlinClass(ExecuteCommand.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        return new ShowUnlockDialogUseCase(executeCommand, navigateManuallyUseCase);
    }
}
