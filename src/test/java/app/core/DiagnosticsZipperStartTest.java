package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkManager;

import com.telteno.ucf.services.cosmos.StartedWithCosmosBackend;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DiagnosticsZipperStartTest.App.class)
public class DiagnosticsZipperStartTest {

    /** The backend asks for the device's diagnostics; the app logs as its pre-init sets logging up for a release build. */
    public static class App extends StartedWithCosmosBackend {
        @Override
        public void onCreate() {
            initialSettings = () -> "{\"merged_values\":{\"android\":{\"remote_actions_pending\":{\"collect_fsdiag\":{\"diag-1\":"
                    + "{\"command_id\":9,\"trigger\":" + (System.currentTimeMillis() + 3600000L) + ",\"ignore_consent\":true,"
                    + "\"params\":{\"url\":{\"host\":\"localhost\",\"port\":443,\"path\":\"/upload\"}}}}}}},\"eff_schema\":{}}";
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            // PreInitUseCase's log set-up, which the test start skips
            Guard guard = new Guard(this);
            guard.configure(getExternalFilesDir(null).getAbsolutePath(), getFilesDir().getAbsolutePath(), true,
                    "", "release", "1", "");
            guard.configureLogDump(true, "", "");
            super.onCreate();
        }
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
        StartedWithCosmosBackend.backend.stop();
    }

    @Test
    public void theDiagnosticsAreZippedForTheBackend() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // CosmosManager -> RemoteActionSubscriber -> DiagnosticEventSender: DiagnosticsZipper zips the log dump and
        // DisManager queues it for its DisWorker, which uploads it (HttpUploader) when the action's time comes
        assertTrue(StartedWithCosmosBackend.waitUntil(() -> uploadsQueued(app)));
        try (ZipFile entries = new ZipFile(new File(app.getExternalFilesDir(null), "wsdiag.zip"))) {
            assertNotNull(entries.getEntry("wsdiag"));
        }
    }

    private static boolean uploadsQueued(Context app) {
        try {
            return !WorkManager.getInstance(app).getWorkInfosByTag("dis_worker").get().isEmpty();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
