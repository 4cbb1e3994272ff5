/*
 * Exposes the VPN protection setting as a Toggle: isEnabled asks PrivacySettings on every call and
 * keeps no copy, so it always reflects the current setting.
 */
package app.core;

import com.telteno.ucf.privacy.PrivacySettings;

public final class VpnProtectionChecker implements Toggle {
   private final PrivacySettings privacySettings;

   public VpnProtectionChecker(PrivacySettings privacySettings) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacySettings, "");
      this.privacySettings = privacySettings;
   }

   @Override
   public boolean isEnabled() {
      return this.privacySettings.isVpnProtectionEnabled();
   }
}
