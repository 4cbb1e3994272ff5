package com.telteno.ucf.services.dis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkManager;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DisStatusUploadStartTest.App.class)
public class PsbStatusUpstreamStartTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        DisStatusUploadStartTest.backend.stop();
    }

    /** Once the app's start completes, the status monitor's periodic PsbStatusUpstreamWorker runs and the device
     *  status it builds goes up (as the periodic report) to the DIS status API. */
    @Test
    public void thePeriodicWorkerSendsTheDeviceStatus() throws Exception {
        DisBackendStandIn backend = DisStatusUploadStartTest.backend;
        StartedWithCosmosBackend.waitUntil(() -> !backend.getUploads().isEmpty());
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(work.getWorkInfosByTag("psb_status_upstream_worker").get().isEmpty());
        assertFalse(work.getWorkInfosByTag("dis_periodical_worker").get().isEmpty());
        String upload = backend.getUploads().isEmpty() ? "" : backend.getUploads().get(0);
        assertTrue(upload, upload.startsWith("/topic/status/contentformat/psb-mobile-status-message-v1 ["));
    }
}
