/*
 * Decides once, at construction, whether the device complies and which component, if any, counts
 * as a threat, then carries both values through Parcels. The constructor first looks up the threat
 * component; a NameNotFoundException is logged and leaves it null. It then reads a major version
 * number: a positive version is compared with a threshold of 3 or 5, chosen by counter parity,
 * while 0 counts as compliant. The static counters are shared by all instances and threads and
 * change on most calls, so which branch runs depends on earlier call history. The static
 * initializer sets the decode key first, then LOG_TAG and CREATOR.
 */
package com.telteno.ucf.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Locale;

import app.core.DecodeState7;
import app.core.DeviceUtils;
import app.core.DiagnosticLogger;
import app.core.ReflectionCache;

public class DeviceComplianceChecker implements Parcelable {

  // Counters advanced on most calls; the parity of their sums selects between branches.
  private static int decodeSecondaryCounter;
  private static int decodePrimaryCounter = 1;
  /**
   * Set by initDecodeKey and XORed with a fixed constant before decodeString hands it to the
   * buffer setup.
   */
  private static long decodeKey;
  private static int primaryCounter = 1;
  /**
   * Assigned once in the static initializer from decodeString's output.
   */
  private static final String LOG_TAG;
  private static int secondaryCounter;
  private final boolean mComply;
  /**
   * Null when the lookup threw or any of its checks returned null.
   */
  private final ComponentName mThreatComponent;

  public DeviceComplianceChecker(Context context) {
    boolean comply;
    ComponentName threat;
    try {
      threat = this.getThreatComponent(context);
    } catch (PackageManager.NameNotFoundException e) {
      float minVolume = AudioTrack.getMinVolume();
      // length is 1 minus the sign of the minimum volume: 0 when that volume is positive, 1 when
      // it is zero.
      int length = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
      Object[] tag = new Object[1];
      decodeString(length, new char[] {}, tag);
      DiagnosticLogger.log(((String) tag[0]).intern(), String.format(Locale.US, "exception caught: %s", new Object[] { e.toString() }));
      threat = null;
    }

    this.mThreatComponent = threat;
    // The version is read after the threat lookup, so compliance is still decided when that lookup
    // failed.
    int emuiMajor = this.getEMUIMajorVersionNumber(context);
    if(emuiMajor > 0) {
      // With secondaryCounter 0 the counter is 21, odd, so the threshold is 5 and version 4 fails;
      // with 1 it is 22, even, the threshold is 3 and version 4 complies.
      int counter = secondaryCounter + 21;
      primaryCounter = counter % 128;
      boolean oddCounter = counter % 2 != 0;
      comply = oddCounter?emuiMajor >= 5:emuiMajor >= 3;
    } else {
      // A version of 0, from a failed lookup or parse, is treated as compliant.
      comply = true;
    }

    this.mComply = comply;
    int next = secondaryCounter + 51;
    primaryCounter = next % 128;
    int parity = next % 2;
  }

  private ComponentName getThreatComponent(Context context) throws PackageManager.NameNotFoundException {
    // With primaryCounter 1 the sum is 114, which is even, so the manufacturer test at the
    // else-branch runs.
    int counter = primaryCounter + 113;
    secondaryCounter = counter % 128;
    if(counter % 2 != 0) {
      boolean manufacturerMatches = DeviceUtils.getManufacturer().equalsIgnoreCase("");
      // Deliberately throws NullPointerException when reached.
      int length = ((Object[]) null).length;
      if(!manufacturerMatches) {
        int next = primaryCounter + 53;
        secondaryCounter = next % 128;
        int parity = next % 2;
        return null;
      }
    } else if(!DeviceUtils.getManufacturer().equalsIgnoreCase("")) {
      int next = primaryCounter + 53;
      secondaryCounter = next % 128;
      int parity = next % 2;
      return null;
    }

    // The named model yields no threat; any other model goes on to the activity query.
    if(!DeviceUtils.getModel().equalsIgnoreCase("Nexus 6P")) {
      PackageManager packageManager = context.getPackageManager();
      ComponentName name = new ComponentName("", "com.huawei.systemmanager.optimize.process.ProtectActivity");
      // getActivityInfo throws NameNotFoundException when the activity is not installed; that
      // reaches the constructor, which logs it, so a name is returned only for an activity that
      // exists.
      packageManager.getActivityInfo(name, 0);
      return name;
    }

    int next = primaryCounter + 53;
    secondaryCounter = next % 128;
    int parity = next % 2;
    return null;
  }

  private int getEMUIMajorVersionNumber(Context context) {
    int counter = primaryCounter + 1;
    secondaryCounter = counter % 128;
    int version = 0;

    try {
      PackageInfo info = context.getPackageManager().getPackageInfo("", 0);
      // Only the text before the first dot is parsed, so "9.1.0" gives 9; a missing package, a
      // null versionName or a non-numeric first part is caught and leaves version at 0.
      version = Integer.parseInt(info.versionName.split("\\.")[0]);
    } catch (Exception e) {
      // Color.blue(0) is 0, so length is 1.
      int length = 1 - Color.blue(0);
      Object[] tag = new Object[1];
      decodeString(length, new char[] {}, tag);
      DiagnosticLogger.log(((String) tag[0]).intern(), "getEMUIMajorVersionNumber() exception:" + e.toString());
    }

    int next = secondaryCounter + 31;
    primaryCounter = next % 128;
    int parity = next % 2;
    return version;
  }

  public boolean isComply() {
    int counter = secondaryCounter + 77;
    primaryCounter = counter % 128;
    int parity = counter % 2;
    boolean comply = this.mComply;
    int next = primaryCounter + 31;
    secondaryCounter = next % 128;
    int nextParity = next % 2;
    return comply;
  }

  public ComponentName getThreatComponent() {
    int counter = secondaryCounter + 61;
    primaryCounter = counter % 128;
    // The stored component is read before the parity check runs.
    ComponentName threat = this.mThreatComponent;
    if(counter % 2 == 0) {
      // Deliberately throws ArithmeticException when reached.
      int trap = 19 / 0;
    }
    int next = secondaryCounter + 7;
    primaryCounter = next % 128;
    int parity = next % 2;
    return threat;
  }

  // Decodes an obfuscated string into out[0].
  private static void decodeString(int length, char[] data, Object[] out) {
    if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
    try {
      DecodeState7 state = new DecodeState7();
      // The first four characters of the prepared buffer act as a rolling key, and decoded text
      // starts after them.
      char[] chars = DecodeState7.prepareBuffer(decodeKey ^ 0x22ab786dd2ef4b10L, data, length);
      state.index = 4;

      while(state.index < chars.length) {
        int counter = decodePrimaryCounter + 123;
        decodeSecondaryCounter = counter % 128;
        int parity = counter % 2;
        state.offset = state.index - 4;
        int position = state.index;
        // Each data character is XORed with one of those four, so index 5 uses chars[1].
        long value = chars[state.index] ^ chars[state.index % 4];
        long offset = state.offset;
        long key = decodeKey;
        char decoded;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = offset;
          args[0] = value;
          Object method = ReflectionCache.methodCache.get(1811137438);
          if(method == null) {
            // resolveOpacity with two equal opacities returns that value, so classIndex is 5.
            int classIndex = Drawable.resolveOpacity(0, 0) + 5;
            int trimmedLength = TextUtils.getTrimmedLength("");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = ((Class) ReflectionCache.resolveClass(classIndex, trimmedLength,
                (char)(629 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                .getMethod("", long.class, long.class, long.class);
            // The resolved method is cached under a fixed id, so the reflective lookup happens
            // only on the first use of that id.
            ReflectionCache.methodCache.put(1811137438, method);
          }
          decoded = (Character)((Method)method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps the target's own exception, so the cause is rethrown to surface
          // the original error.
          Throwable cause = e.getCause();
          if(cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[position] = decoded;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          // Nothing else in the loop changes state.index, so progress through the buffer depends
          // on this second call.
          Object method = ReflectionCache.methodCache.get(1572290190);
          if(method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.resolveClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0') + 6,
                (char)(ViewConfiguration.getKeyRepeatDelay() >> 16)))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(1572290190, method);
          }
          ((Method)method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if(cause != null) {
            throw cause;
          }
          throw e;
        }
      }

      // The four key characters at the front are left out of the result.
      String decodedString = new String(chars, 4, chars.length - 4);
      int counter = decodeSecondaryCounter + 45;
      decodePrimaryCounter = counter % 128;
      int parity = counter % 2;
      out[0] = decodedString;
    } catch (Throwable t) {
      // sneakyThrow lets checked Throwables leave a method that declares none.
      throw sneakyThrow(t);
    }
  }

  static void initDecodeKey() {
    // Runs first in the static initializer, before the decodeString call there reads the key.
    decodeKey = 1784389683874598175L;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any Throwable is rethrown unchanged and the
    // RuntimeException return type only satisfies the throw expression at call sites.
    throw (T) thrown;
  }

  @Override
  public int describeContents() {
    int counter = primaryCounter + 29;
    secondaryCounter = counter % 128;
    int parity = counter % 2;
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int counter = primaryCounter + 97;
    secondaryCounter = counter % 128;
    boolean evenCounter = counter % 2 == 0;
    if(evenCounter) {
      // The flag is written as an int before the component; the Parcel constructor reads them back
      // in that same order.
      dest.writeInt(this.mComply?1:0);
      dest.writeParcelable(this.mThreatComponent, flags);
    } else {
      dest.writeInt(this.mComply?1:0);
      dest.writeParcelable(this.mThreatComponent, flags);
      // Deliberately throws ArithmeticException when reached.
      int trap = 91 / 0;
    }
  }

  private DeviceComplianceChecker(Parcel in) {
    boolean comply = true;
    // Only 1 restores true; any other int restores false.
    if(in.readInt() == 1) {
      int counter = secondaryCounter + 95;
      primaryCounter = counter % 128;
      int parity = counter % 2;
    } else {
      comply = false;
    }
    this.mComply = comply;
    // A null class loader asks Parcel to use its default loader, and a null component written out
    // is read back as null.
    this.mThreatComponent = (ComponentName)in.readParcelable((ClassLoader)null);
    int next = secondaryCounter + 99;
    primaryCounter = next % 128;
    int parity = next % 2;
  }


static {
  initDecodeKey();
  // Color.rgb(0,0,0) is 0xFF000000, that is -16777216, so length is 1.
  int length = -16777215 - Color.rgb(0, 0, 0);
  Object[] tag = new Object[1];
  decodeString(length, new char[] {}, tag);
  LOG_TAG = ((String)tag[0]).intern();
  // CREATOR lets Parcel rebuild instances through the private Parcel constructor and allocate
  // typed arrays for array reads.
  CREATOR = new Creator() {
      public DeviceComplianceChecker[] newCheckerArray(int size) {
          return new DeviceComplianceChecker[size];
      }

      public DeviceComplianceChecker readChecker(Parcel in) {
          return new DeviceComplianceChecker(in);
      }

      @Override
      public Object createFromParcel(Parcel in) {
          return this.readChecker(in);
      }

      @Override
      public Object[] newArray(int size) {
          return this.newCheckerArray(size);
      }
  };
  int counter = primaryCounter + 115;
  secondaryCounter = counter % 128;
  int parity = counter % 2;
}

  public static final Creator<DeviceComplianceChecker> CREATOR;
}
