/*
 * Renders a Material button that runs a click callback and shows a text label, taking its enabled
 * state from FeatureFlags when none is given and its minimum width from FeatureFlags. Bits in i
 * record how each argument changed since the last composition, and bits in i2 mark arguments left
 * to their defaults. Together they decide whether the whole body can be skipped. After the body, a
 * restart lambda is registered so the runtime can call the function again with the resolved
 * arguments.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.SizeKt;
import app.core.DpCalls;

public final class UcfPrimaryButtonKt {
    /**
     * i holds a three-bit slot per parameter, starting at bit 1, plus bit 0, which the restart
     * lambda sets; in i2, bits 1, 2, 4 and 8 cover the four parameters in order.
     */
    public static final void UcfPrimaryButton(final Function0<Unit> function0, Modifier modifier, boolean z, final String str, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(str, "");
        Composer startRestartGroup = composer.startRestartGroup(-308899752);
        ComposerKt.sourceInformation(startRestartGroup, "C(UCFPrimaryButton)P(2,1)33@866L6,32@808L84,28@714L33,27@688L295:UcfPrimaryButton.kt#2fnxd0");
        // A set bit in i2 marks the argument as static (6, 48, 3072); otherwise an empty slot is
        // filled by asking the composer, with 4, 32, 256 or 2048 meaning changed and 2, 16, 128 or
        // 1024 meaning unchanged.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 14) == 0) {
                i3 |= startRestartGroup.changedInstance(function0) ? 4 : 2;
            }
        }
        int i4 = i2 & 2;
        Modifier modifier2 = modifier;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if ((i & 896) == 0) {
            // A defaulted enabled value is always recorded as unchanged (128), because its real
            // value is only computed further down.
            i3 |= (i5 == 0 && startRestartGroup.changed(z)) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= startRestartGroup.changed(str) ? 2048 : 1024;
        }
        int i6 = i3;
        // Mask 5851 keeps bit 0 and two bits of each slot; the result equals 1170 (2+16+128+1024)
        // only when bit 0 is clear and every argument is unchanged, and even then the old output
        // is reused only if the composer is skipping.
        if ((i6 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Defaults are resolved only when bit 0 is clear or the composer reports them invalid;
            // on a restart the values captured by the restart lambda are kept instead.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i5 != 0) {
                    z = FeatureFlags.INSTANCE.isEnabled();
                    // Clearing the enabled slot (bits 7 to 9) drops the caller's change
                    // information, since the value now comes from FeatureFlags.
                    i6 &= -897;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if (i5 != 0) {
                    i6 &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-308899752, i6, -1, "com.example.ucf.ui.components.UCFPrimaryButton (UcfPrimaryButton.kt:20)");
            }
            // The colors start from the primary color of whatever MaterialTheme is in scope, such
            // as the one UcfTheme installs.
            ButtonColors buttonColors = ButtonColorCalls.buttonColors(MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), 0L, 0L, 0L, startRestartGroup, ButtonDefaults.$stable << 12, 14);
            // The minimum size applied to the caller's modifier comes from FeatureFlags.getSize(),
            // converted through DpCalls.dp.
            Modifier modifierDefaultMinSize$default = SizeKt.defaultMinSize(modifier2, DpCalls.dp(FeatureFlags.INSTANCE.getSize()), 0.0f, 2, null);
            startRestartGroup.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean zChanged = startRestartGroup.changed(function0);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            // The click wrapper is remembered and rebuilt only when the callback instance changed
            // or nothing is stored yet, so Button keeps receiving the same object across
            // compositions.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final class ClickLambda extends Lambda<Unit> implements Function0<Unit> {
                    ClickLambda() {
                        super(0);
                    }

                    public final void onClick() {
                        function0.invoke();
                    }

                    @Override
                    public Unit invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = new ClickLambda();
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Label content for the button row; it keeps the final change mask so the label's slot
            // can be passed on to Text.
            final class ButtonContentLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                private final int changed;

                ButtonContentLambda(int changed) {
                    super(3);
                    this.changed = changed;
                }

                @Override
                public Unit invoke(RowScope rowScope, Composer composer2, Integer num) {
                    Content(rowScope, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void Content(RowScope rowScope, Composer composer2, int i7) {
                    Intrinsics.checkNotNullParameter(rowScope, "");
                    ComposerKt.sourceInformation(composer2, "C37@960L17:UcfPrimaryButton.kt#2fnxd0");
                    if ((i7 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(539774568, i7, -1, "com.example.ucf.ui.components.UCFPrimaryButton.<anonymous> (UcfPrimaryButton.kt:36)");
                    }
                    // Shifting right by 9 and masking with 14 moves the label's slot (bits 10 to
                    // 12) into the first-parameter slot that Text reads; for example, 1024 becomes
                    // 2.
                    TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (changed >> 9) & 14, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // i6 & 896 forwards the enabled slot in place, because enabled is also the third
            // argument of Button.
            ButtonKt.Button((Function0) objRememberedValue, modifierDefaultMinSize$default, z, null, null, null, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 539774568, true, new ButtonContentLambda(i6)), startRestartGroup, (i6 & 896) | 805306368, 376);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the modifier and enabled value after defaults were
            // resolved, so a restart replays them rather than recomputing them.
            final Modifier modifier3 = modifier2;
            final boolean z2 = z;
            final class ButtonRecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ButtonRecomposeLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i7) {
                    // Passing i | 1 sets bit 0, so the rerun skips default resolution and keeps
                    // the captured values, while i2 is passed on unchanged.
                    UcfPrimaryButtonKt.UcfPrimaryButton(function0, modifier3, z2, str, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new ButtonRecomposeLambda());
        }
    }
}
