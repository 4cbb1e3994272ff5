/*
 * Contract for screen navigation. navigate takes a target, a NavigationType and an optional
 * Bundle. getEvents exposes a MutableLiveData of NavigationEvent values carrying those same three
 * items.
 */
package app.core;

import android.os.Bundle;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public interface Navigator {
    MutableLiveData<NavigationEvent> getEvents();

    void navigate(NavigationTarget navigationTarget, NavigationType navigationType, Bundle bundle);


    public enum DialogType {
        IN_APP_PUSH_MESSAGE_DIALOG
    }

    public static final class NavigatorDefaults {
        /**
         * Applies Kotlin-style defaults by mask. Bit 2 replaces the type with MANUAL and bit 4
         * replaces the bundle with null, so mask 6 calls navigate(target, MANUAL, null). A
         * non-null last argument throws instead.
         */
        public static void navigate(Navigator navigator, NavigationTarget navigationTarget, NavigationType navigationType, Bundle bundle, int i, Object obj) {
            if (obj == null) {
                if ((i & 2) != 0) {
                    navigationType = NavigationType.MANUAL;
                }
                if ((i & 4) != 0) {
                    bundle = null;
                }
                navigator.navigate(navigationTarget, navigationType, bundle);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shouldNavigateTo");
        }
    }

    /**
     * Marker interface with no members. NavigationTargetProvider extends it to add instructions.
     */
    public interface NavigationTarget {
    }

    public static final class NavigationEvent {
        private final Bundle params;
        private final NavigationTarget target;
        private final NavigationType type;

        public NavigationEvent(NavigationTarget navigationTarget, NavigationType navigationType, Bundle bundle) {
            this.target = navigationTarget;
            this.type = navigationType;
            this.params = bundle;
        }

        public final Bundle getParams() {
            return this.params;
        }

        public final NavigationTarget getTarget() {
            return this.target;
        }

        public final NavigationType getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigationEvent)) {
                return false;
            }
            NavigationEvent navigationEvent = (NavigationEvent) other;
            return Intrinsics.areEqual(this.target, navigationEvent.target) && this.type == navigationEvent.type && Intrinsics.areEqual(this.params, navigationEvent.params);
        }

        public int hashCode() {
            // target and type are both dereferenced, so hashCode needs both to be non-null. The
            // params Bundle may be null and then counts as 0.
            int hashCode = ((this.target.hashCode() * 31) + this.type.hashCode()) * 31;
            Bundle bundle = this.params;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "NavigationEvent(target=" + this.target + ", type=" + this.type + ", params=" + this.params + ")";
        }
    }

    public enum NavigationType {
        /**
         * The type NavigatorDefaults substitutes when none is given. NavigateManuallyUseCase
         * always passes it.
         */
        MANUAL,
        AUTOMATIC,
        LAUNCH_FLOW
    }

}
