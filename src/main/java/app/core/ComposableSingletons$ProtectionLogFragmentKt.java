package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The composable lambdas ProtectionLogFragment keeps as singletons: the filter button's icon
 * (ProtectionLogIcons.kt).
 */
final class ComposableSingletons$ProtectionLogFragmentKt {
    public static final ComposableSingletons$ProtectionLogFragmentKt INSTANCE = new ComposableSingletons$ProtectionLogFragmentKt();

    private ComposableSingletons$ProtectionLogFragmentKt() {
    }

    public final Function2 getFilterButtonIcon$app_globalRelease() {
        return ProtectionLogIcons.getFilterButtonIcon();
    }
}
