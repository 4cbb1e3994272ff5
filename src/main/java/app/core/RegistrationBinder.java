package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * This module body registers five factory definitions in the root scope: MeteredScanController,
 * FinderSettingsViewModel, FeedSchema, SettingsViewModel and VpnBypassViewModel.
 */
final class RegistrationBinder extends Lambda implements Function1 {
    public static final RegistrationBinder INSTANCE = new RegistrationBinder();

    RegistrationBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The module is changed in place, and Unit satisfies the Function1 result.
        register((Module) obj);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Preconditions2.checkNotNullParameter(module, "");
        Function2 definition = CacheEntryFactory.INSTANCE;
        Qualifier rootQualifier = CheckRegistry.Companion.getRootScopeQualifier();
        // The definition is Kind.Factory with a null qualifier and an empty secondary-type list.
        // Only an unqualified lookup of MeteredScanController itself matches, and each lookup runs
        // the factory again.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MeteredScanController.class), null, definition, Kind.Factory, CollectionUtils.emptyList());
        CheckWrapper checkWrapper = new CheckWrapper(beanDefinition);
        module.indexPrimaryType(checkWrapper);
        new Registration(module, checkWrapper);
        // Every block repeats the same steps. The bound class must be the type its factory
        // returns, so keep each factory paired with its class when editing.
        Function2 definition2 = PlaybackBundleFactory.INSTANCE;
        Qualifier rootQualifier2 = CheckRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(FinderSettingsViewModel.class), null, definition2, Kind.Factory, CollectionUtils.emptyList());
        CheckWrapper checkWrapper2 = new CheckWrapper(beanDefinition2);
        module.indexPrimaryType(checkWrapper2);
        new Registration(module, checkWrapper2);
        Function2 definition3 = FeedSchemaBuilder.INSTANCE;
        Qualifier rootQualifier3 = CheckRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(FeedSchema.class), null, definition3, Kind.Factory, CollectionUtils.emptyList());
        CheckWrapper checkWrapper3 = new CheckWrapper(beanDefinition3);
        module.indexPrimaryType(checkWrapper3);
        new Registration(module, checkWrapper3);
        Function2 definition4 = SessionBundleFactory.INSTANCE;
        Qualifier rootQualifier4 = CheckRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition4, Kind.Factory, CollectionUtils.emptyList());
        CheckWrapper checkWrapper4 = new CheckWrapper(beanDefinition4);
        module.indexPrimaryType(checkWrapper4);
        new Registration(module, checkWrapper4);
        Function2 definition5 = StatusBundleFactory.INSTANCE;
        Qualifier rootQualifier5 = CheckRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(VpnBypassViewModel.class), null, definition5, Kind.Factory, CollectionUtils.emptyList());
        CheckWrapper checkWrapper5 = new CheckWrapper(beanDefinition5);
        module.indexPrimaryType(checkWrapper5);
        new Registration(module, checkWrapper5);
    }
}
