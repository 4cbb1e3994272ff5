/*
 * Turns Android package broadcasts about other apps (added, removed, replaced, changed) into
 * PackageEvent values and posts each one as a successful result to the sink given to the
 * constructor. onReceive checks the intent, skips broadcasts about this app's own package, picks
 * an event type from the action and posts it. The log tag comes from decodeString, which builds
 * strings through helper methods found by reflection via DynamicClasses and cached there.
 * decodeString uses $key, so the static block calls initKey before its first decode.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import static app.core.Logger2.logger;

class PackageChangeReceiver extends BroadcastReceiver {
    public static final byte[] emptyBytes = new byte[]{};
    /**
     * Left out of the decoding shown here; decodeString gets its seed from its caller.
     */
    public static final int stringSeed = 38;
    private static long $key;
    private static final String TAG;
    /**
     * Destination for every event this receiver produces; it is set once in the constructor.
     */
    private final EventSink<Result<PackageEvent>> eventSink;

    static {
        // Must run before decodeString, which XORs each decoded value with $key.
        initKey();
        Object[] out = new Object[1];
        // The seed is a framework value shifted right plus a fixed offset, and decodeString stores
        // its result in out[0].
        decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28403, new char[]{}, out);
        TAG = ((String) out[0]).intern();
    }

    public PackageChangeReceiver(EventSink<Result<PackageEvent>> eventsSink)  {
        this.eventSink = eventsSink;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // the log tag is stored encoded and decoded on every call
        Object[] out = new Object[1];
        // Decodes the tag again on each broadcast instead of reading the TAG field.
        decodeString(View.getDefaultSize(0, 0) + 28403, new char[]{}, out);
        String tag = ((String) out[0]).intern();
        logger.debug(tag, "onReceive() IN");

        if (intent.getAction() == null) {
            logger.error(tag, "intent.getAction() == NULL!!!", true);
            return;
        }

        if (intent.getData() == null) {
            logger.error(tag, "intent.getData() == NULL!!!", true);
            return;
        }

        // For a package broadcast the data URI's scheme-specific part is the package name, so a
        // missing part ends handling with an error log.
        String packageName = intent.getData().getSchemeSpecificPart();
        if (packageName == null) {
            logger.error(tag, "intent.getData().getSchemeSpecificPart() == NULL!!!", true);
            return;
        }

        // Broadcasts about this app's own package are logged and dropped without posting any
        // event.
        if (packageName.equals(context.getPackageName()) == true) {
            logger.debug(tag, "skipping " + packageName);
            return;
        }

        PackageEvent packageEvent;
        switch(intent.getAction()) {
            case Intent.ACTION_PACKAGE_CHANGED: {
                packageEvent = new PackageEvent(packageName, PackageEventType.PACKAGE_CHANGED);
                break;
            }
            case Intent.ACTION_PACKAGE_REMOVED: {
                // A removal that is part of an update carries EXTRA_REPLACING set to true and is
                // reported as PACKAGE_REMOVED_REPLACEMENT, not as a plain removal.
                boolean isReplace = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                if (isReplace == true) {
                    packageEvent = new PackageEvent(packageName, PackageEventType.PACKAGE_REMOVED_REPLACEMENT);
                }
                else {
                    packageEvent = new PackageEvent(packageName, PackageEventType.PACKAGE_REMOVED);
                }

                break;
            }
            case Intent.ACTION_PACKAGE_REPLACED: {
                packageEvent = new PackageEvent(packageName, PackageEventType.PACKAGE_REPLACED);
                break;
            }
            case Intent.ACTION_PACKAGE_ADDED: {
                packageEvent = new PackageEvent(packageName, PackageEventType.PACKAGE_ADDED);
                break;
            }
            default: {
                // Set to null so the null check below posts nothing for an action this switch does
                // not handle.
                packageEvent = null;
                logger.error(tag, "Unhandled intent action " + intent.getAction(), true);
                PreconditionsKt.error("OnPackageModifierReceiver Unhandled intent action " + intent.getAction());
                break;
            }
        }

        // Only a recognised action reaches the sink, as a success wrapping the event.
        if (packageEvent != null) {
            ResultSinks.postSuccess(eventSink, packageEvent);
        }

        logger.debug(tag, "onReceive() OUT");
    }

    private static void decodeString(int seed, char[] data, Object[] out) {
        // An empty table stops here with an empty result, so no reflection or key use happens.
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The shared state carries the seed and the running index, and the reflected helpers
            // read and advance both.
            DecoderState state = new DecoderState();
            state.seed = seed;
            int length = data.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < data.length) {
                // The index is saved first because the step call below moves state.index forward.
                int position = state.index;
                char c = data[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // On a cache miss the helper class is loaded, the method is resolved and then
                    // cached under the same key, so later characters reuse the lookup.
                    Object method = DynamicClasses.methodCache.get(-1875933850);
                    if (method == null) {
                        int first = TextUtils.indexOf("", "") + 5;
                        int second = 10 - View.resolveSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) DynamicClasses.load(first, second,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        DynamicClasses.methodCache.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception, so its cause is rethrown when
                    // there is one, and otherwise the caught throwable is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each helper result is XORed with $key combined with a fixed constant before it
                // is stored.
                decoded[position] = value ^ ($key ^ 0xb445032df2e4e33dL);
                // moves the state to the next character
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The same cache key serves both loops, so a method resolved in either loop is
                    // reused by the other.
                    Object method = DynamicClasses.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) DynamicClasses.load(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ViewConfiguration.getJumpTapTimeout() >> 16,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 628)))
                                .getMethod("", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-537693987, method);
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
            // The second pass narrows each stored long to a char by keeping its low 16 bits, and
            // it uses the same step helper to move the index.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < data.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DynamicClasses.methodCache.get(-537693987);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int first = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int argb = Color.argb(0, 0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DynamicClasses.load(first, argb,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 628))).getMethod("", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-537693987, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        $key = -4376220013558138998L;
    }

    /**
     * Fills the result one byte at a time: each next byte is the previous one plus
     * source[position], and it stops after writing the byte at index length - 1.
     */
    private static void buildMethodName(byte first, byte second, byte third, Object[] out) {
        int value = first * 4 + 119;
        int length = 1 - third * 2;
        int position = 4 - second * 2;
        byte[] source = emptyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        // Because source is always emptyBytes, this branch is never taken.
        if (source == null) {
            value += last;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // Uses the deprecated String(byte[], int hibyte) constructor, so each byte becomes
                // a char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            i++;
            value += step;
            position++;
        }
    }

    /**
     * Generic erasure removes the cast to T at run time, so any throwable is rethrown unchanged
     * while the compiler sees no checked exception, and the RuntimeException return type lets
     * callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
