/*
 * Module declaration block that registers four factory definitions, each built from ScanCallback:
 * ProcessCommand, BooleanExecutor, SecureStringProcessor and ShellCommand, through
 * SessionRoutes$1, $2, $4 and $5 in that order. RouteRegistry puts this module first in its list.
 * Every block repeats the same steps, so adding a type means copying one block and changing the
 * body and the class.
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

final class SessionRoutes extends Lambda implements Function1 {
	public static final SessionRoutes INSTANCE;

	@Override
	public Object invoke(Object module) {
		// Declaration blocks return nothing, so Unit follows the side effects on the module.
		this.register((Module) module);
		return Unit.INSTANCE;
	}

	public final void register(Module module) {
		Intrinsics.checkNotNull(module, "");
		// The four locals are reused by all blocks. Each block reassigns every one of them, so
		// none carries over.
		Function2 factory = (Function2) SessionRoutes$1.INSTANCE;
		// The root scope qualifier makes each definition resolvable from the root scope.
		Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		// Factory kind means each lookup of any of these four types builds a new instance.
		Kind kind = Kind.Factory;
		List extraTypes = CollectionsKt.emptyList();
		// Arguments: scope qualifier, primary type, no name qualifier, body, kind, secondary
		// types.
		BeanDefinition processCommandDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ProcessCommand.class), null, factory, kind, extraTypes);
		InstanceFactory instance = (InstanceFactory) (new FactoryInstanceFactory(processCommandDefinition));
		// Lookups by ProcessCommand find the definition only through this index entry. The
		// KoinDefinition built next is discarded.
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Second block: BooleanExecutor, built by SessionRoutes$2.
		factory = (Function2) SessionRoutes$2.INSTANCE;
		qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition booleanExecutorDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(BooleanExecutor.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory) (new FactoryInstanceFactory(booleanExecutorDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Third block: SecureStringProcessor, built by SessionRoutes$4.
		factory = (Function2) SessionRoutes$4.INSTANCE;
		qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition secureStringProcessorDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SecureStringProcessor.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory) (new FactoryInstanceFactory(secureStringProcessorDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Fourth block: ShellCommand, built by SessionRoutes$5.
		factory = (Function2) SessionRoutes$5.INSTANCE;
		qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition shellCommandDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ShellCommand.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory) (new FactoryInstanceFactory(shellCommandDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
	}

	SessionRoutes() {
		super(1);
	}

	static {
		SessionRoutes instance = new SessionRoutes();
		INSTANCE = instance;
	}
}
