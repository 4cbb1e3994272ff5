package com.telteno.ucf.services.eula;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EulaWorkerTest {
    private static ListenableWorker.Result run(Data input) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return new EulaWorker(RuntimeEnvironment.getApplication(), params).doWork();
    }

    /** A version request without the EULA URL, or a request naming no action, fails instead of reaching a server. */
    @Test
    public void requestWithoutUrlOrActionFails() {
        Data noUrl = new Data.Builder().putString("key_action_name", "get_latest_eula_version").build();
        assertEquals(ListenableWorker.Result.failure(), run(noUrl));
        assertEquals(ListenableWorker.Result.failure(), run(Data.EMPTY));
    }
}
