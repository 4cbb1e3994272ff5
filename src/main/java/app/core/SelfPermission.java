// Shrinker's name for androidx.core.content.ContextCompat (checkSelfPermission): hands on to it.
package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SelfPermission {
    private SelfPermission() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
