/*
 * Immutable value holder for one app shown as bypassing the VPN. It holds the package name,
 * display name, icon and two flags, with equals, hashCode and toString built from all five fields.
 */
package app.core;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An app that bypasses the VPN
 */
public final class BypassingApp {
    private final String packageName;
    private final String appName;
    private final Drawable icon;
    private final boolean isExcluded;
    private final boolean isPortalOrigin;

    public BypassingApp(String packageName, String appName, Drawable icon, boolean isExcluded, boolean isPortalOrigin) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
        this.isExcluded = isExcluded;
        this.isPortalOrigin = isPortalOrigin;
    }

    public final String packageName() {
        return this.packageName;
    }

    public final String appName() {
        return this.appName;
    }

    public final Drawable icon() {
        return this.icon;
    }

    public final boolean isExcluded() {
        return this.isExcluded;
    }

    public final boolean isPortalOrigin() {
        return this.isPortalOrigin;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BypassingApp)) {
            return false;
        }
        BypassingApp bypassingApp = (BypassingApp) obj;
        // Two instances are equal only when every field matches. The icon is compared with its own
        // equals, so equal names with distinct icon objects can still differ.
        if (!Intrinsics.areEqual((Object) this.packageName, (Object) bypassingApp.packageName) || !Intrinsics.areEqual((Object) this.appName, (Object) bypassingApp.appName) || !Intrinsics.areEqual(this.icon, bypassingApp.icon) || this.isExcluded != bypassingApp.isExcluded || this.isPortalOrigin != bypassingApp.isPortalOrigin) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Null fields hash to 0 and each flag to 1 or 0, combined with the multiplier 31. For
        // example, all fields null or false give 0, and only isPortalOrigin true gives 1.
        int i = this.packageName == null ? 0 : this.packageName.hashCode();
        int i1 = this.appName == null ? 0 : this.appName.hashCode();
        int i2 = this.icon != null ? this.icon.hashCode() : 0;
        int i3 = this.isExcluded ? 1 : 0;
        int i4 = this.isPortalOrigin ? 1 : 0;
        return (((i * 31 + i1) * 31 + i2) * 31 + i3) * 31 + i4;
    }

    @Override // java.lang.Object
    public String toString() {
        // The printed label is AppsBypassingVpn rather than the class name, so log searches must
        // use that label.
        return "AppsBypassingVpn(packageName=" + this.packageName + ", appName=" + this.appName + ", icon=" + this.icon + ", isExcluded=" + this.isExcluded + ", isPortalOrigin=" + this.isPortalOrigin + ')';
    }
}
