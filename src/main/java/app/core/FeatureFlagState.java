/*
 * Keeps a single process-wide feature-flag switch in a static field that starts false until set.
 */
package app.core;

public final class FeatureFlagState {
   private static boolean enabled;

   public static final boolean isEnabled() {
      return enabled;
   }

   public static final void setEnabled(boolean value) {
      enabled = value;
   }
}
