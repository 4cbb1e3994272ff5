/*
 * Reports whether Finder is enabled by forwarding the status provider's enabled LiveData into the
 * inherited result LiveData. execute casts its argument to Unit and calls startObserving, which
 * logs on every call and, on the first call only, adds the provider's LiveData as a mediator
 * source through FinderObserverWrapper and BooleanCallback. Each emission is logged and
 * republished unchanged as a Result.Success. Log tags come from decodeString and decodeChars,
 * which build strings from char arrays with static helpers found by reflection and cached in
 * ReflectionCache by integer key.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

public final class FinderStateObserver extends Operation {
   
   /**
    * decodeString rewrites dispatchCounter and dispatchIndex modulo 128 as it loops, and its
    * reverse pass picks its start index from their parity.
    */
   private static int dispatchCounter = 1;
   /**
    * seed is the second argument of every per-character transform in decodeString and is set by
    * initSeed.
    */
   private static int seed;
   private static int stateA;
   private static int stateB = 1;
   private static int dispatchIndex;
   /**
    * blockSize feeds the method-name arguments in decodeString, and encodedData supplies the byte
    * deltas that buildName adds up.
    */
   public static final int blockSize;
   public static final byte[] encodedData;
   /**
    * activeState stays null until the first startObserving call registers the source, and then
    * guards against registering it again.
    */
   private LiveData<Boolean> activeState;
   private final FinderStatusProvider statusProvider;
   
   private static final String TAG;
   
   public static final FinderStateObserver.NullPlaceholder PLACEHOLDER;
     
   public FinderStateObserver(FinderStatusProvider statusProvider) {
      super();
      Intrinsics.checkNotNullParameter(statusProvider, "");
      this.statusProvider = statusProvider;
   }
   
   public static final MediatorLiveData observableOf(FinderStateObserver $this) {
      int next = stateB + 109;
      stateA = next % 128;
      int parity = next % 2;
      MediatorLiveData<Result<Boolean>> result = $this.getResult();
      int check = stateB + 45;
      stateA = check % 128;
      if (check % 2 != 0) {
         int failure = 17 / 0;
         return result;
      }
      return result;
   }
      
   static {
      // blockSize, encodedData and seed must all be set before decodeString runs below, since that
      // call reads blockSize, reads encodedData through buildName and uses seed.
      blockSize = 221;
      encodedData = new byte[]{};
      initSeed();
      char[] encoded = {};
      // getTrimmedLength and MeasureSpec.getSize give 0 here and lastIndexOf on an empty string
      // gives -1, so the decode runs with shift 6, offset 270 and length 26.
      int shift = 6 - TextUtils.getTrimmedLength("");
      int offset = 270 - View.MeasureSpec.getSize(0);
      int length = 25 - TextUtils.lastIndexOf("", '0', 0);
      Object[] out = new Object[1];
      decodeString(encoded, shift, offset, length, false, out);
      TAG = ((String) out[0]).intern();
      PLACEHOLDER = new FinderStateObserver.NullPlaceholder((DefaultConstructorMarker) null);
      int check = stateB + 105;
      stateA = check % 128;
      if (check % 2 != 0) {
         int unreachable = ((Object[]) null).length;
      }
   }

   @Override
   public void execute(Object argument) {
      int next = stateA + 107;
      stateB = next % 128;
      int parity = next % 2;
      this.startObserving((Unit) argument);
      int after = stateB + 113;
      stateA = after % 128;
      int afterParity = after % 2;
   }
     
   public void startObserving(Unit unit) {
      int next = stateB + 15;
      stateA = next % 128;
      int parity = next % 2;
      Intrinsics.checkNotNullParameter(unit, "");
      float scrollFriction = ViewConfiguration.getScrollFriction();
      Object[] out = new Object[1];
      // These arguments reach the same shift, offset and length as the static initializer. Default
      // scroll friction is positive, so the sign term is 1, and shifting the double-tap timeout
      // and the maximum key code right by 16 leaves 0 for values below 65536.
      decodeString(new char[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5, 270 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 26 - (KeyEvent.getMaxKeyCode() >> 16), false, out);
      String tag = ((String) out[0]).intern();
      DiagnosticLogger.log(tag, "start Finder active observer");
      // Without this guard, a later call would add the same LiveData again with a new wrapper that
      // is not equal, and MediatorLiveData rejects that with IllegalArgumentException.
      if (this.activeState == null) {
         this.getResult().addSource(this.statusProvider.isEnabledLive(), (Observer) (new FinderObserverWrapper((Function1) (new FinderStateObserver.BooleanCallback()))));
         this.activeState = this.statusProvider.isEnabledLive();
         int done = stateB + 67;
         stateA = done % 128;
         int doneParity = done % 2;
      }
   }

   // Decodes an obfuscated string into out[0] using the callback's key material.
   private static void decodeChars(char[] encoded, int tableShift, char[] keyChars, char keyMask, char[] tableChars, Object[] out) {
      if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // The caller's key and table arrays are copied first, so the per-character updates below
         // never reach them. After the mask and shift, keyChars needs at least four entries for
         // index % 4, and tableChars at least three.
         DecodeState6 state = new DecodeState6();
         int keyLength = keyChars.length;
         char[] keys = new char[keyLength];
         int tableLength = tableChars.length;
         char[] table = new char[tableLength];
         System.arraycopy(keyChars, 0, keys, 0, keyLength);
         System.arraycopy(tableChars, 0, table, 0, tableLength);
         keys[0] ^= keyMask;
         table[2] += (char) tableShift;
         int encodedLength = encoded.length;
         char[] decoded = new char[encodedLength];
         state.index = 0;

         while (state.index < encodedLength) {
            int step = BooleanCallback.dispatchIndex + 73;
            BooleanCallback.dispatchCounter = step % 128;
            int parity = step % 2;

            // firstSlot must be a valid index into table, and secondSlot a valid index into both
            // table and keys; both come from helpers that read the shared state.
            int firstSlot;
            try {
               Object[] args = {state};
               // Each helper is looked up only once. On a cache miss the class comes from
               // ReflectionCache.loadClass, and the Method is stored under the same key, so later
               // characters skip loadClass and getMethod.
               Object method = ReflectionCache.methods.get(1349032033);
               if (method == null) {
                  int classId = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.loadClass(classId, 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                          (char) (45073
                          - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                          .getMethod("", Object.class);
                  ReflectionCache.methods.put(1349032033, method);
               }
               firstSlot = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }

            int secondSlot;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(1983084772);
               if (method == null) {
                  int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ReflectionCache.loadClass(classId,
                          (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20,
                          (char) (View.getDefaultSize(0, 0) + 45072))).getMethod("", Object.class);
                  ReflectionCache.methods.put(1983084772, method);
               }
               secondSlot = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }

            // The third helper receives the state, a key scaled by 32718 and table[firstSlot], and
            // returns nothing. decodeChars never assigns state.value itself, so the value read
            // below as the new key comes only from these helpers.
            int keyProduct = keys[state.index % 4] * 32718;
            char tableEntry = table[firstSlot];
            try {
               Object[] args = new Object[3];
               args[2] = (int) tableEntry;
               args[1] = keyProduct;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1959202370);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                          20 - TextUtils.indexOf("", "", 0), (char) (45072 - View.resolveSize(0, 0))))
                          .getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1959202370, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }

            // The fourth helper mixes a second scaled key with table[firstSlot] into one char.
            // That char replaces table[secondSlot], and keys[secondSlot] takes state.value, so
            // both updates feed the following characters.
            int secondProduct = keys[secondSlot] * 32718;
            char secondEntry = table[firstSlot];
            char mixed;
            try {
               Object[] args = new Object[2];
               args[1] = (int) secondEntry;
               args[0] = secondProduct;
               Object method = ReflectionCache.methods.get(-1868781490);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                          Gravity.getAbsoluteGravity(0, 0), (char) (Drawable.resolveOpacity(0, 0) + 628)))
                          .getMethod("", int.class, int.class);
                  ReflectionCache.methods.put(-1868781490, method);
               }
               mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }

            table[secondSlot] = mixed;
            keys[secondSlot] = state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // Each output char is keys[secondSlot] XOR the input char XOR the three stored key
            // fields, each first XORed with the same long constant. The char casts keep only the
            // low 16 bits.
            decoded[position] = (char) (int) (keys[secondSlot] ^ encodedChar ^ (BooleanCallback.key3 ^ 0xa8afa2e2acbda61L)
                    ^ (int) (BooleanCallback.key1 ^ 0xa8afa2e2acbda61L)
                    ^ (char) (int) (BooleanCallback.key2 ^ 0xa8afa2e2acbda61L));
            state.index++;
         }

         String result = new String(decoded);
         int end = BooleanCallback.dispatchCounter + 25;
         BooleanCallback.dispatchIndex = end % 128;
         int endParity = end % 2;
         out[0] = result;
      } catch (Throwable t) {
         // Any Throwable, checked or not, leaves unchanged through sneakyThrow rather than being
         // wrapped.
         throw sneakyThrow(t);
      }
   }

   // Decodes an obfuscated string into out[0]: shifts each char, optionally rotates and reverses the result.
   private static void decodeString(char[] encoded, int shift, int offset, int length, boolean reverse, Object[] out) {
      if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         DecodeState4 state = new DecodeState4();
         char[] chars = new char[length];
         state.index = 0;

         // The loop runs to length, not encoded.length, so encoded must hold at least length
         // chars. The body never increments state.index, so the loop ends only if the helper that
         // is passed state twice advances it.
         while (state.index < length) {
            int step = dispatchCounter + 59;
            dispatchIndex = step % 128;
            int parity = step % 2;
            // In each step the input char plus offset is passed with seed to a reflective helper,
            // and the char that helper returns replaces the entry.
            state.value = encoded[state.index];
            chars[state.index] = (char) (offset + state.value);
            int position = state.index;
            char current = chars[position];
            int key = seed;
            char transformed;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) current;
               Object method = ReflectionCache.methods.get(378838931);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(5 - View.getDefaultSize(0, 0),
                          (byte) KeyEvent.getModifierMetaStateMask() + 16,
                          (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                  // blockSize & 3 and one less become buildName's base, offset and count, which
                  // decide where the method name starts and how many encodedData deltas it uses.
                  byte first = (byte) (blockSize & 3);
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(378838931, method);
               }
               transformed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
            chars[position] = transformed;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-579393579);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(5 - View.getDefaultSize(0, 0),
                          15 - ExpandableListView.getPackedPositionGroup(0L),
                          (char) (KeyEvent.getMaxKeyCode() >> 16));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-579393579, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
         }

         // This rotates left by shift. With length 5, shift 2 and abcde, the first two chars move
         // to the end, giving cdeab. A shift larger than length makes arraycopy throw.
         if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];

            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
         }

         if (reverse) {
            int step = dispatchIndex + 35;
            dispatchCounter = step % 128;
            char[] reversed;
            // From start 0, abc becomes cba. From start 1, reversed[0] keeps the zero char, giving
            // the zero char followed by b and a.
            if (step % 2 == 0) {
               reversed = new char[length];
               state.index = 1;
            } else {
               reversed = new char[length];
               state.index = 0;
            }

            // As in the forward pass, only the helper called with state can advance state.index
            // here.
            while (state.index < length) {
               int loopStep = dispatchCounter + 125;
               dispatchIndex = loopStep % 128;
               int loopParity = loopStep % 2;
               reversed[state.index] = chars[length - state.index - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-579393579);
                  if (method == null) {
                     long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                     Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                             : zoomControlsTimeout == 0L ? 0 : 1) + 4, 14 - TextUtils.indexOf("", '0', 0),
                             (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     buildName(first, second, (byte) second, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(-579393579, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               int endStep = dispatchIndex + 77;
               dispatchCounter = endStep % 128;
               int endParity = endStep % 2;
            }
            chars = reversed;
         }

         out[0] = new String(chars);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
             
   static void initSeed() {
      seed = -782347637 + 11;
   }

   // Builds a reflected method name from encodedData into out[0].
   private static void buildName(int base, int offset, int count, Object[] out) {
      // The first byte is 108 - 2 * base, and each later byte adds the next delta from
      // encodedData, starting at index offset * 3 + 4, until count * 3 + 1 bytes exist. For base
      // 2, offset 1 and count 1, the bytes start at 104 and then add data[7], data[8] and data[9]
      // in turn.
      int current = 108 - base * 2;
      byte[] data = encodedData;
      int position = offset * 3 + 4;
      int size = count * 3 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (data == null) {
         int start = position;
         position++;
         index = 0;
         current = last + start;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) current;
         int nextIndex = index + 1;
         if (index == last) {
            // The hibyte constructor gives each char a high byte of 0 and the byte's unsigned
            // value, so bytes above 127 map to chars 128 to 255 without any charset.
            out[0] = new String(bytes, 0);
            return;
         }

         byte delta = data[position];
         position++;
         index = nextIndex;
         current += delta;
      }
   }

   /**
    * T is erased, so the cast checks nothing and checked exceptions pass undeclared. The
    * RuntimeException return type only lets callers write throw sneakyThrow(t); the method never
    * returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
   
   /**
    * Holds no state. The public constructor taking a DefaultConstructorMarker only forwards to the
    * private one, and the static initializer creates PLACEHOLDER with a null marker.
    */
   public static final class NullPlaceholder {
       private NullPlaceholder() {
        }

       public NullPlaceholder(DefaultConstructorMarker marker) {
           this();
       }
   }
     
   /**
    * Receives each Boolean from the enabled LiveData through FinderObserverWrapper, and
    * notifyChanged logs and republishes it, keeping null as null.
    */
   private final class BooleanCallback extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o1) {
         int i2 = stateC + 51;
         stateD = i2 % 128;
         Unit var2;
         if (i2 % 2 != 0) {
            this.notifyChanged((Boolean)o1);
            var2 = Unit.INSTANCE;
            int unreachable = ((Object[]) null).length;
         } else {
            this.notifyChanged((Boolean)o1);
            var2 = Unit.INSTANCE;
         }
         int i5 = stateD + 113;
         stateC = i5 % 128;
         if (i5 % 2 != 0) {
            return var2;
         }
         int failure = ((Object[]) null).length;
         return var2;
      }

      public final void notifyChanged(Boolean var1) {
         Object[] var3 = new Object[1];
         // Unlike the outer class, this tag comes from decodeChars with this class's key fields.
         // lastIndexOf on an empty string is -1, so tableShift is 0.
         decodeChars(new char[]{}, 1 + TextUtils.lastIndexOf("", '0'), new char[]{}, (char)(57491 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}, var3);
         String tag = ((String) var3[0]).intern();
         DiagnosticLogger.log(tag, "Finder active changed: " + var1);
         // observableOf exposes the outer getResult to this inner class. setValue needs the main
         // thread, where MediatorLiveData delivers source changes.
         FinderStateObserver.observableOf(FinderStateObserver.this).setValue(new Result.Success(var1));
         int i2 = stateC + 61;
         stateD = i2 % 128;
         int i3 = i2 % 2;
      }
      private static int stateD;

      BooleanCallback() {
         super(1);
      }

      private static int stateC = 1;
      private static int dispatchCounter = 1;
      private static int dispatchIndex;
      /**
       * key1, key2 and key3 are stored XORed with a long constant, and decodeChars removes it
       * before using them.
       */
      private static char key2 = 4626;
      private static int key1 = 718002785;
      private static long key3 = 759694563358792289L;
   }
}
