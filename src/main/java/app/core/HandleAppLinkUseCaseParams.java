/*
 * Carries an app link action string and its data Uri, either of which may be null, with value
 * equality and a hash consistent with it.
 */
package app.core;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class HandleAppLinkUseCaseParams {

    private final String appLinkAction;

    private final Uri appLinkData;

    public HandleAppLinkUseCaseParams(String appLinkAction, Uri appLinkData) {
        this.appLinkAction = appLinkAction;
        this.appLinkData = appLinkData;
    }

    public final String getAppLinkAction() {
        return this.appLinkAction;
    }

    public final Uri getAppLinkData() {
        return this.appLinkData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleAppLinkUseCaseParams)) {
            return false;
        }
        HandleAppLinkUseCaseParams that = (HandleAppLinkUseCaseParams) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so instances
        // whose fields are both null are equal to each other.
        return Intrinsics.areEqual((Object) this.appLinkAction, (Object) that.appLinkAction) && Intrinsics.areEqual(this.appLinkData, that.appLinkData);
    }

    @Override
    public int hashCode() {
        String str = this.appLinkAction;
        // A null field contributes 0; for example, action hash 5 with null data gives 5 * 31 + 0 =
        // 155, and both fields null hash to 0.
        int result = str == null ? 0 : str.hashCode();
        Uri uri = this.appLinkData;
        return (result * 31) + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HandleAppLinkUseCaseParams(appLinkAction=" + this.appLinkAction + ", appLinkData=" + this.appLinkData + ')';
    }
}
