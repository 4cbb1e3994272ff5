/*
 * A loader that, when invoked with a Unit, builds a message string at run time, logs it under the
 * tag "execute()" and then asks the injected ServiceStateStore to refresh. invoke casts its
 * argument and delegates to execute, and execute calls decode, which turns characters of the
 * static $chars table into a String. decode does this through methods it finds by reflection and
 * caches in ReflectionCache under fixed integer keys. The static initializer calls initDecodeTable
 * before its own decode call, so the table and cipherKey are set before any decoding. Shared
 * static counters are advanced on each call, and their parity picks which of two equivalent
 * branches runs.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringDecoder7
    extends BaseResultLoader {
  /**
   * $decodeState and $decodeSeed feed each other inside decode: each step adds a constant to one,
   * keeps the sum modulo 128 in the other, and the sum's parity picks the branch.
   */
  private static int $decodeState = 0;
  private static int $decodeSeed = 1;
  /**
   * Source table that decode reads from, indexed by the offset argument plus the running position;
   * filled by initDecodeTable.
   */
  private static char[] $chars;
  /**
   * Byte table read by decodeBytes when it produces more than one byte.
   */
  public static final byte[] $constants = {};
  public static final int $const = 0x5C;
  /**
   * $i and $j play the same leapfrogging role for invoke, execute and the static initializer.
   */
  private static int $i = 0;
  private static int $j = 1;
  /**
   * Set by initDecodeTable and passed unchanged as the third argument to the mixing method for
   * every character decode handles.
   */
  private static long cipherKey;
  private static final String decodedText;
  public static final StringDecoder7.Marker companion;
  /**
   * The store that execute refreshes after logging.
   */
  private final ServiceStateStore serviceStateStore;

  static {
    // Must come first, because decode reads $chars and cipherKey, which are only assigned here.
    initDecodeTable();
    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
    Object[] out = new Object[1];
    // The key, length and offset are computed from platform calls rather than written as literals:
    // the key is -1 minus the sign of a packed list position, and the length adds 25 to the fling
    // velocity shifted right by 16.
    decode((char) (-1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25,
        ViewConfiguration.getLongPressTimeout() >> 16, out);
    // Interning makes equal decoded strings share one instance.
    decodedText = ((String) out[0]).intern();
    companion = new StringDecoder7.Marker((DefaultConstructorMarker) null);
    int next = $j + 91;
    $i = next % 128;
  }

  public StringDecoder7(ServiceStateStore serviceStateStore) {
    super();
    // The Kotlin intrinsic throws on a null store before the field is assigned, so the field is
    // never null.
    Intrinsics.checkNotNullParameter(serviceStateStore, "");
    this.serviceStateStore = serviceStateStore;
  }

  @Override
  public Object invoke(Object p1) {
    // The parity of the new counter picks a branch; both branches run execute and return
    // Unit.INSTANCE.
    int next = $i + 115;
    $j = next % 128;
    Unit result;
    if (next % 2 != 0) {
      // The cast throws ClassCastException for any argument that is not a Unit; null passes the
      // cast and is then rejected by execute.
      execute((Unit) p1);
      result = Unit.INSTANCE;
    } else {
      execute((Unit) p1);
      result = Unit.INSTANCE;
      int length = ((Object[]) null).length;
    }
    next = $i + 49;
    $j = next % 128;
    return result;
  }

  /**
   * Logs first and refreshes second, so if decoding or logging throws, the store is not refreshed.
   */
  protected void execute(Unit paramUnit) {
    int next = $i + 17;
    $j = next % 128;
    Object[] out = new Object[1];
    if (next % 2 == 0) {
      Intrinsics.checkNotNullParameter(paramUnit, "");
      // Length and offset differ by branch, so the counter's parity decides which slice of the
      // table becomes the log message.
      decode((char) (ViewConfiguration.getScrollBarSize() % 17),
          KeyEvent.keyCodeFromString("") + 101, View.resolveSize(0, 1), out);
    } else {
      Intrinsics.checkNotNullParameter(paramUnit, "");
      decode((char) (ViewConfiguration.getScrollBarSize() >> 8),
          25 - KeyEvent.keyCodeFromString(""), View.resolveSize(0, 0), out);
    }
    // The decoded text is interned and logged with the fixed tag "execute()".
    LogUtils.safeLog(((String) out[0]).intern(), "execute()");
    this.serviceStateStore.refresh();
  }

  /**
   * Decodes {@code length} characters of the table starting at {@code offset}
   * and stores the resulting string in {@code out[0]}.
   */
  private static void decode(char key, int length, int offset, Object[] out) {
    if ($chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
    // Every Throwable, including causes unwrapped from reflective calls, is rethrown unchanged
    // through sneakyThrow, so decode declares no checked exceptions.
    try {
      // The reflective method cached under 384900017 receives this counter twice and is what moves
      // index forward; neither loop increments index itself.
      Counter counter = new Counter();
      long[] values = new long[length];
      counter.index = 0;
      int next = $decodeSeed + 57;
      $decodeState = next % 128;
      // Two phases share the counter: the first fills values with one mixed long per character,
      // and when index reaches length the second resets index, narrows each long to a char and
      // builds the String.
      while (true) {
        if (counter.index >= length) {
          char[] chars = new char[length];
          counter.index = 0;
          while (true) {
            if (counter.index >= length) {
              out[0] = new String(chars);
              return;
            }
            int step = $decodeSeed + 59;
            $decodeState = step % 128;
            if (step % 2 != 0) {
              // The cast through int keeps only the low 16 bits of the mixed value.
              chars[counter.index] = (char) (int) values[counter.index];
              try {
                Object[] args = new Object[2];
                args[1] = counter;
                args[0] = counter;
                // On a cache miss the class comes from findClass and the method name from
                // decodeBytes, and the result is cached so later characters skip the lookup.
                Object method = ReflectionCache.cache.get(384900017);
                if (method == null) {
                  Class type = (Class) ReflectionCache.findClass(KeyEvent.normalizeMetaState(0) + 5,
                      (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                      (char) (TextUtils.indexOf("", '0', 0) + 1));
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  Object[] name = new Object[1];
                  decodeBytes(zero, one, (byte) (one - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(384900017, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Reflective invocation wraps a thrown exception; rethrowing its cause lets the
                // caller see the original exception, and a Throwable without a cause is rethrown
                // as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              int zeroDivision = 5 / 0;
              continue;
            }
            chars[counter.index] = (char) (int) values[counter.index];
            try {
              Object[] args = new Object[2];
              args[1] = counter;
              args[0] = counter;
              Object method = ReflectionCache.cache.get(384900017);
              if (method == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long nanos = SystemClock.elapsedRealtimeNanos();
                Class type = (Class) ReflectionCache.findClass((degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1) + 5,
                    16 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte zero = (byte) 0;
                byte one = (byte) (zero + 1);
                Object[] name = new Object[1];
                decodeBytes(zero, one, (byte) (one - 1), name);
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
          }
        }
        // Each character step advances $decodeSeed from $decodeState; an even sum reads the table
        // at offset >>> index and an odd sum at offset + index, so with offset 4 and index 2 the
        // even branch reads $chars[1] and the odd branch $chars[6].
        int step = $decodeState + 117;
        $decodeSeed = step % 128;
        if (step % 2 == 0) {
          // The slot is saved before the reflective calls, because the advance call at the end
          // changes counter.index.
          int position = counter.index;
          char ch = $chars[offset >>> counter.index];
          long charValue;
          try {
            Object[] args = {(int) ch};
            Object method = ReflectionCache.cache.get(1157113468);
            if (method == null) {
              float friction = ViewConfiguration.getScrollFriction();
              Class type = (Class) ReflectionCache.findClass(6
                      - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10,
                  (char) (ViewConfiguration.getScrollBarSize() >> 8));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, same, (byte) same, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.cache.put(1157113468, method);
            }
            // The first reflective method turns the character code into a long that the mixing
            // step consumes.
            charValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long index = counter.index;
          long keyValue = cipherKey;
          long mixed;
          try {
            // Argument order for the mixing method is character value, position, cipherKey, then
            // the key char as an int.
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = index;
            args[0] = charValue;
            Object method = ReflectionCache.cache.get(-825291424);
            if (method == null) {
              float pointLength = PointF.length(0.0F, 0.0F);
              method = ((Class) ReflectionCache.findClass(5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                  TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                  (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 628)))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.cache.put(-825291424, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Stored before the counter advances, so each result lands in the slot of the character
          // it came from.
          values[position] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionCache.cache.get(384900017);
            if (method == null) {
              Class type = (Class) ReflectionCache.findClass((byte) KeyEvent.getModifierMetaStateMask() + 6,
                  Color.alpha(0) + 15, (char) View.resolveSizeAndState(0, 0, 0));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeBytes(zero, one, (byte) (one - 1), name);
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
        } else {
          // Same three steps as the even branch, but the character is read at offset + index.
          int position = counter.index;
          char ch = $chars[offset + counter.index];
          long charValue;
          try {
            Object[] args = {(int) ch};
            Object method = ReflectionCache.cache.get(1157113468);
            if (method == null) {
              Class type = (Class) ReflectionCache.findClass(5 - View.resolveSize(0, 0),
                  (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
                  (char) ExpandableListView.getPackedPositionGroup(0L));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, same, (byte) same, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.cache.put(1157113468, method);
            }
            charValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long index = counter.index;
          long keyValue = cipherKey;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = keyValue;
            args[1] = index;
            args[0] = charValue;
            Object method = ReflectionCache.cache.get(-825291424);
            if (method == null) {
              int first = TextUtils.indexOf("", '0', 0) + 6;
              int second = View.resolveSize(0, 0);
              float friction = ViewConfiguration.getScrollFriction();
              method = ((Class) ReflectionCache.findClass(first, second,
                  (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 627)))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.cache.put(-825291424, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          values[position] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = counter;
            args[0] = counter;
            Object method = ReflectionCache.cache.get(384900017);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class type = (Class) ReflectionCache.findClass(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                  15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                  (char) (android.os.Process.myTid() >> 22));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeBytes(zero, one, (byte) (one - 1), name);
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
        }
      }
    } catch (Throwable t) {
      // sneakyThrow never returns; writing throw here only satisfies the compiler's control-flow
      // check.
      throw sneakyThrow(t);
    }
  }

  /**
   * Sets the two statics decode depends on; the static initializer calls it before any decode.
   */
  static void initDecodeTable() {
    $chars = new char[]{};
    cipherKey = -7252205248307848601L;
  }

  /**
   * Builds a byte array of length 1 - 3s that starts at the value 7i + 65 and adds table[index]
   * for each later byte, with index starting at 3 - 2b and incremented before each read. Callers
   * pass s = 0, which gives length 1, so the loop writes the starting value once and returns
   * without reading the table.
   */
  private static void decodeBytes(short s, int i, byte b, Object[] out) {
    byte[] table = $constants;
    int value = i * 7 + 65;
    int length = 1 - s * 3;
    int index = 3 - b * 2;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    // With a null table the starting value is replaced by last + index, so no table entry is
    // needed for the first byte.
    if (table == null) {
      value = last + index;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      if (position == last) {
        // The hibyte constructor takes each char's low 8 bits from the byte and its high 8 bits
        // from the second argument, here 0.
        out[0] = new String(result, 0);
        return;
      }
      position++;
      value += table[index];
    }
  }

  /**
   * The generic cast is erased at run time, so the Throwable is thrown as it is, without wrapping,
   * even if it is checked; the RuntimeException return type lets callers write throw
   * sneakyThrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Type of the companion field; it is built only through the DefaultConstructorMarker
   * constructor, which delegates to the private one.
   */
  public static final class Marker {
    private Marker() {}

    public Marker(DefaultConstructorMarker marker) {
      this();
    }
  }
}
