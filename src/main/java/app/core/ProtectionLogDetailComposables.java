/*
 * Builds the Compose screen that shows one protection-log entry as a full-size column. The column
 * holds titled rows for tracking type (with an icon), verdict, formatted time, categories and site
 * (with a copy button), each followed by a divider, plus a report button at the bottom for
 * harmful-site entries. The entry composable remembers one boolean state and shares it with the
 * report button: the button sets it to true, which shows a confirmation dialog, and confirming or
 * dismissing sets it back to false. The row composables use the composer's change flags to skip
 * redrawing unchanged arguments, and every composable registers a restart lambda that calls itself
 * again with the same arguments. Each group or node opened on the composer must be closed in
 * reverse order, or the slot table falls out of step.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import app.core.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.core.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.core.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import app.core.DividerKt;
import androidx.compose.material.IconButtonKt;
import app.core.IconKt;
import androidx.compose.material.MaterialTheme;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Composables for [ProtectionLogDetailFragment].
 */

public final class ProtectionLogDetailComposables {

    /**
     * The content of the fragment's View.
     *
     * @param trafficData Traffic data to be displayed in view.
     * @param isBad Selects the toast message; the report button is enabled only when this and isWhiteListed are false.
     * @param isWhiteListed The report button is enabled only when this and isBad are false.
     * @param dateFormatter Date formatter
     * @param clipboardText When not null, a toast is shown and doTapFlagClick is invoked.
     * @param doTapFlagClick Invoked after the toast when clipboardText is not null.
     * @param onClickFeedback Invoked when the feedback dialog is confirmed.
     */
    @Composable
    public static void ProtectionLogDetailedView(TrafficLogData trafficData, Boolean isBad, Boolean isWhiteListed, DateFormat dateFormatter,
                                    String clipboardText, Function0<Unit> doTapFlagClick, Function0<Unit> onClickFeedback,
                                    Composer composer, int i) {
        // Opens a restart group so the runtime can re-run just this function later. No return
        // statement sits between here and the endRestartGroup call at the end, so the two always
        // pair up.
        Composer composer2 = (Composer) composer.startRestartGroup(1542765855);
        ComposerKt.sourceInformation(composer2, "C(ProtectionLogDetailedView)P(6,1,2!1,5)");

        // Trace events are emitted only while a trace is running. This start is matched by the
        // traceEventEnd just before the restart group closes.
        boolean isTraceInProgress = ComposerKt.isTraceInProgress();
        if (isTraceInProgress) {
            ComposerKt.traceEventStart(1542765855, i, -1, "com.example.ui.privacy.ProtectionLogDetailedView (ProtectionLogDetailFragment.kt:147)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // The column fills the whole screen and is painted with the about_app_column color. That
        // leaves free height below the rows, which the weighted Spacer later uses to push the
        // report button to the bottom.
        Modifier modifierRememberResourceCache = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) modifier, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, composer2, 0), null, 2, null);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        composer2.startReplaceableGroup(-483455358);
        ComposerKt.sourceInformation(composer2, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        // The column measure policy stacks children from the top and aligns them to the start
        // edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer2, 54);
        composer2.startReplaceableGroup(-1323940314);
        ComposerKt.sourceInformation(composer2, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        // The composite key hash identifies this position in the composition. Further down it is
        // written to the layout node only when the node is new or the hash differs from the
        // remembered one.
        int cCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap cCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 fThirdFunction3 = LayoutKt.modifierMaterializerOf(modifierRememberResourceCache);
        // If the composer's applier is not an Applier, invalidApplier is called before any node is
        // created, so composition fails early instead of emitting into the wrong tree.
        boolean hasApplier = composer2.getApplier() instanceof Applier;
        if (!hasApplier) {
            ComposablesKt.invalidApplier();
        }
        // On first composition at this spot (inserting), a new layout node is built from the
        // constructor. On later passes the existing node is reused and only its properties are
        // refreshed.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composer2);
        ComposeRuntimeCalls.updaterSet(composerUpdater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeRuntimeCalls.updaterSet(composerUpdater, cCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 function2SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(cCompositeKeyHash))) {
            composerUpdater.updateRememberedValue(Integer.valueOf(cCompositeKeyHash));
            composerUpdater.apply(Integer.valueOf(cCompositeKeyHash), function2SetCompositeKeyHash);
        }
        // The modifier materializer applies the size and background modifier chain to the node
        // before its children are emitted.
        fThirdFunction3.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ComposerKt.sourceInformationMarkerStart(composer2, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // This group wraps the clipboard branch, so the slot table keeps the same shape whether or
        // not the branch runs.
        composer2.startReplaceableGroup(-414158928);
        // Only the presence of clipboardText is tested; its content is never displayed. The toast
        // and callback run during composition, on every pass of this body that finds the value
        // non-null.
        if (clipboardText != null) {
            // Intrinsics.areEqual against true is false for both false and null, so a null isBad
            // falls through to the second toast message.
            if (Intrinsics.areEqual(isBad, true)) {
                // The two toast branches open groups with different keys. Switching between them
                // then replaces the group's slots instead of reusing the other branch's.
                composer2.startReplaceableGroup(-633051774);

                CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composer2, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                // The Android Context is read from the LocalContext composition local because
                // Toast.makeText needs one.
                Context context = (Context) composer2.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composer2);

                // Duration 1 is Toast.LENGTH_LONG. The message is resolved with stringResource
                // here, inside composition.
                Toast toastMakeText = Toast.makeText(context, StringResources_androidKt.stringResource(R.string.protection_log_detail_toast_make_text_2, composer2, 0), 1);
                toastMakeText.show();
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-633051521);

                CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composer2, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                Context context = (Context) composer2.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composer2);

                Toast toastMakeText = Toast.makeText(context, StringResources_androidKt.stringResource(R.string.protection_log_detail_toast_make_text, composer2, 0), 1);
                toastMakeText.show();
                composer2.endReplaceableGroup();
            }
            doTapFlagClick.invoke();
            Unit unit = Unit.INSTANCE;
            Unit unit2 = Unit.INSTANCE;
        }
        composer2.endReplaceableGroup();
        // This is the remember pattern: the state is created once, set to false, on first
        // composition. Later passes get the same object from the slot table, so dialog visibility
        // survives recomposition.
        composer2.startReplaceableGroup(-492369756);
        ComposerKt.sourceInformation(composer2, "CC(remember):Composables.kt#9igjgp");
        Object objRememberedValue = composer2.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            // Structural equality means that setting the value it already holds does not trigger
            // recomposition.
            objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(objRememberedValue);
        }
        composer2.endReplaceableGroup();
        MutableState<Boolean> state = (MutableState<Boolean>) objRememberedValue;
        composer2.startReplaceableGroup(-414158276);
        // Rows appear only for a non-null entry. With null, the column contains only the optional
        // dialog and the spacer, and no report button, because the check at the bottom also needs
        // a non-null entry.
        if (trafficData != null) {
            // The trailing 6 (2|4) marks num and str2 as defaulted, so the title becomes null-icon
            // and empty copy text and shows no copy button.
            ProtectionLogDetailComposablesText(StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text_6, composer2, 0), null, null, composer2, 0, 6);
            TrackingType trackingType1 = trafficData.getType();
            Integer num = null;
            // Harmful-site and tracking-site entries each get their own drawable. Any other type,
            // including null, leaves num null, so LabelContentView draws no image and uses its
            // no-icon start padding.
            if (trackingType1 == TrackingType.HARMFUL_SITES) {
                num = Integer.valueOf(R.drawable.protection_log_detailed_view_2);
            } else {
                if (trackingType1 == TrackingType.TRACKING_SITES) {
                    num = Integer.valueOf(R.drawable.protection_log_detailed_view);
                }
            }
            TrackingType trackingType2 = trafficData.getType();
            // The type is read again and asserted non-null. A null type passes the icon selection
            // above, but here checkNotNull throws a NullPointerException, which aborts
            // composition.
            Intrinsics.checkNotNull(trackingType2);
            // Default mask 0 means num is used exactly as chosen above, including null.
            LabelContentView(StringResources_androidKt.stringResource(ResourceIdMapper.getTrackingTypeStringId(trackingType2), composer2, 0), num, composer2, 0, 0);
            ItemDividerLogViewImpl(composer2, 0);
            ProtectionLogDetailComposablesText(StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text_5, composer2, 0), null, null, composer2, 0, 6);
            SiteVerdict siteVerdict = trafficData.getVerdict();
            // Same assertion for the verdict: a null verdict throws here before any verdict text
            // is drawn.
            Intrinsics.checkNotNull(siteVerdict);
            // Mask 2 defaults num to null, so the verdict row never shows an icon.
            LabelContentView(StringResources_androidKt.stringResource(ResourceIdMapper.getSiteVerdictStringId(siteVerdict), composer2, 0), null, composer2, 0, 2);
            ItemDividerLogViewImpl(composer2, 0);
            ProtectionLogDetailComposablesText(StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text, composer2, 0), null, null, composer2, 0, 6);
            // The entry's time is wrapped in a java.util.Date, which treats it as milliseconds
            // since the epoch, and is formatted with the formatter the caller supplied.
            LabelContentView(String.valueOf(dateFormatter.format(new Date(trafficData.getTime()))), null, composer2, 0, 2);
            ItemDividerLogViewImpl(composer2, 0);
            ProtectionLogDetailComposablesText(StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text_3, composer2, 0), null, null, composer2, 0, 6);

            // An entry with no categories writes a diagnostic log line and shows one fallback
            // label in place of the category list.
            if (trafficData.getCategories().getCategories().isEmpty()) {
                composer2.startReplaceableGroup(-633049780);
                DiagnosticLogger.log("ProtectionLogDetailFragment", "URL without category!");
                LabelContentView(StringResources_androidKt.stringResource(R.string.protection_log_detail_label_content_view, composer2, 0), null, composer2, 0, 2);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-633049557);
                // Each category becomes its own content row, in list order, all inside one
                // replaceable group.
                for (String str : trafficData.getCategories().getCategories()) {
                    Locale locale = Locale.ROOT;
                    // Upper-casing with Locale.ROOT makes the lookup key independent of the device
                    // locale; under a Turkish locale, for example, "i" would otherwise become a
                    // dotted capital I.
                    String upperCase = str.toUpperCase(locale);
                    int resId = ResourceIdMapper.getCategoryStringId(upperCase);
                    // Categories that map to protection_log_detailed_view_6 are skipped. A list
                    // made only of such categories therefore leaves the heading with no label
                    // under it and, unlike the empty list, logs nothing.
                    if (resId != R.string.protection_log_detailed_view_6) {
                        LabelContentView(StringResources_androidKt.stringResource(resId, composer2, 0), null, composer2, 0, 2);
                    }
                }
                composer2.endReplaceableGroup();
            }
            ItemDividerLogViewImpl(composer2, 0);
            // Default mask 0 keeps both the icon and the copy text, so this is the only title row
            // with a copy button; pressing it copies trafficData.getSite().
            ProtectionLogDetailComposablesText(StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text_1, composer2, 0), R.drawable.protection_log_detail_composables_text_2, trafficData.getSite(), composer2, 0, 0);
            // The site string is logged on every pass of this body, not only on first display.
            DiagnosticLogger.log("ProtectionLogDetailFragment", trafficData.getSite());
            LabelContentView(trafficData.getSite(), null, composer2, 0, 2);
            ItemDividerLogViewImpl(composer2, 0);
            Unit unit3 = Unit.INSTANCE;
            Unit unit4 = Unit.INSTANCE;
        }
        composer2.endReplaceableGroup();
        composer2.startReplaceableGroup(-414155770);
        // The dialog is composed only while the shared state is true. The report button's click is
        // the only code here that sets it to true.
        if (((Boolean) state.getValue()).booleanValue()) {
            String string = StringResources_androidKt.stringResource(R.string.protection_log_detailed_view_4, composer2, 0);
            String string2 = StringResources_androidKt.stringResource(R.string.protection_log_detailed_view_5, composer2, 0);
            String string3 = StringResources_androidKt.stringResource(R.string.protection_log_detailed_view_3, composer2, 0);
            String string4 = StringResources_androidKt.stringResource(R.string.progress_button_default_label, composer2, 0);

            composer2.startReplaceableGroup(511388516);
            ComposerKt.sourceInformation(composer2, "CC(remember)P(1,2):Composables.kt#9igjgp");
            // Both changed() calls are joined with the non-short-circuit | so each one always runs
            // and records its slot. Short-circuiting would skip the second call and shift every
            // later slot. The confirm lambda is rebuilt only when the callback or the state object
            // changes.
            boolean zChanged = composer2.changed(onClickFeedback);
            boolean zChanged2 = composer2.changed(state);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (zChanged | zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                final MutableState<Boolean> state2 = state;
                objRememberedValue2 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The feedback callback runs before the dialog is hidden, so a callback
                        // that throws leaves the state true.
                        onClickFeedback.invoke();
                        state2.setValue(false);
                        return Unit.INSTANCE;
                    }
                };
                composer2.updateRememberedValue(objRememberedValue2);
            }
            composer2.endReplaceableGroup();
            Function0 function0 = (Function0) objRememberedValue2;

            composer2.startReplaceableGroup(1157296644);
            ComposerKt.sourceInformation(composer2, "CC(remember)P(1):Composables.kt#9igjgp");
            // The dismiss lambda depends only on the state object, so it is remembered under a
            // single change check.
            boolean zChanged3 = composer2.changed(state);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                final MutableState<Boolean> state3 = state;
                objRememberedValue3 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Dismissing only hides the dialog; onClickFeedback is not called on this
                        // path.
                        state3.setValue(false);
                        return Unit.INSTANCE;
                    }
                };
                composer2.updateRememberedValue(objRememberedValue3);
            }
            composer2.endReplaceableGroup();

            // The four resolved strings and the fixed tag string are passed in order, followed by
            // the confirm lambda and then the dismiss lambda.
            AlertDialogKt.AlertDialog(null, string, string2, string3, string4, "protectionlogview_itemdetailconfirm", function0, (Function0) objRememberedValue3, composer2, 196608, 1);
        }
        composer2.endReplaceableGroup();

        // A Spacer with weight 1 takes all leftover column height, which places whatever follows
        // at the bottom of the screen.
        SpacerKt.Spacer(ScopeWeight.weight$default(columnScope, (Modifier) modifier, 1.0F, false, 2, null), composer2, 0);
        composer2.startReplaceableGroup(994697206);
        // The null check on trafficData comes first, so the report button appears only for
        // non-null entries whose type is HARMFUL_SITES.
        if ((trafficData != null ? trafficData.getType() : null) == TrackingType.HARMFUL_SITES) {
            // Shifting the caller's flags left by 3 moves the isBad and isWhiteListed change
            // fields into the callee's third and fourth parameter fields (masks 896 and 7168). For
            // example, a caller bit of 16 becomes 128. The constant 56 is OR-ed in.
            ReportButtonViewImpl(trafficData, state, isBad, isWhiteListed, composer2, ((i << 3) & 896) | 56 | ((i << 3) & 7168));
        }
        composer2.endReplaceableGroup();
        // The closing sequence mirrors the opening: content marker, content group, layout node,
        // Layout group, then Column group.
        ComposerKt.sourceInformationMarkerEnd(composer2);
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart scope. Otherwise the
        // lambda re-invokes this function with the captured arguments and i|1.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, changed) -> {
                ProtectionLogDetailedView(trafficData, isBad, isWhiteListed, dateFormatter, clipboardText, doTapFlagClick,
                        onClickFeedback, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a full-width, fixed-height report button tagged for tests. Its click sets the shared
     * dialog state to true, its label depends on the entry type, and it is enabled only when both
     * flags are exactly false.
     */
    @Composable
    private static final void ReportButtonViewImpl(TrafficLogData trafficData, MutableState<Boolean> protectionFeedbackSwitch,
                                Boolean isBad, Boolean isWhiteListed, Composer composer, int i) {
        Composer composer2 = (Composer) composer.startRestartGroup(-1696652821);

        boolean isTraceInProgress = ComposerKt.isTraceInProgress();
        if (isTraceInProgress) {
            ComposerKt.traceEventStart(-1696652821, i, -1, "com.example.ui.privacy.ReportButtonView (ProtectionLogDetailFragment.kt:270)");
        }
        // Intrinsics.areEqual with a boxed Boolean returns false for null, so a null isBad or
        // isWhiteListed disables the button just as true does.
        boolean zAreEqual = Intrinsics.areEqual(isBad, false) && Intrinsics.areEqual(isWhiteListed, false);

        ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
        long colorResource = ColorResources_androidKt.colorResource(R.color.text_on_primary, composer2, 0);
        // Button colors come from the accent_connected and text_on_primary resources, which are
        // resolved through colorResource on each pass.
        ButtonColors buttonColorsOutlinedButtonColors = ButtonColorCalls.buttonColors(ColorResources_androidKt.colorResource(R.color.accent_connected, composer2, 0), colorResource, 0L, 0L, composer2, ButtonDefaults.$stable << 12, 12);
        Modifier modifierHeight = SizeKt.height(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer2, 0)), 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.protection_log_detail_modifier_height_2, composer2, 0));
        // The test tag is added last in the modifier chain, so UI tests find the button by
        // protectionlogview_itemdetailbutton.
        Modifier modifierTestTag = TestTagKt.testTag(modifierHeight, "protectionlogview_itemdetailbutton");

        // The click lambda is remembered and rebuilt only when a different state object arrives,
        // so Button receives the same onClick instance across recompositions.
        composer2.startReplaceableGroup(1157296644);
        ComposerKt.sourceInformation(composer2, "CC(remember)P(1):Composables.kt#9igjgp");
        boolean zChanged = composer2.changed(protectionFeedbackSwitch);
        Object objRememberedValue = composer2.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            final MutableState<Boolean> state = protectionFeedbackSwitch;
            objRememberedValue = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    state.setValue(true);
                    return Unit.INSTANCE;
                }
            };
            composer2.updateRememberedValue(objRememberedValue);
        }
        composer2.endReplaceableGroup();

        // This is the button's content slot. It receives the row scope and its own change flags,
        // and it reads trafficData from the enclosing parameters.
        Function3<RowScope, Composer, Integer, Unit> composable = new Function3<RowScope, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(RowScope rowScope, Composer composer3, Integer changed) {
                int flags = changed.intValue();
                // When the flags masked with 81 equal 16 and the composer is skipping, the label
                // is not redrawn and the group is skipped whole.
                if ((flags & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1689844741, flags, -1, "com.example.ui.privacy.ReportButtonView.<anonymous> (ProtectionLogDetailFragment.kt:288)");
                    }
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getBody1();
                    TrackingType trackingType = trafficData != null ? trafficData.getType() : null;
                    String text;
                    // Tracking-site entries get the protection_log_detail_string_4e0 label.
                    // Harmful-site entries reuse the string the dialog shows first. Any other or
                    // null type gets an empty label.
                    if (trackingType == TrackingType.TRACKING_SITES) {
                        composer3.startReplaceableGroup(-1476701172);
                        text = StringResources_androidKt.stringResource(R.string.protection_log_detail_string_4e0, composer3, 0);
                        composer3.endReplaceableGroup();
                    } else if (trackingType == TrackingType.HARMFUL_SITES) {
                        composer3.startReplaceableGroup(-1476701039);
                        text = StringResources_androidKt.stringResource(R.string.protection_log_detailed_view_4, composer3, 0);
                        composer3.endReplaceableGroup();
                    } else {
                        // The empty group keeps the slot layout the same shape as the two labelled
                        // branches.
                        composer3.startReplaceableGroup(1466910806);
                        composer3.endReplaceableGroup();
                        text = "";
                    }
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (Function1) null, textStyle, composer3, 0, 0, 65534);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Default mask 376 (8|16|32|64|256) marks the interaction source, elevation, shape, border
        // and content padding as defaulted. Only onClick, modifier, enabled, colors and content
        // are taken as passed. The content is wrapped in a keyed composableLambda so the runtime
        // can track it.
        ButtonKt.Button((Function0) objRememberedValue, modifierTestTag, zAreEqual, null, null, null, null, buttonColorsOutlinedButtonColors, null,
                (Function3) ComposableLambdaKt.composableLambda(composer2, -1689844741, true, composable), composer2, 805306368, 376);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-invokes the button with the same state object, so a restart still
        // writes to the state the parent reads.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, changed) -> {
                ReportButtonViewImpl(trafficData, protectionFeedbackSwitch, isBad, isWhiteListed, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Title label of a detail row.
     *
     * @param str Label text.
     * @param num Icon resource of a copy button, if not null.
     * @param str2 Text copied to the clipboard by the copy button, with a toast shown.
     */
    @Composable
    public static void ProtectionLogDetailComposablesText(String str, Integer num, String str2, Composer composer2, int i, final int i2) {
        // Opens the restart group for the title row. The group is closed at the end whether the
        // body runs or is skipped.
        Composer composer3 = (Composer) composer2.startRestartGroup(-1137176140);
        ComposerKt.sourceInformation(composer3, "C(LabelTitleView)P(1)");
        // Each parameter gets a 3-bit change field. If its default bit in i2 is set, the field is
        // forced to 6, 48 or 384. If the caller left it 0, changed() is asked and stores 4, 32 or
        // 256 for changed, or 2, 16 or 128 for unchanged.
        int i3 = i2 & 1;
        int iChanged = i;
        if (i3 != 0) {
            iChanged |= 6;
        } else if ((i & 14) == 0) {
            iChanged |= composer3.changed(str) ? 4 : 2;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            iChanged |= 48;
        } else if ((i & 112) == 0) {
            iChanged |= composer3.changed(num) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            iChanged |= 384;
        } else if ((i & 896) == 0) {
            iChanged |= composer3.changed(str2) ? 256 : 128;
        }
        // Example: str unchanged (2) with num and str2 defaulted (48 and 384) gives 434, and 434 &
        // 731 = 146, so a skipping composer skips the row. If str changed (4), the result is 144
        // and the row is redrawn.
        if ((iChanged & 731) != 146 || !composer3.getSkipping()) {
            // Defaults are applied only after the skip check, inside the branch that actually
            // draws: a missing icon becomes null and missing copy text becomes empty.
            if (i4 != 0) {
                num = null;
            }
            if (i5 != 0) {
                str2 = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1137176140, iChanged, -1, "com.example.ui.privacy.LabelTitleView (ProtectionLogDetailFragment.kt:303)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifierFillMaxWidth$default = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
            composer3.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(composer3, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
            // The row measure policy lays children out from the start edge and centres them
            // vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, composer3, 48);
            composer3.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer3, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int cCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
            CompositionLocalMap cCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 fThirdFunction3 = LayoutKt.modifierMaterializerOf(modifierFillMaxWidth$default);
            boolean hasApplier = composer3.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composer3);
            ComposeRuntimeCalls.updaterSet(composerUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(composerUpdater, cCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(cCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(cCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(cCompositeKeyHash), function2SetCompositeKeyHash);
            }
            fThirdFunction3.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer3)), composer3, 0);
            composer3.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer3, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            RowScope rowScope = RowScopeInstance.INSTANCE;

            // The title text carries the protectionlogview_itemdetailsubtitle test tag. Its
            // padding comes from the about_app_horizontal and bypass_apps_padding_default_2
            // dimensions.
            Modifier modifierTestTag = TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default_2, composer3, 0), 4, null), "protectionlogview_itemdetailsubtitle");
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getSubtitle1();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long jSp = TextUnitKt.getSp(17.36d);

            int i6 = iChanged;
            // Passing str's change field (iChanged & 14) lets Text skip work when the string has
            // not changed. The text is drawn in bold subtitle1 style.
            TextKt.Text(str, modifierTestTag, 0L, 0L, null, fontWeight, null, 0L, null, null, jSp, 0, false, 0, 0, (Function1) null, textStyle, composer3, (iChanged & 14) | 196608, 6, 64476);

            composer3.startReplaceableGroup(-1883822458);
            // The copy button appears only when an icon resource is given. Its absence leaves the
            // title text alone in the row.
            if (num != null) {
                num.intValue();
                CompositionLocal<ClipboardManager> localClipboardManager = (CompositionLocal<ClipboardManager>) CompositionLocalsKt.getLocalClipboardManager();
                ComposerKt.sourceInformationMarkerStart(composer3, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                // The clipboard manager and context are read here, during composition, and
                // captured by the click handler, which runs later outside composition.
                final ClipboardManager clipboardManager = (ClipboardManager) composer3.consume(localClipboardManager);
                ComposerKt.sourceInformationMarkerEnd(composer3);

                CompositionLocal<Context> localContext = (CompositionLocal<Context>) AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerKt.sourceInformationMarkerStart(composer3, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                final Context context = (Context) composer3.consume(localContext);
                ComposerKt.sourceInformationMarkerEnd(composer3);

                // The toast message is resolved now because stringResource is a composable and
                // cannot be called from the click handler.
                final String string = StringResources_androidKt.stringResource(R.string.protection_log_detail_composables_text_4, composer3, 0);
                // These final copies are required because Java anonymous classes can capture only
                // effectively final locals, and num and str2 are reassigned above.
                final String copyText = str2;
                final Integer iconRes = num;
                Function0<Unit> copyAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The copied text is a plain AnnotatedString with empty style lists, so no
                        // formatting goes to the clipboard. A long toast then confirms the copy.
                        clipboardManager.setText(new AnnotatedString(copyText, (List) CollectionsKt.emptyList(), (List) CollectionsKt.emptyList()));
                        Toast.makeText(context, (CharSequence) string, 1).show();
                        return Unit.INSTANCE;
                    }
                };
                Function2<Composer, Integer, Unit> iconContent = new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer4, Integer changed) {
                        int flags = changed.intValue();
                        // The icon content is skipped when its flags masked with 11 equal 2 and
                        // the composer is skipping.
                        if ((flags & 11) == 2 && composer4.getSkipping()) {
                            composer4.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-2081105110, flags, -1,
                                        "com.example.ui.privacy.LabelTitleView.<anonymous>.<anonymous>.<anonymous> (ProtectionLogDetailFragment.kt:340)");
                            }
                            // num's change field is shifted into painterResource's first parameter
                            // field. For example, num unchanged (16) gives (16 >> 3) & 14 = 2.
                            Painter painter = PainterResources_androidKt.painterResource(iconRes.intValue(), composer4, (i6 >> 3) & 14);
                            // The icon is tinted with the primary color of the current
                            // MaterialTheme, so it follows theme changes.
                            long tint = MaterialColors.getPrimary(MaterialTheme.INSTANCE.getColors(composer4, MaterialTheme.$stable));
                            IconKt.Icon(painter, StringResources_androidKt.stringResource(R.string.all_clear_header_description, composer4, 0), null, tint, composer4, 8, 4);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                };
                // The icon button is sized by the bypass_apps_dimen_c6 dimension and tagged
                // protectionlogview_itemdetailiconcopy. Its content is a keyed composableLambda.
                IconButtonKt.IconButton(copyAction, TestTagKt.testTag(SizeKt.size((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_dimen_c6, composer3, 0)), "protectionlogview_itemdetailiconcopy"), false, null, (Function2) ComposableLambdaKt.composableLambda(composer3, -2081105110, true, iconContent), composer3, 24576, 12);
            }
            composer3.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(composer3);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        // Final copies hold the possibly defaulted values for the restart lambda. Because i2 is
        // passed on unchanged, defaulted parameters are reset to null and "" again on restart.
        final Integer finalNum = num;
        final String finalStr2 = str2;
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, changed) -> {
                ProtectionLogDetailComposablesText(str, finalNum, finalStr2, restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Content label of a detail row.
     *
     * @param str Label text.
     * @param num Icon resource shown before the text, if not null.
     */
    @Composable
    public static void LabelContentView(String str, Integer num, Composer composer2, int i, final int i2) {
        // Opens the restart group for a content row. Only str and num decide whether this body
        // runs again.
        Composer composer3 = (Composer) composer2.startRestartGroup(-129476608);
        ComposerKt.sourceInformation(composer3, "C(LabelContentView)P(1)");
        // Same 3-bit change fields as the title row, but for two parameters: str uses 6, 4 or 2
        // and num uses 48, 32 or 16.
        int i3 = i2 & 1;
        int iChanged = i;
        if (i3 != 0) {
            iChanged |= 6;
        } else if ((i & 14) == 0) {
            iChanged |= composer3.changed(str) ? 4 : 2;
        }

        int i4 = i2 & 2;
        if (i4 != 0) {
            iChanged |= 48;
        } else if ((i & 112) == 0) {
            iChanged |= composer3.changed(num) ? 32 : 16;
        }

        // Example: a call with mask 2 and an unchanged string gives 2|48 = 50, and 50 & 91 = 18,
        // so a skipping composer skips the row. A changed string gives 52 & 91 = 16, so the row is
        // redrawn.
        if ((iChanged & 91) != 18 || !composer3.getSkipping()) {
            if (i4 != 0) {
                num = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-129476608, iChanged, -1, "com.example.ui.privacy.LabelContentView (ProtectionLogDetailFragment.kt:352)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier modifierFillMaxWidth$default = SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 0.0F, 1, null);
            composer3.startReplaceableGroup(693286680);
            ComposerKt.sourceInformation(composer3, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, composer3, 48);
            composer3.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer3, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int cCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
            CompositionLocalMap cCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 fThirdFunction3 = LayoutKt.modifierMaterializerOf(modifierFillMaxWidth$default);
            boolean hasApplier = composer3.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor);
            } else {
                composer3.useNode();
            }
            Composer composerUpdater = ComposeRuntimeCalls.updaterOf(composer3);
            ComposeRuntimeCalls.updaterSet(composerUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(composerUpdater, cCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(cCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(cCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(cCompositeKeyHash), function2SetCompositeKeyHash);
            }
            fThirdFunction3.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer3)), composer3, 0);
            composer3.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer3, -326682417, "C78@3887L9:Row.kt#2w3rfo");

            RowScope rowScope = RowScopeInstance.INSTANCE;
            composer3.startReplaceableGroup(-86850163);
            // The status image is emitted only with an icon resource. It is tagged
            // protectionlogview_itemdetailiconstatus and padded with about_app_horizontal.
            if (num != null) {
                num.intValue();
                // As in the title row, num's change field is shifted into painterResource's first
                // parameter field.
                ImageKt.Image(PainterResources_androidKt.painterResource(num.intValue(), composer3, (iChanged >> 3) & 14),
                        StringResources_androidKt.stringResource(R.string.all_clear_header_description, composer3, 0),
                        TestTagKt.testTag(PaddingKt.padding((Modifier) Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0), 0.0F, 0.0F, 0.0F, 14, null), "protectionlogview_itemdetailiconstatus"),
                        null, null, 0.0F, null, composer3, 8, 120);
            }
            composer3.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            float endPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0);
            float startPadding;
            // Without an icon the text's start padding is about_app_horizontal. With an icon,
            // which already carries that padding, the text uses bypass_apps_padding_default. Each
            // branch has its own group key.
            if (num == null) {
                composer3.startReplaceableGroup(-86849506);
                startPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0);
                composer3.endReplaceableGroup();
            } else {
                composer3.startReplaceableGroup(-86849403);
                startPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.bypass_apps_padding_default, composer3, 0);
                composer3.endReplaceableGroup();
            }
            Modifier modifierTestTag2 = TestTagKt.testTag(PaddingKt.padding((Modifier) companion, startPadding, 0.0F, endPadding, 0.0F, 10, null), "protectionlogview_itemdetaildesc");
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getBody1();
            // The content text is drawn in body1 style with normal weight, and str's change field
            // is passed on so Text can skip work.
            TextKt.Text(str, modifierTestTag2, 0L, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, TextUnitKt.getSp(23.04d), 0, false, 0, 0, (Function1) null, textStyle, composer3, (iChanged & 14) | 196608, 6, 64476);
            ComposerKt.sourceInformationMarkerEnd(composer3);
            composer3.endReplaceableGroup();
            composer3.endNode();
            composer3.endReplaceableGroup();
            composer3.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        final Integer finalNum = num;
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda uses the defaulted num, and since i2 is passed on unchanged, a
            // defaulted icon stays null.
            endRestartGroup.updateScope((restartComposer, changed) -> {
                LabelContentView(str, finalNum, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one divider between detail rows. Its color, thickness and inset come from resources,
     * so it takes no arguments besides the composer and flags.
     */
    @Composable
    private static final void ItemDividerLogViewImpl(Composer composer2, int i) {
        Composer composer3 = (Composer) composer2.startRestartGroup(334106579);

        // With no parameters, only i decides: 0 on a skipping composer skips the divider. A
        // restart passes i|1, which is never 0, so a restarted divider is always redrawn.
        if (i != 0 || !composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(334106579, i, -1, "com.example.ui.privacy.ItemDividerLogView (ProtectionLogDetailFragment.kt:388)");
            }
            // Color and thickness are resolved from item_divider_view_1 and about_and_help_click_2
            // on every pass that draws.
            long jColorResource = ColorResources_androidKt.colorResource(R.color.item_divider_view_1, composer3, 0);
            float fDimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_and_help_click_2, composer3, 0);
            Modifier.Companion companion = Modifier.Companion;

            float f1 = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0);

            float f2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0);

            float f3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.about_app_horizontal, composer3, 0);
            // f2 and f3 are passed in the reverse order of their names, but all three read the
            // same about_app_horizontal dimension, so the order has no effect on the result.
            Modifier paddingModifier = PaddingKt.padding((Modifier) companion, f1, f3, f2, 0.0f, 8, null);

            float f = 0.0f;
            DividerKt.Divider(paddingModifier, jColorResource, fDimensionResource, f, composer3, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, changed) -> {
                // The restart lambda re-invokes the divider with i|1, which by the check above
                // forces it to draw.
                ItemDividerLogViewImpl(restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
