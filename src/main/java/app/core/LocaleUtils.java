// Shrinker's name for androidx.core.os.ConfigurationCompat: hands on to it.
package app.core;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static LocaleListCompat getLocales(Configuration configuration) {
        return ConfigurationCompat.getLocales(configuration);
    }
}
