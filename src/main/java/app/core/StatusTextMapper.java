package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps enum constants to resource ids. A constant added to SettingType or ActionStatus without a
 * case here compiles, but reaches default and throws NoWhenBranchMatchedException at run time.
 * getTitleRes and getDescriptionRes must cover the same constants.
 */
public final class StatusTextMapper {
    public static final int getTitleRes(EventType settingType) {
        Intrinsics.checkNotNullParameter(settingType, "");
        switch (settingType) {
            case IMPORTANT_MESSAGE:
                return 2131887209;
            case DIAGNOSTIC_FILE:
                return 2131887208;
            case DEVICE_STATUS:
                return 2131887207;
            case MALWARE_SCAN:
                return 2131887210;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getDescriptionRes(EventType settingType) {
        Intrinsics.checkNotNullParameter(settingType, "");
        switch (settingType) {
            case IMPORTANT_MESSAGE:
                return 2131887183;
            case DIAGNOSTIC_FILE:
                return 2131887182;
            case DEVICE_STATUS:
                return 2131887181;
            case MALWARE_SCAN:
                return 2131887184;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int getStatusRes(MessageStatus status) {
        Intrinsics.checkNotNullParameter(status, "");
        switch (status) {
            case FAILED:
                return 2131887185;
            case ONGOING:
                return 2131887186;
            case SUCCEEDED:
                return 2131887187;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
