/*
 * An immutable value that holds an alignment, a function from one IntSize to another, a finite
 * animation spec for IntSize and a clip flag; toString labels it ChangeSize. equals and hashCode
 * cover all four fields, and the function takes part through its own equals and hashCode.
 */
package o;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class dv {
   private final Alignment writeToParcel;
   private final Function1<IntSize, IntSize> read;
   private final FiniteAnimationSpec<IntSize> RemoteActionCompatParcelizer;
   private final boolean SeekBarPreference$SavedState$1;

   /**
    * All three object arguments are checked for null; the cast of size only drops the wildcard,
    * and erasure means it is not checked at runtime.
    */
   public dv(Alignment alignment, Function1<? super IntSize, IntSize> size, FiniteAnimationSpec<IntSize> animationSpec, boolean clip) {
      Intrinsics.checkNotNullParameter((Object)alignment, "");
      Intrinsics.checkNotNullParameter((Object)size, "");
      Intrinsics.checkNotNullParameter((Object)animationSpec, "");
      this.writeToParcel = alignment;
      this.read = (Function1<IntSize, IntSize>)size;
      this.RemoteActionCompatParcelizer = animationSpec;
      this.SeekBarPreference$SavedState$1 = clip;
   }

   /**
    * The getter names do not match the fields: read() returns the alignment and writeToParcel()
    * returns the size function.
    */
   public final Alignment read() {
      return this.writeToParcel;
   }

   public final Function1<IntSize, IntSize> writeToParcel() {
      return this.read;
   }

   /**
    * Returns the animation spec.
    */
   public final FiniteAnimationSpec<IntSize> SeekBarPreference$SavedState() {
      return this.RemoteActionCompatParcelizer;
   }

   /**
    * Returns the clip flag.
    */
   public final boolean SeekBarPreference$SavedState$1() {
      return this.SeekBarPreference$SavedState$1;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof dv)) {
         return false;
      } else {
         dv that = (dv)other;
         // Fields are compared in the order alignment, size function, animation spec, then clip,
         // and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.writeToParcel, that.writeToParcel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.read, that.read)) {
            return false;
         } else if (!Intrinsics.areEqual(this.RemoteActionCompatParcelizer, that.RemoteActionCompatParcelizer)) {
            return false;
         } else {
            return this.SeekBarPreference$SavedState$1 == that.SeekBarPreference$SavedState$1;
         }
      }
   }

   @Override
   public int hashCode() {
      int alignmentHash = this.writeToParcel.hashCode();
      int sizeHash = this.read.hashCode();
      int specHash = this.RemoteActionCompatParcelizer.hashCode();
      int clipValue = this.SeekBarPreference$SavedState$1 ? 1 : 0;
      // The standard 31-multiplier hash; the clip term is always the clip value itself, so clip
      // true gives ((a*31+b)*31+c)*31+1, where a, b and c are the three field hashes.
      return ((alignmentHash * 31 + sizeHash) * 31 + specHash) * 31 + (clipValue != 0 ? 1 : clipValue);
   }

   @Override
   public String toString() {
      Alignment alignment = this.writeToParcel;
      Function1<IntSize, IntSize> size = this.read;
      FiniteAnimationSpec<IntSize> animationSpec = this.RemoteActionCompatParcelizer;
      boolean clip = this.SeekBarPreference$SavedState$1;
      // The output takes the form ChangeSize(alignment=..., size=..., animationSpec=...,
      // clip=...), with each field's own toString.
      StringBuilder builder = new StringBuilder("ChangeSize(alignment=");
      builder.append(alignment);
      builder.append(", size=");
      builder.append(size);
      builder.append(", animationSpec=");
      builder.append(animationSpec);
      builder.append(", clip=");
      builder.append(clip);
      builder.append(")");
      return builder.toString();
   }
}
