package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog shown after the VPN has been set up (PRIVACY_PROTECTION_SETUP_SUCCEEDED): the VPN unlock
 * layout with an icon, a title, a message and one OK button that closes it.
 */
public final class VpnSetupSucceededDialog extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        View root = inflater.inflate(R.layout.vpn_unlock_dialog, container, false);
        ImageView icon = (ImageView) root.findViewById(R.id.vpn_unlock_dialog_icon);
        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_notification_safe, null));
        TextView message = (TextView) root.findViewById(R.id.vpn_unlock_dialog_message);
        message.setText(R.string.vpn_setup_succeeded_dialog_title);
        TextView subtitle = (TextView) root.findViewById(R.id.vpn_unlock_dialog_subtitle);
        subtitle.setText(R.string.vpn_setup_succeeded_dialog_message);
        Button ok = (Button) root.findViewById(R.id.vpn_unlock_dialog_action_button);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(view -> dismiss());
        root.findViewById(R.id.vpn_unlock_dialog_close_button).setVisibility(View.GONE);
        return root;
    }

    @Override
    public String getScreenName() {
        return "vpn_setup_succeeded_view";
    }
}
