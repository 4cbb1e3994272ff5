package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PackageModifierManagerTest {

    /** Package broadcasts reach the subscribers as package events; the app's own package and a replacement removal are told apart. */
    @Test
    public void packageBroadcastsBecomeEvents() {
        Context context = RuntimeEnvironment.getApplication();
        PackageModifierManager manager = new PackageModifierManager(context);
        List<Object> events = new ArrayList<>();
        manager.fetchPackageEvent(new Subscription<Result<PackageEvent>>() {
            @Override
            public void onChanged(Result<PackageEvent> value) {
                events.add(((Result.Success<PackageEvent>) value).getData());
            }
        });
        manager.setEnabled(true);

        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added")));
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + context.getPackageName())));
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.updated"))
                .putExtra(Intent.EXTRA_REPLACING, true));
        ShadowLooper.idleMainLooper();

        assertEquals(2, events.size());
        assertEquals(new PackageEvent("com.example.added", PackageEventType.PACKAGE_ADDED), events.get(0));
        assertEquals(new PackageEvent("com.example.updated", PackageEventType.PACKAGE_REMOVED_REPLACEMENT), events.get(1));
    }
}
