/*
 * Builds the AvPrivacyViewModel registered by ConnectionSchemaRegistrar, whose nineteen
 * constructor arguments are the most of any builder here. Koin calls invoke for each lookup,
 * invoke forwards to create, and create resolves every argument from the scope passed in. Four
 * dependencies are fetched into locals first and the other fifteen inline, so the order of
 * scope.get calls differs from the argument order.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.lifecycle.Observer;

final class ConnectionFullSchemaBuilder extends Lambda<AvPrivacyViewModel> implements Function2<Scope, ParametersHolder, AvPrivacyViewModel> {
    public static final ConnectionFullSchemaBuilder INSTANCE = new ConnectionFullSchemaBuilder();

    ConnectionFullSchemaBuilder() {
        super(2);
    }

    /**
     * Both parameters are null-checked before any lookup; params is not used after the check.
     */
    public final AvPrivacyViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // scope.get runs in the order ScanPresenter, InfectionScanner, HistoryObserver,
        // AppScanner, then FileScanner and the remaining arguments left to right. A missing
        // definition at any step throws before the constructor runs, so the view model is not
        // created.
        ScanPresenter scanPresenter = (ScanPresenter) scope.get(Reflection.getOrCreateKotlinClass(ScanPresenter.class), null, null);
        InfectionScanner infectionScanner = (InfectionScanner) scope.get(Reflection.getOrCreateKotlinClass(InfectionScanner.class), null, null);
        HistoryObserver historyObserver = (HistoryObserver) scope.get(Reflection.getOrCreateKotlinClass(HistoryObserver.class), null, null);
        // AppScanner is resolved before FileScanner, although it follows it in the constructor
        AppScanner appScanner = (AppScanner) scope.get(Reflection.getOrCreateKotlinClass(AppScanner.class), null, null);
        // RestrictionStatusSource, when resolved through the factory EventSchemaRegistrar adds,
        // gives each AvPrivacyViewModel a RestrictionStatusObserver built for that lookup alone.
        // The constructor order must stay ScanPresenter, InfectionScanner, HistoryObserver,
        // FileScanner, AppScanner and then the inline arguments.
        return new AvPrivacyViewModel(scanPresenter, infectionScanner, historyObserver, (FileScanner) scope.get(Reflection.getOrCreateKotlinClass(FileScanner.class), null, null), appScanner, (ScanStartCommand) scope.get(Reflection.getOrCreateKotlinClass(ScanStartCommand.class), null, null), (ScanCancelAction) scope.get(Reflection.getOrCreateKotlinClass(ScanCancelAction.class), null, null), (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null), (StartObserverAction) scope.get(Reflection.getOrCreateKotlinClass(StartObserverAction.class), null, null), (ConnectivityProbe) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityProbe.class), null, null), (NetworkStateObserver) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateObserver.class), null, null), (StringDecoder) scope.get(Reflection.getOrCreateKotlinClass(StringDecoder.class), null, null), (UsageReporter) scope.get(Reflection.getOrCreateKotlinClass(UsageReporter.class), null, null), (AntiVirusObserver2) scope.get(Reflection.getOrCreateKotlinClass(AntiVirusObserver2.class), null, null), (AvailabilityChecker) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityChecker.class), null, null), (ScanHistoryObserver) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryObserver.class), null, null), (AntivirusTask) scope.get(Reflection.getOrCreateKotlinClass(AntivirusTask.class), null, null), (RestrictionStatusSource) scope.get(Reflection.getOrCreateKotlinClass(RestrictionStatusSource.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }

    @Override // kotlin.jvm.functions.Function2
    public final AvPrivacyViewModel invoke(Scope scope, ParametersHolder params) {
        return create(scope, params);
    }
}
