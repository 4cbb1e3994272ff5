package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;

/**
 * Holds every module of the app. Each one is built once, when this class is first loaded, and then
 * reused.
 */
final class RouteRegistry {
	/**
	 * Static fields are set in textual order before the static block below runs, so all 22 modules
	 * exist when the list is assembled.
	 */
	private static final Module sessionRoutes = Builder.build(false, (Function1) SessionRoutes.INSTANCE, 1, null);
	private static final Module typeRegistrar = Builder.build(false, (Function1) TypeRegistrar.INSTANCE, 1, null);
	private static final Module dependencyModule = Builder.build(false, (Function1) DependencyModule.INSTANCE, 1, null);
	private static final Module auxRoutes = Builder.build(false, (Function1) AuxRoutes.INSTANCE, 1, null);
	private static final Module itemRoutes = Builder.build(false, (Function1) ItemRoutes.INSTANCE, 1, null);
	private static final Module moduleRegistrar = Builder.build(false, (Function1) ModuleRegistrar.INSTANCE, 1, null);
	private static final Module entityRegistrar = Builder.build(false, (Function1) EntityRegistrar.INSTANCE, 1, null);
	private static final Module listRegistry = Builder.build(false, (Function1) ListRegistry.INSTANCE, 1, null);
	private static final Module itemRegistry = Builder.build(false, (Function1) ItemRegistry.INSTANCE, 1, null);
	private static final Module routeDeclarations = Builder.build(false, (Function1) RouteDeclarations.INSTANCE, 1, null);
	private static final Module componentRegistry = ComponentRegistry.getModule();
	private static final Module registrationFunction = Builder.build(false, (Function1) RegistrationFunction.INSTANCE, 1, null);
	private static final Module deviceCheckBatch = Builder.build(false, (Function1) DeviceCheckBatch.INSTANCE, 1, null);
	private static final Module checkBatchB = Builder.build(false, (Function1) CheckBatchB.INSTANCE, 1, null);
	private static final Module serviceRegistrar = Builder.build(false, (Function1) ServiceRegistrar.INSTANCE, 1, null);
	private static final Module providerRegistrar = Builder.build(false, (Function1) ProviderRegistrar.INSTANCE, 1, null);
	private static final Module checkBatchA = Builder.build(false, (Function1) CheckBatchA.INSTANCE, 1, null);
	private static final Module ratingRoutes = Builder.build(false, (Function1) RatingRoutes.INSTANCE, 1, null);
	private static final Module receiptRoutes = Builder.build(false, (Function1) ReceiptRoutes.INSTANCE, 1, null);
	private static final Module scanActionRegistrar = Builder.build(false, (Function1) ScanActionRegistrar.INSTANCE, 1, null);
	private static final Module secondEntityRegistrar = Builder.build(false, (Function1) SecondEntityRegistrar.INSTANCE, 1, null);
	private static final Module contextRegistry = Builder.build(false, (Function1) ContextRegistry.INSTANCE, 1, null);
	/**
	 * Set only in the static block below and never reassigned.
	 */
	private static final List<Module> modules;

	/**
	 * Returns the same list object on every call, so all callers share it.
	 */
	public static final List<Module> modules() {
		return modules;
	}

	static {
		// The list order differs from the field order: secondEntityRegistrar and contextRegistry
		// come before scanActionRegistrar. Code that walks this list sees that order.
		modules = CollectionsKt.arrayListOf(new Module[] {sessionRoutes, typeRegistrar, dependencyModule, auxRoutes, itemRoutes, moduleRegistrar, entityRegistrar, listRegistry, itemRegistry, routeDeclarations, componentRegistry, registrationFunction, deviceCheckBatch, checkBatchB, serviceRegistrar, providerRegistrar, checkBatchA, ratingRoutes, receiptRoutes, secondEntityRegistrar, contextRegistry, scanActionRegistrar});
	}
}
