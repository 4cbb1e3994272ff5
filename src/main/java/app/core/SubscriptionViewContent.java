package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class SubscriptionViewContent extends Lambda implements Function2 {
    public static final SubscriptionViewContent INSTANCE;

    SubscriptionViewContent() {
        super(2);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        createContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void createContent(final Composer composer, final int n) {
        if ((n & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758067741, n, -1, "");
            }
            composer.startReplaceableGroup(-483455358);
            ComposerKt.sourceInformation(composer, "");
            final ModifierCompanion modifier = (ModifierCompanion) ModifierCompanion.INSTANCE;
            final MeasurePolicy measurePolicy = PreviewActivationUseCase.createPolicy(AggregatorSettings.INSTANCE.getSource(), AggregatorScope.INSTANCE.getTarget(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            ComposerKt.sourceInformation(composer, "");
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Function0<ComposeDefaults> constructor = ComposeDefaults.INSTANCE.getConstructor();
            final Function3<SkippableUpdater<ComposeDefaults>, Composer, Integer, Unit> initialValue = LiveDataAdapter.referenceCount(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            final Composer wrap = Updater.wrap(composer);
            Updater.set(wrap, measurePolicy, ComposeDefaults.INSTANCE.getUpdateBlock());
            Updater.set(wrap, compositionLocalMap, ComposeDefaults.INSTANCE.getFlagsBlock());
            final Function2 content = ComposeDefaults.INSTANCE.getContent();
            if (wrap.getInserting() || !Preconditions2.areEqual(wrap.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                wrap.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                wrap.apply(Integer.valueOf(currentCompositeKeyHash), content);
            }
            initialValue.invoke(SkippableUpdater.of(SkippableUpdater.currentOf(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ComposerKt.sourceInformationMarkerStart(composer, 276693570, "");
            final ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            SubscriptionViewComposables.stateItem(ServiceState.Valid, StateFactory.mutableStateOf(Boolean.valueOf(false), null, 2, null), (Function0) NoOpUnitActionC.INSTANCE, composer, 390);
            SubscriptionViewComposables.stateItem(ServiceState.Expired, StateFactory.mutableStateOf(Boolean.valueOf(false), null, 2, null), (Function0) NoOpUnitActionA.INSTANCE, composer, 390);
            SubscriptionViewComposables.actionItem((Function0) NoOpUnitActionB.INSTANCE, composer, 6);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static {
        SubscriptionViewContent playerSettings = new SubscriptionViewContent();
        INSTANCE = playerSettings;
    }
}
