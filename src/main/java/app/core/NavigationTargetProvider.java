package app.core;

import android.content.Context;

/**
 * A navigation target that builds its own instructions from a Context.
 */
public interface NavigationTargetProvider extends Navigator.NavigationTarget {
    NavigationInstructions getInstructions(Context context);
}
