package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PendingDataStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A fresh store takes a package, keeps it for the next start, and clear empties it again. */
    @Test
    public void packageDataIsKeptUntilCleared() {
        PendingDataStore store = new PendingDataStore(context);
        assertEquals(0L, store.getLastFullStatusTimestamp());
        store.addPackageData(new PackageBlockData("com.example.app", true, "block"));

        PendingDataStore restarted = new PendingDataStore(context);
        assertEquals(1, restarted.getPendingData().getPackageData().size());

        restarted.clear();
        assertEquals(0, new PendingDataStore(context).getPendingData().getPackageData().size());
    }
}
