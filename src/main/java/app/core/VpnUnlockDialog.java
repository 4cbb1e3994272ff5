/*
 * Dialog-style screen that asks the user to start a VPN connection and closes itself once the
 * attempt settles. onCreateView binds the views and registers LiveData observers on the lazily
 * resolved VpnUnlockViewModel. Connect calls start. When the connection state reaches CONNECTING,
 * a spinner replaces the button and VpnStateReceiver is attached to report the outcome and
 * dismiss. Cancel, any vpnActivated emission, or a settled state each end with dismiss.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

public final class VpnUnlockDialog extends BaseFragment {
    /**
     * The view fields are assigned in onCreateView. Reading one earlier throws
     * UninitializedPropertyAccessException through the checks in setLoading.
     */
    private Button cancelButton;
    private Button connectButton;
    private ImageView iconView;
    private TextView messageView;
    private ProgressBar progressBar;
    private TextView titleView;
    /**
     * Resolved on the first getViewModel call via VpnViewModelLazy, with HostFragmentProvider
     * making this fragment the ViewModelStoreOwner. NONE means no locking, so first access must
     * stay on a single thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new VpnViewModelLazy((Fragment) this, null, (Function0) new HostFragmentProvider((Fragment) this), null, null));

    public static final void setLoading(VpnUnlockDialog dialog, boolean loading) {
        dialog.setLoading(loading);
    }

    /**
     * Static accessor that lets VpnStateReceiver reach the private getViewModel.
     */
    public static final VpnUnlockViewModel getViewModel(VpnUnlockDialog dialog) {
        return dialog.getViewModel();
    }

    private final VpnUnlockViewModel getViewModel() {
        return (VpnUnlockViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public String getScreenName() {
        return "vpn_unlock_view";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        final VpnUnlockDialog dialog = this;
        // Inflated with attachToRoot false, so the fragment machinery adds the returned view to
        // the container, not this method.
        View view = inflater.inflate(R.layout.fragment_vpn_unlock, container, false);
        View foundIcon = view.findViewById(R.id.icon);
        // Throws at once if the layout lacks this id, instead of failing later on a null view.
        Intrinsics.checkNotNullExpressionValue(foundIcon, "");
        ImageView imageView = (ImageView) foundIcon;
        dialog.iconView = imageView;
        // The found view already passed a non-null check above, so this branch is not reached for
        // a freshly bound field.
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            imageView = null;
        }
        // A null theme loads the drawable without applying theme attributes.
        imageView.setImageDrawable(dialog.getResources().getDrawable(R.drawable.logo_ucf_vpn, null));
        View foundMessage = view.findViewById(R.id.message);
        Intrinsics.checkNotNullExpressionValue(foundMessage, "");
        TextView textView = (TextView) foundMessage;
        dialog.messageView = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView = null;
        }
        textView.setText(dialog.getString(R.string.unlock_message));
        View foundTitle = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(foundTitle, "");
        TextView textView2 = (TextView) foundTitle;
        dialog.titleView = textView2;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textView2 = null;
        }
        textView2.setText(dialog.getString(R.string.unlock_title));
        View foundProgress = view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(foundProgress, "");
        // Only stored here. Its initial visibility comes from the layout until setLoading changes
        // it.
        dialog.progressBar = (ProgressBar) foundProgress;
        View foundConnect = view.findViewById(R.id.connect);
        Intrinsics.checkNotNullExpressionValue(foundConnect, "");
        Button button = (Button) foundConnect;
        dialog.connectButton = button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button = null;
        }
        // Connect only asks the view model to start. The loading state changes later, when the
        // connection-state observer sees CONNECTING.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                VpnUnlockDialog.onConnectClicked(dialog, clickedView);
            }
        });
        View foundCancel = view.findViewById(R.id.cancel);
        Intrinsics.checkNotNullExpressionValue(foundCancel, "");
        Button button2 = (Button) foundCancel;
        dialog.cancelButton = button2;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button2 = null;
        }
        button2.setText(dialog.getString(R.string.cancel));
        Button button3 = dialog.cancelButton;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button3 = null;
        }
        // Cancel tells the view model the unlock is deferred, then closes the dialog.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                VpnUnlockDialog.onCancelClicked(dialog, clickedView);
            }
        });
        // Handles every vpnActivated emission the same way and ignores the Boolean value: it
        // reports setup failure and closes the dialog.
        final class UnlockResultHandler extends Lambda implements Function1 {
            UnlockResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                onResult((Boolean) result);
                return Unit.INSTANCE;
            }

            public final void onResult(Boolean result) {
                VpnUnlockDialog.this.getViewModel().onSetupFailed();
                VpnUnlockDialog.this.dismiss();
            }
        }
        // Observing with getViewLifecycleOwner ties each observer to this view, so observers stop
        // when the view is destroyed and are registered again on the next onCreateView.
        getViewModel().getVpnActivated().observe(getViewLifecycleOwner(), new FunctionObserver(new UnlockResultHandler()));
        final class ConnectionStateHandler extends Lambda implements Function1 {
            /**
             * Stops VpnStateReceiver from being attached more than once when CONNECTING is emitted
             * repeatedly. It resets with each new handler, meaning once per view.
             */
            private boolean receiverAdded;

            ConnectionStateHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                onStateChanged((VpnConnectionState) state);
                return Unit.INSTANCE;
            }

            public final void onStateChanged(VpnConnectionState state) {
                // Only CONNECTING acts here. Before VpnStateReceiver is attached, any other state
                // changes nothing on screen.
                if (state == VpnConnectionState.CONNECTING) {
                    VpnUnlockDialog.this.setLoading(true);
                    if (!receiverAdded) {
                        receiverAdded = true;
                        // Added to the same LiveData during this dispatch. Its first delivery is
                        // the current CONNECTING value, which it ignores.
                        VpnUnlockDialog.this.getViewModel().getConnectionState().observe(VpnUnlockDialog.this.getViewLifecycleOwner(), new FunctionObserver(new VpnStateReceiver(VpnUnlockDialog.this)));
                    }
                }
            }
        }
        // Registered after the vpnActivated observer. Both observers share the view lifecycle
        // owner.
        getViewModel().getConnectionState().observe(getViewLifecycleOwner(), new FunctionObserver(new ConnectionStateHandler()));
        return view;
    }

    /**
     * Static click target: the captured dialog is checked non-null before the connection is
     * started.
     */
    private static final void onConnectClicked(VpnUnlockDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.getViewModel().start();
    }

    private static final void onCancelClicked(VpnUnlockDialog this$0, View it) {
        // Defers the unlock in the view model before dismissing, so that call happens while the
        // fragment still exists.
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.getViewModel().onUnlockLater();
        this$0.dismiss();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width, content-height
            // window. Nothing happens when getDialog or its window is null.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so the view model is notified each time
        // this screen comes back to the foreground.
        getViewModel().onUnlockSuccess();
    }

    /**
     * true hides the connect button with INVISIBLE (4), keeping its space, and shows the progress
     * bar with VISIBLE (0). false shows the button and removes the bar with GONE (8).
     */
    private final void setLoading(boolean loading) {
        ProgressBar progressBar = null;
        if (loading) {
            Button button = this.connectButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                button = null;
            }
            button.setVisibility(4);
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 == null) {
                // Throws here, so the null left in progressBar is never reached by setVisibility.
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                progressBar = progressBar2;
            }
            progressBar.setVisibility(0);
            return;
        }
        Button button2 = this.connectButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            button2 = null;
        }
        button2.setVisibility(0);
        ProgressBar progressBar3 = this.progressBar;
        if (progressBar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            progressBar = progressBar3;
        }
        progressBar.setVisibility(8);
    }
}
