/*
 * Value type for an error result: an ErrorCode, an int status and a message. equals, hashCode and
 * toString all cover those three fields, and code and message may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FreaError {
    private ErrorCode code;
    private String message;
    private int status;

    public enum ErrorCode {
        DUPLICATE_DEVICE_NAME,
        FAMILY_ERROR_MEMBER_ALREADY_ADDED,
        FAMILY_ERROR_MEMBER_BELONG_OTHER_GROUP,
        FAMILY_ERROR_MEMBER_INVALID_DETAILS_PHONE_NUMBER,
        FAMILY_ERROR_MEMBER_INVALID_DETAILS_EMAIL,
        FAMILY_ERROR_MEMBER_INVALID_DETAILS_NAME,
        GENERIC_ERROR,
        INVALID_DEVICE_NAME,
        INVALID_PHONE_NUMBER,
        NO_LICENSE_REMAINING,
        PROFILE_UUID_NOT_FOUND,
        SMS_LIMIT_REACHED,
        UNKNOWN_APP_ACCESS_ID,
        USER_NOT_FOUND_OR_HAS_BEEN_CHANGED,
        USER_UUID_NOT_FOUND,
        VALUE_ERROR,
        LOGIN_REQUIRED_ERROR,
        TOKEN_ERROR,
        GROUP_PERMISSION_ERROR,
        PERMISSION_ALLOW_ERROR,
        PERMISSION_DENY_ERROR,
        INTERNAL_SERVER_ERROR,
        RUNTIME_ERROR,
        UNKNOWN
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreaError)) {
            return false;
        }
        FreaError freaError = (FreaError) other;
        // Intrinsics.areEqual treats two null messages as equal and does not throw when this
        // message is null.
        return code == freaError.code && status == freaError.status && Intrinsics.areEqual((Object) message, (Object) freaError.message);
    }


    public int hashCode() {
        // Combines code, status and message in that order with multiplier 31, and a null code or
        // message counts as 0. For example, null code, status 5 and null message give
        // ((0*31)+5)*31+0 = 155.
        return ((((code == null ? 0 : code.hashCode()) * 31) + Integer.hashCode(status)) * 31) + (message == null ? 0 : message.hashCode());
    }


    public String toString() {
        return "FreaError(code=" + code + ", status=" + status + ", message=" + message + ")";
    }
}
