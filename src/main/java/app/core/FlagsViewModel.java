package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the main screen which feature cards the product includes, from the product's feature
 * flags (ProtectionStatus.hasFeature).
 */
public final class FlagsViewModel extends BaseViewModel {
    private final ProtectionStatus protectionStatus;

    public FlagsViewModel(ProtectionStatus protectionStatus) {
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        this.protectionStatus = protectionStatus;
    }

    public final boolean hasFeature(ProductFeature feature) {
        Intrinsics.checkNotNullParameter(feature, "");
        return this.protectionStatus.hasFeature(feature);
    }
}
