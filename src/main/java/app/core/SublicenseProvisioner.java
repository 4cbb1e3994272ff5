/*
 * Provisions a sublicense by POSTing a fixed JSON body to baseUrl plus "api/provision_sublicense",
 * and also holds a block-cipher routine that turns packed words into the logging tag strings.
 * chooseProvider first checks the listener's access token, then runs sendRequest in a loop
 * governed by a RetryPolicy from the factory, renewing the token once per iteration on 401 or 403.
 * sendRequest opens the connection through ConnectionHelper and fills an HttpResult with the
 * status and, on 200, the response body. On a 429 it records the Retry-After seconds in the shared
 * retryAfter field, which chooseProvider resets before each attempt.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SublicenseProvisioner {

  /**
   * Set by native_init during class initialization; native_decode maps it twice through a
   * reflectively found method, once to size the key and once to fill it.
   */
  private static int[] keyTable;
  public static final byte[] EMPTY_BYTES = {};
  public static final int keyBase;
  private static final String logTag;
  public static final Sentinel sentinel;

  static {
    keyBase = 0xDE;
    native_init();
    // The computed value becomes the length argument of native_decode, which fixes how many
    // characters the decoded string keeps.
    int v = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    Object[] decoded = new Object[1];
    // The word array is empty, so native_decode takes its early return and fills the single out
    // slot without running the cipher.
    native_decode(v, new int[]{}, decoded);
    logTag = ((String) decoded[0]).intern();
    sentinel = new Sentinel(null);
  }

  /**
   * Mutable status and body pair; equality compares both, with the body compared null-safely via
   * Intrinsics.areEqual.
   */
  public static final class HttpResult {
    private int httpStatus;
    private String body;

    public HttpResult(int status, String body) {
      this.httpStatus = status;
      this.body = body;
    }

    // bit 2 of the mask selects the default (null) body
    public HttpResult(int v, String s, int mask, DefaultConstructorMarker m) {
      // Every call site in this class passes mask 2, so each result starts with a null body and
      // only sendRequest's 200 branch fills it through setBody.
      this(v, (mask & 0x2) != 0 ? null : s);
    }

    public final int getHttpStatus() {
      return httpStatus;
    }

    /**
     * Returns the same field as getHttpStatus.
     */
    public final int getStatus() {
      return httpStatus;
    }

    public final String getBody() {
      return body;
    }

    public final void setBody(String s) {
      body = s;
    }

    @Override
    public boolean equals(Object arg3) {
      if(this == arg3) {
        return true;
      }

      if(!(arg3 instanceof HttpResult)) {
        return false;
      }

      if(this.httpStatus != ((HttpResult)arg3).httpStatus) {
        return false;
      }

      if(!Intrinsics.areEqual(this.body, ((HttpResult)arg3).body)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // 31-multiplier combination; status 200 with a null body hashes to 6200.
      int v = Integer.hashCode(this.httpStatus) * 0x1F;
      String v1 = this.body;
      int v0 = v1 == null ? 0 : v1.hashCode();
      return v + v0;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      // The labels differ from the field names, giving output such as
      // RequestResult(httpResult=429, input=null).
      sb.append("RequestResult(httpResult=");
      sb.append(this.httpStatus);
      sb.append(", input=");
      sb.append(this.body);
      sb.append(")");
      return sb.toString();
    }
  }

  /**
   * Seconds parsed from a 429 Retry-After header; chooseProvider zeroes it before each attempt so
   * a value from an earlier attempt is not reused.
   */
  private int retryAfter;

  private final String baseUrl;

  private final VpnServiceListener listener;

  private final ConnectionHelper connectionHelper;

  private final String clientId;

  private final RetryPolicyFactory retryPolicyFactory;

  /**
   * The listener may be null and is then skipped; the other four arguments are checked and a null
   * among them throws.
   */
  public SublicenseProvisioner(String baseUrl, VpnServiceListener iVpnServiceListener, ConnectionHelper connectionHelper
      , String clientId, RetryPolicyFactory retryPolicyFactory) {
    Intrinsics.checkNotNullParameter(baseUrl, "");
    Intrinsics.checkNotNullParameter(connectionHelper, "");
    Intrinsics.checkNotNullParameter(clientId, "");
    Intrinsics.checkNotNullParameter(retryPolicyFactory, "");
    this.baseUrl = baseUrl;
    this.listener = iVpnServiceListener;
    this.connectionHelper = connectionHelper;
    this.clientId = clientId;
    this.retryPolicyFactory = retryPolicyFactory;
  }

  public static final class Sentinel {
    private Sentinel() {}

    public Sentinel(DefaultConstructorMarker marker) {
      this();
    }
  }

  static void native_init() {
    keyTable = new int[]{};
  }

  public final HttpResult chooseProvider() {
    try {
      // Defaults to 200 so that, with no listener or a non-blank token, the request loop runs.
      HttpResult httpResult = new HttpResult(200, null, 2, null);
      String postbackUrl = this.baseUrl + "api/provision_sublicense";
      VpnServiceListener listener = this.listener;
      if (listener != null) {
        CharSequence token = listener.getAccessToken();
        // without a usable token the listener's own status is reported
        if (token == null || StringsKt.isBlank(token)) {
          httpResult = new HttpResult(this.listener.renewAccessToken(), null, 2, null);
        }
      }

      // Only a 200 here, either the default or a successful renewal, lets the loop run; any other
      // renewal status is returned with a null body.
      if (httpResult.getHttpStatus() == 200) {
        // A new policy is created on each call to chooseProvider.
        RetryPolicy retryPolicy = this.retryPolicyFactory.create();
        boolean retry;
        do {
          this.retryAfter = 0;
          httpResult = this.sendRequest(postbackUrl);
          if (httpResult.getHttpStatus() == 401 || httpResult.getHttpStatus() == 403) {
            VpnServiceListener current = this.listener;
            // a rejected request is repeated once only if the listener reports success
            if (current == null || current.renewAccessToken() != 200) {
              return httpResult;
            }
            // The resent result goes through the same 200 check; a second 401 is not renewed again
            // in this iteration but falls through to the retry policy.
            httpResult = this.sendRequest(postbackUrl);
          }

          if (httpResult.getHttpStatus() == 200) {
            return httpResult;
          }

          // Passes 30 after a 429 carrying "Retry-After: 30" and 0 after a 500; when the policy
          // returns false the last failed result is returned.
          retry = retryPolicy.retryAfterSeconds(this.retryAfter);
        } while (retry);
        return httpResult;
      }
      return httpResult;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Performs one POST attempt and never returns null: failures become an HttpResult with the
   * connection's status or 400.
   */
  private final HttpResult sendRequest(String reqUrl) {
    try {
      Object[] decoded = new Object[1];
      // Same empty-word decode as the static tag, so no cipher rounds run.
      native_decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 16, new int[]{}, decoded);
      String tag = ((String) decoded[0]).intern();
      DiagnosticLogger.debug(tag, "doSublicenseProvisioning()");
      URL url = new URL(reqUrl);
      HttpURLConnection connection = this.connectionHelper.openConnection(url, this.clientId);
      HttpResult result;
      OutputStreamWriter writer = null;
      String body = "{\n\"client_os\": \"mob-android\", \n\"product_category\": \"SECURITY\", \n\"supported_features\": [\"VPN\"]\n}";
      try {
        // If the listener is null the header value is built from a null token.
        String authHeader = "Bearer " + (this.listener != null ? this.listener.getAccessToken() : null);
        connection.setRequestProperty("Authorization", authHeader);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
        writer.write(body);
        writer.flush();
        // The body is written and closed before getResponseCode, which sends the request.
        writer.close();
        int status = connection.getResponseCode();
        result = new HttpResult(status, null, 2, null);
        String respMsg = "response: " + result;
        DiagnosticLogger.debug(tag, respMsg);
        if (result.getHttpStatus() == 200) {
          String resp = StreamUtils.readFully(connection.getInputStream());
          result.setBody(resp);
        } else if (result.getHttpStatus() == 429) {
          String retryAfterHeader = connection.getHeaderField("Retry-After");
          // A missing header makes this check throw NullPointerException, and a non-numeric value
          // makes Integer.valueOf throw; either is caught below, where getResponseCode yields 429
          // again while retryAfter stays 0.
          Intrinsics.checkNotNullExpressionValue(retryAfterHeader, "");
          if (retryAfterHeader.length() > 0) {
            Integer seconds = Integer.valueOf(retryAfterHeader);
            Intrinsics.checkNotNullExpressionValue(seconds, "");
            this.retryAfter = seconds.intValue();
          }
        } else if (result.getHttpStatus() >= 400) {
          // Statuses below 400 other than 200, such as 204 or 302, return with a null body and
          // nothing logged.
          DiagnosticLogger.error(tag, "Connection received error:" + StreamUtils.readFully(connection.getErrorStream()));
        }
      }
      catch(Exception e) {
        DiagnosticLogger.logException(tag, "Connection exception", e);
        // Kept as the result only if asking the connection for its status fails a second time.
        result = new HttpResult(400, null, 2, null);
        if(connection != null) {
          try {
            result = new HttpResult(connection.getResponseCode(), null, 2, null);
          }
          catch(Exception e2) {
            DiagnosticLogger.error(tag, "connection exception, retry return code:" + e2);
          }
        }
      }
      finally {
        // Runs on success and failure alike; the writer may already be closed from the normal
        // path.
        if (connection != null) {
          connection.disconnect();
        }
        StreamUtils.closeQuietly(writer);
      }
      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Decrypts the packed words with a 16-round Feistel cipher keyed by keyTable
  private static void native_decode(int length, int[] words, Object[] out) {
    if (words.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
    try {
      BlockCipherState state = new BlockCipherState();
      char[] block = new char[4];
      char[] chars = new char[words.length * 2];
      // This first mapped copy is used only for its length, which sizes the key.
      int[] table = keyTable;
      if (table != null) {
        int size = table.length;
        int[] transformed = new int[size];
        for (int i = 0; i < size; i++) {
          int word = table[i];
          int value;
          try {
            Object[] args = {word};
            // The method is looked up once under a fixed integer key and cached; invoking it with
            // a null receiver means it is static.
            Object method = ReflectionCache.methods.get(1187083214);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetBefore("", 0),
                  KeyEvent.keyCodeFromString("") + 15,
                  (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1187083214, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective calls wrap thrown exceptions, so the cause is rethrown to surface the
            // underlying error.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformed[i] = value;
        }
        table = transformed;
      }
      int keyLength = table.length;
      int[] key = new int[keyLength];
      // The second mapped copy supplies the key words; the first keyLength of them are copied into
      // key.
      int[] source = keyTable;
      if (source != null) {
        int size = source.length;
        int[] transformed = new int[size];
        for (int i = 0; i < size; i++) {
          int word = source[i];
          int value;
          try {
            Object[] args = {word};
            Object method = ReflectionCache.methods.get(1187083214);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0'),
                  View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                  (char) (ViewConfiguration.getPressedStateDuration() >> 16));
              byte zero = (byte) 0;
              Object[] name = new Object[1];
              decodeName(zero, zero, zero, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methods.put(1187083214, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          transformed[i] = value;
        }
        source = transformed;
      }
      System.arraycopy(source, 0, key, 0, keyLength);
      state.index = 0;
      // state.index changes only inside the reflective calls given state; each block reads two
      // words and writes four chars at index*2, so the chars fill without gaps only if index
      // advances by 2 per block.
      while (state.index < words.length) {
        block[0] = (char) (words[state.index] >> 16);
        block[1] = (char) words[state.index];
        block[2] = (char) (words[state.index + 1] >> 16);
        block[3] = (char) words[state.index + 1];
        // Two 32-bit words form the left and right halves of a 64-bit block.
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        // Reversing the key before the rounds and again after them restores its order for the next
        // block.
        BlockCipherState.reverseKey(key);
        for (int round = 0; round < 16; round++) {
          state.left ^= key[round];
          int mixed = BlockCipherState.feistel(state.left);
          int value;
          try {
            Object[] args = new Object[4];
            args[3] = state;
            args[2] = state;
            args[1] = mixed;
            args[0] = state;
            Object method = ReflectionCache.methods.get(1133744704);
            if (method == null) {
              int nameLength = TextUtils.indexOf("", '0', 0, 0) + 6;
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method = ((Class) ReflectionCache.loadClass(nameLength,
                  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                  (char) View.resolveSize(0, 0)))
                  .getMethod("", Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methods.put(1133744704, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Each round moves the old right half left and puts the reflective result on the right.
          state.left = state.right;
          state.right = value;
        }
        // The final swap undoes the last round's exchange before whitening with key[16] and
        // key[17], so the key needs at least 18 words.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= key[16];
        state.left ^= key[17];
        block[0] = (char) (state.left >>> 16);
        block[1] = (char) state.left;
        block[2] = (char) (state.right >>> 16);
        block[3] = (char) state.right;
        BlockCipherState.reverseKey(key);
        chars[state.index * 2] = block[0];
        chars[state.index * 2 + 1] = block[1];
        chars[state.index * 2 + 2] = block[2];
        chars[state.index * 2 + 3] = block[3];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-2091407144);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                15 - (android.os.Process.myPid() >> 22),
                (char) (KeyEvent.getMaxKeyCode() >> 16));
            byte base = (byte) 0;
            byte one = (byte) (base + 1);
            Object[] name = new Object[1];
            decodeName(base, one, (byte) (one - 1), name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-2091407144, method);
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
      // length trims the output; chars holds two characters per input word.
      out[0] = new String(chars, 0, length);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Builds a short reflective member name from EMPTY_BYTES
  private static void decodeName(int offset, byte base, short extra, Object[] out) {
    // With offset and extra both 0, index is 3, size is 1 and last is 0, so the loop stores base
    // plus 110 once and returns before reading key.
    int index = 3 - offset * 2;
    byte[] key = EMPTY_BYTES;
    int value = base + 110;
    int size = 1 - extra * 4;
    byte[] bytes = new byte[size];
    int last = size - 1;
    int pos;
    if (key == null) {
      value = index + -last;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      int next = pos + 1;
      if (pos == last) {
        // This String constructor takes each char from a byte with the high byte 0, so values
        // above 127 map to chars 128 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += -key[index];
      pos = next;
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so any throwable escapes undeclared; the
    // RuntimeException return type only lets callers write throw sneakyThrow(t), and it never
    // returns.
    throw (T) thrown;
  }

}
