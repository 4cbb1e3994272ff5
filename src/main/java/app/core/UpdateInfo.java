/*
 * Immutable record of one available update, holding a version name and code, a Uri, release,
 * expiry and publish times, and size and flag ints. Every field is final and set once in the
 * constructor, with no null checks.
 */
package app.core;

import android.net.Uri;
import android.text.format.Time;

import java.util.Date;

public class UpdateInfo {
    private final String version;
    private final Uri uri;
    private final Date releaseDate;
    private final Date expiryDate;
    private final Time publishTime;
    private final int versionCode;
    private final int fileSize;
    private final int flags;

    /**
     * References are stored exactly as given. The getters return those same mutable Date and Time
     * objects, so a change made through one is seen by every holder.
     */
    public UpdateInfo(String version, Uri uri, Date releaseDate, Date expiryDate, Time publishTime, int versionCode, int fileSize, int flags) {
        this.version = version;
        this.uri = uri;
        this.releaseDate = releaseDate;
        this.expiryDate = expiryDate;
        this.publishTime = publishTime;
        this.versionCode = versionCode;
        this.fileSize = fileSize;
        this.flags = flags;
    }

    public String getVersion() {
        return version;
    }

    public Uri getUri() {
        return uri;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Time getPublishTime() {
        return publishTime;
    }
}
