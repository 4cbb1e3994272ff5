/*
 * Pulls the read-only flag out of an antivirus properties update, stores it on the presenter and
 * then re-runs the AV-off decision.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AntivirusCallback extends Lambda implements Function1 {
    final AvSettingsPresenter presenter;

    AntivirusCallback(AvSettingsPresenter avSettingsPresenter) {
        super(1);
        this.presenter = avSettingsPresenter;
    }

    @Override
    public Object invoke(Object value) {
        onAntivirus((CosmosSchema.Android.Properties.Antivirus) value);
        return Unit.INSTANCE;
    }

    public final void onAntivirus(CosmosSchema.Android.Properties.Antivirus antivirus) {
        Intrinsics.checkNotNullParameter(antivirus, "");
        AvSettingsPresenter avSettingsPresenter = this.presenter;
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties properties = antivirus.properties;
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.Enabled enabled;
        Boolean readOnly;
        // A missing properties or enabled level yields null rather than an exception, and null is
        // stored as is; sendAvOff then routes it the same way as true.
        if (properties != null && (enabled = properties.enabled) != null) {
            readOnly = enabled.readOnly;
        } else {
            readOnly = null;
        }
        // Stored before refreshState so that sendAvOff decides with the new flag.
        AvSettingsPresenter.setReadOnly(avSettingsPresenter, readOnly);
        AvSettingsPresenter.refreshState(this.presenter);
    }
}
