package app.core;

import java.util.Map;

public interface ProtectionStatus {
    boolean isActive();

    boolean isSubscribed();

    String getTitle();

    MspConfig getConfig();

    String getSummary();

    /**
     * Each ProductFeature maps to a FeatureInclusion, which records separately whether the free
     * and the full tier include it.
     */
    Map<ProductFeature, FeatureInclusion> getFeatures();

    boolean hasFeature(ProductFeature productFeature);

    boolean isEnabled();

    boolean isProtected();

    String getStatus();

    String getDescription();

    /** The app's version name (MainApplication hands it to pre-init as the build version). */
    String getIdentifier();

    /** MainApplication hands it to pre-init as the log-dump e-mail address. */
    String getSecondaryIdentifier();

    /** The product flag MediaDescriptionFlag loads (LaunchRouter: EULA/activation order; ChromeLiteViewModel: availability). */
    boolean getFlag();

    // The names ResourceFeatureProvider (the only implementation, the fullest form) gives these
    // values; callers should use these. The names above serve the callers that use them.
    boolean isFeatureIncluded(ProductFeature productFeature);

    Map<ProductFeature, FeatureInclusion> getFeatureMap();

    MspConfig getMspConfig();

    String getAppVersion();

    String getTitleText();

    String getFooter();

    String getHelpText();

    String getFormattedTitle();

    String getSecondaryText();

    String getLabel();

    String getStringAt(int mode);

    String getStringForMode(int mode);

    boolean isAntivirusEnabled();

    boolean isContentEnabled();

    boolean isBrowsingEnabled();

    boolean isFeatureFlagOne();

    boolean isFinderEnabled();

    boolean isKeyEnabled();

    boolean isPlaybackEnabled();

    boolean isHighlighted();

    boolean isSearchEnabled();

    boolean hasNonEmptyName();

    boolean isIdpEnabled();

    boolean isIconEnabled();

    boolean isMediaIdEnabled();

    boolean isExtrasEnabled();

    // The names the callers give these values (ResourceFeatureProvider hands each on to the member
    // it pairs with; see there).
    String getAppId();

    String getKey();

    String getFlags();

    String toSummary();

    String getValue();

    String getHostPath(int mode);

    String getSummary(int mode);

    boolean isEnabled(ProductFeature productFeature);

    boolean isFeatureEnabled(ProductFeature productFeature);

    boolean isCloud();

    boolean isStandalone();

    boolean isDirectUpgradeOffered();

    boolean isEnforced();

    boolean isRealTimeEnabled();

    boolean isVerified();

    boolean isPlayable();

    boolean isIdMonitoringIncluded();

    boolean isPasswordVaultIncluded();
}
