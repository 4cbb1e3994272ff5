/*
 * Maps status events to Android string resource ids: each of the four listed EventType constants
 * gets a title id and a description id, and each of the three listed MessageStatus constants gets
 * a status id. Every method rejects null through checkNotNullParameter and throws
 * NoWhenBranchMatchedException for any constant outside its cases. A new constant added to either
 * enum therefore makes the matching method throw until a case is added for it.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StatusTextMapper {
    /**
     * Picks the title id for an event type, for example DEVICE_STATUS gives its device status
     * title.
     */
    public static final int getTitleRes(EventType settingType) {
        Intrinsics.checkNotNullParameter(settingType, "");
        switch (settingType) {
            case IMPORTANT_MESSAGE:
                return R.string.status_text_mapper_title_res_important_message;
            case DIAGNOSTIC_FILE:
                return R.string.status_text_mapper_title_res_diagnostic_file;
            case DEVICE_STATUS:
                return R.string.status_text_mapper_title_res_device_status;
            case MALWARE_SCAN:
                return R.string.status_text_mapper_title_res_malware_scan;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same four cases as getTitleRes, so a type with a title id always has a description
     * id too.
     */
    public static final int getDescriptionRes(EventType settingType) {
        Intrinsics.checkNotNullParameter(settingType, "");
        switch (settingType) {
            case IMPORTANT_MESSAGE:
                return R.string.status_text_mapper_description_res_important_message;
            case DIAGNOSTIC_FILE:
                return R.string.status_text_mapper_description_res_diagnostic_file;
            case DEVICE_STATUS:
                return R.string.status_text_mapper_description_res_device_status;
            case MALWARE_SCAN:
                return R.string.status_text_mapper_description_res_malware_scan;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Covers FAILED, ONGOING and SUCCEEDED, and reaches the throwing default for any other status.
     */
    public static final int getStatusRes(MessageStatus status) {
        Intrinsics.checkNotNullParameter(status, "");
        switch (status) {
            case FAILED:
                return R.string.status_text_mapper_status_res_failed;
            case ONGOING:
                return R.string.status_text_mapper_status_res_ongoing;
            case SUCCEEDED:
                return R.string.status_text_mapper_status_res_succeeded;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
