/*
 * Looks up one string resource as it reads in a chosen locale by building a temporary
 * configuration context.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public final class ReflectDecoderB {
    public static String getStringForLocale(Locale locale, int resId, Context context) {
        // Resolve the string in the given locale without changing the context's own configuration
        Resources resources = context.getResources();

        Configuration conf = resources.getConfiguration();
        // Copying the configuration leaves the shared Resources configuration unmodified; only the
        // copy receives the new locale.
        Configuration overrideConf = new Configuration(conf);
        overrideConf.setLocale(locale);
        // The derived context resolves resources against the copy, so getString returns the
        // locale-specific value with the usual resource fallback.
        Context localizedContext = context.createConfigurationContext(overrideConf);
        return localizedContext.getResources().getString(resId);
    }
}
