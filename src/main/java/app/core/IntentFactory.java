/*
 * Builds Intents and PendingIntents that open one of the TargetView screens, with an optional
 * Bundle of extras and, for one PendingIntent overload, a request code. IntentFactoryDefaults
 * holds static bridges for calls that omit the bundle argument; they fill in null and then call
 * the interface method. TargetView lists the destinations and ends with TARGET_NOT_DEFINED for the
 * case where no screen applies.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public interface IntentFactory {
    PendingIntent createPendingIntent(TargetView targetView, Bundle bundle);

    PendingIntent createPendingIntent(TargetView targetView, int requestCode, Bundle bundle);

    Intent createIntent(TargetView targetView, Bundle bundle);

    // Applies the default arguments selected by the mask before delegating.
    final class IntentFactoryDefaults {
        /**
         * Bit 2 of the mask stands for the omitted bundle. For example, a mask of 2 forwards
         * createPendingIntent(targetView, null), while a mask of 0 keeps the caller's bundle. A
         * non-null handler is rejected before any work. This bridge reaches only the two-argument
         * overload, never the one with a request code.
         */
        public static PendingIntent getDeepLinkPendingIntentTo$default(IntentFactory intentFactory, TargetView targetView, Bundle bundle, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeepLinkPendingIntentTo");
            }
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return intentFactory.createPendingIntent(targetView, bundle);
        }

        /**
         * Uses the same mask rule as the PendingIntent bridge above, but delegates to
         * createIntent, so a mask of 2 yields createIntent(targetView, null).
         */
        public static Intent getDeepLinkIntentTo$default(IntentFactory intentFactory, TargetView targetView, Bundle bundle, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeepLinkIntentTo");
            }
            if ((mask & 2) != 0) {
                bundle = null;
            }
            return intentFactory.createIntent(targetView, bundle);
        }
    }

    public enum TargetView {
        TARGET_ANTIVIRUS_SCAN_VIEW,
        TARGET_ANTIVIRUS_RESULTS_VIEW,
        TARGET_ANTIVIRUS_INFECTION_DETAILS,
        TARGET_SUBSCRIPTION_VIEW,
        TARGET_SUBSCRIPTION_VIEW_FROM_EXPIRATION_NOTIF,
        TARGET_PERMISSION_VIEW,
        TARGET_ERROR_GENERIC_VPN,
        TARGET_ERROR_RESTART_NEEDED,
        TARGET_ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE,
        TARGET_ERROR_BACKGROUND_RESTRICTED,
        TARGET_FINDER_VIEW,
        TARGET_PRIVACY_VIEW,
        TARGET_REMOTE_MESSAGE_NOTIFICATION,
        TARGET_URL_BLOCKED_NOTIFICATION,
        TARGET_NOT_DEFINED;
        
        /**
         * Stateless companion. Its public constructor takes an unused marker and only calls the
         * private one.
         */
        public static final TargetViewCompanion Companion = new TargetViewCompanion(null);

        public static final class TargetViewCompanion {
            private TargetViewCompanion() {
            }

            public TargetViewCompanion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
