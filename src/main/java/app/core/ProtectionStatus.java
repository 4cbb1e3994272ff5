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
}
