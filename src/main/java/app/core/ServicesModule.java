/*
 * Koin module body that registers two root-scope singletons: ServiceStateStore built by
 * ServiceFactoryLambda and Subscriber built by ChannelFactoryLambda. CoreModule runs it to fill
 * its module. The Subscriber factory resolves ServiceStateStore from the scope, so the Subscriber
 * depends on the first registration being available in the same Koin context.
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
import kotlin.reflect.KClass;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

final class ServicesModule extends Lambda implements Function1 {
   public static final ServicesModule INSTANCE = new ServicesModule();

   ServicesModule() {
      super(1);
   }

   @Override
   public Object invoke(Object module) {
      this.configure((Module)module);
      return Unit.INSTANCE;
   }

   public final void configure(Module module) {
      Intrinsics.checkNotNullParameter(module, "");
      Function2 factory = (Function2)ServiceFactoryLambda.INSTANCE;
      Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      // Singleton kind with SingleInstanceFactory creates the store on first request and reuses it
      // afterwards.
      Kind kind = Kind.Singleton;
      List secondaryTypes = CollectionsKt.emptyList();
      KClass classToken = Reflection.getOrCreateKotlinClass(ServiceStateStore.class);
      BeanDefinition definition = new BeanDefinition(qualifier, classToken, (Qualifier)null, factory, kind, secondaryTypes);
      SingleInstanceFactory singleton = new SingleInstanceFactory(definition);
      SingleInstanceFactory singletonFactory = singleton;
      InstanceFactory instance = (InstanceFactory)singleton;
      // Indexing under ServiceStateStore, with no secondary types, makes the store findable only
      // by that exact type.
      module.indexPrimaryType(instance);
      // The singleton is queued for eager creation only if the module was built with
      // createdAtStart; CoreModule passes false, so it is created on first use.
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(singletonFactory);
      }

      // The KoinDefinition result is not kept; registration already happened through
      // indexPrimaryType.
      new KoinDefinition(module, instance);
      // The same steps repeat for Subscriber, reusing the locals; because its factory resolves
      // ServiceStateStore, the subscriber shares the single store instance.
      factory = (Function2)ChannelFactoryLambda.INSTANCE;
      qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      kind = Kind.Singleton;
      secondaryTypes = CollectionsKt.emptyList();
      classToken = Reflection.getOrCreateKotlinClass(Subscriber.class);
      definition = new BeanDefinition(qualifier, classToken, (Qualifier)null, factory, kind, secondaryTypes);
      singleton = new SingleInstanceFactory(definition);
      singletonFactory = singleton;
      instance = (InstanceFactory)singleton;
      module.indexPrimaryType(instance);
      if (module.get_createdAtStart()) {
         module.prepareForCreationAtStart(singletonFactory);
      }

      new KoinDefinition(module, instance);
   }
}
