package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the user went through the ultra-power (Huawei) instructions: UltraPowerInstructionsPresenter
 * sets it on "continue" and clears it when the app link did not start; HuaweiFlagResetter clears it.
 */
public final class TokenProvider {
    private static final String PREFS = "ultra_power_instructions";
    private static final String KEY_DONE = "instructions_done";

    private final SharedPreferences preferences;

    public TokenProvider(Context context) {
        Intrinsics.checkNotNull(context, "");
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final void setValue(boolean done) {
        preferences.edit().putBoolean(KEY_DONE, done).apply();
    }

    public final boolean getValue() {
        return preferences.getBoolean(KEY_DONE, false);
    }
}
