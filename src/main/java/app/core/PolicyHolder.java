/*
 * A loader step that takes a site string, logs "execute()" with a string decoded at runtime, and
 * deletes that site's records from the store. The static initializer fills the character table and
 * seed, decodes a key string and creates the shared token. decode turns a slice of the character
 * table into a string through three static methods found by reflection and cached in
 * ReflectionCache. decodeBytes builds the method names those lookups use from a byte table. Static
 * counters are updated around the calls.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyHolder extends BaseResultLoader {
   /**
    * The character table that decode reads. initTables fills it, and must run before any decode
    * call.
    */
   private static char[] chars;
   public static final int blockSize = 206;
   public static final byte[] encryptedBytes = new byte[]{};
   /**
    * The store whose records execute deletes, keyed by site.
    */
   private final TrafficRecordStore store;
   /**
    * Passed as one argument of the second reflective call for each character; set in initTables.
    */
   private static long seed;
   // Counters that only feed the opaque branches below
   private static int stateA = 0;
   private static int stateB = 1;
   private static int indexA = 0;
   private static int indexB = 1;
   /**
    * A single shared Token created in the static initializer.
    */
   public static final Token token;
   /**
    * The interned result of the static decode, kept for the life of the class.
    */
   private static final String key;

   static {
      try {
         // Runs first because decode reads both chars and seed.
         initTables();
         char keyChar = (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1754);
         int length = 29 - View.MeasureSpec.makeMeasureSpec(0, 0);
         long nanos = SystemClock.elapsedRealtimeNanos();
         // The offset is 1 minus the sign of elapsedRealtimeNanos, so a positive clock reading
         // gives 0.
         int offset = 1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
         Object[] out = new Object[1];
         decode(keyChar, length, offset, out);
         key = ((String)out[0]).intern();
         token = new Token((DefaultConstructorMarker)null);
      } catch (Exception e) {
         // Rethrows unchanged, so a failure here surfaces as a class initialization failure.
         throw e;
      }

      int next = indexB + 67;
      indexA = next % 128;
      if (next % 2 != 0) {
         int unused = 47 / 0;
      }

   }

   public PolicyHolder(TrafficRecordStore store) {
      // The store must be non-null; execute uses it without further checks.
      Intrinsics.checkNotNullParameter(store, "");
      this.store = store;
   }

   @Override
   public Object run(Object params) {
      int next = indexB + 123;
      indexA = next % 128;
      int parity = next % 2;
      this.execute((String)params);
      Unit result = Unit.INSTANCE;
      int after = indexA + 45;
      indexB = after % 128;
      if (after % 2 != 0) {
         return result;
      }

      ((Object)null).hashCode();
      return result;
   }

   // Decodes a string from the character table through reflectively loaded helpers
   private static void decode(char keyChar, int length, int offset, Object[] out) {
      if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // Neither loop increments cursor.index itself; the index moves only through the reflected
         // step call, which receives the cursor.
         DecodeCursor cursor = new DecodeCursor();
         long[] decoded = new long[length];
         cursor.index = 0;
         while (cursor.index < length) {
            int position = cursor.index;
            // Reads length characters starting at offset, so offset + length must stay within the
            // table.
            char encoded = chars[offset + cursor.index];
            long expanded;
            try {
               Object[] args = new Object[]{(int)encoded};
               // Each reflected method is looked up once and cached under a fixed integer key, so
               // later calls skip the class load and the name decoding.
               Object method = ReflectionCache.methods.get(1157113468);
               if (method == null) {
                  int classId = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                  long uptime = SystemClock.uptimeMillis();
                  long uptimeAgain = SystemClock.uptimeMillis();
                  Class type = (Class)ReflectionCache.loadClass(classId,
                        11 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        (char)(1 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)));
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte)(zeroCopy + 1), name);
                  method = type.getMethod((String)name[0], int.class);
                  ReflectionCache.methods.put(1157113468, method);
               }
               expanded = (Long)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps failures; this rethrows the underlying cause so callers see the
               // original exception.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            long index = cursor.index;
            long seedValue = seed;
            long mixed;
            try {
               // Combines the expanded value, the position, the seed and keyChar; the result is
               // the decoded value at this position.
               Object[] args = new Object[4];
               args[3] = (int)keyChar;
               args[2] = seedValue;
               args[1] = index;
               args[0] = expanded;
               Object method = ReflectionCache.methods.get(-825291424);
               if (method == null) {
                  method = ((Class)ReflectionCache.loadClass(Color.alpha(0) + 5, TextUtils.indexOf("", "", 0),
                        (char)(628 - Color.alpha(0))))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(-825291424, method);
               }
               mixed = (Long)((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // Stored at the position captured before the calls, because the step call below moves
            // cursor.index.
            decoded[position] = mixed;
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(384900017);
               if (method == null) {
                  int classId = Gravity.getAbsoluteGravity(0, 0) + 5;
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class)ReflectionCache.loadClass(classId,
                        15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char)ExpandableListView.getPackedPositionGroup(0L));
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte)zeroCopy, name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(384900017, method);
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            int next = stateB + 53;
            stateA = next % 128;
            int parity = next % 2;
         }

         char[] result = new char[length];
         cursor.index = 0;
         while (cursor.index < length) {
            int next = stateA + 55;
            stateB = next % 128;
            int parity = next % 2;
            // Narrowing a long to char keeps its low 16 bits.
            result[cursor.index] = (char)(int)decoded[cursor.index];
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               // Uses the same cache key as the first pass's step method, so the first pass
               // usually stores the method already.
               Object method = ReflectionCache.methods.get(384900017);
               if (method == null) {
                  Class type = (Class)ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                        TextUtils.indexOf("", "", 0) + 15, (char)(ViewConfiguration.getWindowTouchSlop() >> 8));
                  byte zero = (byte)0;
                  byte zeroCopy = (byte)zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte)zeroCopy, name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(384900017, method);
               }
               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Checked throwables from reflection leave through sneakyThrow without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a string from encryptedBytes. The output length is 1 - 4 * lengthSeed, the start index
    * is 4 - 4 * offsetSeed, and the first byte is 72 - 7 * valueSeed. Each later byte is the
    * running value minus the source byte read at the advancing position.
    */
   private static void decodeBytes(int lengthSeed, int offsetSeed, short valueSeed, Object[] out) {
      byte[] source = encryptedBytes;
      int value = 4 - offsetSeed * 4;
      int delta = 72 - valueSeed * 7;
      int length = 1 - lengthSeed * 4;
      byte[] result = new byte[length];
      fill: {
         int written;
         int position;
         if (source == null) {
            written = 0;
            position = value;
         } else {
            int slot = 0;
            position = value;
            value = delta;
            written = slot + 1;
            result[slot] = (byte)value;
            if (written == length) {
               break fill;
            }
            delta = source[position];
         }
         while (true) {
            value += -delta;
            position++;
            int slot = written;
            written = slot + 1;
            result[slot] = (byte)value;
            if (written == length) {
               break;
            }
            delta = source[position];
         }
      }
      // The hibyte constructor sets each char's high byte to 0, so each byte becomes a char from 0
      // to 255.
      out[0] = new String(result, 0);
   }

   static void initTables() {
      // Called from the static initializer before the first decode.
      chars = new char[]{};
      seed = 696166849075249134L;
   }

   protected void execute(String value) {
      try {
         int next = indexA + 101;
         indexB = next % 128;
         int parity = next % 2;

         // value must be non-null before any work begins.
         Intrinsics.checkNotNullParameter(value, "");
         char keyChar = (char)(MotionEvent.axisFromString("") + 1755);
         int length = TextUtils.indexOf("", "", 0) + 29;
         int offset = android.os.Process.myPid() >> 22;
         Object[] out = new Object[1];
         decode(keyChar, length, offset, out);
         // The log call runs before the deletion, so it is logged even if the deletion then fails.
         LogcatLogger.debug(((String)out[0]).intern(), "execute()");
         // Removes the store's records for this site.
         this.store.deleteBySite(value);
         int after = indexB + 87;
         indexA = after % 128;
         if (after % 2 != 0) {
            ((Object)null).hashCode();
            return;
         }

      } catch (Exception e) {
         throw e;
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased and unchecked, so the original throwable is thrown as is. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }

   public static final class Token {
      private Token() {
      }

      /**
       * The public constructor takes a marker argument so code outside this class can create the
       * token.
       */
      public Token(DefaultConstructorMarker marker) {
         this();
      }
   }
}
