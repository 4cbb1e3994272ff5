/*
 * Runs a user task by logging it under a runtime-decoded tag through DiagnosticLogger and then
 * deleting it from the injected UserTaskStore; compute only forwards to executeTask and returns
 * Unit.INSTANCE. Tag text comes from decodeString2, which resolves helper methods by reflection,
 * caches them in ReflectionCache.methods under fixed int ids, and gets their names from
 * decodeName. The static block must run initKey before decoding the tag, because decodeString2
 * reads xorKey. Static counters stepped modulo 128 pick the branches that follow the main work.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserTaskLogRunner extends UserTaskUseCase {
   /**
    * Mixed with a fixed constant and XORed into each decoded value; only initKey assigns it, so
    * any decode that runs first would use 0.
    */
   private static long xorKey;
   /**
    * Supplies the deltas decodeName adds to its running value; it is a non-null empty array, so
    * decodeName can only finish when it reads no entry, as with size 1.
    */
   public static final byte[] nameBytes = {};
   public static final int nameSeed;
   // Opaque branch counters
   private static int decodeCount;
   private static int decodeStep;
   private static int callCount;
   private static int callStep;
   private static final String TAG;
   public static final UserTaskLogRunner.Companion Companion;
   /**
    * Store that each executed task is deleted from; the constructor sets it after a null check.
    */
   private final UserTaskStore $store;

   static {
      nameSeed = 97;
      decodeCount = 0;
      decodeStep = 1;
      callCount = 0;
      callStep = 1;
      // Has to come before the tag decode below, since decodeString2 reads xorKey.
      initKey();
      // getPackedPositionType(0L) gives 0 for a packed value with the type bit clear, so key is
      // 3547, the same key executeTask computes.
      int key = ExpandableListView.getPackedPositionType(0L) + 3547;
      char[] data = {};
      Object[] result = new Object[1];
      decodeString2(key, data, result);
      TAG = ((String) result[0]).intern();
      Companion = new UserTaskLogRunner.Companion(null);
      // callCount is 0 here, so next is 61 and callStep becomes 61; 61 is odd, so the block below
      // is skipped, and since only this line writes callStep it stays 61.
      int next = callCount + 61;
      callStep = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 1) {
         try {
            int trap = 27 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public Unit compute(UserTask task) {
      // With callStep fixed at 61, next is always 102, so callCount is 102, branch is 29 and the
      // block below is not entered.
      int next = callStep + 41;
      callCount = next % 128;
      int branch = next % 2 != 0 ? 46 : 29;
      this.executeTask((UserTask) task);
      Unit result = Unit.INSTANCE;
      if (branch != 29) {
         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      return result;
   }

   public UserTaskLogRunner(UserTaskStore userTaskStore) {
      super();
      // Rejecting a null store here lets executeTask use $store without a check.
      Intrinsics.checkNotNullParameter(userTaskStore, "");
      this.$store = userTaskStore;
   }

   protected void executeTask(UserTask userTask) {
      Intrinsics.checkNotNullParameter(userTask, "");
      // Thread priorities lie in -20..19, so adding 20 gives 0..39 and the shift by 6 gives 0; key
      // is 3547, as in the static block.
      int key = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3547;
      char[] data = {};
      Object[] result = new Object[1];
      decodeString2(key, data, result);
      // Logged before the store call, so the entry is written even when delete throws.
      DiagnosticLogger.log(((String) result[0]).intern(), "execute: " + userTask);
      this.$store.delete(userTask);
      // 61 + 101 = 162, so callCount becomes 34 and, 162 being even, the block below is skipped.
      int next = callStep + 101;
      callCount = next % 128;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         try {
            ((Object) null).hashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Decodes a string char by char, masking each value with xorKey.
   private static void decodeString2(int key, char[] data, Object[] out) {
       if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // Carries key and index for the reflective helpers, which receive it as arguments.
         DecodeState state = new DecodeState();
         state.key = key;
         int length = data.length;
         long[] decoded = new long[length];
         state.index = 0;
         while (true) {
            int branch;
            try {
               branch = state.index < data.length ? 8 : 15;
            } catch (Exception e) {
               throw e;
            }
            if (branch != 15) {
               int index = state.index;
               char c = data[state.index];
               long longValue;
               try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) c;
                  // Looks up the cached Method first and only loads the class, builds the name and
                  // stores the result on a miss, so later positions skip that work.
                  Object method = ReflectionCache.methods.get(-1875933850);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5, -16777206 - Color.rgb(0, 0, 0),
                           (char) KeyEvent.normalizeMetaState(0));
                     byte nameIndex = (byte) 0;
                     byte nameOffset = (byte) nameIndex;
                     Object[] name = new Object[1];
                     decodeName(nameIndex, nameOffset, (byte) nameOffset, name);
                     method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(-1875933850, method);
                  }
                  longValue = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps a helper's exception, so its cause is rethrown when present,
                  // keeping the helper's own exception type.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Each helper result is unmasked with xorKey combined with the constant.
               decoded[index] = longValue ^ (xorKey ^ 0xb445032df2e4e33dL);
               try {
                  // This helper call is the only step in the loop that can change state.index, so
                  // it is what moves the pass toward data.length.
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-537693987);
                  if (method == null) {
                     int classOffset = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                     int classSize = ViewConfiguration.getPressedStateDuration() >> 16;
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     method = ((Class) ReflectionCache.loadClass(classOffset, classSize,
                           (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 627)))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-537693987, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // decodeCount is never assigned in this class and stays 0, so next is 35 and parity
               // is not read.
               int next = decodeCount + 35;
               decodeStep = next % 128;
               int parity = next % 2;
               continue;
            }
            // Second pass narrows each decoded long to a char, keeping its low 16 bits.
            char[] output = new char[length];
            state.index = 0;
            while (true) {
               if ((state.index < data.length ? 78 : 95) != 78) {
                  String s = new String(output);
                  // With decodeCount at 0, next is 33, which is odd, so the plain assignment and
                  // return below run.
                  int next = decodeCount + 33;
                  decodeStep = next % 128;
                  if (next % 2 == 0) {
                     try {
                        int trap = 71 / 0;
                        out[0] = s;
                        return;
                     } catch (Throwable e) {
                        throw e;
                     }
                  }
                  out[0] = s;
                  return;
               }
               output[state.index] = (char) (int) decoded[state.index];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-537693987);
                  if (method == null) {
                     int classOffset = TextUtils.indexOf("", '0', 0, 0) + 6;
                     long uptimeMillis = SystemClock.uptimeMillis();
                     method = ((Class) ReflectionCache.loadClass(classOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                           (char) (628 - View.getDefaultSize(0, 0))))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-537693987, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
         }
      } catch (Throwable thrown) {
         // Passes any throwable out unchanged, checked ones included, without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Builds a reflective method name from running sums over nameBytes.
   private static void decodeName(short length, int offset, int base, Object[] out) {
      // The callers pass 0 for all three arguments, so size is 1 and last is 0.
      int size = length * 3 + 1;
      int position = offset * 2 + 4;
      byte[] source = nameBytes;
      int value = 119 - base * 3;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      // nameBytes is non-null, so the else branch runs and position keeps its start value.
      if (source == null) {
         index = 0;
         value = position + value;
         position++;
      } else {
         index = 0;
      }
      // The byte is stored before the end check, so with size 1 the loop returns after one byte
      // without reading source.
      while (true) {
         bytes[index] = (byte) value;
         if (index == last) {
            // This constructor sets each char to the unsigned byte with a high byte of 0, so each
            // output char is in 0..255.
            out[0] = new String(bytes, 0);
            return;
         }
         byte next = source[position];
         index++;
         value += next;
         position++;
      }
   }

   static void initKey() {
      xorKey = -782208314141684940L;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast to T unchecked, so checked throwables pass through; declaring a
      // RuntimeException return lets callers write throw rethrow(...) to end the path.
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Takes a marker that is only passed as null, so this overload can call the private
       * constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
