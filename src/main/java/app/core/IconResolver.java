package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * Picks the small icon of a notification: the given drawable when this app holds it, else the
 * app's default notification icon.
 */
final class IconResolver {

    private IconResolver() {
    }

    static int resolve(Context context, int iconResId) {
        try {
            if ("drawable".equals(context.getResources().getResourceTypeName(iconResId))) {
                return iconResId;
            }
        } catch (Resources.NotFoundException ignored) {
            // falls through to the default icon
        }
        return R.drawable.ic_notification_default;
    }
}
