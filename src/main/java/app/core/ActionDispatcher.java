/*
 * Runs an operation that watches a VPN "is active" stream and republishes each value as a
 * successful result. The constructor builds one observer that forwards each Boolean to
 * notifyState. The class then wraps the value in Result.Success and posts it to the inherited
 * result holder. execute (reached through run) logs a line and registers the VPN stream as a
 * source of that holder. The static decode helpers build strings from char and byte tables. They
 * look up helper methods by reflection and cache them in ReflectionCache.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionDispatcher extends Operation {
   /**
    * Integer masked with 5 in decode to derive the first argument of decodeString.
    */
   public static final int keyMask = 171;
   /**
    * Supplies the LiveData whose values are forwarded; set once in the constructor.
    */
   private final VpnStateObserver vpnStateObserver;
   /**
    * Created once per instance, so the same observer object is always passed to addSource.
    */
   private final Observer<Boolean> observer;
   private static final String logTag;
   /**
    * The four counters are only ever assigned (other counter + constant) % 128 from non-negative
    * values, so they stay in 0..127; their parity picks branches in execute and decode.
    */
   private static int counter10;
   private static int counter11;
   private static int counter0;
   private static int counter1;
   /**
    * Shared instance built through the marker constructor, since the no-arg one is private.
    */
   public static final Placeholder placeholder = new Placeholder((DefaultConstructorMarker) null);
   /**
    * Byte source that decodeString walks; empty as declared here.
    */
   public static final byte[] encodedBytes = new byte[]{};
   /**
    * Table that decode indexes; each entry is first passed through a reflected int-to-char method.
    */
   private static char[] charTable;
   /**
    * Passed to a reflected int method whose result is subtracted from every decoded char.
    */
   private static int hashSeed;
   /**
    * Set true by initStatics, so decode takes the byte-array path whenever it gets past its
    * empty-input check.
    */
   private static boolean flagA;
   private static boolean flagB;

   @Override
   public void run(Object params) {
      // Whatever the caller passes must be a Unit, or the cast in the next call throws
      // ClassCastException.
      int step = counter1 + 117;
      counter0 = step % 128;
      this.execute((Unit) params);
      step = counter1 + 97;
      counter0 = step % 128;
   }

   public void execute(Unit unit) {
      int step = counter0 + 67;
      counter1 = step % 128;
      // Rejects a null Unit before any work is done.
      Intrinsics.checkNotNullParameter(unit, "");
      byte[] data = new byte[]{};
      int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
      Object[] out = new Object[1];
      // All three tables passed here are empty or null, so decode stops at its first check and
      // out[0] holds a non-null String for intern().
      decode(data, offset, (int[]) null, (char[]) null, out);
      DiagnosticLogger.log(((String) out[0]).intern(), "execute");
      // From here on, each emission of isActive() reaches observer, which posts a Result.Success
      // with that Boolean.
      this.getResult().addSource(this.vpnStateObserver.isActive(), this.observer);
      step = counter0 + 29;
      counter1 = step % 128;
      if ((step % 2 != 0 ? 0 : 1) != 0) {
         int crash = 49 / 0;
      }
   }

   private static final void notifyState(ActionDispatcher dispatcher, boolean value) {
      Intrinsics.checkNotNullParameter(dispatcher, "");
      // postValue rather than setValue, so the observer may run on any thread; rapid values can be
      // merged into the latest one.
      dispatcher.getResult().postValue(new Result.Success(Boolean.valueOf(value)));
      int step = counter1 + 123;
      counter0 = step % 128;
   }

   public ActionDispatcher(VpnStateObserver vpnStateObserver) {
      super();
      Intrinsics.checkNotNullParameter(vpnStateObserver, "");
      this.vpnStateObserver = vpnStateObserver;
      ActionDispatcher self = this;
      // Captures self rather than using this inside the lambda, and delegates to the static
      // notifyState.
      this.observer = next -> {
         int step = counter0 + 67;
         counter1 = step % 128;
         notifyState(self, next);
         step = counter1 + 119;
         counter0 = step % 128;
      };
   }

   static {
      // Counters are reset before initStatics and decode run. decode reads the counters, and also
      // reads charTable, hashSeed and the flags, so initStatics must come first.
      counter10 = 0;
      counter11 = 1;
      counter0 = 0;
      counter1 = 1;
      initStatics();
      byte[] data = new byte[]{};
      int offset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
      Object[] out = new Object[1];
      decode(data, offset, (int[]) null, (char[]) null, out);
      logTag = ((String) out[0]).intern();
      int step = counter0 + 41;
      counter1 = step % 128;
      step = step % 2 == 0 ? 84 : 69;
      if (step == 84) {
         ((Object) null).hashCode();
      }
   }

   public static final class Placeholder {
      private Placeholder() {
      }

      public Placeholder(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Must run before the first decode call, which reads every field set here.
    */
   static void initStatics() {
      flagA = true;
      flagB = true;
      charTable = new char[]{};
      hashSeed = -364830092;
   }

   // Builds a reflective method name from encodedBytes into out[0].
   private static void decodeString(byte first, byte second, byte third, Object[] out) {
      // Output length grows in steps of three: for example, third = 2 gives 7 bytes.
      int length = third * 3 + 1;
      byte[] source = encodedBytes;
      // Start byte and read position come from first and second. Each later byte is the previous
      // one plus source[position], after position has been moved forward one step.
      int value = first * 3 + 109;
      int position = second + 4;
      byte[] result = new byte[length];
      int count;
      if (source == null) {
         value += length;
         count = 0;
      } else {
         count = 0;
      }

      while (true) {
         ++position;
         int nextCount = count + 1;
         // The first byte is stored before any read from source, so a length of 1 never touches
         // source.
         result[count] = (byte) value;
         if (nextCount == length) {
            // The hibyte constructor puts each byte into the low 8 bits of a char, with the high
            // byte 0.
            out[0] = new String(result, 0);
            return;
         }
         value = source[position] + value;
         count = nextCount;
      }
   }

   // Decodes an obfuscated string from one of the index arrays into out[0].
   private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
      if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // Carries length and index through the loops; the reflected two-argument method receives
         // it.
         DecodeState5 state = new DecodeState5();
         char[] table = charTable;
         // A null table is used as it stands. Otherwise every entry is replaced by the reflected
         // int-to-char result.
         if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];

            for (int i = 0; i < length; ++i) {
               try {
                  Object[] args = new Object[]{(int) table[i]};
                  // Reflected methods are looked up once by integer key and stored in
                  // ReflectionCache.cache, so later calls skip getMethod.
                  Object method = ReflectionCache.cache.get(1158424272);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                           10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                           (char) KeyEvent.keyCodeFromString(""));
                     byte first = (byte) 0;
                     byte second = (byte) (first - 1);
                     Object[] name = new Object[1];
                     decodeString(first, second, (byte) (second + 1), name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.cache.put(1158424272, method);
                  }
                  mapped[i] = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Unwraps InvocationTargetException so the caller sees the exception the target
                  // threw.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            table = mapped;
         }

         // offsetValue is computed once per call and subtracted from every output char in the
         // flagA and ints paths.
         int seed = hashSeed;
         int offsetValue;
         try {
            Object[] args = new Object[]{seed};
            Object method = ReflectionCache.cache.get(1072655983);
            if (method == null) {
               float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
               method = ((Class) ReflectionCache.loadClass(5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                     (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1,
                     (char) (628 - TextUtils.getOffsetBefore("", 0)))).getMethod("", int.class);
               ReflectionCache.cache.put(1072655983, method);
            }
            offsetValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         if (flagA) {
            // Reads bytes from last to first: output i comes from bytes[length-1-i] + offset, used
            // as an index into table.
            state.length = bytes.length;
            char[] result = new char[state.length];
            state.index = 0;

            while (state.index < state.length) {
               result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - offsetValue);

               try {
                  // The loop itself never increments state.index. It relies on this reflected
                  // call, which receives state twice, to move it forward.
                  Object[] args = new Object[]{state, state};
                  Object method = ReflectionCache.cache.get(716596504);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 5,
                           9 - android.os.Process.getGidForName(""),
                           (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                     byte first = (byte) (keyMask & 5);
                     byte second = (byte) -first;
                     Object[] name = new Object[1];
                     decodeString(first, second, (byte) (second + 1), name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.cache.put(716596504, method);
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

            // The String is built from the collected chars; the constructor copies the array.
            out[0] = new String(result);
            return;
         }

         // Taken only when flagA is false. This path reads chars instead of bytes, and each step's
         // parity picks the formula.
         if (flagB) {
            int step = counter11 + 95;
            counter10 = step % 128;
            char[] result;
            if (step % 2 != 0) {
               state.length = chars.length;
               result = new char[state.length];
            } else {
               state.length = chars.length;
               result = new char[state.length];
            }

            state.index = 0;

            while (state.index < state.length) {
               int next = counter10 + 115;
               counter11 = next % 128;
               if (next % 2 != 0) {
                  result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - offsetValue);

                  try {
                     Object[] args = new Object[]{state, state};
                     Object method = ReflectionCache.cache.get(716596504);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                              10 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                              (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte first = (byte) (keyMask & 5);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(716596504, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }

               result[state.index] = (char) (table[chars[(state.length + 1) * state.index] - offset] % offsetValue);

               try {
                  Object[] args = new Object[]{state, state};
                  Object method = ReflectionCache.cache.get(716596504);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(5 - View.resolveSizeAndState(0, 0, 0),
                           ExpandableListView.getPackedPositionGroup(0L) + 10,
                           (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                     byte first = (byte) (keyMask & 5);
                     byte second = (byte) -first;
                     Object[] name = new Object[1];
                     decodeString(first, second, (byte) (second + 1), name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.cache.put(716596504, method);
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

            out[0] = new String(result);
            return;
         }

         // Last path, for ints: it reads the ints in reverse, subtracts offset from each index and
         // advances the index locally.
         state.length = ints.length;
         char[] result = new char[state.length];
         state.index = 0;

         while (state.index < state.length) {
            result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - offsetValue);
            ++state.index;
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Rethrows any Throwable unchanged, checked ones included, so decode needs no throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime. The object is thrown as it is, and the declared return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
