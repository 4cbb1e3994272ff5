/*
 * Computes one Boolean: true when FinderStatus reports the finder active and at least one
 * requirement is unmet, namely fine location permission, locate availability or device-admin
 * rights. checkFinderActive refreshes the provider and gathers the profile type and, only when
 * needed, the stored permission state. Each of those goes through ResultKt.handle, whose callbacks
 * write into local BooleanRef holders. It then reads the current FinderStatus, combines the flags,
 * logs and returns the result. execute is the untyped entry point that unboxes its Boolean
 * argument. The static helpers build the log tag strings, and the static counter fields are shared
 * by all methods.
 */
package app.core;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.finder.FinderStatus;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FinderStatusChecker extends BaseResultLoader {
    /**
     * XOR key for decodeChars; it is set by initDecodeKey, which the static initializer calls
     * before the first decodeChars call.
     */
    private static long decodeKey;
    public static final byte[] nameData = {};
    public static final int nameSeed;
    /**
     * Counters shared by every method of the class and advanced modulo 128; none of them enters
     * the Boolean returned by checkFinderActive.
     */
    private static int cursorLow;
    private static int cursorHigh;
    private static int guardLow;
    private static int guardHigh;
    private static final String logTag;
    public static final Helper HELPER;
    /**
     * Collaborators set once by the constructor, which rejects null for each of them.
     */
    private final FinderStatusProvider finderStatusProvider;
    private final LoadLocationPermissionUseCase permissionSource;
    private final UserInfoProvider userInfoProvider;

    static {
        nameSeed = 43;
        cursorLow = 0;
        cursorHigh = 1;
        guardLow = 0;
        guardHigh = 1;
        // Must run before decodeChars, because decodeChars XORs every decoded value with
        // decodeKey.
        initDecodeKey();
        // Seed handed to decodeChars as the initial state.seed for the tag string.
        int seed = View.resolveSizeAndState(0, 0, 0) + 49871;
        char[] cs = {};
        Object[] os = new Object[1];
        decodeChars(seed, cs, os);
        // The decoded string is interned, so equal tags share one instance.
        logTag = ((String) os[0]).intern();
        HELPER = new Helper(null);
        int i = guardHigh + 85;
        guardLow = i % 128;
        if (i % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holder type whose only members are constructors; the public constructor ignores its marker
     * argument and delegates to the private one.
     */
    public static final class Helper {
        private Helper() {
        }

        public Helper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Result is finderActive AND (permissionMissing OR locateUnavailable OR noDeviceAdmin).
     * Example: finder active, fine permission granted, device admin disabled, adult profile,
     * forceCheck false gives noDeviceAdmin true, so the result is true. Make the profile a child
     * one and it becomes false.
     */
    protected Boolean checkFinderActive(boolean forceCheck) {
        // Refreshes the provider before any permission or status value is read from it below.
        this.finderStatusProvider.refresh();
        // A BooleanRef starts false, so if the success callback never runs the user is treated as
        // not a child.
        Ref.BooleanRef childFlag = new Ref.BooleanRef();
        // The success callback sets childFlag. ProfileTypeErrorHandler only logs, and NoOpAction
        // is the remaining callback, so a failed lookup leaves childFlag false.
        ResultKt.handle(this.userInfoProvider.get(Unit.INSTANCE), new ChildUserListener(childFlag), ProfileTypeErrorHandler.INSTANCE, (Function0) NoOpAction.INSTANCE);
        boolean hasAccessFineLocationPermission = this.finderStatusProvider.hasLocationPermission();
        Ref.BooleanRef permissionMissing = new Ref.BooleanRef();
        // Starts as the inverse of the provider's answer. The stored permission state below can
        // only refine it when the provider reports no permission.
        permissionMissing.element = !hasAccessFineLocationPermission;
        if (!hasAccessFineLocationPermission) {
            // PermissionGrantedListener sets permissionMissing to true for any status other than
            // GRANTED. On failure LocationPermissionErrorHandler only logs, so permissionMissing
            // keeps its initial true.
            ResultKt.handle(this.permissionSource.get(Unit.INSTANCE), new PermissionGrantedListener(permissionMissing), LocationPermissionErrorHandler.INSTANCE, (Function0) NoOpCallback.INSTANCE);
        }
        // The status value may be null, and every flag below treats null explicitly.
        FinderStatus finderStatus = (FinderStatus) this.finderStatusProvider.getStatus().getValue();
        boolean finderActive;
        if (finderStatus != null) {
            finderActive = finderStatus.getFinderActive();
        } else {
            int i = guardLow + 43;
            guardHigh = i % 128;
            int i1 = i % 2;
            finderActive = false;
        }
        boolean locateUnavailable;
        // Only a present status that explicitly reports locate as unavailable counts; a null
        // status leaves this false.
        if (finderStatus != null && !finderStatus.getLocateAvailable()) {
            int i = guardHigh + 39;
            guardLow = i % 128;
            int i1 = i % 2;
            locateUnavailable = true;
        } else {
            locateUnavailable = false;
        }
        // Unlike locateUnavailable, a null status counts as lacking device admin.
        boolean noDeviceAdmin = finderStatus == null || !finderStatus.getDeviceAdminEnabled();
        boolean deviceAdminSkipped = this.finderStatusProvider.isDeviceAdminSkipped();
        // A child profile always waives the device-admin requirement. An adult profile waives it
        // only when the caller forces the check and the provider reports admin as skipped.
        // Example: forceCheck true and skipped true clear it; forceCheck false keeps it.
        if (childFlag.element || (forceCheck && deviceAdminSkipped)) {
            noDeviceAdmin = false;
        }
        // When the provider already reports fine location permission, both permission and locate
        // problems are ignored, so only noDeviceAdmin can still make the result true.
        if (hasAccessFineLocationPermission) {
            int i = guardHigh + 59;
            guardLow = i % 128;
            int i1 = i % 2;
            permissionMissing.element = false;
            locateUnavailable = false;
        }
        boolean locationOnOrUnavailable = finderActive && (permissionMissing.element || locateUnavailable || noDeviceAdmin);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Tag seed is the constant minus the sign (-1, 0 or 1) of the global action key timeout.
        int seed = 49872 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char[] cs = {};
        Object[] os = new Object[1];
        decodeChars(seed, cs, os);
        // Logs the forceCheck argument together with the computed result under the decoded tag.
        DiagnosticLogger.debug(((String) os[0]).intern(), "execute(" + forceCheck + "): " + locationOnOrUnavailable);
        return Boolean.valueOf(locationOnOrUnavailable);
    }

    @Override
    public Object execute(Object obj) {
        int i = guardLow + 97;
        guardHigh = i % 128;
        int i1 = i % 2;
        Boolean result = checkFinderActive(((Boolean) obj).booleanValue());
        int i2 = guardHigh + 41;
        guardLow = i2 % 128;
        if (i2 % 2 != 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public FinderStatusChecker(FinderStatusProvider finderStatusProvider, LoadLocationPermissionUseCase permissionSource, UserInfoProvider userInfoProvider) {
        // Intrinsics.checkNotNullParameter throws when the argument is null, so no collaborator
        // field is ever null.
        Intrinsics.checkNotNullParameter(finderStatusProvider, "");
        Intrinsics.checkNotNullParameter(permissionSource, "");
        Intrinsics.checkNotNullParameter(userInfoProvider, "");
        this.finderStatusProvider = finderStatusProvider;
        this.permissionSource = permissionSource;
        this.userInfoProvider = userInfoProvider;
    }

    /**
     * Sets the key consumed by decodeChars; it is called only from the static initializer.
     */
    static void initDecodeKey() {
        decodeKey = 3747553889923039036L;
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeChars(int encLen, char[] charEnc, Object[] result) {
        if (charEnc.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the seed and the running index; the reflected helpers receive it and
            // the loops rely on them to move state.index.
            CharDecodeState state = new CharDecodeState();
            state.seed = encLen;
            int length = charEnc.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop never increments state.index itself. Progress depends on the second
            // reflected call made in each iteration.
            while (state.index < charEnc.length) {
                int i = cursorLow + 113;
                cursorHigh = i % 128;
                int i1 = i % 2;
                int index = state.index;
                char c = charEnc[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Looked up by a fixed integer key and resolved only on a cache miss, so class
                    // loading and name decoding happen once per key.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The loadClass arguments are computed from platform calls at the moment
                        // of the first lookup.
                        int classKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                        int classOffset = 10 - Color.red(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] nameResult = new Object[1];
                        // With lengthKey 0, decodeName produces a one-byte name and never reads
                        // nameData.
                        decodeName(b1, b2, (byte) (b2 - 1), nameResult);
                        method = cls.getMethod((String) nameResult[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    // Invoked statically (null receiver) with the char code and the state twice;
                    // the result is unboxed as a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException; unwrapping rethrows the original error instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each raw value is XORed with decodeKey mixed with a second constant before it is
                // stored.
                decoded[index] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                ViewConfiguration.getTapTimeout() >> 16,
                                (char) (628 - (android.os.Process.myTid() >> 22))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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
            // Second pass narrows each stored long to a char, keeping only its low 16 bits.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < charEnc.length) {
                int i = cursorHigh + 87;
                cursorLow = i % 128;
                if (i % 2 != 0) {
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-537693987);
                        if (method == null) {
                            int classKey = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                    continue;
                }
                // Same narrowing as the other branch, followed by the reflected call that advances
                // state.index.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, Color.red(0),
                                (char) (TextUtils.getTrimmedLength("") + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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
            // The caller reads the string from result[0]; the array acts as an out-parameter.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from nameData into result[0].
    private static void decodeName(byte lengthKey, int valueKey, byte offsetKey, Object[] result) {
        byte[] data = nameData;
        int value = 119 - valueKey * 4;
        int pos = offsetKey + 4;
        int size = 1 - lengthKey * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int index = 0;
        if (data == null) {
            value = last + -pos;
        }
        while (true) {
            out[index] = (byte) value;
            pos++;
            // The exit check comes before data is read, so a one-byte result never touches
            // nameData.
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += -data[pos];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
