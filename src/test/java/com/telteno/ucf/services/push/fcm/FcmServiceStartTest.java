package com.telteno.ucf.services.push.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.core.MalwareLearnMoreData;
import app.core.ScanDetailsViewModel;

import com.google.firebase.messaging.RemoteMessage;
import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedWithCosmosBackend.class)
public class FcmServiceStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
    }

    @Test
    public void aSettingsRefreshPushFetchesTheNewSettings() {
        ScanDetailsViewModel details = (ScanDetailsViewModel) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(ScanDetailsViewModel.class), null, null);
        details.setInfectedFile(new InfectedFile("/sdcard/Download/x.apk", null, "Trojan.AndroidOS.Test", false, false, 1L, null, "x.apk"));
        LiveData<MalwareLearnMoreData> state = details.getStateLiveData();
        state.observeForever(value -> { });
        details.reload();
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> linkEndsWith(state, "kb/trojan")));

        // the backend's settings change, and it tells the device by a push message, which FCM hands to FcmService
        StartedWithCosmosBackend.backend.setSettings(StartedWithCosmosBackend.learnMoreLink("kb/trojan-v2"));
        Bundle data = new Bundle();
        data.putString("pns_message_type_id", "cosmos.settings.refresh");
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(data));

        assertTrue(StartedWithCosmosBackend.waitUntil(() -> linkEndsWith(state, "kb/trojan-v2")));
        assertEquals(2, StartedWithCosmosBackend.backend.getReads());
    }

    private static boolean linkEndsWith(LiveData<MalwareLearnMoreData> state, String page) {
        return state.getValue() != null && state.getValue().getMalwareInfo().url.endsWith("/" + page);
    }
}
