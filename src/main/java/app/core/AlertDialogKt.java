/*
 * Draws a Compose alert dialog with an optional icon, a title, a description and confirm and
 * cancel buttons, and logs each dismiss request. AlertDialog first folds the caller's changed and
 * defaults bitmasks into a dirty bitmask. It skips the whole body when every input is reported
 * unchanged; otherwise it fills defaulted arguments from string resources and no-op callbacks. It
 * then remembers an interaction source and a logging dismiss wrapper, and hands Dialog a
 * DialogFrameLambda whose full-screen box hosts a Card filled by DialogContentLambda. A
 * RestartLambda calls AlertDialog again with the resolved arguments. The static initializer calls
 * initSeed before decodeChars, because decodeChars reads seedValue.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AlertDialogKt {
    /**
     * Filled once by the static initializer from the decodeChars result and interned, so equal
     * results share one String instance.
     */
    private static final String decodedName;
    public static final int dataSize;
    /**
     * Byte table that decodeName walks to build reflective method names, starting four bytes past
     * its offset argument.
     */
    public static final byte[] dataBytes;
    /**
     * Second argument of the reflective per-character mapping in decodeChars. initSeed sets it,
     * and the static initializer calls initSeed first, so the mapping never sees the field's
     * initial zero.
     */
    private static int seedValue;
    /**
     * Rolling ticks: each update stores the other counter plus a constant, reduced modulo 128, so
     * every value stays in 0..127. decodeChars updates counterA and counterB.
     */
    private static int counterA;
    private static int counterB;
    /**
     * The same kind of tick, used by AlertDialog and the static initializer. In several places the
     * parity of a fresh tick picks which of two branches runs.
     */
    private static int stateA;
    private static int stateB;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        dataSize = 177;
        dataBytes = new byte[]{};

        // Must come before decodeChars, which passes seedValue to the reflective character
        // mapping.
        initSeed();

        char[] encoded = {};

        float minVol = AudioTrack.getMinVolume();
        // Adds the sign of the minimum volume (-1, 0 or 1) to 8, so rotation lies in 7..9 and is
        // always positive when it reaches decodeChars.
        int rotation = (minVol > 0.0F ? 1 : minVol == 0.0F ? 0 : -1) + 8;
        // Shifting a millisecond timeout right by 16 bits gives 0 for any value below 65536, so
        // base is then 127. The next line does the same against 11.
        int base = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length = 11 - (ViewConfiguration.getTapTimeout() >> 16);
        // decodeChars returns its string through this one-element array rather than a return
        // value.
        Object[] holder = new Object[1];
        decodeChars(encoded, rotation, base, length, false, holder);
        decodedName = ((String) holder[0]).intern();
        int tick = stateB + 117;
        stateA = tick % 128;
        int parity = tick % 2;
    }

    /**
     * Parameter i (icon is 0, onDismiss is 7) owns the 3-bit field at bit 3i+1 of changed and bit
     * i of defaults, and bit 0 of changed forces recomposition. Within a field, 1 means unchanged,
     * 2 changed and 3 static. For example, the title's unchanged and changed values are 1<<4 = 16
     * and 2<<4 = 32.
     */
    public static final void AlertDialog(Integer iconRes, String title, String description, String confirmText,
            String cancelText, String tagPrefix, Function0<Unit> onConfirm, Function0<Unit> onDismiss,
            Composer parentComposer, int changed, int defaults) {
        String tag = tagPrefix;
        int dirty = changed;
        int entryTick = stateA + 41;
        stateB = entryTick % 128;
        int entryParity = entryTick % 2;
        // Opens the group that endRestartGroup closes at the end. Every path, including the skip
        // path, must reach that call so the group stays balanced.
        Composer composer = parentComposer.startRestartGroup(-729944172);
        ComposerKt.sourceInformation(composer, "C(AlertDialog)P(5,7,3!1,2,6)");
        // Each parameter contributes its change state to the dirty flags unless it uses its default value.
        int iconDefault = defaults & 1;
        Integer icon;
        if (iconDefault != 0) {
            int tick = stateA + 39;
            stateB = tick % 128;
            dirty = tick % 2 == 0 ? changed ^ 0x2b : changed | 6;
            icon = iconRes;
        } else if ((changed & 0xe) == 0) {
            icon = iconRes;
            dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            icon = iconRes;
        }
        String titleText;
        // The title field occupies bits 4-6 (mask 0x70). A defaulted title is recorded as
        // unchanged (16) without asking the composer.
        if ((changed & 0x70) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                titleText = title;
                if (composer.changed((Object) title)) {
                    int tick = stateA + 119;
                    stateB = tick % 128;
                    int parity = tick % 2;
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                titleText = title;
                flag = 16;
            }
            dirty |= flag;
        } else {
            titleText = title;
        }
        // Description uses bits 7-9: 128 means unchanged and 256 means changed.
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                int tick = stateB + 55;
                stateA = tick % 128;
                if (tick % 2 != 0) {
                    boolean descriptionChanged = composer.changed((Object) description);
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!descriptionChanged) {
                        flag = 128;
                    } else {
                        flag = 256;
                    }
                } else if (!composer.changed((Object) description)) {
                    flag = 128;
                } else {
                    flag = 256;
                }
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        // Confirm text uses bits 10-12: 1024 means unchanged and 2048 means changed.
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                int tick = stateB + 121;
                stateA = tick % 128;
                if ((tick % 2 != 0 ? 11 : 18) != 18) {
                    boolean confirmChanged = composer.changed((Object) confirmText);
                    try {
                        int crash = 18 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!confirmChanged) {
                        flag = 1024;
                    } else {
                        flag = 2048;
                    }
                } else if (!composer.changed((Object) confirmText)) {
                    flag = 1024;
                } else {
                    flag = 2048;
                }
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        String cancelLabel;
        // Cancel text uses bits 13-15: 8192 means unchanged and 16384 means changed.
        if ((0xe000 & changed) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                cancelLabel = cancelText;
                if (composer.changed((Object) cancelText)) {
                    flag = 16384;
                } else {
                    flag = 8192;
                }
            } else {
                cancelLabel = cancelText;
                flag = 8192;
            }
            dirty |= flag;
        } else {
            cancelLabel = cancelText;
        }
        int tagDefault = defaults & 0x20;
        // A defaulted tag prefix marks its field (bits 16-18) static, 3<<16 = 0x30000. Otherwise
        // it is 65536 when unchanged or 131072 when changed.
        if (tagDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            int tick = stateA + 23;
            stateB = tick % 128;
            int flag;
            if (tick % 2 == 0) {
                boolean tagChanged = composer.changed((Object) tagPrefix);
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!tagChanged) {
                    flag = 65536;
                } else {
                    flag = 131072;
                }
            } else if ((composer.changed((Object) tagPrefix) ? 1 : 0) == 0) {
                flag = 65536;
            } else {
                flag = 131072;
            }
            dirty |= flag;
        }
        int confirmDefault = defaults & 0x40;
        Function0 confirmAction;
        // Callbacks are compared with changedInstance, which tests whether the same instance was
        // passed last time. A defaulted onConfirm marks bits 19-21 static (0x180000).
        if (confirmDefault != 0) {
            int tick = stateB + 5;
            stateA = tick % 128;
            int parity = tick % 2;
            dirty |= 0x180000;
            confirmAction = onConfirm;
        } else if ((0x380000 & changed) == 0) {
            confirmAction = onConfirm;
            dirty |= composer.changedInstance(onConfirm) ? 1048576 : 524288;
        } else {
            confirmAction = onConfirm;
        }
        int dismissDefault = defaults & 0x80;
        Function0 dismissAction;
        // onDismiss uses bits 22-24: 0xc00000 (static) when defaulted, otherwise 4194304 when
        // unchanged or 8388608 when changed.
        if (dismissDefault != 0) {
            dirty |= 0xc00000;
            dismissAction = onDismiss;
        } else {
            dismissAction = onDismiss;
            if ((changed & 0x1c00000) == 0) {
                dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
            }
        }
        String descriptionText;
        String confirmLabel;
        // Labelled block. Breaking out of it on the skip path jumps straight to endRestartGroup
        // and keeps the previous output. It still binds descriptionText and confirmLabel for the
        // restart lambda.
        body: {
            // Mask 0x16db6db keeps bit 0 plus bits 0 and 2 of every field. 0x492492
            // (2+16+128+1024+8192+65536+524288+4194304) is value 1 in all eight fields. The test
            // passes only when each argument is unchanged or static and recomposition is not
            // forced, since a static 3 masks down to 1 and a changed 2 masks to 0.
            if (((dirty & 0x16db6db) == 4793490 ? 1 : 0) == 1) {
                int tick = stateB + 53;
                stateA = tick % 128;
                int parity = tick % 2;
                // Even with all inputs unchanged, the body still runs unless the composer reports
                // that it may skip.
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    descriptionText = description;
                    confirmLabel = confirmText;
                    break body;
                }
            }
            // Default expressions are evaluated between startDefaults and endDefaults, so the
            // runtime can tell whether they must be recomputed.
            composer.startDefaults();
            // RestartLambda sets bit 0 when it calls back in and passes the values resolved last
            // time. While the defaults are still valid, skipToGroupEnd skips recomputing them, and
            // each defaulted field is cleared to unknown instead of keeping its earlier mark.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if (((defaults & 4) != 0 ? 0 : 1) == 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    int tick = stateB + 101;
                    stateA = tick % 128;
                    int parity = tick % 2;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                descriptionText = description;
                confirmLabel = confirmText;
            } else {
                // A null icon makes DialogContentLambda leave out the image.
                if ((iconDefault != 0 ? 1 : 0) != 0) {
                    icon = null;
                }
                // Resource strings replace defaulted texts. Clearing the field afterwards marks
                // the value as unknown, since it no longer came from the caller.
                if ((defaults & 2) != 0) {
                    titleText = StringResources_androidKt.stringResource(R.string.alert_dialog_title, composer, 0);
                    dirty &= ~0x70;
                }
                if (((defaults & 4) != 0 ? 1 : 0) != 1) {
                    descriptionText = description;
                } else {
                    descriptionText = StringResources_androidKt.stringResource(R.string.alert_dialog_description,
                            composer, 0);
                    dirty &= ~0x380;
                }
                if (((defaults & 8) != 0 ? 42 : 70) != 42) {
                    confirmLabel = confirmText;
                } else {
                    confirmLabel = StringResources_androidKt.stringResource(R.string.alert_dialog_confirm, composer, 0);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    cancelLabel = StringResources_androidKt.stringResource(R.string.alert_dialog_cancel, composer, 0);
                    dirty &= ~0xe000;
                }
                if (tagDefault != 0) {
                    tag = "";
                }
                // A defaulted onConfirm becomes the shared NoOpAction, so pressing the confirm
                // button does nothing.
                if ((confirmDefault != 0 ? 11 : 73) == 11) {
                    confirmAction = (Function0) NoOpAction.INSTANCE;
                }
                // A defaulted onDismiss becomes NoOpCallback, so a dismiss request then only
                // writes the log line.
                if ((dismissDefault != 0 ? 1 : 0) == 1) {
                    int tick = stateA + 121;
                    stateB = tick % 128;
                    if (tick % 2 == 0) {
                        dismissAction = (Function0) NoOpCallback.INSTANCE;
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        dismissAction = (Function0) NoOpCallback.INSTANCE;
                    }
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-729944172, dirty, -1,
                        "com.example.ui.privacy.composables.AlertDialog (AlertDialog.kt:59)");
            }
            // The interaction source is created on first composition, stored in the slot table and
            // reused afterwards. This lets the outer box and the card share one instance across
            // recompositions.
            composer.startReplaceableGroup(-492369756);
            ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            composer.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            // The first two flags allow dismissal by back press and by a click outside the dialog
            // window.
            DialogProperties dialogProperties = new DialogProperties(true, true, false);
            composer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
            // Keyed on dismissAction: a new wrapper is built only when the callback instance
            // changes or nothing is stored yet, so Dialog never calls a stale callback.
            boolean dismissChanged = composer.changed(dismissAction);
            Object dismissRequest = composer.rememberedValue();
            if (dismissChanged || dismissRequest == Composer.Companion.getEmpty()) {
                Function0 onDismissRequest = dismissAction;
                // Logs the dismiss request before forwarding it to the dismiss callback.
                final class DismissRequestLambda extends Lambda implements Function0 {
                    /**
                     * Byte table walked by decodeMethodName when it builds reflective method
                     * names.
                     */
                    public static final byte[] nameBytes = {};
                    public static final int nameSize;
                    private static int decodeCounterA;
                    private static int decodeCounterB;
                    private static int callStateA;
                    private static int callStateB;
                    /**
                     * cipherChars and cipherKey feed decode. Each output slot starts from
                     * cipherChars[offset + i] and is combined with cipherKey, the index and the
                     * key character.
                     */
                    private static char[] cipherChars;
                    private static long cipherKey;

                    static {
                        nameSize = 91;
                        decodeCounterA = 0;
                        decodeCounterB = 1;
                        DismissRequestLambda.callStateA = 0;
                        DismissRequestLambda.callStateB = 1;
                        cipherChars = new char[]{};
                        cipherKey = 6871822965381542570L;
                    }

                    /**
                     * Calls dismiss once and returns Unit. Any Throwable is passed through
                     * rethrow, which lets checked ones leave an invoke that declares none.
                     */
                    @Override
                    public Object invoke() {
                        try {
                            int tick = DismissRequestLambda.callStateA + 121;
                            DismissRequestLambda.callStateB = tick % 128;
                            int parity = tick % 2;
                            Unit result;
                            Exception failure;
                            done: {
                                try {
                                    if ((parity == 0 ? 16 : 44) != 16) {
                                        dismiss();
                                        result = Unit.INSTANCE;
                                        break done;
                                    }
                                    dismiss();
                                    result = Unit.INSTANCE;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                                try {
                                    int crash = 1 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            try {
                                int next = DismissRequestLambda.callStateA + 47;
                                DismissRequestLambda.callStateB = next % 128;
                                int nextParity = next % 2;
                                return result;
                            } catch (Exception e) {
                                failure = e;
                            }
                            throw failure;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    /**
                     * Builds a log tag with decode from three platform-derived values and logs it
                     * through Logger2 with the fixed message. Only after that does it invoke the
                     * captured dismiss callback. If decoding or logging throws, the callback is
                     * never reached.
                     */
                    public final void dismiss() {
                        try {
                            int tick = DismissRequestLambda.callStateB + 99;
                            DismissRequestLambda.callStateA = tick % 128;
                            int parity = tick % 2;
                            char key;
                            Exception failure;
                            try {
                                key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            int length;
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Ten plus the sign of the maximum volume, so length lies in 9..11
                                // and sizes both arrays in decode.
                                length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // One minus the sign of the zoom-controls timeout, so offset lies
                                // in 0..2 and is where decode starts reading cipherChars.
                                int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                Object[] holder = new Object[1];
                                decode(key, length, offset, holder);
                                Logger2.log(((String) holder[0]).intern(), "AlertDialog.onDismissRequest()");
                                onDismissRequest.invoke();
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            int next = DismissRequestLambda.callStateA + 91;
                            DismissRequestLambda.callStateB = next % 128;
                            int nextParity = next % 2;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Decodes an obfuscated string through reflectively resolved helper methods.
                    private static void decode(char key, int length, int offset, Object[] holder) throws Throwable {
                        // Works in two passes. The first fills values[i] from cipherChars[offset +
                        // i] through a reflective int-to-long call and then a reflective combine.
                        // The second narrows each long to a char. cursor.index is never
                        // incremented here, so each loop ends only because the reflective call
                        // that receives the cursor twice moves it forward.
                        LongDecodeCursor cursor = new LongDecodeCursor();
                        long[] values = new long[length];
                        cursor.index = 0;
                        int tick = decodeCounterA + 119;
                        decodeCounterB = tick % 128;
                        int parity = tick % 2;
                        while (true) {
                            // Once every slot is filled, the second pass narrows each value to a
                            // char and stores the resulting String in holder[0].
                            if ((cursor.index < length ? 66 : 89) != 66) {
                                char[] chars = new char[length];
                                cursor.index = 0;
                                while (cursor.index < length) {
                                    chars[cursor.index] = (char) (int) values[cursor.index];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        // Reflective Methods are cached in ReflectionCache.methods
                                        // under fixed integer keys, so the class lookup and name
                                        // building run only on the first miss. Later calls reuse
                                        // the cached Method.
                                        Object method = ReflectionCache.methods.get(384900017);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(
                                                    TextUtils.indexOf("", "", 0, 0) + 5,
                                                    15 - (android.os.Process.myPid() >> 22),
                                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                            byte zero = (byte) 0;
                                            byte same = (byte) zero;
                                            Object[] name = new Object[1];
                                            decodeMethodName(zero, same, (byte) same, name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.methods.put(384900017, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        // Method.invoke wraps an exception thrown by its target in
                                        // InvocationTargetException. Rethrowing the cause hands
                                        // the caller the original exception; a failure without a
                                        // cause is rethrown as is.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int step = decodeCounterA + 109;
                                    decodeCounterB = step % 128;
                                    int stepParity = step % 2;
                                }
                                String text = new String(chars);
                                int step = decodeCounterA + 39;
                                decodeCounterB = step % 128;
                                int stepParity = step % 2;
                                holder[0] = text;
                                return;
                            }
                            try {
                                int slot = cursor.index;
                                // Reads cipherChars from offset onward, so offset + length must
                                // not exceed its length, or the read throws
                                // ArrayIndexOutOfBoundsException.
                                char cipherChar = cipherChars[offset + cursor.index];
                                long mixed;
                                try {
                                    Object[] args = {(int) cipherChar};
                                    Object method = ReflectionCache.methods.get(1157113468);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(
                                                ExpandableListView.getPackedPositionType(0L) + 5,
                                                ExpandableListView.getPackedPositionType(0L) + 10,
                                                (char) KeyEvent.getDeadChar(0, 0));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, same, (byte) (same + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(1157113468, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The combine call receives, in order, the mapped value, the index
                                // widened to long, cipherKey, and the key character as an int.
                                long position = cursor.index;
                                long seed = cipherKey;
                                long decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = seed;
                                    args[1] = position;
                                    args[0] = mixed;
                                    Object method = ReflectionCache.methods.get(-825291424);
                                    if (method == null) {
                                        int kind = 4 - TextUtils.indexOf("", '0');
                                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(kind, packedPositionType,
                                                (char) (628
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                                .getMethod("", long.class, long.class, long.class, int.class);
                                        ReflectionCache.methods.put(-825291424, method);
                                    }
                                    decoded = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                values[slot] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(384900017);
                                    if (method == null) {
                                        int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class type = (Class) ReflectionCache.loadClass(kind,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, same, (byte) same, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(384900017, method);
                                    }
                                    ((Method) method).invoke(null, args);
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
                    }

                    DismissRequestLambda() {
                        super(0);
                    }

                    // Rebuilds a reflective method name from the byte table.
                    private static void decodeMethodName(int index, byte lengthSeed, short valueSeed, Object[] holder) {
                        // The first output byte starts at 72 minus 7 times valueSeed. Each later
                        // byte is the previous one minus the next table byte, read from index*4+4
                        // onward, for 1 - 2*lengthSeed bytes in total.
                        int value = 72 - valueSeed * 7;
                        int position = index * 4 + 4;
                        int length = 1 - lengthSeed * 2;
                        byte[] source = nameBytes;
                        byte[] out = new byte[length];
                        int last = length - 1;
                        int cursor;
                        if (source == null) {
                            cursor = 0;
                            position++;
                            value = last + -value;
                        } else {
                            cursor = 0;
                        }
                        while (true) {
                            out[cursor] = (byte) value;
                            if (cursor == last) {
                                // String(byte[], int hibyte) with hibyte 0 widens each byte
                                // straight to a char, with no charset decoding.
                                holder[0] = new String(out, 0);
                                return;
                            }
                            byte next = source[position];
                            cursor++;
                            position++;
                            value += -next;
                        }
                    }

                    /**
                     * The unchecked cast to the inferred type T lets any Throwable be thrown from
                     * a method that declares none. The RuntimeException return type lets callers
                     * write throw rethrow(e).
                     */
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                dismissRequest = (Function0) new DismissRequestLambda();
                composer.updateRememberedValue(dismissRequest);
            }
            composer.endReplaceableGroup();
            // Effectively final copies for the local classes below to capture. dismissAction and
            // the label locals are reassigned above, so Java could not capture them directly.
            Function0 dialogDismiss = dismissAction;
            int dialogFlags = dirty;
            String dialogTitle = titleText;
            String dialogDescription = descriptionText;
            String dialogConfirm = confirmLabel;
            // Full-screen box that dismisses on outside clicks and hosts the dialog card.
            final class DialogFrameLambda extends Lambda implements Function2 {
                /**
                 * These four come in through the constructor. The title, description, confirm
                 * text, flags, dismiss callback and interaction source are captured from the
                 * enclosing method instead.
                 */
                final Integer icon;
                final String tagPrefix;
                final String cancelText;
                final Function0<Unit> onConfirm;

                @Override
                public Object invoke(Object first, Object second) {
                    content((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer frameComposer, int frameChanged) {
                    // 0xb keeps bit 0 plus bits 0 and 2 of the first field. A value of 2 means
                    // that field is unchanged and no recomposition is forced, so the frame is kept
                    // if skipping is allowed.
                    if ((frameChanged & 0xb) == 2 && frameComposer.getSkipping()) {
                        frameComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(601884253, frameChanged, -1,
                                    "com.example.ui.privacy.composables.AlertDialog.<anonymous> (AlertDialog.kt:78)");
                        }
                        Alignment center = Alignment.Companion.getCenter();
                        // fillMaxSize followed by fillMaxWidth makes the box cover the whole
                        // dialog window. Mask 1 selects the library default fraction in each call.
                        Modifier fullScreen = SizeKt.fillMaxWidth(SizeKt.fillMaxSize(
                                (Modifier) Modifier.Companion, 0.0F, 1, null), 0.0F, 1, null);
                        MutableInteractionSource backgroundSource = interactionSource;
                        Function0<Unit> outsideDismiss = dialogDismiss;
                        frameComposer.startReplaceableGroup(1157296644);
                        ComposerKt.sourceInformation(frameComposer, "CC(remember)P(1):Composables.kt#9igjgp");
                        // Keyed on the dismiss callback, like the request wrapper, so a new
                        // ActionCallbackLambda is built only when that callback instance changes.
                        boolean outsideChanged = frameComposer.changed(outsideDismiss);
                        Object outsideClick = frameComposer.rememberedValue();
                        if (outsideChanged || outsideClick == Composer.Companion.getEmpty()) {
                            outsideClick = (Function0) new ActionCallbackLambda(outsideDismiss);
                            frameComposer.updateRememberedValue(outsideClick);
                        }
                        frameComposer.endReplaceableGroup();
                        // A click anywhere on the full-screen box runs the dismiss callback
                        // directly, without the logging wrapper. Indication is null, so no press
                        // feedback is drawn, and the semantics block marks the box as a traversal
                        // group.
                        Modifier boxModifier = SemanticsModifierKt.semantics(ClickableKt.clickable(
                                fullScreen, backgroundSource, null, false, null, null, (Function0) outsideClick, 28, null),
                                false, (Function1) SemanticsLambda.INSTANCE, 1, null);
                        MutableInteractionSource cardSource = interactionSource;
                        Integer cardIcon = this.icon;
                        String cardTag = this.tagPrefix;
                        String cardTitle = dialogTitle;
                        int cardFlags = dialogFlags;
                        String cardDescription = dialogDescription;
                        String cardConfirm = dialogConfirm;
                        String cardCancel = this.cancelText;
                        Function0<Unit> cardConfirmAction = this.onConfirm;
                        Function0<Unit> cardDismissAction = dialogDismiss;
                        frameComposer.startReplaceableGroup(733328855);
                        ComposerKt.sourceInformation(frameComposer, "");
                        // Box content is centered, and false keeps the box from passing its
                        // minimum constraints down to the card.
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, frameComposer, 6);
                        frameComposer.startReplaceableGroup(-1323940314);
                        ComposerKt.sourceInformation(frameComposer, "");
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(frameComposer, 0);
                        CompositionLocalMap localMap = frameComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                                LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!(frameComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Creates the box node on first insertion and reuses it afterwards. It
                        // then applies the measure policy and composition locals, and writes the
                        // composite key hash only when it differs from the remembered one.
                        frameComposer.startReusableNode();
                        if (frameComposer.getInserting()) {
                            frameComposer.createNode(factory);
                        } else {
                            frameComposer.useNode();
                        }
                        Composer updater = ComposeRuntimeCalls.updaterOf(frameComposer);
                        ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
                                Integer.valueOf(keyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(keyHash));
                            updater.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(frameComposer)),
                                frameComposer, 0);
                        frameComposer.startReplaceableGroup(2058660585);
                        ComposerKt.sourceInformationMarkerStart(frameComposer, -1253629358, "");
                        BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                        // The card's own clickable runs NoOpInnerAction, so clicks on the card are
                        // consumed there and never reach the box's dismiss handler. The card is
                        // padded by alert_width_in_default and its width is capped by
                        // alert_width_in_default_2. Its height follows IntrinsicSize.Max, and
                        // DialogContentLambda fills it with the resolved texts, flags and
                        // callbacks.
                        CardKt.Card(SizeKt.wrapContentHeight(ClickableKt.clickable(IntrinsicKt.height(
                                SizeKt.widthIn(PaddingKt.padding((Modifier) Modifier.Companion,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default, frameComposer, 0)), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_width_in_default_2, frameComposer, 0), 1, null),
                                IntrinsicSize.Max), cardSource, null, false, null, null,
                                (Function0) NoOpInnerAction.INSTANCE, 28, null),
                                (Alignment.Vertical) null, false, 3, (Object) null),
                                (Shape) RoundedCornerShapeKt.RoundedCornerShape(
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.alert_rounded_corner_shape, frameComposer, 0)),
                                ColorResources_androidKt.colorResource(R.color.color_background, frameComposer, 0), 0L,
                                null, 0.0F,
                                (Function2) ComposableLambdaKt.composableLambda(frameComposer, 1484341339, true,
                                new DialogContentLambda(cardIcon, cardTag, cardTitle, cardFlags, cardDescription,
                                cardConfirm, cardCancel, cardConfirmAction, cardDismissAction)),
                                frameComposer, 1572864, 56);
                        ComposerKt.sourceInformationMarkerEnd(frameComposer);
                        frameComposer.endReplaceableGroup();
                        // endNode and the group ends must mirror the starts above one for one, or
                        // the composer's group stack becomes unbalanced.
                        frameComposer.endNode();
                        frameComposer.endReplaceableGroup();
                        frameComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                DialogFrameLambda(Integer icon, String tagPrefix, String cancelText, Function0<Unit> onConfirm) {
                    super(2);
                    this.icon = icon;
                    this.tagPrefix = tagPrefix;
                    this.cancelText = cancelText;
                    this.onConfirm = onConfirm;
                }
            }
            // Dialog calls dismissRequest, the logging wrapper, on back press or clicks outside
            // its window. The card content receives the plain dismissAction instead.
            AndroidDialog_androidKt.Dialog((Function0) dismissRequest, dialogProperties,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 601884253, true,
                    new DialogFrameLambda(icon, tag, cancelLabel, confirmAction)), composer, 432, 0);
            if ((ComposerKt.isTraceInProgress() ? 50 : 93) != 93) {
                ComposerKt.traceEventEnd();
            }
        }
        String restartTag = tag;
        String restartTitle = titleText;
        // endRestartGroup returns null when the runtime recorded no restart scope for this group.
        // In that case no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            String restartDescription = descriptionText;
            Function0 restartConfirm = confirmAction;
            // Recomposes the dialog with the same arguments.
            final class RestartLambda extends Lambda implements Function2 {
                final Integer icon;
                final String confirmText;
                final String cancelText;
                final Function0<Unit> onDismiss;

                RestartLambda(Integer icon, String confirmText, String cancelText, Function0<Unit> onDismiss) {
                    super(2);
                    this.icon = icon;
                    this.confirmText = confirmText;
                    this.cancelText = cancelText;
                    this.onDismiss = onDismiss;
                }

                @Override
                public Object invoke(Object first, Object second) {
                    recompose((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Calls AlertDialog again with the resolved arguments. changed | 1 sets the force
                 * bit, which the defaults branch uses to keep earlier defaults instead of
                 * recomputing them. defaults is passed unchanged, so defaulted parameters are
                 * still treated as defaulted.
                 */
                public final void recompose(Composer restartComposer, int restartChanged) {
                    AlertDialogKt.AlertDialog(this.icon, restartTitle, restartDescription, this.confirmText,
                            this.cancelText, restartTag, restartConfirm, this.onDismiss, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // icon, confirmLabel, cancelLabel and dismissAction reach RestartLambda through its
            // constructor, while title, description, tag and confirm callback are captured.
            scope.updateScope((Function2) new RestartLambda(icon, confirmLabel, cancelLabel, dismissAction));
        }
    }

    // Decodes an obfuscated string: shifts each char, maps it reflectively, then optionally rotates and reverses.
    private static void decodeChars(char[] chars, int rotation, int base, int length, boolean reverse,
            Object[] holder) {
        if (chars.length == 0) { holder[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // For each index, out[i] = base + chars[i], and the result is then replaced by a
            // reflective mapping of that char with seedValue. The cursor moves on only through the
            // reflective call that receives it twice. chars must hold at least length entries.
            DecodeCursor cursor = new DecodeCursor();
            char[] out = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int tick = counterA + 103;
                counterB = tick % 128;
                int parity = tick % 2;
                cursor.value = chars[cursor.index];
                // For example, with base 127 and an input of 3, the intermediate char is 130
                // before mapping.
                out[cursor.index] = (char) (base + cursor.value);
                int position = cursor.index;
                char current = out[position];
                int seed = seedValue;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                                15 - TextUtils.indexOf("", "", 0, 0),
                                (char) (-1 - android.os.Process.getGidForName("")));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out[position] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
                try {
                    int next = counterB + 111;
                    counterA = next % 128;
                    int nextParity = next % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
            // Rotation moves the first shift chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab. The copies throw unless 0 < rotation <= length.
            if ((rotation > 0 ? 0 : 1) == 0) {
                int tick = counterA + 51;
                counterB = tick % 128;
                int parity = tick % 2;
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, out, 0, length - cursor.shift);
            }
            // Reversal writes into a new array and swaps it in only after every index is done.
            if (reverse) {
                int tick = counterA + 117;
                counterB = tick % 128;
                if (tick % 2 == 0) {}
                char[] reversed = new char[length];
                cursor.index = 0;
                while (true) {
                    if ((cursor.index < length ? 67 : 3) != 67) {
                        out = reversed;
                        break;
                    }
                    int step = counterA + 17;
                    counterB = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        // Mirrors index i to length - 1 - i, so index 0 takes the last char.
                        reversed[cursor.index] = out[length - cursor.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-579393579);
                            if (method == null) {
                                int kind = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                int size = AndroidCharacter.getMirror('0') - 33;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(kind, size,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    reversed[cursor.index] = out[length >> cursor.index >> 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 5,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15,
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
            }
            // After any rotation and reversal, the final array becomes the String returned through
            // holder[0].
            holder[0] = new String(out);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets seedValue for decodeChars. The static initializer calls this before decoding.
     */
    static void initSeed() {
        seedValue = -782347744;
    }

    // Rebuilds a reflective method name from the byte table.
    private static void decodeName(byte lengthSeed, int offset, byte valueSeed, Object[] holder) {
        // The output has 4*lengthSeed+1 bytes. The first is 108 minus 2*valueSeed, and each later
        // one is the previous minus dataBytes at the next position, starting after offset+4.
        int length = lengthSeed * 4 + 1;
        byte[] source = dataBytes;
        int position = offset + 4;
        int value = 108 - valueSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = -position + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                break;
            }
            index++;
            position++;
            value = -source[position] + value;
        }
        holder[0] = new String(out, 0);
    }

    /**
     * The same unchecked-cast rethrow as in DismissRequestLambda: it lets decodeChars pass checked
     * throwables up from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
