/*
 * Module declaration block that registers three factory definitions, all depending on
 * SettingsWriter: MalwareInfoPresenter through ReceiptRoutes$3, ReferrerSubscriber through
 * ReceiptRoutes$4 and CommandRunner2 through ReceiptRoutes$1. The suffixes do not match
 * registration order, so pair each body with the class it builds. Each block follows the same
 * steps: body, root qualifier, Factory kind, no secondary types, then build, index and wrap.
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

final class ReceiptRoutes extends Lambda implements Function1 {
	public static final ReceiptRoutes INSTANCE;

	@Override
	public Object invoke(Object module) {
		this.register((Module) module);
		return Unit.INSTANCE;
	}

	public final void register(Module module) {
		Intrinsics.checkNotNull(module, "");
		// The locals here are reused by the later blocks, and each block reassigns all four before
		// building its definition.
		Function2 factory = (Function2) ReceiptRoutes$3.INSTANCE;
		Qualifier qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		Kind kind = Kind.Factory;
		List extraTypes = CollectionsKt.emptyList();
		// Arguments: scope qualifier, primary type, no name qualifier, body, kind, secondary
		// types.
		BeanDefinition presenterDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(MalwareInfoPresenter.class), null, factory, kind, extraTypes);
		InstanceFactory instance = (InstanceFactory) (new FactoryInstanceFactory(presenterDefinition));
		// This index entry is what lookups by MalwareInfoPresenter use. The wrapper built next is
		// discarded.
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Second block: ReferrerSubscriber, built by ReceiptRoutes$4.
		factory = (Function2) ReceiptRoutes$4.INSTANCE;
		qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition subscriberDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(ReferrerSubscriber.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory) (new FactoryInstanceFactory(subscriberDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
		// Third block: CommandRunner2, built by ReceiptRoutes$1.
		factory = (Function2) ReceiptRoutes$1.INSTANCE;
		qualifier = (Qualifier) ScopeRegistry.Companion.getRootScopeQualifier();
		kind = Kind.Factory;
		extraTypes = CollectionsKt.emptyList();
		BeanDefinition runnerDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CommandRunner2.class), null, factory, kind, extraTypes);
		instance = (InstanceFactory) (new FactoryInstanceFactory(runnerDefinition));
		module.indexPrimaryType(instance);
		new KoinDefinition(module, instance);
	}

	ReceiptRoutes() {
		super(1);
	}

	static {
		ReceiptRoutes instance = new ReceiptRoutes();
		INSTANCE = instance;
	}
}
