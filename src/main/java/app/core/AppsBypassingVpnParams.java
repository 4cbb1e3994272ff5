/*
 * An immutable value holding three settings for apps that bypass the VPN: a boolean flag, a set of
 * app entries and a second boolean. Equality, hashing and the string form cover all three fields.
 */
package app.core;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpn;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AppsBypassingVpnParams {
   private final boolean isReadOnly;
   private final Set<PrivacyAppBypassingVpn> portalTrustedApps;
   private final boolean isPrivacyActive;

   public AppsBypassingVpnParams(boolean isReadOnly, Set<PrivacyAppBypassingVpn> portalTrustedApps, boolean isPrivacyActive) {
      Intrinsics.checkNotNullParameter(portalTrustedApps, "");
      this.isReadOnly = isReadOnly;
      this.portalTrustedApps = portalTrustedApps;
      this.isPrivacyActive = isPrivacyActive;
   }

   /**
    * Returns the isReadOnly field despite the getter's name.
    */
   public final boolean isBypassEnabled() {
      return this.isReadOnly;
   }

   public final Set<PrivacyAppBypassingVpn> getApps() {
      return this.portalTrustedApps;
   }

   /**
    * Returns the isPrivacyActive field.
    */
   public final boolean getApplyMode() {
      return this.isPrivacyActive;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppsBypassingVpnParams)) {
         return false;
      } else {
         AppsBypassingVpnParams params = (AppsBypassingVpnParams)other;
         if (this.isReadOnly != params.isReadOnly) {
            return false;
         } else if (!Intrinsics.areEqual(this.portalTrustedApps, params.portalTrustedApps)) {
            return false;
         } else {
            return this.isPrivacyActive == params.isPrivacyActive;
         }
      }
   }

   @Override
   public int hashCode() {
      int readOnlyHash = this.isReadOnly ? 1 : 0;
      int first = readOnlyHash != 0 ? 1 : readOnlyHash;
      int appsHash = this.portalTrustedApps.hashCode();
      int activeHash = this.isPrivacyActive ? 1 : 0;
      // Each boolean hashes to 1 or 0 and the fields combine with the usual 31 multiplier. For
      // example, true, a set hash h and false give (31 + h) * 31.
      return (first * 31 + appsHash) * 31 + (activeHash == 0 ? activeHash : 1);
   }

   @Override
   public String toString() {
      // The text uses the constructor's field names, not the getter names.
      return "SetAppsBypassingVpnParams(isReadOnly=" + this.isReadOnly + ", portalTrustedApps=" + this.portalTrustedApps + ", isPrivacyActive=" + this.isPrivacyActive + ")";
   }
}
