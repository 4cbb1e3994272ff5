/*
 * A dialog fragment shown when VPN unlock fails. onCreateView inflates the layout, binds each
 * view, and fills in the icon, title, message and OK label. It wires OK to log an analytics event
 * and dismiss, and hides the close button. onStart stretches the dialog window to full width. The
 * event logger is created lazily, so the dependency lookup happens on first use rather than in the
 * constructor.
 */
package app.core;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class VpnUnlockFailedDialog extends BaseFragment {
    private Button cancelButton;
    /**
     * Synchronized lazy: the first access resolves the tracker once, even if several threads race,
     * and later accesses reuse it.
     */
    private final Lazy eventLogger;
    private ImageView iconView;
    private TextView messageView;
    private Button okButton;
    private TextView titleView;

    /**
     * The event is logged before dismiss, using the same screen name that getScreenName reports,
     * so the action is tied to this screen.
     */
    private static final void onOkClicked$lambda$3(VpnUnlockFailedDialog vpnUnlockFailedDialog, View view) {
        Preconditions.checkNotNullParameter(vpnUnlockFailedDialog, "");
        vpnUnlockFailedDialog.getEventLogger().trackEventWithData("vpn_unlock_failed_view", "vpn_unlock_failed_ok_action", null, null, false);
        vpnUnlockFailedDialog.dismiss();
    }

    public VpnUnlockFailedDialog() {
        ComponentCallbacks componentCallbacks = (ComponentCallbacks) this;
        // Only the provider is stored here. The tracker is resolved when getEventLogger is first
        // called, on the first OK click.
        this.eventLogger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) new LazyValueProvider(componentCallbacks, null, null));
    }

    private final AnalyticsTracker getEventLogger() {
        return (AnalyticsTracker) this.eventLogger.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkNotNullParameter(layoutInflater, "");
        // attachToRoot is false because the fragment returns the view and its host attaches it.
        View inflate = layoutInflater.inflate(R.layout.dialog_vpn_unlock_failed, viewGroup, false);
        View findViewById = inflate.findViewById(R.id.vpn_unlock_failed_icon);
        // Throws if the layout lacks this id, so a renamed view fails here rather than later.
        Preconditions.checkNotNullExpressionValue(findViewById, "");
        ImageView imageView = (ImageView) findViewById;
        this.iconView = imageView;
        Button hiddenButton = null;
        if (imageView == null) {
            Preconditions.throwUninitializedPropertyAccessException("");
            imageView = null;
        }
        // The drawable is loaded with no theme.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.vpn_unlock_failed_drawable_ff, null));
        View findViewById2 = inflate.findViewById(R.id.vpn_unlock_failed_title);
        Preconditions.checkNotNullExpressionValue(findViewById2, "");
        TextView textView2 = (TextView) findViewById2;
        this.titleView = textView2;
        if (textView2 == null) {
            Preconditions.throwUninitializedPropertyAccessException("");
            textView2 = null;
        }
        textView2.setText((CharSequence) getString(R.string.vpn_unlock_failed_string_67d));
        View findViewById3 = inflate.findViewById(R.id.vpn_unlock_failed_message);
        Preconditions.checkNotNullExpressionValue(findViewById3, "");
        TextView textView3 = (TextView) findViewById3;
        this.messageView = textView3;
        if (textView3 == null) {
            Preconditions.throwUninitializedPropertyAccessException("");
            textView3 = null;
        }
        textView3.setText((CharSequence) getString(R.string.vpn_unlock_failed_string_67c));
        View findViewById4 = inflate.findViewById(R.id.vpn_unlock_failed_ok_button);
        Preconditions.checkNotNullExpressionValue(findViewById4, "");
        Button button = (Button) findViewById4;
        this.okButton = button;
        if (button == null) {
            Preconditions.throwUninitializedPropertyAccessException("");
            button = null;
        }
        button.setText((CharSequence) getString(R.string.vpn_unlock_failed_string_be));
        Button button2 = this.okButton;
        if (button2 == null) {
            Preconditions.throwUninitializedPropertyAccessException("");
            button2 = null;
        }
        VpnUnlockFailedDialog dialog = this;
        // The listener captures this dialog instance so the click can log and dismiss it.
        button2.setOnClickListener(view -> onOkClicked$lambda$3(dialog, view));
        View findViewById5 = inflate.findViewById(R.id.vpn_unlock_failed_close_button);
        Preconditions.checkNotNullExpressionValue(findViewById5, "");
        Button button3 = (Button) findViewById5;
        this.cancelButton = button3;
        if (button3 == null) {
            Preconditions.throwUninitializedPropertyAccessException("");
        } else {
            hiddenButton = button3;
        }
        // The dialog only offers the OK action.
        hiddenButton.setVisibility(8);
        return inflate;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Skipped when there is no dialog or window, leaving the layout untouched.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public String getScreenName() {
        // Matches the event category logged on OK, so analytics for this dialog share one name.
        return "vpn_unlock_failed_view";
    }
}
