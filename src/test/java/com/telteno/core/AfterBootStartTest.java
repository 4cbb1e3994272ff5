package com.telteno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.core.StartedBehindTheCheck;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.UltralightService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class AfterBootStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void afterBootTheScanServiceStartsOnlyWhenTheBootScanIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // the services the start itself runs (the scan engine's binding) are not the boot's
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        // the boot scan is off by default: nothing starts
        assertNull(shadowOf(app).getNextStartedService());

        PersistentStorage.getInstance(app).setBooleanSetting("ULSETT_a11", true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UltralightService.class.getName(), started.getComponent().getClassName());
        assertEquals(-10, started.getIntExtra("extra_data_starttype", 0));
    }
}
