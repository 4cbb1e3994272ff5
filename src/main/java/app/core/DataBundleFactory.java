/*
 * Supplies a Koin definition body that builds a LaunchRouter from eleven collaborators resolved
 * from the calling scope. Koin calls invoke with the resolving Scope and a ParametersHolder.
 * invoke casts both and hands off to create, which fetches each dependency by class with no
 * qualifier and no parameters, then passes them to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DataBundleFactory extends Lambda implements Function2 {
    /**
     * One shared instance serves every resolution, since the class keeps no fields.
     */
    public static final DataBundleFactory INSTANCE = new DataBundleFactory();

    DataBundleFactory() {
        // Arity 2 for the Kotlin Lambda base, matching the two-argument invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // If Koin passes anything other than a Scope and a ParametersHolder, these casts fail with
        // ClassCastException.
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final LaunchRouter create(Scope scope, ParametersHolder params) {
        // Both arguments must be non-null, and a null throws here before any lookup runs. The
        // holder's contents are never read.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // dependencies are resolved in this order; the settings holder before the app filter
        Navigator navigator = (Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
        // Each get resolves by class alone, with a null qualifier and null parameters selecting
        // the default definition. If a type has no definition, Koin throws at that lookup and the
        // later lookups never run.
        VpnSettingsStore vpnSettingsStore = (VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null);
        SettingsHolder settingsHolder = (SettingsHolder) scope.get(Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null);
        AppAllowedFilter appAllowedFilter = (AppAllowedFilter) scope.get(Reflection.getOrCreateKotlinClass(AppAllowedFilter.class), null, null);
        ComplianceCheck complianceCheck = (ComplianceCheck) scope.get(Reflection.getOrCreateKotlinClass(ComplianceCheck.class), null, null);
        DescriptorProcessor descriptorProcessor = (DescriptorProcessor) scope.get(Reflection.getOrCreateKotlinClass(DescriptorProcessor.class), null, null);
        BooleanValueReader booleanValueReader = (BooleanValueReader) scope.get(Reflection.getOrCreateKotlinClass(BooleanValueReader.class), null, null);
        MediaDescriptionFlag mediaDescriptionFlag = (MediaDescriptionFlag) scope.get(Reflection.getOrCreateKotlinClass(MediaDescriptionFlag.class), null, null);
        StatusChecker playbackSource = (StatusChecker) scope.get(Reflection.getOrCreateKotlinClass(StatusChecker.class), null, null);
        PlaybackCheckAction playbackCheckAction = (PlaybackCheckAction) scope.get(Reflection.getOrCreateKotlinClass(PlaybackCheckAction.class), null, null);
        MediaSessionProxy mediaSessionProxy = (MediaSessionProxy) scope.get(Reflection.getOrCreateKotlinClass(MediaSessionProxy.class), null, null);
        // The constructor takes appAllowedFilter before settingsHolder, the reverse of their
        // lookup order. Keep the positional arguments aligned with the constructor signature, not
        // with the order of the lookups.
        return new LaunchRouter(
            navigator,
            vpnSettingsStore,
            appAllowedFilter,
            settingsHolder,
            complianceCheck,
            descriptorProcessor,
            booleanValueReader,
            mediaDescriptionFlag,
            playbackSource,
            playbackCheckAction,
            mediaSessionProxy
        );
    }
}
