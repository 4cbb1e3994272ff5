/*
 * Applies newly merged settings to the antivirus feature's collaborators. Work is done only when
 * isNewSettings is true and both the android and antivirus sections are present. It then sets the
 * probe's enabled flag, runs the command executor with METERED or UNMETERED according to the
 * metered-scan flag, and, if an action on infection is given, passes it to the auto-delete use
 * case. invoke adapts the Function1 call to handle and returns Unit.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CosmosValuesHandler extends Lambda implements Function1 {
    final AntivirusSettingsFeature settingsFeature;

    CosmosValuesHandler(AntivirusSettingsFeature feature) {
        super(1);
        this.settingsFeature = feature;
    }

    @Override
    public Object invoke(Object p1) {
        handle((CosmosMergedValues) p1);
        return Unit.INSTANCE;
    }

    public final void handle(CosmosMergedValues cosmosMergedValues) {
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "");
        // A null isNewSettings fails checkNotNullExpressionValue; false skips every update.
        Boolean bool = cosmosMergedValues.isNewSettings;
        Intrinsics.checkNotNullExpressionValue(bool, "");
        if (bool.booleanValue()) {
            CosmosMergedValues.Android android2 = cosmosMergedValues.android;
            if (android2 != null) {
                CosmosMergedValues.Android.Antivirus antivirus = android2.antivirus;
                if (antivirus != null) {
                    AntivirusSettingsFeature antivirusSettingsFeature = this.settingsFeature;
                    ConnectivityProbe connectivityProbe = AntivirusSettingsFeature.getConnectivityProbe(antivirusSettingsFeature);
                    Boolean bool2 = antivirus.enabled;
                    Intrinsics.checkNotNullExpressionValue(bool2, "");
                    connectivityProbe.setEnabled(bool2.booleanValue());
                    Boolean bool3 = antivirus.meteredScan.enabled;
                    Intrinsics.checkNotNullExpressionValue(bool3, "");
                    // true selects METERED, and false selects UNMETERED.
                    AntivirusSettingsFeature.getCommandExecutor(antivirusSettingsFeature).executeNow(bool3.booleanValue() ? NetworkType.METERED : NetworkType.UNMETERED);
                    String str = antivirus.action_on_infection;
                    // With no action string, the auto-delete use case is not run, and the earlier
                    // updates still stand.
                    if (str != null) {
                        Intrinsics.checkNotNullExpressionValue(str, "");
                        AntivirusSettingsFeature.getInfectionAutoDeleteUseCase(antivirusSettingsFeature).executeNow(str);
                    }
                }
            }
        }
    }
}
