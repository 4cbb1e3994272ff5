package app.core;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote action uploads asked for before the status API is known go up, for their action, once it is. */
@RunWith(RobolectricTestRunner.class)
public class DisManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Subscription<Result<DoormanServicesJSON>>[] services = new Subscription[1];

    @Test
    public void aStatusForARemoteActionWaitsForTheStatusApi() {
        DisPsbStatusUpstream status = new Gson().fromJson("{\"status.full_status\":true}", DisPsbStatusUpstream.class);
        start().uploadStatusFor("act-1", Collections.singletonList(status), 3600000L);
        assertTrue(queuedAfterTheStatusApi("act-1", "remote_action_send_psb_status_upstream"));
    }

    @Test
    public void theDiagnosticsOfARemoteActionWaitForTheStatusApi() {
        CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData url = new Gson().fromJson(
                "{\"host\":\"upload.invalid\",\"path\":\"/upload\"}", CosmosMergedValues.Android.RemoteAction.WsDiagParameters.UrlData.class);
        start().uploadUrlData("diag-1", "wsdiag.zip", url, 3600000L);
        assertTrue(queuedAfterTheStatusApi("diag-1", "remote_action_send_psb_diagnosis_upstream"));
    }

    private DisManager start() {
        try {
            WorkManager.initialize(context, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
        }
        DisManager.initialized = false;
        return new DisManager(context, null, null, new ServicesJsonUpdater() {
            @Override public void fetchServicesJSON(Subscription<Result<DoormanServicesJSON>> s) { services[0] = s; }
            @Override public void setCountryCode(String countryCode) { }
            @Override public void updateServicesJSON(boolean force) { }
            @Override public void refresh() { }
        }, new UserAgentBuilder(context, "product", "operator"), null);
    }

    private boolean queuedAfterTheStatusApi(String actionId, String actionName) {
        services[0].onNext(new Result.Success<>(new Gson().fromJson("{\"allowed_apis\":{\"dis2\":{\"status\":{\"serviceUrl\":"
                + "\"https://dis.invalid\",\"headers\":{},\"params\":{}}}},\"denied_apis\":[]}", DoormanServicesJSON.class)));
        WorkManagerImpl work = (WorkManagerImpl) WorkManager.getInstance(context);
        return StartedWithCosmosBackend.waitUntil(() -> CompletableFuture.supplyAsync(() -> {
            try {
                for (WorkInfo info : work.getWorkInfosByTag("dis_worker").get()) {
                    Data input = work.getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).input;
                    if (actionId.equals(input.getString("remote_action_id")) && actionName.equals(input.getString("key_action_name"))) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).join());
    }
}
