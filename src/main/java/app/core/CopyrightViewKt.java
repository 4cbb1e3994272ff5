package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.core.BackgroundKt;
import app.core.ClickableKt;
import app.core.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.core.PaddingKt;
import app.core.SizeKt;
import app.core.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Composable View which displays the copyright title, owner and content
 * and a clickable link; the click handler is passed to {@link #CopyrightView}.
 */
public final class CopyrightViewKt {
    /**
     * Public entry point; n holds the caller's change flags for function0 and is passed on
     * unchanged.
     */
    public static final void CopyrightView(
            final Function0<Unit> function0,
            final Composer composer,
            final int n
    ) {
        CopyrightViewImpl(function0, composer, n);
    }

    /**
     * changed packs per-parameter flags: bit 0 forces recomposition and bits 1 to 3 describe
     * function0. Every start call below has a matching end call in reverse order near the end of
     * the method; dropping or reordering one leaves the composer's groups unbalanced.
     */
    private static final void CopyrightViewImpl(
            Function0<Unit> function0,
            final Composer composer,
            int changed
    ) {
        int changed3;
        // The key must be identical on every composition so the composer matches this group with
        // its content from the previous run.
        final Composer startRestartGroup = composer.startRestartGroup(1630933481);
        // When the caller gave no information about function0 (bits 1 to 3 all zero), the composer
        // compares it with its last stored value: 4 marks it changed, 2 unchanged. For example
        // changed = 0 with the same callback gives changed3 = 0 | 2 = 2.
        if ((changed & 0b1110) == 0) {
            changed3 = changed | (startRestartGroup.changed(function0) ? 4 : 2);
        } else {
            changed3 = changed;
        }
        // With changed3 = 2, 2 & 11 = 2, so if the composer may skip, the previous output is kept.
        // A new callback gives 4 & 11 = 0, and a forced call sets bit 0, giving 3; both fall
        // through and rebuild the layout.
        if ((changed3 & 0b01011) == 0b00010 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Paired with the traceEventEnd at the end of the else branch; both sit under the same
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1630933481,
                        changed,
                        -1,
                        "com.telteno.ui.aboutview.CopyrightView (CopyrightFragment.kt:89)"
                );
            }
            Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(
                    ScrollKt.verticalScroll(
                            BackgroundKt.background(
                                    SizeKt.fillMaxSize((Modifier) Modifier.Companion, 0.0f, 1, null),
                                    ColorResources_androidKt.colorResource(R.color.component_background_color, startRestartGroup, 0),
                                    null,
                                    2,
                                    null
                            ),
                            androidx.compose.foundation.ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null
                    ),
                    false,
                    (Function1) CopyrightThemeConfigurer.INSTANCE
            );
            // Top arrangement and start alignment stack the children from the top and line them up
            // on the start edge.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            // Opens the column group; its key and the layout group key that follows are fixed
            // values and are repeated unchanged for the inner column.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, horizontal, startRestartGroup, 0b00110110);
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // The composite key hash and current composition locals describe this position in the
            // tree; they are captured before the node starts and written into it once it exists.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap density = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
            // If the value is not a Applier, ComposablesKt.invalidApplier() is called before
            // going on.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On insertion (the first composition at this position) a new ComposeUiNode is created
            // from the constructor; on later runs the node from the previous composition is reused
            // through useNode.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Measure policy and resolved composition locals are pushed into the node through the
            // updater before the modifier is applied.
            Composer initialize = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(initialize, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(initialize, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged position costs just one comparison and the node setter is not
            // called again.
            if (initialize.getInserting() ||
                    !Intrinsics.areEqual(initialize.rememberedValue(),
                            Integer.valueOf(currentCompositeKeyHash))
            ) {
                initialize.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                initialize.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the outer modifier chain to the node; this has to happen after the node is
            // set up and before its children are emitted.
            materializerOf.invoke(
                    ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)),
                    startRestartGroup,
                    0
            );
            // Opens the group for the column's children; it is closed, together with its source
            // marker, after the inner column ends.
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(
                    startRestartGroup,
                    276693570,
                    "C77@3893L9:Column.kt#2w3rfo"
            );
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Inner modifier: background color, a SizeKt.wrapContentHeight call with an alignment value, and padding_16
            // passed twice.
            Modifier contentModifier = PaddingKt.padding(
                    SizeKt.wrapContentHeight(
                            BackgroundKt.background(
                                    (Modifier) Modifier.Companion,
                                    ColorResources_androidKt.colorResource(R.color.text_on_primary, startRestartGroup, 0),
                                    null,
                                    2,
                                    null
                            ),
                            Alignment.Companion.getCenterVertically(),
                            false,
                            2,
                            null
                    ),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, startRestartGroup, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, startRestartGroup, 0)
            );
            // The inner column repeats the outer sequence with contentModifier and zero flags, so
            // it is emitted as the single child node of the outer column.
            startRestartGroup.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    startRestartGroup,
                    0
            );
            startRestartGroup.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap density2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2
                    = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(contentModifier);
            // Same applier check as for the outer node, made before the inner node is created or
            // reused.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // As for the outer column, a node is created only while inserting and reused
            // otherwise.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer initialize2 = ComposeRuntimeCalls.updaterOf(startRestartGroup);
            ComposeRuntimeCalls.updaterSet(initialize2, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(initialize2, density2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Same hash guard as for the outer node, using the hash captured for the inner
            // position.
            if (initialize2.getInserting() ||
                    !Intrinsics.areEqual(initialize2.rememberedValue(),
                            Integer.valueOf(currentCompositeKeyHash2))
            ) {
                initialize2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                initialize2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            // Applies contentModifier to the inner node before the texts are emitted as its
            // children.
            materializerOf2.invoke(
                    ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(startRestartGroup)),
                    startRestartGroup,
                    0
            );
            startRestartGroup.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(
                    startRestartGroup,
                    276693570,
                    "C77@3893L9:Column.kt#2w3rfo"
            );
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Text resources are read during composition, so a recomposition after a configuration
            // change shows the current strings.
            String stringResource = StringResources_androidKt.stringResource(
                    R.string.third_party_components_title,
                    startRestartGroup,
                    0
            );
            // Each text differs only in string resource, tag literal passed to TestTagKt.testTag, and
            // style. Title and owner both pass flags 48.
            String str3 = "aboutapp_copyright_title";
            // Title text styled with the theme's subtitle1; the zero and null arguments before the
            // style leave the other options unset.
            TextKt.Text(
                    stringResource,
                    TestTagKt.testTag((Modifier) Modifier.Companion, str3),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MaterialTheme.INSTANCE.getTypography(startRestartGroup,
                            MaterialTheme.$stable).getSubtitle1(),
                    startRestartGroup,
                    48,
                    0,
                    65532
            );
            // Owner text, styled and flagged like the title and placed directly below it.
            TextKt.Text(
                    StringResources_androidKt.stringResource(R.string.third_party_components_owner, startRestartGroup, 0),
                    TestTagKt.testTag((Modifier) Modifier.Companion, "aboutapp_copyright_owner"),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MaterialTheme.INSTANCE.getTypography(startRestartGroup,
                            MaterialTheme.$stable).getSubtitle1(),
                    startRestartGroup,
                    48,
                    0,
                    65532
            );
            // Body text uses body1 and is the only text with extra spacing: padding_16 goes in the
            // second and fourth padding positions, with zeros in the first and third.
            String content = StringResources_androidKt.stringResource(R.string.third_party_components_content, startRestartGroup, 0);
            TextStyle contentStyle = MaterialTheme.INSTANCE.getTypography(startRestartGroup,
                    MaterialTheme.$stable).getBody1();
            TextKt.Text(
                    content,
                    TestTagKt.testTag(
                            PaddingKt.padding(
                                    (Modifier) Modifier.Companion,
                                    0.0f,
                                    PrimitiveResources_androidKt.dimensionResource(
                                            R.dimen.padding_16, startRestartGroup, 0
                                    ),
                                    0.0f,
                                    PrimitiveResources_androidKt.dimensionResource(
                                            R.dimen.padding_16, startRestartGroup, 0),
                                    5,
                                    null
                            ),
                            "aboutapp_copyright_content"
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    contentStyle,
                    startRestartGroup,
                    0,
                    0,
                    65532
            );
            Modifier linkModifier = TestTagKt.testTag(ClickableKt.clickable((Modifier) Modifier.Companion,
                            true,
                            null,
                            null,
                            function0,
                            6,
                            null),
                    "aboutapp_copyright_link"
            );
            // The link label comes from the same resource the fragment sends on click; it is
            // colored with R.color.mark and underlined through a TextStyle in which the decoration
            // is the only value set.
            TextKt.Text(
                    StringResources_androidKt.stringResource(R.string.full_list_of_third_party_components, startRestartGroup, 0),
                    linkModifier,
                    ColorResources_androidKt.colorResource(R.color.mark, startRestartGroup, 0),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyleCalls.textStyle(
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null, 0L,
                            TextDecoration.Companion.getUnderline(),
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            16773119,
                            null
                    ),
                    startRestartGroup,
                    0,
                    1572864,
                    65528
            );
            // Closing calls mirror the starts in reverse: the inner content marker and group, the
            // inner node, the inner layout and column groups, and then the same sequence for the
            // outer column.
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // Closes the trace opened at the top of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    (Function2) (new Function2() {
                        public void invoke(Composer composer, int i) {
                            // This uses the original changed value, not changed3. For example
                            // changed = 0 is passed on as 0 | 1 = 1 through RecomposeScopeImplKt.updateChangedFlags.
                            CopyrightViewKt.CopyrightView(function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        }

                        @Override
                        public Object invoke(Object obj, Object o) {
                            // Bridges the untyped Function2 call to the typed invoke, unboxing the
                            // flags from a Number.
                            invoke((Composer) obj, ((Number) o).intValue());
                            return Unit.INSTANCE;
                        }
                    })
            );
        }
    }
}
