package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseResultLoaderTest {
    /** A use case's value comes back as Success; an exception it throws comes back as Failure, not thrown. */
    @Test
    public void theStepIsWrappedIntoAResult() {
        int[] refreshed = new int[1];
        Result<Unit> ok = new EulaRefreshAction(() -> refreshed[0]++).loadSync(Unit.INSTANCE);
        assertEquals(new Result.Success<>(Unit.INSTANCE), ok);
        assertEquals(1, refreshed[0]);

        IllegalStateException fault = new IllegalStateException("store closed");
        Result<Unit> failed = new EulaRefreshAction(() -> { throw fault; }).loadSync(Unit.INSTANCE);
        assertTrue(failed instanceof Result.Failure);
        assertSame(fault, ((Result.Failure) failed).getException());
    }

    /** A step given under compute (as UserTaskRunner gives it) is reached by callers that say execute (VpnConnectionObserver, AdPolicy). */
    @Test
    public void aStepUnderAnEarlierNameIsReachedFromALaterOne() {
        List<UserTask> created = new ArrayList<>();
        UserTaskAsyncUseCase create = new UserTaskAsyncUseCase() {
            @Override
            protected Unit compute(UserTask task) {
                created.add(task);
                return Unit.INSTANCE;
            }
        };
        UserTask task = new UserTask(UserTask.TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD, true, CollectionsKt.emptyList());
        create.execute(task);
        assertEquals(Collections.singletonList(task), created);
    }
}
