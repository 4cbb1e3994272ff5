/*
 * Builds two static zzab records when the class loads, and holds a text decoder for building
 * strings from packed codes. The decoder reads the input codes in reverse order, looks each one up
 * in a character table, and subtracts a key offset. That offset comes from keySeed through a
 * method looked up by reflection. Every reflected method is resolved once and cached in
 * ReflectionCache.methods under a fixed integer key, and the method names come from decodeBytes.
 * The static block must call initKeys before its first decode, because decodeString reads
 * charTable, keySeed and both input flags.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.common.zzag;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.core.DecodeState5;
import app.core.ReflectionCache;

@RestrictedInheritance(
  allowedOnPath = ".*javatests/com/google/android/gmscore/integ/client/common/robolectric/.*",
  explanation = "Sub classing of GMS Core's APIs are restricted to testing fakes.",
  link = "go/gmscore-restrictedinheritance")
public class GmsSignatureVerifier {
  /**
   * Key value that decodeString passes to a reflected method to get the shift it subtracts from
   * each decoded character.
   */
  private static int keySeed;
  
  /**
   * When true, decodeString takes the byte-array path. Only initKeys sets it, and it sets it to
   * true.
   */
  private static boolean useByteInput;
  
  /**
   * Table that decodeString indexes with each shifted input code. The decoder maps it into a local
   * copy each time and leaves this field unchanged.
   */
  private static char[] charTable;
  
  /**
   * Selects the char-array path, but only when useByteInput is false, because the byte path is
   * checked first.
   */
  private static boolean useCharInput;
  
  /**
   * Source of the step values that decodeBytes adds after writing the first byte.
   */
  public static final byte[] NAME_DATA = { };
  
  public static final int DECODE_SEED;
  
  /**
   * Rolling counters that decodeString rewrites modulo 128 on each step. They feed the parity
   * checks that choose between branches.
   */
  private static int decodeCounter;
  
  private static int decodeParity;
  
  /**
   * Counter pair used once at the end of the static block.
   */
  private static int initCounter;
  
  private static int initParity;
  
  /**
   * First record, built from the package name, a long value, and two-element zzag lists.
   */
  private static final zzab zza;
  
  private static final zzab zzb;
  
  private static final HashMap zzc;
  
  static {
    DECODE_SEED = 172;
    int zero = 0;
    decodeCounter = 0;
    decodeParity = 1;
    initCounter = 0;
    initParity = 1;
    initKeys();
    // The builder receives a name through zzd, a long through zza, and lists through zzc and zzb.
    // Then zze produces the immutable record.
    zzz gmsBuilder = new zzz();
    gmsBuilder.zzd("com.google.android.gms");
    gmsBuilder.zza(204200000L);
    gmsBuilder.zzc(zzag.zzn(zzn.zzd.zzf(), zzn.zzb.zzf()));
    gmsBuilder.zzb(zzag.zzn(zzn.zzc.zzf(), zzn.zza.zzf()));
    zza = gmsBuilder.zze();
    zzz otherBuilder = new zzz();
    // The second record's name is not a literal. It comes from decodeString, using this array and
    // the offset computed below.
    byte[] encoded = { };
    float maxVolume = AudioTrack.getMaxVolume();
    // The offset is 128 minus the sign of the maximum volume. A positive maximum gives 127, and
    // zero gives 128.
    int offset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    Object[] decodedName = new Object[1];
    decodeString(encoded, offset, null, null, decodedName);
    otherBuilder.zzd(((String) decodedName[0]).intern());
    otherBuilder.zza(82240000L);
    // Unlike the first record, this one gets single-entry lists through zzag.zzm.
    otherBuilder.zzc(zzag.zzm(zzn.zzd.zzf()));
    otherBuilder.zzb(zzag.zzm(zzn.zzc.zzf()));
    zzb = otherBuilder.zze();
    zzc = new HashMap<>();
    // initCounter was just set to 0, so next is 49. Because 49 is odd, the comparison is false and
    // the throwing block is skipped.
    int next = initCounter + 49;
    initParity = next % 128;
    if ((next % 2 != 0 ? 1 : zero) == 0) {
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }
  
  // Decodes one of the byte, char or int inputs through the char table and stores the text in result[0].
  private static void decodeString(byte[] byteInput, int offset, int[] intInput, char[] charInput, Object[] result) {
    // Any failure inside, including checked ones from reflection, is rethrown unchecked through
    // sneakyThrow at the end.
    try {
      DecodeState5 state = new DecodeState5();
      char[] table = charTable;
      // The ternary yields 50 only for a non-null table, so mapping is skipped when charTable is
      // null.
      if ((table != null ? 50 : 42) != 42) {
        int step = decodeCounter + 47;
        decodeParity = step % 128;
        int parity = step % 2;
        int length = table.length;
        char[] mapped = new char[length];
        int index = 0;
        while (index < length) {
          int tick = decodeCounter + 93;
          decodeParity = tick % 128;
          if (tick % 2 == 0) {
            char c = table[index];
            char charValue;
            try {
              Object[] args = {(int) c};
              // The method is resolved once, using a class from ReflectionCache.resolveClass and a
              // name from decodeBytes. After that it is taken from the cache under key 1158424272.
              Object method = ReflectionCache.methods.get(1158424272);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass(4 - MotionEvent.axisFromString(""),
                    TextUtils.indexOf("", "") + 10, (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                // Arguments (0, 0, 1) give decodeBytes a length of 1 and a value of 109, so the
                // name is one character and NAME_DATA is not read.
                decodeBytes(first, second, (byte) (second + 1), nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(1158424272, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Unwraps the exception that Method.invoke wraps around a failure, so the caller
              // sees the real cause.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            mapped[index] = charValue;
            index /= 1;
            continue;
          }
          char c = table[index];
          char charValue;
          try {
            Object[] args = {(int) c};
            Object method = ReflectionCache.methods.get(1158424272);
            if (method == null) {
              int indexArg = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
              float maxVolume = AudioTrack.getMaxVolume();
              Class type = (Class) ReflectionCache.resolveClass(indexArg, 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (char) (-1 - TextUtils.indexOf("", '0', 0)));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] nameOut = new Object[1];
              decodeBytes(first, second, (byte) (second + 1), nameOut);
              method = type.getMethod((String) nameOut[0], int.class);
              ReflectionCache.methods.put(1158424272, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[index] = charValue;
          index++;
        }
        table = mapped;
      }
      int key = keySeed;
      int keyOffset;
      try {
        Object[] args = {key};
        Object method = ReflectionCache.methods.get(1072655983);
        if (method == null) {
          method = ((Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 6, Color.red(0),
              (char) (628 - TextUtils.indexOf("", "", 0, 0)))).getMethod("", int.class);
          ReflectionCache.methods.put(1072655983, method);
        }
        // keyOffset is the reflected method's result for keySeed, and every decoded character has
        // it subtracted.
        keyOffset = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      if ((useByteInput ? 37 : 89) != 89) {
        state.length = byteInput.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        // The loop body never increments state.index. Progress depends on the reflected call that
        // receives state at the end of each iteration.
        while (state.index < state.length) {
          int counter;
          Exception failure;
          try {
            counter = decodeParity;
          } catch (Exception caught) {
            failure = caught;
            throw failure;
          }
          int tick = counter + 39;
          decodeCounter = tick % 128;
          if ((tick % 2 != 0 ? 1 : 0) != 0) {
            decoded[state.index] = (char) (table[byteInput[state.length / 1 - state.index] % offset]
                >> keyOffset);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(716596504);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                    10 - View.resolveSize(0, 0), (char) (AndroidCharacter.getMirror('0') - 48));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                // Arguments (0, 0, 0) give length 1 and value 112, so this name is also a single
                // character.
                decodeBytes(first, second, (byte) second, nameOut);
                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methods.put(716596504, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable caught) {
              Throwable cause = caught.getCause();
              if (cause != null) {
                throw cause;
              }
              throw caught;
            }
          }
          int position;
          try {
            position = state.index;
          } catch (Exception caught) {
            throw caught;
          }
          try {
            // Reads the input back to front. With length 3, index 0 reads byteInput[2]. That code
            // plus offset indexes the table, and the result is reduced by keyOffset.
            decoded[position] = (char) (table[byteInput[state.length - 1 - state.index] + offset] - keyOffset);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(716596504);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int indexArg = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                int sizeArg = View.combineMeasuredStates(0, 0) + 10;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class type = (Class) ReflectionCache.resolveClass(indexArg, sizeArg,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeBytes(first, second, (byte) second, nameOut);
                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                ReflectionCache.methods.put(716596504, method);
              }
              ((Method) method).invoke(null, args);
              // Normal iterations leave through this continue, after the reflected call has been
              // given state as both arguments.
              continue;
            } catch (Throwable caught) {
              Throwable cause = caught.getCause();
              if (cause != null) {
                throw cause;
              }
              throw caught;
            }
          } catch (Exception caught) {
            failure = caught;
          }
          // Reached only when the catch above stored a failure, which is then rethrown.
          throw failure;
        }
        // The reversed, shifted characters become the result in result[0].
        result[0] = new String(decoded);
        return;
      }
      if (GmsSignatureVerifier.useCharInput) {
        state.length = charInput.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        int step = decodeCounter + 115;
        decodeParity = step % 128;
        int parity = step % 2;
        while (state.index < state.length) {
          int tick = decodeCounter + 1;
          decodeParity = tick % 128;
          int tickParity = tick % 2;
          // Same reversed read as the byte path, except that offset is subtracted from the code
          // instead of added.
          decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset] - keyOffset);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(716596504);
            if (method == null) {
              int indexArg = Color.red(0) + 5;
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class type = (Class) ReflectionCache.resolveClass(indexArg,
                  11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                  (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] nameOut = new Object[1];
              decodeBytes(first, second, (byte) second, nameOut);
              method = type.getMethod((String) nameOut[0], Object.class, Object.class);
              ReflectionCache.methods.put(716596504, method);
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
        result[0] = new String(decoded);
        return;
      }
      // Fallback path for int input. Unlike the other two paths, it advances the index locally
      // through next and makes no reflected call.
      int next = 0;
      state.length = intInput.length;
      char[] decoded = new char[state.length];
      while (true) {
        state.index = next;
        if (state.index >= state.length) {
          break;
        }
        decoded[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - keyOffset);
        next = state.index + 1;
      }
      result[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  // Builds a short string from NAME_DATA, used as the name of a reflected method.
  private static void decodeBytes(short lengthKey, short startKey, short valueKey, Object[] result) {
    // With lengthKey 0 the output has one byte, and valueKey sets that byte to 112 minus three
    // times its value. A larger lengthKey makes the length 1 or less, and then the array size or
    // the first write fails.
    byte[] data = NAME_DATA;
    int length = 1 - lengthKey * 4;
    int value = 112 - valueKey * 3;
    int position = startKey * 2 + 4;
    byte[] out = new byte[length];
    int count;
    if (data == null) {
      value = position + length;
      count = 0;
      position++;
    } else {
      count = 0;
    }
    // The first byte is written before any data is read. Each later byte adds NAME_DATA[position]
    // to the previous value, starting at index 4 plus twice startKey.
    while (true) {
      out[count] = (byte) value;
      if (++count == length) {
        // This String constructor uses 0 as the high byte, so each character equals its byte
        // masked to 0 to 255.
        result[0] = new String(out, 0);
        return;
      }
      value += data[position];
      position++;
    }
  }
  
  /**
   * Sets the decoder inputs the static block depends on: both input flags, an empty table, and the
   * key seed.
   */
  static void initKeys() {
    useByteInput = true;
    useCharInput = true;
    charTable = new char[] { };
    keySeed = -364829792;
  }
  
  /**
   * Generic erasure lets any Throwable, checked or not, leave without a throws clause. The return
   * type lets callers write "throw sneakyThrow(x)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
