/*
 * Reads device identity and build properties, and checks package state, device-admin ownership,
 * MIUI auto-start entry points, the TV feature, tablet layout, keyguard security and whether the
 * install ships native libraries. Each accessor reads Build, Settings, PackageManager,
 * DevicePolicyManager or KeyguardManager directly. Many of these accessors also step the shared
 * static counters loadDelay and countMod by a fixed odd amount modulo 128. Text for logging,
 * including TAG, comes from decodeString. The static initializer sets the counters and calls
 * initKey before the first decode, so ctxDepthMask is in place when decodeString reads it.
 */
package app.core;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class DeviceUtils {

    /**
     * Set once in the static initializer from decodeString's result, then interned.
     */
    private static final String TAG;
    /**
     * loadDelay and countMod are written in turn, each as the other (or itself) plus a fixed odd
     * number modulo 128; they start at 0 and 1, so both stay within 0..127.
     */
    private static int loadDelay;
    private static int countMod;
    /**
     * bridgeIterCount and fnBase form the same kind of pair, stepped only inside decodeString.
     */
    private static int bridgeIterCount;
    private static int fnBase;

    /**
     * Byte source that writeString reads through bytes[offset] after the first key byte.
     */
    public static final byte[] nibbleStack = {};

    /**
     * Assigned 107 once in the static initializer.
     */
    public static final int coeffC;
    /**
     * Assigned by initKey; decodeString XORs it with its local deltaMask and applies the result to
     * every mixed value.
     */
    private static long ctxDepthMask;


    /**
     * Returns Settings.Secure.ANDROID_ID read through the content resolver, which can be null,
     * after logging it under a decoded tag.
     */
    public static String getAndroidId(final Context context)
    {
        final String uniqueId;

        uniqueId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        final Object[] n$var = new Object[1];

        // getPackedPositionGroup(0L) returns 0, so the seed is 5051, the same value the static
        // initializer passes.
        decodeString(5051 - ExpandableListView.getPackedPositionGroup(0L), new char[] {}, n$var);

        // decodeString fills result[0] only when it completes, so the cast assumes no exception
        // came out of it.
        DiagnosticLogger.log(((String) n$var[0]).intern(), "Unique Id = " + uniqueId);

        final int coeffB = loadDelay + 31;

        countMod = coeffB % 128;

        return uniqueId;
    }


    /**
     * Case-insensitive comparison of Build.MANUFACTURER with the argument; a null argument gives
     * false, because equalsIgnoreCase returns false for null.
     */
    public static boolean isManufacturer(final String manufacturer)
    {
        final boolean result;

        int coeffB = countMod + 95;

        loadDelay = coeffB % 128;

        if (coeffB % 2 != 0) {

            result = getManufacturer().equalsIgnoreCase(manufacturer);

            final int z = ((Object[]) null).length;

        } else {

            result = getManufacturer().equalsIgnoreCase(manufacturer);
        }

        coeffB = loadDelay + 83;

        countMod = coeffB % 128;

        if (coeffB % 2 != 0) {

            return result;

        } else {

            int z = 82 / 0;

            return result;
        }
    }

    /**
     * Looks the package up with no flags and returns ApplicationInfo.enabled, so an installed but
     * disabled package gives false.
     */
    public static boolean isPackageEnabled(final Context context, final String packageName)
    {
        final int coeffB = loadDelay + 117;

        countMod = coeffB % 128;

        final PackageManager packageManager = context.getPackageManager();

        final boolean result;
        try {
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            result = applicationInfo.enabled;

        } catch (final PackageManager.NameNotFoundException ex) {

            // An unknown package gives false instead of propagating the exception.
            return false;
        }

        final int coeffB$loc2 = loadDelay + 95;

        countMod = coeffB$loc2 % 128;

        if (coeffB$loc2 % 2 == 0) {

            final int z = ((Object[]) null).length;
        }

        return result;
    }

    /**
     * Tries four MIUI security-center entry points in this order: the OP_AUTO_START action, the
     * AutoStartManagementActivity component, the POWER_HIDE_MODE_APP_LIST action and the
     * PowerSettings component. It returns true as soon as one resolves through ComponentHelper and
     * false only when none does. The result says that such a screen exists, not what the user has
     * set in it.
     */
    public static boolean isAutoStartAllowed(final Context context)
    {
        final boolean result;

        if (!ComponentHelper.canResolveAction(context, "miui.intent.action.OP_AUTO_START", "android.intent.category.DEFAULT")) {

            if (!ComponentHelper.canResolveComponent(context, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")) {

                final int coeffB = countMod + 49;

                loadDelay = coeffB % 128;

                if (ComponentHelper.canResolveAction(context, "miui.intent.action.POWER_HIDE_MODE_APP_LIST", "android.intent.category.DEFAULT")) {

                    result = true;

                } else {

                    final int coeffB$loc2 = countMod + 7;

                    loadDelay = coeffB$loc2 % 128;

                    final boolean hasPower = ComponentHelper.canResolveComponent(context, "com.miui.securitycenter", "com.miui.powercenter.PowerSettings");

                    result = hasPower ? true : false;
                }

            } else {

                result = true;
            }

        } else {

            result = true;
        }

        final int coeffB$loc3 = countMod + 125;

        loadDelay = coeffB$loc3 % 128;

        return result;
    }

    /**
     * Asks the package manager for the system feature named by the literal string; true only if
     * the device declares it.
     */
    public static boolean hasTvFeature(final Context ctx) {

        final boolean hasSystemFeature;

        final int coeffB = countMod + 9;

        loadDelay = coeffB % 128;

        hasSystemFeature = ctx.getPackageManager()
                              .hasSystemFeature("com.google.android.tv");

        if (coeffB % 2 != 0) {

            int z = 17 / 0;
        }

        return hasSystemFeature;
    }

    public static int getSdkInt()
    {
        final int sdkInt;

        final int coeffB = loadDelay + 115;
        countMod = coeffB % 128;

        if (coeffB % 2 == 0) {

            sdkInt = Build.VERSION.SDK_INT;

            int z = 22 / 0;

            return sdkInt;

        } else {

            sdkInt = Build.VERSION.SDK_INT;

            return sdkInt;
        }
    }

    public static String getManufacturer()
    {
        final String manufacturer;

        final int coeffB = countMod + 75;
        loadDelay = coeffB % 128;

        if (coeffB % 2 != 0) {

            manufacturer = Build.MANUFACTURER;

            int z = 54 / 0;

            return manufacturer;

        } else {

            manufacturer = Build.MANUFACTURER;

            return manufacturer;

        }
    }

    public static String getModel()
    {
        final String model;

        int coeffB = loadDelay + 71;

        countMod = coeffB % 128;

        model = Build.MODEL;

        final int coeffB$loc2 = loadDelay + 79;

        countMod = coeffB$loc2 % 128;

        if (coeffB$loc2 % 2 != 0) {

            return model;
        } else {

            int z = 58 / 0;

            return model;
        }
    }

    public static String getBuildId()
    {
        final String buildId;

        final int coeffB = countMod + 83;

        loadDelay = coeffB % 128;

        buildId = Build.ID;

        final int coeffB$loc2 = loadDelay + 53;

        countMod = coeffB$loc2 % 128;

        if (coeffB$loc2 % 2 == 0) {

            final int z = ((Object[]) null).length;

            return buildId;

        }

        return buildId;
    }

    public static String getModelName()
    {
        final String modelName;

        final int coeffB = countMod + 47;
        loadDelay = coeffB % 128;
        // Every space becomes an underscore and other characters are kept, for example "Model X 2"
        // becomes "Model_X_2".
        modelName = Build.MODEL.replace(' ', '_');
        final int coeffB$loc2 = countMod + 37;
        loadDelay = coeffB$loc2 % 128;

        return modelName;
    }

    /**
     * Walks the active device admins in list order and returns the package name of the first that
     * is device owner or profile owner. It returns null when no admin is active or none of them
     * owns the device or a profile.
     */
    public static String getAdminPackage(final Context ctx)
    {
        // The literal "device_policy" is the service name that Context.DEVICE_POLICY_SERVICE
        // holds.
        final DevicePolicyManager dpm = (DevicePolicyManager) ctx.getSystemService("device_policy");
        final List<ComponentName> activeAdmins = dpm.getActiveAdmins();

        // getActiveAdmins returns null rather than an empty list when no admin is active, so the
        // loop needs this guard.
        if (activeAdmins == null) {

            return null;
        }

        for (final ComponentName administrator : activeAdmins) {

            final int coeffB = loadDelay + 55;

            countMod = coeffB % 128;

            final String admin = administrator.getPackageName();

            // Device owner is checked first; profile owner is tried only when that fails, and an
            // admin that is neither is skipped.
            if (!dpm.isDeviceOwnerApp(admin)) {

                final int coeffB$loc2 = loadDelay + 89;

                countMod = coeffB$loc2 % 128;

                if (!dpm.isProfileOwnerApp(admin)) {

                    continue;
                }
            }

            final int coeffB$loc3 = loadDelay + 53;

            countMod = coeffB$loc3 % 128;

            return admin;
        }

        final int coeffB$loc4 = countMod + 71;

        loadDelay = coeffB$loc4 % 128;

        if (coeffB$loc4 % 2 != 0) {

            final int z = ((Object[]) null).length;
        }

        return null;
    }

    public static String getSecurityPatch()
    {
        final String securityPatch;

        final int coeffB = countMod + 15;

        loadDelay = coeffB % 128;

        if (coeffB % 2 == 0) {

            securityPatch = Build.VERSION.SECURITY_PATCH;

            return securityPatch;

        }

        securityPatch = Build.VERSION.SECURITY_PATCH;

        final int z = ((Object[]) null).length;

        return securityPatch;
    }

    public static String getOsVersion()
    {
        final String version;

        final int coeffB = countMod + 33;

        loadDelay = coeffB % 128;

        if (coeffB % 2 == 0) {

            return Build.VERSION.RELEASE;

        } else {

            version = Build.VERSION.RELEASE;

            int z = 23 / 0;

            return version;

        }

    }


    public static String getDisplay()
    {
        int coeffB = countMod + 105;

        loadDelay = coeffB % 128;

        final String display = Build.DISPLAY;

        coeffB = loadDelay + 109;

        countMod = coeffB % 128;

        if (coeffB % 2 != 0) {

            return display;
        } else {

            int z = 29 / 0;

            return display;
        }
    }

    /**
     * Runs the same scan as getAdminPackage but reports only whether a matching owner exists; keep
     * the two conditions in step if either changes.
     */
    public static boolean hasAdminPackage(final Context context)
    {
        final int coeffB = countMod + 87;

        loadDelay = coeffB % 128;

        final DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService("device_policy");
        final List<ComponentName> activeAdmins = dpm.getActiveAdmins();

        if (activeAdmins == null) {

            return false;
        }

        final Iterator<ComponentName> adminsIterator = activeAdmins.iterator();

        final int coeffB$loc2 = loadDelay + 25;

        countMod = coeffB$loc2 % 128;

        while (true) {

            if (!adminsIterator.hasNext()) {

                return false;
            }

            final int coeffB$loc3 = countMod + 3;

            loadDelay = coeffB$loc3 % 128;

            final ComponentName administrator = adminsIterator.next();

            final String admin = administrator.getPackageName();

            // An admin counts when it is device owner or profile owner; otherwise the scan moves
            // on, and an exhausted iterator ends it with false.
            if (!dpm.isDeviceOwnerApp(admin) && !dpm.isProfileOwnerApp(admin)) {

                continue;
            }

            final int coeffB$loc4 = loadDelay + 93;

            countMod = coeffB$loc4 % 128;

            return true;
        }
    }


    /*
     * Guard.isPrepared(): true when this install holds no native library for the device (its ABI got none),
     * so there is nothing for Guard.prepare() to load. Written from its one caller.
     */
    public static boolean check(final Context context)
    {
        // nativeLibraryDir can be null, and that case counts as having no libraries.
        final String libraryDir = context.getApplicationInfo().nativeLibraryDir;

        if (libraryDir == null) {

            return true;
        }

        // File.list returns null when the path is missing or not a readable directory, which
        // counts the same as an empty directory.
        final String[] libraries = new java.io.File(libraryDir).list();

        return libraries == null || libraries.length == 0;
    }

    /* Large or extra-large screen layout (the settings details lay out two panes then). */
    public static boolean isTablet(final Context context)
    {
        // The mask isolates the size bits from the other screenLayout flags, and the size
        // constants rise with size, so ">= LARGE" admits both LARGE and XLARGE.
        final int size = context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;

        return size >= android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /* The device is protected by a PIN, pattern or password (or a SIM lock). */
    public static boolean isDeviceSecure(final Context context)
    {
        final android.app.KeyguardManager keyguard =
                (android.app.KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // If no KeyguardManager is returned, the device is reported as not secure.
        return keyguard != null && keyguard.isDeviceSecure();
    }


    /*
     * Decodes an obfuscated string through helper methods resolved by reflection and cached.
     */
    private static void decodeString(final int lengthB, final char[] str, final Object[] result)
    {
        // XORed with ctxDepthMask into one mask that every mixed value passes through.
        final long deltaMask = 0xb445032df2e4e33dL;

        try {
            // DecodeState carries iterCount, seeded from lengthB, and count, the index both loops
            // test; the reflected helpers receive this object.
            final DecodeState state = new DecodeState();
            state.iterCount = lengthB;

            final int length = str.length;
            final long[] ret = new long[length];
            state.count = 0;

            // Neither loop increments count itself, so each pass relies on the step method invoked
            // at its end to advance it.
            while (state.count < str.length) {

                final int coeffB$loc2 = bridgeIterCount + 27;
                fnBase = coeffB$loc2 % 128;

                final int ctxIndex = state.count;
                final char cipherChar = str[state.count];
                final long plainChar;

                try {
                    // The mix method is resolved once through ReflectionCache.loadClass, with its
                    // name built by writeString, then cached under a fixed key that later passes
                    // reuse.
                    Object mixMethod = ReflectionCache.methodCache.get(-1875933850);
                    if (mixMethod == null) {
                        final Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                Color.rgb(0, 0, 0) + 16777226,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        final byte lengthC = (byte) 0;
                        final byte lengthA = lengthC;
                        final Object[] methodName = new Object[1];
                        writeString(lengthC, lengthA, (byte) (lengthA - 1), methodName);
                        mixMethod = helperClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, mixMethod);
                    }
                    // Called statically with the cipher char widened to int and the state passed
                    // twice; its Long result is unboxed.
                    plainChar = (Long) ((Method) mixMethod).invoke(null, new Object[] { (int) cipherChar, state, state });
                } catch (final Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own error.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The slot comes from ctxIndex, read before the calls, because the step call that
                // follows may move count.
                ret[ctxIndex] = plainChar ^ (ctxDepthMask ^ deltaMask);

                try {
                    // The step method is cached under a second key and shared with the second
                    // loop; nothing else in the loop changes count.
                    Object stepMethod = ReflectionCache.methodCache.get(-537693987);
                    if (stepMethod == null) {
                        stepMethod = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                -1 - MotionEvent.axisFromString(""),
                                (char) (628 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[] { state, state });
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Second pass: each long is narrowed to a char, keeping its low 16 bits, and count
            // advances through the same step method.
            final char[] chars = new char[length];

            // Reset so the second pass starts at index 0 after the first pass left count at the
            // end.
            state.count = 0;

            while (state.count < str.length) {

                final int coeffB$loc3 = fnBase + 109;
                bridgeIterCount = coeffB$loc3 % 128;

                chars[state.count] = (char) ret[state.count];

                try {
                    Object stepMethod = ReflectionCache.methodCache.get(-537693987);
                    if (stepMethod == null) {
                        stepMethod = ((Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 5,
                                ViewConfiguration.getPressedStateDuration() >> 16,
                                (char) (TextUtils.indexOf("", "") + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[] { state, state });
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            final String decoded = new String(chars);

            final int coeffB$loc10 = bridgeIterCount + 83;
            fnBase = coeffB$loc10 % 128;

            if (coeffB$loc10 % 2 != 0) {

                final int z = 42 / 0;
            }

            // result[0] stays unset if any earlier step throws.
            result[0] = decoded;

        } catch (final Throwable e) {

            // Any Throwable, checked or not, leaves through sneakyThrow unchanged and unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Order matters: the counters are set first, then initKey stores ctxDepthMask, which
     * decodeString reads, and only then is TAG decoded.
     */
    static
    {
        coeffC = 107;

        fnBase = 0;

        bridgeIterCount = 1;

        loadDelay = 0;

        countMod = 1;

        initKey();

        final Object[] n$var = new Object[1];

        // TextUtils.indexOf of '0' in an empty string returns -1, so the seed is 5051.
        decodeString(5050 - TextUtils.indexOf("", '0', 0), new char[] {}, n$var);

        TAG = ((String) n$var[0]).intern();

        final int coeffB = countMod + 103;

        loadDelay = coeffB % 128;

        if (coeffB % 2 != 0) {

            final int z = 21 / 0;
        }
    }

    /**
     * Builds a string byte by byte: the first byte is lengthA * 4 + 119, and each later byte
     * subtracts the next nibbleStack entry from the previous one, starting at index index + 5. The
     * key length is 1 - 3 * lengthC. With the caller's arguments 0, 0 and -1, the key holds one
     * byte and the loop returns before reading nibbleStack.
     */
    private static void writeString(final byte lengthC, final short lengthA, final short index, final Object[] result)
    {
        int offset = index + 4;
        int y = lengthA * 4 + 119;

        final byte[] bytes = nibbleStack;
        final byte[] key = new byte[(0 - lengthC) * 3 + 1];

        int x = -1;
        final int last = key.length - 1;

        if (bytes == null) {

            y = last + -offset;
            x = -1;
        }

        while (true) {

            x++;
            offset++;

            key[x] = (byte) (y);

            if (x == last) {

                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char in the range 0..255.
                final String formattedKey = new String(key, 0);
                result[0] = formattedKey;
                return;
            }

            y += -bytes[offset];
        }
    }

    /**
     * Stores the mask decodeString applies to every value; it must run before the first
     * decodeString call, which the static initializer ensures.
     */
    static void initKey()
    {
        ctxDepthMask = 8453037372769033305L;
    }

    /**
     * The cast to T is erased, so a checked Throwable passes through a method that declares
     * nothing. The RuntimeException return type only lets callers write "throw sneakyThrow(e)" so
     * the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
