/*
 * Reacts to each scanning state passed to it by logging the state and keeping notifications in
 * step with it, reading its services from the ScanCoordinator it was built with. invoke casts its
 * argument to ScanState2 and hands it to handleState. handleState clears notifications 6 and 3 for
 * any state other than SCANNING_FILES, then shows or clears notification 8 depending on the state
 * and on how long ago the last scan ran. The private helpers turn encoded char and byte tables
 * into strings, finding some steps by reflection and caching those Method objects in
 * ReflectionCache.cache. The static counters are shared by every instance and are rewritten as
 * calls run.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanStateHandler extends Lambda implements Function1 {
  /**
   * Source table for decodeBytes, which reads it only after writing its first byte.
   */
  public static final byte[] encodedBytes = {};
  public static final int keyBase;
  private static int cursorA;
  private static int cursorB;
  private static int flagA;
  private static int flagB;
  /**
   * keyChar, mapped through the reflected char helper, gives the grid width in decodeString;
   * keyChars, mapped the same way, is the grid itself, read at row * width + column.
   */
  private static char keyChar;
  private static char[] keyChars;

  static {
    keyBase = 118;
    cursorA = 0;
    cursorB = 1;
    flagA = 0;
    flagB = 1;
    keyChar = '\u8378';
    keyChars = new char[]{};
  }

  /**
   * Gives handleState the notification manager, scan service, time provider and intent factory
   * through ScanCoordinator's static accessors.
   */
  final ScanCoordinator scanCoordinator;

  ScanStateHandler(ScanCoordinator scanCoordinator) {
    // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
    super(1);
    this.scanCoordinator = scanCoordinator;
  }

  @Override
  public Object invoke(Object obj) {
    Unit unit;
    // flagA takes the counter modulo 128 and the counter's parity picks the branch; each branch
    // passes the argument to handleState, so anything that is not a ScanState2 fails the cast with
    // ClassCastException.
    int counter = flagB + 67;
    flagA = counter % 128;
    if (counter % 2 == 0) {
      handleState((ScanState2) obj);
      unit = Unit.INSTANCE;
    } else {
      handleState((ScanState2) obj);
      unit = Unit.INSTANCE;
      int i4 = 67 / 0;
    }
    int i5 = flagB + 49;
    flagA = i5 % 128;
    if (i5 % 2 == 0) {
      return unit;
    }
    int length = ((Object[]) null).length;
    return unit;
  }

  public final void handleState(ScanState2 scanState2) {
    // A null state fails here, before anything is logged or any notification changes.
    Intrinsics.checkNotNullParameter(scanState2, "");
    // Length and key for decodeString come from platform calls; encodedTag is empty, so
    // decodeString takes its early return and uses neither.
    int tagLength = Drawable.resolveOpacity(0, 0) + 32;
    byte tagKey = (byte) (KeyEvent.keyCodeFromString("") + 87);
    char[] encodedTag = {};
    Object[] decodedTag = new Object[1];
    decodeString(tagLength, tagKey, encodedTag, decodedTag);
    // intern() returns the canonical copy of the decoded string, which becomes DiagnosticLogger's
    // first argument alongside the state's enum name.
    DiagnosticLogger.log(((String) decodedTag[0]).intern(), "ScanningState " + scanState2.name());
    if (scanState2 != ScanState2.SCANNING_FILES) {
      // removeNotification$default follows Kotlin's default-argument convention: mask 2 marks the
      // second parameter as defaulted, so the null passed for it is replaced by that parameter's
      // default.
      NotificationManager2.NotificationManagerDefaults.removeNotification$default(ScanCoordinator.getNotificationManager(this.scanCoordinator), 6, null, 2, null);
      NotificationManager2.NotificationManagerDefaults.removeNotification$default(ScanCoordinator.getNotificationManager(this.scanCoordinator), 3, null, 2, null);
      // Only IDLE and CANCELLED fall through to the age check; any other state breaks out of this
      // block and goes straight to clearing notification 8.
      checkResult:
      {
        if (scanState2 != ScanState2.IDLE) {
          int i3 = flagB + 27;
          flagA = i3 % 128;
          if (i3 % 2 != 0) {
            int i2 = 16 / 0;
            if (scanState2 != ScanState2.CANCELLED) {
              break checkResult;
            }
          } else if (scanState2 != ScanState2.CANCELLED) {
            break checkResult;
          }
        }
        // Worked example: if daysBetween gives 15, notification 8 is shown with a pending intent
        // for the antivirus scan view and the method returns; at exactly 14 the test fails and
        // notification 8 is removed below.
        if (TimeUtils.daysBetween(new Date(ScanCoordinator.getScanService(this.scanCoordinator).getLastScanTime()), ScanCoordinator.getTimeProvider(this.scanCoordinator).getDate()) > 14) {
          int i4 = flagA + 105;
          flagB = i4 % 128;
          int i6 = i4 % 2;
          ScanCoordinator.getNotificationManager(this.scanCoordinator).showNotification(8, ScanCoordinator.getIntentFactory(this.scanCoordinator).createPendingIntent(IntentFactory.TargetView.TARGET_ANTIVIRUS_SCAN_VIEW, null));
          int i5 = flagA + 89;
          flagB = i5 % 128;
          int i7 = i5 % 2;
          return;
        }
      }
      // Reached for states other than IDLE, CANCELLED and SCANNING_FILES, and for IDLE or
      // CANCELLED when the last scan is recent enough; SCANNING_FILES changes no notification.
      NotificationManager2.NotificationManagerDefaults.removeNotification$default(ScanCoordinator.getNotificationManager(this.scanCoordinator), 8, null, 2, null);
    }
  }

  // Lets a checked Throwable pass without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked after erasure, so the same object is thrown as it is; the
    // RuntimeException return type only lets callers write throw rethrow(th) so the compiler sees
    // the branch end.
    throw (T) thrown;
  }

  // Builds a method name from encodedBytes into result[0].
  private static void decodeBytes(short start, int size, byte seed, Object[] result) {
    // size must be zero or less: with size 0, byteCount is 1, so the first stored byte is also the
    // last and the loop returns before reading source; a positive size makes byteCount negative
    // and new byte[] throws NegativeArraySizeException.
    int position = 4 - start * 3;
    int value = seed + 102;
    int byteCount = 1 - size * 4;
    byte[] source = encodedBytes;
    byte[] bytes = new byte[byteCount];
    int last = byteCount - 1;
    int index;
    if (source == null) {
      int previous = position;
      index = 0;
      position++;
      value = last + previous;
    } else {
      index = 0;
    }
    while (true) {
      // Each later byte is the previous value plus the next source entry, starting at position 4 -
      // 3 * start.
      bytes[index] = (byte) value;
      if (index == last) {
        // The String constructor with hibyte 0 maps each byte to the char with the same unsigned
        // value.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[position];
      index++;
      position++;
      value += delta;
    }
  }

  // Decodes an obfuscated string into result[0], using helpers found by reflection.
  private static void decodeString(int length, byte key, char[] encoded, Object[] result) {
    if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
    try {
      // state carries the current pair index, the two input chars and the rows and columns the
      // reflected helpers are given.
      DecodeState2 state = new DecodeState2();
      char[] alphabet = keyChars;
      // Each alphabet char is replaced by the result of a static int-to-char method found by
      // reflection; the Method is built once, stored under its key in ReflectionCache.cache, and
      // reused on later calls.
      if (alphabet != null) {
        int alphabetLength = alphabet.length;
        char[] mappedAlphabet = new char[alphabetLength];
        for (int index = 0; index < alphabetLength; index++) {
          char current = alphabet[index];
          char mapped;
          try {
            Object[] args = {(int) current};
            Object method = ReflectionCache.cache.get(1158275317);
            if (method == null) {
              int mode = View.MeasureSpec.getMode(0) + 5;
              int size = 9 - MotionEvent.axisFromString("");
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class type = (Class) ReflectionCache.loadClass(mode, size,
                  (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] methodName = new Object[1];
              decodeBytes(zero, same, (byte) (same + 2), methodName);
              method = type.getMethod((String) methodName[0], int.class);
              ReflectionCache.cache.put(1158275317, method);
            }
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            // Method.invoke wraps an exception thrown by the helper in one that holds it as its
            // cause, so the cause is thrown to surface the helper's own exception; anything
            // without a cause is thrown unchanged.
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          mappedAlphabet[index] = mapped;
        }
        alphabet = mappedAlphabet;
      }
      // The same reflected helper turns keyChar into charValue, the grid width and the modulus for
      // the column shifts below.
      char seed = keyChar;
      char charValue;
      try {
        Object[] args = {(int) seed};
        Object method = ReflectionCache.cache.get(1158275317);
        if (method == null) {
          Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
              (ViewConfiguration.getLongPressTimeout() >> 16) + 10,
              (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
          byte zero = (byte) 0;
          byte same = (byte) zero;
          Object[] methodName = new Object[1];
          decodeBytes(zero, same, (byte) (same + 2), methodName);
          method = type.getMethod((String) methodName[0], int.class);
          ReflectionCache.cache.put(1158275317, method);
        }
        charValue = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }
      // encoded must hold at least length chars, or the reads below throw
      // ArrayIndexOutOfBoundsException. For odd length the last char has no partner and is decoded
      // alone by subtracting key: length 7 gives pairLength 6 and decodes encoded[6] here.
      char[] decoded = new char[length];
      int pairLength;
      if (length % 2 != 0) {
        int counter = cursorB + 61;
        cursorA = counter % 128;
        int parity = counter % 2;
        pairLength = length - 1;
        decoded[pairLength] = (char) (encoded[pairLength] - key);
      } else {
        pairLength = length;
      }
      // Chars are decoded two at a time; state.index advances by 2, so it always points at the
      // first char of a pair.
      if (pairLength > 1) {
        state.index = 0;
        int counter = cursorA + 119;
        cursorB = counter % 128;
        int parity = counter % 2;
        while (state.index < pairLength) {
          state.first = encoded[state.index];
          state.second = encoded[state.index + 1];
          // A pair of equal chars is decoded by subtracting key from each, with no grid lookup.
          if (state.first == state.second) {
            decoded[state.index] = (char) (state.first - key);
            decoded[state.index + 1] = (char) (state.second - key);
          } else {
            int marker = 3;
            int column;
            try {
              // This reflected helper receives state and charValue and returns a column, which is
              // compared with state.col2 to choose one of three grid rules.
              Object[] args = {state, state, (int) charValue, state, state, (int) charValue, state, state,
                  (int) charValue, state, state, (int) charValue, state};
              Object method = ReflectionCache.cache.get(-2061019554);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                    TextUtils.lastIndexOf("", '0') + 11,
                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] methodName = new Object[1];
                decodeBytes(zero, same, (byte) same, methodName);
                method = type.getMethod((String) methodName[0], Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class);
                ReflectionCache.cache.put(-2061019554, method);
              }
              column = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            // Different columns: marker becomes 71 when the rows also differ, choosing the column
            // swap; when the rows match, both columns step one place left.
            if (column != state.col2) {
              if (state.row1 != state.row2) {
                marker = 71;
              }
              if (marker != 71) {
                int rowCounter = cursorB + 119;
                cursorA = rowCounter % 128;
                int rowParity = rowCounter % 2;
                // Shifting left wraps round: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                // and column 3 becomes 2.
                state.col1 = (state.col1 + charValue - 1) % charValue;
                state.col2 = (state.col2 + charValue - 1) % charValue;
                int firstIndex = state.row1 * charValue + state.col1;
                int secondIndex = state.row2 * charValue + state.col2;
                decoded[state.index] = alphabet[firstIndex];
                decoded[state.index + 1] = alphabet[secondIndex];
              } else {
                // Rows and columns both differ, so each char takes the other's column: with width
                // 5, row1 1, col1 0, row2 2, col2 3, the indices are 1*5+3 = 8 and 2*5+0 = 10.
                int firstIndex = state.row1 * charValue + state.col2;
                int secondIndex = state.row2 * charValue + state.col1;
                decoded[state.index] = alphabet[firstIndex];
                decoded[state.index + 1] = alphabet[secondIndex];
              }
            } else {
              // Same column: a second reflected helper, cached under its own key, computes the
              // first index, while the second comes straight from row2 and col2.
              int columnCounter = cursorA + 73;
              cursorB = columnCounter % 128;
              int columnParity = columnCounter % 2;
              int firstIndex;
              try {
                Object[] args = {state, state, (int) charValue, (int) charValue, state, state, (int) charValue,
                    (int) charValue, state, (int) charValue, state};
                Object method = ReflectionCache.cache.get(1074488342);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(Color.red(0) + 5,
                      10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                      (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] methodName = new Object[1];
                  decodeBytes(zero, same, (byte) (same + 1), methodName);
                  method = type.getMethod((String) methodName[0], Object.class, Object.class, int.class, int.class,
                      Object.class, Object.class, int.class, int.class, Object.class, int.class,
                      Object.class);
                  ReflectionCache.cache.put(1074488342, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              int secondIndex = state.row2 * charValue + state.col2;
              decoded[state.index] = alphabet[firstIndex];
              decoded[state.index + 1] = alphabet[secondIndex];
            }
          }
          state.index += 2;
        }
      }
      // Every char, paired or not, is finally XORed with 0x359a; XORing again with the same value
      // would restore it.
      for (int i = 0; i < length; i++) {
        decoded[i] ^= 0x359a;
      }
      result[0] = new String(decoded);
    } catch (Throwable th) {
      // Any failure, including exceptions from the reflected helpers, leaves through rethrow
      // unchanged and undeclared.
      throw rethrow(th);
    }
  }
}
