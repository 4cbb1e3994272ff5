/*
 * Koin factory body that builds a new CommandRunner2 from the SettingsWriter found in the
 * resolving scope. ReceiptRoutes registers it as the third and last definition of its module.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ReceiptRoutes$1 extends Lambda implements Function2 {
	public static final ReceiptRoutes$1 INSTANCE;

	@Override
	public Object invoke(Object scope, Object params) {
		return this.create((Scope) scope, (ParametersHolder) params);
	}

	public final CommandRunner2 create(Scope scope, ParametersHolder params) {
		Intrinsics.checkNotNull(scope, "");
		Intrinsics.checkNotNull(params, "");
		// No qualifier and no parameters are passed. A missing SettingsWriter definition makes
		// Koin throw here.
		SettingsWriter settingsWriter = (SettingsWriter) scope.get(Reflection.getOrCreateKotlinClass(SettingsWriter.class),
			null, null);
		return new CommandRunner2(settingsWriter);
	}

	ReceiptRoutes$1() {
		super(2);
	}

	static {
		ReceiptRoutes$1 instance = new ReceiptRoutes$1();
		INSTANCE = instance;
	}
}
