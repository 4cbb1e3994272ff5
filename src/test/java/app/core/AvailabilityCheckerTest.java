package app.core;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityCheckerTest {
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);

    private <T> T answering(Class<T> type, boolean hasAntivirus) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "observeEnabled": return enabled;
                case "isSupported": return true;
                case "hasFeature": return hasAntivirus && args[0] == ProductFeature.ANTIVIRUS;
                default: return null;
            }
        }));
    }

    private ProvisioningState state(AvailabilityChecker checker) {
        ShadowLooper.idleMainLooper();
        return (ProvisioningState) ((Result.Success<?>) checker.getResult().getValue()).getData();
    }

    /** The antivirus card follows the plan and the scanner switch: not in the plan, provisioned while off, active while on. */
    @Test
    public void stateFollowsPlanAndScannerSwitch() {
        AvailabilityChecker checker = new AvailabilityChecker(answering(ScanService.class, true), answering(ProtectionStatus.class, true));
        checker.getResult().observeForever(result -> { });
        checker.execute(Unit.INSTANCE);
        assertEquals(ProvisioningState.PROVISIONED, state(checker));
        enabled.setValue(true);
        assertEquals(ProvisioningState.ACTIVE, state(checker));

        AvailabilityChecker noPlan = new AvailabilityChecker(answering(ScanService.class, false), answering(ProtectionStatus.class, false));
        noPlan.getResult().observeForever(result -> { });
        noPlan.execute(Unit.INSTANCE);
        assertEquals(ProvisioningState.NOT_AVAILABLE, state(noPlan));
    }
}
