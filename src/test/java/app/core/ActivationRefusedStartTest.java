package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.services.ents.FateRegistrationStandIn;
import com.telteno.ui.main.MainNavigationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = ActivationRefusedStartTest.App.class)
public class ActivationRefusedStartTest {

    static FateRegistrationStandIn registration;

    /** The app started behind its check; its stored services information names the registration stand-in on this machine. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            try {
                registration = new FateRegistrationStandIn();
                // the device trusts the stand-in's certificate (the app opens HTTPS connections only)
                javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(registration.getTrust().getSocketFactory());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String api = "{\"ttl\":86400,\"renew_after\":86400,\"serviceUrl\":\"" + registration.getUrl() + "\",\"headers\":{},\"params\":{}}";
            new DoormanStore(this).setDoormanServicesJson(new Gson().fromJson(
                    "{\"allowed_apis\":{\"fate\":{\"registration\":" + api + "}},\"denied_apis\":[]}", DoormanServicesJSON.class));
            super.onCreate();
        }
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        registration.stop();
    }

    @Test
    public void theRegistrationRefusesTheKeyAndTheActivationScreenStopsWaiting() throws Exception {
        ShadowLooper.idleMainLooper();
        ((SetEulaAcceptedUseCase) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SetEulaAcceptedUseCase.class), null, null)).get(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((Navigator) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Navigator.class), null, null))
                .navigate(ScreenId.ACTIVATION_VIEW_CORPORATE, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + shown, shown instanceof CorporateActivationFragment);
        ActivationViewModel model = new ViewModelProvider(activity).get(ActivationViewModel.class);
        // the login screen's callback with a well-formed key: it goes to the registration, which refuses it
        model.login("user@example.com", "ABCD1234", ActivationFlow.Environment2.PRODUCTION);
        for (int i = 0; i < 100 && model.getActivationState().getValue() != ActivationViewModel.ActivationState.ERROR; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(registration.getRequests().toString(), registration.getRequests().size() == 1
                && registration.getRequests().get(0).contains("\"subscription\":\"ABCD1234\""));
        assertEquals(ActivationViewModel.ActivationState.ERROR, model.getActivationState().getValue());
        assertEquals(View.GONE, shown.getView().findViewById(R.id.loading).getVisibility());
    }
}
