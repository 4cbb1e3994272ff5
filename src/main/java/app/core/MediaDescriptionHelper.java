/*
 * Casts untyped objects to the platform MediaDescription types to set or read a media URI. Passing
 * any other type throws ClassCastException.
 */
package app.core;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {

    public static class MediaDescriptionBuilderHelper {
        public static void setMediaUri(Object obj, Uri uri) {
            ((MediaDescription.Builder) obj).setMediaUri(uri);
        }
    }

    public static Uri getMediaUri(Object obj) {
        return ((MediaDescription) obj).getMediaUri();
    }
}
