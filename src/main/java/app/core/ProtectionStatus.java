package app.core;

import java.util.Map;

public interface ProtectionStatus {
    boolean isExpired();

    boolean isActive();

    boolean isSubscribed();

    boolean isVisible();

    String getTitle();

    MspConfig getConfig();

    boolean isTrial();

    String getSummary();

    boolean isPremium();

    /**
     * Each ProductFeature maps to a FeatureInclusion, which records separately whether the free
     * and the full tier include it.
     */
    Map<ProductFeature, FeatureInclusion> getFeatures();

    boolean isAvailable();

    boolean hasFeature(ProductFeature productFeature);

    boolean isConfigured();

    boolean isEnabled();

    boolean isInitialized();

    boolean isProtected();

    boolean isRestricted();

    String getDetails();

    boolean isUpdateRequired();

    String getLabel(int i);

    String getName();

    String getMessage();

    String getStatus();

    String getSubtitle();

    String getValue(int i);

    boolean isValid();

    String getDescription();

    /** The app's version name (MainApplication hands it to pre-init as the build version). */
    String getIdentifier();

    /** MainApplication hands it to pre-init as the log-dump e-mail address. */
    String getSecondaryIdentifier();

    /** The product flag MediaDescriptionFlag loads (LaunchRouter: EULA/activation order; ChromeLiteViewModel: availability). */
    boolean getFlag();

    // The names ResourceFeatureProvider (the only implementation, the fullest form) gives these
    // values; callers should use these. The older names above stay for the callers that use them.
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
}
