package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.Serializable;

/**
 * Destination of ScreenId.XIAOMI_INSTRUCTIONS_GENERIC and XIAOMI_INSTRUCTIONS_FINDER (weak_password_dialog
 * and xiaomi_instructions_finder_fragment): the Xiaomi background-permission instructions. NavigationMapper
 * hands the instruction type (GENERIC or FINDER) in the argument "xiaomi_instruction_type_key".
 */
public final class XiaomiInstructionsFragment extends BaseFragment {
    public static final String ARG_INSTRUCTION_TYPE = "xiaomi_instruction_type_key";

    @Override
    public String getScreenName() {
        return "xiaomi_instructions_view";
    }

    /** The instruction type from the arguments, or null when none was handed. */
    public final Serializable getInstructionType() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getSerializable(ARG_INSTRUCTION_TYPE) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
