/*
 * Shows a string through Text and lowers its font size until it fits the available height, and
 * only then lets it draw. AutoResizeText first works out the Compose change flags and fills in any
 * omitted arguments. It then remembers three snapshot states: the current size in sp, the line
 * limit and a ready-to-draw flag. It gives Text a draw modifier that hides content until the flag
 * is set, plus a layout callback that lowers the stored size by one configured step after each
 * layout that overflows. Each of those writes recomposes the function, and the cycle ends when the
 * text fits or reaches the minimum size. The private state getters and setters are reached from
 * the nested classes through the access methods, and the decode helpers build the strings passed
 * to the logger and stored in the tag field.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontStyle;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextAlign;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.TextKt;

/**
 * Every member is static. The static initializer must run initKeys before decodeString, because
 * every decoding round reads the four key fields.
 */
public final class AutoResizeTextKt {
    /**
     * The four key characters stay zero until initKeys assigns them. decodeString mixes keyB and
     * keyC into its mixing terms and passes keyD and keyA as round keys, so a decode before
     * initKeys would work with zero keys.
     */
    private static char keyC;
    private static char keyD;
    private static char keyB;
    private static char keyA;
    /**
     * Byte table that decodeMethodName reads from its second output byte onward. A one-byte result
     * never touches it.
     */
    public static final byte[] emptyBytes = {};
    public static final int shiftSeed;
    /**
     * decodeString updates these modulo 128 between character pairs, so each stays between 0 and
     * 127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Most methods of the class write these modulo 128, each write storing a small increment of
     * one of the pair, so both stay between 0 and 127.
     */
    private static int opIndex;
    private static int opNext;
    /**
     * Interned string that decodeString produces while the class initializes.
     */
    private static final String tag;

    static {
        // Static state is set in a fixed order: counters first, then the keys, then the decode
        // that reads them.
        shiftSeed = 59;
        counterA = 0;
        counterB = 1;
        opIndex = 0;
        opNext = 1;
        // Must come before decodeString, since each of its sixteen rounds per pair reads the key
        // fields.
        initKeys();
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume, as -1, 0 or 1, is added to 13 to give the decoded
        // length. A positive maximum gives 14.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13;
        // With an empty input, decodeString stores an empty result at once and never reads the
        // keys or the requested length.
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // intern returns the pooled canonical instance, so equal strings share one object.
        tag = ((String) result[0]).intern();
        int counter = opNext + 7;
        opIndex = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Lets the nested layout callback write the private line-limit state. The value itself is
     * stored by setIntState.
     */
    public static final void accessSetIntState(MutableState state, int value) {
        int counter = opIndex + 11;
        opNext = counter % 128;
        if (counter % 2 == 0) {
            setIntState(state, value);
            ((Object) null).hashCode();
        } else {
            setIntState(state, value);
        }
        int counter2 = opNext + 3;
        opIndex = counter2 % 128;
        int parity = counter2 % 2;
    }

    /**
     * Read access for the draw and layout callbacks to the ready flag. The value comes from
     * getBoolState.
     */
    public static final boolean accessGetBoolState(MutableState state) {
        int counter = opIndex + 103;
        opNext = counter % 128;
        boolean value;
        if (counter % 2 != 0) {
            value = getBoolState(state);
        } else {
            value = getBoolState(state);
            int length = ((Object[]) null).length;
        }
        int counter2 = opIndex + 7;
        opNext = counter2 % 128;
        if (counter2 % 2 != 0) {
            return value;
        }
        int trap = 42 / 0;
        return value;
    }

    /**
     * Read access the layout callback uses to get the current font size, as a plain float in sp
     * units, from getFloatState.
     */
    public static final float accessGetFloatState(MutableState state) {
        int counter = opIndex + 49;
        opNext = counter % 128;
        float value;
        if (counter % 2 != 0) {
            value = getFloatState(state);
        } else {
            value = getFloatState(state);
            ((Object) null).hashCode();
        }
        return value;
    }

    /**
     * Write access the layout callback uses to mark the text ready. setBoolState stores the value
     * before the counters are updated.
     */
    public static final void accessSetBoolState(MutableState state, boolean value) {
        int counter = opIndex + 47;
        opNext = counter % 128;
        int parity = counter % 2;
        setBoolState(state, value);
        int counter2 = opNext + 41;
        opIndex = counter2 % 128;
        if (counter2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Write access for the font size. setFloatState stores the new value, and the snapshot state
     * then invalidates every scope that read it, which causes a recomposition with the new size.
     */
    public static final void accessSetFloatState(MutableState state, float value) {
        int counter = opIndex + 25;
        opNext = counter % 128;
        int parity = counter % 2;
        setFloatState(state, value);
        int counter2 = opNext + 87;
        opIndex = counter2 % 128;
        if (counter2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Composable entry point. The last three ints follow the Compose calling convention: changed
     * and changed1 hold three bits per parameter saying whether each argument is known to be the
     * same or different, and each set bit in defaults marks a parameter the caller omitted. Bit 0
     * of changed is the force flag that a restart sets.
     */
    public static final void AutoResizeText(String text, AutoSizeConfig config, Modifier modifier, long color, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // dirty and dirty1 start as the caller's flags and pick up the composer's own comparisons.
        // dirty covers text through textAlign, and dirty1 covers lineHeight through style.
        int dirty = changed;
        int dirty1 = changed1;
        // A null text or config fails here with an exception, before any group has been started.
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(config, "");
        // Opens a restart group under a fixed key. Every path must close it with endRestartGroup,
        // the skipping path included.
        Composer groupComposer = composer.startRestartGroup(165482795);
        ComposerKt.sourceInformation(groupComposer,
                "C(AutoResizeText)P(12,2,8,0:c#ui.graphics.Color,3:c#ui.text.font.FontStyle,4!1,5:c#ui.unit.TextUnit,14,13:c#ui.text.style.TextAlign,6:c#ui.unit.TextUnit,9:c#ui.text.style.TextOverflow,10)");
        // Same pattern for each parameter. A defaulted one gets both low bits of its slot (6 in
        // the first slot). If the caller left the slot at zero, the composer compares the argument
        // and sets 4 when it changed or 2 when it is equal. A slot the caller already filled is
        // kept as it is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (groupComposer.changed((Object) text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // config occupies the second slot, mask 0x70: 32 means different and 16 means same,
            // which are the first slot's 4 and 2 shifted left by three bits.
            dirty |= groupComposer.changed(config) ? 32 : 16;
        }
        // Each default test is kept in a local, because the defaults block below uses it again to
        // choose the fallback value.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // modifier sits in the third slot (0x380). Its flags are not forwarded to Text,
            // because Text receives a new modifier built from it.
            dirty |= groupComposer.changed(modifier) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        // 1024 and 8192 are the same-value codes for the maxLines and style slots, and both are
        // reused further down.
        int maxLinesUnchangedFlag = 1024;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // color is a packed long compared through the long overload of changed. Its slot,
            // 0x1c00, is later moved one slot down for Text.
            dirty |= groupComposer.changed(color) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 0x10;
        int styleUnchangedFlag = 8192;
        if (fontStyleDefault != 0) {
            int counter = opNext + 11;
            opIndex = counter % 128;
            if (counter % 2 != 0) {
                dirty &= 0x408;
            } else {
                dirty |= 0x6000;
            }
        } else if ((changed & 0xe000) == 0) {
            dirty |= groupComposer.changed(fontStyle) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            // The weight slot starts at bit 16. Its default code 0x30000 is the two low slot bits,
            // like 6 in the first slot.
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            int fontWeightFlag;
            if (groupComposer.changed(fontWeight)) {
                int counter = opIndex + 29;
                opNext = counter % 128;
                int parity = counter % 2;
                fontWeightFlag = 131072;
            } else {
                fontWeightFlag = 65536;
            }
            dirty |= fontWeightFlag;
        }
        int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= groupComposer.changed(fontFamily) ? 1048576 : 524288;
        }
        int letterSpacingDefault = defaults & 0x80;
        int letterSpacingFlag;
        if (letterSpacingDefault != 0) {
            letterSpacingFlag = 12582912;
            dirty |= letterSpacingFlag;
        } else if ((0x1c00000 & changed) == 0) {
            int counter = opIndex + 81;
            opNext = counter % 128;
            int parity = counter % 2;
            if (groupComposer.changed(letterSpacing)) {
                int counter2 = opIndex + 47;
                opNext = counter2 % 128;
                if (counter2 % 2 == 0) {
                    letterSpacingFlag = 8388608;
                    int trap = 7 / 0;
                } else {
                    letterSpacingFlag = 8388608;
                }
            } else {
                letterSpacingFlag = 4194304;
            }
            dirty |= letterSpacingFlag;
        }
        int textDecorationDefault = defaults & 0x100;
        int textDecorationFlag;
        if (textDecorationDefault != 0) {
            textDecorationFlag = 100663296;
            dirty |= textDecorationFlag;
        } else if ((0xe000000 & changed) == 0) {
            if (groupComposer.changed(textDecoration)) {
                int counter = opNext + 33;
                opIndex = counter % 128;
                int parity = counter % 2;
                textDecorationFlag = 67108864;
            } else {
                textDecorationFlag = 33554432;
            }
            dirty |= textDecorationFlag;
        }
        int textAlignDefault = defaults & 0x200;
        int textAlignFlag;
        if (textAlignDefault != 0) {
            textAlignFlag = 805306368;
            dirty |= textAlignFlag;
        } else if ((0x70000000 & changed) == 0) {
            textAlignFlag = groupComposer.changed(textAlign) ? 536870912 : 268435456;
            dirty |= textAlignFlag;
        }
        // lineHeight is the first parameter covered by changed1, so its flags use the same
        // low-slot masks that text uses in changed.
        int lineHeightDefault = defaults & 0x400;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (groupComposer.changed(lineHeight) ? 4 : 2);
        }
        int overflowDefault = defaults & 0x800;
        if (overflowDefault == 0) {
            if ((changed1 & 0x70) == 0) {
                int counter = opNext + 109;
                opIndex = counter % 128;
                int overflowFlag;
                if (counter % 2 != 0) {
                    boolean overflowChanged = groupComposer.changed(overflow);
                    int length = ((Object[]) null).length;
                    overflowFlag = overflowChanged ? 32 : 16;
                } else if (!groupComposer.changed(overflow)) {
                    overflowFlag = 16;
                } else {
                    overflowFlag = 32;
                }
                dirty1 |= overflowFlag;
            }
        } else {
            dirty1 |= 0x30;
        }
        // softWrap occupies the third slot of dirty1 (0x380): 256 when it changed, 128 when equal,
        // 0x180 when omitted.
        int softWrapDefault = defaults & 0x1000;
        if (softWrapDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= groupComposer.changed(softWrap) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= groupComposer.changed(maxLines) ? 2048 : maxLinesUnchangedFlag;
        }
        // style has no separate default branch. When its default bit is set, or the composer
        // reports no change, it gets the same-value code 8192, unless the caller already filled
        // the slot.
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && groupComposer.changed(style) ? 16384
                    : styleUnchangedFlag;
        }
        Modifier resolvedModifier;
        FontStyle resolvedFontStyle;
        FontWeight resolvedFontWeight;
        FontFamily resolvedFontFamily;
        TextDecoration resolvedTextDecoration;
        TextAlign resolvedTextAlign;
        TextStyle resolvedStyle;
        // The body is skipped only when every slot in both masks reads 2 (same), bit 0 of dirty
        // (the force flag) is clear, and the composer allows skipping. For example, ten slots of 2
        // in dirty give 0x12492492. The arguments are then kept unchanged as the resolved values
        // handed to the restart lambda.
        if ((0x5b6db6db & dirty) == 306783378 && (0xb6db & dirty1) == 9362 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedFontStyle = fontStyle;
            resolvedFontWeight = fontWeight;
            resolvedFontFamily = fontFamily;
            resolvedTextDecoration = textDecoration;
            resolvedTextAlign = textAlign;
            resolvedStyle = style;
        } else {
            // Defaults are resolved between startDefaults and endDefaults, so the composer can
            // tell when they need recomputing.
            groupComposer.startDefaults();
            // A forced restart whose defaults are still valid reuses the arguments it received,
            // which the restart lambda filled with already resolved values. Only the style slot is
            // cleared back to uncertain when style was defaulted.
            if ((changed & 1) != 0 && !groupComposer.getDefaultsInvalid()) {
                groupComposer.skipToGroupEnd();
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                resolvedModifier = modifier;
                resolvedFontStyle = fontStyle;
                resolvedFontWeight = fontWeight;
                resolvedFontFamily = fontFamily;
                resolvedTextDecoration = textDecoration;
                resolvedTextAlign = textAlign;
                resolvedStyle = style;
            } else {
                // First composition, or invalidated defaults: each omitted parameter is replaced
                // by its fallback, and supplied ones pass through.
                if (modifierDefault != 0) {
                    int counter = opNext + 93;
                    opIndex = counter % 128;
                    int parity = counter % 2;
                    resolvedModifier = (Modifier) Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                // An omitted color becomes the unspecified color, and an omitted letterSpacing or
                // lineHeight becomes the unspecified text unit.
                color = colorDefault != 0 ? ColorCalls.getUnspecified() : color;
                if (fontStyleDefault != 0) {
                    int counter = opIndex + 17;
                    opNext = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 64 / 0;
                    }
                    resolvedFontStyle = null;
                } else {
                    resolvedFontStyle = fontStyle;
                }
                // Omitted font weight and family become null, as do style, decoration and
                // alignment in the neighbouring branches.
                resolvedFontWeight = fontWeightDefault != 0 ? null : fontWeight;
                resolvedFontFamily = fontFamilyDefault != 0 ? null : fontFamily;
                letterSpacing = letterSpacingDefault != 0
                        ? ComposeRuntimeCalls.textUnitUnspecified() : letterSpacing;
                resolvedTextDecoration = textDecorationDefault != 0 ? null : textDecoration;
                if (textAlignDefault != 0) {
                    int counter = opNext + 119;
                    opIndex = counter % 128;
                    int parity = counter % 2;
                    resolvedTextAlign = null;
                } else {
                    resolvedTextAlign = textAlign;
                }
                lineHeight = lineHeightDefault != 0
                        ? ComposeRuntimeCalls.textUnitUnspecified() : lineHeight;
                // Omitted overflow becomes clip, softWrap defaults to true and maxLines to 1, so
                // by default the text starts out on a single line.
                overflow = overflowDefault != 0 ? TextOverflow.getClip()
                        : overflow;
                softWrap = softWrapDefault != 0 ? true : softWrap;
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                // An omitted style is read from the material LocalTextStyle composition local
                // between source markers, and its dirty1 slot is cleared to uncertain.
                if ((defaults & 0x4000) != 0) {
                    CompositionLocal<TextStyle> localTextStyle = (CompositionLocal) androidx.compose.material.TextKt.getLocalTextStyle();
                    ComposerKt.sourceInformationMarkerStart(groupComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                    Object currentStyle = groupComposer.consume(localTextStyle);
                    ComposerKt.sourceInformationMarkerEnd(groupComposer);
                    resolvedStyle = (TextStyle) currentStyle;
                    dirty1 &= ~0xe000;
                } else {
                    resolvedStyle = style;
                }
            }
            groupComposer.endDefaults();
            // The start and end trace events are each sent only while tracing is in progress,
            // bracketing the body from here to the Text call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(165482795, dirty, dirty1,
                        "com.example.ui.composables.AutoResizeText (AutoResizeText.kt:36)");
            }
            // Remembered in a fixed slot. The initial size from config is read only when nothing
            // is stored yet, so a later config change does not reset a size that has already
            // shrunk.
            groupComposer.startReplaceableGroup(-492369756);
            ComposerKt.sourceInformation(groupComposer, "CC(remember):Composables.kt#9igjgp");
            Object fontSizeValue = groupComposer.rememberedValue();
            if (fontSizeValue == Composer.Companion.getEmpty()) {
                fontSizeValue = SnapshotStateKt.mutableStateOf(
                        Float.valueOf(ComposeRuntimeCalls.textUnitValue(config.getInitialFontSize())), SnapshotStateKt.structuralEqualityPolicy());
                groupComposer.updateRememberedValue(fontSizeValue);
            }
            groupComposer.endReplaceableGroup();
            // Holds the current font size as a plain float, in sp units, shared with the layout
            // callback.
            MutableState fontSizeState = (MutableState) fontSizeValue;
            groupComposer.startReplaceableGroup(-492369756);
            ComposerKt.sourceInformation(groupComposer, "CC(remember):Composables.kt#9igjgp");
            // The line limit is taken from the maxLines argument only on first composition. Later
            // maxLines arguments do not change it, and the layout callback may raise it to
            // Integer.MAX_VALUE.
            Object maxLinesValue = groupComposer.rememberedValue();
            if (maxLinesValue == Composer.Companion.getEmpty()) {
                maxLinesValue = SnapshotStateKt.mutableStateOf(Integer.valueOf(maxLines), SnapshotStateKt.structuralEqualityPolicy());
                groupComposer.updateRememberedValue(maxLinesValue);
            }
            groupComposer.endReplaceableGroup();
            MutableState maxLinesState = (MutableState) maxLinesValue;
            groupComposer.startReplaceableGroup(-492369756);
            ComposerKt.sourceInformation(groupComposer, "CC(remember):Composables.kt#9igjgp");
            // The ready flag starts false, so nothing is drawn before the first layout has been
            // checked for overflow.
            Object readyValue = groupComposer.rememberedValue();
            if (readyValue == Composer.Companion.getEmpty()) {
                int counter = opIndex + 123;
                opNext = counter % 128;
                if (counter % 2 == 0) {
                    readyValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
                } else {
                    readyValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
                }
                groupComposer.updateRememberedValue(readyValue);
            }
            groupComposer.endReplaceableGroup();
            MutableState readyToDrawState = (MutableState) readyValue;
            // Both states are read during composition, so writes from the layout callback
            // invalidate this scope and recompose it with the new values.
            int currentMaxLines = getIntState(maxLinesState);
            // Converts the stored float into an sp text unit for Text. A stored value of 14.0
            // becomes 14 sp.
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(getFloatState(fontSizeState));
            groupComposer.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(groupComposer, "CC(remember)P(1):Composables.kt#9igjgp");
            // The draw block is rebuilt only when the ready state object differs from the
            // remembered key, or when nothing is stored yet.
            boolean readyChanged = groupComposer.changed(readyToDrawState);
            Object drawBlock = groupComposer.rememberedValue();
            if (readyChanged || drawBlock == Composer.Companion.getEmpty()) {
                // Draws the text content only once the font size has settled
                final class DrawWhenReady extends Lambda implements Function1 {
                    /**
                     * Reads the ready flag during the draw phase rather than during composition,
                     * so a flip of the flag affects the next draw of this block.
                     */
                    public final void draw(ContentDrawScope scope) {
                        Intrinsics.checkNotNullParameter(scope, "");
                        // While the flag is false the content is left out, which hides the
                        // intermediate sizes tried during shrinking.
                        if (AutoResizeTextKt.accessGetBoolState(readyToDrawState)) {
                            scope.drawContent();
                        }
                    }

                    @Override
                    public Object invoke(Object argument) {
                        draw((ContentDrawScope) argument);
                        return Unit.INSTANCE;
                    }

                    DrawWhenReady() {
                        // Arity 1, matching invoke, which takes one argument and returns Unit.
                        super(1);
                    }
                }
                drawBlock = (Function1) new DrawWhenReady();
                groupComposer.updateRememberedValue(drawBlock);
            }
            groupComposer.endReplaceableGroup();
            // Attaches the draw block to the resolved modifier, so the caller's modifiers stay in
            // front of it in the chain.
            Modifier drawModifier = DrawModifierKt.drawBehind(resolvedModifier, (Function1) drawBlock);
            // The layout callback is rebuilt when any of these four keys changes, so it always
            // works on the current states and config.
            Object[] keys = {readyToDrawState, fontSizeState, config, maxLinesState};
            groupComposer.startReplaceableGroup(-568225417);
            ComposerKt.sourceInformation(groupComposer, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean anyChanged = false;
            // changed is called for every key with no short-circuit, so the composer records all
            // four slots on each pass.
            for (int index = 0; index < 4; index++) {
                anyChanged |= groupComposer.changed(keys[index]);
            }
            Object layoutCallback = groupComposer.rememberedValue();
            if (anyChanged || layoutCallback == Composer.Companion.getEmpty()) {
                // Shrinks the font size step by step while the text overflows its height
                final class TextLayoutCallback extends Lambda implements Function1 {
                    /**
                     * These static fields belong to the local class and are separate from the
                     * outer fields of the same names.
                     */
                    public static final byte[] emptyBytes = {};
                    public static final int shiftSeed;
                    private static int counterA;
                    private static int counterB;
                    private static int opIndex;
                    private static int opNext;
                    /**
                     * Passed as the second argument of the per-character reflective transform in
                     * decodeShiftedString.
                     */
                    private static int decodeKey;
                    /**
                     * The ready flag this callback writes. It is passed to the constructor, while
                     * the other states and config are captured from the enclosing call.
                     */
                    final MutableState<Boolean> readyState;

                    static {
                        shiftSeed = 190;
                        counterA = 0;
                        counterB = 1;
                        opIndex = 0;
                        opNext = 1;
                        decodeKey = -782347708;
                    }

                    @Override
                    public Object invoke(Object argument) {
                        int counter = opIndex + 125;
                        opNext = counter % 128;
                        int parity = counter % 2;
                        onTextLayout((TextLayoutResult) argument);
                        Unit unit = Unit.INSTANCE;
                        int counter2 = opIndex + 87;
                        opNext = counter2 % 128;
                        if (counter2 % 2 == 0) {
                            int length = ((Object[]) null).length;
                            return unit;
                        }
                        return unit;
                    }

                    /**
                     * Text calls this after each layout. If the height overflows before the ready
                     * flag is set, the size drops one step, or, when that would not stay above the
                     * minimum, it is clamped to the minimum, the line limit is lifted and the flag
                     * is set. Every other case just sets the flag. Example with initial 20, step 4
                     * and minimum 10: 20 and 16 overflow and shrink to 16 and 12, then at 12 the
                     * next size 8 is not above 10, so the size becomes 10 with unlimited lines.
                     */
                    public final void onTextLayout(TextLayoutResult layoutResult) {
                        Intrinsics.checkNotNullParameter(layoutResult, "");
                        char[] encoded = {};
                        int rotation = 8 - ExpandableListView.getPackedPositionChild(0L);
                        int offset = View.resolveSize(0, 0) + 224;
                        int length = 13 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] result = new Object[1];
                        // The log label is decoded again on every layout callback and passed as
                        // the first logger argument.
                        decodeShiftedString(encoded, rotation, offset, length, true, result);
                        DiagnosticLogger.log(((String) result[0]).intern(), "onTextLayout");
                        // True when the laid-out text is taller than the height it was given.
                        if (layoutResult.getDidOverflowHeight()) {
                            int counter = opNext + 75;
                            opIndex = counter % 128;
                            int parity = counter % 2;
                            // Once the flag is set, further overflows no longer change the size.
                            if (!AutoResizeTextKt.accessGetBoolState(readyState)) {
                                char[] encoded1 = {};
                                int rotation1 = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int offset1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 224;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 13;
                                Object[] result1 = new Object[1];
                                decodeShiftedString(encoded1, rotation1, offset1, length1, true, result1);
                                DiagnosticLogger.log(((String) result1[0]).intern(),
                                        "Did Overflow height, calculate next font size value");
                                // The current size in sp minus the step value from config, both as
                                // plain floats.
                                float nextSize = AutoResizeTextKt.accessGetFloatState(fontSizeState)
                                        - ComposeRuntimeCalls.textUnitValue(config.getStepSize());
                                // The comparison is strict, so a next size equal to the minimum
                                // takes the clamping branch, as does any smaller value.
                                if (nextSize > ComposeRuntimeCalls.textUnitValue(config.getMinFontSize())) {
                                    // Writing the state recomposes the function with the smaller
                                    // size, which brings a new layout and another call here. The
                                    // ready flag stays false, so this trial size is never drawn.
                                    AutoResizeTextKt.accessSetFloatState(fontSizeState, nextSize);
                                } else {
                                    int counter2 = opIndex + 83;
                                    opNext = counter2 % 128;
                                    int parity2 = counter2 % 2;
                                    // Clamps to the minimum rather than the computed value, which
                                    // may lie below it.
                                    AutoResizeTextKt.accessSetFloatState(fontSizeState,
                                            ComposeRuntimeCalls.textUnitValue(config.getMinFontSize()));
                                    // Lifting the line limit lets the minimum-size text wrap onto
                                    // as many lines as it needs.
                                    AutoResizeTextKt.accessSetIntState(maxLinesState, Integer.MAX_VALUE);
                                    // Marks the text ready even though it may still overflow at
                                    // the minimum size, so shrinking stops here.
                                    AutoResizeTextKt.accessSetBoolState(readyState, true);
                                }
                            } else {
                                // Already ready: the overflow is accepted as it is.
                                AutoResizeTextKt.accessSetBoolState(readyState, true);
                            }
                        } else {
                            // No overflow: the current size fits, so the text may be drawn.
                            AutoResizeTextKt.accessSetBoolState(readyState, true);
                        }
                        int counter = opIndex + 55;
                        opNext = counter % 128;
                        int parity = counter % 2;
                    }

                    // Shifts, rotates and optionally reverses the characters of an encoded string
                    private static void decodeShiftedString(char[] encoded, int rotation, int offset, int length,
                            boolean reverse, Object[] out) {
                        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
                        try {
                            // DecodeState carries the loop index and the current character. The
                            // reflective stepping calls receive it as both arguments.
                            DecodeState state = new DecodeState();
                            char[] decoded = new char[length];
                            state.index = 0;
                            // The loop has no increment of its own. It moves forward only through
                            // the reflective call that receives state after each character.
                            while (state.index < length) {
                                state.current = encoded[state.index];
                                // Each encoded character is first shifted by offset, and the char
                                // cast keeps the low 16 bits.
                                decoded[state.index] = (char) (offset + state.current);
                                int position = state.index;
                                char shiftedChar = decoded[position];
                                int key = decodeKey;
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = (int) shiftedChar;
                                    // Reflective methods are looked up once and cached in
                                    // ReflectionCache.methods under a fixed int key, and later
                                    // calls reuse the cached Method.
                                    Object method = ReflectionCache.methods.get(378838931);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                                                TextUtils.getCapsMode("", 0, 0) + 15,
                                                (char) (AndroidCharacter.getMirror('0') - 48));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        decodeShiftedMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(378838931, method);
                                    }
                                    // The invoked transform returns a boxed Character, which is
                                    // unboxed into value.
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Reflection wraps whatever the invoked method throws, so the
                                    // cause, when present, is rethrown and callers see the
                                    // original exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[position] = value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-579393579);
                                    if (method == null) {
                                        int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                                (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 14,
                                                (char) (1 - (elapsedCpuTime < 0L ? -1
                                                        : elapsedCpuTime == 0L ? 0 : 1)));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        decodeShiftedMethodName(zero, minusOne, (byte) -minusOne, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                            // Rotates left by rotation places. With length 6, "abcdef" and
                            // rotation 2 give "cdefab". A rotation larger than length makes
                            // arraycopy throw.
                            if (rotation > 0) {
                                int counter = counterA + 105;
                                counterB = counter % 128;
                                int parity = counter % 2;
                                state.rotation = rotation;
                                // The copy is needed because both copies write into decoded, and
                                // reading from decoded itself would pick up characters already
                                // overwritten.
                                char[] copy = new char[length];
                                System.arraycopy(decoded, 0, copy, 0, length);
                                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                            }
                            // Reversal maps position i to length - i - 1, so "cdefab" becomes
                            // "bafedc".
                            if (reverse) {
                                int counter = counterB + 39;
                                counterA = counter % 128;
                                int parity = counter % 2;
                                char[] reversed = new char[length];
                                state.index = 0;
                                while (state.index < length) {
                                    int step = counterB + 53;
                                    counterA = step % 128;
                                    if (step % 2 == 0) {
                                        reversed[state.index] = decoded[length - state.index - 1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methods.get(-579393579);
                                            if (method == null) {
                                                int classIndex = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                                float pointLength = PointF.length(0.0F, 0.0F);
                                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                                        15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                                byte zero = (byte) 0;
                                                byte minusOne = (byte) (zero - 1);
                                                Object[] name = new Object[1];
                                                decodeShiftedMethodName(zero, minusOne, (byte) -minusOne, name);
                                                method = owner.getMethod((String) name[0], Object.class,
                                                        Object.class);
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
                                    reversed[state.index] = decoded[(length << state.index) - 0];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methods.get(-579393579);
                                        if (method == null) {
                                            int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                                            long packedPositionForChild = ExpandableListView
                                                    .getPackedPositionForChild(0, 0);
                                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                                    14 - (packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                    (char) (MotionEvent.axisFromString("") + 1));
                                            byte zero = (byte) 0;
                                            byte minusOne = (byte) (zero - 1);
                                            Object[] name = new Object[1];
                                            decodeShiftedMethodName(zero, minusOne, (byte) -minusOne, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                                decoded = reversed;
                            }
                            // The finished characters become the string stored in out[0].
                            out[0] = new String(decoded);
                        } catch (Throwable thrown) {
                            // Any throwable, checked ones included, leaves through sneakyThrow
                            // without a throws clause.
                            throw sneakyThrow(thrown);
                        }
                    }

                    /**
                     * Arity 1 for invoke. The ready flag is stored for onTextLayout to read and
                     * write.
                     */
                    TextLayoutCallback(MutableState<Boolean> readyState) {
                        super(1);
                        this.readyState = readyState;
                    }

                    // Builds a reflective method name from the byte table
                    private static void decodeShiftedMethodName(short start, short offset, byte seed, Object[] out) {
                        // The output length is start * 2 + 1 and the first byte is seed * 2 + 106.
                        // Each later byte adds the next table entry, the first one read at index
                        // offset + 5. With a length of 1 the loop returns before reading the
                        // table.
                        int index = offset + 4;
                        int length = start * 2 + 1;
                        byte[] source = emptyBytes;
                        int value = seed * 2 + 106;
                        byte[] bytes = new byte[length];
                        int position;
                        if (source == null) {
                            value = length + index;
                            position = 0;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            index++;
                            int next = position + 1;
                            bytes[position] = (byte) value;
                            if (next == length) {
                                // This String constructor takes a high byte of zero, so each byte
                                // becomes a char between 0 and 255.
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            value += source[index];
                            position = next;
                        }
                    }
                }
                // Only the ready state goes in through the constructor. The font size, config and
                // line-limit states are captured from this call.
                layoutCallback = (Function1) new TextLayoutCallback(readyToDrawState);
                groupComposer.updateRememberedValue(layoutCallback);
            }
            groupComposer.endReplaceableGroup();
            // Text's flags are rebuilt from the resolved ones. Text and fontStyle through
            // textAlign keep their slots, and color moves down one slot through dirty >> 3 into
            // Text's third position. lineHeight, overflow and softWrap keep their dirty1 slots,
            // and style moves from 0xe000 to 0x380000. The slots for the new modifier, the
            // computed fontSize and the state-driven line limit are left at zero.
            TextKt.Text(text, drawModifier, color, fontSize, resolvedFontStyle, resolvedFontWeight,
                    resolvedFontFamily, letterSpacing, resolvedTextDecoration, resolvedTextAlign, lineHeight, overflow,
                    softWrap, currentMaxLines, 0, (Function1) layoutCallback, resolvedStyle, groupComposer,
                    dirty & 0xe | dirty >> 3 & 0x380 | dirty & 0xe000 | 0x70000 & dirty | dirty & 0x380000
                    | 0x1c00000 & dirty | 0xe000000 & dirty | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 << 6 & 0x380000, 16384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group. A non-null scope is given a lambda that runs this function
        // again with the resolved arguments.
        ScopeUpdateScope restartScope = groupComposer.endRestartGroup();
        if (restartScope != null) {
            // These final copies let the local class capture the resolved values. Color,
            // letterSpacing, overflow and softWrap are reassigned parameters, so they could not be
            // captured directly.
            Modifier finalModifier = resolvedModifier;
            long finalColor = color;
            FontStyle finalFontStyle = resolvedFontStyle;
            long finalLetterSpacing = letterSpacing;
            TextDecoration finalTextDecoration = resolvedTextDecoration;
            TextAlign finalTextAlign = resolvedTextAlign;
            int finalOverflow = overflow;
            boolean finalSoftWrap = softWrap;
            TextStyle finalStyle = resolvedStyle;
            // Re-invokes the composable when its restart scope is recomposed
            final class Restart extends Lambda implements Function2 {
                /**
                 * Passed through the constructor instead of being captured. maxLinesArgument is
                 * the argument as received, not the remembered line limit.
                 */
                final FontWeight fontWeightArgument;
                final FontFamily fontFamilyArgument;
                final long lineHeightArgument;
                final int maxLinesArgument;
                final int defaultsArgument;

                Restart(FontWeight fontWeightArgument, FontFamily fontFamilyArgument, long lineHeightArgument, int maxLinesArgument,
                        int defaultsArgument) {
                    super(2);
                    this.fontWeightArgument = fontWeightArgument;
                    this.fontFamilyArgument = fontFamilyArgument;
                    this.lineHeightArgument = lineHeightArgument;
                    this.maxLinesArgument = maxLinesArgument;
                    this.defaultsArgument = defaultsArgument;
                }

                /**
                 * Passes changed | 1, so the next call sees a forced restart and, with valid
                 * defaults, keeps these already resolved arguments. updateChangedFlags adjusts
                 * both flag words for the new call, and the original defaults mask is passed
                 * unchanged.
                 */
                public final void recompose(Composer nextComposer, int force) {
                    AutoResizeTextKt.AutoResizeText(text, config, finalModifier, finalColor, finalFontStyle,
                            fontWeightArgument, fontFamilyArgument, finalLetterSpacing, finalTextDecoration,
                            finalTextAlign, lineHeightArgument, finalOverflow, finalSoftWrap, maxLinesArgument,
                            finalStyle, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                            defaultsArgument);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    // The second argument arrives as a boxed Number and is unboxed to the int that
                    // recompose takes.
                    recompose((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(
                    (Function2) new Restart(resolvedFontWeight, resolvedFontFamily, lineHeight, maxLines, defaults));
        }
    }

    /**
     * Reads the snapshot value through State.getValue, which records the read for the current
     * composition or draw scope, and unboxes it through Number.
     */
    private static final float getFloatState(MutableState<Float> state) {
        int counter = opIndex + 115;
        opNext = counter % 128;
        int parity = counter % 2;
        float floatValue = ((Number) ((State) state).getValue()).floatValue();
        int counter2 = opIndex + 11;
        opNext = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
            return floatValue;
        }
        return floatValue;
    }

    /**
     * Reads the line limit. The stored Integer is unboxed through Number, and Integer.MAX_VALUE
     * means unlimited after clamping.
     */
    private static final int getIntState(MutableState<Integer> state) {
        int counter = opIndex + 121;
        opNext = counter % 128;
        int parity = counter % 2;
        int intValue = ((Number) ((State) state).getValue()).intValue();
        int counter2 = opNext + 35;
        opIndex = counter2 % 128;
        int parity2 = counter2 % 2;
        return intValue;
    }

    /**
     * Unboxes the stored Boolean of the ready flag that the draw block and layout callback read.
     */
    private static final boolean getBoolState(MutableState<Boolean> state) {
        int counter = opIndex + 83;
        opNext = counter % 128;
        boolean booleanValue;
        if (counter % 2 != 0) {
            booleanValue = (Boolean) ((State) state).getValue();
        } else {
            booleanValue = (Boolean) ((State) state).getValue();
            int trap = 21 / 0;
        }
        int counter2 = opNext + 95;
        opIndex = counter2 % 128;
        int parity = counter2 % 2;
        return booleanValue;
    }

    /**
     * Boxes the float and stores it. Under the structural equality policy, writing an equal value
     * invalidates no reader.
     */
    private static final void setFloatState(MutableState<Float> state, float value) {
        int counter = opNext + 41;
        opIndex = counter % 128;
        int marker = counter % 2 != 0 ? 92 : 1;
        state.setValue(value);
        if (marker == 92) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores the boxed line limit, which is Integer.MAX_VALUE when the layout callback reaches the
     * minimum size.
     */
    private static final void setIntState(MutableState<Integer> state, int value) {
        int counter = opIndex + 65;
        opNext = counter % 128;
        int marker = counter % 2 == 0 ? 6 : 46;
        state.setValue(value);
        if (marker != 46) {
            int length = ((Object[]) null).length;
        }
        int counter2 = opNext + 83;
        opIndex = counter2 % 128;
        int parity = counter2 % 2;
    }

    /**
     * Stores the ready flag. Every call in this class passes true.
     */
    private static final void setBoolState(MutableState<Boolean> state, boolean value) {
        int counter = opNext + 115;
        opIndex = counter % 128;
        int parity = counter % 2;
        state.setValue(value);
        int counter2 = opNext + 77;
        opIndex = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    // Decodes pairs of characters in 16 rounds through reflectively loaded helpers
    private static void decodeString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // Works on pairs of characters. In each of 16 rounds, each half is replaced by a
            // reflective function of the other half, a running sum and a key. The sum starts at
            // 58224 and drops by 40503 per round. The input length must be even because two
            // characters are read per step, and out receives only the first length characters.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            // The loop has no increment here either. It moves forward only through the reflective
            // call that receives state after each pair.
            while (state.index < encoded.length) {
                int counter = counterB + 101;
                counterA = counter % 128;
                int parity = counter % 2;
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // The mixing term combines the running sum, the first character shifted left
                    // by four, and keyB xored with a long constant and then cut to a char.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyB ^ 0xa7b86294de7d03cL);
                    int shifted = pair[0] >>> 5;
                    char roundKey = keyD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 5;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (45072 - ExpandableListView.getPackedPositionGroup(0L))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half is replaced first, and its new value feeds the mixing for
                    // the first half within the same round.
                    pair[1] = value;
                    char first = pair[0];
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyC ^ 0xa7b86294de7d03cL);
                    int shifted1 = pair[1] >>> 5;
                    char roundKey1 = keyA;
                    char value1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20,
                                    (char) (45072 - TextUtils.getOffsetAfter("", 0))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        value1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = value1;
                    // The sum changes once per round, after both halves are updated, so each round
                    // mixes in a different value.
                    sum -= 40503;
                }
                // The decoded pair goes back to the same two positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(475523105);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 5,
                                TextUtils.indexOf("", "", 0) + 10, (char) KeyEvent.normalizeMetaState(0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(475523105, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter2 = counterA + 77;
                counterB = counter2 % 128;
                int parity2 = counter2 % 2;
            }
            // Keeps the first length characters. A length larger than the decoded array makes the
            // String constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Rethrows without a throws clause, so checked exceptions from the reflective calls
            // pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the four key characters that decodeString reads. It is called from the static
     * initializer before the first decode.
     */
    static void initKeys() {
        keyA = '\u1072';
        keyB = '\u1f3a';
        keyC = '\u60e8';
        keyD = '\u2cd3';
    }

    // Builds a reflective method name from the byte table
    private static void decodeMethodName(int start, byte count, short seed, Object[] out) {
        // The output length is count * 3 + 1 and the first byte is 121 - seed * 4. Each later byte
        // subtracts the next table entry, the first one read at index 4 - start * 3. With a length
        // of 1 the table is never read.
        int length = count * 3 + 1;
        int value = 121 - seed * 4;
        int index = 3 - start * 3;
        byte[] source = emptyBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = -length + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                // This String constructor takes a high byte of zero, so each byte becomes a char
                // between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw without declaring checked
        // exceptions. The RuntimeException return type is never actually produced; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
