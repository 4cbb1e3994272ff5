package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Transport UpstreamClient uses when none is given: the upstream queue's state (pending events,
 * pending requests, marketing info) and the device id, kept in the app's private preferences.
 */
class PreferenceStore implements Transport {
    private static final String PREFERENCES_NAME = "upstream";
    private final SharedPreferences preferences;

    PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String hash(String anonymousId, String salt) {
        return UpstreamUtil.hash(anonymousId, salt);
    }

    @Override
    public void store(String anonymousId, String message) {
        putString(anonymousId, message);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
