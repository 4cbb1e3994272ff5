/*
 * Koin definition function that builds a MeteredScanController from eight collaborators looked up
 * by type in the resolving Scope, passed to the constructor in lookup order. RegistrationBinder
 * registers INSTANCE as a root-scope Factory, so each resolution runs invoke again and yields a
 * new controller.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class CacheEntryFactory extends Lambda implements Function2 {
    public static final CacheEntryFactory INSTANCE = new CacheEntryFactory();

    CacheEntryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * All lookups run in sequence before construction. If any of the eight types is unregistered,
     * the get throws and no controller is built.
     */
    public final MeteredScanController invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        CommandExecutor commandExecutor = (CommandExecutor) scope.get(Reflection.getOrCreateKotlinClass(CommandExecutor.class), null, null);
        AntiVirusObserver antiVirusObserver = (AntiVirusObserver) scope.get(Reflection.getOrCreateKotlinClass(AntiVirusObserver.class), null, null);
        ConnectivityProbe connectivityProbe = (ConnectivityProbe) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityProbe.class), null, null);
        PrerequisiteCheck prerequisiteCheck = (PrerequisiteCheck) scope.get(Reflection.getOrCreateKotlinClass(PrerequisiteCheck.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        AntivirusTask antivirusTask = (AntivirusTask) scope.get(Reflection.getOrCreateKotlinClass(AntivirusTask.class), null, null);
        AvailabilityChecker availabilityChecker = (AvailabilityChecker) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityChecker.class), null, null);
        // AntiVirusObserver and AntiVirusObserver2 are distinct classes and resolve through
        // separate definitions. Keep each in its own constructor slot, the second and the eighth.
        AntiVirusObserver2 antiVirusObserver2 = (AntiVirusObserver2) scope.get(Reflection.getOrCreateKotlinClass(AntiVirusObserver2.class), null, null);
        return new MeteredScanController(commandExecutor, antiVirusObserver, connectivityProbe, prerequisiteCheck, navigateManuallyUseCase, antivirusTask, availabilityChecker, antiVirusObserver2);
    }
}
