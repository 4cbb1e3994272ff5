package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import com.telteno.ui.main.MainNavigationActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = SubscriptionExpiredStartTest.App.class)
public class SubscriptionExpiredStartTest {

    /** The app started behind its check; the services information the doorman last answered says the licence has expired. */
    public static class App extends StartedBehindTheCheck {
        @Override
        public void onCreate() {
            String status = "{\"expires\":\"2020-01-01T00:00:00Z\",\"state\":\"expired\"}";
            new DoormanStore(this).setDoormanServicesJson(new Gson().fromJson("{\"allowed_apis\":{},\"denied_apis\":[],\"license\":"
                    + "{\"expires\":\"2020-01-01T00:00:00Z\",\"state\":\"expired\",\"service\":{\"dis2\":{\"analytics\":" + status + "}}}}",
                    DoormanServicesJSON.class));
            super.onCreate();
        }
    }

    private static <T> T fromKoin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void anExpiredLicenceIsShownAsExpired() {
        ShadowLooper.idleMainLooper();
        // the licence state the services information carries reaches the app's subscription state
        assertEquals(ServiceState.Expired, fromKoin(ServiceStateStore.class).getServiceStateLive().getValue());
        fromKoin(SetEulaAcceptedUseCase.class).get(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        fromKoin(Navigator.class).navigate(ScreenId.ABOUT_VIEW, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Fragment about = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + about, about instanceof AboutFragment);
        // the About screen's subscription status: the expired text (with its alert and extra line)
        List<String> shown = texts(about.getView());
        int status = shown.indexOf("#appsubscriptioviewn_subscriptionstatus");
        assertTrue(shown.toString(), status >= 0 && shown.get(status + 1).equals("[" + activity.getString(2131887491) + "]")
                && shown.contains("#appsubscriptioviewn_subscriptionextrainfo"));
        // the subscription screen (SUBSCRIPTION_VIEW_CORPORATE) shows the same expired state
        fromKoin(Navigator.class).navigate(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        Fragment subscription = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + subscription, subscription instanceof SubscriptionViewFragment);
        shown = texts(subscription.getView());
        status = shown.indexOf("#appsubscriptioviewn_subscriptionstatus");
        assertTrue(shown.toString(), status >= 0 && shown.get(status + 1).equals("[" + activity.getString(2131887491) + "]")
                && shown.contains("#appsubscriptioviewn_subscriptionextrainfo"));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void walk(SemanticsNode node, List<String> out) {
        Object tag = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        if (tag != null) out.add("#" + tag);
        Object text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) out.add(text.toString());
        for (SemanticsNode child : node.getChildren()) walk(child, out);
    }
}
