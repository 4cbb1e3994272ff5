/*
 * Immutable pair of nullable Boolean flags: a requested value and a fallback. Equality, hashing
 * and the string form are all derived from both fields together.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SetChildModeUseCaseParams {
   /**
    * The constructor does no null check, so either field may be null.
    */
   private final Boolean value;
   private final Boolean defaultValue;

   public final Boolean getValue() {
      return this.value;
   }

   public final Boolean getDefaultValue() {
      return this.defaultValue;
   }

   public SetChildModeUseCaseParams(Boolean value, Boolean defaultValue) {
      super();
      this.value = value;
      this.defaultValue = defaultValue;
   }

   @Override
   public String toString() {
      return "SetChildModeUseCaseParams(value=" + this.value + ", defaultValue=" + this.defaultValue + ")";
   }

   @Override
   public int hashCode() {
      // A null field hashes to 0. With value=TRUE (hash 1231) and defaultValue null, the result is
      // 1231 * 31 + 0 = 38161.
      int result = this.value == null ? 0 : this.value.hashCode();
      return result * 31 + (this.defaultValue != null ? this.defaultValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetChildModeUseCaseParams)) {
         return false;
      } else {
         SetChildModeUseCaseParams that = (SetChildModeUseCaseParams)other;
         // Intrinsics.areEqual counts two nulls as equal, so two instances whose fields are all
         // null compare equal.
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.defaultValue, that.defaultValue);
         }
      }
   }
}
