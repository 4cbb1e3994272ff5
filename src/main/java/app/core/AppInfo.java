/*
 * Captures a snapshot of one installed package for reporting: its package name, a lower-case
 * SHA-256 digest of that name, a display label and the installer package name. All four are read
 * once in the constructor and held in final fields. The string-taking constructor resolves the
 * PackageInfo through the PackageManager and delegates to the main constructor, so both paths end
 * in the same field setup. toInfoMap exposes the name, label and installer under fixed keys, while
 * the digest is reached through getPackageHash or the static hash helper. The static initializer
 * sets the shared static counters and the char key before any instance exists, and most methods
 * update those counters as they run.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Locale;

public class AppInfo {
   /**
    * Set only by initCharKey, which the static initializer calls before decode; decode passes it
    * as the second int argument to the reflectively resolved per-character method.
    */
   private static int charKey;
   public static final byte[] verificationKey = {};
   /**
    * Assigned 141 in the static initializer; decode uses only its low two bits (141 & 3 = 1) as
    * the first byte it hands to decodeName when resolving the step method.
    */
   public static final int verificationKeyId;
   // Opaque control-flow counters.
   private static int decodeState;
   private static int decodeCounter;
   private static int flowState;
   private static int flowCounter;
   /**
    * Interned result of the single decode call made in the static initializer.
    */
   private static final String decodedString;
   private final Context context;
   private final String packageName;
   /**
    * SHA-256 digest of packageName, computed once by hash in the constructor.
    */
   private final String packageHash;
   /**
    * Application label, or the package name when the loaded label is blank.
    */
   private final String label;
   /**
    * Installer package name as reported by PackageManager; it can be null when the platform does
    * not know the installer.
    */
   private final String installer;

   static {
      verificationKeyId = 141;
      decodeState = 0;
      decodeCounter = 1;
      flowState = 0;
      flowCounter = 1;
      // Must run before decode below, because decode reads charKey for every character.
      initCharKey();
      char[] encoded = {};
      int rotation = 2 - (ViewConfiguration.getEdgeSlop() >> 16);
      int offset = 154 - (byte) KeyEvent.getModifierMetaStateMask();
      long uptime = SystemClock.elapsedRealtimeNanos();
      // The sign term adds -1, 0 or 1 to 12, so the requested length follows the sign of the
      // elapsed-realtime reading.
      int length = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 12;
      Object[] out = new Object[1];
      decode(encoded, rotation, offset, length, false, out);
      // Interning makes equal strings share one instance with the string pool.
      decodedString = ((String) out[0]).intern();
      int next = flowState + 113;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
   }

   /**
    * Expects info.applicationInfo to be non-null, since the label is loaded through it.
    */
   public AppInfo(PackageInfo info, Context context) {
      super();
      this.context = context;
      this.packageName = info.packageName;
      this.packageHash = hash(this.packageName);
      PackageManager pm = context.getPackageManager();
      String label = info.applicationInfo.loadLabel(pm).toString();
      // Trimming first means a whitespace-only label such as "  " also falls back to the package
      // name.
      if (TextUtils.isEmpty(label.trim())) {
         int next = flowCounter + 27;
         flowState = next % 128;
         int parity = next % 2;
         label = this.packageName;
      }

      this.label = label;
      // Read after the label so the same PackageManager instance serves both lookups.
      this.installer = pm.getInstallerPackageName(this.packageName);
      int next = flowState + 87;
      flowCounter = next % 128;
      int parity = next % 2;
   }

   public AppInfo(String packageName, Context context) throws PackageManager.NameNotFoundException {
      // Flags 0 request no extra PackageInfo sections; NameNotFoundException propagates when the
      // package is not installed, before any field is set.
      this(context.getPackageManager().getPackageInfo(packageName, 0), context);
   }

   public String getPackageHash() {
      int next = flowCounter + 87;
      flowState = next % 128;
      int parity = next % 2;
      // Returns the digest stored at construction; nothing is rehashed here.
      String result = this.packageHash;
      int after = flowState + 17;
      flowCounter = after % 128;
      int afterParity = after % 2;
      return result;
   }

   public InfoMap toInfoMap() {
      InfoMap infoMap = new InfoMap();
      infoMap.put("package", this.packageName);
      infoMap.put("label", this.label);
      // The value under "app_store" can be null when no installer is recorded.
      infoMap.put("app_store", this.installer);
      int next = flowCounter + 1;
      flowState = next % 128;
      int parity = next % 2;
      return infoMap;
   }

   /**
    * Hashes with SHA-256 through DigestHelper and lower-cases the text with a fixed locale so the
    * result does not vary with the device language; a null digest is returned unchanged.
    */
   public static String hash(String value) {
      int next = flowState + 117;
      flowCounter = next % 128;
      boolean even = (next % 2 == 0);
      String digest = DigestHelper.hashString(DigestHelper.DigestAlgorithm.SHA256, value);
      if (even) {
         int trap = 44 / 0;
         if (null != digest) {
            digest = "" + digest.toLowerCase(Locale.ENGLISH);
         }
      } else if (null != digest) {
         digest = "" + digest.toLowerCase(Locale.ENGLISH);
      }

      int after = flowState + 59;
      flowCounter = after % 128;
      if (after % 2 == 0) {
         int trap = 36 / 0;
      }
      return digest;
   }

   // Decodes an obfuscated string constant into out[0].
   private static void decode(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
      if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      try {
         // DecodeState carries index, ch and rotation to the reflective step method, which
         // receives it as both arguments; that call is what advances index, since the loop body
         // never increments it.
         DecodeState dataBlock = new DecodeState();
         char[] argVec = new char[length];
         dataBlock.index = 0;

         while (dataBlock.index < length) {
            int next = decodeCounter + 111;
            decodeState = next % 128;
            int parity = next % 2;
            dataBlock.ch = encoded[dataBlock.index];
            // Each input char is first shifted by offset, then replaced by the reflective method's
            // result for (char, charKey).
            argVec[dataBlock.index] = (char) (offset + dataBlock.ch);
            int position = dataBlock.index;
            char current = argVec[position];
            int key = charKey;
            char decodedChar;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) current;
               // Resolved Method objects are cached in ReflectionCache.methods under fixed int
               // keys, so the class load and name lookup happen only when the cache lacks an
               // entry.
               Object method = ReflectionCache.methods.get(378838931);
               if (method == null) {
                  Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 15,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                  byte first = (byte) 0;
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = decoderClass.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(378838931, method);
               }
               decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps a callee exception in InvocationTargetException; rethrowing
               // the cause surfaces the original exception instead of the wrapper.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            argVec[position] = decodedChar;
            try {
               Object[] args = new Object[2];
               args[1] = dataBlock;
               args[0] = dataBlock;
               Object method = ReflectionCache.methods.get(-579393579);
               if (method == null) {
                  Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 5,
                        TextUtils.indexOf("", "", 0, 0) + 15, (char) (AndroidCharacter.getMirror('0') - 48));
                  byte first = (byte) (verificationKeyId & 3);
                  byte second = (byte) -first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second + 1), name);
                  method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-579393579, method);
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

         // Rotates left by rotation: with length 5, "abcde" and rotation 2, the first two chars go
         // to positions 3 and 4 and the rest to the front, giving "cdeab"; rotation must not
         // exceed length or arraycopy throws.
         if (rotation > 0) {
            int next = decodeCounter + 21;
            decodeState = next % 128;
            int parity = next % 2;
            dataBlock.rotation = rotation;
            char[] argVec2 = new char[length];
            System.arraycopy(argVec, 0, argVec2, 0, length);
            System.arraycopy(argVec2, 0, argVec, length - dataBlock.rotation, dataBlock.rotation);
            System.arraycopy(argVec2, dataBlock.rotation, argVec, 0, length - dataBlock.rotation);
         }

         // Builds a reversed copy, reading argVec from the end; the step method again advances
         // index.
         if (reverse) {
            int next = decodeCounter + 47;
            decodeState = next % 128;
            char[] argVec2 = new char[length];
            if (next % 2 == 0) {
               dataBlock.index = 0;
            } else {
               dataBlock.index = 1;
            }
            while (dataBlock.index < length) {
               argVec2[dataBlock.index] = argVec[length - dataBlock.index - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = dataBlock;
                  args[0] = dataBlock;
                  Object method = ReflectionCache.methods.get(-579393579);
                  if (method == null) {
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(6
                           - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                           ExpandableListView.getPackedPositionGroup(0L) + 15,
                           (char) (Color.rgb(0, 0, 0) + 16777216));
                     byte first = (byte) (verificationKeyId & 3);
                     byte second = (byte) -first;
                     Object[] name = new Object[1];
                     decodeName(first, second, (byte) (second + 1), name);
                     method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(-579393579, method);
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

            argVec = argVec2;
         }

         out[0] = new String(argVec);
      } catch (Throwable thrown) {
         // Rethrows any Throwable, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sets the key decode reads for every character.
    */
   static void initCharKey() {
      charKey = -782347765;
   }

   // Builds a reflective member name from the byte table into out[0].
   private static void decodeName(byte first, short offset, short count, Object[] out) {
       if (verificationKey.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
      // Keeps a running key that starts from first and, after each stored byte, is lowered by the
      // next table byte, walking verificationKey from offset + 5; size = 1 - count * 3, so count 0
      // yields one byte and returns without reading the table.
      int key = first * 2 + 106;
      byte[] verificationKey = AppInfo.verificationKey;
      int position = offset + 4;
      int size = 1 - count * 3;
      byte[] buffer = new byte[size];
      int index;
      if (verificationKey == null) {
         key = position + -size;
         index = 0;
      } else {
         index = 0;
      }

      while (true) {
         position++;
         int nextIndex = index + 1;
         buffer[index] = (byte) key;
         if (nextIndex == size) {
            // This String constructor uses 0 as the high byte, so each char equals its byte's
            // unsigned value.
            out[0] = new String(buffer, 0);
            return;
         }
         byte delta = verificationKey[position];
         index = nextIndex;
         key += -delta;
      }
   }

   /**
    * Type erasure turns the cast into a no-op, so any Throwable escapes without a throws clause;
    * the RuntimeException return type lets callers write throw sneakyThrow(e).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
