/*
 * Creates a VpnSettingsController by resolving twenty services from a Koin scope. Nineteen of
 * them, plus a boolean read from ProtectionStatus, become the controller's twenty constructor
 * arguments. ProtectionStatus is used only for that boolean, so the controller holds the flag's
 * value at creation time rather than a reference it can query again. Everything else, from the
 * settings stores through the website use cases to the command objects, passes straight through in
 * the order fetched.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory21 extends Lambda implements Function2 {
    public static final ComponentFactory21 INSTANCE = new ComponentFactory21();

    ComponentFactory21() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final VpnSettingsController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Fetched only so that isEnabled can be read from it below. It does not reach the
        // controller.
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        InitStatusProvider initStatusProvider = (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        SettingsWriter settingsWriter = (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null);
        PrivacySettings2 privacySettings2 = (PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null);
        // A primitive snapshot: if the protection state changes after this factory runs, the
        // controller's copy stays as it was.
        boolean isEnabled = protectionStatus.isEnabled();
        // From here on, each lookup feeds exactly one constructor slot, in the same order as the
        // argument list at the end.
        SetPrivacyActiveUseCase setPrivacyActiveUseCase = (SetPrivacyActiveUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetPrivacyActiveUseCase.class), null, null);
        CommandExecutor2 commandExecutor2 = (CommandExecutor2) scope.get(Reflection.getOrCreateKotlinClass(CommandExecutor2.class), null, null);
        ToggleCommand toggleCommand = (ToggleCommand) scope.get(Reflection.getOrCreateKotlinClass(ToggleCommand.class), null, null);
        AppBypassVpnHandler appBypassVpnHandler = (AppBypassVpnHandler) scope.get(Reflection.getOrCreateKotlinClass(AppBypassVpnHandler.class), null, null);
        ParcelHolderKl parcelHolder = (ParcelHolderKl) scope.get(Reflection.getOrCreateKotlinClass(ParcelHolderKl.class), null, null);
        ScanHistoryStore scanHistoryStore = (ScanHistoryStore) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryStore.class), null, null);
        InfectionAutoDeleteUseCase infectionAutoDeleteUseCase = (InfectionAutoDeleteUseCase) scope.get(Reflection.getOrCreateKotlinClass(InfectionAutoDeleteUseCase.class), null, null);
        SetHarmfulWebsitesUseCase setHarmfulWebsitesUseCase = (SetHarmfulWebsitesUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetHarmfulWebsitesUseCase.class), null, null);
        SetBlockedWebsitesUseCase setBlockedWebsitesUseCase = (SetBlockedWebsitesUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetBlockedWebsitesUseCase.class), null, null);
        ObfuscatedPrefsCodec obfuscatedPrefsCodec = (ObfuscatedPrefsCodec) scope.get(Reflection.getOrCreateKotlinClass(ObfuscatedPrefsCodec.class), null, null);
        SetWebContentCategoriesUseCase setWebContentCategoriesUseCase = (SetWebContentCategoriesUseCase) scope.get(Reflection.getOrCreateKotlinClass(SetWebContentCategoriesUseCase.class), null, null);
        CommandDispatcher commandDispatcher = (CommandDispatcher) scope.get(Reflection.getOrCreateKotlinClass(CommandDispatcher.class), null, null);
        // The local named booleanAction holds the resolved SetWebContentControl, which fills the
        // seventeenth constructor slot.
        SetWebContentControl booleanAction = (SetWebContentControl) scope.get(Reflection.getOrCreateKotlinClass(SetWebContentControl.class), null, null);
        BooleanStateCommand booleanStateCommand = (BooleanStateCommand) scope.get(Reflection.getOrCreateKotlinClass(BooleanStateCommand.class), null, null);
        BooleanCommand booleanCommand = (BooleanCommand) scope.get(Reflection.getOrCreateKotlinClass(BooleanCommand.class), null, null);
        BooleanResultCommand booleanResultCommand = (BooleanResultCommand) scope.get(Reflection.getOrCreateKotlinClass(BooleanResultCommand.class), null, null);
        // Twenty positional arguments. Keep them aligned with the constructor, because reordering
        // arguments whose types happen to be compatible would still compile and would quietly swap
        // the wiring.
        return new VpnSettingsController(initStatusProvider, settingsWriter, privacySettings2, isEnabled, setPrivacyActiveUseCase, commandExecutor2, toggleCommand, appBypassVpnHandler, parcelHolder, scanHistoryStore, infectionAutoDeleteUseCase, setHarmfulWebsitesUseCase, setBlockedWebsitesUseCase, obfuscatedPrefsCodec, setWebContentCategoriesUseCase, commandDispatcher, booleanAction, booleanStateCommand, booleanCommand, booleanResultCommand);
    }
}
