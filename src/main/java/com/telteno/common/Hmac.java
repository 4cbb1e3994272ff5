/*
 * Wraps a native HMAC routine behind the static read method, which rejects null or empty inputs by
 * logging an error and returning null, and otherwise logs a debug entry and passes both arrays to
 * nativeHmacDigest. The log tags come from decode. It maps the substitution table and its width
 * through a method found by reflection, undoes a two-character grid substitution pair by pair, and
 * then XORs every char with a fixed mask. decodeName builds the method names for those lookups,
 * and each resolved method is cached in ReflectionCache.methodCache under a fixed integer key. The
 * static block has to run initKey before its own decode call, because decode reads table and
 * tableWidth.
 */
package com.telteno.common;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.DecodeState2;
import app.core.FileLogger;
import app.core.ReflectionCache;

public class Hmac {
  /**
   * Substitution alphabet laid out row-major in a grid whose column count comes from tableWidth,
   * so a cell at row r and column c sits at index r * width + c.
   */
  private static char[] table;
  /**
   * Raw column count; decode passes it through the same reflective char mapping as the table
   * before using it as the width.
   */
  private static char tableWidth;
  /**
   * Shared zero-length array; decodeName reads it as its source data.
   */
  public static final byte[] EMPTY_BYTES = {};
  public static final int SEED;
  /**
   * Rolling counters that decode and the static block update with step % 128, which keeps each
   * value in 0..127.
   */
  private static int decodeCounter;
  private static int decodeToggle;
  private static int initCounter;
  private static int initToggle;
  /**
   * Interned string produced by decode while the class is loading.
   */
  private final static String tag;

  static {
    SEED = 99;
    decodeCounter = 0;
    decodeToggle = 1;
    initCounter = 0;
    initToggle = 1;
    // Must come before decode below, since decode reads the table and width that initKey assigns.
    initKey();
    float minVolume = AudioTrack.getMinVolume();
    // When getMinVolume returns 0.0 the sign term is 0, so the length is 4.
    int length = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
    // Thread priorities lie in -20..19, so adding 20 gives 0..39, shifting right by 6 gives 0, and
    // the shift is 78.
    byte shift = (byte) (78 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
    char[] encoded = {};
    Object[] result = new Object[1];
    decode(length, shift, encoded, result);
    tag = ((String) result[0]).intern();
    int step = initToggle + 27;
    initCounter = step % 128;
    int parity = step % 2;
  }

  /**
   * Private constructor; the class is used only through its static members.
   */
  private Hmac() {
  }

  /** Computes the HMAC digest of data with key; returns null when either is missing or empty. */
  public synchronized static byte[] read(final byte[] data, final byte[] key) {
    // Any missing or zero-length argument takes this path, so the native routine never sees an
    // empty data or key array.
    if (data == null || key == null || data.length == 0 || key.length == 0) {
      // resolveOpacity(0, 0) returns 0 because both opacities are equal, giving a length of 4.
      int length = 4 - Drawable.resolveOpacity(0, 0);
      // For thread ids below 2^22 the shifted value is 0, so the shift is 78, the same as at the
      // other call sites.
      byte shift = (byte) (78 - (android.os.Process.myTid() >> 22));
      char[] encoded = {};
      Object[] result = new Object[1];
      decode(length, shift, encoded, result);
      FileLogger.error(((String) result[0]).intern(), "Invalid param");
      return null;
    }

    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction of 0 is 0.0, so the length is 4.
    int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4;
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    // The packed position for group 0 is 0, so the sign term is 0 and the shift is 78.
    byte shift = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 78);
    char[] encoded = {};
    Object[] result = new Object[1];
    decode(length, shift, encoded, result);
    FileLogger.debug(((String) result[0]).intern(), "encode");
    return nativeHmacDigest(data, key);
  }

  /** Decodes an obfuscated string using a digraph substitution table followed by an XOR mask. */
  private static void decode(int length, byte shift, char[] encoded, Object[] result) {
    // All three callers in this class pass an empty array, so each of their calls ends here with
    // an empty result.
    if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
    try {
      DecodeState2 state = new DecodeState2();
      char[] alphabet = table;
      // The comparison is true exactly when alphabet is non-null; each entry is then replaced by
      // its reflectively mapped char in a new array.
      if ((alphabet != null ? 7 : 87) != 87) {
        int step = decodeToggle + 3;
        decodeCounter = step % 128;
        if (step % 2 != 0) {}
        int alphabetLength = alphabet.length;
        char[] mapped = new char[alphabetLength];
        for (int index = 0; index < alphabetLength; index++) {
          char entry = alphabet[index];
          char decoded;
          try {
            Object[] args = {(int) entry};
            // The method is looked up once and then reused from the cache under the same key that
            // the width mapping below also uses.
            Object method = ReflectionCache.methodCache.get(1158275317);
            if (method == null) {
              Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                  TextUtils.indexOf("", '0') + 11,
                  (char) (ViewConfiguration.getPressedStateDuration() >> 16));
              byte nameStart = (byte) 0;
              byte nameOffset = (byte) (nameStart - 1);
              Object[] name = new Object[1];
              decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1158275317, method);
            }
            // The method is invoked as a static method, with a null receiver, on the boxed int and
            // returns a Character.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Reflection wraps a failure thrown by the target method, so its cause is rethrown to
            // expose the original exception.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          mapped[index] = decoded;
        }
        alphabet = mapped;
      }
      char widthEntry = tableWidth;
      char width;
      try {
        Object[] args = {(int) widthEntry};
        Object method = ReflectionCache.methodCache.get(1158275317);
        if (method == null) {
          Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
              10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) TextUtils.indexOf("", ""));
          byte nameStart = (byte) 0;
          byte nameOffset = (byte) (nameStart - 1);
          Object[] name = new Object[1];
          decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
          method = owner.getMethod((String) name[0], int.class);
          ReflectionCache.methodCache.put(1158275317, method);
        }
        width = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
          throw cause;
        }
        throw thrown;
      }
      // Output has exactly length chars; the pair loop below fills index and index + 1, and the
      // final loop masks every position.
      char[] out = new char[length];
      int end;
      Exception error;
      // With an odd length the last char has no partner, so it is decoded on its own and end
      // excludes it from the pair loop.
      if (length % 2 != 0) {
        int parity;
        try {
          int step = decodeToggle + 67;
          decodeCounter = step % 128;
          parity = step % 2;
        } catch (Exception caught) {
          error = caught;
          throw error;
        }
        if (parity != 0) {
          end = length + 64;
          out[end] = (char) (encoded[end] >> shift);
        } else {
          // The unpaired last char is recovered by subtracting the shift; for example 'a' + 78
          // decodes back to 'a'.
          end = length - 1;
          out[end] = (char) (encoded[end] - shift);
        }
      } else {
        end = length;
      }
      if (end > 1) {
        int step = decodeCounter + 85;
        decodeToggle = step % 128;
        int parity = step % 2;
        // Pairs are read from positions 0 and 1, then 2 and 3, and so on until state.index reaches
        // end.
        state.index = 0;
        while (true) {
          int hasMore;
          try {
            hasMore = state.index < end ? 1 : 0;
          } catch (Exception caught) {
            error = caught;
            throw error;
          }
          if (hasMore == 0) {
            break;
          }
          state.first = encoded[state.index];
          state.second = encoded[state.index + 1];
          // A doubled char is not looked up in the grid; each of its two chars just has the shift
          // subtracted.
          if (state.first == state.second) {
            int pairStep = decodeCounter + 105;
            decodeToggle = pairStep % 128;
            int pairParity = pairStep % 2;
            out[state.index] = (char) (state.first - shift);
            out[state.index + 1] = (char) (state.second - shift);
          } else {
            int lookup;
            try {
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) width;
              args[10] = state;
              args[9] = state;
              args[8] = (int) width;
              args[7] = state;
              args[6] = state;
              args[5] = (int) width;
              args[4] = state;
              args[3] = state;
              args[2] = (int) width;
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-2061019554);
              if (method == null) {
                Class owner = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 43,
                    TextUtils.lastIndexOf("", '0') + 11, (char) View.MeasureSpec.getMode(0));
                byte nameStart = (byte) (SEED & 0xe);
                byte nameOffset = (byte) (nameStart - 3);
                Object[] name = new Object[1];
                decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                    Object.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-2061019554, method);
              }
              // The reflectively resolved method takes its arguments in the order of args and
              // returns an Integer, which is compared with state.secondColumn below.
              lookup = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            if (lookup == state.secondColumn) {
              int pairStep = decodeToggle + 21;
              decodeCounter = pairStep % 128;
              int pairParity = pairStep % 2;
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) width;
                args[8] = state;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = state;
                args[4] = state;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(1074488342);
                if (method == null) {
                  float complexValue = TypedValue.complexToFloat(0);
                  Class owner = (Class) ReflectionCache.loadClass((complexValue > 0.0F ? 1
                      : complexValue == 0.0F ? 0 : -1) + 5,
                      10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                      (char) Drawable.resolveOpacity(0, 0));
                  byte nameStart = (byte) (SEED & 5);
                  byte nameOffset = (byte) -nameStart;
                  Object[] name = new Object[1];
                  decodeName(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                      Object.class, Object.class, int.class, int.class, Object.class, int.class,
                      Object.class);
                  ReflectionCache.methodCache.put(1074488342, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              // Row-major index; for example secondRow 1, secondColumn 3 and width 5 give 1 * 5 +
              // 3 = 8.
              int secondIndex = state.secondRow * width + state.secondColumn;
              out[state.index] = alphabet[firstIndex];
              out[state.index + 1] = alphabet[secondIndex];
            } else if ((state.firstRow == state.secondRow ? 0 : 81) != 81) {
              // Same row: shift both columns one place to the left
              int toggle;
              try {
                toggle = decodeToggle;
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
              int pairStep = toggle + 93;
              int counter = pairStep % 128;
              try {
                decodeCounter = counter;
                int pairParity = pairStep % 2;
              } catch (Exception caught) {
                error = caught;
                throw error;
              }
              // Adding width - 1 before the modulo moves one column left and wraps column 0 to the
              // last column; with width 5, column 0 becomes (0 + 4) % 5 = 4.
              state.firstColumn = (state.firstColumn + width - 1) % width;
              state.secondColumn = (state.secondColumn + width - 1) % width;
              int firstIndex = state.firstRow * width + state.firstColumn;
              int secondIndex = state.secondRow * width + state.secondColumn;
              out[state.index] = alphabet[firstIndex];
              out[state.index + 1] = alphabet[secondIndex];
            } else {
              // Rectangle: swap the columns of the pair
              int firstIndex = state.firstRow * width + state.secondColumn;
              // For rows 0 and 2 and columns 1 and 3 with width 5, the first index is 0 * 5 + 3 =
              // 3 and the second is 2 * 5 + 1 = 11.
              int secondIndex = state.secondRow * width + state.firstColumn;
              out[state.index] = alphabet[firstIndex];
              out[state.index + 1] = alphabet[secondIndex];
            }
          }
          // Advances by a full pair, so end must be even; the odd-length branch above ensures
          // this.
          state.index += 2;
        }
      }
      int position = 0;
      while (position < length) {
        int step = decodeToggle + 105;
        decodeCounter = step % 128;
        int parity = step % 2;
        // The XOR mask is applied to every char, including an unpaired last one, after the
        // substitution step.
        out[position] ^= 0x359a;
        position++;
        int nextStep = decodeToggle + 49;
        decodeCounter = nextStep % 128;
        int nextParity = nextStep % 2;
      }
      result[0] = new String(out);
    } catch (Throwable thrown) {
      // Rethrows any failure unchanged, without declaring or wrapping checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  static void initKey() {
    // Assigns the raw width and an empty, non-null table, so the mapping loop in decode runs zero
    // times.
    tableWidth = '\u837f';
    table = new char[]{};
  }

  private static void decodeName(byte start, byte offset, byte count, Object[] result) {
    // Output size is 1 - 2 * count, so count must be zero or negative for the array to have at
    // least one byte.
    int size = 1 - count * 2;
    byte[] data = EMPTY_BYTES;
    int value = 104 - start;
    // position is incremented before each byte is stored, so the first read from data uses index
    // offset + 5.
    int position = offset + 4;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int index;
    if (data == null) {
      value = -value + position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      bytes[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The deprecated String(byte[], int) constructor with a high byte of 0 makes each char
        // equal to its byte & 0xff.
        result[0] = new String(bytes, 0);
        return;
      }
      // Each following byte is the previous value minus the next data byte.
      value = -data[position] + value;
      index = next;
    }
  }

  /**
   * The digest itself is computed in native code that is bound at run time; read calls it only
   * after its argument checks pass.
   */
  private static native byte[] nativeHmacDigest(byte[] data, byte[] key);

  /**
   * The unchecked cast to T is erased, so the original Throwable is thrown as is, and the
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
