package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The notification row of the permissions screen (DecodeSession, PermissionsFragment's fourth
 * controller) over its three use cases: not granted asks for the permission; once refused for good
 * the refusal is recorded through the store and the row offers the settings screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DecodeSessionTest {
    private final List<PermissionType> requested = new ArrayList<>();

    /** The permission store as PermissionManager answers for a notification permission not granted. */
    private PermissionStateStore store() {
        return (PermissionStateStore) Proxy.newProxyInstance(PermissionStateStore.class.getClassLoader(),
                new Class<?>[]{PermissionStateStore.class}, (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        requested.add((PermissionType) args[0]);
                        return null;
                    }
                    if (method.getName().equals("getState")) {
                        return new PermissionState(PermissionType.POST_NOTIFICATIONS,
                                requested.contains(PermissionType.POST_NOTIFICATIONS) ? PermissionStatus.DENIED : PermissionStatus.NOT_GRANTED);
                    }
                    return null;
                });
    }

    /** Lets the loaders answer (background, then main looper) until the row shows the action, or 2 s pass. */
    private PermissionItem awaitRow(List<List<PermissionItem>> seen, PermissionAction action) throws InterruptedException {
        for (int i = 0; i < 200 && !(lastRow(seen) != null && lastRow(seen).buttonAction() == action); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(lastRow(seen));
        assertEquals(1, seen.get(seen.size() - 1).size());
        return lastRow(seen);
    }

    private static PermissionItem lastRow(List<List<PermissionItem>> seen) {
        if (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()) return null;
        return seen.get(seen.size() - 1).get(0);
    }

    @Test
    public void aRefusalForGoodTurnsTheRowToTheSettingsScreen() throws InterruptedException {
        PermissionStateStore store = store();
        DecodeSession session = new DecodeSession(new DecodeExecutor(store), new PreferenceCompat(store), new TaskGuard());
        List<List<PermissionItem>> seen = new ArrayList<>();
        session.getItems().observeForever(seen::add);

        session.refresh();
        PermissionItem row = awaitRow(seen, PermissionAction.ALLOW_PERMISSION);
        assertEquals(PermissionType2.POST_NOTIFICATIONS, row.type());
        assertEquals(PermissionAction.ALLOW_PERMISSION, row.buttonAction());

        assertNotNull(row.onPermissionDenied());
        row.onPermissionDenied().invoke(PermissionType2.POST_NOTIFICATIONS);
        assertEquals(List.of(PermissionType.POST_NOTIFICATIONS), requested);
        assertEquals(PermissionAction.OPEN_SETTINGS, awaitRow(seen, PermissionAction.OPEN_SETTINGS).buttonAction());
    }
}
