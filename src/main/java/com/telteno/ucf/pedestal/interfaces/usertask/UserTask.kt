/*
 * Describes a task to show the user: a TaskId, whether it may be dismissed, and a list of string
 * properties. The task's severity is fixed by its id when the object is built, so two tasks with
 * the same id share a severity. Most ids map to ERROR, several map to WARNING, and one maps to
 * INFO.
 */
package com.telteno.ucf.pedestal.interfaces.usertask

import app.core.Severity
/**
 * properties defaults to an empty list; taskType is not a constructor parameter, so equals,
 * hashCode, copy and toString ignore it.
 */
data class UserTask(
    val id: TaskId,
    val dismissible: Boolean,
    val properties: List<String> = listOf()
) {
    // The numeric code is accepted but not stored.
    enum class TaskId(value: Int) {
        NO_SUBSCRIPTION(0),
        SUBSCRIPTION_EXPIRED(1),
        SUBSCRIPTION_SUSPENDED(2),
        SUBSCRIPTION_EXPIRED_CHILD(3),
        SUBSCRIPTION_SUSPENDED_CHILD(4),

        UPDATE_SERVICE_SUPPORTED_OS_VERSION_EXPIRED(5),
        UPDATE_SERVICE_END_OF_LIFE_EXPIRED(6),
        UPDATE_SERVICE_REQUIRE_SIDE_GRADE_EXPIRED(7),
        UPDATE_SERVICE_SUPPORTED_APP_VERSION_EXPIRED(8),
        UPDATE_SERVICE_LATEST_UPDATE_CRITICAL_EXPIRED(9),
        UPDATE_SERVICE_SUPPORTED_OS_VERSION_IN_FUTURE(10),
        UPDATE_SERVICE_END_OF_LIFE_IN_FUTURE(11),
        UPDATE_SERVICE_REQUIRE_SIDE_GRADE_IN_FUTURE(12),
        UPDATE_SERVICE_SUPPORTED_APP_VERSION_IN_FUTURE(13),
        UPDATE_SERVICE_LATEST_UPDATE_CRITICAL_IN_FUTURE(14),

        VPN_CONNECTION_ISSUE(15),

        SUBSCRIPTION_EXPIRING(16),
        UPDATE_SERVICE_LATEST_UPDATE_NON_CRITICAL_EXPIRED(17),
        PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD(18),

        AV_OFF(19),
        FAMILY_RULES_OFF(20)
    }

    /**
     * The when has no else branch and must cover every TaskId, so a new constant fails to compile
     * until it gets a severity here. Example: UserTask(TaskId.AV_OFF, true).taskType is WARNING.
     */
    val taskType: Severity = when (id) {
        TaskId.NO_SUBSCRIPTION -> {
            Severity.ERROR
        }
        TaskId.SUBSCRIPTION_EXPIRED -> {
            Severity.ERROR
        }
        TaskId.SUBSCRIPTION_SUSPENDED -> {
            Severity.ERROR
        }
        TaskId.SUBSCRIPTION_EXPIRED_CHILD -> {
            Severity.ERROR
        }
        TaskId.SUBSCRIPTION_SUSPENDED_CHILD -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_SUPPORTED_OS_VERSION_EXPIRED -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_END_OF_LIFE_EXPIRED -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_REQUIRE_SIDE_GRADE_EXPIRED -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_SUPPORTED_APP_VERSION_EXPIRED -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_LATEST_UPDATE_CRITICAL_EXPIRED -> {
            Severity.ERROR
        }
        // IN_FUTURE update ids still map to ERROR, the same as their EXPIRED counterparts.
        TaskId.UPDATE_SERVICE_SUPPORTED_OS_VERSION_IN_FUTURE -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_END_OF_LIFE_IN_FUTURE -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_REQUIRE_SIDE_GRADE_IN_FUTURE -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_SUPPORTED_APP_VERSION_IN_FUTURE -> {
            Severity.ERROR
        }
        TaskId.UPDATE_SERVICE_LATEST_UPDATE_CRITICAL_IN_FUTURE -> {
            Severity.ERROR
        }
        // From here the ids are WARNING, apart from the INFO case below.
        TaskId.VPN_CONNECTION_ISSUE -> {
            Severity.WARNING
        }
        TaskId.SUBSCRIPTION_EXPIRING -> {
            Severity.WARNING
        }
        // This is the only id mapped to INFO, one level below the critical update ids, which are
        // ERROR.
        TaskId.UPDATE_SERVICE_LATEST_UPDATE_NON_CRITICAL_EXPIRED -> {
            Severity.INFO
        }
        TaskId.PRIVACY_VPN_NOT_ACTIVE_FOR_CHILD -> {
            Severity.WARNING
        }
        TaskId.AV_OFF -> {
            Severity.WARNING
        }
        TaskId.FAMILY_RULES_OFF -> {
            Severity.WARNING
        }
    }
}
