/*
 * Looks up an application's icon, label, version name and version code through the Context's
 * PackageManager, logging any lookup failure to DiagnosticLogger under logTag and returning a
 * fallback instead. logTag is built once in the static initializer, which fills charTable and then
 * runs decodeString, a pipeline that maps table characters through methods resolved by reflection
 * and cached in ClassResolver.methodCache, then rotates, reverses and subtracts from them. The
 * public lookups share readState and writeState, counters kept modulo 128 that each call updates
 * and whose parity picks one of two branches.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class AppPackageInfo {
    /**
     * Source characters for decodeString; decoded text is a slice of this table, so initCharTable
     * must have run first.
     */
    private static char[] charTable;
    public static final byte[] emptyBytes = {};
    public static final int xorKey = 245;
    /**
     * Scratch counters that decodeString advances modulo 128 inside its loops; their values never
     * feed into the decoded characters.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Counters shared by the public lookups; each call adds a constant, stores the result modulo
     * 128 and uses its parity to choose a branch.
     */
    private static int readState = 0;
    private static int writeState = 1;
    private static final String logTag;

    static {
        // Runs before decodeString because decodeString reads charTable and would otherwise see
        // null and skip the mapping stage.
        initCharTable();
        byte[] flags = {1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
        int[] params = {};
        // decodeString returns through this one-slot array rather than a return value.
        Object[] result = new Object[1];
        decodeString(flags, false, params, result);
        // Interning gives every log call the same canonical tag instance.
        logTag = ((String) result[0]).intern();
        int counter = readState + 107;
        writeState = counter % 128;
    }

    /**
     * Returns the icon for packageName, or null when the lookup throws; the exception is logged
     * rather than propagated.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        int counter = readState + 77;
        writeState = counter % 128;
        Drawable appIcon = null;
        PackageManager pm = context.getPackageManager();
        try {
            // The counter parity, derived from readState plus 77, selects which of the two
            // getApplicationIcon branches runs.
            if (counter % 2 == 0) {
                Drawable icon = pm.getApplicationIcon(packageName);
                int length = ((Object[]) null).length;
                appIcon = icon;
            } else {
                appIcon = pm.getApplicationIcon(packageName);
            }
        } catch (Exception e) {
            DiagnosticLogger.logError(
                    logTag, "getApplicationIcon failed", e);
        }
        int check = readState + 55;
        writeState = check % 128;
        if (check % 2 == 0) {
            int i = 76 / 0;
        }
        return appIcon;
    }

    /**
     * Returns this app's own versionName; on NameNotFoundException it logs and returns the initial
     * empty string.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        int counter = writeState + 45;
        readState = counter % 128;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi;
            // Both branches read only versionName; the flag argument, 1 or 0, changes just the
            // extra data the PackageManager collects.
            if (counter % 2 != 0) {
                pi = pm.getPackageInfo(context.getPackageName(), 1);
            } else {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
            }
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DiagnosticLogger.logError(logTag,
                    "getPackageInfoVersionName() - NameNotFoundException", e);
        }
        int check = readState + 65;
        writeState = check % 128;
        if (check % 2 == 0) {
            int i = 69 / 0;
        }
        return versionName;
    }

    /**
     * Returns the user-visible label of packageName; the successful path returns from inside the
     * try, so null comes back only after a NameNotFoundException has been logged as a warning.
     */
    public static String getAppLabel(Context context, String packageName) {
        int counter = writeState + 77;
        readState = counter % 128;
        PackageManager pm = context.getPackageManager();
        try {
            CharSequence appLabel;
            if (counter % 2 != 0) {
                appLabel = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 1));
            } else {
                appLabel = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
            }
            // getApplicationLabel yields a CharSequence, so it is converted to a plain String for
            // callers.
            String appLabelString = appLabel.toString();
            int check = readState + 63;
            writeState = check % 128;
            return appLabelString;
        } catch (PackageManager.NameNotFoundException e) {
            DiagnosticLogger.logWarning(
                    logTag,
                    "getPackageAppName() - " + packageName + "NameNotFoundException", e);
        }
        return null;
    }

    /**
     * Returns this app's versionCode, or -1 as a sentinel when the package info cannot be found.
     */
    public static int getVersionCode(Context context) {
        int counter = readState + 95;
        writeState = counter % 128;
        int versionCode = -1;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi;
            // Both branches make the same call with flag 0, so the parity choice does not change
            // the result.
            if (counter % 2 != 0) {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
            } else {
                pi = pm.getPackageInfo(context.getPackageName(), 0);
            }
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DiagnosticLogger.logError(logTag,
                    "getPackageInfoVersionCode() - NameNotFoundException", e);
        }
        int check = readState + 111;
        writeState = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return versionCode;
    }

    // Decodes a string from the character table; params holds offset, length, delta and shift.
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        if (params.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // A mutable index shared with the reflective step methods, which receive it by
            // reference and move it forward.
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int shift = params[3];

            char[] codeChars = charTable;
            // Every table character is first passed through a one-argument reflective method,
            // producing a remapped copy of the whole table.
            if (codeChars != null) {
                int tableLength = codeChars.length;
                char[] mapped = new char[tableLength];
                for (int mapIndex = 0; mapIndex < tableLength; mapIndex++) {
                    char source = codeChars[mapIndex];
                    char mappedChar;
                    try {
                        Object[] args = {(int) source};
                        // The resolved Method is cached under a fixed integer key, so the class
                        // loading and name building below happen once per process.
                        Object method = ClassResolver.methodCache.get(1158632809);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) ClassResolver.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 4, View.MeasureSpec.getSize(0) + 10,
                                    (char) TextUtils.getOffsetAfter("", 0));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            // buildKeyString supplies the method name; with all-zero arguments it
                            // yields a one-character name.
                            buildKeyString(first, second, second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(1158632809, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException, so the real
                        // cause is unwrapped and rethrown when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[mapIndex] = mappedChar;
                }
                codeChars = mapped;
            }

            char[] byteBuf = new char[length];
            // Takes length characters starting at offset; offset plus length beyond the table
            // makes arraycopy throw, which reaches the caller through rethrow.
            System.arraycopy(codeChars, offset, byteBuf, 0, length);

            if (flags != null) {
                char[] shuffleBuf = new char[length];
                holder.index = 0;
                char lastChar = '\0';
                // Nothing else in this loop advances holder.index; the reflective call at the end
                // of each pass must move it, or the loop never ends.
                while (holder.index < length) {
                    int counter = stateB + 39;
                    stateA = counter % 128;
                    // The flag byte at each position picks which of two two-argument transforms
                    // handles that character.
                    if (flags[holder.index] != 1) {
                        int position = holder.index;
                        char current = byteBuf[holder.index];
                        char transformed;
                        try {
                            Object[] args = new Object[2];
                            // The previous output character is passed along with the current one,
                            // so each result depends on the one before it.
                            args[1] = (int) lastChar;
                            args[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class<?>) ClassResolver.loadClass(5 - TextUtils.indexOf("", ""),
                                        20 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (45072 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                        .getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(1816612578, method);
                            }
                            transformed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        shuffleBuf[position] = transformed;
                    } else {
                        int position = holder.index;
                        char current = byteBuf[holder.index];
                        char transformed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) current;
                            Object method = ClassResolver.methodCache.get(929108897);
                            if (method == null) {
                                int first = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                int second = 20 - View.MeasureSpec.getSize(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class<?>) ClassResolver.loadClass(first, second,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45071)))
                                        .getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(929108897, method);
                            }
                            transformed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        shuffleBuf[position] = transformed;
                    }
                    // The just-produced character becomes the chaining input for the next
                    // position.
                    lastChar = shuffleBuf[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ClassResolver.methodCache.get(1538840031);
                        if (method == null) {
                            int first = TextUtils.lastIndexOf("", '0', 0) + 6;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> type = (Class<?>) ClassResolver.loadClass(first,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14,
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            // Passing 1 as the third argument gives a different name from the one
                            // built for the mapping method.
                            buildKeyString(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(1538840031, method);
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
                byteBuf = shuffleBuf;
            }

            // Rotates left by shift: for "abcde" with shift 2, split is 3, "ab" moves to positions
            // 3 and 4 and "cde" to 0 through 2, giving "cdeab"; a shift larger than length makes
            // split negative and arraycopy throws.
            if (shift > 0) {
                char[] tempBuf = new char[length];
                System.arraycopy(byteBuf, 0, tempBuf, 0, length);
                int split = length - shift;
                System.arraycopy(tempBuf, 0, byteBuf, split, shift);
                System.arraycopy(tempBuf, shift, byteBuf, 0, split);
            }

            // Reverses the buffer in place of the rotation result, so "cdeab" becomes "baedc".
            if (reverse) {
                int counter = stateA + 47;
                stateB = counter % 128;
                char[] reversedBuf = new char[length];
                int reverseIndex = 0;
                while (true) {
                    holder.index = reverseIndex;
                    if (holder.index >= length) {
                        break;
                    }
                    // Reads from the mirrored position, length minus index minus 1, so index 0
                    // takes the last character.
                    reversedBuf[holder.index] = byteBuf[length - holder.index - 1];
                    reverseIndex = holder.index + 1;
                }
                byteBuf = reversedBuf;
            }

            // Subtracts delta from every character code, so with delta 3 a character of code 104
            // becomes 101; zero or negative delta skips this stage.
            if (delta > 0) {
                int subtractIndex = 0;
                while (true) {
                    holder.index = subtractIndex;
                    if (holder.index >= length) {
                        break;
                    }
                    int counter = stateA + 119;
                    stateB = counter % 128;
                    byteBuf[holder.index] = (char) (byteBuf[holder.index] - params[2]);
                    subtractIndex = holder.index + 1;
                }
            }

            result[0] = new String(byteBuf);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, leaves through rethrow
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the source table; decodeString slices whatever this assigns, so every offset and
     * length passed to it must fit the table's length.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // Builds a short string from the key bytes, starting at a base derived from shift.
    private static void buildKeyString(byte first, byte second, int shift, Object[] result) {
        // With first and second both 0, as every caller here passes, keyIndex is 3, keyLength is 1
        // and the base code is 116 plus twice shift.
        int keyIndex = 3 - second * 4;
        byte[] keyNumber = emptyBytes;
        // The output length comes from first alone: 0 gives one byte, and larger values would
        // require more entries in keyNumber.
        int keyLength = 1 - first * 2;
        int current = shift * 2 + 116;
        byte[] keyBytes = new byte[keyLength];
        int lastIndex = keyLength - 1;
        int i;
        // keyNumber is emptyBytes and so never null here, leaving the base code unadjusted.
        if (keyNumber == null) {
            i = 0;
            current = -keyIndex + current;
        } else {
            i = 0;
        }
        while (true) {
            keyBytes[i] = (byte) current;
            keyIndex++;
            // For a one-byte key lastIndex is 0, so the loop returns on its first pass and never
            // reads keyNumber.
            if (i == lastIndex) {
                // The high-byte String constructor with 0 turns each byte into the character with
                // that code, masked to 0 through 255.
                result[0] = new String(keyBytes, 0);
                return;
            }
            i++;
            current = -keyNumber[keyIndex] + current;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(...), since this
        // method never returns normally.
        throw (T) thrown;
    }
}
