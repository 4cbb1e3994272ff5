/*
 * Assembles an AvSettingsPresenter from four dependencies resolved out of one Koin scope:
 * AntiVirusObserver, AntivirusTask, UserTaskAsyncUseCase and UserTaskUseCase. Each is fetched by
 * type with no qualifier or parameters, and they are fetched in that order. A new presenter is
 * built once all four are in hand.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ParcelFunction24 extends Lambda<AvSettingsPresenter> implements Function2<Scope, ParametersHolder, AvSettingsPresenter> {
	public static final ParcelFunction24 INSTANCE = new ParcelFunction24();

	ParcelFunction24() {
		super(2);
	}

	@Override
	public final AvSettingsPresenter invoke(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNullParameter(scope, "");
		Intrinsics.checkNotNullParameter(params, "");
		// The lookups run one after another, and a throw in any of them stops the method before
		// the presenter is created.
		AntiVirusObserver antiVirusObserver = (AntiVirusObserver) scope.get(
				Reflection.getOrCreateKotlinClass(AntiVirusObserver.class), 
				null, 
				null);
		AntivirusTask antivirusTask = (AntivirusTask) scope.get(
				Reflection.getOrCreateKotlinClass(AntivirusTask.class), 
				null, 
				null);
		UserTaskAsyncUseCase userTaskAsyncUseCase = (UserTaskAsyncUseCase) scope.get(
				Reflection.getOrCreateKotlinClass(UserTaskAsyncUseCase.class), 
				null, 
				null);
		UserTaskUseCase userTaskUseCase = (UserTaskUseCase) scope.get(
				Reflection.getOrCreateKotlinClass(UserTaskUseCase.class), 
				null, 
				null);
		// The locals are passed in the same order as the AvSettingsPresenter constructor expects
		// them, so reordering them here would misassign dependencies.
		return new AvSettingsPresenter(antiVirusObserver, antivirusTask, userTaskAsyncUseCase, userTaskUseCase);
	}
}
