package app.core;

import androidx.lifecycle.Observer;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the remote (cosmos) settings: follows the merged values, the schema and the pair of both
 * (SettingsWriter) and hands each value, with the schema's default where the schema gives one, to
 * the use case that sets it. Values that arrive before the app's start has completed are kept and
 * applied once it has (InitStatusProvider). Built by ComponentFactory21; started by MainApplication.
 *
 * Which key goes where: vpnProtection.enabled -> SetPrivacyActiveUseCase; the schema's read-only
 * flag of vpnProtection.enabled -> PrivacySettings2.setPrivacyStateReadOnly; profileManagement ->
 * profile version and name; android.antivirus.action_on_infection -> InfectionAutoDeleteUseCase;
 * browsingProtection.blockHarmful/Suspicious/IllegalWebsites -> SetHarmfulWebsitesUseCase,
 * SetBlockedWebsitesUseCase, ObfuscatedPrefsCodec (the illegal-websites use case);
 * webContentControl.activated -> SetWebContentControl; webContentControl.childMode ->
 * BooleanStateCommand; urlUpstream.enabled -> BooleanResultCommand; content.allowedCategories ->
 * SetWebContentCategoriesUseCase; content.alerts.allowedCategories -> CommandDispatcher;
 * android.vpn.trustedApplications -> AppBypassVpnHandler; android.scheduledScanning ->
 * ScanHistoryStore (ScheduledScanParameters).
 * CommandExecutor2, ToggleCommand, ParcelHolderKl and BooleanCommand are kept:
 * no key of the schema shows what they get.
 */
public final class VpnSettingsController extends Operation<Unit, Unit> {
    private static final String TAG = "VpnSettingsController";

    private final InitStatusProvider initStatusProvider;
    private final SettingsWriter settingsWriter;
    private final PrivacySettings2 privacySettings;
    private final boolean enabled;
    private final SetPrivacyActiveUseCase setPrivacyActiveUseCase;
    private final CommandExecutor2 commandExecutor;
    private final ToggleCommand toggleCommand;
    private final AppBypassVpnHandler appBypassVpnHandler;
    private final ParcelHolderKl parcelHolder;
    private final ScanHistoryStore scanHistoryStore;
    private final InfectionAutoDeleteUseCase infectionAutoDeleteUseCase;
    private final SetHarmfulWebsitesUseCase setHarmfulWebsitesUseCase;
    private final SetBlockedWebsitesUseCase setBlockedWebsitesUseCase;
    private final ObfuscatedPrefsCodec setIllegalWebsitesUseCase;
    private final SetWebContentCategoriesUseCase setWebContentCategoriesUseCase;
    private final CommandDispatcher setAlertCategoriesUseCase;
    private final SetWebContentControl setWebContentControl;
    private final BooleanStateCommand setChildModeCommand;
    private final BooleanCommand booleanCommand;
    private final BooleanResultCommand setUrlUpstreamCommand;

    private CosmosMergedValues values;
    private CosmosSchema schema;
    private boolean valuesPending;
    private boolean schemaPending;
    private boolean pairPending;

    private final BaseObserver<Result<CosmosMergedValues>> valuesObserver = new BaseObserver<Result<CosmosMergedValues>>() {
        @Override
        public void onNext(Result<CosmosMergedValues> result) {
            DiagnosticLogger.log(TAG, "onNext(), merged values");
            ResultKt.fold(result, (Function1) new MergedValuesHandler(VpnSettingsController.this), (Function1) ErrorReporter.INSTANCE, (Function0) VoidAction.INSTANCE);
        }

        @Override
        public void onError(Throwable e) {
            DiagnosticLogger.logError(TAG, "onError", e);
        }

        @Override
        public void onComplete() {
        }
    };

    private final BaseObserver<Result<CosmosSchema>> schemaObserver = new BaseObserver<Result<CosmosSchema>>() {
        @Override
        public void onNext(Result<CosmosSchema> result) {
            DiagnosticLogger.log(TAG, "onNext(), schema");
            ResultKt.fold(result, (Function1) new SchemaConsumer(VpnSettingsController.this), (Function1) ErrorReporter.INSTANCE, (Function0) VoidAction.INSTANCE);
        }

        @Override
        public void onError(Throwable e) {
            DiagnosticLogger.logError(TAG, "onError", e);
        }

        @Override
        public void onComplete() {
        }
    };

    private final CombinedValuesSubscriber pairObserver = new CombinedValuesSubscriber(this);

    /** Runs what was held back once the app's start has completed. */
    private final Observer<InitStatusProvider.InitState> initObserver = new Observer<InitStatusProvider.InitState>() {
        @Override
        public void onChanged(InitStatusProvider.InitState state) {
            if (state == InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED) {
                applyPending();
            }
        }
    };

    public VpnSettingsController(InitStatusProvider initStatusProvider, SettingsWriter settingsWriter, PrivacySettings2 privacySettings, boolean enabled, SetPrivacyActiveUseCase setPrivacyActiveUseCase, CommandExecutor2 commandExecutor, ToggleCommand toggleCommand, AppBypassVpnHandler appBypassVpnHandler, ParcelHolderKl parcelHolder, ScanHistoryStore scanHistoryStore, InfectionAutoDeleteUseCase infectionAutoDeleteUseCase, SetHarmfulWebsitesUseCase setHarmfulWebsitesUseCase, SetBlockedWebsitesUseCase setBlockedWebsitesUseCase, ObfuscatedPrefsCodec setIllegalWebsitesUseCase, SetWebContentCategoriesUseCase setWebContentCategoriesUseCase, CommandDispatcher setAlertCategoriesUseCase, SetWebContentControl setWebContentControl, BooleanStateCommand setChildModeCommand, BooleanCommand booleanCommand, BooleanResultCommand setUrlUpstreamCommand) {
        Intrinsics.checkNotNullParameter(initStatusProvider, "");
        Intrinsics.checkNotNullParameter(settingsWriter, "");
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.initStatusProvider = initStatusProvider;
        this.settingsWriter = settingsWriter;
        this.privacySettings = privacySettings;
        this.enabled = enabled;
        this.setPrivacyActiveUseCase = setPrivacyActiveUseCase;
        this.commandExecutor = commandExecutor;
        this.toggleCommand = toggleCommand;
        this.appBypassVpnHandler = appBypassVpnHandler;
        this.parcelHolder = parcelHolder;
        this.scanHistoryStore = scanHistoryStore;
        this.infectionAutoDeleteUseCase = infectionAutoDeleteUseCase;
        this.setHarmfulWebsitesUseCase = setHarmfulWebsitesUseCase;
        this.setBlockedWebsitesUseCase = setBlockedWebsitesUseCase;
        this.setIllegalWebsitesUseCase = setIllegalWebsitesUseCase;
        this.setWebContentCategoriesUseCase = setWebContentCategoriesUseCase;
        this.setAlertCategoriesUseCase = setAlertCategoriesUseCase;
        this.setWebContentControl = setWebContentControl;
        this.setChildModeCommand = setChildModeCommand;
        this.booleanCommand = booleanCommand;
        this.setUrlUpstreamCommand = setUrlUpstreamCommand;
    }

    @Override
    public void execute(Unit parameter) {
        if (!this.enabled) {
            return;
        }
        DiagnosticLogger.log(TAG, "execute()");
        this.initStatusProvider.getStatus().observeForever(this.initObserver);
        this.settingsWriter.fetchSettings(this.valuesObserver);
        this.settingsWriter.fetchSchema(this.schemaObserver);
        this.settingsWriter.fetchSettingsAndSchema(this.pairObserver);
    }

    @Override
    public void dispose() {
        this.valuesObserver.cancel();
        this.schemaObserver.cancel();
        this.pairObserver.dispose();
        this.initStatusProvider.getStatus().removeObserver(this.initObserver);
    }

    /** True once the app's start has completed: values are applied at once, else held back. */
    public final boolean isConnected() {
        return this.initStatusProvider.getStatus().getValue() == InitStatusProvider.InitState.APPLICATION_INIT_COMPLETED;
    }

    public static final void updateValues(VpnSettingsController owner, CosmosMergedValues values) {
        synchronized (owner) {
            owner.values = values;
        }
    }

    public static final void updateSchema(VpnSettingsController owner, CosmosSchema schema) {
        synchronized (owner) {
            owner.schema = schema;
        }
    }

    public static final void setPending(VpnSettingsController owner, boolean pending) {
        synchronized (owner) {
            owner.valuesPending = pending;
        }
    }

    public static final void setLoading(VpnSettingsController owner, boolean pending) {
        synchronized (owner) {
            owner.schemaPending = pending;
        }
    }

    public static final void setReady(VpnSettingsController owner, boolean pending) {
        synchronized (owner) {
            owner.pairPending = pending;
        }
    }

    /** New merged values: applies the settings that need no default from the schema. */
    public static final void onValuesReady(VpnSettingsController owner) {
        owner.applyValues();
    }

    /** A new schema: applies what the schema alone decides. */
    public static final void connect(VpnSettingsController owner) {
        owner.applySchema();
    }

    /** Values and schema together: applies each value with the schema's default for it. */
    public static final void scheduleRetry(VpnSettingsController owner) {
        owner.applyWithDefaults();
    }

    private synchronized void applyPending() {
        if (this.valuesPending) {
            this.valuesPending = false;
            applyValues();
        }
        if (this.schemaPending) {
            this.schemaPending = false;
            applySchema();
        }
        if (this.pairPending) {
            this.pairPending = false;
            applyWithDefaults();
        }
    }

    private synchronized void applyValues() {
        CosmosMergedValues current = this.values;
        if (current == null || !Boolean.TRUE.equals(current.isNewSettings)) {
            return;
        }
        DiagnosticLogger.log(TAG, "applying merged values");
        CosmosMergedValues.Common common = current.common;
        if (common != null) {
            CosmosMergedValues.Common.VpnProtection vpnProtection = common.vpnProtection;
            if (vpnProtection != null) {
                if (vpnProtection.enabled != null) {
                    report(this.setPrivacyActiveUseCase.executeNow(vpnProtection.enabled));
                }
                CosmosMergedValues.Common.BrowsingProtection browsing = vpnProtection.browsingProtection;
                if (browsing != null && browsing.webContentControl != null && browsing.webContentControl.activated != null) {
                    report(this.setWebContentControl.executeNow(new SetWebContentControlUseCaseParams(browsing.webContentControl.activated, null)));
                }
            }
            CosmosMergedValues.Common.ProfileManagement profile = common.profileManagement;
            if (profile != null) {
                if (profile.profileVersion != null) {
                    this.privacySettings.setProfileVersion(profile.profileVersion);
                }
                if (profile.profileName != null) {
                    this.privacySettings.setProfileName(profile.profileName);
                }
            }
        }
        CosmosMergedValues.Android android = current.android;
        if (android != null && android.antivirus != null && android.antivirus.action_on_infection != null) {
            report(this.infectionAutoDeleteUseCase.executeNow(android.antivirus.action_on_infection));
        }
        if (android != null && android.scheduledScanning != null && android.scheduledScanning.scanFrequency != null
                && android.scheduledScanning.scanFrequency.frequency != null) {
            this.scanHistoryStore.accept(toParameters(android.scheduledScanning));
        }
    }

    /** The schedule as ScanScheduler reads it: Calendar.DAY_OF_WEEK numbers (Sunday 1) or days of the month, ascending. */
    private static ScheduledScanParameters toParameters(CosmosMergedValues.Android.ScheduledScanning scanning) {
        CosmosMergedValues.Android.ScheduledScanning.ScanFrequency frequency = scanning.scanFrequency;
        List<Byte> days = new ArrayList<>();
        if ("monthly".equals(frequency.frequency) && frequency.monthlyFrequency != null) {
            CosmosMergedValues.Android.ScheduledScanning.ScanFrequency.MonthlyFrequency month = frequency.monthlyFrequency;
            for (CosmosMergedValues.Android.ScheduledScanning.ScanFrequency.MonthlyFrequency.MonthlyScan scan
                    : new CosmosMergedValues.Android.ScheduledScanning.ScanFrequency.MonthlyFrequency.MonthlyScan[]{month.firstScan, month.secondScan, month.thirdScan}) {
                if (scan != null && scan.enabled && scan.day != null) {
                    days.add(scan.day);
                }
            }
            Collections.sort(days);
        } else if (!"monthly".equals(frequency.frequency) && frequency.weeklyFrequency != null) {
            CosmosMergedValues.Android.ScheduledScanning.ScanFrequency.WeeklyFrequency week = frequency.weeklyFrequency;
            boolean[] fromSunday = {week.sunday, week.monday, week.tuesday, week.wednesday, week.thursday, week.friday, week.saturday};
            for (int i = 0; i < fromSunday.length; i++) {
                if (fromSunday[i]) {
                    days.add((byte) (Calendar.SUNDAY + i));
                }
            }
        }
        return new ScheduledScanParameters(scanning.enabled, frequency.frequency, days);
    }

    private synchronized void applySchema() {
        CosmosSchema current = this.schema;
        if (current == null || current.common == null || current.common.properties == null) {
            return;
        }
        CosmosSchema.Common.Properties.VpnProtection vpnProtection = current.common.properties.vpnProtection;
        if (vpnProtection != null && vpnProtection.properties != null && vpnProtection.properties.enabled != null) {
            this.privacySettings.setPrivacyStateReadOnly(Boolean.TRUE.equals(vpnProtection.properties.enabled.readOnly));
        }
    }

    private synchronized void applyWithDefaults() {
        CosmosMergedValues current = this.values;
        CosmosSchema currentSchema = this.schema;
        if (current == null || currentSchema == null || !Boolean.TRUE.equals(current.isNewSettings)) {
            return;
        }
        DiagnosticLogger.log(TAG, "applying merged values with the schema's defaults");
        CosmosSchema.Common.Properties properties = currentSchema.common != null ? currentSchema.common.properties : null;
        CosmosMergedValues.Common common = current.common;
        if (common != null && common.vpnProtection != null && common.vpnProtection.browsingProtection != null) {
            CosmosMergedValues.Common.BrowsingProtection browsing = common.vpnProtection.browsingProtection;
            CosmosSchema.Common.Properties.VpnProtection.VpnProperties.BrowsingProtection.BrowsingProtectionProperties defaults = null;
            if (properties != null && properties.vpnProtection != null && properties.vpnProtection.properties != null
                    && properties.vpnProtection.properties.browsingProtection != null) {
                defaults = properties.vpnProtection.properties.browsingProtection.properties;
            }
            Boolean harmfulDefault = defaults != null && defaults.blockHarmfulWebsites != null ? defaults.blockHarmfulWebsites.shouldBlock : null;
            report(this.setHarmfulWebsitesUseCase.executeNow(new SetHarmfulWebsitesUseCaseParams(browsing.blockHarmfulWebsites, harmfulDefault)));
            Boolean suspiciousDefault = defaults != null && defaults.blockSuspiciousWebsites != null ? defaults.blockSuspiciousWebsites.shouldBlock : null;
            report(this.setBlockedWebsitesUseCase.executeNow(new SuspiciousWebsitesBlockedParams(browsing.blockSuspiciousWebsites, suspiciousDefault)));
            Boolean illegalDefault = defaults != null && defaults.blockIllegalWebsites != null ? defaults.blockIllegalWebsites.shouldBlock : null;
            report(this.setIllegalWebsitesUseCase.executeNow(new SetIllegalWebsitesBlockedUseCaseParams(browsing.blockIllegalWebsites, illegalDefault)));
            Boolean childMode = browsing.webContentControl != null ? browsing.webContentControl.childMode : null;
            Boolean childModeDefault = defaults != null && defaults.webContentControl != null && defaults.webContentControl.properties != null
                    && defaults.webContentControl.properties.childMode != null ? defaults.webContentControl.properties.childMode.isChildModeOn : null;
            report(this.setChildModeCommand.executeNow(new BooleanParams(childMode, childModeDefault)));
            Boolean urlUpstream = browsing.urlUpstream != null ? browsing.urlUpstream.enabled : null;
            Boolean urlUpstreamDefault = defaults != null && defaults.urlUpstream != null && defaults.urlUpstream.properties != null
                    && defaults.urlUpstream.properties.enabled != null ? defaults.urlUpstream.properties.enabled.isEnabled : null;
            report(this.setUrlUpstreamCommand.executeNow(new BooleanParams(urlUpstream, urlUpstreamDefault)));
        }
        if (common != null && common.content != null) {
            CosmosSchema.Common.Properties.Content.ContentProperties contentDefaults =
                    properties != null && properties.content != null ? properties.content.properties : null;
            Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> categoryDefaults =
                    contentDefaults != null && contentDefaults.allowedCategories != null ? contentDefaults.allowedCategories.properties : null;
            report(this.setWebContentCategoriesUseCase.executeNow(new SetWebContentControlCategoriesUseCaseParams(common.content.allowedCategories, categoryDefaults)));
            if (common.content.alerts != null) {
                Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> alertDefaults =
                        contentDefaults != null && contentDefaults.alerts != null && contentDefaults.alerts.properties != null
                                && contentDefaults.alerts.properties.allowedCategories != null
                                ? contentDefaults.alerts.properties.allowedCategories.properties : null;
                report(this.setAlertCategoriesUseCase.executeNow(new WebContentControlCategoriesParams(common.content.alerts.allowedCategories, toFlags(alertDefaults))));
            }
        }
        CosmosMergedValues.Android android = current.android;
        if (android != null && android.vpn != null && android.vpn.trustedApplications != null && android.vpn.trustedApplications.list != null) {
            Set<PrivacyAppBypassingVpn> apps = new LinkedHashSet<>();
            for (CosmosMergedValues.Android.Vpn.TrustedApplications.App app : android.vpn.trustedApplications.list) {
                if (app.id != null) {
                    apps.add(new PrivacyAppBypassingVpn(app.id, Boolean.TRUE.equals(app.allowed)));
                }
            }
            boolean readOnly = false;
            CosmosSchema.Android.Properties androidProperties = currentSchema.android != null ? currentSchema.android.properties : null;
            if (androidProperties != null && androidProperties.vpn != null && androidProperties.vpn.properties != null
                    && androidProperties.vpn.properties.trustedApplications != null
                    && androidProperties.vpn.properties.trustedApplications.properties != null
                    && androidProperties.vpn.properties.trustedApplications.properties.list != null) {
                readOnly = Boolean.TRUE.equals(androidProperties.vpn.properties.trustedApplications.properties.list.readOnly);
            }
            report(this.appBypassVpnHandler.executeNow(new AppsBypassingVpnParams(readOnly, apps, this.privacySettings.isActive())));
        }
    }

    /** The schema's per-category defaults as plain flags (categories without a default are left out). */
    private static HashMap<String, Boolean> toFlags(Map<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> defaults) {
        if (defaults == null) {
            return null;
        }
        HashMap<String, Boolean> flags = new HashMap<>();
        for (Map.Entry<String, CosmosSchema.Common.Properties.Content.AllowedCategoriesProperties.CategoryDefaultValue> entry : defaults.entrySet()) {
            if (entry.getValue() != null && entry.getValue().isAllowed != null) {
                flags.put(entry.getKey(), entry.getValue().isAllowed);
            }
        }
        return flags;
    }

    private static void report(Result result) {
        if (result instanceof Result.Failure) {
            DiagnosticLogger.logError(TAG, "remote setting not applied", ((Result.Failure) result).getException());
        }
    }
}
