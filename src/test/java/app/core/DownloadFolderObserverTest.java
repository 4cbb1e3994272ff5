package app.core;

import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

// The Downloads folder as DownloadFolderObserver notes it when watching starts.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadFolderObserverTest.NoDownloadsFolder.class)
public class DownloadFolderObserverTest {

    /** A device without a Downloads folder has no downloads to note. */
    @Test
    public void aMissingDownloadsFolderHoldsNoFiles() {
        DownloadFolderObserver observer = new DownloadFolderObserver(RuntimeEnvironment.getApplication(), null);

        DownloadFolderObserver.snapshotNow(observer);

        assertTrue(observer.knownFiles.isEmpty());
    }

    /** External storage whose public Downloads folder isn't there (Robolectric's own makes it when asked for). */
    @Implements(Environment.class)
    public static class NoDownloadsFolder extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "no-" + type);
        }
    }
}
