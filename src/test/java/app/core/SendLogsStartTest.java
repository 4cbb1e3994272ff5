package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Feedback from the about screen: the send-log button (seven taps on the version label show it) hands the app's
 * diagnostic log to a mail app, through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class SendLogsStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theSendLogButtonOffersTheLogToAMailApp() throws InterruptedException {
        MainNavigationActivity activity = AppPastTheEula.start();
        // a device with its storage mounted, and the log as the start's pre-init sets it up before the tamper check
        // (PreInitUseCase: Guard.configure with MainApplication's values), which the tests start behind
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Guard guard = new Guard(activity.getApplication());
        guard.configure(activity.getExternalFilesDir(null).getAbsolutePath(), activity.getFilesDir().getAbsolutePath(), true, "",
                "release", "1", activity.getString(2131886107));
        guard.configureLogDump(true, "", AppPastTheEula.fromKoin(ProtectionStatus.class).getSecondaryIdentifier());
        View about = AppPastTheEula.open(activity, ScreenId.ABOUT_VIEW, null).getView();
        for (int i = 0; i < 40 && ComposeTree.textOf(about, "aboutapp_versionlabel") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (int tap = 0; tap < 7; tap++) ComposeTree.click(about, "aboutapp_versionlabel");
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeTree.click(about, "aboutapp_sendlogbutton"));
        ShadowLooper.idleMainLooper();

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("mailto", mail.getSelector().getData().getScheme());
        ArrayList<Uri> logs = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertFalse(logs.isEmpty());
        assertEquals("com.telteno.mp.ucf.fileprovider", logs.get(0).getAuthority());
    }
}
