package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.compose.ui.platform.ComposeView;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AboutCopyrightFragment extends BaseFragment {
    /**
     * Built on the first getValue by ViewModelLazyInitializer. FragmentProvider makes this
     * fragment the ViewModelStoreOwner. NONE means no locking, so first access must come from a
     * single thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ViewModelLazyInitializer((Fragment) this, null, (Function0) new FragmentProvider((Fragment) this), null, null));

    @Override
    public String getScreenName() {
        return "about_copyright_view";
    }

    @Override
    public CharSequence getTitle() {
        String str;
        Context context = getContext();
        if (context != null) {
            str = context.getString(R.string.about_copyright_title);
        } else {
            str = null;
        }
        // Returns an empty title when the fragment has no Context (detached) or the string lookup
        // gives null.
        return str == null ? "" : str;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setContent(PrivacyPolicyComposables.INSTANCE.getLambda2());
        return composeView;
    }
}
