/*
 * Receives each removal state published by the scan-details view model and reacts to it. The state
 * is logged, and only PERMISSION_NEEDED makes the owning fragment open its permission dialog
 * through ScanResultDetailsFragment.refresh. The state becomes a branch index through the
 * WhenMappings table, which maps by enum ordinal. A private helper rebuilds the log tag from char
 * tables, calling reflective helpers for each character; each helper is looked up once and then
 * kept in ReflectionCache.methods. The fragment's onCreateView creates the handler and hands it to
 * LiveData wrapped in a CallbackWrapper.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteStateHandler extends Lambda implements Function1 {
   /**
    * Static step counters shared by every handler; each update takes a sum modulo 128, which keeps
    * them in the range 0 to 127.
    */
   private static int counterA;
   private static int counterB = 1;
   private static int indexSeed;
   /**
    * Mixed into every character that decodeChars builds, each one first XORed with the same 64-bit
    * constant.
    */
   private static long keyLong = 759694563358792289L;
   private static int keyInt = 718002785;
   private static int stepSeed = 1;
   private static char keyChar = '\ue532';
   /**
    * Fragment whose permission dialog is opened when a PERMISSION_NEEDED state arrives.
    */
   final ScanResultDetailsFragment fragment;


   /**
    * Function1 entry point. It casts the untyped argument to a RemovalState, so a value of another
    * type fails the cast, and it returns Unit after the state is handled.
    */
   @Override
   public Object invoke(Object state) {
      int step = indexSeed + 63;
      stepSeed = step % 128;
      int parity = step % 2;
      this.onDeleteState((InfectionRemovalViewModel.RemovalState)state);
      Unit result = Unit.INSTANCE;
      int next = stepSeed + 123;
      indexSeed = next % 128;
      int nextParity = next % 2;
      return result;
   }

   /**
    * Called for every emitted state, including null.
    */
   public final void onDeleteState(InfectionRemovalViewModel.RemovalState state) {
      // The source, key and table seeds are empty arrays, so decodeChars returns at its first
      // check and makes no reflective call.
      char[] source = {};
      int keyOffset = Color.argb(0, 0, 0, 0) - 1323522305;
      char[] keySeed = {};
      char mask = (char)(ViewConfiguration.getEdgeSlop() >> 16);
      char[] tableSeed = {};
      Object[] out = new Object[1];
      decodeChars(source, keyOffset, keySeed, mask, tableSeed, out);
      DiagnosticLogger.log(((String)out[0]).intern(), "deleteOperationState: " + state);
      int mapped;
      // A null state has no ordinal, so it maps to -1, which matches no branch and leaves the
      // fragment untouched.
      if(state == null) {
         int step = stepSeed + 117;
         indexSeed = step % 128;
         int parity = step % 2;
         mapped = -1;
      } else {
         // Looks up by ordinal: PERMISSION_NEEDED yields 1, and every other constant yields the
         // array's default of 0.
         mapped = WhenMappings.stateMapping[state.ordinal()];
      }

      // Only index 1 reaches refresh. For example, PERMISSION_NEEDED maps to 1 and opens the
      // dialog, while 0 or -1 fall through.
      if((mapped == 1 ? 23 : 98) == 23) {
         ScanResultDetailsFragment.refresh(this.fragment);
      }

      // Advances the shared step counter again after the state has been handled.
      int step = stepSeed + 1;
      indexSeed = step % 128;
      if((step % 2 != 0 ? 13 : 68) != 13) {
         return;
      }
      try {
         int quotient = 36 / 0;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Rebuilds an embedded string from the char tables; the result is written to out[0].
   private static void decodeChars(char[] source, int keyOffset, char[] keySeed, char mask, char[] tableSeed, Object[] out) {
       if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // The state object is passed to the reflective helpers, and its value field is read back
         // after them.
         DecodeState6 state = new DecodeState6();
         int keyLength = keySeed.length;
         char[] key = new char[keyLength];
         int tableLength = tableSeed.length;
         char[] table = new char[tableLength];
         // Working copies are taken so that the per-character rewrites below do not alter the
         // caller's seed arrays.
         System.arraycopy(keySeed, 0, key, 0, keyLength);
         System.arraycopy(tableSeed, 0, table, 0, tableLength);
         // The mask changes only the first key char, and keyOffset changes only the third table
         // char. These writes need a key of at least one char and a table of at least three.
         key[0] ^= mask;
         table[2] += (char)keyOffset;
         int length = source.length;
         char[] result = new char[length];
         state.index = 0;
         // One pass per source char. The loop ends when state.index reaches the source length, and
         // the filled result array becomes out[0].
         while(true) {
            int branch;
            try {
               branch = state.index < length ? 93 : 94;
            } catch (Exception e) {
               throw e;
            }
            if(branch != 93) {
               String decoded = new String(result);
               int step = counterB + 55;
               counterA = step % 128;
               int parity = step % 2;
               out[0] = decoded;
               return;
            }
            int step = counterB + 27;
            counterA = step % 128;
            int parity = step % 2;
            int first;
            try {
               Object[] args = {state};
               // Each helper is found by its integer id in the shared cache. On a miss, its class
               // is loaded from computed seeds, the method is fetched by reflection, and it is
               // stored for later calls.
               Object method = ReflectionCache.methods.get(1349032033);
               if(method == null) {
                  int classSeed = Color.green(0) + 5;
                  int nameSeed = TextUtils.indexOf("", "", 0, 0) + 20;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class)ReflectionCache.loadClass(classSeed, nameSeed,
                        (char)(45072
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))))
                        .getMethod("", Object.class);
                  ReflectionCache.methods.put(1349032033, method);
               }
               // The returned Integer is used as an index into the working table.
               first = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable t) {
               // Method.invoke wraps a helper's failure. Its cause is rethrown so that callers see
               // the helper's own exception; the wrapper itself is thrown only when it has no
               // cause.
               Throwable cause = t.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw t;
            }
            int second;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(1983084772);
               if(method == null) {
                  int classSeed = 5 - TextUtils.indexOf("", "", 0, 0);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ((Class)ReflectionCache.loadClass(classSeed, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                        (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45071)))
                        .getMethod("", Object.class);
                  ReflectionCache.methods.put(1983084772, method);
               }
               // This result picks the key slot and the table slot that this step rewrites.
               second = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw t;
            }
            // Cycles through the first four key chars by index modulo 4; for example, index 6 uses
            // key[2].
            int mixed = key[state.index % 4] * 32718;
            char tableChar = table[first];
            try {
               Object[] args = new Object[3];
               args[2] = (int)tableChar;
               args[1] = mixed;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1959202370);
               if(method == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  method = ((Class)ReflectionCache.loadClass(6
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20,
                        (char)(45071 - ImageFormat.getBitsPerPixel(0))))
                        .getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1959202370, method);
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw t;
            }
            int mixedSecond = key[second] * 32718;
            char tableCharSecond = table[first];
            char replacement;
            try {
               Object[] args = new Object[2];
               args[1] = (int)tableCharSecond;
               args[0] = mixedSecond;
               Object method = ReflectionCache.methods.get(-1868781490);
               if(method == null) {
                  method = ((Class)ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                        View.resolveSizeAndState(0, 0, 0), (char)(627 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("", int.class, int.class);
                  ReflectionCache.methods.put(-1868781490, method);
               }
               // The fourth helper combines mixedSecond with the table char, and its char result
               // replaces table[second].
               replacement = (Character)((Method)method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw t;
            }
            table[second] = replacement;
            // key[second] then takes the state's value, so each later character depends on every
            // earlier step.
            key[second] = state.value;
            int position = state.index;
            char sourceChar = source[state.index];
            // Each output char is the updated key char XORed with the source char and the three
            // static keys, truncated to 16 bits by the char cast.
            result[position] = (char)(int)(key[second] ^ sourceChar ^ (keyLong ^ 0xa8afa2e2acbda61L)
                  ^ (int)(keyInt ^ 0xa8afa2e2acbda61L)
                  ^ (char)(int)(keyChar ^ 0xa8afa2e2acbda61L));
            state.index++;
         }
      } catch (Throwable t) {
         // Any Throwable, checked ones included, leaves through rethrow without being wrapped.
         throw rethrow(t);
      }
   }

   DeleteStateHandler(ScanResultDetailsFragment fragment) {
      super(1);
      try {
         this.fragment = fragment;
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Throws its argument unchanged. The unchecked cast to T lets checked throwables pass without a
    * throws clause, and the RuntimeException return type lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   // Maps removal states to the branch indexes used in onDeleteState.
   public static final class WhenMappings {
      public static final int[] stateMapping;

      static {
         // Sized by the enum's constant count at run time, so every ordinal is a valid index;
         // entries that are not set stay 0.
         int[] mapping = new int[InfectionRemovalViewModel.RemovalState.values().length];
         // If the PERMISSION_NEEDED constant is missing at run time, the entry is skipped and
         // class initialization still completes.
         try {
            mapping[InfectionRemovalViewModel.RemovalState.PERMISSION_NEEDED.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         stateMapping = mapping;
      }
   }
}
