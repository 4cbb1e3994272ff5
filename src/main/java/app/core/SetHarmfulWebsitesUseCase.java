/*
 * Resolves a SetHarmfulWebsitesUseCaseParams into one boolean and writes it to the privacy
 * settings through setBlockHarmfulSites. execute casts its generic argument and hands it to
 * handleParams, which logs the request under a tag built by decodeString and then chooses the
 * flag. decodeString runs 16 rounds per char pair, using four static key chars and round helpers
 * that are looked up by reflection and memoised in ReflectionCache. The counter fields are static,
 * so every instance and every call updates the same values.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetHarmfulWebsitesUseCase extends BaseResultLoader {
   private static char key1;
   private static char key3;
   private static char key0;
   private static char key2;
   /**
    * Source table that decodeBytes walks to build a reflected method name.
    */
   public static final byte[] NAME_BYTES = {};
   public static final int NAME_SEED;
   private static int decodeCounter;
   private static int decodeState;
   private static int branchCounter;
   private static int branchState;
   private static final String TAG;
   public static final Companion Companion;
   /**
    * Receives every write made by handleParams.
    */
   private final PrivacySettings2 privacySettings;

   static {
      NAME_SEED = 156;
      decodeCounter = 0;
      decodeState = 1;
      branchCounter = 0;
      branchState = 1;
      // Must run before the decodeString call below, because each round reads the key fields that
      // initKeys sets.
      initKeys();
      // Gravity.getAbsoluteGravity(0, 0) yields 0, so the requested tag length is 25. When the
      // encoded table is empty, decodeString returns an empty string and ignores this length.
      int tagLength = 25 - Gravity.getAbsoluteGravity(0, 0);
      char[] encodedTag = {};
      Object[] decodedTag = new Object[1];
      decodeString(tagLength, encodedTag, decodedTag);
      // Interned so the shared tag is held as a single canonical String.
      TAG = ((String) decodedTag[0]).intern();
      Companion = new Companion(null);
      // branchState becomes (branchCounter + 75) mod 128. For example, a counter of 0 gives 75.
      int step = branchCounter + 75;
      branchState = step % 128;
      int parity = step % 2;
   }

   @Override
   public Object execute(Object params) {
      int step = branchState + 21;
      branchCounter = step % 128;
      int parity = step % 2;
      // Any argument that is not a SetHarmfulWebsitesUseCaseParams makes this cast throw
      // ClassCastException.
      this.handleParams((SetHarmfulWebsitesUseCaseParams) params);
      // The result is always Unit.INSTANCE; the only effect is the settings write.
      Unit unit = Unit.INSTANCE;
      int nextStep = branchState + 5;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return unit;
   }

   public SetHarmfulWebsitesUseCase(PrivacySettings2 privacySettings) {
      super();

      // Rejects a null settings object before it is stored, so handleParams can use the field
      // without a check.
      Intrinsics.checkNotNullParameter(privacySettings, "");
      this.privacySettings = privacySettings;
   }

   protected void handleParams(SetHarmfulWebsitesUseCaseParams params) {
      Intrinsics.checkNotNullParameter(params, "");
      // Stays false unless either params field supplies a value.
      boolean value = false;
      int tagLength = 25 - View.resolveSize(0, 0);
      char[] encodedTag = {};
      Object[] decodedTag = new Object[1];
      decodeString(tagLength, encodedTag, decodedTag);
      // The log text comes from the params toString, so both fields, nulls included, appear in it.
      Logger.debug(((String) decodedTag[0]).intern(), "execute: " + params);
      PrivacySettings2 settings = this.privacySettings;
      Boolean current = params.getValue();
      if (current == null) {
         // Falls back to the default value, and to false when neither is set.
         Boolean fallback = params.getDefaultValue();
         int step;
         // Traces: value null and defaultValue TRUE gives true; both null leaves false; a non-null
         // value ignores defaultValue.
         if (fallback == null) {
            step = branchState + 59;
            branchCounter = step % 128;
         } else {
            value = fallback;
            step = branchCounter + 73;
            branchState = step % 128;
         }
         int parity = step % 2;
      } else {
         value = current;
      }

      // Called on every execute, even when both fields were null, so a request with neither field
      // set still writes false.
      settings.setBlockHarmfulSites(value);
   }

   // Decrypts char pairs with a TEA-style round function; the cursor step and the per-round mix
   // are run through reflectively loaded helpers.
   private static void decodeString(int length, char[] encoded, Object[] result) {
      if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
      try {
         CharCursor cursor = new CharCursor();
         char[] decoded = new char[encoded.length];
         cursor.index = 0;
         char[] pair = new char[2];
         // Reads encoded two chars at a time, so its length must be even or encoded[cursor.index +
         // 1] goes out of bounds. Only the reflective step helper receives the cursor, so the loop
         // ends only once that helper moves cursor.index to or past the end.
         while ((cursor.index < encoded.length ? 0 : 1) != 1) {
            int step = decodeCounter + 89;
            decodeState = step % 128;
            int stepParity = step % 2;
            pair[0] = encoded[cursor.index];
            pair[1] = encoded[cursor.index + 1];
            // Each pair restarts the running sum at the same value; it falls by 40503 after each
            // of the 16 rounds.
            int sum = 58224;
            int roundStep = decodeCounter + 73;
            decodeState = roundStep % 128;
            int roundParity = roundStep % 2;
            int round = 0;
            while (true) {
               // After the 16th round, the pair is stored at the cursor position, the step helper
               // is invoked with the cursor, and break leaves the round loop.
               if ((round < 16 ? 1 : 0) != 1) {
                  decoded[cursor.index] = pair[0];
                  decoded[cursor.index + 1] = pair[1];
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     // Each helper Method is resolved once and kept in ReflectionCache under a
                     // fixed integer key; later pairs reuse it.
                     Object method = ReflectionCache.cache.get(475523105);
                     if (method == null) {
                        int classId = 5 - TextUtils.indexOf("", "");
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stepClass = (Class) ReflectionCache.loadClass(classId,
                              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                              (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(475523105, method);
                     }
                     ((Method) method).invoke(null, args);
                     break;
                  } catch (Throwable e) {
                     // Reflection wraps the helper's own exception, so its cause is rethrown where
                     // present to surface the original error.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               int mixStep = decodeCounter + 55;
               decodeState = mixStep % 128;
               int mixParity = mixStep % 2;
               char right = pair[1];
               // Because + binds tighter than ^, this computes (pair[0] + sum) ^ ((pair[0] << 4) +
               // key-derived char).
               int mixedLeft = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key0 ^ 0xa7b86294de7d03cL);
               int shiftedLeft = pair[0] >>> 5;
               char leftKey = key1;
               char newRight;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) leftKey;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) right;
                  Object method = ReflectionCache.cache.get(-1409409980);
                  if (method == null) {
                     int classId = 5 - View.MeasureSpec.getSize(0);
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                     method = ((Class) ReflectionCache.loadClass(classId,
                           (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19,
                           (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                           + 45071))).getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.cache.put(-1409409980, method);
                  }
                  // The helper returns a boxed Character, which is unboxed into the new right
                  // half.
                  newRight = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The right half is replaced first, and the left half's mix below reads this new
               // value, so the two updates cannot be swapped.
               pair[1] = newRight;
               char left = pair[0];
               int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key2 ^ 0xa7b86294de7d03cL);
               int shiftedRight = pair[1] >>> 5;
               char rightKey = key3;
               char newLeft;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) rightKey;
                  args[2] = shiftedRight;
                  args[1] = mixedRight;
                  args[0] = (int) left;
                  // Shares cache key -1409409980 with the right-half call, so whichever path loads
                  // the helper first serves both.
                  Object method = ReflectionCache.cache.get(-1409409980);
                  if (method == null) {
                     int classId = ExpandableListView.getPackedPositionType(0L) + 5;
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     method = ((Class) ReflectionCache.loadClass(classId,
                           (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                           (char) (45071 - TextUtils.indexOf("", '0', 0))))
                           .getMethod("", int.class, int.class, int.class, int.class);
                     ReflectionCache.cache.put(-1409409980, method);
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               pair[0] = newLeft;
               // Runs after both halves change, so each round mixes with a different sum.
               sum -= 40503;
               round++;
            }
         }
         // Keeps only the first length chars. A length above encoded.length throws, which the
         // catch below rethrows.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         // rethrow lets checked throwables from reflection leave this method without a throws
         // clause.
         throw rethrow(thrown);
      }
   }

   // Sets the cipher keys used by decodeString.
   static void initKeys() {
      key3 = '\uf3ca';
      key0 = '\ua9ca';
      key2 = '\u4a88';
      key1 = '\u669d';
   }

   // Builds a string byte by byte from NAME_BYTES, starting at the given offset.
   private static void decodeBytes(short lengthSeed, int offset, short start, Object[] result) {
      // The result has 1 - 3 * lengthSeed bytes. Each byte after the first is the previous value
      // minus source[position], with position advanced before each read.
      int position = offset + 4;
      int length = 1 - lengthSeed * 3;
      int current = start * 2 + 121;
      byte[] source = NAME_BYTES;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      // With no table, the start value is derived from position and last instead of start.
      if (source == null) {
         current = position + -last;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         position++;
         bytes[index] = (byte) current;
         if (index == last) {
            // This String constructor takes each char's high byte from the 0 argument and its low
            // byte from the array, so each char equals its byte & 0xff.
            result[0] = new String(bytes, 0);
            return;
         }
         index++;
         current += -source[position];
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged. The declared
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The static block uses this public overload, passing null, to create the Companion
       * instance.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
