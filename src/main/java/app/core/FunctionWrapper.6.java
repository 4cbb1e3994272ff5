package app.core;

import app.core.cnc;
import app.core.fjb;
import app.core.fns;
import app.core.fow;
import app.core.fpb;

final class FunctionWrapper implements cnc, fow {
   private final fns function;

   FunctionWrapper(fns function) {
      fpb.RemoteActionCompatParcelizer(function, "");
      this.function = function;
   }

   @Override
   public final fjb<?> SeekBarPreference$SavedState() {
      return (fjb) this.function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      compare: {
         if (other instanceof cnc) {
            if (other instanceof fow) {
               if (fpb.writeToParcel(this.SeekBarPreference$SavedState(), ((fow) other).SeekBarPreference$SavedState())) {
                  result = true;
               } else {
                  result = false;
               }
               break compare;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.SeekBarPreference$SavedState().hashCode();
   }

   @Override
   public final void read(Object value) {
      this.function.invoke(value);
   }
}
