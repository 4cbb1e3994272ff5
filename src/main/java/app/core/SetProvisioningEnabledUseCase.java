/*
 * Publishes a requested enabled flag as the Operation's result. execute(boolean) logs the call
 * with a decoded tag and the flag, then sets a Result.Success wrapping the boxed flag;
 * execute(Object) unboxes a Boolean and forwards to it. decodeString turns a char table into text
 * two chars at a time, mixing each pair over repeated rounds with four key chars that initChars
 * sets. It relies on reflected helpers found through ReflectionCache, one of them by a name built
 * in decodeMethodName. The static initializer runs initChars before decoding the tag, since every
 * round reads those keys.
 */
package app.core;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetProvisioningEnabledUseCase extends Operation {
   /**
    * All four key chars are zero until initChars runs. The two shift keys are XORed with a fixed
    * long and cast back to char before use.
    */
   private static char firstShiftKey;
   private static char secondShiftKey;
   private static char firstMixKey;
   private static char secondMixKey;
   public static final byte[] methodNameData = {};
   public static final int methodNameSeed;
   private static int decodeCounter;
   private static int decodeState;
   private static int flowState;
   private static int flowCounter;

   private static final String tag;

   public static final Holder holder;

   static {
      methodNameSeed = 58;
      decodeCounter = 0;
      decodeState = 1;
      flowState = 0;
      flowCounter = 1;
      // Must precede decodeString, whose rounds read the key chars.
      initChars();
      int length = 52 - (android.os.Process.myTid() >> 22);
      char[] data = {};
      Object[] out = new Object[1];
      decodeString(length, data, out);
      tag = ((String) out[0]).intern();
      holder = new Holder(null);
      int step = flowState + 51;
      flowCounter = step % 128;
   }

   public SetProvisioningEnabledUseCase() {
   }

   public void execute(boolean enabled) {
      int length = 51 - TextUtils.lastIndexOf("", '0', 0, 0);
      char[] data = {};
      Object[] out = new Object[1];
      decodeString(length, data, out);
      DiagnosticLogger.log(
              ((String) out[0]).intern(), "execute(" + enabled + ")"
      );
      // Set synchronously on each call, so the caller must be on the main thread, as
      // LiveData.setValue requires. Repeated calls with the same flag still emit a new Success
      // value.
      this.getResult().setValue(new Result.Success(Boolean.valueOf(enabled)));
      int step = flowCounter + 1;
      flowState = step % 128;
   }

   // Decodes an obfuscated string constant, two chars per block, and stores it in out[0].
   private static void decodeString(int length, char[] data, Object[] out) {
      if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         BlockCipher state = new BlockCipher();
         // The output has the same size as the table, and the final string keeps only its first
         // length chars. A length above data.length makes the String constructor throw.
         char[] chars = new char[data.length];
         state.index = 0;
         char[] block = new char[2];
         // Pairs are read at index and index + 1, so the table needs an even length. The loop ends
         // only when the reflected call after each block moves state.index forward.
         while (state.index < data.length) {
            int step = decodeState + 47;
            decodeCounter = step % 128;
            // The round sum starts at 58224 and drops by 40503 after each round, in int arithmetic
            // with no 16-bit wrap: 17721 after one round, -22782 after two.
            int sum = 58224;
            int round;
            if (step % 2 != 0) {
               block[1] = data[state.index];
               block[1] = data[state.index + 0];
               round = 1;
            } else {
               block[0] = data[state.index];
               block[1] = data[state.index + 1];
               round = 0;
            }
            // Each round first rebuilds the second half from the first half, using shifts left by
            // 4 and right by 5, the sum and a key. It then rebuilds the first half from the new
            // second half, so the order of the two steps matters.
            for (; round < 16; round++) {
               char right = block[1];
               int mixedLeft = block[0] + sum
                       ^ (block[0] << 4) + (char) (int) (firstShiftKey ^ 0xa7b86294de7d03cL);
               int shiftedLeft = block[0] >>> 5;
               char leftKey = firstMixKey;
               char decodedRight;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) leftKey;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) right;
                  // Both half-updates share one cached method under the same key; whichever lookup
                  // runs first stores it, and the other branch reuses it.
                  Object method = ReflectionCache.methodCache.get(-1409409980);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(5 - Color.blue(0), (android.os.Process.myPid() >> 22) + 20,
                             (char) (45071 - TextUtils.indexOf("", '0'))))
                             .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(-1409409980, method);
                  }
                  decodedRight = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               block[1] = decodedRight;
               char left = block[0];
               int mixedRight = block[1] + sum
                       ^ (block[1] << 4) + (char) (int) (secondShiftKey ^ 0xa7b86294de7d03cL);
               int shiftedRight = block[1] >>> 5;
               char rightKey = secondMixKey;
               char decodedLeft;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) rightKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) left;
                  Object method = ReflectionCache.methodCache.get(-1409409980);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22), Color.blue(0) + 20,
                             (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 45072)))
                             .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(-1409409980, method);
                  }
                  decodedLeft = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               block[0] = decodedLeft;
               sum -= 40503;
            }
            chars[state.index] = block[0];
            chars[state.index + 1] = block[1];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(475523105);
               if (method == null) {
                  // On a cache miss, the class is loaded and the method name is built by
                  // decodeMethodName with zero start, length and value before getMethod runs.
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class cls = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1
                          : degrees == 0.0 ? 0 : -1) + 5, KeyEvent.normalizeMetaState(0) + 10,
                          (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                  byte seed = (byte) 0;
                  byte seedCopy = (byte) seed;
                  Object[] nameOut = new Object[1];
                  decodeMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(475523105, method);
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
         String result = new String(chars, 0, length);
         int step = decodeState + 35;
         decodeCounter = step % 128;
         if (step % 2 != 0) {
            ((Object) null).hashCode();
         }
         out[0] = result;
      } catch (Throwable thrown) {
         // rethrow passes checked Throwables from reflection out without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Builds a reflected method name from methodNameData and stores it in out[0].
   private static void decodeMethodName(short start, int length, int value, Object[] out) {
      // The output is length * 3 + 1 bytes long. The first byte is value * 3 + 121, and each later
      // byte subtracts the next methodNameData entry from the previous one, reading from 4 - start
      // * 3. With the zero inputs used above, size is 1, so one byte is written and the table is
      // never read.
      int size = length * 3 + 1;
      int index = 4 - start * 3;
      int current = value * 3 + 121;
      byte[] source = methodNameData;
      byte[] bytes = new byte[size];
      int written;
      if (source == null) {
         int next = index;
         next++;
         written = 0;
         current = -index + size;
         index = next;
      } else {
         written = 0;
      }
      while (true) {
         int next = written + 1;
         bytes[written] = (byte) current;
         if (next == size) {
            // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the char
            // holding its unsigned value.
            out[0] = new String(bytes, 0);
            return;
         }
         byte delta = source[index];
         index++;
         written = next;
         current = -delta + current;
      }
   }

   /**
    * The erased cast lets any Throwable be thrown unchanged from a method that declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Holds no state; the public constructor ignores its marker and is used only for the static
    * holder.
    */
   public static final class Holder {
      private Holder() {}

      public Holder(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Override
   public void execute(Object value) {
      int step = flowCounter + 75;
      flowState = step % 128;
      // A non-Boolean argument fails with ClassCastException, and null fails with
      // NullPointerException on unboxing.
      execute(((Boolean) value).booleanValue());
      int endStep = flowCounter + 107;
      flowState = endStep % 128;
      if (endStep % 2 != 0) {
         ((Object) null).hashCode();
      }
   }

   /**
    * Sets the four key chars read by every decodeString round; the static initializer calls it
    * ahead of the tag decode.
    */
   static void initChars() {
      secondMixKey = '\u2294';
      firstShiftKey = '\u6908';
      secondShiftKey = '\u2bf5';
      firstMixKey = '\ud3d4';
   }
}
