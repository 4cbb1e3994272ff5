/*
 * Supplies the online help URL postfix: "#" followed by the first locale of the system
 * configuration, for example "#en_US".
 */
package app.core;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.ConfigurationCompat;

final class ResourceKeyProvider extends Lambda implements Function0 {
    public static final ResourceKeyProvider INSTANCE = new ResourceKeyProvider();

    ResourceKeyProvider() {
        super(0);
    }

    public final String getLocaleFragment() {
        // Reads the system Resources rather than an app context, so it uses the device locale list
        // and not any per-app configuration.
        return "#" + ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
    }

    @Override
    public Object invoke() {
        return getLocaleFragment();
    }
}
