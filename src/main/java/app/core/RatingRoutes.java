/*
 * Module declaration block that adds one factory definition, ProvisionHandler built by
 * RatingRoutes$3, to the module it receives. RouteRegistry lists this module near the end, just
 * before the receipt routes.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.registry.ScopeRegistry;

final class RatingRoutes extends Lambda implements Function1 {
	public static final RatingRoutes INSTANCE;

	@Override
	public Object invoke(Object module) {
		// Declaration blocks return nothing, so Unit is returned after the module has been
		// mutated.
		this.register((Module) module);
		return Unit.INSTANCE;
	}

	public final void register(Module module) {
		Intrinsics.checkNotNull(module, "");
		Function2 factory = (Function2) RatingRoutes$3.INSTANCE;
		// The root scope qualifier makes ProvisionHandler resolvable from the root scope.
		Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		// Factory kind means each lookup builds a new ProvisionHandler. Nothing is cached.
		Kind kind = Kind.Factory;
		List extraTypes = CollectionsKt.emptyList();
		BeanDefinition handlerDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ProvisionHandler.class), null, factory, kind, extraTypes);
		InstanceFactory instance = (InstanceFactory) (new FactoryInstanceFactory(handlerDefinition));
		// Indexing by primary type is what makes later scope.get calls for ProvisionHandler
		// succeed. The KoinDefinition on the next line is discarded.
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
	}

	RatingRoutes() {
		super(1);
	}

	static {
		RatingRoutes instance = new RatingRoutes();
		INSTANCE = instance;
	}
}
