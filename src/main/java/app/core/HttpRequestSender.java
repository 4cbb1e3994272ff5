/*
 * Sends HTTP GET and POST requests through HttpURLConnection, with the timeouts and form content
 * type applied in createConnection. get and post both log the URL, build a connection and connect
 * it. post also writes a map as the request body and stores the connection under the instance
 * lock, so disconnect can close it later; open is a post with no body. A static initializer fills
 * encodedInts and then the log tag through decodeString, which runs a 16-round block transform
 * whose helper methods are looked up by reflection and cached in ReflectionCache. Several methods
 * step the static cursor counters as they run.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.utils.FileUtility;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class HttpRequestSender
{
  /**
   * Assigned once in the static initializer from decodeString's output and interned.
   */
  private static final String logTag;

  /**
   * decodeString masks this value with 7, and 217 & 7 is 1.
   */
  public static final int tableSeed;

  public static final byte[] tableBytes = {};
  /**
   * Holds the last connection made by post. get does not store its connection here. Reads and
   * writes happen while holding this instance's lock.
   */
  HttpURLConnection connection;

  /**
   * Filled by initEncodedInts. decodeString reads it twice: once for the key table and once for
   * the key source.
   */
  private static int[] encodedInts;

  private static int cursorB;

  private static int cursorC;

  private static int cursorA;

  private static int cursorD;

  static
  {
    // The counters and the table must be set before decodeString runs, because it reads cursorA
    // and encodedInts.
    tableSeed = 217;
    cursorA = 0;
    cursorB = 1;
    cursorC = 0;
    cursorD = 1;
    initEncodedInts();
    Object[] decoded = new Object[1];
    // The first argument is how many decoded chars decodeString keeps from its output buffer.
    decodeString(10 - TextUtils.getCapsMode("", 0, 0), new int[] {}, decoded);
    logTag = ((String) decoded[0]).intern();
    int i = cursorC + 61;
    cursorD = i % 128;
    int k = i % 2;
  }

  public HttpRequestSender()
  {
  }

  /**
   * Opens the connection without connecting it, so callers can still set the method and output
   * flags. The read timeout is 240000 ms (4 minutes) and the connect timeout is 180000 ms (3
   * minutes).
   */
  private HttpURLConnection createConnection(URL paramURL)
  {
    try
    {
      int i = cursorD + 61;
      cursorC = i % 128;
      int k = i % 2;
      HttpURLConnection localHttpURLConnection;
      try
      {
        localHttpURLConnection = (HttpURLConnection) paramURL.openConnection();
        localHttpURLConnection.setReadTimeout(240000);
        localHttpURLConnection.setConnectTimeout(180000);
        localHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      }
      catch (Exception localException)
      {
        Object[] decoded = new Object[1];
        decodeString(9 - MotionEvent.axisFromString(""), new int[] {}, decoded);
        DiagnosticLogger.logError(((String) decoded[0]).intern(), "Exception occured: ", localException);
        // IOException is checked and not declared here. The outer catch passes it on unchanged
        // through sneakyThrow.
        throw new IOException("Exception happened during FSSslSocketFactory initialization", localException);
      }
      int j = cursorD + 39;
      cursorC = j % 128;
      if (j % 2 != 0)
      {
        Object obj = null;
        obj.hashCode();
      }
      return localHttpURLConnection;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Locks on this, so it waits until any post in progress has left its synchronized block. Only a
   * connection stored by post is closed, and nothing happens when none exists.
   */
  public void disconnect()
  {
    synchronized (this)
    {
      HttpURLConnection localHttpURLConnection = this.connection;
      if (localHttpURLConnection != null)
      {
        localHttpURLConnection.disconnect();
      }
    }
  }

  /**
   * Not synchronized and not stored in the connection field, so disconnect cannot close a
   * connection returned from here.
   */
  public HttpURLConnection get(URL paramURL)
  {
    try
    {
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      Object[] decoded = new Object[1];
      decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9, new int[] {}, decoded);
      DiagnosticLogger.log(((String) decoded[0]).intern(), "GET: " + paramURL);
      HttpURLConnection localHttpURLConnection = createConnection(paramURL);
      localHttpURLConnection.connect();
      int i = cursorD + 69;
      cursorC = i % 128;
      if (i % 2 != 0)
      {
        Object obj = null;
        obj.hashCode();
      }
      return localHttpURLConnection;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Delegates with a null map, so the request is a POST with an empty body. The lock is reentrant,
   * so post's own synchronized block does not deadlock here.
   */
  public HttpURLConnection open(URL paramURL)
  {
    synchronized (this)
    {
      return post(paramURL, null);
    }
  }

  /**
   * The whole build, write and connect sequence runs under this instance's lock. Concurrent posts
   * on one instance therefore run one after another, and each replaces the stored connection.
   */
  public HttpURLConnection post(URL paramURL, Map<String, String> paramMap)
  {
    try
    {
      HttpURLConnection localHttpURLConnection;
      synchronized (this)
      {
        Object[] decoded = new Object[1];
        decodeString(ExpandableListView.getPackedPositionType(0L) + 10, new int[] {}, decoded);
        DiagnosticLogger.log(((String) decoded[0]).intern(), "POST: " + paramURL);
        localHttpURLConnection = createConnection(paramURL);
        localHttpURLConnection.setRequestMethod("POST");
        localHttpURLConnection.setDoOutput(true);
        localHttpURLConnection.setDoInput(true);

        // A null or empty map skips the body entirely. Nothing is written and getOutputStream is
        // never called.
        if (paramMap != null && paramMap.size() > 0)
        {
          OutputStreamWriter localOutputStreamWriter = null;
          try
          {
            localOutputStreamWriter = new OutputStreamWriter(localHttpURLConnection.getOutputStream(), "UTF-8");
            // Starts empty and becomes "&" after the first entry, so the separator appears only
            // between pairs.
            String separator = "";

            for (Iterator<Map.Entry<String, String>> localIterator = paramMap.entrySet().iterator(); localIterator.hasNext(); )
            {
              Map.Entry<String, String> localEntry = localIterator.next();
              localOutputStreamWriter.write(String.format("", separator, localEntry.getKey(), localEntry.getValue()));
              separator = "&";
            }

            localOutputStreamWriter.flush();
          }
          finally
          {
            // Closing in finally releases the writer even when a write throws. The exception still
            // propagates after the close.
            FileUtility.closeQuietly(localOutputStreamWriter);
          }
        }

        // The connection is stored before connect, so disconnect sees it as soon as the lock is
        // released.
        this.connection = localHttpURLConnection;
        // Calling getOutputStream already connects implicitly, and HttpURLConnection ignores
        // connect on a connected instance. This call matters only when no body was written.
        localHttpURLConnection.connect();
      }
      return localHttpURLConnection;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflected method name from tableBytes into result[0].
  private static void buildName(byte p0, byte p1, int p2, Object[] result)
  {
    // Output length is p1 * 2 + 1, and every byte after the first adds the next table entry to a
    // running value. Example: with p0 = 0 and p1 = 0, the length is 1, one byte (110) is written
    // and the method returns before reading the table.
    int value = p0 + 110;
    byte[] table = tableBytes;
    int length = p1 * 2 + 1;
    int idx = p2 + 4;
    byte[] out = new byte[length];
    int pos;
    // When the table is null, the running value is shifted by the output length before the first
    // byte.
    if (table == null)
    {
      value += length;
      pos = 0;
    }
    else
    {
      pos = 0;
    }

    while (true)
    {
      // idx is incremented before any read, so the first table entry used is table[p2 + 5].
      idx++;
      int next = pos + 1;
      out[pos] = (byte) value;
      if (next == length)
      {
        // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each byte
        // becomes a char in the range 0 to 255.
        result[0] = new String(out, 0);
        return;
      }
      value += table[idx];
      pos = next;
    }
  }

  // Decodes an obfuscated string of the given length into result[0].
  private static void decodeString(int i, int[] p0, Object[] p1)
  {
    if (p0.length == 0) { p1[0] = ""; return; } // nothing to decode: the table is empty
    try
    {
      CipherState cs = new CipherState();
      char[] encryptedData = new char[4];
      char[] out = new char[p0.length * 2];

      // Each table entry is replaced by the result of a reflected int-to-int method. The Method
      // object is fetched once and cached under a fixed id for later calls.
      int[] keyTable = encodedInts;
      if (keyTable != null)
      {
        int tableLength = keyTable.length;
        int[] decodedTable = new int[tableLength];
        int counter = cursorA + 93;
        cursorB = counter % 128;
        int parity = counter % 2;
        for (int index = 0; index < tableLength; index++)
        {
          int decodedKey;
          try
          {
            Object[] args = {keyTable[index]};
            Object method = ReflectionCache.methodCache.get(1187083214);
            if (method == null)
            {
              Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 15, (char) Color.argb(0, 0, 0, 0));
              byte start = (byte) 0;
              byte size = (byte) start;
              Object[] name = new Object[1];
              buildName(start, size, (byte) (size - 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1187083214, method);
            }
            decodedKey = (Integer) ((Method) method).invoke(null, args);
          }
          catch (Throwable t)
          {
            // Reflection wraps failures in InvocationTargetException. Rethrowing the cause passes
            // on the callee's own exception instead of the wrapper.
            Throwable cause = t.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw t;
          }
          decodedTable[index] = decodedKey;
        }
        keyTable = decodedTable;
      }

      // The key count is fixed by the transformed key table. The keys themselves are then copied
      // from a second transform of the same source array.
      int keyCount = keyTable.length;
      int[] keys = new int[keyCount];
      int[] source = encodedInts;
      if (source != null)
      {
        int sourceLength = source.length;
        int[] decodedSource = new int[sourceLength];
        for (int index = 0; index < sourceLength; index++)
        {
          int decodedKey;
          try
          {
            Object[] args = {source[index]};
            Object method = ReflectionCache.methodCache.get(1187083214);
            if (method == null)
            {
              float complexToFloat = TypedValue.complexToFloat(0);
              Class owner = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                  Color.alpha(0) + 15, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
              byte start = (byte) 0;
              byte size = (byte) start;
              Object[] name = new Object[1];
              buildName(start, size, (byte) (size - 1), name);
              method = owner.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(1187083214, method);
            }
            decodedKey = (Integer) ((Method) method).invoke(null, args);
          }
          catch (Throwable t)
          {
            Throwable cause = t.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw t;
          }
          decodedSource[index] = decodedKey;
        }
        source = decodedSource;
      }
      // This copy throws if the source holds fewer than keyCount entries.
      System.arraycopy(source, 0, keys, 0, keyCount);

      cs.position = 0;
      int counter = cursorA + 113;
      cursorB = counter % 128;
      int parity = counter % 2;
      // p0 is consumed two ints per block, so it is expected to have an even length. The loop
      // relies on a reflected call at the end of each block to move cs.position forward.
      while (cs.position < p0.length)
      {
        // Each int is split into its high and low 16 bits. They are then recombined into the left
        // and right 32-bit halves of the block.
        encryptedData[0] = (char) (p0[cs.position] >> 16);
        encryptedData[1] = (char) p0[cs.position];
        encryptedData[2] = (char) (p0[cs.position + 1] >> 16);
        encryptedData[3] = (char) p0[cs.position + 1];
        cs.left = (encryptedData[0] << 16) + encryptedData[1];
        cs.right = (encryptedData[2] << 16) + encryptedData[3];
        // The key order is changed before the rounds and again after them, so each block starts
        // from the same order that the previous block left.
        CipherState.reorderKeys(keys);

        // Each round XORs the left half with a round key and mixes it through roundFunction and a
        // reflected helper. It then swaps the halves, with the helper's result becoming the new
        // right half.
        for (int round = 0; round < 16; round++)
        {
          cs.left ^= keys[round];
          int mixed = CipherState.roundFunction(cs.left);
          int next;
          try
          {
            Object[] args = new Object[4];
            args[3] = cs;
            args[2] = cs;
            args[1] = mixed;
            args[0] = cs;
            Object method = ReflectionCache.methodCache.get(1133744704);
            if (method == null)
            {
              method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 5, Color.alpha(0) + 5,
                  (char) TextUtils.getCapsMode("", 0, 0)))
                  .getMethod("", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(1133744704, method);
            }
            next = (Integer) ((Method) method).invoke(null, args);
          }
          catch (Throwable t)
          {
            Throwable cause = t.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw t;
          }
          cs.left = cs.right;
          cs.right = next;
        }

        // The final swap undoes the swap from the last round. keys[16] and keys[17] are then XORed
        // into the halves.
        int temp = cs.left;
        cs.left = cs.right;
        cs.right = temp;
        cs.right ^= keys[16];
        cs.left ^= keys[17];
        int leftHalf = cs.left;
        int rightHalf = cs.right;
        encryptedData[0] = (char) (cs.left >>> 16);
        encryptedData[1] = (char) cs.left;
        encryptedData[2] = (char) (cs.right >>> 16);
        encryptedData[3] = (char) cs.right;
        CipherState.reorderKeys(keys);
        // Each input int yields two output chars, which is why the output buffer is twice the
        // input length.
        out[cs.position * 2] = encryptedData[0];
        out[cs.position * 2 + 1] = encryptedData[1];
        out[cs.position * 2 + 2] = encryptedData[2];
        out[cs.position * 2 + 3] = encryptedData[3];

        // Takes the cipher state twice and returns nothing. Any progress it makes shows only
        // through changes to cs.
        try
        {
          Object[] args = new Object[2];
          args[1] = cs;
          args[0] = cs;
          Object method = ReflectionCache.methodCache.get(-2091407144);
          if (method == null)
          {
            int offset = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int count = ExpandableListView.getPackedPositionChild(0L) + 16;
            float complexToFloat = TypedValue.complexToFloat(0);
            Class owner = (Class) ReflectionCache.loadClass(offset, count,
                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            // With tableSeed 217, start is 1 and size is 0, so buildName again produces a one-byte
            // name.
            byte start = (byte) (tableSeed & 7);
            byte size = (byte) (start - 1);
            Object[] name = new Object[1];
            buildName(start, size, (byte) (size - 1), name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-2091407144, method);
          }
          ((Method) method).invoke(null, args);
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw t;
        }

        int step = cursorB + 37;
        cursorA = step % 128;
        int stepParity = step % 2;
      }

      // Only the first i chars are kept. An i larger than the buffer makes this constructor throw.
      p1[0] = new String(out, 0, i);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Must run before decodeString, which reads encodedInts. The static initializer calls it first
   * for that reason.
   */
  static void initEncodedInts()
  {
    encodedInts = new int[] {};
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
          throws T
  {
    // The cast to T is erased at runtime, so checked exceptions escape without a throws clause.
    // The RuntimeException return type only lets callers write throw sneakyThrow(...); the method
    // never returns.
    throw (T) thrown;
  }

}
