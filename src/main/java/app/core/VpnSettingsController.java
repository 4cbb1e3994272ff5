package app.core;

import kotlin.Unit;

/**
 * One of the operations MainApplication starts with the app (built by ComponentFactory21). Its
 * dependencies are the settings source (SettingsWriter: remote settings and schema), the init
 * state, the privacy settings and the use cases that set privacy, browsing, web-content, finder
 * and scan settings; isEnabled is a snapshot of ProtectionStatus.isEnabled() taken when it is
 * built. Which remote value goes to which use case is not in the tree, so this is only the
 * contract its callers show: it keeps its dependencies and starts as an Operation.
 */
public final class VpnSettingsController extends Operation<Unit, Unit> {
    private final InitStatusProvider initStatusProvider;
    private final SettingsWriter settingsWriter;
    private final PrivacySettings2 privacySettings;
    private final boolean isEnabled;
    private final SetPrivacyActiveUseCase setPrivacyActiveUseCase;
    private final CommandExecutor2 commandExecutor2;
    private final ToggleCommand toggleCommand;
    private final AppBypassVpnHandler appBypassVpnHandler;
    private final ParcelHolderKl parcelHolder;
    private final ScanHistoryStore scanHistoryStore;
    private final InfectionAutoDeleteUseCase infectionAutoDeleteUseCase;
    private final SetHarmfulWebsitesUseCase setHarmfulWebsitesUseCase;
    private final SetBlockedWebsitesUseCase setBlockedWebsitesUseCase;
    private final ObfuscatedPrefsCodec obfuscatedPrefsCodec;
    private final SetWebContentCategoriesUseCase setWebContentCategoriesUseCase;
    private final CommandDispatcher commandDispatcher;
    private final BooleanAction booleanAction;
    private final BooleanStateCommand booleanStateCommand;
    private final BooleanCommand booleanCommand;
    private final BooleanResultCommand booleanResultCommand;

    public VpnSettingsController(InitStatusProvider initStatusProvider, SettingsWriter settingsWriter,
                                 PrivacySettings2 privacySettings, boolean isEnabled,
                                 SetPrivacyActiveUseCase setPrivacyActiveUseCase, CommandExecutor2 commandExecutor2,
                                 ToggleCommand toggleCommand, AppBypassVpnHandler appBypassVpnHandler,
                                 ParcelHolderKl parcelHolder, ScanHistoryStore scanHistoryStore,
                                 InfectionAutoDeleteUseCase infectionAutoDeleteUseCase,
                                 SetHarmfulWebsitesUseCase setHarmfulWebsitesUseCase,
                                 SetBlockedWebsitesUseCase setBlockedWebsitesUseCase,
                                 ObfuscatedPrefsCodec obfuscatedPrefsCodec,
                                 SetWebContentCategoriesUseCase setWebContentCategoriesUseCase,
                                 CommandDispatcher commandDispatcher, BooleanAction booleanAction,
                                 BooleanStateCommand booleanStateCommand, BooleanCommand booleanCommand,
                                 BooleanResultCommand booleanResultCommand) {
        this.initStatusProvider = initStatusProvider;
        this.settingsWriter = settingsWriter;
        this.privacySettings = privacySettings;
        this.isEnabled = isEnabled;
        this.setPrivacyActiveUseCase = setPrivacyActiveUseCase;
        this.commandExecutor2 = commandExecutor2;
        this.toggleCommand = toggleCommand;
        this.appBypassVpnHandler = appBypassVpnHandler;
        this.parcelHolder = parcelHolder;
        this.scanHistoryStore = scanHistoryStore;
        this.infectionAutoDeleteUseCase = infectionAutoDeleteUseCase;
        this.setHarmfulWebsitesUseCase = setHarmfulWebsitesUseCase;
        this.setBlockedWebsitesUseCase = setBlockedWebsitesUseCase;
        this.obfuscatedPrefsCodec = obfuscatedPrefsCodec;
        this.setWebContentCategoriesUseCase = setWebContentCategoriesUseCase;
        this.commandDispatcher = commandDispatcher;
        this.booleanAction = booleanAction;
        this.booleanStateCommand = booleanStateCommand;
        this.booleanCommand = booleanCommand;
        this.booleanResultCommand = booleanResultCommand;
    }

    @Override
    public void execute(Unit unit) {
        DiagnosticLogger.log("VpnSettingsController", "execute()");
    }
}
