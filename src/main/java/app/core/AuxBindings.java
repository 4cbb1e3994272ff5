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

/**
 * Registers four factory bindings: MainViewModel, MediaSessionViewModel, ChannelsViewModel and
 * UserTaskCardViewModel. Each is paired with the Aux definition whose create returns that type.
 */
final class AuxBindings extends Lambda implements Function1 {
    public static final AuxBindings INSTANCE = new AuxBindings();

    AuxBindings() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        register((Module) object);
        return Unit.INSTANCE;
    }

    public final void register(Module module) {
        Preconditions2.checkNotNull(module, "");
        // Steps per binding: take the definition singleton and request a qualifier. Then build the
        // BeanDefinition with Kind.Factory, an empty list and the class token, wrap it, and bind
        // it to the module.
        Function2 function2 = AuxRecordDefinition.INSTANCE;
        Qualifier qualifier =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind kind = Kind.Factory;
        List emptyList = CollectionUtils.emptyList();
        // Token and definition must agree; here AuxRecordDefinition returns MainViewModel. Pairing
        // a token with a definition of another type would make a lookup by that token yield an
        // object of a different class.
        CheckClassToken classificationToken =
            Reflection.classOf(MainViewModel.class);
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
        AuxSnapshotDefinition snapshotDefinition =
            AuxSnapshotDefinition.INSTANCE;
        Qualifier registration =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind valueCommand = Kind.Factory;
        List emptyList2 = CollectionUtils.emptyList();
        CheckClassToken jobList =
            Reflection.classOf(MediaSessionViewModel.class);
        BeanDefinition iterator =
            new BeanDefinition<>(
                registration,
                jobList,
                null,
                snapshotDefinition,
                valueCommand,
                emptyList2);
        Instance<Object> booleanClick =
            new CheckWrapper<Object>(iterator);
        module.bind(booleanClick);
        new Registration(module, booleanClick);
        AuxChannelsDefinition channelsDefinition =
            AuxChannelsDefinition.INSTANCE;
        Qualifier invokePureDescriptor =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind kind2 = Kind.Factory;
        List emptyList3 = CollectionUtils.emptyList();
        CheckClassToken method =
            Reflection.classOf(ChannelsViewModel.class);
        BeanDefinition beanDefinition2 =
            new BeanDefinition<>(
                invokePureDescriptor,
                method,
                null,
                channelsDefinition,
                kind2,
                emptyList3);
        Instance<Object> optMethodKey =
            new CheckWrapper<Object>(beanDefinition2);
        module.bind(optMethodKey);
        new Registration(module, optMethodKey);
        // Local names in these blocks carry no meaning beyond the block; only the values passed to
        // BeanDefinition decide what is bound.
        AuxStatusDefinition statusDefinition =
            AuxStatusDefinition.INSTANCE;
        Qualifier snapshotHeap =
            (Qualifier) CheckRegistry.INSTANCE.qualifier();
        Kind notificationToggle = Kind.Factory;
        List emptyList4 = CollectionUtils.emptyList();
        CheckClassToken saveActionList =
            Reflection.classOf(UserTaskCardViewModel.class);
        BeanDefinition dispatch =
            new BeanDefinition<>(
                snapshotHeap,
                saveActionList,
                null,
                statusDefinition,
                notificationToggle,
                emptyList4);
        Instance<Object> findMethod = new CheckWrapper<Object>(dispatch);
        module.bind(findMethod);
        new Registration(module, findMethod);
    }
}
