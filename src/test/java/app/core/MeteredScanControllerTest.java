package app.core;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MeteredScanControllerTest {
    private String antivirus;

    private <T> T answering(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "observeEnabled": case "subscribeToNetworkType": return new MutableLiveData<>();
                case "fetchSchema":
                    ((Subscription) args[0]).onNext(new Result.Success<>(new Gson().fromJson(
                            "{\"android\":{\"properties\":{\"antivirus\":" + antivirus + "}}}", CosmosSchema.class)));
                    return null;
                default: return method.getReturnType() == boolean.class ? false : null;
            }
        }));
    }

    /** The remote antivirus settings may leave out their properties or the metered-scan entry; the switches keep to
     *  what is given. */
    @Test
    public void antivirusSettingsWithoutSomeEntriesSetTheSwitchesTheyName() {
        antivirus = "{}";
        ScanService scanService = answering(ScanService.class);
        AntivirusTask settings = new AntivirusTask(answering(SettingsWriter.class));
        MeteredScanController controller = new MeteredScanController(new CommandExecutor(scanService),
                new AntiVirusObserver(scanService), new ConnectivityProbe(scanService), new PrerequisiteCheck(),
                new NavigateManuallyUseCase(answering(Navigator.class)), settings,
                new AvailabilityChecker(scanService, answering(ProtectionStatus.class)), new AntiVirusObserver2(scanService));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, controller.getAvActivated().getValue());

        antivirus = "{\"properties\":{\"enabled\":{\"readonly\":true}}}";
        settings.execute(Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, controller.getAvActivated().getValue());
        assertEquals(Boolean.TRUE, controller.getMeteredScanEnabled().getValue());
    }
}
