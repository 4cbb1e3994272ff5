package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.telteno.ui.main.MainNavigationActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedBehindTheCheck.class)
public class CorporateLoginStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aMalformedCredentialIsRefusedAndAWellFormedOneGoesToTheRegistration() {
        ShadowLooper.idleMainLooper();
        ((SetEulaAcceptedUseCase) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SetEulaAcceptedUseCase.class), null, null)).get(true);
        MainNavigationActivity activity = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((Navigator) GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Navigator.class), null, null))
                .navigate(ScreenId.LOGIN_VIEW_CORPORATE, Navigator.NavigationType.MANUAL, null);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362345);
        Fragment login = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("shown: " + login, login instanceof LoginFragment);
        View view = login.getView();
        assertFalse(enabled(view, "login_view_login_button"));
        type(view, "login_view_email_input", "not-an-email");
        type(view, "login_view_password_input", "ABCD1234");
        assertFalse(enabled(view, "login_view_login_button"));
        type(view, "login_view_email_input", "user@example.com");
        assertTrue(enabled(view, "login_view_login_button"));
        // no idling after the click: the progress indicator it shows animates without end
        node(view, "login_view_login_button").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ActivationViewModel model = new ViewModelProvider(activity).get(ActivationViewModel.class);
        assertEquals(ActivationViewModel.ActivationState.START_ACTIVATION, model.getActivationState().getValue());
        RegistrationStore registration = GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(RegistrationStore.class), null, null);
        assertEquals("ABCD1234", registration.getRegistrationId());
    }

    private static void type(View view, String tag, String text) {
        node(view, tag).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        ShadowLooper.idleMainLooper();
    }

    private static boolean enabled(View view, String tag) {
        return !node(view, tag).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private static SemanticsNode node(View view, String tag) {
        if (view instanceof RootForTest) {
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }
}
