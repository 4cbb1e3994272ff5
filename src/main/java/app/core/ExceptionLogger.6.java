/*
 * Logs an exception raised while reading the finder enabled state, as a one-argument Kotlin
 * function whose shared INSTANCE can be passed as a callback. logError builds its log tag at
 * runtime with decode and hands tag and message to DiagnosticLogger. decode maps each source char
 * through three reflectively resolved static helpers, caching each Method in ReflectionCache.cache
 * under a fixed int id so each lookup runs only on first use, and decodeString supplies the helper
 * method names. Every static field is set in the static initializer, charTable and secretKey
 * through charTableInit, before INSTANCE exists, so any logError call sees them filled.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
  /**
   * Source chars read by decode, one per output position counted from the given offset.
   */
  private static char[] charTable;
  private static int readIndex;
  private static int writeIndex;
  private static int decodeCounter;
  private static int decodeFlag;
  /**
   * Passed unchanged as the seed argument to the combining helper for every position.
   */
  private static long secretKey;
  public static final int tableLength;
  /**
   * Deltas that decodeString adds to its running byte value for each byte after the first.
   */
  public static final byte[] byteTable;
  /**
   * Shared instance used wherever this logging callback is needed; the class keeps no per-instance
   * state.
   */
  public static final ExceptionLogger INSTANCE;

  static {
    tableLength = 123;
    byteTable = new byte[] {};
    decodeCounter = 0;
    decodeFlag = 1;
    readIndex = 0;
    writeIndex = 1;
    // Must run before INSTANCE is created and before any decode, because decode reads the
    // charTable and secretKey it assigns.
    charTableInit();
    INSTANCE = new ExceptionLogger();
    int counter = writeIndex + 17;
    readIndex = counter % 128;
    int parity = counter % 2;
  }

  @Override
  public Object invoke(Object o) {
    int counter = readIndex + 83;
    writeIndex = counter % 128;
    int parity = counter % 2;
    // The cast throws ClassCastException when the argument is not an Exception, and logError then
    // rejects null.
    this.logError((Exception) o);
    Unit result = Unit.INSTANCE;
    int nextCounter = readIndex + 67;
    writeIndex = nextCounter % 128;
    int nextParity = nextCounter % 2;
    return result;
  }

  public final void logError(Exception e) {
    Intrinsics.checkNotNullParameter(e, "");
    float minVolume = AudioTrack.getMinVolume();
    // The key, length and offset come from platform calls; length fixes how many chars decode
    // produces, and offset fixes where it starts reading charTable.
    char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24503);
    int length = KeyEvent.keyCodeFromString("") + 26;
    int offset = View.MeasureSpec.getMode(0);
    Object[] decoded = new Object[1];
    // decode does not return its result; it writes the built string into slot 0 of this array.
    decode(key, length, offset, decoded);
    String tag = (String) decoded[0];
    // intern() returns the pooled copy of the tag; the message appends the exception's toString().
    DiagnosticLogger.log(tag.intern(), "Error getting finder enabled state: " + e);

    try {
      int counter = readIndex + 49;
      writeIndex = counter % 128;
      int parity = counter % 2;
    } catch (Exception ex) {
      throw ex;
    }
  }

  // Rebuilds a string from charTable through reflectively resolved helpers; the result goes to out[0].
  private static void decode(char key, int length, int offset, Object[] out) {
    try {
      Counter counter = new Counter();
      // One long per output char; the second loop narrows each one to a char.
      long[] values = new long[length];
      counter.writeIndex = 0;
      // Nothing in this loop body changes counter.writeIndex directly, so the loop moves on only
      // through the helper that is called with counter as both arguments at the end of each pass.
      while (counter.writeIndex < length) {
        int step = decodeCounter + 109;
        decodeFlag = step % 128;
        // Both branches run the same three helper calls for the current position and store into
        // values[index]; the first ends with continue, so the block after it runs only on the
        // other parity.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
          int index = counter.writeIndex;
          // The char's int value is the only argument to the first helper, which returns a Long.
          char source = charTable[offset + counter.writeIndex];
          long mapped;
          try {
            Object[] args = {(int) source};
            // The Method is looked up once and then cached under this id, so later passes skip
            // loadClass and getMethod.
            Object method = ReflectionCache.cache.get(1157113468);
            if (method == null) {
              Class type =
                  (Class)
                      ReflectionCache.loadClass(
                          View.resolveSizeAndState(0, 0, 0) + 5,
                          58 - AndroidCharacter.getMirror('0'),
                          (char) Color.red(0));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeString(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.cache.put(1157113468, method);
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The combining helper receives, in order, the mapped value, the current position as a
          // long, secretKey, and the key char widened to int.
          long position = counter.writeIndex;
          long seed = secretKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = mapped;
            // Same caching rule under a separate id; both branches share these ids, so whichever
            // branch resolves a helper first fills the cache for the other.
            Object method = ReflectionCache.cache.get(-825291424);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method =
                  ((Class)
                          ReflectionCache.loadClass(
                              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                              1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                              (char)
                                  (629
                                      - (elapsedRealtimeNanos < 0L
                                          ? -1
                                          : elapsedRealtimeNanos == 0L ? 0 : 1))))
                      .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.cache.put(-825291424, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Only the combining helper's result is kept; the mapped value serves only as its input.
          values[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            // This helper receives the same Counter in both argument slots, and its return value
            // is ignored.
            Object method = ReflectionCache.cache.get(384900017);
            if (method == null) {
              int classSeed = 4 - ExpandableListView.getPackedPositionChild(0L);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class type =
                  (Class)
                      ReflectionCache.loadClass(
                          classSeed,
                          (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14,
                          (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] name = new Object[1];
              decodeString(first, second, (byte) (second - 1), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(384900017, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Mirrors the first branch with its own expressions for the loadClass arguments; an
        // already cached Method is reused as is.
        try {
          int index = counter.writeIndex;
          char source = charTable[offset >>> counter.writeIndex];
          long mapped;
          try {
            Object[] args = {(int) source};
            Object method = ReflectionCache.cache.get(1157113468);
            if (method == null) {
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              Class type =
                  (Class)
                      ReflectionCache.loadClass(
                          5
                              - (convertQuartSecToDecDegrees > 0.0
                                  ? 1
                                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                          (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                              + 9,
                          (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeString(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.cache.put(1157113468, method);
            }
            mapped = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long position = counter.writeIndex;
          long seed = secretKey;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seed;
            args[1] = position;
            args[0] = mapped;
            Object method = ReflectionCache.cache.get(-825291424);
            if (method == null) {
              method =
                  ((Class)
                          ReflectionCache.loadClass(
                              4 - ImageFormat.getBitsPerPixel(0),
                              Color.blue(0),
                              (char) (AndroidCharacter.getMirror('0') + 580)))
                      .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.cache.put(-825291424, method);
            }
            decoded = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          values[index] = decoded;
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionCache.cache.get(384900017);
            if (method == null) {
              Class type =
                  (Class)
                      ReflectionCache.loadClass(
                          5 - View.getDefaultSize(0, 0),
                          (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15,
                          (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] name = new Object[1];
              decodeString(first, second, (byte) (second - 1), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(384900017, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        } catch (Exception e) {
          // Rethrowing unchanged keeps the original exception type for the outer catch.
          throw e;
        }
      }
      // The second pass narrows each long to a char, keeping its low 16 bits; for example 0x10041
      // becomes 0x0041.
      char[] chars = new char[length];
      // Reset so the second pass starts again at position zero; as before, it advances only
      // through the counter helper.
      counter.writeIndex = 0;
      while (counter.writeIndex < length) {
        int step = decodeCounter + 83;
        decodeFlag = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
          chars[counter.writeIndex] = (char) (int) values[counter.writeIndex];
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionCache.cache.get(384900017);
            if (method == null) {
              Class type =
                  (Class)
                      ReflectionCache.loadClass(
                          ExpandableListView.getPackedPositionGroup(0L) + 5,
                          Color.alpha(0) + 15,
                          (char) (android.os.Process.myTid() >> 22));
              byte first = (byte) 0;
              byte second = (byte) (first + 1);
              Object[] name = new Object[1];
              decodeString(first, second, (byte) (second - 1), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(384900017, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        chars[counter.writeIndex] = (char) (int) values[counter.writeIndex];
        try {
          Object[] args = new Object[2];
          args[1] = counter;
          args[0] = counter;
          Object method = ReflectionCache.cache.get(384900017);
          if (method == null) {
            int classSeed = ExpandableListView.getPackedPositionChild(0L) + 6;
            long uptimeMillis = SystemClock.uptimeMillis();
            Class type =
                (Class)
                    ReflectionCache.loadClass(
                        classSeed,
                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ExpandableListView.getPackedPositionType(0L));
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            Object[] name = new Object[1];
            decodeString(first, second, (byte) (second - 1), name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.cache.put(384900017, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        try {
          int trap = 9 / 0;
        } catch (Throwable e) {
          throw e;
        }
      }
      // The string is stored only after both passes finish, so a throwable raised earlier leaves
      // out[0] untouched.
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      // Lets any throwable, checked or not, leave decode without a throws clause.
      throw rethrow(thrown);
    }
  }

  ExceptionLogger() {
    // Arity 1 matches the single Exception argument that invoke accepts.
    super(1);
  }

  /**
   * Assigns the two inputs that decode reads; it is called from the static initializer.
   */
  static void charTableInit() {
    charTable = new char[] {};
    secretKey = 3117094021724599556L;
  }

  // Builds a method name from byteTable; the result goes to out[0].
  private static void decodeString(int lengthSeed, int valueSeed, int indexSeed, Object[] out) {
    byte[] table = byteTable;
    // With all three seeds zero, as in the calls above, index is 4, value is 65 and size is 1; a
    // valueSeed of 1 gives a value of 72 instead.
    int index = 4 - indexSeed * 3;
    int value = valueSeed * 7 + 65;
    int size = 1 - lengthSeed * 2;
    byte[] bytes = new byte[size];
    // last is the final slot, and the loop returns right after writing it.
    int last = size - 1;
    int position;
    // byteTable gets a non-null array in the static initializer, so the else branch is the one
    // taken.
    if (table == null) {
      index++;
      position = 0;
      value = last + value;
    } else {
      position = 0;
    }
    // With size 1, bytes[0] is written and the method returns on the first pass, so table is never
    // read; a larger size would read one delta per further byte, starting at index.
    while (true) {
      bytes[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        // With a high byte of zero, this constructor turns each byte b into the char (b & 0xff).
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = table[index];
      index++;
      position = next;
      value = delta + value;
    }
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept throwing any throwable; the
    // RuntimeException return type only lets callers write throw rethrow(...), since the method
    // never returns.
    throw (T) thrown;
  }
}
