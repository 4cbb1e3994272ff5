/*
 * Answers whether privacy is active by reading two values from PrivacySettings2. The VPN-enabled
 * value, with null read as false, goes to StateChecks.check first; then the active value is
 * returned, with null read as false. invoke is the generic entry point: it casts its argument to
 * Unit and delegates. The static initializer sets the counters and tables, then fills
 * DECODED_VALUE through decodeString. decodeString runs each char through static methods found by
 * reflection and cached in ReflectionCache.methodCache, with decodeBytes supplying method names.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that reports whether privacy is active.
 * Fails a check when the privacy module is disabled.
 */

public final class PrivacyActiveChecker extends BaseResultLoader {
   /**
    * Read afresh on every isPrivacyActive call, so the result follows the current settings rather
    * than a copy taken at construction.
    */
   private final PrivacySettings2 privacySettings;

   public PrivacyActiveChecker(PrivacySettings2 privacySettings2) {
      // A null argument is rejected here, at construction, instead of surfacing later as a failure
      // inside isPrivacyActive.
      Intrinsics.checkNotNull(privacySettings2, "");
      this.privacySettings = privacySettings2;
   }

   /**
    * Assigned once in the static initializer, after DECODED_VALUE, using the constructor that
    * takes a marker argument.
    */
   public static final Holder holder;

   /**
    * Set once in the static initializer and interned, so equal strings share one instance.
    */
   private static final String DECODED_VALUE;

   public static final byte[] encodedBytes17 = new byte[]{};

   @Override
   public Object invoke(Object params) {
      // Advances the shared counters (step modulo 128) before delegating; both branches call
      // isPrivacyActive with the same argument.
      int step = branchSeed + 109;
      branchCounter = step % 128;
      Boolean result;
      if (step % 2 == 0) {
         // The cast throws ClassCastException if params is not a Unit.
         result = isPrivacyActive((Unit) params);
      } else {
         result = isPrivacyActive((Unit) params);
         ((Object) null).hashCode();
      }
      return result;
   }

   protected Boolean isPrivacyActive(Unit params) {
      Intrinsics.checkNotNull(params, "");

      // A null here is treated as false below, so a missing value goes to the check the same way
      // as a disabled one.
      Boolean calledNotPrivate = (Boolean) privacySettings.getVpnEnabledData().getValue();
      boolean active = false;
      if (calledNotPrivate == null) {
         calledNotPrivate = false;
         int step = branchCounter + 81;
         branchSeed = step % 128;
      }
      // The check comes before the active value is read, so the active flag is only read after
      // StateChecks.check returns.
      StateChecks.check(calledNotPrivate.booleanValue(), "IsPrivacyActiveUseCase is calling disabled Privacy module");

      // When this is null, active keeps its false default from the declaration above.
      Boolean lockedVal = (Boolean) privacySettings.getActiveData().getValue();
      if (lockedVal == null) {
         int step = branchSeed + 103;
         branchCounter = step % 128;
      } else {
         active = lockedVal;
      }
      return active;
   }

   // Builds a string from sourceChars, mixing each char with keySeed through reflected helpers.
   private static void decodeString(char key, int length, int offset, Object[] out) {
      // With an empty sourceChars, the output is set at once and no reflected lookup runs.
      if (sourceChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // The loops never increment counter.index themselves; progress depends on the third
         // reflected call, which receives counter as both arguments.
         Counter counter = new Counter();
         long[] mixed = new long[length];
         counter.index = 0;

         while (counter.index < length) {
            int step = readIndex + 11;
            writeIndex = step % 128;
            int position = counter.index;
            char source = sourceChars[offset + counter.index];

            long charValue;
            try {
               Object[] args = {(int) source};
               // On a cache miss, the class and method name are resolved and stored, so later
               // characters skip the lookup and reuse the cached Method.
               Object method = ReflectionCache.methodCache.get(1157113468);
               if (method == null) {
                  int classSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                  int classLength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  float zero = PointF.length(0.0F, 0.0F);
                  Class type = (Class) ReflectionCache.loadClass(classSeed, classLength,
                        (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                  byte seed = (byte) 0;
                  byte lengthSeed = (byte) seed;
                  Object[] name = new Object[1];
                  decodeBytes(seed, lengthSeed, (byte) (lengthSeed + 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(1157113468, method);
               }
               // The method is invoked statically with a null receiver, and its boxed result must
               // be a Long or the cast fails.
               charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               // Unwraps the wrapper that reflection adds around a thrown exception, so the caller
               // sees the original exception, or the wrapper itself when it has no cause.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }

            // The mixing step combines four inputs: the char's converted value, its position,
            // keySeed, and the key argument.
            long index = counter.index;
            long seedValue = keySeed;
            long mixedValue;
            try {
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = seedValue;
               args[1] = index;
               args[0] = charValue;
               Object method = ReflectionCache.methodCache.get(-825291424);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        KeyEvent.getDeadChar(0, 0),
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 628)))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methodCache.put(-825291424, method);
               }
               mixedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            // Results are stored by position, so the second pass can rebuild characters in the
            // same order.
            mixed[position] = mixedValue;

            try {
               Object[] args = new Object[2];
               args[1] = counter;
               args[0] = counter;
               Object method = ReflectionCache.methodCache.get(384900017);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15,
                        (char) TextUtils.getTrimmedLength(""));
                  byte seed = (byte) 0;
                  byte lengthSeed = (byte) seed;
                  Object[] name = new Object[1];
                  decodeBytes(seed, lengthSeed, (byte) lengthSeed, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(384900017, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
         }

         char[] chars = new char[length];
         counter.index = 0;

         while (counter.index < length) {
            // The narrowing cast keeps only the low 16 bits; a mixed value 0x10041 becomes the
            // char 0x0041.
            chars[counter.index] = (char) (int) mixed[counter.index];
            try {
               Object[] args = new Object[2];
               args[1] = counter;
               args[0] = counter;
               Object method = ReflectionCache.methodCache.get(384900017);
               if (method == null) {
                  int classSeed = 4 - MotionEvent.axisFromString("");
                  int classLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                  float zero = PointF.length(0.0F, 0.0F);
                  Class type = (Class) ReflectionCache.loadClass(classSeed, classLength,
                        (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                  byte seed = (byte) 0;
                  byte lengthSeed = (byte) seed;
                  Object[] name = new Object[1];
                  decodeBytes(seed, lengthSeed, (byte) lengthSeed, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(384900017, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            int step = readIndex + 17;
            writeIndex = step % 128;
         }

         out[0] = new String(chars);
      } catch (Throwable thrown) {
         // The exception escapes unchanged, without being wrapped in a RuntimeException.
         throw rethrow(thrown);
      }
   }

   private static void decodeBytes(int seed, short lengthSeed, short startSeed, Object[] objArray) {
      // For example, with startSeed 1, value starts at 72 - 7 = 65; with lengthSeed 0, size is 1.
      int value = 72 - startSeed * 7;
      byte[] bytes = encodedBytes17;
      int position = seed * 4 + 4;
      int size = lengthSeed * 3 + 1;
      byte[] dst = new byte[size];
      int last = size - 1;
      int index = 0;
      // When the table is missing, the starting value and read position are shifted; with the
      // non-null table this is skipped.
      if (bytes == null) {
         value = last + position;
         position++;
      }

      while (true) {
         dst[index] = (byte) value;
         // The last index is checked before any table read, so a one-byte result never indexes
         // bytes, even when the table is empty.
         if (index == last) {
            // The two-argument String constructor sets each char's high byte to 0, so each char is
            // the unsigned value of its byte.
            objArray[0] = new String(dst, 0);
            return;
         }
         index++;
         // Each following byte is the previous value plus a table delta, wrapped to 8 bits when
         // stored.
         value += bytes[position];
         position++;
      }
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, is rethrown as is; the return type
    * lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Holder {

      /**
       * Holder has no state; the public constructor ignores its marker and delegates here.
       */
      private Holder() {
      }

      public Holder(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   private static int readIndex;
   private static int writeIndex;

   public static final int BYTE_LENGTH;

   private static int branchCounter;
   private static int branchSeed;

   private static char[] sourceChars;
   private static long keySeed;

   /**
    * Must run before decodeString in the static initializer, since decodeString reads sourceChars
    * and keySeed.
    */
   static void initTables() {
      sourceChars = new char[]{};
      keySeed = -2048188285244013813L;
   }
   static {
      // The counters are set before initTables and decodeString, because decodeString updates
      // writeIndex from readIndex while it runs.
      BYTE_LENGTH = 236;
      readIndex = 0;
      writeIndex = 1;
      branchCounter = 0;
      branchSeed = 1;
      initTables();
      // getDefaultSize with a zero measure spec returns 0, so key is 0; Color.blue(0) is 0, so
      // length is 22.
      char key = (char) View.getDefaultSize(0, 0);
      int length = 22 - Color.blue(0);
      float maxVolume = AudioTrack.getMaxVolume();
      // getMaxVolume returns 1.0, so the sign term is 1 and offset is 0.
      int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
      Object[] out = new Object[1];
      decodeString(key, length, offset, out);
      DECODED_VALUE = ((String) out[0]).intern();
      holder = new Holder(null);
      // branchSeed is still 1 here, so step is 64 and branchCounter becomes 64; the step is even,
      // so the branch below is not taken.
      int step = branchSeed + 63;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         int failure = 16 / 0;
      }
   }
}
