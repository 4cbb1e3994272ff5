package app.core;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class InfectionRemoverTest {
    /** The uninstalls asked for, each with the subscription its result goes to. */
    private final Map<String, Subscription<Result<Integer>>> asked = new LinkedHashMap<>();

    private final ScanResultsStore uninstaller = new ScanResultsStore() {
        @Override public void clear() { }
        @Override public void fetchScanResults(String packageName, Subscription<Result<Integer>> subscription) { asked.put(packageName, subscription); }
        @Override public LiveData<Result<Unit>> getResults() { return null; }
    };

    /** Two infected apps removed: the user cancels the first uninstall (result 0) and confirms the second (-1, OK).
     *  The second is still asked for, and the removal completes only once both have answered. */
    @Test
    public void aCancelledUninstallGoesOnToTheNextAndCompletesAfterTheLast() {
        InfectionRemover remover = new InfectionRemover(new InfectionRepository(RuntimeEnvironment.getApplication()), uninstaller,
                (AnalyticsTracker) Proxy.newProxyInstance(AnalyticsTracker.class.getClassLoader(), new Class<?>[]{AnalyticsTracker.class}, (p, m, a) -> null));
        LiveData<DeleteOperationData> removal = remover.remove(new ArrayList<>(Arrays.asList("com.bad.one", "com.bad.two")));

        asked.get("com.bad.one").onNext(new Result.Success<>(0));
        assertEquals(DeleteOperationData.FileState.ERROR, removal.getValue().getFileState().get("com.bad.one"));
        assertEquals(DeleteOperationData.FileState.IN_PROGRESS, removal.getValue().getFileState().get("com.bad.two"));
        assertEquals(DeleteOperationData.OperationState.IN_PROGRESS, removal.getValue().getOperationState());

        asked.get("com.bad.two").onNext(new Result.Success<>(-1));
        assertEquals(DeleteOperationData.FileState.SUCCESS, removal.getValue().getFileState().get("com.bad.two"));
        assertEquals(DeleteOperationData.OperationState.COMPLETED, removal.getValue().getOperationState());
    }
}
