package com.telteno.ucf.services.cosmos;

import static org.junit.Assert.assertTrue;

import app.core.SettingsWriter;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedWithCosmosBackend.class)
public class CosmosSettingsWriteStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
    }

    /** Two settings writes made one right after the other (a VPN turned on and off again) both reach the backend. */
    @Test
    public void twoSettingsWritesInARowBothReachTheBackend() {
        SettingsWriter settings = (SettingsWriter) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(SettingsWriter.class), null, null);
        settings.writeSettings("{\"common\":{\"vpn\":{\"timestamp\":{\"manually_enabled\":100}}}}");
        settings.writeSettings("{\"common\":{\"vpn\":{\"timestamp\":{\"manually_disabled\":200}}}}");

        assertTrue(StartedWithCosmosBackend.waitUntil(() -> uploaded("manually_enabled") && uploaded("manually_disabled")));
    }

    private static boolean uploaded(String key) {
        return StartedWithCosmosBackend.backend.getUploads().stream().anyMatch(upload -> upload.contains(key));
    }
}
