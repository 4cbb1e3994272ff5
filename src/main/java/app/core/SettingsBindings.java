package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

final class SettingsBindings extends Lambda implements Function1 {
    public static final SettingsBindings INSTANCE = new SettingsBindings();

    SettingsBindings() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        register((Module) object);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Preconditions2.checkNotNull(module, "");
        // Each block calls CheckRegistry for its own qualifier, uses Kind.Factory and an empty
        // list, and wraps the BeanDefinition before binding it. The same sequence repeats for
        // every type.
        Function2 function2 = SettingsDetailsDefinition.INSTANCE;
        Qualifier qualifier =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind kind = Kind.Factory;
        List emptyList = CollectionUtils.emptyList();
        // Lookups match on the class token, so it must stay the return type of the paired
        // definition; here that is AboutViewModel for SettingsDetailsDefinition.
        CheckClassToken classificationToken =
            Reflection.classOf(AboutViewModel.class);
        BeanDefinition beanDefinition =
            new BeanDefinition<>(
                qualifier,
                classificationToken,
                null,
                function2,
                kind,
                emptyList);
        Instance<Object> mappedData = new CheckWrapper<Object>(beanDefinition);
        module.bind(mappedData);
        new Registration(module, mappedData);
        SettingsSummaryDefinition summaryDefinition =
            SettingsSummaryDefinition.INSTANCE;
        Qualifier registration =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind valueCommand = Kind.Factory;
        List emptyList2 = CollectionUtils.emptyList();
        CheckClassToken jobList =
            Reflection.classOf(CopyrightViewModel.class);
        BeanDefinition iterator =
            new BeanDefinition<>(
                registration,
                jobList,
                null,
                summaryDefinition,
                valueCommand,
                emptyList2);
        Instance<Object> booleanClick =
            new CheckWrapper<Object>(iterator);
        module.bind(booleanClick);
        new Registration(module, booleanClick);
        SettingsSimpleDefinition simpleDefinition =
            SettingsSimpleDefinition.INSTANCE;
        Qualifier invokePureDescriptor =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind kind2 = Kind.Factory;
        List emptyList3 = CollectionUtils.emptyList();
        CheckClassToken method =
            Reflection.classOf(WebLoadController.class);
        BeanDefinition beanDefinition2 =
            new BeanDefinition<>(
                invokePureDescriptor,
                method,
                null,
                simpleDefinition,
                kind2,
                emptyList3);
        Instance<Object> optMethodKey =
            new CheckWrapper<Object>(beanDefinition2);
        module.bind(optMethodKey);
        new Registration(module, optMethodKey);
    }
}
