package app.core;

import static com.telteno.ucf.services.cosmos.StartedWithCosmosBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import com.telteno.ufo.SystemEventListener;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// An infected file removed from its details on the started app: with infections no longer deleted automatically
// (the remote setting action_on_infection, applied by InfectionAutoDeleteUseCase), a card's scan keeps its infected
// file (an empty file taken for the EICAR test file, CardScanStartTest) in the history; the details' remove hands
// the path to the engine (deleteInfectedFiles), whose RemovalHandler runs a DeletionJob. The job reports its start
// and its end, but finds no stored infection for the path: DatabaseUtilities.encryptQuerySelectionArgs cleans each
// condition of the where clause with a hidden pattern before it picks the obfuscated columns, so findInfection's
// path stays plain and matches no row. The file stays, and so does the infection in the app's list. Then the card is
// taken out: MEDIA_UNMOUNTED has the service run a RemovalJob for the mount point, which finds the card gone and
// clears the infections under it (matched by their paths read back, not by a where clause), and the app's list is
// empty.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class InfectionRemovalStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anInfectedFileIsDeletedAndItsCardRemoved() throws Exception {
        AvStart app = new AvStart();
        AvStart.koin(InfectionAutoDeleteUseCase.class).executeNow("notify_only");
        SystemEvents.antivirusOn(app);
        File card = new File(Environment.getExternalStorageDirectory(), "card");
        File blank = new File(card, "blank.txt");
        assertTrue(card.mkdirs() && blank.createNewFile());
        new SystemEventListener().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(card)));
        SystemEvents.startRequests(app);
        ScanService scans = AvStart.koin(ScanService.class);
        assertTrue(waitUntil(() -> !scans.getLatestScanHistoryInfo().getScanHistoryData().isEmpty()));

        ScanHistoryFragment history = (ScanHistoryFragment) app.open(ScreenId.AV_SCAN_HISTORY, null);
        Field model = ScanHistoryFragment.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        ScanHistoryData.ScanHistoryJob job = ((ScanHistoryViewModel) model.get(history)).getHistory().getValue().get(0);
        ((ScanHistoryViewModel) model.get(history)).openJobDetails(job);
        ShadowLooper.idleMainLooper();
        InfectedFile infected = job.getInfections().get(0);
        assertEquals("EICAR-AV-Test", infected.getInfectionName());
        ScanResultDetailsFragment.getViewModel(app.find(ScanResultDetailsFragment.class)).showInfectionDetails(infected, infected.getInfectionName());
        ShadowLooper.idleMainLooper();
        ScanDetailsViewModel details = InfectionDetailsDialogFragment.getViewModel(app.find(InfectionDetailsDialogFragment.class));
        details.removeDetection();
        assertTrue(waitUntil(() -> {
            Result<DeleteOperationData> result = ScanViewModel.observe(InfectionRemovalViewModel.getScanViewModel(details)).getValue();
            return result instanceof Result.Success && ((Result.Success<DeleteOperationData>) result).getValue().getOperationState() == DeleteOperationData.OperationState.COMPLETED;
        }));
        DeleteOperationData deletion = ((Result.Success<DeleteOperationData>) ScanViewModel.observe(InfectionRemovalViewModel.getScanViewModel(details)).getValue()).getValue();
        assertEquals(DeleteOperationData.FileState.PENDING, deletion.getFileState().get(blank.getPath()));
        assertTrue(blank.exists());
        assertEquals(blank.getPath(), scans.getInfectedFiles().get(0).getAbsolutePath());

        assertTrue(blank.delete() && card.delete());
        new SystemEventListener().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.fromFile(card)));
        SystemEvents.startRequests(app);
        assertTrue(waitUntil(() -> scans.getInfectedFiles().isEmpty()));
    }
}
