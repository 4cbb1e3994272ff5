package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class IntegrityCheckStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theStartedAppsSignatureCheckFindsNoWrongCertificate() {
        // the integrity check as Koin builds it for ConsentSource (the wrong-certificate warning reads it)
        FlagProvider check = (FlagProvider) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(FlagProvider.class), null, null);
        assertEquals(false, check.isActive());
    }
}
