/*
 * Runs a user task by logging it under a runtime-decoded tag through DiagnosticLogger and then
 * creating it in the injected UserTaskStore; compute forwards to executeTask and returns
 * Unit.INSTANCE. decodeString2 treats each pair of ints as one block, converts cipherKeys through
 * a reflective helper into round keys, and runs sixteen rounds plus final key XORs over each
 * block. Helper methods are cached in ReflectionCache.methods under fixed int ids, with names
 * built by decodeName. initKeys must run in the static block before the tag is decoded.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.pedestal.interfaces.usertask.UserTask;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserTaskRunner extends UserTaskAsyncUseCase {
   /**
    * Source array for the round keys; initKeys assigns it, and both key passes in decodeString2
    * read it.
    */
   private static int[] cipherKeys;
   public static final byte[] nameBytes = {};
   public static final int nameSeed;
   // Opaque branch counters
   private static int decodeCount;
   private static int decodeStep;
   private static int callCount;
   private static int callStep;
   private static final String TAG;
   public static final UserTaskRunner.Companion Companion;
   private final UserTaskStore $store;

   static {
      nameSeed = 18;
      decodeCount = 0;
      decodeStep = 1;
      callCount = 0;
      callStep = 1;
      initKeys();
      // Color.argb(0, 0, 0, 0) is 0, so length is 21, the number of chars kept from the decoded
      // output.
      int length = Color.argb(0, 0, 0, 0) + 21;
      int[] data = {};
      Object[] result = new Object[1];
      decodeString2(length, data, result);
      TAG = ((String) result[0]).intern();
      Companion = new UserTaskRunner.Companion(null);
      // callStep starts at 1, so next is 24 and callCount becomes 24; parity is not read.
      int next = callStep + 23;
      callCount = next % 128;
      int parity = next % 2;
   }

   @Override
   public Unit compute(UserTask task) {
      // callCount is even here: it starts at 24, and executeTask stores an odd callStep plus 105.
      // So next is odd, parity is 1, the block below is skipped, and callStep is left odd.
      int next = callCount + 101;
      callStep = next % 128;
      int parity = next % 2 == 0 ? 0 : 1;
      this.executeTask((UserTask) task);
      Unit result = Unit.INSTANCE;
      if (parity == 0) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      return result;
   }

   public UserTaskRunner(UserTaskStore userTaskStore) {
      super();
      // Rejecting a null store here lets executeTask use $store without a check.
      Intrinsics.checkNotNullParameter(userTaskStore, "");
      this.$store = userTaskStore;
   }

   protected void executeTask(UserTask userTask) {
      Intrinsics.checkNotNullParameter(userTask, "");
      // Any fade duration under 65536 ms shifts to 0, so length is 21, the same as in the static
      // block.
      int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21;
      int[] data = {};
      Object[] result = new Object[1];
      decodeString2(length, data, result);
      DiagnosticLogger.log(((String) result[0]).intern(), "execute: " + userTask);
      // Logged first, so the entry is written even when create throws.
      this.$store.create(userTask);
      // callStep is odd, so next is even and callCount stays even, which keeps compute's branch
      // closed.
      int next = callStep + 105;
      callCount = next % 128;
      int parity = next % 2;
   }

   // Decodes a string packed as pairs of ints through a 16-round block cipher.
   private static void decodeString2(int length, int[] data, Object[] out) {
      if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // Holds the two 32-bit halves and the block index that the reflective helpers read and
         // update.
         CipherState state = new CipherState();
         char[] block = new char[4];
         // Two chars per int: each block of two ints yields four chars.
         char[] output = new char[data.length * 2];
         // First pass: each key goes through a reflective int-to-int helper cached under
         // 1187083214; the converted array is used only for keyCount.
         int[] keys = cipherKeys;
         if (keys != null) {
            int keyCount = keys.length;
            int[] converted = new int[keyCount];
            int index = 0;
            while (index < keyCount) {
               int step = decodeStep + 57;
               decodeCount = step % 128;
               // The parity of decodeStep + 57 picks one of two paths; both resolve and call the
               // same cached helper and store into converted[index].
               if ((step % 2 != 0 ? 1 : 0) != 1) {
                  int key = keys[index];
                  int intValue;
                  try {
                     Object[] args = {key};
                     Object method = ReflectionCache.methods.get(1187083214);
                     if (method == null) {
                        // The shift gives 0 and resolveSize(0, 0) returns 0 in unspecified mode,
                        // so the class is loaded with 5, 15 and char 0; the other two lookups
                        // compute the same three arguments.
                        int classOffset = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classSize = 15 - View.resolveSize(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(classOffset, classSize,
                              (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte nameIndex = (byte) 0;
                        byte nameOffset = (byte) nameIndex;
                        Object[] name = new Object[1];
                        decodeName(nameIndex, nameOffset, (byte) nameOffset, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1187083214, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  converted[index] = intValue;
                  index++;
                  continue;
               }
               int key = keys[index];
               int intValue;
               try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methods.get(1187083214);
                  if (method == null) {
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                 : packedPositionForGroup == 0L ? 0 : 1) + 5,
                           15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                           (char) Color.argb(0, 0, 0, 0));
                     byte nameIndex = (byte) 0;
                     byte nameOffset = (byte) nameIndex;
                     Object[] name = new Object[1];
                     decodeName(nameIndex, nameOffset, (byte) nameOffset, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(1187083214, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               converted[index] = intValue;
               index >>= 0;
            }
            int next = decodeCount + 81;
            decodeStep = next % 128;
            int parity = next % 2;
            keys = converted;
         }
         int keyCount = keys.length;
         int[] roundKeys = new int[keyCount];
         // Second pass converts cipherKeys again; these results, not the first pass's, are copied
         // into roundKeys.
         int[] sourceKeys = cipherKeys;
         if ((sourceKeys != null ? 0 : 1) == 0) {
            int sourceCount = sourceKeys.length;
            int[] converted = new int[sourceCount];
            for (int index = 0; (index < sourceCount ? 1 : 0) != 0; index++) {
               int key = sourceKeys[index];
               int intValue;
               try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methods.get(1187083214);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                           Gravity.getAbsoluteGravity(0, 0) + 15,
                           (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                     byte nameIndex = (byte) 0;
                     byte nameOffset = (byte) nameIndex;
                     Object[] name = new Object[1];
                     decodeName(nameIndex, nameOffset, (byte) nameOffset, name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(1187083214, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               converted[index] = intValue;
            }
            sourceKeys = converted;
         }
         // Copies keyCount entries, the length taken from the first pass.
         System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
         state.index = 0;
         // The reflective call at the end of each block is the only step that can change
         // state.index, so it drives the loop.
         while (state.index < data.length) {
            // Splits the two ints into four 16-bit chars and rebuilds them: for data[i] =
            // 0x00410042, block[0] is 0x0041, block[1] is 0x0042 and left is 0x00410042 again.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // Called once before the rounds and once after them, so the key order at the next
            // block depends on both calls.
            CipherState.reorderKeys(roundKeys);
            int next = decodeCount + 101;
            decodeStep = next % 128;
            int parity = next % 2;
            // Each round XORs left with its round key and mixes it with roundFunction. The helper
            // then gives the new right half from mixedLeft and the state, and the old right half
            // becomes left.
            for (int round = 0; round < 16; round++) {
               state.left ^= roundKeys[round];
               int mixedLeft = CipherState.roundFunction(state.left);
               int intValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixedLeft;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(1133744704);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                           5 - Drawable.resolveOpacity(0, 0),
                           (char) ExpandableListView.getPackedPositionType(0L)))
                           .getMethod("", Object.class, int.class, Object.class, Object.class);
                     ReflectionCache.methods.put(1133744704, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               state.left = state.right;
               state.right = intValue;
            }
            // Swaps the halves back after the last round and XORs them with round keys 16 and 17,
            // so roundKeys needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int left = state.left;
            int right = state.right;
            // The unsigned shift splits each half into its upper and lower 16 bits without sign
            // extension.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.reorderKeys(roundKeys);
            // Block output starts at state.index * 2, so the block read from ints i and i + 1
            // fills chars 2i to 2i + 3.
            output[state.index * 2] = block[0];
            output[state.index * 2 + 1] = block[1];
            output[state.index * 2 + 2] = block[2];
            output[state.index * 2 + 3] = block[3];
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-2091407144);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                        14 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                  byte nameIndex = (byte) 0;
                  byte nameOffset = (byte) nameIndex;
                  Object[] name = new Object[1];
                  // A base one higher than in the other lookups gives a different first byte, so
                  // this builds a different method name.
                  decodeName(nameIndex, nameOffset, (byte) (nameOffset + 1), name);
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
         // Keeps only the first length chars of output.
         out[0] = new String(output, 0, length);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   static void initKeys() {
      cipherKeys = new int[]{};
   }

   // Builds a reflective method name from running sums over nameBytes.
   private static void decodeName(int length, short offset, byte base, Object[] out) {
      // base is added to 110 to give the first byte; with length 0, size is 1.
      byte[] source = nameBytes;
      int value = base + 110;
      int position = offset * 4 + 4;
      int size = length * 3 + 1;
      byte[] bytes = new byte[size];
      int index;
      if (source == null) {
         position++;
         index = 0;
         value = size + value;
      } else {
         index = 0;
      }
      // One byte is stored and ++index reaches size before source is read, so with size 1 the
      // empty nameBytes is never read.
      while (true) {
         bytes[index] = (byte) value;
         if (++index == size) {
            out[0] = new String(bytes, 0);
            return;
         }
         byte next = source[position];
         position++;
         value = next + value;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure makes the cast unchecked, so checked throwables pass through undeclared; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
