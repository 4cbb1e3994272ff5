/*
 * Immutable value record of a package name, whether it was auto-blocked, and an action string.
 * Equality and hashing go field by field, so equal records match in hash-based collections.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PackageBlockData {
   private final String packageName;
   private final boolean autoBlocked;
   private final String action;

   public PackageBlockData(String packageName, boolean autoBlocked, String action) {
      super();
      this.packageName = packageName;
      this.autoBlocked = autoBlocked;
      this.action = action;
   }

   public final String getAction() {
      return this.action;
   }

   public final boolean isAutoBlocked() {
      return this.autoBlocked;
   }

   public final String getPackageName() {
      return this.packageName;
   }

   public String toString() {
      return "DisPackageData(packageName=" + this.packageName + ", autoBlocked=" + this.autoBlocked + ", action=" + this.action + ")";
   }

   /**
    * Combines the fields with multiplier 31. For example, with name "a" (hash 97), autoBlocked
    * true and action "b" (hash 98): 97*31+1 = 3008, then 3008*31+98 = 93346.
    */
   public int hashCode() {
      int result = this.packageName.hashCode();
      int autoBlockedHash = this.autoBlocked ? 1 : 0;
      result = result * 31 + autoBlockedHash;
      result = result * 31 + this.action.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PackageBlockData)) {
         return false;
      } else {
         PackageBlockData otherData = (PackageBlockData)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal.
         if (!Intrinsics.areEqual(this.packageName, otherData.packageName)) {
            return false;
         } else if (this.autoBlocked != otherData.autoBlocked) {
            return false;
         } else {
            return Intrinsics.areEqual(this.action, otherData.action);
         }
      }
   }
}
