package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telteno.ucf.interfaces.ccr.CcrClientNotInitializedException;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class CrashHandlerStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aCrashWithoutTheCcrClientResetsTheAppAndKeepsTheDataVersionEncrypted() {
        Context app = RuntimeEnvironment.getApplication();
        // the handler the app's pre-init installs for uncaught exceptions (CrashHandler)
        Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(Thread.UncaughtExceptionHandler.class), null, null);
        handler.uncaughtException(Thread.currentThread(), new CcrClientNotInitializedException("no ccr client", null));

        // AppResetTask stored the data version through DataEncryptor
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> app.getSharedPreferences("", 0).contains("VersionId")));
        String stored = app.getSharedPreferences("", 0).getString("VersionId", null);
        assertNotEquals("1", stored);
        assertEquals("1", DataEncryptor.getInstance(app).decrypt(stored));
        // and the next start's pre-init check reads it back as valid
        assertTrue(new VersionIdStore(app, DataEncryptor.getInstance(app)).isDataValid());
    }
}
