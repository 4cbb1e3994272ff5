package com.telteno.ucf.services.cosmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.core.MalwareLearnMoreData;
import app.core.ScanDetailsViewModel;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedWithCosmosBackend.class)
public class CosmosSettingsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
    }

    @Test
    public void theBackendsLearnMoreLinkIsOfferedForAnInfection() {
        // the infection details screen's view model, as the app resolves it, for a found trojan
        ScanDetailsViewModel details = (ScanDetailsViewModel) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ScanDetailsViewModel.class), null, null);
        details.setInfectedFile(new InfectedFile("/sdcard/Download/x.apk", null, "Trojan.AndroidOS.Test", false, false, 1L, null, "x.apk"));
        LiveData<MalwareLearnMoreData> state = details.getStateLiveData();
        state.observeForever(value -> { });

        // the screen asks for the settings, which the start reads from the backend (CosmosManager -> CosmosWorker)
        details.reload();

        assertTrue(StartedWithCosmosBackend.waitUntil(() -> state.getValue() != null));
        assertEquals(StartedWithCosmosBackend.backend.getUrl() + "kb/trojan", state.getValue().getMalwareInfo().url);
    }
}
