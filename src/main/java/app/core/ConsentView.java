package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The container of a consent row or block on the EULA, permission and main screens. */
public class ConsentView extends ConstraintLayout {
    public ConsentView(Context context) {
        super(context);
    }

    public ConsentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
