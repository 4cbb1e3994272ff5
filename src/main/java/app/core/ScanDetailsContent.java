/*
 * Composable body that ScanResultDetailsFragment places inside UcfTheme. It reads the selected
 * scan job from a State observed from the view model's LiveData. While the job is null, it draws a
 * full-size coloured box holding a 48 dp circular progress indicator. Once a job arrives, it
 * renders ScanResultDetailsView with a FileSelectionAction for choosing a file and a
 * ShouldPromptDeletion for deletion. The two branches use different replaceable-group keys, so
 * switching from loading to content replaces the whole subtree.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.ComposerKt;

final class ScanDetailsContent extends Lambda implements Function2 {
   /**
    * Read during composition, so a new job value schedules this body to recompose.
    */
   final State<ScanHistoryData.ScanHistoryJob> state;
   final ScanResultDetailsFragment $fragment;


   public final void Content(Composer composer, int changed) {
      // The body is skipped only when the change bits report nothing changed and the composer
      // allows skipping; otherwise it runs in full.
      if((changed & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-688971103, changed, -1, "");
         }

         ScanHistoryData.ScanHistoryJob job = jobFromState(this.state);
         if(job == null) {
            composer.startReplaceableGroup(1212960613);
            // Fills the available space and paints it with the about_app_column colour resource,
            // resolved through the composer.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier)Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(R.color.about_app_column, composer, 0), null, 2, null);
            Alignment alignment = Alignment.Companion.getTopStart();
            composer.startReplaceableGroup(733328855);
            ComposerKt.sourceInformation(composer, "");
            // Box with top-start alignment; the measure policy is remembered, so it is rebuilt
            // only when its inputs change.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // Stops with an error through invalidApplier when the composer has no Applier.
            if(!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On the first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Composer updater = ComposeRuntimeCalls.updaterOf(composer);
            ComposeRuntimeCalls.updaterSet(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeRuntimeCalls.updaterSet(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value, which avoids a node update on every recomposition.
            if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
               updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
               updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }

            materializer.invoke(ComposeRuntimeCalls.skippableUpdater(ComposeRuntimeCalls.skippableUpdaterOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, -1253629358, "");
            BoxScope boxScope = (BoxScope)BoxScopeInstance.INSTANCE;
            ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size((Modifier)Modifier.Companion, DpCalls.dp(48)), 0L, 0.0F, 0L, 0, composer, 6, 30);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Groups close in reverse order of opening: the content group, then the node, then the
            // three outer replaceable groups. Start and end calls must stay paired.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(1212961018);
            // The second argument is true only when the fragment was not opened for all
            // infections. Both callback objects are created anew on each composition of this
            // branch.
            ScanResultDetailsViewKt.ScanResultDetailsView(job, !ScanResultDetailsFragment.isAllInfections(this.$fragment), (Function2)(new FileSelectionAction(this.$fragment)), (Function0)(new ShouldPromptDeletion(this.$fragment)), composer, 8, 0);
            composer.endReplaceableGroup();
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   private static ScanHistoryData.ScanHistoryJob jobFromState(State<ScanHistoryData.ScanHistoryJob> state) {
      return state.getValue();
   }

   ScanDetailsContent(ScanResultDetailsFragment fragment, State<ScanHistoryData.ScanHistoryJob> state) {
      super(2);
      this.$fragment = fragment;
      this.state = state;
   }
}
