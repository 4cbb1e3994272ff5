/*
 * Holds one snapshot of settings carried over from an older app install: scan options and times,
 * the update and promotion schedule, EULA and terms acceptance, push registration values and
 * several feature flags. Every value arrives through the single constructor, which rejects null
 * for six references before storing everything as passed, and no field is reassigned afterwards.
 * Getters expose many of the fields, and equals, hashCode and toString each walk the same field
 * list in declaration order. A nested marker class supplies a shared Companion instance.
 */
package app.core;

import java.util.Date;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and set once in the constructor, but the Date objects and the category map
 * are kept by reference, so a caller that still holds them can change what equals, hashCode and
 * toString see later.
 */
public final class LegacySettingsData {

    /** The most recent full scan time. */
    private final Date lastFullScanDate;

    /** Whether to virus scan storage when it is mounted. */
    private final boolean virusScanUponStorageMounted;

    /** Whether to virus scan newly installed programs. */
    private final boolean virusScanUponInstallation;

    /** Whether to virus scan on boot is enabled. */
    private final boolean isBootScanEnabled;

    /** Whether to perform a scheduled virus scan. */
    private final boolean scheduledScan;

    /** The frequency of a scheduled virus scan. */
    private final RepeatInterval scanFrequency;

    /** The infection status. */
    private final boolean infectionStatus;

    /** digiParenting: whether category based control is enabled. */
    private final boolean categoryControlEnabled;

    /** digiParenting: information about which categories are "on" and "off". */
    private final Map<String, Boolean> digiParentingCategorySettings;

    /** The most recent update time. */
    private final Date lastUpdateDate;

    /** The scheduled update time. */
    private final Date scheduledUpdateTime;

    /** The scheduled promotion time. */
    private final Date scheduledPromotionTime;

    /**
     * May be null: the constructor does not check it, equals compares it with Intrinsics.areEqual,
     * and hashCode turns a null value into 0.
     */
    private final String tenantId;

    /**
     * Contributes 1 to hashCode when true and 0 when false, like every other boolean here.
     */
    private final boolean isTenantIdProvisioningNeeded;

    /**
     * One of the six references the constructor requires to be non-null, which is why hashCode
     * calls its hashCode without a null guard.
     */
    private final String promotionMessageUrlLaunched;

    // number of pending updates
    private final int pendingUpdate;

    /** Whether the Accessibility Service has been enabled once. */
    private final boolean userEnabledAccessibilityOnce;

    /**
     * Nullable; Intrinsics.areEqual treats two nulls as equal, so two instances that both lack
     * this value still match on it.
     */
    private final String ccrClientUuid;

    /**
     * Nullable and stored exactly as passed, with no check on its content or length.
     */
    private final String ccrClientPassword;

    /**
     * Unlike lastFullScanDate and lastUpdateDate this date is not checked in the constructor, so
     * its getter may return null and hashCode guards it.
     */
    private final Date lastCosmosSettingsCheckDate;

    /**
     * Held as a plain string, so equals compares the two EULA versions only by string equality,
     * never by any ordering.
     */
    private final String acceptedEulaVersion;

    /**
     * Nullable; getLatestEulaVersion returns it as stored, and nothing in this class compares it
     * with acceptedEulaVersion.
     */
    private final String latestEulaVersion;

    /** Whether the user has accepted the initial EULA. */
    private final boolean isInitialEulaAccepted;

    /** Whether the user has accepted the custom terms. */
    private final boolean customTermAcceptance;

    /** Offset of the system time to real time. */
    private final long currentSystemTimeOffsetToRealTime;

    /**
     * Nullable, as are the three fcm fields below; each hashes to 0 when null.
     */
    private final String pushClientId;

    private final String fcmClientId;

    private final String fcmRegistrationAppVersion;

    private final String fcmSenderId;

    /** whether user has accepted tracking or not */
    private final boolean trackingAllowed;

    /**
     * Nullable; no getter returns it, but equals, hashCode and toString all include it.
     */
    private final String safeProfileName;

    /**
     * Last field folded into hashCode; when true it adds 1 after the final multiplication by 31.
     */
    private final boolean finderEnabled;

    /** Whether the older app had already generated the campaign code; see isCodeGenerated. */
    private final boolean codeGenerated = false;

    /**
     * A null in any of lastFullScanDate, scanFrequency, lastUpdateDate, scheduledUpdateTime,
     * scheduledPromotionTime or promotionMessageUrlLaunched makes Intrinsics.checkNotNullParameter
     * throw before any field is assigned, so no partly built instance escapes. Every other
     * reference may be null, and primitives accept any value.
     */
    public LegacySettingsData(Date lastFullScanDate,
            boolean virusScanUponStorageMounted,
            boolean virusScanUponInstallation,
            boolean isBootScanEnabled,
            boolean scheduledScan,
            RepeatInterval scanFrequency,
            boolean infectionStatus,
            boolean categoryControlEnabled,
            Map<String, Boolean> digiParentingCategorySettings,
            Date lastUpdateDate,
            Date scheduledUpdateTime,
            Date scheduledPromotionTime,
            String tenantId,
            boolean isTenantIdProvisioningNeeded,
            String promotionMessageUrlLaunched,
            int pendingUpdate,
            boolean userEnabledAccessibilityOnce,
            String ccrClientUuid,
            String ccrClientPassword,
            Date lastCosmosSettingsCheckDate,
            String acceptedEulaVersion,
            String latestEulaVersion,
            boolean isInitialEulaAccepted,
            boolean customTermAcceptance,
            long currentSystemTimeOffsetToRealTime,
            String pushClientId,
            String fcmClientId,
            String fcmRegistrationAppVersion,
            String fcmSenderId,
            boolean trackingAllowed,
            String safeProfileName,
            boolean finderEnabled) {
        // These checks must stay ahead of the assignments, since hashCode and several getters rely
        // on the six checked values being non-null.
        Intrinsics.checkNotNullParameter(lastFullScanDate, "");
        Intrinsics.checkNotNullParameter(scanFrequency, "");
        Intrinsics.checkNotNullParameter(lastUpdateDate, "");
        Intrinsics.checkNotNullParameter(scheduledUpdateTime, "");
        Intrinsics.checkNotNullParameter(scheduledPromotionTime, "");
        Intrinsics.checkNotNullParameter(promotionMessageUrlLaunched, "");
        this.lastFullScanDate = lastFullScanDate;
        this.virusScanUponStorageMounted = virusScanUponStorageMounted;
        this.virusScanUponInstallation = virusScanUponInstallation;
        this.isBootScanEnabled = isBootScanEnabled;
        this.scheduledScan = scheduledScan;
        this.scanFrequency = scanFrequency;
        this.infectionStatus = infectionStatus;
        this.categoryControlEnabled = categoryControlEnabled;
        // The map is stored by reference and may be null; equals and hashCode read whatever
        // entries it holds at the moment they are called.
        this.digiParentingCategorySettings = digiParentingCategorySettings;
        this.lastUpdateDate = lastUpdateDate;
        this.scheduledUpdateTime = scheduledUpdateTime;
        this.scheduledPromotionTime = scheduledPromotionTime;
        this.tenantId = tenantId;
        this.isTenantIdProvisioningNeeded = isTenantIdProvisioningNeeded;
        this.promotionMessageUrlLaunched = promotionMessageUrlLaunched;
        // Any int is accepted here, including negative values; nothing in the class limits the
        // count.
        this.pendingUpdate = pendingUpdate;
        this.userEnabledAccessibilityOnce = userEnabledAccessibilityOnce;
        this.ccrClientUuid = ccrClientUuid;
        this.ccrClientPassword = ccrClientPassword;
        this.lastCosmosSettingsCheckDate = lastCosmosSettingsCheckDate;
        this.acceptedEulaVersion = acceptedEulaVersion;
        this.latestEulaVersion = latestEulaVersion;
        this.isInitialEulaAccepted = isInitialEulaAccepted;
        this.customTermAcceptance = customTermAcceptance;
        // Any long is accepted, negative included; equals compares it exactly, and hashCode folds
        // its high and low halves together.
        this.currentSystemTimeOffsetToRealTime = currentSystemTimeOffsetToRealTime;
        this.pushClientId = pushClientId;
        this.fcmClientId = fcmClientId;
        this.fcmRegistrationAppVersion = fcmRegistrationAppVersion;
        this.fcmSenderId = fcmSenderId;
        this.trackingAllowed = trackingAllowed;
        this.safeProfileName = safeProfileName;
        this.finderEnabled = finderEnabled;
    }

    /**
     * Never null because of the constructor check; returns the stored Date itself, so mutating the
     * result changes this object's equality and hash.
     */
    public final Date getLastFullScanDate() {
        return this.lastFullScanDate;
    }

    public final boolean isVirusScanUponStorageMounted() {
        return this.virusScanUponStorageMounted;
    }

    public final boolean isVirusScanUponInstallation() {
        return this.virusScanUponInstallation;
    }

    public final boolean isBootScanEnabled() {
        return this.isBootScanEnabled;
    }

    public final boolean isScheduledScan() {
        return this.scheduledScan;
    }

    /**
     * Never null, since the constructor rejects a null scanFrequency.
     */
    public final RepeatInterval getScanFrequency() {
        return this.scanFrequency;
    }

    public final boolean isInfectionStatus() {
        return this.infectionStatus;
    }

    public final Date getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public final Date getScheduledUpdateTime() {
        return this.scheduledUpdateTime;
    }

    public final Date getScheduledPromotionTime() {
        return this.scheduledPromotionTime;
    }

    /**
     * Never null; promotionMessageUrlLaunched is one of the checked constructor arguments.
     */
    public final String getPromotionMessageUrlLaunched() {
        return this.promotionMessageUrlLaunched;
    }

    /**
     * Returns the stored count unchanged, whatever its sign.
     */
    public final int getPendingUpdate() {
        return this.pendingUpdate;
    }

    public final String getCcrClientUuid() {
        return this.ccrClientUuid;
    }

    /**
     * May return null when no value was passed to the constructor.
     */
    public final String getCcrClientPassword() {
        return this.ccrClientPassword;
    }

    /**
     * May return null, so callers must guard before reading a time from it.
     */
    public final Date getLastCosmosSettingsCheckDate() {
        return this.lastCosmosSettingsCheckDate;
    }

    public final String getAcceptedEulaVersion() {
        return this.acceptedEulaVersion;
    }

    public final String getLatestEulaVersion() {
        return this.latestEulaVersion;
    }

    public final boolean isInitialEulaAccepted() {
        return this.isInitialEulaAccepted;
    }

    public final boolean isCustomTermAcceptance() {
        return this.customTermAcceptance;
    }

    /**
     * May return null, as may the three fcm getters that follow.
     */
    public final String getPushClientId() {
        return this.pushClientId;
    }

    public final String getFcmClientId() {
        return this.fcmClientId;
    }

    public final String getFcmRegistrationAppVersion() {
        return this.fcmRegistrationAppVersion;
    }

    public final String getFcmSenderId() {
        return this.fcmSenderId;
    }

    public final boolean isTrackingAllowed() {
        return this.trackingAllowed;
    }

    /**
     * Whether the older app had already generated the campaign code (CampaignController, on a legacy upgrade).
     * The legacy settings carry no such value here: nothing in the tree reads or sets it, so it is false for every
     * instance and equals, hashCode and toString leave it out.
     */
    public final boolean isCodeGenerated() {
        return this.codeGenerated;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut returns true before any field is read.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can make the comparison one-sided.
        if (!(other instanceof LegacySettingsData)) return false;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals, so Dates
        // match when their millisecond times match, strings by content, and maps entry by entry
        // whatever their implementation. The && chain stops at the first field that differs.
        LegacySettingsData legacySettingsData = (LegacySettingsData) other;
        // scanFrequency uses == rather than areEqual, so two instances match only when they hold
        // the same RepeatInterval object. Every other reference field goes through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.lastFullScanDate, legacySettingsData.lastFullScanDate)
                && this.virusScanUponStorageMounted == legacySettingsData
                          .virusScanUponStorageMounted
                && this.virusScanUponInstallation == legacySettingsData.virusScanUponInstallation
                && this.isBootScanEnabled == legacySettingsData.isBootScanEnabled
                && this.scheduledScan == legacySettingsData.scheduledScan
                && this.scanFrequency == legacySettingsData.scanFrequency
                && this.infectionStatus == legacySettingsData.infectionStatus
                && this.categoryControlEnabled == legacySettingsData.categoryControlEnabled
                && Intrinsics.areEqual(
                        this.digiParentingCategorySettings,
                        legacySettingsData.digiParentingCategorySettings)
                && Intrinsics.areEqual(this.lastUpdateDate, legacySettingsData.lastUpdateDate)
                && Intrinsics.areEqual(
                        this.scheduledUpdateTime, legacySettingsData.scheduledUpdateTime)
                && Intrinsics.areEqual(
                        this.scheduledPromotionTime, legacySettingsData.scheduledPromotionTime)
                && Intrinsics.areEqual(this.tenantId, legacySettingsData.tenantId)
                && this.isTenantIdProvisioningNeeded
                        == legacySettingsData.isTenantIdProvisioningNeeded
                && Intrinsics.areEqual(
                        this.promotionMessageUrlLaunched,
                        legacySettingsData.promotionMessageUrlLaunched)
                && this.pendingUpdate == legacySettingsData.pendingUpdate
                && this.userEnabledAccessibilityOnce
                        == legacySettingsData.userEnabledAccessibilityOnce
                && Intrinsics.areEqual(this.ccrClientUuid, legacySettingsData.ccrClientUuid)
                && Intrinsics.areEqual(
                        this.ccrClientPassword, legacySettingsData.ccrClientPassword)
                && Intrinsics.areEqual(
                        this.lastCosmosSettingsCheckDate,
                        legacySettingsData.lastCosmosSettingsCheckDate)
                && Intrinsics.areEqual(
                        this.acceptedEulaVersion, legacySettingsData.acceptedEulaVersion)
                && Intrinsics.areEqual(
                        this.latestEulaVersion, legacySettingsData.latestEulaVersion)
                && this.isInitialEulaAccepted == legacySettingsData.isInitialEulaAccepted
                && this.customTermAcceptance == legacySettingsData.customTermAcceptance
                && this.currentSystemTimeOffsetToRealTime
                        == legacySettingsData.currentSystemTimeOffsetToRealTime
                && Intrinsics.areEqual(this.pushClientId, legacySettingsData.pushClientId)
                && Intrinsics.areEqual(this.fcmClientId, legacySettingsData.fcmClientId)
                && Intrinsics.areEqual(
                        this.fcmRegistrationAppVersion,
                        legacySettingsData.fcmRegistrationAppVersion)
                && Intrinsics.areEqual(this.fcmSenderId, legacySettingsData.fcmSenderId)
                && this.trackingAllowed == legacySettingsData.trackingAllowed
                && Intrinsics.areEqual(this.safeProfileName, legacySettingsData.safeProfileName)
                && this.finderEnabled == legacySettingsData.finderEnabled;
    }

    @Override
    public String toString() {
        // The parentheses around the first half only group the concatenation and do not change the
        // output. Null references print as null, and the Dates and the map use their own toString.
        return ("LegacySettingsData(lastFullScanDate="
                        + this.lastFullScanDate
                        + ", virusScanUponStorageMounted="
                        + this.virusScanUponStorageMounted
                        + ", virusScanUponInstallation="
                        + this.virusScanUponInstallation
                        + ", isBootScanEnabled="
                        + this.isBootScanEnabled
                        + ", scheduledScan="
                        + this.scheduledScan
                        + ", scanFrequency="
                        + this.scanFrequency
                        + ", infectionStatus="
                        + this.infectionStatus
                        + ", categoryControlEnabled="
                        + this.categoryControlEnabled
                        + ", digiParentingCategorySettings="
                        + this.digiParentingCategorySettings
                        + ", lastUpdateDate="
                        + this.lastUpdateDate
                        + ", scheduledUpdateTime="
                        + this.scheduledUpdateTime
                        + ", scheduledPromotionTime="
                        + this.scheduledPromotionTime
                        + ", tenantId="
                        + this.tenantId
                        + ", isTenantIdProvisioningNeeded="
                        + this.isTenantIdProvisioningNeeded
                        + ", promotionMessageUrlLaunched="
                        + this.promotionMessageUrlLaunched
                        + ", pendingUpdate="
                        + this.pendingUpdate)
                + ", userEnabledAccessibilityOnce="
                + this.userEnabledAccessibilityOnce
                + ", ccrClientUuid="
                + this.ccrClientUuid
                + ", ccrClientPassword="
                + this.ccrClientPassword
                + ", lastCosmosSettingsCheckDate="
                + this.lastCosmosSettingsCheckDate
                + ", acceptedEulaVersion="
                + this.acceptedEulaVersion
                + ", latestEulaVersion="
                + this.latestEulaVersion
                + ", isInitialEulaAccepted="
                + this.isInitialEulaAccepted
                + ", customTermAcceptance="
                + this.customTermAcceptance
                + ", currentSystemTimeOffsetToRealTime="
                + this.currentSystemTimeOffsetToRealTime
                + ", pushClientId="
                + this.pushClientId
                + ", fcmClientId="
                + this.fcmClientId
                + ", fcmRegistrationAppVersion="
                + this.fcmRegistrationAppVersion
                + ", fcmSenderId="
                + this.fcmSenderId
                + ", trackingAllowed="
                + this.trackingAllowed
                + ", safeProfileName="
                + this.safeProfileName
                + ", finderEnabled="
                + this.finderEnabled
                + ")";
    }

    /**
     * Folds the same fields that equals compares, in the same order, so two instances that equals
     * accepts always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Called without a null guard because the constructor rejected null here; the same holds
        // for scanFrequency, the three schedule dates and promotionMessageUrlLaunched below.
        int lastFullScanDateHash = this.lastFullScanDate.hashCode();

        // Each boolean becomes 1 or 0, and the second conditional maps any nonzero value to 1, so
        // each pair yields 1 for true and 0 for false.
        int virusScanUponStorageMountedHash = this.virusScanUponStorageMounted ? 1 : 0;
        int virusScanUponStorageMountedHash2 =
                (virusScanUponStorageMountedHash != 0) ? 1 : virusScanUponStorageMountedHash;

        int virusScanUponInstallationHash = this.virusScanUponInstallation ? 1 : 0;
        int virusScanUponInstallationHash2 =
                (virusScanUponInstallationHash != 0) ? 1 : virusScanUponInstallationHash;

        int isBootScanEnabledHash = this.isBootScanEnabled ? 1 : 0;
        int isBootScanEnabledHash2 = (isBootScanEnabledHash != 0) ? 1 : isBootScanEnabledHash;

        int scheduledScanHash = this.scheduledScan ? 1 : 0;
        int scheduledScanHash2 = (scheduledScanHash != 0) ? 1 : scheduledScanHash;

        int scanFrequencyHash = this.scanFrequency.hashCode();
        int infectionStatusHash = this.infectionStatus ? 1 : 0;
        int infectionStatusHash2 = (infectionStatusHash != 0) ? 1 : infectionStatusHash;

        int categoryControlEnabledHash = this.categoryControlEnabled ? 1 : 0;
        int categoryControlEnabledHash2 =
                (categoryControlEnabledHash != 0) ? 1 : categoryControlEnabledHash;

        Map<String, Boolean> map = this.digiParentingCategorySettings;
        // A null map contributes 0, and an empty map's hashCode is also 0, so both add the same
        // term even though equals tells them apart.
        int digiParentingCategorySettingsHash = (map == null) ? 0 : map.hashCode();

        int lastUpdateDateHash = this.lastUpdateDate.hashCode();
        int scheduledUpdateTimeHash = this.scheduledUpdateTime.hashCode();
        int scheduledPromotionTimeHash = this.scheduledPromotionTime.hashCode();

        String str = this.tenantId;
        int tenantIdHash = (str == null) ? 0 : str.hashCode();

        int isTenantIdProvisioningNeededHash = this.isTenantIdProvisioningNeeded ? 1 : 0;
        int isTenantIdProvisioningNeededHash2 =
                (isTenantIdProvisioningNeededHash != 0)
                        ? 1
                        : isTenantIdProvisioningNeededHash;

        int promotionMessageUrlLaunchedHash = this.promotionMessageUrlLaunched.hashCode();
        // Integer.hashCode returns the value itself, so a pendingUpdate of 3 adds 3.
        int pendingUpdateHash = Integer.hashCode(this.pendingUpdate);

        int userEnabledAccessibilityOnceHash = this.userEnabledAccessibilityOnce ? 1 : 0;
        int userEnabledAccessibilityOnceHash2 =
                (userEnabledAccessibilityOnceHash != 0)
                        ? 1
                        : userEnabledAccessibilityOnceHash;

        String str2 = this.ccrClientUuid;
        int ccrClientUuidHash = (str2 == null) ? 0 : str2.hashCode();

        String str3 = this.ccrClientPassword;
        int ccrClientPasswordHash = (str3 == null) ? 0 : str3.hashCode();

        Date date = this.lastCosmosSettingsCheckDate;
        int lastCosmosSettingsCheckDateHash = (date == null) ? 0 : date.hashCode();

        String str4 = this.acceptedEulaVersion;
        int acceptedEulaVersionHash = (str4 == null) ? 0 : str4.hashCode();

        String str5 = this.latestEulaVersion;
        int latestEulaVersionHash = (str5 == null) ? 0 : str5.hashCode();

        int isInitialEulaAcceptedHash = this.isInitialEulaAccepted ? 1 : 0;
        int isInitialEulaAcceptedHash2 =
                (isInitialEulaAcceptedHash != 0) ? 1 : isInitialEulaAcceptedHash;

        int customTermAcceptanceHash = this.customTermAcceptance ? 1 : 0;
        int customTermAcceptanceHash2 =
                (customTermAcceptanceHash != 0) ? 1 : customTermAcceptanceHash;

        // Long.hashCode XORs the high and low 32 bits: an offset of 5000 gives 5000, while an
        // offset of -1 gives 0, the same term as an offset of 0.
        int currentSystemTimeOffsetHash =
                Long.hashCode(this.currentSystemTimeOffsetToRealTime);
        // This local holds the string itself; its hash is taken on the next line, with 0 for null.
        String pushClientIdHash = this.pushClientId;
        int pushClientIdHash2 = (pushClientIdHash == null) ? 0 : pushClientIdHash.hashCode();

        String str6 = this.fcmClientId;
        int fcmClientIdHash = (str6 == null) ? 0 : str6.hashCode();

        String str7 = this.fcmRegistrationAppVersion;
        int fcmRegistrationAppVersionHash = (str7 == null) ? 0 : str7.hashCode();

        String str8 = this.fcmSenderId;
        int fcmSenderIdHash = (str8 == null) ? 0 : str8.hashCode();

        int trackingAllowedHash = this.trackingAllowed ? 1 : 0;
        int trackingAllowedHash2 = (trackingAllowedHash != 0) ? 1 : trackingAllowedHash;

        String str9 = this.safeProfileName;
        int safeProfileNameHash = (str9 == null) ? 0 : str9.hashCode();

        int finderEnabledHash = this.finderEnabled ? 1 : 0;
        // Each step multiplies the running value by 31 and adds the next term, with int overflow
        // wrapping silently. Example: lastFullScanDateHash 2 with virusScanUponStorageMounted true
        // gives 2*31+1 = 63, and virusScanUponInstallation false then gives 63*31+0 = 1953 before
        // the next field is added.
        return ((((((((((((((((((((((((((((((lastFullScanDateHash * 31
                + virusScanUponStorageMountedHash2) * 31
                + virusScanUponInstallationHash2) * 31
                + isBootScanEnabledHash2) * 31
                + scheduledScanHash2) * 31
                + scanFrequencyHash) * 31
                + infectionStatusHash2) * 31
                + categoryControlEnabledHash2) * 31
                + digiParentingCategorySettingsHash) * 31
                + lastUpdateDateHash) * 31
                + scheduledUpdateTimeHash) * 31
                + scheduledPromotionTimeHash) * 31
                + tenantIdHash) * 31
                + isTenantIdProvisioningNeededHash2) * 31
                + promotionMessageUrlLaunchedHash) * 31
                + pendingUpdateHash) * 31
                + userEnabledAccessibilityOnceHash2) * 31
                + ccrClientUuidHash) * 31
                + ccrClientPasswordHash) * 31
                + lastCosmosSettingsCheckDateHash) * 31
                + acceptedEulaVersionHash) * 31
                + latestEulaVersionHash) * 31
                + isInitialEulaAcceptedHash2) * 31
                + customTermAcceptanceHash2) * 31
                + currentSystemTimeOffsetHash) * 31
                + pushClientIdHash2) * 31
                + fcmClientIdHash) * 31
                + fcmRegistrationAppVersionHash) * 31
                + fcmSenderIdHash) * 31
                + trackingAllowedHash2) * 31
                + safeProfileNameHash) * 31
                + (finderEnabledHash == 0 ? finderEnabledHash : 1);
    }

    /**
     * Has no state and no methods of its own; the public constructor ignores its marker argument
     * and only runs the private one.
     */
    public static final class DefaultMarker {
        private DefaultMarker() {}

        public DefaultMarker(DefaultConstructorMarker it) {
            this();
        }
    }

    /**
     * Built once when the class initializes, passing null as the marker, which the constructor
     * never reads.
     */
    public static final DefaultMarker Companion = new DefaultMarker(null);
}
