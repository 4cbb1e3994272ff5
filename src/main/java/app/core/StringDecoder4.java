/*
 * Switches a FinderStatusProvider on or off from the boolean result handed to loadResult, after
 * logging a debug line whose tag is rebuilt at run time by decodeString. The static block calls
 * initKeys before its first decodeString call; that order must hold, because decodeString reads
 * decodeBytes and the three key fields. decodeString calls three helper methods by reflection,
 * from classes picked through ReflectionCache. Each Method it finds is stored in
 * ReflectionCache.methods under a fixed integer key, so later calls skip the lookup. The slot and
 * flag counters are shared static fields that these calls rewrite as a side effect, without
 * synchronization.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StringDecoder4 extends BaseResultLoader {

   /**
    * Working byte table for decodeString; initKeys assigns it, and the reading loop indexes it
    * backwards from state.index.
    */
   private static byte[] decodeBytes;
   private static int keyA;
   /**
    * Short table that decodeString reads only on branches where its working byte array is null.
    */
   private static short[] decodeShorts;
   private static int keyC;
   private static int keyB;
   /**
    * Delta table read by buildName: each output byte after the first is the previous byte plus the
    * next entry from here.
    */
   public static final byte[] tableBytes = {};
   public static final int tableBase;
   private static int slotA;
   private static int slotB;
   private static int flagA;
   private static int flagB;
   /**
    * Set once in the static block from decodeString's output and interned, so equal decoded text
    * shares one String instance.
    */
   private static final String decodedText;
   public static final StringDecoder4.Placeholder PLACEHOLDER;

   /**
    * Receives every setEnabled call made by execute; the constructor rejects null for it.
    */
   private final FinderStatusProvider finder;

   static {
      // Counters and the table base come first, then initKeys, which must finish before
      // decodeString runs below.
      tableBase = 122;
      slotA = 0;
      slotB = 1;
      flagA = 0;
      flagB = 1;
      initKeys();
      // Only the sign of each platform result reaches the arguments; for example
      // complexToFraction(0, 0, 0) is 0.0, so start stays -1793047070, and indexOf("", '0') is -1,
      // so lengthKey is -40.
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int start = -1793047070 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
      byte mask = (byte) TextUtils.indexOf("", "");
      int lengthKey = TextUtils.indexOf("", '0') - 39;
      short addend = (short) (Gravity.getAbsoluteGravity(0, 0) - 105);
      float maxVolume = AudioTrack.getMaxVolume();
      int key = 1766304583 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      Object[] out = new Object[1];
      decodeString(start, mask, lengthKey, addend, key, out);
      decodedText = ((String) out[0]).intern();
      // Built through the marker constructor, which only delegates to the private no-argument one.
      PLACEHOLDER = new StringDecoder4.Placeholder(null);
      int counter = flagA + 23;
      flagB = counter % 128;
      if ((counter % 2 == 0 ? 70 : 14) == 70) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Unboxes the parameter as a Boolean, so a non-Boolean argument fails with ClassCastException
    * and null fails with NullPointerException, then passes it to execute and returns
    * Unit.INSTANCE.
    */
   @Override
   public Object loadResult(Object param) {
      int counter = flagB + 115;
      flagA = counter % 128;
      Unit result;
      if ((counter % 2 != 0 ? 18 : 57) != 57) {
         this.execute(((Boolean) param).booleanValue());
         result = Unit.INSTANCE;
         int quotient = 58 / 0;
      } else {
         this.execute(((Boolean) param).booleanValue());
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Intrinsics.checkNotNullParameter throws before the field is stored when finder is null.
    */
   public StringDecoder4(FinderStatusProvider finder) {
      super();
      Intrinsics.checkNotNullParameter(finder, "");
      this.finder = finder;
   }

   /**
    * Decodes the log tag, logs the call with its argument, then forwards the flag to the finder;
    * for false, setEnabled(false) runs a second time, so the finder receives false twice and true
    * once.
    */
   protected void execute(boolean enabled) {
      int start = -1793047070 - TextUtils.getOffsetAfter("", 0);
      byte mask = (byte) View.combineMeasuredStates(0, 0);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // With a positive CPU time this gives -40 and the thread-time test gives 1766304582, the
      // same lengthKey and key the static block passes when getMaxVolume returns 1.0.
      int lengthKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 41;
      short addend = (short) (View.resolveSize(0, 0) - 105);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int key = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1766304581;
      Object[] out = new Object[1];
      decodeString(start, mask, lengthKey, addend, key, out);
      AppLog.debug(((String) out[0]).intern(), "execute(" + enabled + ")");
      this.finder.setEnabled(enabled);
      // Entered only when enabled is false.
      if ((!enabled ? 1 : 0) == 1) {
         int counter = flagB + 65;
         flagA = counter % 128;
         int parity = counter % 2;
         this.finder.setEnabled(false);
      }

      int counter = flagB + 53;
      flagA = counter % 128;
      int parity = counter % 2;
   }

   // Decodes an obfuscated string from the key tables into out[0].
   private static void decodeString(int start, byte mask, int lengthKey, short addend, int key, Object[] out) {
      if (decodeBytes == null || decodeBytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // The same DecodeState object is handed to the helper cached under -523812021, which
         // shares index, current, previous and count with this method.
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int seedB = keyB;
         int length;
         try {
            Object[] args = new Object[2];
            args[1] = seedB;
            args[0] = lengthKey;
            // Three lookup sites use the key -1474075412, so whichever runs first fills the cache
            // entry for the other two.
            Object cached = ReflectionCache.methods.get(-1474075412);
            if (cached == null) {
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
               int classLength = TextUtils.indexOf("", '0', 0) + 11;
               double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
               Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                       (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
               byte first = (byte) 0;
               byte second = (byte) first;
               Object[] name = new Object[1];
               buildName(first, second, (byte) second, name);
               cached = type.getMethod((String) name[0], int.class, int.class);
               ReflectionCache.methods.put(-1474075412, cached);
            }
            length = (Integer) ((Method) cached).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         int lengthFromTable;
         // A helper result of -1 sets lengthFromTable, which routes the length through the table
         // lookup below and later adds one to the start index.
         if (length == -1) {
            int counter = slotA + 125;
            slotB = counter % 128;
            int parity = counter % 2;
            lengthFromTable = 1;
         } else {
            lengthFromTable = 0;
         }

         // Entered only when lengthFromTable is set.
         if ((lengthFromTable != 0 ? 0 : 1) != 1) {
            byte[] bytes = decodeBytes;
            if ((bytes != null ? 56 : 96) != 96) {
               int counter = slotA + 113;
               slotB = counter % 128;
               int copyLength;
               byte[] copy;
               int position;
               // The counter's parity picks a starting position of 1 or 0; on the first choice
               // copy[0] keeps its default zero.
               if (counter % 2 == 0) {
                  copyLength = bytes.length;
                  copy = new byte[copyLength];
                  position = 1;
               } else {
                  copyLength = bytes.length;
                  copy = new byte[copyLength];
                  position = 0;
               }

               // Each byte is passed as an int to the reflected single-argument helper, and the
               // Byte it returns is stored at the same position.
               for (; position < copyLength; position++) {
                  byte value = bytes[position];
                  byte converted;
                  try {
                     Object[] args = {(int) value};
                     Object cached = ReflectionCache.methods.get(1214431352);
                     if (cached == null) {
                        int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.methods.put(1214431352, cached);
                     }
                     converted = (Byte) ((Method) cached).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  copy[position] = converted;
               }
               bytes = copy;
            }

            if (bytes != null) {
               int counter = slotB + 1;
               slotA = counter % 128;
               int value;
               // The parity of the shared counter picks which of the two table formulas produces
               // the length.
               if (counter % 2 != 0) {
                  byte[] table = decodeBytes;
                  int seedA = keyA;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = seedA;
                     args[0] = start;
                     Object cached = ReflectionCache.methods.get(-1474075412);
                     if (cached == null) {
                        int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex,
                                11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        cached = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1474075412, cached);
                     }
                     tableIndex = (Integer) ((Method) cached).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  value = (byte) (int) (table[tableIndex] | 0xac79fe27adf355c0L)
                          / (int) (keyB % -6018499980628372032L);
               } else {
                  byte[] table = decodeBytes;
                  int seedA = keyA;
                  int tableIndex;
                  try {
                     Object[] args = new Object[2];
                     args[1] = seedA;
                     args[0] = start;
                     Object cached = ReflectionCache.methods.get(-1474075412);
                     if (cached == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        cached = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1474075412, cached);
                     }
                     tableIndex = (Integer) ((Method) cached).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  value = (byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                          + (int) (keyB ^ 0xac79fe27adf355c0L);
               }
               // The table-derived value replaces the length returned by the first helper.
               length = (byte) value;
            } else {
               length = (short) ((short) (int) (decodeShorts[start
                       + (int) (keyA ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                       + (int) (keyB ^ 0xac79fe27adf355c0L));
            }
         }

         // A length of zero or less skips all decoding, so out[0] receives the empty builder's
         // text.
         if ((length > 0 ? 1 : 0) == 1) {
            // This is the last table position for this string, and the loop decrements it per
            // character; with start 10, length 4, lengthFromTable 0 and the XOR-derived keyA term
            // k, reading begins at 12 + k.
            state.index = start + length - 2 + (int) (keyA ^ 0xac79fe27adf355c0L)
                    + (lengthFromTable != 0 ? 1 : 0);
            int seedC = keyC;
            Object appended;
            try {
               Object[] args = new Object[4];
               args[3] = builder;
               args[2] = seedC;
               args[1] = key;
               args[0] = state;
               Object cached = ReflectionCache.methods.get(-523812021);
               if (cached == null) {
                  Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                          14 - TextUtils.indexOf("", '0', 0), (char) (MotionEvent.axisFromString("") + 1));
                  byte first = (byte) 1;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) second, name);
                  cached = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methods.put(-523812021, cached);
               }
               appended = ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            ((StringBuilder) appended).append(state.current);
            // Each following character is an offset from previous, so previous must hold the first
            // character before the loop starts.
            state.previous = state.current;
            byte[] bytes = decodeBytes;
            if (bytes != null) {
               int counter = slotA + 111;
               slotB = counter % 128;
               int copyLength;
               byte[] copy;
               int position;
               if (counter % 2 == 0) {
                  copyLength = bytes.length;
                  copy = new byte[copyLength];
                  position = 1;
               } else {
                  copyLength = bytes.length;
                  copy = new byte[copyLength];
                  position = 0;
               }

               // Every byte from the starting position on is XORed and stored, so the copy keeps
               // the source's length.
               for (; position < copyLength; position++) {
                  copy[position] = (byte) (int) (bytes[position] ^ 0xac79fe27adf355c0L);
               }
               int nextCounter = slotB + 51;
               slotA = nextCounter % 128;
               int parity = nextCounter % 2;
               bytes = copy;
            }

            // useBytes picks decodeBytes or decodeShorts for the loop; the loop reads decodeBytes
            // itself and applies the XOR on each read.
            int useBytes = bytes != null ? 1 : 0;
            state.count = 1;
            // count starts at 1 because the helper supplied the first character. For example,
            // previous 65, a table value of 5 after the XOR, addend -105 and mask 0 give (byte)
            // -100, so current becomes (char) (65 - 100), which wraps to 0xFFDD.
            while (state.count < length) {
               if (useBytes != 0) {
                  byte value = (byte) (int) (decodeBytes[state.index--] ^ 0xac79fe27adf355c0L);
                  state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
               } else {
                  short value = (short) (int) (decodeShorts[state.index--] ^ 0xac79fe27adf355c0L);
                  state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
               }
               builder.append(state.current);
               state.previous = state.current;
               state.count++;
            }
         }

         // On success out[0] always holds a String, including when the length was zero or less.
         out[0] = builder.toString();
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   /**
    * Must run before any decodeString call, since decodeString reads decodeBytes, keyA, keyB and
    * keyC.
    */
   static void initKeys() {
      decodeBytes = new byte[]{};
      keyB = -1376561689;
      keyA = -953356322;
      keyC = 994771259;
   }

   /**
    * The first output byte is 68 - 2 * first, and later bytes add tableBytes entries in turn,
    * starting at index 4 - 3 * second; the output length is 1 - 4 * third. new String(bytes, 0)
    * uses a zero high byte, so each char equals its byte masked to 0..255.
    */
   private static void buildName(int first, byte second, short third, Object[] out) {
      int value = 68 - first * 2;
      int index = 4 - second * 3;
      int length = 1 - third * 4;
      byte[] table = tableBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      if (table == null) {
         int step = index;
         position = 0;
         index++;
         value += step;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte) value;
         // The byte is written before the end test, so a length of 1 returns without reading the
         // table.
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }

         position++;
         byte delta = table[index];
         index++;
         value += delta;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Holds no state; the public constructor ignores its marker argument and only reaches the
    * private one.
    */
   public static final class Placeholder {
      private Placeholder() {
      }

      public Placeholder(DefaultConstructorMarker marker) {
         this();
      }
   }
}
