package com.telteno.ucf.services.dis;

import static org.junit.Assert.assertTrue;

import app.core.DisPsbUploader;
import app.core.DoormanStore;
import app.core.StartedBehindTheCheck;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DisStatusUploadStartTest.App.class)
public class DisStatusUploadStartTest {

    public static DisBackendStandIn backend;

    /** The app started behind its check; its stored services information names the DIS stand-in on this machine for the status API. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            try {
                backend = new DisBackendStandIn();
                // the device trusts the stand-in's certificate (the app opens HTTPS connections only)
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(backend.getTrust().getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String api = "{\"ttl\":86400,\"renew_after\":86400,\"serviceUrl\":\"" + backend.getUrl() + "\",\"headers\":{},\"params\":{}}";
            new DoormanStore(this).setDoormanServicesJson(new Gson().fromJson(
                    "{\"allowed_apis\":{\"dis2\":{\"analytics\":" + api + ",\"status\":" + api + "}},\"denied_apis\":[]}", DoormanServicesJSON.class));
            super.onCreate();
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        backend.stop();
    }

    /** A device status handed to the app's uploader (as its status monitor's periodic report does) goes up through DisWorker to the DIS status API. */
    @Test
    public void theDeviceStatusGoesUpToTheStatusApi() throws Exception {
        DisPsbUploader uploader = (DisPsbUploader) GlobalContext.INSTANCE.get().get(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DisPsbUploader.class), null, null);
        // a full device status as the status monitor builds it (read here from its JSON form)
        DisPsbStatusUpstream status = new Gson().fromJson("{\"common.profile_management.current_profile\":\"profile-1\","
                + "\"status.full_status\":true,\"mobile\":{\"is_managed\":false,\"device\":{\"os_name\":\"Android\"}}}", DisPsbStatusUpstream.class);
        uploader.uploadStatus(Collections.singletonList(status), "dis_periodical_worker", 0L);
        // (the start's periodic status may go up first)
        StartedWithCosmosBackend.waitUntil(() -> backend.getUploads().stream().anyMatch(u -> u.contains("profile-1")));
        String upload = backend.getUploads().stream().filter(u -> u.contains("profile-1")).findFirst().orElse("");
        assertTrue(upload, upload.startsWith("/topic/status/contentformat/psb-mobile-status-message-v1 [")
                && upload.contains("\"common.profile_management.current_profile\":\"profile-1\""));
    }
}
