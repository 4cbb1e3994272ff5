package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkIntentFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A notification's deep link opens the launcher activity in a fresh task, carrying its target and arguments. */
    @Test
    public void deepLinkIntentOpensTheHostWithTargetAndArguments() {
        Bundle args = new Bundle();
        args.putString("scan", "full");
        Intent intent = new DeepLinkIntentFactory(context)
                .createIntent(IntentFactory.TargetView.TARGET_ANTIVIRUS_RESULTS_VIEW, args);

        assertEquals("com.telteno.ui.main.MainNavigationActivity", intent.getComponent().getClassName());
        assertSame(IntentFactory.TargetView.TARGET_ANTIVIRUS_RESULTS_VIEW, intent.getSerializableExtra("intent_extra_deep_link"));
        assertEquals("full", intent.getBundleExtra("intent_extra_deep_link_arguments").getString("scan"));
        int fresh = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(fresh, intent.getFlags() & fresh);
    }

    /** Without arguments the target picks the request code, so two targets don't overwrite each other's extras. */
    @Test
    public void pendingIntentsOfTwoTargetsStayApart() {
        DeepLinkIntentFactory factory = new DeepLinkIntentFactory(context);
        PendingIntent scan = factory.createPendingIntent(IntentFactory.TargetView.TARGET_ANTIVIRUS_SCAN_VIEW, null);
        PendingIntent finder = factory.createPendingIntent(IntentFactory.TargetView.TARGET_FINDER_VIEW, null);

        assertNotEquals(Shadows.shadowOf(scan).getRequestCode(), Shadows.shadowOf(finder).getRequestCode());
        Intent[] stack = Shadows.shadowOf(finder).getSavedIntents();
        assertTrue(stack.length > 0);
        assertSame(IntentFactory.TargetView.TARGET_FINDER_VIEW, stack[stack.length - 1].getSerializableExtra("intent_extra_deep_link"));
    }
}
