/*
 * Module declaration block that registers three factory definitions, all needing ProtectionStatus:
 * MediaDescriptionFlag through ItemRoutes$1, DecodeTask through ItemRoutes$4 and
 * MediaItemTitleProvider through ItemRoutes$3. The numeric suffixes do not follow registration
 * order, so match each body to its definition by the class it builds. Every block repeats the same
 * steps: choose a body, root qualifier, Factory kind, no secondary types, then build, index and
 * wrap.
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

final class ItemRoutes extends Lambda implements Function1 {
	public static final ItemRoutes INSTANCE;

	@Override
	public Object invoke(Object module) {
		this.register((Module)module);
		return Unit.INSTANCE;
	}

	public final void register(Module module) {
		Intrinsics.checkNotNull(module, "");
		// The local variables are reused across all three blocks. Each block reassigns every one
		// of them, so no value carries over from the block before.
		Function2 factory = (Function2)ItemRoutes$1.INSTANCE;
		Qualifier qualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind = Kind.Factory;
		List extraTypes = CollectionsKt.emptyList();
		// Arguments in order: scope qualifier, primary type, no name qualifier, body, kind,
		// secondary types.
		BeanDefinition flagDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MediaDescriptionFlag.class), null, factory, kind, extraTypes);
		InstanceFactory instance = (InstanceFactory)(new FactoryInstanceFactory(flagDefinition));
		// Without this index entry, lookups for MediaDescriptionFlag would not find the
		// definition.
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Second block: DecodeTask, built by ItemRoutes$4.
		factory = (Function2)ItemRoutes$4.INSTANCE;
		qualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition decodeTaskDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(DecodeTask.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory)(new FactoryInstanceFactory(decodeTaskDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Third block: MediaItemTitleProvider, built by ItemRoutes$3.
		factory = (Function2)ItemRoutes$3.INSTANCE;
		qualifier = (Qualifier)ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition titleProviderDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MediaItemTitleProvider.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory)(new FactoryInstanceFactory(titleProviderDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
	}

	ItemRoutes() {
		super(1);
	}

	static {
		ItemRoutes instance = new ItemRoutes();
		INSTANCE = instance;
	}
}
