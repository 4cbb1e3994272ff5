/*
 * Handles a loaded user profile for the notifier. It logs a diagnostic event, writes the
 * notifier's subscribed flag, which stays false unless the profile type is CHILD_USER, and then
 * refreshes the expiry notifications. Because the flag is written before the refresh,
 * updateNotifications already sees the new value. Its private decode produces the event tag from
 * character arrays and this class's own static keys, through helper methods found by reflection
 * and cached in ReflectionCache.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserProfileObserver extends Lambda implements Function1 {

    private static int previousIndex;

    private static int nextIndex = 1;

    private static int currentIndex = 1;

    private static int lastIndex;

    /**
     * The three keys are fixed by these initializers, so decode can run as soon as the class
     * loads; each decoded character mixes them in.
     */
    private static long xorKeyLong = 759694563358792289L;

    private static int xorKeyInt = -1956631547;

    private static char xorKeyChar = 55905;

    /**
     * The notifier whose flag and notifications this observer updates.
     */
    final ProvisioningNotifier notifier;

    UserProfileObserver(ProvisioningNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    /**
     * The argument must be a UserProfile, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        int i = lastIndex + 13;
        currentIndex = i % 128;
        int i2 = i % 2;
        onUserProfile((UserProfile) p1);
        Unit unit = Unit.INSTANCE;
        int i3 = currentIndex + 111;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return unit;
    }

    public final void onUserProfile(UserProfile userProfile) {
        // A null profile is rejected before any state changes.
        Intrinsics.checkNotNullParameter(userProfile, "");
        // Defaults to false, so every profile whose type is not CHILD_USER clears the flag.
        boolean isChild = false;
        int offset = KeyEvent.normalizeMetaState(0);
        char keyMask = (char) (ExpandableListView.getPackedPositionType(0L) + 23191);
        Object[] tag = new Object[1];
        decode(new char[]{}, offset, new char[]{}, keyMask, new char[]{}, tag);
        DiagnosticLogger.logEvent(((String) tag[0]).intern(), "userProfileObserver");
        // This is the shared AtomicBoolean itself, so the write below reaches the notifier.
        AtomicBoolean getSubscribed = ProvisioningNotifier.getSubscribed(notifier);
        if (userProfile.getType() == UserType.CHILD_USER) {
            int i = lastIndex + 101;
            currentIndex = i % 128;
            if (i % 2 != 0) {
                isChild = true;
            }
            int i2 = lastIndex + 119;
            currentIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        // Written before the refresh so updateNotifications reads the new value.
        getSubscribed.set(isChild);
        // The notifier returns early from this call while no request is stored yet.
        ProvisioningNotifier.updateNotifications(notifier);
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] encoded, int offset, char[] key, char keyMask,
                               char[] table, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Same scheme as the notifier's decoder but with this class's keys. Non-empty input needs
        // a key with at least one entry, or four once the index reaches 3, and a table of at least
        // three.
        try {
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Copies keep the caller's arrays unchanged by the updates below.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyMask seeds the first key entry and offset shifts the third table entry before the
            // loop.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i1 = previousIndex + 43;
                nextIndex = i1 % 128;
                int i2 = i1 % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once and cached under a fixed integer key,
                    // then reused.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(53 - AndroidCharacter.getMirror('0'),
                                19 - TextUtils.indexOf("", '0'),
                                (char) (45072 - (ViewConfiguration.getTouchSlop() >> 8)))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown. A failure with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                20 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (45072 - ExpandableListView.getPackedPositionGroup(0L))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key entry cycles with the index modulo 4 and is scaled by 32718 for the
                // third helper.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        int nameIndex = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper turns the scaled key entry at second and the table entry at
                // first into the new table entry at second.
                int mixedNext = keyCopy[second] * 32718;
                char tableNext = tableCopy[first];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableNext;
                    args[0] = mixedNext;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (629
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = nextChar;
                keyCopy[second] = state.lastChar;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // The output char is key entry second, XOR the encoded char, XOR each static key
                // XORed with the same 64-bit constant, narrowed to 16 bits.
                decoded[position] = (char) (int) (keyCopy[second] ^ encodedChar ^ (xorKeyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (xorKeyInt ^ 0xa8afa2e2acbda61L) ^ (char) (int) (xorKeyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            // One output character per encoded character.
            String text = new String(decoded);
            int i1 = previousIndex + 81;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape undeclared, and the return type lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
