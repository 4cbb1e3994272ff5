/*
 * Handles an error passed to it as a one-argument function. invoke casts the argument to Exception
 * and hands it to onError, which builds a log tag with decodeString and writes two diagnostic log
 * entries. decodeString fills an array of longs one character at a time and then turns them into
 * the tag. It resolves each helper it needs by reflection and caches the Method under an integer
 * key in ReflectionCache.cache, with decode building the method names from encodedBytes.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

final class PrivacyStatusObserver extends Lambda implements Function1 {
   private static long key;
   private static char[] chars;
   /**
    * sequenceA and sequenceB are the counters that decodeString steps; both are rewritten inside
    * its loops, so the path an iteration takes depends on earlier iterations and earlier calls.
    */
   private static int sequenceA;
   private static int sequenceB;
   /**
    * flagA and flagB form a parity counter: each step adds a constant to flagB and stores the sum
    * modulo 128 in flagA; flagB is assigned only in the static block, so it stays 1.
    */
   private static int flagA;
   private static int flagB;
   public static final int keyLength;
   public static final byte[] encodedBytes = {};
   public static final PrivacyStatusObserver INSTANCE;

   static {
      keyLength = 106;
      sequenceA = 0;
      sequenceB = 1;
      flagA = 0;
      flagB = 1;
      // This must run before any onError call, because decodeString reads chars and key and only
      // init assigns them.
      init();
      INSTANCE = new PrivacyStatusObserver();
      // With flagB at 1, step is 106, which is even, so the block below is not entered during
      // class initialisation.
      int step = flagB + 105;
      flagA = step % 128;
      if ((step % 2 != 0 ? 1 : 0) == 1) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * The argument must be an Exception, or the cast throws ClassCastException before anything is
    * logged; a normal return yields Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object error) {
      // With flagB at 1, step is 114, so flagA becomes 114 and the even parity selects the else
      // branch.
      int step = flagB + 113;
      flagA = step % 128;
      Unit result;
      if ((step % 2 != 0 ? 1 : 0) != 0) {
         this.onError((Exception) error);
         result = Unit.INSTANCE;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         this.onError((Exception) error);
         result = Unit.INSTANCE;
      }
      int nextStep = flagB + 81;
      flagA = nextStep % 128;
      int parity = nextStep % 2;
      return result;
   }

   /**
    * Logs the failure twice: once under a tag decoded at runtime with the extra argument true, and
    * once as a plain message; the tag is rebuilt on every call.
    */
   public final void onError(Exception error) {
      try {
         // A null error throws NullPointerException here, before any decoding or logging.
         Intrinsics.checkNotNullParameter(error, "");
         // A zero complex value converts to 0.0, so the comparison below gives seed 0.
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         char seed = (char) (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
         // myTid() >> 22 is 0 for any thread id below 4194304, which gives a length of 22.
         int length = 22 - (android.os.Process.myTid() >> 22);
         long cpuTime = android.os.Process.getElapsedCpuTime();
         int offset = (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) - 1;
         Object[] out = new Object[1];
         decodeString(seed, length, offset, out);
         // intern() returns the pooled instance, so every call passes the same String object for
         // equal tags.
         DiagnosticLogger.log(((String) out[0]).intern(), "observePrivacyStatusUseCase " + error, true);
         DiagnosticLogger.log("Unknown Privacy status " + error);
      } catch (Exception e) {
         throw e;
      }
      int step = flagB + 77;
      flagA = step % 128;
      int parity = step % 2;
   }

   // Decodes an obfuscated string into out[0] through reflectively resolved helpers.
   private static void decodeString(char seed, int length, int offset, Object[] out) {
      // Runs in two phases over one Counter. While counter.index is below length, each pass turns
      // one entry of chars into a long in values; once it reaches length, the longs are narrowed
      // to chars and returned in out[0]. counter.index is reset to 0 between the phases and is
      // never incremented in this method, so each phase advances only through the reflected call
      // that receives counter.
      try {
         Counter counter = new Counter();
         long[] values = new long[length];
         counter.index = 0;
         while (true) {
            if ((counter.index < length ? 0 : 1) != 0) {
               char[] decoded = new char[length];
               counter.index = 0;
               while (counter.index < length) {
                  // Each narrowing step sets sequenceA to (sequenceB + 95) % 128; for example,
                  // sequenceB of 45 gives 140 % 128 = 12, which is even, so the block is skipped
                  // and the narrowing statement after it runs.
                  int step = sequenceB + 95;
                  sequenceA = step % 128;
                  if ((step % 2 != 0 ? 1 : 0) != 0) {
                     decoded[counter.index] = (char) (int) values[counter.index];
                     try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        // The Method is cached under 384900017, so later calls skip the lookup. On
                        // a miss, findClass supplies the class and decode supplies the name.
                        // getMethod accepts only a public method taking two Object parameters, and
                        // the null receiver requires it to be static.
                        Object method = ReflectionCache.cache.get(384900017);
                        if (method == null) {
                           int first = ImageFormat.getBitsPerPixel(0) + 6;
                           long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           Class type = (Class) ReflectionCache.findClass(first,
                                 16 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)),
                                 (char) (ViewConfiguration.getScrollBarSize() >> 8));
                           byte seedByte = (byte) 0;
                           byte count = (byte) seedByte;
                           Object[] name = new Object[1];
                           // Seed 0, count 0 and start -1 make decode write a one-byte name
                           // without reading the table.
                           decode(seedByte, count, (byte) (count - 1), name);
                           method = type.getMethod((String) name[0], Object.class, Object.class);
                           ReflectionCache.cache.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; rethrowing a non-null cause surfaces the
                        // original exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     try {
                        int nullLength = ((Object[]) null).length;
                        continue;
                     } catch (Throwable e) {
                        throw e;
                     }
                  }
                  // The int and char casts keep only the low 16 bits of each long.
                  decoded[counter.index] = (char) (int) values[counter.index];
                  try {
                     Object[] args = new Object[2];
                     args[1] = counter;
                     args[0] = counter;
                     Object method = ReflectionCache.cache.get(384900017);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                              14 - TextUtils.indexOf("", '0', 0, 0),
                              (char) (48 - AndroidCharacter.getMirror('0')));
                        byte seedByte = (byte) 0;
                        byte count = (byte) seedByte;
                        Object[] name = new Object[1];
                        decode(seedByte, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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
               out[0] = new String(decoded);
               return;
            }
            // Each fill pass sets sequenceB to (sequenceA + 45) % 128, and an odd result takes the
            // first path; with sequenceA at 0, as from fresh state, 45 is odd, so the first call
            // takes that path on every fill pass.
            int outerStep = sequenceA + 45;
            sequenceB = outerStep % 128;
            if ((outerStep % 2 == 0 ? 1 : 0) != 1) {
               try {
                  // position and index are read before the advancing call, so each value lands in
                  // the slot of the character it came from.
                  int position = counter.index;
                  char encoded = chars[offset + counter.index];
                  long charValue;
                  try {
                     // The char is widened to int for the method cached under 1157113468, whose
                     // result must be a Long or the unboxing cast fails.
                     Object[] args = {(int) encoded};
                     Object method = ReflectionCache.cache.get(1157113468);
                     if (method == null) {
                        int first = 5 - View.resolveSize(0, 0);
                        int second = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.findClass(first, second,
                              (char) ((timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) - 1));
                        // Seed 1 still yields a one-byte name, but with a different starting byte
                        // from the seed-0 lookups, because decode's first byte depends on seed.
                        byte seedByte = (byte) 1;
                        byte count = (byte) (seedByte - 1);
                        Object[] name = new Object[1];
                        decode(seedByte, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1157113468, method);
                     }
                     charValue = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // The mixing call receives the converted char, its index, the static key and the
                  // seed, in the long, long, long, int order requested from getMethod.
                  long index = counter.index;
                  long keyValue = key;
                  long mixed;
                  try {
                     Object[] args = new Object[4];
                     args[3] = (int) seed;
                     args[2] = keyValue;
                     args[1] = index;
                     args[0] = charValue;
                     Object method = ReflectionCache.cache.get(-825291424);
                     if (method == null) {
                        method = ((Class) ReflectionCache.findClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                              TextUtils.indexOf("", "", 0, 0),
                              (char) (627 - android.os.Process.getGidForName(""))))
                              .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-825291424, method);
                     }
                     mixed = (Long) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  values[position] = mixed;
                  try {
                     Object[] args = new Object[2];
                     args[1] = counter;
                     args[0] = counter;
                     Object method = ReflectionCache.cache.get(384900017);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.findClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                              ExpandableListView.getPackedPositionChild(0L) + 16,
                              (char) Gravity.getAbsoluteGravity(0, 0));
                        byte seedByte = (byte) 0;
                        byte count = (byte) seedByte;
                        Object[] name = new Object[1];
                        decode(seedByte, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
                     }
                     ((Method) method).invoke(null, args);
                     // continue goes back to the exit test, so the second fill path below runs
                     // only when the step is even.
                     continue;
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               } catch (Exception e) {
                  throw e;
               }
            }
            // Second fill path: it converts, mixes, stores and advances in the same way, with its
            // own findClass arguments on a cache miss.
            int position = counter.index;
            char encoded = chars[offset >> counter.index];
            long charValue;
            try {
               Object[] args = {(int) encoded};
               Object method = ReflectionCache.cache.get(1157113468);
               if (method == null) {
                  Class type = (Class) ReflectionCache.findClass(4 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getTouchSlop() >> 8) + 10,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte seedByte = (byte) 1;
                  byte count = (byte) (seedByte - 1);
                  Object[] name = new Object[1];
                  decode(seedByte, count, (byte) (count - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.cache.put(1157113468, method);
               }
               charValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            long index = counter.index;
            long keyValue = key;
            long mixed;
            try {
               Object[] args = new Object[4];
               args[3] = (int) seed;
               args[2] = keyValue;
               args[1] = index;
               args[0] = charValue;
               Object method = ReflectionCache.cache.get(-825291424);
               if (method == null) {
                  method = ((Class) ReflectionCache.findClass(Color.green(0) + 5, KeyEvent.getDeadChar(0, 0),
                        (char) (Color.rgb(0, 0, 0) + 16777844)))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.cache.put(-825291424, method);
               }
               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            values[position] = mixed;
            try {
               Object[] args = new Object[2];
               args[1] = counter;
               args[0] = counter;
               Object method = ReflectionCache.cache.get(384900017);
               if (method == null) {
                  Class type = (Class) ReflectionCache.findClass(android.os.Process.getGidForName("") + 6,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15, (char) Color.green(0));
                  byte seedByte = (byte) 0;
                  byte count = (byte) seedByte;
                  Object[] name = new Object[1];
                  decode(seedByte, count, (byte) (count - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.cache.put(384900017, method);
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
      } catch (Throwable undeclared) {
         // sneakyThrow lets the checked causes rethrown above leave a method with no throws
         // clause; the throw keyword only satisfies the compiler.
         throw sneakyThrow(undeclared);
      }
   }

   PrivacyStatusObserver() {
      super(1);
   }

   // Builds a method name from the encoded byte table into out[0].
   private static void decode(short seed, byte count, int start, Object[] out) {
      int current = 72 - seed * 7;
      // The output length is count * 3 + 1 bytes; every call in this class passes count 0, which
      // gives one byte.
      int size = count * 3 + 1;
      byte[] table = encodedBytes;
      // position is incremented before each table read, so the first entry read would be
      // table[start + 5].
      int position = start + 4;
      byte[] result = new byte[size];
      int last = size - 1;
      int written;
      if (table == null) {
         current = last + -position;
         written = 0;
      } else {
         written = 0;
      }
      // Each pass writes current and stops once the last slot is filled; otherwise it subtracts
      // the next table byte from current for the next slot.
      while (true) {
         position++;
         result[written] = (byte) current;
         int next = written + 1;
         if (written == last) {
            // The two-argument String constructor puts each byte in the low 8 bits of a char and
            // uses 0 as the high byte.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[position];
         written = next;
         current += -delta;
      }
   }

   /**
    * Sets the character source and the mixing key that decodeString reads; the static initializer
    * calls it before INSTANCE is created.
    */
   static void init() {
      chars = new char[]{};
      key = 3321125294762265668L;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the Throwable is thrown unchanged, checked or not,
      // and the method never returns; the RuntimeException return type lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
