package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Message;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /** An update check still queued when its caller has unregistered finishes without a caller to tell. */
    @Test
    public void anUpdateCheckFinishesAfterTheCallerUnregistered() {
        VpnSettingsStore eula = (VpnSettingsStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{VpnSettingsStore.class}, (proxy, method, args) -> null);
        UpdateManager manager = new UpdateManager(RuntimeEnvironment.getApplication(), null, null, null, null, eula);
        Message check = Message.obtain(null, UpdateManager.DOWNLOAD_UPDATE_INFO);
        check.obj = "not-a-key"; // refused before any download

        manager.handleMessage(check);

        assertEquals(65, manager.getState()); // update checked
    }
}
