package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class KoinGraphStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void everyDefinitionOfTheStartedAppResolves() {
        Koin koin = GlobalContext.INSTANCE.get();
        Scope root = koin.getScopeRegistry().getRootScope();
        List<String> failed = new ArrayList<>();
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            if (!definition.getScopeQualifier().equals(root.getScopeQualifier())) {
                continue;
            }
            try {
                root.get(definition.getPrimaryType(), definition.getQualifier(), null);
            } catch (Exception e) {
                failed.add(definition.getPrimaryType() + ": " + e);
            }
        }
        // each class that a screen, worker or use case asks Koin for has a definition that builds it
        assertEquals(new ArrayList<String>(), failed);
    }
}
