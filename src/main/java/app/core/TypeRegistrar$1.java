/*
 * Koin factory body that builds an AntivirusSettingsFeature from values resolved in the calling
 * scope: ProtectionStatus, SettingsWriter, ConnectivityProbe, CommandExecutor and
 * InfectionAutoDeleteUseCase. ProtectionStatus itself is not passed on; only its isActive flag
 * goes to the constructor.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class TypeRegistrar$1 extends Lambda implements Function2 {
	public static final TypeRegistrar$1 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final AntivirusSettingsFeature create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class),
			null, null);
		SettingsWriter settingsWriter = (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class),
			null, null);
		// The flag is copied once as a primitive. If isActive later returns false, an instance
		// built while it was true still holds true; only later lookups see the change.
		boolean active = protectionStatus.isActive();
		ConnectivityProbe connectivityProbe = (ConnectivityProbe) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityProbe.class),
			null, null);
		CommandExecutor commandExecutor = (CommandExecutor) scope.get(Reflection.getOrCreateKotlinClass(CommandExecutor.class),
			null, null);
		InfectionAutoDeleteUseCase autoDeleteUseCase = (InfectionAutoDeleteUseCase) scope.get(Reflection.getOrCreateKotlinClass(InfectionAutoDeleteUseCase.class),
			null, null);
		// The resolutions run one after another. If any of them throws, the values already
		// resolved are dropped and no feature is returned.
		return new AntivirusSettingsFeature(settingsWriter, active, connectivityProbe, commandExecutor, autoDeleteUseCase);
	}

	TypeRegistrar$1() {
		super(2);
	}

	static {
		TypeRegistrar$1 instance = new TypeRegistrar$1();
		INSTANCE = instance;
	}
}
