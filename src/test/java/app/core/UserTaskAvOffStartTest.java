package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import com.telteno.ucf.services.usertaskservice.UserTaskSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class UserTaskAvOffStartTest {

    private static <T> T fromKoin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** The tasks the app's user-task store keeps (read through its settings file). */
    private static boolean avOffStored() {
        for (UserTaskSettings.HidableUserTask task : new UserTaskSettings(RuntimeEnvironment.getApplication()).getUserTasks()) {
            if (task.getId() == UserTask.TaskId.AV_OFF) return true;
        }
        return false;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100); // the task flow runs on the IO dispatcher
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void antivirusOffGivesTheAvOffCardAndItsActionTurnsItOn() throws Exception {
        ShadowLooper.idleMainLooper();
        UserTaskCardViewModel cards = fromKoin(UserTaskCardViewModel.class);
        List<UserTaskCardViewModel.UserTaskCardItem> shown = new ArrayList<>();
        cards.getCardLiveData().observeForever(shown::add);
        settle();
        // a new user's antivirus is off: the AV_OFF card, with its "turn on" button
        assertEquals(Boolean.FALSE, fromKoin(ScanService.class).observeEnabled().getValue());
        assertEquals(shown.toString(), 1, shown.size());
        assertEquals(R.string.usFooterBar_avOffText, shown.get(0).getTextId());
        // its action turns the antivirus on, and the task leaves the store
        shown.get(0).getActionClicked().invoke();
        settle();
        assertEquals(Boolean.TRUE, fromKoin(ScanService.class).observeEnabled().getValue());
        assertTrue("AV_OFF still stored", !avOffStored());
        // turning it off again brings the card back
        fromKoin(ConnectivityProbe.class).setEnabled(false);
        settle();
        assertTrue("AV_OFF not stored", avOffStored());
        assertEquals(shown.toString(), 2, shown.size());
        assertEquals(R.string.usFooterBar_avOffText, shown.get(1).getTextId());
    }
}
