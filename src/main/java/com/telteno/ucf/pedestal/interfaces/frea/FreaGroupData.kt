/*
 * A snapshot of a family group: its owner, the current user's identifiers, security and password
 * subscription details, members and children with their devices, optional operator settings and a
 * timestamp. Nested data classes and enums model each part. Two flags derived at construction tell
 * whether the current user owns the group or is a child profile.
 */
package com.telteno.ucf.pedestal.interfaces.frea

import java.util.Date

data class FreaGroupData(
    val ownerUuid: String,
    val myUuids: MyUuids,
    val securitySubscription: SecuritySubscription,
    val passwordSubscription: PasswordSubscription,
    val members: Map<String, Member>,
    val children: Map<String, Child>,
    val devices: Map<String, Device>,
    val operatorConfig: OperatorConfig?,
    val timestamp: Date,
    val usingFsIdp: Boolean
) {
    /**
     * Both identifiers are nullable, so a profile may carry only one of them, or neither.
     */
    data class MyUuids(
        val type: ProfileType,
        val userUuid: String?,
        val profileUuid: String?
    ) {
        enum class ProfileType { MEMBER, CHILD, UNKNOWN }
    }

    data class SecuritySubscription(
        val trial: Boolean,
        val vpnFeature: Boolean,
        val licenseSize: Int,
        val remainingLicenseSize: Int,
        val status: LicenseStatus,
        val daysLeft: Int?,
        val expiryDate: Date?,
        val defaultAction: DefaultAction,
        val purchaseUrl: String,
        val helpUrl: String,

        val vpnUpsell: Boolean
    )

    data class PasswordSubscription(
        val trial: Boolean,
        val licenseSize: Int,
        val remainingLicenseSize: Int,
        val idpFeature: Boolean,
        val status: LicenseStatus,
        val daysLeft: Int?,
        val expiryDate: Date?,
        val defaultAction: DefaultAction,
        val purchaseUrl: String,
        val helpUrl: String
    )

    /**
     * detailData is a var, so details can be attached to an existing member without copying the
     * group.
     */
    data class Member(
        val profileUuid: String?,
        val devices: Map<String, Device>,
        var detailData: MemberDetails?
    )

    data class Child(
        val devices: Map<String, Device>,
        var detailData: ChildDetails?
    )

    data class Device(
        val deviceType: DeviceType,
        val deviceName: String,
        val deviceStatus: DeviceStatus
    ) {
        enum class DeviceType { ANDROID, IOS, WINDOWS, MAC, UNKNOWN }
        enum class DeviceStatus { PROVISIONED, ACTIVATED, SUSPENDED, EXPIRED, UNKNOWN }
    }

    data class OperatorConfig(
        val familyRulesConfig: FamilyRulesConfig
    )

     data class FamilyRulesConfig(
         val enabled: Boolean
     )

    /**
     * Computed once from constructor values; ownerUuid is non-null, so a null userUuid always
     * yields false.
     */
    val isOwner = myUuids.userUuid == ownerUuid
    val isChild = myUuids.type == MyUuids.ProfileType.CHILD

    /**
     * Every enum in this class ends with UNKNOWN, giving a value for states outside the listed
     * ones.
     */
    enum class LicenseStatus {
        VALID_CONTINUOUS,
        VALID_PREDEFINED,
        SUSPENDED,
        EXPIRING,
        EXPIRED,
        UNKNOWN
    }

    @Suppress("UNUSED")
    enum class DefaultAction {
        PURCHASE,
        HELP,
        UNKNOWN
    }

    /**
     * The stale duration is a plain millisecond count shared by all instances.
     */
    companion object {
        // Two hours in milliseconds
        const val CACHE_STALE_DURATION = 7200000L
    }
}
