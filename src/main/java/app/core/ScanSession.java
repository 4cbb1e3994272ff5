/*
 * A URL use case: execute hands the URL to reportUrl, which logs a diagnostic line under a decoded
 * tag and passes the URL's text to the callback's onReport; execute then returns Unit. The class
 * initializer sets the XOR keys through initKeys and then decodes a string into decodedValue.
 * decode finds its helper methods by reflection and caches them in ReflectionCache.methods under
 * integer keys, so each is looked up once. flowCounter and flowToken are shared static counters:
 * each method writes one from the other plus a constant, modulo 128, so both stay in 0..127.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScanSession extends UrlUseCase {
   /**
    * decode sets decodeToken from decodeCounter modulo 128, so it stays in 0..127.
    */
   private static int decodeCounter;
   private static int decodeToken = 1;
   private static int flowCounter = 1;
   /**
    * initKeys writes keyInt, keyLong and keyChar; decode masks each with the same long constant
    * before XORing it into every output char.
    */
   private static int keyInt;
   private static long keyLong;
   private static char keyChar;
   /**
    * The interned string that the class initializer's decode call produces.
    */
   private static final String decodedValue;
   /**
    * The single instance, made by the static initializer through the marker constructor.
    */
   public static final Sentinel SENTINEL;
   private static int flowToken;
   /**
    * Receives each reported URL as text.
    */
   private final ScanCallback callback;
   private final ScanSettings settings;

   static {
      // decode reads keyLong, keyInt and keyChar, so they are set before the first decode call.
      initKeys();
      // An empty encoded array sends decode down its early return, so neither the loop nor any
      // reflective lookup runs here.
      char[] encoded = {};
      int shift = Color.green(0);
      char[] key1 = {};
      char key2 = (char)(ExpandableListView.getPackedPositionChild(0L) + 1);
      char[] key3 = {};
      // decode writes its output into result[0], so a one-slot array acts as an out parameter.
      Object[] result = new Object[1];
      decode(encoded, shift, key1, key2, key3, result);
      // Interned so that equal strings share one instance.
      decodedValue = ((String)result[0]).intern();
      SENTINEL = new Sentinel(null);
      // flowCounter starts at 1, so next is 68 and flowToken becomes 68; 68 is even, so a normal
      // class load skips the branch below.
      int next = flowCounter + 67;
      flowToken = next % 128;
      // Counter-driven branch; when taken it throws a NullPointerException.
      if (next % 2 != 0) {
         try {
            ((Object)null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public Unit execute(URL url) {
      // A worked first call after class load: flowToken 68 gives next 179, so flowCounter is 51
      // and 179 is odd, so branch is 1 and nothing throws.
      int next = flowToken + 111;
      flowCounter = next % 128;
      int branch = next % 2 == 0 ? 6 : 1;
      // reportUrl runs before the branch check, so the callback has already seen the URL even when
      // branch 6 then throws.
      this.reportUrl((URL)url);
      Unit unit = Unit.INSTANCE;
      if (branch == 6) {
         try {
            ((Object)null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      // Continuing the trace: reportUrl left flowCounter at 57, so after is 74 and flowToken
      // becomes 74.
      int after = flowCounter + 17;
      flowToken = after % 128;
      int parity = after % 2;
      return unit;
   }

   public ScanSession(ScanCallback callback, ScanSettings settings) {
      super();
      // Intrinsics throws NullPointerException for a null argument before either field is
      // assigned.
      Intrinsics.checkNotNullParameter((Object)callback, "");
      Intrinsics.checkNotNullParameter((Object)settings, "");
      this.callback = callback;
      this.settings = settings;
   }

   /**
    * Protected so that subclasses can change how a URL is reported; execute reaches it only
    * through this call.
    */
   protected void reportUrl(URL url) {
      int next = flowCounter + 111;
      flowToken = next % 128;
      int parity = next % 2;
      // The counter update comes before this check, so a null url still advances flowToken before
      // it throws.
      Intrinsics.checkNotNullParameter((Object)url, "");
      char[] encoded = {};
      int shift = Color.red(0);
      char[] key1 = {};
      char key2 = (char)Color.red(0);
      char[] key3 = {};
      Object[] result = new Object[1];
      decode(encoded, shift, key1, key2, key3, result);
      // The decoded tag is logged with the fixed text execute(), which names the public entry
      // point rather than this method.
      DiagnosticLogger.log(((String)result[0]).intern(), "execute()");
      ScanCallback callback = this.callback;
      String text = url.toString();
      // Guards against the platform call returning null before the text reaches onReport.
      Intrinsics.checkNotNullExpressionValue((Object)text, "");
      callback.onReport(text);
      // In the trace above, flowToken 34 gives after 57, so flowCounter becomes 57.
      int after = flowToken + 23;
      flowCounter = after % 128;
      int afterParity = after % 2;
   }

   // Decodes the encoded characters into out[0], using the key tables and reflectively loaded helpers.
   private static void decode(char[] encoded, int shift, char[] key1, char key2, char[] key3, Object[] out) {
      if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      // Every throwable, checked ones included, goes through sneakyThrow in the outer catch, so
      // decode declares none.
      try {
         // DecodeState6 carries the loop index and the value that the helpers compute; mixKey and
         // tableKey are copies, so the callers' key1 and key3 arrays stay as they were.
         DecodeState6 state = new DecodeState6();
         int key1Length = key1.length;
         char[] mixKey = new char[key1Length];
         int key3Length = key3.length;
         char[] tableKey = new char[key3Length];
         int length;
         char[] decoded;
         Exception failure;
         try {
            System.arraycopy(key1, 0, mixKey, 0, key1Length);
            System.arraycopy(key3, 0, tableKey, 0, key3Length);
            // Preconditions: key1 needs at least one element here and four for the index modulo 4
            // below, and key3 needs at least three for tableKey[2]; shorter arrays throw
            // ArrayIndexOutOfBoundsException.
            mixKey[0] ^= key2;
            tableKey[2] += (char)shift;
            length = encoded.length;
            decoded = new char[length];
            state.index = 0;
         } catch (Exception e) {
            failure = e;
            // Rethrown at once; the outer catch passes it on through sneakyThrow.
            throw failure;
         }
         int next = decodeCounter + 115;
         decodeToken = next % 128;
         int parity = next % 2;
         // One pass per encoded char; when state.index reaches length, the decoded chars become
         // the result and decode returns.
         while (true) {
            if (state.index >= length) {
               out[0] = new String(decoded);
               return;
            }
            try {
               int step = decodeCounter + 45;
               decodeToken = step % 128;
               int stepParity = step % 2;
            } catch (Exception e) {
               failure = e;
               // The only exit other than the return: it leaves the loop for the throw after it.
               break;
            }
            int first;
            try {
               Object[] args = {state};
               // Cache lookup first; on a miss the class comes from ReflectionCache.loadClass, the
               // method is found by getMethod and is stored under the same key.
               Object method = ReflectionCache.methods.get(1349032033);
               if (method == null) {
                  method = ((Class)ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                        (android.os.Process.myPid() >> 22) + 20,
                        (char)(45071 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("", Object.class);
                  ReflectionCache.methods.put(1349032033, method);
               }
               // invoke with a null receiver means the helper is static; its Integer result is
               // used as an index into tableKey.
               first = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
               // cause is thrown when there is one, else the throwable itself.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int second;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(1983084772);
               if (method == null) {
                  method = ((Class)ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0),
                        20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char)((ViewConfiguration.getTouchSlop() >> 8) + 45072))).getMethod("", Object.class);
                  ReflectionCache.methods.put(1983084772, method);
               }
               // The second helper's result picks the slot of mixKey and tableKey that this pass
               // reads and overwrites.
               second = (Integer)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // mixKey is read at index modulo 4, so only its first four slots feed this product.
            int mixed = mixKey[state.index % 4] * 32718;
            char tableChar = tableKey[first];
            try {
               Object[] args = new Object[3];
               args[2] = (int)tableChar;
               args[1] = mixed;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1959202370);
               if (method == null) {
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  // The class key depends on the sign of the elapsed CPU time read at this moment.
                  int classKey = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                  int nameKey = Color.alpha(0) + 20;
                  long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                  method = ((Class)ReflectionCache.loadClass(classKey, nameKey,
                        (char)((cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 45071)))
                        .getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1959202370, method);
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int mixedSecond = mixKey[second] * 32718;
            char tableCharAgain = tableKey[first];
            char replacement;
            try {
               Object[] args = new Object[2];
               args[1] = (int)tableCharAgain;
               args[0] = mixedSecond;
               Object method = ReflectionCache.methods.get(-1868781490);
               if (method == null) {
                  float zeroLength = PointF.length(0.0F, 0.0F);
                  method = ((Class)ReflectionCache.loadClass((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 5,
                        -1 - TextUtils.lastIndexOf("", '0'), (char)(627 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("", int.class, int.class);
                  ReflectionCache.methods.put(-1868781490, method);
               }
               // The fourth helper returns the char that takes the place of tableKey[second].
               replacement = (Character)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Both tables change on every pass, so each char's output depends on all earlier
            // passes and the chars must be decoded in order.
            tableKey[second] = replacement;
            mixKey[second] = state.value;
            int index = state.index;
            char encodedChar = encoded[state.index];
            // Each output char is mixKey[second] XOR the encoded char XOR the three masked keys;
            // the char cast keeps the low 16 bits.
            decoded[index] = (char)(int)(mixKey[second] ^ encodedChar ^ (keyLong ^ 0xa8afa2e2acbda61L)
                  ^ (int)(keyInt ^ 0xa8afa2e2acbda61L)
                  ^ (char)(int)(keyChar ^ 0xa8afa2e2acbda61L));
            state.index++;
         }
         // Reached only through the break above, with the exception that was caught there.
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Called first in the static initializer; it writes the three key fields that decode reads.
    */
   static void initKeys() {
      keyLong = 759694563358792289L;
      keyChar = '\uda61';
      keyInt = 520091666;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves as it is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
      // compiler sees the path end.
      throw (T)thrown;
   }

   /**
    * The private constructor keeps outside code on the public one, which takes a Kotlin
    * DefaultConstructorMarker; the static initializer passes null.
    */
   public static final class Sentinel {
      private Sentinel() {
      }

      public Sentinel(DefaultConstructorMarker marker) {
         this();
      }
   }
}
