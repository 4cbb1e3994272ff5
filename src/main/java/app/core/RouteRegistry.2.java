/*
 * Turns each declaration block into a Koin module and gathers them into one list, exposed through
 * modules(). ModuleDSLKt.module runs the block at once, so all definitions are registered while
 * this class's static fields initialise. componentRegistry is the only module obtained prebuilt
 * instead of from a block. The list order is the order in which a loader receives the modules.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

final class RouteRegistry {
	/**
	 * The false argument is createdAtStart, so none of these modules asks Koin to create instances
	 * eagerly at startup.
	 */
	private static final Module sessionRoutes = ModuleDSLKt.module(false, (Function1) SessionRoutes.INSTANCE);
	private static final Module typeRegistrar = ModuleDSLKt.module(false, (Function1) TypeRegistrar.INSTANCE);
	private static final Module dependencyModule = ModuleDSLKt.module(false, (Function1) DependencyModule.INSTANCE);
	private static final Module auxRoutes = ModuleDSLKt.module(false, (Function1) AuxRoutes.INSTANCE);
	private static final Module itemRoutes = ModuleDSLKt.module(false, (Function1) ItemRoutes.INSTANCE);
	private static final Module moduleRegistrar = ModuleDSLKt.module(false, (Function1) ModuleRegistrar.INSTANCE);
	private static final Module entityRegistrar = ModuleDSLKt.module(false, (Function1) EntityRegistrar.INSTANCE);
	private static final Module listRegistry = ModuleDSLKt.module(false, (Function1) ListRegistry.INSTANCE);
	private static final Module itemRegistry = ModuleDSLKt.module(false, (Function1) ItemRegistry.INSTANCE);
	private static final Module routeDeclarations = ModuleDSLKt.module(false, (Function1) RouteDeclarations.INSTANCE);
	/**
	 * Taken ready-made from ComponentRegistry rather than built from a declaration block here.
	 */
	private static final Module componentRegistry = ComponentRegistry.getModule();
	private static final Module registrationFunction = ModuleDSLKt.module(false, (Function1) RegistrationFunction.INSTANCE);
	private static final Module deviceCheckBatch = ModuleDSLKt.module(false, (Function1) DeviceCheckBatch.INSTANCE);
	private static final Module checkBatchB = ModuleDSLKt.module(false, (Function1) CheckBatchB.INSTANCE);
	private static final Module serviceRegistrar = ModuleDSLKt.module(false, (Function1) ServiceRegistrar.INSTANCE);
	private static final Module providerRegistrar = ModuleDSLKt.module(false, (Function1) ProviderRegistrar.INSTANCE);
	private static final Module checkBatchA = ModuleDSLKt.module(false, (Function1) CheckBatchA.INSTANCE);
	private static final Module ratingRoutes = ModuleDSLKt.module(false, (Function1) RatingRoutes.INSTANCE);
	private static final Module receiptRoutes = ModuleDSLKt.module(false, (Function1) ReceiptRoutes.INSTANCE);
	private static final Module scanActionRegistrar = ModuleDSLKt.module(false, (Function1) ScanActionRegistrar.INSTANCE);
	private static final Module secondEntityRegistrar = ModuleDSLKt.module(false, (Function1) SecondEntityRegistrar.INSTANCE);
	private static final Module contextRegistry = ModuleDSLKt.module(false, (Function1) ContextRegistry.INSTANCE);
	/**
	 * Filled in the static block below. Java runs static initialisers in textual order, so every
	 * module field above exists by then. If the block were placed before the fields, the list
	 * would hold nulls.
	 */
	private static final List<Module> modules;

	/**
	 * Returns the same ArrayList on every call, not a copy. A caller that changes it changes it
	 * for every later caller.
	 */
	public static final List<Module> modules() {
		return modules;
	}

	static {
		// Holds 22 modules. The list order differs from the field order: scanActionRegistrar comes
		// last, after secondEntityRegistrar and contextRegistry.
		modules = CollectionsKt.arrayListOf(new Module[] {sessionRoutes, typeRegistrar, dependencyModule, auxRoutes, itemRoutes, moduleRegistrar, entityRegistrar, listRegistry, itemRegistry, routeDeclarations, componentRegistry, registrationFunction, deviceCheckBatch, checkBatchB, serviceRegistrar, providerRegistrar, checkBatchA, ratingRoutes, receiptRoutes, secondEntityRegistrar, contextRegistry, scanActionRegistrar});
	}
}
