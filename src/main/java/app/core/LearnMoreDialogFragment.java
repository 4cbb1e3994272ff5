/*
 * Shows a dialog-style screen whose body is an HTML-formatted string picked by the caller through
 * a resource id in the arguments, plus one button that dismisses it. onCreateView inflates the
 * layout, strips the dialog window's background and title bar when a window exists, then fills the
 * text and wires the button.
 */
package app.core;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class LearnMoreDialogFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    
    public LearnMoreDialogFragment() {
        super();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_learn_more, container, false);
        
        // A transparent ColorDrawable replaces the default dialog frame, so only the inflated
        // layout's own background shows.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable((Drawable) new ColorDrawable(0));
        }
        dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar; the Window API
            // accepts feature requests only before the window's content is set.
            dialog.getWindow().requestFeature(1);
        }
        
        var args = getArguments();
        Logger2.log(getScreenName(), "Args: " + args);
        if (args != null) {
            // Callers must store a string resource id under this key; Bundle.getInt returns 0 when
            // the key is absent.
            var resId = args.getInt("LearnMoreTextIdKey");
            TextView textView = view.findViewById(R.id.learn_more_text_view);
            var text = getString(resId);
            AppTextKt.setHtmlText(textView, text, null);
        }
        
        Button dismissButton = view.findViewById(R.id.dismiss_button);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                LearnMoreDialogFragment.this.dismiss();
            }
        });
        
        return view;
    }
    
    @Override
    public String getScreenName() {
        return "learn_more_view";
    }
    
    public static final class Companion {
        private Companion() {
            // Private constructor
        }
    }
}
