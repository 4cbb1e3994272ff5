/*
 * Produces a skeleton APK for a scanned file by streaming the output of a SkeletonApkWorker into a
 * file that SkeletonApkCache picks from the file's SHA-1, and returns null when the worker or the
 * I/O fails. The static initializer builds LOG_TAG through decodeString. decodeString restores
 * text from a char table with a keyed two-char block scheme. It resolves its helper methods by
 * reflection, caches them in ReflectionCache.methodCache, and gets their names from decodeText.
 * initData must run before decodeString, because decodeString reads encodedChars and charKey.
 */
package com.telteno.ufo.util.skeletonapk;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.scanner.ScannableFile;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import app.core.DecodeState2;
import app.core.ReflectionCache;

public class SkeletonApk {

  private static final String LOG_TAG;

  public static final byte[] stringData = {};
  public static final int stringDataSize = 28;
  private static char[] encodedChars;
  private static char charKey;
  private static int stateHigh = 0;
  private static int stateLow = 1;
  private static int stateMark = 0;
  private static int sequence = 1;

  static {
    // Fills charKey and encodedChars first, since decodeString below reads both.
    initData();
    float pointLength = PointF.length(0.0F, 0.0F);
    int n = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 11;
    byte b = (byte) (15 - (ViewConfiguration.getLongPressTimeout() >> 16));
    char[] array = {};
    Object[] args = new Object[1];
    decodeString(n, b, array, args);
    // The decoded text comes back through the one-element args array and is interned so the tag is
    // a canonical String.
    LOG_TAG = ((String) args[0]).intern();

    int counter = stateMark + 55;
    sequence = counter % 128;
  }

  /**
   * Writes the skeleton apk of the given file into the skeleton cache and returns it, or null if it could not be
   * created.
   */
  public static File getSkeleton(ScannableFile file, String path, boolean dynamic) {
    File out = null;
    BufferedOutputStream os = null;
    try {
      // The worker reads the file at the scanned file's path and builds the skeleton from it,
      // using the path argument.
      SkeletonApkWorker worker = new SkeletonApkWorker(new File(file.getFilePath()), path);
      InputStream skeleton = worker.getSkeletonApkInputStream();
      // Resolving the target through the cache also ensures the cache directory exists and prunes
      // old entries without touching this file.
      out = SkeletonApkCache.getInstance().getSkeleton(file.getFileSha1());

      // In dynamic mode a cached copy from an earlier run is removed before it is written again.
      if (dynamic && out.exists()) {
        out.delete();
      }
      os = new BufferedOutputStream(new FileOutputStream(out));

      byte[] buffer = new byte[8192];
      int counter = stateMark + 43;
      sequence = counter % 128;
      // Each read asks for at most 4096 bytes into the 8192-byte buffer, and the loop stops once
      // read returns 0 or -1.
      for (int read = 0; (read = skeleton.read(buffer, 0, 4096)) > 0; ) {
        counter = sequence + 45;
        stateMark = counter % 128;

        os.write(buffer, 0, read);
      }
      // Closing here inside the try makes a flush or close failure an IOException, so the method
      // returns null.
      os.close();
    } catch (SkeletonApkException e) {
      // A worker failure and an I/O failure are handled the same way: the caller gets null instead
      // of a File.
      out = null;
    } catch (IOException e) {
      out = null;
    } finally {
      safeClose(os);
    }
    return out;
  }

  private static void safeClose(Closeable c) {
    int counter = sequence + 47;
    stateMark = counter % 128;

    if (counter % 2 != 0) {
      int trap = 74 / 0;
      if (c == null) {
        counter = stateMark + 99;
        sequence = counter % 128;
        return;
      }
    } else if (c == null) {
      counter = stateMark + 99;
      sequence = counter % 128;
      return;
    }
    // An IOException from close is swallowed so that the cleanup in the finally block cannot
    // replace the caller's result.
    try {
      c.close();
    } catch (IOException ioe) {
      // ignored
    }
    counter = stateMark + 99;
    sequence = counter % 128;
  }

  /**
   * Decodes data[0..ofs) with secretKey and stores the String in out[0]. It first maps the key
   * table, then the trailing odd char, then the pairs, and then unmasks the chars. Any failure is
   * rethrown unchecked.
   */
  private static void decodeString(int ofs, byte secretKey, char[] data, Object[] out) {
		if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
    try {
      DecodeState2 st = new DecodeState2();
      // When encodedChars is set, each of its chars is passed through a reflected static
      // int-to-char method to form the lookup table that the pair cases index.
      char[] decodedKey = encodedChars;
      if (decodedKey != null) {
        int keyLength = decodedKey.length;
        char[] out2 = new char[keyLength];
        for (int i = 0; i < keyLength; i++) {
          char encoded = decodedKey[i];
          char decoded;
          try {
            Object[] args = {(int) encoded};
            // The Method is looked up once per cache id, and later calls reuse the cached
            // instance.
            Object method = ReflectionCache.methodCache.get(1158275317);
            if (method == null) {
              long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class<?> cls = (Class<?>) ReflectionCache.loadClass((actionKeyTimeout < 0L ? -1
                      : actionKeyTimeout == 0L ? 0 : 1) + 4,
                  11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                  (char) (-1 - TextUtils.indexOf("", '0')));
              byte nameKey = (byte) 0;
              Object[] name = new Object[1];
              decodeText(nameKey, nameKey, nameKey, name);
              method = cls.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1158275317, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          out2[i] = decoded;
        }
        int counter = stateLow + 71;
        stateHigh = counter % 128;
        decodedKey = out2;
      }
      // Decode a String into char[]
      // We compute two blocks in parallel
      char k;
      try {
        // k comes from charKey through the same reflected method. It serves as the table row width
        // and as the modulus for column shifts.
        Object[] args = {(int) charKey};
        Object method = ReflectionCache.methodCache.get(1158275317);
        if (method == null) {
          int classId = TextUtils.getCapsMode("", 0, 0) + 5;
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId,
              (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11,
              (char) (48 - AndroidCharacter.getMirror('0')));
          byte nameKey = (byte) 0;
          Object[] name = new Object[1];
          decodeText(nameKey, nameKey, nameKey, name);
          method = cls.getMethod((String) name[0], int.class);
          ReflectionCache.methodCache.put(1158275317, method);
        }
        k = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // The result holds exactly ofs chars. Pairs fill indices from 0, and an odd trailing char
      // fills ofs - 1.
      char[] sret2 = new char[ofs];

      int pairLength;
      // For an odd length, the branch that sets pairLength to ofs - 1 decodes the last char alone
      // by subtracting secretKey, leaving an even count for the pair loop.
      if (ofs % 2 != 0) {
        int counter = stateHigh + 77;
        stateLow = counter % 128;
        if (counter % 2 == 0) {
          pairLength = ofs + 26;
          sret2[pairLength] = (char) (data[pairLength] / secretKey);
        } else {
          pairLength = ofs - 1;
          sret2[pairLength] = (char) (data[pairLength] - secretKey);
        }
      } else {
        pairLength = ofs;
      }

      if (pairLength > 1) {
        int counter = stateLow + 23;
        stateHigh = counter % 128;
        st.pos = 0;
        // st holds the current pair and the row and column fields shared with the reflected
        // helpers. st.pos advances by two, so st.pos + 1 stays below pairLength.
        while (st.pos < pairLength) {
          counter = stateHigh + 63;
          stateLow = counter % 128;

          st.first = data[st.pos];
          st.second = data[st.pos + 1];

          // If both chars are same, we cannot use Playfair algorithm
          if (st.first == st.second) {
            // A pair of equal chars has no distinct positions in the table, so each char is only
            // shifted down by secretKey.
            sret2[st.pos] = (char) (st.first - secretKey);
            sret2[st.pos + 1] = (char) (st.second - secretKey);
          } else {
            int column;
            try {
              // The branches below read st.row1, st.row2, st.colA and st.colB after this call and
              // compare the returned column with st.colB.
              Object[] args = {st, st, (int) k, st, st, (int) k, st, st, (int) k, st, st, (int) k, st};
              Object method = ReflectionCache.methodCache.get(-2061019554);
              if (method == null) {
                Class<?> cls = (Class<?>) ReflectionCache.loadClass(View.resolveSize(0, 0) + 5,
                    10 - View.combineMeasuredStates(0, 0),
                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte nameKey = (byte) 2;
                byte nameOffset = (byte) (nameKey - 2);
                Object[] name = new Object[1];
                decodeText(nameKey, nameOffset, nameOffset, name);
                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                    Object.class, Object.class, int.class, Object.class, Object.class,
                    int.class, Object.class, Object.class, int.class, Object.class);
                ReflectionCache.methodCache.put(-2061019554, method);
              }
              column = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

            // Same-column case. A second reflected helper gives the first index, and the second
            // index is row2 * k + colB, for example 2 * 5 + 3 = 13 when k is 5.
            if (column == st.colB) {
              counter = stateLow + 117;
              stateHigh = counter % 128;

              int index1;
              try {
                Object[] args = {st, st, (int) k, (int) k, st, st, (int) k, (int) k, st, (int) k, st};
                Object method = ReflectionCache.methodCache.get(1074488342);
                if (method == null) {
                  Class<?> cls = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                      Drawable.resolveOpacity(0, 0) + 10,
                      (char) TextUtils.indexOf("", "", 0, 0));
                  byte nameKey = (byte) 1;
                  byte nameOffset = (byte) (nameKey - 1);
                  Object[] name = new Object[1];
                  decodeText(nameKey, nameOffset, nameOffset, name);
                  method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                      int.class, Object.class, Object.class, int.class, int.class,
                      Object.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(1074488342, method);
                }
                index1 = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }

              int index2 = st.row2 * k + st.colB;
              sret2[st.pos] = decodedKey[index1];
              sret2[st.pos + 1] = decodedKey[index2];
            } else if (st.row1 == st.row2) {
              // Same-row case. Both columns move one step left with wraparound. Adding k - 1
              // before the modulo avoids a negative result, so with k = 5 column 0 becomes 4 and
              // column 3 becomes 2.
              st.colA = (st.colA + k - 1) % k;
              st.colB = (st.colB + k - 1) % k;
              int j = st.row1 * k + st.colA;
              int index2 = st.row2 * k + st.colB;
              sret2[st.pos] = decodedKey[j];
              sret2[st.pos + 1] = decodedKey[index2];
            } else {
              // Rectangle case. Each char takes the other char's column in its own row, for
              // example row1 = 1, colB = 3 and k = 5 give index 8.
              int index1 = st.row1 * k + st.colB;
              int j = st.row2 * k + st.colA;
              sret2[st.pos] = decodedKey[index1];
              sret2[st.pos + 1] = decodedKey[j];

              counter = stateHigh + 23;
              stateLow = counter % 128;
            }
          }
          st.pos += 2;
        }
      }

      // Unmask the chars, then convert char[] to String and return
      int i = 0;
      while (i < ofs) {
        int counter = stateHigh + 103;
        stateLow = counter % 128;
        if (counter % 2 == 0) {
          sret2[i] |= 0x1a7f;
          i += 43;
          continue;
        }
        // This XOR branch unmasks one char and moves to the next.
        sret2[i] ^= 0x359a;
        i++;
      }
      out[0] = new String(sret2);
    } catch (Throwable t) {
      // sneakyThrow lets checked exceptions from the reflected calls leave this method without a
      // throws clause.
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds a String of 1 - 2 * len bytes. The first byte is 104 - off, and each later byte
   * subtracts the next stringData entry, starting at index 4 - 3 * inc, from the running value.
   * With len = 0 the result has one byte and stringData is never read.
   */
  private static void decodeText(byte off, short inc, int len, Object[] out) {
    int value = 104 - off;
    int realLength = 1 - (len * 2);
    byte[] data = stringData;
    int idx = 4 - (inc * 3);
    byte[] ops = new byte[realLength];
    int last = realLength - 1;
    int opsPointer = 0;

    if (data == null) {
      idx++;
      value += -last;
    }
    while (true) {
      ops[opsPointer] = (byte) value;
      if (opsPointer == last) {
        // The hibyte constructor with 0 turns each byte b into the char b & 0xff.
        out[0] = new String(ops, 0);
        return;
      }
      value += -data[idx];
      idx++;
      opsPointer++;
    }
  }

  /**
   * Sets the key char and the encoded key table that decodeString maps before it decodes pairs.
   */
  static void initData() {
    charKey = 33662;
    encodedChars = new char[] {};
  }

  // Throws a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
