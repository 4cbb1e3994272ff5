/*
 * Carries a single reset flag as an immutable value with equality, hash and text form based on
 * that flag.
 */
package app.core;

public final class InitParams {
   private final boolean shouldReset;

   public InitParams(boolean shouldReset) {
      this.shouldReset = shouldReset;
   }

   public final boolean getShouldReset() {
      return this.shouldReset;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof InitParams)) {
         return false;
      } else {
         InitParams other = (InitParams)obj;
         return this.shouldReset == other.shouldReset;
      }
   }

   @Override
   public int hashCode() {
      int value = this.shouldReset ? 1 : 0;
      // Yields 1 when the flag is set and 0 otherwise, so equal instances always share a hash.
      return value != 0 ? 1 : value;
   }

   @Override
   public String toString() {
      return "InitUseCaseParams(shouldReset=" + this.shouldReset + ')';
   }
}
